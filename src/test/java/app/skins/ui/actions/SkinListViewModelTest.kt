/*
 * Checks the rules of SkinListViewModel against a dynamic proxy data source that logs each call as
 * its method name followed by its arguments. Every load returns a page with one skin, more set and
 * cursor 7, and every save returns Unit. awaitCalls pumps the main looper while background work
 * runs, until enough calls are logged or the timeout ends. The view model is built lazily, so it
 * is only created once a test first uses it.
 */
package app.skins.ui.actions

import android.os.Looper
import app.skin.model.Skin
import app.skin.model.SkinPage
import app.skins.adapter.SkinAdapter
import app.skins.repository.SkinDataSource
import com.anime.skinsx1.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy
import java.time.Duration
import java.util.Collections

/** Rules of the view model against a data source that records its calls. */
@RunWith(RobolectricTestRunner::class)
class SkinListViewModelTest {

    /**
     * Synchronized because calls arrive from IO threads while the test thread reads the list.
     */
    private val calls = Collections.synchronizedList(ArrayList<String>())
    private val source = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SkinDataSource::class.java)) { _, method, args ->
        // The last argument of a suspend function is its continuation.
        calls.add(method.name + args.orEmpty().dropLast(1))
        // The fixed cursor 7 and more flag show up later as the next cursor and as hasMorePages.
        if (method.name.startsWith("save")) Unit else SkinPage(listOf(Skin(index = 1)), true, 7)
    } as SkinDataSource
    private val viewModel by lazy { SkinListViewModel(RuntimeEnvironment.getApplication(), source) }

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * Advances the main looper's clock in 60 ms steps and sleeps briefly so IO work can finish; it
     * never fails on timeout, and the assertion that follows does the checking.
     */
    private fun awaitCalls(count: Int, timeout: Long = 5000) {
        val end = System.currentTimeMillis() + timeout
        while (calls.size < count && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60))
            Thread.sleep(10)
        }
    }

    @Test
    fun fetchPageBranchesByTab() = runBlocking {
        // Installed (-3) pages by the returned cursor, Favourites (-2) and categories by offset.
        viewModel.fetchPage("q", -3)
        viewModel.fetchPage("q", -3)
        viewModel.fetchPage("q", -2)
        viewModel.fetchPage("q", 5)
        assertEquals(
            listOf("loadAvailableSkins[q, 30, -1]", "loadAvailableSkins[q, 30, 7]", "loadFavoriteSkins[q, 30, 2]", "loadSkinsFiltered[q, 5, 30, 3]"),
            calls
        )
        assertEquals(true, viewModel.hasMorePages)
    }

    @Test
    fun selectThemeMapsIndexAndSavesOnlyChanges() {
        // Saves run concurrently on IO, so their order is free.
        val backgrounds = (0..5).map { viewModel.selectTheme(it); viewModel.backgroundResId.get() }
        assertEquals(listOf(R.drawable.bg_1, R.drawable.bg_2, R.drawable.bg_3, R.drawable.bg_4, R.drawable.bg_5, R.drawable.bg_5), backgrounds)
        awaitCalls(5)
        // Only indices 0 to 4 are saved: index 5 leaves the background at bg_5, so nothing new is
        // stored for it.
        assertEquals((0..4).map { "saveSelectedTheme[$it]" }, calls.sorted())
    }

    @Test
    fun searchRunsOnlyOnChangedQuery() {
        // An empty query matches the starting one, so no load is logged for it.
        viewModel.search("")
        viewModel.search("fire")
        awaitCalls(1)
        viewModel.search("fire")
        // A short wait for a second call that must not come, because the query has not changed.
        awaitCalls(2, 300)
        assertEquals(listOf("loadSkinsFiltered[fire, -1, 30, 0]"), calls)
    }

    @Test
    fun markSelectedSkinFlagsTheSelectionOnly() {
        // A different Skin object with index 2, so matching does not depend on identity.
        viewModel.selectedSkin.set(Skin(index = 2))
        val page = viewModel.markSelectedSkin(listOf(Skin(index = 1), Skin(index = 2)))
        assertEquals(listOf(false, true), page.map { it.isSelected })
        assertEquals(listOf(false, false), page.map { it.isFavorite })
    }

    @Test
    fun insertSkinKeepsIndexOrderOfMatchingTitles() {
        // The string stands in an ad slot, which insertion must step over.
        viewModel.items.addAll(listOf(Skin(index = 1), "ad", Skin(index = 3), Skin(index = 5)))
        viewModel.insertSkin(Skin(index = 4, title = "Ice"))
        // Index 4 goes after index 3: the list 1, ad, 3, 5 puts it at position 3.
        assertEquals(3, viewModel.changePosition.get())
        viewModel.insertSkin(Skin(index = 0, title = "Fire"))
        // Only titles holding the query, in any case, go in.
        viewModel.searchQuery = "FIRE"
        viewModel.insertSkin(Skin(index = 2, title = "Ice"))
        viewModel.insertSkin(Skin(index = 6, title = "Big fire"))
        assertEquals(listOf<Any>(0, 1, "ad", 3, 4, 5, 6), viewModel.items.map { if (it is Skin) it.index else it })
        assertEquals(6, viewModel.changePosition.get())
        assertEquals(SkinAdapter.UpdateType.ADD.ordinal, viewModel.updateType.get())
    }
}
