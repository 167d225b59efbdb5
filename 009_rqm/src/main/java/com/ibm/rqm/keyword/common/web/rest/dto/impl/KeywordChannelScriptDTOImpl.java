package com.ibm.rqm.keyword.common.web.rest.dto.impl;

import com.ibm.rational.test.lm.common.rest.dto.ChannelDTO;

import com.ibm.rqm.keyword.common.web.rest.dto.KeywordChannelScriptDTO;
import com.ibm.rqm.keyword.common.web.rest.dto.RestPackage;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionScriptSummaryDTO;
import com.ibm.team.repository.common.model.impl.HelperImpl;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>KeywordChannelScriptDTO</b></em>'.
 *
 * @generated
 */
public class KeywordChannelScriptDTOImpl extends HelperImpl implements KeywordChannelScriptDTO {

	protected ChannelDTO channel;

	public ChannelDTO getChannel() {
		return channel;
	}

	public void setChannel(ChannelDTO newChannel) {
		ChannelDTO oldChannel = channel;
		channel = newChannel;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldChannel, channel));
	}

	protected KeywordChannelScriptDTOImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RestPackage.Literals.KEYWORD_CHANNEL_SCRIPT_DTO;
	}

	protected static final boolean IS_DEFAULT_EDEFAULT = false;

	protected boolean isDefault = IS_DEFAULT_EDEFAULT;

	public boolean isIsDefault() {
		return isDefault;
	}

	public void setIsDefault(boolean newIsDefault) {
		boolean oldIsDefault = isDefault;
		isDefault = newIsDefault;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldIsDefault, isDefault));
	}

	protected ExecutionScriptSummaryDTO script;

	public ExecutionScriptSummaryDTO getScript() {
		return script;
	}

	public void setScript(ExecutionScriptSummaryDTO newScript) {
		ExecutionScriptSummaryDTO oldScript = script;
		script = newScript;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldScript, script));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 3:
				return getChannel();
			case 1:
				return isIsDefault();
			case 2:
				return getScript();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 3:
				setChannel((ChannelDTO) newValue);
				return;
			case 1:
				setIsDefault(((Boolean) newValue).booleanValue());
				return;
			case 2:
				setScript((ExecutionScriptSummaryDTO) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 3:
				setChannel(null);
				return;
			case 1:
				setIsDefault(IS_DEFAULT_EDEFAULT);
				return;
			case 2:
				setScript(null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 3:
				return channel != null;
			case 1:
				return isDefault != IS_DEFAULT_EDEFAULT;
			case 2:
				return script != null;
		}
		return super.eIsSet(featureID);
	}
}
