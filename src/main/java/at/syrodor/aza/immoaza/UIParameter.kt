/*
 * Serializable settings for the toolbar title, padding and separator style.
 */
package at.syrodor.aza.immoaza

import java.io.Serializable

class UIParameter (val toolBarTitle:String, val hasPadding:Boolean, val separatorType: at.syrodor.aza.immoaza.SeparatorType): Serializable
