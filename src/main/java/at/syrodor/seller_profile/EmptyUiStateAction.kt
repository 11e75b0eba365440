/*
 * A no-op callback for places that require a UI-state action.
 */
package at.syrodor.seller_profile

object EmptyUiStateAction : () -> Unit {

    override fun invoke() {
        // No action
    }
}
