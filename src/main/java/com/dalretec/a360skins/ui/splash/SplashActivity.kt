package com.dalretec.a360skins.ui.splash

import android.os.Bundle
import app.billing.BillingManager
import app.splash.SplashObserver
import app.splash.SplashViewModel
import app.splash.SplashViewModelProvider
import ui.base.BaseActivity

/**
 * The launcher: seeds the database, then opens the main screen when the premium item is owned,
 * else the purchase screen.
 */
class SplashActivity : BaseActivity() {

    /**
     * Set by SplashObserver once seeding is done; it answers whether the premium item is owned.
     */
    var billingManager: BillingManager? = null

    val viewModel: SplashViewModel by lazy(SplashViewModelProvider(this, null, null))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.splashEvent.observe(this, SplashObserver(this))
        viewModel.start()
    }
}
