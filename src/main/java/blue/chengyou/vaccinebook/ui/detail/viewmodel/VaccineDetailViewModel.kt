/*
 * Requests one vaccine's details and a list of related articles through httpUtil, each handed to
 * BaseViewModel's launch together with a result LiveData and an error LiveData. The two requests
 * are independent of each other, so a screen observes all four LiveData and may call either
 * getter, in any order.
 */
package blue.chengyou.vaccinebook.ui.detail.viewmodel

import androidx.lifecycle.MutableLiveData

import blue.chengyou.vaccinebook.base.BaseViewModel
import blue.chengyou.vaccinebook.bean.ArticleBean
import blue.chengyou.vaccinebook.bean.VaccineDetail
import blue.chengyou.vaccinebook.http.ErrorResult

/**
 * 疫苗详情页ViewModel
 */
class VaccineDetailViewModel : BaseViewModel() {
    /**
     * 疫苗详情LiveData
     */
    val vaccineDetailLiveData = MutableLiveData<VaccineDetail>()
    /**
     * Error target paired with vaccineDetailLiveData in the launch call of getVaccineDetail.
     */
    val vaccineDetailErrorLiveData = MutableLiveData<ErrorResult>()

    /**
     * 相关文章LiveData
     */
    val articleListLiveData = MutableLiveData<List<ArticleBean>>()
    /**
     * Error target paired with articleListLiveData in the launch call of getArticle.
     */
    val articleListErrorLiveData = MutableLiveData<ErrorResult>()

    /**
     * 请求疫苗详情
     */
    fun getVaccineDetail(vaccineId: Int) {
        launch(
            { httpUtil.getVaccineDetail(vaccineId) },
            vaccineDetailLiveData, vaccineDetailErrorLiveData
        )
    }

    /**
     * 请求相关文章列表
     */
    fun getArticle() {
        launch(
            { httpUtil.getArticle() },
            articleListLiveData, articleListErrorLiveData
        )
    }
}
