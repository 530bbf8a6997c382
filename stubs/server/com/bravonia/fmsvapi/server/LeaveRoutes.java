// Part of the server stand-in (see SchoolServer): leave types and balances, periods, reasons, applications.
package com.bravonia.fmsvapi.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.DecimalFormat;

import static com.bravonia.fmsvapi.server.SchoolServer.str;

class LeaveRoutes {
    static void register(final SchoolServer server) {
        server.get("/api/LeaveTypes", (query, body) -> {
            for (JsonElement type : server.list("LeaveTypes")) {
                type.getAsJsonObject().addProperty("AvailableLeave", available(server, query.get("UserId"), type.getAsJsonObject()));
            }
            return server.list("LeaveTypes");
        });
        for (String key : new String[]{"LeavePeriods", "LeaveReasons"}) {
            server.get("/api/" + key, (query, body) -> server.list(key));
        }
        server.post("/api/CreateLeave", (query, body) -> {
            JsonObject type = server.find("LeaveTypes", "LeaveTypeId", str(body, "LeaveTypeId"));
            double available = available(server, str(body, "UserId"), type);
            if (body.get("NoOfLeave").getAsDouble() > available) {
                return SchoolServer.status("0", "Only " + new DecimalFormat("0.##").format(available) + " day(s) of "
                        + str(type, "Title") + " available");
            }
            server.list("Leaves").add(body);
            return SchoolServer.status("1", "Leave applied");
        });
    }

    static double available(SchoolServer server, String userId, JsonObject type) {
        double days = type.get("Days").getAsDouble();
        for (JsonElement element : server.list("Leaves")) {
            JsonObject leave = element.getAsJsonObject();
            if (str(leave, "UserId").equals(userId) && str(leave, "LeaveTypeId").equals(str(type, "LeaveTypeId"))) {
                days -= leave.get("NoOfLeave").getAsDouble();
            }
        }
        return days;
    }
}
