/*
 * Gson model of credential data that maps snake-case JSON keys onto Kotlin names, with every field
 * nullable so absent keys simply stay null.
 */
package com.fenlelia.messaging.core.attachment.data.credentials.model

import com.google.gson.annotations.SerializedName

class Credentials(
	@SerializedName("post")
	val credentialsDetail: Map<String, String>? = null,
	@SerializedName("upload_url")
	val uploadUrl: String? = null,
	@SerializedName("path")
	val objectPath: String? = null,
	@SerializedName("content_type")
	val objectContentType: String? = null,
	@SerializedName("uuid")
	val uuid: String? = null
)
