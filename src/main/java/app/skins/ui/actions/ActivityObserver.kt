/*
 * Observer that toggles the main activity's categories each time a Unit event arrives.
 */
package app.skins.ui.actions

import androidx.lifecycle.Observer
import com.dalretec.a360skins.ui.main.MainActivity

class ActivityObserver(private val activity: MainActivity) : Observer<Unit> {
    override fun onChanged(t: Unit) {
        activity.toggleCategories()
    }

}
