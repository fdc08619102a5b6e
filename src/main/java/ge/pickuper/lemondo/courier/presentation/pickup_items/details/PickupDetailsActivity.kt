/*
 * Shows one pickup item's details with a small preview map of the pickup point and a full-screen
 * map that plots the courier's last known position and a route to the pickup. onCreate binds the
 * layout, sets up both maps asynchronously and attaches the presenter. The presenter then calls
 * back populatePickupItem, loadUserBitmap and drawRoutes. The binding's openMap flag switches
 * between the details and the big map, and the back button reads it too. bigMap, userBitmap and
 * polyline are filled by asynchronous callbacks and read by the others, so each may still be null
 * when used.
 */
package ge.pickuper.lemondo.courier.presentation.pickup_items.details

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap
import com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions

import ge.pickuper.lemondo.courier.R
import ge.pickuper.lemondo.courier.data.models.PickupItemModel
import ge.pickuper.lemondo.courier.data.models.map.DirectionResponse
import ge.pickuper.lemondo.courier.databinding.ActivityPickupDetailsBinding
import ge.pickuper.lemondo.courier.presentation.base.BaseActivity
import ge.pickuper.lemondo.courier.presentation.helper.decode
import ge.pickuper.lemondo.courier.presentation.helper.checkPermissions
import ge.pickuper.lemondo.courier.presentation.helper.zoomRoute
import ge.pickuper.lemondo.courier.presentation.helper.getUserMarkerBitmapFromView
import ge.pickuper.lemondo.courier.presentation.helper.openDialer

import kotlinx.android.synthetic.main.activity_pickup_details.*

class PickupDetailsActivity : BaseActivity<PickupDetailsPresenter>(), PickupDetailsView {

    private lateinit var binding: ActivityPickupDetailsBinding
    // Null until the big map fragment finishes loading, so every bigMap?. call made before then
    // does nothing.
    private var bigMap: GoogleMap? = null
    // Circle-cropped user photo from loadUserBitmap, used for the courier marker; it is still null
    // if the image has not arrived yet or was cleared.
    private var userBitmap: Bitmap? = null
    // Set once a route is drawn; while it is non-null, getCurrentLocation stops requesting
    // directions and drawRoutes ignores further responses.
    private var polyline: Polyline? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pickup_details)
        initViews()
        // The presenter is attached last so its callbacks, such as populatePickupItem, find the
        // binding and views already set up.
        presenter.attach(this)
    }

    private fun initViews() {
        ivBack.setOnClickListener { onBackPressed() }
        (this.supportFragmentManager.findFragmentById(R.id.smallMap) as SupportMapFragment).getMapAsync {
            // The preview map has no location dot, map toolbar or compass and just shows the
            // pickup marker under a fixed camera.
            it.isMyLocationEnabled = false
            it.uiSettings?.isMapToolbarEnabled = false
            it.uiSettings?.isCompassEnabled = false
            it.isIndoorEnabled = true
            it.isBuildingsEnabled = true
            val latlng = LatLng(
                presenter.pickupItemModel.latitude,
                presenter.pickupItemModel.longitude
            )
            it.addMarker(
                MarkerOptions()
                    .position(latlng)
                    .title(presenter.pickupItemModel.addressName)
                    .icon(fromResource(R.drawable.ic_marker))
            )
            // The camera is at zoom 15, centred on the pickup, with bearing 90, so the map is
            // turned to face east instead of north.
            it.moveCamera(
                CameraUpdateFactory.newCameraPosition(
                    CameraPosition.Builder()
                        .target(latlng) // Center Set
                        .zoom(15.0f) // Zoom
                        .bearing(90f) // Orientation of the camera to east
                        .build()
                )
            )
        }
        (this.supportFragmentManager.findFragmentById(R.id.bigMap) as SupportMapFragment).getMapAsync {

            // Only the pickup marker is added here; the courier marker and route come later from
            // getCurrentLocation and drawRoutes.
            val latlng = LatLng(
                presenter.pickupItemModel.latitude,
                presenter.pickupItemModel.longitude
            )
            it.addMarker(
                MarkerOptions()
                    .position(latlng)
                    .title(presenter.pickupItemModel.addressName)
                    .icon(fromResource(R.drawable.ic_marker))
            )
            bigMap = it
        }
    }

    // Reads the fused provider's last known location. On success it adds a courier marker, asks
    // the presenter for directions if no route exists yet, and zooms the big map to fit both the
    // courier and the pickup. A null location, which the provider returns when none is cached,
    // only shows a toast.
    private fun getCurrentLocation() {
        val locationClient = LocationServices.getFusedLocationProviderClient(this)
        locationClient?.lastLocation?.addOnSuccessListener { loc ->
            if (loc != null) {
                // binding.pickupItem is set in populatePickupItem; the !! assumes that call has
                // already happened.
                val latLngs =
                    listOf(
                        LatLng(loc.latitude, loc.longitude),
                        LatLng(binding.pickupItem!!.latitude, binding.pickupItem!!.longitude)
                    )
                // A new courier marker is added on every call, so opening the map again adds
                // another marker for the new fix.
                bigMap?.addMarker(
                    MarkerOptions()
                        .position(LatLng(loc.latitude, loc.longitude))
                        .icon(fromBitmap(getUserMarkerBitmapFromView(userBitmap, this)))
                )
                if (polyline == null) {
                    // The origin is sent as "lat,lng", e.g. "1.5,2.5"; the presenter adds the
                    // pickup point as the destination.
                    presenter.getDistances("${loc.latitude},${loc.longitude}")
                }
                bigMap?.zoomRoute(latLngs, this)
            } else {
                Toast.makeText(
                    this,
                    R.string.cant_get_location,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // 1000 is the same request code onMapClicked passes to checkPermissions; results for other
        // codes are ignored.
        if (requestCode == 1000) {
            // The map opens only if every requested permission was granted; an empty result array,
            // which Android delivers when the request is interrupted, leaves it closed.
            if (grantResults.isNotEmpty() && grantResults.filter { it == PackageManager.PERMISSION_GRANTED }.size == grantResults.size) {
                getCurrentLocation()
                binding.openMap = true
            }
        }
    }

    // When both instruction fields are non-empty, they are merged through the instruction_text
    // format string. When only one is, it is shown as is. When neither is, the label is set to an
    // empty string.
    override fun populatePickupItem(pickupItemModel: PickupItemModel) {
        binding.pickupItem = pickupItemModel
        var instructionText = ""
        val entranceInstructions = pickupItemModel.entranceInstructions

        val additionalInstructions = pickupItemModel.additionalInstructions
        if (!entranceInstructions.isNullOrEmpty() && !additionalInstructions.isNullOrEmpty()) {
            instructionText = getString(
                R.string.instruction_text,
                pickupItemModel.entranceInstructions,
                pickupItemModel.additionalInstructions
            )

        } else if (!entranceInstructions.isNullOrEmpty()) {
            instructionText = entranceInstructions
        } else if (!additionalInstructions.isNullOrEmpty()) {
            instructionText = additionalInstructions
        }
        tvInstruction.text = instructionText
    }

    // Draws one polyline from the first route only. Decoded step points from every leg go into one
    // shared list, and a new PolylineOptions is made for each leg. So the options built for the
    // last leg hold the points of all legs, and those are the ones drawn.
    override fun drawRoutes(directionResponse: DirectionResponse) {
        if (!directionResponse.routes.isNullOrEmpty() && polyline == null) {
            var lineOptions: PolylineOptions? = null
            val points: ArrayList<LatLng> = ArrayList()

            // Traversing through all the legs of the first route
            for (leg in directionResponse.routes!![0]!!.legs!!) {
                lineOptions = PolylineOptions()

                // Fetching all the points in this leg
                for (step in leg!!.steps!!) {
                    points.addAll(step!!.polyline!!.decode())
                }
                // Adding all the points in the route to LineOptions
                lineOptions.addAll(points)
                lineOptions.width(12f)
                lineOptions.color(ContextCompat.getColor(this, R.color.mountain_meadow))
                lineOptions.geodesic(true)
            }
            // If bigMap is still null, polyline stays null, so a later response can still draw the
            // route.
            polyline = lineOptions?.let { bigMap?.addPolyline(it) }
        }
    }

    override fun loadUserBitmap(userImgUrl: String) {
        // Glide delivers the circle-cropped image into userBitmap. Until onResourceReady fires,
        // getCurrentLocation builds the courier marker from a null bitmap.
        Glide
            .with(this)
            .asBitmap()
            .load(userImgUrl)
            .apply(RequestOptions().circleCrop())
            .into(object : CustomTarget<Bitmap>() {
                override fun onLoadCleared(placeholder: Drawable?) {
                    userBitmap = null
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    userBitmap = resource
                }
            })
    }

    fun onPhoneClicked(view: View) {
        // With no pickup item bound, an empty string is passed to openDialer.
        openDialer(binding.pickupItem?.userPhoneNumber ?: "")
    }

    // The location calls reached through getCurrentLocation run here only when checkPermissions
    // returns true. Otherwise the map is opened by onRequestPermissionsResult for request code
    // 1000.
    @SuppressLint("MissingPermission")
    fun onMapClicked(view: View) {
        if (checkPermissions(this, 1000)) {
            binding.openMap = true
            getCurrentLocation()
        }
    }

    fun onCloseMapClicked(view: View) {
        binding.openMap = false
    }

    // Back first closes an open map and only leaves the screen when the map is already closed; a
    // null openMap counts as closed.
    override fun onBackPressed() {
        if (binding.openMap == true) {
            binding.openMap = false
        } else super.onBackPressed()
    }

    companion object {
        /**
         * The "model" extra key must match the key PickupDetailsModule reads with getParcelable.
         */
        fun start(context: Context, pickupItemModel: PickupItemModel) {
            val intent = Intent(context, PickupDetailsActivity::class.java).apply {
                putExtra("model", pickupItemModel)
            }
            context.startActivity(intent)
        }
    }
}
