package com.melnotia.emagic.yxbang.data.cache.serializer;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * 缓存实体与 JSON 之间的转换
 */
public class JsonConverter {

    private final Gson gson = new Gson();

    public String toJson(Object entity) {
        return gson.toJson(entity);
    }

    /**
     * Returns null when json is null or cannot be read as the given type.
     */
    public Object fromJson(String json, Type type) {
        if (json == null) {
            return null;
        }
        try {
            return gson.fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
