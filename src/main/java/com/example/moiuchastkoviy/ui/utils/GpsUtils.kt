package com.example.moiuchastkoviy.ui.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import android.provider.Settings

/**
 * Asks for GPS: when it is on, the listener hears so from the main looper (never from inside
 * turnGPSOn); when it is off, the location settings screen opens for result with GPS_REQUEST.
 */
class GpsUtils(private val context: Context?) {

    interface onGpsListener {
        fun gpsStatus(isGPSEnable: Boolean)
    }

    fun turnGPSOn(onGpsListener: onGpsListener) {
        val locationManager = context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            Handler(Looper.getMainLooper()).post { onGpsListener.gpsStatus(true) }
        } else {
            (context as Activity).startActivityForResult(
                Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), GPS_REQUEST
            )
        }
    }
}
