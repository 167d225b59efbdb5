package com.ibm.rqm.keyword.common.web.rest.dto.impl;

import com.ibm.rational.test.lm.common.rest.dto.ChannelDTO;
import java.util.Collection;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

import com.ibm.rqm.keyword.common.web.rest.dto.KeywordReadynessForChannelDTO;
import com.ibm.rqm.keyword.common.web.rest.dto.RestPackage;
import com.ibm.team.repository.common.model.impl.HelperImpl;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>KeywordReadynessForChannelDTO</b></em>'.
 *
 * @generated
 */
public class KeywordReadynessForChannelDTOImpl extends HelperImpl implements KeywordReadynessForChannelDTO {

	protected EList<ChannelDTO> channels;

	public EList<ChannelDTO> getChannels() {
		if (channels == null) {
			channels = new EObjectResolvingEList<ChannelDTO>(ChannelDTO.class, this, 5);
		}
		return channels;
	}

	protected KeywordReadynessForChannelDTOImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RestPackage.Literals.KEYWORD_READYNESS_FOR_CHANNEL_DTO;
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

	protected static final int ID_EDEFAULT = 0;

	protected int id = ID_EDEFAULT;

	public int getId() {
		return id;
	}

	public void setId(int newId) {
		int oldId = id;
		id = newId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldId, id));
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
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldName, name));
	}

	protected static final boolean IS_READY_FOR_UNASSIGNED_CHANNEL_EDEFAULT = false;

	protected boolean isReadyForUnassignedChannel = IS_READY_FOR_UNASSIGNED_CHANNEL_EDEFAULT;

	public boolean isIsReadyForUnassignedChannel() {
		return isReadyForUnassignedChannel;
	}

	public void setIsReadyForUnassignedChannel(boolean newIsReadyForUnassignedChannel) {
		boolean oldIsReadyForUnassignedChannel = isReadyForUnassignedChannel;
		isReadyForUnassignedChannel = newIsReadyForUnassignedChannel;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldIsReadyForUnassignedChannel, isReadyForUnassignedChannel));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 5:
				return getChannels();
			case 1:
				return getItemId();
			case 2:
				return getId();
			case 3:
				return getName();
			case 4:
				return isIsReadyForUnassignedChannel();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 5:
				getChannels().clear();
				getChannels().addAll((Collection) newValue);
				return;
			case 1:
				setItemId((String) newValue);
				return;
			case 2:
				setId(((Integer) newValue).intValue());
				return;
			case 3:
				setName((String) newValue);
				return;
			case 4:
				setIsReadyForUnassignedChannel(((Boolean) newValue).booleanValue());
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 5:
				getChannels().clear();
				return;
			case 1:
				setItemId(ITEM_ID_EDEFAULT);
				return;
			case 2:
				setId(ID_EDEFAULT);
				return;
			case 3:
				setName(NAME_EDEFAULT);
				return;
			case 4:
				setIsReadyForUnassignedChannel(IS_READY_FOR_UNASSIGNED_CHANNEL_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 5:
				return channels != null && !channels.isEmpty();
			case 1:
				return ITEM_ID_EDEFAULT == null ? itemId != null : !ITEM_ID_EDEFAULT.equals(itemId);
			case 2:
				return id != ID_EDEFAULT;
			case 3:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case 4:
				return isReadyForUnassignedChannel != IS_READY_FOR_UNASSIGNED_CHANNEL_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}
}
