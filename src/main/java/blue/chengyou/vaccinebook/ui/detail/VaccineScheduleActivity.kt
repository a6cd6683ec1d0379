/*
 * Shows the vaccination schedule from a locally held vaccine list, so it uses only the base view
 * model and observes nothing. Tapping an entry opens the detail screen with the whole VaccineInfo.
 */
package blue.chengyou.vaccinebook.ui.detail

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import blue.chengyou.vaccinebook.base.BaseActivity
import blue.chengyou.vaccinebook.base.BaseViewModel
import blue.chengyou.vaccinebook.bean.VaccineInfo
import blue.chengyou.vaccinebook.databinding.ActivityVaccineScheduleBinding
import blue.chengyou.vaccinebook.ui.detail.adapter.FreeAndFeeScheduleAdapter
import blue.chengyou.vaccinebook.ui.detail.callback.VaccineCallBack
import blue.chengyou.vaccinebook.util.VaccineUtil

class VaccineScheduleActivity :
    BaseActivity<BaseViewModel, ActivityVaccineScheduleBinding>() {

    override fun showHeader(): Boolean {
        return true
    }

    override fun initView() {
        setPageTitle("疫苗接种时间表")
    }

    override fun initVM() {
    }

    override fun initData() {
        val vaccineList = VaccineUtil.getLocalVaccineList()
        val linearLayoutManager = LinearLayoutManager(mContext)
        viewBinding.vaccineScheduleRecycleView.layoutManager = linearLayoutManager
        val freeAndFeeScheduleAdapter =
            FreeAndFeeScheduleAdapter(mContext, object : VaccineCallBack {
                override fun onVaccineClick(vaccineInfo: VaccineInfo) {
                    val bundle = Bundle()
                    // Passing the full object under "vaccine_info" lets VaccineDetailActivity take
                    // the id from it, and that id wins over any bare id.
                    bundle.putSerializable("vaccine_info", vaccineInfo)
                    startActivity(VaccineDetailActivity::class.java, bundle)
                }
            })
        viewBinding.vaccineScheduleRecycleView.adapter = freeAndFeeScheduleAdapter
        // toMutableList returns a new ArrayList in the Kotlin standard library, so the cast
        // succeeds and the adapter gets a copy rather than the local list itself.
        freeAndFeeScheduleAdapter.setData(vaccineList.toMutableList() as ArrayList<VaccineInfo>)
    }

    override fun initClick() {
    }
}
