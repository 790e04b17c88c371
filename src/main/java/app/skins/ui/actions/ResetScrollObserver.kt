/*
 * On each event, resets the fragment's endless scroll listener.
 */
package app.skins.ui.actions

import androidx.lifecycle.Observer

class ResetScrollObserver(private val fragment: SkinsFragment) : Observer<Unit> {
    override fun onChanged(event: Unit) {
        fragment.scrollListener.reset()
    }

}
