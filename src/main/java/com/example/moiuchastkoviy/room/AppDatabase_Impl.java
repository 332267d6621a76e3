/*
 * Builds and manages the app's SQLite schema of ten content tables through Room. createOpenHelper
 * hands Room a delegate whose createAllTables, dropAllTables and validateMigration each describe
 * the same ten tables, and whose onOpen records the open database before starting change tracking.
 * createInvalidationTracker and clearAllTables repeat that table list, so adding, renaming or
 * removing a table means editing all of these places together. Each DAO getter creates its DAO on
 * first use, bound to this database, and returns that same instance on every later call.
 */
package com.example.moiuchastkoviy.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.example.moiuchastkoviy.dao.AboutAppDao;
import com.example.moiuchastkoviy.dao.AboutAppDao_Impl;
import com.example.moiuchastkoviy.dao.AboutUsContextDao;
import com.example.moiuchastkoviy.dao.AboutUsContextDao_Impl;
import com.example.moiuchastkoviy.dao.ArticlesDao;
import com.example.moiuchastkoviy.dao.ArticlesDao_Impl;
import com.example.moiuchastkoviy.dao.CategoryDao;
import com.example.moiuchastkoviy.dao.CategoryDao_Impl;
import com.example.moiuchastkoviy.dao.CitiesAndRegionsDao;
import com.example.moiuchastkoviy.dao.CitiesAndRegionsDao_Impl;
import com.example.moiuchastkoviy.dao.ContactDao;
import com.example.moiuchastkoviy.dao.ContactDao_Impl;
import com.example.moiuchastkoviy.dao.ReviewDao;
import com.example.moiuchastkoviy.dao.ReviewDao_Impl;
import com.example.moiuchastkoviy.dao.ShortArticleDao;
import com.example.moiuchastkoviy.dao.ShortArticleDao_Impl;
import com.example.moiuchastkoviy.dao.StatementDao;
import com.example.moiuchastkoviy.dao.StatementDao_Impl;
import com.example.moiuchastkoviy.dao.ZokonodatelstvoDao;
import com.example.moiuchastkoviy.dao.ZokonodatelstvoDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field stays null until its getter first runs and then holds one instance for the life
  // of this object; volatile lets the getter's unlocked first check see an instance fully
  // constructed by another thread.
  private volatile CategoryDao _categoryDao;

  private volatile ArticlesDao _articlesDao;

  private volatile ShortArticleDao _shortArticleDao;

  private volatile CitiesAndRegionsDao _citiesAndRegionsDao;

  private volatile ContactDao _contactDao;

  private volatile StatementDao _statementDao;

  private volatile AboutUsContextDao _aboutUsContextDao;

  private volatile AboutAppDao _aboutAppDao;

  private volatile ZokonodatelstvoDao _zokonodatelstvoDao;

  private volatile ReviewDao _reviewDao;

  // Called by the RoomDatabase base class to build the helper that opens the database file. The
  // delegate below supplies schema creation, dropping and checking, and the first of the two
  // strings passed after it is the same value that createAllTables writes into room_master_table.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 3 is the schema version; a file that reports a lower version is treated as needing an
    // upgrade rather than fresh creation.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      // Runs on a database that has no schema yet. IF NOT EXISTS keeps a repeated call from
      // failing on tables already present. Every id is a nullable INTEGER primary key and every
      // other column is nullable, which matches the notNull=false columns that validateMigration
      // expects.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `category` (`id` INTEGER, `title` TEXT, `icon` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `article` (`id` INTEGER, `title` TEXT, `articles` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `shortArticle` (`id` INTEGER, `category` INTEGER, `title` TEXT, `slug` TEXT, `context` TEXT, `publish` TEXT, `image` TEXT, `shortContext` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `citiesAndRegions` (`id` INTEGER, `city` TEXT, `region` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `region` (`id` INTEGER, `contacts` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `statement` (`id` INTEGER, `title` TEXT, `file` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `aboutUsContext` (`id` INTEGER, `title` TEXT, `context` TEXT, `help_desk` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `aboutApp` (`id` INTEGER, `icon` TEXT, `image` TEXT, `title` TEXT, `context` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `zokonodatelstvo` (`id` INTEGER, `icon` TEXT, `image` TEXT, `title` TEXT, `context` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `review` (`id` INTEGER, `icon` TEXT, `image` TEXT, `title` TEXT, `context` TEXT, PRIMARY KEY(`id`))");
        // room_master_table holds a single row under a fixed id. INSERT OR REPLACE overwrites that
        // row on a repeat run instead of failing on the duplicate key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"809f6f7a0d9fec019953a4241771cca3\")");
      }

      // Drops only the ten content tables and leaves room_master_table in place; no foreign keys
      // link these tables, so the order of the statements does not matter.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `category`");
        _db.execSQL("DROP TABLE IF EXISTS `article`");
        _db.execSQL("DROP TABLE IF EXISTS `shortArticle`");
        _db.execSQL("DROP TABLE IF EXISTS `citiesAndRegions`");
        _db.execSQL("DROP TABLE IF EXISTS `region`");
        _db.execSQL("DROP TABLE IF EXISTS `statement`");
        _db.execSQL("DROP TABLE IF EXISTS `aboutUsContext`");
        _db.execSQL("DROP TABLE IF EXISTS `aboutApp`");
        _db.execSQL("DROP TABLE IF EXISTS `zokonodatelstvo`");
        _db.execSQL("DROP TABLE IF EXISTS `review`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Forwards creation to any callbacks registered when the database was built; mCallbacks
        // can be null, so the loop is guarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is assigned first so that the invalidation tracker setup and the callbacks run
        // against a RoomDatabase that already holds this open connection.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Checks each table in turn against the layout this class expects and stops at the first
      // mismatch. Each Column takes a name, an SQL type, a notNull flag and a primary key
      // position: 1 marks id as the first and only key column, and 0 marks a column outside the
      // key.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsCategory = new HashMap<String, TableInfo.Column>(3);
        _columnsCategory.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsCategory.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsCategory.put("icon", new TableInfo.Column("icon", "TEXT", false, 0));
        // The empty sets state that none of these tables declares a foreign key or an index.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategory = new TableInfo("category", _columnsCategory, _foreignKeysCategory, _indicesCategory);
        final TableInfo _existingCategory = TableInfo.read(_db, "category");
        // For example, if a migration left category without its icon column, TableInfo.read finds
        // two columns. equals fails against the three expected here, and the exception message
        // prints both layouts, so opening the database fails.
        if (!_infoCategory.equals(_existingCategory)) {
          throw new IllegalStateException("Migration didn't properly handle category(com.example.moiuchastkoviy.model.Category).\n"
                  + " Expected:\n" + _infoCategory + "\n"
                  + " Found:\n" + _existingCategory);
        }
        final HashMap<String, TableInfo.Column> _columnsArticle = new HashMap<String, TableInfo.Column>(3);
        _columnsArticle.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsArticle.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsArticle.put("articles", new TableInfo.Column("articles", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysArticle = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesArticle = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoArticle = new TableInfo("article", _columnsArticle, _foreignKeysArticle, _indicesArticle);
        final TableInfo _existingArticle = TableInfo.read(_db, "article");
        if (!_infoArticle.equals(_existingArticle)) {
          throw new IllegalStateException("Migration didn't properly handle article(com.example.moiuchastkoviy.model.ListOfArticles).\n"
                  + " Expected:\n" + _infoArticle + "\n"
                  + " Found:\n" + _existingArticle);
        }
        // shortArticle is the widest table, with eight columns; its category column is a plain
        // INTEGER with no foreign key to the category table, so nothing in the schema ties the two
        // tables together.
        final HashMap<String, TableInfo.Column> _columnsShortArticle = new HashMap<String, TableInfo.Column>(8);
        _columnsShortArticle.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsShortArticle.put("category", new TableInfo.Column("category", "INTEGER", false, 0));
        _columnsShortArticle.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsShortArticle.put("slug", new TableInfo.Column("slug", "TEXT", false, 0));
        _columnsShortArticle.put("context", new TableInfo.Column("context", "TEXT", false, 0));
        _columnsShortArticle.put("publish", new TableInfo.Column("publish", "TEXT", false, 0));
        _columnsShortArticle.put("image", new TableInfo.Column("image", "TEXT", false, 0));
        _columnsShortArticle.put("shortContext", new TableInfo.Column("shortContext", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShortArticle = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShortArticle = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShortArticle = new TableInfo("shortArticle", _columnsShortArticle, _foreignKeysShortArticle, _indicesShortArticle);
        final TableInfo _existingShortArticle = TableInfo.read(_db, "shortArticle");
        if (!_infoShortArticle.equals(_existingShortArticle)) {
          throw new IllegalStateException("Migration didn't properly handle shortArticle(com.example.moiuchastkoviy.model.ShortArticle).\n"
                  + " Expected:\n" + _infoShortArticle + "\n"
                  + " Found:\n" + _existingShortArticle);
        }
        final HashMap<String, TableInfo.Column> _columnsCitiesAndRegions = new HashMap<String, TableInfo.Column>(3);
        _columnsCitiesAndRegions.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsCitiesAndRegions.put("city", new TableInfo.Column("city", "TEXT", false, 0));
        _columnsCitiesAndRegions.put("region", new TableInfo.Column("region", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCitiesAndRegions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCitiesAndRegions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCitiesAndRegions = new TableInfo("citiesAndRegions", _columnsCitiesAndRegions, _foreignKeysCitiesAndRegions, _indicesCitiesAndRegions);
        final TableInfo _existingCitiesAndRegions = TableInfo.read(_db, "citiesAndRegions");
        if (!_infoCitiesAndRegions.equals(_existingCitiesAndRegions)) {
          throw new IllegalStateException("Migration didn't properly handle citiesAndRegions(com.example.moiuchastkoviy.model.CitiesAndRegions).\n"
                  + " Expected:\n" + _infoCitiesAndRegions + "\n"
                  + " Found:\n" + _existingCitiesAndRegions);
        }
        // region is a separate table from the region column of citiesAndRegions; the two share
        // only a name.
        final HashMap<String, TableInfo.Column> _columnsRegion = new HashMap<String, TableInfo.Column>(2);
        _columnsRegion.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsRegion.put("contacts", new TableInfo.Column("contacts", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRegion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRegion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRegion = new TableInfo("region", _columnsRegion, _foreignKeysRegion, _indicesRegion);
        final TableInfo _existingRegion = TableInfo.read(_db, "region");
        if (!_infoRegion.equals(_existingRegion)) {
          throw new IllegalStateException("Migration didn't properly handle region(com.example.moiuchastkoviy.model.RegionContact).\n"
                  + " Expected:\n" + _infoRegion + "\n"
                  + " Found:\n" + _existingRegion);
        }
        final HashMap<String, TableInfo.Column> _columnsStatement = new HashMap<String, TableInfo.Column>(3);
        _columnsStatement.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsStatement.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsStatement.put("file", new TableInfo.Column("file", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStatement = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStatement = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStatement = new TableInfo("statement", _columnsStatement, _foreignKeysStatement, _indicesStatement);
        final TableInfo _existingStatement = TableInfo.read(_db, "statement");
        if (!_infoStatement.equals(_existingStatement)) {
          throw new IllegalStateException("Migration didn't properly handle statement(com.example.moiuchastkoviy.model.Statement).\n"
                  + " Expected:\n" + _infoStatement + "\n"
                  + " Found:\n" + _existingStatement);
        }
        // help_desk is the only underscored column name, and it must match the CREATE statement
        // exactly for the comparison to pass.
        final HashMap<String, TableInfo.Column> _columnsAboutUsContext = new HashMap<String, TableInfo.Column>(4);
        _columnsAboutUsContext.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsAboutUsContext.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsAboutUsContext.put("context", new TableInfo.Column("context", "TEXT", false, 0));
        _columnsAboutUsContext.put("help_desk", new TableInfo.Column("help_desk", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAboutUsContext = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAboutUsContext = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAboutUsContext = new TableInfo("aboutUsContext", _columnsAboutUsContext, _foreignKeysAboutUsContext, _indicesAboutUsContext);
        final TableInfo _existingAboutUsContext = TableInfo.read(_db, "aboutUsContext");
        if (!_infoAboutUsContext.equals(_existingAboutUsContext)) {
          throw new IllegalStateException("Migration didn't properly handle aboutUsContext(com.example.moiuchastkoviy.model.AboutUsContext).\n"
                  + " Expected:\n" + _infoAboutUsContext + "\n"
                  + " Found:\n" + _existingAboutUsContext);
        }
        // aboutApp, zokonodatelstvo and review share the same five-column layout but remain
        // separate tables, each checked on its own.
        final HashMap<String, TableInfo.Column> _columnsAboutApp = new HashMap<String, TableInfo.Column>(5);
        _columnsAboutApp.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsAboutApp.put("icon", new TableInfo.Column("icon", "TEXT", false, 0));
        _columnsAboutApp.put("image", new TableInfo.Column("image", "TEXT", false, 0));
        _columnsAboutApp.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsAboutApp.put("context", new TableInfo.Column("context", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAboutApp = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAboutApp = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAboutApp = new TableInfo("aboutApp", _columnsAboutApp, _foreignKeysAboutApp, _indicesAboutApp);
        final TableInfo _existingAboutApp = TableInfo.read(_db, "aboutApp");
        if (!_infoAboutApp.equals(_existingAboutApp)) {
          throw new IllegalStateException("Migration didn't properly handle aboutApp(com.example.moiuchastkoviy.model.AboutApp).\n"
                  + " Expected:\n" + _infoAboutApp + "\n"
                  + " Found:\n" + _existingAboutApp);
        }
        final HashMap<String, TableInfo.Column> _columnsZokonodatelstvo = new HashMap<String, TableInfo.Column>(5);
        _columnsZokonodatelstvo.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsZokonodatelstvo.put("icon", new TableInfo.Column("icon", "TEXT", false, 0));
        _columnsZokonodatelstvo.put("image", new TableInfo.Column("image", "TEXT", false, 0));
        _columnsZokonodatelstvo.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsZokonodatelstvo.put("context", new TableInfo.Column("context", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysZokonodatelstvo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesZokonodatelstvo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoZokonodatelstvo = new TableInfo("zokonodatelstvo", _columnsZokonodatelstvo, _foreignKeysZokonodatelstvo, _indicesZokonodatelstvo);
        final TableInfo _existingZokonodatelstvo = TableInfo.read(_db, "zokonodatelstvo");
        if (!_infoZokonodatelstvo.equals(_existingZokonodatelstvo)) {
          throw new IllegalStateException("Migration didn't properly handle zokonodatelstvo(com.example.moiuchastkoviy.model.Zokonodatelstvo).\n"
                  + " Expected:\n" + _infoZokonodatelstvo + "\n"
                  + " Found:\n" + _existingZokonodatelstvo);
        }
        final HashMap<String, TableInfo.Column> _columnsReview = new HashMap<String, TableInfo.Column>(5);
        _columnsReview.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsReview.put("icon", new TableInfo.Column("icon", "TEXT", false, 0));
        _columnsReview.put("image", new TableInfo.Column("image", "TEXT", false, 0));
        _columnsReview.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsReview.put("context", new TableInfo.Column("context", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReview = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReview = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReview = new TableInfo("review", _columnsReview, _foreignKeysReview, _indicesReview);
        final TableInfo _existingReview = TableInfo.read(_db, "review");
        if (!_infoReview.equals(_existingReview)) {
          throw new IllegalStateException("Migration didn't properly handle review(com.example.moiuchastkoviy.model.Review).\n"
                  + " Expected:\n" + _infoReview + "\n"
                  + " Found:\n" + _existingReview);
        }
      }
    }, "809f6f7a0d9fec019953a4241771cca3", "fd3143dced1f618349c5af6246e46624");
    // The helper opens the file named in the configuration (a null name gives an in-memory
    // database) and routes lifecycle events to the RoomOpenHelper callback built above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the configuration, so whoever built the database chooses the concrete
    // SQLite helper, not this method.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // These names must match the created tables exactly, because the tracker reports changes only
    // for tables named in this list.
    return new InvalidationTracker(this, "category","article","shortArticle","citiesAndRegions","region","statement","aboutUsContext","aboutApp","zokonodatelstvo","review");
  }

  // Deletes every row from the ten content tables in one transaction and keeps the tables
  // themselves; room_master_table is not touched.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, before any database work starts.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // If any DELETE throws, setTransactionSuccessful is skipped and endTransaction rolls back
      // all ten deletes together.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `category`");
      _db.execSQL("DELETE FROM `article`");
      _db.execSQL("DELETE FROM `shortArticle`");
      _db.execSQL("DELETE FROM `citiesAndRegions`");
      _db.execSQL("DELETE FROM `region`");
      _db.execSQL("DELETE FROM `statement`");
      _db.execSQL("DELETE FROM `aboutUsContext`");
      _db.execSQL("DELETE FROM `aboutApp`");
      _db.execSQL("DELETE FROM `zokonodatelstvo`");
      _db.execSQL("DELETE FROM `review`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This runs in finally, so it follows a rolled-back clear as well as a successful one. The
      // checkpoint moves write-ahead log pages into the main file before VACUUM rebuilds the file
      // to release the freed space.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction. When the caller still holds an outer
      // transaction around this call, the VACUUM is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Double-checked creation: once the field is set, the DAO is returned without locking. Only the
  // first callers synchronize on this database and recheck the field, so concurrent first calls
  // still build a single CategoryDao_Impl.
  @Override
  public CategoryDao categoryDao() {
    if (_categoryDao != null) {
      return _categoryDao;
    } else {
      synchronized(this) {
        if(_categoryDao == null) {
          _categoryDao = new CategoryDao_Impl(this);
        }
        return _categoryDao;
      }
    }
  }

  @Override
  public ArticlesDao articlesDao() {
    if (_articlesDao != null) {
      return _articlesDao;
    } else {
      synchronized(this) {
        if(_articlesDao == null) {
          _articlesDao = new ArticlesDao_Impl(this);
        }
        return _articlesDao;
      }
    }
  }

  @Override
  public ShortArticleDao shortArticleDao() {
    if (_shortArticleDao != null) {
      return _shortArticleDao;
    } else {
      synchronized(this) {
        if(_shortArticleDao == null) {
          _shortArticleDao = new ShortArticleDao_Impl(this);
        }
        return _shortArticleDao;
      }
    }
  }

  @Override
  public CitiesAndRegionsDao citiesAndRegionsDao() {
    if (_citiesAndRegionsDao != null) {
      return _citiesAndRegionsDao;
    } else {
      synchronized(this) {
        if(_citiesAndRegionsDao == null) {
          _citiesAndRegionsDao = new CitiesAndRegionsDao_Impl(this);
        }
        return _citiesAndRegionsDao;
      }
    }
  }

  @Override
  public ContactDao contactDao() {
    if (_contactDao != null) {
      return _contactDao;
    } else {
      synchronized(this) {
        if(_contactDao == null) {
          _contactDao = new ContactDao_Impl(this);
        }
        return _contactDao;
      }
    }
  }

  @Override
  public StatementDao statementDao() {
    if (_statementDao != null) {
      return _statementDao;
    } else {
      synchronized(this) {
        if(_statementDao == null) {
          _statementDao = new StatementDao_Impl(this);
        }
        return _statementDao;
      }
    }
  }

  @Override
  public AboutUsContextDao aboutUsContextDao() {
    if (_aboutUsContextDao != null) {
      return _aboutUsContextDao;
    } else {
      synchronized(this) {
        if(_aboutUsContextDao == null) {
          _aboutUsContextDao = new AboutUsContextDao_Impl(this);
        }
        return _aboutUsContextDao;
      }
    }
  }

  // Follows the same pattern as the other getters, though its name lacks the Dao suffix; callers
  // reach AboutAppDao through this name.
  @Override
  public AboutAppDao aboutApp() {
    if (_aboutAppDao != null) {
      return _aboutAppDao;
    } else {
      synchronized(this) {
        if(_aboutAppDao == null) {
          _aboutAppDao = new AboutAppDao_Impl(this);
        }
        return _aboutAppDao;
      }
    }
  }

  @Override
  public ZokonodatelstvoDao zokonodatelstvoDao() {
    if (_zokonodatelstvoDao != null) {
      return _zokonodatelstvoDao;
    } else {
      synchronized(this) {
        if(_zokonodatelstvoDao == null) {
          _zokonodatelstvoDao = new ZokonodatelstvoDao_Impl(this);
        }
        return _zokonodatelstvoDao;
      }
    }
  }

  // Last of the ten getters. Each DAO added to the database needs a volatile field above and a
  // getter of this same shape, synchronized on this instance.
  @Override
  public ReviewDao reviewDao() {
    if (_reviewDao != null) {
      return _reviewDao;
    } else {
      synchronized(this) {
        if(_reviewDao == null) {
          _reviewDao = new ReviewDao_Impl(this);
        }
        return _reviewDao;
      }
    }
  }
}
