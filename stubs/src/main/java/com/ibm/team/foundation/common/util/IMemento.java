// Stand-in for the team-server platform's IMemento: a tree of named elements with attributes and text (configuration data).
package com.ibm.team.foundation.common.util;

public interface IMemento {
    IMemento createChild(String type);

    /** The first child of the type, or null. */
    IMemento getChild(String type);

    /** All child elements, in order. */
    IMemento[] getChildren();

    /** The child elements of the type, in order. */
    IMemento[] getChildren(String type);

    String getType();

    String getString(String key);

    void putString(String key, String value);

    Boolean getBoolean(String key);

    void putBoolean(String key, boolean value);

    String getTextData();

    void putTextData(String data);
}
