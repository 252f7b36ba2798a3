package com.melrenia.base.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Gson helpers. Bad or empty JSON never throws: a bean comes back null, a list empty, a value null
 * (0 for an int).
 */
public class GsonUtils {

    private static final Gson gson = new Gson();

    public static String serializedToJson(Object object) {
        return gson.toJson(object);
    }

    public static <T> T jsonToBean(String json, Class<T> cls) {
        try {
            return gson.fromJson(json, cls);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * @param type the list type, e.g. new TypeToken&lt;List&lt;X&gt;&gt;(){}.getType()
     * @return a mutable list, empty when json is not an array of the type
     */
    public static <T> List<T> jsonToBeanList(String json, Type type) {
        try {
            List<T> list = gson.fromJson(json, type);
            if (list != null) {
                return list;
            }
        } catch (RuntimeException ignored) {
        }
        return new ArrayList<>();
    }

    /**
     * The list under "data" of a paged answer {data: [...], hasmore: ...}.
     */
    public static <T> List<T> jsonToBeanListForData(String json, Type type) {
        return jsonToBeanList(getStringFromJSON(json, "data"), type);
    }

    public static <T> T deSerializedFromJson(String json, Type type) {
        try {
            return gson.fromJson(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * A primitive value as text, a nested object or array as its JSON text; null when json is not
     * an object or has no such key.
     */
    public static String getStringFromJSON(String json, String key) {
        JsonElement value = getValue(json, key);
        if (value == null) {
            return null;
        }
        return value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    /**
     * The value as an int (a number or numeric text); 0 when missing or not a number.
     */
    public static int getIntFromJSON(String json, String key) {
        JsonElement value = getValue(json, key);
        try {
            return value == null ? 0 : value.getAsInt();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static JsonElement getValue(String json, String key) {
        if (json == null) {
            return null;
        }
        try {
            JsonElement root = JsonParser.parseString(json);
            if (!root.isJsonObject()) {
                return null;
            }
            JsonElement value = root.getAsJsonObject().get(key);
            return value == null || value.isJsonNull() ? null : value;
        } catch (RuntimeException e) {
            return null;
        }
    }
}
