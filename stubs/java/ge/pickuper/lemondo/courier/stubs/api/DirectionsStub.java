// Stand-in for the Google Directions web service
// (https://maps.googleapis.com/maps/api/directions/json?origin=LAT,LNG&destination=LAT,LNG&...):
// answers with one route made of a straight line from origin to destination, a few evenly spaced
// points encoded with the encoded-polyline algorithm. Served over HTTPS by PickuperServer.
package ge.pickuper.lemondo.courier.stubs.api;

import static ge.pickuper.lemondo.courier.stubs.api.PickuperServer.json;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class DirectionsStub implements HttpHandler {

    private static final int POINTS = 5;             // origin, 3 in between, destination

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = PickuperServer.parseForm(exchange.getRequestURI().getRawQuery());
        double[] from = latLng(query.get("origin"));
        double[] to = latLng(query.get("destination"));
        JsonObject answer;
        if (from == null || to == null) {
            // An origin or destination given as an address or place name gets INVALID_REQUEST
            // here, where the Directions service would geocode it.
            answer = json("status", "INVALID_REQUEST", "routes", List.of(),
                    "error_message", "origin and destination must be given as LAT,LNG");
        } else {
            List<double[]> line = new ArrayList<>();
            for (int i = 0; i < POINTS; i++) {
                double t = i / (double) (POINTS - 1);
                line.add(new double[] {from[0] + (to[0] - from[0]) * t, from[1] + (to[1] - from[1]) * t});
            }
            JsonObject polyline = json("points", encode(line));
            // Each leg here has one step with only a polyline, without the distance, duration and
            // instructions the Directions service gives.
            JsonObject leg = json("steps", List.of(json("polyline", polyline)));
            answer = json("status", "OK", "routes", List.of(json("legs", List.of(leg), "overview_polyline", polyline)));
        }
        PickuperServer.log("directions " + query.get("origin") + " -> " + query.get("destination") + ": " + answer.get("status"));
        PickuperServer.send(exchange, exchange.getLocalAddress().getPort(), 200, answer);
        exchange.close();
    }

    /** The encoded-polyline algorithm: coordinates rounded to 1e-5, deltas, zig-zag, 5-bit chunks + 63. */
    static String encode(List<double[]> points) {
        StringBuilder out = new StringBuilder();
        long lastLat = 0;
        long lastLng = 0;
        for (double[] p : points) {
            long lat = Math.round(p[0] * 1e5);
            long lng = Math.round(p[1] * 1e5);
            encodeValue(lat - lastLat, out);
            encodeValue(lng - lastLng, out);
            lastLat = lat;
            lastLng = lng;
        }
        return out.toString();
    }

    private static void encodeValue(long value, StringBuilder out) {
        long v = value < 0 ? ~(value << 1) : value << 1;
        while (v >= 0x20) {
            out.append((char) ((0x20 | (v & 0x1f)) + 63));
            v >>= 5;
        }
        out.append((char) (v + 63));
    }

    private static double[] latLng(String text) {
        if (text == null) return null;
        String[] parts = text.split(",");
        if (parts.length != 2) return null;
        try {
            double lat = Double.parseDouble(parts[0].trim());
            double lng = Double.parseDouble(parts[1].trim());
            return Math.abs(lat) <= 90 && Math.abs(lng) <= 180 ? new double[] {lat, lng} : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
