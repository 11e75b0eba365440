package at.syrodor.chat

import at.syrodor.data.repositories.chat.ChatInitialCtaMapper
import at.syrodor.data.repositories.chat.ChatLinksRepositoryImpl
import at.syrodor.data.repositories.chat.ChatRepository
import at.syrodor.navigation.ChatNavigatorImpl
import at.syrodor.network_new.services.ChatService
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit
import unnamed.ChatNavigator
import unnamed.ChatStoreProvider
import unnamed.ConversationInfoMapper
import unnamed.ConversationInfoMapperProvider
import unnamed.RequestMapper4
import unnamed.ScreenNavigator

/**
 * The chat's definitions: its navigator, made for the caller's screen flow (ChatScreen hands its
 * own on), and the chat API's repository with its service, its links (from the app's root context
 * links), the report reasons' transformer, the conversation info mapper and the initial
 * call-to-action mapper.
 */
val chatModule: Module = module {
    factory<ChatNavigator> { (screenFlow: ScreenNavigator) -> ChatNavigatorImpl(screenFlow) }
    single { ChatRepository() }
    single { ChatInitialCtaMapper() }
    single<ChatStoreProvider> { ChatLinksRepositoryImpl(get()) }
    single { RequestMapper4() }
    single<ConversationInfoMapperProvider> { ConversationInfoMapper() }
    single { get<Retrofit>().create(ChatService::class.java) }
}
