package app.di

import app.skin.dao.CategoryStore
import com.dalretec.a360skins.model.sources.db.DataBase
import org.koin.core.definition.Definition

/**
 * Defines a [CategoryStore] dependency in Koin
 */
internal object CacheDaoDefinition {

    /**
     * Comes from the same DataBase singleton as the SkinDao binding.
     */
    val definition: Definition<CategoryStore> = { get<DataBase>().categoryStore() }
}
