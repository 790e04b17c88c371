/*
 * Screen that shows a pager of apps. MorePagerObserver receives the view model's app list, loading
 * then starts, and the close image gets its own listener.
 */
package com.dalretec.a360skins.ui.more

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import app.more.CloseClickListener
import app.more.MorePagerObserver
import app.more.MoreViewModel
import app.more.MoreViewModelProvider
import com.anime.skinsx1.R
import ui.base.BaseActivity

/**
 * Pages through the maker's other apps (res/raw/more_apps.json).
 */
class MoreActivity : BaseActivity() {

    companion object {

        fun start(context: Context) {
            context.startActivity(Intent(context, MoreActivity::class.java))
        }
    }

    /**
     * lateinit: set in onCreate, so reading it earlier throws.
     */
    lateinit var pager: ViewPager
    val viewModel: MoreViewModel by lazy(MoreViewModelProvider(this, null, null))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_more)
        pager = findViewById(R.id.pager)
        findViewById<View>(R.id.image_close).setOnClickListener(CloseClickListener(this))
        // The observer is tied to this activity's lifecycle and is registered before loadApps
        // starts.
        viewModel.getApps().observe(this, MorePagerObserver(this))
        viewModel.loadApps()
    }
}
