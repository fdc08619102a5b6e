package ge.pickuper.lemondo.courier.data.models.map

/**
 * The part of a Directions answer that drawRoutes reads: routes, their legs and steps, and each
 * step's polyline in the encoded-polyline format.
 */
class DirectionResponse(val routes: List<Route?>?) {
    class Route(val legs: List<Leg?>?)
    class Leg(val steps: List<Step?>?)
    class Step(val polyline: Polyline?)
    class Polyline(val points: String?)
}
