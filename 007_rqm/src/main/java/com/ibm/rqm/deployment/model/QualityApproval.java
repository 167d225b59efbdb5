package com.ibm.rqm.deployment.model;

import com.ibm.rqm.common.IQualityApproval;
import com.ibm.team.repository.common.model.Auditable;
import com.ibm.team.workitem.common.model.IApproval;
import com.ibm.team.workitem.common.model.IApprovalDescriptor;

import java.util.List;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Quality Approval</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.rqm.common.IQualityApproval#getArtifact <em>Artifact</em>}</li>
 *   <li>{@link com.ibm.rqm.common.IQualityApproval#getProjectArea <em>Project Area</em>}</li>
 *   <li>{@link com.ibm.rqm.deployment.model.QualityApproval#getInternalApprovalDescriptors <em>Internal Approval Descriptors</em>}</li>
 *   <li>{@link com.ibm.rqm.deployment.model.QualityApproval#getInternalApprovals <em>Internal Approvals</em>}</li>
 * </ul>
 *
 * @see com.ibm.rqm.deployment.model.DeploymentPackage#getQualityApproval()
 * @generated
 */
public interface QualityApproval extends Auditable, QualityApprovalHandle, IQualityApproval {

	/** The approval descriptors (contained work item approval descriptors). */
	List<IApprovalDescriptor> getInternalApprovalDescriptors();

	/** The approvals (contained work item approvals, each naming its descriptor by id). */
	List<IApproval> getInternalApprovals();

} // QualityApproval
