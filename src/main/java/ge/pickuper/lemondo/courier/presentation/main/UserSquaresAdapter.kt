/*
 * Shows a courier's pickup squares as a RecyclerView list split into a Morning section and an
 * Evening section, each opened by a header row whose squareId is -1. The list is the caller's
 * mutable userSquares, which the adapter reads when binding and edits in addUserSquare. Because
 * addSquare looks for an existing row of the same type, a section's header must already be in the
 * list before squares are added to it. Tapping a square row opens PickupItemsActivity for that
 * row, tapping a header's map view reports its section through onMapClicked, and setSelectedDate
 * hands a date to every row and rebinds them all.
 */
package ge.pickuper.lemondo.courier.presentation.main

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ge.pickuper.lemondo.courier.R
import ge.pickuper.lemondo.courier.data.models.PickupItemModel
import ge.pickuper.lemondo.courier.data.models.UserSquareModel
import ge.pickuper.lemondo.courier.presentation.pickup_items.PickupItemsActivity
import java.util.ArrayList
import java.util.Calendar

class UserSquaresAdapter(
    val userSquares: MutableList<UserSquareRVModel>,
    val onMapClicked: (morning: Boolean) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The view type comes from getItemViewType: 0 inflates a square card, and any other value
     * inflates a section header.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            0 -> UserSquareViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_item_square, parent, false))
            else -> TimeViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_item_time, parent, false))
        }

    override fun getItemCount(): Int = userSquares.size


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            0 -> {
                // Only the exact string "Morning" gets the light background with dark text. Every
                // other type, "Evening" included, gets the night background with white text. Both
                // branches set all four colours, so a recycled holder never keeps the previous
                // row's style.
                if (userSquares[position].type == "Morning") {
                    holder.itemView.findViewById<ConstraintLayout>(R.id.layoutRoot)
                        .setBackgroundResource(R.drawable.bg_item_square_morning)
                    holder.itemView.findViewById<TextView>(R.id.tvQuantity)
                        .setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.ebony_clay))
                    holder.itemView.findViewById<TextView>(R.id.tvTotalHouse)
                        .setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.ebony_clay))
                    holder.itemView.findViewById<TextView>(R.id.tvDash)
                        .setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.ebony_clay))
                    holder.itemView.findViewById<TextView>(R.id.tvSquareName)
                        .setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.ebony_clay))
                } else {
                    holder.itemView.findViewById<ConstraintLayout>(R.id.layoutRoot)
                        .setBackgroundResource(R.drawable.bg_item_square_night)
                    holder.itemView.findViewById<TextView>(R.id.tvQuantity)
                        .setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.white))
                    holder.itemView.findViewById<TextView>(R.id.tvTotalHouse)
                        .setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.white))
                    holder.itemView.findViewById<TextView>(R.id.tvDash)
                        .setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.white))
                    holder.itemView.findViewById<TextView>(R.id.tvSquareName)
                        .setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.white))
                }

                holder.itemView.findViewById<TextView>(R.id.tvSquareName).text = userSquares[position].squareName
                // Sum of the filtered pickups' quantities: for example, three pickups with
                // quantities 2, 1 and 4 show 7.
                holder.itemView.findViewById<TextView>(R.id.tvQuantity).text =
                    "${userSquares[position].filteredPickups.sumOf { it.quantity }}"


                // Number of filtered pickups, whatever their quantities.
                holder.itemView.findViewById<TextView>(R.id.tvTotalHouse).text =
                    "${userSquares[position].filteredPickups.size}"

                // Counts only the filtered pickups whose pickedUp flag is false.
                holder.itemView.findViewById<TextView>(R.id.tvDoneHouse).text =
                    "${userSquares[position].filteredPickups.filter { !it.pickedUp }.size}"
            }
            1 -> {
                holder.itemView.findViewById<TextView>(R.id.tvPickupTypeTime).text =
                    if (userSquares[position].type == "Morning") holder.itemView.context.getString(R.string.morning_pickups_time)
                    else holder.itemView.context.getString(R.string.night_pickups_time)

                // The branch sets the sun or moon icon on the TextView as a side effect, then
                // yields the label that is assigned to that same TextView.
                holder.itemView.findViewById<TextView>(R.id.tvPickupType).text =
                    if (userSquares[position].type == "Morning") {
                        holder.itemView.findViewById<TextView>(R.id.tvPickupType)
                            .setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_sun, 0, 0, 0)
                        holder.itemView.context.getString(R.string.morning_pickups)
                    } else {
                        holder.itemView.findViewById<TextView>(R.id.tvPickupType)
                            .setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_moon, 0, 0, 0)
                        holder.itemView.context.getString(R.string.night_pickups)
                    }
            }
        }

    }

    // A squareId of -1 marks a time header row
    override fun getItemViewType(position: Int): Int =
        if (userSquares[position].squareId == -1) 1
        else 0

    inner class UserSquareViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            itemView.setOnClickListener {
                // The row is read at click time through adapterPosition, so the listener follows
                // whatever the holder is currently bound to; header rows never open the activity.
                if (userSquares[adapterPosition].squareId != -1) {
                    PickupItemsActivity.start(
                        itemView.context,
                        userSquares[adapterPosition]
                    )
                }

            }
        }
    }

    inner class TimeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        init {
            itemView.findViewById<TextView>(R.id.tvMap).setOnClickListener {
                // The section is derived from the tapped header's type at click time.
                onMapClicked(userSquares[adapterPosition].type == "Morning")
            }
        }
    }


    /**
     * Merges one square into both sections. An empty morning or night list removes that square's
     * row from the section. A non-empty list either replaces the items of the existing row or
     * inserts a new row. Night items go into rows typed "Evening". Rows are matched by squareId
     * together with type, so one square can have one row in each section.
     */
    fun addUserSquare(userSquareModel: UserSquareModel) {
        if (userSquareModel.morningPickupItems.isEmpty()) {
            val square =
                userSquares.firstOrNull { it.squareId == userSquareModel.squareId && it.type == "Morning" }
            if (square != null) {
                userSquares.remove(square)
                notifyDataSetChanged()
            }
        } else {
            val square =
                userSquares.firstOrNull { it.squareId == userSquareModel.squareId && it.type == "Morning" }
            if (square != null) {
                // The existing row's list is cleared and refilled in place rather than the row
                // being replaced, so the row keeps its position.
                square.pickupItems.clear()
                square.pickupItems.addAll(userSquareModel.morningPickupItems)
                notifyDataSetChanged()
            } else {
                addSquare(
                    UserSquareRVModel(
                        userSquareModel.squareName,
                        userSquareModel.squareId,
                        ArrayList<PickupItemModel>().also { it.addAll(userSquareModel.morningPickupItems) },
                        "Morning"
                    )
                )
            }
        }

        if (userSquareModel.nightPickupItems.isEmpty()) {
            // The evening half repeats the morning steps independently, so both sections are
            // updated by every call.
            val square =
                userSquares.firstOrNull { it.squareId == userSquareModel.squareId && it.type == "Evening" }
            if (square != null) {
                userSquares.remove(square)
                notifyDataSetChanged()
            }
        } else {
            val square =
                userSquares.firstOrNull { it.squareId == userSquareModel.squareId && it.type == "Evening" }
            if (square != null) {
                square.pickupItems.clear()
                square.pickupItems.addAll(userSquareModel.nightPickupItems)
                notifyDataSetChanged()
            } else {
                addSquare(
                    UserSquareRVModel(
                        userSquareModel.squareName,
                        userSquareModel.squareId,
                        ArrayList<PickupItemModel>().also { it.addAll(userSquareModel.nightPickupItems) },
                        "Evening"
                    )
                )
            }
        }

    }


    // Inserts the square into its type section, ordered by squareId
    private fun addSquare(squareRVModel: UserSquareRVModel) {
        // Precondition: the list holds at least one row of the new row's type, normally its
        // header. Without one, the first loop runs past the end and throws
        // IndexOutOfBoundsException.
        var pos = 0
        while (userSquares[pos].type != squareRVModel.type) {
            pos++
        }
        // Example: with [Morning header(-1), 3, 7, Evening header(-1)], inserting Morning id 5
        // passes -1 and 3 and stops at 7, so it goes in at index 2. Inserting id 9 passes 7,
        // reaches the Evening header, breaks and goes in at index 3, the end of the Morning
        // section.
        while (userSquares[pos].squareId < squareRVModel.squareId) {
            pos++
            if (pos == userSquares.size || userSquares[pos].type != squareRVModel.type) break
        }
        // pos reaches size only when the section is the last one in the list, and then the row is
        // appended.
        if (pos >= userSquares.size) {
            userSquares.add(squareRVModel)
        } else {
            userSquares.add(pos, squareRVModel)
        }
        // In both branches pos is the index the new row now occupies, so a single insertion notice
        // matches the change.
        notifyItemInserted(pos)
    }

    /**
     * Passes the given Calendar to every row, headers included, and notifies each position so
     * every row is bound again through onBindViewHolder.
     */
    fun setSelectedDate(selectedDate: Calendar) {
        for (i in 0 until userSquares.size) {
            userSquares[i].selectedDate = selectedDate
            notifyItemChanged(i)
        }
    }
}
