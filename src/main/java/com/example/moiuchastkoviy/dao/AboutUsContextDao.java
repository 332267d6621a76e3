package com.example.moiuchastkoviy.dao;

import com.example.moiuchastkoviy.model.AboutUsContext;

/**
 * Reads and writes the `aboutUsContext` table.
 */
public interface AboutUsContextDao {
    void insert(AboutUsContext aboutUsContext);
}
