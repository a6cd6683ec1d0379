/*
 * Shows vaccines grouped by month as a list with a header row at position 0 and one row per month
 * after it. setData groups the input by month and redraws the whole list. Each month row gets its
 * group and a flag telling it whether it is the last row. The view type equals the position, so
 * position 0 always inflates the header layout and every other position inflates the content
 * layout.
 */
package blue.chengyou.vaccinebook.ui.detail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import blue.chengyou.vaccinebook.base.BaseViewHolder
import blue.chengyou.vaccinebook.bean.VaccineInfo
import blue.chengyou.vaccinebook.databinding.ItemScheduleContentBinding
import blue.chengyou.vaccinebook.databinding.ItemScheduleHeaderBinding
import blue.chengyou.vaccinebook.ui.detail.callback.VaccineCallBack

class FreeAndFeeScheduleAdapter(
    val context: Context,
    private val vaccineCallBack: VaccineCallBack?
) : RecyclerView.Adapter<BaseViewHolder>() {
    /**
     * Each pair is a month key with the vaccines that share it.
     */
    private var dataList = mutableListOf<Pair<Int, List<VaccineInfo>>>()

    fun setData(vaccineList: ArrayList<VaccineInfo>) {
        // groupBy keeps the order in which months first appear, e.g. months 0,1,0 give groups [0:
        // two items], [1: one item].
        val map = vaccineList.groupBy { it.month }

        this.dataList = map.map {
            Pair(it.key, it.value)
        }.toMutableList()

        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        if (viewType == 0) {
            val binding = ItemScheduleHeaderBinding.inflate(LayoutInflater.from(context), parent, false)
            return ScheduleHeaderViewHolder(
                context,
                binding,
                binding.root
            )
        } else {
            val binding = ItemScheduleContentBinding.inflate(LayoutInflater.from(context), parent, false)
            return ScheduleItemViewHolder(
                context,
                binding,
                binding.root,
                vaccineCallBack
            )
        }
    }

    override fun getItemCount(): Int {
        // The extra row is the header, so an empty list still shows one row.
        return dataList.size + 1
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        if (holder is ScheduleHeaderViewHolder) {
            holder.setData()
        } else if (holder is ScheduleItemViewHolder) {
            // The index is shifted by one to skip the header; with 3 groups, position 3 is the
            // last and hides its divider.
            holder.setData(dataList[position - 1], dataList.size == position)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }
}
