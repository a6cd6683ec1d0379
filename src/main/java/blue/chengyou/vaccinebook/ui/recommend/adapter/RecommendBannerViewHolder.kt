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
    private var bannerList: List<RecommendBanner>?=null

    // The adapter is made once. A bind with a different list creates the pages from it; a rebind
    // with the same list leaves the pager and its loop as they are.
    fun setData(bannerList:ArrayList<RecommendBanner>){
        if(bannerAdapter==null){
            bannerAdapter=RecommendBannerAdapter(context)
            viewBinding.bannerViewPager.setAdapter(bannerAdapter)
        }
        if(bannerList==this.bannerList){
            return
        }
        this.bannerList=bannerList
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
