/*
 * Fetches the user's items only when none are held, setting the error, empty and loading flags
 * around the request, and otherwise shows the held items straight away.
 */
package dop

import kotlinx.coroutines.Deferred

suspend fun ItemsViewModel.loadItems() {
    if (ItemsViewModel.getItems(this).isEmpty()) {
        // Both flags are cleared before loading is set to true, so a repeated load starts without
        // an earlier error or empty display.
        StateValues.post(ItemsViewModel.getErrorState(this), false)
        StateValues.post(ItemsViewModel.getEmptyState(this), false)
            StateValues.post(ItemsViewModel.getLoadingState(this), true)
            val userId = this.getUser().getId()
            val deferred: Deferred<ResponseResult<Set<Item>>> = ItemsViewModel.getRepository(this)
                .fetchItemsAsync(userId.toString())
            ResultDispatcher.dispatch(
                deferred.await()
            ) { handler ->
                handler.onSuccess { items ->
                    ItemsViewModel.finishLoading(this)
                    // Items are stored before showItems runs, so it works on the fetched set.
                    ItemsViewModel.setItems(this, items)
                    ItemsViewModel.showItems(this)
                }
                handler.onFailure { _, _ ->
                    ItemsViewModel.showError(this)
                }
            }
    // Items are already loaded, so they are shown without a new request.
    } else ItemsViewModel.showItems(this)
}
