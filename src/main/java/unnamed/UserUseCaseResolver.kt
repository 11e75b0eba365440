/*
 * When invoked, calls the model's getKoin().c.d.f with two nulls and a class chosen by id, and
 * returns the result: UserDataUseCase for 0, UserNameUseCase for 1, ConversationRepository for any
 * other id.
 */
package unnamed

import at.syrodor.ad_detail.contact.ConversationUseCaseModel
import at.syrodor.network_usecases.user.UserDataUseCase
import at.syrodor.network_usecases.user.UserNameUseCase

class UserUseCaseResolver(
    val useCaseModel: ConversationUseCaseModel,
    val id: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (id) {
            0 -> useCaseModel.getKoin().c.d.f(null, null, UserDataUseCase::class)

            1 -> useCaseModel.getKoin().c.d.f(null, null, UserNameUseCase::class)

            else -> useCaseModel.getKoin().c.d.f(null, null, ConversationRepository::class)
        }
    }
}
