package app.skin.dao;

import android.database.Cursor;

import app.skin.model.Category;

import java.util.ArrayList;
import java.util.List;

public final class CategoryDaoImpl implements CategoryStore {
  public final c.u.f_2 __db;

  public final c.u.b_2 __insertionAdapterOfCategory_1;

  public final c.u.j_2 __deleteAdapter_1;

  public CategoryDaoImpl(c.u.f_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfCategory_1 = new CategoryInsertionAdapter(this, __db);
    this.__deleteAdapter_1 = new CategoryDeleteAdapter(this, __db);
  }

  @Override
  public long getCategoryId(final Category category) {
    __db.b();
    try {
      long _result = __insertionAdapterOfCategory_1.a(category);
      __db.k();
      return _result;
    } finally {
      __db.d();
    }
  }

  @Override
  public void clear() {
    // The statement is obtained before the try, so the finally block only runs once it exists.
    final c.w.a.f_2 _stmt = __deleteAdapter_1.a();
    __db.b();
    try {
      _stmt.l();
      __db.k();
    } finally {
      __db.d();
      __deleteAdapter_1.a(_stmt);
    }
  }

  @Override
  public List<Category> getCategoryList() {
    final String _sql = "select * from categories";
    final c.u.i_2 _statement = c.u.i_2.a(_sql, 0);
    final Cursor _cursor = __db.a(_statement);
    try {
      // Columns are looked up by name, so a missing column throws instead of reading the wrong
      // slot.
      final int _cursorIndexOfIndex = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      // Presized to the row count; an empty table yields an empty list.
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
      _cursor.close();
      _statement.c();
    }
  }
}
