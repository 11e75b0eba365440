/*
 * Immutable ad-form component state that pairs an id with an image configuration.
 */
package unnamed

data class AdInsertionPaymentProviderComponentState(
    val id: String,
    val image: ImageConfig
) : AdFormComponent
