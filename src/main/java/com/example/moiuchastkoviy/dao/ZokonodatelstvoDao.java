package com.example.moiuchastkoviy.dao;

import com.example.moiuchastkoviy.model.Zokonodatelstvo;

/**
 * Reads and writes the `zokonodatelstvo` table.
 */
public interface ZokonodatelstvoDao {
    void insert(Zokonodatelstvo zokonodatelstvo);
}
