/*
 * A shared function object whose invoke does nothing.
 */
package com.melsatro.national.mobile.reservation.review_and_reserve

object NoOpAction : () -> Unit {
    override fun invoke() {}
}
