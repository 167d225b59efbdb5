package com.ibm.rqm.planning.common;

import com.ibm.team.process.common.IProcessAreaHandle;

import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IAuditable;
import com.ibm.team.repository.common.UUID;

/**
 * 
 * Interface to access Versionable Item artifacts. Versionable Items includes {@link IVersionedTestCase},  {@link IVersionedTestSuite}, {@link IVersionedTestPlan}
 *
 */
public interface IVersionableItem extends IVersionableItemHandle, IAuditable
{

	/**
	 * Names the Archived feature read by isArchived and written by setArchived.
	 */
	public static final String ARCHIVE_PROPERTY = PlanningPackage.eINSTANCE.getVersionableItem_Archived().getName();
	/**
	 * Returns the revision of the versionable item to which the versioned item is linked. 
	 * @return the revision
	 */
	public int getRevision();
	
	/**
	* Returns the name of the item.
	* @return the name
	*/
	public String getName();
	
	/**
	 * Returns the description of the item.
	 * @return the description
	 */
	public String getDescription();
 	
    /**
     * Returns the state ID which indicates the state to which the versioned item is linked.
     * @return the state id
     */
	public UUID getVersionStateId();
    
	/**
	 * Sets the state Id.
	 * @param stateId the state Id
	 */
    public void setVersionStateId(UUID stateId);
   
    /**
     * Returns if versioned item is snapshot, it returns <code>false</code> in case of current revision item, and <code>true</code> for snapshot.
     * @return the boolean for snapshot
     */
	public boolean isSnapshot();
	
	/**
	 * Sets the versioned item as snapshot or not.
	 * @param isSnapshot the boolean value
	 */
	public void setSnapshot(boolean isSnapshot);
	
	/**
	 * Returns the origin item which backs the current revision.
	 * @return the versionable item handle
	 */
	public IVersionableItemHandle getOriginItem();
	
	/**
	 * Sets the archived value.
	 * 
	 * @param isArchived the boolean for archived revision
	 */
	public void setArchived(boolean isArchived);
	
	/**
	 * Returns the archived value.
	 * 
	 * @return <code>false</code> if current revision, and <code>true</code> for archived
	 */
	public boolean isArchived();
	
	/**
	 * The project area is declared here too, so every versioned kind carries one.
	 */
	public IProjectAreaHandle getProjectArea();
	
	/**
	 * Sets the project area of the versioned item.
	 */
	public void setProjectArea(IProjectAreaHandle projectArea);


    public IProcessAreaHandle getProcessArea();

    public void setProcessArea(IProcessAreaHandle newProcessArea);

    public IVersionableItemHandle getCopiedFrom();

    public void setCopiedFrom(IVersionableItemHandle newCopiedFrom);

    public IVersionableItemHandle getCopiedRoot();

    public void setCopiedRoot(IVersionableItemHandle newCopiedRoot);

    public boolean isPurged();

    public void setPurged(boolean newPurged);
}
