package com.example.moiuchastkoviy

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.Button
import androidx.cardview.widget.CardView
import com.example.moiuchastkoviy.ui.main.BottomSheetFragment
import com.example.moiuchastkoviy.ui.main.MainActivity
import com.example.moiuchastkoviy.ui.splash.SplashScreenActivity
import org.junit.After
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.ContentServer
import stubs.idleUntil
import stubs.startNext

/**
 * The app under Robolectric against ContentServer, App's addresses pointed at it.
 */
@RunWith(RobolectricTestRunner::class)
abstract class ServerTest {
    val server = ContentServer().pointApp()
    val app get() = RuntimeEnvironment.getApplication() as App
    val database get() = App.instance.database!!

    @After
    fun stopServer() = server.close()

    /** A first start: the splash, then the download screen. */
    fun downloadScreen() = startNext(Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get())!!

    /** A first start through to the main screen. */
    fun mainScreen() = startNext(downloadScreen()) as MainActivity

    fun count(table: String) =
        database.query("SELECT COUNT(*) FROM $table", null).use { it.moveToFirst(); it.getInt(0) }

    /** The main screen's bottom sheet, GPS on at the given place, location permission granted. */
    fun bottomSheet(latitude: Double = 42.87, longitude: Double = 74.59): Pair<MainActivity, View> {
        val locationManager = app.getSystemService(LocationManager::class.java)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).also {
            it.latitude = latitude
            it.longitude = longitude
        })
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val main = mainScreen()
        main.findViewById<Button>(R.id.inspector).performClick()
        idleUntil { false }
        val sheet = main.supportFragmentManager.fragments.filterIsInstance<BottomSheetFragment>().single()
        return main to sheet.requireView()
    }

    /** Taps searchInspector and waits until the progress is hidden again. */
    fun search(sheet: View) {
        sheet.findViewById<CardView>(R.id.searchInspector).performClick()
        idleUntil(10) { sheet.findViewById<View>(R.id.progressLayout).visibility == View.GONE }
    }
}
