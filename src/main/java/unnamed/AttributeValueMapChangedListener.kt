package unnamed

/**
 * Told when an AttributeValueMap's hasChanges flag flips; the AZA screen enables its submit button
 * while there are changes.
 */
fun interface AttributeValueMapChangedListener {
    fun onHasChangesChanged(hasChanges: Boolean)
}
