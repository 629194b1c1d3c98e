package unnamed

/** The grouped credits list's adapter, under the name the credits screen uses. */
typealias CreditsAdapter = com.melsatro.national.mobile.eastereggs.adapter.RecyclerAdapter
