/*
 * A no-op callback for places that require a favorite-state action.
 */
package at.syrodor.seller_profile

object EmptyFavoriteStateAction : () -> Unit {

    override fun invoke() {
        // No action
    }
}
