/*
 * Wraps the one MMKV instance that AppCache reads and writes through. Objects travel as JSON
 * strings made by the shared Gson, and the caller gives the Type to read them back as. Strings and
 * primitives use MMKV's own typed encode and decode directly.
 */
package xyz.norrenix.intbee.common.session;

import com.tencent.mmkv.MMKV;

import java.lang.reflect.Type;

import xyz.norrenix.intbee.common.GsonProvider;

/**
 * AppCache's storage: plain values as they are, objects as JSON. A missing key reads as null, 0
 * or false.
 */
class MmkvStore {

    private final MMKV preferences;

    MmkvStore(MMKV preferences) {
        this.preferences = preferences;
    }

    MMKV getPreferences() {
        return preferences;
    }

    Object getObject(String key, Type type) {
        // decodeString gives null for a missing key, and that null is returned without being
        // parsed.
        String json = preferences.decodeString(key);
        return json == null ? null : GsonProvider.getGson().fromJson(json, type);
    }

    void putObject(String key, Object value) {
        // A null value removes the key rather than storing JSON for null, so a later getObject
        // reads it back as null.
        if (value == null) {
            preferences.removeValueForKey(key);
        } else {
            preferences.encode(key, GsonProvider.getGson().toJson(value));
        }
    }

    String getString(String key) {
        return preferences.decodeString(key);
    }

    void putString(String key, String value) {
        preferences.encode(key, value);
    }

    boolean getBoolean(String key) {
        return preferences.decodeBool(key);
    }

    void putBoolean(String key, boolean value) {
        preferences.encode(key, value);
    }

    int getInt(String key) {
        return preferences.decodeInt(key);
    }

    void putInt(String key, int value) {
        preferences.encode(key, value);
    }

    long getLong(String key) {
        return preferences.decodeLong(key);
    }

    void putLong(String key, long value) {
        preferences.encode(key, value);
    }
}
