package unnamed

/** An activity that tells its instances apart in the lifecycle log. */
interface InstanceIdProvider {
    fun getInstanceId(): String
}
