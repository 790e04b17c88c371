package app.di

import app.skin.dao.SkinDao
import com.dalretec.a360skins.model.sources.db.DataBase
import org.koin.core.definition.Definition

/**
 * Defines a [SkinDao] dependency in Koin
 */
internal object SkinDaoDefinition {

    /**
     * Resolves DataBase first, so that definition must also be registered.
     */
    val definition: Definition<SkinDao> = { get<DataBase>().skinDao() }
}
