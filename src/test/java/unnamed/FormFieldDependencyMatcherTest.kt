/*
 * Checks FormFieldDependencyMatcher.hasUnmatchedDependency, which is true when some dependency's
 * condition fails against the current field values. ANY_OF, NONE_OF and ALL_OF are tried on a
 * single text value and on a list value. A missing field, an excluded field and a null dependency
 * list are covered as well.
 */
package unnamed

import at.syrodor.models_new.aza.FormFieldDependencyMatcherModel.ALL_OF
import at.syrodor.models_new.aza.FormFieldDependencyMatcherModel.ANY_OF
import at.syrodor.models_new.aza.FormFieldDependencyMatcherModel.NONE_OF
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class FormFieldDependencyMatcherTest {
    /**
     * extras is a list that contains a null entry, so the matchers must cope with nulls inside
     * lists.
     */
    private val values = mapOf<String, FieldValue>(
        "type" to TextModel2("flat"),
        "extras" to ListValue2(listOf(TextModel2("balcony"), TextModel2("garden"), null)),
    )

    private fun unmatched(vararg dependencies: FormFieldDependencyModel, excluded: Set<String> = emptySet()) =
        FormFieldDependencyMatcher.hasUnmatchedDependency(dependencies.toList(), values, excluded)

    @Test
    fun eachMatcherComparesTheFieldsValuesWithTheExpectedOnes() {
        assertFalse(unmatched(FormFieldDependencyModel("type", ANY_OF, listOf("house", "flat"))))
        assertTrue(unmatched(FormFieldDependencyModel("type", NONE_OF, listOf("flat"))))
        // ALL_OF holds when every expected value is in the list, in any order. In the next case
        // cellar is missing, so the dependency is unmatched.
        assertFalse(unmatched(FormFieldDependencyModel("extras", ALL_OF, listOf("garden", "balcony"))))
        assertTrue(unmatched(FormFieldDependencyModel("extras", ALL_OF, listOf("garden", "cellar"))))
        // A missing field fails ANY_OF but satisfies NONE_OF.
        assertTrue(unmatched(FormFieldDependencyModel("missing", ANY_OF, listOf("x"))))
        assertFalse(unmatched(FormFieldDependencyModel("missing", NONE_OF, listOf("x"))))
    }

    @Test
    fun anExcludedFieldOrNoDependencies() {
        // Excluding type makes its dependency unmatched, even though flat would match.
        assertTrue(unmatched(FormFieldDependencyModel("type", ANY_OF, listOf("flat")), excluded = setOf("type")))
        // A null dependency list counts as having no unmatched dependency.
        assertFalse(FormFieldDependencyMatcher.hasUnmatchedDependency(null, values, emptySet<String>()))
    }
}
