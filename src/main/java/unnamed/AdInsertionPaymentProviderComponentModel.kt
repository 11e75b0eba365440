package unnamed

internal data class AdInsertionPaymentProviderComponentModel(
    val image: ImageModel,
    val id: String
) : AdInsertionBillItem {
    // Hashes and prints id before image, unlike the constructor order
    override fun hashCode(): Int = id.hashCode() * 31 + image.hashCode()

    override fun toString(): String = "AdInsertionPaymentProviderComponentModel(id=$id, image=$image)"
}
