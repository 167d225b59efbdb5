package com.ibm.rqm.requirement.common.model.impl;

import com.ibm.rqm.requirement.common.IAbstractRequirement;
import com.ibm.rqm.requirement.common.IAbstractRequirementHandle;
import com.ibm.rqm.requirement.common.model.AbstractRequirement;
import com.ibm.rqm.requirement.common.model.AbstractRequirementHandle;
import com.ibm.rqm.requirement.common.model.RequirementPackage;
import com.ibm.rqm.requirement.common.model.StatusTraceType;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.model.impl.AuditableImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public abstract class AbstractRequirementImpl extends AuditableImpl
    implements AbstractRequirement
{
    /**
     * The cached base flags. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    protected int ALL_FLAGS = 0;

    /**
     * The default value of the '{@link #getStatusTrace() <em>Status Trace</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #getStatusTrace()
     * @generated
     * @ordered
     */
    protected static final StatusTraceType STATUS_TRACE_EDEFAULT = StatusTraceType.NEW_LITERAL;

    /**
     * The cached value of the '{@link #getStatusTrace() <em>Status Trace</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #getStatusTrace()
     * @generated
     * @ordered
     */
    protected StatusTraceType statusTrace = STATUS_TRACE_EDEFAULT;

    /**
     * An additional set bit for {@link #getStatusTrace() <em>Status Trace</em>}.
     * @generated
     * @ordered
     */
    protected static final int STATUS_TRACE_ESETFLAG = 1 << 14;

    /**
     * The cached value of the '{@link #getProjectArea() <em>Project Area</em>}' reference. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #getProjectArea()
     * @generated
     * @ordered
     */
    protected IProjectAreaHandle projectArea;

    /**
     * An additional set bit for {@link #getProjectArea() <em>Project Area</em>}.
     * @generated
     * @ordered
     */
    protected static final int PROJECT_AREA_ESETFLAG = 1 << 15;

    /**
     * The default value of the '{@link #getCommunityRisk() <em>Community Risk</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #getCommunityRisk()
     * @generated
     * @ordered
     */
    protected static final String COMMUNITY_RISK_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getCommunityRisk() <em>Community Risk</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #getCommunityRisk()
     * @generated
     * @ordered
     */
    protected String communityRisk = COMMUNITY_RISK_EDEFAULT;

    /**
     * An additional set bit for {@link #getCommunityRisk() <em>Community Risk</em>}.
     * @generated
     * @ordered
     */
    protected static final int COMMUNITY_RISK_ESETFLAG = 1 << 16;

    /**
     * The default value of the '{@link #getRiskAssessment() <em>Risk Assessment</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #getRiskAssessment()
     * @generated
     * @ordered
     */
    protected static final String RISK_ASSESSMENT_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getRiskAssessment() <em>Risk Assessment</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #getRiskAssessment()
     * @generated
     * @ordered
     */
    protected String riskAssessment = RISK_ASSESSMENT_EDEFAULT;

    /**
     * An additional set bit for {@link #getRiskAssessment() <em>Risk Assessment</em>}.
     * @generated
     * @ordered
     */
    protected static final int RISK_ASSESSMENT_ESETFLAG = 1 << 17;

    /**
     * The default value of the '{@link #getId() <em>Id</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #getId()
     * @generated
     * @ordered
     */
    protected static final int ID_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getId() <em>Id</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #getId()
     * @generated
     * @ordered
     */
    protected int id = ID_EDEFAULT;

    /**
     * An additional set bit for {@link #getId() <em>Id</em>}.
     * @generated
     * @ordered
     */
    protected static final int ID_ESETFLAG = 1 << 18;

    /**
     * The default value of the '{@link #getExternalUID() <em>External UID</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #getExternalUID()
     * @generated
     * @ordered
     */
    protected static final String EXTERNAL_UID_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getExternalUID() <em>External UID</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #getExternalUID()
     * @generated
     * @ordered
     */
    protected String externalUID = EXTERNAL_UID_EDEFAULT;

    /**
     * An additional set bit for {@link #getExternalUID() <em>External UID</em>}.
     * @generated
     * @ordered
     */
    protected static final int EXTERNAL_UID_ESETFLAG = 1 << 19;

    /**
     * The offset of the first feature ID for this class, used by {@link #eGet(int, boolean, boolean)}, {@link #eSet(int,Object)}, {@link #eUnset(int)},
     * {@link #eIsSet(int)}, and any other method manipulating a feature by integer ID.
     * @generated
     */
    private final static int EOFFSET_CORRECTION = RequirementPackage.Literals.ABSTRACT_REQUIREMENT.getFeatureID (
        RequirementPackage.Literals.ABSTRACT_REQUIREMENT__STATUS_TRACE) - RequirementPackage.ABSTRACT_REQUIREMENT__STATUS_TRACE;

    /**
     * Sole constructor. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    protected AbstractRequirementImpl()
    {
        super();
    }

    /**
     * Returns the meta object for class '{@link com.ibm.rqm.requirement.common.model.AbstractRequirement <em>Abstract Requirement</em>}'. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * @return the meta object for class '
     *         <em>Abstract Requirement</em>'.
     * @see com.ibm.rqm.requirement.common.model.AbstractRequirement
     * @generated
     */
    @Override
    protected EClass eStaticClass()
    {
        return RequirementPackage.Literals.ABSTRACT_REQUIREMENT;
    }

    public StatusTraceType getStatusTrace()
    {
        return statusTrace;
    }

    public void setStatusTrace(StatusTraceType newStatusTrace)
    {
        StatusTraceType oldStatusTrace = statusTrace;
        statusTrace = newStatusTrace == null ? STATUS_TRACE_EDEFAULT : newStatusTrace;
        boolean oldStatusTraceESet = (ALL_FLAGS & STATUS_TRACE_ESETFLAG) != 0;
        ALL_FLAGS |= STATUS_TRACE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RequirementPackage.ABSTRACT_REQUIREMENT__STATUS_TRACE + EOFFSET_CORRECTION, oldStatusTrace, statusTrace,
                !oldStatusTraceESet));
    }

    public void unsetStatusTrace()
    {
        StatusTraceType oldStatusTrace = statusTrace;
        boolean oldStatusTraceESet = (ALL_FLAGS & STATUS_TRACE_ESETFLAG) != 0;
        statusTrace = STATUS_TRACE_EDEFAULT;
        ALL_FLAGS &= ~STATUS_TRACE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RequirementPackage.ABSTRACT_REQUIREMENT__STATUS_TRACE + EOFFSET_CORRECTION, oldStatusTrace,
                STATUS_TRACE_EDEFAULT, oldStatusTraceESet));
    }

    public boolean isSetStatusTrace()
    {
        if ((ALL_FLAGS & STATUS_TRACE_ESETFLAG) != 0)
            return true;
        return false;
    }

    public IProjectAreaHandle getProjectArea()
    {
        if (projectArea != null && ((EObject) projectArea).eIsProxy())
        {
            InternalEObject oldProjectArea = (InternalEObject) projectArea;
            projectArea = (IProjectAreaHandle) eResolveProxy (oldProjectArea);
            if (projectArea != oldProjectArea)
            {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, RequirementPackage.ABSTRACT_REQUIREMENT__PROJECT_AREA + EOFFSET_CORRECTION, oldProjectArea,
                        projectArea));
            }
        }
        return projectArea;
    }

    public IProjectAreaHandle basicGetProjectArea()
    {
        return projectArea;
    }

    public void setProjectArea(IProjectAreaHandle newProjectArea)
    {
        IProjectAreaHandle oldProjectArea = projectArea;
        projectArea = newProjectArea;
        boolean oldProjectAreaESet = (ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0;
        ALL_FLAGS |= PROJECT_AREA_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RequirementPackage.ABSTRACT_REQUIREMENT__PROJECT_AREA + EOFFSET_CORRECTION, oldProjectArea, projectArea,
                !oldProjectAreaESet));
    }

    public void unsetProjectArea()
    {
        IProjectAreaHandle oldProjectArea = projectArea;
        boolean oldProjectAreaESet = (ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0;
        projectArea = null;
        ALL_FLAGS &= ~PROJECT_AREA_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RequirementPackage.ABSTRACT_REQUIREMENT__PROJECT_AREA + EOFFSET_CORRECTION, oldProjectArea, null,
                oldProjectAreaESet));
    }

    public boolean isSetProjectArea()
    {
        if ((ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0)
            return true;
        return false;
    }

    public String getCommunityRisk()
    {
        return communityRisk;
    }

    public void setCommunityRisk(String newCommunityRisk)
    {
        String oldCommunityRisk = communityRisk;
        communityRisk = newCommunityRisk;
        boolean oldCommunityRiskESet = (ALL_FLAGS & COMMUNITY_RISK_ESETFLAG) != 0;
        ALL_FLAGS |= COMMUNITY_RISK_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RequirementPackage.ABSTRACT_REQUIREMENT__COMMUNITY_RISK + EOFFSET_CORRECTION, oldCommunityRisk,
                communityRisk, !oldCommunityRiskESet));
    }

    public void unsetCommunityRisk()
    {
        String oldCommunityRisk = communityRisk;
        boolean oldCommunityRiskESet = (ALL_FLAGS & COMMUNITY_RISK_ESETFLAG) != 0;
        communityRisk = COMMUNITY_RISK_EDEFAULT;
        ALL_FLAGS &= ~COMMUNITY_RISK_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RequirementPackage.ABSTRACT_REQUIREMENT__COMMUNITY_RISK + EOFFSET_CORRECTION, oldCommunityRisk,
                COMMUNITY_RISK_EDEFAULT, oldCommunityRiskESet));
    }

    public boolean isSetCommunityRisk()
    {
        if ((ALL_FLAGS & COMMUNITY_RISK_ESETFLAG) != 0)
            return true;
        return false;
    }

    public String getRiskAssessment()
    {
        return riskAssessment;
    }

    public void setRiskAssessment(String newRiskAssessment)
    {
        String oldRiskAssessment = riskAssessment;
        riskAssessment = newRiskAssessment;
        boolean oldRiskAssessmentESet = (ALL_FLAGS & RISK_ASSESSMENT_ESETFLAG) != 0;
        ALL_FLAGS |= RISK_ASSESSMENT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RequirementPackage.ABSTRACT_REQUIREMENT__RISK_ASSESSMENT + EOFFSET_CORRECTION, oldRiskAssessment,
                riskAssessment, !oldRiskAssessmentESet));
    }

    public void unsetRiskAssessment()
    {
        String oldRiskAssessment = riskAssessment;
        boolean oldRiskAssessmentESet = (ALL_FLAGS & RISK_ASSESSMENT_ESETFLAG) != 0;
        riskAssessment = RISK_ASSESSMENT_EDEFAULT;
        ALL_FLAGS &= ~RISK_ASSESSMENT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RequirementPackage.ABSTRACT_REQUIREMENT__RISK_ASSESSMENT + EOFFSET_CORRECTION, oldRiskAssessment,
                RISK_ASSESSMENT_EDEFAULT, oldRiskAssessmentESet));
    }

    public boolean isSetRiskAssessment()
    {
        if ((ALL_FLAGS & RISK_ASSESSMENT_ESETFLAG) != 0)
            return true;
        return false;
    }

    public int getId()
    {
        return id;
    }

    public void setId(int newId)
    {
        int oldId = id;
        id = newId;
        boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
        ALL_FLAGS |= ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RequirementPackage.ABSTRACT_REQUIREMENT__ID + EOFFSET_CORRECTION, oldId, id, !oldIdESet));
    }

    public void unsetId()
    {
        int oldId = id;
        boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
        id = ID_EDEFAULT;
        ALL_FLAGS &= ~ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RequirementPackage.ABSTRACT_REQUIREMENT__ID + EOFFSET_CORRECTION, oldId, ID_EDEFAULT,
                oldIdESet));
    }

    public boolean isSetId()
    {
        if ((ALL_FLAGS & ID_ESETFLAG) != 0)
            return true;
        return false;
    }

    public String getExternalUID()
    {
        return externalUID;
    }

    public void setExternalUID(String newExternalUID)
    {
        String oldExternalUID = externalUID;
        externalUID = newExternalUID;
        boolean oldExternalUIDESet = (ALL_FLAGS & EXTERNAL_UID_ESETFLAG) != 0;
        ALL_FLAGS |= EXTERNAL_UID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RequirementPackage.ABSTRACT_REQUIREMENT__EXTERNAL_UID + EOFFSET_CORRECTION, oldExternalUID, externalUID,
                !oldExternalUIDESet));
    }

    public void unsetExternalUID()
    {
        String oldExternalUID = externalUID;
        boolean oldExternalUIDESet = (ALL_FLAGS & EXTERNAL_UID_ESETFLAG) != 0;
        externalUID = EXTERNAL_UID_EDEFAULT;
        ALL_FLAGS &= ~EXTERNAL_UID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RequirementPackage.ABSTRACT_REQUIREMENT__EXTERNAL_UID + EOFFSET_CORRECTION, oldExternalUID,
                EXTERNAL_UID_EDEFAULT, oldExternalUIDESet));
    }

    public boolean isSetExternalUID()
    {
        if ((ALL_FLAGS & EXTERNAL_UID_ESETFLAG) != 0)
            return true;
        return false;
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType)
    {
        switch (featureID - EOFFSET_CORRECTION)
        {
            case RequirementPackage.ABSTRACT_REQUIREMENT__STATUS_TRACE:
                return getStatusTrace();
            case RequirementPackage.ABSTRACT_REQUIREMENT__PROJECT_AREA:
                if (resolve)
                    return getProjectArea();
                return basicGetProjectArea();
            case RequirementPackage.ABSTRACT_REQUIREMENT__COMMUNITY_RISK:
                return getCommunityRisk();
            case RequirementPackage.ABSTRACT_REQUIREMENT__RISK_ASSESSMENT:
                return getRiskAssessment();
            case RequirementPackage.ABSTRACT_REQUIREMENT__ID:
                return new Integer (getId());
            case RequirementPackage.ABSTRACT_REQUIREMENT__EXTERNAL_UID:
                return getExternalUID();
        }
        return super.eGet (featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue)
    {
        switch (featureID - EOFFSET_CORRECTION)
        {
            case RequirementPackage.ABSTRACT_REQUIREMENT__STATUS_TRACE:
                setStatusTrace((StatusTraceType) newValue);
                return;
            case RequirementPackage.ABSTRACT_REQUIREMENT__PROJECT_AREA:
                setProjectArea((IProjectAreaHandle) newValue);
                return;
            case RequirementPackage.ABSTRACT_REQUIREMENT__COMMUNITY_RISK:
                setCommunityRisk((String) newValue);
                return;
            case RequirementPackage.ABSTRACT_REQUIREMENT__RISK_ASSESSMENT:
                setRiskAssessment((String) newValue);
                return;
            case RequirementPackage.ABSTRACT_REQUIREMENT__ID:
                setId((Integer) newValue);
                return;
            case RequirementPackage.ABSTRACT_REQUIREMENT__EXTERNAL_UID:
                setExternalUID((String) newValue);
                return;
        }
        super.eSet (featureID, newValue);
    }

    @Override
    public void eUnset(int featureID)
    {
        switch (featureID - EOFFSET_CORRECTION)
        {
            case RequirementPackage.ABSTRACT_REQUIREMENT__STATUS_TRACE:
                unsetStatusTrace();
                return;
            case RequirementPackage.ABSTRACT_REQUIREMENT__PROJECT_AREA:
                unsetProjectArea();
                return;
            case RequirementPackage.ABSTRACT_REQUIREMENT__COMMUNITY_RISK:
                unsetCommunityRisk();
                return;
            case RequirementPackage.ABSTRACT_REQUIREMENT__RISK_ASSESSMENT:
                unsetRiskAssessment();
                return;
            case RequirementPackage.ABSTRACT_REQUIREMENT__ID:
                unsetId();
                return;
            case RequirementPackage.ABSTRACT_REQUIREMENT__EXTERNAL_UID:
                unsetExternalUID();
                return;
        }
        super.eUnset (featureID);
    }

    @Override
    public boolean eIsSet(int featureID)
    {
        switch (featureID - EOFFSET_CORRECTION)
        {
            case RequirementPackage.ABSTRACT_REQUIREMENT__STATUS_TRACE:
                return isSetStatusTrace();
            case RequirementPackage.ABSTRACT_REQUIREMENT__PROJECT_AREA:
                return isSetProjectArea();
            case RequirementPackage.ABSTRACT_REQUIREMENT__COMMUNITY_RISK:
                return isSetCommunityRisk();
            case RequirementPackage.ABSTRACT_REQUIREMENT__RISK_ASSESSMENT:
                return isSetRiskAssessment();
            case RequirementPackage.ABSTRACT_REQUIREMENT__ID:
                return isSetId();
            case RequirementPackage.ABSTRACT_REQUIREMENT__EXTERNAL_UID:
                return isSetExternalUID();
        }
        return super.eIsSet (featureID);
    }

    @Override
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass)
    {
        if (baseClass == IAbstractRequirementHandle.class)
        {
            return -1;
        }
        if (baseClass == AbstractRequirementHandle.class)
        {
            return -1;
        }
        if (baseClass == IAbstractRequirement.class)
        {
            return -1;
        }
        if (baseClass == AbstractRequirement.class)
        {
            switch (baseFeatureID - EOFFSET_CORRECTION)
            {
                case RequirementPackage.ABSTRACT_REQUIREMENT__STATUS_TRACE:
                    return RequirementPackage.ABSTRACT_REQUIREMENT__STATUS_TRACE + EOFFSET_CORRECTION;
                case RequirementPackage.ABSTRACT_REQUIREMENT__PROJECT_AREA:
                    return RequirementPackage.ABSTRACT_REQUIREMENT__PROJECT_AREA + EOFFSET_CORRECTION;
                case RequirementPackage.ABSTRACT_REQUIREMENT__COMMUNITY_RISK:
                    return RequirementPackage.ABSTRACT_REQUIREMENT__COMMUNITY_RISK + EOFFSET_CORRECTION;
                case RequirementPackage.ABSTRACT_REQUIREMENT__RISK_ASSESSMENT:
                    return RequirementPackage.ABSTRACT_REQUIREMENT__RISK_ASSESSMENT + EOFFSET_CORRECTION;
                case RequirementPackage.ABSTRACT_REQUIREMENT__ID:
                    return RequirementPackage.ABSTRACT_REQUIREMENT__ID + EOFFSET_CORRECTION;
                case RequirementPackage.ABSTRACT_REQUIREMENT__EXTERNAL_UID:
                    return RequirementPackage.ABSTRACT_REQUIREMENT__EXTERNAL_UID + EOFFSET_CORRECTION;
                default:
                    return -1;
            }
        }
        return super.eDerivedStructuralFeatureID (baseFeatureID, baseClass);
    }

    @Override
    public String toString()
    {
        if (eIsProxy())
            return super.toString();

        StringBuffer result = new StringBuffer (super.toString());
        result.append (" (statusTrace: ");
        if ((ALL_FLAGS & STATUS_TRACE_ESETFLAG) != 0)
            result.append (statusTrace);
        else
            result.append ("<unset>");
        result.append (", communityRisk: ");
        if ((ALL_FLAGS & COMMUNITY_RISK_ESETFLAG) != 0)
            result.append (communityRisk);
        else
            result.append ("<unset>");
        result.append (", riskAssessment: ");
        if ((ALL_FLAGS & RISK_ASSESSMENT_ESETFLAG) != 0)
            result.append (riskAssessment);
        else
            result.append ("<unset>");
        result.append (", id: ");
        if ((ALL_FLAGS & ID_ESETFLAG) != 0)
            result.append (id);
        else
            result.append ("<unset>");
        result.append (", externalUID: ");
        if ((ALL_FLAGS & EXTERNAL_UID_ESETFLAG) != 0)
            result.append (externalUID);
        else
            result.append ("<unset>");
        result.append (')');
        return result.toString();
    }

} // AbstractRequirementImpl
