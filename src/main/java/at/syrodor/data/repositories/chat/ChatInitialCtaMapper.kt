package at.syrodor.data.repositories.chat

import unnamed.ChatAdIntegrationButtonModel
import unnamed.ChatAdIntegrationModel
import unnamed.ChatAdListDto

/**
 * Maps the chat API's initial calls to action of the asked ads to their integration models, in the
 * order given.
 */
class ChatInitialCtaMapper {
    fun map(dto: ChatAdListDto): List<ChatAdIntegrationModel> =
        dto.ads.flatMap { it.integrations }.map { integration ->
            ChatAdIntegrationModel(
                integration.name,
                integration.initName,
                ChatAdIntegrationButtonModel(
                    integration.button.label,
                    integration.button.baseHref,
                    integration.button.extraInfo,
                ),
            )
        }
}
