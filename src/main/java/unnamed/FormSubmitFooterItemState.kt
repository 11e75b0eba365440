/*
 * Footer item state that holds the action to run on tap.
 */
package unnamed

data class FormSubmitFooterItemState(
    val onTap: FormSubmitAction2,
) : FooterItemState
