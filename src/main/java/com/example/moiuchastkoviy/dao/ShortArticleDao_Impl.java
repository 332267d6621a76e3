/*
 * Saves lists of ShortArticle into the shortArticle table and reads them back filtered by
 * category. insertAll binds all eight fields of each article by position and writes the whole list
 * in one transaction, so a failure partway through keeps none of the batch. getByCategory binds
 * the requested category id into the query, walks the cursor and rebuilds each ShortArticle
 * through its constructor. It returns an empty list when nothing matches.
 */
package com.example.moiuchastkoviy.dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.example.moiuchastkoviy.model.ShortArticle;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ShortArticleDao_Impl implements ShortArticleDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ShortArticle> __insertionAdapterOfShortArticle;

  public ShortArticleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfShortArticle = new EntityInsertionAdapter<ShortArticle>(__db) {
      @Override
      public String createQuery() {
        // There are eight columns and eight placeholders, and bind below fills them in this exact
        // order, so adding a column means changing both.
        return "INSERT OR REPLACE INTO `shortArticle` (`id`,`category`,`title`,`slug`,`context`,`publish`,`image`,`shortContext`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShortArticle value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // category is nullable and null becomes SQL NULL. getByCategory can never find such rows.
        if (value.getCategory() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCategory());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getSlug() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSlug());
        }
        if (value.getContext() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getContext());
        }
        if (value.getPublish() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPublish());
        }
        if (value.getImage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImage());
        }
        if (value.getShortContext() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getShortContext());
        }
      }
    };
  }

  @Override
  public void insertAll(final List<ShortArticle> shortArticles) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every article in the list goes through the same adapter inside the open transaction.
      // Because of OR REPLACE, a later article that conflicts on a unique key with an earlier one
      // in the list replaces it.
      __insertionAdapterOfShortArticle.insert(shortArticles);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ShortArticle> getByCategory(final int categoryId) {
    final String _sql = "SELECT * FROM shortArticle WHERE category = ?";
    // The second argument is the number of placeholders, one here, which bindLong fills next.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Arguments are numbered from 1. For example, categoryId 3 selects only rows whose category is
    // 3. Rows with a NULL category never match, since NULL = 3 is not true in SQL.
    _statement.bindLong(_argIndex, categoryId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      final int _cursorIndexOfContext = CursorUtil.getColumnIndexOrThrow(_cursor, "context");
      final int _cursorIndexOfPublish = CursorUtil.getColumnIndexOrThrow(_cursor, "publish");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfShortContext = CursorUtil.getColumnIndexOrThrow(_cursor, "shortContext");
      // The list is presized to the number of matching rows.
      final List<ShortArticle> _result = new ArrayList<ShortArticle>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ShortArticle _item;
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final Integer _tmpCategory;
        // This is the same null check as for id, because getInt would turn a NULL category into 0.
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getInt(_cursorIndexOfCategory);
        }
        final String _tmpTitle;
        // Text fields need no check because getString already yields null for NULL.
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpSlug;
        _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
        final String _tmpContext;
        _tmpContext = _cursor.getString(_cursorIndexOfContext);
        final String _tmpPublish;
        _tmpPublish = _cursor.getString(_cursorIndexOfPublish);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        final String _tmpShortContext;
        _tmpShortContext = _cursor.getString(_cursorIndexOfShortContext);
        // The arguments follow the constructor's order: id, category, title, slug, context,
        // publish, image, shortContext.
        _item = new ShortArticle(_tmpId,_tmpCategory,_tmpTitle,_tmpSlug,_tmpContext,_tmpPublish,_tmpImage,_tmpShortContext);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on both the return path and the exception path, returning the query object to its
      // pool after the cursor is closed.
      _cursor.close();
      _statement.release();
    }
  }
}
