package com.brivarel;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;


import java.lang.reflect.Field;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Map;

import backend.BackendServer;

/**
 * Rows added to the running backend beyond its seed (for lists longer than a page, counts that
 * differ per category, and a newer version of the app), and what the backend holds.
 */
final class TestData {

    /**
     * Shared by rooms and move-outs and never lowered within one JVM; room 5000 gets order "85000"
     * and move-out "95000".
     */
    private static int nextId = 5000;

    private TestData() {
    }

    /** The running backend's field of that name. */
    static Object backend(String name) throws Exception {
        // Reads AppDriver's static field server; if it holds null, reading an instance field of it
        // throws a NullPointerException.
        Field server = AppDriver.class.getDeclaredField("server");
        server.setAccessible(true);
        Field field = BackendServer.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(server.get(null));
    }

    private static JsonArray table(String name) throws Exception {
        return ((JsonObject) backend("db")).getAsJsonArray(name);
    }

    /** Offers the app's version v with the message, its download serving the bytes apk. */
    @SuppressWarnings("unchecked")
    static void addVersion(String v, String message, byte[] apk) throws Exception {
        // Every value is stored as a string, so force is "false" and a 12-byte apk gives size
        // "12B".
        table("versions").add(row("version", v, "force", false, "size", apk.length + "B", "message", message,
                "file", "brivarel-" + v + ".apk"));
        ((Map<String, byte[]>) backend("files")).put("brivarel-" + v + ".apk", apk);
    }

    /**
     * The backend's row of the table whose key has that value; a test renames an order's id to
     * have the backend refuse the order.
     */
    static JsonObject find(String table, String key, String value) throws Exception {
        // Gives the first matching row, or null; a row without the key throws a
        // NullPointerException.
        JsonArray rows = table(table);
        for (int i = 0; i < rows.size(); i++) {
            JsonObject row = rows.get(i).getAsJsonObject();
            if (row.get(key).getAsString().equals(value)) {
                return row;
            }
        }
        return null;
    }

    /** The ids of the config items saved for the order. */
    static String allocations(String orderFormId) throws Exception {
        StringBuilder ids = new StringBuilder();
        JsonArray rows = table("allocations");
        for (int i = 0; i < rows.size(); i++) {
            JsonObject row = rows.get(i).getAsJsonObject();
            if (row.get("order_form_id").getAsString().equals(orderFormId)) {
                // Ids come in table order, comma-joined, as "3,7"; the result is empty when the
                // order has none.
                ids.append(ids.length() > 0 ? "," : "").append(row.get("tid").getAsString());
            }
        }
        return ids.toString();
    }

    /** Adds n move-out records of branch 11 awaiting review, one for each room that addRooms("TENGDUI") adds. */
    static void addMoveOuts(int n) throws Exception {
        int first = nextId;
        addRooms("TENGDUI", n, 1);
        // first up to nextId covers exactly the ids addRooms just used.
        for (int id = first; id < nextId; id++) {
            table("move_outs").add(row("reting_id", "9" + id, "order_form_id", "8" + id, "created_at",
                    "2026-01-01 00:00:00", "retiring_state", 0, "audted_status", 1));
        }
    }

    /**
     * Takes key, value pairs; an odd count throws at the last key.
     */
    private static JsonObject row(Object... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            o.addProperty((String) keyValues[i], String.valueOf(keyValues[i + 1]));
        }
        return o;
    }

    /**
     * Adds n rooms to apartment 1 (望京花园) or 3 (阳光小区) of branch 11 that fall in the
     * house-management category kind (K, M, ER, ZHUNBEI, ZHUANG, CHAOQI), or n rented rooms with an
     * order signed by user 1 whose bill is in state kind (DAIJIAO, YUQI, YIJIAO) or whose renter
     * moves out (TENGDUI).
     */
    static void addRooms(String kind, int n, int apartment) throws Exception {
        // Kind to state pairs; the bill kinds, TENGDUI and any unknown kind keep state "4", a
        // rented room with an order.
        String[] states = {"K", "1", "M", "1", "ER", "1", "ZHUNBEI", "2", "ZHUANG", "3", "CHAOQI", "3"};
        String state = "4";
        for (int i = 0; i < states.length; i += 2) {
            state = states[i].equals(kind) ? states[i + 1] : state;
        }
        for (int i = 0; i < n; i++) {
            int id = nextId++;
            JsonObject room = row("id", id, "apartment_id", apartment, "name", "R" + id, "category",
                    kind.equals("M") ? 2 : kind.equals("ER") ? 3 : 1, "state", state, "price", "2000",
                    "is_audit", "1", "rental_type", 1, "pay_type", "1");
            room.add("tag_ids", new JsonArray());
            if (state.equals("3")) {
                // With renovation_day 30, ZHUANG, started 1 day ago, is within it, and CHAOQI,
                // started 40 days ago, is 10 days past.
                room.addProperty("renovation_start_time", LocalDateTime.now().minusDays(kind.equals("ZHUANG") ? 1 : 40)
                        .format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
                room.addProperty("renovation_day", 30);
            }
            table("rooms").add(room);
            if (state.equals("4")) {
                table("orders").add(row("order_form_id", "8" + id, "order_no", "ZK" + id, "room_id", id,
                        "renter_id", 1, "agent_id", 1, "status", "active", "retiring", kind.equals("TENGDUI") ? 1 : 0,
                        "start_date", "2026-01-01", "end_date", "2026-12-31", "rental_price", "2000",
                        "housing_numbers", "1", "service_fee", "0", "rental_deposit", "2000", "we_deposit", "500",
                        "first_price", "4500", "configured_at", ""));
                // Move-out rooms get an order with retiring 1 but no bill.
                if (!kind.equals("TENGDUI")) {
                    table("bills").add(row("order_form_id", "8" + id, "times", 1, "start_date", "2026-01-01",
                            "end_date", "2026-01-31", "state", kind, "punish_fee", "0", "activity_money", ""));
                }
            }
        }
    }
}
