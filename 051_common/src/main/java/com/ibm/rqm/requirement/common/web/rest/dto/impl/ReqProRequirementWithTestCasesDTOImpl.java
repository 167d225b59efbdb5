/*
 * Holds a source ID string and a lazily created list of test case summaries as an EMF object,
 * readable and writable through typed accessors or through the generic eGet, eSet, eUnset and
 * eIsSet switches, which all delegate to those accessors. One bit in ALL_FLAGS records whether
 * srcId was explicitly set, apart from its value. Each change notifies attached listeners when EMF
 * requires it.
 */
package com.ibm.rqm.requirement.common.web.rest.dto.impl;

import com.ibm.rqm.planning.common.web.rest.dto.TestCaseSummaryDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.ReqProRequirementWithTestCasesDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.RestPackage;
import com.ibm.team.repository.common.model.impl.HelperImpl;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class ReqProRequirementWithTestCasesDTOImpl extends HelperImpl
	implements ReqProRequirementWithTestCasesDTO {
	/**
	 * Only bit 1 is used here, so a value of 2 means srcId was set, even if it was set to null.
	 */
	protected int ALL_FLAGS = 0;
	protected static final String SRC_ID_EDEFAULT = null;
	protected String srcId = SRC_ID_EDEFAULT;
	protected static final int SRC_ID_ESETFLAG = 1 << 1;
	protected EList testCases;
	/**
	 * The runtime feature ID of srcId minus its static constant. It is added to IDs sent out and
	 * subtracted before each switch. For example, a runtime ID of 5 against a constant of 3 gives
	 * 2, so eGet(5) reaches the srcId case.
	 */
	private static final int EOFFSET_CORRECTION = RestPackage.Literals.REQ_PRO_REQUIREMENT_WITH_TEST_CASES_DTO.getFeatureID(RestPackage.Literals.REQ_PRO_REQUIREMENT_WITH_TEST_CASES_DTO__SRC_ID) - RestPackage.REQ_PRO_REQUIREMENT_WITH_TEST_CASES_DTO__SRC_ID;
	
	protected ReqProRequirementWithTestCasesDTOImpl() {
		super();
	}
	
	protected EClass eStaticClass() {
		return RestPackage.Literals.REQ_PRO_REQUIREMENT_WITH_TEST_CASES_DTO;
	}
	public String getSrcId() {
		return srcId;
	}
	
	/**
	 * The old value and old flag are read before the bit is set, so the SET notification can
	 * report the previous value and mark an unset-to-set change.
	 */
	public void setSrcId(String newSrcId) {
		String oldSrcId = srcId;
		srcId = newSrcId;
		boolean oldSrcIdESet = (ALL_FLAGS & SRC_ID_ESETFLAG) != 0;
		ALL_FLAGS |= SRC_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.REQ_PRO_REQUIREMENT_WITH_TEST_CASES_DTO__SRC_ID + EOFFSET_CORRECTION, oldSrcId, srcId, !oldSrcIdESet));
	}
	
	/**
	 * The UNSET notification marks an is-set change only if srcId had been set before.
	 */
	public void unsetSrcId() {
		String oldSrcId = srcId;
		boolean oldSrcIdESet = (ALL_FLAGS & SRC_ID_ESETFLAG) != 0;
		srcId = SRC_ID_EDEFAULT;
		ALL_FLAGS &= ~SRC_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.REQ_PRO_REQUIREMENT_WITH_TEST_CASES_DTO__SRC_ID + EOFFSET_CORRECTION, oldSrcId, SRC_ID_EDEFAULT, oldSrcIdESet));
	}
	
	public boolean isSetSrcId() {
		if ((ALL_FLAGS & SRC_ID_ESETFLAG) != 0)
			return true;
		return false;
	}
	
	/**
	 * The list is created on first call, so isSetTestCases reports false until some caller has
	 * asked for it.
	 */
	public List getTestCases() {
		if (testCases == null) {
			testCases = new EObjectResolvingEList.Unsettable(TestCaseSummaryDTO.class, this, RestPackage.REQ_PRO_REQUIREMENT_WITH_TEST_CASES_DTO__TEST_CASES + EOFFSET_CORRECTION);
		}
		return testCases;
	}
	
	public void unsetTestCases() {
		if (testCases != null) ((InternalEList.Unsettable)testCases).unset();
	}
	
	public boolean isSetTestCases() {
		if (testCases != null) return ((InternalEList.Unsettable)testCases).isSet();
		return false;
	}
	
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID - EOFFSET_CORRECTION) {
			case RestPackage.REQ_PRO_REQUIREMENT_WITH_TEST_CASES_DTO__SRC_ID:
				return getSrcId();
			case RestPackage.REQ_PRO_REQUIREMENT_WITH_TEST_CASES_DTO__TEST_CASES:
				return getTestCases();
		}
		return super.eGet(featureID, resolve, coreType);
	}
	
	public void eSet(int featureID, Object newValue) {
		switch (featureID - EOFFSET_CORRECTION) {
			case RestPackage.REQ_PRO_REQUIREMENT_WITH_TEST_CASES_DTO__SRC_ID:
				setSrcId((String)newValue);
				return;
			case RestPackage.REQ_PRO_REQUIREMENT_WITH_TEST_CASES_DTO__TEST_CASES:
				// The content is replaced in place, keeping the list object created by
				// getTestCases.
				getTestCases().clear();
				getTestCases().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}
	
	public void eUnset(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
			case RestPackage.REQ_PRO_REQUIREMENT_WITH_TEST_CASES_DTO__SRC_ID:
				unsetSrcId();
				return;
			case RestPackage.REQ_PRO_REQUIREMENT_WITH_TEST_CASES_DTO__TEST_CASES:
				unsetTestCases();
				return;
		}
		super.eUnset(featureID);
	}
	
	public boolean eIsSet(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
			case RestPackage.REQ_PRO_REQUIREMENT_WITH_TEST_CASES_DTO__SRC_ID:
				return isSetSrcId();
			case RestPackage.REQ_PRO_REQUIREMENT_WITH_TEST_CASES_DTO__TEST_CASES:
				return isSetTestCases();
		}
		return super.eIsSet(featureID);
	}
	
	/**
	 * For an ID of the ReqProRequirementWithTestCasesDTO interface that matches neither feature,
	 * this returns -1.
	 */
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
		if (baseClass == ReqProRequirementWithTestCasesDTO.class) {
			switch (baseFeatureID - EOFFSET_CORRECTION) {
				case RestPackage.REQ_PRO_REQUIREMENT_WITH_TEST_CASES_DTO__SRC_ID: return RestPackage.REQ_PRO_REQUIREMENT_WITH_TEST_CASES_DTO__SRC_ID + EOFFSET_CORRECTION;
				case RestPackage.REQ_PRO_REQUIREMENT_WITH_TEST_CASES_DTO__TEST_CASES: return RestPackage.REQ_PRO_REQUIREMENT_WITH_TEST_CASES_DTO__TEST_CASES + EOFFSET_CORRECTION;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}
	
	/**
	 * An unset srcId prints as <unset> rather than null, for example " (srcId: <unset>)" after the
	 * superclass text.
	 */
	public String toString() {
		if (eIsProxy()) return super.toString();
		
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (srcId: ");
		if ((ALL_FLAGS & SRC_ID_ESETFLAG) != 0)
			result.append(srcId);
		else
			result.append("<unset>");
		result.append(')');
		return result.toString();
	}
	
}
