package crypto

class ScopeHolder : BaseViewModel() {

    var scope: Scope? = null

    override fun onCleared() {
        super.onCleared()
        scope?.let {
            if (!it.closed) {
                val logger = it.container.logger
                val message = "Closing scope $it"
                if (logger.level <= LogLevel.DEBUG) {
                    logger.log(LogLevel.DEBUG, message)
                }
                PlatformTools.withLock(it, ScopeCloser(it))
            }
        }
        scope = null
    }
}
