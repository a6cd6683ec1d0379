/*
 * Feeds a RecyclerView with a header row followed by one row per AskBean. The adapter owns its
 * list: setData replaces the contents and redraws everything, while addData appends and reports
 * only the new range. Every adapter position is shifted by one because position 0 is the header,
 * and getItemViewType, onCreateViewHolder and onBindViewHolder all rely on that offset.
 */
package blue.chengyou.vaccinebook.ui.ask.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import blue.chengyou.vaccinebook.base.BaseViewHolder
import blue.chengyou.vaccinebook.bean.AskBean
import blue.chengyou.vaccinebook.databinding.ItemAskContentBinding
import blue.chengyou.vaccinebook.databinding.ItemAskHeaderBinding
import blue.chengyou.vaccinebook.util.CollectionUtil

class AskAdapter(val context: Context) : RecyclerView.Adapter<BaseViewHolder>() {

    private var dataList: ArrayList<AskBean> = ArrayList()

    fun setData(dataList: ArrayList<AskBean>) {
        this.dataList.clear()
        this.dataList.addAll(dataList)
        notifyDataSetChanged()
    }

    fun addData(dataList: ArrayList<AskBean>) {
        if (CollectionUtil.isEmpty(dataList)) return
        // Worked example: with 3 items held, startInsertPos is 3, so two new items land at adapter
        // positions 4 and 5.
        val startInsertPos = this.dataList.size
        this.dataList.addAll(dataList)
        // the header row sits before the items
        notifyItemRangeInserted(startInsertPos + 1, dataList.size)
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        // The view type equals the position, so only position 0 gets type 0 and the header. Every
        // other value inflates a content row.
        if (viewType == 0) {
            val headerBinding = ItemAskHeaderBinding.inflate(LayoutInflater.from(context), parent, false)
            return AskHeaderViewHolder(
                context,
                headerBinding,
                headerBinding.root
            )
        }
        val contentBinding = ItemAskContentBinding.inflate(LayoutInflater.from(context), parent, false)
        return AskItemViewHolder(
            context,
            contentBinding,
            contentBinding.root
        )

    }

    // one extra row for the header at position 0
    override fun getItemCount(): Int {
        return dataList.size + 1
    }


    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {

        when (holder) {
            is AskHeaderViewHolder -> {
                holder.setData()
            }

            is AskItemViewHolder -> {
                // Subtracting one maps adapter position 1 to dataList index 0.
                holder.setData(dataList[position - 1])
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return position

    }
}
