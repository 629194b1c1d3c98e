package replacement

import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import replacement.ReplacementServer.Reply
import replacement.ReplacementServer.Route
import replacement.ReplacementServer.Trip
import java.util.Calendar
import java.util.UUID
import java.util.WeakHashMap

/**
 * Endpoints of the replacement server that only the Virtual Aisle, Virtual Exit and the virtual pass call.
 * Their seed data is seed.json's "virtualAisle": the locations that offer them, the members' cards, the
 * reservations (picked up within hours) and the vehicles on each lot. A Virtual Aisle or Virtual Exit is a
 * flow on a copy of the reservation: the member holds a lot vehicle of the reserved class (Virtual Aisle) or
 * scans any vehicle of the lot (Virtual Exit), changes items and card, and the commit assigns the vehicle to
 * the reservation under a rental agreement number (the virtual pass) until the choice is cancelled.
 */
internal fun ReplacementServer.virtualAisleRoutes(): List<Route> {
    loadVirtualAisleReservations()
    return listOf(
        Route("POST", Regex("msi/api/rentals/initiate/vaisle/v2")) { ex, _, body -> startLotFlow(ex, body, exit = false) },
        Route("POST", Regex("msi/api/rentals/initiate/vexit")) { ex, _, body -> startLotFlow(ex, body, exit = true) },
        Route("POST", Regex("msi/api/rentals/([^/]+)/vaisle/vehicles")) { _, m, _ -> aisleVehicles(m.groupValues[1]) },
        Route("POST", Regex("msi/api/rentals/([^/]+)/vaisle/lock/v2")) { _, m, body -> holdVehicle(m.groupValues[1], body?.str("vin")) },
        Route("POST", Regex("msi/api/rentals/([^/]+)/vaisle/unlock")) { _, m, body -> releaseVehicle(m.groupValues[1], body?.str("vin")) },
        Route("POST", Regex("msi/api/rentals/([^/]+)/vexit/vehicle")) { _, m, body -> scannedVehicle(m.groupValues[1], body?.str("vin")) },
        Route("POST", Regex("msi/api/rentals/([^/]+)/updatePayment/v2")) { _, m, body -> choosePayment(m.groupValues[1], body) },
        Route("POST", Regex("msi/api/rentals/([^/]+)/commit/v2")) { _, m, body ->
            if (lot.flows.containsKey(m.groupValues[1])) commitLotFlow(m.groupValues[1]) else commit(m.groupValues[1], body!!)
        },
        Route("POST", Regex("msi/api/rentals/([^/]+)/tickets/cancelTrip")) { ex, m, body -> cancelLotTrip(ex, m.groupValues[1], body) },
        Route("POST", Regex("msi/api/rentals/reservations/unassignVehicle")) { ex, _, body ->
            unassign(ex, body?.str("ticketNumber")) ?: error(404, "RENTAL_NOT_FOUND", "No rental with that agreement number.")
        }
    )
}

/** A Virtual Aisle or Virtual Exit under way: its trip is a copy of the reservation until the commit. */
internal class LotFlow(val reservation: Trip, val trip: Trip, val exit: Boolean)

internal class LotState {
    val flows = HashMap<String, LotFlow>()
    /** The lot vehicle that a flow's trip holds, or that is assigned to a reservation. */
    val vehicles = HashMap<Trip, JsonObject>()
    val agreements = HashMap<Trip, String>()
    val cards = HashMap<Trip, String>()
    /** What a committed reservation held before the commit: class, items and card, given back when the choice is cancelled. */
    val booked = HashMap<Trip, Triple<String?, Map<String, Int>, String?>>()
    /** When a flow's trip took its hold, and how many choices each reservation has had secured. */
    val heldSince = HashMap<Trip, Long>()
    val commits = HashMap<Trip, Int>()
}

/** The hold time that the app counts (VAVehicleUnlockService): five minutes, then the lot gives the vehicle back. */
private const val HOLD_MILLIS = 300_000L

private val lotStates = WeakHashMap<ReplacementServer, LotState>()

internal val ReplacementServer.lot: LotState get() = synchronized(lotStates) { lotStates.getOrPut(this) { LotState() } }

private val ReplacementServer.lotSeed: JsonObject get() = seed.getAsJsonObject("virtualAisle")

internal fun ReplacementServer.loadVirtualAisleReservations() {
    for (r in lotSeed.getAsJsonArray("reservations").map { it.asJsonObject }) {
        addReservation(r, today().apply { add(Calendar.HOUR_OF_DAY, r.int("pickupInHours")) })
    }
}

/** What the rentals answer about Virtual Aisle and Virtual Exit: who may start them, the vehicle, the pass, the cards. */
internal fun ReplacementServer.virtualAisleFields(trip: Trip, json: JsonObject) {
    val flags = lotSeed.getAsJsonObject("locations").getAsJsonObject(trip.pickup.str("id"))
    val reservation = lot.flows.values.firstOrNull { it.trip === trip }?.reservation ?: trip
    val agreement = lot.agreements[reservation]
    val open = agreement == null && state(trip) == "ARRIVING"
    json.add("virtualAisleEligibility", obj("eligible" to (open && flags?.get("virtualAisle")?.asBoolean == true)))
    json.add("virtualExitEligibility", obj("eligible" to (open && flags?.get("virtualExit")?.asBoolean == true)))
    lot.vehicles[trip]?.let { json.add("vehicle", shownVehicle(it)) }
    // At the lot, the products that the reservation did not book are offered as upsells.
    if (reservation !== trip) json.add("availableUpsellProducts", array(products.filter { it.str("code") !in reservation.products }.map { p ->
        val quantity = trip.products[p.str("code")] ?: 0
        product(p, quantity).apply {
            addProperty("state", if (quantity > 0) "SELECTED" else "DESELECTED")
            getAsJsonObject("rate").addProperty("unitDescription", "per day")
        }
    }))
    if (agreement != null) {
        json.addProperty("rentalAgreementNumber", agreement)
        // once the pick-up time has passed, the chosen car is on rent, as a counter rental is
        if (trip.pickupTime.after(Calendar.getInstance())) json.addProperty("rentalState", "VEHICLE_CHOSEN")
    }
    val cards = cards(trip.member)
    if (cards.isNotEmpty()) {
        json.add("paymentAccounts", array(cards.map(::card)))
        val chosen = lot.cards[trip] ?: lot.cards[reservation]
        json.add("paymentAccount", card(cards.firstOrNull { it.str("id") == chosen } ?: cards.firstOrNull { it.get("preferred")?.asBoolean == true } ?: cards[0]))
    }
}

private fun ReplacementServer.cards(member: JsonObject?): List<JsonObject> =
    lotSeed.getAsJsonObject("paymentAccounts").getAsJsonArray(member?.str("username") ?: "")?.map { it.asJsonObject } ?: emptyList()

/** A card runs to the end of its expiry month. */
private fun ReplacementServer.cardEnd(card: JsonObject): Calendar = today().apply {
    val expiry = card.getAsJsonArray("expiry")
    set(expiry[0].asInt, expiry[1].asInt - 1, 1)
    set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH))
}

private fun ReplacementServer.card(card: JsonObject) = obj(
    "id" to card.str("id"), "alias" to card.str("alias"), "type" to card.str("type"), "number" to card.str("number"),
    "description" to card.str("type") + " " + card.str("number")?.takeLast(4), "expiry" to calendarJson(cardEnd(card)),
    "preferred" to (card.get("preferred")?.asBoolean == true)
)

private fun ReplacementServer.lotVehicles(): List<JsonObject> = lotSeed.getAsJsonArray("lotVehicles").map { it.asJsonObject }

/** The vehicle as the app reads it, without the lot's own bookkeeping. */
internal fun shownVehicle(vehicle: JsonObject) = vehicle.deepCopy().apply { remove("location"); remove("carClass") }

private fun ReplacementServer.holder(vin: String?): Trip? {
    lot.heldSince.filterValues { System.currentTimeMillis() - it >= HOLD_MILLIS }.keys.forEach { lot.heldSince.remove(it); lot.vehicles.remove(it) }
    return lot.vehicles.entries.firstOrNull { it.value.str("vin") == vin }?.key
}

/** Starts Virtual Aisle or Virtual Exit for the member's reservation, when its location offers it and pick-up is near. */
internal fun ReplacementServer.startLotFlow(exchange: HttpExchange, body: JsonObject?, exit: Boolean): Reply {
    member(exchange) ?: return unauthorized()
    val reservation = findReservation(exchange, body?.str("confirmationNumber"), null)
        ?: return error(404, "RESERVATION_NOT_FOUND", "No reservation with that number.")
    val eligibility = JsonObject().also { virtualAisleFields(reservation, it) }
        .getAsJsonObject(if (exit) "virtualExitEligibility" else "virtualAisleEligibility")
    if (!eligibility["eligible"].asBoolean) {
        return error(400, "NOT_ELIGIBLE", "This rental can't use ${if (exit) "Virtual Exit" else "Virtual Aisle"} now.")
    }
    val trip = reservation.copy()
    lot.cards[reservation]?.let { lot.cards[trip] = it }
    val token = UUID.randomUUID().toString()
    flows[token] = trip
    lot.flows[token] = LotFlow(reservation, trip, exit)
    return flowReply(token, trip)
}

/** The vehicles of the reserved class on the pick-up lot that no one else holds, and the line they stand in; an error when there are none. */
internal fun ReplacementServer.aisleVehicles(token: String): Reply {
    val flow = lot.flows[token] ?: return expired()
    if (available(flow).isEmpty()) return error(404, "VEHICLE_NOT_FOUND_ERROR", "No vehicle of your class is in the aisle now.")
    return Reply(200, obj(
        "readyLineIndicator" to lotSeed.getAsJsonObject("locations").getAsJsonObject(flow.trip.pickup.str("id"))?.str("readyLine"),
        "vehicles" to array(available(flow).map(::shownVehicle)),
        "sessionSyncId" to token
    ))
}

private fun ReplacementServer.available(flow: LotFlow) = lotVehicles().filter {
    it.str("location") == flow.trip.pickup.str("id") && it.str("carClass") == flow.trip.vehicleCode &&
        holder(it.str("vin")).let { h -> h == null || h === flow.trip }
}

internal fun ReplacementServer.holdVehicle(token: String, vin: String?): Reply {
    val flow = lot.flows[token] ?: return expired()
    val vehicle = available(flow).firstOrNull { it.str("vin") == vin }
        ?: return error(409, "VEHICLE_NOT_AVAILABLE", "That vehicle is no longer available.")
    lot.vehicles[flow.trip] = vehicle
    lot.heldSince[flow.trip] = System.currentTimeMillis()
    return flowReply(token, flow.trip)
}

internal fun ReplacementServer.releaseVehicle(token: String, vin: String?): Reply {
    val flow = lot.flows[token] ?: return expired()
    if (lot.vehicles[flow.trip]?.str("vin") == vin) lot.vehicles.remove(flow.trip)
    return Reply(204, null)
}

/** Virtual Exit: the scanned vehicle of the pick-up lot becomes the trip's, priced at its own class. */
internal fun ReplacementServer.scannedVehicle(token: String, vin: String?): Reply {
    val flow = lot.flows[token]?.takeIf { it.exit } ?: return expired()
    val vehicle = lotVehicles().firstOrNull { it.str("vin") == vin && it.str("location") == flow.trip.pickup.str("id") }
        ?: return error(404, "VEHICLE_NOT_FOUND", "No vehicle on this lot has that VIN.")
    if (holder(vin).let { it != null && it !== flow.trip }) {
        return error(409, "VEHICLE_NOT_AVAILABLE", "That vehicle can't be rented.")
    }
    lot.vehicles[flow.trip] = vehicle
    lot.heldSince[flow.trip] = System.currentTimeMillis()
    flow.trip.vehicleCode = vehicle.str("carClass")
    return flowReply(token, flow.trip)
}

/** The first card pays the rental: it must be the member's and run past the return. */
internal fun ReplacementServer.choosePayment(token: String, body: JsonObject?): Reply {
    val flow = lot.flows[token] ?: return expired()
    val id = body?.getAsJsonArray("paymentIds")?.firstOrNull()?.asString
    val card = cards(flow.trip.member).firstOrNull { it.str("id") == id }
        ?: return error(400, "PAYMENT_NOT_FOUND", "That card is not on your profile.")
    if (cardEnd(card).before(flow.trip.returnTime)) return error(400, "PAYMENT_EXPIRED", "That card expires before the return.")
    lot.cards[flow.trip] = id!!
    return flowReply(token, flow.trip)
}

/** Assigns the held or scanned vehicle to the reservation, with the trip's items and card, under a rental agreement. */
internal fun ReplacementServer.commitLotFlow(token: String): Reply {
    val flow = lot.flows[token]!!
    val vehicle = lot.vehicles[flow.trip]?.takeIf { holder(it.str("vin")) === flow.trip } ?: return error(400, "VEHICLE_REQUIRED", "Choose a vehicle first.")
    val reservation = flow.reservation
    lot.booked[reservation] = Triple(reservation.vehicleCode, LinkedHashMap(reservation.products), lot.cards[reservation])
    reservation.vehicleCode = flow.trip.vehicleCode
    reservation.products.clear()
    reservation.products.putAll(flow.trip.products)
    lot.vehicles.remove(flow.trip)
    lot.vehicles[reservation] = vehicle
    lot.cards[flow.trip]?.let { lot.cards[reservation] = it }
    // A commit after a cancelled choice is a new rental agreement, under a new number (the app keeps cancellations by number).
    lot.agreements[reservation] = "7" + (1 + lot.commits.merge(reservation, 1, Int::plus)!!) + reservation.confirmationNumber!!.takeLast(8)
    flows.remove(token)
    lot.flows.remove(token)
    return Reply(200, obj("flowToken" to token, "sessionSyncId" to token, "rental" to rental(reservation)))
}

/** Leaves the flow and gives its vehicle back; after the commit, cancels the choice of the rental agreement. */
internal fun ReplacementServer.cancelLotTrip(exchange: HttpExchange, token: String, body: JsonObject?): Reply {
    val flow = lot.flows.remove(token)
    if (flow != null) {
        flows.remove(token)
        lot.vehicles.remove(flow.trip)
        return Reply(204, null)
    }
    return unassign(exchange, body?.str("ticketNumber")) ?: expired()
}

/** The member's rental agreement loses its vehicle: the reservation is as before the choice. */
internal fun ReplacementServer.unassign(exchange: HttpExchange, agreement: String?): Reply? {
    val member = member(exchange) ?: return unauthorized()
    val reservation = lot.agreements.entries.firstOrNull { it.value == agreement && it.key.member == member }?.key ?: return null
    lot.agreements.remove(reservation)
    lot.vehicles.remove(reservation)
    lot.booked.remove(reservation)?.let { (vehicleCode, products, card) ->
        reservation.vehicleCode = vehicleCode
        reservation.products.clear()
        reservation.products.putAll(products)
        if (card != null) lot.cards[reservation] = card else lot.cards.remove(reservation)
    }
    return Reply(204, null)
}
