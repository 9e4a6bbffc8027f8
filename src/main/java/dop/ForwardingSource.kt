/*
 * Base for DataSource wrappers: read, timeout and close all pass straight to the wrapped delegate,
 * so subclasses override only the calls they change.
 */
package dop

/**
 * The JvmName makes Java callers see delegate() instead of getDelegate().
 */
abstract class ForwardingSource(@get:JvmName("delegate") val delegate: DataSource) : DataSource {
    override fun read(sink: DataBuffer, byteCount: Long): Long {
        return delegate.read(sink, byteCount)
    }

    override fun timeout(): SourceTimeout {
        return delegate.timeout()
    }

    override fun close() {
        delegate.close()
    }

    override fun toString(): String {
        return "${this::class.java.simpleName}($delegate)"
    }

    @Deprecated(
        "moved to val",
        ReplaceWith("delegate"),
        DeprecationLevel.ERROR
    )
    /**
     * DeprecationLevel.ERROR makes Kotlin calls here fail to compile and offers the delegate
     * property as the replacement.
     */
    fun _deprecated_delegate(): DataSource {
        return delegate
    }
}
