package com.ibm.rqm.draft.common;

import com.ibm.rqm.deployment.model.DeploymentPackage;
import com.ibm.team.process.common.IProcessAreaHandle;
import com.ibm.team.repository.common.IAuditable;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItemType;

import java.sql.Timestamp;

/**
 * A draft: the serialized unsaved state of an artifact (its draft item), kept for its owner under
 * an external id until it is saved as the artifact or expires.
 * @noimplement
 */
public interface IDraftContainer extends IDraftContainerHandle, IAuditable {

	/**
	 * Looked up by the model class name and the same namespace DraftContainerQueryModelImpl passes
	 * to setItemType; both must match.
	 */
	public static final IItemType ITEM_TYPE = IItemType.IRegistry.INSTANCE.getItemType(DeploymentPackage.eINSTANCE.getDraftContainer().getName(), "com.ibm.rqm.deployment"); //$NON-NLS-1$

	String getTitle();

	void setTitle(String value);

	/** The id the client names the draft by. */
	String getExternalId();

	/**
	 * Queried through BaseDraftContainerQueryModel.externalId(); a client finds its draft by this
	 * value.
	 */
	void setExternalId(String value);

	/** The serialized draft item. */
	IContent getDraftItem();

	/**
	 * Holds the serialized IDraftItem of the drafted artifact.
	 */
	void setDraftItem(IContent value);

	IContributorHandle getOwner();

	void setOwner(IContributorHandle value);

	Timestamp getCreationDate();

	void setCreationDate(Timestamp value);

	/** When the draft may be discarded; null: never. */
	Timestamp getExpiryDate();

	/**
	 * Pass null to keep the draft with no expiry.
	 */
	void setExpiryDate(Timestamp value);

	IProcessAreaHandle getProcessArea();

	void setProcessArea(IProcessAreaHandle value);

	/** The name of the item type of the drafted artifact. */
	String getArtifactType();

	/**
	 * The item type name of the artifact, needed to read the draft item back as that type.
	 */
	void setArtifactType(String value);

}
