/*
 * Declares a store that gives each category a Long id, lists categories, and clears them.
 */
package app.skin.dao

import app.skin.model.Category

interface CategoryStore {
    fun getCategoryId(category: Category): Long
    fun getCategoryList(): List<Category>
    fun clear()
}
