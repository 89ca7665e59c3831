// Stand-in for Forge's MutableHashedLinkedMap: ordered entries that can be put before another key.
package net.minecraftforge.common.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class MutableHashedLinkedMap<K, V> implements Iterable<Map.Entry<K, V>> {
    private final List<Map.Entry<K, V>> entries = new ArrayList<>();

    public void put(K key, V value) { entries.add(Map.entry(key, value)); }

    /** Puts the entry just before the anchor, or last without one. */
    public void putBefore(K anchor, K key, V value) {
        int index = 0;
        while (index < entries.size() && !entries.get(index).getKey().equals(anchor)) {
            index++;
        }
        entries.add(index, Map.entry(key, value));
    }

    @Override
    public Iterator<Map.Entry<K, V>> iterator() { return entries.iterator(); }
}
