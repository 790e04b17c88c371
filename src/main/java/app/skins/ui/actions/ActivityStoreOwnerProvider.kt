package app.skins.ui.actions

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

// Uses the hosting activity as the ViewModel store owner
class ActivityStoreOwnerProvider(private val fragment: Fragment) :
    () -> ViewModelStoreOwner {
    /**
     * Runs only when the ViewModel is first read; the fragment must be attached to an activity
     * then.
     */
    override fun invoke(): ViewModelStoreOwner = fragment.activity as ViewModelStoreOwner
}
