/*
 * A description paired with a BigDecimal value, defaulting to empty and zero, that is equal to and
 * hashes with another instance only when both fields match.
 */
package br.com.nornetro.entity.block

import java.math.BigDecimal

data class BlockRationalDetails(
    val description: String = "",
    val value: BigDecimal = BigDecimal.ZERO
) {

    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj !is BlockRationalDetails) {
            return false
        }
        val blockRationalDetails = obj as BlockRationalDetails
        if (this.description != blockRationalDetails.description) {
            return false
        }
        // Kotlin's != calls BigDecimal.equals, which also compares scale, so values 2.0 and 2.00
        // make the details unequal.
        if (this.value != blockRationalDetails.value) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // BigDecimal.hashCode also depends on scale, so this stays consistent with equals.
        return 31 * this.description.hashCode() + this.value.hashCode()
    }
}
