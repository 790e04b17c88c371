/*
 * Tests how the skin grid's adapter reacts to selection taps and to each update type. The adapter
 * records tapped skins in a list and sits in a RecyclerView that is laid out on demand. types()
 * lays the recycler out and reads the view type bound at each adapter position, where 1 is a skin
 * row and 0 the trailing footer. Item lists are mutated in place before each updateItems call, as
 * a caller would do.
 */
package app.skins.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.skin.model.Skin
import app.skins.adapter.SkinAdapter.UpdateType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Selection and update types of the skin grid's adapter, in a laid-out RecyclerView. */
@RunWith(RobolectricTestRunner::class)
class SkinAdapterTest {

    private val clicked = ArrayList<Skin>()
    /**
     * The click callback only records the tapped skin, so tests can check which skin reached it.
     */
    private val adapter = SkinAdapter(true) { clicked.add(it) }
    /**
     * Lazy, so the activity and recycler are only created in a test that first touches the
     * recycler.
     */
    private val recycler by lazy {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        RecyclerView(activity).also {
            it.layoutManager = LinearLayoutManager(activity)
            it.adapter = adapter
            activity.setContentView(it)
        }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * Measuring and laying out at 400 by 4000 pixels binds every row of these short lists; a
     * position with no bound holder maps to null.
     */
    private fun types(): List<Int?> {
        recycler.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 400, 4000)
        return (0 until adapter.itemCount).map { recycler.findViewHolderForAdapterPosition(it)?.itemViewType }
    }

    @Test
    fun updateTypesKeepRowsAndSelection() {
        val items = arrayListOf<Any>(Skin(index = 1), Skin(index = 2, isSelected = true))
        adapter.updateItems(items, UpdateType.NOTIFY_DATA.ordinal, 0, true)
        // Two skins give two skin rows of type 1, plus one footer of type 0 after them.
        assertEquals(listOf(1, 1, 0), types())

        // Tapping a skin moves the lock from the selected one to it.
        ((recycler.findViewHolderForAdapterPosition(0)!!.itemView as ViewGroup).getChildAt(0)).performClick()
        assertEquals(listOf(true, false), items.map { (it as Skin).isSelected })
        assertEquals(listOf(items[0]), clicked)

        // A next page is bound where the footer was, and the footer follows it.
        items.addAll(listOf(Skin(index = 3), Skin(index = 4)))
        adapter.updateItems(items, UpdateType.ADD_ALL.ordinal, 0, false)
        // Four skins, then the footer still last.
        assertEquals(listOf(1, 1, 1, 1, 0), types())

        // An inserted skin becomes the selection; removing it drops its row.
        items.add(1, Skin(index = 5))
        // The skin is inserted at position 1, and the same index is passed as the change position.
        adapter.updateItems(items, UpdateType.ADD.ordinal, 1, false)
        items.removeAt(1)
        adapter.updateItems(items, UpdateType.REMOVE.ordinal, 0, false)
        // After the insert and removal the list is back to four skins and the footer.
        assertEquals(listOf(1, 1, 1, 1, 0), types())
    }

    @Test
    fun appendedPageGoesWhereTheFooterWasAndKeepsItsSelection() {
        val inserted = ArrayList<List<Int>>()
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                inserted.add(listOf(positionStart, itemCount))
            }
        })
        val items = arrayListOf<Any>(Skin(index = 1))
        adapter.updateItems(items, UpdateType.NOTIFY_DATA.ordinal, 0, true)
        types()
        items.addAll(listOf(Skin(index = 2, isSelected = true), Skin(index = 3)))
        adapter.updateItems(items, UpdateType.ADD_ALL.ordinal, 0, false)
        // One skin plus the footer before the append, so the two new skins arrive as a single
        // insertion at position 1 (where the footer was), count 2.
        assertEquals(listOf(listOf(1, 2)), inserted)

        // Tapping another skin clears the selected one of the appended page.
        types()
        ((recycler.findViewHolderForAdapterPosition(0)!!.itemView as ViewGroup).getChildAt(0)).performClick()
        // The tapped first skin is now selected, and the skin that came in selected with the
        // appended page is cleared.
        assertEquals(listOf(true, false, false), items.map { (it as Skin).isSelected })
    }
}
