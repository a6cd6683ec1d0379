/*
 * Collects compile-time constants used across the app: key strings for stored preferences and
 * intent extras, integer codes for home list rows and notice types, reminder defaults, page
 * addresses and third-party app identifiers. Being const vals in an object, each is inlined where
 * it is used.
 */
package blue.chengyou.vaccinebook.util

object Constant {
    /**
     * 日志TAG
     */
    const val LOG_TAG = "MYY"
    const val WEB_VIEW_URL = "web_view_url"
    /**
     * The four home row codes 1 to 4 are distinct, so code that branches on them can tell each row
     * kind apart.
     */
    const val HOME_TYPE_HEADER = 1
    const val HOME_TYPE_MONTH_TITLE = 2
    const val HOME_TYPE_VACCINE = 3
    const val HOME_TYPE_VACCINE_PLAN = 4
    const val KEY_BABY_INFO = "key_baby_info"
    const val KEY_REMIND_INFO = "key_remind_info"
    const val KEY_REMIND_SWITCH = "key_remind_switch"
    const val KEY_IS_FREE_VACCINE = "key_is_free_vaccine"
    const val MAIN_WEB_PAGE = "http://www.sample-site.example"
    const val KEY_IGNORE_UPDATE_VERSION_CODE = "key_ignore_update_version_code"
    const val KEY_DEFAULT_FONT = "key_default_font"
    const val KEY_CALENDAR_ID = "key_calendar_id"
    const val KEY_HAS_SHOW_REMIND_TIP = "key_has_show_remind_tip_time"
    /**
     * Default reminder is 1 day before at hour 8, and both values are among the choices in
     * DateTimePickerUtil.showRemindTimePicker (days 3, 2, 1 and hours 8 to 22), so they match a
     * real wheel row.
     */
    const val DEFAULT_REMIND_DAY = 1
    const val DEFAULT_REMIND_HOUR = 8

    const val SINA_APP_KEY = "YOUR_SINA_APP_KEY"
    const val QQ_APP_ID = "YOUR_QQ_APP_ID"
    const val WX_APP_ID = "YOUR_WX_APP_ID"
    const val SINA_REDIRECT_URL = "https://api.weibo.com/oauth2/default.html"
    /**
     * Joined at compile time into one comma-separated string; the parentheses only group the
     * concatenation, which a const val allows because every part is a literal.
     */
    const val SINA_SCOPE = ("email,direct_messages_read,direct_messages_write,"
            + "friendships_groups_read,friendships_groups_write,statuses_to_me_read,"
            + "follow_app_official_microblog," + "invitation_write")

    const val SP_KEY_USER_INFO = "user_info"
    const val SP_KEY_BABY_INFO = "baby_info"
    const val URL_USER_AGREEMENT = "http://www.sample-site.example/pages/user_agreement.html"
    const val URL_PRIVACY = "http://www.sample-site.example/pages/privacy.html"
    const val BUGLY_APP_ID_TEST = "YOUR_BUGLY_APP_ID_TEST"
    const val BUGLY_APP_ID = "YOUR_BUGLY_APP_ID"

    const val AD_SET_AD_APP_ID = "YOUR_AD_SET_AD_APP_ID"
    const val TENCENT_AD_APP_ID = "YOUR_TENCENT_AD_APP_ID"
    const val KEY_PRIVACY_AGREE = "key_privacy_agree"
    const val KEY_IS_PRD_ENV = "key_is_prd_env"

/*
常用通知
*/
/*通用通知类型*/
    const val NOTICE_TYPE_NORMAL = 0//正常跳详情通知
    const val NOTICE_TYPE_DETAIL = 2//正常跳详情
    const val NOTICE_TYPE_NOTICE_SETTING = 1//跳推送通知设置页面

    const val NOTICE_TYPE_ALERT = "alert"
    const val NOTICE_TYPE_URL = 3//通知打开外链详情
    const val NOTICE_TYPE_JUMP_URL = "url"

    const val KEY_FROM_TYPE = "key_from_type"
    const val KEY_NEED_START_MAIN = "key_need_start_main"
    const val KEY_ARTICLE_ID = "key_article_id"
    const val KEY_ARTICLE_BEAN = "key_article_bean"
    const val VACCINE_ID = "vaccine_id"
    const val VACCINE_POSITION = "vaccine_position"
    const val VACCINE_INFO = "vaccine_info"
}
