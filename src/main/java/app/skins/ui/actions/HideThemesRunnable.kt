/*
 * Sets linearThemes to GONE so it takes no layout space, packaged for posting.
 */
package app.skins.ui.actions

import android.view.View
import com.dalretec.a360skins.ui.main.MainActivity

class HideThemesRunnable(private val activity: MainActivity) : Runnable {
    override fun run() {
        activity.binding.include.linearThemes.visibility = View.GONE
    }
}
