/*
 * Stores a Review in the review table and reads one back. insert binds the five fields by position
 * and commits them in a transaction. getItem reads a single row, finds each column by name, and
 * builds a Review through its constructor. Text columns are read with getString, so NULLs come
 * back as null, while id needs an explicit check. An empty table makes getItem return null.
 */
package com.example.moiuchastkoviy.dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.example.moiuchastkoviy.model.Review;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ReviewDao_Impl implements ReviewDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Review> __insertionAdapterOfReview;

  public ReviewDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReview = new EntityInsertionAdapter<Review>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `review` (`id`,`icon`,`image`,`title`,`context`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Review value) {
        // The bind order must match the column list in createQuery: id 1, icon 2, image 3, title
        // 4, context 5.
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
  public void insert(final Review review) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfReview.insert(review);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Review getItem() {
    // There is no ORDER BY, so when several rows exist, SQL does not fix which one LIMIT 1 picks.
    final String _sql = "SELECT * FROM review LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Looking up indexes by name keeps the mapping correct even if the table's column order
      // differs from the constructor's.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfContext = CursorUtil.getColumnIndexOrThrow(_cursor, "context");
      final Review _result;
      if(_cursor.moveToFirst()) {
        final Integer _tmpId;
        // Cursor.getInt returns 0 for NULL, so without this check a stored NULL id would come back
        // as 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpIcon;
        _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpContext;
        _tmpContext = _cursor.getString(_cursorIndexOfContext);
        // The constructor arguments follow the Review field order: id, icon, image, title,
        // context.
        _result = new Review(_tmpId,_tmpIcon,_tmpImage,_tmpTitle,_tmpContext);
      } else {
        // When there is no row, the caller gets null and must handle it.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released back to its pool even if reading a column
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}
