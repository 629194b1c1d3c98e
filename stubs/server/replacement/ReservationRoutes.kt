package replacement

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import java.math.BigDecimal
import java.util.UUID

/** Endpoints of the replacement server that only the reservations, locations and specials call. */
internal fun ReplacementServer.reservationRoutes(): List<ReplacementServer.Route> = listOf(
    ReplacementServer.Route("POST", Regex("gbo/gbo-rental/api/v2/reservations/[^/]+/[^/]+/initiate")) { ex, _, body -> gboInitiate(ex, body!!) },
    ReplacementServer.Route("POST", Regex("gbo/gbo-rental/api/v2/reservations/[^/]+/[^/]+/(?:modify/)?([^/]+)/selectCarClass")) { _, m, body ->
        gboSelectCarClass(m.groupValues[1], body!!)
    },
    ReplacementServer.Route("POST", Regex("gbo/gbo-rental/api/v2/reservations/[^/]+/[^/]+/(?:modify/)?([^/]+)/extras")) { _, m, body ->
        gboExtras(m.groupValues[1], body!!)
    },
    ReplacementServer.Route("POST", Regex("gbo/gbo-rental/api/v2/reservations/[^/]+/[^/]+/(?:modify/)?([^/]+)/commit")) { _, m, body ->
        gboCommit(m.groupValues[1], body!!)
    },
    ReplacementServer.Route("GET", Regex("gbo/gbo-location/api/v2/locations/[^/]+/[^/]+/([0-9]+)")) { _, m, _ ->
        location(m.groupValues[1])?.let { ReplacementServer.Reply(200, obj("location" to gboLocation(it))) } ?: unknownLocation()
    }
)

/** A gbo-rental reservation session starts from the request's branches, times and coupon (and the signed-in member). */
internal fun ReplacementServer.gboInitiate(exchange: HttpExchange, body: JsonObject): ReplacementServer.Reply {
    val coupon = body.getAsJsonArray("coupons")?.firstOrNull()?.asString
    if (coupon != null && deal(coupon) == null) return error(400, "INVALID_COUPON", "$coupon is not a valid coupon code.")
    val trip = ReplacementServer.Trip(member(exchange), location(body.str("pickupLocationId")) ?: return unknownLocation(),
        location(body.str("returnLocationId") ?: body.str("pickupLocationId")) ?: return unknownLocation(),
        calendar(body["pickupTime"]) ?: return error(400, "PICKUP_TIME_REQUIRED", "Choose a pick-up time."),
        calendar(body["returnTime"]) ?: return error(400, "RETURN_TIME_REQUIRED", "Choose a return time."),
        redeemedDays = body.int("redemptionDayCount"), coupon = coupon)
    checkTimes(trip)?.let { return it }
    val token = UUID.randomUUID().toString()
    flows[token] = trip
    return ReplacementServer.Reply(200, gboReservation(token, trip))
}

/** The seed's deal that [coupon] books, if any. */
internal fun ReplacementServer.deal(coupon: String?): JsonObject? =
    seed.getAsJsonArray("deals").map { it.asJsonObject }.firstOrNull { it.str("couponCode") == coupon }

/** The trip's car class for the days not paid with points (or for [days]), less its coupon's deal's discount. */
internal fun ReplacementServer.vehicleTotal(car: JsonObject, trip: ReplacementServer.Trip, days: Int = days(trip) - trip.redeemedDays): BigDecimal =
    money(car.dec("dailyRate") * days * (BigDecimal.ONE - (deal(trip.coupon)?.dec("discount") ?: BigDecimal.ZERO)))

/** What the trip's coupon takes off its car class for the days not paid with points (or for [days]). */
internal fun ReplacementServer.couponSaving(car: JsonObject, trip: ReplacementServer.Trip, days: Int = days(trip) - trip.redeemedDays): BigDecimal =
    money(car.dec("dailyRate") * days) - vehicleTotal(car, trip, days)

/** The points that a trip's redeemed days cost in its car class (none for no trip). */
internal fun ReplacementServer.redeemedPoints(trip: ReplacementServer.Trip?): Int =
    trip?.let { it.redeemedDays * carClass(it.vehicleCode)!!.int("redemptionPoints") } ?: 0

internal fun ReplacementServer.gboSelectCarClass(token: String, body: JsonObject): ReplacementServer.Reply {
    val trip = flows[token] ?: return expired()
    val car = carClass(body.str("carClassCode")) ?: return error(400, "VEHICLE_NOT_AVAILABLE", "That car class is not offered here.")
    val redeemed = body.int("redemptionDayCount")
    if (redeemed > 0) {
        val points = redeemed * car.int("redemptionPoints")
        // in a modify, the days and points that the reservation holds count too: its commit gives them back
        val held = reservations[trip.confirmationNumber]
        if (redeemed > days(trip) || redeemed > (trip.member?.int("freeDays") ?: 0) + (held?.redeemedDays ?: 0) ||
            points > (trip.member?.int("points") ?: 0) + redeemedPoints(held)) {
            return error(400, "REDEMPTION_NOT_ALLOWED", "Not enough points or free days for $redeemed days.")
        }
    }
    trip.redeemedDays = redeemed
    trip.vehicleCode = body.str("carClassCode")
    return ReplacementServer.Reply(200, gboReservation(token, trip))
}

internal fun ReplacementServer.gboExtras(token: String, body: JsonObject): ReplacementServer.Reply {
    val trip = flows[token] ?: return expired()
    val chosen = LinkedHashMap<String, Int>()
    for (e in body.getAsJsonArray("extras") ?: JsonArray()) {
        val code = e.asJsonObject.str("code")
        val product = products.firstOrNull { it.str("code") == code } ?: return error(400, "PRODUCT_NOT_AVAILABLE", "$code is not offered.")
        val quantity = e.asJsonObject.int("quantity")
        if (quantity > product.int("maximumQuantity")) {
            return error(400, "QUANTITY_TOO_HIGH", "At most ${product.int("maximumQuantity")} of ${product.str("name")}.")
        }
        if (quantity > 0) chosen[code!!] = quantity
    }
    trip.products.clear()
    trip.products.putAll(chosen)
    return ReplacementServer.Reply(200, gboReservation(token, trip))
}

/** Books the session's trip under the driver's name and gives it a confirmation number; a modified trip replaces its reservation. */
internal fun ReplacementServer.gboCommit(token: String, body: JsonObject): ReplacementServer.Reply {
    val trip = flows[token] ?: return expired()
    if (trip.vehicleCode == null) return error(400, "VEHICLE_REQUIRED", "Choose a car class.")
    val driver = body.getAsJsonObject("driverInfo")
    trip.firstName = driver?.str("firstName") ?: trip.member?.str("firstName")
    trip.lastName = driver?.str("lastName") ?: trip.member?.str("lastName")
    if (trip.lastName.isNullOrBlank()) return error(400, "NAME_REQUIRED", "Enter the driver's name.")
    val member = trip.member
    val before = reservations[trip.confirmationNumber]
    if (member != null && (trip.redeemedDays > 0 || (before?.redeemedDays ?: 0) > 0)) {
        member.addProperty("points", member.int("points") - redeemedPoints(trip) + redeemedPoints(before))
        member.addProperty("freeDays", member.int("freeDays") - trip.redeemedDays + (before?.redeemedDays ?: 0))
    }
    if (before == null) trip.confirmationNumber = (1180000000L + reservations.size * 7919L + 1).toString()
    reservations[trip.confirmationNumber!!] = trip
    flows.remove(token)
    return ReplacementServer.Reply(200, gboReservation(token, trip))
}

internal fun ReplacementServer.amount(value: BigDecimal) = obj("amount" to money(value), "code" to seed.str("currencyCode"), "symbol" to "$")

/** gbo-rental's reservation: the trip, the car classes the branch offers priced for its days, and the chosen class with its extras and price. */
internal fun ReplacementServer.gboReservation(token: String?, trip: ReplacementServer.Trip): JsonObject {
    val days = days(trip)
    val offered = carClasses.map { car ->
        obj("code" to car.str("code"), "name" to car.str("name"), "description" to car.str("description"),
            "makeModelOrSimilarText" to car.str("description")?.removeSuffix(" or similar"),
            "redemptionAvailable" to car.has("redemptionPoints"), "redemptionPoints" to car.str("redemptionPoints"),
            "loyaltyMaxRedemptionDays" to days,
            "features" to array(car.getAsJsonArray("features").map { obj("description" to it.asString) }),
            "charges" to array(listOf(obj("chargeType" to "PAYLATER", "totalPriceView" to amount(vehicleTotal(car, trip, days)),
                "savingsView" to amount(couponSaving(car, trip, days)),
                "rates" to array(listOf(obj("unitAmountView" to amount(car.dec("dailyRate")), "unitRateType" to "DAILY",
                    "unitRateTypeQuantity" to days)))))))
    }
    return obj(
        "resSessionId" to token, "confirmationNumber" to trip.confirmationNumber,
        "coupons" to array(listOfNotNull(trip.coupon).map { obj("code" to it) }),
        "pickupTime" to calendarJson(trip.pickupTime), "returnTime" to calendarJson(trip.returnTime),
        "pickupLocation" to gboLocation(trip.pickup).apply { add("offeredCarClasses", array(offered)) },
        "returnLocation" to gboLocation(trip.dropoff),
        "carClassDetails" to trip.vehicleCode?.let { code -> gboCarClassDetails(carClass(code)!!, trip, days) }
    )
}

internal fun ReplacementServer.gboCarClassDetails(car: JsonObject, trip: ReplacementServer.Trip, days: Int): JsonObject {
    val redeemed = trip.redeemedDays
    val vehicleTotal = vehicleTotal(car, trip)
    val chosen = trip.products.mapNotNull { (code, quantity) -> products.firstOrNull { it.str("code") == code }?.let { it to quantity } }
    fun line(category: String, code: String?, description: String?, total: BigDecimal) =
        obj("category" to category, "code" to code, "description" to description, "totalAmountView" to amount(total))
    val productLines = chosen.map { (p, quantity) -> line(p.str("type")!!, p.str("code"), p.str("name"), p.dec("dailyRate") * days * quantity.toBigDecimal()) }
    val extrasTotal = chosen.fold(BigDecimal.ZERO) { sum, (p, quantity) -> sum + money(p.dec("dailyRate") * days * quantity.toBigDecimal()) }
    val taxes = money((vehicleTotal + extrasTotal) * seed.dec("taxRate"))
    val total = vehicleTotal + extrasTotal + taxes
    return obj("code" to car.str("code"), "name" to car.str("name"), "description" to car.str("description"),
        "makeModelOrSimilarText" to car.str("description")?.removeSuffix(" or similar"), "rentalDuration" to days,
        "redemptionDayCount" to redeemed, "redemptionPoints" to (redeemed * car.int("redemptionPoints")).toString(),
        "vehicleRates" to array(listOf(obj("chargeType" to "PAYLATER",
            "extras" to gboExtras(products, trip, days),
            "priceSummary" to obj(
                "paymentLineItems" to array(listOf(line("VEHICLE_RATE", car.str("code"), "${days - redeemed} days", vehicleTotal)) + productLines +
                    line("FEE", "TAX", "Taxes and fees", taxes)),
                "estimatedTotalVehicleView" to amount(vehicleTotal), "estimatedTotalExtrasAndCoveragesView" to amount(extrasTotal),
                "estimatedTotalTaxesAndFeesView" to amount(taxes), "estimatedTotalView" to amount(total),
                "estimatedTotalSavingsView" to amount(couponSaving(car, trip)), "estimatedTotalPayment" to amount(total))))))
}

/** The car class's extras in gbo's form, [offered] split into equipment and coverages, each with the quantity that [trip] holds. */
internal fun ReplacementServer.gboExtras(offered: List<JsonObject>, trip: ReplacementServer.Trip, days: Int): JsonObject {
    fun rate(p: JsonObject) = obj("code" to p.str("code"), "name" to p.str("name"), "description" to p.str("name"),
        "detailedDescription" to p.str("detailedDescription"),
        "maxQuantity" to p.int("maximumQuantity"), "selectedQuantity" to (trip.products[p.str("code")] ?: 0), "status" to "OPTIONAL",
        "rateType" to "DAILY", "rateAmountView" to amount(p.dec("dailyRate")), "rateAmountPayment" to amount(p.dec("dailyRate")),
        "totalAmountView" to amount(p.dec("dailyRate") * days * (trip.products[p.str("code")] ?: 0)))
    return obj("equipment" to array(offered.filter { it.str("type") == "EQUIPMENT" }.map(::rate)),
        "insurance" to array(offered.filter { it.str("type") == "COVERAGE" }.map(::rate)))
}

/** gbo-location's (and gbo-rental's) branch: address, position, phone, and its opening hours each day of the week. */
internal fun ReplacementServer.gboLocation(location: JsonObject): JsonObject {
    fun time(pair: JsonArray) = "%02d:%02d".format(pair[0].asInt, pair[1].asInt)
    val days = listOf("SUNDAY", "MONDAY", "TUESDAY", "WEDNESDAY", "THURSDAY", "FRIDAY", "SATURDAY").map {
        obj("day" to it, "openCloseTimes" to array(listOf(obj("openTime" to time(location.getAsJsonArray("open")),
            "closeTime" to time(location.getAsJsonArray("close"))))))
    }
    return obj(
        "id" to location.str("id"), "locationId" to location.str("id"), "stationId" to location.str("stationId"),
        "name" to location.str("name"), "airportCode" to location.str("airportCode"),
        "locationType" to if (location.has("airportCode")) "AIRPORT" else "BRANCH", "currencyCode" to seed.str("currencyCode"),
        "address" to obj("streetAddresses" to location["addressLines"], "city" to location.str("city"),
            "countrySubdivisionCode" to location.str("state"), "postal" to location.str("postal"), "countryCode" to location.str("country")),
        "gps" to obj("latitude" to location.dbl("latitude"), "longitude" to location.dbl("longitude")),
        "phones" to array(listOf(obj("phoneNumber" to location.str("phone"), "defaultIndicator" to true, "phoneType" to "OFFICE"))),
        "hours" to array(listOf(obj("type" to "STANDARD", "days" to array(days)))),
        "policies" to seed["branchPolicies"],
        "wayfindings" to array(listOfNotNull(location.str("wayfinding")?.let { obj("shortText" to it, "text" to it) }))
    )
}
