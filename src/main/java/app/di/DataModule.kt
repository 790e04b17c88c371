/*
 * Registers the skin repository, the database and two DAOs as Koin singletons.
 */
package app.di

import app.skin.dao.CategoryStore
import app.skin.dao.SkinDao
import app.skin.dao.SkinRepositoryContract
import com.dalretec.a360skins.model.sources.db.DataBase
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Models our data dependencies using its [Module] syntax
 */
val dataModule: Module = module {
    single<SkinRepositoryContract> (definition = LocalDataSourceDefinition.definition)
    single<DataBase> (definition = DataBaseDefinition.definition)
    // Both DAO definitions resolve DataBase from this module, so they draw on one shared instance.
    single<SkinDao> (definition = SkinDaoDefinition.definition)
    single<CategoryStore> (definition = CacheDaoDefinition.definition)
}
