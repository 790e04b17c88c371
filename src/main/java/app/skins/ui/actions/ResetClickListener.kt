/*
 * Click listener that selects theme index 0 in the view model, then toggles the activity's themes.
 */
package app.skins.ui.actions

import android.view.View
import com.dalretec.a360skins.ui.main.MainActivity

class ResetClickListener(private val activity: MainActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        activity.viewModel.selectTheme(0)
        activity.toggleThemes()
    }
}
