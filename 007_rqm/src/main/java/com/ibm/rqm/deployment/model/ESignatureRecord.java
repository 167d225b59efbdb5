package com.ibm.rqm.deployment.model;

import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IHelperType;
import com.ibm.team.repository.common.model.Helper;

import java.sql.Timestamp;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>ESignature Record</b></em>': one electronic
 * signature given on an artifact (who signed, when, the action signed for, reason and comment).
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.rqm.deployment.model.ESignatureRecord#getAction <em>Action</em>}</li>
 *   <li>{@link com.ibm.rqm.deployment.model.ESignatureRecord#getComment <em>Comment</em>}</li>
 *   <li>{@link com.ibm.rqm.deployment.model.ESignatureRecord#getReason <em>Reason</em>}</li>
 *   <li>{@link com.ibm.rqm.deployment.model.ESignatureRecord#getSigned <em>Signed</em>}</li>
 *   <li>{@link com.ibm.rqm.deployment.model.ESignatureRecord#getSigner <em>Signer</em>}</li>
 * </ul>
 *
 * @see com.ibm.rqm.deployment.model.DeploymentPackage#getESignatureRecord()
 * @generated
 */
public interface ESignatureRecord extends Helper {

	public static final IHelperType HELPER_TYPE = IHelperType.IRegistry.INSTANCE.getHelperType(DeploymentPackage.eINSTANCE.getESignatureRecord().getName(), "com.ibm.rqm.deployment"); //$NON-NLS-1$

	String getAction();

	void setAction(String value);

	String getComment();

	void setComment(String value);

	String getReason();

	void setReason(String value);

	Timestamp getSigned();

	void setSigned(Timestamp value);

	IContributorHandle getSigner();

	void setSigner(IContributorHandle value);

} // ESignatureRecord
