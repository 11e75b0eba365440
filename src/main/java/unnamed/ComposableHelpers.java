/*
 * Composable functions that read a state object or text model, choose which child composables to
 * call, and pass them callbacks kept across recompositions. Each one computes dirty bits from its
 * arguments and changed flags, asks the composer through R whether to run its body or skip it with
 * U, and afterwards stores a lambda holding its arguments in the scope returned by s(), when there
 * is one. Kept values such as click lambdas are read with M and replaced through k0 only when
 * their inputs changed or the slot holds jm2.DEFAULT_VALUE.
 */
package unnamed;

public abstract class ComposableHelpers {
    /**
     * Draws infoState.a through fnf.c when infoState.b is set and through fnf.a otherwise, adding
     * an icon built from infoState.c and a click lambda built from infoState.d when those exist.
     */
    public static final void SearchResultInfo(unnamed.bmb infoState, kotlin.jvm.functions.Function1 onTap, unnamed.af8 modifier, unnamed.km2 composer, int changed) {
        unnamed.ao5 composerImpl = (unnamed.ao5)composer;
        composerImpl.c0(1315049568);
        // 0x180 is always set, so the modifier argument counts as unchanged. Example with changed
        // 0 and both infoState and onTap unchanged: 2|16|0x180 = 0x192, which masked by 0x93 gives
        // 146, so the second R argument is false.
        int dirty = (composerImpl.f(infoState) ? 4 : 2) | changed | (composerImpl.h(onTap) ? 32 : 16) | 0x180;
        boolean flag = true;
        if(composerImpl.R(dirty & 1, (dirty & 0x93) != 146)) {
            unnamed.jb6 icon = infoState.c;
            unnamed.fw8 tapAction = infoState.d;
            String noTitle = null;
            Number iconValue;
            if(icon != null) {
                iconValue = icon.d;
            }
            else {
                iconValue = null;
            }

            da6 iconInfo;
            // No icon number means no iconInfo; every branch still calls a0 and then q(false), so
            // the two calls stay paired whichever branch runs.
            if(iconValue == null) {
                composerImpl.a0(-2049791734);
                composerImpl.q(false);
                iconInfo = null;
            }
            else {
                composerImpl.a0(-2049791733);
                int value = iconValue.intValue();
                iconInfo = new da6(s3d.y(infoState.c.e, composerImpl), value);
                composerImpl.q(false);
            }

            kotlin.jvm.functions.a onClick;
            if(tapAction == null) {
                composerImpl.a0(-2049601115);
                composerImpl.q(false);
                onClick = null;
            }
            else {
                composerImpl.a0(-2049601114);
                // True only when onTap's bits equal 32, that is when h(onTap) reported a change;
                // in that case the kept click lambda is rebuilt.
                boolean tapChanged = (dirty & 0x70) != 32 ? false : flag;
                boolean invalid = composerImpl.h(tapAction) | tapChanged;
                Object remembered = composerImpl.M();
                // The tw4 lambda is created and stored with k0 when either input changed or M
                // returns the empty marker, and reused otherwise.
                if(invalid || remembered == unnamed.jm2.DEFAULT_VALUE) {
                    remembered = new tw4(onTap, tapAction, 2);
                    composerImpl.k0(remembered);
                }

                onClick = (kotlin.jvm.functions.a)remembered;
                composerImpl.q(false);
            }

            if(infoState.b != null) {
                composerImpl.a0(-2049466512);
                // The title comes from the tap action, or is null when there is none.
                unnamed.fnf.c(infoState.a, infoState.b, iconInfo, onClick, tapAction != null ? tapAction.getTitle() : noTitle, composerImpl, 196608);
                composerImpl.q(false);
            }
            else {
                composerImpl.a0(-2049190488);
                unnamed.fnf.a(infoState.a, iconInfo, onClick, tapAction != null ? tapAction.getTitle() : noTitle, composerImpl, 24576);
                composerImpl.q(false);
            }

            // In the run path the modifier argument is replaced by xe8.a, and that value is what
            // the scope lambda below receives.
            modifier = xe8.a;
        }
        else {
            composerImpl.U();
        }

        unnamed.af8 modifier1 = modifier;
        unnamed.ika scope = composerImpl.s();
        // s() may return null; only a non-null scope receives the he6 lambda built from infoState,
        // onTap, the resolved modifier and the original changed value.
        if(scope != null) {
            scope.d = new unnamed.he6(infoState, onTap, modifier1, changed, 29);
        }
    }

    /**
     * Passes a modifier built by gfc.b with 56.0F to nxc.a, with content from an oda lambda that
     * holds state and onSort.
     */
    public static final void SearchInfoAndSortOption(unnamed.nib state, kotlin.jvm.functions.Function1 onSort, unnamed.af8 modifier, unnamed.km2 composer, int changed, int defaults) {
        // Throws NullPointerException when onSort is null.
        onSort.getClass();
        unnamed.ao5 composerImpl = (unnamed.ao5)composer;
        composerImpl.c0(1790082402);
        int dirty;
        // When changed has no bits in 6, state's change is checked here; bit 8 of changed selects
        // h instead of f.
        if((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.f(state) : composerImpl.h(state)) ? 4 : 2) | changed;
        }
        else {
            dirty = changed;
        }

        if((changed & 0x30) == 0) {
            dirty |= (composerImpl.h(onSort) ? 32 : 16);
        }

        // Bit 4 of defaults means the caller left modifier out. For example, defaults 4 adds 0x180
        // to dirty and, in the run path, swaps in xe8.a.
        int modifierDefault = defaults & 4;
        unnamed.af8 modifier1;
        if(modifierDefault != 0) {
            dirty |= 0x180;
            modifier1 = modifier;
        }
        else if((changed & 0x180) == 0) {
            modifier1 = modifier;
            dirty |= (composerImpl.f(modifier) ? 256 : 128);
        }
        else {
            modifier1 = modifier;
        }

        // With changed 0, state and onSort unchanged and the modifier bits at 0x180, dirty is
        // 0x192 and dirty & 0x93 is 146, so R may skip the body.
        if(composerImpl.R(dirty & 1, (dirty & 0x93) != 146)) {
            if(modifierDefault != 0) {
                modifier1 = xe8.a;
            }

            unnamed.nxc.a(unnamed.gfc.b(modifier1, 0.0F, 56.0F, 1), null, 0L, 0L, 0.0F, 0.0F, null,
                    unnamed.x60.U(-425053913, new unnamed.oda(11, state, onSort), composerImpl), composerImpl, 12582912, 126);
        }
        else {
            composerImpl.U();
        }

        unnamed.ika scope = composerImpl.s();
        if(scope != null) {
            scope.d = new unnamed.vn(state, onSort, modifier1, changed, defaults, 5);
        }
    }

    /**
     * Draws the same 56.0F bar through nxc.a with the fixed content e42.c. The modifier argument
     * is not used for drawing; it is only handed to the scope lambda when the body is skipped.
     */
    public static final void Divider(unnamed.af8 modifier, unnamed.km2 composer, int changed) {
        unnamed.ao5 composerImpl = (unnamed.ao5)composer;
        composerImpl.c0(724099481);
        // ORing 6 sets bit 2, so dirty & 3 is 2 or 3. The body may be skipped only when changed
        // has bit 1 clear; for example changed 0 gives 6 & 3 = 2.
        int dirty = changed | 6;
        if(composerImpl.R(dirty & 1, (dirty & 3) != 2)) {
            xe8 modifierCompanion = xe8.a;
            unnamed.nxc.a(unnamed.gfc.b(modifierCompanion, 0.0F, 56.0F, 1), null, 0L, 0L, 0.0F, 0.0F, null, unnamed.e42.c, composerImpl, 12582912, 126);
            modifier = modifierCompanion;
        }
        else {
            composerImpl.U();
        }

        unnamed.ika scope = composerImpl.s();
        if(scope != null) {
            scope.d = new unnamed.fi9(modifier, changed, 12);
        }
    }

    /**
     * Emits one layout node holding a text row from text.a and an e29.N control bound to
     * showDivider and text.b, with all three callbacks derived from onClick.
     */
    public static final void ClickableTextRow(unnamed.zob text, boolean showDivider, kotlin.jvm.functions.Function1 onClick, unnamed.af8 modifier, unnamed.km2 composer, int changed) {
        // Both null checks throw NullPointerException before any composer call.
        text.getClass();
        onClick.getClass();
        unnamed.ao5 composerImpl = (unnamed.ao5)composer;
        composerImpl.c0(-1854059774);
        // 0xC00 marks the modifier as unchanged. With changed 0 and text, showDivider and onClick
        // unchanged, dirty is 2|16|128|0xC00 = 0xC92; masked by 0x493 that gives 0x492 = 1170, so
        // R gets false.
        int dirty = changed | (composerImpl.h(text) ? 4 : 2) | (composerImpl.g(showDivider) ? 32 : 16) | (composerImpl.h(onClick) ? 256 : 128) | 0xC00;
        unnamed.af8 modifier1;
        if(composerImpl.R(dirty & 1, (dirty & 0x493) != 1170)) {
            unnamed.q68 measurePolicy = unnamed.hf1.c(unnamed.wha.b, false);
            int hashCode = Long.hashCode(composerImpl.U);
            unnamed.zq9 localMap = composerImpl.l();
            xe8 modifierCompanion = xe8.a;
            unnamed.af8 modifier2 = unnamed.dv1.O(composerImpl, modifierCompanion);
            unnamed.em2.k0.getClass();
            composerImpl.e0();
            // T picks k, which receives the node constructor reference b.S, or n0 otherwise; the
            // s0b.h calls below run in both cases.
            if(composerImpl.T) {
                composerImpl.k(androidx.compose.ui.node.b.S);
            }
            else {
                composerImpl.n0();
            }

            unnamed.s0b.h(composerImpl, measurePolicy, unnamed.xw7.m);
            unnamed.s0b.h(composerImpl, localMap, unnamed.xw7.l);
            unnamed.s0b.h(composerImpl, hashCode, unnamed.xw7.n);
            unnamed.s0b.g(composerImpl);
            unnamed.s0b.h(composerImpl, modifier2, unnamed.xw7.k);
            String label = text.a;
            int onClickDirty = dirty & 0x380;
            // onClick's bits equal 256 only when h(onClick) reported a change; in that case each
            // of the three kept lambdas is rebuilt.
            int invalid = onClickDirty == 256 ? 1 : 0;
            Object rowClick = composerImpl.M();
            unnamed.ugd empty = unnamed.jm2.DEFAULT_VALUE;
            if(invalid != 0 || rowClick == empty) {
                rowClick = new unnamed.cpa(15, onClick);
                composerImpl.k0(rowClick);
            }

            // The resource ids are passed through as given; r4b.r formats the second one with
            // text.a as its argument.
            unnamed.o4b.c(label, (kotlin.jvm.functions.a)rowClick, null, 2131231412, false, unnamed.r4b.r(2131953717, new Object[]{text.a}, composerImpl), 0L, composerImpl, 0, 84);
            int invalid1 = onClickDirty == 256 ? 1 : 0;
            Object dividerClick = composerImpl.M();
            if(invalid1 != 0 || dividerClick == empty) {
                dividerClick = new unnamed.cpa(16, onClick);
                composerImpl.k0(dividerClick);
            }

            kotlin.jvm.functions.a onDividerClick = (kotlin.jvm.functions.a)dividerClick;
            int invalid2 = onClickDirty == 256 ? 1 : 0;
            Object valueChange = composerImpl.M();
            if(invalid2 != 0 || valueChange == empty) {
                valueChange = new unnamed.xw6(29, onClick);
                composerImpl.k0(valueChange);
            }

            // dirty >> 3 & 14 moves showDivider's bits into the first parameter's slot: 32 becomes
            // 4, and 16 becomes 2.
            unnamed.e29.N(showDivider, onDividerClick, (kotlin.jvm.functions.Function1)valueChange, text.b, null, composerImpl, dirty >> 3 & 14, 16);
            // q(true) pairs with the e0 call above and must come after both children.
            composerImpl.q(true);
            modifier1 = modifierCompanion;
        }
        else {
            composerImpl.U();
            modifier1 = modifier;
        }

        unnamed.ika scope = composerImpl.s();
        if(scope != null) {
            scope.d = new unnamed.wp(text, showDivider, onClick, modifier1, changed, 5);
        }
    }
}
