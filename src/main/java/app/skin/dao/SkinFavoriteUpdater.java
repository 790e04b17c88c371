package app.skin.dao;

public class SkinFavoriteUpdater extends c.u.j_2 {
  public final SkinDaoImpl __skinDaoImpl_1;
  public SkinFavoriteUpdater(SkinDaoImpl __skinDaoImpl, c.u.f_2 __db) {
    super(__db);
    this.__skinDaoImpl_1 = __skinDaoImpl;
  }
  @Override
  public String d() {
    // Binds favorite first, then _id; an unknown _id changes no rows.
    return "update skins set favorite=? where _id=?";
  }
}
