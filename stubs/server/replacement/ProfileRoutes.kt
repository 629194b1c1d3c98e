package replacement

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.UUID

/**
 * Endpoints of the replacement server that only the profile and rewards call. Each member's profile (which sign-in
 * and GET profile answer) is the server's, with the member's entry of seed.json's "profiles" (address, licence,
 * phones, cards, preferences, loyalty activity) over it; the edits that the member saves are kept on that entry.
 */
internal fun ReplacementServer.profileRoutes(): List<ReplacementServer.Route> = listOf(
    ReplacementServer.Route("PUT", Regex("gbo/gbo-profile/api/v2/profiles/national/mobile/EC/profile")) { ex, _, body ->
        member(ex)?.let { updateProfile(it, body ?: JsonObject()) } ?: unauthorized()
    },
    ReplacementServer.Route("GET", Regex("gbo/gbo-profile/api/v2/profiles/national/mobile/EC/profile/payment/cardSubmissionKey")) { ex, _, _ ->
        member(ex) ?: return@Route unauthorized()
        val key = UUID.randomUUID().toString()
        submissionKeys.add(key)
        ReplacementServer.Reply(200, obj("cardSubmissionKey" to key,
            "paymentContextData" to obj("cardSubmissionUrl" to baseUrl + "payment/cards", "paymentProcessor" to "PANGUI")))
    },
    ReplacementServer.Route("POST", Regex("payment/cards")) { _, _, body -> submitCard(body) },
    ReplacementServer.Route("POST", Regex("gbo/gbo-profile/api/v2/profiles/national/mobile/EC/profile/payment")) { ex, _, body ->
        member(ex)?.let { addCard(it, body?.getAsJsonObject("paymentMethod")) } ?: unauthorized()
    },
    ReplacementServer.Route("DELETE", Regex("gbo/gbo-profile/api/v2/profiles/national/mobile/EC/profile/payment")) { ex, _, _ ->
        val member = member(ex) ?: return@Route unauthorized()
        val cards = cards(member)
        val card = cards.firstOrNull { it.asJsonObject.str("paymentReferenceId") == query(ex)["paymentReferenceId"] }
            ?: return@Route error(404, "PAYMENT_NOT_FOUND", "No such card on the profile.")
        cards.remove(card)
        ReplacementServer.Reply(200, obj("paymentProfile" to obj("paymentMethods" to cards)))
    },
    ReplacementServer.Route("GET", Regex("gbo/gbo-profile/api/v2/reference/national/mobile/partnerrewards")) { _, _, _ ->
        ReplacementServer.Reply(200, obj("partnerRewardsPrograms" to seed.getAsJsonArray("partnerRewardsPrograms")))
    },
    ReplacementServer.Route("GET", Regex("gbo/gbo-location/api/v2/countries/national/mobile")) { _, _, _ ->
        ReplacementServer.Reply(200, obj("countries" to array(seed.getAsJsonArray("countries").map { c ->
            c.asJsonObject.deepCopy().apply { remove("regions") }
        })))
    },
    ReplacementServer.Route("GET", Regex("gbo/gbo-location/api/v2/countries/national/mobile/([^/]+)/stateAndProvince")) { _, m, _ ->
        val country = seed.getAsJsonArray("countries").map { it.asJsonObject }.firstOrNull { it.str("countryCode") == m.groupValues[1] }
            ?: return@Route error(404, "COUNTRY_NOT_FOUND", "No such country.")
        ReplacementServer.Reply(200, obj("regionLists" to (country.getAsJsonArray("regions") ?: JsonArray())))
    },
    ReplacementServer.Route("GET", Regex("gbo/onepush/api/v1/notificationpreference")) { ex, _, _ ->
        member(ex)?.let { ReplacementServer.Reply(200, obj("notificationPreferences" to notifications(it))) } ?: unauthorized()
    },
    ReplacementServer.Route("POST", Regex("gbo/onepush/api/v1/notificationpreference")) { ex, _, body ->
        val member = member(ex) ?: return@Route unauthorized()
        profileState(member).add("notificationPreferences", body?.getAsJsonArray("notificationPreferences") ?: JsonArray())
        ReplacementServer.Reply(200, obj("notificationPreferences" to notifications(member)))
    }
)

/** Card submission keys handed out and not yet used, and the cards that the payment page took, by reference. */
private val submissionKeys = HashSet<String>()
private val submittedCards = HashMap<String, JsonObject>()

/** The member's own part of the profile: seed.json's entry at first, then as the member's saves left it. */
internal fun ReplacementServer.profileState(member: JsonObject): JsonObject =
    member.getAsJsonObject("profileState") ?: (seed.getAsJsonObject("profiles")?.getAsJsonObject(member.str("username"))?.deepCopy()
        ?: JsonObject()).also { member.add("profileState", it) }

/** [over]'s fields over [base]'s, objects merged field by field. */
internal fun merge(base: JsonObject, over: JsonObject): JsonObject {
    val merged = base.deepCopy()
    for ((name, value) in over.entrySet()) {
        val old = merged[name]
        merged.add(name, if (old != null && old.isJsonObject && value.isJsonObject) merge(old.asJsonObject, value.asJsonObject) else value.deepCopy())
    }
    return merged
}

/** A phone number as the profile shows it: its last four digits. */
internal fun maskPhone(number: String?): String? = number?.let { "*" + it.filter { c -> c.isDigit() }.takeLast(4) }

/** An e-mail address as the profile shows it: its first letter and its domain. */
internal fun maskEmail(email: String?): String? = email?.let { it.take(1) + "*".repeat(it.indexOf('@') - 1) + it.substring(it.indexOf('@')) }

private fun ReplacementServer.section(state: JsonObject, name: String): JsonObject =
    state.getAsJsonObject(name) ?: JsonObject().also { state.add(name, it) }

internal fun ReplacementServer.cards(member: JsonObject): JsonArray {
    val payment = section(profileState(member), "paymentProfile")
    return payment.getAsJsonArray("paymentMethods") ?: JsonArray().also { payment.add("paymentMethods", it) }
}

private fun ReplacementServer.notifications(member: JsonObject): JsonArray =
    profileState(member).getAsJsonArray("notificationPreferences")
        ?: array(listOf("STRETCH_FREEDAY", "EXP_DL_RENT", "EXP_DL", "RETURN", "LATE_RETURN", "EXP_CC_RENT", "EXP_CC")
            .map { obj("notificationType" to it, "enabled" to false) })

/** A profile update: each section that the request carries replaces the member's, after it is checked. */
internal fun ReplacementServer.updateProfile(member: JsonObject, body: JsonObject): ReplacementServer.Reply {
    val state = profileState(member)
    body.getAsJsonObject("driversLicense")?.let { licence ->
        val issued = licence.str("licenseIssueDate")
        val expires = licence.str("licenseExpirationDate")
        if (licence.str("licenseNumber").isNullOrBlank()) return error(400, "LICENSE_NUMBER_REQUIRED", "Enter the licence number.")
        val iso = Regex("\\d{4}-\\d{2}-\\d{2}")
        if (issued != null && expires != null && iso.matches(issued) && iso.matches(expires) && expires <= issued) {
            return error(400, "LICENSE_EXPIRES_BEFORE_ISSUE", "The licence must expire after it was issued.")
        }
        state.add("licenseProfile", merge(section(state, "licenseProfile"), licence))
    }
    body.getAsJsonObject("address")?.let { state.add("addressProfile", it) }
    body.getAsJsonObject("contact")?.let { contact ->
        contact.str("email")?.let { if (!it.contains("@")) return error(400, "INVALID_EMAIL", "Enter a valid e-mail address.") }
        // A phone that comes back masked keeps the stored number; a number typed in replaces it.
        val stored = section(state, "contactProfile").getAsJsonArray("phones")?.map { it.asJsonObject }.orEmpty()
        for (phone in contact.getAsJsonArray("phones")?.map { it.asJsonObject }.orEmpty()) {
            stored.firstOrNull { maskPhone(it.str("phoneNumber")) == phone.str("phoneNumber") }?.let { phone.add("phoneNumber", it["phoneNumber"]) }
        }
        state.add("contactProfile", merge(section(state, "contactProfile"), contact))
    }
    body.getAsJsonObject("preference")?.let { preference ->
        preference.getAsJsonObject("rewardPreferences")?.let { rewards ->
            val known = seed.getAsJsonArray("partnerRewardsPrograms").map { it.asJsonObject.str("code") }
            for (p in rewards.getAsJsonArray("partnerRewardsPrograms") ?: JsonArray()) {
                val program = p.asJsonObject
                if (program.str("code") !in known) return error(400, "UNKNOWN_PARTNER_PROGRAM", "${program.str("code")} is not a partner programme.")
                if (program.str("number").isNullOrBlank()) return error(400, "PARTNER_NUMBER_REQUIRED", "Enter the membership number of ${program.str("name")}.")
                program.addProperty("maskNumber", "*" + program.str("number")!!.takeLast(4))
            }
        }
        section(state, "preference").let { saved ->
            for ((name, value) in preference.entrySet()) saved.add(name, value)
        }
    }
    body.getAsJsonObject("payment")?.getAsJsonObject("paymentMethod")?.let { edited ->
        val cards = cards(member)
        val card = cards.map { it.asJsonObject }.firstOrNull { it.str("paymentReferenceId") == edited.str("paymentReferenceId") }
            ?: return error(404, "PAYMENT_NOT_FOUND", "No such card on the profile.")
        if (edited["preferred"]?.asBoolean == true) cards.forEach { it.asJsonObject.addProperty("preferred", false) }
        for (name in listOf("alias", "preferred", "expirationDate")) edited[name]?.let { card.add(name, it) }
    }
    return ReplacementServer.Reply(200, profile(member))
}

/** The payment page: takes a card for a submission key and answers the reference that the profile then adds. */
internal fun ReplacementServer.submitCard(body: JsonObject?): ReplacementServer.Reply {
    val request = body?.getAsJsonObject("processPaymentMediaIdentificationRQ")
    val key = request?.getAsJsonObject("securityCredential")?.str("serviceAccountToken")
    if (key == null || !submissionKeys.remove(key)) return error(403, "INVALID_SUBMISSION_KEY", "The card form has expired.")
    val media = request.getAsJsonObject("paymentMedia")
    val number = media?.str("encryptedPrimaryAccountNumber")?.filter { it.isDigit() } ?: ""
    val expiry = media?.str("expirationMonthYearText") ?: ""
    if (number.length !in 12..19 || !luhn(number)) return error(400, "INVALID_CARD_NUMBER", "The card number is not valid.")
    if (!Regex("(0[1-9]|1[0-2])\\d\\d").matches(expiry)) return error(400, "INVALID_EXPIRATION", "The expiry date is not valid.")
    val reference = UUID.randomUUID().toString()
    submittedCards[reference] = obj("paymentReferenceId" to reference, "paymentType" to "CREDIT_CARD",
        "cardType" to if (number.startsWith("4")) "VISA" else if (number.startsWith("5")) "MASTERCARD" else "AMERICAN_EXPRESS",
        "cardHolderName" to media.str("cardHolderName"), "lastFour" to number.takeLast(4), "maskedNumber" to "*" + number.takeLast(4),
        "firstSix" to number.take(6), "expirationDate" to "20${expiry.substring(2)}-${expiry.substring(0, 2)}")
    return ReplacementServer.Reply(200, obj("processPaymentMediaIdentificationRS" to obj("paymentMediaReferenceIdentifier" to reference)))
}

private fun luhn(number: String): Boolean =
    number.reversed().mapIndexed { i, c -> (c - '0').let { if (i % 2 == 1) (it * 2).let { d -> if (d > 9) d - 9 else d } else it } }.sum() % 10 == 0

/** Adds the card that the payment page took, with the nickname and primary flag that the app sends. */
internal fun ReplacementServer.addCard(member: JsonObject, method: JsonObject?): ReplacementServer.Reply {
    val card = submittedCards.remove(method?.str("paymentReferenceId"))
        ?: return error(400, "PAYMENT_REFERENCE_UNKNOWN", "The card was not taken by the payment page.")
    val cards = cards(member)
    val preferred = method!!["preferred"]?.asBoolean == true || cards.size() == 0
    if (preferred) cards.forEach { it.asJsonObject.addProperty("preferred", false) }
    method.str("alias")?.let { card.addProperty("alias", it) }
    card.addProperty("preferred", preferred)
    cards.add(card)
    return ReplacementServer.Reply(200, obj("paymentProfile" to obj("paymentMethods" to cards)))
}
