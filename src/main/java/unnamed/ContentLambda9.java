/*
 * Holds a text button's arguments and, when invoked with a composer and change bits, composes one
 * of two layouts chosen by variant, which each constructor fixes. Variant 0 delegates directly to
 * TextButton.TextButton. Variant 1 builds a padded layout node holding the leading and trailing
 * content. Inside it sits a nested horizontally scrolling node with the wrapped content and the
 * label text.
 */
package unnamed;

public final class ContentLambda9 implements kotlin.jvm.functions.Function2 {
    /**
     * Final and set only by the constructors, to 0 or 1; any value but 0 takes the default branch.
     */
    public final int variant;

    /**
     * Builds variant 0; its parameter order differs from the variant-1 constructor, with label and
     * onClick first.
     */
    public ContentLambda9(String str, kotlin.jvm.functions.a onClick, String str2,
            kotlin.jvm.functions.a onLongClick, kotlin.jvm.functions.Function2 leadingContent,
            kotlin.jvm.functions.Function2 trailingContent, androidx.compose.runtime.internal.a contentWrapper) {
        this.variant = 0;
        this.label = str;
        this.onClick = onClick;
        this.contentDescription = str2;
        this.onLongClick = onLongClick;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.contentWrapper = contentWrapper;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.v unit = kotlin.v.a;
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // R receives bit 0 of the change word and whether the low two bits differ from 2;
                // when it returns false the group is skipped. For example, a word of 2 passes
                // false and 0, while 3 passes true and 1.
                boolean showContent = (intValue & 3) != 2;
                int changedBit = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.R(changedBit, showContent)) {
                    TextButton.TextButton(this.label, this.onClick, this.contentDescription, this.onLongClick, this.leadingContent, this.trailingContent, null, this.contentWrapper, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            default: {
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                boolean showContent2 = (intValue2 & 3) != 2;
                int changedBit2 = intValue2 & 1;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.R(changedBit2, showContent2)) {
                    // The style local is read twice, but only its class is fetched; the padding
                    // amounts are the literal 16s passed below.
                    CompositionLocalKey compositionLocalKey = CompositionLocals.style;
                    ((ComposeStyleInfo) composerImpl2.consume(compositionLocalKey)).getClass();
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    Modifier2 horizontalPadding = PaddingFactory.symmetricPadding(modifierCompanion, 16.0f, 0.0f, 2);
                    ((ComposeStyleInfo) composerImpl2.consume(compositionLocalKey)).getClass();
                    Modifier2 topPadding = PaddingFactory.padding(horizontalPadding, 0.0f, 16.0f, 0.0f, 0.0f, 13);
                    HorizontalAlignment horizontalAlignment = AlignmentDefaults.start;
                    VerticalArrangement verticalArrangement = FlexAlignment.top;
                    // Measure policy from top arrangement and start alignment; the same pair is
                    // reused for the inner scrolling node.
                    BoxLayoutResult boxLayoutResult = BoxLayoutFactory.measurePolicy(verticalArrangement, horizontalAlignment, composerImpl2, 0);
                    int hashCode = Long.hashCode(composerImpl2.U);
                    LocalValueMap localValueMap = composerImpl2.l();
                    Modifier2 materializedModifier = ColumnPlacement.materializeModifier(composerImpl2, topPadding);
                    ComposerConstants.companion.getClass();
                    // Opens a layout node, creating it while the composer is inserting and reusing
                    // it otherwise; the setters below need that node, so they must follow this
                    // call.
                    composerImpl2.startReusableNode();
                    boolean inserting = composerImpl2.inserting;
                    NodeFactory nodeFactory = androidx.compose.ui.node.b.S;
                    if (inserting) {
                        composerImpl2.createNode(nodeFactory);
                    } else {
                        composerImpl2.useNode();
                    }
                    // Measure policy, local map, key hash and materialized modifier are written
                    // onto the node in this order, with commitKeyHash right after the hash.
                    NodeSetter nodeSetter = AppLifecycle.setMeasurePolicy;
                    ComposerSetters.set(composerImpl2, boxLayoutResult, nodeSetter);
                    NodeSetter nodeSetter2 = AppLifecycle.setLocalMap;
                    ComposerSetters.set(composerImpl2, localValueMap, nodeSetter2);
                    Integer boxedHashCode = hashCode;
                    NodeSetter nodeSetter3 = AppLifecycle.setKeyHash;
                    ComposerSetters.set(composerImpl2, boxedHashCode, nodeSetter3);
                    ComposerSetters.commitKeyHash(composerImpl2);
                    NodeSetter nodeSetter4 = AppLifecycle.setModifier;
                    ComposerSetters.set(composerImpl2, materializedModifier, nodeSetter4);
                    // Leading and trailing content are composed inside the outer node before the
                    // scrolling node.
                    TextButton.LeadingContent(6, composerImpl2, null, this.leadingContent);
                    TextButton.TrailingContent(0, composerImpl2, null, this.trailingContent);
                    // The scroll state starts at offset 0 and is remembered by the composer, so
                    // the offset survives recomposition.
                    Modifier2 tabModifier = androidx.compose.foundation.ScrollKt.horizontalScroll(new FloatFlagElement(1.0f, false), androidx.compose.foundation.ScrollKt.rememberScrollState(0, composerImpl2, 0, 1), true, null, false);
                    BoxLayoutResult boxLayoutResult2 = BoxLayoutFactory.measurePolicy(verticalArrangement, horizontalAlignment, composerImpl2, 0);
                    int hashCode2 = Long.hashCode(composerImpl2.U);
                    LocalValueMap localValueMap2 = composerImpl2.l();
                    Modifier2 materializedModifier2 = ColumnPlacement.materializeModifier(composerImpl2, tabModifier);
                    composerImpl2.startReusableNode();
                    if (composerImpl2.inserting) {
                        composerImpl2.createNode(nodeFactory);
                    } else {
                        composerImpl2.useNode();
                    }
                    ComposerSetters.set(composerImpl2, boxLayoutResult2, nodeSetter);
                    ComposerSetters.set(composerImpl2, localValueMap2, nodeSetter2);
                    // The inner node's key hash goes through ShapeUtilsKt.configureAndRegister
                    // instead of the set-and-commit pair used for the outer node.
                    ShapeUtilsKt.configureAndRegister(hashCode2, composerImpl2, nodeSetter3, composerImpl2);
                    ComposerSetters.set(composerImpl2, materializedModifier2, nodeSetter4);
                    // Inside the scrolling node the wrapped content comes first, then the label
                    // text at full width.
                    ListParcelHelper.renderContent(0, this.contentWrapper, composerImpl2, true);
                    Modifier2 fullWidth = SizeModifiers.fillWidth(modifierCompanion, 1.0f);
                    TextButton.LabelText(this.label, this.onClick, this.contentDescription, this.onLongClick, fullWidth, composerImpl2, 24576);
                    composerImpl2.q(true);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                break;
            }
        }
        return unit;
    }

    /**
     * Shared by both variants; each branch reads every one of these fields.
     */
    public final String label;
    public final kotlin.jvm.functions.a onClick;
    public final String contentDescription;
    public final kotlin.jvm.functions.a onLongClick;
    public final kotlin.jvm.functions.Function2 leadingContent;
    public final kotlin.jvm.functions.Function2 trailingContent;
    public final androidx.compose.runtime.internal.a contentWrapper;

    /**
     * Builds variant 1, taking the leading and trailing content first.
     */
    public ContentLambda9(kotlin.jvm.functions.Function2 leadingContent, kotlin.jvm.functions.Function2 trailingContent,
            String str, kotlin.jvm.functions.a onClick, String str2, kotlin.jvm.functions.a onLongClick,
            androidx.compose.runtime.internal.a contentWrapper) {
        this.variant = 1;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.label = str;
        this.onClick = onClick;
        this.contentDescription = str2;
        this.onLongClick = onLongClick;
        this.contentWrapper = contentWrapper;
    }
}
