/*
 * One Function2 class backs two different composable lambdas, and kind picks which one runs. The
 * constructor that takes a modifier sets kind 1 and keeps the modifier in payload. The other
 * constructor sets kind 0 and keeps a String in payload. In invoke, kind 0 first asks the composer
 * whether to run. If so, it emits a full-width padded column node holding an image-with-text row
 * and a header row, and otherwise it skips the group. Kind 1 passes every captured value to
 * ItemContent.
 */
package unnamed;

public final class ComposeContentLambda15 implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final String text;
    public final String subtitle;
    public final IconResource icon;
    public final IconResource iconTint;
    public final String contentDescription;
    public final IconResource trailing;
    public final kotlin.jvm.functions.a onClick;
    public final kotlin.jvm.functions.a onDismiss;
    /**
     * What payload holds depends on the constructor, so the casts in invoke only work for the
     * matching kind: a String for kind 0 and a ComposeModifier for kind 1.
     */
    public final Object payload;

    public ComposeContentLambda15(
            String text,
            String subtitle,
            IconResource icon,
            IconResource iconTint,
            String contentDescription,
            IconResource trailing,
            kotlin.jvm.functions.a onClick,
            kotlin.jvm.functions.a onDismiss,
            ComposeModifier alignment,
            int mode) {
        // Kind 1 sends invoke to the ItemContent branch, and the modifier travels in payload.
        this.kind = 1;
        this.text = text;
        this.subtitle = subtitle;
        this.icon = icon;
        this.iconTint = iconTint;
        this.contentDescription = contentDescription;
        this.trailing = trailing;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.payload = alignment;
    }

    public ComposeContentLambda15(
            IconResource icon,
            IconResource iconTint,
            IconResource trailing,
            String text,
            kotlin.jvm.functions.a onClick,
            kotlin.jvm.functions.a onDismiss,
            String subtitle,
            String contentDescription,
            String payload) {
        // Kind 0 sends invoke to the column branch, and payload holds the String that becomes
        // HeaderRow's third argument.
        this.kind = 0;
        this.icon = icon;
        this.iconTint = iconTint;
        this.trailing = trailing;
        this.text = text;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.subtitle = subtitle;
        this.contentDescription = contentDescription;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (kind) {
            case 0: {
                String type = (String) payload;
                int changed = (Integer) changedArg;
                ComposerImpl composer = (ComposerImpl) composerArg;
                // The run-or-skip decision gets bit 0 of changed and whether its low two bits
                // differ from 2. For example, changed = 2 passes (0, false) and changed = 3 passes
                // (1, true).
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    SharedFunctions mapping = new SharedFunctions(4);
                    // The column fills the whole width and then gets 8 of padding on every side.
                    ComposeModifier type1 = SemanticsTags.fillMaxWidth(ComposeModifierCompanion.INSTANCE, 1.0F);

                    AppSpacing mapping2 = (AppSpacing) composer.consume(ThemeDefaults.localSpacing);
                    mapping2.getClass();
                    type1 = DebugClickCounter.padding(type1, 8.0F);
                    ((AppSpacing) composer.consume(ThemeDefaults.localSpacing)).getClass();

                    // Children are spaced 4 apart, using the shared functions created just above.
                    SpacedArrangement jsonItem = new SpacedArrangement(4.0F, true, mapping);
                    ComposeModifier jsonObject = type1;

                    // A vertical measure policy that aligns children to the start, built from the
                    // spaced arrangement.
                    MeasurePolicyNode measurePolicy =
                            LayoutMeasurePolicy.columnMeasurePolicy(
                                    jsonItem,
                                    LogUtil.startAlignment,
                                    composer,
                                    0);

                    // The node's identity is an int hash folded from the composer's compound key,
                    // and it is set on the node further down.
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    CompositionContext currentCompositeKeyHash = composer.currentLocals();
                    ComposeModifier fully = ComposeNodeUtils.materializeModifier(composer, jsonObject);
                    ComposeUiNodeCompanion.INSTANCE.getClass();

                    composer.startReusableNode();

                    // A new node is created only while the composer is inserting. On recomposition
                    // the existing node is reused, and the setters below update it in place.
                    if (composer.inserting) {
                        composer.createNode(androidx.compose.ui.node.b.S);
                    }
                    else {
                        composer.useNode();
                    }

                    ComposeNodeUpdater.set(composer, measurePolicy, NodeSetters.setMeasurePolicy);
                    ComposeNodeUpdater.set(composer, currentCompositeKeyHash, NodeSetters.setLocals);
                    ComposeNodeUpdater.set(composer, hashCode, NodeSetters.setCompositeKeyHash);
                    ComposeNodeUpdater.applyPending(composer);
                    ComposeNodeUpdater.set(composer, fully, NodeSetters.setModifier);

                    // The column gets two children in order: the icon and text row with its click
                    // and dismiss callbacks, then the header row with subtitle, description and
                    // the payload string.
                    ComposeHelpers3.ImageWithText(
                            icon,
                            iconTint,
                            trailing,
                            text,
                            onClick,
                            onDismiss,
                            null,
                            composer,
                            0);

                    ComposeHelpers3.HeaderRow(
                            subtitle,
                            contentDescription,
                            type,
                            null,
                            composer,
                            0);
                    // Closes the column node opened by startReusableNode, after both children have
                    // been emitted.
                    composer.endNode(true);

                    return unit;
                }
                // When running is not needed, the composer skips to the end of the group and the
                // previous output stays.
                composer.skipToGroupEnd();
                return unit;
            }
            default: {
                ComposeModifier modifier = (ComposeModifier) payload;
                Composer composer = (Composer) composerArg;
                // Every captured value is forwarded to ItemContent together with the modifier from
                // payload. The changed flags start from 1 and go through updateChangedFlags first.
                int flags = ComposeUtils.updateChangedFlags(1);
                ComposeUiUtils.ItemContent(
                        text,
                        subtitle,
                        icon,
                        iconTint,
                        contentDescription,
                        trailing,
                        onClick,
                        onDismiss,
                        modifier,
                        composer,
                        flags
                );
                return unit;
            }
        }
    }
}
