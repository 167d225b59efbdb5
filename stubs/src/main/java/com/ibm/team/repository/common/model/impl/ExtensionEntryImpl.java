// Stand-in for the team-server platform's extension entries: base of the key/value entries of an item's extension maps.
package com.ibm.team.repository.common.model.impl;

import com.ibm.team.repository.common.internal.emf.NamedFeatureObject;

import org.eclipse.emf.common.util.BasicEMap;

public abstract class ExtensionEntryImpl<V> extends NamedFeatureObject implements BasicEMap.Entry<String, V> {
    private int hash = -1;

    protected ExtensionEntryImpl() {
        super();
    }

    public String getKey() {
        return (String) featureValue("key"); //$NON-NLS-1$
    }

    public void setKey(String key) {
        setFeatureValue("key", key); //$NON-NLS-1$
        this.hash = -1;
    }

    @SuppressWarnings("unchecked")
    public V getValue() {
        return (V) featureValue("value"); //$NON-NLS-1$
    }

    public V setValue(V value) {
        V old = getValue();
        setFeatureValue("value", value); //$NON-NLS-1$
        return old;
    }

    public int getHash() {
        if (this.hash == -1) {
            this.hash = getKey() == null ? 0 : getKey().hashCode();
        }
        return this.hash;
    }

    public void setHash(int hash) {
        this.hash = hash;
    }
}
