package app.more

import app.skin.model.App
import c.m.a.F
import c.m.a.g_2
import c.m.a.z

/**
 * One page per item; position must be within 0 until items.size.
 */
class MorePagerAdapter(private val items: List<App>, fm: z) : F(fm) {

    /**
     * Builds a fresh fragment per position, so the App reaches it through the "app" argument.
     */
    override fun b(position: Int): g_2 = MoreFragment.newInstance(items[position])

    override fun a(): Int = items.size

}
