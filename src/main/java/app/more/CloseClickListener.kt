/*
 * Closes the given MoreActivity whenever the view this listener is attached to is clicked.
 */
package app.more

import android.view.View
import com.dalretec.a360skins.ui.more.MoreActivity

class CloseClickListener(private val activity: MoreActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        activity.finish()
    }
}
