package unnamed

/** Build facts that the screens keep beside their lifecycle log. */
class DebugInfo(val isDebugBuild: Boolean) {
    override fun toString(): String = "DebugInfo(debugBuild=$isDebugBuild)"
}
