// Part of the server stand-in (see SchoolServer): leave types with the user's balance, periods, reasons, applications.
package com.bravonia.fmsvapi.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.DecimalFormat;

class LeaveRoutes {
    static void register(final SchoolServer server) {
        server.get("/api/LeaveTypes", (query, body) -> {
            JsonArray types = new JsonArray();
            for (JsonElement element : server.list("LeaveTypes")) {
                JsonObject type = new JsonParser().parse(element.toString()).getAsJsonObject();
                type.addProperty("AvailableLeave", available(server, query.get("UserId"), type));
                types.add(type);
            }
            return types;
        });
        server.get("/api/LeavePeriods", (query, body) -> server.list("LeavePeriods"));
        server.get("/api/LeaveReasons", (query, body) -> server.list("LeaveReasons"));
        server.post("/api/CreateLeave", (query, body) -> {
            JsonObject type = server.find("LeaveTypes", "LeaveTypeId", SchoolServer.str(body, "LeaveTypeId"));
            double available = available(server, SchoolServer.str(body, "UserId"), type);
            if (body.get("NoOfLeave").getAsDouble() > available) {
                return SchoolServer.status("0", "Only " + new DecimalFormat("0.##").format(available) + " day(s) of "
                        + SchoolServer.str(type, "Title") + " available");
            }
            server.list("Leaves").add(body);
            return SchoolServer.status("1", "Leave applied successfully");
        });
    }

    /** The type's days less the days of the user's applications of that type. */
    static double available(SchoolServer server, String userId, JsonObject type) {
        double days = type.get("Days").getAsDouble();
        for (JsonElement element : server.list("Leaves")) {
            JsonObject leave = element.getAsJsonObject();
            if (SchoolServer.str(leave, "UserId").equals(userId) && SchoolServer.str(leave, "LeaveTypeId").equals(SchoolServer.str(type, "LeaveTypeId"))) {
                days -= leave.get("NoOfLeave").getAsDouble();
            }
        }
        return days;
    }
}
