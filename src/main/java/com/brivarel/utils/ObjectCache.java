package com.brivarel.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * A named cache of objects kept in the app's SharedPreferences, so what is put survives a restart.
 * Each object is stored as JSON next to its class name, which getObject uses to read it back.
 */
public class ObjectCache {

    private static final String CLASS_SUFFIX = ".class";

    private final SharedPreferences prefs;
    private final Gson gson = new Gson();

    private ObjectCache(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /**
     * Returns the cache with the given name; every cache of the same name shares one store.
     */
    public static ObjectCache get(Context context, String name) {
        // A new wrapper each call, but the SharedPreferences behind a name is one store.
        return new ObjectCache(context.getSharedPreferences(name, Context.MODE_PRIVATE));
    }

    /**
     * Returns the object stored under key, or null if there is none.
     */
    public Object getObject(String key) {
        String json = prefs.getString(key, null);
        String className = prefs.getString(key + CLASS_SUFFIX, null);
        if (json == null || className == null) {
            return null;
        }
        try {
            // A stored class name that no longer resolves reads as null.
            return gson.fromJson(json, Class.forName(className));
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /**
     * Stores value under key, replacing what was there.
     */
    public void put(String key, Object value) {
        // value must not be null, since its class name is stored too; commit writes synchronously,
        // so a read right after sees it.
        prefs.edit()
                .putString(key, gson.toJson(value))
                .putString(key + CLASS_SUFFIX, value.getClass().getName())
                .commit();
    }

    /**
     * Removes everything in this cache.
     */
    public void clear() {
        // Empties the whole named store, not only the keys put through this object.
        prefs.edit().clear().commit();
    }
}
