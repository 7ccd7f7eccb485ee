/*
 * Pairs a fixed key with its own cache store, created with the node and returned as the same
 * instance every time.
 */
package app.net.model;

import app.net.cache.CacheStore;

public class CacheNode {
    private final String key;
    private final CacheStore store = new CacheStore();

    public CacheNode(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public CacheStore getStore() {
        return store;
    }
}
