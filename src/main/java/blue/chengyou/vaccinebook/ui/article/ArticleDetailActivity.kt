/*
 * Shows one article in a WebView under a page header with a share button, and puts a banner ad
 * below when ads are on. initView reads the extras, initData either asks the view model for the
 * article or shows the passed one, and initVM turns the view model's result into the page or into
 * an error view with a retry.
 */
package blue.chengyou.vaccinebook.ui.article

import android.graphics.BitmapFactory
import android.view.View
import android.webkit.WebViewClient

import blue.chengyou.vaccinebook.R
import blue.chengyou.vaccinebook.base.BaseActivity
import blue.chengyou.vaccinebook.base.MyApplication
import blue.chengyou.vaccinebook.bean.ArticleBean
import blue.chengyou.vaccinebook.bean.ShareContentBean
import blue.chengyou.vaccinebook.databinding.ActivityArticleDetailBinding
import blue.chengyou.vaccinebook.ui.article.viewmodel.ArticleDetailViewModel
import blue.chengyou.vaccinebook.util.LogUtil
import blue.chengyou.vaccinebook.util.StringUtil
import blue.chengyou.vaccinebook.util.UserInfoManager
import blue.chengyou.vaccinebook.widget.dialog.ShareDialog

import com.kc.openset.ad.banner.OSETBanner
import com.kc.openset.ad.listener.OSETBannerListener

/**
 * Opened with key_article_bean (an ArticleBean) and/or key_article_id; an id is loaded from the
 * server, a bean alone is shown as it is.
 */
class ArticleDetailActivity : BaseActivity<ArticleDetailViewModel, ActivityArticleDetailBinding>() {

    private var articleBean: ArticleBean? = null
    /**
     * Chosen in order: the key_article_id string, then the bean's id when above 0, else empty; a
     * bean with id 0 and no key string is shown without a request.
     */
    private var articleId: String = ""

    override fun showHeader(): Boolean = true

    override fun showShare(): Boolean = true

    override fun initView() {
        // as? leaves articleBean null when the extra is absent or of another type.
        articleBean = intent.extras?.getSerializable("key_article_bean") as? ArticleBean
        articleId = intent.extras?.getString("key_article_id")
            ?: articleBean?.id?.takeIf { it > 0 }?.toString() ?: ""
        setPageTitle(articleBean?.title ?: "")
        viewBinding.webView.settings.javaScriptEnabled = true
        viewBinding.webView.webViewClient = WebViewClient()
    }

    override fun initClick() {
        baseV.imgShare.setOnClickListener {
            // Sharing does nothing until an article is known, either passed in or loaded.
            val article = articleBean ?: return@setOnClickListener
            ShareDialog(mContext)
                .shareContent(
                    ShareContentBean(
                        article.title, article.title, article.url,
                        BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)
                    )
                )
                .show()
        }
    }

    override fun initData() {
        if (StringUtil.isNotEmpty(articleId)) {
            showLoading()
            viewModel.getArticleDetail(articleId)
        } else {
            articleBean?.let { showArticle(it) }
        }
        loadAd()
    }

    override fun initVM() {
        viewModel.articleDetailLiveData.observe(this) {
            hideLoading()
            showArticle(it)
        }
        viewModel.articleDetailErrorLiveData.observe(this) {
            hideLoading()
            // Retry reruns initData, which requests the article again and also calls loadAd again.
            showErrorView {
                initData()
            }
        }
    }

    private fun showArticle(article: ArticleBean) {
        // Stored so the share button uses the loaded article, not only the one passed in.
        articleBean = article
        setPageTitle(article.title)
        // A non-empty url is loaded directly; otherwise content is rendered as HTML with no base
        // URL.
        if (StringUtil.isNotEmpty(article.url)) {
            viewBinding.webView.loadUrl(article.url)
        } else {
            viewBinding.webView.loadDataWithBaseURL(null, article.content, "text/html", "utf-8", null)
        }
    }

    private fun loadAd() {
        if (!MyApplication.isOpenAd) return
        OSETBanner.getInstance().setUserId(UserInfoManager.getUserId())
            .setPosId("YOUR_BANNER_POS_ID").loadAd(mContext, object : OSETBannerListener {
                override fun onError(code: String?, message: String?) {
                    LogUtil.d("文章详情页Banner广告加载失败：$code，$message")
                }

                override fun onClick(view: View?) {}

                // Closing the banner empties the whole ad container.
                override fun onClose(view: View?) {
                    viewBinding.llAdContainer.removeAllViews()
                }

                override fun onLoad(adView: View?) {
                    if (adView != null) viewBinding.llAdContainer.addView(adView)
                }

                override fun onShow(adView: View?) {}
            })
    }
}
