/*
 * Verifies that SplashViewModel.start imports the raw catalogue JSON into the database once.
 * startAndWait calls start and runs the main looper until the observer has counted one more
 * splashEvent, failing after 10 seconds. The test compares the stored categories and skins with
 * the parsed catalogue, checks that version 1 is stored, then starts again to show that rows keep
 * their ids and a favourite survives.
 */
package app.splash

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import app.skin.dao.SkinRepositoryContract
import app.skin.model.Catalog
import app.util.readRawResource
import com.anime.skinsx1.R
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import settings.prefs.SettingsContract

@RunWith(RobolectricTestRunner::class)
class SplashViewModelTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * Raised by the splashEvent observer; each start must add exactly one.
     */
    private var events = 0

    /** Starts the view model and runs the main looper until splashEvent reaches the observer. */
    private fun startAndWait(viewModel: SplashViewModel) {
        val expected = events + 1
        viewModel.start()
        val deadline = System.currentTimeMillis() + 10_000
        while (events < expected && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Fails with a message when the event did not arrive before the deadline.
        assertEquals("splashEvent count", expected, events)
    }

    @Test
    fun startSeedsTheCatalogueOnce() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The provider is given the activity and two nulls, and invoking it returns the view
        // model.
        val viewModel = SplashViewModelProvider(activity, null, null).invoke()
        viewModel.splashEvent.observe(activity, Observer { events++ })
        startAndWait(viewModel)

        val koin = GlobalContext.get().koin
        val db = koin.get<SkinRepositoryContract>()
        // Parses the same raw resource the import reads, so expectations follow the catalogue
        // file.
        val catalog = Gson().fromJson(readRawResource(activity, R.raw.content), Catalog::class.java)
        val categories = runBlocking(Dispatchers.IO) { db.getCategories() }
        // Category titles must match the catalogue in the same order.
        assertEquals(catalog.categories.map { it.title }, categories.map { it.title })
        // Every skin of the catalogue is stored with the id of its own category.
        val skins = runBlocking(Dispatchers.IO) { db.searchSkinsInCategory("", -1, 100, 0).items }
        val titleOfCategory = categories.associate { it.index to it.title }
        // Maps each skin title to its category's title on both sides, so a skin stored under the
        // wrong category id fails the comparison.
        assertEquals(catalog.categories.flatMap { c -> c.skins.map { it.title to c.title } }.toMap(),
                skins.associate { it.title to titleOfCategory[it.categoryId] })
        // Twelve skins in total; the stored version becomes 1 after the import.
        assertEquals(12, skins.size)
        assertEquals(1, koin.get<SettingsContract>().getVersion())

        // A second start imports nothing: the rows keep their ids and a favourite stays set.
        runBlocking(Dispatchers.IO) { db.setSkinFavorite(skins[3], true) }
        startAndWait(viewModel)
        val favourites = runBlocking(Dispatchers.IO) { db.searchFavoriteSkins("", 100, 0).items }
        // The favourite set before the second start is still the only one, under the same index.
        assertEquals(listOf(skins[3].index), favourites.map { it.index })
        assertEquals(skins.map { it.index }.toSet(),
                runBlocking(Dispatchers.IO) { db.searchSkinsInCategory("", -1, 100, 0).items }.map { it.index }.toSet())
    }
}
