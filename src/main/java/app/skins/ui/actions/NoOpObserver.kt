/*
 * Shared singleton observer that ignores every Unit event it receives.
 */
package app.skins.ui.actions

import androidx.lifecycle.Observer

object NoOpObserver : Observer<Unit> {
    override fun onChanged(t: Unit) {
    }
}
