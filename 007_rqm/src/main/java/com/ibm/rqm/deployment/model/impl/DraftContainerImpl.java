package com.ibm.rqm.deployment.model.impl;

import com.ibm.rqm.deployment.model.DeploymentPackage;
import com.ibm.rqm.deployment.model.DraftContainer;
import com.ibm.team.process.common.IProcessAreaHandle;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.model.impl.AuditableImpl;

import java.sql.Timestamp;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Draft Container</b></em>'. An auditable item: its
 * own features follow the 20 inherited ones, local IDs 20 (title) to 27 (artifactType); the draft item
 * is a contained content.
 * <!-- end-user-doc -->
 * @generated
 */
public class DraftContainerImpl extends AuditableImpl implements DraftContainer {

	protected String title;

	protected String externalId;

	protected IContent draftItem;

	protected IContributorHandle owner;

	protected Timestamp creationDate;

	protected Timestamp expiryDate;

	protected IProcessAreaHandle processArea;

	protected String artifactType;

	private static final int EOFFSET_CORRECTION = DeploymentPackage.Literals.DRAFT_CONTAINER.getFeatureID(DeploymentPackage.Literals.DRAFT_CONTAINER__TITLE) - DeploymentPackage.DRAFT_CONTAINER__TITLE;

	protected DraftContainerImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return DeploymentPackage.Literals.DRAFT_CONTAINER;
	}

	private Object resolve(Object value, int localId) {
		if (value != null && ((EObject) value).eIsProxy()) {
			InternalEObject oldValue = (InternalEObject) value;
			Object newValue = eResolveProxy(oldValue);
			if (newValue != oldValue && eNotificationRequired())
				eNotify(new ENotificationImpl(this, Notification.RESOLVE, localId + EOFFSET_CORRECTION, oldValue, newValue));
			return newValue;
		}
		return value;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String newTitle) {
		String oldTitle = title;
		title = newTitle;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DeploymentPackage.DRAFT_CONTAINER__TITLE + EOFFSET_CORRECTION, oldTitle, title));
	}

	public String getExternalId() {
		return externalId;
	}

	public void setExternalId(String newExternalId) {
		String oldExternalId = externalId;
		externalId = newExternalId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DeploymentPackage.DRAFT_CONTAINER__EXTERNAL_ID + EOFFSET_CORRECTION, oldExternalId, externalId));
	}

	public IContent getDraftItem() {
		return draftItem;
	}

	public NotificationChain basicSetDraftItem(IContent newDraftItem, NotificationChain msgs) {
		IContent oldDraftItem = draftItem;
		draftItem = newDraftItem;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, DeploymentPackage.DRAFT_CONTAINER__DRAFT_ITEM + EOFFSET_CORRECTION, oldDraftItem, newDraftItem);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setDraftItem(IContent newDraftItem) {
		if (newDraftItem != draftItem) {
			NotificationChain msgs = null;
			if (draftItem != null)
				msgs = ((InternalEObject) draftItem).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - (DeploymentPackage.DRAFT_CONTAINER__DRAFT_ITEM + EOFFSET_CORRECTION), null, msgs);
			if (newDraftItem != null)
				msgs = ((InternalEObject) newDraftItem).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - (DeploymentPackage.DRAFT_CONTAINER__DRAFT_ITEM + EOFFSET_CORRECTION), null, msgs);
			msgs = basicSetDraftItem(newDraftItem, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DeploymentPackage.DRAFT_CONTAINER__DRAFT_ITEM + EOFFSET_CORRECTION, newDraftItem, newDraftItem));
	}

	public IContributorHandle getOwner() {
		return owner = (IContributorHandle) resolve(owner, 23);
	}

	public void setOwner(IContributorHandle newOwner) {
		IContributorHandle oldOwner = owner;
		owner = newOwner;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DeploymentPackage.DRAFT_CONTAINER__OWNER + EOFFSET_CORRECTION, oldOwner, owner));
	}

	public Timestamp getCreationDate() {
		return creationDate;
	}

	public void setCreationDate(Timestamp newCreationDate) {
		Timestamp oldCreationDate = creationDate;
		creationDate = newCreationDate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DeploymentPackage.DRAFT_CONTAINER__CREATION_DATE + EOFFSET_CORRECTION, oldCreationDate, creationDate));
	}

	public Timestamp getExpiryDate() {
		return expiryDate;
	}

	public void setExpiryDate(Timestamp newExpiryDate) {
		Timestamp oldExpiryDate = expiryDate;
		expiryDate = newExpiryDate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DeploymentPackage.DRAFT_CONTAINER__EXPIRY_DATE + EOFFSET_CORRECTION, oldExpiryDate, expiryDate));
	}

	public IProcessAreaHandle getProcessArea() {
		return processArea = (IProcessAreaHandle) resolve(processArea, 26);
	}

	public void setProcessArea(IProcessAreaHandle newProcessArea) {
		IProcessAreaHandle oldProcessArea = processArea;
		processArea = newProcessArea;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DeploymentPackage.DRAFT_CONTAINER__PROCESS_AREA + EOFFSET_CORRECTION, oldProcessArea, processArea));
	}

	public String getArtifactType() {
		return artifactType;
	}

	public void setArtifactType(String newArtifactType) {
		String oldArtifactType = artifactType;
		artifactType = newArtifactType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DeploymentPackage.DRAFT_CONTAINER__ARTIFACT_TYPE + EOFFSET_CORRECTION, oldArtifactType, artifactType));
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID - EOFFSET_CORRECTION) {
			case DeploymentPackage.DRAFT_CONTAINER__DRAFT_ITEM:
				return basicSetDraftItem(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID - EOFFSET_CORRECTION) {
			case DeploymentPackage.DRAFT_CONTAINER__TITLE:
				return getTitle();
			case DeploymentPackage.DRAFT_CONTAINER__EXTERNAL_ID:
				return getExternalId();
			case DeploymentPackage.DRAFT_CONTAINER__DRAFT_ITEM:
				return getDraftItem();
			case DeploymentPackage.DRAFT_CONTAINER__OWNER:
				return resolve ? getOwner() : owner;
			case DeploymentPackage.DRAFT_CONTAINER__CREATION_DATE:
				return getCreationDate();
			case DeploymentPackage.DRAFT_CONTAINER__EXPIRY_DATE:
				return getExpiryDate();
			case DeploymentPackage.DRAFT_CONTAINER__PROCESS_AREA:
				return resolve ? getProcessArea() : processArea;
			case DeploymentPackage.DRAFT_CONTAINER__ARTIFACT_TYPE:
				return getArtifactType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID - EOFFSET_CORRECTION) {
			case DeploymentPackage.DRAFT_CONTAINER__TITLE:
				setTitle((String) newValue);
				return;
			case DeploymentPackage.DRAFT_CONTAINER__EXTERNAL_ID:
				setExternalId((String) newValue);
				return;
			case DeploymentPackage.DRAFT_CONTAINER__DRAFT_ITEM:
				setDraftItem((IContent) newValue);
				return;
			case DeploymentPackage.DRAFT_CONTAINER__OWNER:
				setOwner((IContributorHandle) newValue);
				return;
			case DeploymentPackage.DRAFT_CONTAINER__CREATION_DATE:
				setCreationDate((Timestamp) newValue);
				return;
			case DeploymentPackage.DRAFT_CONTAINER__EXPIRY_DATE:
				setExpiryDate((Timestamp) newValue);
				return;
			case DeploymentPackage.DRAFT_CONTAINER__PROCESS_AREA:
				setProcessArea((IProcessAreaHandle) newValue);
				return;
			case DeploymentPackage.DRAFT_CONTAINER__ARTIFACT_TYPE:
				setArtifactType((String) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
			case DeploymentPackage.DRAFT_CONTAINER__TITLE:
				setTitle((String) null);
				return;
			case DeploymentPackage.DRAFT_CONTAINER__EXTERNAL_ID:
				setExternalId((String) null);
				return;
			case DeploymentPackage.DRAFT_CONTAINER__DRAFT_ITEM:
				setDraftItem((IContent) null);
				return;
			case DeploymentPackage.DRAFT_CONTAINER__OWNER:
				setOwner((IContributorHandle) null);
				return;
			case DeploymentPackage.DRAFT_CONTAINER__CREATION_DATE:
				setCreationDate((Timestamp) null);
				return;
			case DeploymentPackage.DRAFT_CONTAINER__EXPIRY_DATE:
				setExpiryDate((Timestamp) null);
				return;
			case DeploymentPackage.DRAFT_CONTAINER__PROCESS_AREA:
				setProcessArea((IProcessAreaHandle) null);
				return;
			case DeploymentPackage.DRAFT_CONTAINER__ARTIFACT_TYPE:
				setArtifactType((String) null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
			case DeploymentPackage.DRAFT_CONTAINER__TITLE:
				return title != null;
			case DeploymentPackage.DRAFT_CONTAINER__EXTERNAL_ID:
				return externalId != null;
			case DeploymentPackage.DRAFT_CONTAINER__DRAFT_ITEM:
				return draftItem != null;
			case DeploymentPackage.DRAFT_CONTAINER__OWNER:
				return owner != null;
			case DeploymentPackage.DRAFT_CONTAINER__CREATION_DATE:
				return creationDate != null;
			case DeploymentPackage.DRAFT_CONTAINER__EXPIRY_DATE:
				return expiryDate != null;
			case DeploymentPackage.DRAFT_CONTAINER__PROCESS_AREA:
				return processArea != null;
			case DeploymentPackage.DRAFT_CONTAINER__ARTIFACT_TYPE:
				return artifactType != null;
		}
		return super.eIsSet(featureID);
	}

} // DraftContainerImpl
