/*
 * Read-only holder for one article; all five fields are non-null.
 */
package com.example.moiuchastkoviy.model

data class ArticleDetail (
    val id: Int,
    val category: Int,
    val image: String,
    val title: String,
    val context: String
)
