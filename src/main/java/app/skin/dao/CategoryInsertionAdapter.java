/*
 * Binds a Category to an insert-or-replace into categories: the index goes to _id and the title to
 * the title column.
 */
package app.skin.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.skin.model.Category;

public class CategoryInsertionAdapter extends EntityInsertionAdapter<Category> {
  public final CategoryDaoImpl __categoryDaoImpl;
  public CategoryInsertionAdapter(CategoryDaoImpl __categoryDaoImpl, RoomDatabase __db) {
    super(__db);
    this.__categoryDaoImpl = __categoryDaoImpl;
  }
  @Override
  public String createQuery() {
    // nullif turns an index of 0 into NULL, so SQLite assigns a new _id; any other index replaces
    // the row with that _id.
    return "INSERT OR REPLACE INTO `categories`(`_id`,`title`) VALUES (nullif(?, 0),?)";
  }
  @Override
  public void bind(SupportSQLiteStatement stmt, Category value) {
    stmt.bindLong(1, value.getIndex());
    if (value.getTitle() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getTitle());
    }
  }
}
