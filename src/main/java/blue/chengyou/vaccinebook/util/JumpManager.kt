/*
 * Starts app screens from any Context. jumpWebView passes the URL to WebViewActivity under
 * web_view_url, and jumpArticleDetail opens ArticleDetailActivity with optional article extras.
 */
package blue.chengyou.vaccinebook.util

import android.content.Context
import android.content.Intent
import android.os.Bundle
import blue.chengyou.vaccinebook.bean.ArticleBean
import blue.chengyou.vaccinebook.ui.article.ArticleDetailActivity
import blue.chengyou.vaccinebook.ui.web.WebViewActivity

object JumpManager {

    /**
     * 进入webview
     */
    fun  jumpWebView(
        mContext: Context ,
        url:String){
        val bundle = Bundle()
        bundle.putString("web_view_url", url)
        val intent = Intent(mContext, WebViewActivity::class.java)
        intent.putExtras(bundle)
        mContext.startActivity(intent)
    }


    /**
     * 进入文章详情
     */
    fun jumpArticleDetail(
        mContext: Context,
        articleBean: ArticleBean? = null,
        articleId: String = ""
    ) {
        val intent = Intent(mContext, ArticleDetailActivity::class.java)
        // Each extra is added only when it is given, so the detail screen may receive a bean, an
        // id, both or neither; an empty id is treated as absent.
        if (articleBean != null) {
            intent.putExtra("key_article_bean", articleBean)
        }
        if (StringUtil.isNotEmpty(articleId)) {
            intent.putExtra("key_article_id", articleId)
        }
        mContext.startActivity(intent)
    }
}
