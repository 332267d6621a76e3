package com.example.moiuchastkoviy.dao;

import com.example.moiuchastkoviy.model.CitiesAndRegions;

/**
 * Reads and writes the `citiesAndRegions` table.
 */
public interface CitiesAndRegionsDao {
    void insert(CitiesAndRegions citiesAndRegions);

    CitiesAndRegions getCitiesAndRegions();
}
