/*
 * One article summary; category holds the id that getByCategory lookups match.
 */
package com.example.moiuchastkoviy.model

data class ShortArticle(
    val id: Int?,
    val category: Int?,
    val title: String?,
    val slug: String?,
    val context: String?,
    val publish: String?,
    val image: String?,
    val shortContext: String?
)
