/*
 * Serializes the task's JSON unless it already matches the stored config. If it differs, the JSON
 * is stored and its text is passed to every cache node whose key is in the task's key set, through
 * refresh with the task's timestamp. doInBackground builds the result, and onPostExecute hands it
 * to deliverResult, which notifies the caches before the base class sees it.
 */
package app.net.task;

import android.text.TextUtils;

import app.net.cache.CacheManager;
import app.net.model.CacheNode;
import app.net.util.StringUtils;

import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONObject;

public class CacheReadTask extends TaskBase {
    public CacheReadTask(TaskParams.Params params, HashSet<String> keys, JSONObject root, long timestamp) {
        super(params, keys, root, timestamp);
    }

    private void notifyCachesIfPresent(String data) {
        CacheManager manager = CacheManager.getInstance();
        if (manager != null) {
            Iterator<CacheNode> it = manager.getNodes().iterator();
            while (it.hasNext()) {
                CacheNode item = it.next();
                if (this.keys.contains(item.getKey())) {
                    item.getStore().refresh(data, this.timestamp);
                }
            }
        }
    }

    @Override
    protected void deliverResult(String data) {
        // A null result means the JSON matched the config, so no cache is refreshed; the base
        // deliverResult still receives the null.
        if (!TextUtils.isEmpty(data)) {
            notifyCachesIfPresent(data);
        }
        super.deliverResult(data);
    }

    // Returns null if the JSON already matches the config; otherwise stores and returns it.
    protected String buildResult(Object... args) {
        if (StringUtils.matches(this.json, this.params.getConfig())) {
            return null;
        }
        this.params.store(this.json);
        return this.json.toString();
    }

    @Override
    protected Object doInBackground(Object[] args) {
        return buildResult(args);
    }

    @Override
    protected void onPostExecute(Object data) {
        deliverResult((String) data);
    }
}
