package com.ibm.rqm.requirement.common.web.rest.dto.impl;

import com.ibm.rqm.requirement.common.web.rest.dto.BriefProjectAreaDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.ReqProProjectDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.ReqProProjectInfoDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.RestPackage;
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
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Req Pro Project Info DTO</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.rqm.requirement.common.web.rest.dto.impl.ReqProProjectInfoDTOImpl#getReqProProject <em>Req Pro Project</em>}</li>
 *   <li>{@link com.ibm.rqm.requirement.common.web.rest.dto.impl.ReqProProjectInfoDTOImpl#getProjectAreas <em>Project Areas</em>}</li>
 * </ul>
 *
 * @generated
 */
public class ReqProProjectInfoDTOImpl extends HelperImpl implements ReqProProjectInfoDTO {
    private static final int EOFFSET_CORRECTION = RestPackage.Literals.REQ_PRO_PROJECT_INFO_DTO.getFeatureID(RestPackage.Literals.REQ_PRO_PROJECT_INFO_DTO__REQ_PRO_PROJECT) - RestPackage.REQ_PRO_PROJECT_INFO_DTO__REQ_PRO_PROJECT;

    /**
     * The flag representing whether the ReqProProject reference is set.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    protected int ALL_FLAGS = 0;

    /**
     * The cached value of the '{@link #getReqProProject() <em>Req Pro Project</em>}' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getReqProProject()
     * @generated
     * @ordered
     */
    protected ReqProProjectDTO reqProProject;

    /**
     * This is true if the Req Pro Project reference has been set.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    protected static final int REQ_PRO_PROJECT_ESETFLAG = 1 << 1;

    /**
     * The cached value of the '{@link #getProjectAreas() <em>Project Areas</em>}' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getProjectAreas()
     * @generated
     * @ordered
     */
    protected EList projectAreas;

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected ReqProProjectInfoDTOImpl() {
        super();
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
	protected EClass eStaticClass() {
        return RestPackage.Literals.REQ_PRO_PROJECT_INFO_DTO;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
	public ReqProProjectDTO getReqProProject() {
        if (reqProProject != null && ((EObject)reqProProject).eIsProxy()) {
            InternalEObject oldReqProProject = (InternalEObject)reqProProject;
            reqProProject = (ReqProProjectDTO)eResolveProxy(oldReqProProject);
            if (reqProProject != oldReqProProject) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, RestPackage.REQ_PRO_PROJECT_INFO_DTO__REQ_PRO_PROJECT + EOFFSET_CORRECTION, oldReqProProject, reqProProject));
            }
        }
        return reqProProject;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
	public ReqProProjectDTO basicGetReqProProject() {
        return reqProProject;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
	public void setReqProProject(ReqProProjectDTO newReqProProject) {
        ReqProProjectDTO oldReqProProject = reqProProject;
        reqProProject = newReqProProject;
        boolean oldReqProProjectESet = (ALL_FLAGS & REQ_PRO_PROJECT_ESETFLAG) != 0;
        ALL_FLAGS |= REQ_PRO_PROJECT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.REQ_PRO_PROJECT_INFO_DTO__REQ_PRO_PROJECT + EOFFSET_CORRECTION, oldReqProProject, reqProProject, !oldReqProProjectESet));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
	public void unsetReqProProject() {
        ReqProProjectDTO oldReqProProject = reqProProject;
        boolean oldReqProProjectESet = (ALL_FLAGS & REQ_PRO_PROJECT_ESETFLAG) != 0;
        reqProProject = null;
        ALL_FLAGS &= ~REQ_PRO_PROJECT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.REQ_PRO_PROJECT_INFO_DTO__REQ_PRO_PROJECT + EOFFSET_CORRECTION, oldReqProProject, null, oldReqProProjectESet));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
	public boolean isSetReqProProject() {
        return (ALL_FLAGS & REQ_PRO_PROJECT_ESETFLAG) != 0;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
	public List getProjectAreas() {
        if (projectAreas == null) {
            projectAreas = new EObjectResolvingEList.Unsettable(BriefProjectAreaDTO.class, this, RestPackage.REQ_PRO_PROJECT_INFO_DTO__PROJECT_AREAS + EOFFSET_CORRECTION);
        }
        return projectAreas;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
	public void unsetProjectAreas() {
        if (projectAreas != null) ((InternalEList.Unsettable)projectAreas).unset();
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
	public boolean isSetProjectAreas() {
        return projectAreas != null && ((InternalEList.Unsettable)projectAreas).isSet();
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID - EOFFSET_CORRECTION) {
            case RestPackage.REQ_PRO_PROJECT_INFO_DTO__REQ_PRO_PROJECT:
                if (resolve) return getReqProProject();
                return basicGetReqProProject();
            case RestPackage.REQ_PRO_PROJECT_INFO_DTO__PROJECT_AREAS:
                return getProjectAreas();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
        switch (featureID - EOFFSET_CORRECTION) {
            case RestPackage.REQ_PRO_PROJECT_INFO_DTO__REQ_PRO_PROJECT:
                setReqProProject((ReqProProjectDTO)newValue);
                return;
            case RestPackage.REQ_PRO_PROJECT_INFO_DTO__PROJECT_AREAS:
                getProjectAreas().clear();
                getProjectAreas().addAll((Collection)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
	public void eUnset(int featureID) {
        switch (featureID - EOFFSET_CORRECTION) {
            case RestPackage.REQ_PRO_PROJECT_INFO_DTO__REQ_PRO_PROJECT:
                unsetReqProProject();
                return;
            case RestPackage.REQ_PRO_PROJECT_INFO_DTO__PROJECT_AREAS:
                unsetProjectAreas();
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
	public boolean eIsSet(int featureID) {
        switch (featureID - EOFFSET_CORRECTION) {
            case RestPackage.REQ_PRO_PROJECT_INFO_DTO__REQ_PRO_PROJECT:
                return isSetReqProProject();
            case RestPackage.REQ_PRO_PROJECT_INFO_DTO__PROJECT_AREAS:
                return isSetProjectAreas();
        }
        return super.eIsSet(featureID);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
        if (baseClass == ReqProProjectInfoDTO.class) {
            switch (baseFeatureID - EOFFSET_CORRECTION) {
                case RestPackage.REQ_PRO_PROJECT_INFO_DTO__REQ_PRO_PROJECT: return RestPackage.REQ_PRO_PROJECT_INFO_DTO__REQ_PRO_PROJECT + EOFFSET_CORRECTION;
                case RestPackage.REQ_PRO_PROJECT_INFO_DTO__PROJECT_AREAS: return RestPackage.REQ_PRO_PROJECT_INFO_DTO__PROJECT_AREAS + EOFFSET_CORRECTION;
                default: return -1;
            }
        }
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

} // ReqProProjectInfoDTOImpl
