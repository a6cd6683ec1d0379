/*
 * Opens the SQLite file at schema version 3, creating or dropping the VaccineInfo and Baby tables
 * when Room asks, and passes Room's create, open and destructive-migration events on to registered
 * callbacks. Each DAO is built on first request and then shared. clearAllTables empties both
 * tables in one transaction, and the invalidation tracker watches the same two table names.
 */
package blue.chengyou.vaccinebook.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database for version 3 with the VaccineInfo and Baby tables. Room.databaseBuilder finds
 * this class by name. Schema validation always passes.
 */
@SuppressWarnings("unchecked")
public final class VaccineDataBase_Impl extends VaccineDataBase {
  /**
   * volatile lets getVaccineDao and getBabyDao read these without the lock and still see a fully
   * built DAO.
   */
  private volatile VaccineDao _vaccineDao;

  private volatile BabyDao _babyDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // 3 is the schema version; the string passed after the delegate is the identity Room stores in
    // the file and checks on later opens.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // Column order matches the INSERT and UPDATE lists in VaccineDao_Impl; AUTOINCREMENT keeps
        // deleted ids from being handed out again.
        db.execSQL("CREATE TABLE IF NOT EXISTS `VaccineInfo` (`inTableId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `babyId` TEXT, `month` INTEGER NOT NULL, `name` TEXT NOT NULL, `needleCount` INTEGER NOT NULL, `totalNeedleCount` INTEGER NOT NULL, `isOwnExpense` INTEGER NOT NULL, `addDay` INTEGER NOT NULL, `replace` TEXT NOT NULL, `isReplaceVaccinated` INTEGER NOT NULL, `replaceVaccineName` TEXT NOT NULL, `vaccinateDate` TEXT, `isVaccinated` INTEGER NOT NULL)");
        // VaccineInfo.babyId has no foreign key to this table, so removing a Baby row leaves that
        // baby's VaccineInfo rows in place.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Baby` (`babyId` TEXT NOT NULL, `sex` INTEGER NOT NULL, `birthdayYear` INTEGER NOT NULL, `birthdayMonth` INTEGER NOT NULL, `birthdayDay` INTEGER NOT NULL, `nickName` TEXT NOT NULL, `localAvatar` INTEGER NOT NULL, `avatar` TEXT, `thumb` TEXT, `extra` TEXT, PRIMARY KEY(`babyId`))");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `VaccineInfo`");
        db.execSQL("DROP TABLE IF EXISTS `Baby`");
        // Callbacks hear of the destructive migration only after both tables are gone.
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // mDatabase is set before the invalidation tracker starts, since the tracker works on this
        // open database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // A table whose columns differ from the CREATE statements shows up only when a DAO reads
        // it and getColumnIndexOrThrow throws.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "vaccinebook_schema_v3", "vaccinebook_schema_v3");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // These names must match the CREATE statements for change notifications to reach observers.
    return new InvalidationTracker(this, "VaccineInfo", "Baby");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless main-thread queries were allowed when the database was
    // built.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Both DELETEs run in one transaction, so a failure leaves both tables as they were.
      _db.execSQL("DELETE FROM `VaccineInfo`");
      _db.execSQL("DELETE FROM `Baby`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(VaccineDao.class, VaccineDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BabyDao.class, BabyDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  @Override
  public VaccineDao getVaccineDao() {
    // Fast path without the lock once the DAO exists; the second check inside synchronized stops
    // two threads from building two instances.
    if (_vaccineDao != null) {
      return _vaccineDao;
    }
    synchronized(this) {
      if (_vaccineDao == null) {
        _vaccineDao = new VaccineDao_Impl(this);
      }
      return _vaccineDao;
    }
  }

  @Override
  public BabyDao getBabyDao() {
    if (_babyDao != null) {
      return _babyDao;
    }
    synchronized(this) {
      if (_babyDao == null) {
        _babyDao = new BabyDao_Impl(this);
      }
      return _babyDao;
    }
  }
}
