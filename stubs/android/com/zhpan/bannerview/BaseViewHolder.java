// Stand-in for BaseViewHolder of the zhpan BannerViewPager library, because that library is not
// served by Maven Central. It holds one banner page's view.
package com.zhpan.bannerview;

import android.view.View;

public class BaseViewHolder<T> {
    public final View itemView;

    public BaseViewHolder(View itemView) {
        this.itemView = itemView;
    }
}
