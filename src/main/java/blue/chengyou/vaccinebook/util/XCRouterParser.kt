/*
 * Turns a route string into an Activity launch. URLs whose scheme starts with "vaccinebook" map to
 * native pages by host, http and https URLs open in WebViewActivity, and anything else is ignored.
 * jumpPage goes through getRouterIntent to parseNativeIntent, which reads query values with
 * getValueByName; a null Intent anywhere on that path means nothing is started.
 */
package blue.chengyou.vaccinebook.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import blue.chengyou.vaccinebook.ui.article.ArticleDetailActivity
import blue.chengyou.vaccinebook.ui.web.WebViewActivity
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.util.Locale

object XCRouterParser {

    /**
     * 页面跳转
     * @param mContext Context
     * @param url 路由地址
     */
    fun jumpPage(mContext: Context, url: String) {
        val intent = getRouterIntent(mContext, url)
        if (intent != null) {
            mContext.startActivity(intent)
        }
    }

    /**
     * 根据路由获取Intent
     * @param mContext Context
     * @param url 路由地址
     */
    private fun getRouterIntent(mContext: Context, url: String): Intent? {
        var intent: Intent? = null
        val uri = Uri.parse(url)
        val scheme = uri.scheme
        // A string with no scheme, such as "articleDetail?id=1", has a null scheme and yields no
        // Intent.
        if (scheme.isNullOrEmpty() || StringUtil.isEmpty(scheme)) {
            return intent
        }
        if (scheme.startsWith("vaccinebook")) {
            intent = parseNativeIntent(mContext, uri)
        } else if (scheme.startsWith("http") || scheme.startsWith("https")) {
            intent = Intent(mContext, WebViewActivity::class.java)
            val bundle = Bundle()
            bundle.putString("web_view_url", url)
            intent.putExtras(bundle)
        }
        return intent
    }

    /**
     * 获取自定义Scheme下的页面
     * @param mContext Context
     * @param uri 路由对象
     */
    private fun parseNativeIntent(mContext: Context, uri: Uri): Intent? {
        // The host is lowercased with Locale.ROOT, so "articleDetail" matches. A missing or
        // unknown host gives null.
        val host = uri.host?.lowercase(Locale.ROOT) ?: return null
        return when (host) {
            "articledetail" -> {
                val intent = Intent(mContext, ArticleDetailActivity::class.java)
                intent.putExtra("key_article_id", getValueByName(uri.toString(), "id"))
                intent
            }

            else -> null
        }
    }

    /**
     * 根据标识符获取对应的值
     * @param url 原路由地址
     * @param keyName 标识符
     * @return 对应的值
     */
    private fun getValueByName(url: String, keyName: String): String? {
        if (StringUtil.isEmpty(url) || StringUtil.isEmpty(keyName)) {
            return null
        }
        // Only the text after the first "?" is searched. Without a "?" the result is null, while a
        // query that lacks the key gives an empty string.
        val start: Int = url.indexOf("?")

        if (start < 0 || start >= url.length) {
            return null
        }
        val queryString = url.substring(start + 1)

        var name: String
        val queries = queryString.split(("\\&").toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray()
        var temp: Array<String>
        var value = ""

        for (s: String in queries) {
            name = s.lowercase(Locale.getDefault())
            // This case-insensitive prefix test only preselects pieces. "idx=5" passes it for the
            // key "id", then fails the exact name check below and is skipped without recursion.
            if (name.startsWith(keyName.lowercase(Locale.getDefault()))) {
                temp = s.split(("=").toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
                // A piece like "id=" splits to just ["id"], so it is skipped and the search goes
                // on.
                if (temp.size >= 2 && keyName.lowercase(Locale.getDefault())
                        .equals(temp[0].lowercase(Locale.getDefault()))
                ) {
                    // Rejoins everything after the first "=", so "id=a=b" yields "a=b".
                    for (i in 1 until temp.size) {
                        value += temp[i]
                        if (i < temp.size - 1) {
                            value += "="
                        }
                    }

                    // If decoding fails, the raw rejoined text is returned; for example, "a%2"
                    // stays "a%2".
                    try {
                        value = URLDecoder.decode(value, "UTF-8")
                    } catch (e: UnsupportedEncodingException) {
                        e.printStackTrace()
                    } catch (e: IllegalArgumentException) {
                        e.printStackTrace()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    return value
                }
            } else {
                // A piece that does not start with the key but holds a "?", such as a nested url,
                // is searched again from its own "?".
                if (s.indexOf("?") >= 0) {
                    // The recursive call has already decoded the value.
                    value = getValueByName(s, keyName) ?: ""

                    if (!StringUtil.isEmpty(value)) {
                        return value
                    }
                }
            }
        }

        if (!StringUtil.isEmpty(value)) {
            try {
                value = URLDecoder.decode(value, "UTF-8")
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        return value
    }
}
