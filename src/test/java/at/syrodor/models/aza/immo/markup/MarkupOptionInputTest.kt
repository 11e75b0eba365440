/*
 * Checks Markup.parseOptionInputPairs on a SELECT tree read by plain Gson. An option and input are
 * paired only when an OPTION child carries an attributeKey and has a direct INPUT child.
 */
package at.syrodor.models.aza.immo.markup

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

class MarkupOptionInputTest {
    @Test
    fun onlyOptionsWithAnAttributeKeyAndADirectInputArePaired() {
        // HEATING has two inputs and pairs only with the first; NO_INPUT has none; the keyless
        // OPTION and the top-level INPUT are skipped; FLOOR pairs normally.
        val json = """{"type":"SELECT","children":[
            {"type":"OPTION","properties":{"attributeKey":"HEATING"},"children":[
                {"type":"TEXT"},{"type":"INPUT","properties":{"attributeKey":"HEATING_TEXT"}},
                {"type":"INPUT","properties":{"attributeKey":"SECOND"}}]},
            {"type":"OPTION","properties":{"attributeKey":"NO_INPUT"},"children":[{"type":"TEXT"}]},
            {"type":"OPTION","children":[{"type":"INPUT","properties":{"attributeKey":"ORPHAN"}}]},
            {"type":"INPUT","properties":{"attributeKey":"NOT_AN_OPTION"}},
            {"type":"OPTION","properties":{"attributeKey":"FLOOR"},"children":[
                {"type":"INPUT","properties":{"attributeKey":"FLOOR_NUMBER"}}]}]}"""
        val markup = Gson().fromJson(json, Markup::class.java)
        // Pairs appear in the order their options appear in the tree.
        assertEquals(
            listOf(OptionInputPair("HEATING", "HEATING_TEXT"), OptionInputPair("FLOOR", "FLOOR_NUMBER")),
            markup.parseOptionInputPairs(),
        )
    }
}
