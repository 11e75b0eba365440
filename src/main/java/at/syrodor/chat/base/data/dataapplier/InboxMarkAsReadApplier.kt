/*
 * Declares an empty class that holds no state or behavior.
 */
package at.syrodor.chat.base.data.dataapplier

/**
 * Internal, so only code in the same module can use it.
 */
internal class InboxMarkAsReadApplier {
}
