package at.syrodor.models.advertising.matcher.model

import unnamed.t3c

/**
 * The t3c annotations give the key names used for each variable.
 */
enum class TermVariable {
    @t3c("renderSlot")
    RENDERSLOT,
    @t3c("pageType")
    PAGE_TYPE,
    @t3c("vertical")
    VERTICAL
}
