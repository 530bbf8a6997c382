// Part of the server stand-in (see SchoolServer): behaviour records.
package com.bravonia.fmsvapi.server;

import com.google.gson.*;

import static com.bravonia.fmsvapi.server.SchoolServer.*;

class BehaviourRoutes {
    static void register(final SchoolServer server) {
        server.get("/api/BehaviourTypes", (q, body) -> server.list("BehaviourTypes"));
        server.get("/api/StudentByIdNo", (q, body) -> student(server, q.get("IdNo")));
        server.get("/api/BehaviourList", (q, body) -> server.list("Behaviours"));
        server.post("/api/CreateBehaviour", (q, body) -> {
            JsonObject student = student(server, str(body, "IdNo"));
            if (student.has("Name")) {
                body.add("StudentName", student.get("Name"));
                server.list("Behaviours").add(body);
                student = status("1", "Behaviour record saved");
            }
            return student;
        });
    }

    static JsonObject student(SchoolServer server, String idNo) {
        JsonObject user = server.find("Users", "IdNo", idNo);
        if (user == null) {
            return status("0", "No student with ID no. " + idNo);
        }
        JsonObject answer = status("1", "Found");
        answer.add("Name", user.get("Name"));
        answer.addProperty("ClassName", "Class " + str(user, "ClassId") + ", Division " + str(user, "DivisionId"));
        return answer;
    }
}
