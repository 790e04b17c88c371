package app.skin.dao

import app.skin.model.Category
import app.skin.model.Skin
import app.skin.model.SkinPage

/**
 * searchSkinsInCategory adds a category. SkinRepository treats a negative categoryId as all
 * categories, and an empty query as no tag filter.
 */
interface SkinRepositoryContract {
    fun getCategories(): List<Category>
    fun saveCategories(categories: ArrayList<Category>)
    fun findSkinsFromId(query: String, startId: Int): List<Skin>
    fun searchFavoriteSkins(query: String, pageSize: Int, offset: Int): SkinPage
    fun searchSkinsInCategory(query: String, categoryId: Int, pageSize: Int, offset: Int): SkinPage

    fun setSkinFavorite(skin: Skin, favorite: Boolean)
}
