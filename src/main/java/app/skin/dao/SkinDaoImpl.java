/*
 * Reads and writes rows of the skins table through one RoomDatabase and turns each row into a
 * Skin. The two writes, a batch insert and a favourite-flag update, each run inside their own
 * transaction and go through helper objects built once in the constructor. Each read binds its
 * arguments into a pooled RoomSQLiteQuery, runs it on __db and copies every cursor row into a new
 * Skin with the same nine-column mapping. It then closes the cursor and releases the query in
 * finally. Most reads page with LIMIT and OFFSET, and querySkinsFromId and querySkinsByTagFromId
 * instead take every row from an inclusive _id bound upward.
 */
package app.skin.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.skin.model.Skin;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps no per-call state in fields. Each read acquires, uses and releases its own query object
 * inside the call, and the three final fields are set once in the constructor and never
 * reassigned.
 */
public final class SkinDaoImpl implements SkinDao {
  /**
   * Every method in the class reads or writes through this one database, including the two helpers
   * built from it.
   */
  public final RoomDatabase __db;

  /**
   * insertSkins hands its whole list to this object in a single insert call.
   */
  public final EntityInsertionAdapter __insertionAdapterOfSkin;

  /**
   * Shared prepared statement handed out by acquire() and returned by release(). setSkinFavorite
   * binds the favourite value as 0 or 1 at position 1 and the skin id at position 2, so the
   * statement's SQL must put its two placeholders in that order.
   */
  public final SharedSQLiteStatement __preparedStmtOfSetSkinFavorite;

  /**
   * Both helpers are built against the same __db passed here, so inserts and the favourite update
   * act on the database this DAO reads from.
   */
  public SkinDaoImpl(RoomDatabase __db) {
    // __db is stored before the helpers are created, so the field is already set on this when this
    // is passed to them.
    this.__db = __db;
    this.__insertionAdapterOfSkin = new SkinInsertionAdapter(this, __db);
    this.__preparedStmtOfSetSkinFavorite = new SkinFavoriteUpdater(this, __db);
  }

  @Override
  public void insertSkins(List<Skin> skins) {
    // The whole list goes to the adapter in one call between beginTransaction() and setTransactionSuccessful(). The latter is reached only if
    // that call returns normally, so a failure part way through skips it.
    __db.beginTransaction();
    try {
      // The adapter receives the list as given. What it does with an empty list or a null element
      // is decided inside the adapter, not here.
      __insertionAdapterOfSkin.insert(skins);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction() runs in finally, so it is called whether the batch call succeeded or threw.
      __db.endTransaction();
    }
  }

  @Override
  public void setSkinFavorite(int skinId, boolean favorite) {
    // The statement is taken from the helper before beginTransaction() and given back to it in finally, after
    // endTransaction(), so it is passed back even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetSkinFavorite.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // The boolean is bound as an integer, true as 1 and false as 0. The readers below turn any
      // nonzero stored value back into true.
      final int _tmp = favorite ? 1 : 0;
      // Position 1 takes the favourite value and position 2 the id. Swapping these two binds would
      // write the id into the flag and use 0 or 1 as the id.
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, skinId);
      // The number of changed rows returned here is discarded, so a caller cannot tell whether any
      // row matched skinId.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // release() comes after endTransaction(), so the statement is not handed back while the
      // transaction that used it is still open.
      __preparedStmtOfSetSkinFavorite.release(_stmt);
    }
  }

  @Override
  public List<Skin> querySkinsFromId(final int startId) {
    // startId is an inclusive _id lower bound here, not an offset. For example, startId = 5
    // returns ids 5, 6, 7 and up, with no upper limit.
    final String _sql = "select * from skins where _id >= ?";
    // The second argument is the number of ? placeholders in _sql, here one. The object comes from
    // a shared pool and goes back to it in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startId);
    final Cursor _cursor = __db.query(_statement);
    try {
      // All nine column positions are looked up once, before the loop. If the result lacks any of
      // these names, getColumnIndexOrThrow throws before any Skin is built, and the finally block
      // still closes the cursor and releases the query.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
      final int _cursorIndexOfInfo = _cursor.getColumnIndexOrThrow("info");
      final int _cursorIndexOfTags = _cursor.getColumnIndexOrThrow("tags");
      final int _cursorIndexOfResource = _cursor.getColumnIndexOrThrow("resource");
      final int _cursorIndexOfHasVideo = _cursor.getColumnIndexOrThrow("has_video");
      final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("category_id");
      final int _cursorIndexOfFavorite = _cursor.getColumnIndexOrThrow("favorite");
      // getCount() only presizes the list. With no matching rows the loop never runs and an empty
      // list is returned, never null.
      final List<Skin> _result = new ArrayList<Skin>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext() lands on row one and the
      // loop ends when it returns false.
      while(_cursor.moveToNext()) {
        final Skin _item;
        _item = new Skin();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        // The _id column is stored on the Skin through setIndex, not a setter named after the
        // column.
        _item.setIndex(_tmpId);
        final String _tmpTitle;
        // getString on a NULL column gives null, so a Skin can carry null title, image, info, tags
        // or resource.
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
        // has_video is stored as an integer and any nonzero value counts as true. For example, a
        // stored 2 becomes true and 0 becomes false.
        _tmpHas_video = _tmp != 0;
        _item.setHasVideo(_tmpHas_video);
        final int _tmpCategory_id;
        _tmpCategory_id = _cursor.getInt(_cursorIndexOfCategoryId);
        _item.setCategoryId(_tmpCategory_id);
        final boolean _tmpFavorite;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfFavorite);
        // favorite follows the same rule, so the Skin's flag is true for any nonzero stored value,
        // not just 1.
        _tmpFavorite = _tmp_1 != 0;
        _item.setFavorite(_tmpFavorite);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, on both the normal return and the
      // exception path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Skin> queryAllSkins(final int limit, final int offset) {
    // Rows with a larger has_video value come first, so those with video lead every page. Rows
    // with equal has_video have no fixed order between them, so the same row can appear on two
    // pages or on none.
    final String _sql = "select * from skins order by has_video DESC limit ? offset ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // limit is the LIMIT (page size) and offset the OFFSET (rows skipped). For example, limit =
    // 20 and offset = 40 returns the 41st through 60th rows. In SQLite a negative LIMIT means
    // no limit.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    final Cursor _cursor = __db.query(_statement);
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
      // Same column-to-setter mapping as in querySkinsFromId. Each of the eight read methods
      // repeats it, so a column added to or renamed in Skin must be changed in all of them.
      final List<Skin> _result = new ArrayList<Skin>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Skin _item;
        _item = new Skin();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setIndex(_tmpId);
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
      // Holds at most limit rows. It is empty when offset is at or past the number of rows.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Skin> queryAllSkinsByTag(final String tag, final int limit, final int offset) {
    // The tag matches anywhere inside tags. For ASCII letters, SQLite LIKE ignores case by
    // default. A % or _ inside tag acts as a wildcard, because the value is not escaped.
    final String _sql = "select * from skins where tags like '%' || ? || '%' order by has_video DESC limit ? offset ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null tag never reaches the two-argument bind. The one-argument form is used for that
    // position instead.
    if (tag == null) {
      // With a null tag the concatenation '%' || NULL || '%' evaluates to NULL. LIKE against NULL
      // is never true, so the method returns an empty list rather than all rows.
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tag);
    }
    _argIndex = 2;
    // Positions follow the query text: tag is first, then LIMIT, then OFFSET.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 3;
    _statement.bindLong(_argIndex, offset);
    final Cursor _cursor = __db.query(_statement);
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
      // Same mapping as the other readers. The tag filter only selects rows and does not change
      // how each row is copied.
      final List<Skin> _result = new ArrayList<Skin>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Skin _item;
        _item = new Skin();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setIndex(_tmpId);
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
      // Rows come ordered by has_video DESC, and at most limit of them after skipping offset.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Skin> querySkinsInCategory(final int categoryId, final int limit, final int offset) {
    // categoryId is compared with category_id, so it selects one category. With no ORDER BY,
    // SQL does not fix which rows land on which page.
    final String _sql = "select * from skins where category_id=? limit ? offset ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // An id that no row carries in category_id yields an empty list, not an error.
    _statement.bindLong(_argIndex, categoryId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 3;
    _statement.bindLong(_argIndex, offset);
    final Cursor _cursor = __db.query(_statement);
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
        _item.setIndex(_tmpId);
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
      // Only rows of the one requested category, at most limit of them.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Skin> querySkinsByTagFromId(final String tag, final int startId) {
    // Here startId binds first, as an inclusive _id lower bound, and tag binds second. This is
    // the reverse of queryAllSkinsByTag, so reordering the SQL means reordering these binds.
    final String _sql = "select * from skins where _id >= ? and tags like '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startId);
    _argIndex = 2;
    // A null tag makes the LIKE side NULL, so no row passes and the list is empty whatever startId
    // is.
    if (tag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tag);
    }
    final Cursor _cursor = __db.query(_statement);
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
        _item.setIndex(_tmpId);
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
      // The list may be large, since only the two filters bound its size.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Skin> querySkinsInCategoryByTag(final String tag, final int categoryId,
      final int limit, final int offset) {
    // categoryId is bound to category_id, and the four positions follow the query text: category,
    // tag, LIMIT, OFFSET.
    final String _sql = "select * from skins where category_id=? and tags like '%' || ? || '%' limit ? offset ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, categoryId);
    _argIndex = 2;
    // As in the other tag queries, a null tag gives an empty result instead of disabling the tag
    // filter.
    if (tag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tag);
    }
    _argIndex = 3;
    // The argument count passed to acquire (4) must stay equal to the number of placeholders
    // whenever this SQL changes.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 4;
    _statement.bindLong(_argIndex, offset);
    final Cursor _cursor = __db.query(_statement);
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
        _item.setIndex(_tmpId);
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
      // Empty when the category has no rows whose tags contain the substring.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Skin> queryFavoriteSkins(final int limit, final int offset) {
    // The filter keeps only rows whose favorite equals 1 exactly. The readers treat any nonzero
    // value as a favourite, so a row holding 2 would be read as favourite by the other queries but
    // left out here.
    final String _sql = "select * from skins where favorite=1 limit ? offset ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Position 1 is LIMIT and position 2 is OFFSET. For example, limit = 10 and offset = 10
    // returns favourites 11 through 20, in no fixed order, since there is no ORDER BY.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    final Cursor _cursor = __db.query(_statement);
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
        _item.setIndex(_tmpId);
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
      // Every Skin in this list has its favourite flag set to true, since only rows with favorite
      // = 1 pass the filter.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Skin> queryFavoriteSkinsByTag(final String tag, final int limit, final int offset) {
    // This combines the exact favorite = 1 filter with the unescaped substring match on tags.
    // tag binds first, then LIMIT, then OFFSET.
    final String _sql = "select * from skins where favorite=1 and tags like '%' || ? || '%' limit ? offset ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null tag gives an empty list here as well, not all favourites.
    if (tag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tag);
    }
    _argIndex = 2;
    // LIMIT is bound at position 2 and OFFSET at 3, after the tag at position 1.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 3;
    _statement.bindLong(_argIndex, offset);
    final Cursor _cursor = __db.query(_statement);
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
        _item.setIndex(_tmpId);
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
        // Always true for these rows, because the WHERE clause already required favorite = 1.
        _item.setFavorite(_tmpFavorite);
        _result.add(_item);
      }
      // Holds at most limit favourites whose tags contain the substring, after skipping offset of
      // them.
      return _result;
    } finally {
      _cursor.close();
      // The query goes back to the pool only after the cursor built from it is closed. The query
      // must not be used again after release.
      _statement.release();
    }
  }
}
