package unnamed

import com.melsatro.generated.gbo.rental.models.GboRentalPaymentMethod

/** A payment method that is a credit card (not a billing number or a check). */
fun GboRentalPaymentMethod.isCreditCard(): Boolean = paymentType == GboRentalPaymentMethod.PaymentType.CREDIT_CARD
