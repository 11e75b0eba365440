/*
 * Read-only description of one integration, filled from JSON by Gson. SerializedName maps
 * snake_case keys such as display_name and initial_cta_text onto camel-case fields. Every field is
 * a reference type, so any key missing from the response leaves its field null, and callers must
 * handle that.
 */
package com.fenlelia.messaging.core.integration.data.datasource.dto;

import com.google.gson.annotations.SerializedName;

public final class IntegrationApiResult {

    @SerializedName("display_name")
    private final String displayName;

    /**
     * Boxed Boolean, so a missing or null html value stays null instead of becoming false.
     */
    @SerializedName("html")
    private final Boolean isHtml;

    /**
     * The JSON key is the plural icons_url, unlike the field name.
     */
    @SerializedName("icons_url")
    private final String iconUrl;

    @SerializedName("initial_cta_text")
    private final String initialCtaText;

    @SerializedName("name")
    private final String name;

    @SerializedName("presentationStyleMobile")
    private final String presentationStyleMobile;

    @SerializedName("style")
    private final String style;

    /**
     * Parameters come in a different order from the field declarations, so callers must pass them
     * by this order.
     */
    public IntegrationApiResult(String name, String iconUrl, Boolean isHtml, String displayName, String initialCtaText, String style, String presentationStyleMobile) {
        this.name = name;
        this.iconUrl = iconUrl;
        this.isHtml = isHtml;
        this.displayName = displayName;
        this.initialCtaText = initialCtaText;
        this.style = style;
        this.presentationStyleMobile = presentationStyleMobile;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final String getIconUrl() {
        return this.iconUrl;
    }

    public final String getInitialCtaText() {
        return this.initialCtaText;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPresentationStyleMobile() {
        return this.presentationStyleMobile;
    }

    public final String getStyle() {
        return this.style;
    }

    public final Boolean isHtml() {
        return this.isHtml;
    }
}
