/*
 * Two integer request codes with distinct values, 1000 and 1001.
 */
package com.example.moiuchastkoviy.ui.utils

val LOCATION_REQUEST = 1000

val GPS_REQUEST = 1001
