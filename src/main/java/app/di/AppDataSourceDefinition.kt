/*
 * Supplies the Koin lambda that builds a SkinListViewModel, resolving its application and data
 * source from the container.
 */
package app.di

import app.skins.ui.actions.SkinListViewModel
import org.koin.core.definition.Definition

/**
 * Defines a [SkinListViewModel] dependency in Koin
 */
internal object AppDataSourceDefinition {

    val definition: Definition<SkinListViewModel> = {

        SkinListViewModel(
            application = get(),
            dataSource = get()
        )
    }
}
