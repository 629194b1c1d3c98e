package replacement

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Calendar
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * Replacement of the app's servers (gbo-profile, msi, solr), for the tests and the start: one HTTP server
 * on 127.0.0.1 that serves the endpoints the app calls, through the app's own Retrofit interfaces. Its seed
 * data (members, locations, car classes, products, content) comes from seed.json beside this file; its state
 * (sign-ins, reservations being made, reservations) lives in memory. Each answer is computed from the
 * request and that state: sign-in checks the password, a search filters the locations, a reservation is
 * priced from the car class and product rates and stored, and can be read back, modified and cancelled.
 * Point the app's base URLs at [gboBaseUrl], [msiBaseUrl] and [solrBaseUrl].
 */
class ReplacementServer(seedFile: File = File("stubs/server/seed.json")) : AutoCloseable {
    internal val http: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    val baseUrl: String get() = "http://127.0.0.1:${http.address.port}/"
    val gboBaseUrl: String get() = baseUrl + "gbo/"
    val msiBaseUrl: String get() = baseUrl + "msi/"
    val solrBaseUrl: String get() = baseUrl + "solr/"

    internal val gson = Gson()
    internal val seed: JsonObject
    internal val members: List<JsonObject>
    internal val locations: List<JsonObject>
    internal val carClasses: List<JsonObject>
    internal val products: List<JsonObject>
    internal val signedIn = HashMap<String, JsonObject>()
    internal val flows = HashMap<String, Trip>()
    internal val reservations = LinkedHashMap<String, Trip>()

    /** A reservation, while it is made (a flow) and once committed, with the days paid with points and its deal's coupon. */
    internal class Trip(
        var member: JsonObject?,
        var pickup: JsonObject,
        var dropoff: JsonObject,
        var pickupTime: Calendar,
        var returnTime: Calendar,
        var vehicleCode: String? = null,
        val products: MutableMap<String, Int> = LinkedHashMap(),
        var confirmationNumber: String? = null,
        var lastName: String? = null,
        var firstName: String? = null,
        var redeemedDays: Int = 0,
        var coupon: String? = null
    ) {
        /** A copy of the trip for another flow (its items in a map of its own), with other branches or times where given. */
        fun copy(pickup: JsonObject = this.pickup, dropoff: JsonObject = this.dropoff, pickupTime: Calendar = this.pickupTime,
                 returnTime: Calendar = this.returnTime) = Trip(member, pickup, dropoff, pickupTime, returnTime, vehicleCode,
            LinkedHashMap(products), confirmationNumber, lastName, firstName, redeemedDays, coupon)
    }

    internal class Reply(val status: Int, val body: JsonElement?, val headers: Map<String, String> = emptyMap())

    internal class Route(val method: String, val path: Regex, val handle: (HttpExchange, MatchResult, JsonObject?) -> Reply)


    init {
        val text = seedFile.readText().replace("{base}", baseUrl)
        seed = JsonParser.parseString(text).asJsonObject
        members = seed.getAsJsonArray("members").map { it.asJsonObject }
        locations = seed.getAsJsonArray("locations").map { it.asJsonObject }
        carClasses = seed.getAsJsonArray("carClasses").map { it.asJsonObject }
        products = seed.getAsJsonArray("products").map { it.asJsonObject }
        for (r in seed.getAsJsonArray("reservations").map { it.asJsonObject }) {
            addReservation(r, today().apply { add(Calendar.DAY_OF_YEAR, r.int("pickupInDays")); set(Calendar.HOUR_OF_DAY, 10) })
        }
        http.createContext("/") { exchange -> serve(exchange) }
        http.start()
    }

    internal val routes: List<Route> = homeRoutes() + reservationRoutes() + tripsRoutes() + profileRoutes() + virtualAisleRoutes() + listOf(
        Route("POST", Regex("gbo/gbo-profile/api/v2/profiles/national/mobile/EC/login")) { _, _, body -> login(body) },
        Route("GET", Regex("gbo/gbo-profile/api/v2/profiles/national/mobile/EC/profile")) { ex, _, _ ->
            member(ex)?.let { Reply(200, profile(it)) } ?: unauthorized()
        },
        Route("GET", Regex("msi/api/client/startupconfig")) { _, _, _ -> Reply(200, seed["startupConfig"]) },
        Route("POST", Regex("msi/api/contents")) { _, _, body -> contents(body) },
        Route("GET", Regex("msi/api/rentals/homepage")) { ex, _, _ -> homepage(ex) },
        Route("GET", Regex("msi/api/rentals")) { ex, _, _ -> summaries(ex) { !past(it) } },
        Route("GET", Regex("msi/api/rentals/pasttrips")) { ex, _, _ -> summaries(ex) { past(it) } },
        Route("POST", Regex("msi/api/rentals/initiate/v2")) { ex, _, body -> initiate(ex, body!!) },
        Route("POST", Regex("msi/api/rentals/([^/]+)/update/v2")) { _, m, body -> update(m.groupValues[1], body!!) },
        Route("POST", Regex("msi/api/rentals/([^/]+)/products/v2")) { _, m, body -> selectProducts(m.groupValues[1], body!!) },
        Route("POST", Regex("msi/api/rentals/([^/]+)/commit/v2")) { _, m, body -> commit(m.groupValues[1], body!!) },
        Route("GET", Regex("msi/api/rentals/reservations/([^/]+)")) { ex, m, _ -> retrieve(ex, m.groupValues[1]) },
        Route("DELETE", Regex("msi/api/rentals/reservations/([^/]+)")) { ex, m, _ -> cancel(ex, m.groupValues[1]) },
        Route("GET", Regex("solr/search/location/national/mobile/text/([^/]+)")) { ex, m, _ ->
            searchText(decode(m.groupValues[1]), query(ex)["countryCode"])
        },
        Route("GET", Regex("solr/search/location/national/mobile/spatial")) { ex, _, _ -> searchNearby(query(ex)) },
        Route("GET", Regex("solr/search/location/national/mobile/branch/id")) { ex, _, _ ->
            Reply(200, JsonObject().apply { add("branches", array(locations.filter { it.str("id") == query(ex)["q"] }.map(::solrLocation))) })
        }
    )

    override fun close() = http.stop(0)

    internal fun serve(exchange: HttpExchange) {
        val reply = try {
            val path = exchange.requestURI.rawPath.trimStart('/')
            val route = routes.firstOrNull { it.method == exchange.requestMethod && it.path.matches(path) }
            if (route == null) {
                error(404, "NOT_FOUND", "No such endpoint: ${exchange.requestMethod} $path")
            } else {
                val text = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
                val body = if (text.isBlank()) null else JsonParser.parseString(text).let { if (it.isJsonObject) it.asJsonObject else null }
                route.handle(exchange, route.path.matchEntire(path)!!, body)
            }
        } catch (e: RuntimeException) {
            error(400, "BAD_REQUEST", e.toString())
        }
        val bytes = reply.body?.let { gson.toJson(it).toByteArray() }
        reply.headers.forEach { (name, value) -> exchange.responseHeaders.add(name, value) }
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(reply.status, bytes?.size?.toLong() ?: -1)
        bytes?.let { exchange.responseBody.write(it) }
        exchange.close()
    }

    // Sign-in and profile (gbo-profile)

    /** The member that a sign-in names: by username or member number with the password, or by the kept credential in `ec`. */
    internal fun signingIn(body: JsonObject?): JsonObject? = members.firstOrNull {
        (it.str("username").equals(body?.str("username"), ignoreCase = true) || it.str("loyaltyNumber") == body?.str("username")) &&
            it.str("password") == body?.str("password") ||
            body?.str("ec")?.let { ec -> it.str("password") == ec } == true
    }

    internal fun login(body: JsonObject?): Reply {
        val member = signingIn(body) ?: return error(401, "INVALID_CREDENTIALS", "The login or the password is not right.")
        val token = UUID.randomUUID().toString()
        signedIn[token] = member
        return Reply(200, profile(member), mapOf(AUTH_TOKEN to token))
    }

    internal fun member(exchange: HttpExchange): JsonObject? = exchange.requestHeaders.getFirst(AUTH_TOKEN)?.let { signedIn[it] }

    /** The member's profile, with what the member keeps on it (address, licence, cards, preferences: ProfileRoutes). */
    internal fun profile(member: JsonObject): JsonObject = obj(
        "profile" to obj(
            "individualId" to member.str("individualId"),
            "userName" to member.str("username"),
            "basicProfile" to obj(
                "individualId" to member.str("individualId"),
                "firstName" to member.str("firstName"),
                "lastName" to member.str("lastName"),
                "loyaltyData" to obj("loyaltyNumber" to member.str("loyaltyNumber"), "loyaltyTier" to member.str("loyaltyTier"),
                    "pointsToDate" to member.int("points"), "freeDays" to member.int("freeDays"))
            )
        ),
        "contactProfile" to obj("email" to member.str("email")),
        "addressProfile" to obj("countryCode" to member.str("country"))
    ).let { merge(it, profileState(member)) }.also { profile ->
        profile.getAsJsonObject("contactProfile").getAsJsonArray("phones")?.forEach { it.asJsonObject.addProperty("maskPhoneNumber", maskPhone(it.asJsonObject.str("phoneNumber"))) }
        profile.getAsJsonObject("contactProfile").let { it.addProperty("maskEmail", maskEmail(it.str("email"))) }
        // the next tier's targets, which the rewards card's bars read, are those of the tier upgrade that Profile shows
        val loyalty = profile.getAsJsonObject("profile").getAsJsonObject("basicProfile").getAsJsonObject("loyaltyData")
        loyalty.getAsJsonObject("tierInformation")?.getAsJsonArray("tierUpgrades")?.firstOrNull()?.asJsonObject?.let { next ->
            loyalty.add("activityToNextTier", merge(loyalty.getAsJsonObject("activityToNextTier") ?: JsonObject(),
                obj("nextTierRentalCount" to next.int("totalRentalsNeeded"), "nextTierRentalDays" to next.int("totalDaysNeeded"))))
        }
    }

    // Content (msi)

    /** Answers each requested content type for the request's country. */
    internal fun contents(body: JsonObject?): Reply {
        val answered = JsonArray()
        for (request in body?.getAsJsonArray("contents") ?: JsonArray()) {
            val entry = request.asJsonObject.deepCopy()
            val country = entry.getAsJsonObject("contentArguments")?.str("country")
            entry.add("contentData", when (entry.str("contentType")?.lowercase()) {
                "deals" -> array(seed.getAsJsonArray("deals").map { it.asJsonObject }
                    .filter { deal -> country == null || deal.getAsJsonArray("country").any { it.asString == country } })
                else -> array(listOf(seed.getAsJsonObject("miscellaneous")))
            })
            answered.add(entry)
        }
        return Reply(200, JsonObject().apply { add("contents", answered) })
    }

    // Rentals (msi)

    internal fun homepage(exchange: HttpExchange): Reply {
        val member = member(exchange) ?: return unauthorized()
        val dayAgo = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -1) }
        val next = reservations.values.filter { it.member == member && !past(it) }.minByOrNull { it.pickupTime.timeInMillis }
            ?: reservations.values.filter { it.member == member && it.returnTime.after(dayAgo) }.maxByOrNull { it.returnTime.timeInMillis }
        return Reply(200, obj("rental" to next?.let(::rental)))
    }

    internal fun summaries(exchange: HttpExchange, which: (Trip) -> Boolean): Reply {
        val member = member(exchange) ?: return unauthorized()
        val trips = reservations.values.filter { it.member == member && which(it) }.sortedBy { it.pickupTime.timeInMillis }
        return Reply(200, obj("total" to trips.size, "rentals" to array(trips.map(::summary))))
    }

    /** A new trip starts from its locations and times; a modification starts from a reservation. */
    internal fun initiate(exchange: HttpExchange, body: JsonObject): Reply {
        val trip = if (body.has("confirmationNumber")) {
            val existing = findReservation(exchange, body.str("confirmationNumber"), body.str("lastname"))
                ?: return error(404, "RESERVATION_NOT_FOUND", "No reservation with that number and last name.")
            existing.copy()
        } else {
            val trip = Trip(member(exchange), location(body.str("pickupLocationId")) ?: return unknownLocation(),
                location(body.str("returnLocationId") ?: body.str("pickupLocationId")) ?: return unknownLocation(),
                calendar(body["pickupTime"]) ?: return error(400, "PICKUP_TIME_REQUIRED", "Choose a pick-up time."),
                calendar(body["returnTime"]) ?: return error(400, "RETURN_TIME_REQUIRED", "Choose a return time."))
            checkTimes(trip)?.let { return it }
            trip
        }
        val token = UUID.randomUUID().toString()
        flows[token] = trip
        return flowReply(token, trip)
    }

    /** Changes the car class, or the locations and times, of a trip being made. */
    internal fun update(token: String, body: JsonObject): Reply {
        val trip = flows[token] ?: return expired()
        if (body.has("vehicleCode")) {
            carClass(body.str("vehicleCode")) ?: return error(400, "VEHICLE_NOT_AVAILABLE", "That car class is not offered here.")
            trip.vehicleCode = body.str("vehicleCode")
        } else {
            body.str("pickupLocationId")?.let { trip.pickup = location(it) ?: return unknownLocation() }
            body.str("returnLocationId")?.let { trip.dropoff = location(it) ?: return unknownLocation() }
            calendar(body["pickupTime"])?.let { trip.pickupTime = it }
            calendar(body["returnTime"])?.let { trip.returnTime = it }
            checkTimes(trip)?.let { return it }
        }
        return flowReply(token, trip)
    }

    internal fun selectProducts(token: String, body: JsonObject): Reply {
        val trip = flows[token] ?: return expired()
        trip.products.clear()
        for (p in body.getAsJsonArray("products") ?: JsonArray()) {
            val code = p.asJsonObject.str("code")
            val product = products.firstOrNull { it.str("code") == code }
                ?: return error(400, "PRODUCT_NOT_AVAILABLE", "$code is not offered.")
            val quantity = p.asJsonObject["quantity"]?.takeIf { !it.isJsonNull }?.asInt ?: 0
            if (quantity > product.int("maximumQuantity")) {
                return error(400, "QUANTITY_TOO_HIGH", "At most ${product.int("maximumQuantity")} of ${product.str("name")}.")
            }
            if (quantity > 0) trip.products[code!!] = quantity else trip.products.remove(code)
        }
        return flowReply(token, trip)
    }

    /** Books the trip: a new reservation gets a confirmation number; a modification replaces the reservation. */
    internal fun commit(token: String, body: JsonObject): Reply {
        val trip = flows[token] ?: return expired()
        if (trip.vehicleCode == null) return error(400, "VEHICLE_REQUIRED", "Choose a car class.")
        val contact = body.getAsJsonObject("contactInfo")
        trip.firstName = contact?.str("firstName") ?: trip.firstName ?: trip.member?.str("firstName")
        trip.lastName = contact?.str("lastName") ?: trip.lastName ?: trip.member?.str("lastName")
        if (trip.lastName.isNullOrBlank()) return error(400, "NAME_REQUIRED", "Enter the driver's name.")
        if (trip.confirmationNumber == null) {
            trip.confirmationNumber = (1180000000L + reservations.size * 7919L + 1).toString()
        }
        reservations[trip.confirmationNumber!!] = trip
        flows.remove(token)
        return Reply(200, obj("flowToken" to token, "rental" to rental(trip)))
    }

    internal fun retrieve(exchange: HttpExchange, confirmationNumber: String): Reply {
        val trip = findReservation(exchange, confirmationNumber, query(exchange)["lastname"])
            ?: return error(404, "RESERVATION_NOT_FOUND", "No reservation with that number and last name.")
        return Reply(200, obj("rental" to rental(trip)))
    }

    internal fun cancel(exchange: HttpExchange, confirmationNumber: String): Reply {
        val trip = findReservation(exchange, confirmationNumber, query(exchange)["lastname"])
            ?: return error(404, "RESERVATION_NOT_FOUND", "No reservation with that number and last name.")
        if (past(trip) || trip.pickupTime.before(Calendar.getInstance())) {
            return error(409, "CANNOT_CANCEL", "A trip that has started can't be cancelled.")
        }
        reservations.remove(confirmationNumber)
        return Reply(204, null)
    }

    /** The member's own reservation, or anyone's with the right last name. */
    internal fun findReservation(exchange: HttpExchange, number: String?, lastName: String?): Trip? {
        val trip = reservations[number] ?: return null
        val member = member(exchange)
        return trip.takeIf { (member != null && it.member == member) || it.lastName.equals(lastName, ignoreCase = true) }
    }

    internal fun checkTimes(trip: Trip): Reply? = when {
        !trip.returnTime.after(trip.pickupTime) -> error(400, "RETURN_BEFORE_PICKUP", "The return must come after the pick-up.")
        !open(trip.pickup, trip.pickupTime) -> error(400, "PICKUP_LOCATION_CLOSED", "${trip.pickup.str("name")} is closed then.")
        !open(trip.dropoff, trip.returnTime) -> error(400, "RETURN_LOCATION_CLOSED", "${trip.dropoff.str("name")} is closed then.")
        else -> null
    }

    internal fun open(location: JsonObject, time: Calendar): Boolean {
        val minute = time.get(Calendar.HOUR_OF_DAY) * 60 + time.get(Calendar.MINUTE)
        val open = location.getAsJsonArray("open").let { it[0].asInt * 60 + it[1].asInt }
        val close = location.getAsJsonArray("close").let { it[0].asInt * 60 + it[1].asInt }
        return minute in open..close
    }

    internal fun past(trip: Trip) = trip.returnTime.before(Calendar.getInstance())

    internal fun days(trip: Trip): Int =
        maxOf(1, Math.ceil((trip.returnTime.timeInMillis - trip.pickupTime.timeInMillis) / TimeUnit.DAYS.toMillis(1).toDouble()).toInt())

    internal fun state(trip: Trip): String {
        val now = Calendar.getInstance()
        val soon = (now.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, 1) }
        return when {
            past(trip) -> "RETURNED"
            trip.pickupTime.after(soon) -> "UPCOMING"
            trip.pickupTime.after(now) -> "ARRIVING"
            trip.returnTime.before(soon) -> "RETURNING_SOON"
            else -> "ON_RENT"
        }
    }

    internal fun flowReply(token: String, trip: Trip) =
        Reply(200, obj("flowToken" to token, "sessionSyncId" to token, "rental" to rental(trip)))

    internal fun summary(trip: Trip): JsonObject {
        val car = trip.vehicleCode?.let(::carClass)
        val agreement = agreement(trip)
        return obj(
            "type" to if (agreement == null) "RESERVATION" else "RENTAL",
            "confirmationNumber" to trip.confirmationNumber,
            "rentalAgreementNumber" to agreement?.str("rentalAgreementNumber"),
            "invoiceNumber" to agreement?.str("invoiceNumber"),
            "carTypeCode" to trip.vehicleCode,
            "carTypeDescription" to car?.str("description"),
            "carClassName" to car?.str("name"),
            "pickupTime" to calendarJson(trip.pickupTime),
            "pickupLocation" to rentalLocation(trip.pickup),
            "returnTime" to calendarJson(trip.returnTime),
            "returnLocation" to rentalLocation(trip.dropoff),
            "rentalState" to state(trip),
            "loyaltyDetails" to agreement?.let { obj("creditsReceived" to it.int("creditsReceived")) }
        ).also { virtualAisleFields(trip, it) }
    }

    /** The whole rental: the summary, the car classes on offer priced for the trip, the products, the totals. */
    internal fun rental(trip: Trip): JsonObject {
        val days = days(trip)
        val car = trip.vehicleCode?.let(::carClass)
        val vehicleTotal = car?.let { vehicleTotal(it, trip) } ?: BigDecimal.ZERO
        val chosen = trip.products.mapNotNull { (code, quantity) -> products.firstOrNull { it.str("code") == code }?.let { it to quantity } }
        fun cost(p: JsonObject, quantity: Int) = money(p.dec("dailyRate") * days * quantity.toBigDecimal())
        fun total(part: List<Pair<JsonObject, Int>>) = part.fold(BigDecimal.ZERO) { sum, (p, quantity) -> sum + cost(p, quantity) }
        fun section(part: List<Pair<JsonObject, Int>>) = obj("rates" to array(part.map { (p, quantity) ->
            rate(msiType(p), cost(p, quantity), p.str("name"), "$days days") }), "subtotal" to total(part))
        val (coverages, items) = chosen.partition { msiType(it.first) == "PROTECTION" }
        val productsTotal = total(chosen)
        val taxes = money((vehicleTotal + productsTotal) * seed.dec("taxRate"))
        return summary(trip).apply {
            add("contactInfo", obj("firstName" to trip.firstName, "lastName" to trip.lastName, "email" to trip.member?.str("email")))
            add("availableVehicles", array(carClasses.map { vehicle(it, days) }))
            add("selectedVehicle", car?.let { vehicle(it, days) } ?: JsonNull.INSTANCE)
            add("products", array(products.map { p -> product(p, trip.products[p.str("code")] ?: 0) }))
            add("rateSummary", obj(
                "vehicle" to obj("rates" to array(listOfNotNull(car?.let { rate("VEHICLE", vehicleTotal, it.str("name"), "${days - trip.redeemedDays} days") })), "subtotal" to vehicleTotal),
                "additionalItems" to section(items), "coverages" to coverages.takeIf { it.isNotEmpty() }?.let(::section),
                "taxesAndFees" to obj("rates" to array(listOf(rate("TAX", taxes, "Taxes and fees"))), "subtotal" to taxes),
                "savings" to car?.let { couponSaving(it, trip) }?.takeIf { it.signum() != 0 }?.let { obj("subtotal" to it) },
                "estimatedTotal" to (vehicleTotal + productsTotal + taxes)
            ))
            addProperty("currencyCode", seed.str("currencyCode"))
            addProperty("freeDaysApplied", trip.redeemedDays)
            addProperty("allowModify", !past(trip))
            addProperty("allowCancel", trip.pickupTime.after(Calendar.getInstance()))
            addProperty("allowView", true)
        }
    }

    /** Stores the seed reservation [r] of its member, picked up at [pickupTime]. */
    internal fun addReservation(r: JsonObject, pickupTime: Calendar) {
        val returnTime = (pickupTime.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, r.int("days")) }
        val member = members.first { it.str("username") == r.str("member") }
        val trip = Trip(member, location(r.str("pickupLocation"))!!, location(r.str("returnLocation"))!!, pickupTime, returnTime,
            r.str("vehicleCode"), confirmationNumber = r.str("confirmationNumber"), lastName = member.str("lastName"),
            firstName = member.str("firstName"))
        r.getAsJsonObject("products").entrySet().forEach { (code, quantity) -> trip.products[code] = quantity.asInt }
        reservations[trip.confirmationNumber!!] = trip
    }

    /** A product as the rentals list it, with the [quantity] that the trip holds. */
    internal fun product(p: JsonObject, quantity: Int) =
        obj("code" to p.str("code"), "type" to msiType(p), "name" to p.str("name"), "detailedDescription" to p.str("detailedDescription"),
            "maximumQuantity" to p.int("maximumQuantity"), "quantity" to quantity,
            "allowMultiple" to (p.int("maximumQuantity") > 1),
            "rate" to rate(msiType(p), money(p.dec("dailyRate")), "per day"))

    /** The rentals (msi) call a coverage a PROTECTION; the reservations (gbo) keep the seed's COVERAGE. */
    private fun msiType(p: JsonObject) = p.str("type")?.let { if (it == "COVERAGE") "PROTECTION" else it }

    internal fun vehicle(car: JsonObject, days: Int) = obj(
        "code" to car.str("code"), "carClassName" to car.str("name"), "description" to car.str("description"),
        "similarVehicle" to car.str("description")?.removeSuffix(" or similar"), "features" to car["features"],
        "rate" to rate("VEHICLE", money(car.dec("dailyRate") * days), "$days days")
    )

    internal fun rate(type: String?, total: BigDecimal, description: String?, unitDescription: String? = null) =
        obj("type" to type, "total" to total, "description" to description, "unitDescription" to unitDescription)

    internal fun rentalLocation(location: JsonObject) = obj(
        "id" to location.str("id"), "stationId" to location.str("stationId"), "name" to location.str("name"),
        "airportCode" to location.str("airportCode"), "webContactTelephoneNumber" to location.str("phone"),
        "address" to obj("city" to location.str("city"), "state" to location.str("state"), "postal" to location.str("postal"),
            "country" to location.str("country")),
        "isAvailableForRental" to true
    )

    // Location search (solr)

    internal fun searchText(term: String, country: String?): Reply {
        val words = term.lowercase().split(Regex("\\s+")).filter { it.isNotEmpty() }
        val found = locations.filter { l ->
            (country == null || l.str("country") == country) && words.all { w ->
                listOf("name", "city", "state", "postal", "airportCode", "stationId").any { l.str(it)?.lowercase()?.contains(w) == true }
            }
        }
        val cities = seed.getAsJsonArray("cities")?.map { it.asJsonObject }.orEmpty().filter { c ->
            (country == null || c.str("countryCode") == country) && words.all { w -> c.str("longName")?.lowercase()?.contains(w) == true }
        }
        val (airports, branches) = found.partition { it.has("airportCode") }
        return Reply(200, obj("airports" to array(airports.map(::solrLocation)), "branches" to array(branches.map(::solrLocation)),
            "cities" to array(cities)))
    }

    internal fun searchNearby(query: Map<String, String>): Reply {
        val latitude = query.getValue("latitude").toDouble()
        val longitude = query.getValue("longitude").toDouble()
        val radius = query["radius"]?.toDouble() ?: 25.0
        val near = locations.map { it to miles(latitude, longitude, it.dbl("latitude"), it.dbl("longitude")) }
            .filter { it.second <= radius }.sortedBy { it.second }.map { it.first }
        return Reply(200, obj("locationsResult" to array(near.map(::solrLocation))))
    }

    internal fun miles(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        val dLat = Math.toRadians(lat2 - lat1)
        val dLon = Math.toRadians(lon2 - lon1)
        val a = Math.sin(dLat / 2).let { it * it } +
            Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2).let { it * it }
        return 3958.8 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a))
    }

    internal fun solrLocation(location: JsonObject) = obj(
        "peopleSoftId" to location.str("id"), "stationId" to location.str("stationId"),
        "defaultLocationName" to location.str("name"), "locationNameTranslation" to location.str("name"),
        "locationType" to if (location.has("airportCode")) "AIRPORT" else "CITY",
        "addressLines" to location["addressLines"], "city" to location.str("city"), "state" to location.str("state"),
        "postalCode" to location.str("postal"), "countryCode" to location.str("country"),
        "formattedCityStateZip" to "${location.str("city")}, ${location.str("state")} ${location.str("postal")}", "airportCode" to location.str("airportCode"),
        "phoneNumber" to location.str("phone"), "latitude" to location.dbl("latitude").toString(),
        "longitude" to location.dbl("longitude").toString(), "currencyCode" to seed.str("currencyCode"), "bookable" to true
    )

    // Helpers

    internal fun location(id: String?) = locations.firstOrNull { it.str("id") == id }
    internal fun carClass(code: String?) = carClasses.firstOrNull { it.str("code") == code }
    internal fun unknownLocation() = error(400, "LOCATION_NOT_FOUND", "No such location.")
    internal fun expired() = error(404, "SESSION_EXPIRED", "Start the reservation again.")
    internal fun unauthorized() = error(401, "NOT_SIGNED_IN", "Sign in first.")

    /** The error body both backends send: messages with a code and a text. */
    internal fun error(status: Int, code: String, message: String) =
        Reply(status, obj("messages" to array(listOf(obj("code" to code, "message" to message, "priority" to "ERROR"))),
            "errors" to array(listOf(obj("code" to code, "defaultMessage" to message))),
            "errorMessages" to array(listOf(obj("code" to code, "messages" to obj("en" to message))))))

    internal fun today() = Calendar.getInstance().apply { set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }

    /** Gson's own form of a Calendar, which the app's Gson reads back. */
    internal fun calendarJson(c: Calendar) = obj(
        "year" to c.get(Calendar.YEAR), "month" to c.get(Calendar.MONTH), "dayOfMonth" to c.get(Calendar.DAY_OF_MONTH),
        "hourOfDay" to c.get(Calendar.HOUR_OF_DAY), "minute" to c.get(Calendar.MINUTE), "second" to c.get(Calendar.SECOND)
    )

    internal fun calendar(json: JsonElement?): Calendar? {
        if (json == null || !json.isJsonObject) return null
        val o = json.asJsonObject
        return Calendar.getInstance().apply {
            clear()
            set(o.int("year"), o.int("month"), o.int("dayOfMonth"), o.int("hourOfDay"), o.int("minute"), o.int("second"))
        }
    }

    internal fun query(exchange: HttpExchange): Map<String, String> =
        exchange.requestURI.rawQuery?.split("&")?.filter { it.contains("=") }
            ?.associate { decode(it.substringBefore("=")) to decode(it.substringAfter("=")) } ?: emptyMap()

    internal fun decode(s: String) = URLDecoder.decode(s, "UTF-8")
    internal fun money(value: BigDecimal) = value.setScale(2, RoundingMode.HALF_UP)
    internal operator fun BigDecimal.times(days: Int): BigDecimal = multiply(days.toBigDecimal())

    internal fun array(items: List<JsonElement>) = JsonArray().apply { items.forEach { add(it) } }

    internal fun obj(vararg fields: Pair<String, Any?>) = JsonObject().apply {
        for ((name, value) in fields) when (value) {
            null -> {}
            is JsonElement -> add(name, value)
            is String -> addProperty(name, value)
            is Number -> addProperty(name, value)
            is Boolean -> addProperty(name, value)
            else -> throw IllegalArgumentException(name)
        }
    }

    internal fun JsonObject.str(name: String): String? = get(name)?.takeIf { !it.isJsonNull }?.asString
    internal fun JsonObject.int(name: String): Int = get(name)?.takeIf { !it.isJsonNull }?.asInt ?: 0
    internal fun JsonObject.dbl(name: String): Double = get(name).asDouble
    internal fun JsonObject.dec(name: String): BigDecimal = get(name).asBigDecimal

    companion object {
        const val AUTH_TOKEN = "ehi-auth-token"

        /** Runs the server until the process is stopped, printing its base URL. */
        @JvmStatic fun main(args: Array<String>) {
            val server = ReplacementServer(File(args.firstOrNull() ?: "stubs/server/seed.json"))
            println(server.baseUrl)
        }
    }
}
