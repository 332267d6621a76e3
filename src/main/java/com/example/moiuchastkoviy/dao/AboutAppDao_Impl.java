/*
 * Writes AboutApp objects into the aboutApp table through a single insert statement. The
 * constructor builds an insertion adapter that holds the SQL and the rule for binding each field
 * to a placeholder, and insert runs that adapter inside a database transaction. Each null field
 * becomes SQL NULL rather than an empty string.
 */
package com.example.moiuchastkoviy.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.example.moiuchastkoviy.model.AboutApp;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AboutAppDao_Impl implements AboutAppDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AboutApp> __insertionAdapterOfAboutApp;

  public AboutAppDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Built once here, so every insert reuses the same query text and binding rule.
    this.__insertionAdapterOfAboutApp = new EntityInsertionAdapter<AboutApp>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `aboutApp` (`id`,`icon`,`image`,`title`,`context`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AboutApp value) {
        // Placeholders are numbered from 1 in column-list order, so id goes to 1 and context goes
        // to 5.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIcon());
        }
        if (value.getImage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImage());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getContext() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getContext());
        }
      }
    };
  }

  @Override
  public void insert(final AboutApp aboutApp) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAboutApp.insert(aboutApp);
      // Only a transaction marked successful is committed by endTransaction. If the insert throws,
      // this line is skipped and the finally block rolls the row back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
