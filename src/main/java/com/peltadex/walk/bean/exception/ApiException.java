/*
 * A runtime exception carrying a server message and a numeric status. Gson builds it through the
 * nested Deserializer named in @JsonAdapter instead of by field reflection, and the deserializer
 * tolerates a missing msg and a non-numeric status.
 */
package com.peltadex.walk.bean.exception;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.JsonAdapter;

import java.lang.reflect.Type;

/**
 * An error answer of the server (msg and status, e.g. 431 = login expired) or a failed request.
 * Gson reads it through Deserializer: reflection into Throwable's fields is closed on newer JVMs.
 */
@JsonAdapter(ApiException.Deserializer.class)
public class ApiException extends RuntimeException {
    private final String msg;
    private final int status;

    public ApiException(String msg, int status) {
        // Passing msg to super makes getMessage return the same text as getMsg, so ordinary
        // logging shows the server message.
        super(msg);
        this.msg = msg;
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Reads "msg" and a numeric "status"; when status is not a number (e.g. "error"), "code" is
     * taken instead.
     */
    public static final class Deserializer implements JsonDeserializer<ApiException> {
        @Override
        public ApiException deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
                throws JsonParseException {
            // getAsJsonObject throws when the element is not a JSON object, for example an array,
            // so only object answers become exceptions.
            JsonObject object = json.getAsJsonObject();
            JsonElement msg = object.get("msg");
            Integer status = number(object, "status");
            if (status == null) {
                status = number(object, "code");
            }
            // Example: {"msg":"x","status":"error","code":"431"} gives status 431. When neither
            // key holds a number, the status is -1, and a JSON null msg becomes null.
            return new ApiException(msg == null || msg.isJsonNull() ? null : msg.getAsString(), status == null ? -1 : status);
        }

        private static Integer number(JsonObject object, String key) {
            JsonElement element = object.get(key);
            // Objects, arrays and JSON null are not primitives, so they count as absent; a string
            // such as " 12 " is trimmed and read as 12.
            if (element == null || !element.isJsonPrimitive()) return null;
            try {
                return Integer.parseInt(element.getAsString().trim());
            } catch (NumberFormatException e) {
                return null;
            }
        }
    }
}
