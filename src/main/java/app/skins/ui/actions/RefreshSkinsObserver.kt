/*
 * On each event, stops any scroll in progress on the skins RecyclerView.
 */
package app.skins.ui.actions

import androidx.lifecycle.Observer

class RefreshSkinsObserver(private val fragment:SkinsFragment) : Observer<Unit> {

    override fun onChanged(event: Unit) {
        fragment.binding.recyclerSkins.stopScroll()
    }
}
