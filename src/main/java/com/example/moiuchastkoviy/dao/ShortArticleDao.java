package com.example.moiuchastkoviy.dao;

import com.example.moiuchastkoviy.model.ShortArticle;
import java.util.List;

/**
 * Reads and writes the `shortArticle` table.
 */
public interface ShortArticleDao {
    void insertAll(List<ShortArticle> shortArticles);

    List<ShortArticle> getByCategory(int categoryId);
}
