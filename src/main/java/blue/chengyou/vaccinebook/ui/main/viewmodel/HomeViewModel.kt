/*
 * Builds the data for the baby's home vaccine timeline and several home-screen extras: the
 * next-shot plan, a notice banner, calendar reminders, uploads of the avatar and thumbnail images,
 * and list scroll offsets. getVaccineHomeList loads the vaccine catalogue from cdnHttpUtil, or
 * from the bundled asset when that fails. dealHomeData then merges each entry with the stored
 * records from vaccineDao for MyApplication.babyId and posts month-title and vaccine rows to
 * homeVaccineData. invalidateData, checkVaccineIsVaccinated and the two scroll calculators take
 * that posted row list back from the caller and work on it. Results reach the UI only through the
 * MutableLiveData fields, mostly via postValue from IO coroutines.
 */
package blue.chengyou.vaccinebook.ui.main.viewmodel

import android.Manifest
import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import blue.chengyou.vaccinebook.base.MyApplication
import blue.chengyou.vaccinebook.bean.BabyBean
import blue.chengyou.vaccinebook.bean.CalendarEvent
import blue.chengyou.vaccinebook.bean.HomePageData
import blue.chengyou.vaccinebook.bean.NoticeBean
import blue.chengyou.vaccinebook.bean.VaccineInfo
import blue.chengyou.vaccinebook.bean.VaccinePlan
import blue.chengyou.vaccinebook.http.ErrorResult
import blue.chengyou.vaccinebook.ui.base.UserInfoViewModel
import blue.chengyou.vaccinebook.util.AssetsUtil
import blue.chengyou.vaccinebook.util.CalendarRemindUtil
import blue.chengyou.vaccinebook.util.CollectionUtil
import blue.chengyou.vaccinebook.util.Constant
import blue.chengyou.vaccinebook.util.DateUtil
import blue.chengyou.vaccinebook.util.DensityUtil
import blue.chengyou.vaccinebook.util.JsonUtil
import blue.chengyou.vaccinebook.util.LogUtil
import blue.chengyou.vaccinebook.util.PermissionManager
import blue.chengyou.vaccinebook.util.SharedPreferencesUtil
import blue.chengyou.vaccinebook.util.StringUtil
import blue.chengyou.vaccinebook.util.UserInfoManager
import blue.chengyou.vaccinebook.util.VaccineUtil

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class HomeViewModel : UserInfoViewModel() {

    /**
     * Holds the timeline rows plus the smallest and largest month present. Both months stay 0 when
     * the source list is empty.
     */
    var homeVaccineData = MutableLiveData<Triple<ArrayList<HomePageData>, Int, Int>>()

    /**
     * Holds the IDs named in any entry's replace field, with no duplicates, in the order they were
     * first seen.
     */
    var homeReplaceableVaccineLiveData = MutableLiveData<ArrayList<Int>>()

    /**
     * Pairs of a row index in the caller's list with the VaccineInfo that invalidateData changed
     * in place, so only those positions need redrawing.
     */
    var invalidateDataListLiveData =
        MutableLiveData<ArrayList<Pair<Int, VaccineInfo>>>()

    /**
     * Success and error channels for the avatar upload. Both are handed to the base launch helper
     * together with the request.
     */
    val updateBabyAvatarLiveData = MutableLiveData<BabyBean>()
    val updateBabyAvatarErrorLiveData = MutableLiveData<ErrorResult>()

    val updateBabyThumbLiveData = MutableLiveData<BabyBean>()
    val updateBabyThumbErrorLiveData = MutableLiveData<ErrorResult>()

    /**
     * Carries either a server notice or the prompt to turn on reminders, which getNoticeContent
     * posts when there is no notice.
     */
    val getNoticeLiveData = MutableLiveData<NoticeBean>()

    /**
     * Posted by dealHomeData during every timeline load and also by getVaccinePlan on its own.
     */
    val getVaccinePlanLiveData = MutableLiveData<VaccinePlan>()

    /**
     * The remote list is used only when the call succeeds and its data is non-empty. Anything
     * thrown inside dealHomeData while it handles the remote list also lands in the catch, so the
     * asset path runs after it.
     */
    fun getVaccineHomeList(context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val result = cdnHttpUtil.getVaccineList()
                if (result.success && CollectionUtil.isNotEmpty(result.data)) {
                    dealHomeData(result.data!!)
                } else {
                    getVaccineListFromLocal(context)
                }
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
                getVaccineListFromLocal(context)
            }
        }
    }

    /**
     * Runs on the caller's thread, which is the IO coroutine. If the "data" key is missing or
     * parsing yields null, nothing is posted and observers keep their old value.
     */
    private fun getVaccineListFromLocal(context: Context) {
        val json = AssetsUtil.getFromAssets(context, "vaccineList.json")
        val string = JsonUtil.getStringByKey(json, "data")
        var dataList: List<VaccineInfo>? = null
        if (string != null) {
            dataList = JsonUtil.json2List(string, VaccineInfo::class.java)
        }
        LogUtil.d("本地数据：$dataList")
        if (dataList != null) {
            dealHomeData(dataList)
        }
    }

    /**
     * Issues one or more vaccineDao queries per entry synchronously. It is reached only from the
     * IO coroutine of getVaccineHomeList.
     */
    private fun dealHomeData(dataList: List<VaccineInfo>) {

        // 获取下一针的数据
        val vaccinePlan = getVaccinePlanSync()
        getVaccinePlanLiveData.postValue(vaccinePlan)

        var startMonth = 0
        var endMonth = 0
        val homePageList = arrayListOf<HomePageData>()
        val homePageMonthList = arrayListOf<Int>()
        val homeReplaceableList = arrayListOf<Int>()
        if (CollectionUtil.isNotEmpty(dataList)) {
            for (item in dataList) {
                // A month title is inserted only the first time a month appears, so the grouping
                // relies on input sorted by month. For input months 0, 1, 0, the third entry ends
                // up under the title for month 1.
                if (!homePageMonthList.contains(item.month)) {
                    homePageList.add(HomePageData(Constant.HOME_TYPE_MONTH_TITLE, item.month))
                    homePageMonthList.add(item.month)
                }
                // 查询数据库的疫苗接种数据
                val localVaccineInfo =
                    vaccineDao.getVaccineInfo(item.id, MyApplication.babyId)
                // A stored record for this baby overrides the catalogue's vaccinated flag and
                // date. When there is no record, the catalogue values stand.
                if (localVaccineInfo != null) {
                    item.isVaccinated = localVaccineInfo.isVaccinated
                    item.vaccinateDate = localVaccineInfo.vaccinateDate
                }
                // 查询可替代疫苗有无已接种的
                if (StringUtil.isNotEmpty(item.replace)) {
                    val array =
                        item.replace.split(",")
                    for (id in array) {
                        // IDs are collected before the vaccinated check below, so already
                        // vaccinated entries still add their replacement IDs.
                        if (!homeReplaceableList.contains(id.toInt())) {
                            homeReplaceableList.add(id.toInt())
                        }
                        // 已接种，不影响
                        if (item.isVaccinated)
                            continue
                        val replaceLocalVaccineInfo = vaccineDao
                            .getVaccineInfoWithVaccinatedState(
                                id.toInt(),
                                MyApplication.babyId,
                                true
                            )
                        // When several replacements are recorded as vaccinated, the name of the
                        // last one found is kept.
                        if (replaceLocalVaccineInfo != null) {
                            item.isReplaceVaccinated = true
                            item.replaceVaccineName =
                                VaccineUtil.getVaccine(replaceLocalVaccineInfo.id)?.name
                                    ?: ""
                        }
                    }
                }
                homePageList.add(HomePageData(Constant.HOME_TYPE_VACCINE, item))
            }
            // Sorting gives the month range. For example, months seen as 0, 1, 6, 2 give
            // startMonth 0 and endMonth 6.
            homePageMonthList.sort()
            startMonth = homePageMonthList.first()
            endMonth = homePageMonthList.last()
        }
        // Posted before homeVaccineData, so both values are queued in that order.
        homeReplaceableVaccineLiveData.postValue(
            homeReplaceableList
        )
        homeVaccineData.postValue(Triple(homePageList, startMonth, endMonth))
    }

    /**
     * 刷新数据
     * @param homeDataList 原数据
     * @param replaceVaccineId 可替代的疫苗
     * @param isVaccinated 是否接种了
     */
    fun invalidateData(
        homeDataList: ArrayList<HomePageData>,
        replaceVaccineId: Int,
        isVaccinated: Boolean
    ) {
        // Runs its vaccineDao queries on the calling thread, unlike the loading path.
        val invalidateDataList =
            arrayListOf<Pair<Int, VaccineInfo>>()
        homeDataList.forEachIndexed { index, item ->
            if (item.type == Constant.HOME_TYPE_VACCINE) {
                (item.data as? VaccineInfo)?.run {
                    // Only rows that list the changed vaccine among their replacements and are not
                    // vaccinated themselves are affected. The ID is matched as a string, so "15"
                    // matches 15 but " 15" does not.
                    if (!StringUtil.isEmpty(replace) && replace.split(",").contains(replaceVaccineId.toString())
                        && !this.isVaccinated
                    ) {

                        // Both fields follow the new state. When the vaccine was just marked
                        // vaccinated, the shown name is that vaccine's name; otherwise it is
                        // cleared first.
                        isReplaceVaccinated = isVaccinated
                        replaceVaccineName = if (isVaccinated) {
                            VaccineUtil.getVaccine(replaceVaccineId)?.name ?: ""
                        } else {
                            ""
                        }

                        if (isVaccinated) {
                            invalidateDataList.add(Pair(index, this))
                        } else {

                            // 取消接种后，还需要查询是否有其他可替换疫苗的接种记录
                            val array =
                                replace.split(",")
                            // return@forEach skips only the vaccine whose record just changed. Any
                            // other replacement found vaccinated in the database restores the flag
                            // and the name.
                            array.forEach {
                                if (it.toInt() == replaceVaccineId)
                                    return@forEach
                                val replaceLocalVaccineInfo = vaccineDao
                                    .getVaccineInfoWithVaccinatedState(
                                        it.toInt(),
                                        MyApplication.babyId,
                                        true
                                    )
                                if (replaceLocalVaccineInfo != null) {
                                    isReplaceVaccinated = true
                                    replaceVaccineName =
                                        VaccineUtil.getVaccine(replaceLocalVaccineInfo.id)?.name
                                            ?: ""
                                }
                            }

                            // The row is queued whether or not another replacement was found, so a
                            // cleared state is redrawn too.
                            invalidateDataList.add(Pair(index, this))
                        }
                    }
                }
            }
        }
        // An empty result is not posted, so observers fire only when some row changed.
        if (CollectionUtil.isNotEmpty(invalidateDataList)) {
            invalidateDataListLiveData.postValue(
                invalidateDataList
            )
        }
    }

    /**
     * 查看要替代的疫苗是否已经接种
     */
    fun checkVaccineIsVaccinated(
        homeDataList: ArrayList<HomePageData>,
        vaccineId: Int
    ): VaccineInfo? {
        // The return inside the inline run returns from the whole function at the first row with a
        // matching ID. The result is that row's info when it is vaccinated, and null when it is
        // not vaccinated or no row matches.
        homeDataList.forEach {
            if (it.type == Constant.HOME_TYPE_VACCINE) {
                (it.data as? VaccineInfo)?.run {
                    if (id == vaccineId) {
                        return if (isVaccinated) this else null
                    }
                }
            }
        }
        return null
    }

    /**
     * 设置日历提醒
     */
    fun setCalendarEvent(context: Context, vaccineInfo: VaccineInfo) {
        // Both calendar permissions are required. Without them the call does nothing and reports
        // nothing.
        if (PermissionManager.checkIsHavePermission(
                context,
                Manifest.permission.READ_CALENDAR
            )
            && PermissionManager.checkIsHavePermission(
                context,
                Manifest.permission.WRITE_CALENDAR
            )
        ) {

            val localRemindInfo = SharedPreferencesUtil.getLocalRemind(context)
            // 没有接种日期、已接种或接种时间已过，则删除日历提醒
            if (StringUtil.isEmpty(vaccineInfo.vaccinateDate)
                || vaccineInfo.isVaccinated
                || DateUtil.getTimeMillis(vaccineInfo.vaccinateDate!!) < System.currentTimeMillis()
            ) {
                // Two deletions are made: one with the regular description and one with the
                // same-day description (flag true). These match the two variants the add branch
                // creates. Times are 0 because no new event is scheduled.
                viewModelScope.launch(Dispatchers.IO) {
                    val event = CalendarEvent(
                        MyApplication.currentBaby?.nickName + "的疫苗提醒",
                        CalendarRemindUtil.getEventDesc(
                            localRemindInfo,
                            vaccineInfo
                        ),
                        0,
                        0
                    )
                    CalendarRemindUtil.deleteCalendarEvent(
                        context,
                        event
                    )
                    event.eventDesc = CalendarRemindUtil.getEventDesc(localRemindInfo, vaccineInfo, true)
                    CalendarRemindUtil.deleteCalendarEvent(context, event)
                }
            } else {
                // The first event uses the reminder offset built from remindDay and remindHour.
                // Each event is deleted and then added again.
                viewModelScope.launch(Dispatchers.IO) {
                    val event = CalendarEvent(
                        MyApplication.currentBaby?.nickName + "的疫苗提醒",
                        CalendarRemindUtil.getEventDesc(
                            localRemindInfo,
                            vaccineInfo
                        ),
                        DateUtil.getCalendarRemindTimeMillis(vaccineInfo.vaccinateDate!!),
                        DateUtil.getTimeMinGap(
                            localRemindInfo.remindDay,
                            localRemindInfo.remindHour
                        )
                    )
                    CalendarRemindUtil.deleteCalendarEvent(
                        context,
                        event
                    )
                    CalendarRemindUtil.addCalendarEvent(
                        context,
                        event
                    )
                    // 当天再添加一条日历
                    val todayEvent = CalendarEvent(
                        MyApplication.currentBaby?.nickName + "的疫苗提醒",
                        CalendarRemindUtil.getEventDesc(
                            localRemindInfo,
                            vaccineInfo,
                            true
                        ),
                        DateUtil.getCalendarRemindTimeMillis(vaccineInfo.vaccinateDate!!),
                        0
                    )
                    CalendarRemindUtil.deleteCalendarEvent(context, todayEvent)
                    CalendarRemindUtil.addCalendarEvent(context, todayEvent)
                }
            }
        }
    }

    /**
     * 上传头像到服务器
     */
    fun updateBabyAvatar(avatarFilePath: String, babyId: String? = null) {
        // Without a login, an ErrorResult with code 0 is posted and no request is made.
        if (!UserInfoManager.isLogin()) {
            updateBabyAvatarErrorLiveData.postValue(ErrorResult(0, "用户未登录"))
            return
        }
        // An empty path sends only uid and babyId, with no file part. babyId defaults to
        // MyApplication.babyId.
        val bodyBuilder = MultipartBody.Builder()
        if (StringUtil.isNotEmpty(avatarFilePath)) {
            val file = File(avatarFilePath)
            val requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file)
            bodyBuilder.addFormDataPart("avatar", file.name, requestBody)
        }
        bodyBuilder.addFormDataPart("uid", UserInfoManager.getUserId())
        bodyBuilder.addFormDataPart("babyId", babyId ?: MyApplication.babyId)
        // Same request as updateBabyThumb. The only difference is the part name, "avatar" here and
        // "thumb" there, and the LiveData pair that gets the result.
        launch(
            { httpUtil.updateBaby(bodyBuilder.build()) },
            updateBabyAvatarLiveData, updateBabyAvatarErrorLiveData
        )
    }

    /**
     * 上传宝宝图片到服务器
     */
    fun updateBabyThumb(thumbFilePath: String, babyId: String? = null) {
        // Mirrors updateBabyAvatar, but the image goes in the "thumb" part and the result goes to
        // the thumb LiveData pair.
        if (!UserInfoManager.isLogin()) {
            updateBabyThumbErrorLiveData.postValue(ErrorResult(0, "用户未登录"))
            return
        }
        val bodyBuilder = MultipartBody.Builder()
        if (StringUtil.isNotEmpty(thumbFilePath)) {
            val file = File(thumbFilePath)
            val requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file)
            bodyBuilder.addFormDataPart("thumb", file.name, requestBody)
        }
        bodyBuilder.addFormDataPart("uid", UserInfoManager.getUserId())
        bodyBuilder.addFormDataPart("babyId", babyId ?: MyApplication.babyId)
        launch(
            { httpUtil.updateBaby(bodyBuilder.build()) },
            updateBabyThumbLiveData, updateBabyThumbErrorLiveData
        )
    }

    /**
     * A notice is shown only when its content is non-empty. jumpType "alert" maps to type 2, "url"
     * maps to NOTICE_TYPE_URL, and anything else maps to 0.
     */
    fun getNoticeContent(context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val result = httpUtil.getNotice()
                val data = result.data
                if (StringUtil.isNotEmpty(data?.content)) {
                    getNoticeLiveData.postValue(
                        NoticeBean(
                            if (data?.jumpType == "alert") 2 else if (data?.jumpType == "url") Constant.NOTICE_TYPE_URL else 0,
                            data?.content!!,
                            data?.jumpUrl
                        )
                    )
                    // Returning here skips the reminder prompt. An empty notice or a caught
                    // Exception falls through to it.
                    return@launch
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // 没有公告时，提醒未开启则提示去开启
            var hasCalendarPermission = false
            if (PermissionManager.checkIsHavePermission(
                    context,
                    Manifest.permission.READ_CALENDAR
                )
                && PermissionManager.checkIsHavePermission(
                    context,
                    Manifest.permission.WRITE_CALENDAR
                )
            ) {
                hasCalendarPermission = true
            }
            // A missing or non-Boolean stored value counts as switched off.
            val remindSwitch =
                SharedPreferencesUtil.get(context, "key_remind_switch", false) as? Boolean ?: false
            // The prompt is posted when either permission is missing or the switch is off.
            // Otherwise nothing is posted at all.
            if (!hasCalendarPermission || !remindSwitch) {
                getNoticeLiveData.postValue(
                    NoticeBean(
                        Constant.NOTICE_TYPE_NOTICE_SETTING,
                        "宝宝打疫苗的提醒还没有开启哦！点击去开启"
                    )
                )
            }
        }
    }


    /**
     * Asynchronous wrapper that computes the plan on IO and posts it.
     */
    fun getVaccinePlan() {
        viewModelScope.launch(Dispatchers.IO) {
            val vaccinePlan = getVaccinePlanSync()
            getVaccinePlanLiveData.postValue(vaccinePlan)
        }
    }

    /**
     * The result is found in two phases. First, stored records with a date of today or later, not
     * vaccinated and with no vaccinated replacement, are returned sorted by date with the flag
     * true. Otherwise the catalogue is scanned for the nearest due date, and those entries are
     * returned with the flag false.
     */
    private fun getVaccinePlanSync(): VaccinePlan {
        val localInfoList =
            vaccineDao.getAllVaccineInfo(MyApplication.babyId)

        val localVaccineList = arrayListOf<VaccineInfo>()
        if (localInfoList != null) {
            for (item in localInfoList) {
                // 反向对比接种数据和基础数据，如果有已设置的接种日期，且日期是当天和未来，则提取出来作为已选择的下一针
                if (StringUtil.isNotEmpty(item.vaccinateDate)
                    && !item.isVaccinated
                    && DateUtil.getDayGapByToday(item.vaccinateDate!!) >= 0
                ) {
                    // 查询下是否有以种疫苗的替代疫苗已接种, 有的话就不用提醒了
                    var isReplaceVaccinated = false
                    if (StringUtil.isNotEmpty(item.replace)) {
                        item.replace.split(",").forEach {
                            val replaceInfo =
                                vaccineDao.getVaccineInfo(it.toInt(), MyApplication.babyId)
                            if (replaceInfo != null && replaceInfo.isVaccinated) {
                                isReplaceVaccinated = true
                            }
                        }
                    }
                    // One vaccinated replacement is enough to leave this record out of the plan.
                    if (isReplaceVaccinated) continue
                    val vaccine = VaccineUtil.getVaccine(item.id)
                    // Catalogue fields are copied onto the stored record so the plan can show
                    // name, month and dose counts. If the catalogue has no such ID, the record is
                    // added with its fields as loaded.
                    if (vaccine != null) {
                        item.name = vaccine.name
                        item.month = vaccine.month
                        item.needleCount = vaccine.needleCount
                        item.totalNeedleCount = vaccine.totalNeedleCount
                        item.isOwnExpense = vaccine.isOwnExpense
                        item.addDay = vaccine.addDay
                    }
                    localVaccineList.add(item)
                }
            }
        }
        // Sorted ascending by date, so the earliest scheduled shot comes first.
        if (localVaccineList.size > 1) {
            localVaccineList.sortBy { DateUtil.getTimeMillis(it.vaccinateDate) }
        }
        if (CollectionUtil.isNotEmpty(localVaccineList)) {
            return VaccinePlan(
                true,
                localVaccineList
            )
        }
        // 如果没有已预约的疫苗，则计算下一针
        val localVaccineListForNext = VaccineUtil.getLocalVaccineList()
        // The list is already empty whenever this point is reached, because a non-empty list
        // returned above.
        localVaccineList.clear()
        // Starting at Int.MAX_VALUE makes the first non-negative gap win the comparison.
        var gapMin = Int.MAX_VALUE
        // 找到下针最小间隔值，并加入到集合中
        for (vaccine in localVaccineListForNext) {
            // The due date is computed from the vaccine's month and addDay, then formatted and
            // re-parsed to get the day gap from today.
            val futureDate = DateUtil.getFutureDateInt(vaccine.month, vaccine.addDay)
            val futureDateString =
                DateUtil.getFormatYMDString(futureDate.first, futureDate.second, futureDate.third)
            val dayGapByToday = DateUtil.getDayGapByToday(futureDateString)
            if (dayGapByToday < 0)
                continue
            // The entries with the smallest gap are kept: a smaller gap drops those kept before.
            // For example, gaps -3, 2, 2, 40 keep the two entries at 2, and gaps 10, 5 keep 5.
            if (dayGapByToday < gapMin) {
                localVaccineList.clear()
            }
            gapMin = gapMin.coerceAtMost(dayGapByToday)
            if (dayGapByToday == gapMin) {
                localVaccineList.add(vaccine)
            }
        }
        // When every due date has passed, this returns false with an empty list.
        return VaccinePlan(
            false,
            localVaccineList
        )
    }

    /**
     * 计算需要从顶部滚动的距离
     */
    fun calculateScrollDistance(
        context: Context,
        itemTypeHeightMap: HashMap<Int, Int>, homeDataList: ArrayList<HomePageData>,
        statusBarHeight: Int
    ): Int {
        // Distance is the summed height of all rows before the target title, minus what is already
        // visible without scrolling. Example: title 40 px and vaccine rows 100 px with the target
        // at index 3 after a title and two vaccines gives 240. With a 50 dp bar of 100 px, a 50 px
        // status bar and a header of 700 px against 280 dp of 560 px, the result is 240 − 150 −
        // 140 = −50.
        var scrollDistance = 0
        val month = DateUtil.getBabyMonth()
        var lastMatchMonth = 0
        var toIndex = 0 // 目标item的索引
        for ((index, homeData) in homeDataList.withIndex()) {
            if (homeData.type == Constant.HOME_TYPE_MONTH_TITLE) {
                // Month title rows carry an Int month, as dealHomeData builds them.
                val monthItem = homeData.data as Int
                if (monthItem < month) { //记录最后一个小于当前月份的item
                    lastMatchMonth = index
                }
                if (monthItem == month) { // 找到当前月份的item
                    toIndex = index
                    break
                }
            }
        }
        // A match at index 0 is treated like no match. When no title is below the baby's month
        // either, the index stays 0 and no rows are summed.
        if (toIndex == 0) // 没找到当前月份，则取最后一个小于当前月份的item
            toIndex = lastMatchMonth
        // 计算目标项前的总高度
        toIndex.let {
            for (index in 0 until it) {
                // Row types missing from itemTypeHeightMap add 0.
                scrollDistance += itemTypeHeightMap[homeDataList[index].type] ?: 0
            }
        }

        // 计算不滚动时，目标项已经偏移的高度
        val normalTop =
            DensityUtil.dp2px(context, 50F) + statusBarHeight
        // Only the header height above 280 dp counts. When no header height is recorded, this adds
        // nothing.
        val recyclerBgHeight =
            itemTypeHeightMap[Constant.HOME_TYPE_HEADER]?.run {
                this - DensityUtil.dp2px(
                    context,
                    280F
                )
            }
        scrollDistance -= normalTop + (recyclerBgHeight ?: 0)

        return scrollDistance
    }

    /**
     * 计算疫苗不能接种的疫苗需要从顶部滚动的距离
     */
    fun calculateScrollDistanceByVaccine(
        context: Context,
        itemTypeHeightMap: HashMap<Int, Int>, homeDataList: ArrayList<HomePageData>,
        statusBarHeight: Int, vaccineInfo: VaccineInfo
    ): Int {
        var scrollDistance = 0
        // return@loop leaves run, which acts as a break out of the for loop. If no row has the
        // vaccine's ID, the heights of all rows are summed.
        run loop@{
            for ((index, homeData) in homeDataList.withIndex()) {
                if (homeData.type == Constant.HOME_TYPE_VACCINE) {
                    (homeData.data as? VaccineInfo)?.run {
                        if (id == vaccineInfo.id) {
                            return@loop
                        }
                    }
                }
                scrollDistance += itemTypeHeightMap[homeData.type] ?: 0
            }
        }

        // 计算不滚动时，目标项已经偏移的高度
        val normalTop =
            DensityUtil.dp2px(context, 50F) + statusBarHeight
        // Same offset subtraction as in calculateScrollDistance: the top bar, the status bar and
        // the header excess over 280 dp.
        val recyclerBgHeight =
            itemTypeHeightMap[Constant.HOME_TYPE_HEADER]?.run {
                this - DensityUtil.dp2px(
                    context,
                    280F
                )
            }
        scrollDistance -= normalTop + (recyclerBgHeight ?: 0)

        return scrollDistance
    }

}
