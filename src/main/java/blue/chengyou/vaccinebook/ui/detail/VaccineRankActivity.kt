/*
 * Lists vaccines by rank: the view model loads the list, and an empty or missing result shows an
 * error view whose retry reloads. A non-empty result fills a RecyclerView, and tapping a row opens
 * the detail screen with only that vaccine's id.
 */
package blue.chengyou.vaccinebook.ui.detail

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import blue.chengyou.vaccinebook.base.BaseActivity
import blue.chengyou.vaccinebook.bean.VaccineRankBean
import blue.chengyou.vaccinebook.databinding.ActivityVaccineRankBinding
import blue.chengyou.vaccinebook.ui.detail.adapter.VaccineRankAdapter
import blue.chengyou.vaccinebook.ui.detail.callback.VaccineRankCallBack
import blue.chengyou.vaccinebook.ui.detail.viewmodel.VaccineRankViewModel
import blue.chengyou.vaccinebook.util.CollectionUtil

class VaccineRankActivity : BaseActivity<VaccineRankViewModel, ActivityVaccineRankBinding>() {
    private var vaccineRankAdapter: VaccineRankAdapter? = null
    override fun showHeader(): Boolean {
        return true
    }

    override fun initView() {
        setPageTitle("疫苗排行")
    }

    override fun initData() {
        showLoading()
        viewModel.getVaccineRankList(mContext)
    }

    override fun initClick() {

    }

    override fun initVM() {
        viewModel.vaccineRankLiveData.observe(this) {
            hideLoading()
            // An empty result is treated as the failure case, since this screen observes no
            // separate error LiveData.
            if (CollectionUtil.isEmpty(it)) {
                showErrorView {
                    initData()
                }
            } else {
                initRecycleView(it)
            }
        }
    }

    private fun initRecycleView(vaccineRankList: ArrayList<VaccineRankBean>) {
        val linearLayoutManager = LinearLayoutManager(mContext)
        viewBinding.vaccineRankRecycleView.layoutManager = linearLayoutManager
        vaccineRankAdapter = VaccineRankAdapter(mContext, vaccineRankList, object : VaccineRankCallBack{
            override fun onVaccineRankClick(vaccineRank: VaccineRankBean) {
                val bundle = Bundle()
                // Stored under "vaccine_id", the key VaccineDetailActivity reads and casts back to
                // Int, so the detail lookup runs from the id alone.
                bundle.putSerializable("vaccine_id", vaccineRank.id)
                startActivity(VaccineDetailActivity::class.java, bundle)
            }

        })
        viewBinding.vaccineRankRecycleView.adapter = vaccineRankAdapter
    }
}
