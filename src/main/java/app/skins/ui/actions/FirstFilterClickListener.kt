/*
 * Clicking selects theme 1 in the view model, then calls the activity's toggleThemes.
 */
package app.skins.ui.actions

import android.view.View
import com.dalretec.a360skins.ui.main.MainActivity

class FirstFilterClickListener(private val activity: MainActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.viewModel.selectTheme(1)
        activity.toggleThemes()
    }
}
