// Stand-in for the team-server platform's BlackboardFactory: makes migration blackboard objects (arbitrary properties, dynamic item handles).
package com.ibm.team.repository.migration.internal.blackboard;

import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.migration.blackboard.IArbitraryProperties;
import com.ibm.team.repository.migration.blackboard.IDynamicItemHandle;
import com.ibm.team.repository.migration.blackboard.PropertyNotFoundException;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BlackboardFactory {
    public static final BlackboardFactory eINSTANCE = new BlackboardFactory();

    public IArbitraryProperties createArbitraryProperties() {
        return new Properties();
    }

    /** A handle to an item of the blackboard by type (namespace, name) and ids. */
    public DynamicItemHandle createDynamicItemHandle(String namespaceURI, String typeName, String itemId, String stateId) {
        return new DynamicItemHandle(namespaceURI, typeName, UUID.valueOf(itemId), stateId == null ? null : UUID.valueOf(stateId));
    }

    /** Properties in a map. */
    private static final class Properties implements IArbitraryProperties {
        private final Map<String, Object> values = new HashMap<String, Object>();

        private Object get(String key) throws PropertyNotFoundException {
            if (!this.values.containsKey(key)) {
                throw new PropertyNotFoundException(key);
            }
            return this.values.get(key);
        }

        public String getString(String key) throws PropertyNotFoundException { return (String) get(key); }
        public void setString(String key, String value) { this.values.put(key, value); }
        public int getInt(String key) throws PropertyNotFoundException { return ((Integer) get(key)).intValue(); }
        public void setInt(String key, int value) { this.values.put(key, Integer.valueOf(value)); }
        public UUID getUUID(String key) throws PropertyNotFoundException { return (UUID) get(key); }
        public void setUUID(String key, UUID value) { this.values.put(key, value); }
        public Timestamp getTimestamp(String key) throws PropertyNotFoundException { return (Timestamp) get(key); }
        public void setTimestamp(String key, Timestamp value) { this.values.put(key, value); }
        public IItemHandle getReferencedItem(String key) throws PropertyNotFoundException { return (IItemHandle) get(key); }
        public void setReferencedItem(String key, IItemHandle item) { this.values.put(key, item); }

        @SuppressWarnings("unchecked")
        public List<IDynamicItemHandle> getDynamicReferencedItems(String key) throws PropertyNotFoundException {
            return (List<IDynamicItemHandle>) get(key);
        }

        public void setDynamicReferencedItems(String key, List<IDynamicItemHandle> items) { this.values.put(key, items); }
    }
}
