package at.syrodor.models.advertising.matcher.model

import unnamed.t3c

/**
 * The annotation arguments are the type names as spelled in the source data; JSON values are never
 * ordered.
 */
enum class AdvertisingAnyType {
    @t3c("String") STRING,
    @t3c("Integer") INTEGER,
    @t3c("Long") LONG,
    @t3c("Double") DOUBLE,
    @t3c("Boolean") BOOLEAN,
    @t3c("Json") JSON
}
