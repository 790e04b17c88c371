/*
 * Shared SQL statement that sets favorite on one skins row; the caller binds the favorite value as
 * parameter 1 and the _id as parameter 2.
 */
package app.skin.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class SkinFavoriteUpdater extends SharedSQLiteStatement {
  public final SkinDaoImpl __skinDaoImpl;
  public SkinFavoriteUpdater(SkinDaoImpl __skinDaoImpl, RoomDatabase __db) {
    super(__db);
    this.__skinDaoImpl = __skinDaoImpl;
  }
  @Override
  public String createQuery() {
    return "update skins set favorite=? where _id=?";
  }
}
