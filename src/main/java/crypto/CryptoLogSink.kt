/*
 * Reports a log call. When a throwable is present, it is turned into a CryptoException, tagged
 * with custom keys, recorded to Crashlytics, and then written through LogFactory. Without a
 * throwable, only the prefixed message is written. In both cases the category then picks an
 * optional extra sink.
 */
package crypto

class CryptoLogSink : BaseLogSink() {
    private val remoteSink: RemoteLogSink? = null
    private val fileSink: FileLogSink? = null

    override fun log(tag: String, level: Int, message: String?, throwable: Throwable?, category: ErrorCategory) {
        val msg = message.orEmpty()

        if (throwable != null) {
            val ste = if (throwable is CryptoException) {
                // Reuses the caller's exception but overwrites its category with the one passed
                // in.
                throwable.apply { this.category = category }
            } else {
                ErrorWrapper.wrap(msg, throwable)
            }

            ste.crashlytics?.setCustomKey("module_sdk", ste.category.name)
            ste.crashlytics?.setCustomKey("sdk_version", "10.7.0")
            // Reads the cause's message, so a CryptoException built without a cause reports an
            // empty string here.
            ste.crashlytics?.setCustomKey("original_message", ste.cause?.message.orEmpty())
            ste.crashlytics?.setCustomKey("localized_message", ste.localizedMessage.orEmpty())

            ste.crashlytics?.recordException(ste)

            // Level 7 is Android's ASSERT priority, so it is sent to wtf; every other level passes
            // through unchanged.
            if (level == 7) {
                LogFactory.forTag(tag)
                    .wtf(throwable, "10.7.0 - [${category.name}] $msg")
            } else {
                LogFactory.forTag(tag).log(level, throwable, "10.7.0 - [${category.name}] $msg")
            }
        } else {
            LogFactory.forTag(tag).log(level, "10.7.0 - [${category.name}] $msg")
        }

        // Forwarding happens after local logging; the nullable sinks make each branch a no-op when
        // unset, and other categories go nowhere.
        when (category) {
            ErrorCategory.ADJUST -> {
                remoteSink?.log(tag, level, msg, throwable, category)
            }
            ErrorCategory.FIREBASE -> {
                fileSink?.log(tag, level, msg, throwable, category)
            }
            else -> {
            }
        }
    }
}
