/*
 * Copies data into an instance of clz by turning it into Gson JSON and back.
 */
package com.jalsaza.smartcampus.common.util;

import com.google.gson.Gson;

public class GsonConverter {

    public static <T> T convert(Object data, Class<T> clz) {
        Gson gson = new Gson();
        String str = gson.toJson(data);
        return gson.fromJson(str, clz);
    }
}
