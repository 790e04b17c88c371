/*
 * Click listener that toggles the main activity's themes, but only while imageExpand is selected;
 * otherwise clicks do nothing.
 */
package app.skins.ui.actions

import android.view.View
import com.dalretec.a360skins.ui.main.MainActivity

class ClearSearchClickListener(private val activity: MainActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (activity.binding.include.imageExpand.isSelected) {
            activity.toggleThemes()
        }
    }
}
