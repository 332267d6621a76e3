package com.example.moiuchastkoviy.model

/**
 * The contacts of one city or region, stored under that city's or region's id.
 */
class RegionContact {
    var id: Int? = null
    var contacts: List<HelpDesk>? = null
}
