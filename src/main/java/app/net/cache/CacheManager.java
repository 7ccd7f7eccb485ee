/*
 * Keeps one process-wide list of cache nodes; callers reach it through getInstance and change it
 * directly.
 */
package app.net.cache;

import app.net.model.CacheNode;

import java.util.ArrayList;
import java.util.List;

public class CacheManager {
    private static final CacheManager INSTANCE = new CacheManager();
    private final List<CacheNode> nodes = new ArrayList<>();

    public static CacheManager getInstance() {
        return INSTANCE;
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<CacheNode> getNodes() {
        return nodes;
    }
}
