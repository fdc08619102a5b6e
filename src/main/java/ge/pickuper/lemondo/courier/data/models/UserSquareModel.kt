/*
 * Holds one square's pickups, split into morning and night lists, and picks out the ones that fall
 * on a chosen calendar day. Both filters run the same year, month and day comparison over their
 * own list. Each returns a new list and leaves the stored mutable lists unchanged.
 */
package ge.pickuper.lemondo.courier.data.models

import java.util.Calendar

data class UserSquareModel(
    val squareName: String,
    val squareId: Int,
    var morningPickupItems: MutableList<PickupItemModel>,
    var nightPickupItems: MutableList<PickupItemModel>
) {

    /**
     * Each pickup's Date becomes a Calendar in the default time zone, and only year, month and day
     * are compared. Time of day is ignored, so a pickup at 23:30 on 5 March matches a selectedDate
     * of 5 March 08:00. If nothing matches, the result is an empty list.
     */
    fun getMorningFilteredPickups(selectedDate: Calendar): List<PickupItemModel> {
        return morningPickupItems.filter { pickupItem ->
            val pickupCalendar = Calendar.getInstance().apply { timeInMillis = pickupItem.pickupDate.time }
            selectedDate.get(Calendar.YEAR) == pickupCalendar.get(Calendar.YEAR) &&
                    selectedDate.get(Calendar.MONTH) == pickupCalendar.get(Calendar.MONTH) &&
                    selectedDate.get(Calendar.DAY_OF_MONTH) == pickupCalendar.get(Calendar.DAY_OF_MONTH)
        }
    }

    /**
     * Uses the same day match as the morning filter, applied to nightPickupItems.
     */
    fun getNightFilteredPickups(selectedDate: Calendar): List<PickupItemModel> {
        return nightPickupItems.filter { pickupItem ->
            val pickupCalendar = Calendar.getInstance().apply { timeInMillis = pickupItem.pickupDate.time }
            selectedDate.get(Calendar.YEAR) == pickupCalendar.get(Calendar.YEAR) &&
                    selectedDate.get(Calendar.MONTH) == pickupCalendar.get(Calendar.MONTH) &&
                    selectedDate.get(Calendar.DAY_OF_MONTH) == pickupCalendar.get(Calendar.DAY_OF_MONTH)
        }
    }
}
