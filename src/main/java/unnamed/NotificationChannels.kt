package unnamed

/** Ids of the app's notification channels. */
class NotificationChannels {
    companion object {
        val miscChannelId = "misc"
        val geofenceChannelId = "geofence"
        val fcmProfileChannelId = "fcm_profile"
        val fcmSpecialsChannelId = "fcm_specials"
    }
}
