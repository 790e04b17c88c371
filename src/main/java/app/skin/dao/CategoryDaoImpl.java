/*
 * Room-backed CategoryStore for the categories table. getCategoryId inserts or replaces a row and
 * returns its row id, clear deletes every row, and getCategoryList reads all rows into Category
 * objects. Writes run inside a database transaction, and the insert and delete SQL live in the two
 * statement classes built in the constructor.
 */
package app.skin.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.skin.model.Category;

import java.util.ArrayList;
import java.util.List;

public final class CategoryDaoImpl implements CategoryStore {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter __insertionAdapterOfCategory;

  public final SharedSQLiteStatement __preparedStmtOfClear;

  public CategoryDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCategory = new CategoryInsertionAdapter(this, __db);
    this.__preparedStmtOfClear = new CategoryDeleteAdapter(this, __db);
  }

  @Override
  public long getCategoryId(final Category category) {
    __db.beginTransaction();
    try {
      // A category with index 0 gets a new _id from SQLite; the returned value is that row id.
      long _result = __insertionAdapterOfCategory.insertAndReturnId(category);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The shared statement is released only after the transaction ends, on success or failure.
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public List<Category> getCategoryList() {
    final String _sql = "select * from categories";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Throws if the query result lacks the column.
      final int _cursorIndexOfIndex = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      // Sized to the row count; an empty table gives an empty list, not null.
      final List<Category> _result = new ArrayList<Category>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Category _item;
        _item = new Category();
        final int _tmpIndex;
        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        _item.setIndex(_tmpIndex);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if mapping throws, so the cursor and pooled query are freed.
      _cursor.close();
      _statement.release();
    }
  }
}
