/*
 * Click listener that opens MoreActivity, starting it from the main activity on every click.
 */
package app.skins.ui.actions

import android.view.View
import com.dalretec.a360skins.ui.main.MainActivity
import com.dalretec.a360skins.ui.more.MoreActivity

class MoreClickListener(private val activity: MainActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        MoreActivity.start(activity)
    }
}
