/*
 * Starts whichever activity the manifest marks as launcher and follows it to the next screen. With
 * no purchases, the launch must reach PurchaseActivity with the from_splash extra set and finish
 * the splash. It must also leave at least one category in the repository that Koin provides. The
 * test then opens that screen and prints the first line of each visible text. With a premium
 * purchase in BillingClient.testPurchases, the launch must reach MainActivity instead.
 */
package com.dalretec.a360skins.ui.splash

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    @After
    fun tearDown() {
        BillingClient.testPurchases.clear()
        stopKoin()
    }

    /** Starts the manifest's launcher and runs the main looper until it opens the next screen. */
    private fun launch(): Pair<SplashActivity, Intent> {
        val context = RuntimeEnvironment.getApplication()
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
        // single() throws unless exactly one activity of the app's package answers the main
        // launcher intent.
        val launcher = context.packageManager.queryIntentActivities(main, 0).single().activityInfo.name
        val splash = Robolectric.buildActivity(Class.forName(launcher) as Class<SplashActivity>).setup().get()
        val deadline = System.currentTimeMillis() + 10_000
        var next: Intent? = null
        while (next == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            // idleFor also moves the looper clock 100 ms on each pass, so delayed posts from the
            // splash come due. After 10 s of wall-clock time the loop stops and next!! throws.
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
        // The repository is read on Dispatchers.IO inside runBlocking, so the call runs off the
        // main thread while the test waits for it.
        val categories = runBlocking(Dispatchers.IO) { GlobalContext.get().koin.get<SkinRepositoryContract>().getCategories() }
        assertTrue(categories.isNotEmpty())
        // The README's start command: which screen the launcher reached and what it shows.
        val screen = Robolectric.buildActivity(PurchaseActivity::class.java, next).setup().get()
        println("Reached ${screen.javaClass.simpleName}, showing: " + texts(screen.window.decorView).joinToString(" | "))
    }

    /**
     * Walks the view tree depth first. An invisible or gone view drops itself and its whole
     * subtree. Each visible TextView with non-blank text, buttons included, adds only its first
     * line; for example, "Buy\nnow" adds "Buy".
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString().lines().first())
        else -> emptyList()
    }

    @Test
    fun ownedPremiumOpensTheMainScreen() {
        BillingClient.testPurchases.add(Purchase("{\"productId\":\"com.anime.skins.premium\"}", ""))
        val (splash, next) = launch()
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)
    }
}
