/*
 * Room data access for the Baby table: insert or replace, update and delete single rows, clear the
 * table, and read all rows or one row by babyId.
 */
package blue.chengyou.vaccinebook.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import blue.chengyou.vaccinebook.bean.BabyBean

@Dao
interface BabyDao {
    /**
     * A row with an existing primary key is replaced, not rejected; the Long is the row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun putBaby(baby: BabyBean?): Long

    @Update
    fun update(baby: BabyBean?): Int

    @Delete
    fun delete(baby: BabyBean?): Int

    @Query("DELETE FROM Baby")
    fun deleteAll()

    @Query("SELECT * FROM Baby")
    fun getAllBaby(): MutableList<BabyBean>?

    @Query("SELECT * FROM Baby WHERE babyId = :babyId")
    fun getBaby(babyId: String): BabyBean?
}
