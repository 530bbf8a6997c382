// Part of the server stand-in (see SchoolServer): the tasks, the person lookup by ID no., saving a task.
package com.bravonia.fmsvapi.server;

import com.google.gson.*;

import static com.bravonia.fmsvapi.server.SchoolServer.*;

class TaskRoutes {
    static void register(SchoolServer server) {
        server.get("/api/Tasks", (query, body) -> {
            JsonArray tasks = new JsonArray();
            for (JsonElement task : server.list("Tasks")) {
                if (query.get("UserId").equals(str(task.getAsJsonObject(), "AssignedTo"))
                        || query.get("UserId").equals(str(task.getAsJsonObject(), "AssignedBy"))) {
                    tasks.add(task);
                }
            }
            return tasks;
        });
        server.get("/api/Person", (query, body) -> {
            JsonObject user = server.find("Users", "IdNo", query.get("IdNo"));
            if (user == null || !str(user, "UserType").equals(query.get("UserType"))) {
                return status("0", "No " + query.get("UserType").toLowerCase() + " found with ID no. " + query.get("IdNo"));
            }
            JsonObject answer = status("1", "Found");
            answer.addProperty("Name", str(user, "Name"));
            return answer;
        });
        server.post("/api/SaveTask", (query, body) -> {
            JsonObject task = server.find("Tasks", "TaskId", str(body, "TaskId"));
            if (task == null) {
                task = new JsonObject();
                task.addProperty("TaskId", "" + (server.list("Tasks").size() + 1));
                task.addProperty("AssignedBy", str(body, "UserId"));
                task.addProperty("AssignedByName", str(server.find("Users", "UserId", str(body, "UserId")), "Name"));
                server.list("Tasks").add(task);
            }
            task.addProperty("AssignedTo", str(server.find("Users", "IdNo", str(body, "IdNo")), "UserId"));
            for (String field : new String[]{"AssignedToName", "UserType", "IdNo", "Remark", "StartDate", "DueDate", "IsCompleted", "IsClosed"}) {
                task.add(field, body.get(field));
            }
            return status("1", "Task " + (str(body, "TaskId").isEmpty() ? "created" : "updated"));
        });
    }
}
