/*
 * Screen action carrying one client-side UUID; as a data class, two instances are equal when their
 * UUIDs match.
 */
package at.syrodor.job_application_new.application

import java.util.UUID

data class OnAttachmentDeleted(val clientUuid: UUID) : ScreenAction
