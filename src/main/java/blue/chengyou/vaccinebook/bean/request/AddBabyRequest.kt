package blue.chengyou.vaccinebook.bean.request

/**
 * <pre>
 *     desc   : 新增宝宝请求Bean
 * </pre>
 */
data class AddBabyRequest(
        var uid: String,    //个人ID
        var baby: BabyRequest,  //添加宝宝信息
)
