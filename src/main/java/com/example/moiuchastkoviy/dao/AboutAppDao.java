package com.example.moiuchastkoviy.dao;

import com.example.moiuchastkoviy.model.AboutApp;

/**
 * Reads and writes the `aboutApp` table.
 */
public interface AboutAppDao {
    void insert(AboutApp aboutApp);
}
