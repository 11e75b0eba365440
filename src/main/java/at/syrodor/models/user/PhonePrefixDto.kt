package at.syrodor.models.user

import unnamed.t3c

data class PhonePrefixDto(
    @t3c("label")
    val label: String,
    @t3c("prefixCode")
    val prefixCode: String,
    @t3c("germanLabel")
    val germanLabel: String,
)
