/*
 * FormComponentAction carrying a Boolean value for the field named fieldKey.
 */
package at.syrodor.aza_new.adinsertionpage

data class Toggle(val fieldKey: String, val value: Boolean) : FormComponentAction
