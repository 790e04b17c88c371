/*
 * Same path as LoadItemsCoroutine, but the fetch uses the current searchQuery and selectedIndex as
 * its arguments.
 */
package app.skins.ui.actions

/**
 * Load more items on scroll.
 */
class LoadMoreCoroutine(private val viewModel: SkinListViewModel) {

    suspend fun run() = with(viewModel) {
        val skins = fetchPage(searchQuery, selectedIndex)

        viewModel.markSelectedSkin(skins)

        loadNativeAds(skins) {
            updateItems(it)
        }
    }
}
