package com.ibm.rqm.common.service.util;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A map holding any number of values per key, in the order they were put.
 */
public class MultiValuedMap<K, V> {

	private final Map<K, List<V>> map = new LinkedHashMap<K, List<V>>();

	/** Adds the value to those of the key. */
	public void put(K key, V value) {
		List<V> values = map.get(key);
		if (values == null) {
			values = new ArrayList<V>();
			map.put(key, values);
		}
		values.add(value);
	}

	/** The values of the key (empty when it has none). */
	public List<V> get(K key) {
		List<V> values = map.get(key);
		// For a missing key, a new empty list is answered and not stored, so adding to it leaves
		// the map unchanged. A present key gives its live list.
		return values == null ? new ArrayList<V>() : values;
	}

	public Set<K> keySet() {
		return map.keySet();
	}

	/** The values of all keys in one list. */
	public List<V> values() {
		List<V> all = new ArrayList<V>();
		for (List<V> values : map.values()) {
			all.addAll(values);
		}
		return all;
	}

	public int size() {
		// This counts keys, not values.
		return map.size();
	}

	public boolean isEmpty() {
		return map.isEmpty();
	}
}
