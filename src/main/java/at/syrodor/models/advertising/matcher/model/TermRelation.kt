package at.syrodor.models.advertising.matcher.model

import com.google.gson.annotations.SerializedName

/**
 * The SerializedName annotations give the symbols used for each relation.
 */
enum class TermRelation {
    @SerializedName("=")
    EQUAL,
    @SerializedName("!=")
    NOT_EQUAL,
    @SerializedName("<")
    LESS,
    @SerializedName("<=")
    LESS_OR_EQUAL,
    @SerializedName(">")
    GREATER,
    @SerializedName(">=")
    GREATER_OR_EQUAL
}
