/*
 * Declares the attachment item's contract: its registered item type, property-name strings read
 * from the planning EMF model, and a ladder of item profiles. It also declares accessors for name,
 * description, content, a custom field and the archived and purged flags. Project area, id,
 * creator and creation date have getters only.
 */
package com.ibm.rqm.planning.common;

import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IAuditable;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.workitem.common.internal.util.AuditablesHelper;
import com.ibm.team.workitem.common.model.ItemProfile;

import java.sql.Timestamp;
import java.util.Arrays;

/** 
 * An auditable attachment with a name, description and content, 
 * belonging to a project area. 
*/
public interface IAttachment extends IAttachmentHandle, IAuditable {

	/**
	 * Looked up by the model class name under the "com.ibm.rqm.planning" namespace, so
	 * PlanningPackage must load when this interface initializes.
	 */
	public static final IItemType ITEM_TYPE =
		IItemType.IRegistry.INSTANCE.getItemType(
			PlanningPackage.eINSTANCE.getAttachment().getName(),
			"com.ibm.rqm.planning");
	
	/**
	 * Each name is read from a feature of the model, so renaming that feature changes the string.
	 */
	public static final String PROJECT_AREA_PROPERTY =
		PlanningPackage.eINSTANCE.getAttachment_ProjectArea().getName();
	public static final String ID_PROPERTY =
		PlanningPackage.eINSTANCE.getAttachment_Id().getName();
	public static final String CREATOR_PROPERTY =
		PlanningPackage.eINSTANCE.getAttachment_Creator().getName();
	public static final String CREATION_DATE_PROPERTY =
		PlanningPackage.eINSTANCE.getAttachment_CreationDate().getName();
	public static final String NAME_PROPERTY =
		PlanningPackage.eINSTANCE.getAttachment_Name().getName();
	public static final String DESCRIPTION_PROPERTY =
		PlanningPackage.eINSTANCE.getAttachment_Description().getName();
	public static final String CONTENT_PROPERTY =
		PlanningPackage.eINSTANCE.getAttachment_Content().getName();


	/**
	 * Starts from the auditable small profile and adds project area, id, name and the item's
	 * modified property.
	 */
	public static final ItemProfile<IAttachment> SMALL_PROFILE =
		ItemProfile.createProfile(
			ITEM_TYPE, AuditablesHelper.AUDITABLE_SMALL_PROFILE)
			.createExtension(
				Arrays.asList(
					new String[] {
						PROJECT_AREA_PROPERTY,
						ID_PROPERTY,
						NAME_PROPERTY,
						IItem.MODIFIED_PROPERTY}));

	/**
	 * Extends SMALL_PROFILE with the heavier fields: creator, creation date, description and
	 * content.
	 */
	public static final ItemProfile<com.ibm.rqm.planning.common.IAttachment> DEFAULT_PROFILE =
		SMALL_PROFILE.createExtension(
			Arrays.asList(
				new String[] {
					CREATOR_PROPERTY,
					CREATION_DATE_PROPERTY,
					DESCRIPTION_PROPERTY,
					CONTENT_PROPERTY}));

	/**
	 * This is the same profile object as DEFAULT_PROFILE, so both load the same properties.
	 */
	public static final ItemProfile<com.ibm.rqm.planning.common.IAttachment> MEDIUM_PROFILE =
		DEFAULT_PROFILE;

	/**
	 * Builds on MEDIUM_PROFILE, and therefore on DEFAULT_PROFILE, by adding the auditable large
	 * profile.
	 */
	public static final ItemProfile<com.ibm.rqm.planning.common.IAttachment> LARGE_PROFILE =
		MEDIUM_PROFILE.createExtension(
			AuditablesHelper.AUDITABLE_LARGE_PROFILE);

	/**
	 * Built from the item type alone, not by extending the ladder above.
	 */
	public static final ItemProfile<com.ibm.rqm.planning.common.IAttachment> FULL_PROFILE =
		ItemProfile.createFullProfile(ITEM_TYPE);

	
	public IProjectAreaHandle getProjectArea();

	public int getId();

	
	public IContributorHandle getCreator();

	public Timestamp getCreationDate();

	public String getName();
	public void setName(String newName);


	public String getDescription();
	public void setDescription(String newDescription);


	public IContent getContent();
	public void setContent(IContent newContent);


	public String getCustomField();


	public void setCustomField(String newCustomField);

    public boolean isArchived();

    public void setArchived(boolean newArchived);

    public boolean isPurged();

    public void setPurged(boolean newPurged);
}
