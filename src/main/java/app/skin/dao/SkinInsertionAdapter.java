/*
 * Binds a Skin to an insert-or-replace into skins, mapping each getter to its column in statement
 * order.
 */
package app.skin.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.skin.model.Skin;

public class SkinInsertionAdapter extends EntityInsertionAdapter<Skin> {
  public final SkinDaoImpl __skinDaoImpl;
  public SkinInsertionAdapter(SkinDaoImpl __skinDaoImpl, RoomDatabase __db) {
    super(__db);
    this.__skinDaoImpl = __skinDaoImpl;
  }
  @Override
  public String createQuery() {
    // nullif makes index 0 insert a new row with a SQLite-assigned _id; any other index replaces
    // that row.
    return "INSERT OR REPLACE INTO `skins`(`_id`,`title`,`image`,`info`,`tags`,`resource`,`has_video`,`category_id`,`favorite`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
  }
  @Override
  public void bind(SupportSQLiteStatement stmt, Skin value) {
    stmt.bindLong(1, value.getIndex());
    if (value.getTitle() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getTitle());
    }
    if (value.getImage() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getImage());
    }
    if (value.getInfo() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getInfo());
    }
    if (value.getTags() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getTags());
    }
    if (value.getResource() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.getResource());
    }
    final int _tmp;
    // Booleans are stored as 1 or 0 in INTEGER columns.
    _tmp = value.getHasVideo() ? 1 : 0;
    stmt.bindLong(7, (long) _tmp);
    // With foreign keys on, this must match an existing categories _id or the insert is rejected.
    stmt.bindLong(8, value.getCategoryId());
    final int _tmp_1;
    _tmp_1 = value.isFavorite() ? 1 : 0;
    stmt.bindLong(9, (long) _tmp_1);
  }
}
