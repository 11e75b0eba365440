/*
 * Lets the user pick a point on a map and hands it back to the caller as an activity result. User
 * input (search text, map clicks, camera moves, the send button) goes to LocationViewModel, and
 * the view model's event flow drives the marker bubble, the search field and the final result. The
 * bottom sheet and autocomplete list are only set up when z3_2.u(this) is true during onCreate;
 * otherwise bottomSheetBehavior stays null and the adapter is never initialized. Everything that
 * needs the map waits for b, which this activity implements and passes to getMapAsync, and b ends
 * by fetching the last known device location.
 */
package com.fenlelia.messaging.core.location.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.window.OnBackInvokedDispatcher
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.work.impl.model.f_2
import at.syrodor.R
import com.fenlelia.messaging.core.common.ui.base.view.KeyboardAwareConstraintLayout
import com.fenlelia.messaging.core.common.ui.utils.UiUtils
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.google.android.gms.internal.measurement.z3_2
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

internal class LocationActivity : AppCompatActivity(), tt.e_2 {
    companion object {
        const val LOCATION_REQUEST_CODE = 0
    }

    private val rootView by lazy { findViewById<KeyboardAwareConstraintLayout>(R.id.mc_root_view_location) }
    private val autocompleteLayoutContent by lazy { findViewById<LinearLayout>(R.id.mc_autocomplete_layout_content) }
    private val autocompleteEditText by lazy { findViewById<EditText>(R.id.mc_autocomplete_edit_text) }
    private val autocompleteRecyclerView by lazy { findViewById<RecyclerView>(R.id.mc_autocomplete_recycler_view) }
    private val markerBubbleTitle by lazy { findViewById<TextView>(R.id.mc_location_marker_title) }
    private val linearLayoutBubble by lazy { findViewById<LinearLayout>(R.id.mc_linear_layout_bubble) }
    private val mapCustomMarker by lazy { findViewById<ImageView>(R.id.mc_location_marker) }
    /**
     * Created on first access through the factory from uiOptions; the viewModels delegate keeps
     * the same instance across configuration changes.
     */
    private val viewModel: LocationViewModel by viewModels { d_2.a.uiOptions.provideViewModelFactory() }
    private val mapStyleMode =
        d_2.a
            .uiOptions
            .provideLocationConfiguration()
    /**
     * Stays null unless the bottom-sheet branch in onCreate ran, and every use goes through ?., so
     * sheet state changes silently do nothing in the other layout.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    /**
     * Last device fix from requestLastLocation, passed to onSendLocationClicked. It is cleared
     * when permission is missing or a SecurityException occurs, so a send never carries a fix
     * obtained before permission was lost.
     */
    private var location: Location? = null
    private var currentLatLng: LatLng? = null
    /**
     * True only while the event handler calls setText; TextWatchers run synchronously inside
     * setText, so the listeners see it set during exactly those edits.
     */
    private var textSetByViewEvent = false
    /**
     * Initialized only in the bottom-sheet branch of onCreate, which is why b checks isInitialized
     * before using it.
     */
    private lateinit var autocompleteAdapter: AutocompleteAdapter
    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.mc_location_activity)
        val locationCloseButton = findViewById<ImageView>(R.id.mc_location_close)
        if (z3_2.u(this)) {
            bottomSheetBehavior = BottomSheetBehavior.from(findViewById(R.id.mc_container_bottom_sheet))
            autocompleteEditText.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                f_2.F(this, R.drawable.ic_close_grey_24dp),
                null,
            )
            // Returning false leaves the touch unconsumed, so the EditText still handles focus and
            // cursor placement itself.
            autocompleteEditText.setOnTouchListener { _, _ -> false }
            // measuredHeight is only valid after a completed layout. If that has not happened yet,
            // the listener waits for it and stays registered, updating the peek height on every
            // later layout change so the collapsed sheet shows exactly the search row.
            if (autocompleteLayoutContent.isLaidOut && !autocompleteLayoutContent.isLayoutRequested) {
                bottomSheetBehavior?.peekHeight = autocompleteLayoutContent.measuredHeight
            } else {
                autocompleteLayoutContent.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                    bottomSheetBehavior?.peekHeight = autocompleteLayoutContent.measuredHeight
                }
            }
            bottomSheetBehavior?.addBottomSheetCallback(
                object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(
                        bottomSheet: View,
                        newState: Int,
                    ) {
                    }

                    override fun onSlide(
                        bottomSheet: View,
                        slideOffset: Float,
                    ) {}
                },
            )
            // Tapping a suggestion sends its placeId to the view model and collapses the sheet so
            // the map is visible again.
            autocompleteAdapter =
                AutocompleteAdapter { placeId ->
                    viewModel.onShowLocationAutocompleteItemInMap(placeId)
                    bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                }
            autocompleteEditText.addTextChangedListener {
                // Leading and trailing blanks are trimmed, so "  cafe " is sent as "cafe"; a null
                // Editable becomes an empty query.
                viewModel.onSearchQueryChanged(it?.toString()?.trim() ?: "")
            }
            // This listener runs for every text change, but only the user's edits request the
            // expanded state; setText calls made from the view events leave the sheet as it is.
            autocompleteEditText.addTextChangedListener {
                if (!textSetByViewEvent) bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        locationCloseButton.setOnClickListener {
            finish()
        }
        (supportFragmentManager.findFragmentById(R.id.mc_location_map_fragment) as SupportMapFragment)
            .getMapAsync(this)
        // Keyboard visibility drives the sheet: shown expands it, hidden collapses it. There is no
        // effect when the sheet does not exist.
        rootView.listeners.add { keyboardIsVisible ->
            if (keyboardIsVisible) {
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
            } else {
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }
        synchronized(this) {
            fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)
        }
    }

    /**
     * Reads the fine-location permission each time it is called. With permission, it calls
     * googleMap.e(true) and enables the built-in my-location button only when z3_2.u(this) is
     * false. Without it, it calls e(false) and drops the stored fix.
     */
    private fun updateMyLocationEnabled(googleMap: tt.a_2) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            googleMap.e(true)
            val uiSettings: t00.a_2 = googleMap.c()
            uiSettings.setMyLocationButtonEnabled(!z3_2.u(this))
        } else {
            googleMap.e(false)
            location = null
        }
    }

    /**
     * The collapse runs on every call of this getter, whoever makes it. The dispatcher itself is
     * returned unchanged from the superclass.
     */
    override fun getOnBackInvokedDispatcher(): OnBackInvokedDispatcher {
        if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        return super.getOnBackInvokedDispatcher()
    }

    /**
     * Runs once the map object is available. It moves the my-location button, starts collecting
     * the view-model flows, styles the map, wires the map and button listeners, and finally
     * applies the permission state and requests the last location.
     */
    override fun b(googleMap: tt.a_2) {
        // Moves the map's my-location button to the bottom-right corner
        (supportFragmentManager.findFragmentById(R.id.mc_location_map_fragment) as? SupportMapFragment)
            ?.view?.let { mapView ->
                mapView.findViewById<View>(Integer.parseInt("1")).also { view ->
                    if (c_2.t(view)) {
                        (view.parent as View)
                            .findViewById<View>(
                                Integer.parseInt("2"),
                            ).also { myLocationButton ->
                                val layoutParams = myLocationButton.layoutParams as RelativeLayout.LayoutParams
                                // Passing 0 removes the top rule so the bottom rule can take
                                // effect. The margins are in pixels, here 30 px from the right and
                                // bottom edges.
                                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0)
                                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE)
                                layoutParams.setMargins(0, 0, 30, 30)
                            }
                    }
                }
            }

        // Predictions are only collected when the autocomplete adapter exists, which is only in
        // the bottom-sheet layout.
        if (::autocompleteAdapter.isInitialized) {
            // flowWithLifecycle pauses collection below STARTED and resumes it on restart, and
            // lifecycleScope cancels the collection when the activity is destroyed.
            viewModel.autocompletePredictions
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .onEach { it ->
                    autocompleteAdapter.submitList(
                        it.map {
                            // A null CharacterStyle asks the Places prediction for its primary and
                            // secondary text without any highlight spans.
                            AutocompleteItem(
                                it.placeId,
                                it.getPrimaryText(null),
                                it.getSecondaryText(null),
                            )
                        },
                    )
                }.launchIn(lifecycleScope)
        }
        viewModel.locationViewEvents
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .onEach {
                // The error and not-found events are compared as single objects; the other events
                // are matched by type and carry data.
                when (it) {
                    ForwardMessageTracker.sendLocationError -> {
                        Snackbar.make(
                            rootView,
                            rootView.context.resources.getText(R.string.mc_location_send_location_error),
                            Snackbar.LENGTH_LONG,
                        ).show()
                    }

                    ForwardMessageTracker.addressNotFound -> {
                        currentLatLng?.let { latLng ->
                            markerBubbleTitle.text =
                                getString(
                                    R.string.mc_location_coordinates,
                                    latLng.latitude,
                                    latLng.longitude,
                                )
                        }
                    }

                    is AddressResolved -> {
                        // The bubble always shows the short address. The search field is only
                        // filled in the bottom-sheet layout, with the flag set so the expand
                        // listener leaves the sheet alone.
                        markerBubbleTitle.text = it.address.shortAddress
                        if (z3_2.u(this)) {
                            textSetByViewEvent = true
                            autocompleteEditText.setText(it.address.shortAddress)
                            textSetByViewEvent = false
                        }
                    }

                    is MapMoved -> {
                        // The sheet collapses and the coordinates text is written with the flag
                        // set. The search-query listener still fires, because it does not check
                        // the flag.
                        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                        googleMap.a(z3_2.x(it.currentLatLng, 15f))
                        textSetByViewEvent = true
                        autocompleteEditText.setText(it.coordinates)
                        textSetByViewEvent = false
                    }

                    is LocationSelected -> {
                        // The caller reads the chosen address under the "LOCATION_DATA" extra key,
                        // and finish closes the picker right after the result is set.
                        setResult(
                            RESULT_OK,
                            Intent().apply {
                                putExtras(
                                    Bundle().apply {
                                        putParcelable("LOCATION_DATA", it.locationAddress)
                                    },
                                )
                            },
                        )
                        finish()
                    }
                }
            }.launchIn(lifecycleScope)

        // The adapter is attached here rather than in onCreate, under the same z3_2.u(this) check
        // that created it.
        if (z3_2.u(this)) {
            autocompleteRecyclerView.adapter = autocompleteAdapter
        }
        val uiSettings: t00.a_2 = googleMap.c()
        uiSettings.setCompassEnabled(false)
        // The style is chosen from the dark-mode state at the moment the map becomes ready.
        val mapStyle =
            if (UiUtils.isDarkMode(this)) {
                R.raw.gmaps_dark_mode_style
            } else {
                R.raw.gmaps_light_mode_style
            }
        googleMap.d(
            MapStyleOptions.loadRawResourceStyle(this, mapStyle),
        )
        googleMap.setOnMapClickListener {
            viewModel.onMapClick()
        }
        googleMap.setOnCameraMoveListener {
            // Every camera move reports googleMap.b().target, so the view model sees each
            // intermediate position.
            viewModel.onCameraMove(googleMap.b().target)
        }
        findViewById<Button>(R.id.mc_send_location_button)?.setOnClickListener {
            // location may be null here, for example before the first fix arrives or after
            // permission was refused; the target is always passed.
            viewModel.onSendLocationClicked(location, googleMap.b().target)
        }
        findViewById<LinearLayout>(R.id.mc_use_my_current_location)?.setOnClickListener {
            // Tapping the current-location row repeats the permission check and the fetch, so a
            // permission granted later takes effect.
            updateMyLocationEnabled(googleMap)
            requestLastLocation(googleMap)
        }
        updateMyLocationEnabled(googleMap)
        requestLastLocation(googleMap)
    }

    /**
     * Does nothing without fine-location permission. The success listener is registered against
     * the activity, so the Tasks API drops it when the activity stops.
     */
    fun requestLastLocation(googleMap: tt.a_2) {
        try {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED
            ) {
                fusedLocationProviderClient
                    .lastLocation
                    .addOnSuccessListener(
                        this,
                        OnSuccessListener {
                            // A null last location leaves both the stored fix and the camera
                            // unchanged.
                            it?.let { lastLocation ->
                                location = lastLocation
                                googleMap.a(
                                    z3_2.x(
                                        LatLng(
                                            lastLocation.latitude,
                                            lastLocation.longitude,
                                        ),
                                        15f,
                                    ),
                                )
                            }
                        },
                    )
            }
        } catch (e: SecurityException) {
            // Permission revoked between the check and the call ends up here; the map and the
            // stored fix are reset the same way updateMyLocationEnabled does when permission is
            // missing.
            googleMap.e(false)
            location = null
            Timber.tag("MESSAGING_TAG").e(e)
        }
    }
}
