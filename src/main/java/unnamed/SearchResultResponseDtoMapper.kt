package unnamed

import at.syrodor.models.advertising.AdDebugPrefs

/**
 * Maps a search result response into the search list result (SearchRepositoryImpl maps each
 * fetched response through it).
 */
interface SearchResultResponseDtoMapper {
    suspend fun map(input: SearchResultResponseDto, context: AdDebugPrefs, query: String?): SearchResultModel
}
