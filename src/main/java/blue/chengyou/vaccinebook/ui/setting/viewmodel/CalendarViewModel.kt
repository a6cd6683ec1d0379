package blue.chengyou.vaccinebook.ui.setting.viewmodel

import blue.chengyou.vaccinebook.ui.main.viewmodel.MainViewModel

/**
 * The reminder page's view model: setCalendarEvents writes the vaccine events as MainViewModel does.
 */
class CalendarViewModel : MainViewModel()
