/*
 * Stores AboutUsContext objects in the aboutUsContext table. The adapter binds id, title and
 * context directly. It turns the help_desk list into one string through Converters.toJson before
 * binding it, so the whole list lives in a single column. insert wraps the write in a transaction,
 * so the row is either fully written or not written at all.
 */
package com.example.moiuchastkoviy.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.example.moiuchastkoviy.model.AboutUsContext;
import com.example.moiuchastkoviy.room.Converters;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AboutUsContextDao_Impl implements AboutUsContextDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AboutUsContext> __insertionAdapterOfAboutUsContext;

  public AboutUsContextDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAboutUsContext = new EntityInsertionAdapter<AboutUsContext>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that conflicts with an existing one on a unique key replaces it
        // instead of failing.
        return "INSERT OR REPLACE INTO `aboutUsContext` (`id`,`title`,`context`,`help_desk`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AboutUsContext value) {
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
        if (value.getContext() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContext());
        }
        // A null string from the converter is stored as NULL; otherwise the serialized list goes
        // to the fourth placeholder.
        final String _tmpHelpDesk = Converters.toJson(value.getHelp_desk());
        if (_tmpHelpDesk == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmpHelpDesk);
        }
      }
    };
  }

  @Override
  public void insert(final AboutUsContext aboutUsContext) {
    // Stops with an error when called from within a suspending transaction, where this blocking
    // write must not run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAboutUsContext.insert(aboutUsContext);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
