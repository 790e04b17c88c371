/*
 * Supplies the Koin lambda that builds a PurchaseViewModel from the container's application and
 * data source bindings.
 */
package app.di

import app.purchase.PurchaseViewModel
import org.koin.core.definition.Definition

/**
 * Defines a [PurchaseViewModel] dependency in Koin
 */
internal object ImageLoaderDefinition {

    val definition: Definition<PurchaseViewModel> = {

        PurchaseViewModel(
                application = get(),
                dataSource = get()
        )
    }
}
