/*
 * Exposes article detail loading and article actions to the UI through LiveData fields. Each
 * method wraps an httpUtil call in a block and hands it, with the LiveData to use, to the base
 * class launch.
 */
package blue.chengyou.vaccinebook.ui.article.viewmodel

import androidx.lifecycle.MutableLiveData

import blue.chengyou.vaccinebook.base.BaseViewModel
import blue.chengyou.vaccinebook.bean.ArticleBean
import blue.chengyou.vaccinebook.bean.request.ArticleActionRequest
import blue.chengyou.vaccinebook.http.ErrorResult
import blue.chengyou.vaccinebook.util.StringUtil

class ArticleDetailViewModel : BaseViewModel(){

    val articleDetailLiveData = MutableLiveData<ArticleBean>()
    val articleDetailErrorLiveData = MutableLiveData<ErrorResult>()
    val articleOperationLiveData = MutableLiveData<Boolean>()

    /**
     * 获取文章详情
     */
    fun getArticleDetail(id: String) {
        launch(
            block = { httpUtil.getArticleDetail(id) },
            liveData = articleDetailLiveData,
            errorDetailLiveData = articleDetailErrorLiveData
        )
    }


    /**
     * 文章操作
     */
    fun articleOperation(id: String, operationType: Int) {
        // An empty id returns before any request is built, so nothing reaches launch for it.
        if (StringUtil.isEmpty(id)) return
        val request = ArticleActionRequest(id, operationType)
        // Null is passed for errorDetailLiveData, unlike getArticleDetail, so observers of this
        // operation have only articleOperationLiveData to watch.
        launch(
            block = { httpUtil.articleOperation(request) },
            liveData = articleOperationLiveData,
            errorDetailLiveData = null
        )
    }


}
