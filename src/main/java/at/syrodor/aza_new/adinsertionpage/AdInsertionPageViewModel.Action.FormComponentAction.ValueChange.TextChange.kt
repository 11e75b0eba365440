/*
 * FormComponentAction carrying the new text for the field named fieldKey.
 */
package at.syrodor.aza_new.adinsertionpage

data class TextChange(val fieldKey: String, val value: String) : FormComponentAction
