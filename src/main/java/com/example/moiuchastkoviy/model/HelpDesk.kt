/*
 * Help desk entry with title and address in base, _ru and _kg forms, plus one phone.
 */
package com.example.moiuchastkoviy.model

data class HelpDesk(
    val id: Int,
    val title: String,
    val title_ru: String,
    val title_kg: String,
    val address: String,
    val address_ru: String,
    val address_kg: String,
    val phone: String
)
