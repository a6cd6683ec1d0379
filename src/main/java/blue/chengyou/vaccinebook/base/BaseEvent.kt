/*
 * Carries an integer event code and optional payload over EventBus; the constants are codes 1 to
 * 7, so the default 0 matches none.
 */
package blue.chengyou.vaccinebook.base

class BaseEvent(var eventCode: Int = 0, var data: Any ?= null) {

    companion object {
        const val EXCHANGE_BABY = 1

        const val REFRESH_BABY_LIST = 2

        const val USER_LOGIN = 3

        const val USER_LOGOUT = 4

        const val USER_UPDATE = 5

        const val EXCHANGE_FONT = 6

        const val CHANGE_MAIN_TAB = 7
    }

}
