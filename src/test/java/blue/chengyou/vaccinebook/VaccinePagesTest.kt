/*
 * Robolectric tests of the vaccine pages reached from the discovery feed: search, the free and
 * own-expense lists, the timetable, the ranking and the detail page. A page is opened by clicking
 * a feed item from openFeed and building the intent that click started. Its shown texts are then
 * compared with the vaccineList.json or vaccineRankList.json assets, or with answers fetched from
 * the API. Clicking a row must start VaccineDetailActivity with the expected id. The tests treat
 * RecyclerView children as whole lists, which holds only while every row is laid out; the
 * 4000dp-high screen in @Config gives the room for that.
 */
package blue.chengyou.vaccinebook

import android.content.Intent
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import blue.chengyou.vaccinebook.bean.ArticleBean
import blue.chengyou.vaccinebook.bean.VaccineInfo
import blue.chengyou.vaccinebook.http.RetrofitUtils
import blue.chengyou.vaccinebook.ui.article.ArticleDetailActivity
import blue.chengyou.vaccinebook.ui.detail.VaccineActivity
import blue.chengyou.vaccinebook.ui.detail.VaccineDetailActivity
import blue.chengyou.vaccinebook.ui.detail.VaccineRankActivity
import blue.chengyou.vaccinebook.ui.detail.VaccineScheduleActivity
import blue.chengyou.vaccinebook.ui.search.SearchActivity
import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import blue.chengyou.vaccinebook.DiscoveryTest.Companion.asset
import blue.chengyou.vaccinebook.DiscoveryTest.Companion.cdnDown
import blue.chengyou.vaccinebook.DiscoveryTest.Companion.openFeed
import blue.chengyou.vaccinebook.DiscoveryTest.Companion.texts

/**
 * The suppression covers getSerializableExtra(String), which newer Android APIs deprecate and
 * which the checks below call.
 */
@Suppress("DEPRECATION")
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h4000dp")
class VaccinePagesTest {
    private val app = RuntimeEnvironment.getApplication()
    private val vaccines = asset("vaccineList.json")

    /** The page [clicked] on the feed opens. */
    private fun <T : android.app.Activity> openFrom(page: Class<T>, clicked: (RecyclerView) -> View): T {
        // openFeed gives the main activity and its feed list; nextStartedActivity is read from
        // main because the click on the feed starts the page there.
        val (main, feed) = openFeed()
        clicked(feed).performClick()
        return Robolectric.buildActivity(page, shadowOf(main).nextStartedActivity).setup().get()
    }

    private fun assertOpensDetail(from: android.app.Activity, id: Int): Intent {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(VaccineDetailActivity::class.java.name, intent.component!!.className)
        // Accepts either a VaccineInfo extra carrying the id or a plain vaccine_id extra. When
        // vaccine_info is absent, the safe cast yields null and the vaccine_id value is compared
        // instead, so the ranking's id-only intent passes too.
        assertEquals(id, (intent.getSerializableExtra("vaccine_info") as? VaccineInfo)?.id ?: intent.getSerializableExtra("vaccine_id"))
        return intent
    }

    /** A schedule's month rows: name and dose of each vaccine, in the list's order. */
    private fun doses(list: List<JsonObject>) = list.flatMap { listOf(it["name"].asString, "第${it["needleCount"].asInt}剂") }

    /**
     * Child 0 is left out; only the children after it are treated as month rows.
     */
    private fun monthRows(schedule: RecyclerView) = (1 until schedule.childCount).map { schedule.getChildAt(it) }

    @Test
    fun searchListsHighlightedMatchesAndOpensTheDetail() {
        val search = openFrom(SearchActivity::class.java) { it.findViewById(R.id.ll_search) }
        val results = search.findViewById<RecyclerView>(R.id.search_recycle_view)
        search.findViewById<EditText>(R.id.edit_search).setText("流脑")
        // Typing the query starts the search; the test polls until exactly two rows are laid out.
        waitUntil { results.childCount == 2 }
        val names = (0..1).map { results.getChildAt(it).findViewById<TextView>(R.id.tv_search_result_name) }
        assertEquals(listOf("A群流脑多糖疫苗", "A群C群流脑多糖疫苗"), names.map { it.text.toString() })
        for (name in names.map { it.text as Spanned }) {
            // single() requires exactly one coloured span per name, and that span must cover just
            // the query text.
            val span = name.getSpans(0, name.length, ForegroundColorSpan::class.java).single()
            assertEquals("流脑", name.subSequence(name.getSpanStart(span), name.getSpanEnd(span)).toString())
        }
        names[1].performClick()
        assertOpensDetail(search, 171)
        search.findViewById<EditText>(R.id.edit_search).setText("狂犬")
        // A query matching nothing must empty both the adapter and the laid-out rows.
        waitUntil { results.adapter!!.itemCount == 0 && results.childCount == 0 }
    }

    @Test
    fun freeAndOwnExpensePagesShowOnlyTheirKind() {
        for ((button, free) in listOf(R.id.ll_free to true, R.id.ll_fee to false)) {
            val page = openFrom(VaccineActivity::class.java) { it.findViewById(button) }
            // The condition holds at once, so this only idles the main looper one time before the
            // checks.
            waitUntil { true }
            // The free page keeps entries whose isOwnExpense is false, and the fee page keeps
            // those where it is true.
            val kind = vaccines.filter { it["isOwnExpense"].asBoolean != free }
            assertEquals(if (free) "免费疫苗" else "自费疫苗", page.findViewById<TextView>(R.id.tv_page_title).text)
            val grid = page.findViewById<RecyclerView>(R.id.vaccine_recycle_view)
            // The grid shows each name once, so repeated doses of one vaccine collapse here, while
            // the schedule check below keeps every dose.
            assertEquals(kind.map { it["name"].asString }.distinct(), texts(grid))
            assertEquals(if (free) "免费疫苗接种时间参考" else "自费疫苗接种时间参考",
                page.findViewById<TextView>(R.id.tv_vaccine_schedule_title).text)
            val schedule = page.findViewById<RecyclerView>(R.id.vaccine_schedule_recycle_view)
            // For example, an entry named X with needleCount 2 must appear in a month row as "X"
            // followed by "第2剂", in the asset's order.
            assertEquals(doses(kind), monthRows(schedule).flatMap { texts(it.findViewById(R.id.ll_schedule_list)) })
            grid.getChildAt(1).findViewById<View>(R.id.tv_vaccine_name).performClick()
            assertOpensDetail(page, kind[1]["id"].asInt)
        }
    }

    @Test
    fun theTimetableListsAllVaccinesByMonthWithTheirDoses() {
        val page = openFrom(VaccineScheduleActivity::class.java) { it.findViewById(R.id.ll_schedule) }
        val list = page.findViewById<RecyclerView>(R.id.vaccine_schedule_recycle_view)
        waitUntil { list.childCount > 1 }
        val months = monthRows(list)
        // Sixteen month labels, from birth through 6 years, in this order.
        assertEquals(listOf("出生", "1月龄", "2月龄", "3月龄", "4月龄", "5月龄", "6月龄", "7月龄", "8月龄", "9月龄", "12月龄",
            "18月龄", "2周岁", "3周岁", "4周岁", "6周岁"), months.map { it.findViewById<TextView>(R.id.tv_schedule_month).text.toString() })
        // Flattening all month rows must give every asset entry's name and dose, so the asset
        // lists the vaccines in month order.
        assertEquals(doses(vaccines), months.flatMap { texts(it.findViewById(R.id.ll_schedule_list)) })
        // Index 2 is the "2月龄" row; its second vaccine must open the detail for id 201.
        months[2].findViewById<ViewGroup>(R.id.ll_schedule_list).getChildAt(1).findViewById<View>(R.id.tv_schedule_vaccine).performClick()
        assertOpensDetail(page, 201)
    }

    @Test
    fun theRankingMarksTheTopThreeAndOpensTheDetailById() {
        val ranks = asset("vaccineRankList.json")
        val (main, feed) = openFeed()
        // The feed item at adapter position 3 opens the ranking.
        feed.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        val intent = shadowOf(main).nextStartedActivity
        // The same intent is built twice: once normally and once inside cdnDown. Both passes must
        // show the same eight rows and the same marks.
        for (cdnUp in listOf(true, false)) {
            val open = { Robolectric.buildActivity(VaccineRankActivity::class.java, intent).setup().get() }
            val page = if (cdnUp) open() else cdnDown(open)
            val list = page.findViewById<RecyclerView>(R.id.vaccine_rank_recycle_view)
            waitUntil { list.childCount == ranks.size }
            val rows = (0 until list.childCount).map { list.getChildAt(it) }
            assertEquals(ranks.map { it["name"].asString }, rows.map { it.findViewById<TextView>(R.id.tv_vaccine_name).text.toString() })
            // Only the first three rows show the rank image.
            assertEquals(listOf(true, true, true, false, false, false, false, false), rows.map { it.findViewById<View>(R.id.img_vaccine_rank).visibility == View.VISIBLE })
            // The eight rows give only five rank texts, so the top three add none and rows four to
            // eight read "Top4 " to "Top8 ".
            assertEquals(listOf("Top4 ", "Top5 ", "Top6 ", "Top7 ", "Top8 "), rows.flatMap { texts(it.findViewById(R.id.tv_vaccine_rank)) })
            rows[1].performClick()
            val detail = Robolectric.buildActivity(VaccineDetailActivity::class.java, assertOpensDetail(page, ranks[1]["id"].asInt)).setup().get()
            // the related articles arrive after the detail: the page is done once they are in
            waitUntil { detail.findViewById<TextView>(R.id.tv_vaccine_name)?.text == ranks[1]["name"].asString &&
                (detail.findViewById<ViewGroup>(R.id.ll_vaccine_detail_footer)?.childCount ?: 0) > 0 }
        }
    }

    @Test
    fun theDetailShowsItsSectionsAndRelatedArticlesAndAnUnknownIdTheErrorView() {
        // The expected detail and article titles are fetched from the API here with runBlocking,
        // rather than from an asset.
        val api = RetrofitUtils.INSTANCE.create()
        val d = runBlocking { api.getVaccineDetail(203) }.data!!
        val articles = runBlocking { api.getArticle() }.data!!.map { it.title }
        val page = Robolectric.buildActivity(VaccineDetailActivity::class.java,
            Intent(app, VaccineDetailActivity::class.java).putExtra("vaccine_info", VaccineInfo(id = 203))).setup().get()
        val footer = { page.findViewById<ViewGroup>(R.id.ll_vaccine_detail_footer) }
        // The footer gaining children marks the page as fully loaded, so the texts are read only
        // after that.
        waitUntil { footer()?.childCount ?: 0 > 0 }
        val shown = texts(page.findViewById(R.id.detail_recycle_view))
        // The first 18 texts are the name, the "自费" mark, the dosage, seven heading and value
        // pairs, and the related-articles heading.
        assertEquals(listOf(d.name, "自费", d.descDosage, "疫苗作用", d.descEffect, "接种对象", d.descObject, "接种部位", d.descParts,
            "以下情况不能接种", d.noticeDisable, "接种注意事项", d.noticePrecautions, "不良反应", d.noticeReaction, "补种原则", d.reseedingRule,
            "相关文章推荐"), shown.take(18))
        // After those 18, the texts alternate, and the titles sit at even offsets: shown[18],
        // shown[20] and shown[22] make three titles.
        val titles = shown.drop(18).filterIndexed { i, _ -> i % 2 == 0 }
        assertEquals(3, titles.distinct().size)
        assertTrue(articles.containsAll(titles))
        // The footer's child 1 is the first article row and must carry titles[0]; child 0 is not
        // an article.
        footer().getChildAt(1).performClick()
        val article = shadowOf(page).nextStartedActivity
        assertEquals(ArticleDetailActivity::class.java.name, article.component!!.className)
        assertEquals(titles[0], (article.getSerializableExtra("key_article_bean") as ArticleBean).title)

        // An id with no vaccine behind it must end on the error view instead of the sections.
        val unknown = Robolectric.buildActivity(VaccineDetailActivity::class.java,
            Intent(app, VaccineDetailActivity::class.java).putExtra("vaccine_id", 99999)).setup().get()
        waitUntil { unknown.findViewById<View>(R.id.ll_base_error).visibility == View.VISIBLE }
    }
}
