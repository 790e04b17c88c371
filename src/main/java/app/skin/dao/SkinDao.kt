package app.skin.dao

import app.skin.model.Skin

/**
 * The name variants filter by name. SkinRepository passes page + 1 as offset so that an extra item
 * reveals further results.
 */
interface SkinDao {
    fun insertSkins(items: List<Skin>)
    fun querySkins(step: Int): List<Skin>
    fun querySkinsPage(offset: Int, limit: Int): List<Skin>
    fun querySkinsRange(position: Int, offset: Int, limit: Int): List<Skin>
    fun querySkinsByName(name: String, step: Int): List<Skin>
    fun querySkinsByNameRange(name: String, offset: Int, limit: Int): List<Skin>

    fun querySkinsByNameAndPage(name: String, position: Int, offset: Int, limit: Int): List<Skin>

    fun querySkinsFrom(offset: Int, limit: Int): List<Skin>
    fun querySkinsByNameFrom(name: String, offset: Int, limit: Int): List<Skin>

    fun setSkinSelected(index: Int, selected: Boolean)
}
