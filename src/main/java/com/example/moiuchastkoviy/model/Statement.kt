/*
 * A statement with an id, title and file, all nullable.
 */
package com.example.moiuchastkoviy.model

data class Statement(
    val id: Int?,
    val title: String?,
    val file: String?
)
