/*
 * Drives the Discovery tab of MainActivity under Robolectric and checks what the recommend feed
 * shows against the bundled assets and the server's answers. The companion helpers build the state
 * every test shares: a privacy agreement and a saved baby in SharedPreferences, then a launched
 * MainActivity switched to the recommend tab. cdnAt swaps the private cdnRetrofit field of
 * RetrofitUtils.INSTANCE for a copy with another base URL and restores it in finally, so a test
 * can point the CDN at its own StubServer or at a closed port. The tests compare flattened visible
 * texts, banner page counts and the intents fired by clicks.
 */
package blue.chengyou.vaccinebook

import android.os.Looper
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import blue.chengyou.vaccinebook.bean.BabyBean
import blue.chengyou.vaccinebook.http.RetrofitUtils
import blue.chengyou.vaccinebook.ui.article.ArticleDetailActivity
import blue.chengyou.vaccinebook.ui.main.MainActivity
import blue.chengyou.vaccinebook.ui.web.WebViewActivity
import blue.chengyou.vaccinebook.util.JsonUtil
import blue.chengyou.vaccinebook.util.SharedPreferencesUtil
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import stubserver.StubServer
import java.io.File
import java.net.ServerSocket
import java.nio.file.Files
import java.time.Duration

/**
 * The tall 4000dp screen lets the whole feed lay out at once, which openFeed relies on when it
 * waits for childCount to equal itemCount.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h4000dp")
class DiscoveryTest {
    companion object {
        /** The texts a user sees under [view], in screen order. */
        fun texts(view: View): List<String> = when {
            // A hidden group contributes nothing, so its children are skipped even if they are
            // visible themselves; GONE and INVISIBLE both count as hidden.
            view.visibility != View.VISIBLE -> emptyList()
            view is TextView -> listOf(view.text.toString())
            // Children are visited depth first in index order, which is what screen order means
            // here.
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }

        /** An asset's "data" entries, as the app ships them. */
        fun asset(name: String): List<JsonObject> = JsonParser().parse(
            RuntimeEnvironment.getApplication().assets.open(name).reader().readText()
        ).asJsonObject["data"].asJsonArray.map { it.asJsonObject }

        /** MainActivity on its Discovery tab, with the 精选 feed loaded. */
        fun openFeed(): Pair<MainActivity, RecyclerView> {
            val app = RuntimeEnvironment.getApplication()
            // Both preferences are written before the activity is built, so they are in place when
            // it starts.
            SharedPreferencesUtil.putBoolean(app, "key_privacy_agree", true)
            SharedPreferencesUtil.put(app, "baby_info", JsonUtil.toJSONString(BabyBean("b_disc", 1, 2024, 1, 1, "小宝")))
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            // Clicking the recommend tab entry brings up the page that holds the feed list.
            main.findViewById<View>(R.id.ll_tab_recommend).performClick()
            val feed = main.findViewById<RecyclerView>(R.id.recommend_recycle_view)
            // Waits until the adapter has rows and every one of them is attached as a child, so
            // texts() sees the whole feed rather than a partial layout.
            waitUntil { (feed.adapter?.itemCount ?: 0) > 0 && feed.childCount == feed.adapter!!.itemCount }
            return main to feed
        }

        /** Runs [block] with the app's CDN at [url]. */
        fun <T> cdnAt(url: String, block: () -> T): T {
            // The field is private, so it is opened by reflection before it is read and written.
            val field = RetrofitUtils::class.java.getDeclaredField("cdnRetrofit").apply { isAccessible = true }
            val cdn = field.get(RetrofitUtils.INSTANCE) as Retrofit
            // newBuilder keeps the current instance's converters and client and changes only the
            // base URL.
            field.set(RetrofitUtils.INSTANCE, cdn.newBuilder().baseUrl(url).build())
            // finally puts the original instance back even when block throws or an assertion
            // fails, so later tests see the usual CDN.
            return try { block() } finally { field.set(RetrofitUtils.INSTANCE, cdn) }
        }

        /** Runs [block] with the app's CDN refusing connections (a closed port), as when the CDN is down. */
        fun <T> cdnDown(block: () -> T): T = cdnAt("http://127.0.0.1:${ServerSocket(0).use { it.localPort }}", block)
    }

    /**
     * The API built by RetrofitUtils, used to fetch the expected articles straight from the
     * server.
     */
    private val api = RetrofitUtils.INSTANCE.create()

    /**
     * The ViewPager is the first child of the banner_view_pager container; the result is null when
     * the feed has no banner row.
     */
    private fun bannerPages(feed: RecyclerView) =
        feed.findViewById<ViewGroup>(R.id.banner_view_pager)?.getChildAt(0) as ViewPager?

    @Test
    fun theFeedShowsItsSectionsRefreshesAndFallsBackToAssetsWithTheCdnDown() {
        // The Q&A and ranking texts come from the bundled assets, the articles from the server.
        val asks = asset("askAnswer.json").map { it["ask"].asString }
        val ranks = asset("vaccineRankList.json").map { it["name"].asString }
        val articles = runBlocking { api.getArticle() }.data!!
        // the CDN: a replacement server with a data directory of its own, whose banners change
        val data = Files.createTempDirectory("cdn").toFile()
        val banners = File(data, "recommendBanner.json")
        File("stubs/server/data/recommendBanner.json").copyTo(banners)
        // The property is cleared right after start(0), so only this server's start sees it.
        System.setProperty("stubserver.data", data.path)
        val cdn = StubServer.start(0)
        System.clearProperty("stubserver.data")
        // cdn.stop() runs in finally, so the server goes away even if an assertion fails; the
        // block returns the feed for the comparison after it.
        val feed = try { cdnAt(cdn.url) {
            val (main, feed) = openFeed()
            // Visible texts in order: the five fixed entry labels, the first three asks, the
            // ranking heading, the first three ranking names, then each article's title followed
            // by its view count.
            assertEquals(listOf("搜索疫苗名称", "免费疫苗", "自费疫苗", "接种时间表", "热门问答") + asks.take(3) + "疫苗排行榜" +
                ranks.take(3) + articles.flatMap { listOf(it.title, "${it.scanNum}次查看") }, texts(feed))
            assertEquals(3, bannerPages(feed)!!.adapter!!.count)

            // Article 2's scanNum, read before the refresh, is the view count the test then waits
            // to see in the feed.
            val seen = runBlocking { api.getArticleDetail("2") }.data!!.scanNum
            // the third banner alone stays enabled
            banners.writeText(banners.readText().replace("\"enable\": true", "\"enable\": false")
                .replace("id=3\", \"enable\": false", "id=3\", \"enable\": true"))
            (feed.parent as SmartRefreshLayout).autoRefresh()
            // Each poll advances the main looper by 100 ms so the refresh and its callbacks run;
            // the loop ends once the feed shows that count.
            waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); "${seen}次查看" in texts(feed) }
            // Four rows before the articles plus one per article, so the refresh replaced the rows
            // rather than appending to them.
            assertEquals(4 + articles.size, feed.adapter!!.itemCount)
            val pages = bannerPages(feed)!!
            // Only the banner left enabled remains, and clicking it must open article 3.
            assertEquals(1, pages.adapter!!.count)
            pages.getChildAt(0).performClick()
            assertEquals("3", shadowOf(main).nextStartedActivity.getStringExtra("key_article_id"))
            feed
        } } finally { cdn.stop() }

        // The same feed with the CDN on a closed port has no banner row, yet every text must match
        // the feed captured above.
        cdnDown {
            val (_, down) = openFeed()
            assertNull(bannerPages(down))
            assertEquals(texts(feed), texts(down))
        }
    }

    @Test
    fun aBannerOpensItsLink() {
        // Uses the shared server's banners: page 0 opens ArticleDetailActivity for article 1, page
        // 1 a WebViewActivity.
        val (main, feed) = openFeed()
        val pages = bannerPages(feed)!!
        pages.getChildAt(0).performClick()
        val article = shadowOf(main).nextStartedActivity
        assertEquals(ArticleDetailActivity::class.java.name, article.component!!.className)
        assertEquals("1", article.getStringExtra("key_article_id"))
        val page = Robolectric.buildActivity(ArticleDetailActivity::class.java, article).setup().get()
        // Waits for the detail page to load its title before going on.
        waitUntil { page.findViewById<TextView>(R.id.tv_page_title).text == "宝宝打疫苗前后要注意什么？" }
        pages.getChildAt(1).performClick()
        val web = shadowOf(main).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, web.component!!.className)
        // The expected URL is built from the vaccinebook.server property, so it follows whichever
        // port the server took.
        val url = System.getProperty("vaccinebook.server") + "/pages/article2.html"
        assertEquals(url, web.getStringExtra("web_view_url"))
        val webPage = Robolectric.buildActivity(WebViewActivity::class.java, web).setup().get()
        // The web activity must load exactly the URL from its intent extra.
        assertEquals(url, shadowOf(webPage.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
    }

    @Test
    fun theQaRowSwitchesToTheQaTabWithHighlightedAnswers() {
        val asks = asset("askAnswer.json")
        val (main, feed) = openFeed()
        // Adapter position 2 is clicked as the Q&A row; this must move both the discovery pager
        // and the tab layout to index 1.
        feed.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertEquals(1, main.findViewById<ViewPager>(R.id.discovery_pager).currentItem)
        val tabs = main.findViewById<TabLayout>(R.id.discovery_tab_layout)
        assertEquals(1, tabs.selectedTabPosition)
        val list = main.findViewById<RecyclerView>(R.id.ask_recycle_view)
        // The ask list has one row more than the asset has entries; childCount > 3 makes sure
        // positions 1 to 3 are bound.
        waitUntil { list.adapter?.itemCount == asks.size + 1 && list.childCount > 3 }
        for (i in 1..3) {
            val row = list.findViewHolderForAdapterPosition(i)!!.itemView
            // Position i shows asset entry i - 1, since position 0 is not an ask; question and
            // answer both gain a "* " prefix.
            assertEquals("* " + asks[i - 1]["ask"].asString, row.findViewById<TextView>(R.id.tv_ask_question).text.toString())
            val answer = row.findViewById<TextView>(R.id.tv_ask_content).text as Spanned
            assertEquals("* " + asks[i - 1]["answer"].asString, answer.toString())
            // Collects the text under each ForegroundColorSpan, which must equal the entry's
            // highLight array in the order getSpans returns them.
            val marked = answer.getSpans(0, answer.length, ForegroundColorSpan::class.java)
                .map { answer.subSequence(answer.getSpanStart(it), answer.getSpanEnd(it)).toString() }
            assertEquals(asks[i - 1]["highLight"].asJsonArray.map { it.asString }, marked)
        }
        // Selecting tab 0 moves the pager back, so tabs and pager stay linked both ways.
        tabs.getTabAt(0)!!.select()
        assertEquals(0, main.findViewById<ViewPager>(R.id.discovery_pager).currentItem)
    }
}
