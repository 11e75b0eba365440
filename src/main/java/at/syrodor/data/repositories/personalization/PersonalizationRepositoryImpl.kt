/*
 * Reads and saves the user's filter and attribute preferences through PersonalizationService,
 * running each call inside networkCallExecutor.makeApiCall. Filter preferences are fetched from a
 * url found in applicationData's root context links and mapped by userFilterMapper. Attribute
 * preferences use a caller-given uri and userAttributesMapper. Both save methods build request
 * dtos from their arguments.
 */
package at.syrodor.data.repositories.personalization

import at.syrodor.network_new.services.PersonalizationService
import unnamed.AdInsertionRouter
import unnamed.ConnectResult2
import unnamed.NetworkCallExecutor
import unnamed.PersonalizationRepository
import unnamed.SaveUserAttributeRequestDto
import unnamed.SaveUserAttributesPreferenceRequestDto
import unnamed.SaveUserFilterPreferenceModel
import unnamed.TogglePreferenceRequestDto
import unnamed.UserAttributesPreferenceMapper
import unnamed.UserFilterMapper

class PersonalizationRepositoryImpl(
    val personalizationService: PersonalizationService,
    val networkCallExecutor: NetworkCallExecutor,
    val applicationData: AdInsertionRouter,
    val userFilterMapper: UserFilterMapper,
    val userAttributesMapper: UserAttributesPreferenceMapper,
) : PersonalizationRepository {
    override suspend fun getUserFilterPreferences(): ConnectResult2 {
        // getPreferencesUrl runs inside this block, so its failure on a missing url also happens
        // within makeApiCall.
        return networkCallExecutor.makeApiCall {
            userFilterMapper.map(
                personalizationService.getUserFilterPreferences(
                    getPreferencesUrl()
                )
            )
        }
    }

    override suspend fun saveUserFilterPreference(contextLinks: Map<String, String>, enabled: Boolean): ConnectResult2 {
        return networkCallExecutor.makeApiCall {
            // A missing "togglePreferenceStatus" entry throws IllegalStateException with this
            // message before any request is sent.
            val toggleLink =
                checkNotNull(contextLinks.get("togglePreferenceStatus")) {
                    "Toggle preference URL not found in contextLinks"
                }
            personalizationService.saveUserFilterPreference(
                toggleLink,
                TogglePreferenceRequestDto(enable = enabled)
            )
        }
    }

    override suspend fun getUserAttributesPreference(uri: String): ConnectResult2 {
        return networkCallExecutor.makeApiCall {
            userAttributesMapper.map(
                personalizationService.getUserAttributesPreference(uri)
            )
        }
    }

    override suspend fun saveUserAttributesPreference(
        uri: String,
        userFilterPreferences: ArrayList<SaveUserFilterPreferenceModel>,
    ): ConnectResult2 {
        return networkCallExecutor.makeApiCall {
            // Each model becomes one request dto, with attributeName going into userAttributeName;
            // an empty list sends an empty attribute list.
            val userAttributes =
                userFilterPreferences.map { userFilterPreferenceModel ->
                    SaveUserAttributeRequestDto(
                        parameterName = userFilterPreferenceModel.parameterName,
                        userAttributeName = userFilterPreferenceModel.attributeName,
                        userAttributeValues = userFilterPreferenceModel.values
                    )
                }

            personalizationService.saveUserAttributesPreference(
                uri,
                SaveUserAttributesPreferenceRequestDto(userAttributes)
            )
        }
    }

    /**
     * Requires getOrNull on the root context links to give a Map holding a "UserFilterPreference"
     * entry; a non-map result, a missing key or a null value throws IllegalArgumentException, and
     * a non-String value fails the cast.
     */
    suspend fun getPreferencesUrl(): String {
        return requireNotNull((applicationData.getRootContextLinks().getOrNull() as? Map<*, *>)?.get("UserFilterPreference") as String?) {
            "UserFilterPreference URL shouldn't be null"
        }
    }
}
