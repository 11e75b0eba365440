/*
 * Maps each FurbyBottomNavBar.Nav constant's ordinal to a fixed case number from 1 to 5, for use
 * by switch statements over Nav.
 */
package at.syrodor.furbybottomnav;

public abstract class NavBarSwitchMap {
    public static final int[] $SwitchMap$at$syrodor$furbybottomnav$FurbyBottomNavBar$Nav;

    static {
        // Slots for constants that are not listed stay 0. A listed constant missing at runtime
        // raises NoSuchFieldError, which is swallowed so the rest still fill in.
        int[] iArr = new int[FurbyBottomNavBar.Nav.values().length];
        try {
            iArr[FurbyBottomNavBar.Nav.FEED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[FurbyBottomNavBar.Nav.SEARCH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[FurbyBottomNavBar.Nav.AZA.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[FurbyBottomNavBar.Nav.PROFILE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[FurbyBottomNavBar.Nav.MESSAGING.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$at$syrodor$furbybottomnav$FurbyBottomNavBar$Nav = iArr;
    }
}
