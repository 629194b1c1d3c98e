package unnamed

/** The home rewards card's navigation, as its presenter drives it. */
interface HomeRewardsView {
    fun gotoRedemptionFlow()
    fun gotoRewards()
    fun gotoProfile()
    fun gotoDoNotRent(doNotRentPhoneNumber: String)
}
