package dop

/*
 * Base class for sinks that forward to another sink.
 * Every call is forwarded by default; subclasses may override them.
 */
abstract class DelegatingSink(
    @get:JvmName("delegate")
    val delegate: DataSink
) : DataSink {

    @JvmName("_deprecated_delegate")
    @Deprecated(
        message = "moved to val",
        replaceWith = ReplaceWith(expression = "delegate"),
        level = DeprecationLevel.ERROR
    )
    fun delegate(): DataSink = delegate

    override fun write(source: DataBuffer, byteCount: Long) {

        delegate.write(source, byteCount)

    }

    override fun flush() {

        delegate.flush()

    }

    override fun timeout(): TimeoutOption {

        return delegate.timeout()

    }

    override fun close() {

        delegate.close()

    }

    override fun toString(): String {

    return javaClass.simpleName + "(" + delegate + ")"

    }
}
