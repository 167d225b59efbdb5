// Stand-in for the team-server platform's IExtensibleItem: an item that carries extension (custom) properties by key, per value kind.
package com.ibm.team.repository.common;

import java.sql.Timestamp;
import java.util.Set;

public interface IExtensibleItem extends IItem {
    /** The keys of all extension properties set on the item. */
    Set<String> getExtensionKeys();

    String getStringExtension(String key);

    void setStringExtension(String key, String value);

    void unsetStringExtension(String key);

    boolean isStringExtensionSet(String key);

    String getMediumStringExtension(String key);

    void setMediumStringExtension(String key, String value);

    void unsetMediumStringExtension(String key);

    boolean isMediumStringExtensionSet(String key);

    int getIntExtension(String key);

    void setIntExtension(String key, int value);

    void unsetIntExtension(String key);

    boolean getBooleanExtension(String key);

    void setBooleanExtension(String key, boolean value);

    boolean isBooleanExtensionSet(String key);

    Timestamp getTimestampExtension(String key);

    void setTimestampExtension(String key, Timestamp value);

    void unsetTimestampExtension(String key);
}
