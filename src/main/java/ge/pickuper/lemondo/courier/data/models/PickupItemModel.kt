/*
 * Carries one pickup stop's address, coordinates, quantity, schedule, building details and contact
 * phone, and packs them into an Android Parcel so the stop can move between components. The
 * secondary constructor reads the fields back in exactly the order writeToParcel writes them.
 * CREATOR is where the platform turns to rebuild instances.
 */
package ge.pickuper.lemondo.courier.data.models

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

/**
 * Only pickedUp is a var, so the done flag can be flipped in place while every other field stays
 * fixed.
 */
data class PickupItemModel(val pickupId: Int, val addressId: Int, val addressName: String, val latitude: Double, val longitude: Double, val quantity: Int, val pickupType: String, val pickupDate: Date, var pickedUp: Boolean, val isPrivateHouse: Boolean, val entrance: Int, val floor: Int, val flat: Int, val buildingNumber: String?, val entranceInstructions: String, val additionalInstructions: String?, val userPhoneNumber: String): Parcelable {
    /**
     * Each read must match writeToParcel position by position, or every later field shifts.
     * Strings read with !! throw if a null was written, while buildingNumber and
     * additionalInstructions may come back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readSerializable() as Date,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!
    ) {
    }

    /**
     * Booleans are written as 1 or 0, and the Date is written as a Serializable.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(pickupId)
        parcel.writeInt(addressId)
        parcel.writeString(addressName)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeInt(quantity)
        parcel.writeString(pickupType)
        parcel.writeSerializable(pickupDate)
        parcel.writeInt(if (pickedUp) 1 else 0)
        parcel.writeInt(if (isPrivateHouse) 1 else 0)
        parcel.writeInt(entrance)
        parcel.writeInt(floor)
        parcel.writeInt(flat)
        parcel.writeString(buildingNumber)
        parcel.writeString(entranceInstructions)
        parcel.writeString(additionalInstructions)
        parcel.writeString(userPhoneNumber)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PickupItemModel> {
            override fun createFromParcel(parcel: Parcel): PickupItemModel {
                return PickupItemModel(parcel)
            }

            override fun newArray(size: Int): Array<PickupItemModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
