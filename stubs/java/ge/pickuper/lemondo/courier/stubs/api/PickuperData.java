// Stand-in for the Pickuper server's database: couriers, their squares and the pickups in each square,
// read from a JSON data file (stubs/pickuper-data.json). Pickups carry a dayOffset (0 = the day the
// server starts) and a local time instead of an absolute date, so the data always falls on the 7 days
// the app shows. Every API instance loads its own copy, so instances never share state.
package ge.pickuper.lemondo.courier.stubs.api;

import com.google.gson.Gson;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.*;
import java.util.*;

final class PickuperData {

    static final class Courier {
        int id;
        String name, phone, imageUrl;
        List<Square> squares = new ArrayList<>();
    }

    static final class Square {
        int squareId;
        String squareName;
        List<Pickup> pickups = new ArrayList<>();
        transient Courier owner;
    }

    static final class Pickup {
        int pickupId, addressId, quantity;
        String addressName;
        double latitude, longitude;
        String pickupType;          // "Morning" or "Evening"
        int dayOffset;              // 0..6, counted from the day the server starts
        String time;                // local time of day, "HH:mm"
        boolean pickedUp, isPrivateHouse;
        int entrance, floor, flat;  // 0 for private houses
        String buildingNumber, additionalInstructions;   // may be null
        String entranceInstructions, userPhoneNumber;
        transient LocalDateTime date;
        transient Square square;
    }

    List<Courier> couriers = new ArrayList<>();

    static PickuperData load(Path file) throws IOException {
        PickuperData data;
        try (Reader in = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            data = new Gson().fromJson(in, PickuperData.class);
        }
        if (data == null || data.couriers == null || data.couriers.isEmpty()) {
            throw new IllegalArgumentException(file + ": no couriers");
        }
        LocalDate startDay = LocalDate.now();
        Set<Integer> squareIds = new HashSet<>(), pickupIds = new HashSet<>();
        Set<String> phones = new HashSet<>();
        for (Courier courier : data.couriers) {
            require(courier.name != null && courier.phone != null, "courier " + courier.id + " needs name and phone");
            require(phones.add(digits(courier.phone)), "duplicate courier phone " + courier.phone);
            for (Square square : courier.squares) {
                require(squareIds.add(square.squareId), "duplicate squareId " + square.squareId);
                square.owner = courier;
                for (Pickup p : square.pickups) {
                    require(pickupIds.add(p.pickupId), "duplicate pickupId " + p.pickupId);
                    require("Morning".equals(p.pickupType) || "Evening".equals(p.pickupType),
                            "pickup " + p.pickupId + ": pickupType must be Morning or Evening");
                    require(p.dayOffset >= 0 && p.dayOffset <= 6, "pickup " + p.pickupId + ": dayOffset must be 0..6");
                    require(p.time != null && p.addressName != null && p.entranceInstructions != null && p.userPhoneNumber != null,
                            "pickup " + p.pickupId + ": time, addressName, entranceInstructions and userPhoneNumber are required");
                    p.date = startDay.plusDays(p.dayOffset).atTime(LocalTime.parse(p.time));
                    p.square = square;
                }
            }
        }
        return data;
    }

    Courier courierByPhone(String phone) {
        String wanted = digits(phone);
        return couriers.stream().filter(c -> digits(c.phone).equals(wanted)).findFirst().orElse(null);
    }

    Square square(int squareId) {
        return couriers.stream().flatMap(c -> c.squares.stream())
                .filter(s -> s.squareId == squareId).findFirst().orElse(null);
    }

    Pickup pickup(int pickupId) {
        return couriers.stream().flatMap(c -> c.squares.stream()).flatMap(s -> s.pickups.stream())
                .filter(p -> p.pickupId == pickupId).findFirst().orElse(null);
    }

    static String digits(String phone) {
        return phone == null ? "" : phone.replaceAll("\\D", "");
    }

    private static void require(boolean condition, String problem) {
        if (!condition) throw new IllegalArgumentException("pickuper data: " + problem);
    }
}
