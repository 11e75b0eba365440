/*
 * Fetches the initial CTAs for an ad, sending its id as a string, and maps them to a
 * ChatAdIntegrationModel list.
 */
package at.syrodor.data.repositories.chat

import unnamed.ChatAdIntegrationModel

suspend fun ChatRepository.getInitialCtas(adId: Long): List<ChatAdIntegrationModel> =
    chatService.getInitialCtas(chatUrls.getChatInitialCtaUrl()!!, adId.toString())
        .let { initialCtaMapper.map(it) }
