package unnamed

/** The special terms of a car class (vans, trucks) that the member accepts before going on. */
interface CarClassSpecialConditionView {
    fun exitFlow()
    fun setItemDetailsTitle(carClassName: String)
    fun showMeetGreetScreen()
    fun showReservationProductsScreen()
    fun showTermsAndConditionsList(termsList: List<String>)
}
