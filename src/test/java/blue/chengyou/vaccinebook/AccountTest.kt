/*
 * Robolectric tests that drive the real activities and fragments of the My tab and check the UI,
 * local state and the server API together. main() seeds consent and a baby, starts MainActivity
 * and returns it with its MyFragment. next() and startedForResult() follow the intents pages send,
 * and login(), weChatAnswers() and qqLogin() play the other app's part in a third-party sign-in.
 * The tests share the application's database and preferences, and each waits for asynchronous work
 * with waitUntil before asserting.
 */
package blue.chengyou.vaccinebook

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import blue.chengyou.vaccinebook.base.MyApplication
import blue.chengyou.vaccinebook.bean.AppInfo
import blue.chengyou.vaccinebook.bean.BabyBean
import blue.chengyou.vaccinebook.bean.VaccineInfo
import blue.chengyou.vaccinebook.database.VaccineDataBase
import blue.chengyou.vaccinebook.http.RetrofitUtils
import blue.chengyou.vaccinebook.ui.login.LoginActivity
import blue.chengyou.vaccinebook.ui.main.MainActivity
import blue.chengyou.vaccinebook.ui.main.fragment.MyFragment
import blue.chengyou.vaccinebook.ui.setting.AccountActivity
import blue.chengyou.vaccinebook.ui.setting.AddBabyActivity
import blue.chengyou.vaccinebook.ui.setting.EditNickNameActivity
import blue.chengyou.vaccinebook.ui.setting.FeedBackActivity
import blue.chengyou.vaccinebook.util.CommonFunction
import blue.chengyou.vaccinebook.util.Constant
import blue.chengyou.vaccinebook.util.IdMaker
import blue.chengyou.vaccinebook.util.JsonUtil
import blue.chengyou.vaccinebook.util.SharedPreferencesUtil
import blue.chengyou.vaccinebook.util.UserInfoManager
import blue.chengyou.vaccinebook.widget.dialog.UpdateDialog
import blue.chengyou.vaccinebook.wxapi.WXEntryActivity
import com.makeramen.roundedimageview.RoundedDrawable
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import kotlinx.coroutines.runBlocking
import mediastub.MediaProviderStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL
import java.time.Duration

/** The My tab's account jobs: log in, avatar, nickname, log out, delete, sync, updates, feedback. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Used to query the server directly and confirm what the app stored there.
     */
    private val api = RetrofitUtils.INSTANCE.create()
    private val babyDao = VaccineDataBase.dataBase.getBabyDao()
    private val vaccineDao = VaccineDataBase.dataBase.getVaccineDao()

    /**
     * Reads the text of tv_toast in the app's own toast layout; null when no toast has been shown.
     */
    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tv_toast)?.text?.toString()
    private fun Activity.tap(id: Int) = findViewById<View>(id).performClick()
    private fun MyFragment.tap(id: Int) = requireView().findViewById<View>(id).performClick()
    private fun MyFragment.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()

    private fun main(): Pair<MainActivity, MyFragment> {
        // A consented user with one baby, stored both in preferences and in
        // MyApplication.currentBaby before launch.
        SharedPreferencesUtil.putBoolean(app, Constant.KEY_PRIVACY_AGREE, true)
        val baby = BabyBean("b_1", 1, 2024, 1, 1, "小宝")
        SharedPreferencesUtil.put(app, "baby_info", JsonUtil.toJSONString(baby))
        MyApplication.currentBaby = baby
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // MyFragment is already in the fragment manager after setup because MainActivity keeps all
        // three pages attached.
        return main to main.supportFragmentManager.fragments.filterIsInstance<MyFragment>().first()
    }

    /** Builds the activity [from] has just started, which must be a [T]. */
    private inline fun <reified T : Activity> next(from: Activity): T {
        val intent = shadowOf(from).nextStartedActivity
        // Fails at once when a different page opened; building from the same intent delivers its
        // extras.
        assertEquals(T::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    /** The newest activity started for a result. */
    private fun startedForResult(a: Activity) = shadowOf(a).nextStartedActivityForResult?.takeIf { it.requestCode >= 0 }

    /** Ticks the box, taps a login button, lets the other app [answer] its intent and waits for the login. */
    private fun login(login: LoginActivity, button: Int, answer: (Intent) -> Unit) {
        login.findViewById<CheckBox>(R.id.checkbox).isChecked = true
        login.tap(button)
        answer(startedForResult(login)!!.intent)
        // Advancing the main looper by a second lets posted callbacks run before the wait for the
        // page to finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        waitUntil { login.isFinishing }
    }

    /** WeChat's reply to a sign-in, sent the way WeChat sends to WXEntryActivity. */
    private fun weChatAnswers(code: String, errCode: Int = BaseResp.ErrCode.ERR_OK) {
        val resp = Bundle()
        // The reply carries the code, the state string and the error code as a sign-in response
        // bundle.
        SendAuth.Resp().apply { this.code = code; state = "baby_vaccine_login"; this.errCode = errCode }.toBundle(resp)
        resp.putString("wx_token_key", "com.tencent.mm.openapi.token")
        // send starts an activity in the app's own package; that started intent is then used to
        // build WXEntryActivity, which handles the reply.
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            content = "weixin://sendresp?appid=" + Constant.WX_APP_ID
            bundle = resp
        })
        Robolectric.buildActivity(WXEntryActivity::class.java, shadowOf(app).nextStartedActivity).setup()
    }

    private fun qqLogin(openId: String): String {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login(login, R.id.ll_qq_login) {
            // Answers the QQ request with an openid and access token, as a successful QQ sign-in
            // would.
            shadowOf(login).receiveResult(it, Activity.RESULT_OK,
                Intent().putExtra("openid", openId).putExtra("access_token", "t_$openId"))
        }
        // Returns the signed-in user id so tests can compare it across sign-ins.
        return UserInfoManager.getUserId()
    }

    @Test
    fun logInWithWeChatQqAndWeibo() {
        val (main, my) = main()
        assertEquals("登录/注册", my.text(R.id.tv_my_header_name))
        my.tap(R.id.tv_my_header_name)
        val login = next<LoginActivity>(main)
        // With the agreement box unticked, the tap only shows a toast and no outside app is asked.
        login.tap(R.id.ll_qq_login)
        assertEquals("请先勾选并同意《用户协议》和《隐私政策》", toast())
        assertNull(startedForResult(login))
        // a reply that failed to send tells so
        login.findViewById<CheckBox>(R.id.checkbox).isChecked = true
        login.tap(R.id.ll_wechat_login)
        weChatAnswers("", BaseResp.ErrCode.ERR_SENT_FAILED)
        assertEquals("微信授权失败", toast())

        login(login, R.id.ll_wechat_login) {
            // The outgoing request names the app id in its content.
            assertTrue(it.getStringExtra("_mmessage_content")!!.contains("appid=" + Constant.WX_APP_ID))
            weChatAnswers("acct_wx_1")
        }
        // Each later sign-in replaces the stored user, and the header name follows the latest one.
        assertEquals("acct_wx_1", UserInfoManager.getUserInfo()!!.wechatId)
        assertEquals(UserInfoManager.getUserInfo()!!.nickName, my.text(R.id.tv_my_header_name))

        qqLogin("acct_qq_1")
        assertEquals("acct_qq_1", UserInfoManager.getUserInfo()!!.qqId)
        assertEquals(UserInfoManager.getUserInfo()!!.nickName, my.text(R.id.tv_my_header_name))

        val weibo = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login(weibo, R.id.ll_sina_login) {
            shadowOf(weibo).receiveResult(it, Activity.RESULT_OK, Intent().putExtra("uid", "acct_wb_1").putExtra("access_token", "t"))
        }
        assertEquals("acct_wb_1", UserInfoManager.getUserInfo()!!.sinaId)
        assertEquals(UserInfoManager.getUserInfo()!!.nickName, my.text(R.id.tv_my_header_name))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun changeTheAvatarThroughThePicker() {
        val (main, my) = main()
        qqLogin("acct_qq_avatar")
        ShadowEnvironment.addExternalDir("sdcard")
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        Robolectric.setupContentProvider(MediaProviderStandIn::class.java, "media")
        my.tap(R.id.img_my_header_avatar)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_album_image_picker).performClick()
        // The album answers with the picked image, then the crop app writes a red square to its output.
        val album = startedForResult(main)!!
        assertEquals(Intent.ACTION_PICK, album.intent.action)
        shadowOf(main).receiveResult(album.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://media/external/images/media/77")))
        val crop = startedForResult(main)!!
        val out = crop.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        app.contentResolver.openOutputStream(out)!!.use {
            Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        shadowOf(main).receiveResult(crop.intent, Activity.RESULT_OK, null)
        // Waits until the upload has finished and the avatar URL points at the server named by the
        // vaccinebook.server system property.
        waitUntil { UserInfoManager.getUserInfo()!!.avatar!!.startsWith(System.getProperty("vaccinebook.server")!!) }
        val avatar = my.requireView().findViewById<ImageView>(R.id.img_my_header_avatar)
        // JPEG is lossy, so the center pixel's red channel is tested above 200 rather than for
        // exactly 255.
        waitUntil { (avatar.drawable as? RoundedDrawable)?.sourceBitmap?.let { Color.red(it.getPixel(it.width / 2, it.height / 2)) > 200 } == true }
    }

    @Test
    fun editTheNickname() {
        val (main, my) = main()
        qqLogin("acct_qq_nick")
        my.tap(R.id.ll_account_setting)
        val account = next<AccountActivity>(main)
        account.tap(R.id.ll_user_nick_name)
        val edit = next<EditNickNameActivity>(account)
        edit.findViewById<EditText>(R.id.edit_nick_name).setText("")
        edit.tap(R.id.btn_sure)
        assertEquals("请填写昵称", toast())
        // An empty nickname is refused and the edit page stays open.
        assertFalse(edit.isFinishing)
        edit.findViewById<EditText>(R.id.edit_nick_name).setText("豆豆妈妈")
        edit.tap(R.id.btn_sure)
        waitUntil { edit.isFinishing }
        assertEquals("豆豆妈妈", account.findViewById<TextView>(R.id.tv_user_nick_name).text.toString())
        assertEquals("豆豆妈妈", my.text(R.id.tv_my_header_name))
        // A fresh sign-in with the same QQ id returns the new nickname, so it was stored on the
        // server too.
        val again = runBlocking { api.thirdLogin(mapOf("loginType" to "qq", "loginCode" to "t", "thirdId" to "acct_qq_nick")) }
        assertEquals("豆豆妈妈", again.data!!.nickName)
    }

    /** Puts a baby with a vaccine record in the database and makes it current. */
    private fun storeBaby(): BabyBean {
        val baby = BabyBean(IdMaker.makeBabyId(2024, 2, 3), 1, 2024, 2, 3, "小宝")
        babyDao.putBaby(baby)
        // Gives logout and deletion local baby and vaccine records to wipe.
        vaccineDao.putVaccine(VaccineInfo(id = 101, babyId = baby.babyId, vaccinateDate = "2024-02-03", isVaccinated = true))
        SharedPreferencesUtil.put(app, "baby_info", JsonUtil.toJSONString(baby))
        MyApplication.currentBaby = baby
        return baby
    }

    /** The user, babies and vaccine records are gone and AddBabyActivity opens to start again. */
    private fun assertLoggedOut(account: AccountActivity) {
        waitUntil { babyDao.getAllBaby().isNullOrEmpty() && vaccineDao.getAllVaccineInfo().isNullOrEmpty() }
        assertFalse(UserInfoManager.isLogin())
        assertNull(MyApplication.currentBaby)
        assertNull(SharedPreferencesUtil.getBaby(app))
        // 1 is the same KEY_FROM_TYPE value SplashActivity sends when no baby is stored.
        assertEquals(1, next<AddBabyActivity>(account).intent.getIntExtra(Constant.KEY_FROM_TYPE, 0))
        assertTrue(account.isFinishing)
    }

    @Test
    fun logOutAndLogInWithQqAgain() {
        val (main, my) = main()
        val uid = qqLogin("acct_qq_out")
        storeBaby()
        my.tap(R.id.ll_account_setting)
        val account = next<AccountActivity>(main)
        account.tap(R.id.btn_logout)
        assertLoggedOut(account)
        // Signing in again with the same QQ id gives back the same user id, so logging out keeps
        // the server account.
        assertEquals(uid, qqLogin("acct_qq_out"))
    }

    @Test
    fun deleteTheAccount() {
        val (main, my) = main()
        val uid = qqLogin("acct_qq_off")
        storeBaby()
        my.tap(R.id.ll_account_setting)
        val account = next<AccountActivity>(main)
        account.tap(R.id.ll_user_log_off)
        // The confirm button of this dialog is the tv_cancel view, labelled 确定注销.
        val sure = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_cancel)
        assertEquals("确定注销", sure.text.toString())
        sure.performClick()
        waitUntil { account.isFinishing }
        assertEquals("账号注销成功", toast())
        assertLoggedOut(account)
        // After deletion, the server refuses requests for the old user id.
        assertFalse(runBlocking { api.getUserBaby(mapOf("uid" to uid)) }.success)
    }

    @Test
    fun syncToTheCloud() {
        val (_, my) = main()
        val uid = qqLogin("acct_qq_sync")
        // With no babies stored, sync stops with a toast.
        babyDao.deleteAll()
        my.tap(R.id.ll_data_sync)
        waitUntil { toast() == "暂无宝宝信息" }

        // Baby ids hold underscores: the upload keys babyId_avatar / babyId_thumb split at the last one.
        val dir = app.getExternalFilesDir("images")!!.apply { mkdirs() }
        val first = BabyBean(IdMaker.makeBabyId(2023, 5, 7), 1, 2023, 5, 7, "大宝")
        first.avatar = File(dir, first.babyId + "_1_avatar.jpg").apply { writeText("avatar of 大宝") }.path
        first.thumb = File(dir, first.babyId + "_2_thumb.jpg").apply { writeText("thumb of 大宝") }.path
        // This avatar is already a URL, so it should reach the server unchanged; the address is
        // only compared here, never fetched.
        val second = BabyBean(IdMaker.makeBabyId(2024, 1, 2), 2, 2024, 1, 2, "二宝", avatar = "http://127.0.0.1:9/a.jpg")
        babyDao.putBaby(first)
        babyDao.putBaby(second)
        vaccineDao.putVaccine(VaccineInfo(id = 101, babyId = first.babyId, vaccinateDate = "2023-05-07", isVaccinated = true))
        vaccineDao.putVaccine(VaccineInfo(id = 102, babyId = first.babyId))
        my.tap(R.id.ll_data_sync)
        waitUntil { toast() == "数据同步成功" }

        val onServer = runBlocking { api.getUserBaby(mapOf("uid" to uid)) }.data!!.associateBy { it.babyId }
        // The local files were uploaded: the server URLs return the files' own text.
        assertEquals("avatar of 大宝", URL(onServer[first.babyId]!!.avatar).readText())
        assertEquals("thumb of 大宝", URL(onServer[first.babyId]!!.thumb).readText())
        // Only 101 arrives; 102 has no date and is not vaccinated.
        assertEquals(listOf(101), onServer[first.babyId]!!.vaccineList!!.map { it.id })
        assertTrue(onServer[first.babyId]!!.vaccineList!![0].isVaccinated)
        assertEquals("http://127.0.0.1:9/a.jpg", onServer[second.babyId]!!.avatar)
        assertEquals("二宝", onServer[second.babyId]!!.nickName)
    }

    @Test
    fun checkForUpdates() {
        val (main, my) = main()
        fun updateDialog() = ShadowDialog.getLatestDialog()?.takeIf { it is UpdateDialog && it.isShowing }
        // MainActivity's own launch check shows the dialog first; it is dismissed so the manual
        // check's dialog can be told apart.
        waitUntil { updateDialog() != null }
        updateDialog()!!.dismiss()
        my.tap(R.id.ll_check_update)
        waitUntil { updateDialog() != null }
        assertEquals("版本更新提示V1.1.0", updateDialog()!!.findViewById<TextView>(R.id.tv_update_title).text.toString())
        // The My tab shows the new-version badge once an update is known.
        assertEquals(View.VISIBLE, my.requireView().findViewById<View>(R.id.img_new_version).visibility)
        updateDialog()!!.findViewById<View>(R.id.tv_ignore).performClick()
        // Ignoring stores the offered version code, 2, and closes the dialog.
        assertEquals(2, SharedPreferencesUtil.getInt(app, Constant.KEY_IGNORE_UPDATE_VERSION_CODE, 0))
        assertNull(updateDialog())
        // a forced update stays through the back key
        CommonFunction.showUpdateAction(main, AppInfo(versionName = "1.1.0", updateMessage = null, url = null, forceUpdate = true))
        // For a forced update, onBackPressed leaves the dialog showing.
        updateDialog()!!.onBackPressed()
        assertTrue(updateDialog() != null)

        @Suppress("DEPRECATION")
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionCode = 2
        my.tap(R.id.ll_check_update)
        waitUntil { toast() == "当前已经是最新版本了哦" }
        assertNull(updateDialog())
    }

    @Test
    fun sendFeedback() {
        val (main, my) = main()
        my.tap(R.id.ll_feed_back)
        val page = next<FeedBackActivity>(main)
        // Empty feedback content is refused with a toast.
        page.tap(R.id.btn_sure)
        assertEquals("请输入反馈内容", toast())
        page.findViewById<EditText>(R.id.edit_content).setText("希望能加上身高体重记录")
        page.findViewById<EditText>(R.id.edit_phone).setText("13800000000")
        page.tap(R.id.btn_sure)
        waitUntil { page.isFinishing }
        assertEquals("感谢您的反馈", toast())
    }
}
