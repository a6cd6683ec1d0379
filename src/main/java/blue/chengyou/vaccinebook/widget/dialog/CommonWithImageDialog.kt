/*
 * Builds a centred dialog with an image, a bold title, a description, a confirm button and a close
 * icon, configured through chained setters that return the same dialog. The constructor sizes the
 * window to 75% of the screen width, wires the two controls and gives the title a bold typeface.
 * The confirm button and the close icon each call the optional listener before dismissing. Null or
 * empty text arguments keep the layout's existing text.
 */
package blue.chengyou.vaccinebook.widget.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import blue.chengyou.vaccinebook.R
import blue.chengyou.vaccinebook.databinding.LayoutCommonWithImageDialogBinding
import blue.chengyou.vaccinebook.util.CommonFunction
import blue.chengyou.vaccinebook.util.DensityUtil
import blue.chengyou.vaccinebook.util.FontsUtil

/**
 * 包含图片的通用弹窗
 *
 * @property mContext Context
 */
class CommonWithImageDialog(private var mContext: Context) : Dialog(mContext, R.style.customDialogStyle) {

    private val rootBinding = LayoutCommonWithImageDialogBinding.inflate(LayoutInflater.from(mContext))

    private var commonImageDialogListener: CommonImageDialogListener? = null

    private var forceUpdate = false

    init {

        setContentView(rootBinding.root)

        window?.attributes?.apply {

            gravity = Gravity.CENTER

            //设置弹窗宽度
            width = (DensityUtil.getScreenWidth(this@CommonWithImageDialog.mContext) * 0.75f).toInt()

        }.also {
            // Reassigning the attributes makes the window apply the gravity and width; a 1440 px
            // wide screen gives a 1080 px dialog.
            window?.attributes = it
        }

        //设置动画效果
        window?.setWindowAnimations(R.style.loadingDialogAnimation)

        //设置弹窗宽度，上下padding都要设置为0，要不然弹窗宽度会小于设置的
        window?.decorView?.minimumWidth = (DensityUtil.getScreenWidth(this.mContext) * 0.75f).toInt()
        window?.decorView?.setPadding(0, 0, 0, 0)

        setCanceledOnTouchOutside(true)

        initListener()

        // Only the title gets the bold typeface from FontsUtil; the description and the button
        // keep the fonts set in the layout.
        rootBinding.tvTitleImageDialog.typeface = FontsUtil.getPrimaryBoldFont()

    }

    override fun show() {
        // Show goes ahead only when CommonFunction.checkActIsActivity accepts the context.
        // Exceptions from the platform show are printed and dropped rather than thrown.
        if (CommonFunction.checkActIsActivity(mContext)) {
            try {
                super.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 注册监听
     */
    private fun initListener() {

        rootBinding.btnSure.setOnClickListener {
            commonImageDialogListener?.onSureClick()
            this.dismiss()
        }

        // The close icon is the cancel action here: it reports onCancelClick, whereas a touch
        // outside dismisses without notifying anyone.
        rootBinding.imgCloseImageDialog.setOnClickListener {
            commonImageDialogListener?.onCancelClick()
            this.dismiss()
        }

    }

    /**
     * 设置弹窗标题
     *
     * @param titleText String?
     */
    fun setTitle(titleText: String?): CommonWithImageDialog {

        if (!titleText.isNullOrEmpty()) {

            rootBinding.tvTitleImageDialog.text = titleText

        }

        return this

    }

    /**
     * 设置文本内容
     *
     * @param content String?
     */
    fun setContent(content: String?): CommonWithImageDialog {

        if (!content.isNullOrEmpty()) {

            rootBinding.tvDescImageDialog.text = content

        }

        return this

    }

    /**
     * 设置确认按钮文本
     *
     * @param btnText String?
     */
    fun setPositiveText(btnText: String?): CommonWithImageDialog {

        if (!btnText.isNullOrEmpty()) {

            rootBinding.btnSure.text = btnText

        }

        return this

    }

    /**
     * 设置图片
     *
     * @param imageResource Int
     */
    fun setImage(imageResource: Int): CommonWithImageDialog {
        // Unlike the text setters, this one has no guard, so whatever resource id is passed is
        // applied to the image view.
        rootBinding.imgImageDialog.setImageResource(imageResource)
        return this
    }

    /**
     * 设置按键点击事件监听
     *
     * @param commonImageDialogListener CommonImageDialogListener?
     */
    fun setCommonWithImageDialogListener(commonImageDialogListener: CommonImageDialogListener?) {
        this.commonImageDialogListener = commonImageDialogListener
    }

    /**
     * 用于监听按键点击事件
     *
     */
    interface CommonImageDialogListener {

        /**
         * 确认按钮监听事件
         *
         */
        fun onSureClick()

        /**
         * 取消按钮监听事件
         *
         */
        fun onCancelClick()

    }

}
