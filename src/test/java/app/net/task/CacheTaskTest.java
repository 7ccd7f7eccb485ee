/*
 * Robolectric tests for the cache write and read tasks, using the shared node list and a key set
 * holding only "a".
 */
package app.net.task;

import static org.junit.Assert.*;

import android.os.Looper;

import app.net.cache.CacheManager;
import app.net.model.CacheNode;

import java.util.*;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class CacheTaskTest {
    private static final String V1 = "{\"v\":1}", V2 = "{\"v\":2}";
    private final List<String> results = new ArrayList<>();
    /**
     * Appends every delivered string, null included, so tests can check the order of results.
     */
    private final TaskParams.Params params = new TaskParams.Params(results::add);
    private final HashSet<String> keys = new HashSet<>(List.of("a"));
    private final CacheNode keyed = new CacheNode("a"), other = new CacheNode("b");

    {
        // Adds both nodes to the singleton list for each test instance, and nothing here clears
        // that list.
        CacheManager.getInstance().getNodes().addAll(List.of(keyed, other));
    }

    /**
     * get waits for the background work, and idling the main looper then runs the main-thread step
     * before the assertions.
     */
    private void run(TaskBase task) throws Exception {
        task.execute().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void writeFillsKeyedNodesOnly() throws Exception {
        run(new CacheWriteTask(params, keys, new JSONObject(V1), 5));
        assertEquals(V1, keyed.getStore().getData());
        assertNull(other.getStore().getData());
        assertEquals(List.of(V1), results);
    }

    @Test
    public void readSkipsSameJsonAndOlderData() throws Exception {
        // Expected results: V1 first, then null for the same JSON at time 6, then V2 at the older
        // time 4.
        run(new CacheReadTask(params, keys, new JSONObject(V1), 5));
        run(new CacheReadTask(params, keys, new JSONObject(V1), 6));
        run(new CacheReadTask(params, keys, new JSONObject(V2), 4));
        assertEquals(V2, params.getConfig());
        assertEquals(V1, keyed.getStore().getData());
        assertEquals(Arrays.asList(V1, null, V2), results);
    }
}
