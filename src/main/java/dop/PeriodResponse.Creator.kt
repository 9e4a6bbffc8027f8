/*
 * Fills one domicile row from a DomicileItem: the five texts, the icon, the default badge and the
 * accessibility descriptions are copied into the bound layout. When the item is the default one,
 * bind also calls notifyDefault on the given response. That call happens again every time the row
 * is bound.
 */
package dop

import android.view.View

class `PeriodResponse$Creator`(private val binding: DomicileItemBinding) :
    PaymentInstallmentsResponse(binding.root) {

    fun bind(domicile: DomicileItem, response: PaymentExpectedValueResponse) {
        binding.titleText.text = domicile.title()
        binding.subtitleText.text = domicile.subtitle()
        binding.detailText.text = domicile.detail()
        binding.infoText.text = domicile.info()
        binding.captionText.text = domicile.caption()
        binding.iconImage.setImageResource(domicile.iconRes())
        // GONE rather than INVISIBLE, so a row without the badge leaves no empty space for it.
        binding.defaultBadge.visibility =
            if (domicile.isDefault()) View.VISIBLE else View.GONE

        binding.footerText.text = domicile.footer()

        if (domicile.isDefault()) {
            response.notifyDefault()
        }

        binding.titleText.contentDescription = domicile.titleDescription()
        binding.infoText.contentDescription = domicile.infoDescription()
        // The footer uses its own text as its description, while title and info have separate
        // description getters.
        binding.footerText.contentDescription = domicile.footer()
    }

    companion object {
        private var decodeData = charArrayOf()
        private var decodeKey = 8741067594601493640L

        // Decodes an obfuscated string by XOR with a position-scaled key.
        private fun decrypt(startIndex: Char, length: Int, offset: Int): String {
            // The running index is kept in CipherState2, so the lock guards it. Each output char
            // is decodeData[index + offset] XOR (index × decodeKey) XOR startIndex, cut down to a
            // Char.
            synchronized(CipherState2.lock) {
                val result = CharArray(length)
                CipherState2.index = 0
                while (CipherState2.index < length) {
                    result[CipherState2.index] = (decodeData[CipherState2.index + offset].code.toLong() xor
                            (CipherState2.index.toLong() * decodeKey) xor startIndex.code.toLong()).toInt().toChar()
                    CipherState2.index++
                }
                return String(result)
            }
        }
    }
}
