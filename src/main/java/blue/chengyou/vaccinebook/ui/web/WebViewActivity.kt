/*
 * Shows a web page whose address arrives in the launching intent under the key web_view_url, and
 * closes at once when none is given. initView reads the address, configures the WebView through
 * initWebView and then loads it. While the network is unavailable it shows the error view with a
 * reload action instead. The WebViewClient keeps navigation inside the view, toggles the loading
 * indicator per page, and switches to the error view only for failures of the stored url. The
 * chrome client passes each received title to setPageTitle.
 */
package blue.chengyou.vaccinebook.ui.web

import android.graphics.Bitmap
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import blue.chengyou.vaccinebook.base.BaseActivity
import blue.chengyou.vaccinebook.base.BaseViewModel
import blue.chengyou.vaccinebook.databinding.ActivityWebViewBinding
import blue.chengyou.vaccinebook.util.CommonFunction
import blue.chengyou.vaccinebook.util.StringUtil

class WebViewActivity : BaseActivity<BaseViewModel, ActivityWebViewBinding>() {

    /**
     * Address to load; failing requests are compared against it so that only errors of this page
     * show the error view.
     */
    private var url: String = ""

    override fun initView() {
        val bundle = intent.extras
        if (bundle != null && bundle.containsKey("web_view_url")) {
            url = bundle.getString("web_view_url", "")
        }
        // Without an address there is nothing to show, so the activity ends before the WebView is
        // set up.
        if (StringUtil.isEmpty(url)) {
            finish()
            return
        }
        initWebView()
        if (CommonFunction.isNetworkAvailable(mContext)) {
            viewBinding.webView.loadUrl(url)
        } else {
            // Offline: the error view gets a block that reloads url, so the page can be retried
            // later.
            showErrorView {
                viewBinding.webView.loadUrl(url)
            }
        }
    }

    override fun initData() {}

    override fun initClick() {}

    private fun initWebView() {
        viewBinding.webView.settings.run {
            javaScriptEnabled = true
            domStorageEnabled = true
            allowFileAccess = true
            databaseEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            displayZoomControls = false
            // Every load goes to the network rather than to the WebView cache.
            cacheMode = WebSettings.LOAD_NO_CACHE
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        viewBinding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView, request: WebResourceRequest
            ): Boolean {
                // Loading each link into this same WebView and returning true keeps navigation
                // inside the activity instead of handing it to another app.
                view.loadUrl(request.url.toString())
                return true
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                showLoading()
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                hideLoading()
            }

            override fun onReceivedError(
                view: WebView?, request: WebResourceRequest?, error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                val requestUrl = request?.url.toString()
                // Errors are matched by address so that a failed image or script does not replace
                // the whole page with the error view.
                if (StringUtil.stringEquals(requestUrl, url)) {
                    showErrorView()
                }
            }

            override fun onReceivedHttpError(
                view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?
            ) {
                super.onReceivedHttpError(view, request, errorResponse)
                val requestUrl = request?.url.toString()
                if (StringUtil.stringEquals(requestUrl, url)) {
                    showErrorView()
                }
            }

            override fun onReceivedSslError(
                view: WebView, handler: SslErrorHandler, error: SslError
            ) {
                //证书校验失败时中止加载
                handler.cancel()
            }
        }
        viewBinding.webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                setPageTitle(title!!)
            }
        }
    }

    /**
     * Reload action shared by both error callbacks: it retries the current url.
     */
    private fun showErrorView() {
        showErrorView {
            viewBinding.webView.loadUrl(url)
        }
    }

    override fun initVM() {}

    override fun showHeader() = true
}
