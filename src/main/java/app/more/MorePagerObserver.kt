/*
 * Each time the observed app list changes, installs a fresh MorePagerAdapter on the activity's
 * pager and then selects the page at index 1.
 */
package app.more

import app.skin.model.App
import androidx.lifecycle.Observer
import com.dalretec.a360skins.ui.more.MoreActivity

class MorePagerObserver(private val activity: MoreActivity) : Observer<List<App>> {

    override fun onChanged(list: List<App>) {
        setupPager(list)
    }

    private fun setupPager(list: List<App>) {
        activity.pager.adapter = MorePagerAdapter(list, activity.supportFragmentManager)
        activity.pager.currentItem = 1
    }
}
