// Part of the server stand-in (see SchoolServer): attendance masters, registers and monthly summaries.
package com.bravonia.fmsvapi.server;

import com.google.gson.*;

import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.*;

import static com.bravonia.fmsvapi.server.SchoolServer.str;

class AttendanceRoutes {
    static boolean same(JsonElement a, JsonElement b, String... fields) {
        for (String f : fields) {
            if (!str(a.getAsJsonObject(), f).equals(str(b.getAsJsonObject(), f))) {
                return false;
            }
        }
        return true;
    }

    /** The stored register of those values, or null. */
    static JsonObject taken(SchoolServer server, JsonObject key) {
        for (JsonElement e : server.list("AttendanceRegisters")) {
            if (same(e, key, "AttendanceDate", "AttendanceTypeId", "BatchId", "ClassId", "DivisionId", "OrgId", "RepeatCount", "SubjectId", "SubjectBatchId")) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static void register(final SchoolServer server) {
        server.get("/api/AttendanceMasters", (query, body) -> {
            for (JsonElement e : server.list("AttendanceMasters")) {
                if (same(e, new Gson().toJsonTree(query), "BatchId", "OrgId")) {
                    return e;
                }
            }
            return null;
        });
        server.get("/api/StudentRegisterList", (query, body) -> {
            JsonObject q = new Gson().toJsonTree(query).getAsJsonObject();
            JsonObject taken = taken(server, q);
            JsonArray students = new JsonArray();
            for (JsonElement e : server.list("Users")) {
                JsonObject user = e.getAsJsonObject();
                if (str(user, "UserType").equals("Student") && same(user, q, "BatchId", "OrgId", "ClassId", "DivisionId")) {
                    JsonObject student = new JsonObject();
                    student.addProperty("IDNo", str(user, "IdNo"));
                    student.addProperty("Name", str(user, "Name"));
                    student.addProperty("RollNo", "" + (students.size() + 1));
                    student.addProperty("AcademicId", str(user, "AcademicId"));
                    student.addProperty("IsPresent", "true");
                    student.addProperty("IsDeleted", "" + (taken != null));
                    for (JsonElement p : taken == null ? new JsonArray() : taken.getAsJsonArray("Presence")) {
                        if (same(p, user, "AcademicId")) {
                            student.add("IsPresent", p.getAsJsonObject().get("IsPresent"));
                        }
                    }
                    students.add(student);
                }
            }
            return students;
        });
        server.post("/api/CreateStudentRegister", (query, body) -> {
            server.list("AttendanceRegisters").remove(taken(server, body));
            server.list("AttendanceRegisters").add(body);
            return SchoolServer.status("1", "Attendance saved successfully");
        });
        server.get("/api/AttendanceMonths", (query, body) -> {
            JsonObject user = server.find("Users", "UserId", query.get("UserId"));
            Map<String, int[]> months = new TreeMap<>();
            for (JsonElement r : server.list("AttendanceRegisters")) {
                for (JsonElement p : r.getAsJsonObject().getAsJsonArray("Presence")) {
                    if (same(p, user, "AcademicId")) {
                        months.computeIfAbsent(str(r.getAsJsonObject(), "AttendanceDate").substring(0, 7), k -> new int[2])
                                [str(p.getAsJsonObject(), "IsPresent").equals("true") ? 0 : 1]++;
                    }
                }
            }
            JsonArray answer = new JsonArray();
            for (Map.Entry<String, int[]> month : months.entrySet()) {
                JsonObject row = new JsonObject();
                row.addProperty("MonthName", YearMonth.parse(month.getKey()).format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.ENGLISH)));
                row.addProperty("Present", month.getValue()[0]);
                row.addProperty("Absent", month.getValue()[1]);
                answer.add(row);
            }
            return answer;
        });
    }
}
