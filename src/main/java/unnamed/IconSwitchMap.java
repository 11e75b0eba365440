/*
 * Builds, once when the class loads, a table that turns an IconEnum constant's ordinal into a
 * fixed case number from 1 to 134. Code that branches on these numbers therefore does not depend
 * on the order in which IconEnum declares its constants. The table has one slot per constant. Each
 * listed constant writes its number into the slot at its own ordinal, and slots left unwritten
 * keep zero.
 */
package unnamed;

import at.syrodor.designsystem.icon.IconEnum;

/**
 * No instance state exists. The only member is the static table, which the static initializer
 * below fills before any code can read it.
 */
public abstract class IconSwitchMap {
    /**
     * Indexed by IconEnum ordinal. A value from 1 to 134 is the case number assigned below. A
     * value of 0 means the constant was not assigned, either because it is not listed here or
     * because the listed field was absent at run time. Only the array reference is final, not its
     * elements.
     */
    public static final int[] $SwitchMap$at$syrodor$designsystem$icon$IconEnum;

    static {
        // The array is sized from values() at run time, not from the count listed here. Every
        // ordinal of the loaded IconEnum therefore has a slot, and no write below can run past the
        // end, even if IconEnum gains constants. Java zero-fills the new array, which gives
        // unlisted constants their 0.
        int[] is = new int[IconEnum.values().length];
        // Each assignment sits in its own try. A constant missing from the IconEnum loaded at run
        // time makes the field reference throw NoSuchFieldError, and that only leaves its own slot
        // at 0 without stopping the later assignments. For example, if _360 were absent, every
        // other constant would still get its number.
        try {
            // The number is the entry's position in this list, not its ordinal: if _360 had
            // ordinal 5, slot 5 would hold 1.
            is[IconEnum._360.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            // Numbers rise by one with each entry, so every number from 1 to 134 belongs to
            // exactly one constant and no two constants can land on the same case.
            is[IconEnum.ALARM_FILL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconEnum.ARCHIVEBOX.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconEnum.ARROW_CONTRACT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconEnum.ARROW_DOWN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconEnum.ARROW_EXPAND.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconEnum.ARROW_LEFT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconEnum.ARROW_RIGHT.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconEnum.ARROW_UP.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconEnum.ARROW_UPLEFT.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconEnum.ARROW_UPRIGHT.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconEnum.ATTACHMENT.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconEnum.BELL_FILL.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconEnum.BLOCK.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconEnum.BOLT_FILL.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconEnum.CAKE_FILL.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconEnum.CALENDAR.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconEnum.CALL_FILL.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconEnum.CAMERA_FILL.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconEnum.CAMERA_PLUS_FILL.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconEnum.CHAT_DOUBLE_FILL.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconEnum.CHAT_FILL.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconEnum.CHAT_UNREAD.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconEnum.CHAT_UNREAD_FILL.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconEnum.CHECKMARK.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconEnum.CHECKMARK_DOUBLE.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconEnum.CHECKMARK_SHIELD_FILL.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconEnum.CHEVRON_DOWN.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconEnum.CHEVRON_LEFT.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconEnum.CHEVRON_RIGHT.ordinal()] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconEnum.CHEVRON_UP.ordinal()] = 31;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconEnum.CIRCLE_ARROW_UPRIGHT_FILL.ordinal()] = 32;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconEnum.CIRCLE_CHECKMARK_FILL.ordinal()] = 33;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconEnum.CIRCLE_CHEVRON_RIGHT_FILL.ordinal()] = 34;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconEnum.CIRCLE_EXCLAMATIONMARK_FILL.ordinal()] = 35;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconEnum.CIRCLE_FILL.ordinal()] = 36;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconEnum.CIRCLE_HELP_FILL.ordinal()] = 37;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconEnum.CIRCLE_INFO_FILL.ordinal()] = 38;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconEnum.CIRCLE_PLUS_FILL.ordinal()] = 39;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconEnum.CIRCLE_XMARK_FILL.ordinal()] = 40;
        } catch (NoSuchFieldError e) {}
        // A switch on a value of 0 matches no case numbered 1 or above, so any unassigned constant
        // falls to whatever default path that switch has.
        try {
            is[IconEnum.CLOCK.ordinal()] = 41;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconEnum.CLOCK_FILL.ordinal()] = 42;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconEnum.COPY.ordinal()] = 43;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconEnum.CREDITCARD.ordinal()] = 44;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconEnum.CREDITCARD_FILL.ordinal()] = 45;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconEnum.DELETE_FILL.ordinal()] = 46;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconEnum.DIAMOND.ordinal()] = 47;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconEnum.DISTANCE.ordinal()] = 48;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconEnum.DOCUMENT_FILL.ordinal()] = 49;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconEnum.DOCUMENT_PLUS_FILL.ordinal()] = 50;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconEnum.EDIT.ordinal()] = 51;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconEnum.EXCLAMATIONMARK.ordinal()] = 52;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconEnum.FILTER.ordinal()] = 53;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconEnum.FLAME_FILL.ordinal()] = 54;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconEnum.FRAME_INSPECT.ordinal()] = 55;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconEnum.HANDSHAKE_FILL.ordinal()] = 56;
        } catch (NoSuchFieldError e) {}
        // Plain and filled variants such as HEART and HEART_FILL are separate constants with
        // separate numbers, 57 and 58, so a branch for one never catches the other.
        try {
            is[IconEnum.HEART.ordinal()] = 57;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconEnum.HEART_FILL.ordinal()] = 58;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconEnum.HISTORY.ordinal()] = 59;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconEnum.HOME_FILL.ordinal()] = 60;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconEnum.HOUSEPLANT.ordinal()] = 61;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconEnum.IDCARD_FILL.ordinal()] = 62;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconEnum.INFO.ordinal()] = 63;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconEnum.KEY.ordinal()] = 64;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconEnum.LIGHTBULB_FILL.ordinal()] = 65;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconEnum.LINK.ordinal()] = 66;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconEnum.LIST.ordinal()] = 67;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconEnum.LOCATION.ordinal()] = 68;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconEnum.LOCATION_FILL.ordinal()] = 69;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconEnum.LOCK_FILL.ordinal()] = 70;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconEnum.MAP.ordinal()] = 71;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconEnum.MENUE.ordinal()] = 72;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconEnum.MESSAGE_FILL.ordinal()] = 73;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconEnum.MINUS.ordinal()] = 74;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconEnum.PAPERPLANE_FILL.ordinal()] = 75;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconEnum.PARTLY_CLOUDY_FILL.ordinal()] = 76;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconEnum.PHOTO.ordinal()] = 77;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconEnum.PHOTO_DOUBLE.ordinal()] = 78;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconEnum.PIN.ordinal()] = 79;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconEnum.PIN_FILL.ordinal()] = 80;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconEnum.PLUS.ordinal()] = 81;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconEnum.POWERCORD.ordinal()] = 82;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconEnum.PREVIEW_DOCUMENT.ordinal()] = 83;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconEnum.PRINT_FILL.ordinal()] = 84;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconEnum.PROFILE_FILL.ordinal()] = 85;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconEnum.PROGRESS.ordinal()] = 86;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconEnum.ROAD.ordinal()] = 87;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconEnum.ROOMS.ordinal()] = 88;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconEnum.ROTATE_LEFT.ordinal()] = 89;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconEnum.ROTATE_RIGHT.ordinal()] = 90;
        } catch (NoSuchFieldError e) {}
        // The try guards the read of the enum field. The ordinal lookup and the array store cannot
        // go out of range, because the array was sized from values().
        try {
            is[IconEnum.SEARCH.ordinal()] = 91;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconEnum.SETTINGS_FILL.ordinal()] = 92;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconEnum.SHARE.ordinal()] = 93;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconEnum.SHOPPINGCART_FILL.ordinal()] = 94;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconEnum.SORTING.ordinal()] = 95;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconEnum.SQUAREMETER.ordinal()] = 96;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconEnum.STAR.ordinal()] = 97;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconEnum.STAR_FILL.ordinal()] = 98;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconEnum.SUITCASE.ordinal()] = 99;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconEnum.SUITCASE_FILL.ordinal()] = 100;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconEnum.TACHOMETER.ordinal()] = 101;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconEnum.TAG.ordinal()] = 102;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconEnum.TAG_FILL.ordinal()] = 103;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconEnum.THEME_FILL.ordinal()] = 104;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconEnum.THUMB_DOWN_FILL.ordinal()] = 105;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconEnum.THUMB_UP_FILL.ordinal()] = 106;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconEnum.TRIANGLE_EXCLAMATIONMARK.ordinal()] = 107;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconEnum.UMBRELLA.ordinal()] = 108;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconEnum.VISIBLE_OFF_FILL.ordinal()] = 109;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconEnum.VISIBLE_ON_FILL.ordinal()] = 110;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconEnum.XMARK.ordinal()] = 111;
        } catch (NoSuchFieldError e) {}
        // ZOOM closes the first run of entries, numbered 1 to 112. The entries after it continue
        // the numbering from 113 rather than restarting.
        try {
            is[IconEnum.ZOOM.ordinal()] = 112;
        } catch (NoSuchFieldError e) {}
        // A second run, from AI_PICTURESEARCH to VERTICAL_REALESTATE with numbers 113 to 133,
        // follows name order on its own. Its constants come after ZOOM in the numbering even where
        // their names sort earlier, such as BIGVIEW at 114.
        try {
            is[IconEnum.AI_PICTURESEARCH.ordinal()] = 113;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconEnum.BIGVIEW.ordinal()] = 114;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconEnum.BINOCULARS_FILL.ordinal()] = 115;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconEnum.CIRCLE_EURO_FILL.ordinal()] = 116;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconEnum.FLOORPLAN.ordinal()] = 117;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconEnum.GRIDVIEW.ordinal()] = 118;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconEnum.GUARANTEE.ordinal()] = 119;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconEnum.HOUSE_SEARCH.ordinal()] = 120;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconEnum.LISTVIEW.ordinal()] = 121;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconEnum.MAPVIEW.ordinal()] = 122;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconEnum.MORTGAGES.ordinal()] = 123;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconEnum.PAYLIVERY.ordinal()] = 124;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconEnum.PERSONALIZATION_SAVESIZE.ordinal()] = 125;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconEnum.PERSONALIZATION_STAR.ordinal()] = 126;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconEnum.SUSTAINABLE.ordinal()] = 127;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconEnum.TENANTPROFILE.ordinal()] = 128;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconEnum.TOP_AD.ordinal()] = 129;
        } catch (NoSuchFieldError e) {}
        // The four VERTICAL_ entries take 130 to 133. A new constant should get a new number
        // rather than shifting these, since code keyed on the existing numbers would otherwise
        // match the wrong icon.
        try {
            is[IconEnum.VERTICAL_BAP.ordinal()] = 130;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconEnum.VERTICAL_CARS.ordinal()] = 131;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconEnum.VERTICAL_JOBS.ordinal()] = 132;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconEnum.VERTICAL_REALESTATE.ordinal()] = 133;
        } catch (NoSuchFieldError e) {}
        // TIPS comes last with 134, outside the name order of the run before it, so its number
        // only reflects its place in this list.
        try {
            is[IconEnum.TIPS.ordinal()] = 134;
        } catch (NoSuchFieldError e) {}
        // Publishes the filled table through the final field once all 134 assignments have been
        // tried. A constant whose assignment failed keeps 0, the same as one never listed.
        $SwitchMap$at$syrodor$designsystem$icon$IconEnum = is;
    }
}
