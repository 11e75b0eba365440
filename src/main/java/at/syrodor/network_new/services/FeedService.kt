/*
 * Posts a feed request to get feed data, and deletes whatever resource a given URL names.
 * deleteByUrl returns nothing and throws on failure.
 */
package at.syrodor.network_new.services

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.Url
import unnamed.FeedRequestDto
import unnamed.FeedResponseDto

interface FeedService {

    @POST
    suspend fun getFeedData(
        @Url url: String,
        @Body requestBody: FeedRequestDto
    ): FeedResponseDto

    @DELETE
    suspend fun deleteByUrl(@Url url: String)

}
