package blue.chengyou.vaccinebook.util

/**
 * Collection帮助类
 */
object CollectionUtil {
    /**
     * 是空
     * @param collections Collection<*>?
     * @return Boolean
     */
    fun isEmpty(collections: Collection<*>?): Boolean {
        // Null counts as empty.
        return collections == null || collections.isEmpty()
    }

    /**
     * 不是空
     * @param collections Collection<*>?
     * @return Boolean
     */
    fun isNotEmpty(collections: Collection<*>?): Boolean {
        // Negation of isEmpty, so null gives false.
        return !(collections == null || collections.isEmpty())
    }
}
