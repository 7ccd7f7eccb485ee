/*
 * Base for background tasks that carry listener parameters, a set of keys, a JSON object and a
 * timestamp, and that report a string result through deliverResult.
 */
package app.net.task;

import android.os.AsyncTask;

import java.util.HashSet;

import org.json.JSONObject;

public abstract class TaskBase extends AsyncTask<Object, Void, Object> {
    protected final TaskParams.Params params;
    protected final HashSet<String> keys;
    protected final JSONObject json;
    protected final long timestamp;

    public TaskBase(TaskParams.Params params, HashSet<String> keys, JSONObject root, long timestamp) {
        this.params = params;
        this.keys = keys;
        this.json = root;
        this.timestamp = timestamp;
    }

    /**
     * Hands the string straight to the listener in params, so a null listener throws here.
     */
    protected void deliverResult(String data) {
        this.params.getListener().onResult(data);
    }
}
