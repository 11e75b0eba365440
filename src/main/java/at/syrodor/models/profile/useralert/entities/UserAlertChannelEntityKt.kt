/*
 * Declares an empty class with no fields or methods.
 */
package at.syrodor.models.profile.useralert.entities

class UserAlertChannelEntityKt {
}
