/*
 * Recognises a line that opens a block quote and keeps one BlockquoteState for it, which getState
 * returns.
 */
package unnamed;

public final class BlockquoteStartRule extends BlockRuleBase {
    public final BlockquoteState state = new BlockquoteState();

    @Override
    public final BlockNode getState() {
        return this.state;
    }

    /**
     * Matches only when the indent is under 4 and the char at position is '>'; otherwise,
     * including when position is at the line end, it returns null. The column passed on skips the
     * marker plus one tab or space after it: blockStart 0, indent 2 and text "> x" give 0 + 2 + 2
     * = 4.
     */
    @Override
    public final BlockMatch matchStart(ParserState state) {
        int next = state.position;
        CharSequence line = state.line;

        return (state.indent < 4 && next < line.length() && line.charAt(next) == '>') ?
                new BlockMatch(
                        -1,
                        state.blockStart + state.indent + (next + 1 < line.length() && (line.charAt(next + 1) == '\t' || line.charAt(next + 1) == ' ') ? 2 : 1),
                        false
                ) : null;
    }
}
