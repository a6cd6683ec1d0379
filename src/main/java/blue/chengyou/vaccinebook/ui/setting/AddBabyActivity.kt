/*
 * Screen for adding a new baby or editing one passed in the launching intent. initView fills the
 * form fields from that baby, and initClick wires the sex, birthday, submit and login controls.
 * initLogin may either query cloud babies or show a tappable login prompt, and initVM handles the
 * query result. doSubmit checks the form, writes the baby to the local database and then follows
 * an add path or an edit path. The add path stores the baby as current, uploads it and opens the
 * main screen. The edit path uploads the change, posts refresh events and closes the screen.
 */
package blue.chengyou.vaccinebook.ui.setting

import android.graphics.Rect
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.MotionEvent
import android.view.View
import android.widget.EditText

import blue.chengyou.vaccinebook.R
import blue.chengyou.vaccinebook.base.BaseActivity
import blue.chengyou.vaccinebook.base.BaseEvent
import blue.chengyou.vaccinebook.base.MyApplication
import blue.chengyou.vaccinebook.bean.BabyBean
import blue.chengyou.vaccinebook.bean.UserInfo
import blue.chengyou.vaccinebook.databinding.ActivityAddBabyBinding
import blue.chengyou.vaccinebook.ui.main.MainActivity
import blue.chengyou.vaccinebook.ui.setting.viewmodel.AddBabyViewModel
import blue.chengyou.vaccinebook.util.AvatarRandomUtil
import blue.chengyou.vaccinebook.util.CollectionUtil
import blue.chengyou.vaccinebook.util.DateTimePickerUtil
import blue.chengyou.vaccinebook.util.DateUtil
import blue.chengyou.vaccinebook.util.FontsUtil
import blue.chengyou.vaccinebook.util.IdMaker
import blue.chengyou.vaccinebook.util.JsonUtil
import blue.chengyou.vaccinebook.util.LoginManager
import blue.chengyou.vaccinebook.util.SharedPreferencesUtil
import blue.chengyou.vaccinebook.util.SoftInputUtil
import blue.chengyou.vaccinebook.util.StringUtil
import blue.chengyou.vaccinebook.util.ToastUtil
import blue.chengyou.vaccinebook.util.TrackEventUtil
import blue.chengyou.vaccinebook.util.UserInfoManager

import org.greenrobot.eventbus.EventBus

//添加、编辑宝宝信息
class AddBabyActivity: BaseActivity<AddBabyViewModel, ActivityAddBabyBinding>(){

    /**
     * 0 means no sex chosen yet and blocks submission; chooseSex sets it to 1 for boy or 2 for
     * girl.
     */
    private var selectedSex = 0
    /**
     * A zero in any birthday part means no date is picked, and doSubmit refuses to continue. These
     * values also seed the date picker.
     */
    private var birthdayYear = 0
    private var birthdayMonth = 0
    private var birthdayDay = 0
    private var nickName: String? = null

    /**
     * Non-null puts the page in edit mode, which decides the title, reuse of the baby id and
     * avatars, skipping the duplicate check, and which branch doSubmit takes.
     */
    private var prePageBabyBean: BabyBean? = null
    private var fromType = -1

    override fun showHeader(): Boolean {
        return true
    }

    override fun initView() {
        // getInt gives 0 when extras exist but lack the key; -1 remains only when there are no
        // extras. Only 1 enables the login logic.
        fromType = this.intent?.extras?.getInt("key_from_type") ?: -1
        // The safe cast leaves null when the extra is missing or of another type, which keeps the
        // page in add mode.
        this.prePageBabyBean = this.intent?.extras?.getSerializable("key_baby_info") as? BabyBean
        setPageTitle(if (prePageBabyBean == null) "宝宝信息" else "编辑宝宝信息")
        viewBinding.editNickName.typeface = FontsUtil.getPrimaryFont()
        viewBinding.btnSure.typeface = FontsUtil.getPrimaryFont()

        // chooseSex runs before selectedSex is assigned, because chooseSex returns early when the
        // sex equals selectedSex. Assigning first would leave the sex views unhighlighted. Passing
        // false keeps the date picker from opening during prefill.
        prePageBabyBean?.let {
            chooseSex(it.sex, false)
            viewBinding.tvBirthday.text = DateUtil.getDateString(it.birthdayYear, it.birthdayMonth, it.birthdayDay)
            viewBinding.tvBirthday.setTextColor(getColor(R.color.secondTextColor))
            viewBinding.editNickName.setText(it.nickName.toCharArray(), 0, it.nickName.length)
            selectedSex = it.sex
            birthdayYear = it.birthdayYear
            birthdayMonth = it.birthdayMonth
            birthdayDay = it.birthdayDay
            nickName = it.nickName
        }
        // Runs after prefill, but it does not depend on prePageBabyBean; it checks only login
        // state, the current baby and fromType.
        initLogin()
    }

    override fun initClick() {
        viewBinding.rlBoy.setOnClickListener {
            chooseSex(1)
        }
        viewBinding.rlGirl.setOnClickListener {
            chooseSex(2)
        }
        viewBinding.rlChooseBirthday.setOnClickListener {
            showDatePicker()
        }
        viewBinding.btnSure.setOnClickListener {
            doSubmit()
        }
        viewBinding.tvLogin.setOnClickListener {
            // On success this hides the prompt and starts a cloud query. The outcome arrives
            // through the observers set up in initVM.
            LoginManager.jumpLogin(mContext, object : LoginManager.LoginCallBack{
                override fun onSuccess(userInfo: UserInfo) {
                    viewBinding.tvLogin.visibility = View.GONE
                    showLoading()
                    //登录成功，查询宝宝信息
                    viewModel.getUserBaby()
                }
            })
        }
    }

    override fun initData() {

    }

    override fun initVM() {
        // An empty list leaves the user on this page to fill the form. A non-empty list is saved
        // locally, and the user goes straight to the main screen without submitting.
        viewModel.getUserBabyLiveData.observe(this){
            if (CollectionUtil.isEmpty(it)){ //返回的宝宝列表为空
                //在云端还未查询到宝宝信息，我们提示下，但是不做自动跳转
                ToastUtil.show("未查询到你的宝宝信息，请添加宝宝信息")
                hideLoading()
                return@observe
            }

            viewModel.addNetBabyToDatabase(it)
            hideLoading()

            //登录成功，跳转首页
            startActivityAndFinish(MainActivity::class.java)
        }

        // On a failed query the form stays usable, so the user can still add a baby by hand.
        viewModel.getUserBabyErrorLiveData.observe(this){
            hideLoading()
            //网络访问错误，我们提示下，但是不做自动跳转
            ToastUtil.show("宝宝信息查询失败，请添加宝宝信息")
        }
    }

    /**
     * 登录相关
     */
    private fun initLogin(){
        // Both branches need fromType 1 and no current baby. The login state chooses between
        // querying the cloud and showing the login prompt. In all other cases tvLogin is left as
        // it is.
        if (UserInfoManager.isLogin()
            && MyApplication.currentBaby == null
            && fromType == 1){ //如果已经登录，但本地宝宝信息为空
            //尝试查询云端宝宝信息
            viewModel.getUserBaby()
        }else if (MyApplication.currentBaby == null
            && !UserInfoManager.isLogin()
            && fromType == 1){
            //如果启动校验到本地没有宝宝信息，又没有登录，我们提示去登录同步云端数据
            //提示去登录，可以选择登录
            val sp = SpannableStringBuilder("已有账号？去登录可直接同步云端数据")
            // The span covers exactly the three characters of the link word. Here the five
            // characters before it put startIndex at 5 and endIndex at 8.
            val startIndex = sp.indexOf("去登录")
            val endIndex = startIndex + 3

            //设置部分文字点击事件
            val clickableSpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    LoginManager.jumpLogin(mContext, object : LoginManager.LoginCallBack{
                        override fun onSuccess(userInfo: UserInfo) {
                            viewBinding.tvLogin.visibility = View.GONE
                            showLoading()
                            //登录成功，查询宝宝信息
                            viewModel.getUserBaby()
                        }
                    })

                    // The tracking event is recorded on each tap, right after login is launched,
                    // whatever the login result.
                    val markMap = HashMap<String, String>()
                    markMap["source"] = "addBabyPage"
                    TrackEventUtil.trackEvent("event_goto_login", markMap)
                }
            }
            // The click span and the colour span share one range, so the coloured text is exactly
            // the tappable text.
            sp.setSpan(clickableSpan, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            sp.setSpan(ForegroundColorSpan(getColor(R.color.primaryColor)), startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            viewBinding.tvLogin.text = sp
            // Without LinkMovementMethod the ClickableSpan gets no clicks. The transparent
            // highlight hides the press background on the link.
            viewBinding.tvLogin.movementMethod = LinkMovementMethod.getInstance()
            viewBinding.tvLogin.highlightColor = getColor(R.color.transparent)
        }
    }


    /**
     * 提交数据
     */
    private fun doSubmit() {

        // The checks run in this order: sex, then birthday, then nickname. The first one that
        // fails shows its message and ends the submit.
        if (selectedSex == 0) {
            ToastUtil.show("请选择宝宝性别")
            return
        }
        if (birthdayYear == 0 || birthdayMonth == 0 || birthdayDay == 0) {
            ToastUtil.show("请选择宝宝出生日期")
            return
        }

        // The nickname is re-read from the field here, replacing any prefilled value, so edits
        // made since prefill are used.
        nickName = viewBinding.editNickName.text.toString()
        if (StringUtil.isEmpty(nickName)) {
            ToastUtil.show("请填写宝宝昵称")
            return
        }

        //准备添加数据库的其他数据
        //编辑时沿用原宝宝id，新增时生成一个宝宝id
        var babyBean = BabyBean(
            prePageBabyBean?.babyId ?: IdMaker.makeBabyId(birthdayYear, birthdayMonth, birthdayDay), //宝宝id
            selectedSex, //性别
            birthdayYear,  //出生年份
            birthdayMonth, //出生月份
            birthdayDay, //出生日期
            nickName!!,  //宝宝昵称
            prePageBabyBean?.localAvatar ?: AvatarRandomUtil.getAvatar(selectedSex, birthdayDay), //头像-本地
            prePageBabyBean?.avatar ?: "", //头像-远端
            prePageBabyBean?.thumb ?: "", //缩略图
            prePageBabyBean?.extra ?: "")

        //检测是否已经存在相同宝宝信息，避免重复宝宝信息添加
        if (prePageBabyBean == null &&  viewModel.checkBabyIsExist(babyBean)) {
            ToastUtil.show("相同信息宝宝已存在，无需重复添加")
            return
        }

        //添加本地数据库
        viewModel.addBabyToDataBase(babyBean)

        // The local database write above happens in both modes. This branch also makes the new
        // baby the current one in preferences and in MyApplication before uploading it.
        if (prePageBabyBean == null){ //新增宝宝
            //1. 存储当前正在使用的宝宝信息到sp，方便全局调用
            SharedPreferencesUtil.put(mContext, "baby_info", JsonUtil.toJSONString(babyBean))
            MyApplication.currentBaby = babyBean

            //2. 上传宝宝信息到云端
            viewModel.addBaby(selectedSex, nickName!!, birthdayYear, birthdayMonth, birthdayDay, babyBean.babyId)


            //3. 广播通知首页刷新UI
            if (MyApplication.isMainActivityAlive){
                //如果首页在后台还活着，发送eventBus通知首页更新UI
                EventBus.getDefault().post(BaseEvent(BaseEvent.EXCHANGE_BABY))
            }

            //跳转首页
            startActivityAndFinish(MainActivity::class.java)
        }else{ //编辑宝宝信息

            //广播通知设置页面涮新界面
            EventBus.getDefault().post(BaseEvent(BaseEvent.REFRESH_BABY_LIST))
            //判断记录的当前宝宝id是否同一个，如果是同一个，涮新本地宝宝信息，广播通知日历涮新界面，如果不是同一个；只更新对应宝宝信息就行
            if (StringUtil.stringEquals(MyApplication.babyId, prePageBabyBean?.babyId)){
                //1.存储当前正在使用的宝宝信息到sp，方便全局调用
                SharedPreferencesUtil.put(mContext, "baby_info", JsonUtil.toJSONString(babyBean))
                // Only when the edited baby is the one currently in use do the stored preferences
                // copy and currentBaby get replaced. Other babies change only in the database and
                // the cloud.
                MyApplication.currentBaby = babyBean

                //2.广播通知日历刷新界面
                EventBus.getDefault().post(BaseEvent(BaseEvent.EXCHANGE_BABY))
            }

            //3. 上传编辑后的宝宝信息到云端
            viewModel.updateBaby(selectedSex, nickName!!, birthdayYear, birthdayMonth, birthdayDay, babyBean.babyId)

            //更新日历的宝宝昵称
            if (!StringUtil.stringEquals(nickName, prePageBabyBean?.nickName)){
                // Calendar events are rebuilt only when the nickname differs from the one passed
                // in.
                viewModel.setCalendarEvents(mContext)
            }

            // Edit mode returns to the previous screen, while add mode opens MainActivity and
            // finishes.
            finish() //关闭当前界面
        }
    }

    /**
     * Tapping the sex already selected does nothing, so the date picker does not reopen. A new
     * choice updates the views and opens the picker unless showDateTimePicker is false.
     */
    private fun chooseSex(sex: Int, showDateTimePicker: Boolean = true) {
        if (sex == selectedSex) return
        selectedSex = sex

        // Any value other than 1 or 2 shows both options as unselected.
        when (sex) {
            1 -> {//性别-男
                viewBinding.imgBoySelected.visibility = View.VISIBLE
                viewBinding.imgGirlSelected.visibility = View.INVISIBLE
                viewBinding.rlBoy.setBackgroundResource(R.drawable.choose_sex_bg_selected)
                viewBinding.rlGirl.setBackgroundResource(R.drawable.choose_sex_bg_normal)
                if (showDateTimePicker) showDatePicker()
            }
            2 -> {//性别-女
                viewBinding.imgBoySelected.visibility = View.INVISIBLE
                viewBinding.imgGirlSelected.visibility = View.VISIBLE
                viewBinding.rlBoy.setBackgroundResource(R.drawable.choose_sex_bg_normal)
                viewBinding.rlGirl.setBackgroundResource(R.drawable.choose_sex_bg_selected)
                if (showDateTimePicker) showDatePicker()
            }
            else -> {//默认性别
                viewBinding.imgBoySelected.visibility = View.INVISIBLE
                viewBinding.imgGirlSelected.visibility = View.INVISIBLE
                viewBinding.rlBoy.setBackgroundResource(R.drawable.choose_sex_bg_normal)
                viewBinding.rlGirl.setBackgroundResource(R.drawable.choose_sex_bg_normal)
            }
        }
    }

    private fun showDatePicker() {
        // The picker opens on the current birthday values, which are zeros when no date has been
        // picked yet.
        DateTimePickerUtil.showBirthdayDatePicker(
            mContext,
            "选择宝宝出生日期",
            birthdayYear,
            birthdayMonth,
            birthdayDay,
            object : DateTimePickerUtil.DatePickerCallBack {
                // Only this callback sets the birthday fields that doSubmit checks and sends. The
                // label switches to the normal text colour once a date is shown.
                override fun onSelected(year: Int, month: Int, day: Int) {
                    birthdayYear = year
                    birthdayMonth = month
                    birthdayDay = day
                    viewBinding.tvBirthday.text = DateUtil.getDateString(birthdayYear, birthdayMonth, birthdayDay)
                    viewBinding.tvBirthday.setTextColor(getColor(R.color.secondTextColor))
                }
            })
    }

    /**
     * Checks only ACTION_DOWN. When a focused EditText exists and the touch's raw coordinates fall
     * outside its global visible rectangle, focus is cleared and the keyboard is hidden.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {//每次点击事件，先找到焦点，如果不是EditText，不做处理
            val v = currentFocus
            if (v is EditText) {//验证是否点击了输入框区域
                val outRect = Rect()
                v.getGlobalVisibleRect(outRect)//当前焦点EditText的坐标区域
                if(!outRect.contains(ev.rawX.toInt(), ev.rawY.toInt())){
                    v.clearFocus()//清除焦点
                    SoftInputUtil.hideSoftInput(v)//隐藏软键盘
                }
            }
        }
        // The event is always passed on, so the tap still reaches the view that was touched.
        return super.dispatchTouchEvent(ev)
    }

}
