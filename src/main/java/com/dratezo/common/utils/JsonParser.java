package com.dratezo.common.utils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads the words of a speech-dictation result (JSON "ws" array of "cw" candidates) into one string.
 */
public class JsonParser {

    public static String parseIatResult(String json) {
        StringBuilder ret = new StringBuilder();
        try {
            JSONArray words = new JSONObject(json).getJSONArray("ws");
            for (int i = 0; i < words.length(); i++) {
                JSONArray items = words.getJSONObject(i).getJSONArray("cw");
                if (items.length() > 0) {
                    ret.append(items.getJSONObject(0).getString("w"));
                }
            }
        } catch (Exception e) {
            return ret.toString();
        }
        return ret.toString();
    }
}
