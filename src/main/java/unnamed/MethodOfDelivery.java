package unnamed;

/** How a location hands over a vehicle; parcels and JSON carry the constant name. */
public enum MethodOfDelivery {
    DELIVERY,
    COLLECTION
}
