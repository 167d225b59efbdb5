/*
 * Marker interface with no methods; queryAppendix accepts only its subtypes and inlines getters
 * returning it.
 */
package com.ibm.rqm.integrationprovider.service.internal.util.json;

public interface ICustomType {
}
