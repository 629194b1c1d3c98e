package replacement

import com.google.gson.JsonObject
import java.util.Calendar
import java.util.UUID

/** Endpoints of the replacement server that only the sign-in, home and support screens call. */
internal fun ReplacementServer.homeRoutes(): List<ReplacementServer.Route> = listOf(
    // The start-up config answers by the state of the app's release: retired (426: upgrade first), down (503), current.
    ReplacementServer.Route("GET", Regex("msi/api/client/startupconfig")) { _, _, _ ->
        when (seed.str("clientStatus")) {
            "RETIRED" -> error(426, "UPGRADE_REQUIRED", "This version of the app is no longer supported. Update it to go on.")
            "DOWN" -> error(503, "SERVICE_UNAVAILABLE", "The service is down for maintenance.")
            else -> ReplacementServer.Reply(200, seed["startupConfig"])
        }
    },
    // A member whose terms of use changed signs in once they accept the current version.
    ReplacementServer.Route("POST", Regex("gbo/gbo-profile/api/v2/profiles/national/mobile/EC/login")) { _, _, body -> loginAfterTerms(body) },
    // The home page's rental comes with a flow, in which a started rental can be extended.
    ReplacementServer.Route("GET", Regex("msi/api/rentals/homepage")) { ex, _, _ -> homepageWithFlow(homepage(ex)) },
    ReplacementServer.Route("POST", Regex("msi/api/rentals/([^/]+)/extend/v2")) { _, m, body -> extend(m.groupValues[1], body!!) },
    ReplacementServer.Route("POST", Regex("msi/api/rentals/([^/]+)/extend/commit/v2")) { _, m, _ -> commitExtension(m.groupValues[1]) }
)

/** A started rental, not yet returned, may be extended by up to this many days. */
internal const val MAX_EXTEND_DAYS = 7

internal fun ReplacementServer.homepageWithFlow(reply: ReplacementServer.Reply): ReplacementServer.Reply {
    val rental = (reply.body as? JsonObject)?.getAsJsonObject("rental") ?: return reply
    val trip = reservations[rental.str("confirmationNumber")] ?: return reply
    val token = UUID.randomUUID().toString()
    flows[token] = trip
    return ReplacementServer.Reply(200, obj("flowToken" to token, "sessionSyncId" to token, "rental" to extendable(rental, trip)))
}

internal fun ReplacementServer.extendable(rental: JsonObject, trip: ReplacementServer.Trip) = rental.apply {
    val started = !trip.pickupTime.after(Calendar.getInstance())
    addProperty("allowExtend", started && !past(trip))
    addProperty("maxRentalExtendLength", MAX_EXTEND_DAYS)
    // a started rental has its car (the agreement's, or else the class's model), which the member may rate,
    // and the class driven (the agreement's) and the class charged (the reserved one)
    val car = carClass(trip.vehicleCode)
    val model = car?.str("description")?.substringBefore(" or similar")
    if (started && model != null) {
        val agreement = agreement(trip)
        val rented = agreement?.getAsJsonObject("vehicle")
        add("vehicle", obj("make" to (rented?.str("makeName") ?: model.substringBefore(" ")),
            "model" to (rented?.str("modelName") ?: model.substringAfter(" ")), "licensePlateState" to rented?.str("licensePlateState"),
            "licensePlateNumber" to rented?.str("licensePlateNumber"), "vin" to rented?.str("vin")))
        add("actualVehicle", vehicle(carClass(agreement?.str("carClass") ?: trip.vehicleCode)!!, days(trip)))
        add("ratedVehicle", vehicle(car!!, days(trip)))
        addProperty("rateThisVehicleUrl", "${baseUrl}web/rate-vehicle/${trip.confirmationNumber}")
    }
}

/** Prices the rental with its new return time, in a new flow, beside what it costs now. */
internal fun ReplacementServer.extend(token: String, body: JsonObject): ReplacementServer.Reply {
    val trip = flows[token] ?: return expired()
    val returnTime = calendar(body["returnTime"]) ?: return error(400, "RETURN_TIME_REQUIRED", "Choose a return time.")
    val latest = (trip.returnTime.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, MAX_EXTEND_DAYS) }
    if (!returnTime.after(trip.returnTime) || returnTime.after(latest)) {
        return error(400, "EXTEND_NOT_ALLOWED", "Choose a return after the current one, at most $MAX_EXTEND_DAYS days later.")
    }
    val extended = trip.copy(returnTime = returnTime)
    // the car is already picked up: only the new return must fall in the branch's hours
    if (!open(extended.dropoff, returnTime)) return error(400, "RETURN_LOCATION_CLOSED", "${extended.dropoff.str("name")} is closed then.")
    val newToken = UUID.randomUUID().toString()
    flows[newToken] = extended
    val now = rental(trip).getAsJsonObject("rateSummary")["estimatedTotal"].asBigDecimal
    val rental = extendable(rental(extended), extended)
    rental.getAsJsonObject("rateSummary").apply {
        val total = get("estimatedTotal").asBigDecimal
        addProperty("currentRentalTotal", now)
        addProperty("extendedRentalDeltaDays", days(extended) - days(trip))
        addProperty("extendedRentalDeltaCost", total - now)
    }
    return ReplacementServer.Reply(200, obj("flowToken" to newToken, "sessionSyncId" to newToken, "rental" to rental))
}

/** The reservation takes the extension's return time. */
internal fun ReplacementServer.commitExtension(token: String): ReplacementServer.Reply {
    val extended = flows.remove(token) ?: return expired()
    val trip = reservations[extended.confirmationNumber] ?: return expired()
    trip.returnTime = extended.returnTime
    return ReplacementServer.Reply(200, obj("flowToken" to token, "rental" to rental(trip)))
}

internal fun ReplacementServer.loginAfterTerms(body: JsonObject?): ReplacementServer.Reply {
    val member = signingIn(body)
    val version = member?.str("termsVersion")
    if (version != null && member.str("acceptedTermsVersion") != version) {
        if (body?.str("acceptDeclineVersion") != version) {
            return ReplacementServer.Reply(400, obj("messages" to array(listOf(obj("code" to "TERMS_AND_CONDITIONS_ACCEPT_REQUIRED",
                "message" to "Accept the new terms of use to sign in.", "priority" to "ERROR", "parameters" to array(listOf(gson.toJsonTree(version))))))))
        }
        member.addProperty("acceptedTermsVersion", version)
    }
    return login(body)
}
