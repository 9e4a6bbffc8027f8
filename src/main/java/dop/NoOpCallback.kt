package dop

class NoOpCallback : ResultListener {

    override fun isEnabled(): Boolean {
        return false
    }


    override fun onResult(result: Any) {
    }
}
