/*
 * Handles the keyboard's search action on the search field by taking focus off the field and
 * hiding the keyboard.
 */
package app.skins.ui.actions

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.util.dismissKeyboard
import com.dalretec.a360skins.ui.main.MainActivity

class SearchEditorActionListener(private val activity: MainActivity) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Only the search action is consumed with true; any other action id returns false, so the
        // default editor handling still runs.
        return if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.binding.include.editSearch.clearFocus()
            activity.binding.include.editSearch.dismissKeyboard()
            true
        } else {
            false
        }
    }
}
