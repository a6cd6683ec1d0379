/*
 * A notice bar that inflates its content from a binding and passes close clicks and notice clicks
 * to an optional listener. Every constructor runs init, so rootBinding is set before any setter
 * can use it. The setters return the view for chaining, and show and dismiss only change
 * visibility.
 */
package blue.chengyou.vaccinebook.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout

import blue.chengyou.vaccinebook.databinding.LayoutNoticeViewBinding

class NoticeView : RelativeLayout {
    private lateinit var rootBinding: LayoutNoticeViewBinding
    private var onNoticeViewListener: OnNoticeViewListener? = null

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    private fun init(context: Context) {
        // Inflated without a parent, so the layout root's own params are dropped and replaced by
        // the full-width, wrap-height params passed to addView.
        rootBinding = LayoutNoticeViewBinding.inflate(LayoutInflater.from(context))
        addView(
            rootBinding.root,
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        )
        //关闭
        rootBinding.imgNoticeClose.setOnClickListener {
            // Hides before notifying, so the listener sees the bar already gone; with no listener
            // set, closing still works.
            dismiss()
            onNoticeViewListener?.onCloseClick()
        }
        //点击公告
        rootBinding.tvNoticeContent.setOnClickListener {
            // Clicks on the content do nothing when no listener is set.
            onNoticeViewListener?.onNoticeClick()
        }
    }

    //设置公告内容
    fun setNoticeContent(content: String): NoticeView {
        rootBinding.tvNoticeContent.text = content
        return this
    }

    //设置公告点击监听
    fun setNoticeListener(onNoticeViewListener: OnNoticeViewListener): NoticeView {
        this.onNoticeViewListener = onNoticeViewListener
        return this
    }

    fun dismiss() {
        visibility = View.GONE
    }

    fun show() {
        rootBinding.tvNoticeContent.requestFocus()
        visibility = View.VISIBLE
    }

    fun contentRequestFocus(){
        rootBinding.tvNoticeContent.requestFocus()
    }

    interface OnNoticeViewListener {
        fun onCloseClick()
        fun onNoticeClick()
    }
}
