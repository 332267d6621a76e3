/*
 * Saves one ListOfArticles into the article table as a single row of id, title and article list.
 * Converters.toJson turns the list into one string, so the ShortArticle entries are not split into
 * separate rows here. insert runs the adapter inside a transaction and commits only when the write
 * completes.
 */
package com.example.moiuchastkoviy.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.example.moiuchastkoviy.model.ListOfArticles;
import com.example.moiuchastkoviy.room.Converters;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ArticlesDao_Impl implements ArticlesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ListOfArticles> __insertionAdapterOfListOfArticles;

  public ArticlesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfListOfArticles = new EntityInsertionAdapter<ListOfArticles>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `article` (`id`,`title`,`articles`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ListOfArticles value) {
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
        // The list is serialized before binding; a null result is stored as NULL in the articles
        // column.
        final String _tmpArticles = Converters.toJson(value.getArticles());
        if (_tmpArticles == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmpArticles);
        }
      }
    };
  }

  @Override
  public void insert(final ListOfArticles listOfArticles) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If this throws, setTransactionSuccessful is skipped and endTransaction discards the write.
      __insertionAdapterOfListOfArticles.insert(listOfArticles);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
