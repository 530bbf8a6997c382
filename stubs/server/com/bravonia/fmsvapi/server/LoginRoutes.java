// Part of the server stand-in (see SchoolServer): sign-in against the seed users.
package com.bravonia.fmsvapi.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

class LoginRoutes {
    static void register(final SchoolServer server) {
        server.post("/api/Login", (query, body) -> {
            JsonObject user = server.find("Users", "UserName", SchoolServer.str(body, "UserName"));
            if (user == null || !SchoolServer.str(user, "Password").equals(SchoolServer.str(body, "Password"))) {
                return SchoolServer.status("0", "Invalid user name or password");
            }
            JsonObject details = new JsonParser().parse(user.toString()).getAsJsonObject();
            details.remove("Password");
            JsonObject answer = SchoolServer.status("1", "Login successful");
            answer.add("UserDetails", details);
            return answer;
        });
    }
}
