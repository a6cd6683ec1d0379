/*
 * Shows the home screen as one RecyclerView list of HomePageData rows. Each row's type picks the
 * view holder, and its data field carries a BabyBean, VaccinePlan, month Int or VaccineInfo.
 * setData replaces the whole list and recomputes the current month, addData appends rows, and the
 * update methods change single rows in place with targeted notifications. The header holder made
 * in onCreateViewHolder is remembered, so notice changes reach it without a rebind. The stored
 * notice is handed to each header holder when it is created.
 */
package blue.chengyou.vaccinebook.ui.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import blue.chengyou.vaccinebook.base.BaseViewHolder
import blue.chengyou.vaccinebook.bean.BabyBean
import blue.chengyou.vaccinebook.bean.HomePageData
import blue.chengyou.vaccinebook.bean.NoticeBean
import blue.chengyou.vaccinebook.bean.VaccineInfo
import blue.chengyou.vaccinebook.bean.VaccinePlan
import blue.chengyou.vaccinebook.databinding.ItemHomeHeaderBinding
import blue.chengyou.vaccinebook.databinding.ItemHomeMonthTitleBinding
import blue.chengyou.vaccinebook.databinding.ItemHomeVaccinePlanBinding
import blue.chengyou.vaccinebook.databinding.ItemVaccineInfoBinding
import blue.chengyou.vaccinebook.ui.main.callback.HomeVaccineCallBack
import blue.chengyou.vaccinebook.util.CollectionUtil
import blue.chengyou.vaccinebook.util.Constant
import blue.chengyou.vaccinebook.util.DateUtil
import blue.chengyou.vaccinebook.util.JsonUtil
import blue.chengyou.vaccinebook.util.StringUtil

class HomeAdapter(val context: Context) : RecyclerView.Adapter<BaseViewHolder>() {

    private val dataList = ArrayList<HomePageData>()
    /**
     * Stays -1 until the first setData. After that it holds the result of getCurrentMonth, which
     * is passed to every vaccine row when it is bound.
     */
    private var currentMonth = -1

    /**
     * minMonth and maxMonth come only from setData and are passed through to month title rows;
     * maxMonth also goes to vaccine rows.
     */
    private var minMonth = 0
    private var maxMonth = 0

    private var noticeContent: NoticeBean? = null

    /**
     * Null until a header holder is created, so setNotice only stores the notice, and noticeFocus
     * and dismissNotice do nothing, before then.
     */
    private var headerViewHolder: HomeHeaderViewHolder? = null

    private var callBack: HomeVaccineCallBack? = null

    fun setData(dataList: ArrayList<HomePageData>, minMonth: Int, maxMonth: Int, noticeContent: NoticeBean? = null) {
        this.dataList.clear()
        this.dataList.addAll(dataList)
        this.minMonth = minMonth
        this.maxMonth = maxMonth
        this.noticeContent = noticeContent
        currentMonth = getCurrentMonth()
        notifyDataSetChanged()
    }

    // Last month title (type 2) not later than the baby's current age in months
    private fun getCurrentMonth(): Int {
        val babyMonth = DateUtil.getBabyMonth()
        var month = 0
        for (index in 0 until dataList.size) {
            val item = dataList[index]
            if (item.type == Constant.HOME_TYPE_MONTH_TITLE) {
                // Month title rows must hold an Int here. Example: titles 0, 2, 4, 6 with
                // babyMonth 5 give 4; if babyMonth is below every title, the result stays 0.
                val value = item.data as Int
                if (value <= babyMonth) {
                    month = value
                }
            }
        }
        return month
    }

    /**
     * Returns the backing list itself, so a caller's edits change what is bound.
     */
    fun getDataList(): ArrayList<HomePageData> {
        return dataList
    }

    fun addData(dataList: ArrayList<HomePageData>) {
        if (CollectionUtil.isEmpty(dataList)) {
            return
        }

        // The old size is the first new index: 10 rows plus 3 added notifies positions 10 to 12.
        val current = this.dataList.size
        this.dataList.addAll(dataList)

        notifyItemRangeInserted(current, dataList.size)
    }

    fun updateVaccinePlan(vaccinePlan: VaccinePlan) {
        var i = 0
        val len = dataList.size

        // Plan rows are compared with the new plan by their JSON text. The first row that already
        // matches ends the scan, and each differing plan row before it is replaced and refreshed.
        while (i < len) {
            if (dataList[i].type == Constant.HOME_TYPE_VACCINE_PLAN) {
                val originData = dataList[i].data as? VaccinePlan

                if (StringUtil.stringEquals(JsonUtil.toJSONString(originData), JsonUtil.toJSONString(vaccinePlan))) {
                    return
                } else {
                    dataList[i].data = vaccinePlan
                    notifyItemChanged(i)
                }
            }
            i++
        }
    }

    fun updateVaccineByPosition(vaccineInfo: VaccineInfo, position: Int) {
        // A position past the end, or one that is not a vaccine row, is ignored, so another row
        // type is never overwritten.
        if (dataList.size <= position) {
            return
        }
        if (dataList[position].type != Constant.HOME_TYPE_VACCINE) {
            return
        }

        dataList[position].data = vaccineInfo

        notifyItemChanged(position)
    }

    fun updateHeader(babyBean: BabyBean) {
        // Row 0 is taken to be the header; an empty list is left unchanged.
        if (dataList.size == 0) {
            return
        }

        dataList[0].data = babyBean

        notifyItemChanged(0)
    }

    fun setNotice(noticeContent: NoticeBean?) {
        // The notice is kept for any header holder created later and is applied at once to the
        // current one if it exists.
        this.noticeContent = noticeContent
        headerViewHolder?.setNotice(noticeContent)
    }

    fun noticeFocus() {
        headerViewHolder?.noticeFocus()
    }

    fun dismissNotice() {
        headerViewHolder?.dismiss()
    }

    fun setCallBack(callBack: HomeVaccineCallBack) {
        this.callBack = callBack
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            Constant.HOME_TYPE_HEADER -> {
                val viewBinding = ItemHomeHeaderBinding.inflate(LayoutInflater.from(context), parent, false)
                val holder = HomeHeaderViewHolder(context, viewBinding, viewBinding.root, noticeContent)
                // A newer header holder replaces this reference, so notice calls reach the last
                // one created.
                this.headerViewHolder = holder
                holder
            }
            Constant.HOME_TYPE_MONTH_TITLE -> {
                val viewBinding = ItemHomeMonthTitleBinding.inflate(LayoutInflater.from(context), parent, false)
                HomeMonthTitleViewHolder(context, viewBinding, viewBinding.root)
            }
            Constant.HOME_TYPE_VACCINE_PLAN -> {
                val viewBinding = ItemHomeVaccinePlanBinding.inflate(LayoutInflater.from(context), parent, false)
                HomeVaccinePlanViewHolder(context, viewBinding, viewBinding.root)
            }
            else -> {
                // Any view type other than header, month title or plan gets the vaccine info
                // layout.
                val viewBinding = ItemVaccineInfoBinding.inflate(LayoutInflater.from(context), parent, false)
                HomeVaccineViewHolder(context, viewBinding, viewBinding.root)
            }
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Each holder reads its row's data with a matching cast. The header and plan casts give null
     * on a mismatch, while month and vaccine rows must hold an Int and a VaccineInfo.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        if (holder is HomeHeaderViewHolder) {
            val babyBean = dataList[position].data as? BabyBean
            holder.setData(babyBean, position, callBack)
        } else if (holder is HomeVaccinePlanViewHolder) {
            val vaccinePlan = dataList[position].data as? VaccinePlan
            holder.setData(vaccinePlan, position, callBack)
        } else if (holder is HomeMonthTitleViewHolder) {
            val month = dataList[position].data as Int
            holder.setData(month, minMonth, maxMonth, position, callBack)
        } else if (holder is HomeVaccineViewHolder) {
            val vaccineInfo = dataList[position].data as VaccineInfo
            holder.setData(vaccineInfo, position, maxMonth, currentMonth, callBack)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The row's own type is the view type that onCreateViewHolder maps to a holder class.
        return dataList[position].type
    }
}
