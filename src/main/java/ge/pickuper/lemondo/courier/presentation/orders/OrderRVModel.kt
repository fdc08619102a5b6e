/*
 * Holds a pickup together with the day it is scheduled for.
 */
package ge.pickuper.lemondo.courier.presentation.orders

import ge.pickuper.lemondo.courier.data.models.PickupModel
import java.util.Date

class OrderRVModel(val pickupModel: PickupModel, val pickupDay: Date)
