/*
 * Keeps the chosen font pair: init reads a saved index into FONTS and loads its regular and bold
 * files from the "fonts" assets, and the getters return those Typefaces, falling back to system
 * defaults until init has run.
 */
package blue.chengyou.vaccinebook.util

import android.app.Application
import android.graphics.Typeface
import blue.chengyou.vaccinebook.base.MyApplication

object FontsUtil {
    private var primaryFontValue: Typeface? = null
    private var primaryBoldFontValue: Typeface? = null

    /**
     * Index 0 holds empty names and stands for the system font; each other entry pairs a regular
     * file with its bold file, and one file may serve as both.
     */
    val FONTS = mutableListOf(
        Pair("", ""),
        Pair(
            "TsangerYuYangT_W03_W03.ttf",
            "TsangerYuYangT_W04_W04.ttf"
        ), Pair(
            "AlimamaFangYuanTiVF-Thin.ttf",
            "AlimamaFangYuanTiVF-Thin.ttf"
        )
    )

    // 默认字体
    var defaultFont = 0

    // 初始化方法
    fun init(application: Application) {
        // Read from "key_default_font", 0 when unset; any value above 0 is used directly as a
        // FONTS index.
        defaultFont = SharedPreferencesUtil.get(application, "key_default_font", 0) as Int
        if (defaultFont > 0) {
            primaryFontValue = Typeface.createFromAsset(
                    application.assets,
                    "fonts/" + FONTS[defaultFont].first
            )
            primaryBoldFontValue = Typeface.createFromAsset(
                    application.assets,
                    "fonts/" + FONTS[defaultFont].second
            )
        } else {
            primaryFontValue = Typeface.DEFAULT
            primaryBoldFontValue = Typeface.defaultFromStyle(Typeface.BOLD)
        }
    }

    // 获取字体
    fun getFont(fontName: String): Typeface {
        return if (StringUtil.isEmpty(fontName)) {
            Typeface.DEFAULT
        } else {
            Typeface.createFromAsset(MyApplication.INSTANCE.assets, "fonts/$fontName")
        }
    }

    // 获取主体无衬线字体
    fun getPrimaryFont(): Typeface =
        primaryFontValue ?: Typeface.DEFAULT

    // 获取粗体主体无衬线字体
    fun getPrimaryBoldFont(): Typeface =
        primaryBoldFontValue ?: Typeface.defaultFromStyle(Typeface.BOLD)

    // 获取Slogan粗体字体
    fun getSloganBoldFont(): Typeface =
        getPrimaryBoldFont() // 修改此处可用于设置Slogan粗体
}
