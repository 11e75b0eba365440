package at.syrodor.data.repositories.chat

/**
 * The ad id is sent as its decimal string form.
 */
suspend fun ChatRepositoryImpl.getInitialCtas(adId: Long): List<ChatAdIntegrationModel> =
    getChatService().getInitialCtas(getChatUrls().getChatInitialCtaUrl(), adId.toString())
        .let { getInitialCtaMapper().map(it) }
