package blue.chengyou.vaccinebook.bean.request

/**
 * <pre>
 *     desc   : 宝宝已注射的疫苗数据Bean
 * </pre>
 */
data class BabyVaccineRequest(
        var babyId: String,  //宝宝ID
        var id: Int,   //注射疫苗ID
        var vaccinateDate: String,   //宝宝注射疫苗日期
        var isVaccinated: Boolean,   //是否已完成注射
        var extra: String? = "",    //预留字段
)
