/*
 * Reads and writes VaccineInfo rows for the VaccineDao interface. Each write runs inside its own
 * transaction, through one of the Room adapters or the shared DELETE statement, and commits only
 * when setTransactionSuccessful ran before the finally block. Every read acquires a
 * RoomSQLiteQuery, binds its arguments and passes it to queryList, which turns rows into objects
 * with readVaccineInfo and frees the cursor and query in all cases. Insert and update share
 * bindVaccineInfo, so its slot order must follow the column lists in both SQL strings.
 */
package blue.chengyou.vaccinebook.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import blue.chengyou.vaccinebook.bean.VaccineInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room access for the VaccineInfo table, written like BabyDao_Impl. inTableId is the
 * autoincrement key: an insert with inTableId 0 gets a new id.
 */
@SuppressWarnings("unchecked")
public final class VaccineDao_Impl implements VaccineDao {
  private final RoomDatabase __db;

  /**
   * INSERT OR REPLACE means an inTableId that already exists overwrites that row instead of
   * failing: putting an object with inTableId 5 replaces row 5, while inTableId 0 adds a new row.
   */
  private final EntityInsertionAdapter<VaccineInfo> __insertionAdapterOfVaccineInfo;

  private final EntityDeletionOrUpdateAdapter<VaccineInfo> __deletionAdapterOfVaccineInfo;

  /**
   * UPDATE OR ABORT stops the statement on a constraint error and the error reaches the caller of
   * update; on success handle reports how many rows changed.
   */
  private final EntityDeletionOrUpdateAdapter<VaccineInfo> __updateAdapterOfVaccineInfo;

  /**
   * One DELETE statement is reused across deleteAll calls, so each use must pair acquire with
   * release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public VaccineDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVaccineInfo = new EntityInsertionAdapter<VaccineInfo>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an inTableId of 0 into NULL, so SQLite assigns the next id.
        return "INSERT OR REPLACE INTO `VaccineInfo` (`inTableId`,`id`,`babyId`,`month`,`name`,`needleCount`,`totalNeedleCount`,`isOwnExpense`,`addDay`,`replace`,`isReplaceVaccinated`,`replaceVaccineName`,`vaccinateDate`,`isVaccinated`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VaccineInfo value) {
        bindVaccineInfo(stmt, value);
      }
    };
    this.__deletionAdapterOfVaccineInfo = new EntityDeletionOrUpdateAdapter<VaccineInfo>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `VaccineInfo` WHERE `inTableId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VaccineInfo value) {
        // Only the key is bound, so the other fields of the passed object play no part in which
        // row is removed.
        stmt.bindLong(1, value.getInTableId());
      }
    };
    this.__updateAdapterOfVaccineInfo = new EntityDeletionOrUpdateAdapter<VaccineInfo>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `VaccineInfo` SET `inTableId` = ?,`id` = ?,`babyId` = ?,`month` = ?,`name` = ?,`needleCount` = ?,`totalNeedleCount` = ?,`isOwnExpense` = ?,`addDay` = ?,`replace` = ?,`isReplaceVaccinated` = ?,`replaceVaccineName` = ?,`vaccinateDate` = ?,`isVaccinated` = ? WHERE `inTableId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VaccineInfo value) {
        // Slots 1 to 14 fill the SET list and slot 15 the WHERE key, so the row is found by the
        // object's own inTableId and the key is written back unchanged.
        bindVaccineInfo(stmt, value);
        stmt.bindLong(15, value.getInTableId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM VaccineInfo";
      }
    };
  }

  // Binds the 14 columns in table order to slots 1 to 14.
  private static void bindVaccineInfo(SupportSQLiteStatement stmt, VaccineInfo value) {
    stmt.bindLong(1, value.getInTableId());
    stmt.bindLong(2, value.getId());
    // babyId may be stored as NULL, but the babyId = ? filters below never match a NULL, so such
    // rows appear only in the unfiltered getAllVaccineInfo().
    if (value.getBabyId() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getBabyId());
    }
    stmt.bindLong(4, value.getMonth());
    // name, replace and replaceVaccineName are bound without a null check; their columns are
    // declared NOT NULL, so callers must set all three.
    stmt.bindString(5, value.getName());
    stmt.bindLong(6, value.getNeedleCount());
    stmt.bindLong(7, value.getTotalNeedleCount());
    // Booleans are stored as 1 or 0; readVaccineInfo treats any nonzero value as true.
    stmt.bindLong(8, value.isOwnExpense() ? 1 : 0);
    stmt.bindLong(9, value.getAddDay());
    stmt.bindString(10, value.getReplace());
    stmt.bindLong(11, value.isReplaceVaccinated() ? 1 : 0);
    stmt.bindString(12, value.getReplaceVaccineName());
    if (value.getVaccinateDate() == null) {
      stmt.bindNull(13);
    } else {
      stmt.bindString(13, value.getVaccinateDate());
    }
    stmt.bindLong(14, value.isVaccinated() ? 1 : 0);
  }

  /**
   * Each column is looked up by name, so the column order of SELECT * does not matter, and a
   * missing column throws instead of filling the wrong field.
   */
  private static VaccineInfo readVaccineInfo(Cursor _cursor) {
    final VaccineInfo _item = new VaccineInfo();
    _item.setInTableId(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "inTableId")));
    _item.setId(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "id")));
    final int _cursorIndexOfBabyId = CursorUtil.getColumnIndexOrThrow(_cursor, "babyId");
    _item.setBabyId(_cursor.isNull(_cursorIndexOfBabyId) ? null : _cursor.getString(_cursorIndexOfBabyId));
    _item.setMonth(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "month")));
    _item.setName(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "name")));
    _item.setNeedleCount(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "needleCount")));
    _item.setTotalNeedleCount(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "totalNeedleCount")));
    _item.setOwnExpense(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "isOwnExpense")) != 0);
    _item.setAddDay(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "addDay")));
    _item.setReplace(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "replace")));
    _item.setReplaceVaccinated(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "isReplaceVaccinated")) != 0);
    _item.setReplaceVaccineName(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "replaceVaccineName")));
    final int _cursorIndexOfVaccinateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "vaccinateDate");
    _item.setVaccinateDate(_cursor.isNull(_cursorIndexOfVaccinateDate) ? null : _cursor.getString(_cursorIndexOfVaccinateDate));
    _item.setVaccinated(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "isVaccinated")) != 0);
    return _item;
  }

  // Runs the query, reads every row, then closes the cursor and releases the query.
  private List<VaccineInfo> queryList(RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The row count presizes the list; with no matching rows the result is an empty list, not
      // null.
      final List<VaccineInfo> _result = new ArrayList<VaccineInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(readVaccineInfo(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Only the first matching row is read; null when none match.
  private VaccineInfo queryOne(RoomSQLiteQuery _statement) {
    final List<VaccineInfo> _list = queryList(_statement);
    // With no ORDER BY, which of several rows with the same id and babyId comes first is left to
    // SQLite.
    return _list.isEmpty() ? null : _list.get(0);
  }

  @Override
  public long putVaccine(final VaccineInfo vaccineInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The result is the row id: with inTableId 0, nullif yields NULL and AUTOINCREMENT picks one
      // more than the largest id ever used, e.g. 8 when 7 was the highest, even if row 7 was since
      // deleted.
      long _result = __insertionAdapterOfVaccineInfo.insertAndReturnId(vaccineInfo);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final VaccineInfo vaccineInfo) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle counts changed rows: 1 when a row has this inTableId, 0 when none does, and that
      // count is what update returns.
      _total +=__updateAdapterOfVaccineInfo.handle(vaccineInfo);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final VaccineInfo vaccineInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deleting an object whose inTableId has no row changes nothing and raises no error.
      __deletionAdapterOfVaccineInfo.handle(vaccineInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the finally block after it
    // ends, so it goes back to the pool even if the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Clears every row but not AUTOINCREMENT's counter, so later inserts continue from the old
      // highest id.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<VaccineInfo> getAllVaccineInfo() {
    return queryList(RoomSQLiteQuery.acquire("SELECT * FROM VaccineInfo", 0));
  }

  @Override
  public List<VaccineInfo> getAllVaccineInfo(final String babyId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM VaccineInfo WHERE babyId = ?", 1);
    _statement.bindString(1, babyId);
    return queryList(_statement);
  }

  @Override
  public VaccineInfo getVaccineInfo(final int vaccineId, final String babyId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM VaccineInfo WHERE id = ? AND babyId = ?", 2);
    // Both arguments must match; the result is null when no row has this id for this baby.
    _statement.bindLong(1, vaccineId);
    _statement.bindString(2, babyId);
    return queryOne(_statement);
  }

  @Override
  public VaccineInfo getVaccineInfoWithVaccinatedState(final int vaccineId, final String babyId,
      final boolean isVaccinated) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM VaccineInfo WHERE id = ? AND babyId = ? AND isVaccinated = ?", 3);
    _statement.bindLong(1, vaccineId);
    _statement.bindString(2, babyId);
    // isVaccinated is compared as 1 or 0, the same encoding bindVaccineInfo writes.
    _statement.bindLong(3, isVaccinated ? 1 : 0);
    return queryOne(_statement);
  }

  /**
   * This DAO needs no type converters, so the list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    // VaccineDataBase_Impl puts this list into its getRequiredTypeConverters map under VaccineDao.
    return Collections.emptyList();
  }
}
