/*
 * Contact channels an option can use; each constant travels through parcels by name and is
 * restored with valueOf.
 */
package at.syrodor.models.addetail.model

enum class ContactOptionType {
    MESSAGING,EMAIL,EXTERNAL
}
