/*
 * Runs the main screen: it inflates a data-bound layout, puts the preview and skins fragments into
 * their frames, and hands the activity to many listener objects that call back into its public
 * methods for bar, category and theme changes. View state doubles as toggle state: the arrow's
 * rotation says whether categories are open and imageBackground's selected flag says whether the
 * theme row is open. categoryToggleEnabled and isAnimating are mutable flags meant to be changed
 * from outside this class. Skin installs reach installSelectedSkin by three routes: after a
 * storage check, after a granted permission result, or after result code 878.
 */
package com.dalretec.a360skins.ui.main

import android.Manifest
import android.animation.AnimatorSet
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import com.anime.skinsx1.R
import app.databinding.ActivityMainBase
import app.skins.ui.actions.AdjustWebFrameRunnable
import app.skins.ui.actions.CategoriesFragment
import app.skins.ui.actions.ActivityObserver
import app.skins.ui.actions.ClearSearchClickListener
import app.skins.ui.actions.CollapseSearchClickListener
import app.skins.ui.actions.DelayedReloadRunnable
import app.skins.ui.actions.ExpandImageClickListener
import app.skins.ui.actions.ExpandImageContextClickListener
import app.skins.ui.actions.FilterHideAnimatorListener
import app.skins.ui.actions.FirstFilterClickListener
import app.skins.ui.actions.GalleryClickListener
import app.skins.ui.actions.HideAnimatorListener
import app.skins.ui.actions.HideCategoriesLambda
import app.skins.ui.actions.HideSearchClickListener
import app.skins.ui.actions.HideThemesRunnable
import app.skins.ui.actions.SkinListViewModel
import app.skins.ui.actions.MainViewModelCreator
import app.skins.ui.actions.MoreClickListener
import app.skins.ui.actions.NoOpObserver
import app.skins.ui.actions.OpenSecondTabClickListener
import app.skins.ui.actions.OpenTabClickListener
import app.skins.ui.actions.ActionClickListener
import app.skins.ui.actions.ResetClickListener
import app.skins.ui.actions.SearchEditorActionListener
import app.skins.ui.actions.SearchFocusListener
import app.skins.ui.actions.SecondFilterClickListener
import app.skins.ui.actions.SecondGalleryClickListener
import app.skins.ui.actions.ShowDialogObserver
import app.skins.ui.actions.ShowLoadingLambda
import app.skins.ui.actions.SkinsFragment
import app.skins.ui.actions.PreviewFragment
import app.skins.ui.actions.ToggleSelectClickListener
import app.util.allGranted
import app.util.animateStaggered
import app.util.disableDrag
import app.util.getAlphaAnimator
import app.util.getHeightAnimator
import app.util.getVerticalBiasAnimator
import app.util.hasPermissions
import app.util.postDelayed
import app.util.replaceFragment
import app.util.setDarkStatus
import app.util.setLightStatus
import ui.base.BaseActivity

class MainActivity : BaseActivity() {

    companion object {

        fun start(context: Context) {
            val intent = Intent(context, MainActivity::class.java)
            context.startActivity(intent)
        }

        /**
         * Used both to test the current grant and as the runtime request list, so the two stay in
         * step.
         */
        private val storagePermissions = arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
    }

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityMainBase
    /**
     * Built on first read, which is the setViewModel call in onCreate; MainViewModelCreator must
     * therefore be a function returning the view model.
     */
    val viewModel: SkinListViewModel by lazy(MainViewModelCreator(this, null, null))

    // Blocks repeated category toggles until the running one has finished.
    var categoryToggleEnabled = true

    // Set while the bar animates; the bar animators' listeners clear it.
    var isAnimating = false

    /** Posted by toggleCategories: lets the category panel be toggled again. */
    fun allowCategoryToggle(allowed: Boolean) {
        categoryToggleEnabled = allowed
    }

    fun checkStoragePermissions() {
        // Once skins are marked downloaded, neither the permission check nor the install runs
        // again.
        if (viewModel.downloaded.get()) {
            return
        }
        // Below Android M there is no runtime request, so a failed check there does nothing.
        if (hasPermissions(storagePermissions)) {
            installSkin()
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The answer arrives in onRequestPermissionsResult, which ignores this 206 code.
            requestPermissions(storagePermissions, 206)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // On a successful result, the ad frame is hidden and the content reloaded.
        if(requestCode == 878 && resultCode ==  RESULT_OK){
            // The install runs before the ad frame is hidden and the reload starts; any other
            // request code or a non-OK result is ignored.
            viewModel.installSelectedSkin();
            binding.include.frameLayoutAds.visibility = View.GONE;
            viewModel.reload()
        }
    }
    override fun onBackPressed() {
        // With the search field focused, the first back press only clears focus and a second press
        // is needed to leave.
        binding.apply {
            if (include.editSearch.isFocused) {
                include.editSearch.clearFocus()
            } else {
                super.onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before anything reads binding, since setupFragments and setupListeners both use
        // binding.include.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        binding.include.setViewModel(viewModel)
        setupFragments()
        setupListeners()
        // Called last, after setupListeners has registered the view model observers.
        viewModel.showAll(true)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The request code is not checked, so any permission result that allGranted accepts
        // triggers the install.
        if (allGranted(grantResults)) {
            installSkin()
        }
    }

    private fun installSkin() {
        viewModel.installSelectedSkin()
    }

    private fun setupListeners() {
        binding.include.apply {
            // Inside binding.include.apply, plain this is the include binding, so each listener
            // gets the activity explicitly through this@MainActivity.
            imageExpand.setOnClickListener(ToggleSelectClickListener(imageExpand, this@MainActivity))
            editSearch.onFocusChangeListener = SearchFocusListener(this@MainActivity)
            editSearch.setOnEditorActionListener(SearchEditorActionListener(this@MainActivity))

            linearFavorite.setOnClickListener(CollapseSearchClickListener(this@MainActivity))
            imageFavoriteAlt.setOnClickListener(HideSearchClickListener(this@MainActivity))
            linearBackground.setOnClickListener(ClearSearchClickListener(this@MainActivity))

            imageTheme1.setOnClickListener(ResetClickListener(this@MainActivity))
            imageTheme2.setOnClickListener(FirstFilterClickListener(this@MainActivity))
            imageTheme3.setOnClickListener(SecondFilterClickListener(this@MainActivity))


            imageTheme4.setOnClickListener(OpenTabClickListener(this@MainActivity))
            imageTheme5.setOnClickListener(OpenSecondTabClickListener(this@MainActivity))

            linearInstall.setOnClickListener(ExpandImageClickListener(this@MainActivity))
            imageInstall.setOnClickListener(ActionClickListener(this@MainActivity))

            imageArrow.setOnClickListener(GalleryClickListener(this@MainActivity))
            textFree.setOnClickListener(SecondGalleryClickListener(this@MainActivity))
            linearShare.setOnClickListener(ExpandImageContextClickListener(this@MainActivity))

        }

        viewModel.apply {
            // Each observer gets the activity as its lifecycle owner and as its callback target.
            installedEvent.observe(this@MainActivity, ShowDialogObserver(this@MainActivity))
            categorySelectedEvent.observe(this@MainActivity, ActivityObserver(this@MainActivity))
            showAdEvent.observe(this@MainActivity, NoOpObserver)
        }

        binding.include.imageMore.setOnClickListener(
            MoreClickListener(
                this@MainActivity
            )
        )
    }

    fun collapseBar() {
        // Four animators run at once: bar bias to 0.25, favorite height to the collapsed
        // dimension, buttons fade out, name fades in.
        val set = AnimatorSet()
        set.playTogether(
            binding.include.constraintBar.getVerticalBiasAnimator(.25f),
            binding.include.linearFavorite.getHeightAnimator(getPixelDimension(R.dimen.bar_bt_collapsed)),
            binding.include.constraintButtons.getAlphaAnimator(0f),
            binding.include.constraintName.getAlphaAnimator(1f)
        )
        set.addListener(HideAnimatorListener(this))
        set.start()
        setLightStatus()

        // If the theme row is open, toggleThemes starts hiding it. It first sets linearThemes
        // VISIBLE, so the GONE line must come after it to take effect.
        if (binding.include.imageBackground.isSelected) {
            toggleThemes()
            binding.include.linearThemes.visibility = View.GONE
        }
    }

    fun expandBar() {
        // Mirrors collapseBar: bias 0.5, expanded height, buttons fade in, name fades out, and the
        // status bar turns dark rather than light.
        val set = AnimatorSet()
        set.playTogether(
            binding.include.constraintBar.getVerticalBiasAnimator(.5f),
            binding.include.linearFavorite.getHeightAnimator(getPixelDimension(R.dimen.bar_bt_expanded)),
            binding.include.constraintButtons.getAlphaAnimator(1f),
            binding.include.constraintName.getAlphaAnimator(0f)
        )
        set.addListener(FilterHideAnimatorListener(this))
        set.start()
        setDarkStatus()
    }

    fun hideBar() {
        // The web frame is pinned to the parent bottom before the bar moves, so the frame is not
        // dragged along by the bar's bias change.
        applyBarConstraints(true)
        val set = AnimatorSet()
        set.playTogether(
            binding.include.constraintBar.getVerticalBiasAnimator(0f),
            binding.include.constraintButtons.getAlphaAnimator(0f),
            binding.include.linearFavorite.getHeightAnimator(getPixelDimension(R.dimen.status_with_padding)),
            binding.include.constraintName.getAlphaAnimator(0f)
        )
        set.start()
        // The no-argument Handler binds to the calling thread's looper, which is the main thread
        // here; the reload runnable fires 150 ms after the animation starts.
        Handler().postDelayed(DelayedReloadRunnable(this), 150)

        if (binding.include.imageBackground.isSelected) {
            toggleThemes()
        }
    }

    private fun setupFragments() {
        // View.post defers the runnable, so it runs after onCreate returns rather than during it.
        binding.include.frameWeb.post(
            AdjustWebFrameRunnable(
                this
            )
        )
        binding.include.imageExpand.isSelected = true;
        binding.bar.disableDrag()
        replaceFragment(R.id.frame_web, PreviewFragment.newInstance())
        replaceFragment(R.id.frame_skins, SkinsFragment.newInstance())
    }

    /**
     * The arrow's rotation is the open/closed state: exactly 0 means closed. Any other value,
     * including a mid-animation angle, takes the closing branch.
     */
    fun toggleCategories() {
        if (!this.categoryToggleEnabled) {
            return
        }
        // The flag is cleared before anything else, so taps that arrive while it is false return
        // at once.
        this.categoryToggleEnabled = false;
        postDelayed(300, ShowLoadingLambda(this))
        if (binding.include.imageArrow.rotation == 0f) {
            binding.include.frameCategories.visibility = View.VISIBLE
            // A new CategoriesFragment replaces whatever the frame holds on every opening.
            replaceFragment(
                R.id.frame_categories,
                CategoriesFragment.newInstance()
            )
            binding.include.imageArrow.animate()
                .rotation(180f)
                .setDuration(200)
                .start()
        } else {
            binding.include.imageArrow.animate()
                .rotation(0f)
                .setDuration(200)
                .start()

            // If the frame holds no CategoriesFragment, the method returns after the arrow is
            // rotated back. The 300 ms ShowLoadingLambda has already been posted by then.
            val fragment =
                supportFragmentManager.findFragmentById(R.id.frame_categories)
                        as? CategoriesFragment
                    ?: return
            fragment.hidePanel()
            postDelayed(300, HideCategoriesLambda(fragment, this))
        }
    }

    fun toggleThemes() {
        binding.include.apply {
            imageBackground.let {
                linearThemes.visibility = View.VISIBLE
                // The flag is read before it is flipped at the end. Opening (not selected) passes
                // theme5, theme4, theme3, theme2, theme1 with shouldAnimate true. Closing passes
                // theme1 through theme5 with false.
                val shouldAnimate = !it.isSelected
                // The theme buttons are animated in reverse order when hiding.
                val views = arrayOf(
                    if (!it.isSelected) imageTheme5 else imageTheme1,
                    if (!it.isSelected) imageTheme4 else imageTheme2,
                    imageTheme3,
                    if (!it.isSelected) imageTheme2 else imageTheme4,
                    if (!it.isSelected) imageTheme1 else imageTheme5
                )

                animateStaggered(shouldAnimate, *views)
                // Clears pending posts on imageBackground's handler, so a hide scheduled by an
                // earlier close cannot fire after the row is reopened.
                it.handler.removeCallbacksAndMessages(null)
                if (it.isSelected) {
                    // Only a close schedules the 450 ms hide runnable, which gives the staggered
                    // animation time to play.
                    it.handler.postDelayed(HideThemesRunnable(this@MainActivity), 450)
                }
                it.isSelected = !it.isSelected
            }
        }
    }

    // Pins the bottom of the web frame either to the parent's bottom (with a margin) or to the top of the bar.
    fun applyBarConstraints(hideThemes: Boolean) {
        val constraintSet = ConstraintSet()
        // Cloning copies the current constraints, so only the web frame's bottom connection
        // changes.
        constraintSet.clone(binding.include.constraintMain)
        val topId = if (hideThemes) ConstraintSet.PARENT_ID else R.id.constraint_bar
        val side = if (hideThemes) ConstraintSet.BOTTOM else ConstraintSet.TOP
        val margin = if (hideThemes) {
            // Example: with a 2000 px parent and a 1400 px web frame, the margin is 600, so the
            // frame's bottom sits 1400 px below the parent's top.
            binding.include.constraintMain.height - binding.include.frameWeb.height
        } else {
            0
        }
        constraintSet.connect(R.id.frame_web, ConstraintSet.BOTTOM, topId, side, margin)
        constraintSet.applyTo(binding.include.constraintMain)
    }
}
