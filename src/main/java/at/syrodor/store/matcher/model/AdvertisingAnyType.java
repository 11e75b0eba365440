/*
 * Lists the value kinds an advertising value can hold; Gson reads and writes each constant by its
 * capitalised name, so LONG appears as "Long".
 */
package at.syrodor.store.matcher.model;

import com.google.gson.annotations.SerializedName;

/**
 * Defines a Type of the AdvertisingAny
 */
public enum AdvertisingAnyType {
    @SerializedName("String")
    STRING,
    @SerializedName("Integer")
    INTEGER,
    @SerializedName("Long")
    LONG,
    @SerializedName("Double")
    DOUBLE,
    @SerializedName("Boolean")
    BOOLEAN,
    @SerializedName("Json")
    JSON
}
