package stubserver;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

/** The stand-in server's start-up endpoints: the configuration, the app version and its file, the step-counting switch. */
final class ConfigRoutes {

    private ConfigRoutes() {
    }

    static void register(ApiServer server) {
        ServerState state = server.state;
        server.route("uapi/getSetup", call -> {
            Map<String, Object> config = new LinkedHashMap<>(state.config);
            // the notices shown in the home marquee are the server's current ones
            config.put("notices", state.notices);
            if ("".equals(config.get("ws_url"))) config.put("ws_url", server.url().replaceFirst("^http", "ws") + "ws?token=");
            return config;
        });
        server.route("uapi/getVersion", call -> {
            Map<String, Object> update = new LinkedHashMap<>();
            update.put("version", state.latestVersion);
            update.put("url", server.url() + "download/walk-" + state.latestVersion + ".apk");
            update.put("memo", "Version " + state.latestVersion);
            return update;
        });
        server.route("uapi/stepsPower", call -> {
            String deviceId = call.param("device_id");
            if (deviceId.isEmpty()) throw new ApiServer.ApiError(400, "Missing device");
            state.stepsPower.put(deviceId, "1".equals(call.param("open")));
            return new LinkedHashMap<String, Object>();
        });
        // the update file getVersion names: a small package archive that names its version
        server.rawRoute("download/", (request, path) -> {
            if (!path.equals("download/walk-" + state.latestVersion + ".apk")) return new MockResponse().setResponseCode(404);
            Buffer apk = new Buffer();
            try (ZipOutputStream zip = new ZipOutputStream(apk.outputStream())) {
                zip.putNextEntry(new ZipEntry("assets/version.txt"));
                zip.write(("walk " + state.latestVersion + "\n").getBytes("UTF-8"));
            } catch (IOException e) {
                return new MockResponse().setResponseCode(500);
            }
            return new MockResponse().setHeader("Content-Type", "application/vnd.android.package-archive").setBody(apk);
        });
    }

}
