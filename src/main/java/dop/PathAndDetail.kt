package dop

class PathAndDetail(private val customPath: String, private val detail: String) {

    companion object {
        private var counter = 0

        private var shift = 1
    }

    // counter is never changed, so the even branches below are never taken
    fun customPath(): String {
        val next = counter + 117
        shift = next % 128
        if (next % 2 == 0) throw NullPointerException()
        return customPath
    }

    fun detail(): String {
        val next = counter + 123
        shift = next % 128
        if (next % 2 == 0) throw NullPointerException()
        shift = (counter + 7) % 128
        return detail
    }

}
