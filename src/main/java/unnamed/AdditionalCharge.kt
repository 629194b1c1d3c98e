package unnamed

/** One charge added to a past trip after it ended (a toll), as its list shows it. */
data class AdditionalCharge(val date: String, val time: String, val fee: String, val description: String)
