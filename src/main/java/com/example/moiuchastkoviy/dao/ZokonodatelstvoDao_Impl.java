/*
 * Persists Zokonodatelstvo objects into the zokonodatelstvo table. The adapter binds id as a
 * number and icon, image, title and context as strings, turning each null field into SQL NULL.
 * insert commits the row inside its own transaction.
 */
package com.example.moiuchastkoviy.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.example.moiuchastkoviy.model.Zokonodatelstvo;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ZokonodatelstvoDao_Impl implements ZokonodatelstvoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Zokonodatelstvo> __insertionAdapterOfZokonodatelstvo;

  public ZokonodatelstvoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfZokonodatelstvo = new EntityInsertionAdapter<Zokonodatelstvo>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE turns a unique-key conflict into an overwrite, so storing a row whose key
        // clashes replaces the earlier one rather than failing.
        return "INSERT OR REPLACE INTO `zokonodatelstvo` (`id`,`icon`,`image`,`title`,`context`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Zokonodatelstvo value) {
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
  public void insert(final Zokonodatelstvo zokonodatelstvo) {
    // This blocking call refuses to run from within a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfZokonodatelstvo.insert(zokonodatelstvo);
      // Reached only when insert returns normally; otherwise endTransaction in the finally block
      // rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
