/*
 * Shows two fixed rows: row 0 lists vaccines with duplicate names removed, and row 1 shows the
 * full schedule together with the free or fee flag. setData replaces both lists and the flag
 * before one full refresh. Until setData is called, both rows bind empty lists and the flag stays
 * true.
 */
package blue.chengyou.vaccinebook.ui.detail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import blue.chengyou.vaccinebook.base.BaseViewHolder
import blue.chengyou.vaccinebook.bean.VaccineInfo
import blue.chengyou.vaccinebook.databinding.ItemVaccineListBinding
import blue.chengyou.vaccinebook.databinding.ItemVaccineScheduleBinding
import blue.chengyou.vaccinebook.ui.detail.callback.VaccineCallBack

class FreeAndFeeVaccineAdapter (
    val context: Context,
    private val vaccineCallBack: VaccineCallBack?
) : RecyclerView.Adapter<BaseViewHolder>(){
    /**
     * Stores the caller's list object itself; the schedule row binds this full list.
     */
    private var dataList = arrayListOf<VaccineInfo>()
    /**
     * Keeps only the first entry for each name.
     */
    private var showDataList = arrayListOf<VaccineInfo>()
    private var isFreeVaccine = true

    // 按名称去重后用于列表展示
    fun setData(vaccineList: ArrayList<VaccineInfo>, isFreeVaccine: Boolean) {
        this.dataList = vaccineList
        val hasNameList = mutableListOf<String>()
        showDataList.clear()
        vaccineList.forEach {
            // Keeps the first occurrence of each name, e.g. names A, B, A become A, B.
            if (!hasNameList.contains(it.name)) {
                hasNameList.add(it.name)
                showDataList.add(it)
            }
        }

        this.isFreeVaccine = isFreeVaccine

        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        if (viewType == 0) {
            val binding = ItemVaccineListBinding.inflate(LayoutInflater.from(context), parent, false)
            return VaccineListViewHolder(
                context,
                binding,
                binding.root,
                vaccineCallBack
            )
        } else {
            val binding = ItemVaccineScheduleBinding.inflate(LayoutInflater.from(context), parent, false)
            return VaccineScheduleViewHolder(
                context,
                binding,
                binding.root,
                vaccineCallBack
            )
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        if (holder is VaccineListViewHolder) {
            holder.setData(showDataList)
        } else if (holder is VaccineScheduleViewHolder) {
            holder.setData(dataList, isFreeVaccine)
        }
    }

    override fun getItemCount(): Int {
        // Always exactly two rows, whatever the data holds.
        return 2
    }

    override fun getItemViewType(position: Int): Int {
        // Position 0 maps to the list holder and position 1 to the schedule holder.
        return position
    }
}
