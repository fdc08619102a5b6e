package ge.pickuper.lemondo.courier.presentation.helper

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.widget.EditText
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * The typed text without surrounding spaces.
 */
val EditText.content: String
    get() = text.toString().trim()

/**
 * Shows message with one button; the button says positiveText (OK when null) and runs onPositive.
 */
fun showSimpleDialog(context: Context, message: String, title: String?, positiveText: String?, onPositive: (() -> Unit)?) {
    AlertDialog.Builder(context)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(positiveText ?: context.getString(android.R.string.ok)) { _, _ -> onPositive?.invoke() }
        .show()
}

private val locationPermissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

/**
 * True when location may be read; otherwise asks for it, and the answer arrives in the activity's
 * onRequestPermissionsResult under requestCode.
 */
fun checkPermissions(activity: Activity, requestCode: Int): Boolean {
    if (locationPermissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) return true
    ActivityCompat.requestPermissions(activity, locationPermissions, requestCode)
    return false
}

fun Context.openDialer(phoneNumber: String) {
    startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")))
}
