package com.example.moiuchastkoviy.dao;

import com.example.moiuchastkoviy.model.ListOfArticles;

/**
 * Reads and writes the `article` table.
 */
public interface ArticlesDao {
    void insert(ListOfArticles listOfArticles);
}
