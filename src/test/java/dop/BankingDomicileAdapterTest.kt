package dop

import android.app.Application
import android.widget.FrameLayout
import android.widget.TextView
import br.com.nornetro.anticipation.entity.BankingDomicile
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The list of bank accounts for an anticipation: one row per account, showing its bank. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BankingDomicileAdapterTest {

    @Test
    fun bindsOneRowPerAccount() {
        val accounts = listOf(
            BankingDomicile("Banco A", "0001", "12345-6"),
            BankingDomicile("Banco B", "0002", "65432-1"),
        )
        val adapter = BankingDomicileAdapter(object : BankingDomicileProvider {
            override fun getDomicile(position: Int) = accounts[position]
            override fun getDomicileCount() = accounts.size
        })
        val parent = FrameLayout(RuntimeEnvironment.getApplication())

        val holder = adapter.onCreateViewHolder(parent, 0)
        adapter.onBindViewHolder(holder, 1)

        assertEquals(2, adapter.itemCount)
        assertEquals("Banco B", holder.itemView.requireViewById<TextView>(R.id.textBankName).text.toString())
    }
}
