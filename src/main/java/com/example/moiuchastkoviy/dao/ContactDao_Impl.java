/*
 * Writes RegionContact objects into the region table, one row per id that holds that id's contact
 * list. Converters.toJson serializes the contacts list into one string column. insert commits the
 * row in its own transaction.
 */
package com.example.moiuchastkoviy.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.example.moiuchastkoviy.model.RegionContact;
import com.example.moiuchastkoviy.room.Converters;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ContactDao_Impl implements ContactDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RegionContact> __insertionAdapterOfRegionContact;

  public ContactDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRegionContact = new EntityInsertionAdapter<RegionContact>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a new row that conflicts on a unique key overwrites the stored one
        // instead of raising an error.
        return "INSERT OR REPLACE INTO `region` (`id`,`contacts`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RegionContact value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        final String _tmpContacts = Converters.toJson(value.getContacts());
        if (_tmpContacts == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmpContacts);
        }
      }
    };
  }

  @Override
  public void insert(final RegionContact regionContact) {
    // The transaction ends in the finally block, so an insert that throws leaves the table
    // unchanged.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRegionContact.insert(regionContact);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
