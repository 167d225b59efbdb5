/*
 * Declares the OSLC contract for items: an id is built from a project area and an item, then
 * passed to fetch, which returns a Jena resource, and to update, which stores one.
 */
package com.ibm.rqm.common.service;

import com.hp.hpl.jena.rdf.model.Resource;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;

/**
 * Interface to support creating, fetching and updating the OSLC representation of items.
 *
 */
public interface IInternalOslcService {

    /**
     * An opaque key whose only exposed form is its URI string.
     */
    public interface IOslcId {
        public String toUriString();
    }
    
    public IOslcId createId(IProjectAreaHandle handle, IItemHandle theItem)  throws TeamRepositoryException; 
    
    public Resource fetch(IOslcId id) throws TeamRepositoryException;
    
    public void update(IOslcId id, Resource oslc) throws TeamRepositoryException;
}
