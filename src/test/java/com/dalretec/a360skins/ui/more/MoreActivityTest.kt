/*
 * Drives the more screen under Robolectric from the main screen's more button. The intent that
 * click starts builds the more activity, whose pager is then compared with the apps Gson parses
 * from the more_apps raw resource. The second app's page must show its title and hand its icon and
 * banner URLs to Glide. Its get button must start a view intent on a market link with that app's
 * store id, and the close image must finish the activity.
 */
package com.dalretec.a360skins.ui.more

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.ImageView
import app.more.MoreFragment
import app.skin.model.App
import app.util.readRawResource
import com.anime.skinsx1.R
import com.dalretec.a360skins.ui.main.MainActivity
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MoreActivityTest {

    @After
    fun tearDown() {
        // Koin keeps one global context in the process, so stopping it after each test lets the
        // next test's activities start it again.
        stopKoin()
    }

    /** The URL Glide was asked to load into [view]. */
    private fun imageUrl(view: ImageView) = view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)
        .let { request -> request.javaClass.getDeclaredField("model").apply { isAccessible = true }.get(request) }

    @Test
    fun moreButtonPagesTheAppsAndGetOpensTheStore() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.include.imageMore.performClick()
        val more = Robolectric.buildActivity(MoreActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val deadline = System.currentTimeMillis() + 10_000
        // The adapter may still be unset when setup returns, so the loop sleeps 20 ms and drains
        // the main looper until it appears or 10 s pass. On timeout, the !! below throws.
        while (more.pager.adapter == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val apps = Gson().fromJson(readRawResource(more, R.raw.more_apps), Array<App>::class.java)
        assertEquals(apps.size, more.pager.adapter!!.count)
        // It opens on the second app.
        assertEquals(1, more.pager.currentItem)
        // Drains the main looper once more before searching the fragment manager; single() then
        // needs exactly one MoreFragment bound to the second app.
        shadowOf(Looper.getMainLooper()).idle()
        val page = more.supportFragmentManager.fragments.filterIsInstance<MoreFragment>()
            .single { it.binding.appInfo == apps[1] }
        assertEquals(apps[1].title, page.binding.textDescription.text.toString())
        assertEquals(listOf(apps[1].icon, apps[1].banner), listOf(page.binding.imageIcon, page.binding.imageBanner).map { imageUrl(it) })

        page.binding.buttonGet.performClick()
        val store = shadowOf(more).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals(Uri.parse("market://details?id=${apps[1].storeId}"), store.data)

        more.findViewById<View>(R.id.image_close).performClick()
        assertTrue(more.isFinishing)
    }
}
