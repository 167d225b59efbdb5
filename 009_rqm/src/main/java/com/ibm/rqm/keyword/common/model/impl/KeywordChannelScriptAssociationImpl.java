package com.ibm.rqm.keyword.common.model.impl;

import com.ibm.rational.test.lm.common.model.ChannelHandle;
import com.ibm.rqm.keyword.common.IKeywordHandle;
import com.ibm.rqm.keyword.common.model.KeywordChannelScriptAssociation;
import com.ibm.rqm.keyword.common.model.KeywordPackage;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.model.impl.AuditableImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Keyword Channel Script Association</b></em>'.
 * An auditable item, so its own features follow the 20 inherited ones: local IDs 20 (keyword) to
 * 27 (projectArea).
 * <!-- end-user-doc -->
 * @generated
 */
public class KeywordChannelScriptAssociationImpl extends AuditableImpl implements KeywordChannelScriptAssociation {

	protected IKeywordHandle keyword;

	protected static final UUID KEYWORD_STATE_ID_EDEFAULT = null;

	protected UUID keywordStateId = KEYWORD_STATE_ID_EDEFAULT;

	protected ChannelHandle channel;

	protected IVersionedExecutionScriptHandle vScript;

	protected static final boolean DEFAULT_SCRIPT_EDEFAULT = false;

	protected boolean defaultScript = DEFAULT_SCRIPT_EDEFAULT;

	protected static final boolean ARCHIVED_EDEFAULT = false;

	protected boolean archived = ARCHIVED_EDEFAULT;

	protected static final boolean SNAPSHOT_EDEFAULT = false;

	protected boolean snapshot = SNAPSHOT_EDEFAULT;

	protected IProjectAreaHandle projectArea;

	private static final int EOFFSET_CORRECTION = KeywordPackage.Literals.KEYWORD_CHANNEL_SCRIPT_ASSOCIATION.getFeatureID(KeywordPackage.Literals.KEYWORD_CHANNEL_SCRIPT_ASSOCIATION__KEYWORD) - KeywordPackage.KEYWORD_CHANNEL_SCRIPT_ASSOCIATION__KEYWORD;

	protected KeywordChannelScriptAssociationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return KeywordPackage.Literals.KEYWORD_CHANNEL_SCRIPT_ASSOCIATION;
	}

	/**
	 * Resolves a proxy reference on read, notifying when the resolved object differs.
	 */
	private Object resolve(Object value, int localId) {
		if (value != null && ((EObject) value).eIsProxy()) {
			InternalEObject oldValue = (InternalEObject) value;
			Object newValue = eResolveProxy(oldValue);
			if (newValue != oldValue && eNotificationRequired()) {
				eNotify(new ENotificationImpl(this, Notification.RESOLVE, localId + EOFFSET_CORRECTION, oldValue, newValue));
			}
			return newValue;
		}
		return value;
	}

	private void notifySet(int localId, Object oldValue, Object newValue) {
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, localId + EOFFSET_CORRECTION, oldValue, newValue));
	}

	public IKeywordHandle getKeyword() {
		return keyword = (IKeywordHandle) resolve(keyword, 20);
	}

	public void setKeyword(IKeywordHandle newKeyword) {
		IKeywordHandle oldKeyword = keyword;
		keyword = newKeyword;
		notifySet(20, oldKeyword, keyword);
	}

	public UUID getKeywordStateId() {
		return keywordStateId;
	}

	public void setKeywordStateId(UUID newKeywordStateId) {
		UUID oldKeywordStateId = keywordStateId;
		keywordStateId = newKeywordStateId;
		notifySet(21, oldKeywordStateId, keywordStateId);
	}

	public ChannelHandle getChannel() {
		return channel = (ChannelHandle) resolve(channel, 22);
	}

	public void setChannel(ChannelHandle newChannel) {
		ChannelHandle oldChannel = channel;
		channel = newChannel;
		notifySet(22, oldChannel, channel);
	}

	public IVersionedExecutionScriptHandle getVScript() {
		return vScript = (IVersionedExecutionScriptHandle) resolve(vScript, 23);
	}

	public void setVScript(IVersionedExecutionScriptHandle newVScript) {
		IVersionedExecutionScriptHandle oldVScript = vScript;
		vScript = newVScript;
		notifySet(23, oldVScript, vScript);
	}

	public boolean isDefaultScript() {
		return defaultScript;
	}

	public void setDefaultScript(boolean newDefaultScript) {
		boolean oldDefaultScript = defaultScript;
		defaultScript = newDefaultScript;
		notifySet(24, oldDefaultScript, defaultScript);
	}

	public boolean isArchived() {
		return archived;
	}

	public void setArchived(boolean newArchived) {
		boolean oldArchived = archived;
		archived = newArchived;
		notifySet(25, oldArchived, archived);
	}

	public boolean isSnapshot() {
		return snapshot;
	}

	public void setSnapshot(boolean newSnapshot) {
		boolean oldSnapshot = snapshot;
		snapshot = newSnapshot;
		notifySet(26, oldSnapshot, snapshot);
	}

	public IProjectAreaHandle getProjectArea() {
		return projectArea = (IProjectAreaHandle) resolve(projectArea, 27);
	}

	public void setProjectArea(IProjectAreaHandle newProjectArea) {
		IProjectAreaHandle oldProjectArea = projectArea;
		projectArea = newProjectArea;
		notifySet(27, oldProjectArea, projectArea);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID - EOFFSET_CORRECTION) {
			case KeywordPackage.KEYWORD_CHANNEL_SCRIPT_ASSOCIATION__KEYWORD:
				return resolve ? getKeyword() : keyword;
			case KeywordPackage.KEYWORD_CHANNEL_SCRIPT_ASSOCIATION__KEYWORD_STATE_ID:
				return getKeywordStateId();
			case KeywordPackage.KEYWORD_CHANNEL_SCRIPT_ASSOCIATION__CHANNEL:
				return resolve ? getChannel() : channel;
			case KeywordPackage.KEYWORD_CHANNEL_SCRIPT_ASSOCIATION__VSCRIPT:
				return resolve ? getVScript() : vScript;
			case KeywordPackage.KEYWORD_CHANNEL_SCRIPT_ASSOCIATION__DEFAULT_SCRIPT:
				return isDefaultScript() ? Boolean.TRUE : Boolean.FALSE;
			case KeywordPackage.KEYWORD_CHANNEL_SCRIPT_ASSOCIATION__ARCHIVED:
				return isArchived() ? Boolean.TRUE : Boolean.FALSE;
			case KeywordPackage.KEYWORD_CHANNEL_SCRIPT_ASSOCIATION__SNAPSHOT:
				return isSnapshot() ? Boolean.TRUE : Boolean.FALSE;
			case KeywordPackage.KEYWORD_CHANNEL_SCRIPT_ASSOCIATION__PROJECT_AREA:
				return resolve ? getProjectArea() : projectArea;
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID - EOFFSET_CORRECTION) {
			case KeywordPackage.KEYWORD_CHANNEL_SCRIPT_ASSOCIATION__KEYWORD:
				setKeyword((IKeywordHandle) newValue);
				return;
			case KeywordPackage.KEYWORD_CHANNEL_SCRIPT_ASSOCIATION__KEYWORD_STATE_ID:
				setKeywordStateId((UUID) newValue);
				return;
			case KeywordPackage.KEYWORD_CHANNEL_SCRIPT_ASSOCIATION__CHANNEL:
				setChannel((ChannelHandle) newValue);
				return;
			case KeywordPackage.KEYWORD_CHANNEL_SCRIPT_ASSOCIATION__VSCRIPT:
				setVScript((IVersionedExecutionScriptHandle) newValue);
				return;
			case KeywordPackage.KEYWORD_CHANNEL_SCRIPT_ASSOCIATION__DEFAULT_SCRIPT:
				setDefaultScript(((Boolean) newValue).booleanValue());
				return;
			case KeywordPackage.KEYWORD_CHANNEL_SCRIPT_ASSOCIATION__ARCHIVED:
				setArchived(((Boolean) newValue).booleanValue());
				return;
			case KeywordPackage.KEYWORD_CHANNEL_SCRIPT_ASSOCIATION__SNAPSHOT:
				setSnapshot(((Boolean) newValue).booleanValue());
				return;
			case KeywordPackage.KEYWORD_CHANNEL_SCRIPT_ASSOCIATION__PROJECT_AREA:
				setProjectArea((IProjectAreaHandle) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
			case KeywordPackage.KEYWORD_CHANNEL_SCRIPT_ASSOCIATION__KEYWORD:
				setKeyword((IKeywordHandle) null);
				return;
			case KeywordPackage.KEYWORD_CHANNEL_SCRIPT_ASSOCIATION__KEYWORD_STATE_ID:
				setKeywordStateId(KEYWORD_STATE_ID_EDEFAULT);
				return;
			case KeywordPackage.KEYWORD_CHANNEL_SCRIPT_ASSOCIATION__CHANNEL:
				setChannel((ChannelHandle) null);
				return;
			case KeywordPackage.KEYWORD_CHANNEL_SCRIPT_ASSOCIATION__VSCRIPT:
				setVScript((IVersionedExecutionScriptHandle) null);
				return;
			case KeywordPackage.KEYWORD_CHANNEL_SCRIPT_ASSOCIATION__DEFAULT_SCRIPT:
				setDefaultScript(DEFAULT_SCRIPT_EDEFAULT);
				return;
			case KeywordPackage.KEYWORD_CHANNEL_SCRIPT_ASSOCIATION__ARCHIVED:
				setArchived(ARCHIVED_EDEFAULT);
				return;
			case KeywordPackage.KEYWORD_CHANNEL_SCRIPT_ASSOCIATION__SNAPSHOT:
				setSnapshot(SNAPSHOT_EDEFAULT);
				return;
			case KeywordPackage.KEYWORD_CHANNEL_SCRIPT_ASSOCIATION__PROJECT_AREA:
				setProjectArea((IProjectAreaHandle) null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
			case KeywordPackage.KEYWORD_CHANNEL_SCRIPT_ASSOCIATION__KEYWORD:
				return keyword != null;
			case KeywordPackage.KEYWORD_CHANNEL_SCRIPT_ASSOCIATION__KEYWORD_STATE_ID:
				return keywordStateId != null;
			case KeywordPackage.KEYWORD_CHANNEL_SCRIPT_ASSOCIATION__CHANNEL:
				return channel != null;
			case KeywordPackage.KEYWORD_CHANNEL_SCRIPT_ASSOCIATION__VSCRIPT:
				return vScript != null;
			case KeywordPackage.KEYWORD_CHANNEL_SCRIPT_ASSOCIATION__DEFAULT_SCRIPT:
				return defaultScript != DEFAULT_SCRIPT_EDEFAULT;
			case KeywordPackage.KEYWORD_CHANNEL_SCRIPT_ASSOCIATION__ARCHIVED:
				return archived != ARCHIVED_EDEFAULT;
			case KeywordPackage.KEYWORD_CHANNEL_SCRIPT_ASSOCIATION__SNAPSHOT:
				return snapshot != SNAPSHOT_EDEFAULT;
			case KeywordPackage.KEYWORD_CHANNEL_SCRIPT_ASSOCIATION__PROJECT_AREA:
				return projectArea != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (defaultScript: "); //$NON-NLS-1$
		result.append(defaultScript);
		result.append(", archived: "); //$NON-NLS-1$
		result.append(archived);
		result.append(", snapshot: "); //$NON-NLS-1$
		result.append(snapshot);
		result.append(')');
		return result.toString();
	}

} //KeywordChannelScriptAssociationImpl
