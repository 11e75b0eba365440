package at.syrodor.models.advertising.matcher.model

import unnamed.t3c

/**
 * The t3c annotations give the symbols used for each relation.
 */
enum class TermRelation {
    @t3c("=")
    EQUAL,
    @t3c("!=")
    NOT_EQUAL,
    @t3c("<")
    LESS,
    @t3c("<=")
    LESS_OR_EQUAL,
    @t3c(">")
    GREATER,
    @t3c(">=")
    GREATER_OR_EQUAL
}
