package com.ibm.rqm.requirement.common.model.util;

import com.ibm.rqm.requirement.common.IAbstractRequirement;
import com.ibm.rqm.requirement.common.IAbstractRequirementHandle;
import com.ibm.rqm.requirement.common.ICalmRequirement;
import com.ibm.rqm.requirement.common.ICalmRequirementHandle;
import com.ibm.rqm.requirement.common.IExternalRequirement;
import com.ibm.rqm.requirement.common.IExternalRequirementHandle;
import com.ibm.rqm.requirement.common.IPackageInfo;
import com.ibm.rqm.requirement.common.IPackageInfoHandle;
import com.ibm.rqm.requirement.common.IReqProAssembly;
import com.ibm.rqm.requirement.common.IReqProAssemblyHandle;
import com.ibm.rqm.requirement.common.IReqProPackage;
import com.ibm.rqm.requirement.common.IReqProPackageHandle;
import com.ibm.rqm.requirement.common.IReqProProject;
import com.ibm.rqm.requirement.common.IReqProProjectHandle;
import com.ibm.rqm.requirement.common.IReqProRequirement;
import com.ibm.rqm.requirement.common.IReqProRequirementHandle;
import com.ibm.rqm.requirement.common.IReqProServer;
import com.ibm.rqm.requirement.common.IReqProServerHandle;
import com.ibm.rqm.requirement.common.IReqProType;
import com.ibm.rqm.requirement.common.IReqProTypeFilter;
import com.ibm.rqm.requirement.common.IReqProTypeFilterHandle;
import com.ibm.rqm.requirement.common.IReqProTypeHandle;
import com.ibm.rqm.requirement.common.IReqProView;
import com.ibm.rqm.requirement.common.IReqProViewHandle;
import com.ibm.rqm.requirement.common.IRequirementConnection;
import com.ibm.rqm.requirement.common.IRequirementConnectionHandle;
import com.ibm.rqm.requirement.common.IRequirementHelper;
import com.ibm.rqm.requirement.common.IRequirementItem;
import com.ibm.rqm.requirement.common.IRequirementItemHandle;
import com.ibm.rqm.requirement.common.IRequirementProject;
import com.ibm.rqm.requirement.common.IRequirementProjectHandle;
import com.ibm.rqm.requirement.common.IRequirementType;
import com.ibm.rqm.requirement.common.IRequirementTypeHandle;
import com.ibm.rqm.requirement.common.model.AbstractRequirement;
import com.ibm.rqm.requirement.common.model.AbstractRequirementHandle;
import com.ibm.rqm.requirement.common.model.CalmRequirement;
import com.ibm.rqm.requirement.common.model.CalmRequirementHandle;
import com.ibm.rqm.requirement.common.model.ExternalRequirement;
import com.ibm.rqm.requirement.common.model.ExternalRequirementHandle;
import com.ibm.rqm.requirement.common.model.PackageInfo;
import com.ibm.rqm.requirement.common.model.PackageInfoHandle;
import com.ibm.rqm.requirement.common.model.ReqProAssembly;
import com.ibm.rqm.requirement.common.model.ReqProAssemblyHandle;
import com.ibm.rqm.requirement.common.model.ReqProPackage;
import com.ibm.rqm.requirement.common.model.ReqProPackageHandle;
import com.ibm.rqm.requirement.common.model.ReqProProject;
import com.ibm.rqm.requirement.common.model.ReqProProjectHandle;
import com.ibm.rqm.requirement.common.model.ReqProRequirement;
import com.ibm.rqm.requirement.common.model.ReqProRequirementHandle;
import com.ibm.rqm.requirement.common.model.ReqProServer;
import com.ibm.rqm.requirement.common.model.ReqProServerHandle;
import com.ibm.rqm.requirement.common.model.ReqProType;
import com.ibm.rqm.requirement.common.model.ReqProTypeFilter;
import com.ibm.rqm.requirement.common.model.ReqProTypeFilterHandle;
import com.ibm.rqm.requirement.common.model.ReqProTypeHandle;
import com.ibm.rqm.requirement.common.model.ReqProView;
import com.ibm.rqm.requirement.common.model.ReqProViewHandle;
import com.ibm.rqm.requirement.common.model.RequirementConnection;
import com.ibm.rqm.requirement.common.model.RequirementConnectionHandle;
import com.ibm.rqm.requirement.common.model.RequirementHelper;
import com.ibm.rqm.requirement.common.model.RequirementInfo;
import com.ibm.rqm.requirement.common.model.RequirementInfoHandle;
import com.ibm.rqm.requirement.common.model.RequirementItem;
import com.ibm.rqm.requirement.common.model.RequirementItemHandle;
import com.ibm.rqm.requirement.common.model.RequirementPackage;
import com.ibm.rqm.requirement.common.model.RequirementProject;
import com.ibm.rqm.requirement.common.model.RequirementProjectHandle;
import com.ibm.rqm.requirement.common.model.RequirementType;
import com.ibm.rqm.requirement.common.model.RequirementTypeHandle;
import com.ibm.team.repository.common.IAuditable;
import com.ibm.team.repository.common.IAuditableHandle;
import com.ibm.team.repository.common.IHelper;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IManagedItem;
import com.ibm.team.repository.common.IManagedItemHandle;
import com.ibm.team.repository.common.ISimpleItem;
import com.ibm.team.repository.common.ISimpleItemHandle;
import com.ibm.team.repository.common.model.Auditable;
import com.ibm.team.repository.common.model.AuditableHandle;
import com.ibm.team.repository.common.model.Helper;
import com.ibm.team.repository.common.model.Item;
import com.ibm.team.repository.common.model.ItemHandle;
import com.ibm.team.repository.common.model.ManagedItem;
import com.ibm.team.repository.common.model.ManagedItemHandle;
import com.ibm.team.repository.common.model.SimpleItem;
import com.ibm.team.repository.common.model.SimpleItemHandle;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> The <b>Adapter Factory</b> for the model. It provides an adapter
 * <code>createXXX</code> method for each class of the model. <!-- end-user-doc -->
 * 
 * @see com.ibm.rqm.requirement.common.model.RequirementPackage
 * @generated
 */
public class RequirementAdapterFactory extends AdapterFactoryImpl {
    /**
     * The cached model package. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    protected static RequirementPackage modelPackage;

    /**
     * Creates an instance of the adapter factory. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public RequirementAdapterFactory() {
        if (modelPackage == null) {
            modelPackage = RequirementPackage.eINSTANCE;
        }
    }

    /**
     * Returns whether this factory is applicable for the type of the object. <!-- begin-user-doc -->
     * This implementation returns <code>true</code> if the object is either the model's package or is an instance object
     * of the model. <!-- end-user-doc -->
     * 
     * @return whether this factory is applicable for the type of the object.
     * @generated
     */
    public boolean isFactoryForType(Object object) {
        if (object == modelPackage) {
            return true;
        }
        if (object instanceof EObject) {
            return ((EObject) object).eClass().getEPackage() == modelPackage;
        }
        return false;
    }

    /**
     * The switch that delegates to the <code>createXXX</code> methods. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    protected RequirementSwitch modelSwitch =
        new RequirementSwitch() {
            public Object caseRequirementConnection(RequirementConnection object) {
                return createRequirementConnectionAdapter();
            }

            public Object caseRequirementConnectionHandle(RequirementConnectionHandle object) {
                return createRequirementConnectionHandleAdapter();
            }

            public Object caseRequirementConnectionHandleFacade(IRequirementConnectionHandle object) {
                return createRequirementConnectionHandleFacadeAdapter();
            }

            public Object caseRequirementConnectionFacade(IRequirementConnection object) {
                return createRequirementConnectionFacadeAdapter();
            }

            public Object caseRequirementProject(RequirementProject object) {
                return createRequirementProjectAdapter();
            }

            public Object caseRequirementProjectHandle(RequirementProjectHandle object) {
                return createRequirementProjectHandleAdapter();
            }

            public Object caseRequirementProjectHandleFacade(IRequirementProjectHandle object) {
                return createRequirementProjectHandleFacadeAdapter();
            }

            public Object caseRequirementProjectFacade(IRequirementProject object) {
                return createRequirementProjectFacadeAdapter();
            }

            public Object caseRequirementType(RequirementType object) {
                return createRequirementTypeAdapter();
            }

            public Object caseRequirementTypeHandle(RequirementTypeHandle object) {
                return createRequirementTypeHandleAdapter();
            }

            public Object caseRequirementTypeHandleFacade(IRequirementTypeHandle object) {
                return createRequirementTypeHandleFacadeAdapter();
            }

            public Object caseRequirementTypeFacade(IRequirementType object) {
                return createRequirementTypeFacadeAdapter();
            }

            public Object caseRequirementItem(RequirementItem object) {
                return createRequirementItemAdapter();
            }

            public Object caseRequirementItemHandle(RequirementItemHandle object) {
                return createRequirementItemHandleAdapter();
            }

            public Object caseRequirementItemHandleFacade(IRequirementItemHandle object) {
                return createRequirementItemHandleFacadeAdapter();
            }

            public Object caseRequirementItemFacade(IRequirementItem object) {
                return createRequirementItemFacadeAdapter();
            }

            public Object casePackageInfo(PackageInfo object) {
                return createPackageInfoAdapter();
            }

            public Object casePackageInfoHandle(PackageInfoHandle object) {
                return createPackageInfoHandleAdapter();
            }

            public Object casePackageInfoHandleFacade(IPackageInfoHandle object) {
                return createPackageInfoHandleFacadeAdapter();
            }

            public Object casePackageInfoFacade(IPackageInfo object) {
                return createPackageInfoFacadeAdapter();
            }

            public Object caseExternalRequirement(ExternalRequirement object) {
                return createExternalRequirementAdapter();
            }

            public Object caseExternalRequirementHandle(ExternalRequirementHandle object) {
                return createExternalRequirementHandleAdapter();
            }

            public Object caseExternalRequirementHandleFacade(IExternalRequirementHandle object) {
                return createExternalRequirementHandleFacadeAdapter();
            }

            public Object caseExternalRequirementFacade(IExternalRequirement object) {
                return createExternalRequirementFacadeAdapter();
            }

            public Object caseAbstractRequirement(AbstractRequirement object) {
                return createAbstractRequirementAdapter();
            }

            public Object caseAbstractRequirementHandle(AbstractRequirementHandle object) {
                return createAbstractRequirementHandleAdapter();
            }

            public Object caseAbstractRequirementHandleFacade(IAbstractRequirementHandle object) {
                return createAbstractRequirementHandleFacadeAdapter();
            }

            public Object caseAbstractRequirementFacade(IAbstractRequirement object) {
                return createAbstractRequirementFacadeAdapter();
            }

            public Object caseCalmRequirement(CalmRequirement object) {
                return createCalmRequirementAdapter();
            }

            public Object caseCalmRequirementHandle(CalmRequirementHandle object) {
                return createCalmRequirementHandleAdapter();
            }

            public Object caseCalmRequirementHandleFacade(ICalmRequirementHandle object) {
                return createCalmRequirementHandleFacadeAdapter();
            }

            public Object caseCalmRequirementFacade(ICalmRequirement object) {
                return createCalmRequirementFacadeAdapter();
            }

            public Object caseRequirementHelper(RequirementHelper object) {
                return createRequirementHelperAdapter();
            }

            public Object caseRequirementHelperFacade(IRequirementHelper object) {
                return createRequirementHelperFacadeAdapter();
            }

            public Object caseReqProRequirement(ReqProRequirement object) {
                return createReqProRequirementAdapter();
            }

            public Object caseReqProRequirementHandle(ReqProRequirementHandle object) {
                return createReqProRequirementHandleAdapter();
            }

            public Object caseReqProRequirementHandleFacade(IReqProRequirementHandle object) {
                return createReqProRequirementHandleFacadeAdapter();
            }

            public Object caseReqProRequirementFacade(IReqProRequirement object) {
                return createReqProRequirementFacadeAdapter();
            }

            public Object caseReqProAssembly(ReqProAssembly object) {
                return createReqProAssemblyAdapter();
            }

            public Object caseReqProAssemblyHandle(ReqProAssemblyHandle object) {
                return createReqProAssemblyHandleAdapter();
            }

            public Object caseReqProAssemblyHandleFacade(IReqProAssemblyHandle object) {
                return createReqProAssemblyHandleFacadeAdapter();
            }

            public Object caseReqProAssemblyFacade(IReqProAssembly object) {
                return createReqProAssemblyFacadeAdapter();
            }

            public Object caseReqProView(ReqProView object) {
                return createReqProViewAdapter();
            }

            public Object caseReqProViewHandle(ReqProViewHandle object) {
                return createReqProViewHandleAdapter();
            }

            public Object caseReqProViewHandleFacade(IReqProViewHandle object) {
                return createReqProViewHandleFacadeAdapter();
            }

            public Object caseReqProViewFacade(IReqProView object) {
                return createReqProViewFacadeAdapter();
            }

            public Object caseReqProPackage(ReqProPackage object) {
                return createReqProPackageAdapter();
            }

            public Object caseReqProPackageHandle(ReqProPackageHandle object) {
                return createReqProPackageHandleAdapter();
            }

            public Object caseReqProPackageHandleFacade(IReqProPackageHandle object) {
                return createReqProPackageHandleFacadeAdapter();
            }

            public Object caseReqProPackageFacade(IReqProPackage object) {
                return createReqProPackageFacadeAdapter();
            }

            public Object caseReqProProject(ReqProProject object) {
                return createReqProProjectAdapter();
            }

            public Object caseReqProProjectHandle(ReqProProjectHandle object) {
                return createReqProProjectHandleAdapter();
            }

            public Object caseReqProProjectHandleFacade(IReqProProjectHandle object) {
                return createReqProProjectHandleFacadeAdapter();
            }

            public Object caseReqProProjectFacade(IReqProProject object) {
                return createReqProProjectFacadeAdapter();
            }

            public Object caseReqProTypeFilter(ReqProTypeFilter object) {
                return createReqProTypeFilterAdapter();
            }

            public Object caseReqProTypeFilterHandle(ReqProTypeFilterHandle object) {
                return createReqProTypeFilterHandleAdapter();
            }

            public Object caseReqProTypeFilterHandleFacade(IReqProTypeFilterHandle object) {
                return createReqProTypeFilterHandleFacadeAdapter();
            }

            public Object caseReqProTypeFilterFacade(IReqProTypeFilter object) {
                return createReqProTypeFilterFacadeAdapter();
            }

            public Object caseReqProServer(ReqProServer object) {
                return createReqProServerAdapter();
            }

            public Object caseReqProServerHandle(ReqProServerHandle object) {
                return createReqProServerHandleAdapter();
            }

            public Object caseReqProServerHandleFacade(IReqProServerHandle object) {
                return createReqProServerHandleFacadeAdapter();
            }

            public Object caseReqProServerFacade(IReqProServer object) {
                return createReqProServerFacadeAdapter();
            }

            public Object caseReqProType(ReqProType object) {
                return createReqProTypeAdapter();
            }

            public Object caseReqProTypeHandle(ReqProTypeHandle object) {
                return createReqProTypeHandleAdapter();
            }

            public Object caseReqProTypeHandleFacade(IReqProTypeHandle object) {
                return createReqProTypeHandleFacadeAdapter();
            }

            public Object caseReqProTypeFacade(IReqProType object) {
                return createReqProTypeFacadeAdapter();
            }

            public Object caseRequirementInfo(RequirementInfo object) {
                return createRequirementInfoAdapter();
            }

            public Object caseRequirementInfoHandle(RequirementInfoHandle object) {
                return createRequirementInfoHandleAdapter();
            }

            public Object caseItemHandleFacade(IItemHandle object) {
                return createItemHandleFacadeAdapter();
            }

            public Object caseItemHandle(ItemHandle object) {
                return createItemHandleAdapter();
            }

            public Object caseItemFacade(IItem object) {
                return createItemFacadeAdapter();
            }

            public Object caseItem(Item object) {
                return createItemAdapter();
            }

            public Object caseManagedItemHandleFacade(IManagedItemHandle object) {
                return createManagedItemHandleFacadeAdapter();
            }

            public Object caseManagedItemHandle(ManagedItemHandle object) {
                return createManagedItemHandleAdapter();
            }

            public Object caseManagedItemFacade(IManagedItem object) {
                return createManagedItemFacadeAdapter();
            }

            public Object caseManagedItem(ManagedItem object) {
                return createManagedItemAdapter();
            }

            public Object caseSimpleItemHandleFacade(ISimpleItemHandle object) {
                return createSimpleItemHandleFacadeAdapter();
            }

            public Object caseSimpleItemHandle(SimpleItemHandle object) {
                return createSimpleItemHandleAdapter();
            }

            public Object caseSimpleItemFacade(ISimpleItem object) {
                return createSimpleItemFacadeAdapter();
            }

            public Object caseSimpleItem(SimpleItem object) {
                return createSimpleItemAdapter();
            }

            public Object caseAuditableHandleFacade(IAuditableHandle object) {
                return createAuditableHandleFacadeAdapter();
            }

            public Object caseAuditableHandle(AuditableHandle object) {
                return createAuditableHandleAdapter();
            }

            public Object caseAuditableFacade(IAuditable object) {
                return createAuditableFacadeAdapter();
            }

            public Object caseAuditable(Auditable object) {
                return createAuditableAdapter();
            }

            public Object caseHelperFacade(IHelper object) {
                return createHelperFacadeAdapter();
            }

            public Object caseHelper(Helper object) {
                return createHelperAdapter();
            }

            public Object defaultCase(EObject object) {
                return createEObjectAdapter();
            }
        };

    /**
     * Creates an adapter for the <code>target</code>. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @param target
     *            the object to adapt.
     * @return the adapter for the <code>target</code>.
     * @generated
     */
    public Adapter createAdapter(Notifier target) {
        return (Adapter) modelSwitch.doSwitch((EObject) target);
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.requirement.common.model.RequirementConnection <em>Requirement Connection
     * </em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's
     * useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.rqm.requirement.common.model.RequirementConnection
     * @generated
     */
    public Adapter createRequirementConnectionAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.requirement.common.model.RequirementConnectionHandle <em>Requirement
     * Connection Handle</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily
     * ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.rqm.requirement.common.model.RequirementConnectionHandle
     * @generated
     */
    public Adapter createRequirementConnectionHandleAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '
     * {@link com.ibm.rqm.requirement.common.IRequirementConnectionHandle <em>Requirement Connection Handle Facade</em>}'.
     * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful
     * to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.rqm.requirement.common.IRequirementConnectionHandle
     * @generated
     */
    public Adapter createRequirementConnectionHandleFacadeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.requirement.common.IRequirementConnection <em>Requirement Connection
     * Facade</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore
     * cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.rqm.requirement.common.IRequirementConnection
     * @generated
     */
    public Adapter createRequirementConnectionFacadeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.requirement.common.model.RequirementProject <em>Requirement Project</em>}
     * '. <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's
     * useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.rqm.requirement.common.model.RequirementProject
     * @generated
     */
    public Adapter createRequirementProjectAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.requirement.common.model.RequirementProjectHandle <em>Requirement Project
     * Handle</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.rqm.requirement.common.model.RequirementProjectHandle
     * @generated
     */
    public Adapter createRequirementProjectHandleAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.requirement.common.IRequirementProjectHandle <em>Requirement Project Handle
     * Facade</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.rqm.requirement.common.IRequirementProjectHandle
     * @generated
     */
    public Adapter createRequirementProjectHandleFacadeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.requirement.common.IRequirementProject <em>Requirement Project
     * Facade</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.rqm.requirement.common.IRequirementProject
     * @generated
     */
    public Adapter createRequirementProjectFacadeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.requirement.common.model.RequirementType <em>Requirement Type</em>}'.
     * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful
     * to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.rqm.requirement.common.model.RequirementType
     * @generated
     */
    public Adapter createRequirementTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.requirement.common.model.RequirementTypeHandle <em>Requirement Type
     * Handle</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.rqm.requirement.common.model.RequirementTypeHandle
     * @generated
     */
    public Adapter createRequirementTypeHandleAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.requirement.common.IRequirementTypeHandle <em>Requirement Type Handle
     * Facade</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.rqm.requirement.common.IRequirementTypeHandle
     * @generated
     */
    public Adapter createRequirementTypeHandleFacadeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.requirement.common.IRequirementType <em>Requirement Type Facade</em>}'.
     * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful
     * to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.rqm.requirement.common.IRequirementType
     * @generated
     */
    public Adapter createRequirementTypeFacadeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.requirement.common.model.RequirementItem <em>Requirement Item</em>}'.
     * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful
     * to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.rqm.requirement.common.model.RequirementItem
     * @generated
     */
    public Adapter createRequirementItemAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.requirement.common.model.RequirementItemHandle <em>Requirement Item
     * Handle</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.rqm.requirement.common.model.RequirementItemHandle
     * @generated
     */
    public Adapter createRequirementItemHandleAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.requirement.common.IRequirementItemHandle <em>Requirement Item Handle
     * Facade</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.rqm.requirement.common.IRequirementItemHandle
     * @generated
     */
    public Adapter createRequirementItemHandleFacadeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.requirement.common.IRequirementItem <em>Requirement Item Facade</em>}'.
     * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful
     * to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.rqm.requirement.common.IRequirementItem
     * @generated
     */
    public Adapter createRequirementItemFacadeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.requirement.common.model.PackageInfo <em>Package Info</em>}'.
     * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful
     * to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.rqm.requirement.common.model.PackageInfo
     * @generated
     */
    public Adapter createPackageInfoAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.requirement.common.model.PackageInfoHandle <em>Package Info Handle</em>}
     * '. <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful
     * to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.rqm.requirement.common.model.PackageInfoHandle
     * @generated
     */
    public Adapter createPackageInfoHandleAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.requirement.common.IPackageInfoHandle <em>Package Info Handle Facade</em>}'.
     * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful
     * to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.rqm.requirement.common.IPackageInfoHandle
     * @generated
     */
    public Adapter createPackageInfoHandleFacadeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.requirement.common.IPackageInfo <em>Package Info Facade</em>}'. <!--
     * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to
     * ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.rqm.requirement.common.IPackageInfo
     * @generated
     */
    public Adapter createPackageInfoFacadeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.requirement.common.model.ExternalRequirement <em>External Requirement</em>}
     * '. <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful
     * to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.rqm.requirement.common.model.ExternalRequirement
     * @generated
     */
    public Adapter createExternalRequirementAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.requirement.common.model.ExternalRequirementHandle <em>External Requirement
     * Handle</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.rqm.requirement.common.model.ExternalRequirementHandle
     * @generated
     */
    public Adapter createExternalRequirementHandleAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.requirement.common.IExternalRequirementHandle <em>External Requirement Handle
     * Facade</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.rqm.requirement.common.IExternalRequirementHandle
     * @generated
     */
    public Adapter createExternalRequirementHandleFacadeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.requirement.common.IExternalRequirement <em>External Requirement Facade</em>}
     * '. <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful
     * to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.rqm.requirement.common.IExternalRequirement
     * @generated
     */
    public Adapter createExternalRequirementFacadeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.requirement.common.model.AbstractRequirement <em>Abstract Requirement</em>}
     * '. <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful
     * to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.rqm.requirement.common.model.AbstractRequirement
     * @generated
     */
    public Adapter createAbstractRequirementAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.requirement.common.model.AbstractRequirementHandle <em>Abstract Requirement
     * Handle</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.rqm.requirement.common.model.AbstractRequirementHandle
     * @generated
     */
    public Adapter createAbstractRequirementHandleAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.requirement.common.IAbstractRequirementHandle <em>Abstract Requirement Handle
     * Facade</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.rqm.requirement.common.IAbstractRequirementHandle
     * @generated
     */
    public Adapter createAbstractRequirementHandleFacadeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.requirement.common.IAbstractRequirement <em>Abstract Requirement Facade</em>}
     * '. <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful
     * to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.rqm.requirement.common.IAbstractRequirement
     * @generated
     */
    public Adapter createAbstractRequirementFacadeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.requirement.common.model.CalmRequirement <em>Calm Requirement</em>}'. <!--
     * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to
     * ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.rqm.requirement.common.model.CalmRequirement
     * @generated
     */
    public Adapter createCalmRequirementAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.requirement.common.model.CalmRequirementHandle <em>Calm Requirement
     * Handle</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.rqm.requirement.common.model.CalmRequirementHandle
     * @generated
     */
    public Adapter createCalmRequirementHandleAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.requirement.common.ICalmRequirementHandle <em>Calm Requirement Handle
     * Facade</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.rqm.requirement.common.ICalmRequirementHandle
     * @generated
     */
    public Adapter createCalmRequirementHandleFacadeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.requirement.common.ICalmRequirement <em>Calm Requirement Facade</em>}'.
     * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful
     * to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.rqm.requirement.common.ICalmRequirement
     * @generated
     */
    public Adapter createCalmRequirementFacadeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.requirement.common.model.RequirementHelper <em>Requirement Helper</em>}'.
     * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful
     * to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.rqm.requirement.common.model.RequirementHelper
     * @generated
     */
    public Adapter createRequirementHelperAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.requirement.common.IRequirementHelper <em>Requirement Helper Facade</em>}'.
     * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful
     * to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.rqm.requirement.common.IRequirementHelper
     * @generated
     */
    public Adapter createRequirementHelperFacadeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.requirement.common.model.ReqProRequirement <em>Req Pro Requirement</em>}'.
     * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful
     * to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.rqm.requirement.common.model.ReqProRequirement
     * @generated
     */
    public Adapter createReqProRequirementAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.requirement.common.model.ReqProRequirementHandle <em>Req Pro Requirement
     * Handle</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.rqm.requirement.common.model.ReqProRequirementHandle
     * @generated
     */
    public Adapter createReqProRequirementHandleAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.requirement.common.IReqProRequirementHandle <em>Req Pro Requirement Handle
     * Facade</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.rqm.requirement.common.IReqProRequirementHandle
     * @generated
     */
    public Adapter createReqProRequirementHandleFacadeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.requirement.common.IReqProRequirement <em>Req Pro Requirement Facade</em>}'.
     * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful
     * to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.rqm.requirement.common.IReqProRequirement
     * @generated
     */
    public Adapter createReqProRequirementFacadeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.requirement.common.model.ReqProAssembly <em>Req Pro Assembly</em>}'. <!--
     * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to
     * ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.rqm.requirement.common.model.ReqProAssembly
     * @generated
     */
    public Adapter createReqProAssemblyAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.requirement.common.model.ReqProAssemblyHandle <em>Req Pro Assembly
     * Handle</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.rqm.requirement.common.model.ReqProAssemblyHandle
     * @generated
     */
    public Adapter createReqProAssemblyHandleAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.requirement.common.IReqProAssemblyHandle <em>Req Pro Assembly Handle
     * Facade</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.rqm.requirement.common.IReqProAssemblyHandle
     * @generated
     */
    public Adapter createReqProAssemblyHandleFacadeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.requirement.common.IReqProAssembly <em>Req Pro Assembly Facade</em>}'.
     * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful
     * to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.rqm.requirement.common.IReqProAssembly
     * @generated
     */
    public Adapter createReqProAssemblyFacadeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.requirement.common.model.ReqProView <em>Req Pro View</em>}'. <!--
     * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to
     * ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.rqm.requirement.common.model.ReqProView
     * @generated
     */
    public Adapter createReqProViewAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.requirement.common.model.ReqProViewHandle <em>Req Pro View Handle</em>}'.
     * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful
     * to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.rqm.requirement.common.model.ReqProViewHandle
     * @generated
     */
    public Adapter createReqProViewHandleAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.requirement.common.IReqProViewHandle <em>Req Pro View Handle Facade</em>}'.
     * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful
     * to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.rqm.requirement.common.IReqProViewHandle
     * @generated
     */
    public Adapter createReqProViewHandleFacadeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.requirement.common.IReqProView <em>Req Pro View Facade</em>}'. <!--
     * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to
     * ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.rqm.requirement.common.IReqProView
     * @generated
     */
    public Adapter createReqProViewFacadeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.requirement.common.model.ReqProPackage <em>Req Pro Package</em>}'.
     * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful
     * to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.rqm.requirement.common.model.ReqProPackage
     * @generated
     */
    public Adapter createReqProPackageAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.requirement.common.model.ReqProPackageHandle <em>Req Pro Package Handle</em>}
     * '. <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful
     * to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.rqm.requirement.common.model.ReqProPackageHandle
     * @generated
     */
    public Adapter createReqProPackageHandleAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.requirement.common.IReqProPackageHandle <em>Req Pro Package Handle Facade</em>}'.
     * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful
     * to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.rqm.requirement.common.IReqProPackageHandle
     * @generated
     */
    public Adapter createReqProPackageHandleFacadeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.requirement.common.IReqProPackage <em>Req Pro Package Facade</em>}'. <!--
     * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to
     * ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.rqm.requirement.common.IReqProPackage
     * @generated
     */
    public Adapter createReqProPackageFacadeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.requirement.common.model.ReqProProject <em>Req Pro Project</em>}'. <!--
     * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to
     * ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.rqm.requirement.common.model.ReqProProject
     * @generated
     */
    public Adapter createReqProProjectAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.requirement.common.model.ReqProProjectHandle <em>Req Pro Project Handle</em>}
     * '. <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful
     * to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.rqm.requirement.common.model.ReqProProjectHandle
     * @generated
     */
    public Adapter createReqProProjectHandleAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.requirement.common.IReqProProjectHandle <em>Req Pro Project Handle Facade</em>}'.
     * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful
     * to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.rqm.requirement.common.IReqProProjectHandle
     * @generated
     */
    public Adapter createReqProProjectHandleFacadeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.requirement.common.IReqProProject <em>Req Pro Project Facade</em>}'. <!--
     * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to
     * ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.rqm.requirement.common.IReqProProject
     * @generated
     */
    public Adapter createReqProProjectFacadeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.requirement.common.model.ReqProTypeFilter <em>Req Pro Type Filter</em>}'.
     * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful
     * to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.rqm.requirement.common.model.ReqProTypeFilter
     * @generated
     */
    public Adapter createReqProTypeFilterAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.requirement.common.model.ReqProTypeFilterHandle <em>Req Pro Type Filter
     * Handle</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.rqm.requirement.common.model.ReqProTypeFilterHandle
     * @generated
     */
    public Adapter createReqProTypeFilterHandleAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.requirement.common.IReqProTypeFilterHandle <em>Req Pro Type Filter Handle
     * Facade</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.rqm.requirement.common.IReqProTypeFilterHandle
     * @generated
     */
    public Adapter createReqProTypeFilterHandleFacadeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.requirement.common.IReqProTypeFilter <em>Req Pro Type Filter Facade</em>}'.
     * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful
     * to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.rqm.requirement.common.IReqProTypeFilter
     * @generated
     */
    public Adapter createReqProTypeFilterFacadeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.requirement.common.model.ReqProServer <em>Req Pro Server</em>}'. <!--
     * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to
     * ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.rqm.requirement.common.model.ReqProServer
     * @generated
     */
    public Adapter createReqProServerAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.requirement.common.model.ReqProServerHandle <em>Req Pro Server Handle</em>}'.
     * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful
     * to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.rqm.requirement.common.model.ReqProServerHandle
     * @generated
     */
    public Adapter createReqProServerHandleAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.requirement.common.IReqProServerHandle <em>Req Pro Server Handle Facade</em>}'.
     * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful
     * to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.rqm.requirement.common.IReqProServerHandle
     * @generated
     */
    public Adapter createReqProServerHandleFacadeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.requirement.common.IReqProServer <em>Req Pro Server Facade</em>}'. <!--
     * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to
     * ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.rqm.requirement.common.IReqProServer
     * @generated
     */
    public Adapter createReqProServerFacadeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.requirement.common.model.ReqProType <em>Req Pro Type</em>}'. <!--
     * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to
     * ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.rqm.requirement.common.model.ReqProType
     * @generated
     */
    public Adapter createReqProTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.requirement.common.model.ReqProTypeHandle <em>Req Pro Type Handle</em>}'.
     * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful
     * to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.rqm.requirement.common.model.ReqProTypeHandle
     * @generated
     */
    public Adapter createReqProTypeHandleAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.requirement.common.IReqProTypeHandle <em>Req Pro Type Handle Facade</em>}'.
     * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful
     * to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.rqm.requirement.common.IReqProTypeHandle
     * @generated
     */
    public Adapter createReqProTypeHandleFacadeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.requirement.common.IReqProType <em>Req Pro Type Facade</em>}'. <!--
     * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to
     * ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.rqm.requirement.common.IReqProType
     * @generated
     */
    public Adapter createReqProTypeFacadeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.requirement.common.model.RequirementInfo <em>Requirement Info</em>}'.
     * This default implementation returns null.
     * @generated
     */
    public Adapter createRequirementInfoAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.requirement.common.model.RequirementInfoHandle <em>Requirement Info Handle</em>}'.
     * This default implementation returns null.
     * @generated
     */
    public Adapter createRequirementInfoHandleAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.team.repository.common.IItemHandle <em>Item Handle Facade</em>}'. <!--
     * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to
     * ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.team.repository.common.IItemHandle
     * @generated
     */
    public Adapter createItemHandleFacadeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.team.repository.common.model.ItemHandle <em>Item Handle</em>}'. <!--
     * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to
     * ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.team.repository.common.model.ItemHandle
     * @generated
     */
    public Adapter createItemHandleAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.team.repository.common.IItem <em>Item Facade</em>}'. <!--
     * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to
     * ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.team.repository.common.IItem
     * @generated
     */
    public Adapter createItemFacadeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.team.repository.common.model.Item <em>Item</em>}'. <!--
     * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to
     * ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.team.repository.common.model.Item
     * @generated
     */
    public Adapter createItemAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.team.repository.common.IManagedItemHandle <em>Managed Item Handle Facade</em>}
     * '. <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful
     * to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.team.repository.common.IManagedItemHandle
     * @generated
     */
    public Adapter createManagedItemHandleFacadeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.team.repository.common.model.ManagedItemHandle <em>Managed Item Handle</em>}'. <!--
     * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to
     * ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.team.repository.common.model.ManagedItemHandle
     * @generated
     */
    public Adapter createManagedItemHandleAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.team.repository.common.IManagedItem <em>Managed Item Facade</em>}'. <!--
     * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to
     * ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.team.repository.common.IManagedItem
     * @generated
     */
    public Adapter createManagedItemFacadeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.team.repository.common.model.ManagedItem <em>Managed Item</em>}'. <!--
     * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to
     * ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.team.repository.common.model.ManagedItem
     * @generated
     */
    public Adapter createManagedItemAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.team.repository.common.ISimpleItemHandle <em>Simple Item Handle Facade</em>}'.
     * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful
     * to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.team.repository.common.ISimpleItemHandle
     * @generated
     */
    public Adapter createSimpleItemHandleFacadeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.team.repository.common.model.SimpleItemHandle <em>Simple Item Handle</em>}'.
     * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful
     * to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.team.repository.common.model.SimpleItemHandle
     * @generated
     */
    public Adapter createSimpleItemHandleAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.team.repository.common.ISimpleItem <em>Simple Item Facade</em>}'. <!--
     * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to
     * ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.team.repository.common.ISimpleItem
     * @generated
     */
    public Adapter createSimpleItemFacadeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.team.repository.common.model.SimpleItem <em>Simple Item</em>}'. <!--
     * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to
     * ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.team.repository.common.model.SimpleItem
     * @generated
     */
    public Adapter createSimpleItemAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.team.repository.common.IAuditableHandle <em>Auditable Handle Facade</em>}'.
     * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful
     * to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.team.repository.common.IAuditableHandle
     * @generated
     */
    public Adapter createAuditableHandleFacadeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.team.repository.common.model.AuditableHandle <em>Auditable Handle</em>}'. <!--
     * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to
     * ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.team.repository.common.model.AuditableHandle
     * @generated
     */
    public Adapter createAuditableHandleAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.team.repository.common.IAuditable <em>Auditable Facade</em>}'. <!--
     * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to
     * ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.team.repository.common.IAuditable
     * @generated
     */
    public Adapter createAuditableFacadeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.team.repository.common.model.Auditable <em>Auditable</em>}'. <!--
     * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to
     * ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.team.repository.common.model.Auditable
     * @generated
     */
    public Adapter createAuditableAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.team.repository.common.IHelper <em>Helper Facade</em>}'. <!--
     * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to
     * ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.team.repository.common.IHelper
     * @generated
     */
    public Adapter createHelperFacadeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.team.repository.common.model.Helper <em>Helper</em>}'. <!--
     * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to
     * ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.team.repository.common.model.Helper
     * @generated
     */
    public Adapter createHelperAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for the default case. <!-- begin-user-doc --> This default implementation returns null.
     * <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @generated
     */
    public Adapter createEObjectAdapter() {
        return null;
    }

}
