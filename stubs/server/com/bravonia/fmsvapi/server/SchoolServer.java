// Stand-in for the school's backend server, which cannot be had here: a small HTTP server on
// loopback that serves the endpoints api.WebApi declares, keeps its state in memory, starts from
// seed.json, and computes every answer from that data and earlier calls.
package com.bravonia.fmsvapi.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class SchoolServer {
    public static final int PORT = 8089;

    /** One endpoint: gets the query parameters and the posted JSON (or null), answers an object for Gson. */
    public interface Route {
        Object handle(Map<String, String> query, JsonObject body);
    }

    private static SchoolServer running;
    private final HttpServer http;
    private final Map<String, Route> routes = new HashMap<>();
    /** The server's data: a fresh copy of seed.json after each reset. */
    public JsonObject data;

    /** Starts the server on loopback once per JVM; every call resets its data to the seed. */
    public static synchronized SchoolServer start() throws Exception {
        if (running == null) {
            running = new SchoolServer();
        }
        running.reset();
        return running;
    }

    private SchoolServer() throws Exception {
        LoginRoutes.register(this);
        LeaveRoutes.register(this);
        CircularRoutes.register(this);
        BehaviourRoutes.register(this);
        AttendanceRoutes.register(this);
        TaskRoutes.register(this);
        CanteenRoutes.register(this);
        PaymentRoutes.register(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    public synchronized void reset() {
        data = new JsonParser().parse(new InputStreamReader(
                SchoolServer.class.getResourceAsStream("/seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    public void get(String path, Route route) {
        routes.put("GET " + path, route);
    }

    public void post(String path, Route route) {
        routes.put("POST " + path, route);
    }

    private void serve(HttpExchange exchange) {
        try {
            Map<String, String> query = new HashMap<>();
            String raw = exchange.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    String[] kv = pair.split("=", 2);
                    query.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
                }
            }
            JsonObject body = null;
            if ("POST".equals(exchange.getRequestMethod())) {
                JsonElement parsed = new JsonParser().parse(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8));
                body = parsed.isJsonObject() ? parsed.getAsJsonObject() : null;
            }
            Route route = routes.get(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath());
            byte[] answer;
            int code = 200;
            if (route == null) {
                code = 404;
                answer = "{}".getBytes(StandardCharsets.UTF_8);
            } else {
                synchronized (this) {
                    answer = new Gson().toJson(route.handle(query, body)).getBytes(StandardCharsets.UTF_8);
                }
            }
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
            exchange.sendResponseHeaders(code, answer.length);
            exchange.getResponseBody().write(answer);
        } catch (Exception e) {
            e.printStackTrace();
            try {
                exchange.sendResponseHeaders(500, -1);
            } catch (Exception ignored) {
            }
        } finally {
            exchange.close();
        }
    }

    /** The answer to a write: {StatusId, StatusText}. */
    public static JsonObject status(String id, String text) {
        JsonObject status = new JsonObject();
        status.addProperty("StatusId", id);
        status.addProperty("StatusText", text);
        return status;
    }

    /** The array of the data under that key, created empty when missing. */
    public JsonArray list(String key) {
        if (!data.has(key)) {
            data.add(key, new JsonArray());
        }
        return data.getAsJsonArray(key);
    }

    /** The first object of the list whose field has that value, or null. */
    public JsonObject find(String key, String field, String value) {
        for (JsonElement element : list(key)) {
            JsonObject object = element.getAsJsonObject();
            if (object.has(field) && object.get(field).getAsString().equals(value)) {
                return object;
            }
        }
        return null;
    }

    /** A field as text, or "" when missing. */
    public static String str(JsonObject object, String field) {
        return object != null && object.has(field) && !object.get(field).isJsonNull() ? object.get(field).getAsString() : "";
    }
}
