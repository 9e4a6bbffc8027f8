package itau.com.avimessenger.util.adjust.model

/** A stage of the chat at which the host app's Adjust events may be emitted; no caller names one. */
enum class StageEnum(val value: Int)
