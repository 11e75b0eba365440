/*
 * Builds the lookup table that a switch over the EntryPoint enum reads: each constant's ordinal
 * indexes a slot holding a fixed case number from 1 to 48, so the switch can branch on small ints
 * instead of on the enum itself. The static initializer fills the table once and then publishes it
 * through the public array field. A slot for a constant not listed here keeps the default 0, which
 * matches none of the numbers 1 to 48.
 */
package unnamed;

import at.syrodor.deeplink_entrypoints.EntryPoint;

public abstract class EntryPointSwitchMap3 {
    /**
     * Indexed by EntryPoint.ordinal(); each element is a case number, with 0 meaning the constant
     * has no entry.
     */
    public static final int[] $SwitchMap$at$syrodor$deeplink_entrypoints$EntryPoint;

    static {
        // Sized from values().length at class load, not from the 48 entries below, so the table
        // fits whatever EntryPoint constants exist at run time, and constants with no entry stay
        // at 0.
        int[] iArr = new int[EntryPoint.values().length];
        // Each assignment has its own try, so a constant missing from the EntryPoint class loaded
        // at run time raises NoSuchFieldError for that entry alone; the error is swallowed, that
        // slot stays 0 and the remaining entries are still filled.
        try {
            // Case numbers follow the order of these entries, not the ordinals: UNKNOWN gets 1
            // wherever it sits in the enum, so if its ordinal were 5, iArr[5] would hold 1.
            iArr[EntryPoint.UNKNOWN.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[EntryPoint.HOME.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[EntryPoint.ABOUT_ME_SESSION_TIMEOUT.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[EntryPoint.WEB.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[EntryPoint.INTERNAL_WEB.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[EntryPoint.ABOUT_ME_ACCOUNT_DELETED.ordinal()] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[EntryPoint.UNAUTHORIZED_WITH_LOGOUT_ACTION.ordinal()] = 7;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[EntryPoint.RESET_APP.ordinal()] = 8;
        } catch (NoSuchFieldError unused) {
        }
        try {
            // Numbers run densely from 1 to 48 with none repeated, so no two constants share a
            // case.
            iArr[EntryPoint.AZA_VERTICAL_SELECTION.ordinal()] = 9;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[EntryPoint.CONVERSATION.ordinal()] = 10;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[EntryPoint.MY_ADS.ordinal()] = 11;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[EntryPoint.MY_TRANSACTIONS.ordinal()] = 12;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[EntryPoint.AD_DETAIL_WITH_LIST.ordinal()] = 13;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[EntryPoint.UPSELLINGS.ordinal()] = 14;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[EntryPoint.VERTICAL.ordinal()] = 15;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[EntryPoint.SEARCH_LIST.ordinal()] = 16;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[EntryPoint.SEO_SEARCH.ordinal()] = 17;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[EntryPoint.SEO_SEARCH_LIST_LANDING_PAGE.ordinal()] = 18;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[EntryPoint.SEO_AD_DETAIL.ordinal()] = 19;
        } catch (NoSuchFieldError unused) {
        }
        try {
            // Related constants stay distinct: AD_DETAIL_WITH_LIST is 13, SEO_AD_DETAIL 19 and
            // AD_DETAIL 20, so each can reach its own branch.
            iArr[EntryPoint.AD_DETAIL.ordinal()] = 20;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[EntryPoint.USER_ALERT_LIST.ordinal()] = 21;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[EntryPoint.USER_ALERT_EDIT.ordinal()] = 22;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[EntryPoint.AZA.ordinal()] = 23;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[EntryPoint.EDIT_AD.ordinal()] = 24;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[EntryPoint.LOGIN.ordinal()] = 25;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[EntryPoint.USER_PROFILE.ordinal()] = 26;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[EntryPoint.EDIT_USER_PROFILE.ordinal()] = 27;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[EntryPoint.REGISTER.ordinal()] = 28;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[EntryPoint.SEARCH_HISTORY_HOME.ordinal()] = 29;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[EntryPoint.FAVORITES_HOME.ordinal()] = 30;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[EntryPoint.USER_ALERTS_HOME.ordinal()] = 31;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[EntryPoint.SELLER_PROFILE_PRIVATE.ordinal()] = 32;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[EntryPoint.SELLER_PROFILE_PRIVATE_USER_ALERT.ordinal()] = 33;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[EntryPoint.MESSAGE_INBOX.ordinal()] = 34;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[EntryPoint.CONTACT_FORM.ordinal()] = 35;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[EntryPoint.JOB_SEARCH.ordinal()] = 36;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[EntryPoint.JOB_ALERT.ordinal()] = 37;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[EntryPoint.JOB_DETAIL.ordinal()] = 38;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[EntryPoint.TENANT_EXCHANGES.ordinal()] = 39;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[EntryPoint.TENANT_PROFILE.ordinal()] = 40;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[EntryPoint.PERSONALIZATION.ordinal()] = 41;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[EntryPoint.LESSOR_EXCHANGES.ordinal()] = 42;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[EntryPoint.EDIT_TENANT_PROFILE.ordinal()] = 43;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[EntryPoint.TENANT_PROFILE_PREVIEW.ordinal()] = 44;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[EntryPoint.ADJUST.ordinal()] = 45;
        } catch (NoSuchFieldError unused) {
        }
        try {
            // The three LEGACY constants take the last numbers, 46 to 48, each different from its
            // counterpart's number (AZA 23, UPSELLINGS 14, EDIT_AD 24), so a switch can tell them
            // apart.
            iArr[EntryPoint.AZA_LEGACY.ordinal()] = 46;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[EntryPoint.UPSELLINGS_LEGACY.ordinal()] = 47;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[EntryPoint.EDIT_AD_LEGACY.ordinal()] = 48;
        } catch (NoSuchFieldError unused) {
        }
        // Assigned only after every entry is written, so code reading the field after class
        // initialization sees the complete table.
        $SwitchMap$at$syrodor$deeplink_entrypoints$EntryPoint = iArr;
    }
}
