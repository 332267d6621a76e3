/*
 * Keeps a CitiesAndRegions snapshot in the citiesAndRegions table. insert converts the city and
 * region lists to strings with Converters.toJson and writes them with the id in one transaction.
 * getCitiesAndRegions reads one row back and turns those strings into City and Region lists with
 * Converters.fromJson. Both lists share one row, so they are written and read together.
 */
package com.example.moiuchastkoviy.dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.example.moiuchastkoviy.model.CitiesAndRegions;
import com.example.moiuchastkoviy.model.City;
import com.example.moiuchastkoviy.model.Region;
import com.example.moiuchastkoviy.room.Converters;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CitiesAndRegionsDao_Impl implements CitiesAndRegionsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CitiesAndRegions> __insertionAdapterOfCitiesAndRegions;

  public CitiesAndRegionsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCitiesAndRegions = new EntityInsertionAdapter<CitiesAndRegions>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `citiesAndRegions` (`id`,`city`,`region`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CitiesAndRegions value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // Each list becomes one string column; a null result is stored as NULL.
        final String _tmpCity = Converters.toJson(value.getCity());
        if (_tmpCity == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmpCity);
        }
        final String _tmpRegion = Converters.toJson(value.getRegion());
        if (_tmpRegion == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmpRegion);
        }
      }
    };
  }

  @Override
  public void insert(final CitiesAndRegions citiesAndRegions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCitiesAndRegions.insert(citiesAndRegions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public CitiesAndRegions getCitiesAndRegions() {
    // There is no ORDER BY, so if the table holds several rows, SQL does not fix which one LIMIT 1
    // returns.
    final String _sql = "SELECT * FROM citiesAndRegions LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
      final CitiesAndRegions _result;
      // moveToFirst is false on an empty table, which makes this method return null rather than an
      // empty object.
      if(_cursor.moveToFirst()) {
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final List<City> _tmpCity;
        // The element class is passed explicitly so the stored string is read back as a list of
        // City. Regions get the same treatment with Region below.
        _tmpCity = Converters.fromJson(_cursor.getString(_cursorIndexOfCity), City.class);
        final List<Region> _tmpRegion;
        _tmpRegion = Converters.fromJson(_cursor.getString(_cursorIndexOfRegion), Region.class);
        // The object is filled through setters after construction, one per value read above.
        _result = new CitiesAndRegions();
        _result.setId(_tmpId);
        _result.setCity(_tmpCity);
        _result.setRegion(_tmpRegion);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, on both the return path and the
      // exception path.
      _cursor.close();
      _statement.release();
    }
  }
}
