/*
 * Defines shared DialogButton constants that are built once when the class initializes and then
 * reused by every caller.
 */
package unnamed;

import at.syrodor.dialogs.DialogButton;

/**
 * All buttons use the default text and no bundle, and differ only in their
 * two resource ids.
 */
public abstract class DialogStyles {
    public static final DialogButton SAVE_DIALOG = new DialogButton(2131362701, 2131952144, "", null);
    /**
     * DELETE_DIALOG and CANCEL_DIALOG share the same first id and differ only in the second.
     */
    public static final DialogButton DELETE_DIALOG = new DialogButton(2131362702, 2131952145, "", null);
    public static final DialogButton CANCEL_DIALOG = new DialogButton(2131362702, 2131952172, "", null);
    public static final DialogButton RETRY_DIALOG;
    public static final DialogButton SUBMIT_DIALOG;
    public static final DialogButton WARNING_DIALOG;
    public static final DialogButton OK_DIALOG;

    static {
        new DialogButton(2131362702, 2131952140, "", null);
        // These four are final but assigned in the static block, which runs once, after the field
        // initializers above.
        RETRY_DIALOG = new DialogButton(2131362706, 2131952167, "", null);
        SUBMIT_DIALOG = new DialogButton(2131362709, 2131952185, "", null);
        WARNING_DIALOG = new DialogButton(2131362705, 2131952154, "", null);
        OK_DIALOG = new DialogButton(2131362707, 2131952170, "", null);
    }
}
