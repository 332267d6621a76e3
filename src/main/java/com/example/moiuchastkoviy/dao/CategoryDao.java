package com.example.moiuchastkoviy.dao;

import com.example.moiuchastkoviy.model.Category;
import java.util.List;

/**
 * Reads and writes the `category` table.
 */
public interface CategoryDao {
    void insertAll(List<Category> categorys);

    List<Category> getCategories();
}
