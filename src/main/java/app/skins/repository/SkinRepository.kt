package app.skins.repository

import android.content.Context
import app.skin.model.App
import app.skin.model.Catalog
import app.skin.model.Category
import app.skin.model.Skin
import app.skin.model.SkinPage
import app.skin.dao.SkinRepositoryContract
import settings.prefs.SettingsContract
import app.util.guessFileName
import app.util.readRawResource
import app.util.skinsDirectory
import app.util.writeStreamToFile
import com.anime.skinsx1.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File
import java.io.FileNotFoundException

class SkinRepository(
        private val dbSource: SkinRepositoryContract,
        private val prefsSource: SettingsContract,
        private val context: Context
) : SkinDataSource {

    override suspend fun loadSkinsFiltered(
            query: String,
            categoryIndex: Int,
            pageSize: Int,
            offset: Int
    ): SkinPage {
        return dbSource.searchSkinsInCategory(query, categoryIndex, pageSize, offset)
    }

    override suspend fun loadFavoriteSkins(
            query: String,
            pageSize: Int,
            offset: Int
    ): SkinPage {
        return dbSource.searchFavoriteSkins(query, pageSize, offset)
    }

    // Imports the bundled catalog into the database unless content version 1 is already stored.
    override suspend fun seedDatabase() {
        if (this.prefsSource.getVersion() != 1) {
            val content = readRawResource(context, R.raw.content)
            // Gson leaves the transient index and selected fields at their defaults here.
            val catalog = Gson().fromJson(content, Catalog::class.java)
            dbSource.saveCategories(catalog.categories)

            // The version is stored only after the categories are saved, so a failed import runs
            // again next time.
            prefsSource.setVersion(1)
        }
    }

    override suspend fun loadMoreApps(): List<App> {
        val moreAppsContent = readRawResource(context, R.raw.more_apps)
        // The TypeToken keeps the List<App> element type, which a plain class literal would lose.
        return Gson().fromJson(moreAppsContent, object : TypeToken<List<App>>() {}.type)
    }

    override suspend fun saveSkin(skin: Skin, favorite: Boolean) {
        dbSource.setSkinFavorite(skin, favorite)
    }

    override suspend fun loadCategories(): List<Category> {
        return dbSource.getCategories()
    }

    override suspend fun saveSelectedTheme(index: Int) {
        this.prefsSource.setBackground(index)
    }

    override suspend fun getSelectedTheme(): Int {
        return this.prefsSource.getBackground()
    }

    override suspend fun extractAsset(resource: String): Result<Unit> {
        if (!skinsDirectory.exists()) {
            skinsDirectory.mkdirs()
        }
        // The file is named by the cache key of the asset path, the same name loadAvailableSkins
        // checks for.
        val destination = File(skinsDirectory, guessFileName(resource))
        try {
            val inputStream = context.assets.open(resource)
            return if (writeStreamToFile(destination, inputStream)) {
                Result.Success(Unit)
            } else {
                // A failed write carries no cause, so a bare Exception is returned.
                Result.Failure(Exception())
            }
        } catch (e: FileNotFoundException) {
            return Result.Failure(e)
        }
    }

    // Keeps up to pageSize + 1 skins whose files exist; the extra one marks that more are available.
    override suspend fun loadAvailableSkins(query: String, pageSize: Int,
            startId: Int
    ): SkinPage {
        // Only the rows from startId on are checked for files on disk.
        val availableSkins = dbSource.findSkinsFromId(query, startId)
        val availableSkinsFiltered = ArrayList<Skin>()
        for (i in availableSkins.indices) {
            val file = File(skinsDirectory,
                    guessFileName(availableSkins[i].resource))
            if (file.exists()) {
                availableSkinsFiltered.add(availableSkins[i])
                // Stop at pageSize + 1 matches; the extra one only signals that more exist.
                if (availableSkinsFiltered.size >= pageSize + 1) {
                    break
                }
            }
        }
        val more = availableSkinsFiltered.size > pageSize
        // The next cursor is that extra skin's stored index, not a list position. With pageSize 3
        // and four matches, more is true, nextCursor is the fourth skin's index, and three skins
        // are returned.
        val nextCursor = if (more) availableSkinsFiltered[pageSize].index else -1
        if (more) {
            availableSkinsFiltered.removeAt(availableSkinsFiltered.size - 1)
        }
        return SkinPage(availableSkinsFiltered, more, nextCursor)
    }
}
