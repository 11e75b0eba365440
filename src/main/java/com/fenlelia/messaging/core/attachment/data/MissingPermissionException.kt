/*
 * Unchecked exception that carries the required permission name and repeats it in its message.
 */
package com.fenlelia.messaging.core.attachment.data

class MissingPermissionException(
    val permission: String
) : RuntimeException("The permission $permission is required")
