/*
 * Room open-helper delegate for the skins and categories schema. It creates and drops both tables
 * and forwards onCreate and onOpen to the database's registered callbacks. On open it attaches the
 * connection, turns on foreign keys and starts invalidation tracking. validateMigration builds the
 * expected layout of each table, compares it with what the file holds, and throws if they differ.
 */
package app.skin.dao;

import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.dalretec.a360skins.model.sources.db.DataBase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public class SkinDatabaseCallback extends RoomOpenHelper.Delegate {
  public final DataBase_Impl database;
  public SkinDatabaseCallback(DataBase_Impl database, int version) {
    super(version);
    this.database = database;
  }

  @Override
  public void createAllTables(SupportSQLiteDatabase _db) {
    // Each skins row must point to a categories row; deleting a category cascades to its skins,
    // but only while foreign keys are enabled.
    _db.execSQL("CREATE TABLE IF NOT EXISTS `skins` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `image` TEXT NOT NULL, `info` TEXT NOT NULL, `tags` TEXT NOT NULL, `resource` TEXT NOT NULL, `has_video` INTEGER NOT NULL, `category_id` INTEGER NOT NULL, `favorite` INTEGER NOT NULL, FOREIGN KEY(`category_id`) REFERENCES `categories`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    _db.execSQL("CREATE TABLE IF NOT EXISTS `categories` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL)");
    // room_master_table stores the schema identity hash that Room compares on open to detect a
    // schema that no longer matches.
    _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"3dda0bee51f3579484ba4151e4a7caa4\")");
  }

  @Override
  public void dropAllTables(SupportSQLiteDatabase _db) {
    // skins, which references categories, is dropped first.
    _db.execSQL("DROP TABLE IF EXISTS `skins`");
    _db.execSQL("DROP TABLE IF EXISTS `categories`");
  }

  @Override
  public void onCreate(SupportSQLiteDatabase _db) {
    // The callback list may be null; then nothing is forwarded.
    if (DataBase_Impl.callbacks(database) != null) {
      for (int _i = 0, _size = DataBase_Impl.callbacks(database).size(); _i < _size; _i++) {
        DataBase_Impl.callbacks(database).get(_i).onCreate(_db);
      }
    }
  }

  @Override
  public void onOpen(SupportSQLiteDatabase _db) {
    DataBase_Impl.setDatabase(database,_db);
    // SQLite leaves foreign keys off on each new connection, so the cascade from categories to
    // skins works only after this runs.
    _db.execSQL("PRAGMA foreign_keys = ON");
    DataBase_Impl.initInvalidationTracker(database, _db);
    if (DataBase_Impl.callbacks(database) != null) {
      for (int _i = 0, _size = DataBase_Impl.callbacks(database).size(); _i < _size; _i++) {
        DataBase_Impl.callbacks(database).get(_i).onOpen(_db);
      }
    }
  }

  @Override
  public void validateMigration(SupportSQLiteDatabase _db) {
    // Expected skins columns: name, type, NOT NULL flag and primary-key position, where only _id
    // has position 1.
    final HashMap<String, TableInfo.Column> _columnsSkins = new HashMap<String, TableInfo.Column>(9);
    _columnsSkins.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
    _columnsSkins.put("title", new TableInfo.Column("title", "TEXT", true, 0));
    _columnsSkins.put("image", new TableInfo.Column("image", "TEXT", true, 0));
    _columnsSkins.put("info", new TableInfo.Column("info", "TEXT", true, 0));
    _columnsSkins.put("tags", new TableInfo.Column("tags", "TEXT", true, 0));
    _columnsSkins.put("resource", new TableInfo.Column("resource", "TEXT", true, 0));
    _columnsSkins.put("has_video", new TableInfo.Column("has_video", "INTEGER", true, 0));
    _columnsSkins.put("category_id", new TableInfo.Column("category_id", "INTEGER", true, 0));
    _columnsSkins.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0));
    final HashSet<TableInfo.ForeignKey> _foreignKeysSkins = new HashSet<TableInfo.ForeignKey>(1);
    // Arguments: referenced table, ON DELETE action, ON UPDATE action, then local and referenced
    // columns.
    _foreignKeysSkins.add(new TableInfo.ForeignKey("categories", "CASCADE", "NO ACTION", Arrays.asList("category_id"), Arrays.asList("_id")));
    final HashSet<TableInfo.Index> _indicesSkins = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoSkins = new TableInfo("skins", _columnsSkins, _foreignKeysSkins, _indicesSkins);
    // Reads the table as it exists in the file; equals compares columns, foreign keys and indices
    // together.
    final TableInfo _existingSkins = TableInfo.read(_db, "skins");
    // A mismatch aborts opening with an exception that prints both layouts.
    if (! _infoSkins.equals(_existingSkins)) {
      throw new IllegalStateException("Migration didn't properly handle skins(com.dalretec.a360skins.model.entities.Skin).\n"
              + " Expected:\n" + _infoSkins + "\n"
              + " Found:\n" + _existingSkins);
    }
    final HashMap<String, TableInfo.Column> _columnsCategories = new HashMap<String, TableInfo.Column>(2);
    _columnsCategories.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
    _columnsCategories.put("title", new TableInfo.Column("title", "TEXT", true, 0));
    final HashSet<TableInfo.ForeignKey> _foreignKeysCategories = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesCategories = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoCategories = new TableInfo("categories", _columnsCategories, _foreignKeysCategories, _indicesCategories);
    final TableInfo _existingCategories = TableInfo.read(_db, "categories");
    // Same check for categories, which has no foreign keys or indices.
    if (! _infoCategories.equals(_existingCategories)) {
      throw new IllegalStateException("Migration didn't properly handle categories(com.dalretec.a360skins.model.entities.Category).\n"
              + " Expected:\n" + _infoCategories + "\n"
              + " Found:\n" + _existingCategories);
    }
  }
}
