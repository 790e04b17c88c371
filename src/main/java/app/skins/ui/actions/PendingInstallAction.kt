package app.skins.ui.actions

/**
 * Starts the search for [query] in the currently selected category.
 */
class PendingInstallAction(private val viewModel: SkinListViewModel, private val query: String) : () -> Unit {

    override fun invoke() = runSearch()

    /**
     * The search runs within the currently selected category.
     */
    fun runSearch() = viewModel.startSearch(query, viewModel.selectedIndex)
}
