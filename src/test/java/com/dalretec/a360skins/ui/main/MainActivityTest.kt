/*
 * Drives MainActivity in Robolectric through its own views, on a database seeded before each test.
 * The tests cover grid paging and selection, search, the category panel, favourites, install with
 * a permission request, theme backgrounds kept across restarts, and the bottom bar's expand,
 * share, more and purchase result. Getters read through the current controller and Koin on each
 * use, so they follow the activity that start() created last. await advances the main looper in
 * 100 ms steps and sleeps between them so IO work can finish.
 */
package com.dalretec.a360skins.ui.main

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.skin.dao.SkinDao
import app.skin.model.Skin
import app.skins.repository.SkinDataSource
import app.skins.ui.actions.CategoriesFragment
import app.skins.ui.actions.PreviewFragment
import app.skins.ui.actions.SkinsFragment
import app.util.guessFileName
import app.util.skinsDirectory
import com.anime.skinsx1.R
import com.dalretec.a360skins.ui.more.MoreActivity
import com.dalretec.a360skins.ui.purchase.PurchaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import java.io.File
import java.time.Duration

/** Drives the main screen through its own controls on a database seeded as the splash does. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * A getter rather than a stored value, so it always reads the Koin context that is current.
     */
    private val koin get() = GlobalContext.get().koin
    private lateinit var controller: ActivityController<MainActivity>
    /**
     * Follows the controller, which start() replaces, for example when a test restarts the
     * activity.
     */
    private val activity get() = controller.get()
    private val content get() = activity.binding.include
    private val model get() = activity.viewModel
    private val grid get() = (fragment(R.id.frame_skins) as SkinsFragment).binding.recyclerSkins
    /**
     * Only skins; ad entries in the model's items are skipped.
     */
    private val skins get() = model.items.filterIsInstance<Skin>()

    @Before
    fun setUp() {
        io { koin.get<SkinDataSource>().seedDatabase() }
    }

    @After
    fun tearDown() {
        // Removes installed files so they do not carry into the next test.
        skinsDirectory.deleteRecursively()
        stopKoin()
    }

    private fun io(block: suspend () -> Unit) = runBlocking(Dispatchers.IO) { block() }

    private fun fragment(id: Int) = activity.supportFragmentManager.findFragmentById(id)

    /** Runs the main looper (and its clock) until [done] holds, waiting for IO work between. */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (true) {
            // idleFor advances the looper clock, so delayed posts such as animations and debounces
            // also run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            // Throws IllegalStateException with "timed out" once the five seconds have passed.
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    private fun start() {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // More than three categories means the three tab rows plus at least one real category have
        // loaded.
        await { skins.isNotEmpty() && model.categories.size > 3 }
    }

    private fun click(view: View) {
        view.performClick()
        // Only one looper step, enough for the work the click posted.
        await { true }
    }

    /** Clicks a panel toggle and waits until the panel may be toggled again. */
    private fun toggle(view: View) {
        view.performClick()
        // Waits for the activity's own flag, so the next toggle is not ignored.
        await { activity.categoryToggleEnabled }
    }

    private fun clickSkin(position: Int) {
        grid.scrollToPosition(position)
        await { grid.findViewHolderForAdapterPosition(position) != null }
        // The first child of a skin row is the view that handles the tap.
        click((grid.findViewHolderForAdapterPosition(position)!!.itemView as ViewGroup).getChildAt(0))
    }

    /**
     * The resource id the drawable was created from, or null when the view has no drawable.
     */
    private fun drawableId(view: ImageView) = view.drawable?.let { shadowOf(it).createdFromResId }

    /** Images the preview's switcher holds (Robolectric's ViewAnimator shadow garbles which one shows). */
    private fun backgrounds() = (fragment(R.id.frame_web) as PreviewFragment).binding.imageSwitcher
        .let { switcher -> (0 until switcher.childCount).map { drawableId(switcher.getChildAt(it) as ImageView) } }

    private fun webUrl() = shadowOf((fragment(R.id.frame_web) as PreviewFragment).binding.webPreview).lastLoadedUrl

    /**
     * The bar's vertical bias is 0 while search has focus, 0.5 at rest and 0.25 when expanded, as
     * the tests below show.
     */
    private fun bias() = (content.constraintBar.layoutParams as ConstraintLayout.LayoutParams).verticalBias

    /** Opens the category panel with the arrow and picks the row titled [title]. */
    private fun pickCategory(title: String) {
        toggle(content.imageArrow)
        val rows = (fragment(R.id.frame_categories) as CategoriesFragment).binding.recyclerCategories
        // model.categories is in the same order as the panel rows, so the index is also the
        // adapter position.
        val position = model.categories.indexOfFirst { it.title == title }
        rows.scrollToPosition(position)
        await { rows.findViewHolderForAdapterPosition(position) != null }
        click(rows.findViewHolderForAdapterPosition(position)!!.itemView)
        // Done when the panel has closed and the picked category has finished loading.
        await { content.frameCategories.visibility == View.GONE && !model.refreshing.get() }
    }


    @Test
    fun gridShowsFirstPageSelectsFirstSkinAndPagesOnScroll() {
        io {
            val category = koin.get<SkinDataSource>().loadCategories()[0].index
            // Forty extra skins on top of the twelve seeded ones give 52.
            koin.get<SkinDao>().insertSkins(List(40) { Skin(title = "Extra $it", image = "thumbs/pixel_cat.png", resource = "skins/pixel_cat.png", categoryId = category) })
        }
        start()
        assertEquals(30, skins.size)
        // The 30 skins of the first page plus one footer row.
        assertEquals(31, grid.adapter!!.itemCount)
        val first = skins[0]
        assertTrue(first.isSelected)
        assertEquals(first, model.selectedSkin.get())
        // The first skin is selected at start and the preview loads its resource from the app's
        // assets.
        assertEquals("file:///android_asset/${first.resource}", webUrl())
        assertEquals(first.title, content.textLabel.text.toString())
        assertEquals(activity.getString(R.string.all_skins), content.textFree.text.toString())
        // Stays true while more pages remain, and turns false once the last page has loaded.
        assertTrue(model.emptyVisible.get())

        // Scrolling to the footer loads the rest; no more pages, so the footer hides.
        grid.scrollBy(0, 100000)
        // 12 seeded plus 40 extra skins.
        await { skins.size == 52 }
        assertFalse(model.emptyVisible.get())
        assertEquals(53, grid.adapter!!.itemCount)
    }

    @Test
    fun tappingSkinSelectsItWithItsIcons() {
        // The second skin of the grid is a stored favourite and installed.
        io {
            // The second skin of the first page, made a favourite and installed before the
            // activity starts.
            val other = koin.get<SkinDataSource>().loadSkinsFiltered("", -1, 30, 0).items[1]
            koin.get<SkinDataSource>().saveSkin(other, true)
            koin.get<SkinDataSource>().extractAsset(other.resource)
        }
        start()
        val other = skins[1]
        clickSkin(1)
        assertEquals(other, model.selectedSkin.get())
        // For this skin the preview shows its image asset.
        assertEquals("file:///android_asset/${other.image}", webUrl())
        assertEquals(other.title, content.textLabel.text.toString())
        // The favourite and install icons switch to ic_favorite_ and ic_install__ for this skin.
        assertEquals(R.drawable.ic_favorite_, drawableId(content.imageFavorite))
        assertEquals(R.drawable.ic_install__, drawableId(content.imageInstall))

        clickSkin(0)
        assertEquals(skins[0].title, content.textLabel.text.toString())
        // Back on the first skin, the plain icons return.
        assertEquals(R.drawable.ic_favorite, drawableId(content.imageFavorite))
        assertEquals(R.drawable.ic_install, drawableId(content.imageInstall))
    }

    @Test
    fun searchHidesBarAndShowsMatchesOrNoResults() {
        start()
        content.editSearch.requestFocus()
        // Focusing search moves the bar to bias 0.
        await { bias() == 0f }

        content.editSearch.setText("magic")
        // Losing focus runs the search; the two matching skins come back and the bar returns to
        // 0.5.
        content.editSearch.clearFocus()
        await { !model.refreshing.get() && skins.size == 2 }
        assertEquals(setOf("Fire Mage", "Ice Queen"), skins.map { it.title }.toSet())
        await { bias() == .5f }

        content.editSearch.requestFocus()
        content.editSearch.setText("nothing")
        content.editSearch.clearFocus()
        val text = (fragment(R.id.frame_skins) as SkinsFragment).binding.textTitle
        // The title reads the no_results string formatted with the query.
        await { text.text.toString() == activity.getString(R.string.no_results, "nothing") }
        assertTrue(skins.isEmpty())
    }

    @Test
    fun categoryPanelListsTabsAndLoadsPickedCategory() {
        start()
        toggle(content.imageArrow)
        assertEquals(View.VISIBLE, content.frameCategories.visibility)
        val rows = (fragment(R.id.frame_categories) as CategoriesFragment).binding.recyclerCategories
        // Seven rows: three tabs and four categories.
        await { rows.adapter!!.itemCount == 7 }
        assertEquals(
            listOf("All skins", "Favourites", "Installed", "Anime", "Cyber", "Fantasy", "Retro"),
            model.categories.map { it.title }
        )
        // The title of a category row is its second child.
        assertEquals("All skins", ((rows.getChildAt(0) as ViewGroup).getChildAt(1) as TextView).text.toString())
        // The category title closes the panel again.
        toggle(content.textFree)
        await { content.frameCategories.visibility == View.GONE }
        assertNull(fragment(R.id.frame_categories))

        pickCategory("Cyber")
        // The picked category's title replaces the label.
        assertEquals("Cyber", content.textFree.text.toString())
        assertEquals(setOf("Neon Blade", "Chrome Knight", "Grid Runner"), skins.map { it.title }.toSet())
        assertNull(fragment(R.id.frame_categories))
    }

    @Test
    fun favouriteButtonsToggleSelectedSkinAndFavouritesTab() {
        start()
        val skin = model.selectedSkin.get()!!
        // Toggles the favourite flag on the selected skin object itself.
        click(content.linearFavorite)
        assertTrue(skin.isFavorite)
        assertEquals(R.drawable.ic_favorite_, drawableId(content.imageFavorite))
        assertEquals(R.drawable.ic_favorite__, drawableId(content.imageFavoriteAlt))

        pickCategory("Favourites")
        assertEquals(listOf(skin.title), skins.map { it.title })
        assertTrue(skins[0].isFavorite)

        // Unsetting the favourite from the alternate button also empties the open Favourites tab
        // at once.
        click(content.imageFavoriteAlt)
        assertFalse(skin.isFavorite)
        assertTrue(skins.isEmpty())
        assertEquals(R.drawable.ic_favorite, drawableId(content.imageFavorite))
        // Stored: the tab loaded again holds nothing.
        pickCategory("All skins")
        pickCategory("Favourites")
        assertTrue(skins.isEmpty())
    }

    @Test
    fun installButtonsAskPermissionThenInstallSelectedSkin() {
        start()
        val skin = model.selectedSkin.get()!!
        click(content.imageInstall)
        // The install button first asks for storage permission, with request code 206.
        assertEquals(206, shadowOf(activity).lastRequestedPermission.requestCode)
        val file = File(skinsDirectory, guessFileName(skin.resource))
        assertFalse(file.exists())

        val permissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        shadowOf(activity.application).grantPermissions(*permissions)
        // Permission is granted in the shadow and the result is delivered to the activity by hand.
        activity.onRequestPermissionsResult(206, permissions, intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED))
        await { model.downloaded.get() }
        assertTrue(file.exists())
        assertEquals("skins", file.parentFile!!.name)
        // The last broadcast asks the media scanner to scan the new file's path.
        val scan = shadowOf(activity.application).broadcastIntents.last()
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.action)
        assertEquals(file.path, scan.data!!.path)
        assertEquals(R.drawable.ic_install__, drawableId(content.imageInstall))
        assertEquals(R.drawable.ic_install_, drawableId(content.imageInstallAlt))

        // Installing shows a dialog, which its close image dismisses.
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(dialog.isShowing)
        click(dialog.findViewById<View>(R.id.image_close)!!)
        assertFalse(dialog.isShowing)

        // Installing it again does nothing.
        click(content.linearInstall)
        // No new dialog: the latest one is still the first.
        assertEquals(dialog, ShadowAlertDialog.getLatestAlertDialog())

        pickCategory("Installed")
        assertEquals(listOf(skin.title), skins.map { it.title })
    }

    @Test
    fun themeButtonsChangePreviewBackgroundKeptForNextStart() {
        start()
        // The preview starts on bg_1.
        await { R.drawable.bg_1 in backgrounds() }
        click(content.linearBackground)
        assertEquals(View.VISIBLE, content.linearThemes.visibility)
        // Theme 4 sets bg_4 and the theme row closes afterwards.
        click(content.imageTheme4)
        assertTrue(R.drawable.bg_4 in backgrounds())
        await { content.linearThemes.visibility == View.GONE }

        // Destroys the activity and builds a new one, which must come up with the saved bg_4.
        controller.pause().stop().destroy()
        start()
        await { R.drawable.bg_4 in backgrounds() }
    }

    @Test
    fun barExpandShareMoreAndPurchaseResult() {
        start()
        // The first expand click moves the bar to bias 0.25 and the second brings it back to 0.5,
        // each after its animation.
        click(content.imageExpand)
        await { !activity.isAnimating }
        assertEquals(.25f, bias())
        assertFalse(content.imageExpand.isSelected)
        click(content.imageExpand)
        await { !activity.isAnimating }
        assertEquals(.5f, bias())

        click(content.linearShare)
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The share text is in the intent that the chooser wraps.
        val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text.startsWith(activity.getString(R.string.share_message)))
        // The text ends with the market address followed by the package name.
        assertTrue(text.endsWith(activity.getString(R.string.market_address) + activity.packageName))

        click(content.imageMore)
        assertEquals(MoreActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        val purchase = Intent(activity, PurchaseActivity::class.java)
        // A RESULT_OK for request 878 hides the ads frame and makes the model show all.
        activity.startActivityForResult(purchase, 878)
        shadowOf(activity).receiveResult(purchase, Activity.RESULT_OK, null)
        await { true }
        assertEquals(View.GONE, content.frameLayoutAds.visibility)
        assertTrue(model.isShowingAll())
    }
}
