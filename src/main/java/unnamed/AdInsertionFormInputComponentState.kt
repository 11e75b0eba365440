/*
 * Wraps one form component state so it can serve as an AdFormComponent.
 */
package unnamed

data class AdInsertionFormInputComponentState(
    val content: FormComponentState
) : AdFormComponent
