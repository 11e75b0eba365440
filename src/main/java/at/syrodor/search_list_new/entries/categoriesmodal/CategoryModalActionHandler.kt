/*
 * Passes every action straight to the view model's performAction by delegating the function type
 * to that method reference.
 */
package at.syrodor.search_list_new.entries.categoriesmodal

internal class CategoryModalActionHandler(
    private val receiver: CategoryModalViewModel
) : (CategoryModalAction) -> Unit by receiver::performAction
