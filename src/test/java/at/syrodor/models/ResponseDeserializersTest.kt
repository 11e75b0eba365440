package at.syrodor.models

import at.syrodor.models.advertising.matcher.model.AdvertisingConfig
import at.syrodor.models.advertising.matcher.model.AdvertisingConfigDeserializer
import at.syrodor.models.jobs.application.ContactDataFormConfigDto
import at.syrodor.models.jobs.application.FormElementDto
import at.syrodor.models.jobs.application.JobApplicationContactDataFormDtoDeserializer
import at.syrodor.models.jobs.application.KeyboardTypeDto
import at.syrodor.models.jobs.application.ValidationRuleDto
import at.syrodor.models.search.AdvertisingParametersDeserializer
import at.syrodor.models.search.entities.AdvertisingParameters
import at.syrodor.models.storyblock.StoryblokUrl
import at.syrodor.models.storyblock.StoryblokUrlDeserializer
import at.syrodor.models.storyblock.StoryblokUrlType
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The response deserializers as the app's Gson registers them (ModuleDefinitions). */
@RunWith(RobolectricTestRunner::class)
class ResponseDeserializersTest {
    /**
     * Each deserializer is bound to its exact type; the Storyblok reader gets the root used to
     * resolve relative links.
     */
    private val gson: Gson = GsonBuilder()
        .registerTypeAdapter(AdvertisingConfig::class.java, AdvertisingConfigDeserializer())
        .registerTypeAdapter(ContactDataFormConfigDto::class.java, JobApplicationContactDataFormDtoDeserializer())
        .registerTypeAdapter(AdvertisingParameters::class.java, AdvertisingParametersDeserializer())
        .registerTypeAdapter(StoryblokUrl::class.java, StoryblokUrlDeserializer("https://api.example.com/root/"))
        .create()

    @Test
    fun advertisingConfigKeepsOnlyCompleteMatchesAndABrokenConfigIsEmpty() {
        // A complete term, reused below both alone and next to an incomplete one.
        val term = """{"relation":"=","variable":"renderSlot","value":{"value":"top","type":"String"}}"""
        // Five entries: a complete match, null, a match without rule, a rule without id or terms,
        // and a rule with one incomplete term.
        val config = gson.fromJson(
            """{"matches":[
                {"id":"ok","rule":{"connective":"AND","terms":[$term]}},
                null,
                {"id":"norule"},
                {"rule":{"connective":"OR"}},
                {"id":"badterm","rule":{"connective":"AND","terms":[$term,{"relation":"!="}]}}
            ]}""",
            AdvertisingConfig::class.java,
        )
        // Only "ok" survives; one incomplete term drops its whole match.
        assertEquals(listOf("ok"), config.matches!!.map { it!!.id })

        // matches as a string instead of an array yields an empty config rather than an exception.
        assertEquals(AdvertisingConfig(emptyList()), gson.fromJson("""{"matches":"none"}""", AdvertisingConfig::class.java))
    }

    @Test
    fun contactFormKeepsKnownElementsAndRulesAndIsNullWithoutItsRequiredSections() {
        val form = gson.fromJson(
            """{"formElements":[
                {"type":"textfield","title":"Phone","fieldId":"phone","keyboard":"number",
                 "validationRules":[{"name":"regex","regex":"[0-9]+","errorMessage":"digits"},{"name":"other"},"x"]},
                {"type":"textfield","title":"Name","fieldId":"name"},
                {"type":"video"},
                {"type":"textfield","fieldId":"untitled"}
            ],
            "displayCollapsedContactData":true,
            "collapsedContactDataValues":[{"key":"mail","value":"a@b.c"}]}""",
            ContactDataFormConfigDto::class.java,
        )
        // Every kept element must be a text field; the "video" element and the one without a title
        // are dropped.
        val fields = form.formElements.map { it as FormElementDto.TextFieldElementDto }
        assertEquals(listOf("phone", "name"), fields.map { it.fieldId })
        // "number" maps to NUMBER; a missing keyboard defaults to TEXT.
        assertEquals(listOf(KeyboardTypeDto.NUMBER, KeyboardTypeDto.TEXT), fields.map { it.keyboardType })
        // Of the three rules only the regex one is kept; the unknown name and the bare string are
        // dropped.
        val rule = fields[0].validationRules.single() as ValidationRuleDto.RegexValidationRuleDto
        assertEquals("[0-9]+", rule.regex)
        assertTrue(fields[1].validationRules.isEmpty())
        assertEquals(listOf("mail" to "a@b.c"), form.collapsedContactDataValues.map { it.key to it.value })

        // Without the collapsed-contact-data members the reader returns null instead of a form.
        assertNull(gson.fromJson("""{"formElements":[]}""", ContactDataFormConfigDto::class.java))
    }

    @Test
    fun advertisingParametersKeepWholeNumbersAsLongs() {
        // 3 becomes a Long, while 0.5 stays a Double and "x" a String.
        val parameters = gson.fromJson("""{"count":3,"ratio":0.5,"name":"x"}""", AdvertisingParameters::class.java)
        assertEquals(mapOf("count" to 3L, "ratio" to 0.5, "name" to "x"), parameters.parameters)
    }

    @Test
    fun storyblokSearchLinkIsResolvedAgainstTheRootAndAnUnknownTypeIsNull() {
        val url = gson.fromJson("""{"type":"searchLink","searchApiLink":"search?q=1","fullLink":"f"}""", StoryblokUrl::class.java)
        assertEquals(StoryblokUrlType.SEARCH_LINK, url.type)
        assertEquals("https://api.example.com/root/search?q=1", url.searchApiLink)
        assertEquals("f", url.fullLink)

        val unknown = gson.fromJson("""{"type":"popup","searchApiLink":"/s"}""", StoryblokUrl::class.java)
        assertNull(unknown.type)
        assertEquals("https://api.example.com/s", unknown.searchApiLink)
    }
}
