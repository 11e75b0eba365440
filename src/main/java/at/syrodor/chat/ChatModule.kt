package at.syrodor.chat

import at.syrodor.data.repositories.chat.ChatInitialCtaMapper
import at.syrodor.data.repositories.chat.ChatRepository
import at.syrodor.navigation.ChatNavigatorImpl
import at.syrodor.network_new.services.ChatService
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit
import unnamed.ChatNavigator
import unnamed.ScreenNavigator

/**
 * The chat's definitions: its navigator, made for the caller's screen flow (ChatScreen hands its
 * own on), and the chat API's repository with its service and the initial call-to-action mapper.
 */
val chatModule: Module = module {
    factory<ChatNavigator> { (screenFlow: ScreenNavigator) -> ChatNavigatorImpl(screenFlow) }
    single { ChatRepository() }
    single { ChatInitialCtaMapper() }
    single { get<Retrofit>().create(ChatService::class.java) }
}
