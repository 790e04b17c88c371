/*
 * Checks the purchase screen under Robolectric, opened through PurchaseActivity.start from a bare
 * activity in place of the splash. The first test covers several steps: the three radio buttons
 * swap the info text between raw resources, the background video is set to loop, a buy click ends
 * with nothing bought, and the underlined free link opens the main screen. The second test puts a
 * premium purchase in BillingClient.testPurchases before buying and expects RESULT_OK and the main
 * screen.
 */
package com.dalretec.a360skins.ui.purchase

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.os.Looper
import app.purchase.LoopingPreparedListener
import app.util.readRawResource
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.anime.skinsx1.R
import com.dalretec.a360skins.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowVideoView

@RunWith(RobolectricTestRunner::class)
class PurchaseActivityTest {

    @After
    fun tearDown() {
        // testPurchases is a static list on BillingClient, so without this a purchase added by one
        // test would reach the next one.
        BillingClient.testPurchases.clear()
        stopKoin()
    }

    /** Opens the purchase screen the way the splash does. */
    private fun open(): PurchaseActivity {
        val splash = Robolectric.buildActivity(Activity::class.java).setup().get()
        PurchaseActivity.start(splash, true)
        // peek leaves the started intent in place, so its request code of 878 can be checked
        // before nextStartedActivity takes it.
        assertEquals(878, shadowOf(splash).peekNextStartedActivityForResult().requestCode)
        val intent = shadowOf(splash).nextStartedActivity
        return Robolectric.buildActivity(PurchaseActivity::class.java, intent).setup().get()
    }

    private fun text(activity: Activity, id: Int) = readRawResource(activity, id)

    @Test
    fun textsSwitchBuyEndsUnpaidAndTheFreeLinkOpensTheMainScreen() {
        val activity = open()
        val binding = activity.binding
        assertEquals(text(activity, R.raw.subs), binding.textInfo.text.toString())
        val video = shadowOf(binding.video)
        // The expected video URI is built from the app package and the raw resource's integer id.
        assertEquals("android.resource://com.anime.skinsx1/${R.raw.purchase_video}", video.videoURIString)
        assertEquals(ShadowVideoView.START, video.currentVideoState)
        assertEquals(LoopingPreparedListener, video.onPreparedListener)

        binding.radioTerms.performClick()
        assertEquals(text(activity, R.raw.terms), binding.textInfo.text.toString())
        binding.radioPrivacy.performClick()
        assertEquals(text(activity, R.raw.policy), binding.textInfo.text.toString())
        binding.radioSubs.performClick()
        assertEquals(text(activity, R.raw.subs), binding.textInfo.text.toString())

        binding.layoutBuy.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // With testPurchases empty, buying ends with nothing bought: both controls stay enabled,
        // no screen is started and the activity does not finish.
        assertTrue(binding.layoutBuy.isEnabled && binding.textFree.isEnabled)
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(activity.isFinishing)

        // Masks paintFlags with UNDERLINE_TEXT_FLAG; a nonzero result means the free link is drawn
        // underlined.
        assertTrue(binding.textFree.paintFlags and Paint.UNDERLINE_TEXT_FLAG != 0)
        binding.textFree.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aBoughtOutcomeAnswersOkAndOpensTheMainScreen() {
        val activity = open()
        // A purchase whose JSON names the premium product, with an empty signature.
        BillingClient.testPurchases.add(Purchase("{\"productId\":\"com.anime.skins.premium\"}", ""))
        activity.binding.layoutBuy.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
