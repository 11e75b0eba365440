/*
 * Maps an EnterExitState to a value chosen by initialState: 0 gives a size wrapped in er6, 1 gives
 * an alignment offset wrapped in zq6, and any other value gives a slide offset wrapped in zq6.
 * Each branch applies optional functions read from holder to fullSize wrapped in er6. When a
 * function is absent, it falls back to fullSize or zero. The result is typed Any, so callers must
 * cast it to match the mode they built.
 */
package unnamed

import androidx.compose.animation.EnterExitState
import androidx.compose.ui.unit.LayoutDirection

public class EnterExitLambda(
    public val holder : z64,
    public val fullSize : Long,
    public val initialState: Int
) : (EnterExitState) -> Any {
    override fun invoke(targetState: EnterExitState): Any {
        val defaultResult: Any
        when (this.initialState) {
            // Size for the state, changed by the enter or exit size lambda if there is one.
            0 -> {
                var scaledFullSize = this.fullSize
                // Visible keeps fullSize. PreEnter and PostExit each apply their own optional
                // function from holder.t or holder.u, keeping fullSize when it is null.
                when (targetState) {
                    EnterExitState.Visible -> {
                    }
                    EnterExitState.PreEnter -> {
                        val size = holder.t.a.c?.b
                        if (size != null) {
                            scaledFullSize = size.invoke(er6(this.fullSize)).a
                        }
                    }
                    EnterExitState.PostExit -> {
                        val size = holder.u.a.c?.b
                        if (size != null) {
                            scaledFullSize = size.invoke(er6(this.fullSize)).a
                        }
                    }
                }
                defaultResult = er6(scaledFullSize)
            }
            // Offset between the two alignments when exiting with a size change.
            1 -> {
                var offset = 0L
                // An offset is computed only when both alignments exist and differ; otherwise
                // every target state yields zero.
                if (holder.A != null && holder.k1() != null && holder.A != holder.k1()) {
                    when (targetState) {
                        EnterExitState.Visible, EnterExitState.PreEnter -> {
                        }
                        EnterExitState.PostExit -> {
                            val changeSize = holder.u.a.c
                            if (changeSize != null) {
                                // Both alignments are measured from the full size to the same
                                // scaled size, so they differ only by alignment.
                                val scale = changeSize.b!!.invoke(er6(this.fullSize)).a
                                val endOffset = holder.k1()!!.a(
                                    this.fullSize,
                                    scale,
                                    LayoutDirection.Ltr
                                )
                                val startOffset = holder.A!!.a(
                                    this.fullSize,
                                    scale,
                                    LayoutDirection.Ltr
                                )
                                // zq6.c combines the end alignment's position with the start's,
                                // both computed for left-to-right layout.
                                offset = zq6.c(endOffset, startOffset)
                            }
                        }
                    }
                }
                defaultResult = zq6(offset)
            }
            // Slide offset of the enter or exit transition.
            else -> {
                val enterSlideOffset = holder.t.a.b?.a
                // A missing slide function gives offset 0, so that state does not move.
                val startOffset = if (enterSlideOffset != null) enterSlideOffset.invoke(er6(this.fullSize)).a else 0L
                val exitSlideOffset = holder.u.a.b?.a
                val endOffset = if (exitSlideOffset != null) exitSlideOffset.invoke(er6(this.fullSize)).a else 0L

                // Visible is always offset zero; PreEnter and PostExit use the two offsets
                // computed above.
                defaultResult = when (targetState) {
                    EnterExitState.Visible -> zq6(0L)
                    EnterExitState.PreEnter -> zq6(startOffset)
                    EnterExitState.PostExit -> zq6(endOffset)
                }
            }
        }
        return defaultResult
    }
}
