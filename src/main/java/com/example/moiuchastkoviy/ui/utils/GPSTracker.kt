package com.example.moiuchastkoviy.ui.utils

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager

/**
 * The last known location from the enabled providers, GPS first. Without one it asks each
 * provider for a single fix, which a later GPSTracker reads; until then latitude and longitude
 * are 0.0. Callers check the location permission first.
 */
@SuppressLint("MissingPermission")
class GPSTracker(context: Context?) {
    private val providers = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
    private val location: Location?
    private val canGetLocation: Boolean

    init {
        val locationManager = context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val enabled = providers.filter { locationManager.isProviderEnabled(it) }
        canGetLocation = enabled.isNotEmpty()
        location = enabled.firstNotNullOfOrNull { locationManager.getLastKnownLocation(it) }
        if (location == null) {
            enabled.forEach { locationManager.requestSingleUpdate(it, {}, null) }
        }
    }

    fun canGetLocation() = canGetLocation

    fun getLatitude() = location?.latitude ?: 0.0

    fun getLongitude() = location?.longitude ?: 0.0
}
