/*
 * Binds one question-and-answer row. Each text is prefixed with a placeholder character that an
 * ImageSpan draws as a 20dp icon, and answer phrases listed in highLight are recoloured.
 * AskAdapter calls setData for every content position, and each call builds fresh spans from the
 * given AskBean.
 */
package blue.chengyou.vaccinebook.ui.ask.adapter

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.View

import blue.chengyou.vaccinebook.R
import blue.chengyou.vaccinebook.base.BaseViewHolder
import blue.chengyou.vaccinebook.bean.AskBean
import blue.chengyou.vaccinebook.databinding.ItemAskContentBinding
import blue.chengyou.vaccinebook.util.DensityUtil
import blue.chengyou.vaccinebook.util.FontsUtil
import blue.chengyou.vaccinebook.util.StringUtil

class AskItemViewHolder(
    val context: Context,
    private val viewBinding: ItemAskContentBinding,
    itemView: View
) : BaseViewHolder(viewBinding, itemView) {

    fun setData(content:AskBean) {
        //问题
        val stringQuestion = "* ${content.ask}"
        val spannableStringBuilderQuestion = SpannableStringBuilder(stringQuestion)
        val questionDrawable = context.getDrawable(R.mipmap.icon_wen)
        // An ImageSpan draws its drawable at the drawable's bounds, so they are set to a 20dp
        // square first.
        questionDrawable?.setBounds(
            0,
            0,
            DensityUtil.dp2px(context, 20f),
            DensityUtil.dp2px(context, 20f)
        )

        val imageSpan = questionDrawable?.let { ImageSpan(it, ImageSpan.ALIGN_BOTTOM) }
        // The span covers only index 0, the leading asterisk, so the icon takes its place and the
        // following space separates the icon from the text.
        spannableStringBuilderQuestion.setSpan(
            imageSpan,
            0,
            1,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        viewBinding.tvAskQuestion.text = spannableStringBuilderQuestion
        viewBinding.tvAskQuestion.typeface = FontsUtil.getPrimaryBoldFont()

        //回复
        val stringContent = "* ${content.answer}"
        val spannableStringBuilder = SpannableStringBuilder(stringContent)
        val answerDrawable = context.getDrawable(R.mipmap.icon_da)
        answerDrawable?.setBounds(
            0,
            0,
            DensityUtil.dp2px(context, 20f),
            DensityUtil.dp2px(context, 20f)
        )
        val answerImageSpan =
            answerDrawable?.let { ImageSpan(it, ImageSpan.ALIGN_BOTTOM) }
        spannableStringBuilder.setSpan(
            answerImageSpan,
            0,
            1,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        // Offsets come from stringContent, which matches the builder's text, so the two-character
        // prefix is already counted. Example: answer "ab cd" with highlight "cd" gives
        // stringContent "* ab cd", start 5 and end 7. indexOf finds only the first occurrence, so
        // a repeated phrase is coloured once, and empty entries are skipped.
        val highLight = content.highLight
        if (highLight != null) {
            highLight.forEach {
                if (StringUtil.isEmpty(it)) return@forEach
                val startOfHighLight = stringContent.indexOf(it)
                // highlight text not found in the answer
                if (startOfHighLight < 0) return@forEach
                val endOfHighLight = it.length + startOfHighLight
                spannableStringBuilder.setSpan(
                    ForegroundColorSpan(context.getColor(R.color.primaryColor)),
                    startOfHighLight,
                    endOfHighLight,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
            }
        }
        viewBinding.tvAskContent.text = spannableStringBuilder

    }

}
