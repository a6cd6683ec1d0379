/*
 * Shows the question-and-answer list. lazyLoad shows a loading state and asks AskViewModel for the
 * list. The observer registered in initVM hides loading, then either shows an error view with a
 * retry or appends the items to askDataList and refreshes the RecyclerView. initRecycleView
 * creates the layout manager and adapter only once, and each later call hands the same shared list
 * to the adapter again.
 */
package blue.chengyou.vaccinebook.ui.ask

import androidx.recyclerview.widget.LinearLayoutManager

import blue.chengyou.vaccinebook.base.BaseFragment
import blue.chengyou.vaccinebook.bean.AskBean
import blue.chengyou.vaccinebook.databinding.FragmentAskBinding
import blue.chengyou.vaccinebook.ui.ask.adapter.AskAdapter
import blue.chengyou.vaccinebook.util.CollectionUtil

class AskFragment : BaseFragment<AskViewModel, FragmentAskBinding>() {

    override fun initClick() {
    }

    override fun initData() {
    }

    override fun initView() {
        initRecycleView()
    }

    override fun initVM() {
        viewModel.askLiveData.observe(this) {
            hideLoading()
            // An empty result is treated as a failure rather than shown as an empty list.
            if (CollectionUtil.isEmpty(it)) {
                // Retry asks for the list again.
                showErrorView {
                    lazyLoad()
                }
            } else {
                // Items are appended, not replaced, so a second non-empty result adds to the rows
                // already shown.
                askDataList.addAll(it)
                initRecycleView()
            }
        }
    }

    override fun lazyLoad() {
        super.lazyLoad()
        showLoading()
        viewModel.getAskList(mContext)
    }

    private var askAdapter: AskAdapter? = null
    private var askDataList = arrayListOf<AskBean>()

    private fun initRecycleView() {
        // The adapter starts null, and both initView and each successful load call here, so this
        // check keeps a second adapter from being created.
        if (null == askAdapter) {
            val layoutManager = LinearLayoutManager(activity)
            viewBinding.askRecycleView.layoutManager = layoutManager
            askAdapter = AskAdapter(mContext)
            viewBinding.askRecycleView.adapter = askAdapter
        }
        askAdapter?.setData(askDataList)
    }

}
