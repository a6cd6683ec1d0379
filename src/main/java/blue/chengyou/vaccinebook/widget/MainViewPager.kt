/*
 * A ViewPager whose swipe paging stays off until setIsCanScroll(true) is called; only touch
 * handling is changed, so pages can still be switched from code.
 */
package blue.chengyou.vaccinebook.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

class MainViewPager : ViewPager {
    /**
     * Starts false, so a newly created pager ignores swipes.
     */
    private var isCanScroll: Boolean = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        //禁止滑动时直接消费事件，不做滚动
        return if (!isCanScroll) true else super.onTouchEvent(ev)
    }

    /**
     * Not intercepting while locked lets the child views of the pages receive every touch.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        //false表示不拦截
        return if (isCanScroll) super.onInterceptTouchEvent(ev) else false
    }

    fun isCanScroll(): Boolean {
        return isCanScroll
    }

    fun setIsCanScroll(isCanScroll: Boolean) {
        this.isCanScroll = isCanScroll
    }
}
