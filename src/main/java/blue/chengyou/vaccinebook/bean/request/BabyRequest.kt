package blue.chengyou.vaccinebook.bean.request

/**
 * <pre>
 *     desc   : 添加宝宝请求Bean
 * </pre>
 */
data class BabyRequest(
        var babyId: String,     //宝宝ID
        var sex: Int,           //宝宝性别  -1：未设置    1：男宝    0：女宝
        var birthdayYear: Int,  //宝宝出生日期-年份
        var birthdayMonth: Int, //宝宝出生日期-月份
        var birthdayDay: Int,   //宝宝出生日期-天
        var nickName: String,   //宝宝昵称
        var avatar: String? = "",    //宝宝大头像
        var thumb: String? = "",     //宝宝小头像
        var extra: String? = "",    //预留字段
        var vaccineList: List<VaccineRequest>? = null    //宝宝已注射的疫苗列表
)
