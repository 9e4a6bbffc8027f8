/*
 * Drives the help FAQ screens. FaqActivity shows a title and optional text from its intent extras,
 * loads the online FAQs through the injected provider and lists each question. Tapping a question
 * stores its id in the shared FaqStore.faq and starts FaqAnswerActivity with that id. The answer
 * screen reloads the whole list and shows the entry whose id matches, or an error message.
 * CreditOrderOriginTimestamp wires its FAQ link to CreditOrderFaqClickHandler.
 */
package dop

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import br.com.nornetro.entity.help.AskAndAnswers
import br.com.nornetro.provider.api.FAQApiKe3Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject

/** The question that a help screen chose ([FaqStore.faq]), which the answer screen shows. */
class FaqSelection {
    var selectedId: String? = null
}

/**
 * The help area's FAQ content: the FAQ that the FAQ screen opens with ([faqs]: a title and a text),
 * the question chosen last ([faq]), and the online FAQs, which it loads from the FAQ API.
 */
object FaqStore {
    @JvmStatic
    var faqs: OnlineFaqsResponse = DefaultOnlineFaqsResponse

    @JvmField
    val faq = FaqSelection()

    /** The questions of the online FAQs (`GET v1/faq/categories?mobile=true`), in their order. */
    fun onlineFaqs(provider: FAQApiKe3Provider): List<AskAndAnswers> = provider.getOnlineFaqs().faqs.sortedBy { it.order }
}

/** Loads the online FAQs off the main thread and hands them, or null when they can't be loaded, to [show]. */
private fun AppCompatActivity.loadFaqs(provider: FAQApiKe3Provider, show: (List<AskAndAnswers>?) -> Unit) {
    // lifecycleScope cancels the load when the activity is destroyed, and show runs on the main
    // dispatcher once withContext returns.
    lifecycleScope.launch {
        // runCatching turns any failure of the call into null, which show treats as the error
        // case.
        show(withContext(Dispatchers.IO) { runCatching { FaqStore.onlineFaqs(provider) }.getOrNull() })
    }
}

/**
 * The FAQ screen (layout faq): the FAQ that it is opened with (its title and text) over the
 * questions of the online FAQs; a question opens its answer ([FaqAnswerActivity]).
 */
class FaqActivity : AppCompatActivity() {
    private val provider: FAQApiKe3Provider by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.faq)
        // Extras are read as int string resource ids; with no title extra, help_title is shown.
        findViewById<TextView>(R.id.faq_title)!!.setText(intent.getIntExtra(EXTRA_TITLE, R.string.help_title))
        // A value of 0 means no text, which leaves faq_text as the layout defines it.
        intent.getIntExtra(EXTRA_TEXT, 0).takeIf { it != 0 }?.let { findViewById<TextView>(R.id.faq_text)!!.setText(it) }
        loadFaqs(provider) { faqs -> showQuestions(faqs) }
    }

    private fun showQuestions(faqs: List<AskAndAnswers>?) {
        val list = findViewById<LinearLayout>(R.id.faq_list)!!
        // A failed load adds a single error line instead of the list.
        if (faqs == null) {
            list.addView(TextView(this).apply { setText(R.string.error_default_message) })
            return
        }
        for (question in faqs) {
            list.addView(TextView(this).apply {
                text = question.ask
                setPadding(0, 24, 0, 24)
                setOnClickListener {
                    // The id is stored as a string because the extra is a string and the answer
                    // screen compares string forms.
                    FaqStore.faq.selectedId = question.id.toString()
                    startActivity(FaqAnswerActivity.newIntent(this@FaqActivity, FaqStore.faq))
                }
            })
        }
    }

    companion object {
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_TEXT = "text"

        @JvmStatic
        fun createIntent(context: Context, faq: OnlineFaqsResponse): Intent =
            Intent(context, FaqActivity::class.java).putExtra(EXTRA_TITLE, faq.title).putExtra(EXTRA_TEXT, faq.text)
    }
}

/** The answer screen (layout faq_answer): the question that it is opened with and its answer, from the online FAQs. */
class FaqAnswerActivity : AppCompatActivity() {
    private val provider: FAQApiKe3Provider by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.faq_answer)
        val id = intent.getStringExtra(EXTRA_ID)
        loadFaqs(provider) { faqs ->
            val answer = faqs?.firstOrNull { it.id.toString() == id }
            if (answer == null) {
                findViewById<TextView>(R.id.faq_answer)!!.setText(R.string.error_default_message)
            } else {
                findViewById<TextView>(R.id.faq_question)!!.text = answer.ask
                findViewById<TextView>(R.id.faq_answer)!!.text = answer.answer
            }
        }
    }

    companion object {
        private const val EXTRA_ID = "faqId"

        @JvmStatic
        fun newIntent(context: Context, faq: FaqSelection): Intent =
            Intent(context, FaqAnswerActivity::class.java).putExtra(EXTRA_ID, faq.selectedId)
    }
}

/** A credit order's screen (layout credit_order_faq): its FAQ link opens the FAQ screen ([CreditOrderFaqClickHandler]). */
open class CreditOrderOriginTimestamp : Fragment(R.layout.credit_order_faq) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The handler receives this fragment and is then invoked with the clicked view.
        val openFaq = CreditOrderFaqClickHandler(this)
        // requireViewById throws if the layout has no faq_link.
        view.requireViewById<View>(R.id.faq_link).setOnClickListener { openFaq(it) }
    }
}
