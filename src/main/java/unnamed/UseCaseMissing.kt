/*
 * Use-case error naming the required use cases and the feature that requires them.
 */
package unnamed

data class UseCaseMissing(
    val requiredUseCases: String,
    val featureRequiring: Feature
) : UseCaseError
