/*
 * Decodes a known polyline and compares latitude and longitude pairs with the expected points.
 * Exact Double equality works because decode divides a whole number by 1e5, which rounds to the
 * same double as the decimal literal.
 */
package ge.pickuper.lemondo.courier.presentation.helper

import ge.pickuper.lemondo.courier.data.models.map.DirectionResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MapHelperTest {

    @Test
    fun decodeReadsAnEncodedPolyline() {
        // The example of Google's encoded polyline format description.
        val points = DirectionResponse.Polyline("_p~iF~ps|U_ulLnnqC_mqNvxq`@").decode()
        assertEquals(listOf(38.5 to -120.2, 40.7 to -120.95, 43.252 to -126.453),
            points.map { it.latitude to it.longitude })
    }
}
