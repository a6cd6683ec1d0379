package blue.chengyou.vaccinebook.bean.request

/**
 * <pre>
 *     desc   : 意见反馈请求Bean
 * </pre>
 */
data class FeedBackRequest(
        var content: String,     //反馈内容
        var phone: String? = "",    //联系电话
)
