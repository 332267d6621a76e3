package com.example.moiuchastkoviy.room;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Stores the list columns (city, region, articles, contacts, help_desk) as JSON text.
 */
public final class Converters {
    private static final Gson GSON = new Gson();

    public static String toJson(Object value) {
        return value == null ? null : GSON.toJson(value);
    }

    public static <T> List<T> fromJson(String json, Class<T> itemType) {
        return json == null ? null : GSON.fromJson(json, TypeToken.getParameterized(List.class, itemType).getType());
    }
}
