package com.ibm.rqm.requirement.common.model.impl;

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

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class RequirementFactoryImpl extends EFactoryImpl implements RequirementFactory {
    /**
     * Returns the registered factory when one exists. Otherwise it returns a new unregistered
     * instance and never returns null.
     */
    public static RequirementFactory init() {
		try {
			// Looks up the factory already registered for the "com.ibm.rqm.requirement" namespace,
			// so every caller shares one instance when the registry holds one. The cast throws
			// ClassCastException if the registered factory is of another type. The catch below
			// turns that into a logged error and a fresh instance instead of a failure.
			RequirementFactory theRequirementFactory = (RequirementFactory)EPackage.Registry.INSTANCE.getEFactory("com.ibm.rqm.requirement"); 
			if (theRequirementFactory != null) {
				return theRequirementFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		// Reached when the registry has no factory for the namespace or the lookup threw. The new
		// instance is not registered here, so repeated calls while the registry stays empty return
		// a new factory each time.
		return new RequirementFactoryImpl();
	}

	public RequirementFactoryImpl() {
		super();
	}

    /**
     * Classifiers with no case are ones for which this factory builds nothing, so a request for one
     * of those falls to the default and throws.
     */
    public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case RequirementPackage.REQUIREMENT_CONNECTION: return (EObject)createRequirementConnection();
			case RequirementPackage.REQUIREMENT_CONNECTION_HANDLE: return (EObject)createRequirementConnectionHandle();
			case RequirementPackage.REQUIREMENT_PROJECT: return (EObject)createRequirementProject();
			case RequirementPackage.REQUIREMENT_PROJECT_HANDLE: return (EObject)createRequirementProjectHandle();
			case RequirementPackage.REQUIREMENT_TYPE: return (EObject)createRequirementType();
			case RequirementPackage.REQUIREMENT_TYPE_HANDLE: return (EObject)createRequirementTypeHandle();
			case RequirementPackage.REQUIREMENT_ITEM: return (EObject)createRequirementItem();
			case RequirementPackage.REQUIREMENT_ITEM_HANDLE: return (EObject)createRequirementItemHandle();
			case RequirementPackage.PACKAGE_INFO: return (EObject)createPackageInfo();
			case RequirementPackage.PACKAGE_INFO_HANDLE: return (EObject)createPackageInfoHandle();
			case RequirementPackage.EXTERNAL_REQUIREMENT: return (EObject)createExternalRequirement();
			case RequirementPackage.EXTERNAL_REQUIREMENT_HANDLE: return (EObject)createExternalRequirementHandle();
			case RequirementPackage.CALM_REQUIREMENT: return (EObject)createCalmRequirement();
			case RequirementPackage.CALM_REQUIREMENT_HANDLE: return (EObject)createCalmRequirementHandle();
			case RequirementPackage.REQUIREMENT_HELPER: return (EObject)createRequirementHelper();
			case RequirementPackage.REQ_PRO_REQUIREMENT: return (EObject)createReqProRequirement();
			case RequirementPackage.REQ_PRO_REQUIREMENT_HANDLE: return (EObject)createReqProRequirementHandle();
			case RequirementPackage.REQ_PRO_ASSEMBLY: return (EObject)createReqProAssembly();
			case RequirementPackage.REQ_PRO_ASSEMBLY_HANDLE: return (EObject)createReqProAssemblyHandle();
			case RequirementPackage.REQ_PRO_VIEW: return (EObject)createReqProView();
			case RequirementPackage.REQ_PRO_VIEW_HANDLE: return (EObject)createReqProViewHandle();
			case RequirementPackage.REQ_PRO_PACKAGE: return (EObject)createReqProPackage();
			case RequirementPackage.REQ_PRO_PACKAGE_HANDLE: return (EObject)createReqProPackageHandle();
			case RequirementPackage.REQ_PRO_PROJECT: return (EObject)createReqProProject();
			case RequirementPackage.REQ_PRO_PROJECT_HANDLE: return (EObject)createReqProProjectHandle();
			case RequirementPackage.REQ_PRO_TYPE_FILTER: return (EObject)createReqProTypeFilter();
			case RequirementPackage.REQ_PRO_TYPE_FILTER_HANDLE: return (EObject)createReqProTypeFilterHandle();
			case RequirementPackage.REQ_PRO_SERVER: return (EObject)createReqProServer();
			case RequirementPackage.REQ_PRO_SERVER_HANDLE: return (EObject)createReqProServerHandle();
			case RequirementPackage.REQ_PRO_TYPE: return (EObject)createReqProType();
			case RequirementPackage.REQ_PRO_TYPE_HANDLE: return (EObject)createReqProTypeHandle();
			case RequirementPackage.REQUIREMENT_INFO: return (EObject)createRequirementInfo();
			case RequirementPackage.REQUIREMENT_INFO_HANDLE: return (EObject)createRequirementInfoHandle();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

    public Object createFromString(EDataType eDataType,
            String initialValue) {
		// Only these two data types have a string form. Any other data type throws, even one that
		// belongs to this package.
		switch (eDataType.getClassifierID()) {
			case RequirementPackage.STATUS_TRACE_TYPE:
				return createStatusTraceTypeFromString(eDataType, initialValue);
			case RequirementPackage.REQ_PRO_SYNC_STATUS:
				return createReqProSyncStatusFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

    /**
     * This is the inverse of createFromString for the same two data-type IDs. The pair must list
     * the same cases, or a value written as a string could not be read back.
     */
    public String convertToString(EDataType eDataType,
            Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case RequirementPackage.STATUS_TRACE_TYPE:
				return convertStatusTraceTypeToString(eDataType, instanceValue);
			case RequirementPackage.REQ_PRO_SYNC_STATUS:
				return convertReqProSyncStatusToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

    /**
     * Each create method returns a new instance on every call and never caches it. Two calls give
     * two distinct objects.
     */
    public RequirementConnection createRequirementConnection() {
		RequirementConnectionImpl requirementConnection = new RequirementConnectionImpl();
		return requirementConnection;
	}

    public RequirementConnectionHandle createRequirementConnectionHandle() {
		RequirementConnectionHandleImpl requirementConnectionHandle = new RequirementConnectionHandleImpl();
		return requirementConnectionHandle;
	}

    public RequirementProject createRequirementProject() {
		RequirementProjectImpl requirementProject = new RequirementProjectImpl();
		return requirementProject;
	}

    public RequirementProjectHandle createRequirementProjectHandle() {
		RequirementProjectHandleImpl requirementProjectHandle = new RequirementProjectHandleImpl();
		return requirementProjectHandle;
	}

    public RequirementType createRequirementType() {
		RequirementTypeImpl requirementType = new RequirementTypeImpl();
		return requirementType;
	}

    public RequirementTypeHandle createRequirementTypeHandle() {
		RequirementTypeHandleImpl requirementTypeHandle = new RequirementTypeHandleImpl();
		return requirementTypeHandle;
	}

    public RequirementItem createRequirementItem() {
		RequirementItemImpl requirementItem = new RequirementItemImpl();
		return requirementItem;
	}

    public RequirementItemHandle createRequirementItemHandle() {
		RequirementItemHandleImpl requirementItemHandle = new RequirementItemHandleImpl();
		return requirementItemHandle;
	}

    public PackageInfo createPackageInfo() {
		PackageInfoImpl packageInfo = new PackageInfoImpl();
		return packageInfo;
	}

    public PackageInfoHandle createPackageInfoHandle() {
		PackageInfoHandleImpl packageInfoHandle = new PackageInfoHandleImpl();
		return packageInfoHandle;
	}

    public ExternalRequirement createExternalRequirement() {
		ExternalRequirementImpl externalRequirement = new ExternalRequirementImpl();
		return externalRequirement;
	}

    public ExternalRequirementHandle createExternalRequirementHandle() {
		ExternalRequirementHandleImpl externalRequirementHandle = new ExternalRequirementHandleImpl();
		return externalRequirementHandle;
	}

    public CalmRequirement createCalmRequirement() {
		CalmRequirementImpl calmRequirement = new CalmRequirementImpl();
		return calmRequirement;
	}

    public CalmRequirementHandle createCalmRequirementHandle() {
		CalmRequirementHandleImpl calmRequirementHandle = new CalmRequirementHandleImpl();
		return calmRequirementHandle;
	}

    /**
     * RequirementHelper is built through the factory like the model types. It has no handle
     * counterpart, unlike the other types here.
     */
    public RequirementHelper createRequirementHelper() {
		RequirementHelperImpl requirementHelper = new RequirementHelperImpl();
		return requirementHelper;
	}

    public ReqProRequirement createReqProRequirement() {
		ReqProRequirementImpl reqProRequirement = new ReqProRequirementImpl();
		return reqProRequirement;
	}

    public ReqProRequirementHandle createReqProRequirementHandle() {
		ReqProRequirementHandleImpl reqProRequirementHandle = new ReqProRequirementHandleImpl();
		return reqProRequirementHandle;
	}

    public ReqProAssembly createReqProAssembly() {
		ReqProAssemblyImpl reqProAssembly = new ReqProAssemblyImpl();
		return reqProAssembly;
	}

    public ReqProAssemblyHandle createReqProAssemblyHandle() {
		ReqProAssemblyHandleImpl reqProAssemblyHandle = new ReqProAssemblyHandleImpl();
		return reqProAssemblyHandle;
	}

    public ReqProView createReqProView() {
		ReqProViewImpl reqProView = new ReqProViewImpl();
		return reqProView;
	}

    public ReqProViewHandle createReqProViewHandle() {
		ReqProViewHandleImpl reqProViewHandle = new ReqProViewHandleImpl();
		return reqProViewHandle;
	}

    public ReqProPackage createReqProPackage() {
		ReqProPackageImpl reqProPackage = new ReqProPackageImpl();
		return reqProPackage;
	}

    public ReqProPackageHandle createReqProPackageHandle() {
		ReqProPackageHandleImpl reqProPackageHandle = new ReqProPackageHandleImpl();
		return reqProPackageHandle;
	}

    public ReqProProject createReqProProject() {
		ReqProProjectImpl reqProProject = new ReqProProjectImpl();
		return reqProProject;
	}

    public ReqProProjectHandle createReqProProjectHandle() {
		ReqProProjectHandleImpl reqProProjectHandle = new ReqProProjectHandleImpl();
		return reqProProjectHandle;
	}

    public ReqProTypeFilter createReqProTypeFilter() {
		ReqProTypeFilterImpl reqProTypeFilter = new ReqProTypeFilterImpl();
		return reqProTypeFilter;
	}

    public ReqProTypeFilterHandle createReqProTypeFilterHandle() {
		ReqProTypeFilterHandleImpl reqProTypeFilterHandle = new ReqProTypeFilterHandleImpl();
		return reqProTypeFilterHandle;
	}

    public ReqProServer createReqProServer() {
		ReqProServerImpl reqProServer = new ReqProServerImpl();
		return reqProServer;
	}

    public ReqProServerHandle createReqProServerHandle() {
		ReqProServerHandleImpl reqProServerHandle = new ReqProServerHandleImpl();
		return reqProServerHandle;
	}

    public ReqProType createReqProType() {
		ReqProTypeImpl reqProType = new ReqProTypeImpl();
		return reqProType;
	}

    public ReqProTypeHandle createReqProTypeHandle() {
		ReqProTypeHandleImpl reqProTypeHandle = new ReqProTypeHandleImpl();
		return reqProTypeHandle;
	}

    /**
     * @generated
     */
    public RequirementInfo createRequirementInfo() {
		RequirementInfoImpl requirementInfo = new RequirementInfoImpl();
		return requirementInfo;
	}

    /**
     * @generated
     */
    public RequirementInfoHandle createRequirementInfoHandle() {
		RequirementInfoHandleImpl requirementInfoHandle = new RequirementInfoHandleImpl();
		return requirementInfoHandle;
	}

    /**
     * Parses by the string passed to StatusTraceType.get. A null or unknown value makes get return
     * null, which is turned into IllegalArgumentException, so this method never returns null.
     */
    public StatusTraceType createStatusTraceTypeFromString(EDataType eDataType, String initialValue) {
		StatusTraceType result = StatusTraceType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

    /**
     * A null value converts to null rather than throwing. Any non-null object is written with its
     * toString, whatever its type, and its type is not checked against the data type.
     */
    public String convertStatusTraceTypeToString(EDataType eDataType,
            Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

    /**
     * Uses the same rule as the StatusTraceType parser: an unknown or null text throws
     * IllegalArgumentException, and the method never returns null.
     */
    public ReqProSyncStatus createReqProSyncStatusFromString(
            EDataType eDataType, String initialValue) {
		ReqProSyncStatus result = ReqProSyncStatus.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

    /**
     * Null maps to null. Otherwise toString is used, which must give back text that
     * ReqProSyncStatus.get accepts, so that the value round-trips through
     * createReqProSyncStatusFromString.
     */
    public String convertReqProSyncStatusToString(EDataType eDataType,
            Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

    /**
     * Returns the package this factory was bound to by the EMF runtime. The cast fails if the
     * factory was attached to some other package.
     */
    public RequirementPackage getRequirementPackage() {
		return (RequirementPackage)getEPackage();
	}

	/**
	 * Static access to the package singleton. This does not depend on which factory instance init
	 * returned.
	 */
	public static RequirementPackage getPackage() {
		return RequirementPackage.eINSTANCE;
	}
}
