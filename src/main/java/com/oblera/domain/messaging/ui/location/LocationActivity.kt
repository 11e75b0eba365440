package com.oblera.domain.messaging.ui.location

import android.app.Activity
import android.content.Intent
import android.location.Geocoder
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.oblera.domain.messaging.model.LocationAddress
import com.oblera.domain.messaging.ui.MessagingUI
import com.oblera.domain.messaging.ui.R
import com.oblera.domain.messaging.ui.location.model.Location
import com.oblera.domain.messaging.ui.presenters.LocationPresenter
import java.util.Locale

/**
 * The location picker that the location attachment opens: the map's centre is the place; each time
 * the map comes to rest its address is looked up and shown, and the send button hands the place
 * (its short address as name, its full address and coordinates) back to the conversation under
 * "LOCATION_DATA", where LocationExtractor reads it.
 */
class LocationActivity : AppCompatActivity(), LocationPresenter.Ui, OnMapReadyCallback {

    private val presenter: LocationPresenter = MessagingUI.objectLocator.provideLocationPresenter(this)
    private val addressView: TextView by lazy { findViewById<TextView>(R.id.mc_location_address) }
    private val sendButton: Button by lazy { findViewById<Button>(R.id.mc_location_send) }
    private var address: LocationAddress? = null
    private var coordinates: LatLng? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.mc_location_activity)
        findViewById<ImageView>(R.id.mc_location_close).setOnClickListener { finish() }
        sendButton.isEnabled = false
        // A place is sent only once its address is known.
        sendButton.setOnClickListener {
            presenter.createLocation(address?.shortAddress, address?.formattedAddress, coordinates)
        }
        (supportFragmentManager.findFragmentById(R.id.mc_location_map_fragment) as? SupportMapFragment)
            ?.getMapAsync(this)
    }

    override fun onMapReady(map: GoogleMap) {
        map.setOnCameraIdleListener {
            val target = map.cameraPosition.target
            coordinates = target
            address = null
            sendButton.isEnabled = false
            presenter.formatAndShowAddress(Geocoder(this, Locale.getDefault()), target.latitude, target.longitude)
        }
    }

    override fun onDestroy() {
        presenter.terminate()
        super.onDestroy()
    }

    override fun sendLocation(location: Location) {
        setResult(Activity.RESULT_OK, Intent().putExtra("LOCATION_DATA", location))
        finish()
    }

    override fun sendLocationError() {
        addressView.setText(R.string.mc_location_error)
    }

    override fun showLocationInfo(locationAddress: LocationAddress) {
        address = locationAddress
        addressView.text = locationAddress.formattedAddress
        sendButton.isEnabled = true
    }

    override fun showLocationInfoError(error: Throwable) {
        address = null
        addressView.setText(R.string.mc_location_error)
        sendButton.isEnabled = false
    }
}
