/*
 * Holds one string value and the timestamp it was written at.
 */
package app.net.cache;

public class CacheStore {
    private String data;
    private long timestamp;

    public void put(String data, long timestamp) {
        this.data = data;
        this.timestamp = timestamp;
    }

    public void refresh(String data, long timestamp) {
        // Only a strictly newer timestamp overwrites: with 5 stored, refresh at 5 or 4 keeps the
        // old data.
        if (timestamp > this.timestamp) {
            put(data, timestamp);
        }
    }

    public String getData() {
        return data;
    }
}
