/*
 * Comparison relations that Gson writes and reads as their operator symbols, so a JSON "<="
 * becomes LESS_OR_EQUAL and GREATER serialises as ">".
 */
package at.syrodor.store.matcher.model;

import com.google.gson.annotations.SerializedName;

/**
 * String representations for custom relation match method.
 */
public enum TermRelation {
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
    GREATER_OR_EQUAL,
}
