/*
 * Kind of a chat attachment: an image, a document, or UNKNOWN.
 */
package at.syrodor.models_new.chat

enum class AttachmentType {
    IMAGE,
    DOCUMENT,
    UNKNOWN,
}
