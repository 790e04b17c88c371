package app.skin.dao;

import com.dalretec.a360skins.model.sources.db.DataBase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public class SkinDatabaseCallback extends c.u.h_2.a_2 {
  public final DataBase_Impl database;
  public SkinDatabaseCallback(DataBase_Impl database, int version) {
    super(version);
    this.database = database;
  }

  @Override
  public void a(c.w.a.b_2 _db) {
    // skins can be created before categories because SQLite resolves a foreign key's parent table
    // only when rows are written.
    _db.b("CREATE TABLE IF NOT EXISTS `skins` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `image` TEXT NOT NULL, `info` TEXT NOT NULL, `tags` TEXT NOT NULL, `resource` TEXT NOT NULL, `has_video` INTEGER NOT NULL, `category_id` INTEGER NOT NULL, `favorite` INTEGER NOT NULL, FOREIGN KEY(`category_id`) REFERENCES `categories`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    _db.b("CREATE TABLE IF NOT EXISTS `categories` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL)");
    _db.b("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    _db.b("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"3dda0bee51f3579484ba4151e4a7caa4\")");
  }

  @Override
  public void b(c.w.a.b_2 _db) {
    // skins is dropped first, so dropping categories leaves no child rows to cascade into.
    _db.b("DROP TABLE IF EXISTS `skins`");
    _db.b("DROP TABLE IF EXISTS `categories`");
  }

  @Override
  public void c(c.w.a.b_2 _db) {
    if (DataBase_Impl.callbacksForCreateCheck(database) != null) {
      // The size is read once, so callbacks added during the loop are not run.
      for (int _i = 0, _size = DataBase_Impl.callbacksForCreateCount(database).size(); _i < _size; _i++) {
        ((c.u.f_2.b_2) DataBase_Impl.callbacksForCreate(database).get(_i)).a(_db);
      }
    }
  }

  @Override
  public void d(c.w.a.b_2 _db) {
    DataBase_Impl.setDatabase(database,_db);
    // SQLite leaves foreign keys off per connection by default. Enabling them before the tracker
    // and the open callbacks makes ON DELETE CASCADE apply to every later statement.
    _db.b("PRAGMA foreign_keys = ON");
    DataBase_Impl.initInvalidationTracker(database, _db);
    if (DataBase_Impl.callbacksForOpenCheck(database) != null) {
      for (int _i = 0, _size = DataBase_Impl.callbacksForOpenCount(database).size(); _i < _size; _i++) {
        ((c.u.f_2.b_2) DataBase_Impl.callbacksForOpen(database).get(_i)).b(_db);
      }
    }
  }

  @Override
  public void e(c.w.a.b_2 _db) {
    // The expected description must match the live table exactly, otherwise opening throws
    // IllegalStateException listing both. Any change to the CREATE TABLE statements must be
    // mirrored here.
    final HashMap<String, c.u.b.a_2.a_3> _columnsSkins = new HashMap<String, c.u.b.a_2.a_3>(9);
    _columnsSkins.put("_id", new c.u.b.a_2.a_3("_id", "INTEGER", true, 1));
    _columnsSkins.put("title", new c.u.b.a_2.a_3("title", "TEXT", true, 0));
    _columnsSkins.put("image", new c.u.b.a_2.a_3("image", "TEXT", true, 0));
    _columnsSkins.put("info", new c.u.b.a_2.a_3("info", "TEXT", true, 0));
    _columnsSkins.put("tags", new c.u.b.a_2.a_3("tags", "TEXT", true, 0));
    _columnsSkins.put("resource", new c.u.b.a_2.a_3("resource", "TEXT", true, 0));
    _columnsSkins.put("has_video", new c.u.b.a_2.a_3("has_video", "INTEGER", true, 0));
    _columnsSkins.put("category_id", new c.u.b.a_2.a_3("category_id", "INTEGER", true, 0));
    _columnsSkins.put("favorite", new c.u.b.a_2.a_3("favorite", "INTEGER", true, 0));
    final HashSet<c.u.b.a_2.b_2> _foreignKeysSkins = new HashSet<c.u.b.a_2.b_2>(1);
    // Must agree with the skins foreign key in the CREATE TABLE: category_id references
    // categories._id, with cascade on delete.
    _foreignKeysSkins.add(new c.u.b.a_2.b_2("categories", "CASCADE", "NO ACTION", Arrays.asList("category_id"), Arrays.asList("_id")));
    final HashSet<c.u.b.a_2.d_2> _indicesSkins = new HashSet<c.u.b.a_2.d_2>(0);
    final c.u.b.a_2 _infoSkins = new c.u.b.a_2("skins", _columnsSkins, _foreignKeysSkins, _indicesSkins);
    final c.u.b.a_2 _existingSkins = c.u.b.a_2.a(_db, "skins");
    if (! _infoSkins.equals(_existingSkins)) {
      throw new IllegalStateException("Migration didn't properly handle skins(com.dalretec.a360skins.model.entities.Skin).\n"
              + " Expected:\n" + _infoSkins + "\n"
              + " Found:\n" + _existingSkins);
    }
    final HashMap<String, c.u.b.a_2.a_3> _columnsCategories = new HashMap<String, c.u.b.a_2.a_3>(2);
    _columnsCategories.put("_id", new c.u.b.a_2.a_3("_id", "INTEGER", true, 1));
    _columnsCategories.put("title", new c.u.b.a_2.a_3("title", "TEXT", true, 0));
    final HashSet<c.u.b.a_2.b_2> _foreignKeysCategories = new HashSet<c.u.b.a_2.b_2>(0);
    final HashSet<c.u.b.a_2.d_2> _indicesCategories = new HashSet<c.u.b.a_2.d_2>(0);
    final c.u.b.a_2 _infoCategories = new c.u.b.a_2("categories", _columnsCategories, _foreignKeysCategories, _indicesCategories);
    final c.u.b.a_2 _existingCategories = c.u.b.a_2.a(_db, "categories");
    if (! _infoCategories.equals(_existingCategories)) {
      throw new IllegalStateException("Migration didn't properly handle categories(com.dalretec.a360skins.model.entities.Category).\n"
              + " Expected:\n" + _infoCategories + "\n"
              + " Found:\n" + _existingCategories);
    }
  }
}
