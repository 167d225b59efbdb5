package com.ibm.rqm.planning.common.web.rest.dto.impl;

import com.ibm.rqm.planning.common.web.rest.dto.CopiedArtifactLinkDTO;
import com.ibm.rqm.planning.common.web.rest.dto.RestPackage;
import com.ibm.team.repository.common.model.impl.HelperImpl;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>CopiedArtifactLinkDTO</b></em>'.
 *
 * @generated
 */
public class CopiedArtifactLinkDTOImpl extends HelperImpl implements CopiedArtifactLinkDTO {
	protected CopiedArtifactLinkDTOImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RestPackage.Literals.COPIED_ARTIFACT_LINK_DTO;
	}

	protected static final String ITEM_ID_EDEFAULT = null;

	protected String itemId = ITEM_ID_EDEFAULT;

	public String getItemId() {
		return itemId;
	}

	public void setItemId(String newItemId) {
		String oldItemId = itemId;
		itemId = newItemId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldItemId, itemId));
	}

	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldName, name));
	}

	protected static final int ID_EDEFAULT = 0;

	protected int id = ID_EDEFAULT;

	public int getId() {
		return id;
	}

	public void setId(int newId) {
		int oldId = id;
		id = newId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldId, id));
	}

	protected static final int REVISION_EDEFAULT = 0;

	protected int revision = REVISION_EDEFAULT;

	public int getRevision() {
		return revision;
	}

	public void setRevision(int newRevision) {
		int oldRevision = revision;
		revision = newRevision;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldRevision, revision));
	}

	protected static final String PROJECT_AREA_NAME_EDEFAULT = null;

	protected String projectAreaName = PROJECT_AREA_NAME_EDEFAULT;

	public String getProjectAreaName() {
		return projectAreaName;
	}

	public void setProjectAreaName(String newProjectAreaName) {
		String oldProjectAreaName = projectAreaName;
		projectAreaName = newProjectAreaName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldProjectAreaName, projectAreaName));
	}

	protected static final String PROJECT_AREA_ITEM_ID_EDEFAULT = null;

	protected String projectAreaItemId = PROJECT_AREA_ITEM_ID_EDEFAULT;

	public String getProjectAreaItemId() {
		return projectAreaItemId;
	}

	public void setProjectAreaItemId(String newProjectAreaItemId) {
		String oldProjectAreaItemId = projectAreaItemId;
		projectAreaItemId = newProjectAreaItemId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldProjectAreaItemId, projectAreaItemId));
	}

	protected static final boolean NOT_ALLOWED_EDEFAULT = false;

	protected boolean notAllowed = NOT_ALLOWED_EDEFAULT;

	public boolean isNotAllowed() {
		return notAllowed;
	}

	public void setNotAllowed(boolean newNotAllowed) {
		boolean oldNotAllowed = notAllowed;
		notAllowed = newNotAllowed;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldNotAllowed, notAllowed));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 1:
				return getItemId();
			case 2:
				return getName();
			case 3:
				return getId();
			case 4:
				return getRevision();
			case 5:
				return getProjectAreaName();
			case 6:
				return getProjectAreaItemId();
			case 7:
				return isNotAllowed();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 1:
				setItemId((String) newValue);
				return;
			case 2:
				setName((String) newValue);
				return;
			case 3:
				setId(((Integer) newValue).intValue());
				return;
			case 4:
				setRevision(((Integer) newValue).intValue());
				return;
			case 5:
				setProjectAreaName((String) newValue);
				return;
			case 6:
				setProjectAreaItemId((String) newValue);
				return;
			case 7:
				setNotAllowed(((Boolean) newValue).booleanValue());
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 1:
				setItemId(ITEM_ID_EDEFAULT);
				return;
			case 2:
				setName(NAME_EDEFAULT);
				return;
			case 3:
				setId(ID_EDEFAULT);
				return;
			case 4:
				setRevision(REVISION_EDEFAULT);
				return;
			case 5:
				setProjectAreaName(PROJECT_AREA_NAME_EDEFAULT);
				return;
			case 6:
				setProjectAreaItemId(PROJECT_AREA_ITEM_ID_EDEFAULT);
				return;
			case 7:
				setNotAllowed(NOT_ALLOWED_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 1:
				return ITEM_ID_EDEFAULT == null ? itemId != null : !ITEM_ID_EDEFAULT.equals(itemId);
			case 2:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case 3:
				return id != ID_EDEFAULT;
			case 4:
				return revision != REVISION_EDEFAULT;
			case 5:
				return PROJECT_AREA_NAME_EDEFAULT == null ? projectAreaName != null : !PROJECT_AREA_NAME_EDEFAULT.equals(projectAreaName);
			case 6:
				return PROJECT_AREA_ITEM_ID_EDEFAULT == null ? projectAreaItemId != null : !PROJECT_AREA_ITEM_ID_EDEFAULT.equals(projectAreaItemId);
			case 7:
				return notAllowed != NOT_ALLOWED_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}
}
