/*
 * FormComponentAction carrying one string value for the field named fieldKey.
 */
package at.syrodor.aza_new.adinsertionpage

data class SingleSelect(val fieldKey: String, val value: String) : FormComponentAction
