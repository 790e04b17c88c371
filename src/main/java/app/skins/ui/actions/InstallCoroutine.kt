/*
 * Extracts the selected skin's asset through the data source and, on success, switches to
 * mainDispatcher to fire the installed event, mark the skin downloaded and scan the file.
 */
package app.skins.ui.actions

import app.skin.model.Skin
import app.skins.repository.Result
import app.util.guessFileName
import app.util.scanMediaFile
import app.util.skinsDirectory
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Extract asset of selected skin and install it.
 */
class InstallCoroutine(private val viewModel: SkinListViewModel) {

    suspend fun run(scope: CoroutineScope) = with(viewModel) {
        // Does nothing when no skin is selected.
        val skin = selectedSkin.get() ?: return@with

        val result = dataSource.extractAsset(skin.resource)
        if (result is Result.Success) {
            scope.launch(mainDispatcher) {
                installedEvent.value = Unit
                downloaded.set(true)
                // The scanned path is built from the resource name the same way
                // AddFirstItemsCoroutine checks the downloaded state.
                scanMediaFile(appContext, File(skinsDirectory, guessFileName(skin.resource)))

                // Add into installed items while the installed tab (-3) is selected.
                if (selectedIndex == -3) insertSkin(skin)
            }
        }
    }
}
