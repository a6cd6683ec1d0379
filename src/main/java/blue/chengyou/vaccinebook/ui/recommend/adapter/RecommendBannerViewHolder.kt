package blue.chengyou.vaccinebook.ui.recommend.adapter

import android.content.Context
import android.view.View
import blue.chengyou.vaccinebook.base.BaseViewHolder
import blue.chengyou.vaccinebook.bean.RecommendBanner
import blue.chengyou.vaccinebook.databinding.ItemRecommendBannerViewHolderBinding

class RecommendBannerViewHolder(val context: Context, private val viewBinding:ItemRecommendBannerViewHolderBinding, itemView: View):
    BaseViewHolder
    (viewBinding,itemView){
    private var bannerAdapter: RecommendBannerAdapter?=null

    // The pager is built only on the first bind. Later binds keep the first pages, even when given
    // a different list.
    fun setData(bannerList:ArrayList<RecommendBanner>){
        if(bannerAdapter!=null){
            return
        }
        bannerAdapter=RecommendBannerAdapter(context)
        viewBinding.bannerViewPager.setAdapter(bannerAdapter)
        viewBinding.bannerViewPager.create(bannerList)
    }

    // The adapter calls these through the banner holder it keeps.
    fun stopLoop(){
        viewBinding.bannerViewPager.stopLoop()
    }

    fun startLoop(){
        viewBinding.bannerViewPager.startLoop()
    }
}
