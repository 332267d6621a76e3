package com.example.moiuchastkoviy.model

/**
 * One category's articles as the server groups them.
 */
class ListOfArticles {
    var id: Int? = null
    var title: String? = null
    var articles: List<ShortArticle>? = null
}
