package com.melsatro.national.mobile.profile

import com.melsatro.national.mobile.BaseNavActivity

/** Base of the profile's plain screens (help, Emerald card): a navigation screen with the app bar. */
open class ProfileBasicActivity : BaseNavActivity()
