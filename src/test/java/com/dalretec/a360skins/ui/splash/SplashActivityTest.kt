package com.dalretec.a360skins.ui.splash

import android.content.Intent
import android.os.Looper
import app.skin.dao.SkinRepositoryContract
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.dalretec.a360skins.ui.main.MainActivity
import com.dalretec.a360skins.ui.purchase.PurchaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    @After
    fun tearDown() {
        BillingClient.testPurchases.clear()
        stopKoin()
    }

    /** Starts the launcher and runs the main looper until it opens the next screen. */
    private fun launch(): Pair<SplashActivity, Intent> {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val deadline = System.currentTimeMillis() + 10_000
        var next: Intent? = null
        while (next == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            next = shadowOf(splash).nextStartedActivity
        }
        return splash to next!!
    }

    @Test
    fun launcherSeedsAndOpensThePurchaseScreenUnpaid() {
        val (splash, next) = launch()
        assertEquals(PurchaseActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("from_splash", false))
        assertTrue(splash.isFinishing)
        val categories = runBlocking(Dispatchers.IO) { GlobalContext.get().koin.get<SkinRepositoryContract>().getCategories() }
        assertTrue(categories.isNotEmpty())
    }

    @Test
    fun ownedPremiumOpensTheMainScreen() {
        BillingClient.testPurchases.add(Purchase("{\"productId\":\"com.anime.skins.premium\"}", ""))
        val (splash, next) = launch()
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)
    }
}
