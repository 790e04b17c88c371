/*
 * Shared SQL statement that deletes every row of categories; with foreign keys on, the matching
 * skins rows are removed by the cascade.
 */
package app.skin.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class CategoryDeleteAdapter extends SharedSQLiteStatement {
  public final CategoryDaoImpl __categoryDaoImpl;
  public CategoryDeleteAdapter(CategoryDaoImpl __categoryDaoImpl, RoomDatabase __db) {
    super(__db);
    this.__categoryDaoImpl = __categoryDaoImpl;
  }
  @Override
  public String createQuery() {
    return "delete from categories";
  }
}
