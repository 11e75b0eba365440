/*
 * Tracks blank lines in a block and counts the non-blank lines after one. On the next list item
 * block after a blank line followed by exactly one non-blank line, it switches the shared toggle
 * state off.
 */
package unnamed;

public final class FrameCounterHandler extends BlockHandlerBase {
    public final AbstractToggleBase state;
    public boolean pendingReset;
    public int frameCount;

    public FrameCounterHandler(AbstractToggleBase state) {
        this.state = state;
    }

    @Override
    public final BlockElement getState() {
        return state;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final boolean accepts(BlockElement block) {
        if (!(block instanceof ListItemBlock)) {
            return false;
        }
        // Example: a blank line, one text line, then a list item clears enabled. Two text lines
        // leave frameCount at 2, so nothing changes.
        if (pendingReset && frameCount == 1) {
            state.enabled = false;
            pendingReset = false;
        }
        return true;
    }

    @Override
    public final ContinueResult onInput(LineState input) {
        if (input.blank) {
            pendingReset = true;
            frameCount = 0;
        } else if (pendingReset) {
            frameCount++;
        }
        return ContinueResult.atIndex(input.index);
    }
}
