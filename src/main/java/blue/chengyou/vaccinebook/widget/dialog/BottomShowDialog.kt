/*
 * A bottom-anchored dialog with a title header, a cancel button, a confirm button, and a slot for
 * content supplied by the caller. The constructor places the window full width at the bottom and
 * wires up the buttons. Callers then chain setters such as setTitle and setDialogContentView
 * before calling show. Each button reports to the listener, when one is set, and then dismisses
 * the dialog.
 */
package blue.chengyou.vaccinebook.widget.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager

import blue.chengyou.vaccinebook.R
import blue.chengyou.vaccinebook.databinding.LayoutBottomDialogBinding
import blue.chengyou.vaccinebook.util.CommonFunction
import blue.chengyou.vaccinebook.util.DensityUtil

//底部展示的dialog
class BottomShowDialog(private var mContext: Context) : Dialog(mContext, R.style.customDialogStyle) {
    //根布局
    private val rootBinding: LayoutBottomDialogBinding = LayoutBottomDialogBinding.inflate(LayoutInflater.from(mContext))

    //监听，传出按钮点击事件
    private var bottomDialogListener: BottomDialogListener? = null
    //Dialog内容view
    private var contentView:View?=null

    init {
        // rootBinding is a property declared above this block, so it is already inflated at this
        // point.
        setContentView(rootBinding.root)
        //设置window属性
        val lp: WindowManager.LayoutParams? = window?.attributes
        lp?.gravity = Gravity.BOTTOM
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT	//宽度
        lp?.horizontalMargin = 0f
        //dialog位置设置
        window?.attributes=lp
        //设置动画
        window?.setWindowAnimations(R.style.bottomShowDialogAnimation)
        //去除白边
        window?.decorView?.minimumWidth= DensityUtil.getScreenWidth(mContext)
        // A minimum width equal to the screen width, together with zero padding, lets the content
        // span the full width instead of keeping the default dialog inset.
        window?.decorView?.setPadding(0, 0, 0, 0)
        //设置可点击屏幕外关闭
        this.setCanceledOnTouchOutside(true)

        initListener()
    }

    override fun show() {
        // The dialog shows only if CommonFunction.checkActIsActivity accepts the context. Any
        // exception from showing is printed and swallowed, which leaves the dialog hidden.
        if (CommonFunction.checkActIsActivity(mContext)){
            try {
                super.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun initListener(){
        rootBinding.tvCancel.setOnClickListener {
            if (bottomDialogListener!=null){
                bottomDialogListener!!.onCancelClick()
            }
            dismiss()
        }

        rootBinding.tvSure.setOnClickListener {
            if (bottomDialogListener!=null){
                bottomDialogListener!!.onSureClick()
            }
            dismiss()
        }
    }

    //是否可取消
    fun cancelable(cancelable: Boolean):BottomShowDialog{
        this.setCancelable(cancelable)
        return this
    }

    //设置对话框标题
    fun setTitle(titleText:String?):BottomShowDialog{
        // A null or empty title keeps whatever text the layout already has.
        if (!titleText.isNullOrEmpty()){
            rootBinding.tvDialogTitle.text=titleText
        }
        return this
    }

    //设置对话框显示view
    fun setDialogContentView(contentView:View):BottomShowDialog{
        this.contentView = contentView
        // Each call appends another view, and views added earlier stay in the content area.
        rootBinding.llDialogContent.addView(this.contentView)
        return this
    }

    //设置头部是否展示
    fun showHeader(isShow:Boolean):BottomShowDialog{
        rootBinding.llBottomDialogHeader.visibility=
            if (isShow) View.VISIBLE
            else View.GONE
        return this
    }

    interface BottomDialogListener{
        fun onCancelClick()
        fun onSureClick()
    }

    fun setBottomDialogListener(bottomDialogListener: BottomDialogListener?){
        // Passing null clears the listener; the buttons then only dismiss the dialog.
        this.bottomDialogListener=bottomDialogListener
    }

}
