package dop

// Sink that drops everything written to it
internal class DiscardingSink : DataSink {

    override fun write(source: DataBuffer, byteCount: Long) {
        source.skip(byteCount)
    }

    override fun flush() {
    }

    override fun close() {
    }

    override fun timeout(): IoTimeout {
        return IoTimeout.NONE
    }

}
