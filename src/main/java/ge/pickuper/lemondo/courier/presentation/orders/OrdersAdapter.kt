/*
 * Binds pickup items to order rows. It inserts a date header wherever the calendar day changes
 * from the row above. Each row is coloured by its type and pickup state, and shows the address,
 * quantity, entrance, floor, flat and id. Tapping a row opens PickupDetailsActivity for that item.
 * Headers only group correctly when same-day items sit next to each other, which the presenter's
 * date sort makes sure of.
 */
package ge.pickuper.lemondo.courier.presentation.orders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ge.pickuper.lemondo.courier.R
import ge.pickuper.lemondo.courier.data.models.PickupItemModel
import ge.pickuper.lemondo.courier.presentation.pickup_items.details.PickupDetailsActivity
import kotlinx.android.synthetic.main.layout_item_order.view.*
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class OrdersAdapter(val pickups: List<PickupItemModel>) : RecyclerView.Adapter<OrdersAdapter.OrderViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_item_order, parent, false)
        return OrderViewHolder(view)
    }

    override fun getItemCount(): Int {
        return pickups.size
    }

    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        // Holders are recycled, so the header must be hidden first; otherwise a header from an
        // earlier binding would stay visible.
        holder.itemView.tvDate.visibility = View.GONE
        // The first row always gets a header, and any later row gets one only when its day differs
        // from the row before. For example, with Mar 5 10:00, Mar 5 08:00 and Mar 4, headers
        // appear at positions 0 and 2.
        if (position == 0 || !dateEqual(pickups[position].pickupDate, pickups[position - 1].pickupDate)) {
            holder.itemView.tvDate.visibility = View.VISIBLE
            holder.itemView.tvDate.text = SimpleDateFormat("MMMM dd", Locale.getDefault()).format(pickups[position].pickupDate)
        }

        var color: Int

        // Morning items and any item already picked up use the morning background with big_stone
        // text. Every other item gets the night background with white text.
        if (pickups[position].pickupType == "Morning" || pickups[position].pickedUp) {
            holder.itemView.layoutOrderRoot.setBackgroundResource(R.drawable.bg_item_square_morning)
            color = ContextCompat.getColor(holder.itemView.context, R.color.big_stone)
        } else {
            holder.itemView.layoutOrderRoot.setBackgroundResource(R.drawable.bg_item_square_night)
            color = ContextCompat.getColor(holder.itemView.context, R.color.white)
        }

        holder.itemView.tvAddress.setTextColor(color)
        holder.itemView.tvQuantity.setTextColor(color)
        holder.itemView.tvEntrance.setTextColor(color)
        holder.itemView.tvFloor.setTextColor(color)
        holder.itemView.tvFlat.setTextColor(color)

        holder.itemView.tvAddress.text = pickups[position].addressName
        holder.itemView.tvQuantity.text = pickups[position].quantity.toString()
        holder.itemView.tvEntrance.text = holder.itemView.context.getString(R.string.entrance_, pickups[position].entrance.toString())
        holder.itemView.tvFloor.text = holder.itemView.context.getString(R.string.floor_, pickups[position].floor.toString())
        holder.itemView.tvFlat.text = holder.itemView.context.getString(R.string.flat_, pickups[position].flat.toString())
        holder.itemView.tvId.text = "#${pickups[position].pickupId}"

        // Once an item is picked up, its checkbox shows the checked image and stops responding.
        holder.itemView.checkbox.isEnabled = !pickups[position].pickedUp
        holder.itemView.checkbox.setImageResource(if (pickups[position].pickedUp) R.drawable.bg_check_box_checked else R.drawable.bg_check_box_unchecked)

        // INVISIBLE hides the flat field for private houses but keeps its space, so the row layout
        // does not shift.
        if (pickups[position].isPrivateHouse)
            holder.itemView.layoutFlat.visibility = View.INVISIBLE
        else
            holder.itemView.layoutFlat.visibility = View.VISIBLE
    }

    /**
     * Compares only the day, month and year, as formatted in the default time zone, so two times
     * on the same day count as equal.
     */
    private fun dateEqual(date1: Date, date2: Date): Boolean =
            SimpleDateFormat("dd MM yyyy", Locale.getDefault()).format(date1) == SimpleDateFormat("dd MM yyyy", Locale.getDefault()).format(date2)

    inner class OrderViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

        init {
            // The listener is set once per holder and reads adapterPosition at tap time, so it
            // follows whatever item the holder is bound to. It is an inner class so that it can
            // reach pickups.
            itemView.setOnClickListener { PickupDetailsActivity.start(itemView.context, pickups[adapterPosition]) }
        }

    }

}
