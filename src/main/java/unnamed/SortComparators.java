/*
 * Builds five shared TaggedDelegate constants, each with tag 12 and a pair of functions. The first
 * three pair an AttributeValueMapper with an AttributeValueFormatter built from the same number:
 * 27, 28 and 29. The fourth saves an IndexedEntry and the fifth unwraps an EntryIndex.
 */
package unnamed;

public abstract class SortComparators {
    public static final TaggedDelegate presetFirst;
    public static final TaggedDelegate presetSecond;
    public static final TaggedDelegate presetThird;
    public static final TaggedDelegate presetFourth;
    public static final TaggedDelegate presetFifth;

    static {
        // The first preset takes this mapper and formatter pair, built with 27, from the locals.
        final AttributeValueMapper attributeValueMapper = new AttributeValueMapper(27);
        final AttributeValueFormatter attributeValueFormatter = new AttributeValueFormatter(27);
        presetFirst = new TaggedDelegate(12, attributeValueMapper, attributeValueFormatter);
        presetSecond = new TaggedDelegate(12, new AttributeValueMapper(28), new AttributeValueFormatter(28));
        presetThird = new TaggedDelegate(12, new AttributeValueMapper(29), new AttributeValueFormatter(29));
        // The index of the IndexedEntry is wrapped in an EntryIndex, saved in the given scope
        // through SearchSavers.indexSaver, and then passed to r.b together with the entry's value.
        presetFourth = new TaggedDelegate(12, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, entry) ->
                com.uber.rxdogtag.r.b(SaverHelpers.save(new EntryIndex(((IndexedEntry) entry).index), SearchSavers.indexSaver, (SaveScope) scope), ((IndexedEntry) entry).value),
                new SearchModuleDefinition(0));
        // Restoring reverses this only for the index; it returns the raw value held in the
        // EntryIndex.
        presetFifth = new TaggedDelegate(12, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, index) -> ((EntryIndex) index).value, new SearchModuleDefinition(1));
    }
}
