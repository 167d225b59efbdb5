/*
 * Holds four optional string attributes, calm link, status, risk and risk item ID, as a model
 * object built on EMF. Each attribute keeps its value in a field and its "explicitly set" state as
 * one bit in the shared ALL_FLAGS word. Typed setters and unsetters change the value and the bit
 * together, then notify any listening adapters. The reflective eGet, eSet, eUnset and eIsSet take
 * feature IDs from the metaclass, shift them by EOFFSET_CORRECTION and route them to the typed
 * accessors. IDs that are not recognised go to the superclass.
 */
package com.ibm.rqm.requirement.common.web.rest.dto.impl;

import com.ibm.rqm.requirement.common.web.rest.dto.CalmRequirementDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.RestPackage;
import com.ibm.team.repository.common.model.impl.HelperImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * Unset attributes read as null. isSet tells an explicit null apart from never assigned, and
 * toString shows the difference.
 */
public class CalmRequirementDTOImpl extends HelperImpl implements
		CalmRequirementDTO {
	/**
	 * Shift between the local feature numbers and the feature IDs
	 * assigned in the package.
	 */
	private static final int EOFFSET_CORRECTION = RestPackage.Literals.CALM_REQUIREMENT_DTO
			.getFeatureID(RestPackage.Literals.CALM_REQUIREMENT_DTO__CALM_LINK)
			- RestPackage.CALM_REQUIREMENT_DTO__CALM_LINK;

	/**
	 * Holds one set bit per attribute, bits 1 to 4. It is an instance field, so each object tracks
	 * its own set state. The setters, unsetters, isSet methods and toString must all keep to this
	 * mask layout.
	 */
	protected int ALL_FLAGS = 0;

	/**
	 * The default value of the '{@link #getCalmLink() <em>Calm Link</em>}' attribute.
	 * @see #getCalmLink()
	 */
	protected static final String CALM_LINK_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getCalmLink() <em>Calm Link</em>}' attribute.
	 * @see #getCalmLink()
	 */
	protected String calmLink = CALM_LINK_EDEFAULT;

	/**
	 * Bit in ALL_FLAGS marking that the Calm Link attribute has been set.
	 */
	protected static final int CALM_LINK_ESETFLAG = 1 << 1;

	/**
	 * The default value of the '{@link #getStatus() <em>Status</em>}' attribute.
	 * @see #getStatus()
	 */
	protected static final String STATUS_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getStatus() <em>Status</em>}' attribute.
	 * @see #getStatus()
	 */
	protected String status = STATUS_EDEFAULT;

	/**
	 * Bit in ALL_FLAGS marking that the Status attribute has been set.
	 */
	protected static final int STATUS_ESETFLAG = 1 << 2;

	/**
	 * The default value of the '{@link #getRisk() <em>Risk</em>}' attribute.
	 * @see #getRisk()
	 */
	protected static final String RISK_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getRisk() <em>Risk</em>}' attribute.
	 * @see #getRisk()
	 */
	protected String risk = RISK_EDEFAULT;

	/**
	 * Bit in ALL_FLAGS marking that the Risk attribute has been set.
	 */
	protected static final int RISK_ESETFLAG = 1 << 3;

	/**
	 * The default value of the '{@link #getRiskItemID() <em>Risk Item ID</em>}' attribute.
	 * @see #getRiskItemID()
	 */
	protected static final String RISK_ITEM_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getRiskItemID() <em>Risk Item ID</em>}' attribute.
	 * @see #getRiskItemID()
	 */
	protected String riskItemID = RISK_ITEM_ID_EDEFAULT;

	/**
	 * Bit in ALL_FLAGS marking that the Risk Item ID attribute has been set.
	 */
	protected static final int RISK_ITEM_ID_ESETFLAG = 1 << 4;

	/**
	 * A new instance starts with all four attributes null and every set bit cleared, so each isSet
	 * method returns false.
	 */
	protected CalmRequirementDTOImpl() {
		super();
	}

	/**
	 * This metaclass is the one EOFFSET_CORRECTION is measured against. Feature IDs passed to the
	 * reflective methods are therefore relative to it.
	 */
	@Override
	protected EClass eStaticClass() {
		return RestPackage.Literals.CALM_REQUIREMENT_DTO;
	}

	public String getCalmLink() {
		return calmLink;
	}

	/**
	 * The new value is stored and the set bit is raised before any notification. Listeners
	 * therefore see the updated state. Passing null still marks the attribute as set.
	 */
	public void setCalmLink(String newCalmLink) {
		String oldCalmLink = calmLink;
		calmLink = newCalmLink;
		// The old flag is read before the OR below. Reading it after would always give true.
		boolean oldCalmLinkESet = (ALL_FLAGS & CALM_LINK_ESETFLAG) != 0;
		ALL_FLAGS |= CALM_LINK_ESETFLAG;
		// The last notification argument is true only when the attribute was unset before. In that
		// case the event also reports a change in set state.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					RestPackage.CALM_REQUIREMENT_DTO__CALM_LINK + EOFFSET_CORRECTION, oldCalmLink, calmLink,
					!oldCalmLinkESet));
	}

	/**
	 * Restores the null default and clears the bit. A notification is sent even if the attribute
	 * was already unset, with the set-state change flag false in that case.
	 */
	public void unsetCalmLink() {
		String oldCalmLink = calmLink;
		// The flag is captured before the bit is cleared so the notification can report whether a
		// set state was really removed.
		boolean oldCalmLinkESet = (ALL_FLAGS & CALM_LINK_ESETFLAG) != 0;
		calmLink = CALM_LINK_EDEFAULT;
		ALL_FLAGS &= ~CALM_LINK_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					RestPackage.CALM_REQUIREMENT_DTO__CALM_LINK + EOFFSET_CORRECTION, oldCalmLink,
					CALM_LINK_EDEFAULT, oldCalmLinkESet));
	}

	/**
	 * Returns true after any setCalmLink call, even setCalmLink(null), until unsetCalmLink runs.
	 */
	public boolean isSetCalmLink() {
		return (ALL_FLAGS & CALM_LINK_ESETFLAG) != 0;
	}

	public String getStatus() {
		return status;
	}

	/**
	 * Follows the same order as setCalmLink: store, record the prior bit, set the bit, then
	 * notify. It uses STATUS_ESETFLAG.
	 */
	public void setStatus(String newStatus) {
		String oldStatus = status;
		status = newStatus;
		boolean oldStatusESet = (ALL_FLAGS & STATUS_ESETFLAG) != 0;
		ALL_FLAGS |= STATUS_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					RestPackage.CALM_REQUIREMENT_DTO__STATUS + EOFFSET_CORRECTION, oldStatus, status,
					!oldStatusESet));
	}

	/**
	 * Mirrors unsetCalmLink for status.
	 */
	public void unsetStatus() {
		String oldStatus = status;
		boolean oldStatusESet = (ALL_FLAGS & STATUS_ESETFLAG) != 0;
		status = STATUS_EDEFAULT;
		ALL_FLAGS &= ~STATUS_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					RestPackage.CALM_REQUIREMENT_DTO__STATUS + EOFFSET_CORRECTION, oldStatus, STATUS_EDEFAULT,
					oldStatusESet));
	}

	public boolean isSetStatus() {
		return (ALL_FLAGS & STATUS_ESETFLAG) != 0;
	}

	public String getRisk() {
		return risk;
	}

	/**
	 * Same pattern as setCalmLink, using RISK_ESETFLAG.
	 */
	public void setRisk(String newRisk) {
		String oldRisk = risk;
		risk = newRisk;
		boolean oldRiskESet = (ALL_FLAGS & RISK_ESETFLAG) != 0;
		ALL_FLAGS |= RISK_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					RestPackage.CALM_REQUIREMENT_DTO__RISK + EOFFSET_CORRECTION, oldRisk, risk, !oldRiskESet));
	}

	/**
	 * Mirrors unsetCalmLink for risk.
	 */
	public void unsetRisk() {
		String oldRisk = risk;
		boolean oldRiskESet = (ALL_FLAGS & RISK_ESETFLAG) != 0;
		risk = RISK_EDEFAULT;
		ALL_FLAGS &= ~RISK_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(
					this,
					Notification.UNSET,
					RestPackage.CALM_REQUIREMENT_DTO__RISK + EOFFSET_CORRECTION,
					oldRisk, RISK_EDEFAULT, oldRiskESet));
	}

	public boolean isSetRisk() {
		return (ALL_FLAGS & RISK_ESETFLAG) != 0;
	}

	public String getRiskItemID() {
		return riskItemID;
	}

	/**
	 * Same pattern as setCalmLink, using RISK_ITEM_ID_ESETFLAG.
	 */
	public void setRiskItemID(String newRiskItemID) {
		String oldRiskItemID = riskItemID;
		riskItemID = newRiskItemID;
		boolean oldRiskItemIDESet = (ALL_FLAGS & RISK_ITEM_ID_ESETFLAG) != 0;
		ALL_FLAGS |= RISK_ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					RestPackage.CALM_REQUIREMENT_DTO__RISK_ITEM_ID + EOFFSET_CORRECTION, oldRiskItemID, riskItemID,
					!oldRiskItemIDESet));
	}

	/**
	 * Mirrors unsetCalmLink for the risk item ID.
	 */
	public void unsetRiskItemID() {
		String oldRiskItemID = riskItemID;
		boolean oldRiskItemIDESet = (ALL_FLAGS & RISK_ITEM_ID_ESETFLAG) != 0;
		riskItemID = RISK_ITEM_ID_EDEFAULT;
		ALL_FLAGS &= ~RISK_ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					RestPackage.CALM_REQUIREMENT_DTO__RISK_ITEM_ID + EOFFSET_CORRECTION, oldRiskItemID,
					RISK_ITEM_ID_EDEFAULT, oldRiskItemIDESet));
	}

	public boolean isSetRiskItemID() {
		return (ALL_FLAGS & RISK_ITEM_ID_ESETFLAG) != 0;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// The caller's ID is converted back to the local constant. For example, if the metaclass
		// reports 5 for calm link and the constant is 2, the correction is 3, and ID 5 becomes
		// case 2.
		switch (featureID - EOFFSET_CORRECTION) {
		case RestPackage.CALM_REQUIREMENT_DTO__CALM_LINK:
			return getCalmLink();
		case RestPackage.CALM_REQUIREMENT_DTO__STATUS:
			return getStatus();
		case RestPackage.CALM_REQUIREMENT_DTO__RISK:
			return getRisk();
		case RestPackage.CALM_REQUIREMENT_DTO__RISK_ITEM_ID:
			return getRiskItemID();
		}
		// IDs outside these four cases belong to inherited features, so they are handled by the
		// superclass.
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID - EOFFSET_CORRECTION) {
		case RestPackage.CALM_REQUIREMENT_DTO__CALM_LINK:
			// The value is cast to String, so a value of any other type throws ClassCastException
			// before anything changes.
			setCalmLink((String) newValue);
			return;
		case RestPackage.CALM_REQUIREMENT_DTO__STATUS:
			setStatus((String) newValue);
			return;
		case RestPackage.CALM_REQUIREMENT_DTO__RISK:
			setRisk((String) newValue);
			return;
		case RestPackage.CALM_REQUIREMENT_DTO__RISK_ITEM_ID:
			setRiskItemID((String) newValue);
			return;
		}
		// Unknown IDs are passed up unchanged, with no offset removed.
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Each case goes through the typed unsetter, so reflective unsets also clear the bit and
		// notify.
		switch (featureID - EOFFSET_CORRECTION) {
		case RestPackage.CALM_REQUIREMENT_DTO__CALM_LINK:
			unsetCalmLink();
			return;
		case RestPackage.CALM_REQUIREMENT_DTO__STATUS:
			unsetStatus();
			return;
		case RestPackage.CALM_REQUIREMENT_DTO__RISK:
			unsetRisk();
			return;
		case RestPackage.CALM_REQUIREMENT_DTO__RISK_ITEM_ID:
			unsetRiskItemID();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		// Reports the set bit, not whether the value is non-null.
		switch (featureID - EOFFSET_CORRECTION) {
		case RestPackage.CALM_REQUIREMENT_DTO__CALM_LINK:
			return isSetCalmLink();
		case RestPackage.CALM_REQUIREMENT_DTO__STATUS:
			return isSetStatus();
		case RestPackage.CALM_REQUIREMENT_DTO__RISK:
			return isSetRisk();
		case RestPackage.CALM_REQUIREMENT_DTO__RISK_ITEM_ID:
			return isSetRiskItemID();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
		// Only IDs framed against this interface are translated. Each recognised ID maps back to
		// the same corrected ID, so the result equals the input for these four features.
		if (baseClass == CalmRequirementDTO.class) {
			switch (baseFeatureID - EOFFSET_CORRECTION) {
			case RestPackage.CALM_REQUIREMENT_DTO__CALM_LINK:
				return RestPackage.CALM_REQUIREMENT_DTO__CALM_LINK + EOFFSET_CORRECTION;
			case RestPackage.CALM_REQUIREMENT_DTO__STATUS:
				return RestPackage.CALM_REQUIREMENT_DTO__STATUS + EOFFSET_CORRECTION;
			case RestPackage.CALM_REQUIREMENT_DTO__RISK:
				return RestPackage.CALM_REQUIREMENT_DTO__RISK + EOFFSET_CORRECTION;
			case RestPackage.CALM_REQUIREMENT_DTO__RISK_ITEM_ID:
				return RestPackage.CALM_REQUIREMENT_DTO__RISK_ITEM_ID + EOFFSET_CORRECTION;
			default:
				// Returns -1 when an ID under this interface matches none of the four attributes.
				return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString() {
		// A proxy shows only the superclass text, without attribute values.
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (calmLink: ");
		// A set null prints as "null", while an attribute never set prints "<unset>".
		if ((ALL_FLAGS & CALM_LINK_ESETFLAG) != 0)
			result.append(calmLink);
		else
			result.append("<unset>");
		result.append(", status: ");
		if ((ALL_FLAGS & STATUS_ESETFLAG) != 0)
			result.append(status);
		else
			result.append("<unset>");
		result.append(", risk: ");
		if ((ALL_FLAGS & RISK_ESETFLAG) != 0)
			result.append(risk);
		else
			result.append("<unset>");
		result.append(", riskItemID: ");
		if ((ALL_FLAGS & RISK_ITEM_ID_ESETFLAG) != 0)
			result.append(riskItemID);
		else
			result.append("<unset>");
		result.append(')');
		return result.toString();
	}

}
