package ge.pickuper.lemondo.courier.presentation.helper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import ge.pickuper.lemondo.courier.R
import ge.pickuper.lemondo.courier.data.models.map.DirectionResponse

/**
 * Moves the camera so every point is in view; a single point is shown at street zoom.
 */
fun GoogleMap.zoomRoute(latLngs: List<LatLng>, context: Context) {
    if (latLngs.isEmpty()) return
    if (latLngs.size == 1) {
        animateCamera(CameraUpdateFactory.newLatLngZoom(latLngs[0], 15f))
        return
    }
    val bounds = LatLngBounds.Builder().apply { latLngs.forEach { include(it) } }.build()
    val metrics = context.resources.displayMetrics
    animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, metrics.widthPixels, metrics.heightPixels, metrics.widthPixels / 6))
}

/**
 * The courier's marker: a round badge holding the user's picture, or the default avatar.
 */
fun getUserMarkerBitmapFromView(userBitmap: Bitmap?, context: Context): Bitmap {
    val size = (48 * context.resources.displayMetrics.density).toInt()
    val inset = size / 8
    val marker = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(marker)
    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = ContextCompat.getColor(context, R.color.mountain_meadow) }
    canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint)
    val inner = Rect(inset, inset, size - inset, size - inset)
    if (userBitmap != null) {
        canvas.drawBitmap(userBitmap, null, inner, paint)
    } else {
        ContextCompat.getDrawable(context, R.drawable.ic_user_default)?.apply { bounds = inner }?.draw(canvas)
    }
    return marker
}

/**
 * Decodes the encoded-polyline format: each coordinate is a zig-zag varint of 5-bit groups offset
 * by 63, as a delta from the previous point, in 1e-5 degrees.
 */
fun DirectionResponse.Polyline.decode(): List<LatLng> {
    val encoded = points.orEmpty()
    val result = ArrayList<LatLng>()
    var index = 0
    var lat = 0
    var lng = 0
    fun next(): Int {
        var shift = 0
        var value = 0
        var chunk: Int
        do {
            chunk = encoded[index++].code - 63
            value = value or ((chunk and 0x1f) shl shift)
            shift += 5
        } while (chunk >= 0x20)
        return if (value and 1 != 0) (value shr 1).inv() else value shr 1
    }
    while (index < encoded.length) {
        lat += next()
        lng += next()
        result.add(LatLng(lat / 1e5, lng / 1e5))
    }
    return result
}
