/*
 * Wraps one private SharedPreferences file to store and read key values, plus JSON-serialized
 * objects for the baby, reminder settings and user. The generic put/get pair picks the typed
 * preference call from the runtime type of the value or default. The object helpers store JSON
 * strings through put and read them back through get with an empty-string default. All writes use
 * apply, so they are saved in the background.
 */
package blue.chengyou.vaccinebook.util

import android.content.Context
import blue.chengyou.vaccinebook.bean.BabyBean
import blue.chengyou.vaccinebook.bean.RemindTimeBean
import blue.chengyou.vaccinebook.bean.UserInfo

object SharedPreferencesUtil {
    /**
     * Every method reads and writes this single file, so keys share one namespace.
     */
    private const val FILE_NAME = "app_config"

    /**
     * 保存数据
     *
     * @param context        上下文环境
     * @param key            保存的key名
     * @param savedValue     保存的数据
     */
    fun put(context: Context, key: String, savedValue: Any) {
        val sharedPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        // The runtime type picks the putter. Other types are stored as their toString text, so get
        // only returns them as a String if given a String default.
        when (savedValue) {
            is String -> {
                editor.putString(key, savedValue)
            }
            is Int -> {
                editor.putInt(key, savedValue)
            }
            is Boolean -> {
                editor.putBoolean(key, savedValue)
            }
            is Float -> {
                editor.putFloat(key, savedValue)
            }
            is Long -> {
                editor.putLong(key, savedValue)
            }
            else -> {
                editor.putString(key, savedValue.toString())
            }
        }
        // apply updates memory at once and writes to disk in the background without blocking.
        editor.apply()
    }

    /**
     * 读取数据
     *
     * @param context        上下文环境
     * @param key            保存的key名
     * @param defaultObject  默认值
     */
    operator fun get(context: Context, key: String, defaultObject: Any?): Any? {
        val sharedPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
        // The default's type chooses the getter. For example, get(ctx, "k", 0) calls getInt and
        // returns 0 when the key is absent. A null default, or any type not listed, returns null.
        // A stored value of a different type makes SharedPreferences throw ClassCastException.
        return when (defaultObject) {
            is String -> {
                sharedPreferences.getString(key, defaultObject)
            }
            is Int -> {
                sharedPreferences.getInt(key, defaultObject)
            }
            is Boolean -> {
                sharedPreferences.getBoolean(key, defaultObject)
            }
            is Float -> {
                sharedPreferences.getFloat(key, defaultObject)
            }
            is Long -> {
                sharedPreferences.getLong(key, defaultObject)
            }
            else -> null
        }
    }

    /**
     * 保存Boolean数据
     *
     * @param context        上下文环境
     * @param key            保存的key名
     * @param savedValue     保存的数据
     */
    fun putBoolean(context: Context, key: String, savedValue: Boolean) {
        val sharedPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
        sharedPreferences.edit().putBoolean(key, savedValue).apply()
    }

    /**
     * 读取Boolean数据
     *
     * @param context        上下文环境
     * @param key            保存的key名
     * @param defaultValue   默认值
     */
    fun getBoolean(context: Context, key: String, defaultValue: Boolean): Boolean {
        val sharedPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
        return sharedPreferences.getBoolean(key, defaultValue)
    }

    /**
     * 保存Int数据
     *
     * @param context        上下文环境
     * @param key            保存的key名
     * @param savedValue     保存的数据
     */
    fun putInt(context: Context, key: String, savedValue: Int) {
        val sharedPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
        sharedPreferences.edit().putInt(key, savedValue).apply()
    }

    /**
     * 读取Int数据
     *
     * @param context        上下文环境
     * @param key            保存的key名
     * @param defaultValue   默认值
     */
    fun getInt(context: Context, key: String, defaultValue: Int): Int {
        val sharedPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
        return sharedPreferences.getInt(key, defaultValue)
    }

    /**
     * 获取baby对象
     */
    fun getBaby(mContext: Context): BabyBean? {
        // An empty-string default makes get call getString, so the result is a String or null.
        val babyInfo = get(mContext, "baby_info", "")

        // An absent key gives the default "", and a cleared baby is stored as "". Both are treated
        // as no baby.
        if (StringUtil.isEmpty(babyInfo as? String)) {
            return null
        }

        return JsonUtil.parseObject(babyInfo as String, BabyBean::class.java)
    }

    /**
     * 清空baby对象
     */
    fun clearBaby(mContext: Context) {
        // The key is overwritten with an empty string instead of removed, which getBaby reads as
        // no baby.
        put(mContext, "baby_info", "")
    }

    /**
     * 获取本地保存的提醒时间对象
     */
    fun getLocalRemind(mContext: Context): RemindTimeBean {
        val remindInfo = get(mContext, "key_remind_info", "") as? String
        // When the parse gives null, a reminder built from the Constant defaults is returned, so
        // callers always get a non-null object.
        return remindInfo?.let { JsonUtil.parseObject(it, RemindTimeBean::class.java) }
            ?: RemindTimeBean(Constant.DEFAULT_REMIND_DAY, Constant.DEFAULT_REMIND_HOUR, "接种前1天8点")

    }

    /**
     * 保存用户信息
     */
    fun putUserInfo(mContext: Context, userInfo: UserInfo) {
        // The user is stored as a JSON string under "user_info" through the generic put.
        SharedPreferencesUtil.put(mContext, "user_info", JsonUtil.toJSONString(userInfo))
    }

    /**
     * 获取用户信息
     */
    fun getUserInfo(mContext: Context) : UserInfo? {
        // The empty-string default means an absent key still yields a String. That value is passed
        // to JsonUtil, whose result decides whether null comes back.
        val userInfo = SharedPreferencesUtil.get(mContext, "user_info", "") as? String
        if (userInfo == null) {
            return null
        } else {
            return JsonUtil.parseObject(userInfo, UserInfo::class.java)
        }
    }
}
