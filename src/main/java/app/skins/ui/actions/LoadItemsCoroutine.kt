/*
 * Fetches one page of a category, marks the selected skin in it, then mixes in native ads before
 * handing the items to updateItems.
 */
package app.skins.ui.actions

/**
 * Load skins of the given category.
 */
class LoadItemsCoroutine(private val viewModel: SkinListViewModel, private val category: String, private val page: Int) {

    suspend fun run() {
        val skins = viewModel.fetchPage(category, page)

        viewModel.markSelectedSkin(skins)

        viewModel.loadNativeAds(skins) {
            viewModel.updateItems(it)
        }
    }
}
