// Stand-in for the Google Play services host (map rendering and fused location), which isn't on this
// machine: without it SupportMapFragment never answers getMapAsync and shows a "Play services missing"
// view, CameraUpdateFactory and BitmapDescriptorFactory are uninitialised and fused location fails.
// These Robolectric shadows (named in src/test/resources/robolectric.properties) answer getMapAsync on
// the main thread with a GoogleMap that records the calls the app makes, show a plain view in the map
// fragment, and answer lastLocation from Android's LocationManager (GPS provider). Nothing is rendered.
package ge.pickuper.lemondo.courier.stubs.gms

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.UiSettings
import com.google.android.gms.maps.internal.IUiSettingsDelegate
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.tasks.Tasks
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.lang.reflect.Proxy

/** What a CameraUpdate asks for: a target (and zoom), or bounds to fit. */
data class CameraMove(val target: LatLng? = null, val zoom: Float? = null, val bounds: LatLngBounds? = null)

/** What a BitmapDescriptor shows: a bitmap or a drawable resource. */
data class IconSource(val bitmap: Bitmap? = null, val resourceId: Int? = null)

val BitmapDescriptor.source: IconSource get() = ObjectWrapper.unwrap(zza())

private val CameraUpdate.move: CameraMove get() = ObjectWrapper.unwrap(zza())

/** What the stand-in recorded for this map. */
val GoogleMap.recorded: ShadowGoogleMap get() = Shadow.extract(this)

/** The map this fragment's getMapAsync answers with. */
val SupportMapFragment.map: GoogleMap get() = Shadow.extract<ShadowSupportMapFragment>(this).map

@Implements(SupportMapFragment::class)
class ShadowSupportMapFragment {
    val map: GoogleMap by lazy { Shadow.newInstanceOf(GoogleMap::class.java) }

    @Implementation
    fun getMapAsync(callback: OnMapReadyCallback) {
        Handler(Looper.getMainLooper()).post { callback.onMapReady(map) }
    }

    @Implementation
    fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)
}

@Implements(GoogleMap::class)
class ShadowGoogleMap {
    /** Markers on the map, oldest first; clear() removes them. */
    val markers = mutableListOf<MarkerOptions>()
    /** Polylines on the map, oldest first; clear() removes them. */
    val polylines = mutableListOf<PolylineOptions>()
    /** Every moveCamera and animateCamera, oldest first. */
    val cameraMoves = mutableListOf<CameraMove>()
    var clears = 0
    /** The map's and its UiSettings' switches as last set, e.g. "MyLocationEnabled" or "CompassEnabled". */
    val settings = mutableMapOf<String, Boolean>()

    private val ui: UiSettings by lazy {
        val delegate = Proxy.newProxyInstance(IUiSettingsDelegate::class.java.classLoader, arrayOf(IUiSettingsDelegate::class.java)) { _, m, args ->
            when {
                m.name.startsWith("set") -> { settings[m.name.removePrefix("set")] = args[0] as Boolean; null }
                m.name.startsWith("is") -> settings[m.name.removePrefix("is")] ?: false
                else -> throw UnsupportedOperationException(m.name)
            }
        }
        ReflectionHelpers.callConstructor(UiSettings::class.java, ClassParameter.from(IUiSettingsDelegate::class.java, delegate))
    }

    @Implementation
    fun addMarker(options: MarkerOptions): Marker { markers += options; return Shadow.newInstanceOf(Marker::class.java) }

    @Implementation
    fun addPolyline(options: PolylineOptions): Polyline { polylines += options; return Shadow.newInstanceOf(Polyline::class.java) }

    @Implementation
    fun moveCamera(update: CameraUpdate) { cameraMoves += update.move }

    @Implementation
    fun animateCamera(update: CameraUpdate) { cameraMoves += update.move }

    @Implementation
    fun clear() { markers.clear(); polylines.clear(); clears++ }

    @Implementation
    fun getUiSettings(): UiSettings = ui

    @Implementation
    fun setMyLocationEnabled(enabled: Boolean) { settings["MyLocationEnabled"] = enabled }

    @Implementation
    fun setIndoorEnabled(enabled: Boolean): Boolean { settings["IndoorEnabled"] = enabled; return true }

    @Implementation
    fun setBuildingsEnabled(enabled: Boolean) { settings["BuildingsEnabled"] = enabled }
}

@Implements(CameraUpdateFactory::class)
class ShadowCameraUpdateFactory {
    companion object {
        private fun update(move: CameraMove): CameraUpdate =
            ReflectionHelpers.callConstructor(CameraUpdate::class.java, ClassParameter.from(IObjectWrapper::class.java, ObjectWrapper.wrap(move)))

        @JvmStatic @Implementation
        fun newCameraPosition(position: CameraPosition): CameraUpdate = update(CameraMove(position.target, position.zoom))

        @JvmStatic @Implementation
        fun newLatLngZoom(target: LatLng, zoom: Float): CameraUpdate = update(CameraMove(target, zoom))

        @JvmStatic @Implementation
        fun newLatLngBounds(bounds: LatLngBounds, width: Int, height: Int, padding: Int): CameraUpdate = update(CameraMove(bounds = bounds))
    }
}

@Implements(BitmapDescriptorFactory::class)
class ShadowBitmapDescriptorFactory {
    companion object {
        @JvmStatic @Implementation
        fun fromBitmap(bitmap: Bitmap): BitmapDescriptor = BitmapDescriptor(ObjectWrapper.wrap(IconSource(bitmap = bitmap)))

        @JvmStatic @Implementation
        fun fromResource(resourceId: Int): BitmapDescriptor = BitmapDescriptor(ObjectWrapper.wrap(IconSource(resourceId = resourceId)))
    }
}

@Implements(LocationServices::class)
class ShadowLocationServices {
    companion object {
        /** A client whose lastLocation is the LocationManager's last known GPS location (null when none). */
        @JvmStatic @Implementation
        fun getFusedLocationProviderClient(activity: Activity): FusedLocationProviderClient =
            Proxy.newProxyInstance(FusedLocationProviderClient::class.java.classLoader, arrayOf(FusedLocationProviderClient::class.java)) { _, m, _ ->
                if (m.name != "getLastLocation") throw UnsupportedOperationException(m.name)
                val locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                Tasks.forResult(locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER))
            } as FusedLocationProviderClient
    }
}
