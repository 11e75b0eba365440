/*
 * List display modes, each with a string label and a rule for which mode a toggle moves to next.
 */
package at.syrodor.search.list.adapter;

public enum SearchListMode {
    MODE_LIST,
    MODE_GRID,
    MODE_SUPER,
    MODE_NOT_APPLICABLE;

    public final String getListModeString() {
        // MODE_NOT_APPLICABLE falls through to the default branch and shares its not_applicable
        // label.
        switch (this) {
            case MODE_LIST:
                return "list";
            case MODE_GRID:
                return "grid";
            case MODE_SUPER:
                return "superlist";
            case MODE_NOT_APPLICABLE:
            default:
                return "not_applicable";
        }
    }

    public final SearchListMode getNewListMode(boolean superListEnabled) {
        // From MODE_LIST the next mode is MODE_SUPER when super lists are enabled, and MODE_GRID
        // when they are not; every other mode, including MODE_GRID, MODE_SUPER and
        // MODE_NOT_APPLICABLE, returns to MODE_LIST.
        if (this == MODE_LIST && superListEnabled) {
            return MODE_SUPER;
        } else {
            return this == MODE_LIST ? MODE_GRID : MODE_LIST;
        }
    }
}
