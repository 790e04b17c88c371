/*
 * On each emitted event, removes the ads from the skins fragment's adapter.
 */
package app.skins.ui.actions

import androidx.lifecycle.Observer

class AdapterUpdateObserver(private val fragment:SkinsFragment) : Observer<Unit> {
    override fun onChanged(t: Unit) {
        fragment.adapter.removeAds()
    }


}
