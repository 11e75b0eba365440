/*
 * Value kinds a config value can carry; Gson reads each one from its capitalized name, such as
 * "Integer" or "Json".
 */
package at.syrodor.models.advertising.matcher.model

import com.google.gson.annotations.SerializedName

enum class AdvertisingAnyType {
    @SerializedName("String") STRING,
    @SerializedName("Integer") INTEGER,
    @SerializedName("Long") LONG,
    @SerializedName("Double") DOUBLE,
    @SerializedName("Boolean") BOOLEAN,
    @SerializedName("Json") JSON
}
