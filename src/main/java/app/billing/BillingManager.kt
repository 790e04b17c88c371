package app.billing

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClient.SkuType
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener

/**
 * Connects to Play Billing at once and tells onOwned whether the premium item is owned; only a
 * connection that is set up and lists a finished purchase of it counts.
 */
class BillingManager(private val activity: Activity, private val onOwned: (Boolean) -> Unit) :
    BillingClientStateListener, PurchasesUpdatedListener, SkuDetailsResponseListener {

    companion object {
        const val PREMIUM = "com.anime.skins.premium"
    }

    private val client = BillingClient.newBuilder(activity).setListener(this).enablePendingPurchases().build()

    // The sku and the callback of the purchase running now.
    private var purchaseSku = ""
    private var purchaseCallback: ((Boolean) -> Unit)? = null

    init {
        client.startConnection(this)
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        onOwned(billingResult.responseCode == BillingResponseCode.OK &&
                isBought(client.queryPurchases(SkuType.INAPP).purchasesList, PREMIUM))
    }

    override fun onBillingServiceDisconnected() {
        // Nothing to do: the next start connects again.
    }

    /**
     * Asks for the details of sku and launches its purchase; callback gets true only when the
     * flow ends with sku bought.
     */
    fun purchase(sku: String, callback: (Boolean) -> Unit) {
        purchaseSku = sku
        purchaseCallback = callback
        val params = SkuDetailsParams.newBuilder().setSkusList(listOf(sku)).setType(SkuType.INAPP).build()
        client.querySkuDetailsAsync(params, this)
    }

    override fun onSkuDetailsResponse(billingResult: BillingResult, skuDetailsList: List<SkuDetails>?) {
        val details = skuDetailsList?.firstOrNull { it.sku == purchaseSku }
        if (billingResult.responseCode != BillingResponseCode.OK || details == null) {
            onPurchasesUpdated(billingResult, null)
            return
        }
        val launched = client.launchBillingFlow(activity, BillingFlowParams.newBuilder().setSkuDetails(details).build())
        // A flow that could not start ends here; a started one ends in onPurchasesUpdated.
        if (launched.responseCode != BillingResponseCode.OK) {
            onPurchasesUpdated(launched, null)
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        val callback = purchaseCallback ?: return
        purchaseCallback = null
        callback(billingResult.responseCode == BillingResponseCode.OK && isBought(purchases, purchaseSku))
    }

    // A pending purchase is not paid yet.
    private fun isBought(purchases: List<Purchase>?, sku: String) =
        purchases.orEmpty().any { it.sku == sku && it.purchaseState == Purchase.PurchaseState.PURCHASED }
}
