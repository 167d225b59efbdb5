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

	private static final int EOFFSET_CORRECTION = DeploymentPackage.Literals.ESIGNATURE_RECORD.getFeatureID(DeploymentPackage.Literals.ESIGNATURE_RECORD__ACTION) - 1;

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
			eNotify(new ENotificationImpl(this, Notification.SET, 1 + EOFFSET_CORRECTION, oldAction, action));
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String newComment) {
		String oldComment = comment;
		comment = newComment;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2 + EOFFSET_CORRECTION, oldComment, comment));
	}

	public String getReason() {
		return reason;
	}

	public void setReason(String newReason) {
		String oldReason = reason;
		reason = newReason;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3 + EOFFSET_CORRECTION, oldReason, reason));
	}

	public Timestamp getSigned() {
		return signed;
	}

	public void setSigned(Timestamp newSigned) {
		Timestamp oldSigned = signed;
		signed = newSigned;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4 + EOFFSET_CORRECTION, oldSigned, signed));
	}

	public IContributorHandle getSigner() {
		if (signer != null && ((EObject) signer).eIsProxy()) {
			InternalEObject oldSigner = (InternalEObject) signer;
			signer = (IContributorHandle) eResolveProxy(oldSigner);
			if (signer != oldSigner) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 5 + EOFFSET_CORRECTION, oldSigner, signer));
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
			eNotify(new ENotificationImpl(this, Notification.SET, 5 + EOFFSET_CORRECTION, oldSigner, signer));
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID - EOFFSET_CORRECTION) {
			case 1:
				return getAction();
			case 2:
				return getComment();
			case 3:
				return getReason();
			case 4:
				return getSigned();
			case 5:
				if (resolve) return getSigner();
				return basicGetSigner();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID - EOFFSET_CORRECTION) {
			case 1:
				setAction((String) newValue);
				return;
			case 2:
				setComment((String) newValue);
				return;
			case 3:
				setReason((String) newValue);
				return;
			case 4:
				setSigned((Timestamp) newValue);
				return;
			case 5:
				setSigner((IContributorHandle) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
			case 1:
				setAction(ACTION_EDEFAULT);
				return;
			case 2:
				setComment(COMMENT_EDEFAULT);
				return;
			case 3:
				setReason(REASON_EDEFAULT);
				return;
			case 4:
				setSigned(SIGNED_EDEFAULT);
				return;
			case 5:
				setSigner((IContributorHandle) null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
			case 1:
				return action != null;
			case 2:
				return comment != null;
			case 3:
				return reason != null;
			case 4:
				return signed != null;
			case 5:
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
