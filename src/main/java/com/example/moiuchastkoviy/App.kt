/*
 * Application subclass that holds one global instance and a Room database, and builds the network
 * API. onCreate runs first: it sets instance and opens the database that later code reads through
 * App.instance. getClient picks a base URL from the language setting and the search flag. It then
 * builds a new MyCopApi through RetrofitClient on every call and stores it in api.
 */
package com.example.moiuchastkoviy

import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.example.moiuchastkoviy.retrofit.MyCopApi
import com.example.moiuchastkoviy.retrofit.RetrofitClient
import com.example.moiuchastkoviy.room.AppDatabase
import com.example.moiuchastkoviy.ui.utils.Settings

class App : Application() {

    var database: AppDatabase? = null

    /**
     * Schema step from version 2 to 3, registered in onCreate. Room runs it when it opens a
     * version-2 database.
     */
    internal val MIGRATION_2_3: Migration = object :
        Migration(2, 3) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("DROP TABLE IF EXISTS  TABLE_NAME")
        }
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        // allowMainThreadQueries lets database calls run on the UI thread without Room throwing.
        database = Room.databaseBuilder(
            this@App, AppDatabase::class.java,
            "database"
        ).addMigrations(MIGRATION_2_3).allowMainThreadQueries()
            .build()
    }

    companion object {
        lateinit var instance: App
        private var api: MyCopApi? = null
        var BASE_URL_RU = "http://203.0.113.10/ru/"
        var BASE_URL_KG = "http://203.0.113.10/kg/"
        var BASE_URL = "http://203.0.113.10/"
        var SEARCH_INSPECTOR_URL = "http://203.0.113.20:8081/api/"

        /**
         * Example: with language "ky" and isSearchInspector false, the result uses BASE_URL_KG.
         * With isSearchInspector true, the language is ignored and SEARCH_INSPECTOR_URL is used.
         */
        fun getClient(context: Context, isSearchInspector: Boolean): MyCopApi {
            var baseUrl = BASE_URL_RU
            if (Settings.isLang(context) && Settings.getLang(context) == "ky") {
                baseUrl = BASE_URL_KG
            }
            if (isSearchInspector) {
                baseUrl = SEARCH_INSPECTOR_URL
            }

            api = RetrofitClient.create(baseUrl, context).create(MyCopApi::class.java)
            return api!!
        }
    }
}
