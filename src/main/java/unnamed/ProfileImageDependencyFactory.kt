/*
 * Acts as a no-argument factory: each invoke call looks up one class through the use-case model's
 * getKoin(), and the id fixed at construction decides which class.
 */
package unnamed

import at.syrodor.tracking.braze.BrazePropertiesBuilder
import at.syrodor.tracking.braze.WhBrazeImpl
import at.syrodor.user_profile.profile.um.profileimage.ProfileImageUseCaseModel

/**
 * Implementing Function0 lets an instance stand wherever a () -> Any lambda is expected.
 */
class ProfileImageDependencyFactory(
    val useCaseModel: ProfileImageUseCaseModel,
    val id: Int
) : Function0<Any> {

    // The id selects which dependency is resolved from the Koin root scope.
    override fun invoke(): Any = when (id) {
        // Ids 0 to 5 map to fixed classes; any other id, including negatives, resolves
        // WhBrazeImpl.
        0 -> useCaseModel.getKoin().c.d.f(null, null, UserProfileService::class)
        1 -> useCaseModel.getKoin().c.d.f(null, null, BrazePropertiesBuilder::class)
        2 -> useCaseModel.getKoin().c.d.f(null, null, ImageUploadService::class)
        3 -> useCaseModel.getKoin().c.d.f(null, null, ErrorMessageProvider::class)
        4 -> useCaseModel.getKoin().c.d.f(null, null, UserSessionManager::class)
        5 -> useCaseModel.getKoin().c.d.f(null, null, UserDataRepository::class)
        else -> useCaseModel.getKoin().c.d.f(null, null, WhBrazeImpl::class)
    }
}
