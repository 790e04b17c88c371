/*
 * Removes the given categories fragment and hides frameCategories, as a () -> Unit callback.
 */
package app.skins.ui.actions

import android.view.View
import com.dalretec.a360skins.ui.main.MainActivity

class HideCategoriesLambda(private val fragment: CategoriesFragment, private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        activity.supportFragmentManager.beginTransaction().apply {
            remove(fragment)
            // commit() schedules the removal, while the frame is hidden at once.
            commit()
        }
        activity.binding.include.frameCategories.visibility = View.GONE
    }
}
