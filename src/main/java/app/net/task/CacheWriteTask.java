/*
 * Serializes the task's JSON with no config check and puts that text into every cache node whose
 * key is in the task's key set, using the task's timestamp. Even unchanged data is written before
 * the base class receives it.
 */
package app.net.task;

import app.net.cache.CacheManager;
import app.net.model.CacheNode;

import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONObject;

public class CacheWriteTask extends TaskBase {
    public CacheWriteTask(TaskParams.Params params, HashSet<String> keys, JSONObject root, long timestamp) {
        super(params, keys, root, timestamp);
    }

    private void notifyCaches(String data) {
        CacheManager manager = CacheManager.getInstance();
        if (manager != null) {
            Iterator<CacheNode> it = manager.getNodes().iterator();
            while (it.hasNext()) {
                CacheNode item = it.next();
                // Nodes whose key is not in this task's set are skipped, and a null CacheManager
                // instance means nothing is written.
                if (this.keys.contains(item.getKey())) {
                    item.getStore().put(data, this.timestamp);
                }
            }
        }
    }

    @Override
    protected void deliverResult(String data) {
        notifyCaches(data);
        super.deliverResult(data);
    }

    protected String buildResult(Object... args) {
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
