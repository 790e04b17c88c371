package app.more

import app.skin.model.App
import c.o.x
import com.dalretec.a360skins.ui.more.MoreActivity
import kotlinx.android.synthetic.main.activity_more.*

class MorePagerObserver(private val activity: MoreActivity) : x<List<App>> {

    // Every new list rebuilds the pager adapter, so the pager always shows the latest list.
    override fun a(list: List<App>) {
        setupPager(list)
    }

    private fun setupPager(list: List<App>) {
        activity.pager.adapter = MorePagerAdapter(list, activity.g())
        // Opens on index 1, the second page, rather than the first.
        activity.pager.currentItem = 1
    }
}
