/*
 * Room type converters that turn a List<Integer> into a JSON array string and back through one
 * shared Gson instance.
 */
package com.lzx.base.database.converters;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class IntegerConverters {
    private static final Gson gson = new Gson();

    @TypeConverter
    public static String fromIntegerList(List<Integer> list) {
        return gson.toJson(list);
    }

    @TypeConverter
    public static List<Integer> toStringList(String json) {
        // The TypeToken keeps the Integer element type, so Gson does not produce doubles.
        Type listType = new TypeToken<List<Integer>>() {}.getType();
        return gson.fromJson(json, listType);
    }
}
