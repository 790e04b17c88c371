/*
 * Applies a first page of results to the view model, selecting its first entry when nothing is
 * selected yet and that entry is a Skin, then appending the whole page.
 */
package app.skins.ui.actions

import app.skin.model.Skin
import app.util.guessFileName
import app.util.skinsDirectory
import java.io.File

/**
 * Add base (first page) items to view model.
 */
class AddFirstItemsCoroutine(private val viewModel: SkinListViewModel, private val skins: List<Any>) {

    suspend fun run() = with(viewModel) {
        refreshing.set(false)
        if (selectedSkin.get() == null && skins.isNotEmpty()) {
            val firstSkin = skins.first()
            if (firstSkin is Skin) {
                selectedSkin.set(firstSkin)
                firstSkin.isSelected = true
                // Downloaded reflects whether a file with the skin's guessed name already exists
                // in skinsDirectory.
                downloaded.set(File(skinsDirectory, guessFileName(firstSkin.resource)).exists())

                urlEvent.value = "file:///android_asset/" + firstSkin.resource
            }
        }

        items.addAll(skins)
        emptyVisible.set(hasMorePages)
        if (items.isEmpty()) showEmptyMessage(searchQuery)
    }
}
