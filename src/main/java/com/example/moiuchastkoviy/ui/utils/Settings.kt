/*
 * Keeps the content language in a private SharedPreferences file under a single key, and reports
 * whether a connected network exists.
 */
package com.example.moiuchastkoviy.ui.utils

import android.content.Context
import android.net.ConnectivityManager

/**
 * The chosen content language ("ru" or "ky") kept in SharedPreferences, and a network check.
 */
object Settings {
    private const val PREFERENCES = "settings"
    private const val LANGUAGE = "language"

    private fun preferences(context: Context) =
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    /**
     * This is true once any language has been saved, whatever its value.
     */
    fun isLang(context: Context) = preferences(context).contains(LANGUAGE)

    fun getLang(context: Context) = preferences(context).getString(LANGUAGE, null)

    fun setLanguage(context: Context, language: String) =
        preferences(context).edit().putString(LANGUAGE, language).apply()

    fun isInternetAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network the result is false rather than a crash.
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }
}
