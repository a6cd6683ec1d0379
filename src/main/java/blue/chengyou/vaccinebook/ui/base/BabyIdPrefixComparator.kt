/*
 * Orders babies by the part of babyId before the first underscore, comparing the parts as strings;
 * any pair that includes a null counts as equal.
 */
package blue.chengyou.vaccinebook.ui.base

import blue.chengyou.vaccinebook.bean.BabyBean

class BabyIdPrefixComparator : Comparator<BabyBean?>{
    override fun compare(o1: BabyBean?, o2: BabyBean?): Int {
        var compare = 0
        if(o1 !=null && o2 != null){
            val prefix1 = o1.babyId.split("_")[0]
            val prefix2 = o2.babyId.split("_")[0]
            compare = compareValues(prefix1, prefix2)
        }
        return compare
    }
}
