/*
 * Pairs a list of pickups with a single pickup date.
 */
package ge.pickuper.lemondo.courier.data.models

import java.util.Date

class PickupsWithDateModel(val pickups: List<PickupModel>, val pickupDate: Date) {
}
