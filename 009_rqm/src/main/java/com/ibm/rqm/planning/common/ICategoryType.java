/*
 * Describes a category type item. It has its registered type, name and archived property strings,
 * and paired accessors for name, external id and URI, originator, scope, project area, default
 * category, the required and multi-selectable flags, another type it depends on, and archived,
 * purged and complete flags.
 */
package com.ibm.rqm.planning.common;

import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IExtensibleItem;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.ISimpleItem;

/** 
 * Represents a category type instance. 
*/
public interface ICategoryType extends ICategoryTypeHandle, ISimpleItem, IExtensibleItem {

	/**
	 * Resolved from the model's CategoryType class name under "com.ibm.rqm.planning".
	 */
	public static final IItemType ITEM_TYPE =
		IItemType.IRegistry.INSTANCE.getItemType(
			PlanningPackage.eINSTANCE.getCategoryType().getName(),
			"com.ibm.rqm.planning");
	
	
	
	
	
	/**
	 * Both strings are read from model feature names, so they follow the model if a feature is
	 * renamed.
	 */
	public static final String NAME_PROPERTY =
		PlanningPackage.eINSTANCE.getCategoryType_Name().getName();
	public static final String ARCHIVED_PROPERTY =
		PlanningPackage.eINSTANCE.getCategoryType_Archived().getName();
	
	
	
	
	public String getName();
	public void setName(String newName);




	public void setExternalId(String exId);

	public String getExternalId();
	

	public IContributorHandle getOriginator();
	public void setOriginator(IContributorHandle newOriginator);

	public boolean isArchived();
	public void setArchived(boolean newArchived);
	/**
	 * Scope is a plain String here, whereas ICustomAttribute uses the ItemScope type.
	 */
	public String getScope();
	public void setScope(String newScope);

	public IProjectAreaHandle getProjectArea();
	public void setProjectArea(IProjectAreaHandle newProjectArea);

	/**
	 * The default category is held as a handle to a category.
	 */
	public ICategoryHandle getDefaultCategory();
	public void setDefaultCategory(ICategoryHandle newDefaultCategory);

	public boolean isRequired();
	public void setRequired(boolean newRequired);

	/**
	 * Points at another category type; ICategoryValueSet pairs a key category with values for such
	 * a dependent type.
	 */
	public ICategoryTypeHandle getDependsOn();
	public void setDependsOn(ICategoryTypeHandle newDependsOn);
	

	/**
	 * Multi-selection is a separate flag from required.
	 */
	public boolean isMultiSelectable();
	public void setMultiSelectable(boolean newMultiSelectable);

    public boolean isPurged();

    public void setPurged(boolean newPurged);

    public String getExternalURI();

    public void setExternalURI(String newExternalURI);

    public boolean isComplete();

    public void setComplete(boolean newComplete);
}
