package app.skins.repository

import app.skin.model.App
import app.skin.model.Category
import app.skin.model.Skin
import app.skin.model.SkinPage

interface SkinDataSource {
    suspend fun loadSkinPage(
            query: String,
            page: Int,
            pageSize: Int,
    ): SkinPage

    suspend fun seedDatabase()

    suspend fun loadMoreApps(): List<App>

    suspend fun saveSkin(skin: Skin, keep: Boolean)

    suspend fun loadSkinsFiltered(
            query: String,
            categoryIndex: Int,
            page: Int,
            pageSize: Int,
    ): SkinPage

    suspend fun loadCategories(): List<Category>

    suspend fun saveSelectedCategory(index: Int)

    suspend fun getSelectedCategory(): Int

    /**
     * Failure comes back as a Result value; a missing asset does not throw.
     */
    suspend fun extractAsset(resource: String): Result<Unit>

    /**
     * In SkinRepository, pageSize caps the rows looked up and cursor caps the skins returned.
     */
    suspend fun loadAvailableSkins(
            availableResource: String,
            cursor: Int,
            pageSize: Int,
    ): SkinPage
}
