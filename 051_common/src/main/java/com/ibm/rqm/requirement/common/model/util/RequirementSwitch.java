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

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Dispatches an EObject to the most specific case method that returns a non-null result, walking
 * from the concrete class through its supertypes and interface facades. Every case method here
 * returns null, so subclasses override only the cases they handle; anything left unhandled ends in
 * defaultCase, which also returns null unless overridden.
 */
public class RequirementSwitch {
	/**
	 * Shared by all instances and set lazily by the first constructor. doSwitch compares an
	 * EClass's container against this reference to decide whether the class belongs to this
	 * package.
	 */
	protected static RequirementPackage modelPackage;

	/**
	 * Stores the package singleton the first time a switch is created. Later constructions leave
	 * the already-set static field unchanged.
	 */
	public RequirementSwitch() {
		if (modelPackage == null) {
			modelPackage = RequirementPackage.eINSTANCE;
		}
	}

	/**
	 * Entry point for callers. It dispatches on the object's own EClass. A null argument fails
	 * with a NullPointerException when eClass() is called.
	 */
	public Object doSwitch(EObject theEObject) {
		return doSwitch(theEObject.eClass(), theEObject);
	}

	/**
	 * Classes that belong to this package are dispatched by classifier ID. Any other class is
	 * retried with its first supertype, and this repeats up the first-supertype chain until a
	 * class of this package is found. A class outside the package with no supertypes goes straight
	 * to defaultCase.
	 */
	protected Object doSwitch(EClass theEClass, EObject theEObject) {
		if (theEClass.eContainer() == modelPackage) {
			return doSwitch(theEClass.getClassifierID(), theEObject);
		} else {
			// Only the first supertype is followed. A foreign class whose model ancestor sits
			// behind a second or later supertype therefore never reaches a model case and ends up
			// in defaultCase.
			List eSuperTypes = theEClass.getESuperTypes();
			return eSuperTypes.isEmpty() ? defaultCase(theEObject) : doSwitch(
			    (EClass) eSuperTypes.get(0), theEObject);
		}
	}

	protected Object doSwitch(int classifierID, EObject theEObject) {
		// Each case casts to the concrete model class for that ID and then tries the case methods
		// in a fixed order, most specific first. The first non-null result wins and the rest are
		// skipped. A ClassCastException follows if an object's EClass ID does not match its Java
		// class.
		switch (classifierID) {
			// Full items try their own class, then SimpleItem, then their handle, then their
			// facade interface, and then keep widening through ManagedItem and Item and their
			// handles and facades. Reordering these calls changes which override wins when a
			// subclass overrides more than one of them.
			case RequirementPackage.REQUIREMENT_CONNECTION: {
				RequirementConnection requirementConnection = (RequirementConnection) theEObject;
				Object result = caseRequirementConnection(requirementConnection);
				if (result == null)
					result = caseSimpleItem(requirementConnection);
				if (result == null)
					result = caseRequirementConnectionHandle(requirementConnection);
				if (result == null)
					result = caseRequirementConnectionFacade(requirementConnection);
				if (result == null)
					result = caseManagedItem(requirementConnection);
				if (result == null)
					result = caseSimpleItemHandle(requirementConnection);
				if (result == null)
					result = caseSimpleItemFacade(requirementConnection);
				if (result == null)
					result = caseRequirementConnectionHandleFacade(requirementConnection);
				if (result == null)
					result = caseItem(requirementConnection);
				if (result == null)
					result = caseManagedItemHandle(requirementConnection);
				if (result == null)
					result = caseManagedItemFacade(requirementConnection);
				if (result == null)
					result = caseSimpleItemHandleFacade(requirementConnection);
				if (result == null)
					result = caseItemHandle(requirementConnection);
				if (result == null)
					result = caseItemFacade(requirementConnection);
				if (result == null)
					result = caseManagedItemHandleFacade(requirementConnection);
				if (result == null)
					result = caseItemHandleFacade(requirementConnection);
				if (result == null)
					result = defaultCase(theEObject);
				return result;
			}
			// Handle classes follow a shorter chain than items: their own handle, then
			// SimpleItemHandle and the handle facades up to ItemHandle. The item-level cases are
			// never tried for a handle.
			case RequirementPackage.REQUIREMENT_CONNECTION_HANDLE: {
				RequirementConnectionHandle requirementConnectionHandle = (RequirementConnectionHandle) theEObject;
				Object result = caseRequirementConnectionHandle(requirementConnectionHandle);
				if (result == null)
					result = caseSimpleItemHandle(requirementConnectionHandle);
				if (result == null)
					result = caseRequirementConnectionHandleFacade(requirementConnectionHandle);
				if (result == null)
					result = caseManagedItemHandle(requirementConnectionHandle);
				if (result == null)
					result = caseSimpleItemHandleFacade(requirementConnectionHandle);
				if (result == null)
					result = caseItemHandle(requirementConnectionHandle);
				if (result == null)
					result = caseManagedItemHandleFacade(requirementConnectionHandle);
				if (result == null)
					result = caseItemHandleFacade(requirementConnectionHandle);
				if (result == null)
					result = defaultCase(theEObject);
				return result;
			}
			// Project items use the same chain as connection items, differing only in their own
			// type's four cases.
			case RequirementPackage.REQUIREMENT_PROJECT: {
				RequirementProject requirementProject = (RequirementProject) theEObject;
				Object result = caseRequirementProject(requirementProject);
				if (result == null)
					result = caseSimpleItem(requirementProject);
				if (result == null)
					result = caseRequirementProjectHandle(requirementProject);
				if (result == null)
					result = caseRequirementProjectFacade(requirementProject);
				if (result == null)
					result = caseManagedItem(requirementProject);
				if (result == null)
					result = caseSimpleItemHandle(requirementProject);
				if (result == null)
					result = caseSimpleItemFacade(requirementProject);
				if (result == null)
					result = caseRequirementProjectHandleFacade(requirementProject);
				if (result == null)
					result = caseItem(requirementProject);
				if (result == null)
					result = caseManagedItemHandle(requirementProject);
				if (result == null)
					result = caseManagedItemFacade(requirementProject);
				if (result == null)
					result = caseSimpleItemHandleFacade(requirementProject);
				if (result == null)
					result = caseItemHandle(requirementProject);
				if (result == null)
					result = caseItemFacade(requirementProject);
				if (result == null)
					result = caseManagedItemHandleFacade(requirementProject);
				if (result == null)
					result = caseItemHandleFacade(requirementProject);
				if (result == null)
					result = defaultCase(theEObject);
				return result;
			}
			case RequirementPackage.REQUIREMENT_PROJECT_HANDLE: {
				RequirementProjectHandle requirementProjectHandle = (RequirementProjectHandle) theEObject;
				Object result = caseRequirementProjectHandle(requirementProjectHandle);
				if (result == null)
					result = caseSimpleItemHandle(requirementProjectHandle);
				if (result == null)
					result = caseRequirementProjectHandleFacade(requirementProjectHandle);
				if (result == null)
					result = caseManagedItemHandle(requirementProjectHandle);
				if (result == null)
					result = caseSimpleItemHandleFacade(requirementProjectHandle);
				if (result == null)
					result = caseItemHandle(requirementProjectHandle);
				if (result == null)
					result = caseManagedItemHandleFacade(requirementProjectHandle);
				if (result == null)
					result = caseItemHandleFacade(requirementProjectHandle);
				if (result == null)
					result = defaultCase(theEObject);
				return result;
			}
			// Requirement types use the same SimpleItem-based chain.
			case RequirementPackage.REQUIREMENT_TYPE: {
				RequirementType requirementType = (RequirementType) theEObject;
				Object result = caseRequirementType(requirementType);
				if (result == null)
					result = caseSimpleItem(requirementType);
				if (result == null)
					result = caseRequirementTypeHandle(requirementType);
				if (result == null)
					result = caseRequirementTypeFacade(requirementType);
				if (result == null)
					result = caseManagedItem(requirementType);
				if (result == null)
					result = caseSimpleItemHandle(requirementType);
				if (result == null)
					result = caseSimpleItemFacade(requirementType);
				if (result == null)
					result = caseRequirementTypeHandleFacade(requirementType);
				if (result == null)
					result = caseItem(requirementType);
				if (result == null)
					result = caseManagedItemHandle(requirementType);
				if (result == null)
					result = caseManagedItemFacade(requirementType);
				if (result == null)
					result = caseSimpleItemHandleFacade(requirementType);
				if (result == null)
					result = caseItemHandle(requirementType);
				if (result == null)
					result = caseItemFacade(requirementType);
				if (result == null)
					result = caseManagedItemHandleFacade(requirementType);
				if (result == null)
					result = caseItemHandleFacade(requirementType);
				if (result == null)
					result = defaultCase(theEObject);
				return result;
			}
			case RequirementPackage.REQUIREMENT_TYPE_HANDLE: {
				RequirementTypeHandle requirementTypeHandle = (RequirementTypeHandle) theEObject;
				Object result = caseRequirementTypeHandle(requirementTypeHandle);
				if (result == null)
					result = caseSimpleItemHandle(requirementTypeHandle);
				if (result == null)
					result = caseRequirementTypeHandleFacade(requirementTypeHandle);
				if (result == null)
					result = caseManagedItemHandle(requirementTypeHandle);
				if (result == null)
					result = caseSimpleItemHandleFacade(requirementTypeHandle);
				if (result == null)
					result = caseItemHandle(requirementTypeHandle);
				if (result == null)
					result = caseManagedItemHandleFacade(requirementTypeHandle);
				if (result == null)
					result = caseItemHandleFacade(requirementTypeHandle);
				if (result == null)
					result = defaultCase(theEObject);
				return result;
			}
			// Requirement items use the same SimpleItem-based chain.
			case RequirementPackage.REQUIREMENT_ITEM: {
				RequirementItem requirementItem = (RequirementItem) theEObject;
				Object result = caseRequirementItem(requirementItem);
				if (result == null)
					result = caseSimpleItem(requirementItem);
				if (result == null)
					result = caseRequirementItemHandle(requirementItem);
				if (result == null)
					result = caseRequirementItemFacade(requirementItem);
				if (result == null)
					result = caseManagedItem(requirementItem);
				if (result == null)
					result = caseSimpleItemHandle(requirementItem);
				if (result == null)
					result = caseSimpleItemFacade(requirementItem);
				if (result == null)
					result = caseRequirementItemHandleFacade(requirementItem);
				if (result == null)
					result = caseItem(requirementItem);
				if (result == null)
					result = caseManagedItemHandle(requirementItem);
				if (result == null)
					result = caseManagedItemFacade(requirementItem);
				if (result == null)
					result = caseSimpleItemHandleFacade(requirementItem);
				if (result == null)
					result = caseItemHandle(requirementItem);
				if (result == null)
					result = caseItemFacade(requirementItem);
				if (result == null)
					result = caseManagedItemHandleFacade(requirementItem);
				if (result == null)
					result = caseItemHandleFacade(requirementItem);
				if (result == null)
					result = defaultCase(theEObject);
				return result;
			}
			case RequirementPackage.REQUIREMENT_ITEM_HANDLE: {
				RequirementItemHandle requirementItemHandle = (RequirementItemHandle) theEObject;
				Object result = caseRequirementItemHandle(requirementItemHandle);
				if (result == null)
					result = caseSimpleItemHandle(requirementItemHandle);
				if (result == null)
					result = caseRequirementItemHandleFacade(requirementItemHandle);
				if (result == null)
					result = caseManagedItemHandle(requirementItemHandle);
				if (result == null)
					result = caseSimpleItemHandleFacade(requirementItemHandle);
				if (result == null)
					result = caseItemHandle(requirementItemHandle);
				if (result == null)
					result = caseManagedItemHandleFacade(requirementItemHandle);
				if (result == null)
					result = caseItemHandleFacade(requirementItemHandle);
				if (result == null)
					result = defaultCase(theEObject);
				return result;
			}
			// PackageInfo uses the same SimpleItem-based chain.
			case RequirementPackage.PACKAGE_INFO: {
				PackageInfo packageInfo = (PackageInfo) theEObject;
				Object result = casePackageInfo(packageInfo);
				if (result == null)
					result = caseSimpleItem(packageInfo);
				if (result == null)
					result = casePackageInfoHandle(packageInfo);
				if (result == null)
					result = casePackageInfoFacade(packageInfo);
				if (result == null)
					result = caseManagedItem(packageInfo);
				if (result == null)
					result = caseSimpleItemHandle(packageInfo);
				if (result == null)
					result = caseSimpleItemFacade(packageInfo);
				if (result == null)
					result = casePackageInfoHandleFacade(packageInfo);
				if (result == null)
					result = caseItem(packageInfo);
				if (result == null)
					result = caseManagedItemHandle(packageInfo);
				if (result == null)
					result = caseManagedItemFacade(packageInfo);
				if (result == null)
					result = caseSimpleItemHandleFacade(packageInfo);
				if (result == null)
					result = caseItemHandle(packageInfo);
				if (result == null)
					result = caseItemFacade(packageInfo);
				if (result == null)
					result = caseManagedItemHandleFacade(packageInfo);
				if (result == null)
					result = caseItemHandleFacade(packageInfo);
				if (result == null)
					result = defaultCase(theEObject);
				return result;
			}
			case RequirementPackage.PACKAGE_INFO_HANDLE: {
				PackageInfoHandle packageInfoHandle = (PackageInfoHandle) theEObject;
				Object result = casePackageInfoHandle(packageInfoHandle);
				if (result == null)
					result = caseSimpleItemHandle(packageInfoHandle);
				if (result == null)
					result = casePackageInfoHandleFacade(packageInfoHandle);
				if (result == null)
					result = caseManagedItemHandle(packageInfoHandle);
				if (result == null)
					result = caseSimpleItemHandleFacade(packageInfoHandle);
				if (result == null)
					result = caseItemHandle(packageInfoHandle);
				if (result == null)
					result = caseManagedItemHandleFacade(packageInfoHandle);
				if (result == null)
					result = caseItemHandleFacade(packageInfoHandle);
				if (result == null)
					result = defaultCase(theEObject);
				return result;
			}
			// External requirements extend AbstractRequirement rather than SimpleItem, so the
			// chain runs through the AbstractRequirement cases and the Auditable cases before
			// reaching ManagedItem and Item.
			case RequirementPackage.EXTERNAL_REQUIREMENT: {
				ExternalRequirement externalRequirement = (ExternalRequirement) theEObject;
				// The concrete case comes first, so overriding caseExternalRequirement to return
				// non-null hides any caseAbstractRequirement override for these objects.
				Object result = caseExternalRequirement(externalRequirement);
				if (result == null)
					result = caseAbstractRequirement(externalRequirement);
				if (result == null)
					result = caseExternalRequirementHandle(externalRequirement);
				if (result == null)
					result = caseExternalRequirementFacade(externalRequirement);
				if (result == null)
					result = caseAuditable(externalRequirement);
				if (result == null)
					result = caseAbstractRequirementHandle(externalRequirement);
				if (result == null)
					result = caseAbstractRequirementFacade(externalRequirement);
				if (result == null)
					result = caseExternalRequirementHandleFacade(externalRequirement);
				if (result == null)
					result = caseManagedItem(externalRequirement);
				if (result == null)
					result = caseAuditableHandle(externalRequirement);
				if (result == null)
					result = caseAuditableFacade(externalRequirement);
				if (result == null)
					result = caseAbstractRequirementHandleFacade(externalRequirement);
				if (result == null)
					result = caseItem(externalRequirement);
				if (result == null)
					result = caseManagedItemHandle(externalRequirement);
				if (result == null)
					result = caseManagedItemFacade(externalRequirement);
				if (result == null)
					result = caseAuditableHandleFacade(externalRequirement);
				if (result == null)
					result = caseItemHandle(externalRequirement);
				if (result == null)
					result = caseItemFacade(externalRequirement);
				if (result == null)
					result = caseManagedItemHandleFacade(externalRequirement);
				if (result == null)
					result = caseItemHandleFacade(externalRequirement);
				if (result == null)
					result = defaultCase(theEObject);
				return result;
			}
			// The handle chain goes from the concrete handle through AbstractRequirementHandle and
			// AuditableHandle down to ItemHandle.
			case RequirementPackage.EXTERNAL_REQUIREMENT_HANDLE: {
				ExternalRequirementHandle externalRequirementHandle = (ExternalRequirementHandle) theEObject;
				Object result = caseExternalRequirementHandle(externalRequirementHandle);
				if (result == null)
					result = caseAbstractRequirementHandle(externalRequirementHandle);
				if (result == null)
					result = caseExternalRequirementHandleFacade(externalRequirementHandle);
				if (result == null)
					result = caseAuditableHandle(externalRequirementHandle);
				if (result == null)
					result = caseAbstractRequirementHandleFacade(externalRequirementHandle);
				if (result == null)
					result = caseManagedItemHandle(externalRequirementHandle);
				if (result == null)
					result = caseAuditableHandleFacade(externalRequirementHandle);
				if (result == null)
					result = caseItemHandle(externalRequirementHandle);
				if (result == null)
					result = caseManagedItemHandleFacade(externalRequirementHandle);
				if (result == null)
					result = caseItemHandleFacade(externalRequirementHandle);
				if (result == null)
					result = defaultCase(theEObject);
				return result;
			}
			// This case matches only objects whose own EClass has this ID. Instances of subclasses
			// such as the external, Calm and ReqPro requirements reach caseAbstractRequirement
			// through their own cases, never through this one.
			case RequirementPackage.ABSTRACT_REQUIREMENT: {
				AbstractRequirement abstractRequirement = (AbstractRequirement) theEObject;
				Object result = caseAbstractRequirement(abstractRequirement);
				if (result == null)
					result = caseAuditable(abstractRequirement);
				if (result == null)
					result = caseAbstractRequirementHandle(abstractRequirement);
				if (result == null)
					result = caseAbstractRequirementFacade(abstractRequirement);
				if (result == null)
					result = caseManagedItem(abstractRequirement);
				if (result == null)
					result = caseAuditableHandle(abstractRequirement);
				if (result == null)
					result = caseAuditableFacade(abstractRequirement);
				if (result == null)
					result = caseAbstractRequirementHandleFacade(abstractRequirement);
				if (result == null)
					result = caseItem(abstractRequirement);
				if (result == null)
					result = caseManagedItemHandle(abstractRequirement);
				if (result == null)
					result = caseManagedItemFacade(abstractRequirement);
				if (result == null)
					result = caseAuditableHandleFacade(abstractRequirement);
				if (result == null)
					result = caseItemHandle(abstractRequirement);
				if (result == null)
					result = caseItemFacade(abstractRequirement);
				if (result == null)
					result = caseManagedItemHandleFacade(abstractRequirement);
				if (result == null)
					result = caseItemHandleFacade(abstractRequirement);
				if (result == null)
					result = defaultCase(theEObject);
				return result;
			}
			case RequirementPackage.ABSTRACT_REQUIREMENT_HANDLE: {
				AbstractRequirementHandle abstractRequirementHandle = (AbstractRequirementHandle) theEObject;
				Object result = caseAbstractRequirementHandle(abstractRequirementHandle);
				if (result == null)
					result = caseAuditableHandle(abstractRequirementHandle);
				if (result == null)
					result = caseAbstractRequirementHandleFacade(abstractRequirementHandle);
				if (result == null)
					result = caseManagedItemHandle(abstractRequirementHandle);
				if (result == null)
					result = caseAuditableHandleFacade(abstractRequirementHandle);
				if (result == null)
					result = caseItemHandle(abstractRequirementHandle);
				if (result == null)
					result = caseManagedItemHandleFacade(abstractRequirementHandle);
				if (result == null)
					result = caseItemHandleFacade(abstractRequirementHandle);
				if (result == null)
					result = defaultCase(theEObject);
				return result;
			}
			// Calm requirements follow the same AbstractRequirement and Auditable chain as
			// external requirements.
			case RequirementPackage.CALM_REQUIREMENT: {
				CalmRequirement calmRequirement = (CalmRequirement) theEObject;
				Object result = caseCalmRequirement(calmRequirement);
				if (result == null)
					result = caseAbstractRequirement(calmRequirement);
				if (result == null)
					result = caseCalmRequirementHandle(calmRequirement);
				if (result == null)
					result = caseCalmRequirementFacade(calmRequirement);
				if (result == null)
					result = caseAuditable(calmRequirement);
				if (result == null)
					result = caseAbstractRequirementHandle(calmRequirement);
				if (result == null)
					result = caseAbstractRequirementFacade(calmRequirement);
				if (result == null)
					result = caseCalmRequirementHandleFacade(calmRequirement);
				if (result == null)
					result = caseManagedItem(calmRequirement);
				if (result == null)
					result = caseAuditableHandle(calmRequirement);
				if (result == null)
					result = caseAuditableFacade(calmRequirement);
				if (result == null)
					result = caseAbstractRequirementHandleFacade(calmRequirement);
				if (result == null)
					result = caseItem(calmRequirement);
				if (result == null)
					result = caseManagedItemHandle(calmRequirement);
				if (result == null)
					result = caseManagedItemFacade(calmRequirement);
				if (result == null)
					result = caseAuditableHandleFacade(calmRequirement);
				if (result == null)
					result = caseItemHandle(calmRequirement);
				if (result == null)
					result = caseItemFacade(calmRequirement);
				if (result == null)
					result = caseManagedItemHandleFacade(calmRequirement);
				if (result == null)
					result = caseItemHandleFacade(calmRequirement);
				if (result == null)
					result = defaultCase(theEObject);
				return result;
			}
			case RequirementPackage.CALM_REQUIREMENT_HANDLE: {
				CalmRequirementHandle calmRequirementHandle = (CalmRequirementHandle) theEObject;
				Object result = caseCalmRequirementHandle(calmRequirementHandle);
				if (result == null)
					result = caseAbstractRequirementHandle(calmRequirementHandle);
				if (result == null)
					result = caseCalmRequirementHandleFacade(calmRequirementHandle);
				if (result == null)
					result = caseAuditableHandle(calmRequirementHandle);
				if (result == null)
					result = caseAbstractRequirementHandleFacade(calmRequirementHandle);
				if (result == null)
					result = caseManagedItemHandle(calmRequirementHandle);
				if (result == null)
					result = caseAuditableHandleFacade(calmRequirementHandle);
				if (result == null)
					result = caseItemHandle(calmRequirementHandle);
				if (result == null)
					result = caseManagedItemHandleFacade(calmRequirementHandle);
				if (result == null)
					result = caseItemHandleFacade(calmRequirementHandle);
				if (result == null)
					result = defaultCase(theEObject);
				return result;
			}
			// Helpers have a short chain of four cases: the requirement helper, then the
			// repository Helper, then the two facades. The item and handle cases are never tried
			// for them.
			case RequirementPackage.REQUIREMENT_HELPER: {
				RequirementHelper requirementHelper = (RequirementHelper) theEObject;
				Object result = caseRequirementHelper(requirementHelper);
				if (result == null)
					result = caseHelper(requirementHelper);
				if (result == null)
					result = caseRequirementHelperFacade(requirementHelper);
				if (result == null)
					result = caseHelperFacade(requirementHelper);
				if (result == null)
					result = defaultCase(theEObject);
				return result;
			}
			// ReqPro requirements follow the same AbstractRequirement and Auditable chain as the
			// other requirement kinds.
			case RequirementPackage.REQ_PRO_REQUIREMENT: {
				ReqProRequirement reqProRequirement = (ReqProRequirement) theEObject;
				Object result = caseReqProRequirement(reqProRequirement);
				if (result == null)
					result = caseAbstractRequirement(reqProRequirement);
				if (result == null)
					result = caseReqProRequirementHandle(reqProRequirement);
				if (result == null)
					result = caseReqProRequirementFacade(reqProRequirement);
				if (result == null)
					result = caseAuditable(reqProRequirement);
				if (result == null)
					result = caseAbstractRequirementHandle(reqProRequirement);
				if (result == null)
					result = caseAbstractRequirementFacade(reqProRequirement);
				if (result == null)
					result = caseReqProRequirementHandleFacade(reqProRequirement);
				if (result == null)
					result = caseManagedItem(reqProRequirement);
				if (result == null)
					result = caseAuditableHandle(reqProRequirement);
				if (result == null)
					result = caseAuditableFacade(reqProRequirement);
				if (result == null)
					result = caseAbstractRequirementHandleFacade(reqProRequirement);
				if (result == null)
					result = caseItem(reqProRequirement);
				if (result == null)
					result = caseManagedItemHandle(reqProRequirement);
				if (result == null)
					result = caseManagedItemFacade(reqProRequirement);
				if (result == null)
					result = caseAuditableHandleFacade(reqProRequirement);
				if (result == null)
					result = caseItemHandle(reqProRequirement);
				if (result == null)
					result = caseItemFacade(reqProRequirement);
				if (result == null)
					result = caseManagedItemHandleFacade(reqProRequirement);
				if (result == null)
					result = caseItemHandleFacade(reqProRequirement);
				if (result == null)
					result = defaultCase(theEObject);
				return result;
			}
			case RequirementPackage.REQ_PRO_REQUIREMENT_HANDLE: {
				ReqProRequirementHandle reqProRequirementHandle = (ReqProRequirementHandle) theEObject;
				Object result = caseReqProRequirementHandle(reqProRequirementHandle);
				if (result == null)
					result = caseAbstractRequirementHandle(reqProRequirementHandle);
				if (result == null)
					result = caseReqProRequirementHandleFacade(reqProRequirementHandle);
				if (result == null)
					result = caseAuditableHandle(reqProRequirementHandle);
				if (result == null)
					result = caseAbstractRequirementHandleFacade(reqProRequirementHandle);
				if (result == null)
					result = caseManagedItemHandle(reqProRequirementHandle);
				if (result == null)
					result = caseAuditableHandleFacade(reqProRequirementHandle);
				if (result == null)
					result = caseItemHandle(reqProRequirementHandle);
				if (result == null)
					result = caseManagedItemHandleFacade(reqProRequirementHandle);
				if (result == null)
					result = caseItemHandleFacade(reqProRequirementHandle);
				if (result == null)
					result = defaultCase(theEObject);
				return result;
			}
			// The ReqPro assembly, view, package, project, type filter, server and type classes
			// below all use the SimpleItem-based chain and its handle counterpart.
			case RequirementPackage.REQ_PRO_ASSEMBLY: {
				ReqProAssembly reqProAssembly = (ReqProAssembly) theEObject;
				Object result = caseReqProAssembly(reqProAssembly);
				if (result == null)
					result = caseSimpleItem(reqProAssembly);
				if (result == null)
					result = caseReqProAssemblyHandle(reqProAssembly);
				if (result == null)
					result = caseReqProAssemblyFacade(reqProAssembly);
				if (result == null)
					result = caseManagedItem(reqProAssembly);
				if (result == null)
					result = caseSimpleItemHandle(reqProAssembly);
				if (result == null)
					result = caseSimpleItemFacade(reqProAssembly);
				if (result == null)
					result = caseReqProAssemblyHandleFacade(reqProAssembly);
				if (result == null)
					result = caseItem(reqProAssembly);
				if (result == null)
					result = caseManagedItemHandle(reqProAssembly);
				if (result == null)
					result = caseManagedItemFacade(reqProAssembly);
				if (result == null)
					result = caseSimpleItemHandleFacade(reqProAssembly);
				if (result == null)
					result = caseItemHandle(reqProAssembly);
				if (result == null)
					result = caseItemFacade(reqProAssembly);
				if (result == null)
					result = caseManagedItemHandleFacade(reqProAssembly);
				if (result == null)
					result = caseItemHandleFacade(reqProAssembly);
				if (result == null)
					result = defaultCase(theEObject);
				return result;
			}
			case RequirementPackage.REQ_PRO_ASSEMBLY_HANDLE: {
				ReqProAssemblyHandle reqProAssemblyHandle = (ReqProAssemblyHandle) theEObject;
				Object result = caseReqProAssemblyHandle(reqProAssemblyHandle);
				if (result == null)
					result = caseSimpleItemHandle(reqProAssemblyHandle);
				if (result == null)
					result = caseReqProAssemblyHandleFacade(reqProAssemblyHandle);
				if (result == null)
					result = caseManagedItemHandle(reqProAssemblyHandle);
				if (result == null)
					result = caseSimpleItemHandleFacade(reqProAssemblyHandle);
				if (result == null)
					result = caseItemHandle(reqProAssemblyHandle);
				if (result == null)
					result = caseManagedItemHandleFacade(reqProAssemblyHandle);
				if (result == null)
					result = caseItemHandleFacade(reqProAssemblyHandle);
				if (result == null)
					result = defaultCase(theEObject);
				return result;
			}
			case RequirementPackage.REQ_PRO_VIEW: {
				ReqProView reqProView = (ReqProView) theEObject;
				Object result = caseReqProView(reqProView);
				if (result == null)
					result = caseSimpleItem(reqProView);
				if (result == null)
					result = caseReqProViewHandle(reqProView);
				if (result == null)
					result = caseReqProViewFacade(reqProView);
				if (result == null)
					result = caseManagedItem(reqProView);
				if (result == null)
					result = caseSimpleItemHandle(reqProView);
				if (result == null)
					result = caseSimpleItemFacade(reqProView);
				if (result == null)
					result = caseReqProViewHandleFacade(reqProView);
				if (result == null)
					result = caseItem(reqProView);
				if (result == null)
					result = caseManagedItemHandle(reqProView);
				if (result == null)
					result = caseManagedItemFacade(reqProView);
				if (result == null)
					result = caseSimpleItemHandleFacade(reqProView);
				if (result == null)
					result = caseItemHandle(reqProView);
				if (result == null)
					result = caseItemFacade(reqProView);
				if (result == null)
					result = caseManagedItemHandleFacade(reqProView);
				if (result == null)
					result = caseItemHandleFacade(reqProView);
				if (result == null)
					result = defaultCase(theEObject);
				return result;
			}
			case RequirementPackage.REQ_PRO_VIEW_HANDLE: {
				ReqProViewHandle reqProViewHandle = (ReqProViewHandle) theEObject;
				Object result = caseReqProViewHandle(reqProViewHandle);
				if (result == null)
					result = caseSimpleItemHandle(reqProViewHandle);
				if (result == null)
					result = caseReqProViewHandleFacade(reqProViewHandle);
				if (result == null)
					result = caseManagedItemHandle(reqProViewHandle);
				if (result == null)
					result = caseSimpleItemHandleFacade(reqProViewHandle);
				if (result == null)
					result = caseItemHandle(reqProViewHandle);
				if (result == null)
					result = caseManagedItemHandleFacade(reqProViewHandle);
				if (result == null)
					result = caseItemHandleFacade(reqProViewHandle);
				if (result == null)
					result = defaultCase(theEObject);
				return result;
			}
			case RequirementPackage.REQ_PRO_PACKAGE: {
				ReqProPackage reqProPackage = (ReqProPackage) theEObject;
				Object result = caseReqProPackage(reqProPackage);
				if (result == null)
					result = caseSimpleItem(reqProPackage);
				if (result == null)
					result = caseReqProPackageHandle(reqProPackage);
				if (result == null)
					result = caseReqProPackageFacade(reqProPackage);
				if (result == null)
					result = caseManagedItem(reqProPackage);
				if (result == null)
					result = caseSimpleItemHandle(reqProPackage);
				if (result == null)
					result = caseSimpleItemFacade(reqProPackage);
				if (result == null)
					result = caseReqProPackageHandleFacade(reqProPackage);
				if (result == null)
					result = caseItem(reqProPackage);
				if (result == null)
					result = caseManagedItemHandle(reqProPackage);
				if (result == null)
					result = caseManagedItemFacade(reqProPackage);
				if (result == null)
					result = caseSimpleItemHandleFacade(reqProPackage);
				if (result == null)
					result = caseItemHandle(reqProPackage);
				if (result == null)
					result = caseItemFacade(reqProPackage);
				if (result == null)
					result = caseManagedItemHandleFacade(reqProPackage);
				if (result == null)
					result = caseItemHandleFacade(reqProPackage);
				if (result == null)
					result = defaultCase(theEObject);
				return result;
			}
			case RequirementPackage.REQ_PRO_PACKAGE_HANDLE: {
				ReqProPackageHandle reqProPackageHandle = (ReqProPackageHandle) theEObject;
				Object result = caseReqProPackageHandle(reqProPackageHandle);
				if (result == null)
					result = caseSimpleItemHandle(reqProPackageHandle);
				if (result == null)
					result = caseReqProPackageHandleFacade(reqProPackageHandle);
				if (result == null)
					result = caseManagedItemHandle(reqProPackageHandle);
				if (result == null)
					result = caseSimpleItemHandleFacade(reqProPackageHandle);
				if (result == null)
					result = caseItemHandle(reqProPackageHandle);
				if (result == null)
					result = caseManagedItemHandleFacade(reqProPackageHandle);
				if (result == null)
					result = caseItemHandleFacade(reqProPackageHandle);
				if (result == null)
					result = defaultCase(theEObject);
				return result;
			}
			case RequirementPackage.REQ_PRO_PROJECT: {
				ReqProProject reqProProject = (ReqProProject) theEObject;
				Object result = caseReqProProject(reqProProject);
				if (result == null)
					result = caseSimpleItem(reqProProject);
				if (result == null)
					result = caseReqProProjectHandle(reqProProject);
				if (result == null)
					result = caseReqProProjectFacade(reqProProject);
				if (result == null)
					result = caseManagedItem(reqProProject);
				if (result == null)
					result = caseSimpleItemHandle(reqProProject);
				if (result == null)
					result = caseSimpleItemFacade(reqProProject);
				if (result == null)
					result = caseReqProProjectHandleFacade(reqProProject);
				if (result == null)
					result = caseItem(reqProProject);
				if (result == null)
					result = caseManagedItemHandle(reqProProject);
				if (result == null)
					result = caseManagedItemFacade(reqProProject);
				if (result == null)
					result = caseSimpleItemHandleFacade(reqProProject);
				if (result == null)
					result = caseItemHandle(reqProProject);
				if (result == null)
					result = caseItemFacade(reqProProject);
				if (result == null)
					result = caseManagedItemHandleFacade(reqProProject);
				if (result == null)
					result = caseItemHandleFacade(reqProProject);
				if (result == null)
					result = defaultCase(theEObject);
				return result;
			}
			case RequirementPackage.REQ_PRO_PROJECT_HANDLE: {
				ReqProProjectHandle reqProProjectHandle = (ReqProProjectHandle) theEObject;
				Object result = caseReqProProjectHandle(reqProProjectHandle);
				if (result == null)
					result = caseSimpleItemHandle(reqProProjectHandle);
				if (result == null)
					result = caseReqProProjectHandleFacade(reqProProjectHandle);
				if (result == null)
					result = caseManagedItemHandle(reqProProjectHandle);
				if (result == null)
					result = caseSimpleItemHandleFacade(reqProProjectHandle);
				if (result == null)
					result = caseItemHandle(reqProProjectHandle);
				if (result == null)
					result = caseManagedItemHandleFacade(reqProProjectHandle);
				if (result == null)
					result = caseItemHandleFacade(reqProProjectHandle);
				if (result == null)
					result = defaultCase(theEObject);
				return result;
			}
			case RequirementPackage.REQ_PRO_TYPE_FILTER: {
				ReqProTypeFilter reqProTypeFilter = (ReqProTypeFilter) theEObject;
				Object result = caseReqProTypeFilter(reqProTypeFilter);
				if (result == null)
					result = caseSimpleItem(reqProTypeFilter);
				if (result == null)
					result = caseReqProTypeFilterHandle(reqProTypeFilter);
				if (result == null)
					result = caseReqProTypeFilterFacade(reqProTypeFilter);
				if (result == null)
					result = caseManagedItem(reqProTypeFilter);
				if (result == null)
					result = caseSimpleItemHandle(reqProTypeFilter);
				if (result == null)
					result = caseSimpleItemFacade(reqProTypeFilter);
				if (result == null)
					result = caseReqProTypeFilterHandleFacade(reqProTypeFilter);
				if (result == null)
					result = caseItem(reqProTypeFilter);
				if (result == null)
					result = caseManagedItemHandle(reqProTypeFilter);
				if (result == null)
					result = caseManagedItemFacade(reqProTypeFilter);
				if (result == null)
					result = caseSimpleItemHandleFacade(reqProTypeFilter);
				if (result == null)
					result = caseItemHandle(reqProTypeFilter);
				if (result == null)
					result = caseItemFacade(reqProTypeFilter);
				if (result == null)
					result = caseManagedItemHandleFacade(reqProTypeFilter);
				if (result == null)
					result = caseItemHandleFacade(reqProTypeFilter);
				if (result == null)
					result = defaultCase(theEObject);
				return result;
			}
			case RequirementPackage.REQ_PRO_TYPE_FILTER_HANDLE: {
				ReqProTypeFilterHandle reqProTypeFilterHandle = (ReqProTypeFilterHandle) theEObject;
				Object result = caseReqProTypeFilterHandle(reqProTypeFilterHandle);
				if (result == null)
					result = caseSimpleItemHandle(reqProTypeFilterHandle);
				if (result == null)
					result = caseReqProTypeFilterHandleFacade(reqProTypeFilterHandle);
				if (result == null)
					result = caseManagedItemHandle(reqProTypeFilterHandle);
				if (result == null)
					result = caseSimpleItemHandleFacade(reqProTypeFilterHandle);
				if (result == null)
					result = caseItemHandle(reqProTypeFilterHandle);
				if (result == null)
					result = caseManagedItemHandleFacade(reqProTypeFilterHandle);
				if (result == null)
					result = caseItemHandleFacade(reqProTypeFilterHandle);
				if (result == null)
					result = defaultCase(theEObject);
				return result;
			}
			case RequirementPackage.REQ_PRO_SERVER: {
				ReqProServer reqProServer = (ReqProServer) theEObject;
				Object result = caseReqProServer(reqProServer);
				if (result == null)
					result = caseSimpleItem(reqProServer);
				if (result == null)
					result = caseReqProServerHandle(reqProServer);
				if (result == null)
					result = caseReqProServerFacade(reqProServer);
				if (result == null)
					result = caseManagedItem(reqProServer);
				if (result == null)
					result = caseSimpleItemHandle(reqProServer);
				if (result == null)
					result = caseSimpleItemFacade(reqProServer);
				if (result == null)
					result = caseReqProServerHandleFacade(reqProServer);
				if (result == null)
					result = caseItem(reqProServer);
				if (result == null)
					result = caseManagedItemHandle(reqProServer);
				if (result == null)
					result = caseManagedItemFacade(reqProServer);
				if (result == null)
					result = caseSimpleItemHandleFacade(reqProServer);
				if (result == null)
					result = caseItemHandle(reqProServer);
				if (result == null)
					result = caseItemFacade(reqProServer);
				if (result == null)
					result = caseManagedItemHandleFacade(reqProServer);
				if (result == null)
					result = caseItemHandleFacade(reqProServer);
				if (result == null)
					result = defaultCase(theEObject);
				return result;
			}
			case RequirementPackage.REQ_PRO_SERVER_HANDLE: {
				ReqProServerHandle reqProServerHandle = (ReqProServerHandle) theEObject;
				Object result = caseReqProServerHandle(reqProServerHandle);
				if (result == null)
					result = caseSimpleItemHandle(reqProServerHandle);
				if (result == null)
					result = caseReqProServerHandleFacade(reqProServerHandle);
				if (result == null)
					result = caseManagedItemHandle(reqProServerHandle);
				if (result == null)
					result = caseSimpleItemHandleFacade(reqProServerHandle);
				if (result == null)
					result = caseItemHandle(reqProServerHandle);
				if (result == null)
					result = caseManagedItemHandleFacade(reqProServerHandle);
				if (result == null)
					result = caseItemHandleFacade(reqProServerHandle);
				if (result == null)
					result = defaultCase(theEObject);
				return result;
			}
			case RequirementPackage.REQ_PRO_TYPE: {
				ReqProType reqProType = (ReqProType) theEObject;
				Object result = caseReqProType(reqProType);
				if (result == null)
					result = caseSimpleItem(reqProType);
				if (result == null)
					result = caseReqProTypeHandle(reqProType);
				if (result == null)
					result = caseReqProTypeFacade(reqProType);
				if (result == null)
					result = caseManagedItem(reqProType);
				if (result == null)
					result = caseSimpleItemHandle(reqProType);
				if (result == null)
					result = caseSimpleItemFacade(reqProType);
				if (result == null)
					result = caseReqProTypeHandleFacade(reqProType);
				if (result == null)
					result = caseItem(reqProType);
				if (result == null)
					result = caseManagedItemHandle(reqProType);
				if (result == null)
					result = caseManagedItemFacade(reqProType);
				if (result == null)
					result = caseSimpleItemHandleFacade(reqProType);
				if (result == null)
					result = caseItemHandle(reqProType);
				if (result == null)
					result = caseItemFacade(reqProType);
				if (result == null)
					result = caseManagedItemHandleFacade(reqProType);
				if (result == null)
					result = caseItemHandleFacade(reqProType);
				if (result == null)
					result = defaultCase(theEObject);
				return result;
			}
			case RequirementPackage.REQ_PRO_TYPE_HANDLE: {
				ReqProTypeHandle reqProTypeHandle = (ReqProTypeHandle) theEObject;
				Object result = caseReqProTypeHandle(reqProTypeHandle);
				if (result == null)
					result = caseSimpleItemHandle(reqProTypeHandle);
				if (result == null)
					result = caseReqProTypeHandleFacade(reqProTypeHandle);
				if (result == null)
					result = caseManagedItemHandle(reqProTypeHandle);
				if (result == null)
					result = caseSimpleItemHandleFacade(reqProTypeHandle);
				if (result == null)
					result = caseItemHandle(reqProTypeHandle);
				if (result == null)
					result = caseManagedItemHandleFacade(reqProTypeHandle);
				if (result == null)
					result = caseItemHandleFacade(reqProTypeHandle);
				if (result == null)
					result = defaultCase(theEObject);
				return result;
			}
			// RequirementInfo has no facades of its own, so its chain skips them.
			case RequirementPackage.REQUIREMENT_INFO: {
				RequirementInfo requirementInfo = (RequirementInfo) theEObject;
				Object result = caseRequirementInfo(requirementInfo);
				if (result == null)
					result = caseSimpleItem(requirementInfo);
				if (result == null)
					result = caseRequirementInfoHandle(requirementInfo);
				if (result == null)
					result = caseManagedItem(requirementInfo);
				if (result == null)
					result = caseSimpleItemHandle(requirementInfo);
				if (result == null)
					result = caseSimpleItemFacade(requirementInfo);
				if (result == null)
					result = caseItem(requirementInfo);
				if (result == null)
					result = caseManagedItemHandle(requirementInfo);
				if (result == null)
					result = caseManagedItemFacade(requirementInfo);
				if (result == null)
					result = caseSimpleItemHandleFacade(requirementInfo);
				if (result == null)
					result = caseItemHandle(requirementInfo);
				if (result == null)
					result = caseItemFacade(requirementInfo);
				if (result == null)
					result = caseManagedItemHandleFacade(requirementInfo);
				if (result == null)
					result = caseItemHandleFacade(requirementInfo);
				if (result == null)
					result = defaultCase(theEObject);
				return result;
			}
			case RequirementPackage.REQUIREMENT_INFO_HANDLE: {
				RequirementInfoHandle requirementInfoHandle = (RequirementInfoHandle) theEObject;
				Object result = caseRequirementInfoHandle(requirementInfoHandle);
				if (result == null)
					result = caseSimpleItemHandle(requirementInfoHandle);
				if (result == null)
					result = caseManagedItemHandle(requirementInfoHandle);
				if (result == null)
					result = caseSimpleItemHandleFacade(requirementInfoHandle);
				if (result == null)
					result = caseItemHandle(requirementInfoHandle);
				if (result == null)
					result = caseManagedItemHandleFacade(requirementInfoHandle);
				if (result == null)
					result = caseItemHandleFacade(requirementInfoHandle);
				if (result == null)
					result = defaultCase(theEObject);
				return result;
			}
			// Unlisted classifier IDs, such as the gaps between the listed values, fall back to
			// defaultCase without trying any typed case.
			default:
				return defaultCase(theEObject);
		}
	}

	/**
	 * Each caseX method below returns null, which means "not handled", and lets dispatch continue
	 * to the next, more general case. An override ends dispatch by returning any non-null value.
	 */
	public Object caseRequirementConnection(RequirementConnection object) {
		return null;
	}

	public Object caseRequirementConnectionHandle(
	    RequirementConnectionHandle object) {
		return null;
	}

	public Object caseRequirementConnectionHandleFacade(
	    IRequirementConnectionHandle object) {
		return null;
	}

	public Object caseRequirementConnectionFacade(IRequirementConnection object) {
		return null;
	}

	public Object caseRequirementProject(RequirementProject object) {
		return null;
	}

	public Object caseRequirementProjectHandle(RequirementProjectHandle object) {
		return null;
	}

	public Object caseRequirementProjectHandleFacade(
	    IRequirementProjectHandle object) {
		return null;
	}

	public Object caseRequirementProjectFacade(IRequirementProject object) {
		return null;
	}

	public Object caseRequirementType(RequirementType object) {
		return null;
	}

	public Object caseRequirementTypeHandle(RequirementTypeHandle object) {
		return null;
	}

	public Object caseRequirementTypeHandleFacade(IRequirementTypeHandle object) {
		return null;
	}

	public Object caseRequirementTypeFacade(IRequirementType object) {
		return null;
	}

	public Object caseRequirementItem(RequirementItem object) {
		return null;
	}

	public Object caseRequirementItemHandle(RequirementItemHandle object) {
		return null;
	}

	public Object caseRequirementItemHandleFacade(IRequirementItemHandle object) {
		return null;
	}

	public Object caseRequirementItemFacade(IRequirementItem object) {
		return null;
	}

	public Object casePackageInfo(PackageInfo object) {
		return null;
	}

	public Object casePackageInfoHandle(PackageInfoHandle object) {
		return null;
	}

	public Object casePackageInfoHandleFacade(IPackageInfoHandle object) {
		return null;
	}

	public Object casePackageInfoFacade(IPackageInfo object) {
		return null;
	}

	public Object caseExternalRequirement(ExternalRequirement object) {
		return null;
	}

	public Object caseExternalRequirementHandle(ExternalRequirementHandle object) {
		return null;
	}

	public Object caseExternalRequirementHandleFacade(
	    IExternalRequirementHandle object) {
		return null;
	}

	public Object caseExternalRequirementFacade(IExternalRequirement object) {
		return null;
	}

	public Object caseAbstractRequirement(AbstractRequirement object) {
		return null;
	}

	public Object caseAbstractRequirementHandle(
	    AbstractRequirementHandle object) {
		return null;
	}

	public Object caseAbstractRequirementHandleFacade(
	    IAbstractRequirementHandle object) {
		return null;
	}

	public Object caseAbstractRequirementFacade(IAbstractRequirement object) {
		return null;
	}

	public Object caseCalmRequirement(CalmRequirement object) {
		return null;
	}

	public Object caseCalmRequirementHandle(CalmRequirementHandle object) {
		return null;
	}

	public Object caseCalmRequirementHandleFacade(
	    ICalmRequirementHandle object) {
		return null;
	}

	public Object caseCalmRequirementFacade(ICalmRequirement object) {
		return null;
	}

	public Object caseRequirementHelper(RequirementHelper object) {
		return null;
	}

	public Object caseRequirementHelperFacade(IRequirementHelper object) {
		return null;
	}

	public Object caseReqProRequirement(ReqProRequirement object) {
		return null;
	}

	public Object caseReqProRequirementHandle(ReqProRequirementHandle object) {
		return null;
	}

	public Object caseReqProRequirementHandleFacade(
	    IReqProRequirementHandle object) {
		return null;
	}

	public Object caseReqProRequirementFacade(IReqProRequirement object) {
		return null;
	}

	public Object caseReqProAssembly(ReqProAssembly object) {
		return null;
	}

	public Object caseReqProAssemblyHandle(ReqProAssemblyHandle object) {
		return null;
	}

	public Object caseReqProAssemblyHandleFacade(
	    IReqProAssemblyHandle object) {
		return null;
	}

	public Object caseReqProAssemblyFacade(IReqProAssembly object) {
		return null;
	}

	public Object caseReqProView(ReqProView object) {
		return null;
	}

	public Object caseReqProViewHandle(ReqProViewHandle object) {
		return null;
	}

	public Object caseReqProViewHandleFacade(IReqProViewHandle object) {
		return null;
	}

	public Object caseReqProViewFacade(IReqProView object) {
		return null;
	}

	public Object caseReqProPackage(ReqProPackage object) {
		return null;
	}

	public Object caseReqProPackageHandle(ReqProPackageHandle object) {
		return null;
	}

	public Object caseReqProPackageHandleFacade(IReqProPackageHandle object) {
		return null;
	}

	public Object caseReqProPackageFacade(IReqProPackage object) {
		return null;
	}

	public Object caseReqProProject(ReqProProject object) {
		return null;
	}

	public Object caseReqProProjectHandle(ReqProProjectHandle object) {
		return null;
	}

	public Object caseReqProProjectHandleFacade(IReqProProjectHandle object) {
		return null;
	}

	public Object caseReqProProjectFacade(IReqProProject object) {
		return null;
	}

	public Object caseReqProTypeFilter(ReqProTypeFilter object) {
		return null;
	}

	public Object caseReqProTypeFilterHandle(ReqProTypeFilterHandle object) {
		return null;
	}

	public Object caseReqProTypeFilterHandleFacade(
	    IReqProTypeFilterHandle object) {
		return null;
	}

	public Object caseReqProTypeFilterFacade(IReqProTypeFilter object) {
		return null;
	}

	public Object caseReqProServer(ReqProServer object) {
		return null;
	}

	public Object caseReqProServerHandle(ReqProServerHandle object) {
		return null;
	}

	public Object caseReqProServerHandleFacade(
	    IReqProServerHandle object) {
		return null;
	}

	public Object caseReqProServerFacade(IReqProServer object) {
		return null;
	}

	public Object caseReqProType(ReqProType object) {
		return null;
	}

	public Object caseReqProTypeHandle(ReqProTypeHandle object) {
		return null;
	}

	public Object caseReqProTypeHandleFacade(
	    IReqProTypeHandle object) {
		return null;
	}

	public Object caseReqProTypeFacade(IReqProType object) {
		return null;
	}

	/**
	 * @generated
	 */
	public Object caseRequirementInfo(RequirementInfo object) {
		return null;
	}

	/**
	 * @generated
	 */
	public Object caseRequirementInfoHandle(RequirementInfoHandle object) {
		return null;
	}

	/**
	 * The repository-level cases below are shared by every model class. Overriding one of them
	 * affects every object whose more specific cases all return null.
	 */
	public Object caseItemHandleFacade(IItemHandle object) {
		return null;
	}

	public Object caseItemHandle(ItemHandle object) {
		return null;
	}

	public Object caseItemFacade(IItem object) {
		return null;
	}

	public Object caseItem(Item object) {
		return null;
	}

	public Object caseManagedItemHandleFacade(IManagedItemHandle object) {
		return null;
	}

	public Object caseManagedItemHandle(ManagedItemHandle object) {
		return null;
	}

	public Object caseManagedItemFacade(IManagedItem object) {
		return null;
	}

	public Object caseManagedItem(ManagedItem object) {
		return null;
	}

	public Object caseSimpleItemHandleFacade(ISimpleItemHandle object) {
		return null;
	}

	public Object caseSimpleItemHandle(SimpleItemHandle object) {
		return null;
	}

	public Object caseSimpleItemFacade(ISimpleItem object) {
		return null;
	}

	public Object caseSimpleItem(SimpleItem object) {
		return null;
	}

	public Object caseAuditableHandleFacade(IAuditableHandle object) {
		return null;
	}

	public Object caseAuditableHandle(AuditableHandle object) {
		return null;
	}

	public Object caseAuditableFacade(IAuditable object) {
		return null;
	}

	public Object caseAuditable(Auditable object) {
		return null;
	}

	public Object caseHelperFacade(IHelper object) {
		return null;
	}

	public Object caseHelper(Helper object) {
		return null;
	}

	/**
	 * Called last, after every typed case returned null, and also for objects outside this package
	 * whose first-supertype chain never reaches it. Returns null unless overridden, so by default
	 * doSwitch can return null.
	 */
	public Object defaultCase(EObject object) {
		return null;
	}
}
