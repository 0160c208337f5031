/*
 * Converts String arrays to and from JSON text using one shared Gson instance.
 */
package com.sylenex.nhstudent.room;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class MediaBeanTypeConverter {
    Gson gson = new Gson();

    public String[] stringToSomeObjectList(String data) {
        if (data == null) {
            // A null input returns a one-element array holding null.
            return new String[1];
        }

        Type listType = new TypeToken<String[]>() {}.getType();

        return gson.fromJson(data, listType);
    }

    public String someObjectListToString(String[] someObjects) {
        return gson.toJson(someObjects);
    }
}
