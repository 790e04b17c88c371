package app.skins.ui.actions

/**
 * Starts the search for [skinName] in the currently selected category.
 */
class PendingInstallAction(private val viewModel: SkinListViewModel, private val skinName: String) : () -> Unit {

    override fun invoke() = runInstall()

    /**
     * The search runs within the currently selected category.
     */
    fun runInstall() = viewModel.startSearch(skinName, viewModel.selectedIndex)
}
