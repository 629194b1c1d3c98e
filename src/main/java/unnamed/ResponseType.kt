package unnamed

/** Why a call brought no answer: no connection, or the call itself failed. */
enum class ResponseType { NETWORK_ERROR, FAILURE }
