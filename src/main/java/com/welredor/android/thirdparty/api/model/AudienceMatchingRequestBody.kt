package com.welredor.android.thirdparty.api.model

import unnamed.AdapterGenerated

/**
 * identities is non-null, so the generated adapter rejects a body whose identities key is missing
 * or null.
 */
@AdapterGenerated(generateAdapter = true)
internal data class AudienceMatchingRequestBody(
    val identities: List<Identity>
)
