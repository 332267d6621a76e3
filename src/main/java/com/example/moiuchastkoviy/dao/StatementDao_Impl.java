/*
 * Writes lists of Statement objects into the statement table. Each statement's id, title and file
 * are bound to three placeholders. insertAll passes the whole list to the adapter within one
 * transaction, so either all rows are committed or none are.
 */
package com.example.moiuchastkoviy.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.example.moiuchastkoviy.model.Statement;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StatementDao_Impl implements StatementDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Statement> __insertionAdapterOfStatement;

  public StatementDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStatement = new EntityInsertionAdapter<Statement>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that conflicts on a unique key with a stored one replaces it.
        return "INSERT OR REPLACE INTO `statement` (`id`,`title`,`file`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Statement value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getFile() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFile());
        }
      }
    };
  }

  @Override
  public void insertAll(final List<Statement> statements) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An empty list inserts nothing but still commits the empty transaction.
      __insertionAdapterOfStatement.insert(statements);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
