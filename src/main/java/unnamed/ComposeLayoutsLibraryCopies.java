/*
 * Draws an icon: IconLabel turns a vector icon into a painter, resolves the default modifier and
 * tint, then calls IconBadge, which builds a remembered tint filter, optional content-description
 * semantics and a size fallback before painting into a box. Both functions compare each argument
 * with the previous composition through the Composer. They skip their body when every argument
 * reports unchanged and the composer allows skipping. On exit each registers a lambda that reruns
 * it with the same arguments and flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.graphics.colorspace.ColorSpaces;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.painter.Painter;

/**
 * ComposeLayouts' copy of material3's Icon (the tint and default-modifier handling of IconLabel's
 * former body, IconBadge's painter sizing, tint filter and semantics, and the fixed icon size), moved
 * unchanged; the callers reach the served Icon through IconLabel, which forwards to IconComposables'
 * entry. Out of the build (see README).
 */
public final class ComposeLayoutsLibraryCopies {
    /**
     * Built once at class load, so every painter without a usable intrinsic size shares this one
     * size modifier.
     */
    public static final Modifier iconModifier = SemanticsTags.size(Modifier.Companion, 24.0f);

    public static final void IconLabel(final VectorIcon icon, final String str, Modifier composeModifier, long j, Composer composer, final int i, final int i10) {
        Modifier composeModifier2;
        final long j2;
        androidx.compose.runtime.ScopeUpdateScope s;
        Composer p = (Composer) composer;
        p.startRestartGroup(-126890956);
        // Each argument owns a slot in dirty: icon bits 2-4, str 16-32, modifier 128-256, tint
        // 1024-2048. A slot the caller left at zero is filled with the changed value (4, 32, 256,
        // 2048) or the unchanged value (2, 16, 128, 1024).
        int dirty = i;
        if ((i & 6) == 0) {
            dirty |= p.changed(icon) ? 4 : 2;
        }
        if ((i & 48) == 0) {
            dirty |= p.changed(str) ? 32 : 16;
        }
        // When i10 bit 4 is set the caller omitted the modifier, so its slot is forced to 384,
        // meaning known and needing no comparison.
        int i11 = i10 & 4;
        if (i11 != 0) {
            dirty |= 384;
        } else if ((i & 384) == 0) {
            dirty |= p.changed(composeModifier) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            // An omitted tint (i10 bit 8) is never compared and counts as unchanged.
            dirty |= (i10 & 8) == 0 && p.changed(j) ? 2048 : 1024;
        }
        // 1171 keeps bit 1 plus the low bit of each slot. With all four slots unchanged
        // (2|16|128|1024 = 1170) and skipping allowed, the body is skipped.
        if (((dirty & 1171) != 1170 || !p.getSkipping())) {
            p.startDefaults();
            // Defaults are computed when i bit 1 is clear or the composer has invalidated them;
            // otherwise the previous values are kept.
            if ((i & 1) == 0 || p.getDefaultsInvalid()) {
                if (i11 != 0) {
                    composeModifier = Modifier.Companion;
                }
                if ((i10 & 8) != 0) {
                    j = ((Badge) p.consume(ContentColorLocals.contentColor)).color;
                    // Clears the tint slot (mask ~7168), because the tint now comes from the
                    // content color local rather than from the caller.
                    dirty &= -7169;
                }
                j2 = j;
                composeModifier2 = composeModifier;
            } else {
                p.skipToGroupEnd();
                if ((i10 & 8) != 0) {
                    dirty &= -7169;
                }
                composeModifier2 = composeModifier;
                j2 = j;
            }
            p.endDefaults();
            // The painter slot is passed as 8, which makes IconBadge compare the new painter by
            // instance; the str, modifier and tint slots pass through unchanged.
            IconBadge(ViewUtils3.rememberPainter(icon, p), str, composeModifier2, j2, p, dirty & 112 | 8 | dirty & 896 | dirty & 7168);
        } else {
            p.skipToGroupEnd();
            composeModifier2 = composeModifier;
            j2 = j;
        }
        if ((s = p.endRestartGroup()) != null) {
            // The rerun lambda captures the resolved modifier and tint but the caller's original
            // flags, so defaults are resolved the same way again.
            final ComposeLayouts3 recompose = new ComposeLayouts3(icon, str, composeModifier2, j2, i, i10);

            s.updateScope(recompose);
        }
    }

    public static final void IconBadge(final Painter painter, final String str, Modifier composeModifier, long j, Composer composer, final int i) {
        androidx.compose.runtime.ScopeUpdateScope s;
        Composer p = (Composer) composer;
        p.startRestartGroup(-2142239481);
        int dirty = i;
        if ((i & 6) == 0) {
            // Flag 8 selects instance comparison, which IconLabel requests for the painter it
            // remembers.
            dirty |= ((i & 8) == 0 ? p.changed(painter) : p.changedInstance(painter)) ? 4 : 2;
        }
        if ((i & 48) == 0) {
            dirty |= p.changed(str) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= p.changed(composeModifier) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            dirty |= p.changed(j) ? 2048 : 1024;
        }
        if (((dirty & 1171) != 1170 || !p.getSkipping())) {
            p.startDefaults();
            if ((i & 1) != 0 && !p.getDefaultsInvalid()) {
                p.skipToGroupEnd();
            }
            p.endDefaults();
            // If the tint slot is undecided, (0 & 7168) ^ 3072 = 3072 > 2048, so the color is
            // compared. If it is unchanged, 1024 ^ 3072 = 2048, which fails the test. A slot of
            // 2048 counts as changed through the second clause.
            boolean tintChanged = (dirty & 7168 ^ 3072) > 2048 && p.changed(j) || (dirty & 3072) == 2048;
            // The slot holds the filter from the previous composition. On first composition it
            // returns the empty sentinel, which forces a build.
            Object tint = p.rememberedValue();
            EmptyMarker empty = ComposerSentinels.empty;
            if (tintChanged || tint == empty) {
                // No tint filter when the color is unspecified
                tint = kotlin.jvm.internal.Intrinsics.areEqual(j, ColorFactory.create(0.0f, 0.0f, 0.0f, 0.0f, ColorSpaces.unspecified)) ? null : new BlendTintFilter(j, 5);
                p.updateRememberedValue(tint);
            }
            // Null here means painting without any color filter.
            ImageFilter colorFilter = (ImageFilter) tint;
            Modifier sizeModifier = Modifier.Companion;
            Modifier semanticsModifier;
            // Each branch opens its own replace group, so switching str between null and non-null
            // doesn't shift the remembered slots that follow.
            if (str != null) {
                p.startReplaceGroup(-537002883);
                // The block is rebuilt only when the description slot reports changed. Otherwise
                // the block from the previous composition is reused.
                boolean descriptionChanged = (dirty & 112) == 32;
                Object block = p.rememberedValue();
                if (descriptionChanged || block == empty) {
                    block = new ContentDescriptionBlock(str, 2);
                    p.updateRememberedValue(block);
                }
                semanticsModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(sizeModifier, false, (kotlin.jvm.functions.Function1) block);
                p.endReplaceGroup();
            } else {
                p.startReplaceGroup(-536844101);
                p.endReplaceGroup();
                semanticsModifier = sizeModifier;
            }
            // Fall back to the fixed icon size when the painter has no usable intrinsic size
            long intrinsicSize = painter.getIntrinsicSize();
            if (!SizeValues.sameSize(intrinsicSize, 9205357640488583168L)) {
                long intrinsicSize1 = painter.getIntrinsicSize();
                // The intrinsic size packs width float bits in the high 32 bits and height float
                // bits in the low 32 bits. The fixed size replaces it only when both are infinite,
                // or when the size matches the constant checked above.
                if (Float.isInfinite(Float.intBitsToFloat((int) (intrinsicSize1 >> 32)))
                        && Float.isInfinite(Float.intBitsToFloat((int) (intrinsicSize1 & 0xffffffffL)))) {
                    sizeModifier = iconModifier;
                }
            } else {
                sizeModifier = iconModifier;
            }
            // Order of the chain: caller modifier, size, painting with Fit scaling and the tint
            // filter, then semantics.
            BoxLayout.Content(PaintModifiers.paint(composeModifier.then(sizeModifier), painter, null, androidx.compose.ui.layout.ContentScale.Companion.getFit(), 0.0f, colorFilter, 22).then(semanticsModifier), p, 0);
        } else {
            p.skipToGroupEnd();
        }
        if ((s = p.endRestartGroup()) != null) {
            // Reruns with the caller's flags, so painter comparison by instance carries over.
            s.updateScope(new IconBadgeRecompose(painter, str, composeModifier, j, i));
        }
    }
}
