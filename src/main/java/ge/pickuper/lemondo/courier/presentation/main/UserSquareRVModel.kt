/*
 * A Parcelable holder for one square's pickups, a type and a selected day, with filteredPickups
 * giving only that day's pickups. writeToParcel and createFromParcel must use the same field
 * order: name, id, pickup count followed by each pickup, type, then selectedDate as a
 * Serializable.
 */
package ge.pickuper.lemondo.courier.presentation.main

import android.os.Parcel
import android.os.Parcelable
import ge.pickuper.lemondo.courier.data.models.PickupItemModel
import java.util.Calendar

data class UserSquareRVModel(   val squareName: String,
                                val squareId: Int,
                                var pickupItems: MutableList<PickupItemModel>,
                                var type : String,
                                var selectedDate : Calendar = Calendar.getInstance()):Parcelable {

    // Pickups falling on the same calendar day as selectedDate
    val filteredPickups: List<PickupItemModel> get() {

        // The filter runs again on every read and compares only year, month and day in the default
        // time zone. For example, a pickup at 23:30 matches a selectedDate earlier on the same
        // date.
        return this.pickupItems.filter {
            val pickupCalendar = Calendar.getInstance()
            pickupCalendar.timeInMillis = it.pickupDate.time

            selectedDate.get(Calendar.YEAR) == pickupCalendar.get(Calendar.YEAR) && selectedDate.get(Calendar.MONTH) == pickupCalendar.get(Calendar.MONTH) && selectedDate.get(Calendar.DAY_OF_MONTH) == pickupCalendar.get(Calendar.DAY_OF_MONTH)
        }
    }



    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(squareName)
            writeInt(squareId)
            // The count comes before the items so that the reader knows how many pickups to read
            // back.
            writeInt(pickupItems.size)
            pickupItems.forEach {
                // Each pickup writes itself inline here, and createFromParcel reads it back with
                // PickupItemModel.CREATOR.
                it.writeToParcel(parcel,0)
            }
            writeString(type)
            // The Calendar is written as a Serializable and cast back to Calendar when read.
            writeSerializable(selectedDate)

        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserSquareRVModel> {
        override fun createFromParcel(parcel: Parcel): UserSquareRVModel {
            // Arguments are evaluated in order, which matches the write order. A null string read
            // from the parcel makes the !! throw.
            return UserSquareRVModel(
                parcel.readString()!!,
                parcel.readInt(),
                mutableListOf<PickupItemModel>().apply {
                    val count = parcel.readInt()
                    for (i in 0 until count) {
                        add(PickupItemModel.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readString()!!,
                parcel.readSerializable() as Calendar
            )
        }

        override fun newArray(size: Int): Array<UserSquareRVModel?> {
            return arrayOfNulls(size)
        }
    }

}
