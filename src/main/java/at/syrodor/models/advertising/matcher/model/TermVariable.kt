package at.syrodor.models.advertising.matcher.model

import com.google.gson.annotations.SerializedName

/**
 * The SerializedName annotations give the key names used for each variable.
 */
enum class TermVariable {
    @SerializedName("renderSlot")
    RENDERSLOT,
    @SerializedName("pageType")
    PAGE_TYPE,
    @SerializedName("vertical")
    VERTICAL
}
