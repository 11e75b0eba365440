/*
 * Decides whether a form field's dependency list blocks it by comparing each dependency's expected
 * values against the current value of the field that dependency refers to. The current value is
 * first reduced to a set of strings: a list value gives the string form of each element, and a
 * scalar gives at most one. That set is then tested with the dependency's matcher. The loop stops
 * at the first dependency that is excluded or fails.
 */
package unnamed;

import at.syrodor.models_new.aza.FormFieldDependencyMatcherModel;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.EmptySet;

public final class FormFieldDependencyMatcher implements DependencyEvaluator {
    // True if any dependency refers to a field in excludedFieldKeys or is not satisfied by the field's values.
    public static boolean hasUnmatchedDependency(List dependencies, Map fieldValues, Set excludedFieldKeys) {
        if (dependencies != null && !dependencies.isEmpty()) {
            Iterator iterator = dependencies.iterator();
            while (iterator.hasNext()) {
                FormFieldDependencyModel dependency = (FormFieldDependencyModel) iterator.next();
                // An excluded key skips the match entirely and falls through to return true.
                if (!excludedFieldKeys.contains(dependency.getFieldKey())) {
                    FieldValue value = fieldValues != null ? (FieldValue) fieldValues.get(dependency.getFieldKey()) : null;
                    Set actualValues;
                    if (value instanceof ListValue2) {
                        List list = ((ListValue2) value).getValue();
                        // LinkedHashSet drops duplicates and keeps list order; elements whose
                        // string form is null are left out.
                        actualValues = new LinkedHashSet();
                        for (Object o : list) {
                            String text = KeyboardUtils.asString((FieldValue) o);
                            if (text != null) {
                                actualValues.add(text);
                            }
                        }
                    } else {
                        String scalarValue;
                        if (value == null) {
                            actualValues = EmptySet.INSTANCE;
                        } else {
                            scalarValue = KeyboardUtils.asString(value);
                            if (scalarValue != null) {
                                actualValues = kotlin.collections.SetsKt.setOf(scalarValue);
                            } else {
                                actualValues = EmptySet.INSTANCE;
                            }
                        }
                    }
                    FormFieldDependencyMatcherModel matcher = dependency.getMatcher();
                    List expectedValues = dependency.getValues();
                    boolean matches;
                    switch (matcher) {
                        // ANY_OF needs at least one shared value, so an empty actual set fails;
                        // e.g. expected [a, b] with actual {a} matches.
                        case ANY_OF:
                            matches = false;
                            for (Object actual : actualValues) {
                                if (expectedValues.contains((String) actual)) {
                                    matches = true;
                                    break;
                                }
                            }
                            break;
                        // NONE_OF fails on any shared value and passes for an empty actual set;
                        // with expected [a, b] and actual {a} it fails.
                        case NONE_OF:
                            matches = true;
                            for (Object actual : actualValues) {
                                if (expectedValues.contains((String) actual)) {
                                    matches = false;
                                    break;
                                }
                            }
                            break;
                        case ALL_OF:
                            // Every expected value must be present; an empty expected list always
                            // matches.
                            matches = actualValues.containsAll(expectedValues);
                            break;
                        default:
                            ThrowHelper.throwNoWhenBranchMatched();
                            return false;
                    }

                    if (matches) {
                        continue;
                    }
                }
                return true;
            }
        }
        return false;
    }
}
