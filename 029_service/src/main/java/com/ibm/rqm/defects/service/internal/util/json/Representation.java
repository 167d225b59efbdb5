package com.ibm.rqm.defects.service.internal.util.json;

/**
 * An enumeration of the supported document types for {@link CustomType}
 * specifications.
 */
public enum Representation {
    /**
     * The document kinds a CustomType can be read from.
     */
    JSON, XHTML
}
