/*
 * Shows the current baby's vaccination book as a RecyclerView: a header item, a plan item, then
 * the vaccine items from HomeViewModel. loadData asks for the list and the notice; homeVaccineData
 * rebuilds the list and, once items have reported their heights through the adapter callback,
 * scrolls to the current month using those heights and the running scrolledY. Item clicks come
 * back through homeVaccineCallBack, which edits VaccineInfo objects in place and saves them
 * through saveVaccine. Photo edits change MyApplication.currentBaby via updateCurrentBaby, and
 * EventBus events reload or restyle the page.
 */
package blue.chengyou.vaccinebook.ui.main.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import blue.chengyou.vaccinebook.R
import blue.chengyou.vaccinebook.base.BaseEvent
import blue.chengyou.vaccinebook.base.BaseFragment
import blue.chengyou.vaccinebook.base.MyApplication
import blue.chengyou.vaccinebook.bean.BabyBean
import blue.chengyou.vaccinebook.bean.HomePageData
import blue.chengyou.vaccinebook.bean.NoticeBean
import blue.chengyou.vaccinebook.bean.VaccineInfo
import blue.chengyou.vaccinebook.bean.VaccinePlan
import blue.chengyou.vaccinebook.databinding.FragmentHomeBinding
import blue.chengyou.vaccinebook.ui.detail.VaccineDetailActivity
import blue.chengyou.vaccinebook.ui.main.adapter.HomeAdapter
import blue.chengyou.vaccinebook.ui.main.callback.HomeVaccineCallBack
import blue.chengyou.vaccinebook.ui.main.viewmodel.HomeViewModel
import blue.chengyou.vaccinebook.ui.setting.AddBabyActivity
import blue.chengyou.vaccinebook.ui.setting.ExchangeBabyActivity
import blue.chengyou.vaccinebook.ui.setting.NoticeSettingActivity
import blue.chengyou.vaccinebook.util.AvatarRandomUtil
import blue.chengyou.vaccinebook.util.Constant
import blue.chengyou.vaccinebook.util.DateTimePickerUtil
import blue.chengyou.vaccinebook.util.DateUtil
import blue.chengyou.vaccinebook.util.DialogUtil
import blue.chengyou.vaccinebook.util.FontsUtil
import blue.chengyou.vaccinebook.util.GlideUtil
import blue.chengyou.vaccinebook.util.ImagePickerUtil
import blue.chengyou.vaccinebook.util.JsonUtil
import blue.chengyou.vaccinebook.util.LogUtil
import blue.chengyou.vaccinebook.util.SharedPreferencesUtil
import blue.chengyou.vaccinebook.util.StringUtil
import blue.chengyou.vaccinebook.util.ToastUtil
import blue.chengyou.vaccinebook.util.TrackEventUtil
import blue.chengyou.vaccinebook.util.UserInfoManager
import blue.chengyou.vaccinebook.util.XCRouterParser
import blue.chengyou.vaccinebook.widget.ClassicsHeader
import blue.chengyou.vaccinebook.widget.NoticeView
import blue.chengyou.vaccinebook.widget.dialog.CommonWithImageDialog
import com.gyf.immersionbar.ImmersionBar
import com.kc.openset.ad.intestitial.OSETInterstitial
import com.kc.openset.ad.listener.OSETInterstitialListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 首页：当前宝宝的疫苗接种本
 */
class HomeFragment : BaseFragment<HomeViewModel, FragmentHomeBinding>() {

    private lateinit var homeAdapter: HomeAdapter

    /**
     * Holds the result callback of the last picker shown; onActivityResult forwards results to it,
     * so only the most recent picker receives them.
     */
    private var imageResultCallBack: ImagePickerUtil.ImageActivityResultCallBack? = null

    // 各类型item的高度、各位置item的高度
    private val itemTypeHeightMap = HashMap<Int, Int>()
    /**
     * Keyed by adapter position; only position 0, the header, is read, as the threshold for
     * showing the top bar.
     */
    private val itemPositionHeightMap = HashMap<Int, Int>()

    // 可替代疫苗的id
    private var replaceableVaccineList = ArrayList<Int>()

    /**
     * Kept so list rebuilds in homeVaccineData pass the current notice to the adapter; null after
     * the user closes it.
     */
    private var noticeBean: NoticeBean? = null
    /**
     * Passed into both scroll-distance calculations in the view model.
     */
    private var statusBarHeight = 0

    // 列表已滚动的距离
    private var scrolledY = 0

    override fun registerEventBus(): Boolean {
        return true
    }

    override fun initView() {
        statusBarHeight = ImmersionBar.getStatusBarHeight(mContext)
        (viewBinding.viewStatusBar.layoutParams as LinearLayout.LayoutParams).height = statusBarHeight
        viewBinding.refreshLayout.setRefreshHeader(ClassicsHeader(mContext))
        viewBinding.refreshLayout.setHeaderHeight(80f)

        homeAdapter = HomeAdapter(mContext)
        // The callback is set before the adapter is attached, so height reports from the first
        // layout already reach the two maps.
        homeAdapter.setCallBack(homeVaccineCallBack)
        viewBinding.homeRecycleView.layoutManager = LinearLayoutManager(mContext)
        viewBinding.homeRecycleView.adapter = homeAdapter
        // Fills the top bar from currentBaby right away; with no current baby it is left as it is.
        setTopHeader()
    }

    override fun initData() {
        loadData()
    }

    override fun initClick() {
        viewBinding.refreshLayout.setOnRefreshListener {
            loadData()
        }
        viewBinding.homeRecycleView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // scrolledY is only the sum of every dy seen, so it matches the list's offset only
                // while all scrolling passes through here; jumps to the top reset it by hand.
                scrolledY += dy
                // 滚过大头部后显示顶部头部
                val showTop = scrolledY > (itemPositionHeightMap[0] ?: Int.MAX_VALUE)
                // Until the header has reported a height, the fallback Int.MAX_VALUE keeps the top
                // bar hidden. Example: a 600px header with a 650px offset shows it, and 590px
                // hides it.
                viewBinding.llHomeTopHeader.visibility = if (showTop) View.VISIBLE else View.GONE
                viewBinding.imgHomeToTop.visibility = if (showTop) View.VISIBLE else View.GONE
            }
        })
        viewBinding.imgHomeToTop.setOnClickListener {
            viewBinding.homeRecycleView.scrollToPosition(0)
            // scrollToPosition reports no dy for the jump, so the offset is zeroed here and both
            // top views are hidden to match.
            scrolledY = 0
            viewBinding.llHomeTopHeader.visibility = View.GONE
            viewBinding.imgHomeToTop.visibility = View.GONE
        }
        viewBinding.imgHomeToLocation.setOnClickListener {
            scrollToCurrentMonth()
        }
        viewBinding.imgExchange.setOnClickListener {
            homeVaccineCallBack.onExchangeClick()
        }
        viewBinding.llHomeHeaderBabyInfo.setOnClickListener {
            homeVaccineCallBack.onBabyInfoClick()
        }
        viewBinding.imgHeaderAvatar.setOnClickListener {
            homeVaccineCallBack.onAvatarClick()
        }
        viewBinding.homeHeaderNotice.setNoticeListener(object : NoticeView.OnNoticeViewListener {
            override fun onCloseClick() {
                homeVaccineCallBack.onNoticeClose()
            }

            override fun onNoticeClick() {
                homeVaccineCallBack.onNoticeClick()
            }
        })
    }

    override fun initVM() {
        viewModel.getVaccinePlanLiveData.observe(this) {
            // A new plan only refreshes the plan item in place; full rebuilds read the latest plan
            // from getVaccinePlanLiveData.value.
            homeAdapter.updateVaccinePlan(it)
        }

        viewModel.homeReplaceableVaccineLiveData.observe(this) {
            replaceableVaccineList = it
        }

        viewModel.homeVaccineData.observe(this) {
            viewBinding.refreshLayout.finishRefresh()
            val homeDataList = arrayListOf<HomePageData>()
            // The header must be position 0 and the plan position 1, since
            // itemPositionHeightMap[0] is read as the header height. A missing baby or plan still
            // yields an item, built from an empty BabyBean or an empty VaccinePlan.
            homeDataList.add(HomePageData(Constant.HOME_TYPE_HEADER, MyApplication.currentBaby ?: BabyBean()))
            homeDataList.add(
                HomePageData(Constant.HOME_TYPE_VACCINE_PLAN, viewModel.getVaccinePlanLiveData.value ?: VaccinePlan(false, arrayListOf()))
            )
            homeDataList.addAll(it.first)
            // it is a Triple: the vaccine items, then two values passed straight to the adapter;
            // noticeBean rides along so a rebuild keeps the notice.
            homeAdapter.setData(homeDataList, it.second, it.third, noticeBean)
            viewBinding.homeRecycleView.scrollToPosition(0)
            // Reset after the jump to the top, so the delayed scroll below computes its delta from
            // 0.
            scrolledY = 0
            viewBinding.imgHomeToLocation.visibility = View.VISIBLE
            // 等各item测量出高度后，滚动到当前月份
            viewBinding.homeRecycleView.postDelayed({ scrollToCurrentMonth() }, 300)
        }

        viewModel.invalidateDataListLiveData.observe(this) {
            // Each pair is (position, vaccine), so the members are swapped to fit
            // updateVaccineByPosition's (vaccine, position) order.
            it.forEach { pair -> homeAdapter.updateVaccineByPosition(pair.second, pair.first) }
        }

        viewModel.getNoticeLiveData.observe(this) {
            noticeBean = it
            homeAdapter.setNotice(it)
            viewBinding.homeHeaderNotice.setNoticeContent(it.content)
            viewBinding.homeHeaderNotice.show()
        }

        viewModel.updateBabyAvatarLiveData.observe(this) {
            hideLoading()
            TrackEventUtil.trackEvent(TrackEventUtil.EVENT_SET_BABY_AVATAR_SUCCESS)
            // it is the server reply; only its avatar is copied into the current baby, which is
            // then saved and redrawn.
            updateCurrentBaby { baby -> baby.avatar = it.avatar }
        }
        viewModel.updateBabyAvatarErrorLiveData.observe(this) {
            hideLoading()
            ToastUtil.showErrorInfo(it.errorMessage)
        }

        viewModel.updateBabyThumbLiveData.observe(this) {
            hideLoading()
            TrackEventUtil.trackEvent(TrackEventUtil.EVENT_SET_BABY_THUMB_SUCCESS)
            updateCurrentBaby { baby -> baby.thumb = it.thumb }
        }
        viewModel.updateBabyThumbErrorLiveData.observe(this) {
            hideLoading()
            ToastUtil.showErrorInfo(it.errorMessage)
        }

        // 未登录时不同步到服务端，只记录日志
        viewModel.updateBabyVaccineErrorLiveData.observe(this) {
            LogUtil.d("updateBabyVaccine-->${it.errorMessage}")
        }
    }

    override fun lazyLoad() {
        super.lazyLoad()
        //开通插屏广告 & 展示广告
        if (MyApplication.isOpenAd && MyApplication.appInit?.openHomePagePop == true) {
            // Shown only when ads are on and the config asks for a home pop-up; a null appInit
            // fails the == true check. Every listener method only logs, so a failed ad leaves the
            // page unchanged.
            OSETInterstitial.getInstance()
                .setUserId(UserInfoManager.getUserId())
                .setPosId("YOUR_INTERSTITIAL_POS_ID")
                .showAd(mContext, object : OSETInterstitialListener {
                    override fun onError(code: String, message: String) {
                        LogUtil.d("插屏广告加载失败：$code，$message")
                    }

                    override fun onClick() {
                        LogUtil.d("插屏广告点击")
                    }

                    override fun onClose() {
                        LogUtil.d("插屏广告关闭")
                    }

                    override fun onShow() {
                        LogUtil.d("插屏广告展示曝光")
                    }
                })
        }
    }

    override fun onResume() {
        super.onResume()
        homeAdapter.noticeFocus()
    }

    /**
     * 加载当前宝宝的数据
     */
    private fun loadData() {
        // The top bar is redrawn first from currentBaby; the list and notice replies then arrive
        // through the observers in initVM.
        setTopHeader()
        viewModel.getVaccineHomeList(mContext)
        viewModel.getNoticeContent(mContext)
    }

    /**
     * 顶部头部：头像、昵称、生日
     */
    private fun setTopHeader() {
        // With no current baby, the top bar keeps whatever it showed before.
        val babyBean = MyApplication.currentBaby ?: return
        // Avatar order: a remote avatar URL, then a chosen local resource (any id above 0), then
        // one picked from sex and birth day.
        if (StringUtil.isNotEmpty(babyBean.avatar)) {
            GlideUtil.loadCommonImage(mContext, babyBean.avatar!!, viewBinding.imgHeaderAvatar, R.mipmap.icon_avatar_default)
        } else if (babyBean.localAvatar > 0) {
            viewBinding.imgHeaderAvatar.setImageResource(babyBean.localAvatar)
        } else {
            viewBinding.imgHeaderAvatar.setImageResource(AvatarRandomUtil.getAvatar(babyBean.sex, babyBean.birthdayDay))
        }
        viewBinding.tvHeaderNickName.text = babyBean.nickName
        viewBinding.tvHeaderNickName.typeface = FontsUtil.getPrimaryBoldFont()
        viewBinding.tvHeaderBirthday.text =
            DateUtil.getBirthdayShowString(babyBean.birthdayYear, babyBean.birthdayMonth, babyBean.birthdayDay)
        viewBinding.tvHeaderBirthday.typeface = FontsUtil.getPrimaryFont()
    }

    /**
     * 修改当前宝宝信息并保存，刷新头部
     */
    private fun updateCurrentBaby(change: (BabyBean) -> Unit) {
        // The lambda changes the shared currentBaby object itself, so every holder of it sees the
        // change. The baby is then written to preferences under baby_info and to the database
        // before the list header and top bar are redrawn. Nothing happens when no baby is current.
        val babyBean = MyApplication.currentBaby ?: return
        change(babyBean)
        SharedPreferencesUtil.put(mContext, "baby_info", JsonUtil.toJSONString(babyBean))
        viewModel.addBabyToDataBase(babyBean)
        homeAdapter.updateHeader(babyBean)
        setTopHeader()
    }

    /**
     * 滚动到当前月份
     */
    private fun scrollToCurrentMonth() {
        // The view model returns an absolute offset from the list top; subtracting scrolledY turns
        // it into the relative move smoothScrollBy needs. Example: distance 1800 with scrolledY
        // 500 gives smoothScrollBy(0, 1300), and onScrolled then brings scrolledY up to 1800.
        val distance = viewModel.calculateScrollDistance(
            mContext, itemTypeHeightMap, homeAdapter.getDataList(), statusBarHeight
        )
        viewBinding.homeRecycleView.smoothScrollBy(0, distance - scrolledY)
    }

    /**
     * 保存疫苗数据：数据库、服务端、日历，并刷新列表和接种计划
     */
    private fun saveVaccine(vaccineInfo: VaccineInfo, position: Int) {
        // Called after the caller has changed the VaccineInfo in place; it writes the local
        // record, pushes to the server (failures are only logged in initVM) and updates the
        // calendar event before the row is redrawn.
        viewModel.addVaccineToDataBase(vaccineInfo)
        viewModel.updateBabyVaccine(vaccineInfo)
        viewModel.setCalendarEvent(mContext, vaccineInfo)
        homeAdapter.updateVaccineByPosition(vaccineInfo, position)
        // 数据库写入后再计算下一针
        viewBinding.homeRecycleView.postDelayed({ viewModel.getVaccinePlan() }, 500)
    }

    /**
     * 首次设置接种日期时，提示开启日历提醒
     */
    private fun showRemindTip() {
        // Shown at most once: skipped when reminders are already on or the tip was shown. The flag
        // is saved before the dialog opens, so dismissing the dialog does not bring it back.
        if (SharedPreferencesUtil.getBoolean(mContext, Constant.KEY_REMIND_SWITCH, false)
            || SharedPreferencesUtil.getBoolean(mContext, Constant.KEY_HAS_SHOW_REMIND_TIP, false)
        ) {
            return
        }
        SharedPreferencesUtil.putBoolean(mContext, Constant.KEY_HAS_SHOW_REMIND_TIP, true)
        DialogUtil.showCommonWithImageDialog(
            mContext, object : CommonWithImageDialog.CommonImageDialogListener {
                override fun onSureClick() {
                    startActivity(NoticeSettingActivity::class.java)
                }

                override fun onCancelClick() {
                }
            }, R.mipmap.img_calendar_remind,
            "开启接种提醒", "开启日历提醒后，将在接种日期前提醒你带宝宝接种疫苗", "去开启"
        )
    }

    /**
     * Shared by the adapter's rows and the fixed top bar's views, so both paths run the same
     * handlers.
     */
    private val homeVaccineCallBack = object : HomeVaccineCallBack {
        override fun onVaccineTimeClick(vaccineInfo: VaccineInfo, position: Int) {
            // The picker opens on the saved date, or else on a date computed from the vaccine's
            // month and addDay; either way the value is a (year, month, day) triple.
            val date = if (StringUtil.isNotEmpty(vaccineInfo.vaccinateDate)) {
                DateUtil.getYMDValue(vaccineInfo.vaccinateDate)
            } else {
                DateUtil.getFutureDateInt(vaccineInfo.month, vaccineInfo.addDay)
            }
            DateTimePickerUtil.showDatePicker(
                mContext, "选择接种日期", date.first, date.second, date.third,
                object : DateTimePickerUtil.DatePickerCallBack {
                    override fun onSelected(selectedYear: Int, selectedMonth: Int, selectedDay: Int) {
                        // The chosen date goes into the list's own VaccineInfo before saving, so
                        // the row and the stored record agree.
                        vaccineInfo.vaccinateDate =
                            DateUtil.getFormatYMDString(selectedYear, selectedMonth, selectedDay)
                        saveVaccine(vaccineInfo, position)
                        TrackEventUtil.trackEvent(TrackEventUtil.EVENT_SET_VACCINE_DATE)
                        showRemindTip()
                    }
                })
        }

        override fun onVaccineStatusClick(vaccineInfo: VaccineInfo, position: Int) {
            // 已由替代疫苗接种的，提示即可
            if (!vaccineInfo.isVaccinated && vaccineInfo.isReplaceVaccinated) {
                // Each id in the comma-separated replace list is looked up. The return inside the
                // inline forEach leaves onVaccineStatusClick itself, so on the first vaccinated
                // replacement only the toast shows and nothing toggles. Example: with replace
                // "3,5" and only 5 vaccinated, 5's name is shown; if none is found, the status
                // flips below.
                vaccineInfo.replace.split(",").forEach {
                    viewModel.checkVaccineIsVaccinated(homeAdapter.getDataList(), it.toInt())?.let { replaceInfo ->
                        ToastUtil.show("已接种替代疫苗${replaceInfo.name}")
                        return
                    }
                }
            }
            // Flips in both directions: a vaccinated item becomes unvaccinated and the other way
            // round.
            vaccineInfo.isVaccinated = !vaccineInfo.isVaccinated
            saveVaccine(vaccineInfo, position)
            // 刷新以它为替代疫苗的item
            if (replaceableVaccineList.contains(vaccineInfo.id)) {
                // Only ids in replaceableVaccineList affect other rows; the view model's result
                // returns through invalidateDataListLiveData.
                viewModel.invalidateData(homeAdapter.getDataList(), vaccineInfo.id, vaccineInfo.isVaccinated)
            }
        }

        override fun onVaccineNameClick(vaccineInfo: VaccineInfo, position: Int) {
            val bundle = Bundle()
            bundle.putSerializable("vaccine_info", vaccineInfo)
            startActivity(VaccineDetailActivity::class.java, bundle)
        }

        override fun onAvatarClick() {
            TrackEventUtil.trackEvent(TrackEventUtil.EVENT_SET_BABY_AVATAR)
            // The returned callback is kept so onActivityResult can hand it the album and crop
            // results.
            imageResultCallBack = ImagePickerUtil.showAvatarImagePicker(
                mContext, this@HomeFragment, "设置宝宝头像",
                object : ImagePickerUtil.ImagePickerCallBack {
                    override fun onSelected(filePath: String) {
                        // An empty path means nothing was picked, so no loading indicator or
                        // upload starts.
                        if (StringUtil.isEmpty(filePath)) return
                        showLoading()
                        viewModel.updateBabyAvatar(filePath)
                    }
                })
        }

        override fun onHeaderBackgroundClick() {
            TrackEventUtil.trackEvent(TrackEventUtil.EVENT_SET_BABY_THUMB)
            imageResultCallBack = ImagePickerUtil.showThumbImagePicker(
                mContext, this@HomeFragment, "设置宝宝背景图",
                object : ImagePickerUtil.ImagePickerCallBack {
                    override fun onSelected(filePath: String) {
                        if (StringUtil.isEmpty(filePath)) return
                        showLoading()
                        viewModel.updateBabyThumb(filePath)
                    }
                })
        }

        override fun onBabyInfoClick() {
            val bundle = Bundle()
            bundle.putSerializable("key_baby_info", MyApplication.currentBaby)
            startActivity(AddBabyActivity::class.java, bundle)
        }

        override fun onGoToSetPlanClick(isSetPlan: Boolean, vaccineInfo: VaccineInfo) {
            TrackEventUtil.trackEvent(TrackEventUtil.EVENT_GOTO_SET_VACCINE_PLAN)
            val dataList = homeAdapter.getDataList()
            // The scroll happens in every case, using the same absolute-minus-scrolledY rule as
            // scrollToCurrentMonth.
            val distance = viewModel.calculateScrollDistanceByVaccine(
                mContext, itemTypeHeightMap, dataList, statusBarHeight, vaccineInfo
            )
            viewBinding.homeRecycleView.smoothScrollBy(0, distance - scrolledY)
            if (isSetPlan) return
            // 未设置计划：给该疫苗设置接种日期
            val position = dataList.indexOfFirst { it.type == Constant.HOME_TYPE_VACCINE && (it.data as? VaccineInfo)?.id == vaccineInfo.id }
            if (position >= 0) {
                onVaccineTimeClick(dataList[position].data as VaccineInfo, position)
            }
        }

        override fun onNoticeClick() {
            // Does nothing once the notice was closed, because onNoticeClose clears noticeBean;
            // unknown types fall into else.
            val notice = noticeBean ?: return
            when (notice.noticeType) {
                // 1：提醒未开启；2：alert；3：url
                Constant.NOTICE_TYPE_NOTICE_SETTING -> startActivity(NoticeSettingActivity::class.java)
                2 -> DialogUtil.showCommonSingleDialog(mContext, null, "公告", notice.content, "知道了")
                Constant.NOTICE_TYPE_URL -> if (StringUtil.isNotEmpty(notice.jumpUrl)) XCRouterParser.jumpPage(mContext, notice.jumpUrl!!)
                else -> {}
            }
        }

        override fun onMeasureTypeHeight(height: Int, itemType: Int) {
            // A later report for the same type overwrites the earlier one, so one height stands
            // for every item of that type.
            itemTypeHeightMap[itemType] = height
        }

        override fun onMeasureHeight(height: Int, position: Int) {
            itemPositionHeightMap[position] = height
        }

        override fun onExchangeClick() {
            startActivity(ExchangeBabyActivity::class.java)
        }

        override fun onNoticeClose() {
            // Clearing noticeBean keeps later list rebuilds from bringing the notice back.
            noticeBean = null
            homeAdapter.setNotice(null)
            viewBinding.homeHeaderNotice.dismiss()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(baseEvent: BaseEvent) {
        // EXCHANGE_BABY reloads everything; MainActivity handles the same event by switching back
        // to this tab.
        when (baseEvent.eventCode) {
            // 切换宝宝、宝宝信息变化
            BaseEvent.EXCHANGE_BABY -> loadData()
            // 字体变化
            BaseEvent.EXCHANGE_FONT -> {
                setTopHeader()
                // notifyDataSetChanged rebinds every row; the top bar sits outside the list and
                // needs its own setTopHeader call.
                homeAdapter.notifyDataSetChanged()
            }
            else -> {}
        }
    }

    /**
     * 将结果转交给图片选择回调
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded after super; before any picker has been opened, imageResultCallBack is null
        // and nothing is forwarded.
        imageResultCallBack?.onActivityResult(requestCode, resultCode, data)
    }
}
