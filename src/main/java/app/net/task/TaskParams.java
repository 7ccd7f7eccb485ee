/*
 * Bundles the result listener with a configuration string that store fills from a JSON object.
 */
package app.net.task;

import org.json.JSONObject;

public class TaskParams {
    public interface Listener {
        void onResult(String data);
    }

    public static class Params {
        private final Listener listener;
        /**
         * Stays null until store is called, and each call replaces it.
         */
        private String config;

        public Params(Listener listener) {
            this.listener = listener;
        }

        public Listener getListener() {
            return listener;
        }

        public String getConfig() {
            return config;
        }

        /**
         * Keeps the JSON's text form, so later changes to that JSON object leave config unchanged.
         */
        public void store(JSONObject json) {
            this.config = json.toString();
        }
    }
}
