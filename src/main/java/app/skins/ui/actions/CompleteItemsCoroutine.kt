/*
 * Appends a further page of results to the view model, setting the adapter update type to ADD_ALL
 * before the items are added.
 */
package app.skins.ui.actions

import app.skins.adapter.SkinAdapter

/**
 * Add more items to view model.
 */
class CompleteItemsCoroutine(private val viewModel: SkinListViewModel, private val skins: List<Any>) {

    suspend fun run() = with(viewModel) {
        emptyVisible.set(hasMorePages)
        updateType.set(SkinAdapter.UpdateType.ADD_ALL.ordinal)
        items.addAll(skins)
    }
}
