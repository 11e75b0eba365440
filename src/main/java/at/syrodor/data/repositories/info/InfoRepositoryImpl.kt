package at.syrodor.data.repositories.info

import at.syrodor.models_new.info.InfoItemType
import at.syrodor.models_new.info.InfoItemType.*
import unnamed.AdInsertionRouter
import unnamed.InfoRepository
import unnamed.SearchHistoryLoader
import unnamed.InfoItemModel

class InfoRepositoryImpl(
    private val applicationDataRepository: AdInsertionRouter,
    private val userRepository: SearchHistoryLoader
) : InfoRepository {

    override suspend fun getInfoItems(): List<InfoItemModel> {
        // Without the link map no items are returned at all, not even the entries that need no
        // link.
        val links = applicationDataRepository.getArticleContextLinks().data() ?: return emptyList()
        // An unknown login state counts as logged out, so MY_DATA falls back to the public page.
        val isLoggedIn = userRepository.isUserAuthenticated().data() ?: false
        return mutableListOf<InfoItemModel>().apply {
            // One item is added per entry, in declaration order, so the list always has every type
            // even when its url is null.
            InfoItemType.entries.forEach {
                val infoUrl = when (it) {
                    HELP -> {
                        links["website_help"]
                    }

                    ADVERTISING -> {
                        links["website_advertisment"]
                    }

                    TECH_BLOG -> {
                        "https://tech.marketplace.example/"
                    }

                    JOBS -> {
                        links["website_wh_jobs"]
                    }

                    AD_GUIDELINES -> {
                        links["website_wh_ads_guidelines"]
                    }

                    TERMS_OF_USE -> {
                        links["website_terms_of_use"]
                    }

                    ACCESSIBILITY_STATEMENT -> {
                        links["website_accessibility_statement"]
                    }

                    MY_DATA -> {
                        if (isLoggedIn) {
                            links["website_about_me_login_apps"]
                        } else {
                            links["website_about_me"]
                        }
                    }

                    // These entries never get a url; their model is still added with a null url.
                    LIBRARIES,
                    COOKIE_SETTINGS,
                    APP_VERSION -> {
                        null
                    }
                }
                // A key missing from the link map gives a null url for that item.
                add(InfoItemModel(infoUrl, it))
            }
        }
    }

}
