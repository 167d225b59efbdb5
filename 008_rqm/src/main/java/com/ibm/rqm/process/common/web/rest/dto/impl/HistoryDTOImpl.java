package com.ibm.rqm.process.common.web.rest.dto.impl;

import com.ibm.rqm.process.common.web.rest.dto.ApprovalEntryDTO;
import com.ibm.rqm.process.common.web.rest.dto.HistoryDTO;
import com.ibm.rqm.process.common.web.rest.dto.RestPackage;
import com.ibm.rqm.process.common.web.rest.dto.SummaryDTO;
import com.ibm.team.repository.common.model.impl.HelperImpl;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * EMF-style data object for a history entry: id and name attributes, a single Summary reference
 * resolved lazily from a proxy, and a list of ApprovalEntryDTO references. Each feature tracks
 * "set" separately from its value, so a feature explicitly set to null still counts as set.
 */
public class HistoryDTOImpl extends HelperImpl implements HistoryDTO {
    /**
     * The cached value of the '{@link #getId() <em>Id</em>}' attribute.
     * @see #getId()
     */
    protected String id = ID_EDEFAULT;
    /**
     * Bit mask of which features have been explicitly set. Bits 1 to 3 are used here (id, name,
     * summary). The approval list keeps its own set state inside the unsettable list instead of
     * using a bit.
     */
    protected int ALL_FLAGS = 0;
    /**
     * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
     * @see #getName()
     */
    protected String name = NAME_EDEFAULT;
    /**
     * The cached value of the 'Summary' reference
     * @see #getSummary()
     */
    protected SummaryDTO summary;

    /**
     * The Approval Results of the History
     */
    protected EList approvalResults;

    /**
     * Protected so that instances are created through RestFactoryImpl.createHistoryDTO, not
     * directly.
     */
    protected HistoryDTOImpl() {
        super();
    }

    /**
     * Returns the meta object for this class
     * 
     * @return EClass
     */
    protected EClass eStaticClass() {
        return RestPackage.Literals.HISTORY_DTO;
    }

    /**
     * Return the value of the '<em><b>Id</b></em>' attribute
     * 
     * @return the value of the '<em>Id</em>' attribute
     * @see #setId(String)
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the '{@link com.ibm.rqm.process.common.web.rest.dto.HistoryDTO#getId <em>Id</em>}' attribute
     * 
     * @param newId
     *            the new value of the '<em>Id</em>' attribute
     * @see #getId()
     */
    public void setId(String newId) {
        // The old value and the old set-bit are both captured before the change, so the
        // notification can report the previous state. The last argument is true only when this
        // call moves the feature from unset to set.
        String oldId = id;
        id = newId;
        boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
        ALL_FLAGS |= ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.HISTORY_DTO__ID + EOFFSET_CORRECTION, oldId, id, !oldIdESet));
    }

    protected static final int ID_ESETFLAG = 1 << 1;
    /**
     * The default value of the '{@link #getId() <em>Id</em>}' attribute
     * @see #getId()
     */
    protected static final String ID_EDEFAULT = null;

    /**
     * Unsets the value of the '{@link com.ibm.rqm.process.common.web.rest.dto.HistoryDTO#getId <em>Id</em>}' attribute
     * 
     */
    public void unsetId() {
        // The set-bit is read before it is cleared. The UNSET notification then reports whether
        // the feature was set before this call; unsetting an already unset feature still notifies,
        // but with false.
        String oldId = id;
        boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
        id = ID_EDEFAULT;
        ALL_FLAGS &= ~ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.HISTORY_DTO__ID + EOFFSET_CORRECTION, oldId, ID_EDEFAULT, oldIdESet));
    }

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.process.common.web.rest.dto.HistoryDTO#getId <em>Id</em>}' attribute is
     * set
     * 
     * @return whether the value of the '<em>Id</em>' attribute is set
     * @see #unsetId()
     * @see #getId()
     */
    public boolean isSetId() {
        return (ALL_FLAGS & ID_ESETFLAG) != 0;
    }

    /**
     * Return the value of the '<em><b>Name</b></em>' attribute
     * 
     * @return the value of the '<em>Name</em>' attribute
     * @see #setName(String)
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the '{@link com.ibm.rqm.process.common.web.rest.dto.HistoryDTO#getName <em>Name</em>}' attribute
     * 
     * @param newName
     *            the new value of the '<em>Name</em>' attribute
     * @see #getName()
     */
    public void setName(String newName) {
        String oldName = name;
        name = newName;
        boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
        ALL_FLAGS |= NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.HISTORY_DTO__NAME + EOFFSET_CORRECTION, oldName, name,
                    !oldNameESet));
    }

    protected static final int NAME_ESETFLAG = 1 << 2;
    /**
     * The default value of the '{@link #getName() <em>Name</em>}' attribute
     * @see #getName()
     */
    protected static final String NAME_EDEFAULT = null;

    /**
     * Unsets the value of the '{@link com.ibm.rqm.process.common.web.rest.dto.HistoryDTO#getName <em>Name</em>}' attribute
     * 
     */
    public void unsetName() {
        String oldName = name;
        boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
        name = NAME_EDEFAULT;
        ALL_FLAGS &= ~NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.HISTORY_DTO__NAME + EOFFSET_CORRECTION, oldName, NAME_EDEFAULT, oldNameESet));
    }

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.process.common.web.rest.dto.HistoryDTO#getName <em>Name</em>}' attribute is
     * set
     * 
     * @return whether the value of the '<em>Name</em>' attribute is set
     * @see #unsetName()
     * @see #getName()
     */
    public boolean isSetName() {
        return (ALL_FLAGS & NAME_ESETFLAG) != 0;
    }

    /**
     * Return the value of the '<em><b>Summary</b></em>' reference, resolving it if it is a proxy
     * 
     * @return the value of the '<em>Summary</em>' reference
     * @see #setSummary(SummaryDTO)
     */
    public SummaryDTO getSummary() {
        // A proxy Summary is replaced in the field by its resolved object on first access. RESOLVE
        // is sent only when resolution produced a different object; an unresolvable proxy stays in
        // the field unchanged.
        if (summary != null && ((EObject) summary).eIsProxy()) {
            InternalEObject oldSummary = (InternalEObject) summary;
            summary = (SummaryDTO) eResolveProxy(oldSummary);
            if (summary != oldSummary) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, RestPackage.HISTORY_DTO__SUMMARY + EOFFSET_CORRECTION,
                            oldSummary, summary));
            }
        }
        return summary;
    }


    /**
     * Returns the '<em>Summary</em>' reference without resolving proxies.
     * 
     * @return 'Summary' reference
     * @see #getSummary()
     */
    public SummaryDTO basicGetSummary() {
        // Returns the field as stored, possibly an unresolved proxy. eGet uses this when the
        // caller passes resolve as false.
        return summary;
    }

    /**
     * Sets the value of the '{@link com.ibm.rqm.process.common.web.rest.dto.HistoryDTO#getSummary <em>Summary</em>}'
     * reference
     * 
     * @param newSummary
     *            the new value of the '<em>Summary</em>' reference
     * @see #getSummary()
     */
    public void setSummary(SummaryDTO newSummary) {
        SummaryDTO oldSummary = summary;
        summary = newSummary;
        boolean oldSummaryESet = (ALL_FLAGS & SUMMARY_ESETFLAG) != 0;
        ALL_FLAGS |= SUMMARY_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.HISTORY_DTO__SUMMARY + EOFFSET_CORRECTION, oldSummary, summary,
                    !oldSummaryESet));
    }

    protected static final int SUMMARY_ESETFLAG = 1 << 3;

    /**
     * Unsets the value of the '{@link com.ibm.rqm.process.common.web.rest.dto.HistoryDTO#getSummary <em>Summary</em>}'
     * reference
     * 
     */
    public void unsetSummary() {
        SummaryDTO oldSummary = summary;
        boolean oldSummaryESet = (ALL_FLAGS & SUMMARY_ESETFLAG) != 0;
        // A reference has no default constant, so unset stores null directly.
        summary = null;
        ALL_FLAGS &= ~SUMMARY_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.HISTORY_DTO__SUMMARY + EOFFSET_CORRECTION, oldSummary, null,
                    oldSummaryESet));
    }

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.process.common.web.rest.dto.HistoryDTO#getSummary
     * <em>Summary</em>}' reference is set
     * 
     * @return whether the value of the '<em>Summary</em>' reference is set
     * @see #unsetSummary()
     * @see #getSummary()
     */
    public boolean isSetSummary() {
        return (ALL_FLAGS & SUMMARY_ESETFLAG) != 0;
    }



    /**
     * Returns the value of the '<em><b>Approval Results</b></em>' reference list. The list contents are of type
     * {@link com.ibm.rqm.process.common.web.rest.dto.ApprovalEntryDTO}.
     * 
     * @return the value of the '<em>Approval Results</em>' reference list.
     */
    public List getApprovalResults() {
        // The list is created on first access, so merely reading it never counts as set. The
        // Unsettable variant records whether it has been changed since creation or since its last
        // unset.
        if (approvalResults == null) {
            approvalResults = (EList) new EObjectResolvingEList.Unsettable(ApprovalEntryDTO.class, this,
                    RestPackage.HISTORY_DTO__APPROVAL_RESULTS + EOFFSET_CORRECTION);
        }
        return approvalResults;
    }

    /**
     * Unsets the value of the '{@link com.ibm.rqm.process.common.web.rest.dto.HistoryDTO#getApprovalResults
     * <em>Approval Results</em>}' reference list
     * 
     */
    public void unsetApprovalResults() {
        // If the list was never created, nothing has been set and there is nothing to clear.
        if (approvalResults != null)
            ((InternalEList.Unsettable) approvalResults).unset();
    }

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.process.common.web.rest.dto.HistoryDTO#getApprovalResults
     * <em>Approval Results</em>}' reference list is set
     * 
     * @return whether the value of the '<em>Approval Results</em>' reference list is set
     * @see #unsetApprovalResults()
     * @see #getApprovalResults()
     */
    public boolean isSetApprovalResults() {
        // A list that was never created is reported as unset without creating it.
        return approvalResults != null && ((InternalEList.Unsettable) approvalResults).isSet();
    }

    /**
     * Dynamically get the value of the given feature
     */
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        // Feature IDs coming from the framework are absolute within the EClass. Subtracting
        // EOFFSET_CORRECTION maps them to local numbers 1 to 4, one for each feature declared
        // here. Any other ID falls through to the superclass.
        switch (featureID - EOFFSET_CORRECTION) {
        case RestPackage.HISTORY_DTO__ID:
            return getId();
        case RestPackage.HISTORY_DTO__NAME:
            return getName();
        case RestPackage.HISTORY_DTO__SUMMARY:
            if (resolve)
                return getSummary();
            return basicGetSummary();
        case RestPackage.HISTORY_DTO__APPROVAL_RESULTS:
            return getApprovalResults();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * Dynamically set the value of the given feature
     */
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID - EOFFSET_CORRECTION) {
        case RestPackage.HISTORY_DTO__ID:
            setId((String) newValue);
            return;
        case RestPackage.HISTORY_DTO__NAME:
            setName((String) newValue);
            return;
        case RestPackage.HISTORY_DTO__SUMMARY:
            setSummary((SummaryDTO) newValue);
            return;
        // Replaces the list contents instead of the list instance, so the list owner and feature
        // ID stay bound to this object. newValue must be a Collection; null fails with an
        // exception.
        case RestPackage.HISTORY_DTO__APPROVAL_RESULTS:
            getApprovalResults().clear();
            getApprovalResults().addAll((Collection) newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * Dynamically unset the value of the given feature
     */
    @Override
    public void eUnset(int featureID) {
        switch (featureID - EOFFSET_CORRECTION) {
        case RestPackage.HISTORY_DTO__ID:
            unsetId();
            return;
        case RestPackage.HISTORY_DTO__NAME:
            unsetName();
            return;
        case RestPackage.HISTORY_DTO__SUMMARY:
            unsetSummary();
            return;
        case RestPackage.HISTORY_DTO__APPROVAL_RESULTS:
            unsetApprovalResults();
            return;
        }
        super.eUnset(featureID);
    }

    /**
     * Dynamically find out whether the given feature is set
     */
    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID - EOFFSET_CORRECTION) {
        case RestPackage.HISTORY_DTO__ID:
            return isSetId();
        case RestPackage.HISTORY_DTO__NAME:
            return isSetName();
        case RestPackage.HISTORY_DTO__SUMMARY:
            return isSetSummary();
        case RestPackage.HISTORY_DTO__APPROVAL_RESULTS:
            return isSetApprovalResults();
        }
        return super.eIsSet(featureID);
    }

    /**
     * Dynamically find the feature ID corresponding to the given feature of the given base class
     */
    @Override
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
        // Only IDs that belong to HistoryDTO are translated. An ID from that interface outside
        // local 1 to 4 yields -1 rather than reaching the superclass.
        if (baseClass == HistoryDTO.class) {
            switch (baseFeatureID - EOFFSET_CORRECTION) {
            case RestPackage.HISTORY_DTO__ID:
                return RestPackage.HISTORY_DTO__ID + EOFFSET_CORRECTION;
            case RestPackage.HISTORY_DTO__NAME:
                return RestPackage.HISTORY_DTO__NAME + EOFFSET_CORRECTION;
            case RestPackage.HISTORY_DTO__SUMMARY:
                return RestPackage.HISTORY_DTO__SUMMARY + EOFFSET_CORRECTION;
            case RestPackage.HISTORY_DTO__APPROVAL_RESULTS:
                return RestPackage.HISTORY_DTO__APPROVAL_RESULTS + EOFFSET_CORRECTION;
            default:
                return -1;
            }
        }
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    /**
     * Display a string version of this object
     */
    @Override
    public String toString() {
        // A proxy prints only the superclass form, without field values.
        if (eIsProxy())
            return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (id: ");
        // Unset features print as "<unset>", which keeps them distinct from a feature that was set
        // to null.
        if ((ALL_FLAGS & ID_ESETFLAG) != 0)
            result.append(id);
        else
            result.append("<unset>");
        result.append(", name: ");
        if ((ALL_FLAGS & NAME_ESETFLAG) != 0)
            result.append(name);
        else
            result.append("<unset>");
        result.append(')');
        return result.toString();
    }

	/**
	 * Inherited features take up the first feature IDs, so ID is not feature 0. Example: if
	 * HISTORY_DTO__ID has feature ID 5, the correction is 4, and local cases 1 to 4 map to
	 * absolute IDs 5 to 8. This must stay consistent with the order of features in RestPackage.
	 */
	private static final int EOFFSET_CORRECTION = RestPackage.Literals.HISTORY_DTO
			.getFeatureID(RestPackage.Literals.HISTORY_DTO__ID) - RestPackage.HISTORY_DTO__ID;
} //HistoryDTOImpl
