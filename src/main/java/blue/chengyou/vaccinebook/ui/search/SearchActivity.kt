/*
 * Shows a search screen that filters the locally stored vaccine list as the user types and lists
 * the matches, each of which opens a detail screen. initView sizes the status bar spacer, focuses
 * the search field and opens the keyboard. initClick wires the cancel button, the clear button and
 * a text watcher. Each text change runs startSearch and then showSearchData, which builds a fresh
 * adapter carrying the typed text for highlighting. The keyboard is hidden again when the activity
 * is destroyed.
 */
package blue.chengyou.vaccinebook.ui.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager

import blue.chengyou.vaccinebook.R
import blue.chengyou.vaccinebook.base.BaseActivity
import blue.chengyou.vaccinebook.base.BaseViewModel
import blue.chengyou.vaccinebook.bean.VaccineInfo
import blue.chengyou.vaccinebook.databinding.ActivitySearchBinding
import blue.chengyou.vaccinebook.ui.detail.VaccineDetailActivity
import blue.chengyou.vaccinebook.ui.search.adapter.SearchResultAdapter
import blue.chengyou.vaccinebook.ui.search.adapter.SearchResultCallBack
import blue.chengyou.vaccinebook.util.FontsUtil
import blue.chengyou.vaccinebook.util.SoftInputUtil
import blue.chengyou.vaccinebook.util.StringUtil
import blue.chengyou.vaccinebook.util.VaccineUtil

import com.gyf.immersionbar.ImmersionBar

class SearchActivity : BaseActivity<BaseViewModel, ActivitySearchBinding>() {

    private lateinit var resultAdapter: SearchResultAdapter

    override fun showHeader() = false

    override fun initView() {
        /*immersionBar*/
        val statusBarHeight = ImmersionBar.getStatusBarHeight(mContext)
        // The cast requires the spacer's parent to be a LinearLayout. Giving the spacer the status
        // bar's height keeps the content below the transparent bar.
        var lp = viewBinding.viewStatusBar.layoutParams as LinearLayout.LayoutParams
        lp.height = statusBarHeight
        ImmersionBar.with(mContext)
            .statusBarColor(R.color.transparent)
            .statusBarDarkFont(true)
            .init()

        /*init view*/
        viewBinding.editSearch.typeface = FontsUtil.getPrimaryFont()
        // Focus comes before showing the keyboard, so typing goes straight into the search field.
        viewBinding.editSearch.requestFocus()
        SoftInputUtil.showSoftInput(viewBinding.editSearch)
    }

    override fun initData() {

    }

    override fun initVM() {

    }

    override fun initClick() {
        viewBinding.tvCancel.setOnClickListener {
            finish()
        }
        viewBinding.imgClear.setOnClickListener {
            // Setting empty text fires afterTextChanged, which hides this clear icon and shows an
            // empty result list.
            viewBinding.editSearch.setText("")
        }
        viewBinding.editSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                // A null editable makes this comparison false, so the icon is shown. INVISIBLE
                // keeps the icon's space, so the field does not shift as it toggles.
                if (editable?.toString()?.isEmpty() == true) {
                    viewBinding.imgClear.visibility = View.INVISIBLE
                } else {
                    viewBinding.imgClear.visibility = View.VISIBLE
                }
                // The search runs on every keystroke against the whole local list.
                val searchResult = startSearch(editable?.toString())
                showSearchData(searchResult, editable?.toString())
            }

        })
    }

    private fun showSearchData(
        searchResult: ArrayList<VaccineInfo>,
        highLightWord: String?
    ) {
        // Each call replaces both the layout manager and the adapter, and the previous adapter is
        // dropped.
        val linearLayoutManager = LinearLayoutManager(mContext)
        viewBinding.searchRecycleView.layoutManager = linearLayoutManager
        resultAdapter =
            SearchResultAdapter(mContext, searchResult, highLightWord, object : SearchResultCallBack {
                override fun onItemClick(vaccineInfo: VaccineInfo) {
                    val bundle = Bundle()
                    // putSerializable compiles only because VaccineInfo is Serializable, and the
                    // whole object travels in the bundle.
                    bundle.putSerializable("vaccine_info", vaccineInfo)
                    startActivity(VaccineDetailActivity::class.java, bundle)
                }
            })
        viewBinding.searchRecycleView.adapter = resultAdapter
    }

    // Matches vaccine names containing the search word, skipping duplicate names
    private fun startSearch(searchWord: String?): ArrayList<VaccineInfo> {
        // The list is fetched again on each search rather than cached in the activity.
        val allVaccineList = VaccineUtil.getLocalVaccineList()
        val searchResultList = ArrayList<VaccineInfo>()
        val nameList = ArrayList<String>()
        // An empty search returns no results, and the non-null assertion below relies on this
        // early return.
        if (StringUtil.isEmpty(searchWord)) {
            return searchResultList
        }
        for (vaccine in allVaccineList) {
            // The match is case-sensitive. Only the first entry for each name is kept, so for two
            // entries named "X" the result holds whichever comes first in list order.
            if (vaccine.name.contains(searchWord!!) && !nameList.contains(vaccine.name)) {
                searchResultList.add(vaccine)
                nameList.add(vaccine.name)
            }
        }
        return searchResultList
    }

    override fun onDestroy() {
        super.onDestroy()
        // The keyboard is hidden when the screen goes away so it does not stay open over the
        // previous screen.
        SoftInputUtil.hideSoftInput(viewBinding.editSearch)
    }

}
