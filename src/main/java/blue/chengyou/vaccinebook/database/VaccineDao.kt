/*
 * Room data access for the VaccineInfo table, where lookups match a vaccine id together with a
 * babyId, so each baby keeps its own row for a vaccine. Single-row queries return null when no row
 * matches.
 */
package blue.chengyou.vaccinebook.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import blue.chengyou.vaccinebook.bean.VaccineInfo

@Dao
interface VaccineDao {
    /**
     * A row with an existing primary key is overwritten; the returned Long is the row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun putVaccine(vaccineInfo: VaccineInfo?): Long

    @Update
    fun update(vaccineInfo: VaccineInfo?): Int

    @Delete
    fun delete(vaccineInfo: VaccineInfo?)

    @Query("DELETE FROM VaccineInfo")
    fun deleteAll()

    /**
     * Returns rows for every baby; the babyId overload below narrows to one baby.
     */
    @Query("SELECT * FROM VaccineInfo")
    fun getAllVaccineInfo(): MutableList<VaccineInfo>?

    @Query("SELECT * FROM VaccineInfo WHERE babyId = :babyId")
    fun getAllVaccineInfo(babyId: String): MutableList<VaccineInfo>?

    @Query("SELECT * FROM VaccineInfo WHERE id = :vaccineId AND babyId = :babyId")
    fun getVaccineInfo(vaccineId: Int, babyId: String): VaccineInfo?

    @Query("SELECT * FROM VaccineInfo WHERE id = :vaccineId AND babyId = :babyId AND isVaccinated = :isVaccinated")
    fun getVaccineInfoWithVaccinatedState(
        vaccineId: Int,
        babyId: String,
        isVaccinated: Boolean
    ): VaccineInfo?
}
