package com.example.moiuchastkoviy.dao;

import com.example.moiuchastkoviy.model.Statement;
import java.util.List;

/**
 * Reads and writes the `statement` table.
 */
public interface StatementDao {
    void insertAll(List<Statement> statements);
}
