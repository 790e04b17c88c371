/*
 * Exercises the SkinDataSource that Koin provides, against a database seeded before each test. It
 * covers offset paging with a "more" flag, video-first ordering, filtering by category and by
 * text, storing favourites, and extracting asset files with cursor paging over the installed
 * skins. Every call goes through io, which runs on Dispatchers.IO and blocks until it returns. The
 * all map lets tests look up seeded skins by title.
 */
package app.skins.repository

import app.skin.model.Skin
import app.util.guessFileName
import app.util.skinsDirectory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SkinRepositoryTest {

    /** Room refuses the main thread, so every call runs on IO. */
    private fun <T> io(block: suspend SkinDataSource.() -> T): T =
            runBlocking(Dispatchers.IO) { GlobalContext.get().koin.get<SkinDataSource>().block() }

    /**
     * Keyed by title, so titles must be unique; with a duplicate title, associateBy keeps the last
     * skin.
     */
    private lateinit var all: Map<String, Skin>

    @Before
    fun seed() {
        io { seedDatabase() }
        // One page of up to 100 rows, with query "" and category -1, gathers every seeded skin.
        all = io { loadSkinsFiltered("", -1, 100, 0) }.items.associateBy { it.title }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun pagesAllSkinsVideosFirstByCategoryAndByTag() {
        // One row beyond the page tells that more follow; a last full page says no more.
        val first = io { loadSkinsFiltered("", -1, 5, 0) }
        assertEquals(5, first.items.size)
        assertTrue(first.more)
        assertEquals(listOf(true, true, true, true, false), first.items.map { it.hasVideo })
        // Offset 6 with limit 6 returns a full page and reports no more, so the whole catalogue
        // holds 12 skins.
        val last = io { loadSkinsFiltered("", -1, 6, 6) }
        assertEquals(6, last.items.size)
        assertFalse(last.more)

        val cyber = io { loadCategories() }.first { it.title == "Cyber Warriors" }.index
        // The category holds three skins: the first page of two reports more, and offset 2 returns
        // the last one.
        val cyberFirst = io { loadSkinsFiltered("", cyber, 2, 0) }
        assertTrue(cyberFirst.more)
        val cyberLast = io { loadSkinsFiltered("", cyber, 2, 2) }
        assertFalse(cyberLast.more)
        assertEquals(setOf("Neon Blade", "Chrome Knight", "Grid Runner"),
                (cyberFirst.items + cyberLast.items).map { it.title }.toSet())
        // The text filter and the category filter apply together.
        assertEquals(listOf("Grid Runner"), io { loadSkinsFiltered("night", cyber, 10, 0) }.items.map { it.title })
        assertEquals(listOf("Fire Mage", "Ice Queen"), io { loadSkinsFiltered("magic", -1, 10, 0) }.items.map { it.title })
    }

    @Test
    fun favouritesRoundTrip() {
        assertTrue(io { loadFavoriteSkins("", 10, 0) }.items.isEmpty())
        // Three skins are marked favourite and then one is unmarked, which leaves two.
        listOf("Sakura Bloom", "Ice Queen", "Neon Blade").forEach { io { saveSkin(all.getValue(it), true) } }
        io { saveSkin(all.getValue("Sakura Bloom"), false) }
        // Pages of one skin: offset 0 reports more, and offset 1 is the last page.
        val page = io { loadFavoriteSkins("", 1, 0) }
        assertTrue(page.more)
        val favourites = page.items + io { loadFavoriteSkins("", 1, 1) }.items
        assertEquals(setOf("Ice Queen", "Neon Blade"), favourites.map { it.title }.toSet())
        assertTrue(favourites.all { it.isFavorite })
        assertFalse(io { loadFavoriteSkins("", 1, 1) }.more)
        assertEquals(listOf("Ice Queen"), io { loadFavoriteSkins("ice", 10, 0) }.items.map { it.title })
    }

    @Test
    fun extractsAssetsAndPagesInstalledSkinsByCursor() {
        // Clears earlier files so that only the three skins extracted here count as installed.
        skinsDirectory.deleteRecursively()
        val installed = listOf("Night Idol", "Fire Mage", "Pixel Cat").map { all.getValue(it) }
        installed.forEach { assertTrue(io { extractAsset(it.resource) } is Result.Success) }
        val context = RuntimeEnvironment.getApplication()
        // The extracted file holds exactly the bytes of the asset, under the name guessFileName
        // gives it.
        assertArrayEquals(context.assets.open(installed[1].resource).readBytes(),
                File(skinsDirectory, guessFileName(installed[1].resource)).readBytes())
        // An asset path that does not exist gives Result.Failure rather than throwing.
        assertTrue(io { extractAsset("skins/missing.png") } is Result.Failure)

        // Two per page: the third installed skin's id is the next cursor.
        val first = io { loadAvailableSkins("", 2, -1) }
        assertEquals(installed.take(2), first.items)
        assertTrue(first.more)
        // The next cursor is the id of the first skin not returned yet, here the third installed
        // one.
        assertEquals(installed[2].index, first.cursor)
        val next = io { loadAvailableSkins("", 2, first.cursor) }
        assertEquals(listOf(installed[2]), next.items)
        assertFalse(next.more)
        // Once nothing follows, the cursor returns to -1.
        assertEquals(-1, next.cursor)
        assertEquals(listOf(installed[1]), io { loadAvailableSkins("fire", 2, -1) }.items)
    }
}
