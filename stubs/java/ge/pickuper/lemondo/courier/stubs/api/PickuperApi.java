// Stand-in for the Pickuper API server (one instance per port: release, stage): client tokens
// (/connect/token), courier lookup with a one-time SMS code (logged to stdout, since SMS delivery is
// the server's side), login with that code, the courier's profile, squares and pickup lists, and
// marking pickups as picked up. All answers are computed from the data file and this instance's state.
//
// Refusals: the app checks httpStatusCode inside the body, and Retrofit+RxJava turns any non-2xx HTTP
// status into an HttpException, whose generic message the presenters would show instead of ours
// (LoginPresenter.findUser/login and PickupItemsPresenter show userMessage only for a parsed body).
// So every API refusal is answered with HTTP 200 and the refusal code (400/401/403/404) in the body's
// httpStatusCode, with a userMessage the app can show. Only the OAuth-style /connect/token endpoint
// and unknown paths use real HTTP error statuses.
package ge.pickuper.lemondo.courier.stubs.api;

import static ge.pickuper.lemondo.courier.stubs.api.PickuperServer.json;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import ge.pickuper.lemondo.courier.stubs.api.PickuperData.*;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.stream.Collectors;

final class PickuperApi implements HttpHandler {

    /** The app's Gson reads dates with exactly this pattern (local time, no zone). */
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    /** A refusal: answered with HTTP 200 and this code in the body (see the comment at the top). */
    private static final class Refusal extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;
        final String developerMessage;

        Refusal(int code, String userMessage, String developerMessage) {
            super(userMessage);
            this.code = code;
            this.developerMessage = developerMessage;
        }
    }

    private static final class UserRequest { String username; String code; }

    private static final class StatusRequest { List<Integer> pickupId; }

    private final SecureRandom random = new SecureRandom();
    private final PickuperData data;
    private final int port;
    private final Set<String> clientTokens = new HashSet<>();
    private final Map<String, Courier> userTokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();   // courier phone -> latest code

    PickuperApi(PickuperData data, int port) {
        this.data = data;
        this.port = port;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().toLowerCase(Locale.ROOT).replaceAll("/+$", "");
            String route = exchange.getRequestMethod().toUpperCase(Locale.ROOT) + " " + path;
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Map<String, String> query = PickuperServer.parseForm(exchange.getRequestURI().getRawQuery());
            String bearer = bearer(exchange);
            JsonObject answer;
            synchronized (this) {
                try {
                    switch (route) {
                        case "POST /connect/token": token(exchange, body); return;
                        case "POST /v1/account/user": answer = findUser(bearer, body); break;
                        case "POST /v1/account/login": answer = login(bearer, body); break;
                        case "GET /v1/users/profile": answer = profile(bearer); break;
                        case "GET /v1/pickuper/user-square": answer = squares(bearer, query); break;
                        case "GET /v1/pickuper/pickup-list": answer = pickupList(bearer, query); break;
                        case "POST /v1/pickuper/update-pickup-status": answer = updateStatus(bearer, body); break;
                        default:
                            PickuperServer.send(exchange, port, 404, json("error", "not_found", "error_description", "No endpoint " + route));
                            return;
                    }
                } catch (Refusal refusal) {
                    answer = base(refusal.code, refusal.getMessage(), refusal.developerMessage);
                    // The app reads these lists even from a refused answer.
                    if (path.endsWith("/pickup-list")) answer.add("pickupItems", new JsonArray());
                    if (path.endsWith("/user-square")) answer.add("userSquareitems", new JsonArray());
                }
            }
            PickuperServer.send(exchange, port, 200, answer);
        } catch (RuntimeException e) {
            e.printStackTrace();
            PickuperServer.send(exchange, port, 500, json("error", "server_error", "error_description", String.valueOf(e)));
        } finally {
            exchange.close();
        }
    }

    /** POST /connect/token: OAuth client credentials; a fresh random client token per call. */
    private void token(HttpExchange exchange, String body) throws IOException {
        Map<String, String> form = PickuperServer.parseForm(body);
        if (!"client_credentials".equals(form.get("grant_type"))
                || form.getOrDefault("client_id", "").isEmpty() || form.getOrDefault("client_secret", "").isEmpty()) {
            PickuperServer.send(exchange, port, 400, json("error", "invalid_request",
                    "error_description", "grant_type=client_credentials, client_id and client_secret are required"));
        } else {
            String token = newToken();
            clientTokens.add(token);
            PickuperServer.send(exchange, port, 200, json("access_token", token, "token_type", "Bearer"));
        }
    }

    /** POST v1/Account/user: a known courier gets a fresh one-time code ("sent by SMS", i.e. logged). */
    private JsonObject findUser(String bearer, String body) {
        requireClient(bearer);
        Courier courier = courier(parse(body, UserRequest.class));
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(courier.phone, code);
        PickuperServer.log("code for " + courier.phone + ": " + code + " (port " + port + ")");
        return ok("The code was sent to " + courier.phone);
    }

    /** POST v1/Account/login: only the latest code works, once; the user token is bound to the courier. */
    private JsonObject login(String bearer, String body) {
        requireClient(bearer);
        UserRequest request = parse(body, UserRequest.class);
        Courier courier = courier(request);
        String expected = codes.get(courier.phone);
        String given = request.code == null ? "" : request.code.trim();
        if (given.isEmpty()) throw new Refusal(400, "Enter the code", "code is empty");
        if (expected == null) throw new Refusal(400, "The code has expired, please request a new one", "no pending code for " + courier.phone);
        if (!expected.equals(given)) throw new Refusal(400, "Wrong code", "code does not match the latest one sent");
        codes.remove(courier.phone);
        String token = newToken();
        userTokens.put(token, courier);
        return ok(null, "accessToken", token);
    }

    private JsonObject profile(String bearer) {
        Courier courier = requireUser(bearer);
        return ok(null, "id", courier.id, "name", courier.name, "phone", courier.phone, "imageUrl", courier.imageUrl);
    }

    /** The courier's squares; their pickup lists stay empty, the app fills them from pickup-list. */
    private JsonObject squares(String bearer, Map<String, String> query) {
        Courier courier = requireUser(bearer);
        List<JsonObject> items = page(courier.squares, query).stream()
                .map(s -> json("squareName", s.squareName, "squareId", s.squareId,
                        "morningPickupItems", List.of(), "nightPickupItems", List.of()))
                .collect(Collectors.toList());
        return ok(null, "totalCount", courier.squares.size(), "userSquareitems", items);
    }

    private JsonObject pickupList(String bearer, Map<String, String> query) {
        Courier courier = requireUser(bearer);
        int squareId = intParam(query, "squareid", null);
        Square square = data.square(squareId);
        if (square == null) throw new Refusal(404, "Square not found", "no square " + squareId);
        if (square.owner != courier) throw new Refusal(403, "This square is not assigned to you", "square " + squareId + " belongs to courier " + square.owner.id);
        List<Pickup> sorted = square.pickups.stream()
                .sorted(Comparator.comparing((Pickup p) -> p.date).thenComparingInt(p -> p.pickupId))
                .collect(Collectors.toList());
        List<JsonObject> items = page(sorted, query).stream().map(this::pickupJson).collect(Collectors.toList());
        return ok(null, "id", square.squareId, "totalCount", sorted.size(), "pickupItems", items);
    }

    /** Marks the given pickups picked up; any unknown or foreign id refuses the whole call. */
    private JsonObject updateStatus(String bearer, String body) {
        Courier courier = requireUser(bearer);
        List<Integer> ids = parse(body, StatusRequest.class).pickupId;
        if (ids == null || ids.isEmpty() || ids.contains(null)) {
            throw new Refusal(400, "No pickups were selected", "pickupId must be a non-empty list of ids");
        }
        for (int id : ids) {
            Pickup p = data.pickup(id);
            if (p == null) throw new Refusal(404, "Pickup " + id + " was not found", "no pickup " + id);
            if (p.square.owner != courier) throw new Refusal(403, "Pickup " + id + " is not assigned to you", "pickup " + id + " belongs to courier " + p.square.owner.id);
        }
        for (int id : ids) data.pickup(id).pickedUp = true;
        PickuperServer.log("picked up " + ids + " by " + courier.phone + " (port " + port + ")");
        return ok("Status updated");
    }

    /** Every field of the app's PickupItemModel; the day offset and time become pickupDate. */
    private JsonObject pickupJson(Pickup p) {
        JsonObject o = PickuperServer.GSON.toJsonTree(p).getAsJsonObject();
        o.remove("dayOffset");
        o.remove("time");
        o.addProperty("pickupDate", p.date.format(DATE));
        return o;
    }

    private void requireClient(String bearer) {
        if (!clientTokens.contains(bearer)) throw new Refusal(401, "Session expired, please try again", "missing or unknown client token");
    }

    private Courier requireUser(String bearer) {
        Courier courier = userTokens.get(bearer);
        if (courier == null) throw new Refusal(401, "Please log in again", "missing or unknown user token");
        return courier;
    }

    private Courier courier(UserRequest request) {
        if (request.username == null || request.username.isBlank()) throw new Refusal(400, "Enter a phone number", "username is empty");
        Courier courier = data.courierByPhone(request.username);
        if (courier == null) throw new Refusal(404, "User with this phone number was not found", "no courier with username " + request.username);
        return courier;
    }

    private static String bearer(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        if (header == null || !header.regionMatches(true, 0, "Bearer ", 0, 7)) return "";
        return header.substring(7).trim();
    }

    private static <T> T parse(String body, Class<T> type) {
        try {
            return Optional.ofNullable(PickuperServer.GSON.fromJson(body, type))
                    .orElseThrow(() -> new Refusal(400, "Bad request", "empty JSON body"));
        } catch (JsonSyntaxException e) {
            throw new Refusal(400, "Bad request", "malformed JSON: " + e.getMessage());
        }
    }

    private static int intParam(Map<String, String> query, String name, Integer fallback) {
        String value = query.get(name);
        if (value == null && fallback != null) return fallback;
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new Refusal(400, "Bad request", "query parameter " + name + " must be an integer, got " + value);
        }
    }

    /** Page and Limit (1-based page), as the app sends them. */
    private static <T> List<T> page(List<T> all, Map<String, String> query) {
        int page = intParam(query, "page", 1);
        int limit = intParam(query, "limit", 1000);
        if (page < 1 || limit < 1) throw new Refusal(400, "Bad request", "Page and Limit must be positive");
        return all.stream().skip((long) (page - 1) * limit).limit(limit).collect(Collectors.toList());
    }

    private String newToken() {
        return String.format("%048x", new java.math.BigInteger(192, random));   // 48 random hex digits
    }

    /** The fields every answer carries. */
    private static JsonObject base(int code, String userMessage, String developerMessage) {
        return json("success", code == 200, "httpStatusCode", code, "userMessage", userMessage,
                "developerMessage", developerMessage, "errors", code == 200 ? List.of() : List.of(userMessage));
    }

    private static JsonObject ok(String userMessage, Object... more) {
        JsonObject answer = base(200, userMessage, null);
        json(more).entrySet().forEach(e -> answer.add(e.getKey(), e.getValue()));
        return answer;
    }
}
