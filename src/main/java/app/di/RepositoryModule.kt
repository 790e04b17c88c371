package app.di

import app.skins.repository.SkinDataSource
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Models our repository module using its [Module] syntax
 */
val repositoryModule: Module = module {

    // Callers must request SkinDataSource, not SkinRepository, to resolve this.
    single<SkinDataSource> (definition = SkinRepositoryDefinition.definition)
}
