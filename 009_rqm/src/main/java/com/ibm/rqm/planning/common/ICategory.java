/*
 * Describes a category item: its registered type, plus a name, external id and URI, the category
 * type it belongs to, originator, owner, project area, and archived, purged and complete flags.
 * Each property has a getter and a setter.
 */
package com.ibm.rqm.planning.common;

import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IExtensibleItem;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.ISimpleItem;

/** 
 * Represents a category instance. 
*/
public interface ICategory extends ICategoryHandle, ISimpleItem, IExtensibleItem {

	/**
	 * Resolved from the model's Category class name under "com.ibm.rqm.planning" when the
	 * interface first initializes.
	 */
	public static final IItemType ITEM_TYPE =
		IItemType.IRegistry.INSTANCE.getItemType(
			PlanningPackage.eINSTANCE.getCategory().getName(),
			"com.ibm.rqm.planning");



	
	
	
	
	public String getName();
	public void setName(String newName);




	public void setExternalId(String exId);

	public String getExternalId();
	
	/**
	 * Refers to the owning ICategoryType by handle, not as a loaded item.
	 */
	public ICategoryTypeHandle getCategoryType();
	public void setCategoryType(ICategoryTypeHandle newCategoryType);

	public IContributorHandle getOriginator();
	public void setOriginator(IContributorHandle newOriginator);

	/**
	 * Owner and originator are separate contributor handles, each set independently.
	 */
	public IContributorHandle getOwner();
	public void setOwner(IContributorHandle newOwner);

	public boolean isArchived();
	public void setArchived(boolean newArchived);
	public IProjectAreaHandle getProjectArea();
	public void setProjectArea(IProjectAreaHandle newProjectArea);

    public boolean isPurged();

    public void setPurged(boolean newPurged);

    public String getExternalURI();

    public void setExternalURI(String newExternalURI);

    /**
     * Complete is a plain flag and sits beside archived and purged.
     */
    public boolean isComplete();

    public void setComplete(boolean newComplete);
}
