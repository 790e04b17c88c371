package app.skins.ui.actions

import app.skin.model.Skin
import app.utils.AppUtils
import app.utils.CacheKeyUtils
import java.io.File

/**
 * Add base (first page) items to view model.
 */
class AddFirstItemsCoroutine(private val viewModel: MainViewModel, private val skins: List<Any>) {

    /**
     * Selection is only seeded when nothing is selected yet and the first entry is a Skin, not
     * another item type.
     */
    suspend fun run() = with(viewModel) {
        refreshing.value = false
        if (selectedSkin.value == null && skins.isNotEmpty()) {
            val firstSkin = skins.first()
            if (firstSkin is Skin) {
                selectedSkin.value = firstSkin
                firstSkin.locked = true
                // Same cache file name InstallCoroutine installs from.
                downloaded.value = File(AppUtils.cacheDir, CacheKeyUtils.key(firstSkin.resource)).exists()

                if (previewEnabled) urlEvent.value = "file:///android_asset/" + firstSkin.resource
            }
        }

        items.addAll(skins)
        emptyVisible.value = hasMorePages
        // Empty message only when nothing at all was added.
        if (items.isEmpty()) showEmptyMessage(searchQuery)
    }
}
