/*
 * Stores and loads BabyBean objects as rows of the Room table Baby, keyed by babyId. The
 * constructor builds an insert adapter, a delete adapter, an update adapter and a shared statement
 * that clears the table. Each write method runs its statement inside a transaction that is marked
 * successful only after the statement returns. If the statement throws, endTransaction in the
 * finally block rolls the transaction back. The two read methods bind parameters into a pooled
 * RoomSQLiteQuery and copy cursor columns, looked up by name, into new BabyBean objects, releasing
 * both cursor and query in a finally block.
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

import blue.chengyou.vaccinebook.bean.BabyBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements the BabyDao methods by holding prepared adapters per operation, all tied to the
 * single database passed to the constructor.
 */
@SuppressWarnings("unchecked")
public final class BabyDao_Impl implements BabyDao {
  /**
   * Database used by every adapter and method here for transactions, queries and the
   * transaction-thread assertions.
   */
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE, so inserting a bean whose babyId already exists replaces the stored
   * row instead of failing on the conflict.
   */
  private final EntityInsertionAdapter<BabyBean> __insertionAdapterOfBabyBean;

  /**
   * Matches rows by babyId alone; every other field of the bean passed to delete is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<BabyBean> __deletionAdapterOfBabyBean;

  /**
   * Rewrites every column of the row whose babyId equals the bean's babyId.
   */
  private final EntityDeletionOrUpdateAdapter<BabyBean> __updateAdapterOfBabyBean;

  /**
   * One compiled statement reused across calls; each acquire must be paired with a release or the
   * statement stays held.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public BabyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBabyBean = new EntityInsertionAdapter<BabyBean>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes below: 1 is babyId, 6 is nickName, 10 is
        // extra. Adding a column means changing both together.
        return "INSERT OR REPLACE INTO `Baby` (`babyId`,`sex`,`birthdayYear`,`birthdayMonth`,`birthdayDay`,`nickName`,`localAvatar`,`avatar`,`thumb`,`extra`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BabyBean value) {
        // Null string fields are bound as SQL NULL rather than passed to bindString.
        if (value.getBabyId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBabyId());
        }
        // Primitive int fields are bound as longs and can never be NULL.
        stmt.bindLong(2, value.getSex());
        stmt.bindLong(3, value.getBirthdayYear());
        stmt.bindLong(4, value.getBirthdayMonth());
        stmt.bindLong(5, value.getBirthdayDay());
        if (value.getNickName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNickName());
        }
        stmt.bindLong(7, value.getLocalAvatar());
        if (value.getAvatar() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAvatar());
        }
        if (value.getThumb() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getThumb());
        }
        if (value.getExtra() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getExtra());
        }
      }
    };
    this.__deletionAdapterOfBabyBean = new EntityDeletionOrUpdateAdapter<BabyBean>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Baby` WHERE `babyId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BabyBean value) {
        // With a null babyId the clause becomes babyId = NULL, which SQL never treats as true, so
        // nothing is deleted and the count is 0.
        if (value.getBabyId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBabyId());
        }
      }
    };
    this.__updateAdapterOfBabyBean = new EntityDeletionOrUpdateAdapter<BabyBean>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR REPLACE: if the new values clash with a uniqueness constraint on another row,
        // that row is removed instead of the update failing.
        return "UPDATE OR REPLACE `Baby` SET `babyId` = ?,`sex` = ?,`birthdayYear` = ?,`birthdayMonth` = ?,`birthdayDay` = ?,`nickName` = ?,`localAvatar` = ?,`avatar` = ?,`thumb` = ?,`extra` = ? WHERE `babyId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BabyBean value) {
        if (value.getBabyId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBabyId());
        }
        stmt.bindLong(2, value.getSex());
        stmt.bindLong(3, value.getBirthdayYear());
        stmt.bindLong(4, value.getBirthdayMonth());
        stmt.bindLong(5, value.getBirthdayDay());
        if (value.getNickName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNickName());
        }
        stmt.bindLong(7, value.getLocalAvatar());
        if (value.getAvatar() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAvatar());
        }
        if (value.getThumb() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getThumb());
        }
        if (value.getExtra() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getExtra());
        }
        // Parameter 11 is the WHERE key. It comes from the same getter as parameter 1, so this
        // update can never change a row's babyId.
        if (value.getBabyId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBabyId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every row in Baby is removed.
        return "DELETE FROM Baby";
      }
    };
  }

  @Override
  public long putBaby(final BabyBean baby) {
    // Fails fast when called from inside a suspending transaction, where this blocking call must
    // not run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the inserted row. After a REPLACE this is the new row's rowid, not
      // the replaced one.
      long _result = __insertionAdapterOfBabyBean.insertAndReturnId(baby);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final BabyBean baby) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed: 1 when a row had this babyId, 0 when none did.
      _total +=__deletionAdapterOfBabyBean.handle(baby);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final BabyBean baby) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Returns the number of rows changed, 0 when no row has the bean's babyId, so callers can
      // detect a missing record.
      _total +=__updateAdapterOfBabyBean.handle(baby);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released after endTransaction, so it
    // goes back to the shared holder even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded; deleteAll reports nothing back.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public BabyBean getBaby(final String babyId) {
    // Takes one bound parameter for the key. The query text is read from the table at run time, so
    // its columns must match the names looked up below.
    final String _sql = "select * from Baby where babyId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null babyId binds NULL, which matches no row, so getBaby(null) returns null.
    if (babyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, babyId);
    }
    __db.assertNotSuspendingTransaction();
    // Reads without a cancellation signal; the cursor is read fully within this method.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before any row is read; getColumnIndexOrThrow
      // throws if the table lacks a column.
      final int _cursorIndexOfBabyId = CursorUtil.getColumnIndexOrThrow(_cursor, "babyId");
      final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
      final int _cursorIndexOfBirthdayYear = CursorUtil.getColumnIndexOrThrow(_cursor, "birthdayYear");
      final int _cursorIndexOfBirthdayMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "birthdayMonth");
      final int _cursorIndexOfBirthdayDay = CursorUtil.getColumnIndexOrThrow(_cursor, "birthdayDay");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
      final int _cursorIndexOfLocalAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "localAvatar");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
      final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
      final BabyBean _result;
      // Only the first row is read. With no matching row the method returns null instead of
      // throwing.
      if(_cursor.moveToFirst()) {
        _result = new BabyBean();
        final String _tmpBabyId;
        if (_cursor.isNull(_cursorIndexOfBabyId)) {
          _tmpBabyId = null;
        } else {
          _tmpBabyId = _cursor.getString(_cursorIndexOfBabyId);
        }
        // Each nullable text column is checked with isNull first, so a stored NULL becomes a null
        // field rather than a string.
        _result.setBabyId(_tmpBabyId);
        _result.setSex(_cursor.getInt(_cursorIndexOfSex));
        _result.setBirthdayYear(_cursor.getInt(_cursorIndexOfBirthdayYear));
        _result.setBirthdayMonth(_cursor.getInt(_cursorIndexOfBirthdayMonth));
        _result.setBirthdayDay(_cursor.getInt(_cursorIndexOfBirthdayDay));
        final String _tmpNickName;
        if (_cursor.isNull(_cursorIndexOfNickName)) {
          _tmpNickName = null;
        } else {
          _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
        }
        _result.setNickName(_tmpNickName);
        _result.setLocalAvatar(_cursor.getInt(_cursorIndexOfLocalAvatar));
        final String _tmpAvatar;
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _tmpAvatar = null;
        } else {
          _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        }
        _result.setAvatar(_tmpAvatar);
        final String _tmpThumb;
        if (_cursor.isNull(_cursorIndexOfThumb)) {
          _tmpThumb = null;
        } else {
          _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
        }
        _result.setThumb(_tmpThumb);
        final String _tmpExtra;
        if (_cursor.isNull(_cursorIndexOfExtra)) {
          _tmpExtra = null;
        } else {
          _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
        }
        _result.setExtra(_tmpExtra);
      } else {
        // Callers must handle null as "no baby with this id".
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed before the query is released, so the pooled query object can be
      // reused.
      _statement.release();
    }
  }

  @Override
  public List<BabyBean> getAllBaby() {
    final String _sql = "select * from Baby";
    // Zero bind arguments. The query has no ORDER BY, so callers should not rely on row order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBabyId = CursorUtil.getColumnIndexOrThrow(_cursor, "babyId");
      final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
      final int _cursorIndexOfBirthdayYear = CursorUtil.getColumnIndexOrThrow(_cursor, "birthdayYear");
      final int _cursorIndexOfBirthdayMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "birthdayMonth");
      final int _cursorIndexOfBirthdayDay = CursorUtil.getColumnIndexOrThrow(_cursor, "birthdayDay");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
      final int _cursorIndexOfLocalAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "localAvatar");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
      final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
      // Sized from the row count. An empty table yields an empty list, never null.
      final List<BabyBean> _result = new ArrayList<BabyBean>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row exactly once.
      while(_cursor.moveToNext()) {
        final BabyBean _item;
        _item = new BabyBean();
        final String _tmpBabyId;
        if (_cursor.isNull(_cursorIndexOfBabyId)) {
          _tmpBabyId = null;
        } else {
          _tmpBabyId = _cursor.getString(_cursorIndexOfBabyId);
        }
        _item.setBabyId(_tmpBabyId);
        _item.setSex(_cursor.getInt(_cursorIndexOfSex));
        _item.setBirthdayYear(_cursor.getInt(_cursorIndexOfBirthdayYear));
        _item.setBirthdayMonth(_cursor.getInt(_cursorIndexOfBirthdayMonth));
        _item.setBirthdayDay(_cursor.getInt(_cursorIndexOfBirthdayDay));
        final String _tmpNickName;
        if (_cursor.isNull(_cursorIndexOfNickName)) {
          _tmpNickName = null;
        } else {
          _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
        }
        _item.setNickName(_tmpNickName);
        _item.setLocalAvatar(_cursor.getInt(_cursorIndexOfLocalAvatar));
        final String _tmpAvatar;
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _tmpAvatar = null;
        } else {
          _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        }
        _item.setAvatar(_tmpAvatar);
        final String _tmpThumb;
        if (_cursor.isNull(_cursorIndexOfThumb)) {
          _tmpThumb = null;
        } else {
          _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
        }
        _item.setThumb(_tmpThumb);
        final String _tmpExtra;
        if (_cursor.isNull(_cursorIndexOfExtra)) {
          _tmpExtra = null;
        } else {
          _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
        }
        _item.setExtra(_tmpExtra);
        // Each row becomes a new BabyBean; no object is shared between list entries.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because no column of Baby needs a type converter; all values are strings
   * or ints.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
