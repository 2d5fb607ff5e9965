package collections;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Maps of the components' bindings (Dagger's MapBuilder under the name the components use). */
public final class MapFactory {

  private MapFactory() {
  }

  public static <K, V> Map<K, V> of(K key1, V value1, K key2, V value2) {
    // Insertion order is kept. With equal keys the second value wins, leaving one entry.
    Map<K, V> map = new LinkedHashMap<>(2);
    map.put(key1, value1);
    map.put(key2, value2);
    // Callers get a view that rejects changes.
    return Collections.unmodifiableMap(map);
  }
}
