/*
 * Binds a result handler's callbacks to one street screen: on success it applies the screen's
 * result and then dispatches it, on error it shows the screen's error, and on completion it clears
 * loading.
 */
package dop

internal class StreetValueBinder(private val street: AddressStreetScreen) : (ResultHandler<Unit>) -> Unit {

    override fun invoke(value: ResultHandler<Unit>) {
        // 监听数据
        value.onSuccess {
            AddressStreetScreen.applyResult(street)
            ResultDispatcher.dispatch(AddressStreetScreen.getResult(street))
        }

        // 错误监听
        value.onError { _, _ ->
            AddressStreetScreen.showError(street)
        }

        // 完成加载
        value.onComplete {
            AddressStreetScreen.getLoading(street).value = false
        }
    }
}
