package com.ibm.rqm.keyword.common.web.rest.dto.impl;

import com.ibm.rational.test.lm.common.rest.dto.ChannelDTO;

import com.ibm.rqm.keyword.common.web.rest.dto.ChannelReadynessDTO;
import com.ibm.rqm.keyword.common.web.rest.dto.RestPackage;
import com.ibm.team.repository.common.model.impl.HelperImpl;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>ChannelReadynessDTO</b></em>'.
 *
 * @generated
 */
public class ChannelReadynessDTOImpl extends HelperImpl implements ChannelReadynessDTO {

	protected ChannelDTO channel;

	public ChannelDTO getChannel() {
		return channel;
	}

	public void setChannel(ChannelDTO newChannel) {
		ChannelDTO oldChannel = channel;
		channel = newChannel;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldChannel, channel));
	}

	protected ChannelReadynessDTOImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RestPackage.Literals.CHANNEL_READYNESS_DTO;
	}

	protected static final boolean IS_READY_EDEFAULT = false;

	protected boolean isReady = IS_READY_EDEFAULT;

	public boolean isIsReady() {
		return isReady;
	}

	public void setIsReady(boolean newIsReady) {
		boolean oldIsReady = isReady;
		isReady = newIsReady;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldIsReady, isReady));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 2:
				return getChannel();
			case 1:
				return isIsReady();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 2:
				setChannel((ChannelDTO) newValue);
				return;
			case 1:
				setIsReady(((Boolean) newValue).booleanValue());
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 2:
				setChannel(null);
				return;
			case 1:
				setIsReady(IS_READY_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 2:
				return channel != null;
			case 1:
				return isReady != IS_READY_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}
}
