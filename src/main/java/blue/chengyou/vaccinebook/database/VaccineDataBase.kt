/*
 * Declares the Room database holding VaccineInfo and Baby rows, builds an instance kept in the
 * companion, and exposes one DAO per table.
 */
package blue.chengyou.vaccinebook.database

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase

import blue.chengyou.vaccinebook.base.MyApplication
import blue.chengyou.vaccinebook.bean.BabyBean
import blue.chengyou.vaccinebook.bean.VaccineInfo
import blue.chengyou.vaccinebook.util.LogUtil

@Database(
    entities = [VaccineInfo::class, BabyBean::class],
    version = 3,
    exportSchema = true
)
abstract class VaccineDataBase: RoomDatabase() {
    companion object {
        /**
         * Built the first time the class is touched, so MyApplication.INSTANCE must already be set
         * by then. Queries may run on the main thread, and moving to a new version with no
         * migration drops and recreates the tables, losing every stored row.
         */
        var dataBase: VaccineDataBase = Room
            .databaseBuilder(MyApplication.INSTANCE, VaccineDataBase::class.java, "db_vaccine")
            .allowMainThreadQueries()
            .addCallback(object : Callback() {
                override fun onCreate(db: SupportSQLiteDatabase) {
                    super.onCreate(db)
                    LogUtil.d("onCreate: db_vaccine")
                }

                override fun onOpen(db: SupportSQLiteDatabase) {
                    super.onOpen(db)
                    LogUtil.d("onOpen: db_vaccine")
                }
            })
            .fallbackToDestructiveMigration()
            .build()
    }
    abstract fun getVaccineDao(): VaccineDao

    abstract fun getBabyDao(): BabyDao
}
