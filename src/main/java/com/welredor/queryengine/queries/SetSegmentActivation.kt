package com.welredor.queryengine.queries

// Default segment activation callback, which ignores its arguments
val SetSegmentActivation = { _: String, _: String, _: String -> Unit }
