/*
 * Room's concrete DataBase: it builds the SQLite open helper around a RoomOpenHelper, registers
 * both tables with the invalidation tracker, and creates each DAO lazily, once per instance.
 * Creating and opening the database run through SkinDatabaseCallback, which is handed this
 * instance. clearAllTables empties both tables in one transaction.
 */
package com.dalretec.a360skins.model.sources.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.skin.dao.CategoryDaoImpl;
import app.skin.dao.CategoryStore;
import app.skin.dao.SkinDao;
import app.skin.dao.SkinDaoImpl;
import app.skin.dao.SkinDatabaseCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * The DataBase implementation as Room generates it. Its open-helper delegate is
 * SkinDatabaseCallback, which reaches the protected RoomDatabase members through the static
 * accessors below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DataBase_Impl extends DataBase {
  private volatile SkinDao _skinDao;

  private volatile CategoryStore _categoryStore;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper wraps SkinDatabaseCallback, so the create and open steps of the database go
    // through that callback.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new SkinDatabaseCallback(this, 1), "3dda0bee51f3579484ba4151e4a7caa4", "70f0ed1311f21cfc4bfeec191e026af6");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration builds the helper that opens the named database file.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only skins and categories are tracked, so observers hear of writes to those two tables
    // alone.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "skins","categories");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // Before Lollipop, deferred foreign keys are not available, so the checks are switched off for
    // the whole clear instead.
    boolean _supportsDeferForeignKeys = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      _db.execSQL("DELETE FROM `skins`");
      _db.execSQL("DELETE FROM `categories`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // After the transaction ends, a full WAL checkpoint and then VACUUM, when no transaction is
      // open, shrink the file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public SkinDao skinDao() {
    // Double-checked: the volatile read skips the lock once the DAO exists, and the second check
    // inside the lock keeps two threads from building two instances.
    if (_skinDao != null) {
      return _skinDao;
    } else {
      synchronized(this) {
        if(_skinDao == null) {
          _skinDao = new SkinDaoImpl(this);
        }
        return _skinDao;
      }
    }
  }

  @Override
  public CategoryStore categoryStore() {
    if (_categoryStore != null) {
      return _categoryStore;
    } else {
      synchronized(this) {
        if(_categoryStore == null) {
          _categoryStore = new CategoryDaoImpl(this);
        }
        return _categoryStore;
      }
    }
  }

  // Each static accessor hands one protected RoomDatabase member to code outside the class
  // hierarchy.
  public static List<RoomDatabase.Callback> callbacks(DataBase_Impl database) {
    return database.mCallbacks;
  }

  public static void setDatabase(DataBase_Impl database, SupportSQLiteDatabase db) {
    database.mDatabase = db;
  }

  public static void initInvalidationTracker(DataBase_Impl database, SupportSQLiteDatabase db) {
    database.internalInitInvalidationTracker(db);
  }
}
