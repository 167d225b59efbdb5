/*
 * Declares versioning attributes for an auditable item: revision, name, description, version state
 * id, snapshot and archived flags, origin item and project area. Only the state id, snapshot flag,
 * archived flag and project area have setters here.
 */
package com.ibm.rqm.execution.common;

import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IAuditable;
import com.ibm.team.repository.common.UUID;

/**
 * Defines the basic versioning attributes of an item.
 *
 */
public interface IVersionableItem extends IVersionableItemHandle, IAuditable {
    
    /**
     * Has no setter here; the model interface VersionableItem declares setRevision.
     */
    public int getRevision();
    
    public String getName();
        
    public String getDescription();
    
    public UUID getVersionStateId();

    public void setVersionStateId(UUID state);
    
    public boolean isSnapshot();
    
    public void setSnapshot(boolean s);
    
    public IVersionableItemHandle getOriginItem();
    
    public void setArchived(boolean archived);
    
    public boolean isArchived();
    
    public IProjectAreaHandle getProjectArea();
    
    public void setProjectArea(IProjectAreaHandle handle);
    
    

}
