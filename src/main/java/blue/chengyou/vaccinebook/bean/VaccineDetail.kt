package blue.chengyou.vaccinebook.bean

import java.io.Serializable

/**
 * 保存一个疫苗的详细信息
 * @property id Int
 * @property month Int
 * @property name String
 * @property needleCount Int
 * @property totalNeedleCount Int
 * @property isOwnExpense Boolean
 * @property addDay Int
 * @property descEffect String?
 * @property descObject String?
 * @property descDosage String?
 * @property descParts String?
 * @property noticePrecautions String?
 * @property noticeReaction String?
 * @property noticeDisable String?
 * @property reseedingRule String?
 * @constructor
 */
data class VaccineDetail(
        var id: Int,
        val month: Int,
        var name: String,
        var needleCount: Int,
        var totalNeedleCount: Int = 0,
        var isOwnExpense: Boolean,
        var addDay: Int,
        var descEffect: String? = null,
        var descObject: String? = null,
        var descDosage: String? = null,
        var descParts: String? = null,
        var noticeDisable: String? = null,
        var noticePrecautions: String? = null,
        var noticeReaction: String? = null,
        var reseedingRule: String? = null
) : Serializable
