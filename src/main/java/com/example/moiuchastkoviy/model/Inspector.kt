package com.example.moiuchastkoviy.model

/**
 * A found inspector has no message; a message means nobody was found.
 */
data class Inspector(
    val name: String?,
    val phone: String?,
    val message: String?
)
