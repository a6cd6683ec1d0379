/*
 * Retrofit description of static JSON config files served from the CDN base URL set in
 * RetrofitUtils. Each file must hold the same BaseResult envelope the main API returns, because
 * Gson parses it into that type.
 */
package blue.chengyou.vaccinebook.http

import blue.chengyou.vaccinebook.bean.AskBean
import blue.chengyou.vaccinebook.bean.BaseResult
import blue.chengyou.vaccinebook.bean.RecommendBanner
import blue.chengyou.vaccinebook.bean.VaccineInfo
import blue.chengyou.vaccinebook.bean.VaccineRankBean

import retrofit2.http.GET

interface CdnApiService {
    @GET("/vaccine/configs/vaccineList.json")
    suspend fun getVaccineList(): BaseResult<MutableList<VaccineInfo>?>

    @GET("/vaccine/configs/recommendBanner.json")
    suspend fun getRecommendBanner(): BaseResult<ArrayList<RecommendBanner>>

    @GET("/vaccine/configs/askAnswer.json")
    suspend fun getAskAnswerList(): BaseResult<ArrayList<AskBean>>

    @GET("/vaccine/configs/vaccineRankList.json")
    suspend fun getVaccineRankList(): BaseResult<ArrayList<VaccineRankBean>>

}
