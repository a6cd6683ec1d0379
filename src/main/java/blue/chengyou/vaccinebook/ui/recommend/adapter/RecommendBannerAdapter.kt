/*
 * Binds each banner page: it loads the image with a gray placeholder, and a tap passes the page's
 * linkUrl to XCRouterParser to open a page.
 */
package blue.chengyou.vaccinebook.ui.recommend.adapter

import android.content.Context
import com.makeramen.roundedimageview.RoundedImageView
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import blue.chengyou.vaccinebook.R
import blue.chengyou.vaccinebook.bean.RecommendBanner
import blue.chengyou.vaccinebook.util.GlideUtil
import blue.chengyou.vaccinebook.util.XCRouterParser

class RecommendBannerAdapter(val context: Context):BaseBannerAdapter<RecommendBanner>(){

    override fun bindData(holder: BaseViewHolder<RecommendBanner>, data: RecommendBanner, position: Int, pageSize: Int) {
        // The image view is looked up again on every bind, because this holder type keeps no
        // reference to it.
        var bannerView:RoundedImageView=holder.itemView.findViewById(R.id.banner)
        GlideUtil.loadCommonImage(context,data.imgUrl,bannerView,R.color.gray)
        holder.itemView.setOnClickListener {
            XCRouterParser.jumpPage(context,data.linkUrl)
        }
    }

    /**
     * Every page uses one layout, whatever the viewType.
     */
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_recommend_banner
    }
}
