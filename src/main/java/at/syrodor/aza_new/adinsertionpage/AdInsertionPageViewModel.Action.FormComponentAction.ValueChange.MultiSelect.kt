/*
 * FormComponentAction carrying a list of string values for the field named fieldKey.
 */
package at.syrodor.aza_new.adinsertionpage

data class MultiSelect(val fieldKey: String, val value: List<String>) : FormComponentAction
