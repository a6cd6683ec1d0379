/*
 * Shows either the free or the self-paid vaccine list, chosen by a boolean intent extra, and opens
 * the detail screen for a tapped vaccine. initView reads the extra into isFreeVaccine and sets the
 * title. initData depends on that field to filter the list from VaccineUtil.getLocalVaccineList
 * and hand it to FreeAndFeeVaccineAdapter, so it must run after initView. Taps arrive through the
 * VaccineCallBack, which forwards the chosen VaccineInfo in a Bundle.
 */
package blue.chengyou.vaccinebook.ui.detail

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import blue.chengyou.vaccinebook.base.BaseActivity
import blue.chengyou.vaccinebook.base.BaseViewModel
import blue.chengyou.vaccinebook.bean.VaccineInfo
import blue.chengyou.vaccinebook.databinding.ActivityVaccineBinding
import blue.chengyou.vaccinebook.ui.detail.adapter.FreeAndFeeVaccineAdapter
import blue.chengyou.vaccinebook.ui.detail.callback.VaccineCallBack
import blue.chengyou.vaccinebook.util.VaccineUtil

class VaccineActivity : BaseActivity<BaseViewModel, ActivityVaccineBinding>() {

    private var isFreeVaccine: Boolean = true

    override fun showHeader(): Boolean = true

    override fun initView() {
        // A missing extra defaults to true, so the free list and its title are shown.
        isFreeVaccine = intent.getBooleanExtra(
            "key_is_free_vaccine",
            true
        )
        setPageTitle(
            if (isFreeVaccine) "免费疫苗" else "自费疫苗"
        )
    }

    override fun initVM() {
    }

    override fun initData() {
        // This holds whichever list the page shows: the free page (true) keeps items with
        // isOwnExpense false, and the fee page keeps those with true.
        val vaccineList = VaccineUtil.getLocalVaccineList().filter {
            it.isOwnExpense != isFreeVaccine
        }
        val layoutManager = LinearLayoutManager(
            mContext,
            LinearLayoutManager.VERTICAL, false
        )
        viewBinding.vaccineFreeAndFeeRecycleView.layoutManager = layoutManager
        val freeAndFeeVaccineAdapter =
            FreeAndFeeVaccineAdapter(
                mContext,
                object : VaccineCallBack {
                    override fun onVaccineClick(vaccineInfo: VaccineInfo) {
                        val bundle = Bundle()
                        // The VaccineInfo travels as a Serializable under the "vaccine_info" key.
                        bundle.putSerializable(
                            "vaccine_info",
                            vaccineInfo
                        )
                        startActivity(
                            VaccineDetailActivity::class.java,
                            bundle = bundle
                        )
                    }
                }
            )
        viewBinding.vaccineFreeAndFeeRecycleView.adapter =
            freeAndFeeVaccineAdapter
        // The free flag is passed along with the filtered list, so the adapter receives both the
        // items and the page they belong to.
        freeAndFeeVaccineAdapter.setData(vaccineList.toMutableList() as ArrayList<VaccineInfo>,
            isFreeVaccine
        )
    }

    override fun initClick() {

    }

}
