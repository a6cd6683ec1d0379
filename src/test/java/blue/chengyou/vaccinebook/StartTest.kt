/*
 * Robolectric tests of the splash start. Each test builds SplashActivity with setup(), which takes
 * it through create, start and resume, then reads the app's SharedPreferences to check what was
 * stored. The first two tests use waitUntil to wait for the privacy dialog, click agree or refuse
 * on it, and inspect the next started intent. The third test stores the agreement and a baby
 * first, so it makes no click, and then builds MainActivity from the intent the splash started.
 */
package blue.chengyou.vaccinebook

import android.app.Dialog
import android.widget.Button
import androidx.viewpager.widget.ViewPager
import blue.chengyou.vaccinebook.bean.BabyBean
import blue.chengyou.vaccinebook.ui.main.MainActivity
import blue.chengyou.vaccinebook.ui.setting.AddBabyActivity
import blue.chengyou.vaccinebook.ui.splash.SplashActivity
import blue.chengyou.vaccinebook.util.JsonUtil
import blue.chengyou.vaccinebook.util.SharedPreferencesUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Idles the main looper until the latest dialog Robolectric recorded is showing, and returns
     * that dialog. The caller therefore relies on the privacy dialog being the newest one.
     */
    private fun privacyDialog(splash: SplashActivity): Dialog {
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog()
    }

    @Test
    fun agreeingWithNoBabyLeadsToAddBaby() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        privacyDialog(splash).findViewById<Button>(R.id.btn_agree).performClick()
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(AddBabyActivity::class.java.name, next.component!!.className)
        // The extra is read with 0 as its default, so getting 1 shows the splash set it.
        assertEquals(1, next.getIntExtra("key_from_type", 0))
        assertTrue(SharedPreferencesUtil.getBoolean(app, "key_privacy_agree", false))
        assertTrue(splash.isFinishing)
    }

    @Test
    fun refusingEndsTheApp() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        privacyDialog(splash).findViewById<Button>(R.id.btn_dis_agree).performClick()
        assertTrue(splash.isFinishing)
        assertEquals(null, shadowOf(splash).nextStartedActivity)
        assertTrue(!SharedPreferencesUtil.getBoolean(app, "key_privacy_agree", false))
    }

    @Test
    fun aStoredBabyOpensMainWithThreeTabs() {
        // The agreement and the baby JSON are written before the splash is built, so both are
        // already there when it first starts.
        SharedPreferencesUtil.putBoolean(app, "key_privacy_agree", true)
        SharedPreferencesUtil.put(app, "baby_info", JsonUtil.toJSONString(BabyBean("b_1", 1, 2024, 1, 1, "小宝")))
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // No click is made here: the loop polls until the splash finishes on its own, and only
        // then is its started intent read.
        waitUntil { splash.isFinishing }
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // Passing the started intent to buildActivity gives MainActivity the extras the splash put
        // on it. The pager's adapter must then report three pages.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        assertEquals(3, main.findViewById<ViewPager>(R.id.main_view_pager).adapter!!.count)
    }
}
