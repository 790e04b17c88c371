package app.skins.ui.actions

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Lambda method to get the current activity as ViewModelStoreOwner instead of fragment.
 */
class ViewModelStoreOwnerProvider(private val fragment: Fragment) : () -> ViewModelStoreOwner {

    /**
     * Throws when the fragment is not attached to an activity.
     */
    override fun invoke() = fragment.activity as ViewModelStoreOwner
}
