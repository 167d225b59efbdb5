package com.ibm.rqm.common;

import com.ibm.rqm.deployment.model.DeploymentPackage;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IAuditable;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.workitem.common.model.IApprovals;
import com.ibm.team.workitem.common.model.IComments;

/**
 * The formal review of one artifact: the approvals asked for (grouped by approval descriptor, each
 * approver's approval in a state such as pending or approved) and the review comments, kept apart
 * from the artifact so that reviewing does not change it.
 * @noimplement
 */
public interface IQualityApproval extends IQualityApprovalHandle, IAuditable {

	/**
	 * Found by the name of the model class in the deployment namespace, as the other item and
	 * helper types here are.
	 */
	public static final IItemType ITEM_TYPE = IItemType.IRegistry.INSTANCE.getItemType(DeploymentPackage.eINSTANCE.getQualityApproval().getName(), "com.ibm.rqm.deployment"); //$NON-NLS-1$

	/** The reviewed artifact. */
	IItemHandle getArtifact();

	/**
	 * Names the artifact this review belongs to; reviewing never changes that artifact itself.
	 */
	void setArtifact(IItemHandle value);

	IProjectAreaHandle getProjectArea();

	void setProjectArea(IProjectAreaHandle value);

	/** The approvals, a live view: approvals added or removed through it change this item. */
	IApprovals getApprovals();

	/**
	 * The review comments, held on this item rather than on the reviewed artifact.
	 */
	IComments getComments();

}
