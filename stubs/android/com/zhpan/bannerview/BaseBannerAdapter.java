// Stand-in for BaseBannerAdapter of the zhpan BannerViewPager library, because that library is
// not served by Maven Central. Subclasses name each page's layout and fill it.
package com.zhpan.bannerview;

public abstract class BaseBannerAdapter<T> {
    public abstract int getLayoutId(int viewType);

    public abstract void bindData(BaseViewHolder<T> holder, T data, int position, int pageSize);
}
