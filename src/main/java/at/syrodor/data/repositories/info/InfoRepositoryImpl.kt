/*
 * Builds the info screen entries, one for each InfoItemType in declaration order, pairing each
 * with a web address. Most addresses are looked up by key in the article context links map,
 * TECH_BLOG uses a fixed address, and MY_DATA depends on whether the user is signed in.
 */
package at.syrodor.data.repositories.info

import at.syrodor.models_new.info.InfoItemType
import at.syrodor.models_new.info.InfoItemType.*
import at.syrodor.data.repositories.user.UserCredentialRepository
import at.syrodor.whlog.safe
import unnamed.AdInsertionRouter
import unnamed.InfoRepository
import unnamed.InfoItemModel

class InfoRepositoryImpl(
    private val applicationDataRepository: AdInsertionRouter,
    private val userRepository: UserCredentialRepository
) : InfoRepository {

    override suspend fun getInfoItems(): List<InfoItemModel> {
        // If the links result holds no value, an empty list comes back rather than entries with no
        // address.
        val links = applicationDataRepository.getArticleContextLinks().getOrNull() as Map<*, *>? ?: return emptyList()
        // A null from safe counts as not signed in.
        val isLoggedIn = safe { userRepository.isUserAuthenticated() } ?: false
        return mutableListOf<InfoItemModel>().apply {
            InfoItemType.entries.forEach {
                val infoUrl = when (it) {
                    HELP -> {
                        // A key missing from the map gives a null address.
                        links["website_help"] as String?
                    }

                    ADVERTISING -> {
                        links["website_advertisment"] as String?
                    }

                    TECH_BLOG -> {
                        "https://tech.marketplace.example/"
                    }

                    JOBS -> {
                        links["website_wh_jobs"] as String?
                    }

                    AD_GUIDELINES -> {
                        links["website_wh_ads_guidelines"] as String?
                    }

                    TERMS_OF_USE -> {
                        links["website_terms_of_use"] as String?
                    }

                    ACCESSIBILITY_STATEMENT -> {
                        links["website_accessibility_statement"] as String?
                    }

                    MY_DATA -> {
                        // Signed-in users get the login-apps page and everyone else the plain
                        // page.
                        if (isLoggedIn) {
                            links["website_about_me_login_apps"] as String?
                        } else {
                            links["website_about_me"] as String?
                        }
                    }

                    // These entries get no address.
                    LIBRARIES,
                    COOKIE_SETTINGS,
                    APP_VERSION -> {
                        null
                    }
                }
                // Entries with a null address are still added.
                add(InfoItemModel(infoUrl, it))
            }
        }
    }

}
