/*
 * Supplies the Koin lambda that builds a MoreViewModel, resolving application and data source from
 * the container.
 */
package app.di

import app.more.MoreViewModel
import org.koin.core.definition.Definition

/**
 * Defines a [MoreViewModel] dependency in Koin
 */
internal object PresenterDefinition {

    val definition: Definition<MoreViewModel> = {

        MoreViewModel(
                application = get(),
                dataSource = get()
        )
    }
}
