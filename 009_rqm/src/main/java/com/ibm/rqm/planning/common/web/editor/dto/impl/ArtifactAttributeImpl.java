package com.ibm.rqm.planning.common.web.editor.dto.impl;

import com.ibm.rqm.planning.common.web.editor.dto.ArtifactAttribute;
import com.ibm.rqm.planning.common.web.editor.dto.CustomAttribute;
import com.ibm.rqm.planning.common.web.editor.dto.EditorPackage;
import com.ibm.rqm.planning.common.web.editor.dto.PredefinedAttribute;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>ArtifactAttribute</b></em>'.
 *
 * @generated
 */
public class ArtifactAttributeImpl extends EObjectImpl implements ArtifactAttribute {
	protected ArtifactAttributeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return EditorPackage.Literals.ARTIFACT_ATTRIBUTE;
	}

	protected PredefinedAttribute predefinedAttribute;

	public PredefinedAttribute getPredefinedAttribute() {
		return predefinedAttribute;
	}

	public void setPredefinedAttribute(PredefinedAttribute newPredefinedAttribute) {
		PredefinedAttribute oldPredefinedAttribute = predefinedAttribute;
		predefinedAttribute = newPredefinedAttribute;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldPredefinedAttribute, predefinedAttribute));
	}

	protected CustomAttribute customAttribute;

	public CustomAttribute getCustomAttribute() {
		return customAttribute;
	}

	public void setCustomAttribute(CustomAttribute newCustomAttribute) {
		CustomAttribute oldCustomAttribute = customAttribute;
		customAttribute = newCustomAttribute;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldCustomAttribute, customAttribute));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getPredefinedAttribute();
			case 1:
				return getCustomAttribute();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setPredefinedAttribute((PredefinedAttribute) newValue);
				return;
			case 1:
				setCustomAttribute((CustomAttribute) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setPredefinedAttribute(null);
				return;
			case 1:
				setCustomAttribute(null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return predefinedAttribute != null;
			case 1:
				return customAttribute != null;
		}
		return super.eIsSet(featureID);
	}
}
