package app.skin.dao

import app.skin.model.Skin

/**
 * The ByTag variants match the text anywhere in tags. SkinRepository asks for pageSize + 1 rows so
 * that an extra row reveals further results.
 */
interface SkinDao {
    fun insertSkins(items: List<Skin>)
    fun querySkinsFromId(startId: Int): List<Skin>
    fun queryFavoriteSkins(limit: Int, offset: Int): List<Skin>
    fun querySkinsInCategory(categoryId: Int, limit: Int, offset: Int): List<Skin>
    fun querySkinsByTagFromId(tag: String, startId: Int): List<Skin>
    fun queryFavoriteSkinsByTag(tag: String, limit: Int, offset: Int): List<Skin>

    fun querySkinsInCategoryByTag(tag: String, categoryId: Int, limit: Int, offset: Int): List<Skin>

    fun queryAllSkins(limit: Int, offset: Int): List<Skin>
    fun queryAllSkinsByTag(tag: String, limit: Int, offset: Int): List<Skin>

    fun setSkinFavorite(index: Int, favorite: Boolean)
}
