/*
 * Serializable holder for one quick-launch navigator: a navigator label, a display label and an
 * SVG icon URL. Each field starts as an empty string, and each setter checks for null before
 * assigning.
 */
package at.syrodor.models.search.config;

import java.io.Serializable;

import checks.Checks;

public final class QuickLaunchNavigator implements Serializable {

    public final String getDisplayLabel() {
        return this.displayLabel;
    }

    public final String getIconUrlSvg() {
        return this.iconUrlSvg;
    }

    public final String getNavigatorLabel() {
        return this.navigatorLabel;
    }

    public final void setDisplayLabel(String displayLabel) {
        // The not-null check runs before the assignment, so a rejected null leaves the previous
        // value in place; the same order holds in the other two setters.
        Checks.checkNotNullParameter(displayLabel, "<set-?>");
        this.displayLabel = displayLabel;
    }

    public final void setIconUrlSvg(String iconUrlSvg) {
        Checks.checkNotNullParameter(iconUrlSvg, "<set-?>");
        this.iconUrlSvg = iconUrlSvg;
    }

    public final void setNavigatorLabel(String navigatorLabel) {
        Checks.checkNotNullParameter(navigatorLabel, "<set-?>");
        this.navigatorLabel = navigatorLabel;
    }

    private String navigatorLabel = "";
    private String displayLabel = "";
    private String iconUrlSvg = "";
}
