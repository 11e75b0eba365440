/*
 * Tests two Moshi models. A contextual state whose JSON lacks the segmentation flag reads that
 * flag as false. A contextual information request without its page URL fails to parse.
 */
package com.welredor.android.event.api.model

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Test

class ContextualStateJsonAdapterTest {
    private val moshi = Moshi.Builder().build()

    @Test
    fun aStateWithoutTheSegmentationFlagNeedsNoSegmentation() {
        val state = moshi.adapter(ContextualState::class.java)
            .fromJson("""{"cohorts":["c1"],"activations":{"appnexus_adserver":["7"]},"contextual_data":null}""")
        // The null contextual data stays null, and the absent flag becomes false.
        assertEquals(ContextualState(listOf("c1"), mapOf("appnexus_adserver" to listOf("7")), null, false), state)
    }

    @Test(expected = JsonDataException::class)
    fun aRequestWithoutItsPageUrlIsRejected() {
        moshi.adapter(ContextualInformationRequest::class.java).fromJson("""{"page_properties":{}}""")
    }
}
