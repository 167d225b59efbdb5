package com.ibm.rqm.requirement.common.model.impl;

import com.ibm.rqm.planning.common.model.PlanningPackage;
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
import com.ibm.rqm.requirement.common.model.ReqProSyncStatus;
import com.ibm.rqm.requirement.common.model.ReqProType;
import com.ibm.rqm.requirement.common.model.ReqProTypeFilter;
import com.ibm.rqm.requirement.common.model.ReqProTypeFilterHandle;
import com.ibm.rqm.requirement.common.model.ReqProTypeHandle;
import com.ibm.rqm.requirement.common.model.ReqProView;
import com.ibm.rqm.requirement.common.model.ReqProViewHandle;
import com.ibm.rqm.requirement.common.model.RequirementConnection;
import com.ibm.rqm.requirement.common.model.RequirementConnectionHandle;
import com.ibm.rqm.requirement.common.model.RequirementFactory;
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
import com.ibm.rqm.requirement.common.model.StatusTraceType;
import com.ibm.team.process.internal.common.ProcessPackage;
import com.ibm.team.repository.common.model.RepositoryPackage;
import com.ibm.team.workitem.common.internal.model.ModelPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * Ecore package for the requirement model. It builds, once per JVM, the EClass, EAttribute,
 * EReference and EEnum objects that describe the requirement types and registers them under the
 * namespace URI "com.ibm.rqm.requirement". Most model types come as a group of four classifiers:
 * the concrete item class, its handle class, and two abstract interface classifiers ("Facade")
 * that bind the Ecore model to the public I* interfaces. RequirementHelper has no handle
 * classifier. Every feature getter below finds its feature by position, so the creation order in
 * createPackageContents is part of the contract of this class.
 */
public class RequirementPackageImpl extends EPackageImpl implements RequirementPackage {
	/**
	 * These start out null and are set once by createPackageContents. Any getter called before
	 * init() has run returns null, or throws a NullPointerException if it reads features.
	 */
	private EClass requirementConnectionEClass = null;
	
	private EClass requirementConnectionHandleEClass = null;
	
	private EClass requirementConnectionHandleFacadeEClass = null;
	
	private EClass requirementConnectionFacadeEClass = null;
	
	private EClass requirementProjectEClass = null;
	
	private EClass requirementProjectHandleEClass = null;
	
	private EClass requirementProjectHandleFacadeEClass = null;
	
	private EClass requirementProjectFacadeEClass = null;
	
	private EClass requirementTypeEClass = null;
	
	private EClass requirementTypeHandleEClass = null;
	
	private EClass requirementTypeHandleFacadeEClass = null;
	
	private EClass requirementTypeFacadeEClass = null;
	
	private EClass requirementItemEClass = null;
	
	private EClass requirementItemHandleEClass = null;
	
	private EClass requirementItemHandleFacadeEClass = null;
	
	private EClass requirementItemFacadeEClass = null;
	
	private EClass packageInfoEClass = null;
	
	private EClass packageInfoHandleEClass = null;
	
	private EClass packageInfoHandleFacadeEClass = null;
	
	private EClass packageInfoFacadeEClass = null;
	
	private EClass externalRequirementEClass = null;
	
	private EClass externalRequirementHandleEClass = null;
	
	private EClass externalRequirementHandleFacadeEClass = null;
	
	private EClass externalRequirementFacadeEClass = null;
	
	private EClass abstractRequirementEClass = null;
	
	private EClass abstractRequirementHandleEClass = null;
	
	private EClass abstractRequirementHandleFacadeEClass = null;
	
	private EClass abstractRequirementFacadeEClass = null;
	
	private EClass calmRequirementEClass = null;
	
	private EClass calmRequirementHandleEClass = null;
	
	private EClass calmRequirementHandleFacadeEClass = null;
	
	private EClass calmRequirementFacadeEClass = null;
	
	private EClass requirementHelperEClass = null;
	
	private EClass requirementHelperFacadeEClass = null;
	
	private EClass reqProRequirementEClass = null;
	
	private EClass reqProRequirementHandleEClass = null;
	
	private EClass reqProRequirementHandleFacadeEClass = null;
	
	private EClass reqProRequirementFacadeEClass = null;
	
	private EClass reqProAssemblyEClass = null;
	
	private EClass reqProAssemblyHandleEClass = null;
	
	private EClass reqProAssemblyHandleFacadeEClass = null;
	
	private EClass reqProAssemblyFacadeEClass = null;
	
	private EClass reqProViewEClass = null;
	
	private EClass reqProViewHandleEClass = null;
	
	private EClass reqProViewHandleFacadeEClass = null;
	
	private EClass reqProViewFacadeEClass = null;
	
	private EClass reqProPackageEClass = null;
	
	private EClass reqProPackageHandleEClass = null;
	
	private EClass reqProPackageHandleFacadeEClass = null;
	
	private EClass reqProPackageFacadeEClass = null;
	
	private EClass reqProProjectEClass = null;
	
	private EClass reqProProjectHandleEClass = null;
	
	private EClass reqProProjectHandleFacadeEClass = null;
	
	private EClass reqProProjectFacadeEClass = null;
	
	private EClass reqProTypeFilterEClass = null;
	
	private EClass reqProTypeFilterHandleEClass = null;
	
	private EClass reqProTypeFilterHandleFacadeEClass = null;
	
	private EClass reqProTypeFilterFacadeEClass = null;
	
	private EClass reqProServerEClass = null;
	
	private EClass reqProServerHandleEClass = null;
	
	private EClass reqProServerHandleFacadeEClass = null;
	
	private EClass reqProServerFacadeEClass = null;
	
	private EClass reqProTypeEClass = null;
	
	private EClass reqProTypeHandleEClass = null;
	
	private EClass reqProTypeHandleFacadeEClass = null;
	
	private EClass reqProTypeFacadeEClass = null;
	
	private EEnum statusTraceTypeEEnum = null;
	
	private EEnum reqProSyncStatusEEnum = null;
	
	/**
	 * @generated
	 */
	private EClass requirementInfoEClass = null;
	
	/**
	 * @generated
	 */
	private EClass requirementInfoHandleEClass = null;
	
	
	/**
	 * Private so that the only way in is init(). That method either reuses the instance already in
	 * the registry or builds this one and registers it. The factory given here becomes the
	 * package's EFactory instance, which getRequirementFactory() casts back.
	 */
	private RequirementPackageImpl() {
		super("com.ibm.rqm.requirement", RequirementFactory.eINSTANCE);
	}
	
	/**
	 * Static guard for init(). It is set before the contents are built, so a call that comes back
	 * into init() while the package is being built (for example through a dependent package)
	 * returns early instead of building a second copy.
	 */
	private static boolean isInited = false;
	
	/**
	 * Builds, freezes and registers the package once, then returns the same package on every later
	 * call. The order of steps matters. The flag is set first so that a re-entrant call returns
	 * early. The planning package is forced to initialize before initializePackageContents looks
	 * it up in the registry, so that lookup finds a live package. All classifiers and features are
	 * created before any supertypes or feature types are wired. Freezing happens before the
	 * package is published in the registry.
	 */
	public static RequirementPackage init() {
		// After the first call this just returns the registered package, so the calling code
		// always sees the registry's instance.
		if (isInited) return (RequirementPackage)EPackage.Registry.INSTANCE.getEPackage("com.ibm.rqm.requirement");
		// An instance that is already registered is reused instead of replaced. Objects that
		// already hold a reference to that instance stay valid.
		RequirementPackageImpl theRequirementPackage = (RequirementPackageImpl)(EPackage.Registry.INSTANCE.get("com.ibm.rqm.requirement") instanceof RequirementPackageImpl ? EPackage.Registry.INSTANCE.get("com.ibm.rqm.requirement") : new RequirementPackageImpl());
		isInited = true;
		// Calling eClass() on the planning package instance forces that package to load and
		// register. initializePackageContents reads "com.ibm.rqm.planning" from the registry and
		// uses its VersionedTestCase and VersionedTestPlan handle facades as reference types. If
		// those are missing, wiring those references fails.
		PlanningPackage.eINSTANCE.eClass();
		theRequirementPackage.createPackageContents();
		theRequirementPackage.initializePackageContents();
		// Freezing marks the metadata as complete and no longer editable. It must follow both
		// create and initialize, or the later steps would run on a frozen package.
		theRequirementPackage.freeze();
		// Registered under the same string that initializePackageContents sets as the nsURI. Both
		// must change together, or lookups by namespace will miss this package.
		EPackage.Registry.INSTANCE.put("com.ibm.rqm.requirement", theRequirementPackage);
		return theRequirementPackage;
	}
	
	/**
	 * The getters from here down return the metadata built by createPackageContents. The feature
	 * getters index getEStructuralFeatures() by local position, which is the order of the
	 * createEAttribute/createEReference calls for that class. Declaration order in this file does
	 * not set the position.
	 */
	public EClass getRequirementConnection() {
		return requirementConnectionEClass;
	}
	
	public EAttribute getRequirementConnection_Id() {
		return (EAttribute)requirementConnectionEClass.getEStructuralFeatures().get(0);
	}
	
	public EAttribute getRequirementConnection_Name() {
		return (EAttribute)requirementConnectionEClass.getEStructuralFeatures().get(1);
	}
	
	public EAttribute getRequirementConnection_ConnectionType() {
		return (EAttribute)requirementConnectionEClass.getEStructuralFeatures().get(2);
	}
	
	public EAttribute getRequirementConnection_Hostname() {
		return (EAttribute)requirementConnectionEClass.getEStructuralFeatures().get(3);
	}
	
	public EAttribute getRequirementConnection_Port() {
		return (EAttribute)requirementConnectionEClass.getEStructuralFeatures().get(4);
	}
	
	public EAttribute getRequirementConnection_SyncStopped() {
		return (EAttribute)requirementConnectionEClass.getEStructuralFeatures().get(5);
	}
	
	public EReference getRequirementConnection_RequirementProjects() {
		return (EReference)requirementConnectionEClass.getEStructuralFeatures().get(6);
	}
	
	public EReference getRequirementConnection_ProjectAreas() {
		return (EReference)requirementConnectionEClass.getEStructuralFeatures().get(7);
	}
	
	public EAttribute getRequirementConnection_LatestSyncStatus() {
		return (EAttribute)requirementConnectionEClass.getEStructuralFeatures().get(8);
	}
	
	public EAttribute getRequirementConnection_LatestSyncTime() {
		return (EAttribute)requirementConnectionEClass.getEStructuralFeatures().get(9);
	}
	
	public EClass getRequirementConnectionHandle() {
		return requirementConnectionHandleEClass;
	}
	
	public EClass getRequirementConnectionHandleFacade() {
		return requirementConnectionHandleFacadeEClass;
	}
	
	public EClass getRequirementConnectionFacade() {
		return requirementConnectionFacadeEClass;
	}
	
	public EClass getRequirementProject() {
		return requirementProjectEClass;
	}
	
	public EAttribute getRequirementProject_Id() {
		return (EAttribute)requirementProjectEClass.getEStructuralFeatures().get(0);
	}
	
	public EAttribute getRequirementProject_Name() {
		return (EAttribute)requirementProjectEClass.getEStructuralFeatures().get(1);
	}
	
	public EAttribute getRequirementProject_Status() {
		return (EAttribute)requirementProjectEClass.getEStructuralFeatures().get(2);
	}
	
	public EReference getRequirementProject_RequirementTypes() {
		return (EReference)requirementProjectEClass.getEStructuralFeatures().get(5);
	}
	
	public EAttribute getRequirementProject_LastSyncTime() {
		return (EAttribute)requirementProjectEClass.getEStructuralFeatures().get(6);
	}
	
	public EAttribute getRequirementProject_LastSyncSuccess() {
		return (EAttribute)requirementProjectEClass.getEStructuralFeatures().get(7);
	}
	
	public EAttribute getRequirementProject_Username() {
		return (EAttribute)requirementProjectEClass.getEStructuralFeatures().get(3);
	}
	
	public EAttribute getRequirementProject_Password() {
		return (EAttribute)requirementProjectEClass.getEStructuralFeatures().get(4);
	}
	
	public EClass getRequirementProjectHandle() {
		return requirementProjectHandleEClass;
	}
	
	public EClass getRequirementProjectHandleFacade() {
		return requirementProjectHandleFacadeEClass;
	}
	
	public EClass getRequirementProjectFacade() {
		return requirementProjectFacadeEClass;
	}
	
	public EClass getRequirementType() {
		return requirementTypeEClass;
	}
	
	public EAttribute getRequirementType_Id() {
		return (EAttribute)requirementTypeEClass.getEStructuralFeatures().get(0);
	}
	
	public EAttribute getRequirementType_Prefix() {
		return (EAttribute)requirementTypeEClass.getEStructuralFeatures().get(1);
	}
	
	public EAttribute getRequirementType_Name() {
		return (EAttribute)requirementTypeEClass.getEStructuralFeatures().get(2);
	}
	
	public EAttribute getRequirementType_Status() {
		return (EAttribute)requirementTypeEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * The requirement items of this type.
	 * @generated
	 */
	public EReference getRequirementType_Items() {
		return (EReference)requirementTypeEClass.getEStructuralFeatures().get(4);
	}
	
	public EClass getRequirementTypeHandle() {
		return requirementTypeHandleEClass;
	}
	
	public EClass getRequirementTypeHandleFacade() {
		return requirementTypeHandleFacadeEClass;
	}
	
	public EClass getRequirementTypeFacade() {
		return requirementTypeFacadeEClass;
	}
	
	public EClass getRequirementItem() {
		return requirementItemEClass;
	}
	
	public EAttribute getRequirementItem_Id() {
		return (EAttribute)requirementItemEClass.getEStructuralFeatures().get(0);
	}
	
	public EAttribute getRequirementItem_ReqKey() {
		return (EAttribute)requirementItemEClass.getEStructuralFeatures().get(2);
	}
	
	public EAttribute getRequirementItem_Tag() {
		return (EAttribute)requirementItemEClass.getEStructuralFeatures().get(4);
	}
	
	public EAttribute getRequirementItem_Name() {
		return (EAttribute)requirementItemEClass.getEStructuralFeatures().get(3);
	}
	
	public EAttribute getRequirementItem_Description() {
		return (EAttribute)requirementItemEClass.getEStructuralFeatures().get(5);
	}
	
	public EAttribute getRequirementItem_Status() {
		return (EAttribute)requirementItemEClass.getEStructuralFeatures().get(6);
	}
	
	public EAttribute getRequirementItem_Priority() {
		return (EAttribute)requirementItemEClass.getEStructuralFeatures().get(7);
	}
	
	public EAttribute getRequirementItem_ReviewStatus() {
		return (EAttribute)requirementItemEClass.getEStructuralFeatures().get(8);
	}
	
	public EAttribute getRequirementItem_StatusUpdateTime() {
		return (EAttribute)requirementItemEClass.getEStructuralFeatures().get(9);
	}
	
	public EReference getRequirementItem_PackageInfos() {
		return (EReference)requirementItemEClass.getEStructuralFeatures().get(10);
	}
	
	public EReference getRequirementItem_RequirementType() {
		return (EReference)requirementItemEClass.getEStructuralFeatures().get(11);
	}
	
	public EAttribute getRequirementItem_Version() {
		return (EAttribute)requirementItemEClass.getEStructuralFeatures().get(1);
	}
	
	public EClass getRequirementItemHandle() {
		return requirementItemHandleEClass;
	}
	
	public EClass getRequirementItemHandleFacade() {
		return requirementItemHandleFacadeEClass;
	}
	
	public EClass getRequirementItemFacade() {
		return requirementItemFacadeEClass;
	}
	
	public EClass getPackageInfo() {
		return packageInfoEClass;
	}
	
	public EAttribute getPackageInfo_PackageName() {
		return (EAttribute)packageInfoEClass.getEStructuralFeatures().get(0);
	}
	
	public EAttribute getPackageInfo_Id() {
		return (EAttribute)packageInfoEClass.getEStructuralFeatures().get(1);
	}
	
	public EClass getPackageInfoHandle() {
		return packageInfoHandleEClass;
	}
	
	public EClass getPackageInfoHandleFacade() {
		return packageInfoHandleFacadeEClass;
	}
	
	public EClass getPackageInfoFacade() {
		return packageInfoFacadeEClass;
	}
	
	public EClass getExternalRequirement() {
		return externalRequirementEClass;
	}
	
	public EReference getExternalRequirement_RequirementInfo() {
		return (EReference)externalRequirementEClass.getEStructuralFeatures().get(0);
	}
	
	public EClass getExternalRequirementHandle() {
		return externalRequirementHandleEClass;
	}
	
	public EClass getExternalRequirementHandleFacade() {
		return externalRequirementHandleFacadeEClass;
	}
	
	public EClass getExternalRequirementFacade() {
		return externalRequirementFacadeEClass;
	}
	
	public EClass getAbstractRequirement() {
		return abstractRequirementEClass;
	}
	
	public EAttribute getAbstractRequirement_StatusTrace() {
		return (EAttribute)abstractRequirementEClass.getEStructuralFeatures().get(0);
	}
	
	public EReference getAbstractRequirement_ProjectArea() {
		return (EReference)abstractRequirementEClass.getEStructuralFeatures().get(1);
	}
	
	public EAttribute getAbstractRequirement_CommunityRisk() {
		return (EAttribute)abstractRequirementEClass.getEStructuralFeatures().get(2);
	}
	
	public EAttribute getAbstractRequirement_RiskAssessment() {
		return (EAttribute)abstractRequirementEClass.getEStructuralFeatures().get(3);
	}
	
	public EAttribute getAbstractRequirement_Id() {
		return (EAttribute)abstractRequirementEClass.getEStructuralFeatures().get(4);
	}
	
	public EAttribute getAbstractRequirement_ExternalUID() {
		return (EAttribute)abstractRequirementEClass.getEStructuralFeatures().get(5);
	}
	
	public EClass getAbstractRequirementHandle() {
		return abstractRequirementHandleEClass;
	}
	
	public EClass getAbstractRequirementHandleFacade() {
		return abstractRequirementHandleFacadeEClass;
	}
	
	public EClass getAbstractRequirementFacade() {
		return abstractRequirementFacadeEClass;
	}
	
	public EClass getCalmRequirement() {
		return calmRequirementEClass;
	}
	
	public EAttribute getCalmRequirement_CalmLink() {
		return (EAttribute)calmRequirementEClass.getEStructuralFeatures().get(0);
	}
	
	public EAttribute getCalmRequirement_ExternalId() {
		return (EAttribute)calmRequirementEClass.getEStructuralFeatures().get(1);
	}
	
	public EAttribute getCalmRequirement_RestAccessible() {
		return (EAttribute)calmRequirementEClass.getEStructuralFeatures().get(2);
	}
	
	public EClass getCalmRequirementHandle() {
		return calmRequirementHandleEClass;
	}
	
	public EClass getCalmRequirementHandleFacade() {
		return calmRequirementHandleFacadeEClass;
	}
	
	public EClass getCalmRequirementFacade() {
		return calmRequirementFacadeEClass;
	}
	
	public EClass getRequirementHelper() {
		return requirementHelperEClass;
	}
	
	public EAttribute getRequirementHelper_ShortDescription() {
		return (EAttribute)requirementHelperEClass.getEStructuralFeatures().get(0);
	}
	
	public EAttribute getRequirementHelper_SrcId() {
		return (EAttribute)requirementHelperEClass.getEStructuralFeatures().get(1);
	}
	
	public EAttribute getRequirementHelper_SrcTag() {
		return (EAttribute)requirementHelperEClass.getEStructuralFeatures().get(2);
	}
	
	public EAttribute getRequirementHelper_RequirementPackage() {
		return (EAttribute)requirementHelperEClass.getEStructuralFeatures().get(3);
	}
	
	public EAttribute getRequirementHelper_ReviewStatus() {
		return (EAttribute)requirementHelperEClass.getEStructuralFeatures().get(4);
	}
	
	public EAttribute getRequirementHelper_Priority() {
		return (EAttribute)requirementHelperEClass.getEStructuralFeatures().get(5);
	}
	
	public EAttribute getRequirementHelper_LaunchURL() {
		return (EAttribute)requirementHelperEClass.getEStructuralFeatures().get(6);
	}
	
	/**
	 * Owner is the only reference among RequirementHelper's nine features.
	 */
	public EReference getRequirementHelper_Owner() {
		return (EReference)requirementHelperEClass.getEStructuralFeatures().get(7);
	}
	
	public EAttribute getRequirementHelper_Name() {
		return (EAttribute)requirementHelperEClass.getEStructuralFeatures().get(8);
	}
	
	public EClass getRequirementHelperFacade() {
		return requirementHelperFacadeEClass;
	}
	
	public EClass getReqProRequirement() {
		return reqProRequirementEClass;
	}
	
	public EAttribute getReqProRequirement_ReqProKey() {
		return (EAttribute)reqProRequirementEClass.getEStructuralFeatures().get(0);
	}
	
	public EReference getReqProRequirement_TestCases() {
		return (EReference)reqProRequirementEClass.getEStructuralFeatures().get(1);
	}
	
	public EReference getReqProRequirement_ReqProProject() {
		return (EReference)reqProRequirementEClass.getEStructuralFeatures().get(2);
	}
	
	public EAttribute getReqProRequirement_Name() {
		return (EAttribute)reqProRequirementEClass.getEStructuralFeatures().get(3);
	}
	
	public EAttribute getReqProRequirement_Description() {
		return (EAttribute)reqProRequirementEClass.getEStructuralFeatures().get(4);
	}
	
	public EAttribute getReqProRequirement_LastSyncStatus() {
		return (EAttribute)reqProRequirementEClass.getEStructuralFeatures().get(5);
	}
	
	public EAttribute getReqProRequirement_LastSyncTime() {
		return (EAttribute)reqProRequirementEClass.getEStructuralFeatures().get(6);
	}
	
	public EAttribute getReqProRequirement_SrcId() {
		return (EAttribute)reqProRequirementEClass.getEStructuralFeatures().get(7);
	}
	
	public EAttribute getReqProRequirement_Version() {
		return (EAttribute)reqProRequirementEClass.getEStructuralFeatures().get(8);
	}
	
	public EClass getReqProRequirementHandle() {
		return reqProRequirementHandleEClass;
	}
	
	public EClass getReqProRequirementHandleFacade() {
		return reqProRequirementHandleFacadeEClass;
	}
	
	public EClass getReqProRequirementFacade() {
		return reqProRequirementFacadeEClass;
	}
	
	public EClass getReqProAssembly() {
		return reqProAssemblyEClass;
	}
	
	public EReference getReqProAssembly_TestPlan() {
		return (EReference)reqProAssemblyEClass.getEStructuralFeatures().get(0);
	}
	
	public EReference getReqProAssembly_ReqProRequirements() {
		return (EReference)reqProAssemblyEClass.getEStructuralFeatures().get(1);
	}
	
	public EReference getReqProAssembly_ReqProViews() {
		return (EReference)reqProAssemblyEClass.getEStructuralFeatures().get(2);
	}
	
	public EReference getReqProAssembly_ReqProPackages() {
		return (EReference)reqProAssemblyEClass.getEStructuralFeatures().get(3);
	}
	
	public EAttribute getReqProAssembly_LastSyncStatus() {
		return (EAttribute)reqProAssemblyEClass.getEStructuralFeatures().get(4);
	}
	
	public EAttribute getReqProAssembly_LastSyncTime() {
		return (EAttribute)reqProAssemblyEClass.getEStructuralFeatures().get(5);
	}
	
	public EAttribute getReqProAssembly_Archived() {
		return (EAttribute)reqProAssemblyEClass.getEStructuralFeatures().get(6);
	}
	
	public EClass getReqProAssemblyHandle() {
		return reqProAssemblyHandleEClass;
	}
	
	public EClass getReqProAssemblyHandleFacade() {
		return reqProAssemblyHandleFacadeEClass;
	}
	
	public EClass getReqProAssemblyFacade() {
		return reqProAssemblyFacadeEClass;
	}
	
	public EClass getReqProView() {
		return reqProViewEClass;
	}
	
	public EAttribute getReqProView_Name() {
		return (EAttribute)reqProViewEClass.getEStructuralFeatures().get(0);
	}
	
	public EAttribute getReqProView_ReqProKey() {
		return (EAttribute)reqProViewEClass.getEStructuralFeatures().get(1);
	}
	
	public EAttribute getReqProView_Description() {
		return (EAttribute)reqProViewEClass.getEStructuralFeatures().get(2);
	}
	
	public EReference getReqProView_ReqProProject() {
		return (EReference)reqProViewEClass.getEStructuralFeatures().get(3);
	}
	
	public EAttribute getReqProView_Archived() {
		return (EAttribute)reqProViewEClass.getEStructuralFeatures().get(4);
	}
	
	public EClass getReqProViewHandle() {
		return reqProViewHandleEClass;
	}
	
	public EClass getReqProViewHandleFacade() {
		return reqProViewHandleFacadeEClass;
	}
	
	public EClass getReqProViewFacade() {
		return reqProViewFacadeEClass;
	}
	
	public EClass getReqProPackage() {
		return reqProPackageEClass;
	}
	
	public EAttribute getReqProPackage_Name() {
		return (EAttribute)reqProPackageEClass.getEStructuralFeatures().get(0);
	}
	
	public EAttribute getReqProPackage_ReqProKey() {
		return (EAttribute)reqProPackageEClass.getEStructuralFeatures().get(1);
	}
	
	public EAttribute getReqProPackage_Description() {
		return (EAttribute)reqProPackageEClass.getEStructuralFeatures().get(2);
	}
	
	public EReference getReqProPackage_ReqProProject() {
		return (EReference)reqProPackageEClass.getEStructuralFeatures().get(3);
	}
	
	public EAttribute getReqProPackage_Archived() {
		return (EAttribute)reqProPackageEClass.getEStructuralFeatures().get(4);
	}
	
	public EClass getReqProPackageHandle() {
		return reqProPackageHandleEClass;
	}
	
	public EClass getReqProPackageHandleFacade() {
		return reqProPackageHandleFacadeEClass;
	}
	
	public EClass getReqProPackageFacade() {
		return reqProPackageFacadeEClass;
	}
	
	public EClass getReqProProject() {
		return reqProProjectEClass;
	}
	
	public EAttribute getReqProProject_Name() {
		return (EAttribute)reqProProjectEClass.getEStructuralFeatures().get(0);
	}
	
	public EAttribute getReqProProject_Username() {
		return (EAttribute)reqProProjectEClass.getEStructuralFeatures().get(1);
	}
	
	public EAttribute getReqProProject_EncPassword() {
		return (EAttribute)reqProProjectEClass.getEStructuralFeatures().get(2);
	}
	
	public EReference getReqProProject_RqmProjectAreas() {
		return (EReference)reqProProjectEClass.getEStructuralFeatures().get(3);
	}
	
	public EReference getReqProProject_ReqProServer() {
		return (EReference)reqProProjectEClass.getEStructuralFeatures().get(4);
	}
	
	public EAttribute getReqProProject_Archived() {
		return (EAttribute)reqProProjectEClass.getEStructuralFeatures().get(5);
	}
	
	public EAttribute getReqProProject_ReqProKey() {
		return (EAttribute)reqProProjectEClass.getEStructuralFeatures().get(6);
	}
	
	public EClass getReqProProjectHandle() {
		return reqProProjectHandleEClass;
	}
	
	public EClass getReqProProjectHandleFacade() {
		return reqProProjectHandleFacadeEClass;
	}
	
	public EClass getReqProProjectFacade() {
		return reqProProjectFacadeEClass;
	}
	
	public EClass getReqProTypeFilter() {
		return reqProTypeFilterEClass;
	}
	
	public EReference getReqProTypeFilter_RqmProjectArea() {
		return (EReference)reqProTypeFilterEClass.getEStructuralFeatures().get(0);
	}
	
	public EReference getReqProTypeFilter_ReqProProject() {
		return (EReference)reqProTypeFilterEClass.getEStructuralFeatures().get(1);
	}
	
	public EAttribute getReqProTypeFilter_IsForExclude() {
		return (EAttribute)reqProTypeFilterEClass.getEStructuralFeatures().get(2);
	}
	
	public EReference getReqProTypeFilter_Types() {
		return (EReference)reqProTypeFilterEClass.getEStructuralFeatures().get(3);
	}
	
	public EAttribute getReqProTypeFilter_Archived() {
		return (EAttribute)reqProTypeFilterEClass.getEStructuralFeatures().get(4);
	}
	
	public EClass getReqProTypeFilterHandle() {
		return reqProTypeFilterHandleEClass;
	}
	
	public EClass getReqProTypeFilterHandleFacade() {
		return reqProTypeFilterHandleFacadeEClass;
	}
	
	public EClass getReqProTypeFilterFacade() {
		return reqProTypeFilterFacadeEClass;
	}
	
	public EClass getReqProServer() {
		return reqProServerEClass;
	}
	
	public EAttribute getReqProServer_Protocol() {
		return (EAttribute)reqProServerEClass.getEStructuralFeatures().get(0);
	}
	
	public EAttribute getReqProServer_Hostname() {
		return (EAttribute)reqProServerEClass.getEStructuralFeatures().get(1);
	}
	
	public EAttribute getReqProServer_Port() {
		return (EAttribute)reqProServerEClass.getEStructuralFeatures().get(2);
	}
	
	public EAttribute getReqProServer_ServerVersion() {
		return (EAttribute)reqProServerEClass.getEStructuralFeatures().get(3);
	}
	
	public EAttribute getReqProServer_Name() {
		return (EAttribute)reqProServerEClass.getEStructuralFeatures().get(4);
	}
	
	public EAttribute getReqProServer_Archived() {
		return (EAttribute)reqProServerEClass.getEStructuralFeatures().get(5);
	}
	
	public EClass getReqProServerHandle() {
		return reqProServerHandleEClass;
	}
	
	public EClass getReqProServerHandleFacade() {
		return reqProServerHandleFacadeEClass;
	}
	
	public EClass getReqProServerFacade() {
		return reqProServerFacadeEClass;
	}
	
	public EClass getReqProType() {
		return reqProTypeEClass;
	}
	
	public EAttribute getReqProType_Prefix() {
		return (EAttribute)reqProTypeEClass.getEStructuralFeatures().get(0);
	}
	
	public EAttribute getReqProType_Name() {
		return (EAttribute)reqProTypeEClass.getEStructuralFeatures().get(1);
	}
	
	public EAttribute getReqProType_Archived() {
		return (EAttribute)reqProTypeEClass.getEStructuralFeatures().get(2);
	}
	
	public EClass getReqProTypeHandle() {
		return reqProTypeHandleEClass;
	}
	
	public EClass getReqProTypeHandleFacade() {
		return reqProTypeHandleFacadeEClass;
	}
	
	public EClass getReqProTypeFacade() {
		return reqProTypeFacadeEClass;
	}
	
	/**
	 * StatusTraceType is the enum type of AbstractRequirement.statusTrace.
	 */
	public EEnum getStatusTraceType() {
		return statusTraceTypeEEnum;
	}
	
	/**
	 * ReqProSyncStatus is the enum type of the lastSyncStatus attributes on ReqProRequirement and
	 * ReqProAssembly.
	 */
	public EEnum getReqProSyncStatus() {
		return reqProSyncStatusEEnum;
	}
	
	/**
	 * @generated
	 */
	public EClass getRequirementInfo() {
		return requirementInfoEClass;
	}
	
	/**
	 * @generated
	 */
	public EAttribute getRequirementInfo_Archived() {
		return (EAttribute)requirementInfoEClass.getEStructuralFeatures().get(0);
	}
	
	/**
	 * @generated
	 */
	public EClass getRequirementInfoHandle() {
		return requirementInfoHandleEClass;
	}
	
	/**
	 * The factory passed to the constructor, cast back to the model's own factory interface.
	 */
	public RequirementFactory getRequirementFactory() {
		return (RequirementFactory)getEFactoryInstance();
	}
	
	/**
	 * Instance guard so that createPackageContents runs at most once per package instance, even if
	 * it is called from outside init().
	 */
	private boolean isCreated = false;
	
	/**
	 * First phase of building the package. It creates every classifier and its features, without
	 * types, names or supertypes.
	 */
	public void createPackageContents() {
		if (isCreated) return;
		// Set before any work, so that a second call returns at once instead of appending
		// duplicate classifiers.
		isCreated = true;
		// Every item type is created as a run of four classifiers with consecutive IDs: item,
		// Handle, HandleFacade, Facade. Only the item classifier gets features. The handle and
		// facade classifiers get theirs through supertypes, which are added later.
		requirementConnectionEClass = createEClass(REQUIREMENT_CONNECTION);
		createEAttribute(requirementConnectionEClass, REQUIREMENT_CONNECTION__ID);
		createEAttribute(requirementConnectionEClass, REQUIREMENT_CONNECTION__NAME);
		createEAttribute(requirementConnectionEClass, REQUIREMENT_CONNECTION__CONNECTION_TYPE);
		createEAttribute(requirementConnectionEClass, REQUIREMENT_CONNECTION__HOSTNAME);
		createEAttribute(requirementConnectionEClass, REQUIREMENT_CONNECTION__PORT);
		createEAttribute(requirementConnectionEClass, REQUIREMENT_CONNECTION__SYNC_STOPPED);
		createEReference(requirementConnectionEClass, REQUIREMENT_CONNECTION__REQUIREMENT_PROJECTS);
		createEReference(requirementConnectionEClass, REQUIREMENT_CONNECTION__PROJECT_AREAS);
		createEAttribute(requirementConnectionEClass, REQUIREMENT_CONNECTION__LATEST_SYNC_STATUS);
		createEAttribute(requirementConnectionEClass, REQUIREMENT_CONNECTION__LATEST_SYNC_TIME);
		requirementConnectionHandleEClass = createEClass(REQUIREMENT_CONNECTION_HANDLE);
		requirementConnectionHandleFacadeEClass = createEClass(REQUIREMENT_CONNECTION_HANDLE_FACADE);
		requirementConnectionFacadeEClass = createEClass(REQUIREMENT_CONNECTION_FACADE);
		requirementProjectEClass = createEClass(REQUIREMENT_PROJECT);
		createEAttribute(requirementProjectEClass, REQUIREMENT_PROJECT__ID);
		createEAttribute(requirementProjectEClass, REQUIREMENT_PROJECT__NAME);
		createEAttribute(requirementProjectEClass, REQUIREMENT_PROJECT__STATUS);
		createEAttribute(requirementProjectEClass, REQUIREMENT_PROJECT__USERNAME);
		createEAttribute(requirementProjectEClass, REQUIREMENT_PROJECT__PASSWORD);
		createEReference(requirementProjectEClass, REQUIREMENT_PROJECT__REQUIREMENT_TYPES);
		createEAttribute(requirementProjectEClass, REQUIREMENT_PROJECT__LAST_SYNC_TIME);
		createEAttribute(requirementProjectEClass, REQUIREMENT_PROJECT__LAST_SYNC_SUCCESS);
		requirementProjectHandleEClass = createEClass(REQUIREMENT_PROJECT_HANDLE);
		requirementProjectHandleFacadeEClass = createEClass(REQUIREMENT_PROJECT_HANDLE_FACADE);
		requirementProjectFacadeEClass = createEClass(REQUIREMENT_PROJECT_FACADE);
		requirementTypeEClass = createEClass(REQUIREMENT_TYPE);
		createEAttribute(requirementTypeEClass, REQUIREMENT_TYPE__ID);
		createEAttribute(requirementTypeEClass, REQUIREMENT_TYPE__PREFIX);
		createEAttribute(requirementTypeEClass, REQUIREMENT_TYPE__NAME);
		createEAttribute(requirementTypeEClass, REQUIREMENT_TYPE__STATUS);
		createEReference(requirementTypeEClass, REQUIREMENT_TYPE__ITEMS);
		requirementTypeHandleEClass = createEClass(REQUIREMENT_TYPE_HANDLE);
		requirementTypeHandleFacadeEClass = createEClass(REQUIREMENT_TYPE_HANDLE_FACADE);
		requirementTypeFacadeEClass = createEClass(REQUIREMENT_TYPE_FACADE);
		requirementItemEClass = createEClass(REQUIREMENT_ITEM);
		createEAttribute(requirementItemEClass, REQUIREMENT_ITEM__ID);
		createEAttribute(requirementItemEClass, REQUIREMENT_ITEM__VERSION);
		createEAttribute(requirementItemEClass, REQUIREMENT_ITEM__REQ_KEY);
		createEAttribute(requirementItemEClass, REQUIREMENT_ITEM__NAME);
		createEAttribute(requirementItemEClass, REQUIREMENT_ITEM__TAG);
		createEAttribute(requirementItemEClass, REQUIREMENT_ITEM__DESCRIPTION);
		createEAttribute(requirementItemEClass, REQUIREMENT_ITEM__STATUS);
		createEAttribute(requirementItemEClass, REQUIREMENT_ITEM__PRIORITY);
		createEAttribute(requirementItemEClass, REQUIREMENT_ITEM__REVIEW_STATUS);
		createEAttribute(requirementItemEClass, REQUIREMENT_ITEM__STATUS_UPDATE_TIME);
		createEReference(requirementItemEClass, REQUIREMENT_ITEM__PACKAGE_INFOS);
		createEReference(requirementItemEClass, REQUIREMENT_ITEM__REQUIREMENT_TYPE);
		requirementItemHandleEClass = createEClass(REQUIREMENT_ITEM_HANDLE);
		requirementItemHandleFacadeEClass = createEClass(REQUIREMENT_ITEM_HANDLE_FACADE);
		requirementItemFacadeEClass = createEClass(REQUIREMENT_ITEM_FACADE);
		packageInfoEClass = createEClass(PACKAGE_INFO);
		createEAttribute(packageInfoEClass, PACKAGE_INFO__PACKAGE_NAME);
		createEAttribute(packageInfoEClass, PACKAGE_INFO__ID);
		packageInfoHandleEClass = createEClass(PACKAGE_INFO_HANDLE);
		packageInfoHandleFacadeEClass = createEClass(PACKAGE_INFO_HANDLE_FACADE);
		packageInfoFacadeEClass = createEClass(PACKAGE_INFO_FACADE);
		externalRequirementEClass = createEClass(EXTERNAL_REQUIREMENT);
		createEReference(externalRequirementEClass, EXTERNAL_REQUIREMENT__REQUIREMENT_INFO);
		externalRequirementHandleEClass = createEClass(EXTERNAL_REQUIREMENT_HANDLE);
		externalRequirementHandleFacadeEClass = createEClass(EXTERNAL_REQUIREMENT_HANDLE_FACADE);
		externalRequirementFacadeEClass = createEClass(EXTERNAL_REQUIREMENT_FACADE);
		// AbstractRequirement is created after ExternalRequirement, but ExternalRequirement's
		// numbering already assumes its features. Classifier creation order here does not have to
		// match the supertype order.
		abstractRequirementEClass = createEClass(ABSTRACT_REQUIREMENT);
		// AbstractRequirement's first supertype, set later, is the repository Auditable type.
		createEAttribute(abstractRequirementEClass, ABSTRACT_REQUIREMENT__STATUS_TRACE);
		createEReference(abstractRequirementEClass, ABSTRACT_REQUIREMENT__PROJECT_AREA);
		createEAttribute(abstractRequirementEClass, ABSTRACT_REQUIREMENT__COMMUNITY_RISK);
		createEAttribute(abstractRequirementEClass, ABSTRACT_REQUIREMENT__RISK_ASSESSMENT);
		createEAttribute(abstractRequirementEClass, ABSTRACT_REQUIREMENT__ID);
		createEAttribute(abstractRequirementEClass, ABSTRACT_REQUIREMENT__EXTERNAL_UID);
		abstractRequirementHandleEClass = createEClass(ABSTRACT_REQUIREMENT_HANDLE);
		abstractRequirementHandleFacadeEClass = createEClass(ABSTRACT_REQUIREMENT_HANDLE_FACADE);
		abstractRequirementFacadeEClass = createEClass(ABSTRACT_REQUIREMENT_FACADE);
		calmRequirementEClass = createEClass(CALM_REQUIREMENT);
		createEAttribute(calmRequirementEClass, CALM_REQUIREMENT__CALM_LINK);
		createEAttribute(calmRequirementEClass, CALM_REQUIREMENT__EXTERNAL_ID);
		createEAttribute(calmRequirementEClass, CALM_REQUIREMENT__REST_ACCESSIBLE);
		calmRequirementHandleEClass = createEClass(CALM_REQUIREMENT_HANDLE);
		calmRequirementHandleFacadeEClass = createEClass(CALM_REQUIREMENT_HANDLE_FACADE);
		calmRequirementFacadeEClass = createEClass(CALM_REQUIREMENT_FACADE);
		// RequirementHelper has no handle classifier; the next classifier is its facade.
		requirementHelperEClass = createEClass(REQUIREMENT_HELPER);
		createEAttribute(requirementHelperEClass, REQUIREMENT_HELPER__SHORT_DESCRIPTION);
		createEAttribute(requirementHelperEClass, REQUIREMENT_HELPER__SRC_ID);
		createEAttribute(requirementHelperEClass, REQUIREMENT_HELPER__SRC_TAG);
		createEAttribute(requirementHelperEClass, REQUIREMENT_HELPER__REQUIREMENT_PACKAGE);
		createEAttribute(requirementHelperEClass, REQUIREMENT_HELPER__REVIEW_STATUS);
		createEAttribute(requirementHelperEClass, REQUIREMENT_HELPER__PRIORITY);
		createEAttribute(requirementHelperEClass, REQUIREMENT_HELPER__LAUNCH_URL);
		createEReference(requirementHelperEClass, REQUIREMENT_HELPER__OWNER);
		createEAttribute(requirementHelperEClass, REQUIREMENT_HELPER__NAME);
		requirementHelperFacadeEClass = createEClass(REQUIREMENT_HELPER_FACADE);
		reqProRequirementEClass = createEClass(REQ_PRO_REQUIREMENT);
		createEAttribute(reqProRequirementEClass, REQ_PRO_REQUIREMENT__REQ_PRO_KEY);
		createEReference(reqProRequirementEClass, REQ_PRO_REQUIREMENT__TEST_CASES);
		createEReference(reqProRequirementEClass, REQ_PRO_REQUIREMENT__REQ_PRO_PROJECT);
		createEAttribute(reqProRequirementEClass, REQ_PRO_REQUIREMENT__NAME);
		createEAttribute(reqProRequirementEClass, REQ_PRO_REQUIREMENT__DESCRIPTION);
		createEAttribute(reqProRequirementEClass, REQ_PRO_REQUIREMENT__LAST_SYNC_STATUS);
		createEAttribute(reqProRequirementEClass, REQ_PRO_REQUIREMENT__LAST_SYNC_TIME);
		createEAttribute(reqProRequirementEClass, REQ_PRO_REQUIREMENT__SRC_ID);
		createEAttribute(reqProRequirementEClass, REQ_PRO_REQUIREMENT__VERSION);
		reqProRequirementHandleEClass = createEClass(REQ_PRO_REQUIREMENT_HANDLE);
		reqProRequirementHandleFacadeEClass = createEClass(REQ_PRO_REQUIREMENT_HANDLE_FACADE);
		reqProRequirementFacadeEClass = createEClass(REQ_PRO_REQUIREMENT_FACADE);
		reqProAssemblyEClass = createEClass(REQ_PRO_ASSEMBLY);
		createEReference(reqProAssemblyEClass, REQ_PRO_ASSEMBLY__TEST_PLAN);
		createEReference(reqProAssemblyEClass, REQ_PRO_ASSEMBLY__REQ_PRO_REQUIREMENTS);
		createEReference(reqProAssemblyEClass, REQ_PRO_ASSEMBLY__REQ_PRO_VIEWS);
		createEReference(reqProAssemblyEClass, REQ_PRO_ASSEMBLY__REQ_PRO_PACKAGES);
		createEAttribute(reqProAssemblyEClass, REQ_PRO_ASSEMBLY__LAST_SYNC_STATUS);
		createEAttribute(reqProAssemblyEClass, REQ_PRO_ASSEMBLY__LAST_SYNC_TIME);
		createEAttribute(reqProAssemblyEClass, REQ_PRO_ASSEMBLY__ARCHIVED);
		reqProAssemblyHandleEClass = createEClass(REQ_PRO_ASSEMBLY_HANDLE);
		reqProAssemblyHandleFacadeEClass = createEClass(REQ_PRO_ASSEMBLY_HANDLE_FACADE);
		reqProAssemblyFacadeEClass = createEClass(REQ_PRO_ASSEMBLY_FACADE);
		reqProViewEClass = createEClass(REQ_PRO_VIEW);
		createEAttribute(reqProViewEClass, REQ_PRO_VIEW__NAME);
		createEAttribute(reqProViewEClass, REQ_PRO_VIEW__REQ_PRO_KEY);
		createEAttribute(reqProViewEClass, REQ_PRO_VIEW__DESCRIPTION);
		createEReference(reqProViewEClass, REQ_PRO_VIEW__REQ_PRO_PROJECT);
		createEAttribute(reqProViewEClass, REQ_PRO_VIEW__ARCHIVED);
		reqProViewHandleEClass = createEClass(REQ_PRO_VIEW_HANDLE);
		reqProViewHandleFacadeEClass = createEClass(REQ_PRO_VIEW_HANDLE_FACADE);
		reqProViewFacadeEClass = createEClass(REQ_PRO_VIEW_FACADE);
		reqProPackageEClass = createEClass(REQ_PRO_PACKAGE);
		createEAttribute(reqProPackageEClass, REQ_PRO_PACKAGE__NAME);
		createEAttribute(reqProPackageEClass, REQ_PRO_PACKAGE__REQ_PRO_KEY);
		createEAttribute(reqProPackageEClass, REQ_PRO_PACKAGE__DESCRIPTION);
		createEReference(reqProPackageEClass, REQ_PRO_PACKAGE__REQ_PRO_PROJECT);
		createEAttribute(reqProPackageEClass, REQ_PRO_PACKAGE__ARCHIVED);
		reqProPackageHandleEClass = createEClass(REQ_PRO_PACKAGE_HANDLE);
		reqProPackageHandleFacadeEClass = createEClass(REQ_PRO_PACKAGE_HANDLE_FACADE);
		reqProPackageFacadeEClass = createEClass(REQ_PRO_PACKAGE_FACADE);
		reqProProjectEClass = createEClass(REQ_PRO_PROJECT);
		createEAttribute(reqProProjectEClass, REQ_PRO_PROJECT__NAME);
		createEAttribute(reqProProjectEClass, REQ_PRO_PROJECT__USERNAME);
		createEAttribute(reqProProjectEClass, REQ_PRO_PROJECT__ENC_PASSWORD);
		createEReference(reqProProjectEClass, REQ_PRO_PROJECT__RQM_PROJECT_AREAS);
		createEReference(reqProProjectEClass, REQ_PRO_PROJECT__REQ_PRO_SERVER);
		createEAttribute(reqProProjectEClass, REQ_PRO_PROJECT__ARCHIVED);
		createEAttribute(reqProProjectEClass, REQ_PRO_PROJECT__REQ_PRO_KEY);
		reqProProjectHandleEClass = createEClass(REQ_PRO_PROJECT_HANDLE);
		reqProProjectHandleFacadeEClass = createEClass(REQ_PRO_PROJECT_HANDLE_FACADE);
		reqProProjectFacadeEClass = createEClass(REQ_PRO_PROJECT_FACADE);
		reqProTypeFilterEClass = createEClass(REQ_PRO_TYPE_FILTER);
		createEReference(reqProTypeFilterEClass, REQ_PRO_TYPE_FILTER__RQM_PROJECT_AREA);
		createEReference(reqProTypeFilterEClass, REQ_PRO_TYPE_FILTER__REQ_PRO_PROJECT);
		createEAttribute(reqProTypeFilterEClass, REQ_PRO_TYPE_FILTER__IS_FOR_EXCLUDE);
		createEReference(reqProTypeFilterEClass, REQ_PRO_TYPE_FILTER__TYPES);
		createEAttribute(reqProTypeFilterEClass, REQ_PRO_TYPE_FILTER__ARCHIVED);
		reqProTypeFilterHandleEClass = createEClass(REQ_PRO_TYPE_FILTER_HANDLE);
		reqProTypeFilterHandleFacadeEClass = createEClass(REQ_PRO_TYPE_FILTER_HANDLE_FACADE);
		reqProTypeFilterFacadeEClass = createEClass(REQ_PRO_TYPE_FILTER_FACADE);
		reqProServerEClass = createEClass(REQ_PRO_SERVER);
		createEAttribute(reqProServerEClass, REQ_PRO_SERVER__PROTOCOL);
		createEAttribute(reqProServerEClass, REQ_PRO_SERVER__HOSTNAME);
		createEAttribute(reqProServerEClass, REQ_PRO_SERVER__PORT);
		createEAttribute(reqProServerEClass, REQ_PRO_SERVER__SERVER_VERSION);
		createEAttribute(reqProServerEClass, REQ_PRO_SERVER__NAME);
		createEAttribute(reqProServerEClass, REQ_PRO_SERVER__ARCHIVED);
		reqProServerHandleEClass = createEClass(REQ_PRO_SERVER_HANDLE);
		reqProServerHandleFacadeEClass = createEClass(REQ_PRO_SERVER_HANDLE_FACADE);
		reqProServerFacadeEClass = createEClass(REQ_PRO_SERVER_FACADE);
		reqProTypeEClass = createEClass(REQ_PRO_TYPE);
		createEAttribute(reqProTypeEClass, REQ_PRO_TYPE__PREFIX);
		createEAttribute(reqProTypeEClass, REQ_PRO_TYPE__NAME);
		createEAttribute(reqProTypeEClass, REQ_PRO_TYPE__ARCHIVED);
		reqProTypeHandleEClass = createEClass(REQ_PRO_TYPE_HANDLE);
		reqProTypeHandleFacadeEClass = createEClass(REQ_PRO_TYPE_HANDLE_FACADE);
		reqProTypeFacadeEClass = createEClass(REQ_PRO_TYPE_FACADE);
		// The enum literals are added in initializePackageContents.
		statusTraceTypeEEnum = createEEnum(STATUS_TRACE_TYPE);
		reqProSyncStatusEEnum = createEEnum(REQ_PRO_SYNC_STATUS);
		// RequirementInfo comes after the enums, so that every earlier ID keeps its place. Its own
		// features follow the order of RequirementInfoImpl.
		requirementInfoEClass = createEClass(REQUIREMENT_INFO);
		createEAttribute(requirementInfoEClass, REQUIREMENT_INFO__ARCHIVED);
		createEReference(requirementInfoEClass, REQUIREMENT_INFO__REQUIREMENT_WORKITEM);
		createEAttribute(requirementInfoEClass, REQUIREMENT_INFO__SHORT_DESCRIPTION);
		createEAttribute(requirementInfoEClass, REQUIREMENT_INFO__STATUS_TRACE);
		createEAttribute(requirementInfoEClass, REQUIREMENT_INFO__COMMUNITY_RISK);
		createEAttribute(requirementInfoEClass, REQUIREMENT_INFO__RISK_ASSESSMENT);
		createEAttribute(requirementInfoEClass, REQUIREMENT_INFO__SRC_ID);
		createEAttribute(requirementInfoEClass, REQUIREMENT_INFO__SRC_TAG);
		createEAttribute(requirementInfoEClass, REQUIREMENT_INFO__REQUIREMENT_PACKAGE);
		requirementInfoHandleEClass = createEClass(REQUIREMENT_INFO_HANDLE);
	}
	
	/**
	 * Instance guard for the second phase. It makes initializePackageContents a no-op after its
	 * first run.
	 */
	private boolean isInitialized = false;
	
	/**
	 * Second phase of building the package. It names the package, wires supertypes, gives each
	 * classifier and feature its name, type and bounds, and adds enum literals and annotations.
	 * createPackageContents must already have run, because every call here reads the fields it
	 * filled. The repository, process and planning packages must already be in the registry, or
	 * the lookups below return null and the first use throws.
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;
		setName("requirement");
		setNsPrefix("requirement");
		// This nsURI must match the registry key used in init().
		setNsURI("com.ibm.rqm.requirement");
		// These three lookups go through the global registry and are not forced here. Only the
		// planning package is forced to load, by init().
		RepositoryPackage theRepositoryPackage = (RepositoryPackage)EPackage.Registry.INSTANCE.getEPackage("com.ibm.team.repository");
		ProcessPackage theProcessPackage = (ProcessPackage)EPackage.Registry.INSTANCE.getEPackage("com.ibm.team.process");
		PlanningPackage thePlanningPackage = (PlanningPackage)EPackage.Registry.INSTANCE.getEPackage("com.ibm.rqm.planning");
		// The first supertype of each item class sets which inherited features are numbered ahead
		// of its own features. Changing the first supertype changes the offsets the feature IDs
		// assume.
		requirementConnectionEClass.getESuperTypes().add(theRepositoryPackage.getSimpleItem());
		// Each item class also extends its own Handle and Facade classifiers, and each Handle
		// extends the repository handle type and its HandleFacade. So an item is usable wherever
		// its handle is expected.
		requirementConnectionEClass.getESuperTypes().add(this.getRequirementConnectionHandle());
		requirementConnectionEClass.getESuperTypes().add(this.getRequirementConnectionFacade());
		requirementConnectionHandleEClass.getESuperTypes().add(theRepositoryPackage.getSimpleItemHandle());
		requirementConnectionHandleEClass.getESuperTypes().add(this.getRequirementConnectionHandleFacade());
		requirementProjectEClass.getESuperTypes().add(theRepositoryPackage.getSimpleItem());
		requirementProjectEClass.getESuperTypes().add(this.getRequirementProjectHandle());
		requirementProjectEClass.getESuperTypes().add(this.getRequirementProjectFacade());
		requirementProjectHandleEClass.getESuperTypes().add(theRepositoryPackage.getSimpleItemHandle());
		requirementProjectHandleEClass.getESuperTypes().add(this.getRequirementProjectHandleFacade());
		requirementTypeEClass.getESuperTypes().add(theRepositoryPackage.getSimpleItem());
		requirementTypeEClass.getESuperTypes().add(this.getRequirementTypeHandle());
		requirementTypeEClass.getESuperTypes().add(this.getRequirementTypeFacade());
		requirementTypeHandleEClass.getESuperTypes().add(theRepositoryPackage.getSimpleItemHandle());
		requirementTypeHandleEClass.getESuperTypes().add(this.getRequirementTypeHandleFacade());
		requirementItemEClass.getESuperTypes().add(theRepositoryPackage.getSimpleItem());
		requirementItemEClass.getESuperTypes().add(this.getRequirementItemHandle());
		requirementItemEClass.getESuperTypes().add(this.getRequirementItemFacade());
		requirementItemHandleEClass.getESuperTypes().add(theRepositoryPackage.getSimpleItemHandle());
		requirementItemHandleEClass.getESuperTypes().add(this.getRequirementItemHandleFacade());
		packageInfoEClass.getESuperTypes().add(theRepositoryPackage.getSimpleItem());
		packageInfoEClass.getESuperTypes().add(this.getPackageInfoHandle());
		packageInfoEClass.getESuperTypes().add(this.getPackageInfoFacade());
		packageInfoHandleEClass.getESuperTypes().add(theRepositoryPackage.getSimpleItemHandle());
		packageInfoHandleEClass.getESuperTypes().add(this.getPackageInfoHandleFacade());
		// ExternalRequirement, CalmRequirement and ReqProRequirement extend AbstractRequirement,
		// not SimpleItem. Their handles extend AbstractRequirementHandle.
		externalRequirementEClass.getESuperTypes().add(this.getAbstractRequirement());
		externalRequirementEClass.getESuperTypes().add(this.getExternalRequirementHandle());
		externalRequirementEClass.getESuperTypes().add(this.getExternalRequirementFacade());
		externalRequirementHandleEClass.getESuperTypes().add(this.getAbstractRequirementHandle());
		externalRequirementHandleEClass.getESuperTypes().add(this.getExternalRequirementHandleFacade());
		// AbstractRequirement is the only class here based on the repository Auditable type. The
		// other item classes use SimpleItem.
		abstractRequirementEClass.getESuperTypes().add(theRepositoryPackage.getAuditable());
		abstractRequirementEClass.getESuperTypes().add(this.getAbstractRequirementHandle());
		abstractRequirementEClass.getESuperTypes().add(this.getAbstractRequirementFacade());
		abstractRequirementHandleEClass.getESuperTypes().add(theRepositoryPackage.getAuditableHandle());
		abstractRequirementHandleEClass.getESuperTypes().add(this.getAbstractRequirementHandleFacade());
		calmRequirementEClass.getESuperTypes().add(this.getAbstractRequirement());
		calmRequirementEClass.getESuperTypes().add(this.getCalmRequirementHandle());
		calmRequirementEClass.getESuperTypes().add(this.getCalmRequirementFacade());
		calmRequirementHandleEClass.getESuperTypes().add(this.getAbstractRequirementHandle());
		calmRequirementHandleEClass.getESuperTypes().add(this.getCalmRequirementHandleFacade());
		// RequirementHelper extends the repository Helper and its own facade only. It has no
		// handle and no item base.
		requirementHelperEClass.getESuperTypes().add(theRepositoryPackage.getHelper());
		requirementHelperEClass.getESuperTypes().add(this.getRequirementHelperFacade());
		reqProRequirementEClass.getESuperTypes().add(this.getAbstractRequirement());
		reqProRequirementEClass.getESuperTypes().add(this.getReqProRequirementHandle());
		reqProRequirementEClass.getESuperTypes().add(this.getReqProRequirementFacade());
		reqProRequirementHandleEClass.getESuperTypes().add(this.getAbstractRequirementHandle());
		reqProRequirementHandleEClass.getESuperTypes().add(this.getReqProRequirementHandleFacade());
		reqProAssemblyEClass.getESuperTypes().add(theRepositoryPackage.getSimpleItem());
		reqProAssemblyEClass.getESuperTypes().add(this.getReqProAssemblyHandle());
		reqProAssemblyEClass.getESuperTypes().add(this.getReqProAssemblyFacade());
		reqProAssemblyHandleEClass.getESuperTypes().add(theRepositoryPackage.getSimpleItemHandle());
		reqProAssemblyHandleEClass.getESuperTypes().add(this.getReqProAssemblyHandleFacade());
		reqProViewEClass.getESuperTypes().add(theRepositoryPackage.getSimpleItem());
		reqProViewEClass.getESuperTypes().add(this.getReqProViewHandle());
		reqProViewEClass.getESuperTypes().add(this.getReqProViewFacade());
		reqProViewHandleEClass.getESuperTypes().add(theRepositoryPackage.getSimpleItemHandle());
		reqProViewHandleEClass.getESuperTypes().add(this.getReqProViewHandleFacade());
		reqProPackageEClass.getESuperTypes().add(theRepositoryPackage.getSimpleItem());
		reqProPackageEClass.getESuperTypes().add(this.getReqProPackageHandle());
		reqProPackageEClass.getESuperTypes().add(this.getReqProPackageFacade());
		reqProPackageHandleEClass.getESuperTypes().add(theRepositoryPackage.getSimpleItemHandle());
		reqProPackageHandleEClass.getESuperTypes().add(this.getReqProPackageHandleFacade());
		reqProProjectEClass.getESuperTypes().add(theRepositoryPackage.getSimpleItem());
		reqProProjectEClass.getESuperTypes().add(this.getReqProProjectHandle());
		reqProProjectEClass.getESuperTypes().add(this.getReqProProjectFacade());
		reqProProjectHandleEClass.getESuperTypes().add(theRepositoryPackage.getSimpleItemHandle());
		reqProProjectHandleEClass.getESuperTypes().add(this.getReqProProjectHandleFacade());
		reqProTypeFilterEClass.getESuperTypes().add(theRepositoryPackage.getSimpleItem());
		reqProTypeFilterEClass.getESuperTypes().add(this.getReqProTypeFilterHandle());
		reqProTypeFilterEClass.getESuperTypes().add(this.getReqProTypeFilterFacade());
		reqProTypeFilterHandleEClass.getESuperTypes().add(theRepositoryPackage.getSimpleItemHandle());
		reqProTypeFilterHandleEClass.getESuperTypes().add(this.getReqProTypeFilterHandleFacade());
		reqProServerEClass.getESuperTypes().add(theRepositoryPackage.getSimpleItem());
		reqProServerEClass.getESuperTypes().add(this.getReqProServerHandle());
		reqProServerEClass.getESuperTypes().add(this.getReqProServerFacade());
		reqProServerHandleEClass.getESuperTypes().add(theRepositoryPackage.getSimpleItemHandle());
		reqProServerHandleEClass.getESuperTypes().add(this.getReqProServerHandleFacade());
		reqProTypeEClass.getESuperTypes().add(theRepositoryPackage.getSimpleItem());
		reqProTypeEClass.getESuperTypes().add(this.getReqProTypeHandle());
		reqProTypeEClass.getESuperTypes().add(this.getReqProTypeFacade());
		reqProTypeHandleEClass.getESuperTypes().add(theRepositoryPackage.getSimpleItemHandle());
		reqProTypeHandleEClass.getESuperTypes().add(this.getReqProTypeHandleFacade());
		// From here on, each item class is set up with its features, then its Handle, HandleFacade
		// and Facade. Item and Handle classifiers are concrete and bound to generated classes. The
		// facades are abstract interfaces bound to the hand-written I* interfaces, so no instances
		// are generated for them.
		initEClass(requirementConnectionEClass, RequirementConnection.class, "RequirementConnection", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The arguments after the name are: default literal, lower bound, upper bound, owning
		// class, then the Ecore flags. A lower bound of 1 marks a required value. All attributes
		// here are unsettable, so "never set" can be told apart from "set to the default". The id
		// attributes are not Ecore IDs (!IS_ID). Their uniqueness is only declared in the
		// queryableProperty annotations.
		initEAttribute(getRequirementConnection_Id(), ecorePackage.getEInt(), "id", "0", 1, 1, RequirementConnection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getRequirementConnection_Name(), ecorePackage.getEString(), "name", "", 1, 1, RequirementConnection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getRequirementConnection_ConnectionType(), ecorePackage.getEString(), "connectionType", "", 1, 1, RequirementConnection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getRequirementConnection_Hostname(), ecorePackage.getEString(), "hostname", "", 1, 1, RequirementConnection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getRequirementConnection_Port(), ecorePackage.getEString(), "port", "", 1, 1, RequirementConnection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		// syncStopped is optional (lower bound 0) with default "false". Most string attributes on
		// this class are required (1..1) with an empty-string default.
		initEAttribute(getRequirementConnection_SyncStopped(), ecorePackage.getEBoolean(), "syncStopped", "false", 0, 1, RequirementConnection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		// An upper bound of -1 means many-valued. References point to the HandleFacade of their
		// target, so they hold handles, not full items. They are not containment references and
		// may be resolved from proxies.
		initEReference(getRequirementConnection_RequirementProjects(), this.getRequirementProjectHandleFacade(), null, "requirementProjects", null, 0, -1, RequirementConnection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The project-area type comes from the process package. That is why theProcessPackage must
		// already be registered.
		initEReference(getRequirementConnection_ProjectAreas(), theProcessPackage.getProjectAreaHandleFacade(), null, "projectAreas", null, 0, -1, RequirementConnection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRequirementConnection_LatestSyncStatus(), ecorePackage.getEString(), "latestSyncStatus", "", 0, 1, RequirementConnection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		// Timestamp types come from the repository package.
		initEAttribute(getRequirementConnection_LatestSyncTime(), theRepositoryPackage.getTimestamp(), "latestSyncTime", "", 0, 1, RequirementConnection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEClass(requirementConnectionHandleEClass, RequirementConnectionHandle.class, "RequirementConnectionHandle", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEClass(requirementConnectionHandleFacadeEClass, IRequirementConnectionHandle.class, "RequirementConnectionHandleFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS);
		initEClass(requirementConnectionFacadeEClass, IRequirementConnection.class, "RequirementConnectionFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS);
		initEClass(requirementProjectEClass, RequirementProject.class, "RequirementProject", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getRequirementProject_Id(), ecorePackage.getEInt(), "id", "0", 1, 1, RequirementProject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getRequirementProject_Name(), ecorePackage.getEString(), "name", "", 1, 1, RequirementProject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getRequirementProject_Status(), ecorePackage.getEString(), "status", "", 1, 1, RequirementProject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		// username and password are optional here (0..1), while id, name and status are required.
		initEAttribute(getRequirementProject_Username(), ecorePackage.getEString(), "username", "", 0, 1, RequirementProject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getRequirementProject_Password(), ecorePackage.getEString(), "password", "", 0, 1, RequirementProject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEReference(getRequirementProject_RequirementTypes(), this.getRequirementTypeHandleFacade(), null, "requirementTypes", null, 0, -1, RequirementProject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRequirementProject_LastSyncTime(), theRepositoryPackage.getTimestamp(), "lastSyncTime", "", 0, 1, RequirementProject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getRequirementProject_LastSyncSuccess(), ecorePackage.getEBoolean(), "lastSyncSuccess", "false", 0, 1, RequirementProject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEClass(requirementProjectHandleEClass, RequirementProjectHandle.class, "RequirementProjectHandle", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEClass(requirementProjectHandleFacadeEClass, IRequirementProjectHandle.class, "RequirementProjectHandleFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS);
		initEClass(requirementProjectFacadeEClass, IRequirementProject.class, "RequirementProjectFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS);
		initEClass(requirementTypeEClass, RequirementType.class, "RequirementType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getRequirementType_Id(), ecorePackage.getEInt(), "id", "0", 1, 1, RequirementType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getRequirementType_Prefix(), ecorePackage.getEString(), "prefix", "", 1, 1, RequirementType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getRequirementType_Name(), ecorePackage.getEString(), "name", "", 1, 1, RequirementType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getRequirementType_Status(), ecorePackage.getEString(), "status", "", 1, 1, RequirementType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEReference(getRequirementType_Items(), this.getRequirementItemHandleFacade(), null, "items", null, 0, -1, RequirementType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(requirementTypeHandleEClass, RequirementTypeHandle.class, "RequirementTypeHandle", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEClass(requirementTypeHandleFacadeEClass, IRequirementTypeHandle.class, "RequirementTypeHandleFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS);
		initEClass(requirementTypeFacadeEClass, IRequirementType.class, "RequirementTypeFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS);
		initEClass(requirementItemEClass, RequirementItem.class, "RequirementItem", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getRequirementItem_Id(), ecorePackage.getEInt(), "id", "0", 1, 1, RequirementItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		// Initialization order need not match the getter order. Each call names its feature by
		// getter, and the getter reads a fixed position, so only the creation order in
		// createPackageContents sets positions.
		initEAttribute(getRequirementItem_Version(), ecorePackage.getEString(), "version", "", 0, 1, RequirementItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getRequirementItem_ReqKey(), ecorePackage.getEString(), "reqKey", "", 1, 1, RequirementItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getRequirementItem_Name(), ecorePackage.getEString(), "name", "", 0, 1, RequirementItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getRequirementItem_Tag(), ecorePackage.getEString(), "tag", "", 1, 1, RequirementItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getRequirementItem_Description(), ecorePackage.getEString(), "description", "", 0, 1, RequirementItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getRequirementItem_Status(), ecorePackage.getEString(), "status", "", 1, 1, RequirementItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getRequirementItem_Priority(), ecorePackage.getEString(), "priority", "", 0, 1, RequirementItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getRequirementItem_ReviewStatus(), ecorePackage.getEString(), "reviewStatus", "", 0, 1, RequirementItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getRequirementItem_StatusUpdateTime(), theRepositoryPackage.getTimestamp(), "statusUpdateTime", "", 0, 1, RequirementItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEReference(getRequirementItem_PackageInfos(), this.getPackageInfoHandleFacade(), null, "packageInfos", null, 0, -1, RequirementItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// requirementType is single-valued (0..1), unlike the many-valued packageInfos above.
		initEReference(getRequirementItem_RequirementType(), this.getRequirementTypeHandleFacade(), null, "requirementType", null, 0, 1, RequirementItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(requirementItemHandleEClass, RequirementItemHandle.class, "RequirementItemHandle", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEClass(requirementItemHandleFacadeEClass, IRequirementItemHandle.class, "RequirementItemHandleFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS);
		initEClass(requirementItemFacadeEClass, IRequirementItem.class, "RequirementItemFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS);
		initEClass(packageInfoEClass, PackageInfo.class, "PackageInfo", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getPackageInfo_PackageName(), ecorePackage.getEString(), "packageName", "", 1, 1, PackageInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getPackageInfo_Id(), ecorePackage.getEInt(), "id", "0", 1, 1, PackageInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEClass(packageInfoHandleEClass, PackageInfoHandle.class, "PackageInfoHandle", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEClass(packageInfoHandleFacadeEClass, IPackageInfoHandle.class, "PackageInfoHandleFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS);
		initEClass(packageInfoFacadeEClass, IPackageInfo.class, "PackageInfoFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS);
		initEClass(externalRequirementEClass, ExternalRequirement.class, "ExternalRequirement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// This is the only containment reference in the package (IS_COMPOSITE). It is not
		// proxy-resolving and not unique, so the RequirementHelper value lives inside the
		// ExternalRequirement itself. The helper's teamClass annotation, with hasHandle "false",
		// agrees with this.
		initEReference(getExternalRequirement_RequirementInfo(), this.getRequirementHelperFacade(), null, "requirementInfo", null, 0, 1, ExternalRequirement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(externalRequirementHandleEClass, ExternalRequirementHandle.class, "ExternalRequirementHandle", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEClass(externalRequirementHandleFacadeEClass, IExternalRequirementHandle.class, "ExternalRequirementHandleFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS);
		initEClass(externalRequirementFacadeEClass, IExternalRequirement.class, "ExternalRequirementFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS);
		// AbstractRequirement and its handle are abstract (IS_ABSTRACT), so only the concrete
		// subclasses can be instantiated.
		initEClass(abstractRequirementEClass, AbstractRequirement.class, "AbstractRequirement", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// statusTrace uses the StatusTraceType enum defined in this package. Its default is null,
		// so an unset value falls back to Ecore's default for the enum type.
		initEAttribute(getAbstractRequirement_StatusTrace(), this.getStatusTraceType(), "statusTrace", null, 0, 1, AbstractRequirement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Every abstract requirement must have exactly one project area (1..1).
		initEReference(getAbstractRequirement_ProjectArea(), theProcessPackage.getProjectAreaHandleFacade(), null, "projectArea", null, 1, 1, AbstractRequirement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAbstractRequirement_CommunityRisk(), ecorePackage.getEString(), "communityRisk", null, 0, 1, AbstractRequirement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAbstractRequirement_RiskAssessment(), ecorePackage.getEString(), "riskAssessment", null, 0, 1, AbstractRequirement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAbstractRequirement_Id(), ecorePackage.getEInt(), "id", "0", 1, 1, AbstractRequirement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getAbstractRequirement_ExternalUID(), ecorePackage.getEString(), "externalUID", null, 0, 1, AbstractRequirement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(abstractRequirementHandleEClass, AbstractRequirementHandle.class, "AbstractRequirementHandle", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEClass(abstractRequirementHandleFacadeEClass, IAbstractRequirementHandle.class, "AbstractRequirementHandleFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS);
		initEClass(abstractRequirementFacadeEClass, IAbstractRequirement.class, "AbstractRequirementFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS);
		initEClass(calmRequirementEClass, CalmRequirement.class, "CalmRequirement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// calmLink is required (1..1) and has no default literal.
		initEAttribute(getCalmRequirement_CalmLink(), ecorePackage.getEString(), "calmLink", null, 1, 1, CalmRequirement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCalmRequirement_ExternalId(), ecorePackage.getEString(), "externalId", "", 0, 1, CalmRequirement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getCalmRequirement_RestAccessible(), ecorePackage.getEBoolean(), "restAccessible", "false", 0, 1, CalmRequirement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEClass(calmRequirementHandleEClass, CalmRequirementHandle.class, "CalmRequirementHandle", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEClass(calmRequirementHandleFacadeEClass, ICalmRequirementHandle.class, "CalmRequirementHandleFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS);
		initEClass(calmRequirementFacadeEClass, ICalmRequirement.class, "CalmRequirementFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS);
		initEClass(requirementHelperEClass, RequirementHelper.class, "RequirementHelper", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getRequirementHelper_ShortDescription(), ecorePackage.getEString(), "shortDescription", null, 0, 1, RequirementHelper.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRequirementHelper_SrcId(), ecorePackage.getEString(), "srcId", null, 0, 1, RequirementHelper.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRequirementHelper_SrcTag(), ecorePackage.getEString(), "srcTag", null, 0, 1, RequirementHelper.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRequirementHelper_RequirementPackage(), ecorePackage.getEString(), "requirementPackage", null, 0, 1, RequirementHelper.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRequirementHelper_ReviewStatus(), ecorePackage.getEString(), "reviewStatus", null, 0, 1, RequirementHelper.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRequirementHelper_Priority(), ecorePackage.getEString(), "priority", "", 0, 1, RequirementHelper.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getRequirementHelper_LaunchURL(), ecorePackage.getEString(), "launchURL", null, 0, 1, RequirementHelper.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getRequirementHelper_Owner(), theRepositoryPackage.getContributorHandleFacade(), null, "owner", null, 0, 1, RequirementHelper.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRequirementHelper_Name(), ecorePackage.getEString(), "name", null, 0, 1, RequirementHelper.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The helper's facade is the type of ExternalRequirement.requirementInfo.
		initEClass(requirementHelperFacadeEClass, IRequirementHelper.class, "RequirementHelperFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS);
		initEClass(reqProRequirementEClass, ReqProRequirement.class, "ReqProRequirement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// reqProKey is a string with default "0" and is required. ReqProView and ReqProPackage
		// declare the same, while ReqProProject makes its reqProKey optional.
		initEAttribute(getReqProRequirement_ReqProKey(), ecorePackage.getEString(), "reqProKey", "0", 1, 1, ReqProRequirement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		// The test-case reference type comes from the planning package. init() forces that package
		// to load for this reason.
		initEReference(getReqProRequirement_TestCases(), thePlanningPackage.getVersionedTestCaseHandleFacade(), null, "testCases", null, 0, -1, ReqProRequirement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		// A ReqProRequirement must point to exactly one ReqProProject.
		initEReference(getReqProRequirement_ReqProProject(), this.getReqProProjectHandleFacade(), null, "reqProProject", null, 1, 1, ReqProRequirement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getReqProRequirement_Name(), ecorePackage.getEString(), "name", null, 0, 1, ReqProRequirement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReqProRequirement_Description(), ecorePackage.getEString(), "description", "", 0, 1, ReqProRequirement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		// lastSyncStatus is typed by this package's ReqProSyncStatus enum.
		initEAttribute(getReqProRequirement_LastSyncStatus(), this.getReqProSyncStatus(), "lastSyncStatus", "", 0, 1, ReqProRequirement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getReqProRequirement_LastSyncTime(), theRepositoryPackage.getTimestamp(), "lastSyncTime", "", 0, 1, ReqProRequirement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getReqProRequirement_SrcId(), ecorePackage.getEString(), "srcId", null, 0, 1, ReqProRequirement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReqProRequirement_Version(), ecorePackage.getEString(), "version", "", 0, 1, ReqProRequirement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEClass(reqProRequirementHandleEClass, ReqProRequirementHandle.class, "ReqProRequirementHandle", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEClass(reqProRequirementHandleFacadeEClass, IReqProRequirementHandle.class, "ReqProRequirementHandleFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS);
		initEClass(reqProRequirementFacadeEClass, IReqProRequirement.class, "ReqProRequirementFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS);
		initEClass(reqProAssemblyEClass, ReqProAssembly.class, "ReqProAssembly", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Every assembly must reference exactly one versioned test plan from the planning package.
		initEReference(getReqProAssembly_TestPlan(), thePlanningPackage.getVersionedTestPlanHandleFacade(), null, "testPlan", null, 1, 1, ReqProAssembly.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEReference(getReqProAssembly_ReqProRequirements(), this.getReqProRequirementHandleFacade(), null, "reqProRequirements", null, 0, -1, ReqProAssembly.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getReqProAssembly_ReqProViews(), this.getReqProViewHandleFacade(), null, "reqProViews", null, 0, -1, ReqProAssembly.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getReqProAssembly_ReqProPackages(), this.getReqProPackageHandleFacade(), null, "reqProPackages", null, 0, -1, ReqProAssembly.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReqProAssembly_LastSyncStatus(), this.getReqProSyncStatus(), "lastSyncStatus", "", 0, 1, ReqProAssembly.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getReqProAssembly_LastSyncTime(), theRepositoryPackage.getTimestamp(), "lastSyncTime", "", 0, 1, ReqProAssembly.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getReqProAssembly_Archived(), ecorePackage.getEBoolean(), "archived", "false", 0, 1, ReqProAssembly.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(reqProAssemblyHandleEClass, ReqProAssemblyHandle.class, "ReqProAssemblyHandle", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEClass(reqProAssemblyHandleFacadeEClass, IReqProAssemblyHandle.class, "ReqProAssemblyHandleFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS);
		initEClass(reqProAssemblyFacadeEClass, IReqProAssembly.class, "ReqProAssemblyFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS);
		initEClass(reqProViewEClass, ReqProView.class, "ReqProView", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getReqProView_Name(), ecorePackage.getEString(), "name", "", 1, 1, ReqProView.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getReqProView_ReqProKey(), ecorePackage.getEString(), "reqProKey", "0", 1, 1, ReqProView.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getReqProView_Description(), ecorePackage.getEString(), "description", "", 0, 1, ReqProView.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEReference(getReqProView_ReqProProject(), this.getReqProProjectHandleFacade(), null, "reqProProject", null, 1, 1, ReqProView.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getReqProView_Archived(), ecorePackage.getEBoolean(), "archived", "false", 0, 1, ReqProView.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(reqProViewHandleEClass, ReqProViewHandle.class, "ReqProViewHandle", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEClass(reqProViewHandleFacadeEClass, IReqProViewHandle.class, "ReqProViewHandleFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS);
		initEClass(reqProViewFacadeEClass, IReqProView.class, "ReqProViewFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS);
		initEClass(reqProPackageEClass, ReqProPackage.class, "ReqProPackage", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getReqProPackage_Name(), ecorePackage.getEString(), "name", "", 1, 1, ReqProPackage.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getReqProPackage_ReqProKey(), ecorePackage.getEString(), "reqProKey", "0", 1, 1, ReqProPackage.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getReqProPackage_Description(), ecorePackage.getEString(), "description", "", 0, 1, ReqProPackage.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEReference(getReqProPackage_ReqProProject(), this.getReqProProjectHandleFacade(), null, "reqProProject", null, 1, 1, ReqProPackage.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getReqProPackage_Archived(), ecorePackage.getEBoolean(), "archived", "false", 0, 1, ReqProPackage.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(reqProPackageHandleEClass, ReqProPackageHandle.class, "ReqProPackageHandle", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEClass(reqProPackageHandleFacadeEClass, IReqProPackageHandle.class, "ReqProPackageHandleFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS);
		initEClass(reqProPackageFacadeEClass, IReqProPackage.class, "ReqProPackageFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS);
		initEClass(reqProProjectEClass, ReqProProject.class, "ReqProProject", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getReqProProject_Name(), ecorePackage.getEString(), "name", "", 1, 1, ReqProProject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getReqProProject_Username(), ecorePackage.getEString(), "username", null, 0, 1, ReqProProject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getReqProProject_EncPassword(), ecorePackage.getEString(), "encPassword", null, 0, 1, ReqProProject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		// rqmProjectAreas has a lower bound of 1 and no upper bound, so a ReqProProject needs at
		// least one project area.
		initEReference(getReqProProject_RqmProjectAreas(), theProcessPackage.getProjectAreaHandleFacade(), null, "rqmProjectAreas", null, 1, -1, ReqProProject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		// Every ReqProProject must reference exactly one server.
		initEReference(getReqProProject_ReqProServer(), this.getReqProServerHandleFacade(), null, "reqProServer", null, 1, 1, ReqProProject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReqProProject_Archived(), ecorePackage.getEBoolean(), "archived", "false", 0, 1, ReqProProject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReqProProject_ReqProKey(), ecorePackage.getEString(), "reqProKey", "0", 0, 1, ReqProProject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEClass(reqProProjectHandleEClass, ReqProProjectHandle.class, "ReqProProjectHandle", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEClass(reqProProjectHandleFacadeEClass, IReqProProjectHandle.class, "ReqProProjectHandleFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS);
		initEClass(reqProProjectFacadeEClass, IReqProProject.class, "ReqProProjectFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS);
		initEClass(reqProTypeFilterEClass, ReqProTypeFilter.class, "ReqProTypeFilter", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getReqProTypeFilter_RqmProjectArea(), theProcessPackage.getProjectAreaHandleFacade(), null, "rqmProjectArea", null, 1, 1, ReqProTypeFilter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEReference(getReqProTypeFilter_ReqProProject(), this.getReqProProjectHandleFacade(), null, "reqProProject", null, 1, 1, ReqProTypeFilter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// isForExclude has no default literal (null). An unset value falls back to Ecore's default
		// for EBoolean.
		initEAttribute(getReqProTypeFilter_IsForExclude(), ecorePackage.getEBoolean(), "isForExclude", null, 0, 1, ReqProTypeFilter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getReqProTypeFilter_Types(), this.getReqProTypeHandleFacade(), null, "types", null, 0, -1, ReqProTypeFilter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReqProTypeFilter_Archived(), ecorePackage.getEBoolean(), "archived", "false", 0, 1, ReqProTypeFilter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(reqProTypeFilterHandleEClass, ReqProTypeFilterHandle.class, "ReqProTypeFilterHandle", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEClass(reqProTypeFilterHandleFacadeEClass, IReqProTypeFilterHandle.class, "ReqProTypeFilterHandleFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS);
		initEClass(reqProTypeFilterFacadeEClass, IReqProTypeFilter.class, "ReqProTypeFilterFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS);
		initEClass(reqProServerEClass, ReqProServer.class, "ReqProServer", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getReqProServer_Protocol(), ecorePackage.getEString(), "protocol", null, 1, 1, ReqProServer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getReqProServer_Hostname(), ecorePackage.getEString(), "hostname", null, 1, 1, ReqProServer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		// port is an int here but a string on RequirementConnection. Both are required, and this
		// one has no default literal.
		initEAttribute(getReqProServer_Port(), ecorePackage.getEInt(), "port", null, 1, 1, ReqProServer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getReqProServer_ServerVersion(), ecorePackage.getEString(), "serverVersion", null, 0, 1, ReqProServer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getReqProServer_Name(), ecorePackage.getEString(), "name", "", 0, 1, ReqProServer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getReqProServer_Archived(), ecorePackage.getEBoolean(), "archived", "false", 0, 1, ReqProServer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(reqProServerHandleEClass, ReqProServerHandle.class, "ReqProServerHandle", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEClass(reqProServerHandleFacadeEClass, IReqProServerHandle.class, "ReqProServerHandleFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS);
		initEClass(reqProServerFacadeEClass, IReqProServer.class, "ReqProServerFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS);
		initEClass(reqProTypeEClass, ReqProType.class, "ReqProType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getReqProType_Prefix(), ecorePackage.getEString(), "prefix", "", 1, 1, ReqProType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getReqProType_Name(), ecorePackage.getEString(), "name", "", 1, 1, ReqProType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getReqProType_Archived(), ecorePackage.getEBoolean(), "archived", "false", 0, 1, ReqProType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(reqProTypeHandleEClass, ReqProTypeHandle.class, "ReqProTypeHandle", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEClass(reqProTypeHandleFacadeEClass, IReqProTypeHandle.class, "ReqProTypeHandleFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS);
		initEClass(reqProTypeFacadeEClass, IReqProType.class, "ReqProTypeFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS);
		// The order in which literals are added sets their order in the enum's literal list.
		// Reordering these calls changes that order.
		initEEnum(statusTraceTypeEEnum, StatusTraceType.class, "StatusTraceType");
		addEEnumLiteral(statusTraceTypeEEnum, StatusTraceType.NEW_LITERAL);
		addEEnumLiteral(statusTraceTypeEEnum, StatusTraceType.REMOVED_LITERAL);
		addEEnumLiteral(statusTraceTypeEEnum, StatusTraceType.UPDATED_LITERAL);
		addEEnumLiteral(statusTraceTypeEEnum, StatusTraceType.ARCHIVED_LITERAL);
		addEEnumLiteral(statusTraceTypeEEnum, StatusTraceType.UNKNOWN_LITERAL);
		initEEnum(reqProSyncStatusEEnum, ReqProSyncStatus.class, "ReqProSyncStatus");
		addEEnumLiteral(reqProSyncStatusEEnum, ReqProSyncStatus.UNKNOWN_LITERAL);
		addEEnumLiteral(reqProSyncStatusEEnum, ReqProSyncStatus.SUCCESS_LITERAL);
		addEEnumLiteral(reqProSyncStatusEEnum, ReqProSyncStatus.FAIL_LITERAL);
		addEEnumLiteral(reqProSyncStatusEEnum, ReqProSyncStatus.IN_PROGRESS_LITERAL);
		// RequirementInfo: SimpleItem first. The work item reference holds a work item handle (the
		// work item package's handle facade).
		requirementInfoEClass.getESuperTypes().add(theRepositoryPackage.getSimpleItem());
		requirementInfoEClass.getESuperTypes().add(this.getRequirementInfoHandle());
		requirementInfoHandleEClass.getESuperTypes().add(theRepositoryPackage.getSimpleItemHandle());
		initEClass(requirementInfoEClass, RequirementInfo.class, "RequirementInfo", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getRequirementInfo_Archived(), ecorePackage.getEBoolean(), "archived", "false", 0, 1, RequirementInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference((EReference)requirementInfoEClass.getEStructuralFeatures().get(1), (EClass)ModelPackage.eINSTANCE.getEClassifier("WorkItemHandleFacade"), null, "requirementWorkitem", null, 0, 1, RequirementInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		String[] requirementInfoStrings = { "shortDescription", "statusTrace", "communityRisk", "riskAssessment", "srcId", "srcTag", "requirementPackage" };
		for (int i = 0; i < requirementInfoStrings.length; i++)
			initEAttribute((EAttribute)requirementInfoEClass.getEStructuralFeatures().get(2 + i), ecorePackage.getEString(), requirementInfoStrings[i], null, 0, 1, RequirementInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEClass(requirementInfoHandleEClass, RequirementInfoHandle.class, "RequirementInfoHandle", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The resource is created only after all classifiers are complete. The annotations below
		// are added to the finished metadata.
		createResource("com.ibm.rqm.requirement");
		// Annotation groups follow. Each is keyed by its source string and a flat list of
		// alternating key/value strings, so every array must have an even length.
		createTeamPackageAnnotations();
		createTeamClassAnnotations();
		createQueryablePropertyAnnotations();
		createTeamAttributeAnnotations();
		createTeamReferenceAnnotations();
		createComAnnotations();
	}
	
	/**
	 * Package-level teamPackage settings. The pair "dbMapQueryablePropertiesOnly" = "true" means
	 * the per-feature queryableProperty annotations decide which features get mapped.
	 */
	protected void createTeamPackageAnnotations() {
		String source = "teamPackage";		
		addAnnotation
		  (this, 
		   source, 
		   new String[] {
			 "clientBasePackage", "com.ibm.rqm",
			 "clientPackageSuffix", "common.model",
			 "dbMapQueryablePropertiesOnly", "true",
			 "readAccessPolicy", "PUBLIC"
		   });
	}
	
	/**
	 * teamClass annotations. Item and Handle classifiers state persistence and handle flags, and
	 * each facade names the classifier it stands for. dbPersistable is "false" for
	 * RequirementConnection, RequirementProject, RequirementType and PackageInfo and their
	 * handles, and "true" for all the others. A facade's facadeForClass value must exactly match
	 * the name given to initEClass.
	 */
	protected void createTeamClassAnnotations() {
		String source = "teamClass";		
		addAnnotation
		  (requirementConnectionEClass, 
		   source, 
		   new String[] {
			 "allowsStateExtensions", "true",
			 "dbPersistable", "false",
			 "hasHandle", "true",
			 "queryModelVisibility", "DEFAULT"
		   });		
		addAnnotation
		  (requirementConnectionHandleEClass, 
		   source, 
		   new String[] {
			 "allowsStateExtensions", "true",
			 "dbPersistable", "false",
			 "hasHandle", "true",
			 "queryModelVisibility", "DEFAULT"
		   });		
		addAnnotation
		  (requirementConnectionHandleFacadeEClass, 
		   source, 
		   new String[] {
			 "facadeForClass", "RequirementConnectionHandle"
		   });		
		addAnnotation
		  (requirementConnectionFacadeEClass, 
		   source, 
		   new String[] {
			 "facadeForClass", "RequirementConnection"
		   });		
		addAnnotation
		  (requirementProjectEClass, 
		   source, 
		   new String[] {
			 "allowsStateExtensions", "true",
			 "dbPersistable", "false",
			 "hasHandle", "true",
			 "queryModelVisibility", "DEFAULT"
		   });		
		addAnnotation
		  (requirementProjectHandleEClass, 
		   source, 
		   new String[] {
			 "allowsStateExtensions", "true",
			 "dbPersistable", "false",
			 "hasHandle", "true",
			 "queryModelVisibility", "DEFAULT"
		   });		
		addAnnotation
		  (requirementProjectHandleFacadeEClass, 
		   source, 
		   new String[] {
			 "facadeForClass", "RequirementProjectHandle"
		   });		
		addAnnotation
		  (requirementProjectFacadeEClass, 
		   source, 
		   new String[] {
			 "facadeForClass", "RequirementProject"
		   });		
		addAnnotation
		  (requirementTypeEClass, 
		   source, 
		   new String[] {
			 "allowsStateExtensions", "true",
			 "dbPersistable", "false",
			 "hasHandle", "true",
			 "queryModelVisibility", "DEFAULT"
		   });		
		addAnnotation
		  (requirementTypeHandleEClass, 
		   source, 
		   new String[] {
			 "allowsStateExtensions", "true",
			 "dbPersistable", "false",
			 "hasHandle", "true",
			 "queryModelVisibility", "DEFAULT"
		   });		
		addAnnotation
		  (requirementTypeHandleFacadeEClass, 
		   source, 
		   new String[] {
			 "facadeForClass", "RequirementTypeHandle"
		   });		
		addAnnotation
		  (requirementTypeFacadeEClass, 
		   source, 
		   new String[] {
			 "facadeForClass", "RequirementType"
		   });		
		addAnnotation
		  (requirementItemEClass, 
		   source, 
		   new String[] {
			 "allowsStateExtensions", "true",
			 "dbPersistable", "true",
			 "hasHandle", "true",
			 "queryModelVisibility", "DEFAULT"
		   });		
		addAnnotation
		  (requirementItemHandleEClass, 
		   source, 
		   new String[] {
			 "allowsStateExtensions", "true",
			 "dbPersistable", "true",
			 "hasHandle", "true",
			 "queryModelVisibility", "DEFAULT"
		   });		
		addAnnotation
		  (requirementItemHandleFacadeEClass, 
		   source, 
		   new String[] {
			 "facadeForClass", "RequirementItemHandle"
		   });		
		addAnnotation
		  (requirementItemFacadeEClass, 
		   source, 
		   new String[] {
			 "facadeForClass", "RequirementItem"
		   });		
		addAnnotation
		  (packageInfoEClass, 
		   source, 
		   new String[] {
			 "allowsStateExtensions", "true",
			 "dbPersistable", "false",
			 "hasHandle", "true",
			 "queryModelVisibility", "DEFAULT"
		   });		
		addAnnotation
		  (packageInfoHandleEClass, 
		   source, 
		   new String[] {
			 "allowsStateExtensions", "true",
			 "dbPersistable", "false",
			 "hasHandle", "true",
			 "queryModelVisibility", "DEFAULT"
		   });		
		addAnnotation
		  (packageInfoHandleFacadeEClass, 
		   source, 
		   new String[] {
			 "facadeForClass", "PackageInfoHandle"
		   });		
		addAnnotation
		  (packageInfoFacadeEClass, 
		   source, 
		   new String[] {
			 "facadeForClass", "PackageInfo"
		   });		
		addAnnotation
		  (externalRequirementEClass, 
		   source, 
		   new String[] {
			 "allowsStateExtensions", "true",
			 "dbPersistable", "true",
			 "hasHandle", "true",
			 "queryModelVisibility", "DEFAULT"
		   });		
		// This teamClass annotation is on the requirementInfo reference, not on a class. It marks
		// the contained helper as persisted without a handle, which fits the containment declared
		// for that reference.
		addAnnotation
		  (getExternalRequirement_RequirementInfo(), 
		   source, 
		   new String[] {
			 "allowsStateExtensions", "false",
			 "dbPersistable", "true",
			 "hasHandle", "false",
			 "queryModelVisibility", "DEFAULT"
		   });		
		addAnnotation
		  (externalRequirementHandleEClass, 
		   source, 
		   new String[] {
			 "allowsStateExtensions", "true",
			 "dbPersistable", "true",
			 "hasHandle", "true",
			 "queryModelVisibility", "DEFAULT"
		   });		
		addAnnotation
		  (externalRequirementHandleFacadeEClass, 
		   source, 
		   new String[] {
			 "facadeForClass", "ExternalRequirementHandle"
		   });		
		addAnnotation
		  (externalRequirementFacadeEClass, 
		   source, 
		   new String[] {
			 "facadeForClass", "ExternalRequirement"
		   });		
		addAnnotation
		  (abstractRequirementEClass, 
		   source, 
		   new String[] {
			 "allowsStateExtensions", "true",
			 "dbPersistable", "true",
			 "hasHandle", "true",
			 "queryModelVisibility", "DEFAULT"
		   });		
		addAnnotation
		  (abstractRequirementHandleEClass, 
		   source, 
		   new String[] {
			 "allowsStateExtensions", "true",
			 "dbPersistable", "true",
			 "hasHandle", "true",
			 "queryModelVisibility", "DEFAULT"
		   });		
		addAnnotation
		  (abstractRequirementHandleFacadeEClass, 
		   source, 
		   new String[] {
			 "facadeForClass", "AbstractRequirementHandle"
		   });		
		addAnnotation
		  (abstractRequirementFacadeEClass, 
		   source, 
		   new String[] {
			 "facadeForClass", "AbstractRequirement"
		   });		
		addAnnotation
		  (calmRequirementEClass, 
		   source, 
		   new String[] {
			 "allowsStateExtensions", "true",
			 "dbPersistable", "true",
			 "hasHandle", "true",
			 "queryModelVisibility", "DEFAULT"
		   });		
		addAnnotation
		  (calmRequirementHandleEClass, 
		   source, 
		   new String[] {
			 "allowsStateExtensions", "true",
			 "dbPersistable", "true",
			 "hasHandle", "true",
			 "queryModelVisibility", "DEFAULT"
		   });		
		addAnnotation
		  (calmRequirementHandleFacadeEClass, 
		   source, 
		   new String[] {
			 "facadeForClass", "CalmRequirementHandle"
		   });		
		addAnnotation
		  (calmRequirementFacadeEClass, 
		   source, 
		   new String[] {
			 "facadeForClass", "CalmRequirement"
		   });		
		// RequirementHelper has hasHandle "false" and allowsStateExtensions "false", which fits
		// its role as a value contained in ExternalRequirement rather than a standalone item.
		addAnnotation
		  (requirementHelperEClass, 
		   source, 
		   new String[] {
			 "allowsStateExtensions", "false",
			 "dbPersistable", "true",
			 "hasHandle", "false",
			 "queryModelVisibility", "DEFAULT"
		   });		
		addAnnotation
		  (requirementHelperFacadeEClass, 
		   source, 
		   new String[] {
			 "facadeForClass", "RequirementHelper"
		   });		
		addAnnotation
		  (reqProRequirementEClass, 
		   source, 
		   new String[] {
			 "allowsStateExtensions", "true",
			 "dbPersistable", "true",
			 "hasHandle", "true",
			 "queryModelVisibility", "DEFAULT"
		   });		
		addAnnotation
		  (reqProRequirementHandleEClass, 
		   source, 
		   new String[] {
			 "allowsStateExtensions", "true",
			 "dbPersistable", "true",
			 "hasHandle", "true",
			 "queryModelVisibility", "DEFAULT"
		   });		
		addAnnotation
		  (reqProRequirementHandleFacadeEClass, 
		   source, 
		   new String[] {
			 "facadeForClass", "ReqProRequirementHandle"
		   });		
		addAnnotation
		  (reqProRequirementFacadeEClass, 
		   source, 
		   new String[] {
			 "facadeForClass", "ReqProRequirement"
		   });		
		addAnnotation
		  (reqProAssemblyEClass, 
		   source, 
		   new String[] {
			 "allowsStateExtensions", "true",
			 "dbPersistable", "true",
			 "hasHandle", "true",
			 "queryModelVisibility", "DEFAULT"
		   });		
		addAnnotation
		  (reqProAssemblyHandleEClass, 
		   source, 
		   new String[] {
			 "allowsStateExtensions", "true",
			 "dbPersistable", "true",
			 "hasHandle", "true",
			 "queryModelVisibility", "DEFAULT"
		   });		
		addAnnotation
		  (reqProAssemblyHandleFacadeEClass, 
		   source, 
		   new String[] {
			 "facadeForClass", "ReqProAssemblyHandle"
		   });		
		addAnnotation
		  (reqProAssemblyFacadeEClass, 
		   source, 
		   new String[] {
			 "facadeForClass", "ReqProAssembly"
		   });		
		addAnnotation
		  (reqProViewEClass, 
		   source, 
		   new String[] {
			 "allowsStateExtensions", "true",
			 "dbPersistable", "true",
			 "hasHandle", "true",
			 "queryModelVisibility", "DEFAULT"
		   });		
		addAnnotation
		  (reqProViewHandleEClass, 
		   source, 
		   new String[] {
			 "allowsStateExtensions", "true",
			 "dbPersistable", "true",
			 "hasHandle", "true",
			 "queryModelVisibility", "DEFAULT"
		   });		
		addAnnotation
		  (reqProViewHandleFacadeEClass, 
		   source, 
		   new String[] {
			 "facadeForClass", "ReqProViewHandle"
		   });		
		addAnnotation
		  (reqProViewFacadeEClass, 
		   source, 
		   new String[] {
			 "facadeForClass", "ReqProView"
		   });		
		addAnnotation
		  (reqProPackageEClass, 
		   source, 
		   new String[] {
			 "allowsStateExtensions", "true",
			 "dbPersistable", "true",
			 "hasHandle", "true",
			 "queryModelVisibility", "DEFAULT"
		   });		
		addAnnotation
		  (reqProPackageHandleEClass, 
		   source, 
		   new String[] {
			 "allowsStateExtensions", "true",
			 "dbPersistable", "true",
			 "hasHandle", "true",
			 "queryModelVisibility", "DEFAULT"
		   });		
		addAnnotation
		  (reqProPackageHandleFacadeEClass, 
		   source, 
		   new String[] {
			 "facadeForClass", "ReqProPackageHandle"
		   });		
		addAnnotation
		  (reqProPackageFacadeEClass, 
		   source, 
		   new String[] {
			 "facadeForClass", "ReqProPackage"
		   });		
		addAnnotation
		  (reqProProjectEClass, 
		   source, 
		   new String[] {
			 "allowsStateExtensions", "true",
			 "dbPersistable", "true",
			 "hasHandle", "true",
			 "queryModelVisibility", "DEFAULT"
		   });		
		addAnnotation
		  (reqProProjectHandleEClass, 
		   source, 
		   new String[] {
			 "allowsStateExtensions", "true",
			 "dbPersistable", "true",
			 "hasHandle", "true",
			 "queryModelVisibility", "DEFAULT"
		   });		
		addAnnotation
		  (reqProProjectHandleFacadeEClass, 
		   source, 
		   new String[] {
			 "facadeForClass", "ReqProProjectHandle"
		   });		
		addAnnotation
		  (reqProProjectFacadeEClass, 
		   source, 
		   new String[] {
			 "facadeForClass", "ReqProProject"
		   });		
		addAnnotation
		  (reqProTypeFilterEClass, 
		   source, 
		   new String[] {
			 "allowsStateExtensions", "true",
			 "dbPersistable", "true",
			 "hasHandle", "true",
			 "queryModelVisibility", "DEFAULT"
		   });		
		addAnnotation
		  (reqProTypeFilterHandleEClass, 
		   source, 
		   new String[] {
			 "allowsStateExtensions", "true",
			 "dbPersistable", "true",
			 "hasHandle", "true",
			 "queryModelVisibility", "DEFAULT"
		   });		
		addAnnotation
		  (reqProTypeFilterHandleFacadeEClass, 
		   source, 
		   new String[] {
			 "facadeForClass", "ReqProTypeFilterHandle"
		   });		
		addAnnotation
		  (reqProTypeFilterFacadeEClass, 
		   source, 
		   new String[] {
			 "facadeForClass", "ReqProTypeFilter"
		   });		
		addAnnotation
		  (reqProServerEClass, 
		   source, 
		   new String[] {
			 "allowsStateExtensions", "true",
			 "dbPersistable", "true",
			 "hasHandle", "true",
			 "queryModelVisibility", "DEFAULT"
		   });		
		addAnnotation
		  (reqProServerHandleEClass, 
		   source, 
		   new String[] {
			 "allowsStateExtensions", "true",
			 "dbPersistable", "true",
			 "hasHandle", "true",
			 "queryModelVisibility", "DEFAULT"
		   });		
		addAnnotation
		  (reqProServerHandleFacadeEClass, 
		   source, 
		   new String[] {
			 "facadeForClass", "ReqProServerHandle"
		   });		
		addAnnotation
		  (reqProServerFacadeEClass, 
		   source, 
		   new String[] {
			 "facadeForClass", "ReqProServer"
		   });		
		addAnnotation
		  (reqProTypeEClass, 
		   source, 
		   new String[] {
			 "allowsStateExtensions", "true",
			 "dbPersistable", "true",
			 "hasHandle", "true",
			 "queryModelVisibility", "DEFAULT"
		   });		
		addAnnotation
		  (reqProTypeHandleEClass, 
		   source, 
		   new String[] {
			 "allowsStateExtensions", "true",
			 "dbPersistable", "true",
			 "hasHandle", "true",
			 "queryModelVisibility", "DEFAULT"
		   });		
		addAnnotation
		  (reqProTypeHandleFacadeEClass, 
		   source, 
		   new String[] {
			 "facadeForClass", "ReqProTypeHandle"
		   });		
		addAnnotation
		  (reqProTypeFacadeEClass, 
		   source, 
		   new String[] {
			 "facadeForClass", "ReqProType"
		   });
		for (EClass requirementInfoClass : new EClass[] { requirementInfoEClass, requirementInfoHandleEClass })
			addAnnotation
			  (requirementInfoClass, 
			   source, 
			   new String[] {
				 "allowsStateExtensions", "true",
				 "dbPersistable", "true",
				 "hasHandle", "true",
				 "queryModelVisibility", "DEFAULT"
			   });
	}
	
	/**
	 * queryableProperty annotations. "unique" is "true" only on the id attributes of
	 * RequirementConnection, RequirementProject, RequirementType, RequirementItem, PackageInfo and
	 * AbstractRequirement, and "false" everywhere else. With dbMapQueryablePropertiesOnly set, a
	 * feature without this annotation is not among the mapped queryable properties.
	 */
	protected void createQueryablePropertyAnnotations() {
		String source = "queryableProperty";		
		addAnnotation
		  (getRequirementConnection_Id(), 
		   source, 
		   new String[] {
			 "unique", "true",
			 "visibility", "DEFAULT"
		   });		
		addAnnotation
		  (getRequirementConnection_Name(), 
		   source, 
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });		
		addAnnotation
		  (getRequirementConnection_ConnectionType(), 
		   source, 
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });		
		addAnnotation
		  (getRequirementConnection_Hostname(), 
		   source, 
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });		
		addAnnotation
		  (getRequirementConnection_Port(), 
		   source, 
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });		
		addAnnotation
		  (getRequirementConnection_SyncStopped(), 
		   source, 
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });		
		addAnnotation
		  (getRequirementConnection_ProjectAreas(), 
		   source, 
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });		
		addAnnotation
		  (getRequirementConnection_LatestSyncStatus(), 
		   source, 
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });		
		addAnnotation
		  (getRequirementConnection_LatestSyncTime(), 
		   source, 
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });		
		addAnnotation
		  (getRequirementProject_Id(), 
		   source, 
		   new String[] {
			 "unique", "true",
			 "visibility", "DEFAULT"
		   });		
		addAnnotation
		  (getRequirementProject_Name(), 
		   source, 
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });		
		addAnnotation
		  (getRequirementProject_Status(), 
		   source, 
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });		
		addAnnotation
		  (getRequirementProject_Username(), 
		   source, 
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });		
		addAnnotation
		  (getRequirementProject_Password(), 
		   source, 
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });		
		addAnnotation
		  (getRequirementProject_LastSyncTime(), 
		   source, 
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });		
		addAnnotation
		  (getRequirementProject_LastSyncSuccess(), 
		   source, 
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });		
		addAnnotation
		  (getRequirementType_Id(), 
		   source, 
		   new String[] {
			 "unique", "true",
			 "visibility", "DEFAULT"
		   });		
		addAnnotation
		  (getRequirementType_Prefix(), 
		   source, 
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });		
		addAnnotation
		  (getRequirementType_Name(), 
		   source, 
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });		
		addAnnotation
		  (getRequirementType_Status(), 
		   source, 
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });		
		addAnnotation
		  (getRequirementItem_Id(), 
		   source, 
		   new String[] {
			 "unique", "true",
			 "visibility", "DEFAULT"
		   });		
		addAnnotation
		  (getRequirementItem_ReqKey(), 
		   source, 
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });		
		addAnnotation
		  (getRequirementItem_Tag(), 
		   source, 
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });		
		addAnnotation
		  (getRequirementItem_Status(), 
		   source, 
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });		
		addAnnotation
		  (getRequirementItem_Priority(), 
		   source, 
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });		
		addAnnotation
		  (getRequirementItem_ReviewStatus(), 
		   source, 
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });		
		addAnnotation
		  (getRequirementItem_StatusUpdateTime(), 
		   source, 
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });		
		addAnnotation
		  (getRequirementItem_PackageInfos(), 
		   source, 
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });		
		addAnnotation
		  (getRequirementItem_RequirementType(), 
		   source, 
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });		
		addAnnotation
		  (getPackageInfo_PackageName(), 
		   source, 
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });		
		addAnnotation
		  (getPackageInfo_Id(), 
		   source, 
		   new String[] {
			 "unique", "true",
			 "visibility", "DEFAULT"
		   });		
		addAnnotation
		  (getExternalRequirement_RequirementInfo(), 
		   source, 
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });		
		addAnnotation
		  (getAbstractRequirement_StatusTrace(), 
		   source, 
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });		
		addAnnotation
		  (getAbstractRequirement_ProjectArea(), 
		   source, 
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });		
		addAnnotation
		  (getAbstractRequirement_CommunityRisk(), 
		   source, 
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });		
		addAnnotation
		  (getAbstractRequirement_RiskAssessment(), 
		   source, 
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });		
		addAnnotation
		  (getAbstractRequirement_Id(), 
		   source, 
		   new String[] {
			 "unique", "true",
			 "visibility", "DEFAULT"
		   });		
		addAnnotation
		  (getAbstractRequirement_ExternalUID(), 
		   source, 
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });		
		addAnnotation
		  (getCalmRequirement_CalmLink(), 
		   source, 
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });		
		addAnnotation
		  (getCalmRequirement_ExternalId(), 
		   source, 
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });		
		addAnnotation
		  (getCalmRequirement_RestAccessible(), 
		   source, 
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });		
		addAnnotation
		  (getRequirementHelper_ShortDescription(), 
		   source, 
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });		
		addAnnotation
		  (getRequirementHelper_SrcId(), 
		   source, 
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });		
		addAnnotation
		  (getRequirementHelper_SrcTag(), 
		   source, 
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });		
		addAnnotation
		  (getRequirementHelper_RequirementPackage(), 
		   source, 
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });		
		addAnnotation
		  (getRequirementHelper_ReviewStatus(), 
		   source, 
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });		
		addAnnotation
		  (getRequirementHelper_Priority(), 
		   source, 
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });		
		addAnnotation
		  (getRequirementHelper_LaunchURL(), 
		   source, 
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });		
		addAnnotation
		  (getRequirementHelper_Owner(), 
		   source, 
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });		
		addAnnotation
		  (getRequirementHelper_Name(), 
		   source, 
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });		
		addAnnotation
		  (getReqProRequirement_ReqProKey(), 
		   source, 
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });		
		addAnnotation
		  (getReqProRequirement_TestCases(), 
		   source, 
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });		
		addAnnotation
		  (getReqProRequirement_ReqProProject(), 
		   source, 
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });		
		addAnnotation
		  (getReqProRequirement_LastSyncStatus(), 
		   source, 
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });		
		addAnnotation
		  (getReqProRequirement_LastSyncTime(), 
		   source, 
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });		
		addAnnotation
		  (getReqProRequirement_SrcId(), 
		   source, 
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });		
		addAnnotation
		  (getReqProAssembly_TestPlan(), 
		   source, 
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });		
		addAnnotation
		  (getReqProAssembly_LastSyncStatus(), 
		   source, 
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });		
		addAnnotation
		  (getReqProAssembly_LastSyncTime(), 
		   source, 
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });		
		addAnnotation
		  (getReqProAssembly_Archived(), 
		   source, 
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });		
		addAnnotation
		  (getReqProView_Name(), 
		   source, 
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });		
		addAnnotation
		  (getReqProView_ReqProKey(), 
		   source, 
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });		
		addAnnotation
		  (getReqProView_ReqProProject(), 
		   source, 
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });		
		addAnnotation
		  (getReqProView_Archived(), 
		   source, 
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });		
		addAnnotation
		  (getReqProPackage_Name(), 
		   source, 
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });		
		addAnnotation
		  (getReqProPackage_ReqProKey(), 
		   source, 
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });		
		addAnnotation
		  (getReqProPackage_ReqProProject(), 
		   source, 
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });		
		addAnnotation
		  (getReqProPackage_Archived(), 
		   source, 
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });		
		addAnnotation
		  (getReqProProject_Name(), 
		   source, 
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });		
		addAnnotation
		  (getReqProProject_RqmProjectAreas(), 
		   source, 
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });		
		addAnnotation
		  (getReqProProject_ReqProServer(), 
		   source, 
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });		
		addAnnotation
		  (getReqProProject_Archived(), 
		   source, 
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });		
		addAnnotation
		  (getReqProProject_ReqProKey(), 
		   source, 
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });		
		addAnnotation
		  (getReqProTypeFilter_RqmProjectArea(), 
		   source, 
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });		
		addAnnotation
		  (getReqProTypeFilter_ReqProProject(), 
		   source, 
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });		
		addAnnotation
		  (getReqProTypeFilter_Types(), 
		   source, 
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });		
		addAnnotation
		  (getReqProTypeFilter_Archived(), 
		   source, 
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });		
		addAnnotation
		  (getReqProServer_Protocol(), 
		   source, 
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });		
		addAnnotation
		  (getReqProServer_Hostname(), 
		   source, 
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });		
		addAnnotation
		  (getReqProServer_Port(), 
		   source, 
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });		
		addAnnotation
		  (getReqProServer_Name(), 
		   source, 
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });		
		addAnnotation
		  (getReqProServer_Archived(), 
		   source, 
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });		
		addAnnotation
		  (getReqProType_Prefix(), 
		   source, 
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });		
		addAnnotation
		  (getReqProType_Name(), 
		   source, 
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });		
		addAnnotation
		  (getReqProType_Archived(), 
		   source, 
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });
		// Every RequirementInfo feature is named by its query model, none is unique.
		for (EStructuralFeature requirementInfoFeature : requirementInfoEClass.getEStructuralFeatures())
			addAnnotation
			  (requirementInfoFeature, 
			   source, 
			   new String[] {
				 "unique", "false",
				 "visibility", "DEFAULT"
			   });
	}
	
	/**
	 * teamAttribute annotations set storage size and the minimum retrieval profile for each
	 * attribute. The id attributes use minRetrievalProfile "LARGE". RequirementItem's version,
	 * name and description, and ReqProRequirement's version, use dbStringSize "LARGE" with profile
	 * "FULL". The other text attributes use "SMALL" or "MEDIUM".
	 */
	protected void createTeamAttributeAnnotations() {
		String source = "teamAttribute";		
		addAnnotation
		  (getRequirementConnection_Id(), 
		   source, 
		   new String[] {
			 "belongsToHandle", "false",
			 "dbStringSize", "SMALL",
			 "id", "false",
			 "minRetrievalProfile", "LARGE"
		   });		
		addAnnotation
		  (getRequirementConnection_Name(), 
		   source, 
		   new String[] {
			 "belongsToHandle", "false",
			 "dbStringSize", "SMALL",
			 "id", "false",
			 "minRetrievalProfile", "DEFAULT"
		   });		
		addAnnotation
		  (getRequirementConnection_ConnectionType(), 
		   source, 
		   new String[] {
			 "belongsToHandle", "false",
			 "dbStringSize", "SMALL",
			 "id", "false",
			 "minRetrievalProfile", "DEFAULT"
		   });		
		addAnnotation
		  (getRequirementConnection_Hostname(), 
		   source, 
		   new String[] {
			 "belongsToHandle", "false",
			 "dbStringSize", "SMALL",
			 "id", "false",
			 "minRetrievalProfile", "DEFAULT"
		   });		
		addAnnotation
		  (getRequirementConnection_Port(), 
		   source, 
		   new String[] {
			 "belongsToHandle", "false",
			 "dbStringSize", "SMALL",
			 "id", "false",
			 "minRetrievalProfile", "DEFAULT"
		   });		
		addAnnotation
		  (getRequirementConnection_SyncStopped(), 
		   source, 
		   new String[] {
			 "belongsToHandle", "false",
			 "dbStringSize", "SMALL",
			 "id", "false",
			 "minRetrievalProfile", "DEFAULT"
		   });		
		addAnnotation
		  (getRequirementConnection_LatestSyncStatus(), 
		   source, 
		   new String[] {
			 "belongsToHandle", "false",
			 "dbStringSize", "SMALL",
			 "id", "false",
			 "minRetrievalProfile", "DEFAULT"
		   });		
		addAnnotation
		  (getRequirementConnection_LatestSyncTime(), 
		   source, 
		   new String[] {
			 "belongsToHandle", "false",
			 "dbStringSize", "SMALL",
			 "id", "false",
			 "minRetrievalProfile", "DEFAULT"
		   });		
		addAnnotation
		  (getRequirementProject_Id(), 
		   source, 
		   new String[] {
			 "belongsToHandle", "false",
			 "dbStringSize", "SMALL",
			 "id", "false",
			 "minRetrievalProfile", "LARGE"
		   });		
		addAnnotation
		  (getRequirementProject_Name(), 
		   source, 
		   new String[] {
			 "belongsToHandle", "false",
			 "dbStringSize", "SMALL",
			 "id", "false",
			 "minRetrievalProfile", "DEFAULT"
		   });		
		addAnnotation
		  (getRequirementProject_Status(), 
		   source, 
		   new String[] {
			 "belongsToHandle", "false",
			 "dbStringSize", "SMALL",
			 "id", "false",
			 "minRetrievalProfile", "DEFAULT"
		   });		
		addAnnotation
		  (getRequirementProject_Username(), 
		   source, 
		   new String[] {
			 "belongsToHandle", "false",
			 "dbStringSize", "SMALL",
			 "id", "false",
			 "minRetrievalProfile", "DEFAULT"
		   });		
		addAnnotation
		  (getRequirementProject_Password(), 
		   source, 
		   new String[] {
			 "belongsToHandle", "false",
			 "dbStringSize", "SMALL",
			 "id", "false",
			 "minRetrievalProfile", "DEFAULT"
		   });		
		addAnnotation
		  (getRequirementProject_LastSyncTime(), 
		   source, 
		   new String[] {
			 "belongsToHandle", "false",
			 "dbStringSize", "SMALL",
			 "id", "false",
			 "minRetrievalProfile", "DEFAULT"
		   });		
		addAnnotation
		  (getRequirementProject_LastSyncSuccess(), 
		   source, 
		   new String[] {
			 "belongsToHandle", "false",
			 "dbStringSize", "SMALL",
			 "id", "false",
			 "minRetrievalProfile", "DEFAULT"
		   });		
		addAnnotation
		  (getRequirementType_Id(), 
		   source, 
		   new String[] {
			 "belongsToHandle", "false",
			 "dbStringSize", "SMALL",
			 "id", "false",
			 "minRetrievalProfile", "LARGE"
		   });		
		addAnnotation
		  (getRequirementType_Prefix(), 
		   source, 
		   new String[] {
			 "belongsToHandle", "false",
			 "dbStringSize", "SMALL",
			 "id", "false",
			 "minRetrievalProfile", "DEFAULT"
		   });		
		addAnnotation
		  (getRequirementType_Name(), 
		   source, 
		   new String[] {
			 "belongsToHandle", "false",
			 "dbStringSize", "SMALL",
			 "id", "false",
			 "minRetrievalProfile", "DEFAULT"
		   });		
		addAnnotation
		  (getRequirementType_Status(), 
		   source, 
		   new String[] {
			 "belongsToHandle", "false",
			 "dbStringSize", "SMALL",
			 "id", "false",
			 "minRetrievalProfile", "DEFAULT"
		   });		
		addAnnotation
		  (getRequirementItem_Id(), 
		   source, 
		   new String[] {
			 "belongsToHandle", "false",
			 "dbStringSize", "SMALL",
			 "id", "false",
			 "minRetrievalProfile", "LARGE"
		   });		
		addAnnotation
		  (getRequirementItem_Version(), 
		   source, 
		   new String[] {
			 "belongsToHandle", "false",
			 "dbStringSize", "LARGE",
			 "id", "false",
			 "minRetrievalProfile", "FULL"
		   });		
		addAnnotation
		  (getRequirementItem_ReqKey(), 
		   source, 
		   new String[] {
			 "belongsToHandle", "false",
			 "dbStringSize", "SMALL",
			 "id", "false",
			 "minRetrievalProfile", "DEFAULT"
		   });		
		addAnnotation
		  (getRequirementItem_Name(), 
		   source, 
		   new String[] {
			 "belongsToHandle", "false",
			 "dbStringSize", "LARGE",
			 "id", "false",
			 "minRetrievalProfile", "FULL"
		   });		
		addAnnotation
		  (getRequirementItem_Tag(), 
		   source, 
		   new String[] {
			 "belongsToHandle", "false",
			 "dbStringSize", "SMALL",
			 "id", "false",
			 "minRetrievalProfile", "DEFAULT"
		   });		
		addAnnotation
		  (getRequirementItem_Description(), 
		   source, 
		   new String[] {
			 "belongsToHandle", "false",
			 "dbStringSize", "LARGE",
			 "id", "false",
			 "minRetrievalProfile", "FULL"
		   });		
		addAnnotation
		  (getRequirementItem_Status(), 
		   source, 
		   new String[] {
			 "belongsToHandle", "false",
			 "dbStringSize", "SMALL",
			 "id", "false",
			 "minRetrievalProfile", "DEFAULT"
		   });		
		addAnnotation
		  (getRequirementItem_Priority(), 
		   source, 
		   new String[] {
			 "belongsToHandle", "false",
			 "dbStringSize", "SMALL",
			 "id", "false",
			 "minRetrievalProfile", "DEFAULT"
		   });		
		addAnnotation
		  (getRequirementItem_ReviewStatus(), 
		   source, 
		   new String[] {
			 "belongsToHandle", "false",
			 "dbStringSize", "SMALL",
			 "id", "false",
			 "minRetrievalProfile", "DEFAULT"
		   });		
		addAnnotation
		  (getRequirementItem_StatusUpdateTime(), 
		   source, 
		   new String[] {
			 "belongsToHandle", "false",
			 "dbStringSize", "SMALL",
			 "id", "false",
			 "minRetrievalProfile", "DEFAULT"
		   });		
		addAnnotation
		  (getPackageInfo_PackageName(), 
		   source, 
		   new String[] {
			 "belongsToHandle", "false",
			 "dbStringSize", "MEDIUM",
			 "id", "false",
			 "minRetrievalProfile", "DEFAULT"
		   });		
		addAnnotation
		  (getPackageInfo_Id(), 
		   source, 
		   new String[] {
			 "belongsToHandle", "false",
			 "dbStringSize", "SMALL",
			 "id", "false",
			 "minRetrievalProfile", "LARGE"
		   });		
		addAnnotation
		  (getAbstractRequirement_StatusTrace(), 
		   source, 
		   new String[] {
			 "belongsToHandle", "false",
			 "dbStringSize", "SMALL",
			 "id", "false",
			 "minRetrievalProfile", "MEDIUM"
		   });		
		addAnnotation
		  (getAbstractRequirement_CommunityRisk(), 
		   source, 
		   new String[] {
			 "belongsToHandle", "false",
			 "dbStringSize", "SMALL",
			 "id", "false",
			 "minRetrievalProfile", "DEFAULT"
		   });		
		addAnnotation
		  (getAbstractRequirement_RiskAssessment(), 
		   source, 
		   new String[] {
			 "belongsToHandle", "false",
			 "dbStringSize", "SMALL",
			 "id", "false",
			 "minRetrievalProfile", "DEFAULT"
		   });		
		addAnnotation
		  (getAbstractRequirement_Id(), 
		   source, 
		   new String[] {
			 "belongsToHandle", "false",
			 "dbStringSize", "SMALL",
			 "id", "false",
			 "minRetrievalProfile", "LARGE"
		   });		
		addAnnotation
		  (getAbstractRequirement_ExternalUID(), 
		   source, 
		   new String[] {
			 "belongsToHandle", "false",
			 "dbStringSize", "MEDIUM",
			 "id", "false",
			 "minRetrievalProfile", "DEFAULT"
		   });		
		addAnnotation
		  (getCalmRequirement_CalmLink(), 
		   source, 
		   new String[] {
			 "belongsToHandle", "false",
			 "dbStringSize", "SMALL",
			 "id", "false",
			 "minRetrievalProfile", "DEFAULT"
		   });		
		addAnnotation
		  (getCalmRequirement_ExternalId(), 
		   source, 
		   new String[] {
			 "belongsToHandle", "false",
			 "dbStringSize", "SMALL",
			 "id", "false",
			 "minRetrievalProfile", "DEFAULT"
		   });		
		addAnnotation
		  (getRequirementHelper_ShortDescription(), 
		   source, 
		   new String[] {
			 "belongsToHandle", "false",
			 "dbStringSize", "MEDIUM",
			 "id", "false",
			 "minRetrievalProfile", "DEFAULT"
		   });		
		addAnnotation
		  (getRequirementHelper_SrcId(), 
		   source, 
		   new String[] {
			 "belongsToHandle", "false",
			 "dbStringSize", "MEDIUM",
			 "id", "false",
			 "minRetrievalProfile", "DEFAULT"
		   });		
		addAnnotation
		  (getRequirementHelper_SrcTag(), 
		   source, 
		   new String[] {
			 "belongsToHandle", "false",
			 "dbStringSize", "MEDIUM",
			 "id", "false",
			 "minRetrievalProfile", "DEFAULT"
		   });		
		addAnnotation
		  (getRequirementHelper_RequirementPackage(), 
		   source, 
		   new String[] {
			 "belongsToHandle", "false",
			 "dbStringSize", "MEDIUM",
			 "id", "false",
			 "minRetrievalProfile", "DEFAULT"
		   });		
		addAnnotation
		  (getRequirementHelper_ReviewStatus(), 
		   source, 
		   new String[] {
			 "belongsToHandle", "false",
			 "dbStringSize", "MEDIUM",
			 "id", "false",
			 "minRetrievalProfile", "DEFAULT"
		   });		
		addAnnotation
		  (getRequirementHelper_Priority(), 
		   source, 
		   new String[] {
			 "belongsToHandle", "false",
			 "dbStringSize", "SMALL",
			 "id", "false",
			 "minRetrievalProfile", "DEFAULT"
		   });		
		addAnnotation
		  (getRequirementHelper_LaunchURL(), 
		   source, 
		   new String[] {
			 "belongsToHandle", "false",
			 "dbStringSize", "MEDIUM",
			 "id", "false",
			 "minRetrievalProfile", "DEFAULT"
		   });		
		addAnnotation
		  (getRequirementHelper_Owner(), 
		   source, 
		   new String[] {
			 "belongsToHandle", "false",
			 "dbStringSize", "SMALL",
			 "id", "false",
			 "minRetrievalProfile", "DEFAULT"
		   });		
		addAnnotation
		  (getRequirementHelper_Name(), 
		   source, 
		   new String[] {
			 "belongsToHandle", "false",
			 "dbStringSize", "MEDIUM",
			 "id", "false",
			 "minRetrievalProfile", "DEFAULT"
		   });		
		addAnnotation
		  (getReqProRequirement_ReqProKey(), 
		   source, 
		   new String[] {
			 "belongsToHandle", "false",
			 "dbStringSize", "SMALL",
			 "id", "false",
			 "minRetrievalProfile", "LARGE"
		   });		
		addAnnotation
		  (getReqProRequirement_Name(), 
		   source, 
		   new String[] {
			 "belongsToHandle", "false",
			 "dbStringSize", "MEDIUM",
			 "id", "false",
			 "minRetrievalProfile", "DEFAULT"
		   });		
		addAnnotation
		  (getReqProRequirement_Description(), 
		   source, 
		   new String[] {
			 "belongsToHandle", "false",
			 "dbStringSize", "MEDIUM",
			 "id", "false",
			 "minRetrievalProfile", "DEFAULT"
		   });		
		addAnnotation
		  (getReqProRequirement_LastSyncStatus(), 
		   source, 
		   new String[] {
			 "belongsToHandle", "false",
			 "dbStringSize", "MEDIUM",
			 "id", "false",
			 "minRetrievalProfile", "DEFAULT"
		   });		
		addAnnotation
		  (getReqProRequirement_LastSyncTime(), 
		   source, 
		   new String[] {
			 "belongsToHandle", "false",
			 "dbStringSize", "SMALL",
			 "id", "false",
			 "minRetrievalProfile", "DEFAULT"
		   });		
		addAnnotation
		  (getReqProRequirement_SrcId(), 
		   source, 
		   new String[] {
			 "belongsToHandle", "false",
			 "dbStringSize", "MEDIUM",
			 "id", "false",
			 "minRetrievalProfile", "DEFAULT"
		   });		
		addAnnotation
		  (getReqProRequirement_Version(), 
		   source, 
		   new String[] {
			 "belongsToHandle", "false",
			 "dbStringSize", "LARGE",
			 "id", "false",
			 "minRetrievalProfile", "FULL"
		   });		
		addAnnotation
		  (getReqProAssembly_LastSyncStatus(), 
		   source, 
		   new String[] {
			 "belongsToHandle", "false",
			 "dbStringSize", "MEDIUM",
			 "id", "false",
			 "minRetrievalProfile", "DEFAULT"
		   });		
		addAnnotation
		  (getReqProAssembly_LastSyncTime(), 
		   source, 
		   new String[] {
			 "belongsToHandle", "false",
			 "dbStringSize", "SMALL",
			 "id", "false",
			 "minRetrievalProfile", "DEFAULT"
		   });		
		addAnnotation
		  (getReqProView_Description(), 
		   source, 
		   new String[] {
			 "belongsToHandle", "false",
			 "dbStringSize", "MEDIUM",
			 "id", "false",
			 "minRetrievalProfile", "DEFAULT"
		   });		
		addAnnotation
		  (getReqProPackage_Description(), 
		   source, 
		   new String[] {
			 "belongsToHandle", "false",
			 "dbStringSize", "MEDIUM",
			 "id", "false",
			 "minRetrievalProfile", "DEFAULT"
		   });		
		addAnnotation
		  (getReqProProject_Name(), 
		   source, 
		   new String[] {
			 "belongsToHandle", "false",
			 "dbStringSize", "SMALL",
			 "id", "false",
			 "minRetrievalProfile", "LARGE"
		   });		
		addAnnotation
		  (getReqProProject_ReqProServer(), 
		   source, 
		   new String[] {
			 "belongsToHandle", "false",
			 "dbStringSize", "SMALL",
			 "id", "false",
			 "minRetrievalProfile", "LARGE"
		   });		
		addAnnotation
		  (getReqProServer_Protocol(), 
		   source, 
		   new String[] {
			 "belongsToHandle", "false",
			 "dbStringSize", "SMALL",
			 "id", "false",
			 "minRetrievalProfile", "LARGE"
		   });		
		addAnnotation
		  (getReqProServer_Hostname(), 
		   source, 
		   new String[] {
			 "belongsToHandle", "false",
			 "dbStringSize", "SMALL",
			 "id", "false",
			 "minRetrievalProfile", "LARGE"
		   });		
		addAnnotation
		  (getReqProType_Prefix(), 
		   source, 
		   new String[] {
			 "belongsToHandle", "false",
			 "dbStringSize", "SMALL",
			 "id", "false",
			 "minRetrievalProfile", "DEFAULT"
		   });		
		addAnnotation
		  (getReqProType_Name(), 
		   source, 
		   new String[] {
			 "belongsToHandle", "false",
			 "dbStringSize", "SMALL",
			 "id", "false",
			 "minRetrievalProfile", "DEFAULT"
		   });
	}
	
	/**
	 * teamReference annotations. All of them use the same values: not part of the handle, not
	 * forced to a non-handle type, minimum retrieval profile "LARGE".
	 */
	protected void createTeamReferenceAnnotations() {
		String source = "teamReference";		
		addAnnotation
		  (getRequirementConnection_RequirementProjects(), 
		   source, 
		   new String[] {
			 "belongsToHandle", "false",
			 "forceNonHandleType", "false",
			 "minRetrievalProfile", "LARGE"
		   });		
		addAnnotation
		  (getRequirementConnection_ProjectAreas(), 
		   source, 
		   new String[] {
			 "belongsToHandle", "false",
			 "forceNonHandleType", "false",
			 "minRetrievalProfile", "LARGE"
		   });		
		addAnnotation
		  (getRequirementProject_RequirementTypes(), 
		   source, 
		   new String[] {
			 "belongsToHandle", "false",
			 "forceNonHandleType", "false",
			 "minRetrievalProfile", "LARGE"
		   });		
		addAnnotation
		  (getRequirementType_Items(), 
		   source, 
		   new String[] {
			 "belongsToHandle", "false",
			 "forceNonHandleType", "false",
			 "minRetrievalProfile", "LARGE"
		   });		
		addAnnotation
		  (getRequirementItem_PackageInfos(), 
		   source, 
		   new String[] {
			 "belongsToHandle", "false",
			 "forceNonHandleType", "false",
			 "minRetrievalProfile", "LARGE"
		   });		
		addAnnotation
		  (getRequirementItem_RequirementType(), 
		   source, 
		   new String[] {
			 "belongsToHandle", "false",
			 "forceNonHandleType", "false",
			 "minRetrievalProfile", "LARGE"
		   });		
		addAnnotation
		  (getAbstractRequirement_ProjectArea(), 
		   source, 
		   new String[] {
			 "belongsToHandle", "false",
			 "forceNonHandleType", "false",
			 "minRetrievalProfile", "LARGE"
		   });		
		addAnnotation
		  (getReqProRequirement_TestCases(), 
		   source, 
		   new String[] {
			 "belongsToHandle", "false",
			 "forceNonHandleType", "false",
			 "minRetrievalProfile", "LARGE"
		   });		
		addAnnotation
		  (getReqProRequirement_ReqProProject(), 
		   source, 
		   new String[] {
			 "belongsToHandle", "false",
			 "forceNonHandleType", "false",
			 "minRetrievalProfile", "LARGE"
		   });		
		addAnnotation
		  (getReqProAssembly_TestPlan(), 
		   source, 
		   new String[] {
			 "belongsToHandle", "false",
			 "forceNonHandleType", "false",
			 "minRetrievalProfile", "LARGE"
		   });		
		addAnnotation
		  (getReqProProject_RqmProjectAreas(), 
		   source, 
		   new String[] {
			 "belongsToHandle", "false",
			 "forceNonHandleType", "false",
			 "minRetrievalProfile", "LARGE"
		   });		
		addAnnotation
		  (getReqProTypeFilter_RqmProjectArea(), 
		   source, 
		   new String[] {
			 "belongsToHandle", "false",
			 "forceNonHandleType", "false",
			 "minRetrievalProfile", "LARGE"
		   });		
		addAnnotation
		  (getReqProTypeFilter_ReqProProject(), 
		   source, 
		   new String[] {
			 "belongsToHandle", "false",
			 "forceNonHandleType", "false",
			 "minRetrievalProfile", "LARGE"
		   });
	}
	
	/**
	 * Marks RequirementHelper with the helperTypeMarker source. The detail array is empty, so the
	 * annotation carries no key/value entries, only its source.
	 */
	protected void createComAnnotations() {
		String source = "com.ibm.team.codegen.helperTypeMarker";		
		addAnnotation
		  (requirementHelperEClass, 
		   source, 
		   new String[] {
		   });
	}

} //RequirementPackageImpl
