package com.ibm.rqm.keyword.common.web.rest.dto.impl;

import com.ibm.rqm.keyword.common.web.rest.dto.ChannelReadynessDTO;
import com.ibm.rqm.keyword.common.web.rest.dto.KeywordReadynessForChannelDTO;
import com.ibm.rqm.keyword.common.web.rest.dto.RestPackage;
import com.ibm.rqm.keyword.common.web.rest.dto.ScriptReadynessForChannelDTO;
import com.ibm.team.repository.common.model.impl.HelperImpl;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * An implementation of the model object '<em><b>ScriptReadynessForChannelDTO</b></em>'.
 *
 * @generated
 */
public class ScriptReadynessForChannelDTOImpl extends HelperImpl implements ScriptReadynessForChannelDTO {
	protected ScriptReadynessForChannelDTOImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RestPackage.Literals.SCRIPT_READYNESS_FOR_CHANNEL_DTO;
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
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldIsReadyForUnassignedChannel, isReadyForUnassignedChannel));
	}

	protected EList<ChannelReadynessDTO> channelReadyness;

	public EList<ChannelReadynessDTO> getChannelReadyness() {
		if (channelReadyness == null) {
			channelReadyness = new EObjectResolvingEList<ChannelReadynessDTO>(ChannelReadynessDTO.class, this, 2);
		}
		return channelReadyness;
	}

	protected EList<KeywordReadynessForChannelDTO> keywordReadyness;

	public EList<KeywordReadynessForChannelDTO> getKeywordReadyness() {
		if (keywordReadyness == null) {
			keywordReadyness = new EObjectResolvingEList<KeywordReadynessForChannelDTO>(KeywordReadynessForChannelDTO.class, this, 3);
		}
		return keywordReadyness;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 1:
				return isIsReadyForUnassignedChannel();
			case 2:
				return getChannelReadyness();
			case 3:
				return getKeywordReadyness();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 1:
				setIsReadyForUnassignedChannel(((Boolean) newValue).booleanValue());
				return;
			case 2:
				getChannelReadyness().clear();
				getChannelReadyness().addAll((Collection) newValue);
				return;
			case 3:
				getKeywordReadyness().clear();
				getKeywordReadyness().addAll((Collection) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 1:
				setIsReadyForUnassignedChannel(IS_READY_FOR_UNASSIGNED_CHANNEL_EDEFAULT);
				return;
			case 2:
				getChannelReadyness().clear();
				return;
			case 3:
				getKeywordReadyness().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 1:
				return isReadyForUnassignedChannel != IS_READY_FOR_UNASSIGNED_CHANNEL_EDEFAULT;
			case 2:
				return channelReadyness != null && !channelReadyness.isEmpty();
			case 3:
				return keywordReadyness != null && !keywordReadyness.isEmpty();
		}
		return super.eIsSet(featureID);
	}
}
