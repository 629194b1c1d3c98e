package unnamed

import kotlin.math.sqrt

/** A 3-D vector of sensor values. */
class Vector3(val x: Float, val y: Float, val z: Float) {
    constructor(values: FloatArray) : this(values[0], values[1], values[2])

    fun subtract(other: Vector3) = Vector3(x - other.x, y - other.y, z - other.z)

    fun length(): Float = sqrt(x * x + y * y + z * z)

    /** A vector at right angles to this one, in the plane of x and y. */
    fun perpendicular() = Vector3(-y, x, 0f)
}
