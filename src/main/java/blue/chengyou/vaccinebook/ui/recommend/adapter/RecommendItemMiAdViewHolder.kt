/*
 * Shows a Mimo TemplateAd inside a recommend list row, collapsing the row to zero height when the
 * ad fails to render or is dismissed.
 */
package blue.chengyou.vaccinebook.ui.recommend.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import blue.chengyou.vaccinebook.base.BaseViewHolder
import blue.chengyou.vaccinebook.databinding.ItemRecommendMiAdBinding
import com.miui.zeus.mimo.sdk.TemplateAd

class RecommendItemMiAdViewHolder(
    val context: Context,
    private val viewBinding: ItemRecommendMiAdBinding,
    itemView: View,
) : BaseViewHolder(viewBinding, itemView) {
    fun setData(templateAd: TemplateAd) {
        // Undo any zero height left by an earlier failure or dismissal, since view holders are
        // reused across rows.
        viewBinding.root.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        viewBinding.root.visibility = View.VISIBLE
        // Drop the previous ad's views before showing this one, so ads don't stack.
        viewBinding.llRecommendAdContainer.removeAllViews()
        templateAd.show(viewBinding.llRecommendAdContainer, object : TemplateAd.TemplateAdInteractionListener {
            override fun onAdRenderFailed(errorCode: Int, errorMsg: String) {
                // Height 0 collapses the row even though visibility stays VISIBLE; requestLayout
                // applies the changed params.
                viewBinding.root.layoutParams.height = 0
                viewBinding.root.requestLayout()
            }

            override fun onAdClick() {

            }

            override fun onAdShow() {

            }

            override fun onAdDismissed() {
                // Dismissal collapses the row the same way as a render failure.
                viewBinding.root.layoutParams.height = 0
                viewBinding.root.requestLayout()
            }

        })
    }
}
