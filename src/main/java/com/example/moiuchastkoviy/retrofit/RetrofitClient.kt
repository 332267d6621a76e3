package com.example.moiuchastkoviy.retrofit

/**
 * Log tag taken from the class's simple name, so it follows renames.
 */
private val TAG = RetrofitClient::class.java.getSimpleName()
