package com.example.moiuchastkoviy.dao;

import com.example.moiuchastkoviy.model.RegionContact;

/**
 * Reads and writes the `region` table.
 */
public interface ContactDao {
    void insert(RegionContact regionContact);
}
