package com.example.moiuchastkoviy.retrofit

import android.content.Context
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Log tag taken from the class's simple name, so it follows renames.
 */
private val TAG = RetrofitClient::class.java.simpleName

/**
 * Builds a Retrofit for one base URL, reading JSON bodies with Gson.
 */
object RetrofitClient {
    fun create(baseUrl: String, context: Context): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
}
