/*
 * Builds a modifier during composition. It takes a remembered interaction source, applies the
 * indication source to it, and appends an element carrying the two flags, the role and the
 * callback. Selector 0 appends a CheckedNodeElement with a no-argument callback. Any other
 * selector appends a FilterToggleElement with a one-argument callback. Both branches wrap their
 * work in a replace group with the same key, so the remembered slot is found at the same place on
 * every recomposition.
 */
package unnamed;

public final class ComposeContentLambda2 implements kotlin.jvm.functions.Function3 {
    public final kotlin.Function callback;
    public final boolean flagC;
    public final boolean flagD;
    public final IndicationSource indicationSource;
    public final int selector;
    public final ClickableRole role;

    /**
     * The callback must be a Function0 when i is 0 and a Function1 otherwise, because invoke casts
     * it that way. A mismatch fails only when invoke runs.
     */
    public ComposeContentLambda2(IndicationSource indicationSource, boolean z, boolean z2, ClickableRole clickableRole, kotlin.Function callback, int i) {
        this.selector = i;
        this.indicationSource = indicationSource;
        this.flagC = z;
        this.flagD = z2;
        this.role = clickableRole;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.selector;
        kotlin.Function callback = this.callback;
        IndicationSource indicationSource = this.indicationSource;
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        EmptyMarker empty = ComposerDefaults.EMPTY;
        switch (i) {
            case 0: {
                ComposeModifier composeModifier = (ComposeModifier) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceGroup(-1525724089);
                Object remembered = composerImpl.rememberedValue();
                // When the slot holds EMPTY, a new interaction source is created through the
                // composer. Later recompositions read the stored value, so the same source is
                // reused.
                ListMarker listMarker = (ListMarker) (remembered == empty ? InteractionSources.remember(composerImpl) : remembered);
                ComposeModifier applyModifier = ModifierHelper.applyModifier(companion, listMarker, indicationSource);
                ClickableRole clickableRole = this.role;
                // The null and false arguments are fixed here. Only flagC, flagD, the role and the
                // callback vary per instance.
                ComposeModifier result = applyModifier.then(new CheckedNodeElement(this.flagC, listMarker, null, false, this.flagD, clickableRole, (kotlin.jvm.functions.Function0) callback));
                // endGroup closes the group opened above and must run before returning, or the
                // composer's group nesting is left unbalanced.
                composerImpl.endGroup(false);
                return result;
            }
            default: {
                ComposeModifier composeModifier2 = (ComposeModifier) obj;
                Composer composer2 = (Composer) obj2;
                ((Number) obj3).intValue();
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                composerImpl2.startReplaceGroup(-1525724089);
                Object remembered2 = composerImpl2.rememberedValue();
                // Same remember-or-create step as in case 0, so both element kinds get a source
                // that persists across recompositions.
                ListMarker listMarker2 = (ListMarker) (remembered2 == empty ? InteractionSources.remember(composerImpl2) : remembered2);
                ComposeModifier applyModifier2 = ModifierHelper.applyModifier(companion, listMarker2, indicationSource);
                ClickableRole clickableRole2 = this.role;
                ComposeModifier result2 = applyModifier2.then(new FilterToggleElement(this.flagC, listMarker2, null, false, this.flagD, clickableRole2, (kotlin.jvm.functions.Function1) callback));
                composerImpl2.endGroup(false);
                return result2;
            }
        }
    }
}
