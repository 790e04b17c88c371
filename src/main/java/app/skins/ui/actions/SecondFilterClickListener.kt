/*
 * Clicking selects theme 2, which getBackgroundRes maps to bg_3, then toggles the themes panel.
 */
package app.skins.ui.actions

import android.view.View
import com.dalretec.a360skins.ui.main.MainActivity

class SecondFilterClickListener(private val activity: MainActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.viewModel.selectTheme(2)
        activity.toggleThemes()
    }
}
