package app.skin.dao;

import app.skin.model.Category;

public class CategoryInsertionAdapter extends c.u.b_2<Category> {
  public final CategoryDaoImpl __categoryDaoImpl_1;
  public CategoryInsertionAdapter(CategoryDaoImpl __categoryDaoImpl, c.u.f_2 __db) {
    super(__db);
    this.__categoryDaoImpl_1 = __categoryDaoImpl;
  }
  @Override
  public String d() {
    // nullif turns index 0 into NULL so a new _id is assigned; other indexes replace the row with
    // that _id.
    return "INSERT OR REPLACE INTO `categories`(`_id`,`title`) VALUES (nullif(?, 0),?)";
  }
  @Override
  public void a(c.w.a.f_2 stmt, Category value) {
    stmt.a(1, value.getIndex());
    if (value.getTitle() == null) {
      stmt.a(2);
    } else {
      stmt.a(2, value.getTitle());
    }
  }
}
