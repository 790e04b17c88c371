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

    override fun searchSkinsInCategory(query: String, categoryId: Int, pageSize: Int, offset: Int): SkinPage {
        // A negative categoryId means no category filter. Otherwise it is passed to the DAO as the
        // category.
        return if (categoryId < 0) {
            if (query.isEmpty()) {
                // pageSize + 1 lets trimPage see whether another item follows.
                trimPage(skinDao.queryAllSkins(pageSize + 1, offset), pageSize)
            } else {
                trimPage(skinDao.queryAllSkinsByTag(query, pageSize + 1, offset), pageSize)
            }
        } else {
            if (query.isEmpty()) {
                trimPage(skinDao.querySkinsInCategory(categoryId, pageSize + 1, offset), pageSize)
            } else {
                trimPage(skinDao.querySkinsInCategoryByTag(query, categoryId, pageSize + 1, offset), pageSize)
            }
        }
    }

    override fun findSkinsFromId(query: String, startId: Int): List<Skin> {
        return if (query.isEmpty()) {
            skinDao.querySkinsFromId(startId)
        } else {
            skinDao.querySkinsByTagFromId(query, startId)
        }
    }

    // One extra item is fetched to detect whether more items follow; it is dropped here.
    fun trimPage(items: List<Skin>, pageSize: Int): SkinPage {
        // For example, pageSize = 20 and 21 items returned gives hasMoreItems = true, and 20 items
        // are kept.
        val hasMoreItems = items.size > pageSize
        if (hasMoreItems) {
            (items as ArrayList<Skin>).removeAt(items.size - 1)
        }
        return SkinPage(items, hasMoreItems)
    }

    override fun setSkinFavorite(skin: Skin, favorite: Boolean) {
        skinDao.setSkinFavorite(skin.index, favorite)
    }

    override fun searchFavoriteSkins(query: String, pageSize: Int, offset: Int): SkinPage {
        return if (query.isEmpty()) {
            trimPage(skinDao.queryFavoriteSkins(pageSize + 1, offset), pageSize)
        } else {
            trimPage(skinDao.queryFavoriteSkinsByTag(query, pageSize + 1, offset), pageSize)
        }
    }
}
