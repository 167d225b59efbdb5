package com.ibm.rqm.deployment.model.impl;

import com.ibm.rqm.deployment.model.DeploymentPackage;
import com.ibm.rqm.deployment.model.ESignatureRecord;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.model.impl.HelperImpl;

import java.sql.Timestamp;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>ESignature Record</b></em>'. A helper, so its own
 * features follow the inherited internal id: local IDs 1 (action) to 5 (signer).
 * <!-- end-user-doc -->
 * @generated
 */
public class ESignatureRecordImpl extends HelperImpl implements ESignatureRecord {

	protected static final String ACTION_EDEFAULT = null;

	protected String action = ACTION_EDEFAULT;

	protected static final String COMMENT_EDEFAULT = null;

	protected String comment = COMMENT_EDEFAULT;

	protected static final String REASON_EDEFAULT = null;

	protected String reason = REASON_EDEFAULT;

	protected static final Timestamp SIGNED_EDEFAULT = null;

	protected Timestamp signed = SIGNED_EDEFAULT;

	protected IContributorHandle signer;

	private static final int EOFFSET_CORRECTION = DeploymentPackage.Literals.ESIGNATURE_RECORD.getFeatureID(DeploymentPackage.Literals.ESIGNATURE_RECORD__ACTION) - DeploymentPackage.ESIGNATURE_RECORD__ACTION;

	protected ESignatureRecordImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return DeploymentPackage.Literals.ESIGNATURE_RECORD;
	}

	public String getAction() {
		return action;
	}

	public void setAction(String newAction) {
		String oldAction = action;
		action = newAction;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DeploymentPackage.ESIGNATURE_RECORD__ACTION + EOFFSET_CORRECTION, oldAction, action));
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String newComment) {
		String oldComment = comment;
		comment = newComment;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DeploymentPackage.ESIGNATURE_RECORD__COMMENT + EOFFSET_CORRECTION, oldComment, comment));
	}

	public String getReason() {
		return reason;
	}

	public void setReason(String newReason) {
		String oldReason = reason;
		reason = newReason;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DeploymentPackage.ESIGNATURE_RECORD__REASON + EOFFSET_CORRECTION, oldReason, reason));
	}

	public Timestamp getSigned() {
		return signed;
	}

	public void setSigned(Timestamp newSigned) {
		Timestamp oldSigned = signed;
		signed = newSigned;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DeploymentPackage.ESIGNATURE_RECORD__SIGNED + EOFFSET_CORRECTION, oldSigned, signed));
	}

	public IContributorHandle getSigner() {
		if (signer != null && ((EObject) signer).eIsProxy()) {
			InternalEObject oldSigner = (InternalEObject) signer;
			signer = (IContributorHandle) eResolveProxy(oldSigner);
			if (signer != oldSigner) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, DeploymentPackage.ESIGNATURE_RECORD__SIGNER + EOFFSET_CORRECTION, oldSigner, signer));
			}
		}
		return signer;
	}

	public IContributorHandle basicGetSigner() {
		return signer;
	}

	public void setSigner(IContributorHandle newSigner) {
		IContributorHandle oldSigner = signer;
		signer = newSigner;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DeploymentPackage.ESIGNATURE_RECORD__SIGNER + EOFFSET_CORRECTION, oldSigner, signer));
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID - EOFFSET_CORRECTION) {
			case DeploymentPackage.ESIGNATURE_RECORD__ACTION:
				return getAction();
			case DeploymentPackage.ESIGNATURE_RECORD__COMMENT:
				return getComment();
			case DeploymentPackage.ESIGNATURE_RECORD__REASON:
				return getReason();
			case DeploymentPackage.ESIGNATURE_RECORD__SIGNED:
				return getSigned();
			case DeploymentPackage.ESIGNATURE_RECORD__SIGNER:
				if (resolve) return getSigner();
				return basicGetSigner();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID - EOFFSET_CORRECTION) {
			case DeploymentPackage.ESIGNATURE_RECORD__ACTION:
				setAction((String) newValue);
				return;
			case DeploymentPackage.ESIGNATURE_RECORD__COMMENT:
				setComment((String) newValue);
				return;
			case DeploymentPackage.ESIGNATURE_RECORD__REASON:
				setReason((String) newValue);
				return;
			case DeploymentPackage.ESIGNATURE_RECORD__SIGNED:
				setSigned((Timestamp) newValue);
				return;
			case DeploymentPackage.ESIGNATURE_RECORD__SIGNER:
				setSigner((IContributorHandle) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
			case DeploymentPackage.ESIGNATURE_RECORD__ACTION:
				setAction(ACTION_EDEFAULT);
				return;
			case DeploymentPackage.ESIGNATURE_RECORD__COMMENT:
				setComment(COMMENT_EDEFAULT);
				return;
			case DeploymentPackage.ESIGNATURE_RECORD__REASON:
				setReason(REASON_EDEFAULT);
				return;
			case DeploymentPackage.ESIGNATURE_RECORD__SIGNED:
				setSigned(SIGNED_EDEFAULT);
				return;
			case DeploymentPackage.ESIGNATURE_RECORD__SIGNER:
				setSigner((IContributorHandle) null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
			case DeploymentPackage.ESIGNATURE_RECORD__ACTION:
				return action != null;
			case DeploymentPackage.ESIGNATURE_RECORD__COMMENT:
				return comment != null;
			case DeploymentPackage.ESIGNATURE_RECORD__REASON:
				return reason != null;
			case DeploymentPackage.ESIGNATURE_RECORD__SIGNED:
				return signed != null;
			case DeploymentPackage.ESIGNATURE_RECORD__SIGNER:
				return signer != null;
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (action: "); //$NON-NLS-1$
		result.append(action);
		result.append(", signed: "); //$NON-NLS-1$
		result.append(signed);
		result.append(')');
		return result.toString();
	}

} // ESignatureRecordImpl
