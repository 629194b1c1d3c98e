package replacement

import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import java.math.BigDecimal
import java.util.Calendar
import java.util.UUID

/** Endpoints of the replacement server that only the my trips call. */
internal fun ReplacementServer.tripsRoutes(): List<ReplacementServer.Route> = listOf(
    ReplacementServer.Route("GET", Regex("msi/api/rentals/invoice/([^/]+)")) { ex, m, _ -> invoice(ex, m.groupValues[1]) },
    ReplacementServer.Route("GET", Regex("msi/api/rentals/tickets/([^/]+)")) { ex, m, _ -> ticket(ex, m.groupValues[1], query(ex)["lastname"]) },
    ReplacementServer.Route("POST", Regex("msi/api/tollpass")) { ex, _, body -> tolls(ex, body?.str("rentalAgreementNumber")) },
    ReplacementServer.Route("GET", Regex("gbo/gbo-rental/api/v2/reservations/[^/]+/[^/]+/([0-9]+)")) { ex, m, _ ->
        val trip = findReservation(ex, m.groupValues[1], query(ex)["lastName"])
            ?: return@Route error(404, "RESERVATION_NOT_FOUND", "No reservation with that number and last name.")
        val token = UUID.randomUUID().toString()
        flows[token] = trip
        ReplacementServer.Reply(200, tripReservation(token, trip))
    },
    ReplacementServer.Route("POST", Regex("gbo/gbo-rental/api/v2/reservations/[^/]+/[^/]+/([^/]+)/cancel")) { _, m, body ->
        tripCancel(m.groupValues[1], body?.str("confirmationNumber"))
    },
    ReplacementServer.Route("POST", Regex("gbo/gbo-rental/api/v2/reservations/[^/]+/[^/]+/modify/([^/]+)/initiate")) { _, m, body ->
        tripModify(m.groupValues[1], body ?: JsonObject())
    }
)

/** The rental agreement that a trip became at the counter (seed "rentalAgreements", or the counter's for an on-rent trip), if it has started. */
internal fun ReplacementServer.agreement(trip: ReplacementServer.Trip): JsonObject? =
    seed.getAsJsonArray("rentalAgreements")?.map { it.asJsonObject }?.firstOrNull { it.str("confirmationNumber") == trip.confirmationNumber }
        ?: counterAgreement(trip)

/**
 * The agreement that the counter opens for an on-rent trip without one in the seed: the reserved class and its car, the
 * lot vehicle and agreement number of a Virtual Aisle or Virtual Exit choice, or else a car of the class with its own plate and VIN.
 */
internal fun ReplacementServer.counterAgreement(trip: ReplacementServer.Trip): JsonObject? {
    if (trip.pickupTime.after(Calendar.getInstance()) || past(trip)) return null
    val number = trip.confirmationNumber ?: return null
    val model = carClass(trip.vehicleCode)?.str("description")?.removeSuffix(" or similar") ?: return null
    val reservation = reservations[number] ?: trip
    return obj("confirmationNumber" to number, "rentalAgreementNumber" to (lot.agreements[reservation] ?: "6" + number.takeLast(8)),
        "carClass" to trip.vehicleCode, "vehicle" to (lot.vehicles[reservation]?.let(::shownVehicle) ?: obj(
            "make" to model.substringBefore(" "), "model" to model.substringAfter(" "), "makeName" to model.substringBefore(" "),
            "modelName" to model.substringAfter(" "), "licensePlateNumber" to "NM" + number.takeLast(5),
            "licensePlateState" to trip.pickup.str("state"), "vin" to "1NMCR" + number.padStart(12, '0'))))
}

/** The receipt of one of the member's past rentals: the rental with the car driven and the credits earned. */
internal fun ReplacementServer.invoice(exchange: HttpExchange, invoiceNumber: String): ReplacementServer.Reply {
    val member = member(exchange) ?: return unauthorized()
    val trip = reservations.values.firstOrNull { it.member == member && agreement(it)?.str("invoiceNumber") == invoiceNumber }
        ?: return error(404, "INVOICE_NOT_FOUND", "No receipt with that number.")
    val agreement = agreement(trip)!!
    return ReplacementServer.Reply(200, obj("rental" to rental(trip).apply {
        add("vehicle", agreement["vehicle"])
    }))
}

/** A rental agreement (a ticket) of the member, or of the renter with that last name: the rental with its car and its branches' policies. */
internal fun ReplacementServer.ticket(exchange: HttpExchange, rentalAgreementNumber: String, lastName: String?): ReplacementServer.Reply {
    val member = member(exchange)
    val trip = reservations.values.firstOrNull { agreement(it)?.str("rentalAgreementNumber") == rentalAgreementNumber &&
        ((member != null && it.member == member) || it.lastName.equals(lastName, ignoreCase = true)) }
        ?: return error(404, "TICKET_NOT_FOUND", "No rental agreement with that number.")
    val policies = array(seed.getAsJsonArray("branchPolicies").map { it.asJsonObject }
        .map { obj("code" to it.str("code"), "name" to it.str("description"), "description" to it.str("policyText")) })
    return ReplacementServer.Reply(200, obj("rental" to rental(trip).apply {
        add("vehicle", agreement(trip)!!["vehicle"])
        add("actualVehicle", vehicle(carClass(agreement(trip)!!.str("carClass"))!!, days(trip)))
        getAsJsonObject("pickupLocation").add("policies", policies)
        getAsJsonObject("returnLocation").add("policies", policies)
    }))
}

/** The tolls that the toll pass paid during one of the member's rental agreements. */
internal fun ReplacementServer.tolls(exchange: HttpExchange, rentalAgreementNumber: String?): ReplacementServer.Reply {
    val member = member(exchange) ?: return unauthorized()
    val agreement = reservations.values.filter { it.member == member }.mapNotNull { agreement(it) }
        .firstOrNull { it.str("rentalAgreementNumber") == rentalAgreementNumber }
        ?: return error(404, "AGREEMENT_NOT_FOUND", "No rental agreement with that number.")
    val tolls = agreement.getAsJsonArray("tolls")
    return ReplacementServer.Reply(200, obj("count" to tolls.size().toString(), "tollDetails" to tolls))
}

/** Cancels the reservation of a retrieved session, unless its trip has started. */
internal fun ReplacementServer.tripCancel(token: String, confirmationNumber: String?): ReplacementServer.Reply {
    val trip = flows[token] ?: return expired()
    if (trip.confirmationNumber != confirmationNumber) return error(400, "CONFIRMATION_NUMBER_MISMATCH", "That is not this session's reservation.")
    if (!trip.pickupTime.after(Calendar.getInstance())) return error(409, "CANNOT_CANCEL", "A trip that has started can't be cancelled.")
    reservations.remove(confirmationNumber)
    flows.remove(token)
    return ReplacementServer.Reply(200, obj("confirmationNumber" to confirmationNumber))
}

/** Opens a retrieved reservation for change: a new reservation session on a copy, with the request's branches, times and free days. */
internal fun ReplacementServer.tripModify(token: String, body: JsonObject): ReplacementServer.Reply {
    val existing = flows[token] ?: return expired()
    if (past(existing)) return error(409, "CANNOT_MODIFY", "A past trip can't be changed.")
    val trip = existing.copy(location(body.str("pickupLocationId")) ?: existing.pickup, location(body.str("returnLocationId")) ?: existing.dropoff,
        calendar(body["pickupTime"]) ?: existing.pickupTime, calendar(body["returnTime"]) ?: existing.returnTime)
        .apply { body.str("redemptionDayCount")?.let { redeemedDays = it.toInt() } }
    checkTimes(trip)?.let { return it }
    val modifying = UUID.randomUUID().toString()
    flows[modifying] = trip
    return ReplacementServer.Reply(200, gboReservation(modifying, trip))
}

/** gbo-rental's form of a booked reservation: branches with their policies, the car class priced line by line, what may be done with it. */
internal fun ReplacementServer.tripReservation(token: String, trip: ReplacementServer.Trip): JsonObject {
    val days = days(trip)
    fun amount(value: BigDecimal) = obj("amount" to money(value), "code" to seed.str("currencyCode"))
    fun place(location: JsonObject) = obj("id" to location.str("id"), "name" to location.str("name"), "airportCode" to location.str("airportCode"),
        "address" to obj("streetAddresses" to location["addressLines"], "city" to location.str("city"),
            "countrySubdivisionCode" to location.str("state"), "postal" to location.str("postal"), "countryCode" to location.str("country")),
        "phones" to array(listOf(obj("phoneNumber" to location.str("phone")))), "policies" to seed["branchPolicies"])
    fun line(category: String?, description: String?, total: BigDecimal) =
        obj("category" to category, "description" to description, "totalAmountPayment" to amount(total), "totalAmountView" to amount(total))
    val car = trip.vehicleCode?.let(::carClass)
    val vehicleTotal = car?.let { vehicleTotal(it, trip) } ?: BigDecimal.ZERO
    val chosen = trip.products.mapNotNull { (code, quantity) -> products.firstOrNull { it.str("code") == code }?.let { it to money(it.dec("dailyRate") * days * quantity) } }
    val extrasTotal = chosen.fold(BigDecimal.ZERO) { sum, (_, total) -> sum + total }
    val taxes = money((vehicleTotal + extrasTotal) * seed.dec("taxRate"))
    val lines = listOf(line("VEHICLE_RATE", "${days - trip.redeemedDays} days", vehicleTotal)) + chosen.map { (p, total) -> line(p.str("type"), p.str("name"), total) } +
        line("FEE", "Taxes and fees", taxes)
    val started = !trip.pickupTime.after(Calendar.getInstance())
    return obj(
        "resSessionId" to token, "confirmationNumber" to trip.confirmationNumber,
        "coupons" to array(listOfNotNull(trip.coupon).map { obj("code" to it) }),
        "pickupTime" to calendarJson(trip.pickupTime), "returnTime" to calendarJson(trip.returnTime),
        "pickupLocation" to place(trip.pickup), "returnLocation" to place(trip.dropoff),
        "carClassDetails" to car?.let { obj("code" to it.str("code"), "name" to it.str("name"), "makeModelOrSimilarText" to it.str("description"),
            "redemptionDayCount" to trip.redeemedDays, "extras" to gboExtras(chosen.map { it.first }, trip, days),
            "termsAndConditions" to seed.str("rentalTerms"), "vehicleRates" to array(listOf(obj("priceSummary" to obj("paymentLineItems" to array(lines), "currencyCode" to seed.str("currencyCode"),
                "estimatedTotalVehiclePayment" to amount(vehicleTotal), "estimatedTotalExtrasAndCoveragesPayment" to amount(extrasTotal),
                "estimatedTotalTaxesAndFeesPayment" to amount(taxes), "estimatedTotalPayment" to amount(vehicleTotal + extrasTotal + taxes),
                "estimatedTotalSavingsPayment" to couponSaving(it, trip).takeIf { s -> s.signum() != 0 }?.let(::amount)))))) },
        "resEligibility" to obj("cancel" to obj("allowed" to !started), "modify" to obj("allowed" to !past(trip)))
    )
}
