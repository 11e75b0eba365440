/*
 * Data holder that bundles the arguments for setting up a camera extension session, including
 * outputs, callbacks, executor, template, parameters, mode and an optional postview output.
 */
package unnamed

data class ExtensionSessionConfigData(
    val sessionType: Int,
    val outputConfigurations: ArrayList<Any?>,
    val executor: HandlerExecutor,
    val stateCallback: androidx.camera.camera2.pipe.compat.n,
    val sessionTemplateId: Int,
    val sessionParameters: Map<Any?, Any?>,
    val extensionMode: Int,
    val extensionStateCallback: CameraSessionListener,
    val postviewOutputConfiguration: CameraOutputConfigWrapper?
)
