// Part of the server stand-in (see SchoolServer): pending fees, paid through a billing stand-in.
package com.bravonia.fmsvapi.server;

import com.google.gson.JsonObject;

class PaymentRoutes {
    static void register(final SchoolServer server) {
        server.get("/api/FeeDetails", (query, body) -> {
            JsonObject fee = new JsonObject();
            fee.addProperty("PendingAmount", SchoolServer.str(server.find("Fees", "UserId", query.get("UserId")), "PendingAmount"));
            fee.add("PayTypes", server.list("PayTypes"));
            fee.add("PayModes", server.list("PayModes"));
            return fee;
        });
        // The billing stand-in: it answers every payment unpaid, so no pending amount changes.
        server.post("/api/PayFee", (query, body) -> SchoolServer.status("0", "Payment of " + SchoolServer.str(body, "Amount") + " was not completed"));
    }
}
