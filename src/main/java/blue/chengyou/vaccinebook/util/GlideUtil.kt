/*
 * Wraps Glide to load URL images into ImageViews with the decoded result cached on disk, and
 * shrinks Bitmaps to JPEG bytes under a size limit for sharing.
 */
package blue.chengyou.vaccinebook.util

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import blue.chengyou.vaccinebook.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import java.io.ByteArrayOutputStream

object GlideUtil {
    // Glide加载图片
    fun loadCommonImage(context: Context, url: String, imageView: ImageView, placeholder: Int = R.color.gray) {
        Glide.with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .error(placeholder)
                .into(imageView)
    }
    fun loadThumbImage(context: Context, url: String, imageView: ImageView){
        Glide.with(context)
            .load(url)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .into(imageView)
    }

    // 获取小程序分享图
    fun getWeChatMiniShareImage(bitmap: Bitmap): ByteArray? {
        // The limit is in kilobytes, since getShareImage compares bytes divided by 1024.
        return getShareImage(bitmap,128)
    }

    // 获取分享图
    fun getShareImage(bitmap: Bitmap, sizeLimit: Long): ByteArray? {
        val baos = ByteArrayOutputStream()
        var qualityNum = 100
        bitmap.compress(Bitmap.CompressFormat.JPEG, qualityNum, baos)
        return try {
            // Size is compared in whole kilobytes, so 128.9 KB counts as 128 and passes a limit of
            // 128; each pass still over re-encodes, then lowers quality by 10.
            while (baos.toByteArray().size / 1024 > sizeLimit) {
                baos.reset()
                bitmap.compress(Bitmap.CompressFormat.JPEG, qualityNum, baos)
                qualityNum -= 10
            }
            baos.toByteArray()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
