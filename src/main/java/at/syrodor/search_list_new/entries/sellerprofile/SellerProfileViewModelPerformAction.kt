/*
 * Wraps the view model as a function, so invoking it with an action hands that action to
 * performAction.
 */
package at.syrodor.search_list_new.entries.sellerprofile

import unnamed.SellerProfileAction

internal class SellerProfileViewModelPerformAction(
    private val viewModel: SellerProfileViewModel
) : Function1<SellerProfileAction, Unit> {
    override fun invoke(action: SellerProfileAction) {
        viewModel.performAction(action)
    }
}
