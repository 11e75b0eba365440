package com.fenlelia.messaging.core.attachment.data.credentials.model

import json.JsonName

/**
 * Every field defaults to null, so a partial JSON body still builds; callers must check each field
 * before using it.
 */
class Credentials(
	@JsonName("post")
	val credentialsDetail: Map<String, String>? = null,
	@JsonName("upload_url")
	val uploadUrl: String? = null,
	@JsonName("path")
	val objectPath: String? = null,
	@JsonName("content_type")
	val objectContentType: String? = null,
	@JsonName("uuid")
	val uuid: String? = null
)
