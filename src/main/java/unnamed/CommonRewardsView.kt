package unnamed

/** A rewards screen with the loyalty service's outage banner. */
interface CommonRewardsView {
    fun showComarchError()
    fun hideComarchError()
}
