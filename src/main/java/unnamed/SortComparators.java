package unnamed;

public abstract class SortComparators {
    public static final TaggedDelegate presetFirst;
    public static final TaggedDelegate presetSecond;
    public static final TaggedDelegate presetThird;
    public static final TaggedDelegate presetFourth;
    public static final TaggedDelegate presetFifth;

    static {
        // All five presets share tag 12. They differ only in the mapper/formatter pair and the
        // ints passed to those constructors.
        final AttributeValueMapper attributeValueMapper = new AttributeValueMapper(27);
        final AttributeValueFormatter attributeValueFormatter = new AttributeValueFormatter(27);
        presetFirst = new TaggedDelegate(12, attributeValueMapper, attributeValueFormatter);
        presetSecond = new TaggedDelegate(12, new AttributeValueMapper(28), new AttributeValueFormatter(28));
        presetThird = new TaggedDelegate(12, new AttributeValueMapper(29), new AttributeValueFormatter(29));
        presetFourth = new TaggedDelegate(12, new SearchViewModelFactory(0), new SearchModuleDefinition(0));
        presetFifth = new TaggedDelegate(12, new SearchViewModelFactory(1), new SearchModuleDefinition(1));
    }
}
