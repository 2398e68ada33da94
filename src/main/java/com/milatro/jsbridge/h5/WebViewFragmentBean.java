package com.milatro.jsbridge.h5;

import com.google.gson.JsonElement;

/**
 * One call from a page: {"cmd": {"service": "App", "action": "getAppInfo"}, "callbackId": "7", "args": {...}}.
 * cmd and args may come as objects or as JSON text; their getters give the JSON text either way.
 */
public class WebViewFragmentBean {
    private JsonElement cmd;
    private String callbackId;
    private JsonElement args;

    public String getCmd() {
        return asText(cmd);
    }

    public String getCallbackId() {
        return callbackId;
    }

    public String getArgs() {
        return asText(args);
    }

    private static String asText(JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return null;
        }
        return element.isJsonPrimitive() ? element.getAsString() : element.toString();
    }

    /** The family (service) and the call within it (action). */
    public static class Cmd {
        private String service;
        private String action;

        public String getService() {
            return service;
        }

        public String getAction() {
            return action;
        }
    }
}
