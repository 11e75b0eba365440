/*
 * Button data pairing an optional icon with a Titled value for taps.
 */
package unnamed

data class SellerProfileCardButtonModel(
    val icon: ImageModel?,
    val onTap: Titled,
)
