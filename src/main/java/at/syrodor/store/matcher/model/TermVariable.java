package at.syrodor.store.matcher.model;

import com.google.gson.annotations.SerializedName;

/**
 * String representations for custom match method.
 */
public enum TermVariable {
    /**
     * Gson uses the camel-case keys from the annotations, not the constant names.
     */
    @SerializedName("renderSlot")
    RENDERSLOT,
    @SerializedName("pageType")
    PAGE_TYPE,
    @SerializedName("vertical")
    VERTICAL,
}
