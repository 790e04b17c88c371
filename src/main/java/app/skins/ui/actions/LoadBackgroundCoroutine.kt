package app.skins.ui.actions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Load the current bg depending on the selected tab.
 */
class LoadBackgroundCoroutine(private val viewModel: SkinListViewModel) {

    suspend fun run(scope: CoroutineScope) = with(viewModel) {
        val selectedTheme = dataSource.getSelectedTheme()
        // Theme is read in the caller's context; only the assignment runs on ioDispatcher.
        scope.launch(ioDispatcher) { backgroundResId.set(getBackgroundRes(selectedTheme)) }
    }
}
