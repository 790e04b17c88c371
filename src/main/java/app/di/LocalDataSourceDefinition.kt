/*
 * Supplies a Koin lambda that creates a new SkinRepository, with no dependencies, as the
 * SkinRepositoryContract.
 */
package app.di

import app.skin.dao.SkinRepository
import app.skin.dao.SkinRepositoryContract
import org.koin.core.definition.Definition

/**
 * Defines a [SkinRepositoryContract] dependency in Koin
 */
internal object LocalDataSourceDefinition {

    val definition: Definition<SkinRepositoryContract> = {
        SkinRepository()
    }
}
