package app.di

import app.more.MoreViewModel
import app.purchase.PurchaseViewModel
import app.splash.SplashViewModel
import app.skins.ui.actions.SkinListViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Models our view model module using its [Module] syntax
 */
val factoryModule: Module = module {

    // viewModel ties each instance to its owner's ViewModelStore instead of one app-wide single.
    viewModel<SkinListViewModel>(definition = AppDataSourceDefinition.definition)

    // SplashViewModel gets the same per-owner lifecycle.
    viewModel<SplashViewModel>(definition = NetworkServiceDefinition.definition)

    viewModel<PurchaseViewModel>(definition = ImageLoaderDefinition.definition)

    viewModel<MoreViewModel>(definition = PresenterDefinition.definition)
}
