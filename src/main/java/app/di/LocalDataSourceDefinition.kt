package app.di

import app.skins.repository.dao.LocalSkinRepository
import app.skin.dao.SkinRepositoryContract
import org.koin.core.definition.Definition

/**
 * Defines a [SkinRepositoryContract] dependency in Koin
 */
internal object LocalDataSourceDefinition {

    /**
     * Takes no dependencies, so it resolves without any other Koin definition.
     */
    val definition: Definition<SkinRepositoryContract> = {
        LocalSkinRepository()
    }
}
