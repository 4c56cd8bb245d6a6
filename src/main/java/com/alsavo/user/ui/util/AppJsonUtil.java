package com.alsavo.user.ui.util;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

/**
 * Reads the server's answers: {"flag":"success"|"error","message":...,"data":...}.
 */
public class AppJsonUtil {
    private static final Gson gson = new Gson();

    public static ResultInfo getResultInfo(String json) {
        return gson.fromJson(json, ResultInfo.class);
    }

    /** The answer's data as the given class; a list as an array class. */
    public static <T> T getObject(String json, Class<T> cls) {
        return gson.fromJson(getResultInfo(json).data, cls);
    }

    /** A field of the answer's data, "" when it has none. */
    public static String getString(String json, String key) {
        JsonElement value = getResultInfo(json).data.getAsJsonObject().get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    public static class ResultInfo {
        private String flag;
        private String message;
        private JsonElement data;

        public boolean isSuccess() {
            return "success".equals(flag);
        }

        public String getMessage() {
            return message;
        }
    }
}
