package app.skin.dao;

public class CategoryDeleteAdapter extends c.u.j_2 {
  public final CategoryDaoImpl __categoryDaoImpl_1;
  public CategoryDeleteAdapter(CategoryDaoImpl __categoryDaoImpl, c.u.f_2 __db) {
    super(__db);
    this.__categoryDaoImpl_1 = __categoryDaoImpl;
  }
  @Override
  public String d() {
    // Removes every category. With foreign keys on, this cascades to every skin row.
    return "delete from categories";
  }
}
