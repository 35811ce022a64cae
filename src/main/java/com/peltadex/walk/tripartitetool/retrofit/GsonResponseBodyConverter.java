/*
 * Converts a Retrofit response body to the requested type with Gson, parsing the JSON text twice:
 * first as a Data envelope for status, code and the encode flag, then as the target type, after
 * decrypting and rewrapping an encoded payload.
 */
package com.peltadex.walk.tripartitetool.retrofit;

import com.google.gson.Gson;
import com.peltadex.walk.bean.exception.ApiException;
import com.peltadex.walk.response.Data;
import com.peltadex.walk.response.DataString;
import com.peltadex.walk.utils.encrypt.EncryptUtil;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final Type type;

    public GsonResponseBodyConverter(Gson gson, Type type) {
        this.gson = gson;
        this.type = type;
    }

    @Override public T convert(ResponseBody value) throws IOException {
        // string() consumes the body, so the text is read once here and reused for every parse
        // below.
        String response = value.string();
        //需要做两层解析，第一层解析返回值，获得返回码,
        Data data = gson.fromJson(response, Data.class);
        // Throws only when both checks fail; status "ok" with code 500 still passes, and so does
        // code 200 with any status.
        if (!"ok".equals(data.getStatus()) && data.getCode() != 200) {
            ApiException error = gson.fromJson(response, ApiException.class);
            throw new ApiException(error.getMsg(), error.getStatus());
        }
        if (data.isEncode()) { //需要反解析
            DataString t = gson.fromJson(response, DataString.class);
            String s = EncryptUtil.aesCBCDecodeBase64(t.getData(), "AES_KEY_PLACEHOLDER", "AES_IV_PLACEHOLDER");
            // The rebuilt object keeps only code and data, e.g. code 200 and decrypted [1,2] give
            // { "code":200,"data":[1,2]}, which is then parsed as the target type.
            s = "{ \"code\":" + data.getCode() + ",\"data\":" + s + "}";
            return gson.fromJson(s, type);
        } else {
            return gson.fromJson(response, type);
        }
    }
}
