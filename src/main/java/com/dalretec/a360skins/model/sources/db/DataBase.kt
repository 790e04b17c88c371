package com.dalretec.a360skins.model.sources.db

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import app.skin.dao.CategoryStore
import app.skin.dao.SkinDao

/**
 * The app's Room database of skins and categories; Room finds DataBase_Impl by name.
 */
abstract class DataBase : RoomDatabase() {
    abstract fun skinDao(): SkinDao
    abstract fun categoryStore(): CategoryStore

    companion object {
        @Volatile
        private var database: DataBase? = null

        /**
         * Builds the database on the first call and returns the same one afterwards.
         */
        fun instance(context: Context): DataBase = database ?: synchronized(this) {
            database ?: Room.databaseBuilder(context.applicationContext, DataBase::class.java, "skins.db")
                    .build().also { database = it }
        }
    }
}
