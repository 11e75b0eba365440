/*
 * Names user attributes by display text, and both getText and toString return it. The attributes
 * cover login state, the last buyer, seller or jobs interest per area, the last job applied, two
 * advertising entries and three push categories.
 */
package at.syrodor.tracking.braze;

public enum WhBrazeUserAttribute {
    LOGGED_IN("Is logged in"),
    LAST_RE_BUYER_INTEREST("Last real estate buyer interest"),
    LAST_MOTOR_SELLER_INTEREST("Last motor seller interest"),
    LAST_RE_SELLER_INTEREST("Last real estate seller interest"),
    LAST_MOTOR_BUYER_INTEREST("Last motor buyer interest"),
    LAST_BAP_SELLER_INTEREST("Last marketplace seller interest"),
    LAST_BAP_BUYER_INTEREST("Last marketplace buyer interest"),
    LAST_JOBS_INTEREST("Last jobs interest"),
    LAST_JOB_APPLIED("Last Job Applied"),
    FACEBOOK_CUSTOM_AUDIENCE("Facebook custom audience"),
    GOOGLE_ADVERTISING_PRODUCTS("Google advertising products"),
    PUSH_CATEGORY_PERSONAL_UPDATES("Push category personal updates"),
    PUSH_CATEGORY_TIPPS_TRICKS("Push category tips and tricks"),
    PUSH_CATEGORY_TRENDS_PRODUCT_NEWS("Push category trends and product news");

    private final String text;

    WhBrazeUserAttribute(String text) {
        this.text = text;
    }

    public final String getText() {
        return this.text;
    }

    /**
     * Building a string from LOGGED_IN yields Is logged in, while name() still gives LOGGED_IN.
     */
    @Override
    public String toString() {
        return this.text;
    }
}
