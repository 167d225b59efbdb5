package com.ibm.rqm.planning.common;

import java.util.List;

/**
 * An item that holds values of enumerated custom attributes.
 */
public interface IEnumeratedCustomAttributeItem {

    /**
     * Handles of the chosen enumerated attribute values; execution elements implement this.
     */
    public List<ICustomAttributeValueHandle> getEnumeratedCustomAttributeValues();
}
