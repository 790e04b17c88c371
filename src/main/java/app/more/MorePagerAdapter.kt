/*
 * Builds one MoreFragment per App, in list order, passing the App through newInstance; the page
 * count equals the list size.
 */
package app.more

import app.skin.model.App
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class MorePagerAdapter(private val items: List<App>, fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

    override fun getItem(position: Int): Fragment = MoreFragment.newInstance(items[position])

    override fun getCount(): Int = items.size

}
