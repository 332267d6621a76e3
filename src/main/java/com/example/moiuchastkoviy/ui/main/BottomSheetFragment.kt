/*
 * Finds an inspector near the device's current location and lets the user dial that inspector or a
 * fixed number from a bottom sheet. Tapping the search card shows a progress layout and starts
 * initLocation, which asks GpsUtils to enable GPS and then calls getMyLocation. getMyLocation
 * checks location permission, reads coordinates from GPSTracker into the shared latitude and
 * longitude fields, and either restarts initLocation or hands them to searchInspector.
 * searchInspector checks connectivity and enqueues a Retrofit request whose callback swaps the
 * first content for the result layout. onActivityResult restarts the location chain when a
 * GPS_REQUEST result comes back OK.
 */
package com.example.moiuchastkoviy.ui.main

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.example.moiuchastkoviy.App
import com.example.moiuchastkoviy.R
import com.example.moiuchastkoviy.model.Inspector
import com.example.moiuchastkoviy.ui.utils.GPSTracker
import com.example.moiuchastkoviy.ui.utils.GpsUtils
import com.example.moiuchastkoviy.ui.utils.GPS_REQUEST
import com.example.moiuchastkoviy.ui.utils.LOCATION_REQUEST
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BottomSheetFragment: BottomSheetDialogFragment() {

    private var mListener: BottomSheetListener? = null

    /**
     * Holds the inflated sheet and is set to null in onDestroyView, so the fragment keeps no
     * reference to a destroyed view.
     */
    private var mView: View? = null
    /**
     * Written by getMyLocation just before each search and null until the first reading;
     * searchInspector receives them as parameters rather than reading these fields.
     */
    private var latitude: Double? = null
    private var longitude: Double? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mView = inflater.inflate(R.layout.fragment_bottom_sheet, container, false)
        return mView
    }

    /**
     * Listeners are wired here, after onCreateView has run, so requireView() returns the inflated
     * sheet.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        listeners()
    }

    private fun listeners() {

        requireView().findViewById<CardView>(R.id.searchInspector).setOnClickListener {
            // The progress layout stays visible from here until a searchInspector branch, or a
            // missing location permission in getMyLocation, hides it.
            requireView().findViewById<ConstraintLayout>(R.id.progressLayout).visibility = View.VISIBLE
            initLocation()
        }

        // Dials a fixed number through the same permission-gated phoneCall path used for the
        // inspector's number.
        requireView().findViewById<CardView>(R.id.call102).setOnClickListener{
            phoneCall("102")
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onDestroyView() {
        mView = null
        super.onDestroyView()
    }

    interface BottomSheetListener{

    }

    private fun searchInspector(latitude: Double?, longitude: Double?){
        // Connectivity is checked before any request is built. With no active connected network,
        // the progress layout is hidden and a bad-connection toast replaces the search.
        if(activity?.isNetworkAvailable()!!){
            requireView().findViewById<ConstraintLayout>(R.id.progressLayout).visibility = View.VISIBLE
            // The request is only sent while the fragment has an activity, which is also needed as
            // the client's context.
            activity?.let {
                App.getClient(it, true).searchInspector(latitude, longitude).enqueue(object :
                    Callback<Inspector> {
                    @SuppressLint("SetTextI18n")
                    override fun onResponse(call: Call<Inspector>, response: Response<Inspector>) {
                        // The sheet may have been closed while the request was pending.
                        if (view == null) return

                        if (response.isSuccessful) {
                            requireView().findViewById<ConstraintLayout>(R.id.progressLayout).visibility = View.GONE

                            val inspector: Inspector = response.body()!!
                            // A null message means a match was returned. A non-null message is
                            // handled like an HTTP error or a network failure: progress hidden and
                            // the same no-result toast.
                            if(inspector.message == null){
                                // Hides the initial prompt and shows the result layout
                                // seacrhContent, whose name is kept as it stands.
                                requireView().findViewById<LinearLayout>(R.id.firstContent).visibility = View.GONE
                                requireView().findViewById<LinearLayout>(R.id.seacrhContent).visibility = View.VISIBLE

                                requireView().findViewById<TextView>(R.id.name).text = inspector.name
                                requireView().findViewById<TextView>(R.id.phone).text = inspector.phone

                                // The card and the phone text both dial the phone number captured
                                // from this response, so a later search rebinds both listeners.
                                requireView().findViewById<CardView>(R.id.callInspector).setOnClickListener{
                                    phoneCall(inspector.phone)
                                }

                                requireView().findViewById<TextView>(R.id.phone).setOnClickListener{
                                    phoneCall(inspector.phone)
                                }

                            }else{
                                requireView().findViewById<ConstraintLayout>(R.id.progressLayout).visibility = View.GONE
                                Toast.makeText(
                                    activity,
                                    resources.getString(R.string.not_result_search_success),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }

                        } else {
                            requireView().findViewById<ConstraintLayout>(R.id.progressLayout).visibility = View.GONE
                            Toast.makeText(
                                activity,
                                resources.getString(R.string.not_result_search_success),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }

                    // A transport failure ends the same way as an empty result, so the user cannot
                    // tell the two apart from the toast.
                    override fun onFailure(call: Call<Inspector>, t: Throwable) {
                        if (view == null) return
                        requireView().findViewById<ConstraintLayout>(R.id.progressLayout).visibility = View.GONE
                        Toast.makeText(
                            activity,
                            resources.getString(R.string.not_result_search_success),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                })
            }
        }else{
            requireView().findViewById<ConstraintLayout>(R.id.progressLayout).visibility = View.GONE
            Toast.makeText(
                activity,
                resources.getString(R.string.error_message_bad_internet_connection),
                Toast.LENGTH_SHORT
            ).show()
        }

    }

    /**
     * Builds a tel: URI from the given phone; a null phone is interpolated as the text null. The
     * dialer opens only if CALL_PHONE is already granted. Otherwise the permission is requested
     * with code 1 and nothing is dialed, so the user must tap again.
     */
    fun phoneCall(phone: String?){
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse(
            "tel:$phone"
        ))
        if (activity?.let {
                ContextCompat.checkSelfPermission(
                    it, Manifest.permission.CALL_PHONE)
            } == PackageManager.PERMISSION_GRANTED) {
            startActivity(intent)
        } else {
            activity?.let {
                ActivityCompat.requestPermissions(it, arrayOf(Manifest.permission.CALL_PHONE), 1)
            }
        }
    }

    /**
     * The callback ignores isGPSEnable and calls getMyLocation whether or not GPS was enabled;
     * getMyLocation then decides whether to retry.
     */
    private fun initLocation(){
        GpsUtils(activity).turnGPSOn(object : GpsUtils.onGpsListener {
            override fun gpsStatus(isGPSEnable: Boolean) {
                Log.e("GPS", "turn on GPS $isGPSEnable")
                getMyLocation()
            }
        })
    }

    @SuppressLint("LogNotTimber")
    private fun getMyLocation(){
        if (isPermissionLocation()) {
            val gpsTracker = GPSTracker(activity)
            if (gpsTracker.canGetLocation()) {
                latitude = gpsTracker.getLatitude()
                longitude = gpsTracker.getLongitude()
                if (latitude != null) {
                    if(latitude!! < 1){
                        initLocation()
                    }else{
                        searchInspector(latitude, longitude)
                    }
                } else {
                    initLocation()
                }
                // Logs the value after the branch, so it records the reading even when a retry was
                // triggered.
                Log.e("LOCATION", latitude.toString())
            } else {
                Log.e("LOCATION", "false")
                initLocation()
            }
        } else {
            // isPermissionLocation has already requested permission. Nothing here resumes the
            // search afterwards, so the user must tap search again once access is granted.
            requireView().findViewById<ConstraintLayout>(R.id.progressLayout).visibility = View.GONE
        }
    }

    /**
     * Returns true if either fine or coarse location is granted. Only when both are missing does
     * it request both under LOCATION_REQUEST and return false. If there is no activity, each let
     * yields null, which is not PERMISSION_GRANTED, so the check counts as missing.
     */
    private fun isPermissionLocation(): Boolean {
        if (activity?.let {
                ActivityCompat.checkSelfPermission(
                    it,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            } != PackageManager.PERMISSION_GRANTED &&
            activity?.let {
                ActivityCompat.checkSelfPermission(
                    it,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            } != PackageManager.PERMISSION_GRANTED
        ) {
            activity?.let {
                ActivityCompat.requestPermissions(
                    it,
                    arrayOf<String>(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ),
                    LOCATION_REQUEST
                )
            }
            return false
        }
        return true
    }

    /**
     * Only a RESULT_OK for GPS_REQUEST restarts the location chain; every other request code or
     * result is ignored here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            Log.e("GPS", "RESULT_OK")
            if (requestCode == GPS_REQUEST) {
                initLocation()
            }
        }
    }

    /**
     * Works on a nullable Context receiver and reports true only when an active network exists and
     * is connected or connecting; null active network info yields false.
     */
    private fun Context?.isNetworkAvailable(): Boolean {
        val cm = this?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val netInfo: NetworkInfo? = cm.activeNetworkInfo
        return netInfo != null && netInfo.isConnectedOrConnecting
    }
}
