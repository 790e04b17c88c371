/*
 * Robolectric test of BillingManager's ownership check against purchases put into
 * BillingClient.testPurchases. owned builds a new manager each time and reads the answer right
 * after construction, so it gets null unless the report arrives synchronously.
 */
package app.billing

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BillingManagerTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @After
    fun tearDown() {
        // The purchase list is shared static state, so clearing it keeps tests apart.
        BillingClient.testPurchases.clear()
        stopKoin()
    }

    /**
     * state defaults to 0, the value the last assertion needs to get true.
     */
    private fun purchase(sku: String, state: Int = 0) =
        Purchase("{\"productId\":\"$sku\",\"purchaseState\":$state}", "")

    private fun owned(): Boolean? {
        var owned: Boolean? = null
        BillingManager(activity) { owned = it }
        return owned
    }

    @Test
    fun onlyAFinishedPurchaseOfThePremiumItemCountsAsOwned() {
        assertEquals(false, owned())
        BillingClient.testPurchases.add(purchase("other.item"))
        // Another item plus PREMIUM in state 4 still gives false.
        BillingClient.testPurchases.add(purchase(BillingManager.PREMIUM, state = 4))
        assertEquals(false, owned())
        BillingClient.testPurchases.add(purchase(BillingManager.PREMIUM))
        assertEquals(true, owned())
    }
}
