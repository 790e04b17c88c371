package app.di

import com.dalretec.a360skins.model.sources.db.DataBase
import org.koin.core.definition.Definition

/**
 * Defines a [DataBase] dependency in Koin
 */
internal object DataBaseDefinition {

    /**
     * Resolves the Context that KoinSetup registers through androidContext.
     */
    val definition: Definition<DataBase> = { DataBase.instance(context = get()) }
}
