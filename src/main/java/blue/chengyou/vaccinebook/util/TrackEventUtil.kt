/*
 * Reports named analytics events to Umeng through MobclickAgent, using the application instance as
 * context, and writes each report to the debug log. The string constants are the event ids that
 * callers pass in. An event goes out either on its own or with a map of string attributes.
 */
package blue.chengyou.vaccinebook.util

import blue.chengyou.vaccinebook.base.MyApplication
import com.umeng.analytics.MobclickAgent

object TrackEventUtil {
    //切换字体事件
    const val EVENT_SET_FONT = "event_set_font"

    //切换推送事件
    const val EVENT_SWITCH_PUSH = "event_switch_push"

    //注销账号
    const val EVENT_LOGOFF_ACCOUNT = "event_logoff_account"

    //App回到前台
    const val EVENT_APP_BACK_FRONT = "event_app_back_front"

    //跳转到登录页面
    const val EVENT_GOTO_LOGIN = "event_goto_login"

    //设置宝宝头像
    const val EVENT_SET_BABY_AVATAR = "event_set_baby_avatar"

    //设置宝宝头像成功
    const val EVENT_SET_BABY_AVATAR_SUCCESS = "event_set_baby_avatar_success"

    //设置宝宝缩略图
    const val EVENT_SET_BABY_THUMB = "event_set_baby_thumb"

    //设置宝宝缩略图成功
    const val EVENT_SET_BABY_THUMB_SUCCESS = "event_set_baby_thumb_success"

    //跳转到推荐页面
    const val EVENT_VIEW_RECOMMEND_PAGE = "event_view_recommend_page"

    //点击查看文章
    const val EVENT_VIEW_ARTICLE = "event_view_article"

    //点击查看疫苗详情
    const val EVENT_VIEW_VACCINE_DETAIL = "event_view_vaccine_detail"

    //跳转到设置疫苗接种计划
    const val EVENT_GOTO_SET_VACCINE_PLAN = "event_goto_set_vaccine_plan"

    //设置接种日期
    const val EVENT_SET_VACCINE_DATE = "event_set_vaccine_date"

    /**
     * 跟踪事件
     * @param eventName 事件名称
     * @param trackMap 事件map
     */
    fun trackEvent(eventName: String, trackMap: Map<String, String?>) {
        // The map goes to onEventObject unchanged; the JSON conversion on the next line only
        // builds the log text.
        MobclickAgent.onEventObject(MyApplication.INSTANCE, eventName, trackMap)
        LogUtil.d("添加埋点：eventName=${eventName}，trackMap=${JsonUtil.toJSONString(trackMap)}")
    }

    /**
     * 跟踪事件
     * @param eventName 事件名称
     */
    fun trackEvent(eventName: String) {
        // Without attributes the plain onEvent call is used, and only the event name is logged.
        MobclickAgent.onEvent(MyApplication.INSTANCE, eventName)
        LogUtil.d("添加埋点：eventName=${eventName}")
    }
}
