package unnamed

/** Told the quantity the member chose for a product (0 when unchecked). */
interface ProductSelectionListener {
    fun onProductSelected(productCode: String, selectedQuantity: Int)
}
