/*
 * A centered loading dialog sized from the screen width, with a line of text that callers can set.
 * Both show and dismiss are guarded, so calls made at the wrong time do not throw. The setters
 * return the dialog for chaining.
 */
package blue.chengyou.vaccinebook.widget.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager

import blue.chengyou.vaccinebook.R
import blue.chengyou.vaccinebook.databinding.LayoutCenterLoadingBinding
import blue.chengyou.vaccinebook.util.CommonFunction
import blue.chengyou.vaccinebook.util.DensityUtil

//中心loading弹框
class CenterLoadingDialog(private var mContext: Context) : Dialog(mContext, R.style.loadingDialogStyle) {
    //根布局
    private val rootBinding: LayoutCenterLoadingBinding = LayoutCenterLoadingBinding.inflate(LayoutInflater.from(mContext))

    init {
        setContentView(rootBinding.root)
        //设置window属性
        val lp:WindowManager.LayoutParams? = window?.attributes
        lp?.gravity = Gravity.CENTER
        //大小
        lp?.width = (DensityUtil.getScreenWidth(mContext)*0.4f).toInt()
        // Both sides are derived from the screen width, so a 1080 px wide screen gives a box of
        // 432 by 378 px.
        lp?.height= (DensityUtil.getScreenWidth(mContext)*0.35f).toInt()
        //dialog位置设置
        window?.attributes=lp
        //设置动画
        window?.setWindowAnimations(R.style.loadingDialogAnimation)
        //去除白边
        window?.decorView?.minimumWidth= (DensityUtil.getScreenWidth(mContext)*0.4f).toInt()
        // The decor view minimums repeat the window size so the decor view is not measured smaller
        // than the box, and its padding is cleared.
        window?.decorView?.minimumHeight= (DensityUtil.getScreenWidth(mContext)*0.35f).toInt()
        window?.decorView?.setPadding(0, 0, 0, 0)

        //设置可点击屏幕外关闭
        this.setCanceledOnTouchOutside(true)
    }

    override fun show() {
        // The dialog shows only when CommonFunction.checkActIsActivity accepts the context.
        // Exceptions from showing are printed and swallowed.
        if (CommonFunction.checkActIsActivity(mContext)){
            try {
                super.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun dismiss() {
        // Skipping when the dialog is not showing makes repeated dismiss calls harmless.
        // Exceptions from dismissing are printed and swallowed.
        if (isShowing){
            try {
                super.dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    //是否可取消
    fun cancelable(cancelable: Boolean):CenterLoadingDialog{
        this.setCancelable(cancelable)
        return this
    }

    //设置loading文本
    fun loadingText(loadingText:String):CenterLoadingDialog{
        rootBinding.tvCenterLoading.text=loadingText
        return this
    }
}
