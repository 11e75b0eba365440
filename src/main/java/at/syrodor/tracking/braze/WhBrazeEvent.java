/*
 * Names tracked events by the display text each constant carries. Both getText and toString return
 * that text.
 */
package at.syrodor.tracking.braze;

public enum WhBrazeEvent {
    AZA_SUCCESS("Ad Insertion Success"),
    MESSAGE("Email Request"),
    SALE("Successful Sale"),
    CALL("Call"),
    USER_ALERT("Save Search"),
    FAVORITE("Favour Ad"),
    ADVERT_VIEW("Advert View"),
    LOGIN("Login"),
    REGISTER("Register"),
    PROFILEPICTURE_UPLOAD("Photoupload"),
    JOB_APPLY_NOW("ApplyNow"),
    PUSH_OPT_OUT_PERSONAL_UPDATES("Push opt-out personal updates"),
    PUSH_OPT_OUT_TIPPS_TRICKS("Push opt-out tips and tricks"),
    PUSH_OPT_OUT_TRENDS_PRODUCT_NEWS("Push opt-out trends and product news");

    private final String text;

    WhBrazeEvent(String text) {
        this.text = text;
    }

    public final String getText() {
        return this.text;
    }

    /**
     * Because of this override, only name() gives the identifier. For example, MESSAGE turns into
     * Email Request wherever it is converted to a string.
     */
    @Override
    public String toString() {
        return this.text;
    }
}
