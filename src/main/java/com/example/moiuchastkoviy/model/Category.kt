/*
 * A category with an id, title and icon, every field nullable.
 */
package com.example.moiuchastkoviy.model

data class Category(
    val id: Int?,
    val title: String?,
    val icon: String?
)
