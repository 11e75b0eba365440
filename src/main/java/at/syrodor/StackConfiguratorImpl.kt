/*
 * Sets up five tab stacks for the multi-stack activity and maps each stack index to the screen
 * class that roots it. Indices are compared with the bottom nav enum's ordinals, and the profile
 * tab blocks on an authentication check to choose between the logged-in and logged-out profile
 * screens.
 */
package at.syrodor

import at.syrodor.aza_new.AdInsertionHostScreen
import at.syrodor.chat.features.ChatScreen
import at.syrodor.feed.FeedScreen
import at.syrodor.furbybottomnav.FurbyBottomNavBar.Nav
import at.syrodor.multistackscreenflow.MultiStackScreenFlowActivity
import at.syrodor.search_entry.entry.SearchEntryScreen
import at.syrodor.stores.impl.UserCredentialStoreImpl
import at.syrodor.user_profile.nonloggedinprofile.NonLoggedInUserProfileScreen
import at.syrodor.user_profile.profile.ProfileScreen
import kotlin.LazyThreadSafetyMode
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import unnamed.BaseScreen
import unnamed.CredentialStore

class StackConfiguratorImpl : MultiStackScreenFlowActivity.StackConfigurator {

    /**
     * provideRootScreen handles five Nav ordinals; any other index throws.
     */
    override fun size() = 5

    override fun rootScreenFactory(): MultiStackScreenFlowActivity.RootScreenFactory = RootScreenFactoryImpl()

    /**
     * Creates the rootScreen for each tab
     */
    class RootScreenFactoryImpl : MultiStackScreenFlowActivity.RootScreenFactory, KoinComponent {

        // Fetched from Koin on first profile lookup and kept afterwards.
        private val userCredentialStore by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<CredentialStore>() }

        override fun provideRootScreen(flowStack: Int): Class<out BaseScreen>? = when (flowStack) {
            Nav.FEED.ordinal -> FeedScreen::class.java
            Nav.SEARCH.ordinal -> SearchEntryScreen::class.java
            Nav.AZA.ordinal -> AdInsertionHostScreen::class.java
            Nav.MESSAGING.ordinal -> ChatScreen::class.java
            Nav.PROFILE.ordinal -> {
                // runBlocking holds the calling thread until the check ends; any Exception,
                // including a failed cast, yields false and so the logged-out screen.
                val isUserAuthenticated = runBlocking(EmptyCoroutineContext) {
                    try {
                        (userCredentialStore as UserCredentialStoreImpl).isUserAuthenticated()
                    } catch (e: Exception) {
                        false
                    }
                }
                if (isUserAuthenticated) ProfileScreen::class.java else NonLoggedInUserProfileScreen::class.java
            }

            else -> error("There is no root screen for stackId: $flowStack")
        }
    }
}
