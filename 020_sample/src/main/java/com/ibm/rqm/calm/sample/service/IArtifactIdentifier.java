/*
 * Identifies a context artifact by the string from getId, which SampleContextImpl uses as its map
 * key; T is the type the artifact resolves to.
 */
package com.ibm.rqm.calm.sample.service;

public interface IArtifactIdentifier<T> {
    String getId();
}
