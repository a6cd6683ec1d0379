/*
 * Retrofit description of the main server's endpoints, each a suspend function returning the
 * server's BaseResult wrapper around its payload. Reads use GET with query parameters; writes use
 * POST with a body that the Gson converter installed in RetrofitUtils turns into JSON, except for
 * the RequestBody methods, whose prepared body is sent as built. RetrofitUtils.create builds the
 * implementation against the main base URL.
 */
package blue.chengyou.vaccinebook.http

import blue.chengyou.vaccinebook.bean.AppInfo
import blue.chengyou.vaccinebook.bean.AppInitBean
import blue.chengyou.vaccinebook.bean.AppNotice
import blue.chengyou.vaccinebook.bean.ArticleBean
import blue.chengyou.vaccinebook.bean.BabyBean
import blue.chengyou.vaccinebook.bean.BaseResult
import blue.chengyou.vaccinebook.bean.UploadFileResult
import blue.chengyou.vaccinebook.bean.UserInfo
import blue.chengyou.vaccinebook.bean.VaccineDetail
import blue.chengyou.vaccinebook.bean.VaccineInfo
import blue.chengyou.vaccinebook.bean.request.AddBabyRequest
import blue.chengyou.vaccinebook.bean.request.ArticleActionRequest
import blue.chengyou.vaccinebook.bean.request.FeedBackRequest
import blue.chengyou.vaccinebook.bean.request.UpdateBabyVaccineRequest
import blue.chengyou.vaccinebook.bean.request.UploadUserBabyRequest

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiService {
    /**
     * Each path starts with a slash, so it resolves from the host root and ignores any path in the
     * base URL. Retrofit leaves the id out of the URL when it is null.
     */
    @GET("/vaccine/getArticleDetail")
    suspend fun getArticleDetail(@Query("id") id: String?): BaseResult<ArticleBean?>

    @GET("/vaccine/getArticle")
    suspend fun getArticle(): BaseResult<List<ArticleBean>?>

    @GET("/vaccine/getNotice")
    suspend fun getNotice(): BaseResult<AppNotice>

    @GET("/vaccine/appInit")
    suspend fun appInit(): BaseResult<AppInitBean>

    @GET("/vaccine/getAllVaccine")
    suspend fun getVaccineList(): BaseResult<List<VaccineInfo>?>

    /**
     * The map goes out as a flat JSON object of string fields.
     */
    @POST("/vaccine/thirdLogin")
    suspend fun thirdLogin(@Body request: Map<String, String>): BaseResult<UserInfo>

    @POST("/vaccine/updateUserInfo")
    suspend fun updateUserInfo(@Body request: RequestBody): BaseResult<UserInfo>

    @POST("/vaccine/updateBaby")
    suspend fun updateBaby(@Body request: RequestBody): BaseResult<BabyBean>

    @POST("/vaccine/uploadImage")
    suspend fun uploadImage(@Body file: RequestBody): BaseResult<ArrayList<UploadFileResult>>

    @POST("/vaccine/logOffAccount")
    suspend fun logOffAccount(@Body request: Map<String, String>): BaseResult<Boolean>

    @POST("/vaccine/feedback")
    suspend fun feedback(@Body request: FeedBackRequest): BaseResult<Boolean>

    @POST("/vaccine/getUserBaby")
    suspend fun getUserBaby(@Body request: Map<String, String>): BaseResult<List<BabyBean>?>

    @POST("/vaccine/addBaby")
    suspend fun addBaby(@Body request: AddBabyRequest): BaseResult<Boolean>

    @POST("/vaccine/articleOperation")
    suspend fun articleOperation(@Body request: ArticleActionRequest): BaseResult<Boolean>

    @POST("/vaccine/uploadUserBaby")
    suspend fun uploadUserBaby(@Body request: UploadUserBabyRequest): BaseResult<Boolean>

    /**
     * Sends the change for one baby's vaccine, tied to the uid in the request.
     */
    @POST("/vaccine/updateBabyVaccine")
    suspend fun updateBabyVaccine(@Body request: UpdateBabyVaccineRequest): BaseResult<Boolean>

    /**
     * The app's version code goes out as a query parameter; the payload may be null.
     */
    @GET("/vaccine/getBundleInfo")
    suspend fun getBundleInfo(@Query("versionCode") versionCode: Int): BaseResult<AppInfo?>

    /**
     * The vaccine id is sent as the id query parameter.
     */
    @GET("/vaccine/getVaccineDetail")
    suspend fun getVaccineDetail(@Query("id") vaccineId: Int): BaseResult<VaccineDetail>

}
