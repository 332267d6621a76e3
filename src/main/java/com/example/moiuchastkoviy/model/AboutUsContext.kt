/*
 * Holds one about-us entry; help_desk is stored as one serialized string column.
 */
package com.example.moiuchastkoviy.model

data class AboutUsContext(
    val id: Int?,
    val title: String?,
    val context: String?,
    val help_desk: List<HelpDesk>?
)
