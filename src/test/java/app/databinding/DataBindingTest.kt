/*
 * Robolectric tests of the generated bindings. One joins activity_main, its included content_main
 * and SkinsFragment's grid to a single view model and checks that changes reach the views only
 * after the main looper runs. The other checks how the app's mapper treats root tags and unknown
 * layouts. tearDown stops the global Koin context after each test.
 */
package app.databinding

import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.DataBinderMapperImpl
import app.skin.model.Skin
import app.skins.ui.actions.SkinsFragment
import com.anime.skinsx1.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DataBindingTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * Runs every task waiting on the main looper; the rebinds the bindings post wait there until
     * then.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * activity_main with its included content_main and the skin grid of SkinsFragment, joined to
     * one view model as MainActivity joins them: a change reaches the views once the main looper runs.
     */
    @Test
    fun boundScreensFollowTheViewModel() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val main = DataBindingUtil.setContentView<ActivityMainBase>(activity, R.layout.activity_main)
        val fragment = SkinsFragment()
        // commitNow creates the fragment's view at once, so fragment.viewModel and
        // fragment.binding can be read on the next lines.
        activity.supportFragmentManager.beginTransaction().add(R.id.frame_skins, fragment).commitNow()
        val model = fragment.viewModel
        // The include gets the same model the grid already uses.
        main.include.setViewModel(model)
        idle()
        // The included root sits directly inside the bar view.
        assertSame(main.bar, main.include.root.parent)
        val grid = fragment.binding

        // The progress bar follows refreshing.
        model.refreshing.set(true)
        idle()
        assertEquals(View.VISIBLE, grid.progressBar.visibility)
        model.refreshing.set(false)
        // Still visible: the change is queued until the looper runs.
        assertEquals(View.VISIBLE, grid.progressBar.visibility)
        idle()
        assertEquals(View.GONE, grid.progressBar.visibility)

        // A list change reaches the adapter through setElements.
        var notified = 0
        grid.recyclerSkins.adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                notified++
            }
        })
        model.items.add(Skin(title = "Cat"))
        // Zero before idling, because setElements only runs in the pending rebind.
        assertEquals(0, notified)
        idle()
        assertEquals(1, notified)
        assertEquals(2, grid.recyclerSkins.adapter!!.itemCount)

        // The included content_main rebinds through its containing binding.
        model.title.set("Animals")
        model.selectedSkin.set(Skin(title = "Cat"))
        idle()
        // Both fields come from the single model given to the include.
        assertEquals("Animals", main.include.textFree.text.toString())
        assertEquals("Cat", main.include.textLabel.text.toString())
    }

    /** The app's mapper checks the root tag of a known layout and skips unknown layouts. */
    @Test
    fun mapperRefusesAWrongRootTag() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val mapper = DataBinderMapperImpl()
        val view = LayoutInflater.from(activity).inflate(R.layout.item_footer, null)
        // A correctly tagged item_footer gives its FooterProgressBindingImpl.
        assertTrue(mapper.getDataBinder(null, view, R.layout.item_footer) is FooterProgressBindingImpl)

        val wrong = LayoutInflater.from(activity).inflate(R.layout.item_footer, null)
        // A tag naming another layout makes the mapper throw an IllegalArgumentException that
        // quotes both names.
        wrong.tag = "layout/item_skin_0"
        val refused = runCatching { mapper.getDataBinder(null, wrong, R.layout.item_footer) }.exceptionOrNull()
        assertTrue(refused is IllegalArgumentException)
        assertEquals("The tag for item_footer is invalid. Received: layout/item_skin_0", refused!!.message)

        wrong.tag = null
        // With no tag at all, the mapper throws with a different message.
        assertEquals("view must have a tag", runCatching { mapper.getDataBinder(null, wrong, R.layout.item_footer) }.exceptionOrNull()!!.message)
        // activity_more has no binding in this mapper, so null comes back rather than an
        // exception, even though the view is an item_footer.
        assertNull(mapper.getDataBinder(null, view, R.layout.activity_more))
    }
}
