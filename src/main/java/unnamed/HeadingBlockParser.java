/*
 * Parses a fenced code block line by line. The constructor records the opening fence's character,
 * length and indentation. addLine treats the first line it receives as the info string and
 * collects every later line into the literal. For each following line, tryContinue decides whether
 * the line closes the fence or, if not, where its content starts. closeBlock then stores the
 * unescaped info and the literal on the block.
 */
package unnamed;

public final class HeadingBlockParser extends BlockParserBase
{
    public final CodeFenceBlock block;
    public final StringBuilder extraLines;
    public String first;

    /**
     * startIndex is stored as the fence length and endIndex as the fence indentation.
     */
    public HeadingBlockParser(final int startIndex, final int endIndex, final char delimiter) {
        this.block = new CodeFenceBlock();
        this.extraLines = new StringBuilder();
        this.block.fenceChar = delimiter;
        this.block.fenceLength = startIndex;
        this.block.fenceIndent = endIndex;
    }

    @Override
    public final void addLine(final CharSequence charSequence) {
        final String first = this.first;
        final StringBuilder extraLines = this.extraLines;
        // Each later line gets a trailing newline, so content lines "a" and "b" give the literal
        // "a\nb\n".
        if (first == null) {
            this.first = charSequence.toString();
        }
        else {
            extraLines.append(charSequence).append('\n');
        }
    }

    @Override
    public final void closeBlock() {
        // addLine must have been called at least once, since first is trimmed without a null
        // check.
        final String info = Escaping.unescapeString(this.first.trim());
        final CodeFenceBlock block = this.block;
        block.info = info;
        block.literal = this.extraLines.toString();
    }

    @Override
    public final BlockElement getBlock() {
        return this.block;
    }

    @Override
    public final BlockContinue tryContinue(final ParserState parserState) {
        final int nextNonSpace = parserState.nextNonSpaceIndex;
        final int index = parserState.index;
        final CharSequence line = parserState.line;
        final int indent = parserState.indent;
        final CodeFenceBlock block = this.block;
        // A line indented four or more columns never closes the fence and is kept as content.
        if (indent < 4) {
            final char fenceChar = block.fenceChar;
            final int fenceLength = block.fenceLength;
            // a closing fence needs at least as many fence characters as the opening one, followed only by whitespace
            final int fences = FocusUtils.skip(fenceChar, nextNonSpace, line.length(), line) - nextNonSpace;
            if (fences >= fenceLength && FocusUtils.skipSpaceTab(line, nextNonSpace + fences, line.length()) == line.length()) {
                return new BlockContinue(-1, -1, true);
            }
        }
        final int fenceIndent = block.fenceIndent;
        final int length = line.length();
        int newIndex = index;
        int remaining = fenceIndent;
        // drop up to the opening fence's indentation from the content line
        while (remaining > 0 && newIndex < length && line.charAt(newIndex) == ' ') {
            ++newIndex;
            --remaining;
        }
        // For example, with fenceIndent 2 and content line "   x" starting at index 0, two spaces
        // are skipped and content resumes at index 2; tabs are never stripped.
        return BlockContinue.atIndex(newIndex);
    }
}
