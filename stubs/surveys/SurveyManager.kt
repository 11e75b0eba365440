// Stand-in for the in-app survey SDK's manager (package surveys), which the registry doesn't serve.
// There is no survey server: evaluating the project for a screen's search result delivers no survey,
// so currentSurvey stays null and nothing is shown over the screen.
package surveys

import at.syrodor.models.search.entities.SearchResultEntity

class SurveyManager {
    /** The survey shown over the current screen; the screen disposes of it when it goes. */
    var currentSurvey: Survey? = null

    suspend fun evaluateProject(screen: Any, searchResult: SearchResultEntity) {}
}

class Survey {
    fun dispose() {}
}
