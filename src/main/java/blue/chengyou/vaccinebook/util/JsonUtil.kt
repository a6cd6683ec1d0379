package blue.chengyou.vaccinebook.util

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.JsonObject

object JsonUtil {

    /**
     * 将json对象转换成json字符串
     */
    fun toJSONString(bean: Any?): String {
        // A new Gson instance is created on each call.
        val g = Gson()
        return g.toJson(bean)
    }

    /**
     * 通过json和key获取想要的字符串值
     */
    fun getStringByKey(json: String, key: String): String? {
        try {
            val g = Gson()
            // Malformed or non-object JSON throws. The exception is caught and null is returned.
            val jsonObj = g.fromJson(json, JsonObject::class.java)
            if (jsonObj.has(key)) {
                val jsonValue = jsonObj[key] ?: return null
                // A string value comes back as plain text ({"a":"x"} with key "a" gives "x"); any
                // other value as its JSON text.
                return if (jsonValue.isJsonPrimitive && jsonValue.asJsonPrimitive.isString) jsonValue.asString else jsonValue.toString()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * 将json字符串转换为对应的实体对象
     *
     * @param json  json字符串
     * @param clazz 实体类
     * @return 返回实体对象
     */
    fun <T> parseObject(json: String, clazz: Class<T>): T? {
        var `object`: T? = null
        try {
            val g = Gson()
            // On a parse failure the stack trace is printed and null is returned.
            `object` = g.fromJson(json, clazz)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return `object`
    }

    /**
     * 将json字符串转换为对应的List集合
     *
     * @param json json字符串
     * @param c    集合Item类
     * @return 返回集合
     */
    fun <T> json2List(json: String?, c: Class<T>): MutableList<T>? {
        // Null or empty input returns null, not an empty list.
        if (TextUtils.isEmpty(json)) {
            return null
        }
        val list: MutableList<T> = ArrayList()
        val parser = com.google.gson.JsonParser()
        // Not wrapped in try. Malformed or non-array JSON throws to the caller.
        val arry: com.google.gson.JsonArray = parser.parse(json).asJsonArray
        for (jsonElement in arry) {
            val g = Gson()
            val bean = g.fromJson(jsonElement, c)
            list.add(bean)
        }
        return list
    }
}
