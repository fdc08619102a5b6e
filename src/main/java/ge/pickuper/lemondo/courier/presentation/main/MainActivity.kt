/*
 * Shows a seven-day date strip starting today, a list of morning and evening square cards, and a
 * map overlay that opens over them. Tapping a day highlights it and stores its Calendar both here
 * and in the adapter. A card's callback opens the map and places one numbered marker per square
 * that still has cargo to pick up on that date, plus a marker at the user's last known location,
 * then zooms to fit them. The presenter is attached only after the views exist, and it pushes data
 * back through updateUserSquare, loadUserBitmap and setRefresh. gMap and userBitmap are both
 * filled asynchronously and stay null until their callbacks run.
 */
package ge.pickuper.lemondo.courier.presentation.main

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.forEach
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

import ge.pickuper.lemondo.courier.R
import ge.pickuper.lemondo.courier.data.models.UserSquareModel
import ge.pickuper.lemondo.courier.presentation.base.BaseActivity
import ge.pickuper.lemondo.courier.presentation.custom.SpaceItemDecoration
import ge.pickuper.lemondo.courier.presentation.helper.checkPermissions
import ge.pickuper.lemondo.courier.presentation.helper.getUserMarkerBitmapFromView
import ge.pickuper.lemondo.courier.presentation.helper.zoomRoute
import ge.pickuper.lemondo.courier.presentation.profile.ProfileActivity

import kotlinx.android.synthetic.main.activity_main.*
import kotlinx.android.synthetic.main.layout_day_item.view.*
import kotlinx.android.synthetic.main.layout_group_marker.view.*

import java.util.ArrayList
import java.util.Calendar

class MainActivity: BaseActivity<MainPresenter>(), MainView {

    companion object {
        fun start(context: Context) {
            // NEW_TASK with CLEAR_TASK removes any existing activities in the task, so this screen
            // becomes the root and Back from it leaves the app.
            val intent = Intent(context, MainActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            context.startActivity(intent)
        }
    }

    /**
     * Set only in the getMapAsync callback; every use goes through ?., so marker calls made before
     * the map is ready are silently skipped.
     */
    var gMap: GoogleMap? = null
    /**
     * Written by the Glide target in loadUserBitmap and read when the user marker is built, so a
     * marker drawn before the image arrives gets whatever value is here at that moment.
     */
    var userBitmap: Bitmap? = null
    /**
     * Starts as the current moment and is later replaced by the Calendar stored in the tapped
     * day's tag.
     */
    var selectedDate: Calendar = Calendar.getInstance()

    /**
     * Seeded with two placeholder rows, Morning and Evening. The lambda receives a Boolean from
     * the adapter and draws that half of the day's pickups on the map, but only when
     * checkPermissions returns true.
     */
    private val adapter: UserSquaresAdapter = UserSquaresAdapter(
        mutableListOf(
            UserSquareRVModel("", -1, arrayListOf(), "Morning"),
            UserSquareRVModel("", -1, arrayListOf(), "Evening")
        )
    ) { isMorning ->
        if (checkPermissions(this@MainActivity, 1000)) {
            layoutMap.visibility = View.VISIBLE
            // Clearing first keeps markers from an earlier opening or from the other half of the
            // day from piling up.
            gMap?.clear()

            //Add a marker for every square with cargo not picked up yet
            val zoomLatLngs: ArrayList<LatLng> = arrayListOf()
            if (isMorning) {
                presenter.userSquares.forEach {
                    // The inner it shadows the square and refers to a pickup. For example,
                    // unpicked morning pickups with quantities 3 and 2 produce one marker labelled
                    // 5, placed at the first pickup's coordinates.
                    val cargo = it.getMorningFilteredPickups(selectedDate).filter { !it.pickedUp }
                    if (cargo.isNotEmpty()) {
                        val bitmap = getGroupMarkerBitmapFromView(cargo.sumBy { it.quantity })
                        zoomLatLngs.add(LatLng(cargo[0].latitude, cargo[0].longitude))
                        gMap?.addMarker(MarkerOptions().position(LatLng(cargo[0].latitude, cargo[0].longitude))
                            .icon(BitmapDescriptorFactory.fromBitmap(bitmap)))
                    }
                }
                tvMapTitle.text = getString(R.string.morning_pickups)
            } else {
                presenter.userSquares.forEach {
                    val cargo = it.getNightFilteredPickups(selectedDate).filter { !it.pickedUp }
                    if (cargo.isNotEmpty()) {
                        val bitmap = getGroupMarkerBitmapFromView(cargo.sumBy { it.quantity })
                        zoomLatLngs.add(LatLng(cargo[0].latitude, cargo[0].longitude))
                        gMap?.addMarker(MarkerOptions().position(LatLng(cargo[0].latitude, cargo[0].longitude))
                            .icon(BitmapDescriptorFactory.fromBitmap(bitmap)))
                    }
                }
                tvMapTitle.text = getString(R.string.night_pickups)
            }

            //Add user marker
            LocationServices.getFusedLocationProviderClient(this@MainActivity)?.lastLocation?.addOnSuccessListener {
                // lastLocation can succeed with null when no fix is cached; the toast is shown and
                // the zoom then covers only the square markers.
                if (it != null) {
                    zoomLatLngs.add(LatLng(it.latitude, it.longitude))
                    gMap?.addMarker(MarkerOptions().position(LatLng(it.latitude, it.longitude))
                        .icon(BitmapDescriptorFactory.fromBitmap(getUserMarkerBitmapFromView(userBitmap, this@MainActivity))))
                } else {
                    Toast.makeText(this@MainActivity, R.string.cant_get_location, Toast.LENGTH_SHORT).show()
                }
                gMap?.run {
                    zoomRoute(zoomLatLngs, this@MainActivity)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        initViews()
        presenter.attach(this)
    }

    private fun initViews() {
        //Init calendar
        for (i in 0..6) {
            val dayLayout = LayoutInflater.from(this).inflate(R.layout.layout_day_item, layoutCalendar, false)
            val calendar = Calendar.getInstance()
            // add() rolls over month and year ends, so a start on the 30th of a 31-day month
            // yields 30, 31, 1, 2, and so on.
            calendar.add(Calendar.DAY_OF_MONTH, i)
            dayLayout.tvDate.text = calendar[Calendar.DAY_OF_MONTH].toString()
            dayLayout.tvDay.text = if (i == 0) {
                setSelectedDay(dayLayout)
                getString(R.string.today)
            } else {
                // DAY_OF_WEEK runs from Calendar.SUNDAY (1) to SATURDAY (7), so the else branch is
                // not reached.
                when(calendar[Calendar.DAY_OF_WEEK]) {
                    1 -> getString(R.string.sun)
                    2 -> getString(R.string.mon)
                    3 -> getString(R.string.tue)
                    4 -> getString(R.string.wed)
                    5 -> getString(R.string.thu)
                    6 -> getString(R.string.fri)
                    7 -> getString(R.string.sat)
                    else -> getString(R.string.sun)
                }
            }
            // The tag keeps this day's Calendar, including the time of inflation, for the click
            // listener to read back.
            dayLayout.tag = calendar
            dayLayout.setOnClickListener {
                // Resets every day view before highlighting the tapped one, so only one stays
                // selected.
                layoutCalendar.forEach { child ->
                    setDefaultDay(child)
                }
                setSelectedDay(it)
                selectedDate = it.tag as Calendar
                adapter.setSelectedDate(it.tag as Calendar)
            }
            layoutCalendar.addView(dayLayout)
        }
        //Init squares
        rvSquares.layoutManager = LinearLayoutManager(this)
        rvSquares.adapter = adapter
        rvSquares.addItemDecoration(SpaceItemDecoration(this, R.dimen.square_space_horizontal_margin, R.dimen.square_space_horizontal_margin, R.dimen.square_space_vertival_margin, null))
        //Disable item animation to prevent blinking when item changes
        (rvSquares.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        ivProfile.setOnClickListener {
            ProfileActivity.start(this)
        }

        // The cast throws if the layout holds no SupportMapFragment with this id.
        val map = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        map.getMapAsync {
            gMap = it
        }

        //Swipe to refresh
        layoutSwipe.setOnRefreshListener {
            // The spinner stays visible until the presenter calls setRefresh(false).
            presenter.getData()
        }
    }

    /**
     * Reverts a day view to the unselected style and undoes each change that setSelectedDay makes.
     */
    private fun setDefaultDay(view: View) {
        view.ivCargo.visibility = View.GONE
        view.tvDate.setTextColor(ContextCompat.getColor(this, R.color.spectra))
        view.tvDay.setTextColor(ContextCompat.getColor(this, R.color.spectra))
        view.tvDay.typeface = ResourcesCompat.getFont(this, R.font.gilroy_medium)
    }

    private fun setSelectedDay(view: View) {
        view.ivCargo.visibility = View.VISIBLE
        view.tvDate.setTextColor(ContextCompat.getColor(this, R.color.mountain_meadow))
        view.tvDay.setTextColor(ContextCompat.getColor(this, R.color.mountain_meadow))
        view.tvDay.typeface = ResourcesCompat.getFont(this, R.font.gilroy_bold)
    }

    /**
     * While the map overlay is open, Back closes only the overlay and keeps the activity.
     */
    override fun onBackPressed() {
        if (layoutMap.visibility == View.VISIBLE)
            layoutMap.visibility = View.GONE
        else
            super.onBackPressed()
    }

    override fun populateUserSquares(userSquares: List<UserSquareModel>) {

    }

    override fun updateUserSquare(userSquareModel: UserSquareModel) {
        // Rows arrive one square at a time from the presenter and are handed straight to the
        // adapter.
        adapter.addUserSquare(userSquareModel)
    }

    /**
     * The circle-cropped image is kept as a Bitmap for the user map marker and is not placed in
     * any view.
     */
    override fun loadUserBitmap(userImgUrl: String) {
        Glide.with(this)
            .asBitmap()
            .load(userImgUrl)
            .placeholder(R.drawable.ic_user_default)
            .apply(RequestOptions().circleCrop())
            .into(object : CustomTarget<Bitmap>(){
                // Glide calls this when the target is cleared, so the reference is dropped before
                // the bitmap can be reused.
                override fun onLoadCleared(placeholder: Drawable?) {
                    userBitmap = null
                }

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    userBitmap = resource
                }

            })
    }

    override fun setRefresh(refresh: Boolean) {
        layoutSwipe.isRefreshing = refresh
    }

    /**
     * Closes the map overlay, with the same effect as Back while the map is visible.
     */
    fun onCloseMapClicked(view: View) {
        layoutMap.visibility = View.GONE
    }

    override fun onDestroy() {
        super.onDestroy()
        userBitmap = null
    }

    /**
     * Renders the group-marker layout off screen with the given number and returns it as a bitmap
     * for a map marker icon.
     */
    private fun getGroupMarkerBitmapFromView(quantity: Int): Bitmap {
        //Inflate marker custom view
        val customMarkerView = LayoutInflater.from(this).inflate(R.layout.layout_group_marker, null)

        customMarkerView.tvCircleQuantity.text = quantity.toString()
        // UNSPECIFIED lets the view take its wrap-content size, and layout() then gives it bounds
        // so draw() has an area to paint.
        customMarkerView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        customMarkerView.layout(0, 0, customMarkerView.measuredWidth, customMarkerView.measuredHeight)

        //Convet custom view to bitmap
        customMarkerView.buildDrawingCache()
        // The bitmap matches the measured size exactly, so the marker icon is as large as the
        // laid-out view.
        val returnedBitmap = Bitmap.createBitmap(customMarkerView.measuredWidth, customMarkerView.measuredHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(returnedBitmap)
        canvas.drawColor(Color.WHITE, PorterDuff.Mode.SRC_IN)
        val drawable = customMarkerView.background
        // The background is drawn onto the canvas before the view's own content.
        drawable?.draw(canvas)
        customMarkerView.draw(canvas)
        return returnedBitmap
    }
}
