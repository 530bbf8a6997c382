// Part of the server stand-in (see SchoolServer): circulars, their types and recipients.
package com.bravonia.fmsvapi.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static com.bravonia.fmsvapi.server.SchoolServer.str;

class CircularRoutes {
    static void register(final SchoolServer server) {
        server.get("/api/Circulars", (query, body) -> {
            String month = String.format("%s-%02d", query.get("Year"), Integer.valueOf(query.get("Month")));
            JsonArray found = new JsonArray();
            for (JsonElement circular : server.list("Circulars")) {
                if (str(circular.getAsJsonObject(), "CircularDate").startsWith(month)) {
                    found.add(circular);
                }
            }
            return found;
        });
        server.get("/api/CircularTypes", (query, body) -> server.list("CircularTypes"));
        // a scope's recipients: the users of that type
        server.get("/api/CircularRecipients", (query, body) -> {
            JsonArray recipients = new JsonArray();
            for (JsonElement user : server.list("Users")) {
                if (str(user.getAsJsonObject(), "UserType").equals(query.get("Scope"))) {
                    JsonObject recipient = new JsonObject();
                    recipient.add("Name", user.getAsJsonObject().get("Name"));
                    recipients.add(recipient);
                }
            }
            return recipients;
        });
        server.post("/api/CreateCircular", (query, body) -> {
            body.addProperty("AssigneeName", str(server.find("Users", "UserId", str(body, "UserId")), "Name"));
            server.list("Circulars").add(body);
            return SchoolServer.status("1", "Circular sent");
        });
    }
}
