/*
 * Renders a location message as a bubble holding a Google map, a title and a direction line, on
 * top of AbstractMessageRenderer's generic message handling. Two presenters cooperate: the
 * factory-built messagePresenter handles generic content and clicks through a
 * LocationMessageClickListener that opens intents via this class, while a dedicated
 * LocationMessagePresenter drives the map and location texts through the Ui callbacks. The map
 * arrives asynchronously, so render stores the message and onMapReady stores the map, each
 * checking for the other. The renderer is handed to rendererLifeCycleBinder, and its public onX
 * methods pass lifecycle events on to the embedded map view.
 */
package com.oblera.domain.messaging.ui.conversation.renderers

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.RequestManager
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.oblera.domain.messaging.model.message.Message
import com.oblera.domain.messaging.ui.MessagingUI
import com.oblera.domain.messaging.ui.MessagingUIObjectLocator
import com.oblera.domain.messaging.ui.R
import com.oblera.domain.messaging.ui.base.renderers.RendererFactory
import com.oblera.domain.messaging.ui.location.LocationMessageClickListener
import com.oblera.domain.messaging.ui.presenters.LocationMessagePresenter
import com.oblera.domain.messaging.ui.presenters.MessagePresenterFactory
import com.oblera.domain.messaging.ui.utils.BitmapExtractor
import com.oblera.domain.messaging.ui.utils.MessagingImageResourceProvider
import com.oblera.domain.messaging.ui.utils.context
import com.fenlelia.messaging.core.common.ui.utils.views.RoundedMapView
import com.oblera.domain.messaging.usecases.GetPreviousMessages
import timber.log.Timber

/**
 * All four bubble backgrounds use the with-image drawables, so incoming and outgoing, first or
 * grouped, share one bubble shape around the map.
 */
class LocationMessageRenderer(
    rootView: View,
    bundle: Bundle?,
    glideRequestManager: RequestManager,
    messagingImageResourceProvider: MessagingImageResourceProvider,
    private val bitmapExtractor: BitmapExtractor,
    messagePresenterFactory: MessagePresenterFactory,
    rendererLifeCycleBinder: RendererFactory.RendererLifeCycleBinder,
    previousMessages: GetPreviousMessages,
    objectLocator: MessagingUIObjectLocator = MessagingUI.objectLocator
) : AbstractMessageRenderer<Message>(
    rootView,
    initialBackgroundInRes = R.drawable.mc_conversation_message_bubble_in_with_image,
    sameGroupBackgroundInRes = R.drawable.mc_conversation_message_bubble_in_with_image,
    initialBackgroundOutRes = R.drawable.mc_conversation_message_bubble_out_with_image,
    sameGroupBackgroundOutRes = R.drawable.mc_conversation_message_bubble_out_with_image,
    glideRequestManager = glideRequestManager,
    uiOptions = messagingImageResourceProvider
), OnMapReadyCallback, LocationMessagePresenter.Ui,
    LocationMessageClickListener.IntentOpener {


    private val mapView: RoundedMapView = rootView.findViewById(R.id.mc_message_map_view)
    private val titleTextView: TextView = rootView.findViewById(R.id.mc_location_message_title)
    private val messageContainer: LinearLayout =
        rootView.findViewById(R.id.mc_location_message_container)
    /**
     * Kept apart from the inherited messagePresenter; assigned in init and used for the map and
     * location calls in onMapReady, showMessage and render.
     */
    private val locationMessagePresenter: LocationMessagePresenter

    /**
     * Null until onMapReady; while null, moveCameraToPosition does nothing.
     */
    private var googleMap: GoogleMap? = null
    private var placeMarker: Marker? = null
    /**
     * Last rendered message, kept so onMapReady and showMessage can replay it to the location
     * presenter.
     */
    private var message: Message? = null

    override fun moveCameraToPosition(title: String?, latLng: LatLng) {
        googleMap
            ?.apply {
                // Clearing first stops a reused holder from showing the previous message's marker
                // beside the new one.
                clear()
                placeMarker?.remove()

                val markerOptions = MarkerOptions()
                    .position(latLng)
                    .title(title)

                // If the vector drawable cannot be turned into a bitmap, the marker keeps the
                // map's default icon.
                bitmapExtractor.getBitmapFromVectorDrawable(
                    context(),
                    R.drawable.ic_location_marker
                )?.let { locationMarkerBitmap ->
                    markerOptions.icon(BitmapDescriptorFactory.fromBitmap(locationMarkerBitmap))
                }

                placeMarker = addMarker(markerOptions)
                // A fixed zoom of 16 is applied every time, whatever the camera showed before.
                val cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 16f)
                moveCamera(cameraUpdate)
                // The map view becomes visible only once a marker has been placed.
                mapView.visibility = View.VISIBLE
            }
    }

    /**
     * Each lifecycle forwarder catches RuntimeException and logs it under MESSAGING_TAG, so a map
     * view failure does not propagate to the host.
     */
    fun onDestroy() {
        try {
            mapView.onDestroy()
        } catch (e: RuntimeException) {
            Timber.tag("MESSAGING_TAG").e(e, "onDestroy()")
        }
    }

    override fun hideErrorView() {

    }

    fun onLowMemory() {
        try {
            mapView.onLowMemory()
        } catch (e: RuntimeException) {
            Timber.tag("MESSAGING_TAG").e(e, "onLowMemory()")
        }
    }

    override fun onMapReady(googleMapProvided: GoogleMap) {
        googleMap = googleMapProvided
        // If render already ran, the stored message is replayed now that a map exists; if not,
        // nothing happens here and the map is stored for later calls.
        message?.let { locationMessagePresenter.onMapReady(it) }
        googleMapProvided.uiSettings.setZoomControlsEnabled(true)
    }

    fun onPause() {
        try {
            mapView.onPause()
        } catch (e: RuntimeException) {
            Timber.tag("MESSAGING_TAG").e(e, "onPause()")
        }
    }

    fun onResume() {
        try {
            mapView.onResume()
        } catch (e: RuntimeException) {
            Timber.tag("MESSAGING_TAG").e(e, "onResume()")
        }
    }

    fun onSaveInstanceState(bundle: Bundle) {
        try {
            mapView.onSaveInstanceState(bundle)
        } catch (e: RuntimeException) {
            Timber.tag("MESSAGING_TAG").e(e, "onSaveInstanceState(...)")
        }
    }

    fun onStop() {
        try {
            mapView.onStop()
        } catch (e: RuntimeException) {
            Timber.tag("MESSAGING_TAG").e(e, "onStop()")
        }
    }

    override fun openIntent(intent: Intent) {
        // Started from the view's context; the intents arrive from the
        // LocationMessageClickListener built in init, which receives this class as its
        // IntentOpener.
        context().startActivity(intent)
    }

    override fun showErrorView() {
    }

    /**
     * The direction is written into the inherited messageContent view, not into a view declared
     * here.
     */
    override fun showLocationDirection(direction: String) {
        messageContent.text = direction
    }

    override fun showLocationName(name: String) {
        titleTextView.text = name
    }

    /**
     * The text argument is ignored; the stored message is rendered again by the location
     * presenter, and before the first render this does nothing.
     */
    override fun showMessage(text: String) {
        message?.let { locationMessagePresenter.render(it) }
    }

    override fun decorateViewContent(): LinearLayout {
        return messageContainer
    }

    private fun bindViewListeners() {
        // Set on every render, replacing the listener left from the holder's previous message.
        messageContent.setOnClickListener { messagePresenter.onContentClick() }
    }

    /**
     * Runs after the view fields above are initialised, which mapView.onCreate and getMapAsync
     * need; a map failure is logged and the rest of the setup still runs.
     */
    init {
        try {
            mapView.onCreate(bundle)
            mapView.getMapAsync(this)
        } catch (e: RuntimeException) {
            Timber.tag("MESSAGING_TAG").e(e)
        }
        rendererLifeCycleBinder.bindToLifeCycle(this)
        val validator = objectLocator.provideLocationMessageValidator()
        val latLngUtil = objectLocator.provideLatLngUtil()
        val uriProviderWrapper = objectLocator.provideUriProviderWrapper()
        // messagePresenter is inherited; its creator wraps a LocationMessageClickListener whose
        // intents come back through openIntent.
        messagePresenter = messagePresenterFactory.provideMessagePresenter(
            rendererView = this,
            presenterCreator = MESSAGE_WITH_LOCATION_PRESENTER_CREATOR(
                LocationMessageClickListener(
                    locationMessageValidator = validator,
                    latLngUtil = latLngUtil,
                    uri = uriProviderWrapper,
                    intentOpener = this
                )
            ),
            previousMessages = previousMessages
        )
        val latLngUtilForLocationMessagePresenter = objectLocator.provideLatLngUtil()
        locationMessagePresenter =
            LocationMessagePresenter(latLngUtilForLocationMessagePresenter, this)
    }

    override fun render(message: Message, position: Int) {
        // Base rendering runs first, then the message is stored before either presenter renders,
        // so callbacks during rendering, such as showMessage, and a later onMapReady can read it.
        super.render(message, position)
        this.message = message
        bindViewListeners()
        this.message?.let {
            messagePresenter.render(it)
            locationMessagePresenter.render(it)
        }
    }

}
