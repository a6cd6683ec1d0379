package blue.chengyou.vaccinebook.bean

import java.io.Serializable

/**
 * <pre>
 * desc：儿童疫苗Bean
</pre> *
 */
data class VaccineRankBean(
    var id: Int,//ID总表
    val month: Int,//月口
    var name: String,//疫苗名称
    var totalNeedleCount: Int = 0,//总针次
    var isOwnExpense: Boolean,//是否自费
    var descEffect: String? = null,//描述疾病本文
    var descPrice: String? = null,//描述自费本文
    var shortDesc: String? = null,//描述简述
) : Serializable
