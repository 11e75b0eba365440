package unnamed

import at.syrodor.models.common.ErrorMessage

/**
 * Saving a user filter preference failed.
 */
class FilterErrorEvent(@JvmField val error: ErrorMessage) : SaveFilterState()
