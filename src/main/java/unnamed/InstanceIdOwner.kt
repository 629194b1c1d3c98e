package unnamed

/** A fragment that tells its instances apart in the lifecycle log. */
interface InstanceIdOwner {
    val instanceId: String?
}
