// CameraX library code that CameraActivity held inline (ProcessCameraProvider.getInstance and
// bindToLifecycle internals), moved here unchanged; CameraActivity calls the public CameraX API
// instead. Out of the build (see README).

/* startCamera, inlined ProcessCameraProvider.getInstance:
    fun startCamera() {
        cameraPermissionDeniedInfo.isVisible = false
        val provider = CameraProviderHolder.shared.provider
        // The provider lock makes concurrent starts share one initialization: the device config is
        // set and initFuture is read and written under the same lock.
        val cameraProviderFuture: ListenableFuture<*> = synchronized(provider.lock) {
            // Below API 34 every caller uses device id 0, so all share one DeviceConfig entry.
            val deviceId = if (Build.VERSION.SDK_INT >= 34) DeviceIdCompat.deviceId(this) else 0
            val configs = DeviceConfigRegistry.configs
            val deviceConfig = synchronized(configs) {
                configs.getOrPut(deviceId) { DeviceConfig() } as DeviceConfig
            }
            provider.deviceConfig = deviceConfig
            // reuse a running initialization or start a new one
            provider.initFuture as FutureChain? ?: run {
                val cameraX = androidx.camera.core.b(this, null)
                val shutdownFuture = provider.shutdownFuture as ListenableFuture<*>
                // Initialization is chained after the previous shutdown future, so a new start
                // never overlaps a shutdown still running.
                val pending = if (shutdownFuture is FutureChain) shutdownFuture else FutureChain(shutdownFuture)
                val initialized = FutureUtils.transform(
                    pending,
                    AsyncTransform(CameraXInitFunction(cameraX, 13), 5),
                    DirectExecutor.instance()
                )
                val configureStep = AsyncTransform(ProviderConfigureFunction(provider, 3, cameraX, this), 6)
                val configured = FutureUtils.transform(
                    initialized,
                    TransformFunction(configureStep, 8),
                    DirectExecutor.instance()
                )
                // initFuture is stored before the completion listener is attached, so a second
                // call inside the lock sees the running chain instead of starting another one.
                provider.initFuture = configured
                configured.whenDone(
                    CompletionListener(0, configured, ProviderInitCleanup(provider, 12)),
                    DirectExecutor.instance()
                )
                // The caller gets a non-cancellable view, so cancelling one start cannot cancel
                // the initialization shared with other callers.
                FutureUtils.nonCancellable(configured)
            }
        }

        val providerReady = FutureUtils.transform(
            cameraProviderFuture,
            TransformFunction(ProviderFunction(21, ProviderFactory(25)), 8),
            DirectExecutor.instance()
        )
        // The camera is started on the main executor because binding touches views and the
        // lifecycle.
        providerReady.whenDone(CameraStartRunnable(8, this, providerReady), ContextCompat.getMainExecutor(this))
    }

*/

/* bindCameraUseCases, inlined use case builders and bindToLifecycle:
    fun bindCameraUseCases(cameraProvider: CameraProviderHolder?) {
        val previewBuilder = CaptureConfigBuilder(1)
        val ratio = RatioPreference.standard
        previewBuilder.options.insert(CameraParameters.SIZE_SELECTOR_OPTION, SizeSelector(ratio, null, 0))
        val previewConfig = PreviewConfig(ImmutableOptions.from(previewBuilder.options))
        CameraParameters.validate(previewConfig)
        val preview = androidx.camera.core.c(previewConfig)
        preview.s = androidx.camera.core.c.z
        preview.F(previewView.surfaceProvider)

        val builder = CaptureConfigBuilder(0)
        val captureOptions = builder.options
        captureOptions.insert(CaptureOptions.CAPTURE_MODE, 0)
        builder.options.insert(CameraParameters.SIZE_SELECTOR_OPTION, SizeSelector(ratio, null, 0))
        captureOptions.insert(CaptureOptions.FLASH_MODE, flashMode)

        imageCapture = builder.build()

        val lensFilters = LinkedHashSet<LensFilter>()
        lensFilters.add(LensFilter(1))
        val cameraSelector = CameraFilterSelector(lensFilters)

        // Earlier bindings are cleared first, since startCamera runs again on every onResume and
        // would otherwise bind use cases twice.
        if (cameraProvider != null) {
            cameraProvider.provider.clearBindings()
        }

        val boundCamera = if (cameraProvider != null) {
            val useCases = arrayOf<androidx.camera.core.f?>(preview, imageCapture)
            val provider = cameraProvider.provider
            Trace.beginSection("CX:bindToLifecycle")
            try {
                val cameraX = provider.cameraX as androidx.camera.core.b?
                val cameraMode = if (cameraX != null) {
                    val runtime = cameraX.g ?: throw IllegalStateException("CameraX not initialized yet.")
                    val concurrency = runtime.coordinator as ConcurrencyState
                    synchronized(concurrency.lock) {
                        concurrency.mode
                    }
                } else {
                    0
                }
                // single-camera binding is rejected while concurrent mode is active
                if (cameraMode == 2) {
                    throw UnsupportedOperationException("bindToLifecycle for single camera is not supported in concurrent camera mode, call unbindAll() first")
                }
                provider.setCameraMode(1)
                CameraLifecycleBinder.bind(provider, this, cameraSelector, UseCaseBundle(useCases.toList(), emptyList()))
            } finally {
                Trace.endSection()
            }
        } else {
            null
        }

        val cameraInfo = boundCamera?.cameraInfo()
        if (cameraInfo != null && (cameraInfo as CameraInfoAdapter).info.isFlashAvailable()) {
        val cameraControl = if (boundCamera != null) boundCamera.internalCamera.controls.cameraControl else null
*/
