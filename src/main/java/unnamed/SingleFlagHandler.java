/*
 * Block parser for a container item that continues across blank lines and across lines indented at
 * least limit columns.
 */
package unnamed;

public final class SingleFlagHandler extends BlockParserBase {
    public final ItemNode state = new ItemNode();
    public boolean flagged;
    public final int limit;

    public SingleFlagHandler(int limit) {
        this.limit = limit;
    }

    @Override
    public final BlockNode getBlock() {
        return state;
    }

    @Override
    public final boolean isContainer() {
        return true;
    }

    @Override
    public final boolean canContain(BlockNode action) {
        // After a blank line was seen while a list item or visitable block was active, a new child
        // turns off the enabled flag on a toggle-type parent.
        if (flagged) {
            var bt = (BlockNode)state.parent;
            if (bt instanceof AbstractToggleBase) {
                ((AbstractToggleBase) bt).enabled = false;
            }
        }
        return true;
    }

    @Override
    public final ContinueResult tryContinue(ParseState bl) {
        if (bl.blank) {
            if (state.firstChild != null) {
                BlockNode action = bl.activeParser().getBlock();
                flagged = (action instanceof ElementVisitable) || (action instanceof ItemNode);
                return ContinueResult.atIndex(bl.nextIndex);
            }
        } else if (bl.indent >= limit) {
            int pos = bl.column + limit;
            return new ContinueResult(-1, pos, false);
        }

        // Blank lines before any child, and lines indented less than limit, end the item.
        return null;
    }
}
