// Part of the server stand-in (see SchoolServer): pending fees, and payments through a billing stand-in.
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
        server.post("/api/PayFee", (query, body) -> billing(body));
    }

    /** The billing service's stand-in: it never completes a payment, so no fee is marked paid. */
    static JsonObject billing(JsonObject request) {
        return SchoolServer.status("0", "Payment of " + SchoolServer.str(request, "Amount") + " was not completed");
    }
}
