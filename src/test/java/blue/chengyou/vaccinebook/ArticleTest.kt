/*
 * Opens ArticleDetailActivity under Robolectric in two ways: with an article id that is fetched
 * from the server, or with a full ArticleBean. It checks the title and what the WebView loaded,
 * and the error view for an id the server does not know.
 */
package blue.chengyou.vaccinebook

import android.content.Intent
import android.view.View
import android.widget.TextView
import blue.chengyou.vaccinebook.bean.ArticleBean
import blue.chengyou.vaccinebook.ui.article.ArticleDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ArticleTest {
    /**
     * The extras lambda runs on the intent before the activity is built, so each test chooses its
     * own keys.
     */
    private fun open(extras: Intent.() -> Unit): ArticleDetailActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ArticleDetailActivity::class.java).apply(extras)
        return Robolectric.buildActivity(ArticleDetailActivity::class.java, intent).setup().get()
    }

    private fun ArticleDetailActivity.title() = findViewById<TextView>(R.id.tv_page_title).text.toString()

    /**
     * Returns the loaded URL or, when the page was given HTML through loadDataWithBaseURL, that
     * HTML. It is null when neither happened.
     */
    private fun ArticleDetailActivity.loadedUrl() = shadowOf(viewBinding.webView).lastLoadedUrl
        ?: shadowOf(viewBinding.webView).lastLoadDataWithBaseURL?.data

    @Test
    fun anArticleOpensByIdOrByBean() {
        val byId = open { putExtra("key_article_id", "1") }
        waitUntil { byId.title().isNotEmpty() }
        assertTrue(byId.loadedUrl()!!.isNotEmpty())

        val bean = ArticleBean(title = "宝宝打疫苗前要注意什么", content = "<p>接种前要量体温。</p>")
        val byBean = open { putExtra("key_article_bean", bean) }
        assertEquals(bean.title, byBean.title())
        // A bean needs no request: its content is loaded as HTML data, so the loaded text equals
        // the bean's content exactly.
        assertEquals(bean.content, byBean.loadedUrl())
    }

    @Test
    fun anUnknownArticleShowsTheErrorView() {
        val page = open { putExtra("key_article_id", "9999") }
        waitUntil { page.findViewById<View>(R.id.ll_base_error).visibility == View.VISIBLE }
        // A tap on the error view loads again
        page.findViewById<View>(R.id.ll_base_error).performClick()
        waitUntil { page.findViewById<View>(R.id.ll_base_error).visibility == View.VISIBLE }
    }
}
