package com.example.moiuchastkoviy.dao;

import com.example.moiuchastkoviy.model.Review;

/**
 * Reads and writes the `review` table.
 */
public interface ReviewDao {
    void insert(Review review);

    Review getItem();
}
