/*
 * Keeps a user's account and baby data in step between a local baby table, a vaccine table and the
 * server. Server calls run through httpUtil, either via BaseViewModel's launch with a success and
 * error LiveData pair, or directly inside a coroutine that posts results itself. Table work mostly
 * runs in viewModelScope on Dispatchers.IO and reports back with postValue. Vaccine rows are tied
 * to babies by babyId, which falls back to MyApplication.babyId when none is passed.
 * uploadUserBaby pushes the local tables to the server, and addNetBabyToDatabase replaces both
 * tables with server data and makes the first server baby the current one.
 */
package blue.chengyou.vaccinebook.ui.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import blue.chengyou.vaccinebook.base.BaseEvent
import blue.chengyou.vaccinebook.base.BaseViewModel
import blue.chengyou.vaccinebook.base.MyApplication
import blue.chengyou.vaccinebook.bean.BabyBean
import blue.chengyou.vaccinebook.bean.UploadFileResult
import blue.chengyou.vaccinebook.bean.UserInfo
import blue.chengyou.vaccinebook.bean.VaccineInfo
import blue.chengyou.vaccinebook.bean.request.BabyRequest
import blue.chengyou.vaccinebook.bean.request.BabyVaccineRequest
import blue.chengyou.vaccinebook.bean.request.UpdateBabyVaccineRequest
import blue.chengyou.vaccinebook.bean.request.UploadUserBabyRequest
import blue.chengyou.vaccinebook.bean.request.VaccineRequest
import blue.chengyou.vaccinebook.database.VaccineDataBase
import blue.chengyou.vaccinebook.http.ErrorResult
import blue.chengyou.vaccinebook.util.AvatarRandomUtil
import blue.chengyou.vaccinebook.util.CollectionUtil
import blue.chengyou.vaccinebook.util.CommonFunction
import blue.chengyou.vaccinebook.util.JsonUtil
import blue.chengyou.vaccinebook.util.LogUtil
import blue.chengyou.vaccinebook.util.SharedPreferencesUtil
import blue.chengyou.vaccinebook.util.StringUtil
import blue.chengyou.vaccinebook.util.UserInfoManager

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.greenrobot.eventbus.EventBus

/**
 * 用户信息模型
 */
open class UserInfoViewModel : BaseViewModel() {
    /**
     * Both DAOs come from the shared VaccineDataBase.dataBase. Every DAO call in this class runs
     * on Dispatchers.IO except those in checkBabyIsExist and addNetBabyToDatabase, which run on
     * whatever thread calls them.
     */
    private val babyDao = VaccineDataBase.dataBase.getBabyDao()
    val vaccineDao = VaccineDataBase.dataBase.getVaccineDao()

    // 用户更新信息
    val updateUserInfoLiveData = MutableLiveData<UserInfo>()

    // 用户更新信息失败
    val updateUserInfoErrorLiveData = MutableLiveData<ErrorResult>()

    // 上传宝宝信息
    val uploadUserBabyLiveData = MutableLiveData<Boolean>()

    // 上传宝宝信息失败
    val uploadUserBabyErrorLiveData = MutableLiveData<ErrorResult>()

    // 更新宝宝疫苗信息
    val updateBabyVaccineLiveData = MutableLiveData<Boolean>()

    // 更新宝宝疫苗信息失败
    val updateBabyVaccineErrorLiveData = MutableLiveData<ErrorResult>()

    // 获取用户宝宝信息
    val getUserBabyLiveData = MutableLiveData<List<BabyBean>>()

    // 获取用户宝宝信息失败
    val getUserBabyErrorLiveData = MutableLiveData<ErrorResult>()

    // 注销账号
    val logOffAccountLiveData = MutableLiveData<Boolean>()

    // 注销账号失败
    val logOffAccountErrorLiveData = MutableLiveData<ErrorResult>()

    // 从宝宝数据表获取宝宝列表
    val getAllBabyLiveData = MutableLiveData<ArrayList<BabyBean>>()

    // 获取宝宝信息
    val getBabyLiveData = MutableLiveData<Pair<String, BabyBean?>>()

    /**
     * 更新用户信息
     * @param avatarFilePath String?  头像文件路径
     * @param nickName String?        昵称
     */
    fun updateUserInfo(avatarFilePath: String? = null, nickName: String? = null) {
        // uid is always added. The avatar and nickName parts are added only when non-empty, so a
        // call with neither argument sends just uid.
        val multipartBodyBuilder = MultipartBody.Builder()
        if (StringUtil.isNotEmpty(avatarFilePath)) {
            // 添加文件参数
            val file = File(avatarFilePath!!)
            // The avatar file part is labelled with the multipart/form-data media type rather than
            // an image type.
            val mediaType = MediaType.parse("multipart/form-data")
            val requestBody = RequestBody.create(mediaType, file)
            multipartBodyBuilder.addFormDataPart(
                "avatar",
                file.name,
                requestBody
            )
        }
        if (StringUtil.isNotEmpty(nickName)) {
            multipartBodyBuilder.addFormDataPart("nickName", nickName!!)
        }
        multipartBodyBuilder.addFormDataPart("uid", UserInfoManager.getUserId())
        // The request is passed to BaseViewModel's launch as a lambda, together with the LiveData
        // pair it reports into.
        launch(
            { httpUtil.updateUserInfo(multipartBodyBuilder.build()) },
            updateUserInfoLiveData, updateUserInfoErrorLiveData
        )

    }

    /**
     * 上传用户宝宝信息
     */
    fun uploadUserBaby() {
        // The steps run in order. The babies are read, their local image files are uploaded in one
        // multipart request, and the returned URLs are applied. Then every baby with its dated
        // vaccines is sent in a single request.
        viewModelScope.launch(Dispatchers.IO) {
            // 从数据库获取宝宝信息
            val allBaby = babyDao.getAllBaby()

            // With no stored babies nothing is sent, and the error LiveData gets code 0.
            if (CollectionUtil.isEmpty(allBaby)) {
                uploadUserBabyErrorLiveData.postValue(ErrorResult(0, "暂无宝宝信息"))
                return@launch
            }
            // Collects (key, path) pairs only for avatar and thumb values that
            // CommonFunction.isNetFile rejects. For example, baby "a_1" with a local avatar path
            // yields ("a_1_avatar", that path).
            val allBabyUploadFilePathList = ArrayList<Pair<String, String>>()
            allBaby?.forEach { babyBean ->
                if (StringUtil.isNotEmpty(babyBean.avatar)) {
                    if (!CommonFunction.isNetFile(babyBean.avatar!!)) {
                        allBabyUploadFilePathList.add(
                            Pair(
                                babyBean.babyId + "_avatar",
                                babyBean.avatar!!
                            )
                        )
                    }
                }

                if (StringUtil.isNotEmpty(babyBean.thumb)) {
                    if (!CommonFunction.isNetFile(babyBean.thumb!!)) {
                        allBabyUploadFilePathList.add(
                            Pair(
                                babyBean.babyId + "_thumb",
                                babyBean.thumb!!
                            )
                        )
                    }
                }
            }
            // This list stays empty when nothing needs uploading, when the reply is not a success,
            // or when the request throws. In each of these cases the babies are still sent below
            // with their stored avatar and thumb values.
            var uploadResultList = ArrayList<UploadFileResult>()
            if (CollectionUtil.isNotEmpty(allBabyUploadFilePathList)) {
                // 需要上传的文件
                val multipartBodyBuilder = MultipartBody.Builder()
                allBabyUploadFilePathList.forEach {
                    val file = File(it.second)
                    // A path whose file no longer exists adds no part to the body.
                    if (file.exists()) {
                        val mediaType = MediaType.parse("multipart/form-data")
                        val requestBody = RequestBody.create(mediaType, file)
                        multipartBodyBuilder.addFormDataPart(
                            it.first,
                            file.name,
                            requestBody
                        )
                    }
                }
                // uid is added after the file parts, so the body always has at least this field
                // even if every file was missing.
                multipartBodyBuilder.addFormDataPart("uid", UserInfoManager.getUserId())
                try {
                    val requestBody = multipartBodyBuilder.build()
                    val uploadFileResponseData = httpUtil.uploadImage(requestBody)
                    if (uploadFileResponseData.success) {
                        // A successful reply is expected to carry data. A null there throws here
                        // and is caught below like any other failure, leaving the list empty.
                        uploadResultList = uploadFileResponseData.data!!
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            if (CollectionUtil.isNotEmpty(uploadResultList)) {
                uploadResultList.forEach {
                    // Keys have the form babyId + "_avatar" or babyId + "_thumb", built above; baby
                    // ids hold underscores themselves, so the key splits at its last one.
                    val babyId = it.key.substringBeforeLast("_")
                    val uploadKey = it.key.substringAfterLast("_")

                    // A matching result overwrites avatar or thumb on the in-memory bean only. The
                    // new URL goes into the request built below, but nothing in this method writes
                    // it back through babyDao.
                    allBaby!!.forEach { babyBean ->
                        if (StringUtil.stringEquals(babyBean.babyId, babyId)) {
                            if (StringUtil.stringEquals(uploadKey, "avatar")) {
                                babyBean.avatar = it.url
                            } else if (StringUtil.stringEquals(uploadKey, "thumb")) {
                                babyBean.thumb = it.url
                            }
                        }
                    }
                }
            }

            // Copies each baby into a BabyRequest and attaches that baby's vaccine rows read from
            // vaccineDao by babyId.
            val allBabyList = ArrayList<BabyRequest>()
            allBaby?.forEach { babyBean ->
                val babyRequest = BabyRequest(
                    babyId = babyBean.babyId,
                    sex = babyBean.sex,
                    birthdayYear = babyBean.birthdayYear,
                    birthdayMonth = babyBean.birthdayMonth,
                    birthdayDay = babyBean.birthdayDay,
                    nickName = babyBean.nickName,
                    avatar = babyBean.avatar,
                    thumb = babyBean.thumb,
                    extra = babyBean.extra
                )
                val allVaccineList = ArrayList<VaccineRequest>()
                val allVaccine =
                    vaccineDao.getAllVaccineInfo(babyBean.babyId)
                allVaccine?.forEach {
                    // Only vaccine rows with a non-empty vaccinateDate are sent; rows without a
                    // date are left out of the upload.
                    if (StringUtil.isNotEmpty(it.vaccinateDate)) {
                        allVaccineList.add(
                            VaccineRequest(
                                id = it.id,
                                vaccinateDate = it.vaccinateDate!!,
                                isVaccinated = it.isVaccinated
                            )
                        )
                    }
                }
                babyRequest.vaccineList = allVaccineList
                allBabyList.add(babyRequest)
            }
            val uploadUserBabyRequest = UploadUserBabyRequest(
                uid = UserInfoManager.getUserId(),
                babyList = allBabyList
            )
            // A success reply posts result.data. A non-success reply and a thrown exception both
            // post ErrorResult(0, "请求失败").
            try {
                val result = httpUtil.uploadUserBaby(uploadUserBabyRequest)
                if (result.success) {
                    uploadUserBabyLiveData.postValue(result.data)
                } else {
                    uploadUserBabyErrorLiveData.postValue(ErrorResult(0, "请求失败"))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                uploadUserBabyErrorLiveData.postValue(ErrorResult(0, "请求失败"))
            }
        }
    }

    /**
     * 更新宝宝疫苗信息
     * @param vaccineInfo VaccineInfo
     * @param babyId String?
     */
    fun updateBabyVaccine(vaccineInfo: VaccineInfo, babyId: String? = null) {
        // When no user is logged in, the error is posted synchronously and no request is built.
        if (UserInfoManager.isLogin().not()) {
            updateBabyVaccineErrorLiveData.postValue(ErrorResult(0, "用户未登录"))
            return
        }
        // The vaccinateDate!! requires the caller to pass a vaccine that has a date; a null date
        // throws here, before any request is made.
        val babyVaccineRequest = BabyVaccineRequest(
            babyId = babyId ?: MyApplication.babyId,
            id = vaccineInfo.id,
            vaccinateDate = vaccineInfo.vaccinateDate!!,
            isVaccinated = vaccineInfo.isVaccinated
        )
        val updateBabyVaccineRequest = UpdateBabyVaccineRequest(
            uid = UserInfoManager.getUserId(),
            babyVaccine = babyVaccineRequest
        )

        launch(
            { httpUtil.updateBabyVaccine(updateBabyVaccineRequest) },
            updateBabyVaccineLiveData, updateBabyVaccineErrorLiveData
        )
    }

    /**
     * 获取用户宝宝信息
     */
    fun getUserBaby() {
        // The query carries only uid, taken from UserInfoManager at call time.
        val queryMap = HashMap<String, String>()
        queryMap["uid"] = UserInfoManager.getUserId()
        launch(
            { httpUtil.getUserBaby(queryMap) },
            getUserBabyLiveData, getUserBabyErrorLiveData
        )

    }

    /**
     * 注销账号
     */
    fun logOffAccount() {
        // Like getUserBaby, this sends only uid, and its result goes to the logOffAccount LiveData
        // pair.
        val queryMap = HashMap<String, String>()
        queryMap["uid"] = UserInfoManager.getUserId()
        launch(
            { httpUtil.logOffAccount(queryMap) },
            logOffAccountLiveData, logOffAccountErrorLiveData
        )
    }

    /**
     * 从宝宝数据库获取宝宝列表
     */
    fun getAllBabyFromDataBase() {
        // A null result from getAllBaby becomes an empty list, so observers of getAllBabyLiveData
        // always receive a non-null list.
        viewModelScope.launch(Dispatchers.IO) {
            // 从数据库获取宝宝信息
            val resultList = ArrayList<BabyBean>()
            val allBaby = babyDao.getAllBaby()
            if (allBaby != null) {
                resultList.addAll(allBaby)
            }
            // The prefixes are compared as strings, so "10" sorts before "2". sortWith is stable,
            // so babies with equal prefixes keep the order the table returned.
            if (resultList.size > 1) {
                resultList.sortWith(BabyIdPrefixComparator())
            }
            getAllBabyLiveData.postValue(resultList)
            // The log shows the unsorted table result, not the list that was posted.
            LogUtil.d("getAllBabyFromDataBase-->=" + JsonUtil.toJSONString(allBaby))
        }
    }

    /**
     * 从数据库删除宝宝
     * @param babyBean BabyBean  宝宝Bean
     */
    fun deleteBabyFromDataBase(babyBean: BabyBean) {
        // Fire-and-forget: no LiveData reports whether the delete took effect.
        viewModelScope.launch(Dispatchers.IO) {
            babyDao.delete(babyBean)
        }
    }

    /**
     * 根据babyId从数据库获取宝宝信息
     * @param babyId String  宝宝ID
     */
    fun getBabyFromDataBase(babyId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // 从数据库获取宝宝信息
            val babyBean = babyDao.getBaby(babyId)
            // The requested babyId is posted together with the row, and the row is null when
            // getBaby finds no match for that id.
            getBabyLiveData.postValue(Pair(babyId, babyBean))
        }
    }

    /**
     * 添加宝宝到数据库
     * @param babyBean BabyBean 宝宝数据Bean
     */
    fun addBabyToDataBase(babyBean: BabyBean) {
        viewModelScope.launch(Dispatchers.IO) {
            // 保存到数据库
            val putBaby = babyDao.putBaby(babyBean)
            // A putBaby result above 0 is logged as success; the result is used for nothing else.
            LogUtil.d("addBabyToDataBase-->result=${if (putBaby > 0) "成功" else "失败"}-->babyBean=${JsonUtil.toJSONString(babyBean)}")
        }
    }

    /**
     * 用于检测当前宝宝是否已经添加过
     * @param babyBean BabyBean
     * @return Boolean true表示已经添加过，false表示没有添加过
     */
    fun checkBabyIsExist(babyBean: BabyBean): Boolean {
        // Runs the query on the calling thread. A baby counts as already added when sex, nickName
        // and all three birthday fields match a stored row; babyId is not compared. For example,
        // two entries with different ids but the same name, sex and birthday are treated as
        // duplicates.
        val allBaby = babyDao.getAllBaby()
        var isExist = false
        if (allBaby != null) {
            for (bean in allBaby) {
                if (bean.sex == babyBean.sex && StringUtil.stringEquals(
                        bean.nickName, babyBean.nickName
                    )
                    && bean.birthdayYear == babyBean.birthdayYear
                    && bean.birthdayMonth == babyBean.birthdayMonth
                    && bean.birthdayDay == babyBean.birthdayDay
                ) {
                    isExist = true
                    break
                }
            }
        }
        return isExist
    }

    /**
     * 清空宝宝数据库所有数据
     */
    fun deleteAllBaby() {
        // Empties the baby table in the background without touching vaccine rows;
        // deleteAllBabyVaccine clears those separately.
        viewModelScope.launch(Dispatchers.IO) {
            babyDao.deleteAll()
        }
    }

    /**
     * 清空疫苗信息数据库所有数据
     */
    fun deleteAllBabyVaccine() {
        viewModelScope.launch(Dispatchers.IO) {
            vaccineDao.deleteAll()
        }
    }

    /**
     * 把疫苗数据添加到数据库
     * @param vaccineInfo VaccineInfo  疫苗信息
     * @param babyId String?  宝宝ID
     */
    fun addVaccineToDataBase(vaccineInfo: VaccineInfo, babyId: String? = null) {
        // Acts as an upsert keyed by vaccine id plus babyId. If a stored row exists, its inTableId
        // is copied so that update targets that row; otherwise a new row is inserted.
        viewModelScope.launch(Dispatchers.IO) {
            val vaccineBean =
                vaccineDao.getVaccineInfo(vaccineInfo.id, babyId ?: MyApplication.babyId)
            // Sets babyId on the caller's vaccineInfo object, so the passed object is changed as
            // well as stored.
            vaccineInfo.babyId = babyId ?: MyApplication.babyId
            if (vaccineBean != null && vaccineBean.id == vaccineInfo.id) {
                vaccineInfo.inTableId = vaccineBean.inTableId
                // 更新到数据库
                val updateResult = vaccineDao.update(vaccineInfo)
                LogUtil.d("updateVaccineToDataBase-->result=${if (updateResult <= 0) "失败" else "成功"}-->vaccineInfo=${JsonUtil.toJSONString(vaccineInfo)}")
            } else {
                // 保存到数据库
                val putVaccine = vaccineDao.putVaccine(vaccineInfo)
                // Insert and update are both logged, with a result of 0 or less counted as
                // failure.
                LogUtil.d("addVaccineToDataBase-->result=${if (putVaccine <= 0) "失败" else "成功"}-->vaccineInfo=${JsonUtil.toJSONString(vaccineInfo)}")
            }

        }
    }

    /**
     * 将服务端获取到的宝宝（包含宝宝的疫苗）添加到表中
     * @param netBabyList List<BabyBean>
     */
    fun addNetBabyToDatabase(netBabyList: List<BabyBean>) {
        // 删除所有数据
        babyDao.deleteAll()
        // Both tables are emptied first, on the calling thread, so any local baby or vaccine
        // missing from netBabyList is gone afterwards. An empty netBabyList leaves both tables
        // empty and skips the current-baby update below.
        vaccineDao.deleteAll()

        val netBabyBeanList = ArrayList<BabyBean>()
        // Each server baby is copied into a new BabyBean with a localAvatar chosen by
        // AvatarRandomUtil from sex and birthdayDay. vaccineList is not passed to the new bean,
        // because the vaccines are stored in their own table below.
        netBabyList.forEach { babyBean ->
            // 保存默认头像
            val defaultAvatar = AvatarRandomUtil.getAvatar(babyBean.sex, babyBean.birthdayDay)
            // 新建宝宝对象
            val netBabyBean = BabyBean(
                babyId = babyBean.babyId,
                sex = babyBean.sex,
                birthdayYear = babyBean.birthdayYear,
                birthdayMonth = babyBean.birthdayMonth,
                birthdayDay = babyBean.birthdayDay,
                nickName = babyBean.nickName,
                localAvatar = defaultAvatar,
                thumb = babyBean.thumb,
                avatar = babyBean.avatar,
                extra = babyBean.extra
            )
            netBabyBeanList.add(netBabyBean)
            // 在数据保存当前宝宝
            val putBaby = babyDao.putBaby(netBabyBean)
            LogUtil.d("addBabyToDataBase-->result=${if (putBaby > 0) "成功" else "失败"}-->babyBean=${JsonUtil.toJSONString(netBabyBean)}")
            // 将服务端获取到的宝宝疫苗添加到表中
            if (CollectionUtil.isNotEmpty(babyBean.vaccineList)) {
                // Each server vaccine object is given its baby's babyId before insert, which ties
                // the row to that baby for later lookups such as getAllVaccineInfo(babyId).
                babyBean.vaccineList!!.forEach { vaccineInfo ->
                    vaccineInfo.babyId = babyBean.babyId
                    // 保存到数据库
                    val putVaccine = vaccineDao.putVaccine(vaccineInfo)
                    LogUtil.d("addVaccineToDataBase-->result=${if (putVaccine > 0) "成功" else "失败"}-->vaccineInfo=${JsonUtil.toJSONString(vaccineInfo)}")
                }
            }
        }

        // 本地保存宝宝信息
        if (CollectionUtil.isNotEmpty(netBabyBeanList)) {
            // The first baby in server order becomes the current baby. It is saved under
            // "baby_info" and set on MyApplication before EXCHANGE_BABY is posted, so subscribers
            // see the new value.
            SharedPreferencesUtil.put(
                MyApplication.INSTANCE,
                "baby_info",
                JsonUtil.toJSONString(netBabyBeanList[0])
            )
            // currentBaby is the same object that was just saved as JSON, and it carries no
            // vaccineList.
            MyApplication.currentBaby = netBabyBeanList[0]
            // 发送通知
            EventBus.getDefault().post(BaseEvent(BaseEvent.EXCHANGE_BABY))
        }

    }
}
