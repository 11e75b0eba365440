/*
 * Bundles keyboard and input-method settings as a value that is compared by every field and
 * printed with readable names for its integer codes through the name helpers.
 */
package unnamed

class ImeOptions(
    val singleLine: Boolean,
    val capitalization: Int,
    val autoCorrect: Boolean,
    val keyboardType: Int,
    val imeAction: Int,
    val hintLocales: LocaleList,
) {

    override fun hashCode(): Int {
        var result = singleLine.hashCode()
        // The integer codes are added directly as their own hash values.
        result = 31 * result + capitalization
        result = 31 * result + autoCorrect.hashCode()
        result = 31 * result + keyboardType
        result = 31 * result + imeAction
        // The slot adds nothing, the same as hashing a null as 0, and equals has no matching check
        // because no such field is stored.
        result = 31 * result // slot of the always-null platform options
        result = 31 * result + hintLocales.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean =
        this === other ||
        other is ImeOptions &&
        singleLine == other.singleLine &&
        capitalization == other.capitalization &&
        autoCorrect == other.autoCorrect &&
        keyboardType == other.keyboardType &&
        imeAction == other.imeAction &&
        hintLocales == other.hintLocales

    override fun toString() = "ImeOptions(" +
        "singleLine=$singleLine, " +
        "capitalization=${CapitalizationNames.name(capitalization)}, " +
        "autoCorrect=$autoCorrect, " +
        "keyboardType=${KeyboardTypeNames.name(keyboardType)}, " +
        "imeAction=${ImeActionNames.name(imeAction)}, " +
        "platformImeOptions=null, " +
        "hintLocales=$hintLocales" +
        ")"
}
