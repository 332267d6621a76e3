/*
 * Groups region and city lists under one id; id starts at 0, lists at null.
 */
package com.example.moiuchastkoviy.model

class CitiesAndRegions {
    var id: Int? = 0
    var region: List<Region>? = null
    var city: List<City>? = null

}
