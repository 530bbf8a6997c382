// Part of the server stand-in (see SchoolServer): behaviour records, their types, students by ID no.
package com.bravonia.fmsvapi.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class BehaviourRoutes {
    static void register(final SchoolServer server) {
        server.get("/api/BehaviourTypes", (query, body) -> server.list("BehaviourTypes"));
        server.get("/api/StudentByIdNo", (query, body) -> student(server, query.get("IdNo")));
        server.get("/api/BehaviourList", (query, body) -> {
            JsonArray answer = new JsonArray();
            for (JsonElement record : server.list("Behaviours")) {
                if (SchoolServer.str(record.getAsJsonObject(), "UserId").equals(query.get("UserId"))) {
                    answer.add(record);
                }
            }
            return answer;
        });
        server.post("/api/CreateBehaviour", (query, body) -> {
            JsonObject student = student(server, SchoolServer.str(body, "IdNo"));
            if (student.has("Name")) {
                body.add("StudentName", student.get("Name"));
                body.add("BehaviourType", server.find("BehaviourTypes", "BehaviourTypeId", SchoolServer.str(body, "BehaviourTypeId")).get("BehaviourType"));
                server.list("Behaviours").add(body);
                return SchoolServer.status("1", "Behaviour record saved");
            }
            return student;
        });
    }

    static JsonObject student(SchoolServer server, String idNo) {
        JsonObject user = server.find("Users", "IdNo", idNo);
        if (user == null || !SchoolServer.str(user, "UserType").equals("Student")) {
            return SchoolServer.status("0", "No student with ID no. " + idNo);
        }
        JsonObject answer = SchoolServer.status("1", "Student found");
        answer.add("Name", user.get("Name"));
        answer.addProperty("ClassName", "Class " + SchoolServer.str(user, "ClassId") + ", Division " + SchoolServer.str(user, "DivisionId"));
        return answer;
    }
}
