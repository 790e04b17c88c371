/*
 * Opens the market entry for the fragment's bound App; a null appInfo yields an empty store id.
 */
package app.more

import android.view.View
import app.util.openMarket

class ShareClickListener(private val fragment: MoreFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        val store = fragment.binding.appInfo?.storeId ?: ""
        fragment.openMarket(store)
    }
}
