package unnamed

/** Makes a `when` an expression, so that the compiler asks for every branch. */
val <T> T.exhaustive: T
    get() = this
