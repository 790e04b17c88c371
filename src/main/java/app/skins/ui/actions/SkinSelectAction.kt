/*
 * Callback that passes a tapped skin to the fragment's view model selection.
 */
package app.skins.ui.actions

import app.skin.model.Skin

class SkinSelectAction(private val fragment: SkinsFragment) : (Skin) -> Unit {

    override fun invoke(skin: Skin) {
        fragment.viewModel.selectSkin(skin)
    }
}
