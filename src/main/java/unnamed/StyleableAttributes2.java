/*
 * Holds fixed int arrays of attribute resource ids as static constants, with no behaviour of their
 * own. Position within each array is their only structure, and several of the arrays are empty.
 */
package unnamed;

public abstract class StyleableAttributes2 {

    /**
     * Each empty array is a separate object, so the empty constants are equal in content but not
     * identical, and each has length 0.
     */
    public static final int[] EMPTY_ATTRS_1 = {};
    public static final int[] LAYOUT_GRAVITY_ATTRS = {16842931};
    public static final int[] MIN_WIDTH_ATTRS = {16843071};
    public static final int[] APP_ONLY_ATTRS = {2130968669, 2130968678, 2130968849, 2130969312, 2130970120, 2130970312};
    public static final int[] EMPTY_ATTRS_2 = {};
    public static final int[] SRC_ATTRS = {16843033, 2130970078, 2130970294, 2130970295};
    public static final int[] THUMB_ATTRS = {16843074, 2130970287, 2130970288, 2130970289};
    public static final int[] TEXT_APPEARANCE_ATTRS = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    public static final int[] EMPTY_ATTRS_3 = {};
    public static final int[] EMPTY_ATTRS_4 = {};
    public static final int[] SINGLE_APP_ATTR = {2130968631};
    public static final int[] CHECK_MARK_ATTRS = {16843016, 2130968789, 2130968790, 2130968791};
    public static final int[] BUTTON_ATTRS = {16843015, 2130968752, 2130968763, 2130968764};
    public static final int[] EMPTY_ATTRS_5 = {};
    public static final int[] DROP_DOWN_OFFSET_ATTRS = {16843436, 16843437};
    /**
     * 16842960 appears both here and in INFLATED_ID_ATTRS, and 16843126 appears in both
     * POPUP_BACKGROUND_ATTRS and ENTRIES_ATTRS. The same id can therefore sit at different
     * positions in different arrays.
     */
    public static final int[] ENABLED_ATTRS = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static final int[] EMPTY_ATTRS_6 = {};
    public static final int[] EMPTY_ATTRS_7 = {};
    public static final int[] POPUP_BACKGROUND_ATTRS = {16843126, 16843465, 2130969878};
    public static final int[] PAIRED_APP_ATTRS = {2130969880, 2130969887};
    public static final int[] ENTRIES_ATTRS = {16842930, 16843126, 16843131, 16843362, 2130969916};
    public static final int[] EMPTY_ATTRS_8 = {};
    public static final int[] EMPTY_ATTRS_9 = {};
    public static final int[] EMPTY_ATTRS_10 = {};
    public static final int[] THEME_ATTRS = {16842752, 16842970, 2130969882, 2130969885, 2130970267};
    public static final int[] BACKGROUND_ATTRS = {16842964, 2130968680, 2130968681};
    public static final int[] INFLATED_ID_ATTRS = {16842960, 16842994, 16842995};
}
