/*
 * A region with a non-null id, title and image.
 */
package com.example.moiuchastkoviy.model

data class Region (
    val id: Int,
    val title: String,
    val image: String
)
