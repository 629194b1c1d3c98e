package replacement

import com.google.gson.JsonObject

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
    ReplacementServer.Route("POST", Regex("gbo/gbo-profile/api/v2/profiles/national/mobile/EC/login")) { _, _, body -> loginAfterTerms(body) }
)

internal fun ReplacementServer.loginAfterTerms(body: JsonObject?): ReplacementServer.Reply {
    val member = members.firstOrNull {
        it.str("username").equals(body?.str("username"), ignoreCase = true) && it.str("password") == body?.str("password")
    }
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
