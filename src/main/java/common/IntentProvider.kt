/*
 * Supplies the activity classes and ready-built Intents that callers ask for through IntentSource.
 * Most builders bind the Intent to the Context passed in. createCentralizerIntent uses the stored
 * Context when it is given null, and the topics, terminal and authorization builders always use
 * the stored one. Extra keys and the label are built at run time by the companion's decode, which
 * runs under a shared lock.
 */
package common

import android.content.Context
import android.content.Intent
import br.com.nornetro.restructuring.ui.launch.LaunchActivity
import br.com.nornetro.restructuring.ui.main.MainActivity

class IntentProvider(private val context: Context) : IntentSource {

    override fun createLaunchIntent(context: Context) = Intent(context, LaunchActivity::class.java)
    override fun createMainIntent(context: Context) = Intent(context, MainActivity::class.java)
    /**
     * Returns true only when the given ServiceStubProxy object is itself a MainActivity instance.
     */
    override fun isMainActivity(context: ServiceStubProxy) = context is MainActivity

    override fun getCentralizerClass() = CentralizerStatusActivity::class.java
    override fun getLinkClass() = LinkActivity::class.java
    override fun getMainClass() = MainActivity::class.java

    override fun createCentralizerIntent(context: Context?, addExtras : Boolean, retorno: Boolean) = Intent(context ?: this.context, getCentralizerClass()).apply {
        if (addExtras) {
            ContentItemHelper.addExtras(this)
        }
        // When retorno is set, the action becomes the centralizer class's fully qualified name;
        // otherwise no action is set.
        if (retorno) {
            action = getCentralizerClass().name
        }
    }
    override fun createLinkIntent(context: Context) = Intent(context, getLinkClass())
    /**
     * Starts from createMainIntent and adds two extras, whose keys come from decode and whose
     * integer values are passed as they stand.
     */
    override fun createMainIntentWithExtras(context: Context) = createMainIntent(context).putExtra(decode(null, null, 127, byteArrayOf()).intern(), 2131953752).putExtra(decode(null, null, 127, byteArrayOf()).intern(), 18)
    override fun getAppContext() = this.context
    override fun createCreditIntent(context: Context) = Intent(context, CreditEstablishmentMailActivity::class.java)
    override fun createTopicsIntent(context: Context) = Intent(this.context, TopicsActivity::class.java)
    override fun createTerminalIntent() = Intent(this.context, TerminalActivity::class.java)
    override fun createAuthorizationIntent() = Intent(this.context, AuthorizationActivity::class.java)
    override val label: String
        get() = decode(null, null, 127, byteArrayOf()).intern()
    override fun createDelegatedIntent(context: Context, action : String?): Intent = ActionIntentFactory.instance.createIntent(context, action)

    private companion object {
        private var table = charArrayOf()
        // Subtracted from each looked-up character's code, so a table entry with code 100 gives an
        // output character with code 24.
        private var offset = 76
        // These flags choose which input array decode reads, trying bytes first, then chars, then
        // ints; with both set as they are, the byte branch runs.
        private var useBytes = true
        private var useChars = true

        // Builds a string by reading the given indices backwards, shifting them into the table
        private fun decode(ints: IntArray?, chars: CharArray?, shift: Int, bytes: ByteArray?): String {
            // DecoderState.length and index are shared between calls, so the lock stops concurrent
            // decodes from overwriting each other's loop counters.
            synchronized(DecoderState.lock) {
                val alphabet = table
                val delta = offset
                if (useBytes) {
                    DecoderState.length = bytes!!.size
                    val out = CharArray(DecoderState.length)
                    DecoderState.index = 0
                    while (DecoderState.index < DecoderState.length) {
                        // Reads the input from last to first and adds shift to get the table
                        // index; with shift 127, a byte of -100 selects table[27], and that
                        // entry's code minus offset becomes the output character.
                        out[DecoderState.index] = (alphabet[bytes[DecoderState.length - 1 - DecoderState.index] + shift].code - delta).toChar()
                        DecoderState.index++
                    }
                    return String(out)
                }
                // The char and int branches subtract shift instead of adding it, using the char
                // code or the int itself as the base index.
                if (useChars) {
                    DecoderState.length = chars!!.size
                    val out = CharArray(DecoderState.length)
                    DecoderState.index = 0
                    while (DecoderState.index < DecoderState.length) {
                        out[DecoderState.index] = (alphabet[chars[DecoderState.length - 1 - DecoderState.index].code - shift].code - delta).toChar()
                        DecoderState.index++
                    }
                    return String(out)
                }
                DecoderState.length = ints!!.size
                val out = CharArray(DecoderState.length)
                DecoderState.index = 0
                while (DecoderState.index < DecoderState.length) {
                    out[DecoderState.index] = (alphabet[ints[DecoderState.length - 1 - DecoderState.index] - shift].code - delta).toChar()
                    DecoderState.index++
                }
                return String(out)
            }
        }
    }
}
