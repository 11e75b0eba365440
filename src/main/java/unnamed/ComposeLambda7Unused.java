/*
 * Runs one of many Compose bodies, node setters or a dependency factory, picked by the int fixed
 * when the instance is built. Composable branches take a Composer and a changed-flags Integer,
 * decide from the flags and the composer whether to skip, and otherwise emit skeleton bars, icons,
 * text or nested row, column and box nodes. Each node follows the same steps: read the key hash,
 * the locals and the materialized modifier, start a reusable node, create or reuse it, apply four
 * setters when their values change, then end it. Cases 25 to 27 write a value onto a LayoutNode,
 * and the default branch returns a UserAgentProvider from a Koin scope.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.DelegatingNode;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.LayoutDirection;

import at.syrodor.designsystem.icon.IconSize;

// ComposeLambda7's indexes that no file builds (0-12, 14-28 and the default), moved unchanged; the
// node setters 25-28 copy Compose UI's ComposeUiNode setters, which callers take from the served
// library. The file stays out of the build (see README).
// Shared two-argument lambda; the index selects the composable content or node setter to run.
public final class ComposeLambda7Unused implements kotlin.jvm.functions.Function2 {
    /**
     * Selects which branch of invoke runs. Values 0 to 28 each have their own case, and any other
     * value falls through to the default case.
     */
    public final int index;

    /**
     * The index is fixed at construction, so one instance always runs the same branch.
     */
    public ComposeLambda7Unused(int index) {
        // No range check is made here. An index with no matching case, such as 13 or -1, is only
        // handled when invoke falls into the default branch and casts its arguments to Koin types.
        this.index = index;
    }

    /**
     * The arguments are untyped. Composable indexes expect a Composer and a boxed Integer, indexes
     * 25 to 28 expect a LayoutNode and a value, and the default expects a Koin Scope and a
     * ParametersHolder. A wrong pairing fails with a ClassCastException at the branch's first
     * cast.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // This reads the same index that was fixed at construction.
        int i2 = this.index;
        // These shared values are read up front because several cases use them as arguments.
        androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
        // The layout-node constructor factory is fetched on every call, even for branches that
        // never build a node. Every createNode call below uses this one factory.
        kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
        // Every modifier chain in the branches starts from this empty Modifier.Companion. Passing
        // it alone to materializeModifier gives a node no modifiers of its own.
        Modifier.Companion modifierCompanion = Modifier.Companion;
        // z is local, so every call starts it at false.
        boolean z = false;
        // Each branch that breaks out of the switch shares this one Unit value as its return.
        kotlin.Unit vVar = kotlin.Unit.INSTANCE;
        // There is no case 13, so index 13 lands in the default branch along with every value
        // below 0 or above 28.
        switch (i2) {
            // Each composable case gets a Composer and a changed-flags int. z is true unless the
            // low two bits equal 2: for example, 2 gives false while 0, 1 and 3 give true. Bit 0
            // goes to shouldExecute as the first argument.
            case 0: {
                // obj must be a Composer here. Any other type throws ClassCastException before the
                // flags are read.
                Composer composer = (Composer) obj;
                // Unboxing the changed flags throws NullPointerException if obj2 is null.
                int intValue = (Integer) obj2;
                // Only the low two bits matter. With flags 6, 6 & 3 is 2, so z stays false. With
                // flags 7, 7 & 3 is 3, so z becomes true.
                if ((intValue & 3) != 2) {
                    z = true;
                }
                // This second cast to Composer changes nothing at run time. The rest of the branch
                // uses the name composerImpl.
                Composer composerImpl = (Composer) composer;
                // When shouldExecute returns false, the group is skipped and nothing is emitted.
                // This case emits nothing even when it does run.
                if (!(z || !composerImpl.getSkipping())) {
                    // The group is skipped only when z is false and the composer reports that it
                    // may skip. With flags 2 and a composer that is not skipping, nothing is
                    // called at all, because this case has no content to emit.
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            // Cases 1, 2 and 3 repeat case 0 line for line. The flag test may lead to
            // skipToGroupEnd, and no content is emitted on any path.
            case 1: {
                Composer composer2 = (Composer) obj;
                int intValue = (Integer) obj2;
                if ((intValue & 3) != 2) {
                    z = true;
                }
                Composer composerImpl2 = (Composer) composer2;
                if (!(z || !composerImpl2.getSkipping())) {
                    composerImpl2.skipToGroupEnd();
                }
                break;
            }
            case 2: {
                Composer composer3 = (Composer) obj;
                int intValue = (Integer) obj2;
                if ((intValue & 3) != 2) {
                    z = true;
                }
                Composer composerImpl3 = (Composer) composer3;
                if (!(z || !composerImpl3.getSkipping())) {
                    composerImpl3.skipToGroupEnd();
                }
                break;
            }
            case 3: {
                Composer composer4 = (Composer) obj;
                int intValue = (Integer) obj2;
                if ((intValue & 3) != 2) {
                    z = true;
                }
                Composer composerImpl4 = (Composer) composer4;
                if (!(z || !composerImpl4.getSkipping())) {
                    composerImpl4.skipToGroupEnd();
                }
                break;
            }
            // Unlike cases 0 to 3, this branch draws content in its else arm. That is why each arm
            // has its own break.
            case 4: {
                Composer composer5 = (Composer) obj;
                int intValue = (Integer) obj2;
                if ((intValue & 3) != 2) {
                    z = true;
                }
                Composer composerImpl5 = (Composer) composer5;
                if (!(z || !composerImpl5.getSkipping())) {
                    composerImpl5.skipToGroupEnd();
                    // Breaking right after skipToGroupEnd keeps the icon call from running inside
                    // a skipped group.
                    break;
                } else {
                    // The icon is sized to XLARGE and given corner radius 15. The trailing 48 and
                    // 8 are passed through unchanged.
                    IconComposables.icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231347, composerImpl5, 6), null, ShapeModifiers.withCornerRadius(SizeModifiers.size(modifierCompanion, IconSize.XLARGE.getDp_D9Ej5fM()), 15.0f), 0L, composerImpl5, 0);
                    // The painter is loaded by resource id with flags 6. The content description
                    // is null and the color argument is 0L, both passed as given. The
                    // corner-radius modifier wraps the XLARGE size modifier that is built first.
                    break;
                }
            }
            // This branch builds a row with a placeholder bar at its start and a weighted box that
            // holds a second bar of the same size at its center end.
            case 5: {
                Composer composer6 = (Composer) obj;
                int intValue = (Integer) obj2;
                if ((intValue & 3) != 2) {
                    z = true;
                }
                Composer composerImpl6 = (Composer) composer6;
                // Cases 5 and 6 are identical. Any layout change must be made in both.
                if ((z || !composerImpl6.getSkipping())) {
                    // Each consume result is used only for getClass, which throws
                    // NullPointerException when the local yields null. The spacing value itself is
                    // dropped.
                    androidx.compose.runtime.CompositionLocal compositionLocalKey = ThemeDefaults.labelStyle;
                    ((SyrodorSpacing) composerImpl6.consume(compositionLocalKey)).getClass();
                    ((SyrodorSpacing) composerImpl6.consume(compositionLocalKey)).getClass();
                    // The outer row is padded 16 horizontally and 4 vertically.
                    Modifier paddingHV = DebugClickCounter.padding(modifierCompanion, 16.0f, 4.0f);
                    // The row places its children from the start and centers them vertically. The
                    // 48 is passed through as the composer flags.
                    androidx.compose.ui.layout.MeasurePolicy rememberState = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getCenterVertically(), composerImpl6, 48);
                    // The 64-bit composition key is folded into an int with Long.hashCode, which
                    // is (int)(v ^ (v >>> 32)). For example, a key of 0x100000001 gives 0.
                    int hashCode = composerImpl6.getCompoundKeyHash();
                    // The locals map is captured at this point and later given to the node through
                    // the composition-locals setter, so the node gets the locals current here.
                    androidx.compose.runtime.CompositionLocalMap currentCompositionMap = composerImpl6.getCurrentCompositionLocalMap();
                    // materializeModifier resolves any composed modifiers in the padded chain
                    // against this composer. The result is what gets compared and set on the node.
                    Modifier materialize = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl6, paddingHV);
                    // The node is created while inserting and reused otherwise. Either path must
                    // be followed by the same setter sequence.
                    composerImpl6.startReusableNode();
                    // Inserting is read after startReusableNode. It is true when this node's slot
                    // is new, as on first composition, and false when the node already exists.
                    if (composerImpl6.getInserting()) {
                        // createNode uses nodeFactory to supply the new node that the apply calls
                        // below target.
                        composerImpl6.createNode(nodeFactory);
                    } else {
                        // useNode keeps the node already in the slot table, so the setters below
                        // change only the values that differ.
                        composerImpl6.useNode();
                    }
                    // The setters run in a fixed order: measure policy, composition locals, key
                    // hash, then modifier. Other layout nodes in this class follow the same order.
                    if (composerImpl6.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl6.rememberedValue(), rememberState)) { composerImpl6.updateRememberedValue(rememberState); composerImpl6.apply(rememberState, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy()); }
                    // On insert, all four setters run unconditionally. On recomposition, each one
                    // compares the new value with the value remembered in its slot using equals.
                    // For example, passing the same locals map as last time skips the apply call.
                    if (composerImpl6.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl6.rememberedValue(), currentCompositionMap)) { composerImpl6.updateRememberedValue(currentCompositionMap); composerImpl6.apply(currentCompositionMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                    // The hash is boxed and compared with equals. A hash of 42 boxed twice still
                    // counts as unchanged, so nothing is set.
                    if (composerImpl6.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl6.rememberedValue(), Integer.valueOf(hashCode))) { composerImpl6.updateRememberedValue(Integer.valueOf(hashCode)); composerImpl6.apply(Integer.valueOf(hashCode), androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash()); }
                    // The modifier setter is recorded last, so the node already has its measure
                    // policy, locals and key hash when the modifier is applied.
                    if (composerImpl6.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl6.rememberedValue(), materialize)) { composerImpl6.updateRememberedValue(materialize); composerImpl6.apply(materialize, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier()); }
                    // The first bar has a fixed size of 120 by 20, with the placeholder color
                    // drawn behind it.
                    Modifier withWidthHeight = SizeModifiers.size(modifierCompanion, 120.0f, 20.0f);
                    // subtitleStyle is held in a local because both bars in this row read their
                    // placeholder color from it.
                    androidx.compose.runtime.CompositionLocal subtitleStyle = ThemeDefaults.subtitleStyle;
                    // This is the first placeholder bar, sized 120 by 20 and filled with the theme
                    // placeholder color.
                    SkeletonBoxes.SkeletonBox(BitmapUtils.background(withWidthHeight, ((ThemeColors) composerImpl6.consume(subtitleStyle)).placeholderColor), composerImpl6, 0);
                    // CenterEnd places the second bar at the end of the weighted box, centered
                    // vertically.
                    androidx.compose.ui.Alignment locationPicker = androidx.compose.ui.Alignment.Companion.getCenterEnd();
                    // This weight element has a value of 1 and the flag true. It lets the inner
                    // box take up the rest of the row.
                    FloatFlagElement floatFlagElement = new FloatFlagElement(1.0f, true);
                    // The box policy is built from the CenterEnd alignment and false. Unlike the
                    // row policy, it does not take the composer.
                    androidx.compose.ui.layout.MeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(locationPicker, false);
                    // The box gets its own key hash, locals and modifier. The values read for the
                    // row are not reused.
                    int hashCode2 = composerImpl6.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap currentCompositionMap2 = composerImpl6.getCurrentCompositionLocalMap();
                    // Only the weight element is materialized, so the box has no padding or size
                    // of its own.
                    Modifier materialize2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl6, floatFlagElement);
                    // The box node starts before the row ends, which makes it a child of the row.
                    composerImpl6.startReusableNode();
                    if (composerImpl6.getInserting()) {
                        composerImpl6.createNode(nodeFactory);
                    } else {
                        composerImpl6.useNode();
                    }
                    if (composerImpl6.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl6.rememberedValue(), boxMeasurePolicy)) { composerImpl6.updateRememberedValue(boxMeasurePolicy); composerImpl6.apply(boxMeasurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy()); }
                    // The box gets the same four setters as the row, in the same order, each
                    // guarded by the same insert-or-changed test.
                    if (composerImpl6.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl6.rememberedValue(), currentCompositionMap2)) { composerImpl6.updateRememberedValue(currentCompositionMap2); composerImpl6.apply(currentCompositionMap2, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                    // The key hash is set through this helper here instead of set plus skipNode as
                    // above. Both forms appear in this class.
                    if (composerImpl6.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl6.rememberedValue(), Integer.valueOf(hashCode2))) { composerImpl6.updateRememberedValue(Integer.valueOf(hashCode2)); composerImpl6.apply(Integer.valueOf(hashCode2), androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash()); }
                    if (composerImpl6.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl6.rememberedValue(), materialize2)) { composerImpl6.updateRememberedValue(materialize2); composerImpl6.apply(materialize2, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier()); }
                    // The second bar is emitted inside the box, so it follows the box's alignment
                    // and not the row's start arrangement.
                    SkeletonBoxes.SkeletonBox(BitmapUtils.background(SizeModifiers.size(modifierCompanion, 120.0f, 20.0f), ((ThemeColors) composerImpl6.consume(subtitleStyle)).placeholderColor), composerImpl6, 0);
                    // Two endGroup calls are needed because two nodes were started: the first
                    // closes the inner box, the second closes the row.
                    composerImpl6.endNode();
                    // Each startReusableNode above is matched by one endNode, inner node first, so
                    // the box ends before the row.
                    composerImpl6.endNode();
                    // Both nodes are ended before the break, so leaving this case leaves no node
                    // open.
                    break;
                } else {
                    // Skipping keeps the existing slot content when the caller reports no changes.
                    composerImpl6.skipToGroupEnd();
                    // This break keeps the skipped path from falling into case 6.
                    break;
                }
            }
            case 6: {
                Composer composer7 = (Composer) obj;
                int intValue = (Integer) obj2;
                if ((intValue & 3) != 2) {
                    z = true;
                }
                Composer composerImpl7 = (Composer) composer7;
                if ((z || !composerImpl7.getSkipping())) {
                    androidx.compose.runtime.CompositionLocal compositionLocalKey = ThemeDefaults.labelStyle;
                    ((SyrodorSpacing) composerImpl7.consume(compositionLocalKey)).getClass();
                    ((SyrodorSpacing) composerImpl7.consume(compositionLocalKey)).getClass();
                    Modifier paddingHV2 = DebugClickCounter.padding(modifierCompanion, 16.0f, 4.0f);
                    androidx.compose.ui.layout.MeasurePolicy rememberState2 = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getCenterVertically(), composerImpl7, 48);
                    int hashCode3 = composerImpl7.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap currentCompositionMap3 = composerImpl7.getCurrentCompositionLocalMap();
                    Modifier materialize3 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl7, paddingHV2);
                    // The row node here goes through the same create-or-reuse steps as in case 5,
                    // and its two endNode calls sit at the end of the branch.
                    composerImpl7.startReusableNode();
                    if (composerImpl7.getInserting()) {
                        composerImpl7.createNode(nodeFactory);
                    } else {
                        composerImpl7.useNode();
                    }
                    if (composerImpl7.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl7.rememberedValue(), rememberState2)) { composerImpl7.updateRememberedValue(rememberState2); composerImpl7.apply(rememberState2, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy()); }
                    if (composerImpl7.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl7.rememberedValue(), currentCompositionMap3)) { composerImpl7.updateRememberedValue(currentCompositionMap3); composerImpl7.apply(currentCompositionMap3, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                    if (composerImpl7.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl7.rememberedValue(), Integer.valueOf(hashCode3))) { composerImpl7.updateRememberedValue(Integer.valueOf(hashCode3)); composerImpl7.apply(Integer.valueOf(hashCode3), androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash()); }
                    if (composerImpl7.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl7.rememberedValue(), materialize3)) { composerImpl7.updateRememberedValue(materialize3); composerImpl7.apply(materialize3, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier()); }
                    Modifier withWidthHeight3 = SizeModifiers.size(modifierCompanion, 120.0f, 20.0f);
                    androidx.compose.runtime.CompositionLocal subtitleStyle = ThemeDefaults.subtitleStyle;
                    SkeletonBoxes.SkeletonBox(BitmapUtils.background(withWidthHeight3, ((ThemeColors) composerImpl7.consume(subtitleStyle)).placeholderColor), composerImpl7, 0);
                    androidx.compose.ui.Alignment locationPicker2 = androidx.compose.ui.Alignment.Companion.getCenterEnd();
                    // This is the same weight element as in case 5, with value 1 and true, so the
                    // inner box again takes the remaining width.
                    FloatFlagElement floatFlagElement2 = new FloatFlagElement(1.0f, true);
                    androidx.compose.ui.layout.MeasurePolicy boxMeasurePolicy2 = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(locationPicker2, false);
                    int hashCode4 = composerImpl7.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap currentCompositionMap4 = composerImpl7.getCurrentCompositionLocalMap();
                    Modifier materialize4 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl7, floatFlagElement2);
                    composerImpl7.startReusableNode();
                    if (composerImpl7.getInserting()) {
                        composerImpl7.createNode(nodeFactory);
                    } else {
                        composerImpl7.useNode();
                    }
                    if (composerImpl7.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl7.rememberedValue(), boxMeasurePolicy2)) { composerImpl7.updateRememberedValue(boxMeasurePolicy2); composerImpl7.apply(boxMeasurePolicy2, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy()); }
                    if (composerImpl7.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl7.rememberedValue(), currentCompositionMap4)) { composerImpl7.updateRememberedValue(currentCompositionMap4); composerImpl7.apply(currentCompositionMap4, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                    if (composerImpl7.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl7.rememberedValue(), Integer.valueOf(hashCode4))) { composerImpl7.updateRememberedValue(Integer.valueOf(hashCode4)); composerImpl7.apply(Integer.valueOf(hashCode4), androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash()); }
                    if (composerImpl7.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl7.rememberedValue(), materialize4)) { composerImpl7.updateRememberedValue(materialize4); composerImpl7.apply(materialize4, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier()); }
                    SkeletonBoxes.SkeletonBox(BitmapUtils.background(SizeModifiers.size(modifierCompanion, 120.0f, 20.0f), ((ThemeColors) composerImpl7.consume(subtitleStyle)).placeholderColor), composerImpl7, 0);
                    // As in case 5, the inner box ends first and the row second, the reverse of
                    // the order they were started.
                    composerImpl7.endNode();
                    composerImpl7.endNode();
                    break;
                } else {
                    composerImpl7.skipToGroupEnd();
                    break;
                }
            }
            // Like case 0, this branch only checks whether to skip and draws nothing.
            case 7: {
                Composer composer8 = (Composer) obj;
                int intValue = (Integer) obj2;
                if ((intValue & 3) != 2) {
                    z = true;
                }
                Composer composerImpl8 = (Composer) composer8;
                if (!(z || !composerImpl8.getSkipping())) {
                    composerImpl8.skipToGroupEnd();
                }
                break;
            }
            // This branch builds a padded column that holds a card, a thumbnail row, an icon, a
            // sized spacer and a stat row of three small columns. The stat row and the outer
            // column both stay open until the end of the branch.
            case 8: {
                // The node setters are cached in locals because this case starts many nodes.
                kotlin.jvm.functions.Function2 composeLambda7 = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                kotlin.jvm.functions.Function2 composeLambda72 = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                kotlin.jvm.functions.Function2 composeLambda73 = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                kotlin.jvm.functions.Function2 composeLambda74 = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                Composer composer9 = (Composer) obj;
                int intValue = (Integer) obj2;
                // The same start offset is used for the outer column and for each column inside
                // the loop.
                androidx.compose.ui.Alignment.Horizontal horizontalBias = androidx.compose.ui.Alignment.Companion.getStart();
                if ((intValue & 3) != 2) {
                    z = true;
                }
                Composer composerImpl9 = (Composer) composer9;
                // When the group is skipped, no node is started on this path, so no endNode is
                // needed.
                if (!(z || !composerImpl9.getSkipping())) {
                    composerImpl9.skipToGroupEnd();
                    break;
                } else {
                    // The key is kept in a local because the spacing local is consumed four times
                    // in this branch, each time only for its null check.
                    androidx.compose.runtime.CompositionLocal compositionLocalKey = ThemeDefaults.labelStyle;
                    ((SyrodorSpacing) composerImpl9.consume(compositionLocalKey)).getClass();
                    // The outer column has 16 of padding on all sides.
                    Modifier padding = DebugClickCounter.padding(modifierCompanion, 16.0f);
                    // The outer column uses the Top arrangement read at the start of invoke and
                    // the Start alignment, with flags 0.
                    androidx.compose.ui.layout.MeasurePolicy rememberMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalBias, composerImpl9, 0);
                    int hashCode5 = composerImpl9.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap currentCompositionMap5 = composerImpl9.getCurrentCompositionLocalMap();
                    // Padding of 16 on all sides is materialized into the outer column's modifier.
                    Modifier materialize5 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl9, padding);
                    composerImpl9.startReusableNode();
                    if (composerImpl9.getInserting()) {
                        composerImpl9.createNode(nodeFactory);
                    } else {
                        composerImpl9.useNode();
                    }
                    // The cached setters are applied in the same order as the uncached calls in
                    // other branches: measure policy, locals, hash, then modifier.
                    if (composerImpl9.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl9.rememberedValue(), rememberMeasurePolicy)) { composerImpl9.updateRememberedValue(rememberMeasurePolicy); composerImpl9.apply(rememberMeasurePolicy, composeLambda74); }
                    if (composerImpl9.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl9.rememberedValue(), currentCompositionMap5)) { composerImpl9.updateRememberedValue(currentCompositionMap5); composerImpl9.apply(currentCompositionMap5, composeLambda73); }
                    if (composerImpl9.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl9.rememberedValue(), Integer.valueOf(hashCode5))) { composerImpl9.updateRememberedValue(Integer.valueOf(hashCode5)); composerImpl9.apply(Integer.valueOf(hashCode5), composeLambda72); }
                    if (composerImpl9.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl9.rememberedValue(), materialize5)) { composerImpl9.updateRememberedValue(materialize5); composerImpl9.apply(materialize5, composeLambda7); }
                    // The card takes 0.7 of the available width and has width 72, with the
                    // placeholder color as its background.
                    SellerProfileComposables.showCard(BitmapUtils.background(SizeModifiers.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 0.7f), 72.0f), ((ThemeColors) composerImpl9.consume(ThemeDefaults.subtitleStyle)).placeholderColor), composerImpl9, 0);
                    // The spacer takes null as its first argument and 0 and 1 as given. It sits
                    // between the card and the thumbnail row as a child of the outer column.
                    SerialKind.spacer(null, composerImpl9, 0, 1);
                    ((SyrodorSpacing) composerImpl9.consume(compositionLocalKey)).getClass();
                    // The thumbnail row spaces its children 8 apart.
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacedArrangement = SpacedArrangement.spacedBy(8.0f);
                    // The Top alignment is shared by the thumbnail row and the stat row below.
                    androidx.compose.ui.Alignment.Vertical verticalBias = androidx.compose.ui.Alignment.Companion.getTop();
                    // The thumbnail row spaces its children by 8 and is measured with flags 0.
                    androidx.compose.ui.layout.MeasurePolicy rememberState3 = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(spacedArrangement, verticalBias, composerImpl9, 0);
                    int hashCode6 = composerImpl9.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap currentCompositionMap6 = composerImpl9.getCurrentCompositionLocalMap();
                    // Materializing the bare Modifier.Companion gives this row no modifiers of its
                    // own.
                    Modifier materialize6 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl9, modifierCompanion);
                    composerImpl9.startReusableNode();
                    if (composerImpl9.getInserting()) {
                        composerImpl9.createNode(nodeFactory);
                    } else {
                        composerImpl9.useNode();
                    }
                    if (composerImpl9.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl9.rememberedValue(), rememberState3)) { composerImpl9.updateRememberedValue(rememberState3); composerImpl9.apply(rememberState3, composeLambda74); }
                    if (composerImpl9.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl9.rememberedValue(), currentCompositionMap6)) { composerImpl9.updateRememberedValue(currentCompositionMap6); composerImpl9.apply(currentCompositionMap6, composeLambda73); }
                    if (composerImpl9.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl9.rememberedValue(), Integer.valueOf(hashCode6))) { composerImpl9.updateRememberedValue(Integer.valueOf(hashCode6)); composerImpl9.apply(Integer.valueOf(hashCode6), composeLambda72); }
                    if (composerImpl9.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl9.rememberedValue(), materialize6)) { composerImpl9.updateRememberedValue(materialize6); composerImpl9.apply(materialize6, composeLambda7); }
                    // The thumbnail placeholders, called with flags 6, are the only content of
                    // this row.
                    SellerProfileComposables.showThumbnailPlaceholder(composerImpl9, 6);
                    // This closes only the thumbnail row. The outer column stays open for the
                    // content that follows.
                    composerImpl9.endNode();
                    ((SyrodorSpacing) composerImpl9.consume(compositionLocalKey)).getClass();
                    // The padding takes 0 and 16, the same two-value form used for the 16, 4 row
                    // padding in case 5. The icon is a child of the outer column, because the
                    // thumbnail row has already ended.
                    UiHelpers.ThemedIcon(DebugClickCounter.padding(modifierCompanion, 0.0f, 16.0f), composerImpl9, 0, 0);
                    // A sized spacer of 200 by 28 with flags 54 follows the icon inside the outer
                    // column.
                    SellerProfileComposables.showSizedSpacer(200.0f, 28.0f, composerImpl9, 54);
                    // spacerShort separates the sized spacer from the stat row that opens next.
                    SerialKind.spacerShort(null, composerImpl9, 0);
                    ((SyrodorSpacing) composerImpl9.consume(compositionLocalKey)).getClass();
                    // The stat row spaces its children 16 apart.
                    androidx.compose.ui.layout.MeasurePolicy rememberState4 = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(SpacedArrangement.spacedBy(16.0f), verticalBias, composerImpl9, 0);
                    // The stat row's hash and locals are read here, after the thumbnail row has
                    // ended, so they belong to a new sibling in the outer column.
                    int hashCode7 = composerImpl9.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap currentCompositionMap7 = composerImpl9.getCurrentCompositionLocalMap();
                    Modifier materialize7 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl9, modifierCompanion);
                    composerImpl9.startReusableNode();
                    if (composerImpl9.getInserting()) {
                        composerImpl9.createNode(nodeFactory);
                    } else {
                        composerImpl9.useNode();
                    }
                    if (composerImpl9.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl9.rememberedValue(), rememberState4)) { composerImpl9.updateRememberedValue(rememberState4); composerImpl9.apply(rememberState4, composeLambda74); }
                    if (composerImpl9.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl9.rememberedValue(), currentCompositionMap7)) { composerImpl9.updateRememberedValue(currentCompositionMap7); composerImpl9.apply(currentCompositionMap7, composeLambda73); }
                    if (composerImpl9.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl9.rememberedValue(), Integer.valueOf(hashCode7))) { composerImpl9.updateRememberedValue(Integer.valueOf(hashCode7)); composerImpl9.apply(Integer.valueOf(hashCode7), composeLambda72); }
                    if (composerImpl9.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl9.rememberedValue(), materialize7)) { composerImpl9.updateRememberedValue(materialize7); composerImpl9.apply(materialize7, composeLambda7); }
                    // The loop is wrapped in a replace group, so its three fixed iterations keep
                    // their slots stable between recompositions.
                    composerImpl9.startReplaceGroup(1205186675);
                    // Three identical columns are emitted, and each one closes its own group at
                    // the end of the iteration.
                    for (int i5 = 0; i5 < 3; i5++) {
                        // The column policy is requested again on each pass of the loop. It uses
                        // the same Top arrangement and Start alignment as the outer column.
                        androidx.compose.ui.layout.MeasurePolicy rememberMeasurePolicy2 = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalBias, composerImpl9, 0);
                        int hashCode8 = composerImpl9.getCompoundKeyHash();
                        androidx.compose.runtime.CompositionLocalMap currentCompositionMap8 = composerImpl9.getCurrentCompositionLocalMap();
                        Modifier materialize8 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl9, modifierCompanion);
                        // Each pass starts one column node as a child of the stat row, which is
                        // still open.
                        composerImpl9.startReusableNode();
                        if (composerImpl9.getInserting()) {
                            composerImpl9.createNode(nodeFactory);
                        } else {
                            composerImpl9.useNode();
                        }
                        if (composerImpl9.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl9.rememberedValue(), rememberMeasurePolicy2)) { composerImpl9.updateRememberedValue(rememberMeasurePolicy2); composerImpl9.apply(rememberMeasurePolicy2, composeLambda74); }
                        if (composerImpl9.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl9.rememberedValue(), currentCompositionMap8)) { composerImpl9.updateRememberedValue(currentCompositionMap8); composerImpl9.apply(currentCompositionMap8, composeLambda73); }
                        if (composerImpl9.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl9.rememberedValue(), Integer.valueOf(hashCode8))) { composerImpl9.updateRememberedValue(Integer.valueOf(hashCode8)); composerImpl9.apply(Integer.valueOf(hashCode8), composeLambda72); }
                        if (composerImpl9.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl9.rememberedValue(), materialize8)) { composerImpl9.updateRememberedValue(materialize8); composerImpl9.apply(materialize8, composeLambda7); }
                        // From top to bottom, each column holds a 64 by 14 spacer, a tall spacer
                        // and a 48 by 16 spacer.
                        SellerProfileComposables.showSizedSpacer(64.0f, 14.0f, composerImpl9, 54);
                        SerialKind.spacerTall(null, composerImpl9, 0);
                        SellerProfileComposables.showSizedSpacer(48.0f, 16.0f, composerImpl9, 54);
                        // Ending each column inside the loop keeps the three columns as siblings.
                        // The column from pass one ends before pass two starts its own.
                        composerImpl9.endNode();
                    }
                    // This closes the groups still open after the loop: the stat row and the outer
                    // column.
                    composerImpl9.endReplaceGroup();
                    // The stat row ends here, and the outer column ends on the next line. The
                    // thumbnail row already ended before the icon.
                    composerImpl9.endNode();
                    composerImpl9.endNode();
                    break;
                }
            }
            // Like case 0, this branch only decides whether to skip and emits no content.
            case 9: {
                Composer composer10 = (Composer) obj;
                int intValue = (Integer) obj2;
                if ((intValue & 3) != 2) {
                    z = true;
                }
                Composer composerImpl10 = (Composer) composer10;
                if (!(z || !composerImpl10.getSkipping())) {
                    composerImpl10.skipToGroupEnd();
                }
                break;
            }
            case 10: {
                Composer composer11 = (Composer) obj;
                int intValue = (Integer) obj2;
                if ((intValue & 3) != 2) {
                    z = true;
                }
                Composer composerImpl11 = (Composer) composer11;
                if ((z || !composerImpl11.getSkipping())) {
                    // This is a single placeholder bar, 160 by 20.
                    SkeletonBoxes.SkeletonBox(BitmapUtils.background(SizeModifiers.size(modifierCompanion, 160.0f, 20.0f), ((ThemeColors) composerImpl11.consume(ThemeDefaults.subtitleStyle)).placeholderColor), composerImpl11, 0);
                    break;
                } else {
                    composerImpl11.skipToGroupEnd();
                    break;
                }
            }
            case 11: {
                Composer composer12 = (Composer) obj;
                int intValue = (Integer) obj2;
                if ((intValue & 3) != 2) {
                    z = true;
                }
                Composer composerImpl12 = (Composer) composer12;
                if ((z || !composerImpl12.getSkipping())) {
                    // The progress indicator has a value of 1 and is colored from the overlay
                    // style's progress color.
                    FailureReason.progressIndicator(null, 1.0f, AppTheme2.primary(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composerImpl12, androidx.compose.material3.MaterialTheme.$stable)), composerImpl12, 48, 1);
                    break;
                } else {
                    composerImpl12.skipToGroupEnd();
                    break;
                }
            }
            case 12: {
                Composer composer13 = (Composer) obj;
                int intValue = (Integer) obj2;
                if ((intValue & 3) != 2) {
                    z = true;
                }
                Composer composerImpl13 = (Composer) composer13;
                // When it runs, this branch builds one padded column of label bars, full-width
                // bars, a bordered block and two space-between rows. Every child goes straight
                // into the column except the contents of the two rows.
                if ((z || !composerImpl13.getSkipping())) {
                    // The skeleton dimensions are read only for the null check their getClass call
                    // provides. The values themselves are never used.
                    ((SyrodorSpacing) composerImpl13.consume(ThemeDefaults.labelStyle)).getClass();
                    // The skeleton column has 16 of padding. Every row below is added to this
                    // single node until the final endGroup.
                    Modifier padding = DebugClickCounter.padding(modifierCompanion, 16.0f);
                    // This branch asks for Start alignment inline instead of holding it in a
                    // local.
                    androidx.compose.ui.layout.MeasurePolicy rememberMeasurePolicy3 = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement, androidx.compose.ui.Alignment.Companion.getStart(), composerImpl13, 0);
                    int hashCode9 = composerImpl13.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap currentCompositionMap9 = composerImpl13.getCurrentCompositionLocalMap();
                    Modifier materialize9 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl13, padding);
                    composerImpl13.startReusableNode();
                    if (composerImpl13.getInserting()) {
                        composerImpl13.createNode(nodeFactory);
                    } else {
                        composerImpl13.useNode();
                    }
                    if (composerImpl13.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl13.rememberedValue(), rememberMeasurePolicy3)) { composerImpl13.updateRememberedValue(rememberMeasurePolicy3); composerImpl13.apply(rememberMeasurePolicy3, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy()); }
                    if (composerImpl13.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl13.rememberedValue(), currentCompositionMap9)) { composerImpl13.updateRememberedValue(currentCompositionMap9); composerImpl13.apply(currentCompositionMap9, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                    if (composerImpl13.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl13.rememberedValue(), Integer.valueOf(hashCode9))) { composerImpl13.updateRememberedValue(Integer.valueOf(hashCode9)); composerImpl13.apply(Integer.valueOf(hashCode9), androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash()); }
                    if (composerImpl13.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl13.rememberedValue(), materialize9)) { composerImpl13.updateRememberedValue(materialize9); composerImpl13.apply(materialize9, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier()); }
                    // Each section starts with a medium spacer, then a 100 by 16 label bar, then
                    // the larger bar below it.
                    SerialKind.spacerMedium(null, composerImpl13, 0, 1);
                    ((SyrodorSpacing) composerImpl13.consume(ThemeDefaults.labelStyle)).getClass();
                    // The label bars get no background argument, unlike the larger bars, which are
                    // drawn with a skeleton color.
                    SkeletonBoxes.SkeletonBox(SizeModifiers.size(DebugClickCounter.padding(modifierCompanion, 0.0f, 4.0f), 100.0f, 16.0f), composerImpl13, 0);
                    ((SyrodorSpacing) composerImpl13.consume(ThemeDefaults.labelStyle)).getClass();
                    // Accent bars are 32 high. The plain bars below are 48 high, and the last one
                    // is 200.
                    SkeletonBoxes.SkeletonBox(BitmapUtils.background(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(SizeModifiers.height(DebugClickCounter.padding(modifierCompanion, 0.0f, 8.0f), 32.0f), 1.0f), EmptyMarker2.skeletonColors(composerImpl13).placeholderAccentColor), composerImpl13, 0);
                    SerialKind.spacerMedium(null, composerImpl13, 0, 1);
                    ((SyrodorSpacing) composerImpl13.consume(ThemeDefaults.labelStyle)).getClass();
                    SkeletonBoxes.SkeletonBox(SizeModifiers.size(DebugClickCounter.padding(modifierCompanion, 0.0f, 4.0f), 100.0f, 16.0f), composerImpl13, 0);
                    ((SyrodorSpacing) composerImpl13.consume(ThemeDefaults.labelStyle)).getClass();
                    // Plain sections use placeholderColor with a height of 48, where the accent
                    // section uses the accent color with a height of 32.
                    SkeletonBoxes.SkeletonBox(BitmapUtils.background(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(SizeModifiers.height(DebugClickCounter.padding(modifierCompanion, 0.0f, 8.0f), 48.0f), 1.0f), EmptyMarker2.skeletonColors(composerImpl13).placeholderColor), composerImpl13, 0);
                    SerialKind.spacerMedium(null, composerImpl13, 0, 1);
                    ((SyrodorSpacing) composerImpl13.consume(ThemeDefaults.labelStyle)).getClass();
                    SkeletonBoxes.SkeletonBox(SizeModifiers.size(DebugClickCounter.padding(modifierCompanion, 0.0f, 4.0f), 100.0f, 16.0f), composerImpl13, 0);
                    ((SyrodorSpacing) composerImpl13.consume(ThemeDefaults.labelStyle)).getClass();
                    SkeletonBoxes.SkeletonBox(BitmapUtils.background(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(SizeModifiers.height(DebugClickCounter.padding(modifierCompanion, 0.0f, 8.0f), 48.0f), 1.0f), EmptyMarker2.skeletonColors(composerImpl13).placeholderColor), composerImpl13, 0);
                    SerialKind.spacerMedium(null, composerImpl13, 0, 1);
                    ((SyrodorSpacing) composerImpl13.consume(ThemeDefaults.labelStyle)).getClass();
                    SkeletonBoxes.SkeletonBox(SizeModifiers.size(DebugClickCounter.padding(modifierCompanion, 0.0f, 4.0f), 100.0f, 16.0f), composerImpl13, 0);
                    ((SyrodorSpacing) composerImpl13.consume(ThemeDefaults.labelStyle)).getClass();
                    // This bordered block stacks the skeleton slot content with spacing of 16.
                    FailureReason.bordered(null, SpacedArrangement.spacedBy(16.0f), null, null, 0, 0, SkeletonSlots.content, composerImpl13, 1572864, 61);
                    SerialKind.spacerMedium(null, composerImpl13, 0, 1);
                    // Both rows fill the full width, so SpaceBetween can push the label bar to one
                    // end and the accent bar to the other.
                    Modifier withFraction = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
                    androidx.compose.ui.Alignment.Vertical verticalBias2 = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                    // The arrangement and the vertical alignment are read once and shared by both
                    // rows.
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical advertDetailLog = androidx.compose.foundation.layout.Arrangement.INSTANCE.getSpaceBetween();
                    // Both full-width rows use the same spacing and a centered vertical bias, with
                    // 54 passed through as the flags.
                    androidx.compose.ui.layout.MeasurePolicy rememberState5 = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(advertDetailLog, verticalBias2, composerImpl13, 54);
                    int hashCode10 = composerImpl13.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap currentCompositionMap10 = composerImpl13.getCurrentCompositionLocalMap();
                    // Only the full-width modifier is materialized onto the row. Padding comes
                    // from each bar's own modifier.
                    Modifier materialize10 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl13, withFraction);
                    composerImpl13.startReusableNode();
                    if (composerImpl13.getInserting()) {
                        composerImpl13.createNode(nodeFactory);
                    } else {
                        composerImpl13.useNode();
                    }
                    if (composerImpl13.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl13.rememberedValue(), rememberState5)) { composerImpl13.updateRememberedValue(rememberState5); composerImpl13.apply(rememberState5, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy()); }
                    if (composerImpl13.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl13.rememberedValue(), currentCompositionMap10)) { composerImpl13.updateRememberedValue(currentCompositionMap10); composerImpl13.apply(currentCompositionMap10, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                    if (composerImpl13.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl13.rememberedValue(), Integer.valueOf(hashCode10))) { composerImpl13.updateRememberedValue(Integer.valueOf(hashCode10)); composerImpl13.apply(Integer.valueOf(hashCode10), androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash()); }
                    if (composerImpl13.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl13.rememberedValue(), materialize10)) { composerImpl13.updateRememberedValue(materialize10); composerImpl13.apply(materialize10, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier()); }
                    ((SyrodorSpacing) composerImpl13.consume(ThemeDefaults.labelStyle)).getClass();
                    // The label bar is the row's first child, so SpaceBetween places it at the
                    // start.
                    SkeletonBoxes.SkeletonBox(SizeModifiers.size(DebugClickCounter.padding(modifierCompanion, 0.0f, 4.0f), 100.0f, 16.0f), composerImpl13, 0);
                    ((SyrodorSpacing) composerImpl13.consume(ThemeDefaults.labelStyle)).getClass();
                    // The accent bar has a fixed size of 55 by 32 instead of full width, which
                    // leaves SpaceBetween room to separate it from the label.
                    SkeletonBoxes.SkeletonBox(BitmapUtils.background(SizeModifiers.size(DebugClickCounter.padding(modifierCompanion, 0.0f, 8.0f), 55.0f, 32.0f), EmptyMarker2.skeletonColors(composerImpl13).placeholderAccentColor), composerImpl13, 0);
                    // This closes the first full-width row. The second row opens and closes the
                    // same way below it.
                    composerImpl13.endNode();
                    // This spacer follows the row that has just ended, so it is a child of the
                    // outer column again.
                    SerialKind.spacerMedium(null, composerImpl13, 0, 1);
                    Modifier withFraction2 = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
                    androidx.compose.ui.layout.MeasurePolicy rememberState6 = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(advertDetailLog, verticalBias2, composerImpl13, 54);
                    int hashCode11 = composerImpl13.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap currentCompositionMap11 = composerImpl13.getCurrentCompositionLocalMap();
                    // The second row materializes its own full-width modifier instead of reusing
                    // withFraction.
                    Modifier materialize11 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl13, withFraction2);
                    composerImpl13.startReusableNode();
                    if (composerImpl13.getInserting()) {
                        composerImpl13.createNode(nodeFactory);
                    } else {
                        composerImpl13.useNode();
                    }
                    if (composerImpl13.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl13.rememberedValue(), rememberState6)) { composerImpl13.updateRememberedValue(rememberState6); composerImpl13.apply(rememberState6, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy()); }
                    if (composerImpl13.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl13.rememberedValue(), currentCompositionMap11)) { composerImpl13.updateRememberedValue(currentCompositionMap11); composerImpl13.apply(currentCompositionMap11, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                    if (composerImpl13.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl13.rememberedValue(), Integer.valueOf(hashCode11))) { composerImpl13.updateRememberedValue(Integer.valueOf(hashCode11)); composerImpl13.apply(Integer.valueOf(hashCode11), androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash()); }
                    if (composerImpl13.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl13.rememberedValue(), materialize11)) { composerImpl13.updateRememberedValue(materialize11); composerImpl13.apply(materialize11, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier()); }
                    ((SyrodorSpacing) composerImpl13.consume(ThemeDefaults.labelStyle)).getClass();
                    SkeletonBoxes.SkeletonBox(SizeModifiers.size(DebugClickCounter.padding(modifierCompanion, 0.0f, 4.0f), 100.0f, 16.0f), composerImpl13, 0);
                    ((SyrodorSpacing) composerImpl13.consume(ThemeDefaults.labelStyle)).getClass();
                    SkeletonBoxes.SkeletonBox(BitmapUtils.background(SizeModifiers.size(DebugClickCounter.padding(modifierCompanion, 0.0f, 8.0f), 55.0f, 32.0f), EmptyMarker2.skeletonColors(composerImpl13).placeholderAccentColor), composerImpl13, 0);
                    // This ends the second row. The bars that follow are children of the outer
                    // column.
                    composerImpl13.endNode();
                    SerialKind.spacerMedium(null, composerImpl13, 0, 1);
                    ((SyrodorSpacing) composerImpl13.consume(ThemeDefaults.labelStyle)).getClass();
                    SkeletonBoxes.SkeletonBox(SizeModifiers.size(DebugClickCounter.padding(modifierCompanion, 0.0f, 4.0f), 100.0f, 16.0f), composerImpl13, 0);
                    ((SyrodorSpacing) composerImpl13.consume(ThemeDefaults.labelStyle)).getClass();
                    SkeletonBoxes.SkeletonBox(BitmapUtils.background(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(SizeModifiers.height(DebugClickCounter.padding(modifierCompanion, 0.0f, 8.0f), 48.0f), 1.0f), EmptyMarker2.skeletonColors(composerImpl13).placeholderColor), composerImpl13, 0);
                    SerialKind.spacerMedium(null, composerImpl13, 0, 1);
                    ((SyrodorSpacing) composerImpl13.consume(ThemeDefaults.labelStyle)).getClass();
                    SkeletonBoxes.SkeletonBox(SizeModifiers.size(DebugClickCounter.padding(modifierCompanion, 0.0f, 4.0f), 100.0f, 16.0f), composerImpl13, 0);
                    ((SyrodorSpacing) composerImpl13.consume(ThemeDefaults.labelStyle)).getClass();
                    SkeletonBoxes.SkeletonBox(BitmapUtils.background(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(SizeModifiers.height(DebugClickCounter.padding(modifierCompanion, 0.0f, 8.0f), 48.0f), 1.0f), EmptyMarker2.skeletonColors(composerImpl13).placeholderColor), composerImpl13, 0);
                    SerialKind.spacerMedium(null, composerImpl13, 0, 1);
                    ((SyrodorSpacing) composerImpl13.consume(ThemeDefaults.labelStyle)).getClass();
                    SkeletonBoxes.SkeletonBox(SizeModifiers.size(DebugClickCounter.padding(modifierCompanion, 0.0f, 4.0f), 100.0f, 16.0f), composerImpl13, 0);
                    ((SyrodorSpacing) composerImpl13.consume(ThemeDefaults.labelStyle)).getClass();
                    // The last section's bar is 200 high instead of 48.
                    SkeletonBoxes.SkeletonBox(BitmapUtils.background(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(SizeModifiers.height(DebugClickCounter.padding(modifierCompanion, 0.0f, 8.0f), 200.0f), 1.0f), EmptyMarker2.skeletonColors(composerImpl13).placeholderColor), composerImpl13, 0);
                    // This closes the outer column that was opened for the skeleton.
                    composerImpl13.endNode();
                    // The outer column has ended by this point, so the branch leaves no node open.
                    break;
                } else {
                    composerImpl13.skipToGroupEnd();
                    break;
                }
            }
            // Like case 0, this branch only checks the flags and the composer and emits nothing.
            case 14: {
                Composer composer15 = (Composer) obj;
                int intValue = (Integer) obj2;
                if ((intValue & 3) != 2) {
                    z = true;
                }
                Composer composerImpl15 = (Composer) composer15;
                if (!(z || !composerImpl15.getSkipping())) {
                    composerImpl15.skipToGroupEnd();
                }
                break;
            }
            case 15: {
                Composer composer16 = (Composer) obj;
                int intValue = (Integer) obj2;
                if ((intValue & 3) != 2) {
                    z = true;
                }
                Composer composerImpl16 = (Composer) composer16;
                if ((z || !composerImpl16.getSkipping())) {
                    // The icon is XXLARGE, with a tint built from zeros and the unspecified color.
                    // The flag values 3120 and 0 are passed through unchanged.
                    IconComposables.icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231453, composerImpl16, 6), null, SizeModifiers.size(modifierCompanion, IconSize.XXLARGE.getDp_D9Ej5fM()), ContentBlockAlt.tint(0.0f, 0.0f, 0.0f, 0.0f, ColorPalette.unspecified), composerImpl16, 0);
                    break;
                } else {
                    composerImpl16.skipToGroupEnd();
                    break;
                }
            }
            case 16: {
                Composer composer17 = (Composer) obj;
                int intValue = (Integer) obj2;
                if ((intValue & 3) != 2) {
                    z = true;
                }
                Composer composerImpl17 = (Composer) composer17;
                if ((z || !composerImpl17.getSkipping())) {
                    // The text takes its color from the overlay style and its style from the theme
                    // body style. The final int, 131066, is passed through as the defaults mask.
                    LabelComponent.text(UiHelpers.getStringResource(composerImpl17, 2131953804), null, AppTheme2.onSurface(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composerImpl17, androidx.compose.material3.MaterialTheme.$stable)), 0L, null, 0L, null, 0L, 0, true, 0, 0, null, ((ThemeTypography) composerImpl17.consume(ThemeDefaults.typography)).bodyStyle, composerImpl17, 0, 0);
                    break;
                } else {
                    composerImpl17.skipToGroupEnd();
                    break;
                }
            }
            case 17: {
                Composer composer18 = (Composer) obj;
                int intValue = (Integer) obj2;
                if ((intValue & 3) != 2) {
                    z = true;
                }
                Composer composerImpl18 = (Composer) composer18;
                // When it runs, this branch builds a column with a headline and two info sections,
                // spaced 8 apart.
                if ((z || !composerImpl18.getSkipping())) {
                    ((SyrodorSpacing) composerImpl18.consume(ThemeDefaults.labelStyle)).getClass();
                    // The column spaces its children 8 apart, starting from the start offset.
                    androidx.compose.ui.layout.MeasurePolicy rememberMeasurePolicy4 = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(SpacedArrangement.spacedBy(8.0f), androidx.compose.ui.Alignment.Companion.getStart(), composerImpl18, 0);
                    int hashCode12 = composerImpl18.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap currentCompositionMap12 = composerImpl18.getCurrentCompositionLocalMap();
                    // The column has no modifier of its own, so it takes no padding or size.
                    Modifier materialize12 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl18, modifierCompanion);
                    composerImpl18.startReusableNode();
                    if (composerImpl18.getInserting()) {
                        composerImpl18.createNode(nodeFactory);
                    } else {
                        composerImpl18.useNode();
                    }
                    if (composerImpl18.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl18.rememberedValue(), rememberMeasurePolicy4)) { composerImpl18.updateRememberedValue(rememberMeasurePolicy4); composerImpl18.apply(rememberMeasurePolicy4, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy()); }
                    if (composerImpl18.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl18.rememberedValue(), currentCompositionMap12)) { composerImpl18.updateRememberedValue(currentCompositionMap12); composerImpl18.apply(currentCompositionMap12, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                    if (composerImpl18.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl18.rememberedValue(), Integer.valueOf(hashCode12))) { composerImpl18.updateRememberedValue(Integer.valueOf(hashCode12)); composerImpl18.apply(Integer.valueOf(hashCode12), androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash()); }
                    if (composerImpl18.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl18.rememberedValue(), materialize12)) { composerImpl18.updateRememberedValue(materialize12); composerImpl18.apply(materialize12, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier()); }
                    // The headline string is read from a resource before the text call, so the
                    // lookup goes through this composer.
                    String stringResource = UiHelpers.getStringResource(composerImpl18, 2131953788);
                    ItemModel itemModel = ((ThemeTypography) composerImpl18.consume(ThemeDefaults.typography)).headlineStyle;
                    // The overlay-style key is read here, but only the second info section
                    // consumes it.
                    androidx.compose.runtime.CompositionLocal compositionLocalKey2 = LoadingOverlayKt.LocalOverlayStyle;
                    // The headline is styled with headlineStyle and colored onSurface. As in case
                    // 16, the modifier is null.
                    LabelComponent.text(stringResource, null, AppTheme2.onSurface(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composerImpl18, androidx.compose.material3.MaterialTheme.$stable)), 0L, null, 0L, null, 0L, 0, true, 0, 0, null, itemModel, composerImpl18, 0, 0);
                    // The first info section has two lines and the second has one. Both are passed
                    // the resource ids as given.
                    TenantProfileComposables.infoSection(UiHelpers.getStringResource(composerImpl18, 2131953792), 2131230942, ((CustomColors) composerImpl18.consume(ThemeDefaults.titleStyle)).highlightColor, kotlin.collections.CollectionsKt.listOf(new String[]{UiHelpers.getStringResource(composerImpl18, 2131953791), UiHelpers.getStringResource(composerImpl18, 2131953793)}), composerImpl18, 0);
                    // This section's icon color is sectionIconColor from the overlay-style local,
                    // cast to AppTheme2. listOf with one string gives a list of one item.
                    TenantProfileComposables.infoSection(UiHelpers.getStringResource(composerImpl18, 2131953790), 2131230935, ((AppTheme2) composerImpl18.consume(compositionLocalKey2)).colors.sectionIconColor, kotlin.collections.CollectionsKt.listOf(UiHelpers.getStringResource(composerImpl18, 2131953789)), composerImpl18, 0);
                    // This closes the column opened above.
                    composerImpl18.endNode();
                    break;
                } else {
                    composerImpl18.skipToGroupEnd();
                    break;
                }
            }
            case 18: {
                Composer composer19 = (Composer) obj;
                int intValue = (Integer) obj2;
                if ((intValue & 3) != 2) {
                    z = true;
                }
                Composer composerImpl19 = (Composer) composer19;
                // When it runs, this branch builds a padded column with a short label bar, a
                // full-width bar and a longer label bar.
                if ((z || !composerImpl19.getSkipping())) {
                    ((SyrodorSpacing) composerImpl19.consume(ThemeDefaults.labelStyle)).getClass();
                    Modifier padding = DebugClickCounter.padding(modifierCompanion, 16.0f);
                    androidx.compose.ui.layout.MeasurePolicy rememberMeasurePolicy5 = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement, androidx.compose.ui.Alignment.Companion.getStart(), composerImpl19, 0);
                    int hashCode13 = composerImpl19.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap currentCompositionMap13 = composerImpl19.getCurrentCompositionLocalMap();
                    Modifier materialize13 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl19, padding);
                    composerImpl19.startReusableNode();
                    if (composerImpl19.getInserting()) {
                        composerImpl19.createNode(nodeFactory);
                    } else {
                        composerImpl19.useNode();
                    }
                    if (composerImpl19.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl19.rememberedValue(), rememberMeasurePolicy5)) { composerImpl19.updateRememberedValue(rememberMeasurePolicy5); composerImpl19.apply(rememberMeasurePolicy5, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy()); }
                    if (composerImpl19.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl19.rememberedValue(), currentCompositionMap13)) { composerImpl19.updateRememberedValue(currentCompositionMap13); composerImpl19.apply(currentCompositionMap13, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                    if (composerImpl19.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl19.rememberedValue(), Integer.valueOf(hashCode13))) { composerImpl19.updateRememberedValue(Integer.valueOf(hashCode13)); composerImpl19.apply(Integer.valueOf(hashCode13), androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash()); }
                    if (composerImpl19.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl19.rememberedValue(), materialize13)) { composerImpl19.updateRememberedValue(materialize13); composerImpl19.apply(materialize13, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier()); }
                    // These placeholders are 120 by 16, 72 high at full width, and 180 by 16, with
                    // a medium spacer between each.
                    SkeletonBoxes.SkeletonBox(SizeModifiers.size(modifierCompanion, 120.0f, 16.0f), composerImpl19, 0);
                    SerialKind.spacerMedium(null, composerImpl19, 0, 1);
                    SkeletonBoxes.SkeletonBox(BitmapUtils.background(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(SizeModifiers.height(modifierCompanion, 72.0f), 1.0f), ((ThemeColors) composerImpl19.consume(ThemeDefaults.subtitleStyle)).placeholderColor), composerImpl19, 0);
                    SerialKind.spacerMedium(null, composerImpl19, 0, 1);
                    SkeletonBoxes.SkeletonBox(SizeModifiers.size(modifierCompanion, 180.0f, 16.0f), composerImpl19, 0);
                    // This ends the column. The three bars and the two spacers are its only
                    // children.
                    composerImpl19.endNode();
                    break;
                } else {
                    composerImpl19.skipToGroupEnd();
                    break;
                }
            }
            case 19: {
                Composer composer20 = (Composer) obj;
                int intValue = (Integer) obj2;
                if ((intValue & 3) != 2) {
                    z = true;
                }
                Composer composerImpl20 = (Composer) composer20;
                // When it runs, this branch builds a padded header row with a leading icon, a
                // weighted title and a trailing icon.
                if ((z || !composerImpl20.getSkipping())) {
                    androidx.compose.runtime.CompositionLocal compositionLocalKey3 = ThemeDefaults.labelStyle;
                    ((SyrodorSpacing) composerImpl20.consume(compositionLocalKey3)).getClass();
                    // The padding is built before the row policy and then materialized onto the
                    // row, so the whole header is padded by 16.
                    Modifier padding = DebugClickCounter.padding(modifierCompanion, 16.0f);
                    ((SyrodorSpacing) composerImpl20.consume(compositionLocalKey3)).getClass();
                    // The header row spaces its children 8 apart, centered vertically.
                    androidx.compose.ui.layout.MeasurePolicy rememberState7 = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(SpacedArrangement.spacedBy(8.0f), androidx.compose.ui.Alignment.Companion.getCenterVertically(), composerImpl20, 48);
                    int hashCode14 = composerImpl20.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap currentCompositionMap14 = composerImpl20.getCurrentCompositionLocalMap();
                    Modifier materialize14 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl20, padding);
                    composerImpl20.startReusableNode();
                    if (composerImpl20.getInserting()) {
                        composerImpl20.createNode(nodeFactory);
                    } else {
                        composerImpl20.useNode();
                    }
                    if (composerImpl20.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl20.rememberedValue(), rememberState7)) { composerImpl20.updateRememberedValue(rememberState7); composerImpl20.apply(rememberState7, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy()); }
                    if (composerImpl20.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl20.rememberedValue(), currentCompositionMap14)) { composerImpl20.updateRememberedValue(currentCompositionMap14); composerImpl20.apply(currentCompositionMap14, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                    if (composerImpl20.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl20.rememberedValue(), Integer.valueOf(hashCode14))) { composerImpl20.updateRememberedValue(Integer.valueOf(hashCode14)); composerImpl20.apply(Integer.valueOf(hashCode14), androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash()); }
                    if (composerImpl20.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl20.rememberedValue(), materialize14)) { composerImpl20.updateRememberedValue(materialize14); composerImpl20.apply(materialize14, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier()); }
                    // The leading icon repeats case 15's XXLARGE size and zero tint with a
                    // different resource id.
                    IconComposables.icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231454, composerImpl20, 6), null, SizeModifiers.size(modifierCompanion, IconSize.XXLARGE.getDp_D9Ej5fM()), ContentBlockAlt.tint(0.0f, 0.0f, 0.0f, 0.0f, ColorPalette.unspecified), composerImpl20, 0);
                    String stringResource2 = UiHelpers.getStringResource(composerImpl20, 2131953865);
                    ItemModel itemModel2 = ((ThemeTypography) composerImpl20.consume(ThemeDefaults.typography)).titleStyle;
                    androidx.compose.runtime.CompositionLocal compositionLocalKey4 = LoadingOverlayKt.LocalOverlayStyle;
                    // The text color is computed into a local. The style is titleStyle, not the
                    // bodyStyle of case 16.
                    long textColor = AppTheme2.onSurface(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composerImpl20, androidx.compose.material3.MaterialTheme.$stable));
                    // Weighting the title with a value of 1 pushes the trailing icon to the end of
                    // the row. Because of that, the defaults mask here is 131064 instead of
                    // 131066.
                    LabelComponent.text(stringResource2, new FloatFlagElement(1.0f, true), textColor, 0L, null, 0L, null, 0L, 0, true, 0, 0, null, itemModel2, composerImpl20, 0, 0);
                    // The trailing icon is MEDIUM and colored with the same onSurface color as the
                    // title.
                    IconComposables.icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231182, composerImpl20, 6), null, SizeModifiers.size(modifierCompanion, IconSize.MEDIUM.getDp_D9Ej5fM()), AppTheme2.onSurface(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composerImpl20, androidx.compose.material3.MaterialTheme.$stable)), composerImpl20, 0);
                    // This closes the header row.
                    composerImpl20.endNode();
                    break;
                } else {
                    composerImpl20.skipToGroupEnd();
                    break;
                }
            }
            case 20: {
                Composer composer21 = (Composer) obj;
                int intValue = (Integer) obj2;
                if ((intValue & 3) != 2) {
                    z = true;
                }
                Composer composerImpl21 = (Composer) composer21;
                if ((z || !composerImpl21.getSkipping())) {
                    // All of the content comes from ColumnIndex.columnContent, called with flags
                    // 0.
                    ColumnIndex.columnContent(composerImpl21, 0);
                    break;
                } else {
                    composerImpl21.skipToGroupEnd();
                    break;
                }
            }
            case 21: {
                Composer composer22 = (Composer) obj;
                int intValue = (Integer) obj2;
                if ((intValue & 3) != 2) {
                    z = true;
                }
                Composer composerImpl22 = (Composer) composer22;
                if ((z || !composerImpl22.getSkipping())) {
                    // Unlike the other icons here, this one passes a content description read from
                    // a string resource. Its size is LARGE and its color is 0L.
                    IconComposables.icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131230935, composerImpl22, 6), UiHelpers.getStringResource(composerImpl22, 2131952682), SizeModifiers.size(modifierCompanion, IconSize.LARGE.getDp_D9Ej5fM()), 0L, composerImpl22, 0);
                    break;
                } else {
                    composerImpl22.skipToGroupEnd();
                    break;
                }
            }
            case 22: {
                Composer composer23 = (Composer) obj;
                int intValue = (Integer) obj2;
                if ((intValue & 3) != 2) {
                    z = true;
                }
                Composer composerImpl23 = (Composer) composer23;
                if ((z || !composerImpl23.getSkipping())) {
                    // This branch passes to PreviewScreens.PreviewColumn with flags 0.
                    PreviewScreens.PreviewColumn(composerImpl23, 0);
                    break;
                } else {
                    composerImpl23.skipToGroupEnd();
                    break;
                }
            }
            case 23: {
                Composer composer24 = (Composer) obj;
                int intValue = (Integer) obj2;
                if ((intValue & 3) != 2) {
                    z = true;
                }
                Composer composerImpl24 = (Composer) composer24;
                if ((z || !composerImpl24.getSkipping())) {
                    // The button gets false, ChannelFactory.defaultStyle and flags 48, as given.
                    ButtonFactory.button(false, ChannelFactory.defaultStyle, composerImpl24, 48);
                    break;
                } else {
                    composerImpl24.skipToGroupEnd();
                    break;
                }
            }
            // Case 24 has the same empty body as case 0.
            case 24: {
                Composer composer25 = (Composer) obj;
                int intValue = (Integer) obj2;
                if ((intValue & 3) != 2) {
                    z = true;
                }
                Composer composerImpl25 = (Composer) composer25;
                if (!(z || !composerImpl25.getSkipping())) {
                    composerImpl25.skipToGroupEnd();
                }
                break;
            }
            // Cases 25 to 28 are node setters. They take the node first and the new value second.
            case 25:
                ((androidx.compose.ui.node.LayoutNode) obj).setModifier((Modifier) obj2);
                break;
            // This updates the node's composition locals.
            case 26:
                ((androidx.compose.ui.node.LayoutNode) obj).setCompositionLocalMap((androidx.compose.runtime.CompositionLocalMap) obj2);
                break;
            case 27:
                ((androidx.compose.ui.node.LayoutNode) obj).setMeasurePolicy((androidx.compose.ui.layout.MeasurePolicy) obj2);
                break;
            // The composite key hash case only checks that both arguments are non-null. It does
            // not store the value on the node.
            case 28: {
                ((Integer) obj2).getClass();
                ((androidx.compose.ui.node.LayoutNode) obj).getClass();
                // After both null checks, the branch ends with Unit and leaves the node unchanged.
                break;
            }
            // The default case handles any index outside 0 to 28. It is a dependency factory that
            // builds a UserAgentProvider from the scope's context and ignores the parameters
            // beyond a null check.
            default: {
                // Any index that reaches this branch must come with a Scope and a
                // ParametersHolder, or these casts throw ClassCastException.
                org.koin.core.scope.Scope dependencyScope = (org.koin.core.scope.Scope) obj;
                org.koin.core.parameter.ParametersHolder parametersHolder = (org.koin.core.parameter.ParametersHolder) obj2;
                // getClass on each argument throws NullPointerException for a null scope or null
                // parameters. The parameters are not read in any other way.
                dependencyScope.getClass();
                parametersHolder.getClass();
                // This is the only branch that returns something other than Unit. Each call builds
                // a new UserAgentProvider from the scope's Android context.
                return new UserAgentProvider(org.koin.android.ext.koin.ModuleExtKt.androidContext(dependencyScope));
            }
        }
        // Every branch that does not return early returns Unit.
        return vVar;
    }
}
