/*
 * Packs three Compose lambdas into one Function2, chosen by kind, each using the stored content
 * and the float offset. Kind 0 draws a remote image from an ImageConfig, passing offset to
 * SemanticsTags.withSize. Kind 1 calls a stored composable lambda with padding that carries offset
 * in its fourth position. Any other kind builds draggable anchors for a sheet from its measured
 * size and constraints, then picks a sheet value that has an anchor. The first two follow the
 * composer's skip check and return Unit; the last returns a Pair of anchors and the chosen value.
 */
package unnamed;

import androidx.compose.material3.SheetValue;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda12 implements Function2 {
    public final int kind;
    public final Object content;
    public final float offset;

    public ComposeLambda12(Object content, float f, int i) {
        this.kind = i;
        this.content = content;
        this.offset = f;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        kotlin.v unit = kotlin.v.a;
        boolean z = false;
        switch (this.kind) {
            case 0:
                {
                    ImageConfig accessibilityContent = (ImageConfig) this.content;
                    ComposeScope scope = (ComposeScope) first;
                    int intValue = (Integer) second;
                    // The second argument holds the composer's change bits: when its low two bits
                    // equal 2 nothing changed, and shouldExecute may skip the body. Flags 2 give
                    // changed false with bit 0 clear; flags 3 give changed true with bit 0 set.
                    boolean changed = (intValue & 3) != 2 ? true : z;
                    int i = intValue & 1;
                    ComposeScopeImpl composer = (ComposeScopeImpl) scope;
                    if (composer.shouldExecute(i, changed)) {
                        RemoteImageKt.RemoteImageContent(accessibilityContent.url, accessibilityContent.accessibilityText, SemanticsTags.withSize(ModifierCompanion.INSTANCE, this.offset), null, null, null, false, null, composer, 0, 504);
                    } else {
                        // When the body is skipped, skipToGroupEnd keeps the composer's groups in
                        // step with the previous composition.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    androidx.compose.runtime.internal.a lambda = (androidx.compose.runtime.internal.a) this.content;
                    ComposeScope scope = (ComposeScope) first;
                    int intValue = (Integer) second;
                    boolean changed = (intValue & 3) != 2;
                    int i = 1 & intValue;
                    ComposeScopeImpl composer = (ComposeScopeImpl) scope;
                    if (composer.shouldExecute(i, changed)) {
                        // Only the fourth padding value is set, to offset; the other three are
                        // zero.
                        lambda.invoke(DebugClickCounter.paddingValues(0.0f, 0.0f, 0.0f, this.offset, 7), composer, Integer.valueOf(0));
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    androidx.compose.material3.u sheetState = (androidx.compose.material3.u) this.content;
                    PackedSize size = (PackedSize) first;
                    // The full height is the maximum height taken from the packed constraints.
                    float fullHeight = PackedConstraints.maxHeight(((PackedConstraints) second).value);
                    // The sheet height is the low 32 bits of the packed size; a packed value whose
                    // low half is 800 gives 800.
                    float sheetHeight = (int) (size.packedValue & 4294967295L);
                    DraggableAnchorSet anchors = androidx.compose.foundation.gestures.e.a(new FunctionAdapter0(sheetHeight, this.offset, sheetState, fullHeight));
                    // Starts from the sheet's current value, which the switch below may replace
                    // with one that has an anchor.
                    SheetValue value = (SheetValue) sheetState.d.e.getValue();
                    SheetValue candidate;
                    // Keeps the current value if it has an anchor, else falls back to another one.
                    switch (value) {
                        // Hidden stays Hidden whether or not it has an anchor, since the only
                        // candidate is the same value.
                        case Hidden:
                            candidate = SheetValue.Hidden;
                            if (anchors.hasAnchorFor(candidate)) {
                                value = candidate;
                            }
                            break;
                        // PartiallyExpanded falls back to Expanded, then to Hidden, and stays
                        // PartiallyExpanded if none of the three has an anchor.
                        case PartiallyExpanded:
                            candidate = SheetValue.PartiallyExpanded;
                            if (anchors.hasAnchorFor(candidate)) {
                                value = candidate;
                                break;
                            }
                            candidate = SheetValue.Expanded;
                            if (anchors.hasAnchorFor(candidate)) {
                                value = candidate;
                                break;
                            }
                            candidate = SheetValue.Hidden;
                            if (anchors.hasAnchorFor(candidate)) {
                                value = candidate;
                            }
                            break;
                        case Expanded:
                            value = SheetValue.Expanded;
                            if (anchors.hasAnchorFor(value)) {
                                break;
                            }
                            // Expanded without an anchor falls back to Hidden if Hidden has an
                            // anchor, else stays Expanded.
                            if (anchors.hasAnchorFor(SheetValue.Hidden)) {
                                value = SheetValue.Hidden;
                            }
                            break;
                        default:
                            // A sheet value that none of the cases covers reports no match and
                            // makes the lambda return null.
                            WhenBranches.noMatch();
                            return null;
                    }
                    return new Pair<>(anchors, value);
                }
        }
    }
}
