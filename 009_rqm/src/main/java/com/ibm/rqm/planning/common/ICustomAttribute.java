/*
 * Describes a custom attribute definition: its registered item type, name and archived property
 * strings, and accessors for name, identifier, description, scope, project area, value type, the
 * required, archived and purged flags, a default enumeration value and an external URI.
 */
package com.ibm.rqm.planning.common;


import com.ibm.rqm.planning.common.model.CustomAttributeType;
import com.ibm.rqm.planning.common.model.ItemScope;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.ISimpleItem;

/** 
 * Represents an custom attribute. 
*/
public interface ICustomAttribute extends ICustomAttributeHandle, ISimpleItem {

	/**
	 * Resolved from the model's CustomAttribute class name under "com.ibm.rqm.planning".
	 */
	public static final IItemType ITEM_TYPE =
		IItemType.IRegistry.INSTANCE.getItemType(
			PlanningPackage.eINSTANCE.getCustomAttribute().getName(),
			"com.ibm.rqm.planning");





	/**
	 * Both strings are read from model feature names.
	 */
	public static final String NAME_PROPERTY =
		PlanningPackage.eINSTANCE.getCustomAttribute_Name().getName();
	public static final String ARCHIVED_PROPERTY =
		PlanningPackage.eINSTANCE.getCustomAttribute_Archived().getName();
	
	
	public String getName();
	public void setName(String newName);



	public String getIdentifier();
	public void setIdentifier(String newIdentifier);



	public String getDescription();
	public void setDescription(String newDescription);




	public boolean isArchived();
	public void setArchived(boolean newArchived);

	/**
	 * Scope uses the ItemScope type, which ICustomAttributeItem.getItemScope also returns.
	 */
	public ItemScope getScope();
	public void setScope(ItemScope newScope);
	public IProjectAreaHandle getProjectArea();
	public void setProjectArea(IProjectAreaHandle newProjectArea);

	/**
	 * The kind of value the attribute holds is given by CustomAttributeType.
	 */
	public CustomAttributeType getType();
	public void setType(CustomAttributeType newType);

	public boolean isRequired();
	public void setRequired(boolean newRequired);


    public boolean isPurged();

    public void setPurged(boolean newPurged);

    /**
     * The default is held as a handle to an attribute value, not as the value itself.
     */
    public ICustomAttributeValueHandle getDefaultEnumerationValue();

    public void setDefaultEnumerationValue(ICustomAttributeValueHandle newDefaultEnumerationValue);

    public String getExternalURI();

    public void setExternalURI(String newExternalURI);
}
