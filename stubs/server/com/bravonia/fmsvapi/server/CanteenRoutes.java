// Part of the server stand-in (see SchoolServer): a user's canteen menu, dated from today.
package com.bravonia.fmsvapi.server;

import com.google.gson.*;
import java.text.SimpleDateFormat;
import java.util.Date;

class CanteenRoutes {
    static void register(final SchoolServer server) {
        server.get("/api/CanteenMenu", (query, body) -> {
            JsonObject menu = server.find("CanteenMenus", "UserId", query.get("UserId"));
            JsonArray days = new JsonParser().parse(menu == null ? "[]" : menu.get("Days").toString()).getAsJsonArray();
            for (JsonElement element : days) {
                JsonObject day = element.getAsJsonObject();
                Date date = new Date(System.currentTimeMillis() + day.get("Offset").getAsLong() * 86400000);
                day.add("CanteenId", menu.get("CanteenId"));
                day.add("BreakId", menu.get("BreakId"));
                day.addProperty("Menudate", new SimpleDateFormat("dd/MM/yyyy").format(date));
                for (JsonElement row : day.getAsJsonArray("Menu")) {
                    row.getAsJsonObject().addProperty("Days", new SimpleDateFormat("EEEE").format(date));
                    row.getAsJsonObject().add("Break", menu.get("Break"));
                }
            }
            return days;
        });
    }
}
