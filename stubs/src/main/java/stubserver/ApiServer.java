package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stand-in for the app's API server (the real one can't be had): it speaks the app's protocol, form-encoded POSTs to the
 * paths of the *Apis Retrofit interfaces, answered with {"code":200,"status":"ok","msg":"","data":...} or an error with a
 * numeric status and msg (431 when the login token is missing or unknown). Every answer is computed from the in-memory
 * {@link ServerState}. okhttp's MockWebServer carries the HTTP side, and the raw routes: the WebSocket market feed
 * (ws?token=), the payment page (pay/page/) and the update file (download/). Runs in-process for the tests and the start, or on
 * its own: {@code java stubserver.ApiServer [port]}.
 */
public class ApiServer {

    /** One endpoint: reads the call's parameters and state and returns the "data" payload. */
    public interface Route {
        Object handle(Call call) throws ApiError;
    }

    /** A path answered with its own response (GET pages, files, the WebSocket), matched by prefix. */
    public interface RawRoute {
        MockResponse handle(RecordedRequest request, String path);
    }

    /** An error answer: the app shows msg, and reacts to the status (431 session expired, 432, 433). */
    public static class ApiError extends Exception {
        public final int status;

        public ApiError(int status, String msg) {
            super(msg);
            this.status = status;
        }
    }

    /** One request: its form parameters and the account its token names. */
    public class Call {
        public final Map<String, String> params;

        Call(Map<String, String> params) {
            this.params = params;
        }

        public String param(String name) {
            String value = params.get(name);
            return value == null ? "" : value;
        }

        public int intParam(String name, int fallback) {
            try {
                return Integer.parseInt(param(name).trim());
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        public double doubleParam(String name) throws ApiError {
            try {
                return Double.parseDouble(param(name).trim().replace(",", ""));
            } catch (NumberFormatException e) {
                throw new ApiError(400, "Please enter a valid number");
            }
        }

        /** The page the call asks for (page from 1, pagesize, 10 by default) of all. */
        public <T> List<T> page(List<T> all) {
            int size = Math.max(1, intParam("pagesize", 10));
            int from = (Math.max(1, intParam("page", 1)) - 1) * size;
            return new ArrayList<>(all.subList(Math.min(from, all.size()), Math.min(from + size, all.size())));
        }

        /** The logged-in account, or a 431 error when the token is missing or unknown. */
        public ServerState.Account account() throws ApiError {
            ServerState.Account account = state.accountByToken(param("token"));
            if (account == null) throw new ApiError(431, "Please log in again");
            return account;
        }
    }

    public final ServerState state = new ServerState();
    private final MockWebServer server = new MockWebServer();
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, RawRoute> rawRoutes = new LinkedHashMap<>();
    private final Gson gson = new GsonBuilder().serializeNulls().create();

    public ApiServer() {
        ConfigRoutes.register(this);
        LoginRoutes.register(this);
        HomeRoutes.register(this);
        MarketRoutes.register(this);
        MineRoutes.register(this);
        TaskRoutes.register(this);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return answer(request);
            }
        });
    }

    public void route(String path, Route route) {
        routes.put(path, route);
    }

    public void rawRoute(String pathPrefix, RawRoute route) {
        rawRoutes.put(pathPrefix, route);
    }

    public void start(int port) throws IOException {
        server.start(port);
    }

    /** The base URL the app's Retrofit is pointed at, ending in "/". */
    public String url() {
        return server.url("/").toString();
    }

    public void shutdown() throws IOException {
        server.shutdown();
    }

    private synchronized MockResponse answer(RecordedRequest request) {
        String path = request.getRequestUrl().encodedPath().substring(1);
        for (Map.Entry<String, RawRoute> raw : rawRoutes.entrySet()) {
            if (path.startsWith(raw.getKey())) return raw.getValue().handle(request, path);
        }
        Route route = routes.get(path);
        if (route == null) return new MockResponse().setResponseCode(404).setBody("no such path: " + path);
        Map<String, Object> body = new LinkedHashMap<>();
        try {
            body.put("code", 200);
            body.put("status", "ok");
            body.put("msg", "");
            body.put("data", route.handle(new Call(form(request))));
        } catch (ApiError e) {
            body.clear();
            body.put("code", e.status);
            body.put("status", e.status);
            body.put("msg", e.getMessage());
        }
        return new MockResponse().setHeader("Content-Type", "application/json")
                .setHeader("android", state.latestVersion)
                .setHeader("last_notice", state.lastNoticeId())
                .setHeader("force_update", state.forceUpdate ? "1" : "0")
                .setBody(gson.toJson(body));
    }

    private static Map<String, String> form(RecordedRequest request) {
        Map<String, String> params = new HashMap<>();
        String query = request.getRequestUrl().encodedQuery();
        String type = String.valueOf(request.getHeader("Content-Type"));
        String body = "";
        if (type.startsWith("multipart/form-data")) {
            multipart(request.getBody().readString(StandardCharsets.ISO_8859_1), type.replaceFirst(".*boundary=", ""), params);
        } else {
            body = request.getBody().readUtf8();
        }
        for (String part : ((query == null ? "" : query) + "&" + body).split("&")) {
            int eq = part.indexOf('=');
            if (eq <= 0) continue;
            try {
                params.put(URLDecoder.decode(part.substring(0, eq), "UTF-8"), URLDecoder.decode(part.substring(eq + 1), "UTF-8"));
            } catch (IOException | IllegalArgumentException ignored) {
                // a part that is not form-encoded carries no parameter
            }
        }
        String token = request.getHeader("token");
        if (token != null && !params.containsKey("token")) params.put("token", token);
        return params;
    }

    /** Multipart form parts: a text part gives its value, a file part its file name. */
    private static void multipart(String body, String boundary, Map<String, String> params) {
        for (String part : body.split(java.util.regex.Pattern.quote("--" + boundary))) {
            int head = part.indexOf("\r\n\r\n");
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"(; filename=\"([^\"]*)\")?").matcher(part);
            if (head < 0 || !name.find()) continue;
            String value = part.substring(head + 4).replaceFirst("\r\n$", "");
            params.put(name.group(1), name.group(3) != null ? name.group(3) : value);
        }
    }

    public static void main(String[] args) throws IOException {
        ApiServer server = new ApiServer();
        server.start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("API server at " + server.url());
    }
}
