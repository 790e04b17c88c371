/*
 * Declares suspending operations for paged skin searches, favorites, categories, the selected
 * theme, seeding and bundled assets. Callers must run them from a coroutine. Paged loads return a
 * SkinPage.
 */
package app.skins.repository

import app.skin.model.App
import app.skin.model.Category
import app.skin.model.Skin
import app.skin.model.SkinPage

interface SkinDataSource {
    suspend fun loadFavoriteSkins(
            query: String,
            pageSize: Int,
            offset: Int,
    ): SkinPage

    suspend fun seedDatabase()

    suspend fun loadMoreApps(): List<App>

    suspend fun saveSkin(skin: Skin, favorite: Boolean)

    suspend fun loadSkinsFiltered(
            query: String,
            categoryIndex: Int,
            pageSize: Int,
            offset: Int,
    ): SkinPage

    suspend fun loadCategories(): List<Category>

    suspend fun saveSelectedTheme(index: Int)

    suspend fun getSelectedTheme(): Int

    /**
     * Reports success or failure as a Result value that callers must inspect.
     */
    suspend fun extractAsset(resource: String): Result<Unit>

    /**
     * In SkinRepository, startId is the lowest _id looked up and pageSize caps the skins returned.
     */
    suspend fun loadAvailableSkins(
            query: String,
            pageSize: Int,
            startId: Int,
    ): SkinPage
}
