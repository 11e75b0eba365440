/*
 * Splits each pre-scroll delta between the edge effects and the scroll function. Stretched edges
 * take their share first. The remainder goes to the function held in the logic object's m (local
 * name onPostScroll). For source 1, whatever that function leaves is handed back to an edge
 * method. The class shares mutable state with the scrolling logic: it writes the source into j and
 * reads and changes the four EdgeEffects in the effect's set. Offsets travel as packed longs, with
 * the x float bits in the high 32 and the y bits in the low 32. Without an effect, or when
 * logic.b() is false, the delta goes straight to logic.d.
 */
package unnamed;

import android.widget.EdgeEffect;

public final class OverscrollNestedScrollConnection implements NestedScrollConnection {

    /**
     * Shared with the scrolling code: onPreScroll writes the source into its j and reads its b, m,
     * k_2 and d.
     */
    public final androidx.compose.foundation.gestures.w scrollingLogic;

    public OverscrollNestedScrollConnection(androidx.compose.foundation.gestures.w scrollingLogic) {
        this.scrollingLogic = scrollingLogic;
    }

    /**
     * On the main path, the returned offset is the edge share plus what onPostScroll consumed. The
     * other two paths return whatever their single call returns.
     */
    public final long onPreScroll(long delta, int source) {
        androidx.compose.foundation.gestures.w logic = this.scrollingLogic;
        // Written on every call, including the fallback path at the end.
        logic.j = source;
        androidx.compose.foundation.c overscrollEffect = logic.b;
        if (overscrollEffect != null && logic.b()) {
            int currentSource = logic.j;
            kotlin.jvm.functions.Function1 onPostScroll = logic.m;
            EdgeEffectSet edges = overscrollEffect.c;
            long result;
            // When Size3.isEmpty holds for g, all edge handling is skipped and the whole delta
            // goes to onPostScroll.
            if (Size3.isEmpty(overscrollEffect.g)) {
                result = ((Offset2) onPostScroll.invoke(new Offset2(delta))).packedValue;
            } else {
                // A new scroll cycle first catches any stretch that is still showing
                if (!overscrollEffect.f) {
                    if (EdgeEffectSet.isStretched(edges.leftEffect)) {
                        overscrollEffect.g(0L);
                    }
                    if (EdgeEffectSet.isStretched(edges.rightEffect)) {
                        overscrollEffect.h(0L);
                    }
                    if (EdgeEffectSet.isStretched(edges.topEffect)) {
                        overscrollEffect.i(0L);
                    }
                    if (EdgeEffectSet.isStretched(edges.bottomEffect)) {
                        overscrollEffect.f(0L);
                    }
                    // Setting f skips this zero-delta catch on later calls for as long as f stays
                    // true.
                    overscrollEffect.f = true;
                }
                float multiplier;
                // Source 2 deltas are multiplied by 4 before the edges see them. Edge results are
                // divided by the same factor to get back to delta units.
                if (currentSource == 2) {
                    multiplier = 4.0F;
                } else {
                    multiplier = 1.0F;
                }
                long scaledDelta = Offset2.times(multiplier, delta);
                int yBits = (int) (delta & 0xffffffffL);
                float consumedY;
                if (Float.intBitsToFloat(yBits) != 0.0F) {
                    if (EdgeEffectSet.isStretched(edges.topEffect) && Float.intBitsToFloat(yBits) < 0.0F) {
                        float consumedScaledY = overscrollEffect.i(scaledDelta);
                        // As soon as the top edge is no longer stretched, its effect is finished.
                        if (!EdgeEffectSet.isStretched(edges.topEffect)) {
                            edges.getOrCreateTopEffect().finish();
                        }
                        // Example with source 2 and y = -10: the scaled y is -40. If i returns
                        // -40, the full -10 counts as consumed. If it returns -20, then -20 / 4 =
                        // -5 is consumed. When they are equal, the original y is used directly
                        // instead of a divided value.
                        consumedY = consumedScaledY == Float.intBitsToFloat((int) (scaledDelta & 0xffffffffL)) ? Float.intBitsToFloat(yBits) : consumedScaledY / multiplier;
                    } else if (EdgeEffectSet.isStretched(edges.bottomEffect) && Float.intBitsToFloat(yBits) > 0.0F) {
                        float consumedScaledY = overscrollEffect.f(scaledDelta);
                        if (!EdgeEffectSet.isStretched(edges.bottomEffect)) {
                            edges.getOrCreateBottomEffect().finish();
                        }
                        consumedY = consumedScaledY == Float.intBitsToFloat((int) (scaledDelta & 0xffffffffL)) ? Float.intBitsToFloat(yBits) : consumedScaledY / multiplier;
                    } else {
                        consumedY = 0.0F;
                    }
                } else {
                    consumedY = 0.0F;
                }
                // The horizontal axis follows the vertical rules, with g for the left edge on
                // negative x and h for the right edge on positive x.
                int xBits = (int) (delta >> 32);
                float consumedX;
                if (Float.intBitsToFloat(xBits) != 0.0F) {
                    if (EdgeEffectSet.isStretched(edges.leftEffect) && Float.intBitsToFloat(xBits) < 0.0F) {
                        float consumedScaledX = overscrollEffect.g(scaledDelta);
                        if (!EdgeEffectSet.isStretched(edges.leftEffect)) {
                            edges.getOrCreateLeftEffect().finish();
                        }
                        if (consumedScaledX == Float.intBitsToFloat((int) (scaledDelta >> 32))) {
                            consumedX = Float.intBitsToFloat(xBits);
                        } else {
                            consumedX = consumedScaledX / multiplier;
                        }
                    } else if (EdgeEffectSet.isStretched(edges.rightEffect) && Float.intBitsToFloat(xBits) > 0.0F) {
                        float consumedScaledX = overscrollEffect.h(scaledDelta);
                        if (!EdgeEffectSet.isStretched(edges.rightEffect)) {
                            edges.getOrCreateRightEffect().finish();
                        }
                        if (consumedScaledX == Float.intBitsToFloat((int) (scaledDelta >> 32))) {
                            consumedX = Float.intBitsToFloat(xBits);
                        } else {
                            consumedX = consumedScaledX / multiplier;
                        }
                    } else {
                        consumedX = 0.0F;
                    }
                } else {
                    consumedX = 0.0F;
                }
                // Packs the edge share back into one long, with x bits high and y bits low,
                // matching how delta is unpacked above.
                long consumedTotal = (long) Float.floatToRawIntBits(consumedX) << 32
                        | Float.floatToRawIntBits(consumedY) & 0xffffffffL;
                // Any nonzero edge share calls d before the scroll runs.
                if (!Offset2.isEqual(consumedTotal, 0L)) {
                    overscrollEffect.d();
                }
                // The scroll sees only what the edges left. leftForOverscroll is what the scroll
                // could not consume either.
                long leftForScroll = Offset2.minus(delta, consumedTotal);
                long consumedByScroll = ((Offset2) onPostScroll.invoke(new Offset2(leftForScroll))).packedValue;
                long leftForOverscroll = Offset2.minus(leftForScroll, consumedByScroll);
                // a is called only when the scroll received a nonzero delta, consumed part of it,
                // and some edge is still stretched.
                if ((Float.intBitsToFloat((int) (leftForScroll >> 32)) != 0.0F
                        || Float.intBitsToFloat((int) (leftForScroll & 0xffffffffL)) != 0.0F)
                        && (Float.intBitsToFloat((int) (consumedByScroll >> 32)) != 0.0F
                        || Float.intBitsToFloat((int) (consumedByScroll & 0xffffffffL)) != 0.0F)
                        && (EdgeEffectSet.isStretched(edges.leftEffect) || EdgeEffectSet.isStretched(edges.topEffect)
                        || EdgeEffectSet.isStretched(edges.rightEffect) || EdgeEffectSet.isStretched(edges.bottomEffect))) {
                    overscrollEffect.a();
                }
                boolean needsInvalidation;
                // Only source 1 passes leftovers to the edges, and components within ±0.5 are
                // ignored. For example, x = 3 calls g, while y = -0.2 calls nothing.
                if (currentSource == 1) {
                    int overscrollX = (int) (leftForOverscroll >> 32);
                    boolean pulledX;
                    if (Float.intBitsToFloat(overscrollX) > 0.5F) {
                        overscrollEffect.g(leftForOverscroll);
                        pulledX = true;
                    } else if (Float.intBitsToFloat(overscrollX) < -0.5F) {
                        overscrollEffect.h(leftForOverscroll);
                        pulledX = true;
                    } else {
                        pulledX = false;
                    }
                    int overscrollY = (int) (leftForOverscroll & 0xffffffffL);
                    boolean pulledY;
                    if (Float.intBitsToFloat(overscrollY) > 0.5F) {
                        overscrollEffect.i(leftForOverscroll);
                        pulledY = true;
                    } else if (Float.intBitsToFloat(overscrollY) < -0.5F) {
                        overscrollEffect.f(leftForOverscroll);
                        pulledY = true;
                    } else {
                        pulledY = false;
                    }
                    needsInvalidation = pulledX || pulledY;
                } else {
                    needsInvalidation = false;
                }
                // When some delta reached the scroll, each animating edge whose direction matches
                // the sign of the raw delta is stepped. The step uses the original delta, not the
                // scaled or leftover one.
                if (!Offset2.isEqual(leftForScroll, 0L)) {
                    boolean effectReleased;
                    if (EdgeEffectSet.isAnimating(edges.leftEffect) && Float.intBitsToFloat(xBits) < 0.0F) {
                        EdgeEffect edgeEffect = edges.getOrCreateLeftEffect();
                        float deltaX = Float.intBitsToFloat(xBits);
                        if (edgeEffect instanceof StretchEffect) {
                            StretchEffect stretchEffect = (StretchEffect) edgeEffect;
                            // A StretchEffect adds the delta to pullDistance and releases only
                            // once the absolute value exceeds density. With density 3, deltas of
                            // -2 then -2 reach |-4| > 3 and release on the second step. Any other
                            // EdgeEffect releases at once.
                            if (Math.abs(stretchEffect.pullDistance += deltaX) > stretchEffect.density) {
                                stretchEffect.onRelease();
                            }
                        } else {
                            edgeEffect.onRelease();
                        }
                        // Ends up true if any stepped edge is still animating afterwards, which
                        // makes d run below.
                        effectReleased = EdgeEffectSet.isAnimating(edges.leftEffect);
                    } else {
                        effectReleased = false;
                    }
                    if (EdgeEffectSet.isAnimating(edges.rightEffect) && Float.intBitsToFloat(xBits) > 0.0F) {
                        EdgeEffect edgeEffect = edges.getOrCreateRightEffect();
                        float deltaX = Float.intBitsToFloat(xBits);
                        if (edgeEffect instanceof StretchEffect) {
                            StretchEffect stretchEffect = (StretchEffect) edgeEffect;
                            if (Math.abs(stretchEffect.pullDistance += deltaX) > stretchEffect.density) {
                                stretchEffect.onRelease();
                            }
                        } else {
                            edgeEffect.onRelease();
                        }
                        effectReleased = effectReleased || EdgeEffectSet.isAnimating(edges.rightEffect);
                    }
                    if (EdgeEffectSet.isAnimating(edges.topEffect) && Float.intBitsToFloat(yBits) < 0.0F) {
                        EdgeEffect edgeEffect = edges.getOrCreateTopEffect();
                        float deltaY = Float.intBitsToFloat(yBits);
                        if (edgeEffect instanceof StretchEffect) {
                            StretchEffect stretchEffect = (StretchEffect) edgeEffect;
                            if (Math.abs(stretchEffect.pullDistance += deltaY) > stretchEffect.density) {
                                stretchEffect.onRelease();
                            }
                        } else {
                            edgeEffect.onRelease();
                        }
                        effectReleased = effectReleased || EdgeEffectSet.isAnimating(edges.topEffect);
                    }
                    if (EdgeEffectSet.isAnimating(edges.bottomEffect) && Float.intBitsToFloat(yBits) > 0.0F) {
                        EdgeEffect edgeEffect = edges.getOrCreateBottomEffect();
                        float deltaY = Float.intBitsToFloat(yBits);
                        if (edgeEffect instanceof StretchEffect) {
                            StretchEffect stretchEffect = (StretchEffect) edgeEffect;
                            if (Math.abs(stretchEffect.pullDistance += deltaY) > stretchEffect.density) {
                                stretchEffect.onRelease();
                            }
                        } else {
                            edgeEffect.onRelease();
                        }
                        effectReleased = effectReleased || EdgeEffectSet.isAnimating(edges.bottomEffect);
                    }
                    needsInvalidation = effectReleased || needsInvalidation;
                }
                if (needsInvalidation) {
                    overscrollEffect.d();
                }
                // The sum of the edge share and the scroll's consumption. leftForOverscroll is not
                // included.
                result = Offset2.plus(consumedTotal, consumedByScroll);
            }
            return result;
        }
        // Without an effect, or when logic.b() is false, the delta and source go straight to
        // logic.d along with k_2.
        return logic.d(logic.k_2, delta, source);
    }
}
