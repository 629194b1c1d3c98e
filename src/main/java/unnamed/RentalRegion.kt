package unnamed

/** A protection region of the rental preferences: one row of the same kind as its products. */
typealias RentalRegion = BasicProductInfo
