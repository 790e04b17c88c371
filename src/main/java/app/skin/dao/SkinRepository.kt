package app.skin.dao

import app.skin.model.Category
import app.skin.model.Skin
import app.skin.model.SkinPage
import org.koin.core.KoinComponent
import org.koin.core.inject

class SkinRepository : SkinRepositoryContract, KoinComponent {
    private val skinDao: SkinDao by inject()
    private val categoryStore: CategoryStore by inject()

    /**
     * Every category's skins are inserted after the store is cleared, tagged with that category's
     * id.
     */
    override fun saveCategories(categories: ArrayList<Category>) {
        categoryStore.clear()
        categories.forEach { category ->
            val id = categoryStore.getCategoryId(category)
            category.skins.map {
                it.apply {
                    // The skin's categoryId field carries its category id, narrowed from Long to
                    // Int.
                    categoryId = id.toInt()
                }
            }
            skinDao.insertSkins(category.skins)
        }
    }

    override fun getCategories(): List<Category> {
        return categoryStore.getCategoryList()
    }

    override fun searchSkinsPage(query: String, cursor: Int, page: Int, limit: Int): SkinPage {
        // A negative cursor means no position filter. Otherwise the cursor is passed to the DAO as
        // the position.
        return if (cursor < 0) {
            if (query.isEmpty()) {
                // page + 1 lets trimPage see whether another item follows.
                trimPage(skinDao.querySkinsFrom(page + 1, limit), page)
            } else {
                trimPage(skinDao.querySkinsByNameFrom(query, page + 1, limit), page)
            }
        } else {
            if (query.isEmpty()) {
                trimPage(skinDao.querySkinsRange(cursor, page + 1, limit), page)
            } else {
                trimPage(skinDao.querySkinsByNameAndPage(query, cursor, page + 1, limit), page)
            }
        }
    }

    override fun findSkinsByQuery(query: String, page: Int): List<Skin> {
        return if (query.isEmpty()) {
            skinDao.querySkins(page)
        } else {
            skinDao.querySkinsByName(query, page)
        }
    }

    // One extra item is fetched to detect whether more items follow; it is dropped here.
    fun trimPage(items: List<Skin>, page: Int): SkinPage {
        // For example, page = 20 and 21 items returned gives hasMoreItems = true, and 20 items are
        // kept.
        val hasMoreItems = items.size > page
        if (hasMoreItems) {
            (items as ArrayList<Skin>).removeAt(items.size - 1)
        }
        return SkinPage(items, hasMoreItems)
    }

    override fun setSkinSelected(skin: Skin, selected: Boolean) {
        skinDao.setSkinSelected(skin.index, selected)
    }

    override fun searchSkins(query: String, page: Int, limit: Int): SkinPage {
        return if (query.isEmpty()) {
            trimPage(skinDao.querySkinsPage(page + 1, limit), page)
        } else {
            trimPage(skinDao.querySkinsByNameRange(query, page + 1, limit), page)
        }
    }
}
