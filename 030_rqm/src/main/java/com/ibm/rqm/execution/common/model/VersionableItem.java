package com.ibm.rqm.execution.common.model;

import com.ibm.rqm.execution.common.IVersionableItem;
import com.ibm.rqm.execution.common.IVersionableItemHandle;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.model.Auditable;

/**
 * Model side of IVersionableItem. Each feature has get, set, unset and is-set, so a feature left
 * unset can be told apart from one holding its default value.
 */
public interface VersionableItem extends Auditable, VersionableItemHandle, IVersionableItem {

    /**
     * Returns the value of the '<em><b>Revision</b></em>' attribute. 
     */
    int getRevision();
	
    /**
     * Sets the new value of the '{@link IVersionableItem#getRevision <em>Revision</em>}' attribute.
     * 
     */
    void setRevision(int value);
	
    /**
     * Unsets the value of the '{@link IVersionableItem#getRevision <em>Revision</em>}' attribute.
     * 
     */
    void unsetRevision();

    /**
     * Returns whether the value of the '{@link IVersionableItem#getRevision <em>Revision</em>}' attribute is set.
     * 
     * @return whether the value of the '<em>Revision</em>' attribute is set
     */
    boolean isSetRevision();

    /**
     * Returns the value of the '<em><b>Name</b></em>' attribute. 
     */
    String getName();

    /**
     * Sets the new value of the '{@link IVersionableItem#getName <em>Name</em>}' attribute.
     * 
     */
    void setName(String value);
	
    /**
     * Unsets the value of the '{@link IVersionableItem#getName <em>Name</em>}' attribute.
     * 
     */
    void unsetName();

    /**
     * Returns whether the value of the '{@link IVersionableItem#getName <em>Name</em>}' attribute is set.
     * 
     * @return whether the value of the '<em>Name</em>' attribute is set
     */
    boolean isSetName();	
	
    /**
     * Returns the value of the '<em><b>Version State Id</b></em>' attribute. 
     */
    UUID getVersionStateId();

    /**
     * Sets the new value of the '{@link IVersionableItem#getVersionStateId <em>Version State Id</em>}' attribute.
     * 
     */
    void setVersionStateId(UUID value);
	
    /**
     * Unsets the value of the '{@link IVersionableItem#getVersionStateId <em>Version State Id</em>}' attribute.
     * 
     */
    void unsetVersionStateId();

    /**
     * Returns whether the value of the '{@link IVersionableItem#getVersionStateId <em>Version State Id</em>}' attribute is set.
     * 
     * @return whether the value of the '<em>Version State Id</em>' attribute is set
     */
    boolean isSetVersionStateId();

    /**
     * Returns the value of the '<em><b>Description</b></em>' attribute. 
     */
    String getDescription();

    /**
     * Sets the new value of the '{@link IVersionableItem#getDescription <em>Description</em>}' attribute.
     * 
     */
    void setDescription(String value);
	
    /**
     * Unsets the value of the '{@link IVersionableItem#getDescription <em>Description</em>}' attribute.
     * 
     */
    void unsetDescription();

    /**
     * Returns whether the value of the '{@link IVersionableItem#getDescription <em>Description</em>}' attribute is set.
     * 
     * @return whether the value of the '<em>Description</em>' attribute is set
     */
    boolean isSetDescription();
	
    /**
     * Returns the value of the '<em><b>Origin Item</b></em>' reference. 
     */
    IVersionableItemHandle getOriginItem();

    /**
     * Sets the new value of the '{@link IVersionableItem#getOriginItem <em>Origin Item</em>}' reference.
     * 
     */
    void setOriginItem(IVersionableItemHandle value);
	
    /**
     * Unsets the value of the '{@link IVersionableItem#getOriginItem <em>Origin Item</em>}' reference.
     * 
     */
    void unsetOriginItem();

    /**
     * Returns whether the value of the '{@link IVersionableItem#getOriginItem <em>Origin Item</em>}' reference is set.
     * 
     * @return whether the value of the '<em>Origin Item</em>' reference is set
     */
    boolean isSetOriginItem();

    /**
     * Returns the value of the '<em><b>Archived</b></em>' attribute. 
     */
    boolean isArchived();

    /**
     * Sets the new value of the '{@link IVersionableItem#isArchived <em>Archived</em>}' attribute.
     * 
     */
    void setArchived(boolean value);
	
    /**
     * Unsets the value of the '{@link IVersionableItem#isArchived <em>Archived</em>}' attribute.
     * 
     */
    void unsetArchived();

    /**
     * Returns whether the value of the '{@link IVersionableItem#isArchived <em>Archived</em>}' attribute is set.
     * 
     * @return whether the value of the '<em>Archived</em>' attribute is set
     */
    boolean isSetArchived();
	
    /**
     * Returns the value of the '<em><b>Project Area</b></em>' reference. 
     */
    IProjectAreaHandle getProjectArea();

    /**
     * Sets the new value of the '{@link IVersionableItem#getProjectArea <em>Project Area</em>}' reference.
     * 
     */
    void setProjectArea(IProjectAreaHandle value);
	
    /**
     * Unsets the value of the '{@link IVersionableItem#getProjectArea <em>Project Area</em>}' reference.
     * 
     */
    void unsetProjectArea();

    /**
     * Returns whether the value of the '{@link IVersionableItem#getProjectArea <em>Project Area</em>}' reference is set.
     * 
     * @return whether the value of the '<em>Project Area</em>' reference is set
     */
    boolean isSetProjectArea();

    /**
     * Returns the value of the '<em><b>Snapshot</b></em>' attribute. 
     */
    boolean isSnapshot();

    /**
     * Sets the new value of the '{@link IVersionableItem#isSnapshot <em>Snapshot</em>}' attribute.
     * 
     */
    void setSnapshot(boolean value);
	
    /**
     * Unsets the value of the '{@link IVersionableItem#isSnapshot <em>Snapshot</em>}' attribute.
     * 
     */
    void unsetSnapshot();

    /**
     * Returns whether the value of the '{@link IVersionableItem#isSnapshot <em>Snapshot</em>}' attribute is set.
     * 
     * @return whether the value of the '<em>Snapshot</em>' attribute is set
     */
    boolean isSetSnapshot();	
}
