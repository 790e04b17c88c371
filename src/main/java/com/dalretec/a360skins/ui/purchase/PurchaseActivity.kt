package com.dalretec.a360skins.ui.purchase

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.billing.BillingManager
import app.databinding.ActivityPurchaseBase
import app.purchase.FreeClickListener
import app.purchase.LoopingPreparedListener
import app.purchase.PolicyClickListener
import app.purchase.PurchaseClickListener
import app.purchase.PurchaseViewModel
import app.purchase.PurchaseViewModelProvider
import app.purchase.SubsClickListener
import app.purchase.TermsClickListener
import app.util.setUnderline
import com.anime.skinsx1.R
import com.dalretec.a360skins.ui.main.MainActivity
import ui.base.BaseActivity

/**
 * Offers the premium item over a looping video; buying it, or the free link, goes on.
 */
class PurchaseActivity : BaseActivity() {

    companion object {

        /**
         * Started for result 878, which MainActivity reads as "bought" when it comes with RESULT_OK.
         */
        fun start(activity: Activity, fromSplash: Boolean) {
            val intent = Intent(activity, PurchaseActivity::class.java).putExtra("from_splash", fromSplash)
            activity.startActivityForResult(intent, 878)
        }
    }

    lateinit var binding: ActivityPurchaseBase
    lateinit var billing: BillingManager
    val model: PurchaseViewModel by lazy(PurchaseViewModelProvider(this, null, null))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_purchase)
        binding.setModel(model)
        binding.textInfo.text = model.subsText.get()
        // The splash has already asked whether the premium item is owned.
        billing = BillingManager(this) {}
        binding.video.setOnPreparedListener(LoopingPreparedListener)
        binding.video.setVideoURI(Uri.parse("android.resource://$packageName/${R.raw.purchase_video}"))
        binding.video.start()
        binding.textFree.setUnderline()
        setupListeners()
    }

    private fun setupListeners() {
        binding.layoutBuy.setOnClickListener(PurchaseClickListener(this))
        binding.textFree.setOnClickListener(FreeClickListener(this))
        binding.radioTerms.setOnClickListener(TermsClickListener(this))
        binding.radioSubs.setOnClickListener(SubsClickListener(this))
        binding.radioPrivacy.setOnClickListener(PolicyClickListener(this))
    }

    fun setButtonsEnabled(enabled: Boolean) {
        binding.layoutBuy.isEnabled = enabled
        binding.textFree.isEnabled = enabled
    }

    /**
     * The outcome of a purchase: the buttons work again, and a bought item answers RESULT_OK and
     * goes on.
     */
    fun proceedResult(bought: Boolean) {
        setButtonsEnabled(true)
        if (bought) {
            setResult(RESULT_OK)
            continueToMain()
        }
    }

    /**
     * Leaves the screen: opened from the splash, the main screen comes next; else its opener shows
     * again.
     */
    fun continueToMain() {
        if (intent.getBooleanExtra("from_splash", false)) {
            MainActivity.start(this)
        }
        finish()
    }
}
