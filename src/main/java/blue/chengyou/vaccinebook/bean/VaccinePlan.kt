package blue.chengyou.vaccinebook.bean

/**
 * 用来表示接种规划安排
 * 属性有：一个为当前规划是否已经被使用，一个用于保存接种规划中的记录
 * @property isSetPlan Boolean
 * @property planVaccineList ArrayList<VaccineInfo>
 * @constructor
 */
data class VaccinePlan(var isSetPlan: Boolean = false, var planVaccineList: ArrayList<VaccineInfo>)
