/*
 * Supplies the Koin lambda that builds the SkinDataSource, resolving dbSource, prefsSource and
 * context by type from the container.
 */
package app.di

import app.skins.repository.SkinDataSource
import app.skins.repository.SkinRepository
import org.koin.core.definition.Definition

/**
 * Defines a [SkinRepository] dependency in Koin
 */
internal object SkinRepositoryDefinition {

    val definition: Definition<SkinDataSource> = {

        SkinRepository(
            dbSource = get(),
            prefsSource = get(),
            context = get()
        )
    }
}
