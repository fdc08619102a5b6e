/*
 * Binds a mixed list of pickups into a RecyclerView, where each null entry becomes a separator row
 * and each non-null entry becomes a pickup card. getItemViewType picks the layout from nullness,
 * onCreateViewHolder inflates the matching holder, and onBindViewHolder styles and fills only the
 * card rows. Card holders route taps back through the list: the checkbox reports an item not yet
 * picked up to the callback passed in, and a tap on the card opens the details screen for that
 * item.
 */
package ge.pickuper.lemondo.courier.presentation.pickup_items

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import ge.pickuper.lemondo.courier.R
import ge.pickuper.lemondo.courier.data.models.PickupItemModel
import ge.pickuper.lemondo.courier.presentation.pickup_items.details.PickupDetailsActivity

class PickupItemsAdapter(private val pickups: List<PickupItemModel?>, private val onCheckListener: (PickupItemModel) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than the card type falls through to the separator layout.
        return if (viewType == SQUARE_VIEW_TYPE) {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.layout_pickup_item, parent, false)
            PickupItemsViewHolder(view)
        } else {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.layout_separator_pickup, parent, false)
            SeparatorViewHolder(view)
        }
    }

    override fun getItemCount(): Int {
        return pickups.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Separator rows need no binding, so only card rows are filled here.
        if (getItemViewType(position) == SQUARE_VIEW_TYPE) {
            val textColor: Int
                // The text color is chosen once here: a morning pickup or any picked-up item gets
                // the morning background with big_stone text, and every other item gets the night
                // background with white text.
                if (pickups[position]?.pickupType == "Morning" || pickups[position]?.pickedUp == true) {
                    holder.itemView.setBackgroundResource(R.drawable.bg_item_square_morning)
                    textColor = ContextCompat.getColor(holder.itemView.context, R.color.big_stone)
                } else {
                    holder.itemView.setBackgroundResource(R.drawable.bg_item_square_night)
                    textColor = ContextCompat.getColor(holder.itemView.context, R.color.white)
                }

                // Picked-up items then swap only the background for the checked drawable, and
                // their text keeps big_stone from the branch above; a Night pickup that is picked
                // up ends with the checked background and dark text.
                if (pickups[position]?.pickedUp == true) {
                    holder.itemView.setBackgroundResource(R.drawable.bg_item_pickup_checked)
                }

                holder.itemView.findViewById<TextView>(R.id.tvAddress).setTextColor(textColor)
                holder.itemView.findViewById<TextView>(R.id.tvQuantity).setTextColor(textColor)
                holder.itemView.findViewById<TextView>(R.id.tvEntrance).setTextColor(textColor)
                holder.itemView.findViewById<TextView>(R.id.tvFloor).setTextColor(textColor)
                holder.itemView.findViewById<TextView>(R.id.tvFlat).setTextColor(textColor)

                holder.itemView.findViewById<TextView>(R.id.tvAddress).text = pickups[position]?.addressName
                holder.itemView.findViewById<TextView>(R.id.tvQuantity).text = "${pickups[position]?.quantity}"
                holder.itemView.findViewById<TextView>(R.id.tvEntrance).text =
                    holder.itemView.context.getString(R.string.entrance_, pickups[position]?.entrance.toString())
                holder.itemView.findViewById<TextView>(R.id.tvFloor).text =
                    holder.itemView.context.getString(R.string.floor_, pickups[position]?.floor.toString())
                holder.itemView.findViewById<TextView>(R.id.tvFlat).text =
                    holder.itemView.context.getString(R.string.flat_, pickups[position]?.flat.toString())
            holder.itemView.findViewById<TextView>(R.id.tvBuilding).text =
                holder.itemView.context.getString(R.string.building_, pickups[position]?.buildingNumber)
                holder.itemView.findViewById<TextView>(R.id.tvId).text = "#${pickups[position]?.pickupId}"
                holder.itemView.findViewById<ImageView>(R.id.checkbox)
                    .setImageResource(if (pickups[position]?.pickedUp == true) R.drawable.bg_check_box_checked else R.drawable.bg_check_box_unchecked)
                // Enabled only when pickedUp is exactly false, so a null pickedUp leaves the
                // checkbox disabled and also ignored by the click handler.
                holder.itemView.findViewById<ImageView>(R.id.checkbox).isEnabled = pickups[position]?.pickedUp == false
            // INVISIBLE hides the flat field for private houses but keeps its space, and the else
            // branch resets it because a recycled view may arrive hidden.
            if (pickups[position]?.isPrivateHouse == true) {
                holder.itemView.findViewById<LinearLayout>(R.id.layoutFlat).visibility = View.INVISIBLE
            } else {
                holder.itemView.findViewById<LinearLayout>(R.id.layoutFlat).visibility = View.VISIBLE
            }
        }
    }

    // A null entry in the list marks a separator row
    override fun getItemViewType(position: Int): Int {
        return if (pickups[position] == null) SEPARATOR_VIEW_TYPE else SQUARE_VIEW_TYPE
    }

    /**
     * Listeners are set once per holder and look up the item at adapterPosition when tapped, so
     * they act on the row the holder is bound to at that moment.
     */
    inner class PickupItemsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            itemView.findViewById<ImageView>(R.id.checkbox).setOnClickListener {
                // Only items whose pickedUp is false reach the callback.
                if (pickups[adapterPosition]?.pickedUp == false)
                    onCheckListener.invoke(pickups[adapterPosition]!!)
            }

            itemView.setOnClickListener {
                PickupDetailsActivity.start(itemView.context, pickups[adapterPosition]!!)
            }
        }
    }

    inner class SeparatorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    companion object {
        private const val SQUARE_VIEW_TYPE = 0
        private const val SEPARATOR_VIEW_TYPE = 1
    }
}
