package com.ibm.rqm.defects.service.internal.util.json;

/**
 * Marker interface identifying interfaces used as a custom type mapped from
 * XHTML or JSON documents.
 */
public interface ICustomType {

}
