/*
 * Checks that AdInfoMapper turns a ResultListMetaDto into an ArgumentType. The leading number,
 * both links and the trailing string pass through unchanged, and a search agent action, when there
 * is one, becomes a CreateSearchAgentActionModel.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

class AdInfoMapperTest {
    private val mapper = AdInfoMapper(NavigationDestinationMapper(object : ImageResolverImpl {
        // The resolver fails on any call, so both maps passing shows that neither meta below
        // reaches it.
        override fun transform(input: Any?): Any = error("no tagging data to map")
    }, VerticalDtoMapper()))

    @Test
    fun metaKeepsItsPagingAndMapsTheSearchAgentActionWhenThere() {
        // The DTO puts the title before the null field, while the model puts the null first, so
        // the mapper assigns fields by meaning rather than by position.
        val action = CreateSearchAgentActionDto("Save search", null, "https://example.org/agent", "https://example.org/options")

        assertEquals(
            ArgumentType(
                2, "https://example.org/reload", "https://example.org/page3",
                CreateSearchAgentActionModel(null, "Save search", "https://example.org/agent", "https://example.org/options"),
                "sticky",
            ),
            mapper.map(ResultListMetaDto(2, "https://example.org/reload", "https://example.org/page3", action, "sticky")),
        )
        // With no next link, action or trailing value, all three stay null in the result rather
        // than taking defaults.
        assertEquals(
            ArgumentType(5, "https://example.org/reload", null, null, null),
            mapper.map(ResultListMetaDto(5, "https://example.org/reload", null, null, null)),
        )
    }
}
