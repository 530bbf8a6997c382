// Part of the server stand-in (see SchoolServer): tasks assigned between the seed users.
package com.bravonia.fmsvapi.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class TaskRoutes {
    static void register(final SchoolServer server) {
        server.get("/api/Tasks", (query, body) -> {
            JsonArray tasks = new JsonArray();
            for (JsonElement task : server.list("Tasks")) {
                String userId = query.get("UserId");
                if (userId.equals(SchoolServer.str(task.getAsJsonObject(), "AssignedTo"))
                        || userId.equals(SchoolServer.str(task.getAsJsonObject(), "AssignedBy"))) {
                    tasks.add(task);
                }
            }
            return tasks;
        });
        server.get("/api/Person", (query, body) -> {
            JsonObject person = person(server, query.get("IdNo"), query.get("UserType"));
            if (person == null) {
                return notFound(query.get("IdNo"), query.get("UserType"));
            }
            JsonObject answer = SchoolServer.status("1", "Found");
            answer.addProperty("Name", SchoolServer.str(person, "Name"));
            return answer;
        });
        server.post("/api/SaveTask", (query, body) -> {
            JsonObject person = person(server, SchoolServer.str(body, "IdNo"), SchoolServer.str(body, "UserType"));
            if (person == null) {
                return notFound(SchoolServer.str(body, "IdNo"), SchoolServer.str(body, "UserType"));
            }
            JsonObject task = server.find("Tasks", "TaskId", SchoolServer.str(body, "TaskId"));
            boolean isNew = task == null;
            if (isNew) {
                task = new JsonObject();
                task.addProperty("TaskId", String.valueOf(server.list("Tasks").size() + 1));
                task.addProperty("AssignedBy", SchoolServer.str(body, "UserId"));
                task.addProperty("AssignedByName", SchoolServer.str(server.find("Users", "UserId", SchoolServer.str(body, "UserId")), "Name"));
                server.list("Tasks").add(task);
            }
            for (String field : new String[]{"UserType", "IdNo", "Remark", "StartDate", "DueDate", "IsCompleted", "IsClosed"}) {
                task.add(field, body.get(field));
            }
            task.addProperty("AssignedTo", SchoolServer.str(person, "UserId"));
            task.addProperty("AssignedToName", SchoolServer.str(person, "Name"));
            return SchoolServer.status("1", isNew ? "Task created successfully" : "Task updated successfully");
        });
    }

    static JsonObject person(SchoolServer server, String idNo, String userType) {
        JsonObject user = server.find("Users", "IdNo", idNo);
        return user != null && SchoolServer.str(user, "UserType").equals(userType) ? user : null;
    }

    static JsonObject notFound(String idNo, String userType) {
        return SchoolServer.status("0", "No " + userType.toLowerCase() + " found with ID no. " + idNo);
    }
}
