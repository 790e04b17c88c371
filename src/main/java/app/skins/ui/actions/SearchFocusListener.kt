/*
 * Drives the search bar from focus changes on the search field: gaining focus hides the bar, and
 * losing focus runs a search.
 */
package app.skins.ui.actions

import android.view.View
import com.dalretec.a360skins.ui.main.MainActivity

class SearchFocusListener(private val activity: MainActivity) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            activity.hideBar()
        } else {
            // The search runs with the field's text as it stands at the moment focus leaves.
            activity.viewModel.search(activity.binding.include.editSearch .text.toString())
            // After the search, the bar expands or collapses to match imageExpand's selected
            // state.
            if (activity.binding.include.imageExpand.isSelected) {
                activity.expandBar()
            } else {
                activity.collapseBar()
            }
        }
    }
}
