package app.skin.dao

import app.skin.model.Category
import app.skin.model.Skin
import app.skin.model.SkinPage

/**
 * searchSkinsPage adds a cursor. SkinRepository treats a negative cursor as absent, and an empty
 * query as no name filter.
 */
interface SkinRepositoryContract {
    fun getCategories(): List<Category>
    fun saveCategories(categories: ArrayList<Category>)
    fun findSkinsByQuery(query: String, page: Int): List<Skin>
    fun searchSkins(query: String, page: Int, limit: Int): SkinPage
    fun searchSkinsPage(query: String, cursor: Int, page: Int, limit: Int): SkinPage

    fun setSkinSelected(skin: Skin, selected: Boolean)
}
