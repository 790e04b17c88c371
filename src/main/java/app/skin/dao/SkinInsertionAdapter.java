package app.skin.dao;

import app.skin.model.Skin;

public class SkinInsertionAdapter extends c.u.b_2<Skin> {
  public final SkinDaoImpl __skinDaoImpl_1;
  public SkinInsertionAdapter(SkinDaoImpl __skinDaoImpl, c.u.f_2 __db) {
    super(__db);
    this.__skinDaoImpl_1 = __skinDaoImpl;
  }
  @Override
  public String d() {
    // nullif turns index 0 into NULL, so a new _id is assigned; a nonzero index replaces the row
    // with that _id.
    return "INSERT OR REPLACE INTO `skins`(`_id`,`title`,`image`,`info`,`tags`,`resource`,`has_video`,`category_id`,`favorite`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
  }
  @Override
  public void a(c.w.a.f_2 stmt, Skin value) {
    stmt.a(1, value.getIndex());
    if (value.getTitle() == null) {
      stmt.a(2);
    } else {
      stmt.a(2, value.getTitle());
    }
    if (value.getImage() == null) {
      stmt.a(3);
    } else {
      stmt.a(3, value.getImage());
    }
    if (value.getInfo() == null) {
      stmt.a(4);
    } else {
      stmt.a(4, value.getInfo());
    }
    if (value.getTags() == null) {
      stmt.a(5);
    } else {
      stmt.a(5, value.getTags());
    }
    if (value.getResource() == null) {
      stmt.a(6);
    } else {
      stmt.a(6, value.getResource());
    }
    final int _tmp;
    // Booleans are stored as INTEGER 1 or 0.
    _tmp = value.isVideo() ? 1 : 0;
    stmt.a(7, (long) _tmp);
    stmt.a(8, value.getProgress());
    final int _tmp_1;
    _tmp_1 = value.isDownloaded() ? 1 : 0;
    stmt.a(9, (long) _tmp_1);
  }
}
