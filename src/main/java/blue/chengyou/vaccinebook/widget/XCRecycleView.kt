/*
 * A RecyclerView that smoothly scrolls a given adapter position to the top of the list. Targets
 * already on screen are moved by a pixel offset. Targets below the visible range are first
 * scrolled into view, and a pending flag then makes the idle callback repeat the move once the
 * target is visible.
 */
package blue.chengyou.vaccinebook.widget

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

//自定义可RecycleView
class XCRecycleView : RecyclerView {

    /**
     * Set only when the first pass targets a position below the visible range, and cleared at the
     * next idle state.
     */
    private var shouldScroll = false
    private var shouldScrollToPosition = 0

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)


    /**
     * 第一个可见index
     * 最后一个可见index
     * 如果index在此区间内，使用smoothScrollBy，否则，先使用smoothScrollToPosition，然后在onScrollStateChanged中再移动一次
     */
    fun xcSmoothMoveToPosition(position: Int) {
        val firstItem: Int = getChildLayoutPosition(getChildAt(0))
        val lastItem: Int = getChildLayoutPosition(getChildAt(childCount - 1))
        when {
            position < firstItem -> {
                smoothScrollToPosition(position)
            }
            position <= lastItem -> {
                // For example, with positions 10 to 15 visible and a target of 12, the child index
                // is 2. If that child's top is at 300 px, the list scrolls by 300 px so the child
                // reaches the top.
                val movePosition = position - firstItem
                if (movePosition in 0 until childCount) {
                    val top: Int = getChildAt(movePosition).top
                    smoothScrollBy(0, top)
                }
            }
            else -> {
                smoothScrollToPosition(position)
                shouldScroll = true
                shouldScrollToPosition = position
            }
        }

    }


    //当屏幕停止滚动，且shouldScroll为true，则调用移动的方法
    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (shouldScroll && RecyclerView.SCROLL_STATE_IDLE == state) {
            shouldScroll = false
            xcSmoothMoveToPosition(shouldScrollToPosition)
        }
    }

}
