/*
 * Holds one draft message: a version number, an id, text and attachments, as an immutable value
 * with field-by-field equality. EMPTY serves as the starting state, and withText produces an
 * edited copy.
 */
package unnamed

class ConversationDraftMessageState(
	val version: Int,
	val draftMessageId: String,
	val text: String,
	val attachments: List<FileState>
) {
	/**
	 * EMPTY uses version -1 with an empty id, empty text and no attachments.
	 */
	companion object {
		@JvmField
		val EMPTY = ConversationDraftMessageState(-1, "", "", emptyList())
		/**
		 * Copies version, id and attachments unchanged and replaces only the text, so the version
		 * number is not advanced.
		 */
		@JvmStatic
		fun ConversationDraftMessageState.withText(text: String) = ConversationDraftMessageState(
			version = version,
			draftMessageId = draftMessageId,
			text = text,
			attachments = attachments
		)
	}

	override fun toString(): String {
		return "ConversationDraftMessageState(version=$version, draftMessageId=$draftMessageId, text=$text, attachments=$attachments)"
	}

	/**
	 * The hash starts from version itself and then folds in each remaining field with the factor
	 * 31.
	 */
	override fun hashCode(): Int {
		var result = version
		result = 31 * result + draftMessageId.hashCode()
		result = 31 * result + text.hashCode()
		result = 31 * result + attachments.hashCode()
		return result
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ConversationDraftMessageState) return false

		if (version != other.version) return false
		if (draftMessageId != other.draftMessageId) return false
		if (text != other.text) return false
		if (attachments != other.attachments) return false

		return true
	}
}
