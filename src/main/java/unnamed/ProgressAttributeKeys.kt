/*
 * Declares the keys that store upload and download progress listeners as attributes, and a plugin
 * definition named BodyProgress.
 */
package unnamed

val uploadProgressListenerKey: AttributeKey<ProgressListener> =
    AttributeKey("UploadProgressListenerAttributeKey")

val downloadProgressListenerKey: AttributeKey<ProgressListener> =
    AttributeKey("DownloadProgressListenerAttributeKey")

// Plugin definition: name, configuration factory and installation body.
val bodyProgressKey =
    PluginDefinition("BodyProgress", PluginConfigFactory(0), io.ktor.client.plugins.b(0))
