package com.ibm.rqm.execution.common.web.rest.dto.impl;

import com.ibm.rqm.execution.common.web.rest.dto.ExecutionWorkItemDTO;
import com.ibm.rqm.execution.common.web.rest.dto.RestPackage;
import com.ibm.rqm.execution.common.web.rest.dto.TestCaseEWIMapDTO;
import com.ibm.team.repository.common.model.impl.HelperImpl;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * This is the implementation class for the object '{@link com.ibm.rqm.execution.common.web.rest.dto.TestCaseEWIMapDTO <em>Test Case EWI Map DTO</em>}'.
 * <p>This class is <b>intended for internal use only</b> to the rest interface.</p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.TestCaseEWIMapDTOImpl#getTestCaseName <em>Test Case Name</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.TestCaseEWIMapDTOImpl#getTestCaseItemId <em>Test Case Item Id</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.TestCaseEWIMapDTOImpl#getId <em>Id</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.TestCaseEWIMapDTOImpl#getEwiList <em>Ewi List</em>}</li>
 * </ul>
 */
public class TestCaseEWIMapDTOImpl extends HelperImpl implements TestCaseEWIMapDTO {
	
	/** =======================================================================
	 * Logical structure: fields
	 */
	/**
	 * <p>This field is <b>intended for internal use only</b> to the rest interface.</p>
	 */
	 protected int ALL_FLAGS = 0;
	
	/**
	 * The default value of the '{@link #getTestCaseName() <em>Test Case Name</em>}' attribute.
	 *
	 * @see #getTestCaseName()
	 */
	protected static final String TEST_CASE_NAME_EDEFAULT = null;
	/**
	 * The cached value of the '{@link #getTestCaseName() <em>Test Case Name</em>}' attribute.
	 *
	 * @see #getTestCaseName()
	 */
	protected String testCaseName = TEST_CASE_NAME_EDEFAULT;
	/**
	 * <p>This flag is <b>intended for internal use only</b> to the rest interface.</p>
	 */
	protected static final int TEST_CASE_NAME_ESETFLAG = (1 << 1) ;
	/**
	 * The default value of the '{@link #getTestCaseItemId() <em>Test Case Item Id</em>}' attribute.
	 *
	 * @see #getTestCaseItemId()
	 */
	protected static final String TEST_CASE_ITEM_ID_EDEFAULT = null;
	/**
	 * The cached value of the '{@link #getTestCaseItemId() <em>Test Case Item Id</em>}' attribute.
	 *
	 * @see #getTestCaseItemId()
	 */
	protected String testCaseItemId = TEST_CASE_ITEM_ID_EDEFAULT;
	/**
	 * <p>This flag is <b>intended for internal use only</b> to the rest interface.</p>
	 */
	protected static final int TEST_CASE_ITEM_ID_ESETFLAG = (1 << 2) ;
	/**
	 * The default value of the '{@link #getId() <em>Id</em>}' attribute.
	 *
	 * @see #getId()
	 */
	protected static final int ID_EDEFAULT = 0;
	/**
	 * The cached value of the '{@link #getId() <em>Id</em>}' attribute.
	 *
	 * @see #getId()
	 */
	protected int id = ID_EDEFAULT;
	/**
	 * <p>This flag is <b>intended for internal use only</b> to the rest interface.</p>
	 */
	protected static final int ID_ESETFLAG = (1 << 3) ;
	/**
	 * The cached value of the '{@link #getEwiList() <em>Ewi List</em>}' reference list.
	 *
	 * @see #getEwiList()
	 */
	protected EList ewiList;	/**
	 * Offset between the package feature IDs of this class and the local feature numbers used below.
	 * <p>This field is <b>intended for internal use only</b> to the rest interface.</p>
	 */
	private static final int EOFFSET_CORRECTION = 
		RestPackage.Literals.TEST_CASE_EWI_MAP_DTO.getFeatureID(RestPackage.Literals.TEST_CASE_EWI_MAP_DTO__TEST_CASE_NAME) - RestPackage.TEST_CASE_EWI_MAP_DTO__TEST_CASE_NAME;
	
	/**
	 * Creates an instance of the entity.
	 * <!-- begin-user-doc -->
	 * <p>This constructor is <b>intended for internal use only</b> to the rest interface.</p>
	 * <!-- end-user-doc -->
	 */
	protected TestCaseEWIMapDTOImpl() {
		// All attributes start at their EDEFAULT values with no set flags raised, so every feature
		// reports unset until a setter runs.
		super();
	}

	/**
	 * Gets the <em>EClass</em> of the entity.
	 * <!-- begin-user-doc -->
	 * <p>This method is <b>intended for internal use only</b> to the rest interface.</p>
	 * <!-- end-user-doc -->
	 * @return the <em>EClass</em> of the entity.
	 */
	protected EClass eStaticClass() {
		// Ties this instance to the TEST_CASE_EWI_MAP_DTO class that EOFFSET_CORRECTION is derived
		// from; changing one without the other breaks every feature switch below.
		return RestPackage.Literals.TEST_CASE_EWI_MAP_DTO;
	}

	/**
	 * Returns the value of the '<em><b>Test Case Name</b></em>' attribute.
	 * @return the value of the '<em>Test Case Name</em>' attribute.
	 * @see #isSetTestCaseName()
	 * @see #unsetTestCaseName()
	 * @see #setTestCaseName(String)
	 */
	public String getTestCaseName() {
		return testCaseName;
	}

	/**
	 * Sets the value of the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestCaseEWIMapDTO#getTestCaseName <em>Test Case Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param newTestCaseName the new value of the '<em>Test Case Name</em>' attribute.
	 * @see #isSetTestCaseName()
	 * @see #unsetTestCaseName()
	 * @see #getTestCaseName()
	 */
	public void setTestCaseName(String newTestCaseName) {
		String oldTestCaseName = testCaseName;
		testCaseName = newTestCaseName;
		// The old set flag is read before it is raised so the notification can report whether this
		// call first made the attribute set.
		boolean oldTestCaseNameESet = (ALL_FLAGS & TEST_CASE_NAME_ESETFLAG) != 0;
		// Setting the attribute marks it set even when the new value is null or equal to the old
		// one, so isSet does not depend on the value.
		ALL_FLAGS |= TEST_CASE_NAME_ESETFLAG;
		// The notification goes out only after both the field and the flag are updated, so
		// listeners observe consistent state.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.TEST_CASE_EWI_MAP_DTO__TEST_CASE_NAME + EOFFSET_CORRECTION, oldTestCaseName, testCaseName, !oldTestCaseNameESet));
	}

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestCaseEWIMapDTO#getTestCaseName <em>Test Case Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetTestCaseName()
	 * @see #getTestCaseName()
	 * @see #setTestCaseName(String)
	 */
	public void unsetTestCaseName() {
		String oldTestCaseName = testCaseName;
		// The flag is read before clearing so the UNSET notification carries whether the attribute
		// had been set.
		boolean oldTestCaseNameESet = (ALL_FLAGS & TEST_CASE_NAME_ESETFLAG) != 0;
		testCaseName = TEST_CASE_NAME_EDEFAULT;
		// Clears only this attribute's bit; bits of the other attributes in ALL_FLAGS are
		// untouched.
		ALL_FLAGS &= ~TEST_CASE_NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.TEST_CASE_EWI_MAP_DTO__TEST_CASE_NAME + EOFFSET_CORRECTION, oldTestCaseName, TEST_CASE_NAME_EDEFAULT, oldTestCaseNameESet));
	}

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestCaseEWIMapDTO#getTestCaseName <em>Test Case Name</em>}' attribute is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Test Case Name</em>' attribute is set.
	 * @see #unsetTestCaseName()
	 * @see #getTestCaseName()
	 * @see #setTestCaseName(String)
	 */
	public boolean isSetTestCaseName() {
		// Set-ness comes from the flag bit alone; a null name can still count as set after
		// setTestCaseName(null).
		if ((ALL_FLAGS & TEST_CASE_NAME_ESETFLAG) != 0) return true;
		return false;
	}

	/**
	 * Returns the value of the '<em><b>Test Case Item Id</b></em>' attribute.
	 * @return the value of the '<em>Test Case Item Id</em>' attribute.
	 * @see #isSetTestCaseItemId()
	 * @see #unsetTestCaseItemId()
	 * @see #setTestCaseItemId(String)
	 */
	public String getTestCaseItemId() {
		return testCaseItemId;
	}

	/**
	 * Sets the value of the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestCaseEWIMapDTO#getTestCaseItemId <em>Test Case Item Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param newTestCaseItemId the new value of the '<em>Test Case Item Id</em>' attribute.
	 * @see #isSetTestCaseItemId()
	 * @see #unsetTestCaseItemId()
	 * @see #getTestCaseItemId()
	 */
	public void setTestCaseItemId(String newTestCaseItemId) {
		String oldTestCaseItemId = testCaseItemId;
		testCaseItemId = newTestCaseItemId;
		// Same order as for the test case name: capture the old flag, then raise it, so the
		// notification's touch argument reflects the first assignment.
		boolean oldTestCaseItemIdESet = (ALL_FLAGS & TEST_CASE_ITEM_ID_ESETFLAG) != 0;
		ALL_FLAGS |= TEST_CASE_ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.TEST_CASE_EWI_MAP_DTO__TEST_CASE_ITEM_ID + EOFFSET_CORRECTION, oldTestCaseItemId, testCaseItemId, !oldTestCaseItemIdESet));
	}

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestCaseEWIMapDTO#getTestCaseItemId <em>Test Case Item Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetTestCaseItemId()
	 * @see #getTestCaseItemId()
	 * @see #setTestCaseItemId(String)
	 */
	public void unsetTestCaseItemId() {
		String oldTestCaseItemId = testCaseItemId;
		boolean oldTestCaseItemIdESet = (ALL_FLAGS & TEST_CASE_ITEM_ID_ESETFLAG) != 0;
		// Resets to TEST_CASE_ITEM_ID_EDEFAULT, which is null.
		testCaseItemId = TEST_CASE_ITEM_ID_EDEFAULT;
		ALL_FLAGS &= ~TEST_CASE_ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.TEST_CASE_EWI_MAP_DTO__TEST_CASE_ITEM_ID + EOFFSET_CORRECTION, oldTestCaseItemId, TEST_CASE_ITEM_ID_EDEFAULT, oldTestCaseItemIdESet));
	}

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestCaseEWIMapDTO#getTestCaseItemId <em>Test Case Item Id</em>}' attribute is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Test Case Item Id</em>' attribute is set.
	 * @see #unsetTestCaseItemId()
	 * @see #getTestCaseItemId()
	 * @see #setTestCaseItemId(String)
	 */
	public boolean isSetTestCaseItemId() {
		if ((ALL_FLAGS & TEST_CASE_ITEM_ID_ESETFLAG) != 0) return true;
		return false;
	}

	/**
	 * Returns the value of the '<em><b>Id</b></em>' attribute.
	 * @return the value of the '<em>Id</em>' attribute.
	 * @see #isSetId()
	 * @see #unsetId()
	 * @see #setId(int)
	 */
	public int getId() {
		return id;
	}

	/**
	 * Sets the value of the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestCaseEWIMapDTO#getId <em>Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param newId the new value of the '<em>Id</em>' attribute.
	 * @see #isSetId()
	 * @see #unsetId()
	 * @see #getId()
	 */
	public void setId(int newId) {
		// For this int attribute a value of 0 cannot be told from an unset one by value; only
		// ID_ESETFLAG records whether it was assigned.
		int oldId = id;
		id = newId;
		boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
		ALL_FLAGS |= ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.TEST_CASE_EWI_MAP_DTO__ID + EOFFSET_CORRECTION, oldId, id, !oldIdESet));
	}

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestCaseEWIMapDTO#getId <em>Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetId()
	 * @see #getId()
	 * @see #setId(int)
	 */
	public void unsetId() {
		int oldId = id;
		boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
		id = ID_EDEFAULT;
		// After unsetting, the id reads 0 and isSetId returns false.
		ALL_FLAGS &= ~ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.TEST_CASE_EWI_MAP_DTO__ID + EOFFSET_CORRECTION, oldId, ID_EDEFAULT, oldIdESet));
	}

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestCaseEWIMapDTO#getId <em>Id</em>}' attribute is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Id</em>' attribute is set.
	 * @see #unsetId()
	 * @see #getId()
	 * @see #setId(int)
	 */
	public boolean isSetId() {
		if ((ALL_FLAGS & ID_ESETFLAG) != 0) return true;
		return false;
	}

	/**
	 * Returns the value of the '<em><b>Ewi List</b></em>' reference list.
	 * @return the value of the '<em>Ewi List</em>' reference list.
	 * @see #isSetEwiList()
	 * @see #unsetEwiList()
	 */
	public List getEwiList() {
		// The list is built lazily on first access, so reading it has the side effect of
		// allocating the field; the unsettable variant tracks set-ness on its own instead of
		// through ALL_FLAGS.
		if (ewiList == null) {
			// Elements are restricted to ExecutionWorkItemDTO, and the list is a resolving,
			// non-containment list that reports changes under local feature 4 shifted by
			// EOFFSET_CORRECTION.
			ewiList = new EObjectResolvingEList.Unsettable(ExecutionWorkItemDTO.class, this, RestPackage.TEST_CASE_EWI_MAP_DTO__EWI_LIST + EOFFSET_CORRECTION);
		}
		return ewiList;
	}

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestCaseEWIMapDTO#getEwiList <em>Ewi List</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetEwiList()
	 * @see #getEwiList()
	 */
	public void unsetEwiList() {
		// Nothing is done when the list was never created, which already counts as unset.
		if (ewiList != null) ((InternalEList.Unsettable)ewiList).unset();
	}

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestCaseEWIMapDTO#getEwiList <em>Ewi List</em>}' reference list is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Ewi List</em>' reference list is set.
	 * @see #unsetEwiList()
	 * @see #getEwiList()
	 */
	public boolean isSetEwiList() {
		// A list that was never accessed is unset; one that was created is set only once it has
		// been modified, and unset again after unset().
		if (ewiList != null && ((InternalEList.Unsettable)ewiList).isSet()) return true;
		return false;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <p>This method is <b>intended for internal use only</b> to the rest interface.</p>
	 * <!-- end-user-doc -->
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Package feature IDs are shifted by EOFFSET_CORRECTION to the local numbers 1 to 4; for
		// example, if the test case name has package feature ID 7, the offset is 6 and ID 7 maps
		// to case 1. IDs outside that range go to the superclass.
		switch (featureID - EOFFSET_CORRECTION) {
			case RestPackage.TEST_CASE_EWI_MAP_DTO__TEST_CASE_NAME:
				return getTestCaseName();
			case RestPackage.TEST_CASE_EWI_MAP_DTO__TEST_CASE_ITEM_ID:
				return getTestCaseItemId();
			case RestPackage.TEST_CASE_EWI_MAP_DTO__ID:
				// The int id is boxed because eGet returns an Object.
				return new Integer(getId());
			case RestPackage.TEST_CASE_EWI_MAP_DTO__EWI_LIST:
				return getEwiList();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <p>This method is <b>intended for internal use only</b> to the rest interface.</p>
	 * <!-- end-user-doc -->
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID - EOFFSET_CORRECTION) {
			case RestPackage.TEST_CASE_EWI_MAP_DTO__TEST_CASE_NAME:
				setTestCaseName((String)newValue);
				return;
			case RestPackage.TEST_CASE_EWI_MAP_DTO__TEST_CASE_ITEM_ID:
				setTestCaseItemId((String)newValue);
				return;
			case RestPackage.TEST_CASE_EWI_MAP_DTO__ID:
				// The new value must be a non-null Integer; null or any other type throws during
				// the cast or unboxing.
				setId(((Integer)newValue).intValue());
				return;
			case RestPackage.TEST_CASE_EWI_MAP_DTO__EWI_LIST:
				// Replacing the list is a clear followed by addAll, so listeners see a removal and
				// then an addition instead of a single swap.
				getEwiList().clear();
				// The new value must be a Collection of ExecutionWorkItemDTO objects; other
				// element types are rejected by the typed list.
				getEwiList().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <p>This method is <b>intended for internal use only</b> to the rest interface.</p>
	 * <!-- end-user-doc -->
	 */
	public void eUnset(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
			case RestPackage.TEST_CASE_EWI_MAP_DTO__TEST_CASE_NAME:
				unsetTestCaseName();
				return;
			case RestPackage.TEST_CASE_EWI_MAP_DTO__TEST_CASE_ITEM_ID:
				unsetTestCaseItemId();
				return;
			case RestPackage.TEST_CASE_EWI_MAP_DTO__ID:
				unsetId();
				return;
			case RestPackage.TEST_CASE_EWI_MAP_DTO__EWI_LIST:
				unsetEwiList();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <p>This method is <b>intended for internal use only</b> to the rest interface.</p>
	 * <!-- end-user-doc -->
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
			case RestPackage.TEST_CASE_EWI_MAP_DTO__TEST_CASE_NAME:
				return isSetTestCaseName();
			case RestPackage.TEST_CASE_EWI_MAP_DTO__TEST_CASE_ITEM_ID:
				return isSetTestCaseItemId();
			case RestPackage.TEST_CASE_EWI_MAP_DTO__ID:
				return isSetId();
			case RestPackage.TEST_CASE_EWI_MAP_DTO__EWI_LIST:
				return isSetEwiList();
		}
		return super.eIsSet(featureID);
	}

	public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
		if (baseClass == TestCaseEWIMapDTO.class) {
			// Translates a feature ID declared on the TestCaseEWIMapDTO interface to this class's
			// ID. Since both use the same offset, each case returns the ID unchanged and any other
			// value maps to -1.
			switch (baseFeatureID - EOFFSET_CORRECTION) {
				case RestPackage.TEST_CASE_EWI_MAP_DTO__TEST_CASE_NAME: return RestPackage.TEST_CASE_EWI_MAP_DTO__TEST_CASE_NAME + EOFFSET_CORRECTION;
				case RestPackage.TEST_CASE_EWI_MAP_DTO__TEST_CASE_ITEM_ID: return RestPackage.TEST_CASE_EWI_MAP_DTO__TEST_CASE_ITEM_ID + EOFFSET_CORRECTION;
				case RestPackage.TEST_CASE_EWI_MAP_DTO__ID: return RestPackage.TEST_CASE_EWI_MAP_DTO__ID + EOFFSET_CORRECTION;
				case RestPackage.TEST_CASE_EWI_MAP_DTO__EWI_LIST: return RestPackage.TEST_CASE_EWI_MAP_DTO__EWI_LIST + EOFFSET_CORRECTION;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <p>This method is <b>intended for internal use only</b> to the rest interface.</p>
	 * <!-- end-user-doc -->
	 */
	public String toString() {
		// A proxy is printed by the superclass alone, so its unresolved attribute state is not
		// shown.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (testCaseName: ");
		// Each attribute prints "<unset>" when its flag is clear, so a set null prints as "null"
		// and can be told apart from an unset one.
		if ((ALL_FLAGS & TEST_CASE_NAME_ESETFLAG) != 0) result.append(testCaseName); else result.append("<unset>");
		result.append(", testCaseItemId: ");
		if ((ALL_FLAGS & TEST_CASE_ITEM_ID_ESETFLAG) != 0) result.append(testCaseItemId); else result.append("<unset>");
		result.append(", id: ");
		// Checked by flag rather than value, because an unset id and an id set to 0 both hold 0.
		if ((ALL_FLAGS & ID_ESETFLAG) != 0) result.append(id); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}
	
}
