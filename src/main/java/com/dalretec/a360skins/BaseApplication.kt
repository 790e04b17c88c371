package com.dalretec.a360skins

import android.app.Application
import app.KoinSetup
import org.koin.core.context.startKoin

/**
 * The app's Application: starts Koin with the modules KoinSetup binds.
 */
class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        startKoin(KoinSetup(this))
    }
}
