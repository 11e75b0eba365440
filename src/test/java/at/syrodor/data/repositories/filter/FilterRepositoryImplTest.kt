/*
 * Checks that searching filter options by a term appends the term as an encoded query parameter to
 * a base URL that already has a query, and that the returned options come back as one untitled
 * group of unselected options. The fake service records each requested URL. The executor runs the
 * block inline and wraps its value. The image converter maps everything to null.
 */
package at.syrodor.data.repositories.filter

import at.syrodor.network_new.services.FilterService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.ConnectResult2
import unnamed.ConnectSuccess
import unnamed.FilterOptionImageConverter
import unnamed.FilterOptionMapperImpl
import unnamed.FilterOptionsResponse
import unnamed.MultiSelectFilterOptionGroupModel
import unnamed.NetworkCallExecutor
import unnamed.StatelessFilterOptionDto

class FilterRepositoryImplTest {

    @Test
    fun searchesTheTermAsQueryParameterAndReturnsTheOptionsAsOneUnselectedGroup() = runBlocking {
        // Collects every URL the fake service receives, so the test can assert there was exactly
        // one request and what its form was.
        val requested = mutableListOf<String>()
        val service = object : FilterService {
            override suspend fun filterFilterOptionsByTerm(url: String): FilterOptionsResponse {
                requested += url
                return FilterOptionsResponse(listOf(StatelessFilterOptionDto("12", "Graz", "40", null)))
            }
        }
        val executor = object : NetworkCallExecutor {
            // There is no failure path here: an exception from the service would escape
            // runBlocking and fail the test directly.
            override suspend fun <T> makeApiCall(block: suspend () -> T): ConnectResult2 = ConnectSuccess(block())
        }
        val images = object : FilterOptionImageConverter {
            override fun map(source: Any?): Any? = null
        }

        val result = FilterRepositoryImpl(service, executor, FilterOptionMapperImpl(images))
            .filterFilterOptionsByTerm("https://example.org/options?category=2", "term", "gr az")

        // The test expects the term joined with "&" because the base already has a query, and the
        // space in "gr az" encoded as %20 rather than "+".
        assertEquals(listOf("https://example.org/options?category=2&term=gr%20az"), requested)
        @Suppress("UNCHECKED_CAST")
        val group = ((result as ConnectSuccess<*>).value as List<MultiSelectFilterOptionGroupModel>).single()
        assertEquals(null, group.title)
        // The test expects the DTO's first two fields as value and label, with the option
        // unselected. The DTO's other two fields are not checked.
        assertEquals(listOf(Triple("12", "Graz", false)), group.options.map { Triple(it.value, it.label, it.isSelected) })
    }
}
