package app.skin.dao;

import android.database.Cursor;

import app.skin.model.Skin;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps rows of the skins table to Skin objects. Every query selects all columns and copies the
 * same nine (_id, title, image, info, tags, resource, has_video, category_id, favorite) in the
 * same way, so a renamed or dropped column must be changed in every method.
 */
public final class SkinDaoImpl implements SkinDao {
  public final c.u.f_2 __db;

  public final c.u.b_2 __insertionAdapterOfSkin;

  public final c.u.j_2 __preparedStmtOfSetSkinSelected;

  /**
   * Both helpers are built against the same __db passed here, so inserts and the selection update
   * act on the database this DAO reads from.
   */
  public SkinDaoImpl(c.u.f_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfSkin = new SkinInsertionAdapter(this, __db);
    this.__preparedStmtOfSetSkinSelected = new SkinFavoriteUpdater(this, __db);
  }

  @Override
  public void insertSkins(List<Skin> skins) {
    // The whole list goes to the adapter in one call between b() and k(). k() is reached only if
    // that call returns normally, so a failure part way through skips it.
    __db.b();
    try {
      __insertionAdapterOfSkin.a(skins);
      __db.k();
    } finally {
      // d() runs in finally, so it is called whether the batch call succeeded or threw.
      __db.d();
    }
  }

  @Override
  public void setSkinSelected(int skinId, boolean isSelected) {
    // The statement is taken from the helper before b() and given back to it in finally, after
    // d(), so it is passed back even when execution throws.
    final c.w.a.f_2 _stmt = __preparedStmtOfSetSkinSelected.a();
    __db.b();
    try {
      // Bind positions are 1-based and must follow the placeholder order of the helper's
      // statement: the flag goes first as 1 or 0, then skinId.
      int _argIndex = 1;
      final int _tmp = isSelected ? 1 : 0;
      _stmt.a(_argIndex, _tmp);
      _argIndex = 2;
      _stmt.a(_argIndex, skinId);
      _stmt.l();
      __db.k();
    } finally {
      __db.d();
      __preparedStmtOfSetSkinSelected.a(_stmt);
    }
  }

  @Override
  public List<Skin> querySkins(final int startFrom) {
    // startFrom is an inclusive _id lower bound here, not an offset. For example, startFrom = 5
    // returns ids 5, 6, 7 and up, with no upper limit.
    final String _sql = "select * from skins where _id >= ?";
    // The count passed matches the single ? in the query. Add a placeholder and this number must
    // grow with it.
    final c.u.i_2 _statement = c.u.i_2.a(_sql, 1);
    int _argIndex = 1;
    _statement.a(_argIndex, startFrom);
    final Cursor _cursor = __db.a(_statement);
    try {
      // Indices are resolved once, before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException if a column is missing, so a schema mismatch fails here, before
      // any row is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
      final int _cursorIndexOfInfo = _cursor.getColumnIndexOrThrow("info");
      final int _cursorIndexOfTags = _cursor.getColumnIndexOrThrow("tags");
      final int _cursorIndexOfResource = _cursor.getColumnIndexOrThrow("resource");
      final int _cursorIndexOfHasVideo = _cursor.getColumnIndexOrThrow("has_video");
      final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("category_id");
      final int _cursorIndexOfFavorite = _cursor.getColumnIndexOrThrow("favorite");
      // The list is presized to the row count, and an empty result gives an empty list, never
      // null.
      final List<Skin> _result = new ArrayList<Skin>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Skin _item;
        _item = new Skin();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        _item.setImage(_tmpImage);
        final String _tmpInfo;
        _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
        _item.setInfo(_tmpInfo);
        final String _tmpTags;
        _tmpTags = _cursor.getString(_cursorIndexOfTags);
        _item.setTags(_tmpTags);
        final String _tmpResource;
        _tmpResource = _cursor.getString(_cursorIndexOfResource);
        _item.setResource(_tmpResource);
        final boolean _tmpHas_video;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasVideo);
        // has_video is stored as an integer, and any nonzero value reads as true, not only 1.
        _tmpHas_video = _tmp != 0;
        _item.setHasVideo(_tmpHas_video);
        final int _tmpCategory_id;
        _tmpCategory_id = _cursor.getInt(_cursorIndexOfCategoryId);
        _item.setCategoryId(_tmpCategory_id);
        final boolean _tmpFavorite;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfFavorite);
        _tmpFavorite = _tmp_1 != 0;
        _item.setFavorite(_tmpFavorite);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement call, and both run even if mapping a row throws.
      _cursor.close();
      _statement.c();
    }
  }

  @Override
  public List<Skin> querySkinsFrom(final int till, final int startFrom) {
    // Rows with a nonzero has_video come first. The order among rows with equal has_video is not
    // fixed by the query, so the same row can fall on different pages between calls.
    final String _sql = "select * from skins order by has_video DESC limit ? offset ?";
    final c.u.i_2 _statement = c.u.i_2.a(_sql, 2);
    int _argIndex = 1;
    // till is the LIMIT (page size) and startFrom the OFFSET (rows skipped). For example, till =
    // 20 and startFrom = 40 returns the 41st through 60th rows. In SQLite a negative LIMIT means
    // no limit.
    _statement.a(_argIndex, till);
    _argIndex = 2;
    _statement.a(_argIndex, startFrom);
    final Cursor _cursor = __db.a(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
      final int _cursorIndexOfInfo = _cursor.getColumnIndexOrThrow("info");
      final int _cursorIndexOfTags = _cursor.getColumnIndexOrThrow("tags");
      final int _cursorIndexOfResource = _cursor.getColumnIndexOrThrow("resource");
      final int _cursorIndexOfHasVideo = _cursor.getColumnIndexOrThrow("has_video");
      final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("category_id");
      final int _cursorIndexOfFavorite = _cursor.getColumnIndexOrThrow("favorite");
      final List<Skin> _result = new ArrayList<Skin>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Skin _item;
        _item = new Skin();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        _item.setImage(_tmpImage);
        final String _tmpInfo;
        _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
        _item.setInfo(_tmpInfo);
        final String _tmpTags;
        _tmpTags = _cursor.getString(_cursorIndexOfTags);
        _item.setTags(_tmpTags);
        final String _tmpResource;
        _tmpResource = _cursor.getString(_cursorIndexOfResource);
        _item.setResource(_tmpResource);
        final boolean _tmpHas_video;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasVideo);
        _tmpHas_video = _tmp != 0;
        _item.setHasVideo(_tmpHas_video);
        final int _tmpCategory_id;
        _tmpCategory_id = _cursor.getInt(_cursorIndexOfCategoryId);
        _item.setCategoryId(_tmpCategory_id);
        final boolean _tmpFavorite;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfFavorite);
        _tmpFavorite = _tmp_1 != 0;
        _item.setFavorite(_tmpFavorite);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.c();
    }
  }

  @Override
  public List<Skin> querySkinsByNameFrom(final String name, final int till, final int startFrom) {
    // The name matches anywhere inside tags. For ASCII letters, SQLite LIKE ignores case by
    // default. A % or _ inside name acts as a wildcard, because the value is not escaped.
    final String _sql = "select * from skins where tags like '%' || ? || '%' order by has_video DESC limit ? offset ?";
    final c.u.i_2 _statement = c.u.i_2.a(_sql, 3);
    int _argIndex = 1;
    // A null name never reaches the two-argument bind. The one-argument form is used for that
    // position instead.
    if (name == null) {
      _statement.a(_argIndex);
    } else {
      _statement.a(_argIndex, name);
    }
    _argIndex = 2;
    // Positions follow the query text: name is first, then LIMIT, then OFFSET.
    _statement.a(_argIndex, till);
    _argIndex = 3;
    _statement.a(_argIndex, startFrom);
    final Cursor _cursor = __db.a(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
      final int _cursorIndexOfInfo = _cursor.getColumnIndexOrThrow("info");
      final int _cursorIndexOfTags = _cursor.getColumnIndexOrThrow("tags");
      final int _cursorIndexOfResource = _cursor.getColumnIndexOrThrow("resource");
      final int _cursorIndexOfHasVideo = _cursor.getColumnIndexOrThrow("has_video");
      final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("category_id");
      final int _cursorIndexOfFavorite = _cursor.getColumnIndexOrThrow("favorite");
      final List<Skin> _result = new ArrayList<Skin>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Skin _item;
        _item = new Skin();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        _item.setImage(_tmpImage);
        final String _tmpInfo;
        _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
        _item.setInfo(_tmpInfo);
        final String _tmpTags;
        _tmpTags = _cursor.getString(_cursorIndexOfTags);
        _item.setTags(_tmpTags);
        final String _tmpResource;
        _tmpResource = _cursor.getString(_cursorIndexOfResource);
        _item.setResource(_tmpResource);
        final boolean _tmpHas_video;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasVideo);
        _tmpHas_video = _tmp != 0;
        _item.setHasVideo(_tmpHas_video);
        final int _tmpCategory_id;
        _tmpCategory_id = _cursor.getInt(_cursorIndexOfCategoryId);
        _item.setCategoryId(_tmpCategory_id);
        final boolean _tmpFavorite;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfFavorite);
        _tmpFavorite = _tmp_1 != 0;
        _item.setFavorite(_tmpFavorite);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.c();
    }
  }

  @Override
  public List<Skin> querySkinsRange(final int ids, final int till, final int startFrom) {
    // ids is compared with category_id, so it selects one category rather than a set of ids. With
    // no ORDER BY, SQL does not fix which rows land on which page.
    final String _sql = "select * from skins where category_id=? limit ? offset ?";
    final c.u.i_2 _statement = c.u.i_2.a(_sql, 3);
    int _argIndex = 1;
    _statement.a(_argIndex, ids);
    _argIndex = 2;
    _statement.a(_argIndex, till);
    _argIndex = 3;
    _statement.a(_argIndex, startFrom);
    final Cursor _cursor = __db.a(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
      final int _cursorIndexOfInfo = _cursor.getColumnIndexOrThrow("info");
      final int _cursorIndexOfTags = _cursor.getColumnIndexOrThrow("tags");
      final int _cursorIndexOfResource = _cursor.getColumnIndexOrThrow("resource");
      final int _cursorIndexOfHasVideo = _cursor.getColumnIndexOrThrow("has_video");
      final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("category_id");
      final int _cursorIndexOfFavorite = _cursor.getColumnIndexOrThrow("favorite");
      final List<Skin> _result = new ArrayList<Skin>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Skin _item;
        _item = new Skin();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        _item.setImage(_tmpImage);
        final String _tmpInfo;
        _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
        _item.setInfo(_tmpInfo);
        final String _tmpTags;
        _tmpTags = _cursor.getString(_cursorIndexOfTags);
        _item.setTags(_tmpTags);
        final String _tmpResource;
        _tmpResource = _cursor.getString(_cursorIndexOfResource);
        _item.setResource(_tmpResource);
        final boolean _tmpHas_video;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasVideo);
        _tmpHas_video = _tmp != 0;
        _item.setHasVideo(_tmpHas_video);
        final int _tmpCategory_id;
        _tmpCategory_id = _cursor.getInt(_cursorIndexOfCategoryId);
        _item.setCategoryId(_tmpCategory_id);
        final boolean _tmpFavorite;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfFavorite);
        _tmpFavorite = _tmp_1 != 0;
        _item.setFavorite(_tmpFavorite);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.c();
    }
  }

  @Override
  public List<Skin> querySkinsByName(final String name, final int startFrom) {
    // Here startFrom binds first, as an inclusive _id lower bound, and name binds second. This is
    // the reverse of querySkinsByNameFrom, so reordering the SQL means reordering these binds.
    final String _sql = "select * from skins where _id >= ? and tags like '%' || ? || '%'";
    final c.u.i_2 _statement = c.u.i_2.a(_sql, 2);
    int _argIndex = 1;
    _statement.a(_argIndex, startFrom);
    _argIndex = 2;
    if (name == null) {
      _statement.a(_argIndex);
    } else {
      _statement.a(_argIndex, name);
    }
    final Cursor _cursor = __db.a(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
      final int _cursorIndexOfInfo = _cursor.getColumnIndexOrThrow("info");
      final int _cursorIndexOfTags = _cursor.getColumnIndexOrThrow("tags");
      final int _cursorIndexOfResource = _cursor.getColumnIndexOrThrow("resource");
      final int _cursorIndexOfHasVideo = _cursor.getColumnIndexOrThrow("has_video");
      final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("category_id");
      final int _cursorIndexOfFavorite = _cursor.getColumnIndexOrThrow("favorite");
      final List<Skin> _result = new ArrayList<Skin>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Skin _item;
        _item = new Skin();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        _item.setImage(_tmpImage);
        final String _tmpInfo;
        _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
        _item.setInfo(_tmpInfo);
        final String _tmpTags;
        _tmpTags = _cursor.getString(_cursorIndexOfTags);
        _item.setTags(_tmpTags);
        final String _tmpResource;
        _tmpResource = _cursor.getString(_cursorIndexOfResource);
        _item.setResource(_tmpResource);
        final boolean _tmpHas_video;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasVideo);
        _tmpHas_video = _tmp != 0;
        _item.setHasVideo(_tmpHas_video);
        final int _tmpCategory_id;
        _tmpCategory_id = _cursor.getInt(_cursorIndexOfCategoryId);
        _item.setCategoryId(_tmpCategory_id);
        final boolean _tmpFavorite;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfFavorite);
        _tmpFavorite = _tmp_1 != 0;
        _item.setFavorite(_tmpFavorite);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.c();
    }
  }

  @Override
  public List<Skin> querySkinsByNameAndPage(final String name, final int rangeOfIds,
      final int till, final int startFrom) {
    // rangeOfIds is bound to category_id, and the four positions follow the query text: category,
    // name, LIMIT, OFFSET.
    final String _sql = "select * from skins where category_id=? and tags like '%' || ? || '%' limit ? offset ?";
    final c.u.i_2 _statement = c.u.i_2.a(_sql, 4);
    int _argIndex = 1;
    _statement.a(_argIndex, rangeOfIds);
    _argIndex = 2;
    if (name == null) {
      _statement.a(_argIndex);
    } else {
      _statement.a(_argIndex, name);
    }
    _argIndex = 3;
    _statement.a(_argIndex, till);
    _argIndex = 4;
    _statement.a(_argIndex, startFrom);
    final Cursor _cursor = __db.a(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
      final int _cursorIndexOfInfo = _cursor.getColumnIndexOrThrow("info");
      final int _cursorIndexOfTags = _cursor.getColumnIndexOrThrow("tags");
      final int _cursorIndexOfResource = _cursor.getColumnIndexOrThrow("resource");
      final int _cursorIndexOfHasVideo = _cursor.getColumnIndexOrThrow("has_video");
      final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("category_id");
      final int _cursorIndexOfFavorite = _cursor.getColumnIndexOrThrow("favorite");
      final List<Skin> _result = new ArrayList<Skin>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Skin _item;
        _item = new Skin();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        _item.setImage(_tmpImage);
        final String _tmpInfo;
        _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
        _item.setInfo(_tmpInfo);
        final String _tmpTags;
        _tmpTags = _cursor.getString(_cursorIndexOfTags);
        _item.setTags(_tmpTags);
        final String _tmpResource;
        _tmpResource = _cursor.getString(_cursorIndexOfResource);
        _item.setResource(_tmpResource);
        final boolean _tmpHas_video;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasVideo);
        _tmpHas_video = _tmp != 0;
        _item.setHasVideo(_tmpHas_video);
        final int _tmpCategory_id;
        _tmpCategory_id = _cursor.getInt(_cursorIndexOfCategoryId);
        _item.setCategoryId(_tmpCategory_id);
        final boolean _tmpFavorite;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfFavorite);
        _tmpFavorite = _tmp_1 != 0;
        _item.setFavorite(_tmpFavorite);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.c();
    }
  }

  @Override
  public List<Skin> querySkinsPage(final int till, final int startFrom) {
    // Only rows whose favorite equals exactly 1 are returned, while the mapping below reads any
    // nonzero value as true. A row stored as 2 would show as favorite but never appear here.
    final String _sql = "select * from skins where favorite=1 limit ? offset ?";
    final c.u.i_2 _statement = c.u.i_2.a(_sql, 2);
    int _argIndex = 1;
    _statement.a(_argIndex, till);
    _argIndex = 2;
    _statement.a(_argIndex, startFrom);
    final Cursor _cursor = __db.a(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
      final int _cursorIndexOfInfo = _cursor.getColumnIndexOrThrow("info");
      final int _cursorIndexOfTags = _cursor.getColumnIndexOrThrow("tags");
      final int _cursorIndexOfResource = _cursor.getColumnIndexOrThrow("resource");
      final int _cursorIndexOfHasVideo = _cursor.getColumnIndexOrThrow("has_video");
      final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("category_id");
      final int _cursorIndexOfFavorite = _cursor.getColumnIndexOrThrow("favorite");
      final List<Skin> _result = new ArrayList<Skin>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Skin _item;
        _item = new Skin();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        _item.setImage(_tmpImage);
        final String _tmpInfo;
        _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
        _item.setInfo(_tmpInfo);
        final String _tmpTags;
        _tmpTags = _cursor.getString(_cursorIndexOfTags);
        _item.setTags(_tmpTags);
        final String _tmpResource;
        _tmpResource = _cursor.getString(_cursorIndexOfResource);
        _item.setResource(_tmpResource);
        final boolean _tmpHas_video;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasVideo);
        _tmpHas_video = _tmp != 0;
        _item.setHasVideo(_tmpHas_video);
        final int _tmpCategory_id;
        _tmpCategory_id = _cursor.getInt(_cursorIndexOfCategoryId);
        _item.setCategoryId(_tmpCategory_id);
        final boolean _tmpFavorite;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfFavorite);
        _tmpFavorite = _tmp_1 != 0;
        _item.setFavorite(_tmpFavorite);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.c();
    }
  }

  @Override
  public List<Skin> querySkinsByNameRange(final String query, final int till, final int startFrom) {
    // This combines the exact favorite = 1 filter with the unescaped substring match on tags.
    // query binds first, then LIMIT, then OFFSET.
    final String _sql = "select * from skins where favorite=1 and tags like '%' || ? || '%' limit ? offset ?";
    final c.u.i_2 _statement = c.u.i_2.a(_sql, 3);
    int _argIndex = 1;
    if (query == null) {
      _statement.a(_argIndex);
    } else {
      _statement.a(_argIndex, query);
    }
    _argIndex = 2;
    _statement.a(_argIndex, till);
    _argIndex = 3;
    _statement.a(_argIndex, startFrom);
    final Cursor _cursor = __db.a(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
      final int _cursorIndexOfInfo = _cursor.getColumnIndexOrThrow("info");
      final int _cursorIndexOfTags = _cursor.getColumnIndexOrThrow("tags");
      final int _cursorIndexOfResource = _cursor.getColumnIndexOrThrow("resource");
      final int _cursorIndexOfHasVideo = _cursor.getColumnIndexOrThrow("has_video");
      final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("category_id");
      final int _cursorIndexOfFavorite = _cursor.getColumnIndexOrThrow("favorite");
      final List<Skin> _result = new ArrayList<Skin>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Skin _item;
        _item = new Skin();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        _item.setImage(_tmpImage);
        final String _tmpInfo;
        _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
        _item.setInfo(_tmpInfo);
        final String _tmpTags;
        _tmpTags = _cursor.getString(_cursorIndexOfTags);
        _item.setTags(_tmpTags);
        final String _tmpResource;
        _tmpResource = _cursor.getString(_cursorIndexOfResource);
        _item.setResource(_tmpResource);
        final boolean _tmpHas_video;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasVideo);
        _tmpHas_video = _tmp != 0;
        _item.setHasVideo(_tmpHas_video);
        final int _tmpCategory_id;
        _tmpCategory_id = _cursor.getInt(_cursorIndexOfCategoryId);
        _item.setCategoryId(_tmpCategory_id);
        final boolean _tmpFavorite;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfFavorite);
        _tmpFavorite = _tmp_1 != 0;
        _item.setFavorite(_tmpFavorite);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.c();
    }
  }
}
