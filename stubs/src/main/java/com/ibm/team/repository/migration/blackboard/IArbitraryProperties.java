// Stand-in for the team-server platform's IArbitraryProperties: named values (strings, numbers, ids, item references) kept on the migration blackboard under a key.
package com.ibm.team.repository.migration.blackboard;

import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.migration.internal.blackboard.BlackboardFactory;
import java.sql.Timestamp;
import java.util.List;

public interface IArbitraryProperties {
    IFactory FACTORY = new IFactory() {
        public IArbitraryProperties createArtitraryProperties() {
            return BlackboardFactory.eINSTANCE.createArbitraryProperties();
        }
    };

    interface IFactory {
        IArbitraryProperties createArtitraryProperties();
    }

    String getString(String key) throws PropertyNotFoundException;

    void setString(String key, String value);

    int getInt(String key) throws PropertyNotFoundException;

    void setInt(String key, int value);

    UUID getUUID(String key) throws PropertyNotFoundException;

    void setUUID(String key, UUID value);

    Timestamp getTimestamp(String key) throws PropertyNotFoundException;

    void setTimestamp(String key, Timestamp value);

    IItemHandle getReferencedItem(String key) throws PropertyNotFoundException;

    void setReferencedItem(String key, IItemHandle item);

    List<IDynamicItemHandle> getDynamicReferencedItems(String key) throws PropertyNotFoundException;

    void setDynamicReferencedItems(String key, List<IDynamicItemHandle> items);
}
