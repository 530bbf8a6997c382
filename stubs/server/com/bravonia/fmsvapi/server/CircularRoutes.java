// Part of the server stand-in (see SchoolServer): circulars, their types and recipients.
package com.bravonia.fmsvapi.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class CircularRoutes {
    static void register(final SchoolServer server) {
        server.get("/api/Circulars", (query, body) -> {
            String month = String.format("%s-%02d", query.get("Year"), Integer.parseInt(query.get("Month")));
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement circular : server.list("Circulars")) {
                if (SchoolServer.str(circular.getAsJsonObject(), "CircularDate").startsWith(month)) {
                    found.add(circular.getAsJsonObject());
                }
            }
            found.sort(Comparator.comparing(circular -> SchoolServer.str(circular, "CircularDate")));
            return found;
        });
        server.get("/api/CircularTypes", (query, body) -> server.list("CircularTypes"));
        // the users of a scope (Student, Employee)
        server.get("/api/CircularRecipients", (query, body) -> {
            List<JsonObject> recipients = new ArrayList<>();
            for (JsonElement user : server.list("Users")) {
                if (SchoolServer.str(user.getAsJsonObject(), "UserType").equals(query.get("Scope"))) {
                    JsonObject recipient = new JsonObject();
                    recipient.add("Id", user.getAsJsonObject().get("UserId"));
                    recipient.add("Name", user.getAsJsonObject().get("Name"));
                    recipients.add(recipient);
                }
            }
            return recipients;
        });
        server.post("/api/CreateCircular", (query, body) -> {
            body.addProperty("AssigneeName", SchoolServer.str(server.find("Users", "UserId", SchoolServer.str(body, "UserId")), "Name"));
            server.list("Circulars").add(body);
            return SchoolServer.status("1", "Circular sent");
        });
    }
}
