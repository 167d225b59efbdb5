/*
 * Builds the Ecore metadata for 27 REST transfer object classes and registers it, so EMF
 * reflection can create, read and serialize their instances by class and feature. init() is the
 * entry point. It reuses or creates the single instance and makes sure the planning package is
 * loaded. It then calls createPackageContents() to make each class and its attributes and
 * references in a fixed order, and initializePackageContents() to give them names, types, bounds
 * and a common supertype, before freezing the package and storing it in the global registry. Every
 * feature getter reads its class's local feature list by position, so the creation order in
 * createPackageContents() is the contract those getters, and the initialization that calls them,
 * depend on. Both build steps guard themselves with instance flags, so a repeated call does
 * nothing.
 */
package com.ibm.rqm.requirement.common.web.rest.dto.impl;

import com.ibm.rqm.requirement.common.web.rest.dto.BriefProjectAreaDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.BriefRequirementProjectDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.CalmRequirementDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.PagingRequirementsDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.ReqProPackageDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.ReqProProjectDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.ReqProProjectInfoDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.ReqProProjectSyncResultDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.ReqProProjectTestResultDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.ReqProProjectsAndServerDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.ReqProRequirementDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.ReqProRequirementWithTestCasesDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.ReqProServerAndProjectsDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.ReqProServerDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.ReqProTypeDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.ReqProTypeFilterDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.ReqProViewDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.RequirementAttributeDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.RequirementConnectionDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.RequirementConnectionInfoDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.RequirementItemDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.RequirementPackageDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.RequirementProjectDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.RequirementTypeDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.RequirementViewDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.RequirementWorkItemDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.RestFactory;
import com.ibm.rqm.requirement.common.web.rest.dto.RestPackage;
import com.ibm.rqm.requirement.common.web.rest.dto.TestCaseItemDTO;
import com.ibm.team.repository.common.model.RepositoryPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * Extends EPackageImpl, which supplies createEClass, createEAttribute, initEClass, initEAttribute,
 * initEReference, addAnnotation and freeze. It implements RestPackage, whose classifier and
 * feature ID constants are passed to the create calls below. The class fields are written once, in
 * createPackageContents(). After that they are read by the getters, by initializePackageContents()
 * to set types and bounds, and by createComAnnotations() to mark each class.
 */
public class RestPackageImpl extends EPackageImpl implements RestPackage {
	/**
	 * Each of these 27 fields holds the metadata of one transfer class and stays null until
	 * createPackageContents() runs. Before then, a class getter returns null and a feature getter
	 * throws NullPointerException, because it dereferences the field to reach the feature list.
	 */
	private EClass requirementWorkItemDTOEClass = null;
	private EClass requirementConnectionDTOEClass = null;
	private EClass requirementProjectDTOEClass = null;
	private EClass requirementTypeDTOEClass = null;
	private EClass requirementItemDTOEClass = null;
	private EClass calmRequirementDTOEClass = null;
	private EClass requirementAttributeDTOEClass = null;
	private EClass testCaseItemDTOEClass = null;
	private EClass requirementConnectionInfoDTOEClass = null;
	private EClass briefProjectAreaDTOEClass = null;
	private EClass briefRequirementProjectDTOEClass = null;
	private EClass requirementPackageDTOEClass = null;
	private EClass pagingRequirementsDTOEClass = null;
	private EClass requirementViewDTOEClass = null;
	private EClass reqProRequirementDTOEClass = null;
	private EClass reqProViewDTOEClass = null;
	private EClass reqProPackageDTOEClass = null;
	private EClass reqProProjectDTOEClass = null;
	private EClass reqProTypeFilterDTOEClass = null;
	private EClass reqProServerDTOEClass = null;
	private EClass reqProTypeDTOEClass = null;
	private EClass reqProProjectInfoDTOEClass = null;
	private EClass reqProServerAndProjectsDTOEClass = null;
	private EClass reqProProjectsAndServerDTOEClass = null;
	private EClass reqProProjectTestResultDTOEClass = null;
	private EClass reqProProjectSyncResultDTOEClass = null;
	private EClass reqProRequirementWithTestCasesDTOEClass = null;
	/**
	 * Private, so init() is the only way to obtain an instance. The super call passes the
	 * namespace URI, the same string init() uses as the registry key and
	 * initializePackageContents() sets as nsURI. It also passes the factory singleton that
	 * getRestFactory() later casts back.
	 */
	private RestPackageImpl() {
	super("com.ibm.rqm.requirement.rest.dto", RestFactory.eINSTANCE);
	}
	/**
	 * Static and shared by every call to init(). Once it is true, init() skips all building and
	 * answers only from the global package registry, whatever that registry then holds under the
	 * namespace URI.
	 */
	private static boolean isInited = false;
	/**
	 * Returns the package singleton and builds it only on the first call. The build runs as
	 * create, initialize, freeze, register. Callers that need the metadata should go through this
	 * method rather than the constructor, so that both build steps are guaranteed to have run.
	 */
	public static RestPackage init() {
		// After the first call, the answer comes from the registry rather than from a field. A
		// caller therefore gets whatever is registered under the namespace URI, cast to
		// RestPackage. The cast fails with ClassCastException if some other kind of package were
		// stored there.
		if (isInited) return (RestPackage)EPackage.Registry.INSTANCE.getEPackage("com.ibm.rqm.requirement.rest.dto");
		// If the registry already maps the namespace URI to an instance of this very class, that
		// instance is reused and built in place. Any other entry, such as a lazy descriptor, or an
		// absent entry, leads to a fresh instance from the private constructor.
		RestPackageImpl theRestPackage = (RestPackageImpl)(EPackage.Registry.INSTANCE.get("com.ibm.rqm.requirement.rest.dto") instanceof RestPackageImpl ? EPackage.Registry.INSTANCE.get("com.ibm.rqm.requirement.rest.dto") : new RestPackageImpl());
		// The flag is raised before the build steps run. A call back into init() made by another
		// package's initialization during those steps then returns at the first line instead of
		// starting a second build of the same package.
		isInited = true;
		// Reading the planning package's eINSTANCE makes that package initialize and register
		// itself. initializePackageContents() relies on this, because it fetches the planning
		// package from the registry by URI to type the testCases reference. The repository and
		// work item packages are not forced here; they must already be resolvable through the
		// registry.
		com.ibm.rqm.planning.common.web.rest.dto.RestPackage.eINSTANCE.eClass();
		// Creation has to come before initialization. initializePackageContents() looks up every
		// feature by position through the getters, and those positions exist only after each
		// createEAttribute and createEReference call has added its feature to the class.
		theRestPackage.createPackageContents();
		theRestPackage.initializePackageContents();
		// Freezing marks the finished metadata as complete once all classes, features, supertypes
		// and annotations are in place. No class or feature should be added to the package after
		// this point.
		theRestPackage.freeze();
		// Stores the built package under its namespace URI and replaces whatever entry was there
		// before, including a descriptor. Later init() calls and any registry lookup by that URI
		// then find this instance.
		EPackage.Registry.INSTANCE.put("com.ibm.rqm.requirement.rest.dto", theRestPackage);
		return theRestPackage;
	}
	/**
	 * Class getters simply return the field filled by createPackageContents(). The feature getters
	 * that follow cast one entry of that class's own feature list. That list holds only the
	 * features created for the class itself and none inherited from its Helper supertype, so index
	 * 0 is always the class's first create call.
	 */
	public EClass getRequirementWorkItemDTO() {
		return requirementWorkItemDTOEClass;
		}
	public EAttribute getRequirementWorkItemDTO_Id() {
		// The index passed to get() counts this class's create calls in order, attributes and
		// references together. Moving or inserting a call in createPackageContents() shifts every
		// later getter of that class and can turn an attribute slot into a reference slot.
		return (EAttribute) requirementWorkItemDTOEClass.getEStructuralFeatures().get(0);
		}
	public EAttribute getRequirementWorkItemDTO_ExternalId() {
		return (EAttribute) requirementWorkItemDTOEClass.getEStructuralFeatures().get(1);
		}
	public EAttribute getRequirementWorkItemDTO_ExternalUrl() {
		return (EAttribute) requirementWorkItemDTOEClass.getEStructuralFeatures().get(2);
		}
	public EAttribute getRequirementWorkItemDTO_Name() {
		return (EAttribute) requirementWorkItemDTOEClass.getEStructuralFeatures().get(3);
		}
	public EAttribute getRequirementWorkItemDTO_Description() {
		return (EAttribute) requirementWorkItemDTOEClass.getEStructuralFeatures().get(4);
		}
	/**
	 * The only single-valued reference in this class.
	 */
	public EReference getRequirementWorkItemDTO_Owner() {
		// Position 5 holds a reference because the sixth create call for this class is
		// createEReference. If that call were moved, this cast, or the EAttribute cast of whatever
		// took its place, would throw ClassCastException at the first lookup.
		return (EReference) requirementWorkItemDTOEClass.getEStructuralFeatures().get(5);
		}
	public EAttribute getRequirementWorkItemDTO_ItemId() {
		// Counted trace: id 0, externalId 1, externalUrl 2, name 3, description 4, owner 5. That
		// puts itemId at 6, even though it is only the sixth attribute, because the owner
		// reference takes a slot in the same list.
		return (EAttribute) requirementWorkItemDTOEClass.getEStructuralFeatures().get(6);
		}
	public EAttribute getRequirementWorkItemDTO_Status() {
		return (EAttribute) requirementWorkItemDTOEClass.getEStructuralFeatures().get(7);
		}
	public EAttribute getRequirementWorkItemDTO_Priority() {
		return (EAttribute) requirementWorkItemDTOEClass.getEStructuralFeatures().get(8);
		}
	public EAttribute getRequirementWorkItemDTO_ReviewStatus() {
		return (EAttribute) requirementWorkItemDTOEClass.getEStructuralFeatures().get(9);
		}
	public EAttribute getRequirementWorkItemDTO_ExternalTag() {
		return (EAttribute) requirementWorkItemDTOEClass.getEStructuralFeatures().get(10);
		}
	public EAttribute getRequirementWorkItemDTO_StateId() {
		return (EAttribute) requirementWorkItemDTOEClass.getEStructuralFeatures().get(11);
		}
	public EAttribute getRequirementWorkItemDTO_Risk() {
		return (EAttribute) requirementWorkItemDTOEClass.getEStructuralFeatures().get(12);
		}
	public EAttribute getRequirementWorkItemDTO_PackageInfo() {
		return (EAttribute) requirementWorkItemDTOEClass.getEStructuralFeatures().get(13);
		}
	public EAttribute getRequirementWorkItemDTO_VersionedTCid() {
		// This attribute and versionedTCid just above are given upper bound -1 in
		// initializePackageContents(). That makes both unbounded lists of strings rather than
		// single string values, so callers get a list from the DTO for them.
		return (EAttribute) requirementWorkItemDTOEClass.getEStructuralFeatures().get(14);
		}
	public EAttribute getRequirementWorkItemDTO_VersionedTPid() {
		return (EAttribute) requirementWorkItemDTOEClass.getEStructuralFeatures().get(15);
		}
	public EReference getRequirementWorkItemDTO_Attributes() {
		// The seventeenth and last feature created for this class, at index 16. Its target is
		// RequirementAttributeDTO, and like every reference in this package it is declared
		// non-containment and proxy-resolving.
		return (EReference) requirementWorkItemDTOEClass.getEStructuralFeatures().get(16);
		}
	public EClass getRequirementConnectionDTO() {
		return requirementConnectionDTOEClass;
		}
	public EAttribute getRequirementConnectionDTO_Id() {
		return (EAttribute) requirementConnectionDTOEClass.getEStructuralFeatures().get(0);
		}
	public EAttribute getRequirementConnectionDTO_Name() {
		return (EAttribute) requirementConnectionDTOEClass.getEStructuralFeatures().get(1);
		}
	public EAttribute getRequirementConnectionDTO_ConnectionType() {
		return (EAttribute) requirementConnectionDTOEClass.getEStructuralFeatures().get(2);
		}
	public EAttribute getRequirementConnectionDTO_Hostname() {
		return (EAttribute) requirementConnectionDTOEClass.getEStructuralFeatures().get(3);
		}
	public EAttribute getRequirementConnectionDTO_Port() {
		// Port is typed as a plain string in this class and in RequirementConnectionInfoDTO. The
		// ReqPro server classes further down type their port as an int, so a value copied between
		// them needs conversion.
		return (EAttribute) requirementConnectionDTOEClass.getEStructuralFeatures().get(4);
		}
	public EAttribute getRequirementConnectionDTO_SyncStopped() {
		// SyncStopped is a boolean whose default literal is false. Being unsettable, a DTO can
		// still report whether it was ever set explicitly, apart from its current value.
		return (EAttribute) requirementConnectionDTOEClass.getEStructuralFeatures().get(5);
		}
	public EReference getRequirementConnectionDTO_Projects() {
		// The projects reference is the seventh create call for this class, so it sits at 6 and
		// pushes latestSyncStatus to 7. Attributes and references are not grouped by kind in these
		// lists.
		return (EReference) requirementConnectionDTOEClass.getEStructuralFeatures().get(6);
		}
	public EAttribute getRequirementConnectionDTO_LatestSyncStatus() {
		return (EAttribute) requirementConnectionDTOEClass.getEStructuralFeatures().get(7);
		}
	public EClass getRequirementProjectDTO() {
		return requirementProjectDTOEClass;
		}
	public EAttribute getRequirementProjectDTO_Id() {
		return (EAttribute) requirementProjectDTOEClass.getEStructuralFeatures().get(0);
		}
	public EAttribute getRequirementProjectDTO_Name() {
		return (EAttribute) requirementProjectDTOEClass.getEStructuralFeatures().get(1);
		}
	public EAttribute getRequirementProjectDTO_Status() {
		return (EAttribute) requirementProjectDTOEClass.getEStructuralFeatures().get(2);
		}
	public EReference getRequirementProjectDTO_Types() {
		// Lists RequirementTypeDTO objects. Each of those lists RequirementItemDTO objects through
		// its items reference, giving a project, type, item nesting that clients can walk through
		// these three classes.
		return (EReference) requirementProjectDTOEClass.getEStructuralFeatures().get(3);
		}
	public EAttribute getRequirementProjectDTO_Username() {
		return (EAttribute) requirementProjectDTOEClass.getEStructuralFeatures().get(4);
		}
	public EAttribute getRequirementProjectDTO_Password() {
		return (EAttribute) requirementProjectDTOEClass.getEStructuralFeatures().get(5);
		}
	public EClass getRequirementTypeDTO() {
		return requirementTypeDTOEClass;
		}
	public EAttribute getRequirementTypeDTO_Id() {
		return (EAttribute) requirementTypeDTOEClass.getEStructuralFeatures().get(0);
		}
	public EAttribute getRequirementTypeDTO_Prefix() {
		return (EAttribute) requirementTypeDTOEClass.getEStructuralFeatures().get(1);
		}
	public EAttribute getRequirementTypeDTO_Name() {
		return (EAttribute) requirementTypeDTOEClass.getEStructuralFeatures().get(2);
		}
	public EAttribute getRequirementTypeDTO_Status() {
		return (EAttribute) requirementTypeDTOEClass.getEStructuralFeatures().get(3);
	}
	/**
	 * The requirement items of the type.
	 */
	public EReference getRequirementTypeDTO_Items() {
		// Index 4 follows the four string attributes id, prefix, name and status. Being the last
		// create call for the class, a new feature appended after it would take index 5 without
		// moving this one.
		return (EReference) requirementTypeDTOEClass.getEStructuralFeatures().get(4);
		}
	public EClass getRequirementItemDTO() {
		return requirementItemDTOEClass;
		}
	public EAttribute getRequirementItemDTO_Id() {
		return (EAttribute) requirementItemDTOEClass.getEStructuralFeatures().get(0);
		}
	public EAttribute getRequirementItemDTO_ReqKey() {
		return (EAttribute) requirementItemDTOEClass.getEStructuralFeatures().get(1);
		}
	public EAttribute getRequirementItemDTO_Name() {
		return (EAttribute) requirementItemDTOEClass.getEStructuralFeatures().get(2);
		}
	public EAttribute getRequirementItemDTO_Tag() {
		return (EAttribute) requirementItemDTOEClass.getEStructuralFeatures().get(3);
		}
	public EAttribute getRequirementItemDTO_Description() {
		return (EAttribute) requirementItemDTOEClass.getEStructuralFeatures().get(4);
		}
	public EAttribute getRequirementItemDTO_Status() {
		return (EAttribute) requirementItemDTOEClass.getEStructuralFeatures().get(5);
		}
	public EAttribute getRequirementItemDTO_Priority() {
		return (EAttribute) requirementItemDTOEClass.getEStructuralFeatures().get(6);
		}
	public EAttribute getRequirementItemDTO_ReviewStatus() {
		return (EAttribute) requirementItemDTOEClass.getEStructuralFeatures().get(7);
		}
	public EAttribute getRequirementItemDTO_ReqType() {
		return (EAttribute) requirementItemDTOEClass.getEStructuralFeatures().get(8);
		}
	public EAttribute getRequirementItemDTO_PackageInfo() {
		return (EAttribute) requirementItemDTOEClass.getEStructuralFeatures().get(9);
		}
	public EReference getRequirementItemDTO_Attributes() {
		// Positions 10 and 11 are both references, created right after packageInfo. That is why
		// the version attribute that follows them is at 12 and not at 10.
		return (EReference) requirementItemDTOEClass.getEStructuralFeatures().get(10);
		}
	public EReference getRequirementItemDTO_RequirementType() {
		// Bounded 0 to 1, so an item names at most one type. It is declared with no opposite, so
		// setting it does not add the item to that type's items list; the two directions are kept
		// separately.
		return (EReference) requirementItemDTOEClass.getEStructuralFeatures().get(11);
		}
	public EAttribute getRequirementItemDTO_Version() {
		return (EAttribute) requirementItemDTOEClass.getEStructuralFeatures().get(12);
		}
	/**
	 * Typed as the repository Timestamp type, not a string; see initializePackageContents().
	 */
	public EAttribute getRequirementItemDTO_SuspectDateTime() {
		// Counted trace: ten string attributes take 0 through 9, the two references take 10 and
		// 11, version takes 12, which leaves suspectDateTime at 13.
		return (EAttribute) requirementItemDTOEClass.getEStructuralFeatures().get(13);
		}
	public EAttribute getRequirementItemDTO_Guid() {
		// Guid and reqType are the only two string attributes in the package declared with a
		// non-null default literal. Every other string here has null as its default.
		return (EAttribute) requirementItemDTOEClass.getEStructuralFeatures().get(14);
		}
	/**
	 * When the requirement was last updated, in milliseconds.
	 */
	public EAttribute getRequirementItemDTO_Updated() {
		// Declared with the Ecore string type, so whatever unit the value uses is carried as text
		// and the metadata itself neither parses nor checks it.
		return (EAttribute) requirementItemDTOEClass.getEStructuralFeatures().get(15);
		}
	public EClass getCalmRequirementDTO() {
		// Four string attributes and no references, so each getter index below equals the
		// attribute's place in the creation list: calmLink 0, status 1, risk 2, riskItemID 3.
		return calmRequirementDTOEClass;
		}
	public EAttribute getCalmRequirementDTO_CalmLink() {
		return (EAttribute) calmRequirementDTOEClass.getEStructuralFeatures().get(0);
		}
	public EAttribute getCalmRequirementDTO_Status() {
		return (EAttribute) calmRequirementDTOEClass.getEStructuralFeatures().get(1);
		}
	public EAttribute getCalmRequirementDTO_Risk() {
		return (EAttribute) calmRequirementDTOEClass.getEStructuralFeatures().get(2);
		}
	public EAttribute getCalmRequirementDTO_RiskItemID() {
		return (EAttribute) calmRequirementDTOEClass.getEStructuralFeatures().get(3);
		}
	/**
	 * Holds the name/value pair used by the attributes references of two other classes.
	 */
	public EClass getRequirementAttributeDTO() {
		return requirementAttributeDTOEClass;
		}
	public EAttribute getRequirementAttributeDTO_Name() {
		// Name is at index 0 and value at 1, both plain strings. A typed value such as a number or
		// date therefore travels as text, and converting it is up to the code that fills or reads
		// the DTO.
		return (EAttribute) requirementAttributeDTOEClass.getEStructuralFeatures().get(0);
		}
	public EAttribute getRequirementAttributeDTO_Value() {
		return (EAttribute) requirementAttributeDTOEClass.getEStructuralFeatures().get(1);
		}
	public EClass getTestCaseItemDTO() {
		return testCaseItemDTOEClass;
		}
	public EAttribute getTestCaseItemDTO_ItemID() {
		// The feature name here is itemID with a capital D, while most other classes spell it
		// itemId. Reflection by name, such as eGet on a feature looked up by name, must use the
		// exact spelling given to initEAttribute.
		return (EAttribute) testCaseItemDTOEClass.getEStructuralFeatures().get(0);
		}
	public EAttribute getTestCaseItemDTO_TestCaseName() {
		return (EAttribute) testCaseItemDTOEClass.getEStructuralFeatures().get(1);
		}
	/**
	 * Here port comes before hostname, the reverse of the order in RequirementConnectionDTO. Each
	 * getter's index follows its own class's creation order.
	 */
	public EClass getRequirementConnectionInfoDTO() {
		return requirementConnectionInfoDTOEClass;
		}
	public EAttribute getRequirementConnectionInfoDTO_Id() {
		return (EAttribute) requirementConnectionInfoDTOEClass.getEStructuralFeatures().get(0);
		}
	public EAttribute getRequirementConnectionInfoDTO_Name() {
		return (EAttribute) requirementConnectionInfoDTOEClass.getEStructuralFeatures().get(1);
		}
	public EAttribute getRequirementConnectionInfoDTO_ConnectionType() {
		return (EAttribute) requirementConnectionInfoDTOEClass.getEStructuralFeatures().get(2);
		}
	public EAttribute getRequirementConnectionInfoDTO_Port() {
		// Like RequirementConnectionDTO, this port attribute is typed as a string, and syncStopped
		// at index 5 is a boolean with default literal false.
		return (EAttribute) requirementConnectionInfoDTOEClass.getEStructuralFeatures().get(3);
		}
	public EAttribute getRequirementConnectionInfoDTO_Hostname() {
		return (EAttribute) requirementConnectionInfoDTOEClass.getEStructuralFeatures().get(4);
		}
	public EAttribute getRequirementConnectionInfoDTO_SyncStopped() {
		return (EAttribute) requirementConnectionInfoDTOEClass.getEStructuralFeatures().get(5);
		}
	public EReference getRequirementConnectionInfoDTO_RequirementProjects() {
		// The two lists at 6 and 7 hold the brief project classes instead of the full
		// RequirementProjectDTO used by the other connection class. This class therefore carries
		// no nested types or items.
		return (EReference) requirementConnectionInfoDTOEClass.getEStructuralFeatures().get(6);
		}
	public EReference getRequirementConnectionInfoDTO_ProjectAreas() {
		return (EReference) requirementConnectionInfoDTOEClass.getEStructuralFeatures().get(7);
		}
	/**
	 * The target of the projectAreas references of two classes.
	 */
	public EClass getBriefProjectAreaDTO() {
		return briefProjectAreaDTOEClass;
		}
	public EAttribute getBriefProjectAreaDTO_Id() {
		return (EAttribute) briefProjectAreaDTOEClass.getEStructuralFeatures().get(0);
		}
	public EAttribute getBriefProjectAreaDTO_Name() {
		return (EAttribute) briefProjectAreaDTOEClass.getEStructuralFeatures().get(1);
		}
	public EAttribute getBriefProjectAreaDTO_IsArchived() {
		// IsArchived is a boolean with default literal false, the third and last feature of this
		// class after the id and name strings.
		return (EAttribute) briefProjectAreaDTOEClass.getEStructuralFeatures().get(2);
		}
	/**
	 * The target of RequirementConnectionInfoDTO's requirementProjects reference.
	 */
	public EClass getBriefRequirementProjectDTO() {
		return briefRequirementProjectDTOEClass;
		}
	public EAttribute getBriefRequirementProjectDTO_Id() {
		// Three string attributes: id 0, name 1, itemId 2. There are no references, so the class
		// is flat.
		return (EAttribute) briefRequirementProjectDTOEClass.getEStructuralFeatures().get(0);
		}
	public EAttribute getBriefRequirementProjectDTO_Name() {
		return (EAttribute) briefRequirementProjectDTOEClass.getEStructuralFeatures().get(1);
		}
	public EAttribute getBriefRequirementProjectDTO_ItemId() {
		return (EAttribute) briefRequirementProjectDTOEClass.getEStructuralFeatures().get(2);
		}
	/**
	 * Count is a string attribute, not a number.
	 */
	public EClass getRequirementPackageDTO() {
		return requirementPackageDTOEClass;
		}
	public EAttribute getRequirementPackageDTO_Id() {
		return (EAttribute) requirementPackageDTOEClass.getEStructuralFeatures().get(0);
		}
	public EAttribute getRequirementPackageDTO_Name() {
		return (EAttribute) requirementPackageDTOEClass.getEStructuralFeatures().get(1);
		}
	public EAttribute getRequirementPackageDTO_Description() {
		return (EAttribute) requirementPackageDTOEClass.getEStructuralFeatures().get(2);
		}
	public EAttribute getRequirementPackageDTO_Count() {
		return (EAttribute) requirementPackageDTOEClass.getEStructuralFeatures().get(3);
		}
	public EClass getPagingRequirementsDTO() {
		return pagingRequirementsDTOEClass;
		}
	public EAttribute getPagingRequirementsDTO_ReqNumberOnThePage() {
		// Every attribute of this class is typed EInt, and only position 4 is a reference. Counted
		// trace: reqNumberOnThePage 0, initOffset 1, endOffset 2, totalRequirments 3, results 4,
		// currentPage 5, pageSize 6, status 7.
		return (EAttribute) pagingRequirementsDTOEClass.getEStructuralFeatures().get(0);
		}
	public EAttribute getPagingRequirementsDTO_InitOffset() {
		return (EAttribute) pagingRequirementsDTOEClass.getEStructuralFeatures().get(1);
		}
	public EAttribute getPagingRequirementsDTO_EndOffset() {
		return (EAttribute) pagingRequirementsDTOEClass.getEStructuralFeatures().get(2);
		}
	public EAttribute getPagingRequirementsDTO_TotalRequirments() {
		// The feature name totalRequirments is spelled exactly as in this getter and in the
		// initEAttribute call. Any lookup of the feature by name has to use that spelling.
		return (EAttribute) pagingRequirementsDTOEClass.getEStructuralFeatures().get(3);
		}
	public EReference getPagingRequirementsDTO_Results() {
		// Results reuses RequirementItemDTO, the same class listed by a type's items reference and
		// by no other paging structure. It is many-valued and non-containment.
		return (EReference) pagingRequirementsDTOEClass.getEStructuralFeatures().get(4);
		}
	public EAttribute getPagingRequirementsDTO_CurrentPage() {
		return (EAttribute) pagingRequirementsDTOEClass.getEStructuralFeatures().get(5);
		}
	public EAttribute getPagingRequirementsDTO_PageSize() {
		return (EAttribute) pagingRequirementsDTOEClass.getEStructuralFeatures().get(6);
		}
	public EAttribute getPagingRequirementsDTO_Status() {
		// Status here is an int, while the status attributes of the other classes that have one
		// are strings.
		return (EAttribute) pagingRequirementsDTOEClass.getEStructuralFeatures().get(7);
		}
	public EClass getRequirementViewDTO() {
		return requirementViewDTOEClass;
		}
	public EAttribute getRequirementViewDTO_Id() {
		return (EAttribute) requirementViewDTOEClass.getEStructuralFeatures().get(0);
		}
	public EAttribute getRequirementViewDTO_ViewKey() {
		return (EAttribute) requirementViewDTOEClass.getEStructuralFeatures().get(1);
		}
	public EAttribute getRequirementViewDTO_Name() {
		return (EAttribute) requirementViewDTOEClass.getEStructuralFeatures().get(2);
		}
	public EAttribute getRequirementViewDTO_Description() {
		return (EAttribute) requirementViewDTOEClass.getEStructuralFeatures().get(3);
		}
	public EClass getReqProRequirementDTO() {
		// Ten attributes and no references, so each index equals the attribute's place in the
		// creation list. Name is at 0 and lastSyncTime is last, at 9.
		return reqProRequirementDTOEClass;
		}
	public EAttribute getReqProRequirementDTO_Name() {
		return (EAttribute) reqProRequirementDTOEClass.getEStructuralFeatures().get(0);
		}
	public EAttribute getReqProRequirementDTO_Description() {
		return (EAttribute) reqProRequirementDTOEClass.getEStructuralFeatures().get(1);
		}
	public EAttribute getReqProRequirementDTO_ReqProProjectItemId() {
		return (EAttribute) reqProRequirementDTOEClass.getEStructuralFeatures().get(2);
		}
	public EAttribute getReqProRequirementDTO_ReqProKey() {
		return (EAttribute) reqProRequirementDTOEClass.getEStructuralFeatures().get(3);
		}
	public EAttribute getReqProRequirementDTO_ItemId() {
		return (EAttribute) reqProRequirementDTOEClass.getEStructuralFeatures().get(4);
		}
	public EAttribute getReqProRequirementDTO_Status() {
		return (EAttribute) reqProRequirementDTOEClass.getEStructuralFeatures().get(5);
		}
	public EAttribute getReqProRequirementDTO_SrcId() {
		return (EAttribute) reqProRequirementDTOEClass.getEStructuralFeatures().get(6);
		}
	public EAttribute getReqProRequirementDTO_Guid() {
		return (EAttribute) reqProRequirementDTOEClass.getEStructuralFeatures().get(7);
		}
	public EAttribute getReqProRequirementDTO_Version() {
		return (EAttribute) reqProRequirementDTOEClass.getEStructuralFeatures().get(8);
		}
	public EAttribute getReqProRequirementDTO_LastSyncTime() {
		// LastSyncTime shares the repository Timestamp data type with RequirementItemDTO's
		// suspectDateTime. They are the only two attributes in the package not typed from the
		// Ecore package.
		return (EAttribute) reqProRequirementDTOEClass.getEStructuralFeatures().get(9);
		}
	public EClass getReqProViewDTO() {
		return reqProViewDTOEClass;
		}
	public EAttribute getReqProViewDTO_Name() {
		return (EAttribute) reqProViewDTOEClass.getEStructuralFeatures().get(0);
		}
	public EAttribute getReqProViewDTO_Description() {
		return (EAttribute) reqProViewDTOEClass.getEStructuralFeatures().get(1);
		}
	public EAttribute getReqProViewDTO_ReqProProjectItemId() {
		return (EAttribute) reqProViewDTOEClass.getEStructuralFeatures().get(2);
		}
	public EAttribute getReqProViewDTO_ReqProKey() {
		return (EAttribute) reqProViewDTOEClass.getEStructuralFeatures().get(3);
		}
	public EAttribute getReqProViewDTO_ItemId() {
		return (EAttribute) reqProViewDTOEClass.getEStructuralFeatures().get(4);
		}
	/**
	 * Same layout as ReqProViewDTO.
	 */
	public EClass getReqProPackageDTO() {
		return reqProPackageDTOEClass;
		}
	public EAttribute getReqProPackageDTO_Name() {
		return (EAttribute) reqProPackageDTOEClass.getEStructuralFeatures().get(0);
		}
	public EAttribute getReqProPackageDTO_Description() {
		return (EAttribute) reqProPackageDTOEClass.getEStructuralFeatures().get(1);
		}
	public EAttribute getReqProPackageDTO_ReqProProjectItemId() {
		return (EAttribute) reqProPackageDTOEClass.getEStructuralFeatures().get(2);
		}
	public EAttribute getReqProPackageDTO_ReqProKey() {
		return (EAttribute) reqProPackageDTOEClass.getEStructuralFeatures().get(3);
		}
	public EAttribute getReqProPackageDTO_ItemId() {
		return (EAttribute) reqProPackageDTOEClass.getEStructuralFeatures().get(4);
		}
	/**
	 * The last attribute, isMigrated, is boolean.
	 */
	public EClass getReqProProjectDTO() {
		return reqProProjectDTOEClass;
		}
	public EAttribute getReqProProjectDTO_Name() {
		// Seven attributes at 0 through 6. All of them are strings except isMigrated at the end,
		// so no reference slot interrupts the indexes.
		return (EAttribute) reqProProjectDTOEClass.getEStructuralFeatures().get(0);
		}
	public EAttribute getReqProProjectDTO_Username() {
		return (EAttribute) reqProProjectDTOEClass.getEStructuralFeatures().get(1);
		}
	public EAttribute getReqProProjectDTO_Password() {
		return (EAttribute) reqProProjectDTOEClass.getEStructuralFeatures().get(2);
		}
	public EAttribute getReqProProjectDTO_ReqProServerItemId() {
		return (EAttribute) reqProProjectDTOEClass.getEStructuralFeatures().get(3);
		}
	public EAttribute getReqProProjectDTO_ItemId() {
		return (EAttribute) reqProProjectDTOEClass.getEStructuralFeatures().get(4);
		}
	public EAttribute getReqProProjectDTO_ReqProProjectKey() {
		return (EAttribute) reqProProjectDTOEClass.getEStructuralFeatures().get(5);
		}
	public EAttribute getReqProProjectDTO_IsMigrated() {
		// Unlike syncStopped and isArchived, isMigrated is declared with a null default literal
		// rather than false.
		return (EAttribute) reqProProjectDTOEClass.getEStructuralFeatures().get(6);
		}
	public EClass getReqProTypeFilterDTO() {
		return reqProTypeFilterDTOEClass;
		}
	public EAttribute getReqProTypeFilterDTO_ReqProProjectItemId() {
		return (EAttribute) reqProTypeFilterDTOEClass.getEStructuralFeatures().get(0);
		}
	public EReference getReqProTypeFilterDTO_Types() {
		// The reference is the second create call, so it takes position 1. The attributes after it
		// move to 2 for isForExclude and 3 for itemId.
		return (EReference) reqProTypeFilterDTOEClass.getEStructuralFeatures().get(1);
		}
	public EAttribute getReqProTypeFilterDTO_IsForExclude() {
		// Like isMigrated, isForExclude is a boolean declared with a null default literal.
		return (EAttribute) reqProTypeFilterDTOEClass.getEStructuralFeatures().get(2);
		}
	public EAttribute getReqProTypeFilterDTO_ItemId() {
		return (EAttribute) reqProTypeFilterDTOEClass.getEStructuralFeatures().get(3);
		}
	/**
	 * Port here is an int, unlike the string port of the connection DTOs.
	 */
	public EClass getReqProServerDTO() {
		return reqProServerDTOEClass;
		}
	public EAttribute getReqProServerDTO_Protocol() {
		return (EAttribute) reqProServerDTOEClass.getEStructuralFeatures().get(0);
		}
	public EAttribute getReqProServerDTO_Hostname() {
		return (EAttribute) reqProServerDTOEClass.getEStructuralFeatures().get(1);
		}
	public EAttribute getReqProServerDTO_Port() {
		// Counted trace for this class: protocol 0, hostname 1, port 2, serverVersion 3, itemId 4,
		// name 5.
		return (EAttribute) reqProServerDTOEClass.getEStructuralFeatures().get(2);
		}
	public EAttribute getReqProServerDTO_ServerVersion() {
		return (EAttribute) reqProServerDTOEClass.getEStructuralFeatures().get(3);
		}
	public EAttribute getReqProServerDTO_ItemId() {
		return (EAttribute) reqProServerDTOEClass.getEStructuralFeatures().get(4);
		}
	public EAttribute getReqProServerDTO_Name() {
		return (EAttribute) reqProServerDTOEClass.getEStructuralFeatures().get(5);
		}
	/**
	 * requirementNum is an int.
	 */
	public EClass getReqProTypeDTO() {
		return reqProTypeDTOEClass;
		}
	public EAttribute getReqProTypeDTO_Name() {
		return (EAttribute) reqProTypeDTOEClass.getEStructuralFeatures().get(0);
		}
	public EAttribute getReqProTypeDTO_Prefix() {
		return (EAttribute) reqProTypeDTOEClass.getEStructuralFeatures().get(1);
		}
	public EAttribute getReqProTypeDTO_ItemId() {
		return (EAttribute) reqProTypeDTOEClass.getEStructuralFeatures().get(2);
		}
	public EAttribute getReqProTypeDTO_RequirementNum() {
		return (EAttribute) reqProTypeDTOEClass.getEStructuralFeatures().get(3);
		}
	/**
	 * It has only references, both created with createEReference.
	 */
	public EClass getReqProProjectInfoDTO() {
		return reqProProjectInfoDTOEClass;
		}
	public EReference getReqProProjectInfoDTO_ReqProProject() {
		// Declared with lower bound 1 and upper bound 1, it is the only feature in the package
		// with a lower bound above 0. The bound is recorded in the metadata for validation; the
		// generated setters do not check it.
		return (EReference) reqProProjectInfoDTOEClass.getEStructuralFeatures().get(0);
		}
	public EReference getReqProProjectInfoDTO_ProjectAreas() {
		// Many-valued and non-containment. Index 1 follows the single required project reference
		// at 0.
		return (EReference) reqProProjectInfoDTOEClass.getEStructuralFeatures().get(1);
		}
	public EClass getReqProServerAndProjectsDTO() {
		return reqProServerAndProjectsDTOEClass;
		}
	public EAttribute getReqProServerAndProjectsDTO_Protocol() {
		return (EAttribute) reqProServerAndProjectsDTOEClass.getEStructuralFeatures().get(0);
		}
	public EAttribute getReqProServerAndProjectsDTO_Hostname() {
		return (EAttribute) reqProServerAndProjectsDTOEClass.getEStructuralFeatures().get(1);
		}
	public EAttribute getReqProServerAndProjectsDTO_Port() {
		// Port is an int here, matching ReqProServerDTO rather than the string port of the
		// connection classes.
		return (EAttribute) reqProServerAndProjectsDTOEClass.getEStructuralFeatures().get(2);
		}
	public EAttribute getReqProServerAndProjectsDTO_ItemId() {
		// ItemId and serverVersion trade places compared with ReqProServerDTO. Here itemId is at 3
		// and serverVersion at 4; there serverVersion is at 3 and itemId at 4. Index-based code
		// written for one server class will read the wrong feature on the other.
		return (EAttribute) reqProServerAndProjectsDTOEClass.getEStructuralFeatures().get(3);
		}
	public EAttribute getReqProServerAndProjectsDTO_ServerVersion() {
		return (EAttribute) reqProServerAndProjectsDTOEClass.getEStructuralFeatures().get(4);
		}
	public EAttribute getReqProServerAndProjectsDTO_Name() {
		return (EAttribute) reqProServerAndProjectsDTOEClass.getEStructuralFeatures().get(5);
		}
	public EReference getReqProServerAndProjectsDTO_Projects() {
		// Lists ReqProProjectDTO objects. That is the same class ReqProProjectInfoDTO requires
		// through its reqProProject reference.
		return (EReference) reqProServerAndProjectsDTOEClass.getEStructuralFeatures().get(6);
		}
	public EClass getReqProProjectsAndServerDTO() {
		return reqProProjectsAndServerDTOEClass;
		}
	public EAttribute getReqProProjectsAndServerDTO_Name() {
		return (EAttribute) reqProProjectsAndServerDTOEClass.getEStructuralFeatures().get(0);
		}
	public EAttribute getReqProProjectsAndServerDTO_Username() {
		return (EAttribute) reqProProjectsAndServerDTOEClass.getEStructuralFeatures().get(1);
		}
	public EAttribute getReqProProjectsAndServerDTO_Password() {
		return (EAttribute) reqProProjectsAndServerDTOEClass.getEStructuralFeatures().get(2);
		}
	public EAttribute getReqProProjectsAndServerDTO_ItemId() {
		return (EAttribute) reqProProjectsAndServerDTOEClass.getEStructuralFeatures().get(3);
		}
	public EReference getReqProProjectsAndServerDTO_Server() {
		// Although the name is singular, server is declared with upper bound -1, so it holds a
		// list of ReqProServerDTO objects. As the fifth create call it sits at 4 and pushes
		// reqProProjectKey to 5.
		return (EReference) reqProProjectsAndServerDTOEClass.getEStructuralFeatures().get(4);
		}
	public EAttribute getReqProProjectsAndServerDTO_ReqProProjectKey() {
		return (EAttribute) reqProProjectsAndServerDTOEClass.getEStructuralFeatures().get(5);
		}
	public EClass getReqProProjectTestResultDTO() {
		return reqProProjectTestResultDTOEClass;
		}
	public EAttribute getReqProProjectTestResultDTO_Name() {
		// Three string attributes: name 0, result 1, reqProProjectKey 2.
		return (EAttribute) reqProProjectTestResultDTOEClass.getEStructuralFeatures().get(0);
		}
	public EAttribute getReqProProjectTestResultDTO_Result() {
		return (EAttribute) reqProProjectTestResultDTOEClass.getEStructuralFeatures().get(1);
		}
	public EAttribute getReqProProjectTestResultDTO_ReqProProjectKey() {
		return (EAttribute) reqProProjectTestResultDTOEClass.getEStructuralFeatures().get(2);
		}
	public EClass getReqProProjectSyncResultDTO() {
		return reqProProjectSyncResultDTOEClass;
		}
	public EAttribute getReqProProjectSyncResultDTO_OriginalName() {
		// Six string attributes and no references. The old and new names sit at 0 and 4 with the
		// server, item and key identifiers between them, and status is last at 5.
		return (EAttribute) reqProProjectSyncResultDTOEClass.getEStructuralFeatures().get(0);
		}
	public EAttribute getReqProProjectSyncResultDTO_ReqProServerItemId() {
		return (EAttribute) reqProProjectSyncResultDTOEClass.getEStructuralFeatures().get(1);
		}
	public EAttribute getReqProProjectSyncResultDTO_ItemId() {
		return (EAttribute) reqProProjectSyncResultDTOEClass.getEStructuralFeatures().get(2);
		}
	public EAttribute getReqProProjectSyncResultDTO_ReqProProjectKey() {
		return (EAttribute) reqProProjectSyncResultDTOEClass.getEStructuralFeatures().get(3);
		}
	public EAttribute getReqProProjectSyncResultDTO_NewName() {
		return (EAttribute) reqProProjectSyncResultDTOEClass.getEStructuralFeatures().get(4);
		}
	public EAttribute getReqProProjectSyncResultDTO_Status() {
		return (EAttribute) reqProProjectSyncResultDTOEClass.getEStructuralFeatures().get(5);
		}
	/**
	 * The last class; one attribute and a reference into the planning package.
	 */
	public EClass getReqProRequirementWithTestCasesDTO() {
		return reqProRequirementWithTestCasesDTOEClass;
		}
	public EAttribute getReqProRequirementWithTestCasesDTO_SrcId() {
		return (EAttribute) reqProRequirementWithTestCasesDTOEClass.getEStructuralFeatures().get(0);
		}
	public EReference getReqProRequirementWithTestCasesDTO_TestCases() {
		// The target class, TestCaseSummaryDTO, comes from the planning package. init() forces
		// that package to load before this one is initialized, so the lookup that types this
		// reference can find it.
		return (EReference) reqProRequirementWithTestCasesDTOEClass.getEStructuralFeatures().get(1);
		}
	public RestFactory getRestFactory() {
		// Casts the factory held by the package. The cast holds because the constructor passes
		// RestFactory.eINSTANCE as the factory.
		return (RestFactory)getEFactoryInstance();
		}
	/**
	 * Per-instance flag, separate from the static isInited. It makes createPackageContents() run
	 * its body only once for this object.
	 */
	private boolean isCreated = false;
	public void createPackageContents() {
		if (isCreated) return;
		// Raised before any class is created, so a second call, even one made partway through,
		// returns at once instead of adding duplicate classes and features.
		isCreated = true;
		// createEClass makes an empty class with the given classifier ID and adds it to this
		// package. Each class is followed by its feature calls, and the order of those calls fixes
		// the indexes the getters read.
		requirementWorkItemDTOEClass = createEClass(REQUIREMENT_WORK_ITEM_DTO);
		createEAttribute(requirementWorkItemDTOEClass, REQUIREMENT_WORK_ITEM_DTO__ID);
		createEAttribute(requirementWorkItemDTOEClass, REQUIREMENT_WORK_ITEM_DTO__EXTERNAL_ID);
		createEAttribute(requirementWorkItemDTOEClass, REQUIREMENT_WORK_ITEM_DTO__EXTERNAL_URL);
		createEAttribute(requirementWorkItemDTOEClass, REQUIREMENT_WORK_ITEM_DTO__NAME);
		createEAttribute(requirementWorkItemDTOEClass, REQUIREMENT_WORK_ITEM_DTO__DESCRIPTION);
		// A reference in the middle of attributes. The position of this call, not its kind, gives
		// owner index 5 and moves every later feature of this class down by one.
		createEReference(requirementWorkItemDTOEClass, REQUIREMENT_WORK_ITEM_DTO__OWNER);
		createEAttribute(requirementWorkItemDTOEClass, REQUIREMENT_WORK_ITEM_DTO__ITEM_ID);
		createEAttribute(requirementWorkItemDTOEClass, REQUIREMENT_WORK_ITEM_DTO__STATUS);
		createEAttribute(requirementWorkItemDTOEClass, REQUIREMENT_WORK_ITEM_DTO__PRIORITY);
		createEAttribute(requirementWorkItemDTOEClass, REQUIREMENT_WORK_ITEM_DTO__REVIEW_STATUS);
		createEAttribute(requirementWorkItemDTOEClass, REQUIREMENT_WORK_ITEM_DTO__EXTERNAL_TAG);
		createEAttribute(requirementWorkItemDTOEClass, REQUIREMENT_WORK_ITEM_DTO__STATE_ID);
		createEAttribute(requirementWorkItemDTOEClass, REQUIREMENT_WORK_ITEM_DTO__RISK);
		createEAttribute(requirementWorkItemDTOEClass, REQUIREMENT_WORK_ITEM_DTO__PACKAGE_INFO);
		createEAttribute(requirementWorkItemDTOEClass, REQUIREMENT_WORK_ITEM_DTO__VERSIONED_TCID);
		createEAttribute(requirementWorkItemDTOEClass, REQUIREMENT_WORK_ITEM_DTO__VERSIONED_TPID);
		createEReference(requirementWorkItemDTOEClass, REQUIREMENT_WORK_ITEM_DTO__ATTRIBUTES);
		requirementConnectionDTOEClass = createEClass(REQUIREMENT_CONNECTION_DTO);
		createEAttribute(requirementConnectionDTOEClass, REQUIREMENT_CONNECTION_DTO__ID);
		createEAttribute(requirementConnectionDTOEClass, REQUIREMENT_CONNECTION_DTO__NAME);
		createEAttribute(requirementConnectionDTOEClass, REQUIREMENT_CONNECTION_DTO__CONNECTION_TYPE);
		createEAttribute(requirementConnectionDTOEClass, REQUIREMENT_CONNECTION_DTO__HOSTNAME);
		createEAttribute(requirementConnectionDTOEClass, REQUIREMENT_CONNECTION_DTO__PORT);
		createEAttribute(requirementConnectionDTOEClass, REQUIREMENT_CONNECTION_DTO__SYNC_STOPPED);
		// Created before latestSyncStatus, so the projects reference takes position 6 and the
		// attribute takes 7.
		createEReference(requirementConnectionDTOEClass, REQUIREMENT_CONNECTION_DTO__PROJECTS);
		createEAttribute(requirementConnectionDTOEClass, REQUIREMENT_CONNECTION_DTO__LATEST_SYNC_STATUS);
		requirementProjectDTOEClass = createEClass(REQUIREMENT_PROJECT_DTO);
		createEAttribute(requirementProjectDTOEClass, REQUIREMENT_PROJECT_DTO__ID);
		createEAttribute(requirementProjectDTOEClass, REQUIREMENT_PROJECT_DTO__NAME);
		createEAttribute(requirementProjectDTOEClass, REQUIREMENT_PROJECT_DTO__STATUS);
		createEReference(requirementProjectDTOEClass, REQUIREMENT_PROJECT_DTO__TYPES);
		createEAttribute(requirementProjectDTOEClass, REQUIREMENT_PROJECT_DTO__USERNAME);
		createEAttribute(requirementProjectDTOEClass, REQUIREMENT_PROJECT_DTO__PASSWORD);
		requirementTypeDTOEClass = createEClass(REQUIREMENT_TYPE_DTO);
		createEAttribute(requirementTypeDTOEClass, REQUIREMENT_TYPE_DTO__ID);
		createEAttribute(requirementTypeDTOEClass, REQUIREMENT_TYPE_DTO__PREFIX);
		createEAttribute(requirementTypeDTOEClass, REQUIREMENT_TYPE_DTO__NAME);
		createEAttribute(requirementTypeDTOEClass, REQUIREMENT_TYPE_DTO__STATUS);
		createEReference(requirementTypeDTOEClass, REQUIREMENT_TYPE_DTO__ITEMS);
		// Sixteen features for this class, at positions 0 through 15. The two references come
		// right after packageInfo, which gives them 10 and 11.
		requirementItemDTOEClass = createEClass(REQUIREMENT_ITEM_DTO);
		createEAttribute(requirementItemDTOEClass, REQUIREMENT_ITEM_DTO__ID);
		createEAttribute(requirementItemDTOEClass, REQUIREMENT_ITEM_DTO__REQ_KEY);
		createEAttribute(requirementItemDTOEClass, REQUIREMENT_ITEM_DTO__NAME);
		createEAttribute(requirementItemDTOEClass, REQUIREMENT_ITEM_DTO__TAG);
		createEAttribute(requirementItemDTOEClass, REQUIREMENT_ITEM_DTO__DESCRIPTION);
		createEAttribute(requirementItemDTOEClass, REQUIREMENT_ITEM_DTO__STATUS);
		createEAttribute(requirementItemDTOEClass, REQUIREMENT_ITEM_DTO__PRIORITY);
		createEAttribute(requirementItemDTOEClass, REQUIREMENT_ITEM_DTO__REVIEW_STATUS);
		createEAttribute(requirementItemDTOEClass, REQUIREMENT_ITEM_DTO__REQ_TYPE);
		createEAttribute(requirementItemDTOEClass, REQUIREMENT_ITEM_DTO__PACKAGE_INFO);
		createEReference(requirementItemDTOEClass, REQUIREMENT_ITEM_DTO__ATTRIBUTES);
		createEReference(requirementItemDTOEClass, REQUIREMENT_ITEM_DTO__REQUIREMENT_TYPE);
		createEAttribute(requirementItemDTOEClass, REQUIREMENT_ITEM_DTO__VERSION);
		createEAttribute(requirementItemDTOEClass, REQUIREMENT_ITEM_DTO__SUSPECT_DATE_TIME);
		createEAttribute(requirementItemDTOEClass, REQUIREMENT_ITEM_DTO__GUID);
		createEAttribute(requirementItemDTOEClass, REQUIREMENT_ITEM_DTO__UPDATED);
		calmRequirementDTOEClass = createEClass(CALM_REQUIREMENT_DTO);
		createEAttribute(calmRequirementDTOEClass, CALM_REQUIREMENT_DTO__CALM_LINK);
		createEAttribute(calmRequirementDTOEClass, CALM_REQUIREMENT_DTO__STATUS);
		createEAttribute(calmRequirementDTOEClass, CALM_REQUIREMENT_DTO__RISK);
		createEAttribute(calmRequirementDTOEClass, CALM_REQUIREMENT_DTO__RISK_ITEM_ID);
		requirementAttributeDTOEClass = createEClass(REQUIREMENT_ATTRIBUTE_DTO);
		createEAttribute(requirementAttributeDTOEClass, REQUIREMENT_ATTRIBUTE_DTO__NAME);
		createEAttribute(requirementAttributeDTOEClass, REQUIREMENT_ATTRIBUTE_DTO__VALUE);
		testCaseItemDTOEClass = createEClass(TEST_CASE_ITEM_DTO);
		createEAttribute(testCaseItemDTOEClass, TEST_CASE_ITEM_DTO__ITEM_ID);
		createEAttribute(testCaseItemDTOEClass, TEST_CASE_ITEM_DTO__TEST_CASE_NAME);
		requirementConnectionInfoDTOEClass = createEClass(REQUIREMENT_CONNECTION_INFO_DTO);
		createEAttribute(requirementConnectionInfoDTOEClass, REQUIREMENT_CONNECTION_INFO_DTO__ID);
		createEAttribute(requirementConnectionInfoDTOEClass, REQUIREMENT_CONNECTION_INFO_DTO__NAME);
		createEAttribute(requirementConnectionInfoDTOEClass, REQUIREMENT_CONNECTION_INFO_DTO__CONNECTION_TYPE);
		// Port is created ahead of hostname in this class, so the getters here read port from 3
		// and hostname from 4.
		createEAttribute(requirementConnectionInfoDTOEClass, REQUIREMENT_CONNECTION_INFO_DTO__PORT);
		createEAttribute(requirementConnectionInfoDTOEClass, REQUIREMENT_CONNECTION_INFO_DTO__HOSTNAME);
		createEAttribute(requirementConnectionInfoDTOEClass, REQUIREMENT_CONNECTION_INFO_DTO__SYNC_STOPPED);
		createEReference(requirementConnectionInfoDTOEClass, REQUIREMENT_CONNECTION_INFO_DTO__REQUIREMENT_PROJECTS);
		createEReference(requirementConnectionInfoDTOEClass, REQUIREMENT_CONNECTION_INFO_DTO__PROJECT_AREAS);
		briefProjectAreaDTOEClass = createEClass(BRIEF_PROJECT_AREA_DTO);
		createEAttribute(briefProjectAreaDTOEClass, BRIEF_PROJECT_AREA_DTO__ID);
		createEAttribute(briefProjectAreaDTOEClass, BRIEF_PROJECT_AREA_DTO__NAME);
		createEAttribute(briefProjectAreaDTOEClass, BRIEF_PROJECT_AREA_DTO__IS_ARCHIVED);
		briefRequirementProjectDTOEClass = createEClass(BRIEF_REQUIREMENT_PROJECT_DTO);
		createEAttribute(briefRequirementProjectDTOEClass, BRIEF_REQUIREMENT_PROJECT_DTO__ID);
		createEAttribute(briefRequirementProjectDTOEClass, BRIEF_REQUIREMENT_PROJECT_DTO__NAME);
		createEAttribute(briefRequirementProjectDTOEClass, BRIEF_REQUIREMENT_PROJECT_DTO__ITEM_ID);
		requirementPackageDTOEClass = createEClass(REQUIREMENT_PACKAGE_DTO);
		createEAttribute(requirementPackageDTOEClass, REQUIREMENT_PACKAGE_DTO__ID);
		createEAttribute(requirementPackageDTOEClass, REQUIREMENT_PACKAGE_DTO__NAME);
		createEAttribute(requirementPackageDTOEClass, REQUIREMENT_PACKAGE_DTO__DESCRIPTION);
		createEAttribute(requirementPackageDTOEClass, REQUIREMENT_PACKAGE_DTO__COUNT);
		// Eight features. Results is the fifth call, so it sits at position 4 among seven int
		// attributes.
		pagingRequirementsDTOEClass = createEClass(PAGING_REQUIREMENTS_DTO);
		createEAttribute(pagingRequirementsDTOEClass, PAGING_REQUIREMENTS_DTO__REQ_NUMBER_ON_THE_PAGE);
		createEAttribute(pagingRequirementsDTOEClass, PAGING_REQUIREMENTS_DTO__INIT_OFFSET);
		createEAttribute(pagingRequirementsDTOEClass, PAGING_REQUIREMENTS_DTO__END_OFFSET);
		createEAttribute(pagingRequirementsDTOEClass, PAGING_REQUIREMENTS_DTO__TOTAL_REQUIRMENTS);
		createEReference(pagingRequirementsDTOEClass, PAGING_REQUIREMENTS_DTO__RESULTS);
		createEAttribute(pagingRequirementsDTOEClass, PAGING_REQUIREMENTS_DTO__CURRENT_PAGE);
		createEAttribute(pagingRequirementsDTOEClass, PAGING_REQUIREMENTS_DTO__PAGE_SIZE);
		createEAttribute(pagingRequirementsDTOEClass, PAGING_REQUIREMENTS_DTO__STATUS);
		requirementViewDTOEClass = createEClass(REQUIREMENT_VIEW_DTO);
		createEAttribute(requirementViewDTOEClass, REQUIREMENT_VIEW_DTO__ID);
		createEAttribute(requirementViewDTOEClass, REQUIREMENT_VIEW_DTO__VIEW_KEY);
		createEAttribute(requirementViewDTOEClass, REQUIREMENT_VIEW_DTO__NAME);
		createEAttribute(requirementViewDTOEClass, REQUIREMENT_VIEW_DTO__DESCRIPTION);
		reqProRequirementDTOEClass = createEClass(REQ_PRO_REQUIREMENT_DTO);
		createEAttribute(reqProRequirementDTOEClass, REQ_PRO_REQUIREMENT_DTO__NAME);
		createEAttribute(reqProRequirementDTOEClass, REQ_PRO_REQUIREMENT_DTO__DESCRIPTION);
		createEAttribute(reqProRequirementDTOEClass, REQ_PRO_REQUIREMENT_DTO__REQ_PRO_PROJECT_ITEM_ID);
		createEAttribute(reqProRequirementDTOEClass, REQ_PRO_REQUIREMENT_DTO__REQ_PRO_KEY);
		createEAttribute(reqProRequirementDTOEClass, REQ_PRO_REQUIREMENT_DTO__ITEM_ID);
		createEAttribute(reqProRequirementDTOEClass, REQ_PRO_REQUIREMENT_DTO__STATUS);
		createEAttribute(reqProRequirementDTOEClass, REQ_PRO_REQUIREMENT_DTO__SRC_ID);
		createEAttribute(reqProRequirementDTOEClass, REQ_PRO_REQUIREMENT_DTO__GUID);
		createEAttribute(reqProRequirementDTOEClass, REQ_PRO_REQUIREMENT_DTO__VERSION);
		createEAttribute(reqProRequirementDTOEClass, REQ_PRO_REQUIREMENT_DTO__LAST_SYNC_TIME);
		reqProViewDTOEClass = createEClass(REQ_PRO_VIEW_DTO);
		createEAttribute(reqProViewDTOEClass, REQ_PRO_VIEW_DTO__NAME);
		createEAttribute(reqProViewDTOEClass, REQ_PRO_VIEW_DTO__DESCRIPTION);
		createEAttribute(reqProViewDTOEClass, REQ_PRO_VIEW_DTO__REQ_PRO_PROJECT_ITEM_ID);
		createEAttribute(reqProViewDTOEClass, REQ_PRO_VIEW_DTO__REQ_PRO_KEY);
		createEAttribute(reqProViewDTOEClass, REQ_PRO_VIEW_DTO__ITEM_ID);
		reqProPackageDTOEClass = createEClass(REQ_PRO_PACKAGE_DTO);
		createEAttribute(reqProPackageDTOEClass, REQ_PRO_PACKAGE_DTO__NAME);
		createEAttribute(reqProPackageDTOEClass, REQ_PRO_PACKAGE_DTO__DESCRIPTION);
		createEAttribute(reqProPackageDTOEClass, REQ_PRO_PACKAGE_DTO__REQ_PRO_PROJECT_ITEM_ID);
		createEAttribute(reqProPackageDTOEClass, REQ_PRO_PACKAGE_DTO__REQ_PRO_KEY);
		createEAttribute(reqProPackageDTOEClass, REQ_PRO_PACKAGE_DTO__ITEM_ID);
		reqProProjectDTOEClass = createEClass(REQ_PRO_PROJECT_DTO);
		createEAttribute(reqProProjectDTOEClass, REQ_PRO_PROJECT_DTO__NAME);
		createEAttribute(reqProProjectDTOEClass, REQ_PRO_PROJECT_DTO__USERNAME);
		createEAttribute(reqProProjectDTOEClass, REQ_PRO_PROJECT_DTO__PASSWORD);
		createEAttribute(reqProProjectDTOEClass, REQ_PRO_PROJECT_DTO__REQ_PRO_SERVER_ITEM_ID);
		createEAttribute(reqProProjectDTOEClass, REQ_PRO_PROJECT_DTO__ITEM_ID);
		createEAttribute(reqProProjectDTOEClass, REQ_PRO_PROJECT_DTO__REQ_PRO_PROJECT_KEY);
		createEAttribute(reqProProjectDTOEClass, REQ_PRO_PROJECT_DTO__IS_MIGRATED);
		reqProTypeFilterDTOEClass = createEClass(REQ_PRO_TYPE_FILTER_DTO);
		createEAttribute(reqProTypeFilterDTOEClass, REQ_PRO_TYPE_FILTER_DTO__REQ_PRO_PROJECT_ITEM_ID);
		// Created second, so the reference takes position 1 and the two attributes after it move
		// to 2 and 3.
		createEReference(reqProTypeFilterDTOEClass, REQ_PRO_TYPE_FILTER_DTO__TYPES);
		createEAttribute(reqProTypeFilterDTOEClass, REQ_PRO_TYPE_FILTER_DTO__IS_FOR_EXCLUDE);
		createEAttribute(reqProTypeFilterDTOEClass, REQ_PRO_TYPE_FILTER_DTO__ITEM_ID);
		reqProServerDTOEClass = createEClass(REQ_PRO_SERVER_DTO);
		createEAttribute(reqProServerDTOEClass, REQ_PRO_SERVER_DTO__PROTOCOL);
		createEAttribute(reqProServerDTOEClass, REQ_PRO_SERVER_DTO__HOSTNAME);
		createEAttribute(reqProServerDTOEClass, REQ_PRO_SERVER_DTO__PORT);
		createEAttribute(reqProServerDTOEClass, REQ_PRO_SERVER_DTO__SERVER_VERSION);
		createEAttribute(reqProServerDTOEClass, REQ_PRO_SERVER_DTO__ITEM_ID);
		createEAttribute(reqProServerDTOEClass, REQ_PRO_SERVER_DTO__NAME);
		reqProTypeDTOEClass = createEClass(REQ_PRO_TYPE_DTO);
		createEAttribute(reqProTypeDTOEClass, REQ_PRO_TYPE_DTO__NAME);
		createEAttribute(reqProTypeDTOEClass, REQ_PRO_TYPE_DTO__PREFIX);
		createEAttribute(reqProTypeDTOEClass, REQ_PRO_TYPE_DTO__ITEM_ID);
		createEAttribute(reqProTypeDTOEClass, REQ_PRO_TYPE_DTO__REQUIREMENT_NUM);
		// This class is given two references and no attributes. Its feature list is therefore
		// reqProProject at 0 and projectAreas at 1.
		reqProProjectInfoDTOEClass = createEClass(REQ_PRO_PROJECT_INFO_DTO);
		createEReference(reqProProjectInfoDTOEClass, REQ_PRO_PROJECT_INFO_DTO__REQ_PRO_PROJECT);
		createEReference(reqProProjectInfoDTOEClass, REQ_PRO_PROJECT_INFO_DTO__PROJECT_AREAS);
		// Creation order puts itemId before serverVersion, the reverse of the ReqProServerDTO
		// calls above. That is why the two server classes' getters use different indexes for the
		// same names.
		reqProServerAndProjectsDTOEClass = createEClass(REQ_PRO_SERVER_AND_PROJECTS_DTO);
		createEAttribute(reqProServerAndProjectsDTOEClass, REQ_PRO_SERVER_AND_PROJECTS_DTO__PROTOCOL);
		createEAttribute(reqProServerAndProjectsDTOEClass, REQ_PRO_SERVER_AND_PROJECTS_DTO__HOSTNAME);
		createEAttribute(reqProServerAndProjectsDTOEClass, REQ_PRO_SERVER_AND_PROJECTS_DTO__PORT);
		createEAttribute(reqProServerAndProjectsDTOEClass, REQ_PRO_SERVER_AND_PROJECTS_DTO__ITEM_ID);
		createEAttribute(reqProServerAndProjectsDTOEClass, REQ_PRO_SERVER_AND_PROJECTS_DTO__SERVER_VERSION);
		createEAttribute(reqProServerAndProjectsDTOEClass, REQ_PRO_SERVER_AND_PROJECTS_DTO__NAME);
		createEReference(reqProServerAndProjectsDTOEClass, REQ_PRO_SERVER_AND_PROJECTS_DTO__PROJECTS);
		reqProProjectsAndServerDTOEClass = createEClass(REQ_PRO_PROJECTS_AND_SERVER_DTO);
		createEAttribute(reqProProjectsAndServerDTOEClass, REQ_PRO_PROJECTS_AND_SERVER_DTO__NAME);
		createEAttribute(reqProProjectsAndServerDTOEClass, REQ_PRO_PROJECTS_AND_SERVER_DTO__USERNAME);
		createEAttribute(reqProProjectsAndServerDTOEClass, REQ_PRO_PROJECTS_AND_SERVER_DTO__PASSWORD);
		createEAttribute(reqProProjectsAndServerDTOEClass, REQ_PRO_PROJECTS_AND_SERVER_DTO__ITEM_ID);
		// Created fifth, so server sits at position 4 and reqProProjectKey at 5.
		createEReference(reqProProjectsAndServerDTOEClass, REQ_PRO_PROJECTS_AND_SERVER_DTO__SERVER);
		createEAttribute(reqProProjectsAndServerDTOEClass, REQ_PRO_PROJECTS_AND_SERVER_DTO__REQ_PRO_PROJECT_KEY);
		reqProProjectTestResultDTOEClass = createEClass(REQ_PRO_PROJECT_TEST_RESULT_DTO);
		createEAttribute(reqProProjectTestResultDTOEClass, REQ_PRO_PROJECT_TEST_RESULT_DTO__NAME);
		createEAttribute(reqProProjectTestResultDTOEClass, REQ_PRO_PROJECT_TEST_RESULT_DTO__RESULT);
		createEAttribute(reqProProjectTestResultDTOEClass, REQ_PRO_PROJECT_TEST_RESULT_DTO__REQ_PRO_PROJECT_KEY);
		reqProProjectSyncResultDTOEClass = createEClass(REQ_PRO_PROJECT_SYNC_RESULT_DTO);
		createEAttribute(reqProProjectSyncResultDTOEClass, REQ_PRO_PROJECT_SYNC_RESULT_DTO__ORIGINAL_NAME);
		createEAttribute(reqProProjectSyncResultDTOEClass, REQ_PRO_PROJECT_SYNC_RESULT_DTO__REQ_PRO_SERVER_ITEM_ID);
		createEAttribute(reqProProjectSyncResultDTOEClass, REQ_PRO_PROJECT_SYNC_RESULT_DTO__ITEM_ID);
		createEAttribute(reqProProjectSyncResultDTOEClass, REQ_PRO_PROJECT_SYNC_RESULT_DTO__REQ_PRO_PROJECT_KEY);
		createEAttribute(reqProProjectSyncResultDTOEClass, REQ_PRO_PROJECT_SYNC_RESULT_DTO__NEW_NAME);
		createEAttribute(reqProProjectSyncResultDTOEClass, REQ_PRO_PROJECT_SYNC_RESULT_DTO__STATUS);
		// The last class created. Its testCases reference gets its target type later, from the
		// planning package, in initializePackageContents().
		reqProRequirementWithTestCasesDTOEClass = createEClass(REQ_PRO_REQUIREMENT_WITH_TEST_CASES_DTO);
		createEAttribute(reqProRequirementWithTestCasesDTOEClass, REQ_PRO_REQUIREMENT_WITH_TEST_CASES_DTO__SRC_ID);
		createEReference(reqProRequirementWithTestCasesDTOEClass, REQ_PRO_REQUIREMENT_WITH_TEST_CASES_DTO__TEST_CASES);
	}
	private boolean isInitialized = false;
	/**
	 * Fills in what createPackageContents() left blank: package identity, supertypes, Java
	 * interfaces, feature names, types, defaults, bounds and flags, then the resource and
	 * annotations. Every feature is reached through the getters, so this only works after creation
	 * has run.
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		// Raised first, so repeated or nested calls return without adding a second supertype or
		// annotation to any class.
		isInitialized = true;
		// Name, namespace prefix and namespace URI identify the package in serialized data. The
		// URI matches the registry key used by init() and the resource created at the end of this
		// method.
		setName("rest");
		setNsPrefix("requirement.restDTO");
		setNsURI("com.ibm.rqm.requirement.rest.dto");
		// Fetches the repository package by namespace URI. It supplies the Helper supertype and
		// the Timestamp data type. The result is used without a null check, so that package must
		// be registered before this runs.
		RepositoryPackage theRepositoryPackage = (RepositoryPackage)EPackage.Registry.INSTANCE.getEPackage("com.ibm.team.repository");
		// The work item REST package provides ContributorDTO, the target type of
		// RequirementWorkItemDTO's owner reference. Like the repository package, it is fetched
		// from the registry, not forced to load.
		com.ibm.team.workitem.common.internal.web.rest.dto.RestPackage workItemRestPackage = (com.ibm.team.workitem.common.internal.web.rest.dto.RestPackage)EPackage.Registry.INSTANCE.getEPackage("com.ibm.team.workitem.rest.dto");
		// The planning package was forced to load by init(). Here it supplies TestCaseSummaryDTO
		// for the testCases reference of the last class.
		com.ibm.rqm.planning.common.web.rest.dto.RestPackage planningRestPackage = (com.ibm.rqm.planning.common.web.rest.dto.RestPackage)EPackage.Registry.INSTANCE.getEPackage("com.ibm.rqm.planning.rest.dto");
		// Each of the 27 classes gets the repository Helper class as its only supertype, added
		// before initEClass. Features inherited from Helper do not appear in the local lists the
		// getters index, so they do not shift any position.
		requirementWorkItemDTOEClass.getESuperTypes().add(theRepositoryPackage.getHelper());
		requirementConnectionDTOEClass.getESuperTypes().add(theRepositoryPackage.getHelper());
		requirementProjectDTOEClass.getESuperTypes().add(theRepositoryPackage.getHelper());
		requirementTypeDTOEClass.getESuperTypes().add(theRepositoryPackage.getHelper());
		requirementItemDTOEClass.getESuperTypes().add(theRepositoryPackage.getHelper());
		calmRequirementDTOEClass.getESuperTypes().add(theRepositoryPackage.getHelper());
		requirementAttributeDTOEClass.getESuperTypes().add(theRepositoryPackage.getHelper());
		testCaseItemDTOEClass.getESuperTypes().add(theRepositoryPackage.getHelper());
		requirementConnectionInfoDTOEClass.getESuperTypes().add(theRepositoryPackage.getHelper());
		briefProjectAreaDTOEClass.getESuperTypes().add(theRepositoryPackage.getHelper());
		briefRequirementProjectDTOEClass.getESuperTypes().add(theRepositoryPackage.getHelper());
		requirementPackageDTOEClass.getESuperTypes().add(theRepositoryPackage.getHelper());
		pagingRequirementsDTOEClass.getESuperTypes().add(theRepositoryPackage.getHelper());
		requirementViewDTOEClass.getESuperTypes().add(theRepositoryPackage.getHelper());
		reqProRequirementDTOEClass.getESuperTypes().add(theRepositoryPackage.getHelper());
		reqProViewDTOEClass.getESuperTypes().add(theRepositoryPackage.getHelper());
		reqProPackageDTOEClass.getESuperTypes().add(theRepositoryPackage.getHelper());
		reqProProjectDTOEClass.getESuperTypes().add(theRepositoryPackage.getHelper());
		reqProTypeFilterDTOEClass.getESuperTypes().add(theRepositoryPackage.getHelper());
		reqProServerDTOEClass.getESuperTypes().add(theRepositoryPackage.getHelper());
		reqProTypeDTOEClass.getESuperTypes().add(theRepositoryPackage.getHelper());
		reqProProjectInfoDTOEClass.getESuperTypes().add(theRepositoryPackage.getHelper());
		reqProServerAndProjectsDTOEClass.getESuperTypes().add(theRepositoryPackage.getHelper());
		reqProProjectsAndServerDTOEClass.getESuperTypes().add(theRepositoryPackage.getHelper());
		reqProProjectTestResultDTOEClass.getESuperTypes().add(theRepositoryPackage.getHelper());
		reqProProjectSyncResultDTOEClass.getESuperTypes().add(theRepositoryPackage.getHelper());
		reqProRequirementWithTestCasesDTOEClass.getESuperTypes().add(theRepositoryPackage.getHelper());
		// initEClass binds the class to its Java interface and name. The flags make it concrete,
		// not an interface, with a generated instance class.
		initEClass(requirementWorkItemDTOEClass, RequirementWorkItemDTO.class, "RequirementWorkItemDTO", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Each initEAttribute call sets type, name, default literal, lower and upper bound, owning
		// interface and flags. In this package every feature is non-transient, non-volatile,
		// changeable, unsettable, unique, not derived and ordered, and no attribute is marked as
		// an ID.
		initEAttribute(getRequirementWorkItemDTO_Id(), ecorePackage.getEString(), "id", null, 0, 1, RequirementWorkItemDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRequirementWorkItemDTO_ExternalId(), ecorePackage.getEString(), "externalId", null, 0, 1, RequirementWorkItemDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRequirementWorkItemDTO_ExternalUrl(), ecorePackage.getEString(), "externalUrl", null, 0, 1, RequirementWorkItemDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRequirementWorkItemDTO_Name(), ecorePackage.getEString(), "name", null, 0, 1, RequirementWorkItemDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRequirementWorkItemDTO_Description(), ecorePackage.getEString(), "description", null, 0, 1, RequirementWorkItemDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Typed with ContributorDTO from the work item package. Being non-composite and
		// proxy-resolving, the contributor is referenced rather than contained, and a proxy is
		// resolved when the value is read.
		initEReference(getRequirementWorkItemDTO_Owner(), workItemRestPackage.getContributorDTO(), null, "owner", null, 0, 1, RequirementWorkItemDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRequirementWorkItemDTO_ItemId(), ecorePackage.getEString(), "itemId", null, 0, 1, RequirementWorkItemDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRequirementWorkItemDTO_Status(), ecorePackage.getEString(), "status", null, 0, 1, RequirementWorkItemDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRequirementWorkItemDTO_Priority(), ecorePackage.getEString(), "priority", null, 0, 1, RequirementWorkItemDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRequirementWorkItemDTO_ReviewStatus(), ecorePackage.getEString(), "reviewStatus", null, 0, 1, RequirementWorkItemDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRequirementWorkItemDTO_ExternalTag(), ecorePackage.getEString(), "externalTag", null, 0, 1, RequirementWorkItemDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRequirementWorkItemDTO_StateId(), ecorePackage.getEString(), "stateId", null, 0, 1, RequirementWorkItemDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRequirementWorkItemDTO_Risk(), ecorePackage.getEString(), "risk", null, 0, 1, RequirementWorkItemDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRequirementWorkItemDTO_PackageInfo(), ecorePackage.getEString(), "packageInfo", null, 0, 1, RequirementWorkItemDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Upper bound -1 means unbounded, so versionedTCid is a list of strings. IS_UNIQUE means
		// the list does not hold the same string twice.
		initEAttribute(getRequirementWorkItemDTO_VersionedTCid(), ecorePackage.getEString(), "versionedTCid", null, 0, -1, RequirementWorkItemDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRequirementWorkItemDTO_VersionedTPid(), ecorePackage.getEString(), "versionedTPid", null, 0, -1, RequirementWorkItemDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Many-valued and non-composite, so the RequirementAttributeDTO objects are only listed
		// here and not owned. Adding one here does not move it out of any container it already
		// has.
		initEReference(getRequirementWorkItemDTO_Attributes(), getRequirementAttributeDTO(), null, "attributes", null, 0, -1, RequirementWorkItemDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(requirementConnectionDTOEClass, RequirementConnectionDTO.class, "RequirementConnectionDTO", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getRequirementConnectionDTO_Id(), ecorePackage.getEString(), "id", null, 0, 1, RequirementConnectionDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRequirementConnectionDTO_Name(), ecorePackage.getEString(), "name", null, 0, 1, RequirementConnectionDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRequirementConnectionDTO_ConnectionType(), ecorePackage.getEString(), "connectionType", null, 0, 1, RequirementConnectionDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRequirementConnectionDTO_Hostname(), ecorePackage.getEString(), "hostname", null, 0, 1, RequirementConnectionDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRequirementConnectionDTO_Port(), ecorePackage.getEString(), "port", null, 0, 1, RequirementConnectionDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The boolean default literal false applies when the value is read unset. Because the
		// feature is unsettable, eIsSet still separates an explicit false from a value never set.
		initEAttribute(getRequirementConnectionDTO_SyncStopped(), this.ecorePackage.getEBoolean(), "syncStopped", "false", 0, 1, RequirementConnectionDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The projects list holds references only. Removing a project from it leaves the
		// RequirementProjectDTO object itself untouched.
		initEReference(getRequirementConnectionDTO_Projects(), getRequirementProjectDTO(), null, "projects", null, 0, -1, RequirementConnectionDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRequirementConnectionDTO_LatestSyncStatus(), ecorePackage.getEString(), "latestSyncStatus", null, 0, 1, RequirementConnectionDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(requirementProjectDTOEClass, RequirementProjectDTO.class, "RequirementProjectDTO", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getRequirementProjectDTO_Id(), ecorePackage.getEString(), "id", null, 0, 1, RequirementProjectDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRequirementProjectDTO_Name(), ecorePackage.getEString(), "name", null, 0, 1, RequirementProjectDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRequirementProjectDTO_Status(), ecorePackage.getEString(), "status", null, 0, 1, RequirementProjectDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getRequirementProjectDTO_Types(), getRequirementTypeDTO(), null, "types", null, 0, -1, RequirementProjectDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRequirementProjectDTO_Username(), ecorePackage.getEString(), "username", null, 0, 1, RequirementProjectDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRequirementProjectDTO_Password(), ecorePackage.getEString(), "password", null, 0, 1, RequirementProjectDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(requirementTypeDTOEClass, RequirementTypeDTO.class, "RequirementTypeDTO", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getRequirementTypeDTO_Id(), ecorePackage.getEString(), "id", null, 0, 1, RequirementTypeDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRequirementTypeDTO_Prefix(), ecorePackage.getEString(), "prefix", null, 0, 1, RequirementTypeDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRequirementTypeDTO_Name(), ecorePackage.getEString(), "name", null, 0, 1, RequirementTypeDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRequirementTypeDTO_Status(), ecorePackage.getEString(), "status", null, 0, 1, RequirementTypeDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Items points to RequirementItemDTO with no opposite. That is why each item's own
		// requirementType reference is maintained separately from this list.
		initEReference(getRequirementTypeDTO_Items(), getRequirementItemDTO(), null, "items", null, 0, -1, RequirementTypeDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(requirementItemDTOEClass, RequirementItemDTO.class, "RequirementItemDTO", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getRequirementItemDTO_Id(), ecorePackage.getEString(), "id", null, 0, 1, RequirementItemDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRequirementItemDTO_ReqKey(), ecorePackage.getEString(), "reqKey", null, 0, 1, RequirementItemDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRequirementItemDTO_Name(), ecorePackage.getEString(), "name", null, 0, 1, RequirementItemDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRequirementItemDTO_Tag(), ecorePackage.getEString(), "tag", null, 0, 1, RequirementItemDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRequirementItemDTO_Description(), ecorePackage.getEString(), "description", null, 0, 1, RequirementItemDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRequirementItemDTO_Status(), ecorePackage.getEString(), "status", null, 0, 1, RequirementItemDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRequirementItemDTO_Priority(), ecorePackage.getEString(), "priority", null, 0, 1, RequirementItemDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRequirementItemDTO_ReviewStatus(), ecorePackage.getEString(), "reviewStatus", null, 0, 1, RequirementItemDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// ReqType is one of only two attributes in the package, with guid below, whose default
		// literal is not null.
		initEAttribute(getRequirementItemDTO_ReqType(), ecorePackage.getEString(), "reqType", "", 0, 1, RequirementItemDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRequirementItemDTO_PackageInfo(), ecorePackage.getEString(), "packageInfo", null, 0, 1, RequirementItemDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getRequirementItemDTO_Attributes(), getRequirementAttributeDTO(), null, "attributes", null, 0, -1, RequirementItemDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Null in the opposite argument makes this reference one-way. Bounds 0 to 1 make it a
		// single optional value, not a list.
		initEReference(getRequirementItemDTO_RequirementType(), getRequirementTypeDTO(), null, "requirementType", null, 0, 1, RequirementItemDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRequirementItemDTO_Version(), ecorePackage.getEString(), "version", null, 0, 1, RequirementItemDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Uses the repository Timestamp data type fetched above instead of an Ecore type, so its
		// values are whatever Java type that data type declares.
		initEAttribute(getRequirementItemDTO_SuspectDateTime(), theRepositoryPackage.getTimestamp(), "suspectDateTime", null, 0, 1, RequirementItemDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRequirementItemDTO_Guid(), ecorePackage.getEString(), "guid", "", 0, 1, RequirementItemDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRequirementItemDTO_Updated(), ecorePackage.getEString(), "updated", null, 0, 1, RequirementItemDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(calmRequirementDTOEClass, CalmRequirementDTO.class, "CalmRequirementDTO", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getCalmRequirementDTO_CalmLink(), ecorePackage.getEString(), "calmLink", null, 0, 1, CalmRequirementDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCalmRequirementDTO_Status(), ecorePackage.getEString(), "status", null, 0, 1, CalmRequirementDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCalmRequirementDTO_Risk(), ecorePackage.getEString(), "risk", null, 0, 1, CalmRequirementDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCalmRequirementDTO_RiskItemID(), ecorePackage.getEString(), "riskItemID", null, 0, 1, CalmRequirementDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(requirementAttributeDTOEClass, RequirementAttributeDTO.class, "RequirementAttributeDTO", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getRequirementAttributeDTO_Name(), ecorePackage.getEString(), "name", null, 0, 1, RequirementAttributeDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRequirementAttributeDTO_Value(), ecorePackage.getEString(), "value", null, 0, 1, RequirementAttributeDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(testCaseItemDTOEClass, TestCaseItemDTO.class, "TestCaseItemDTO", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getTestCaseItemDTO_ItemID(), ecorePackage.getEString(), "itemID", null, 0, 1, TestCaseItemDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTestCaseItemDTO_TestCaseName(), ecorePackage.getEString(), "testCaseName", null, 0, 1, TestCaseItemDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(requirementConnectionInfoDTOEClass, RequirementConnectionInfoDTO.class, "RequirementConnectionInfoDTO", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getRequirementConnectionInfoDTO_Id(), ecorePackage.getEString(), "id", null, 0, 1, RequirementConnectionInfoDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRequirementConnectionInfoDTO_Name(), ecorePackage.getEString(), "name", null, 0, 1, RequirementConnectionInfoDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRequirementConnectionInfoDTO_ConnectionType(), ecorePackage.getEString(), "connectionType", null, 0, 1, RequirementConnectionInfoDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRequirementConnectionInfoDTO_Port(), ecorePackage.getEString(), "port", null, 0, 1, RequirementConnectionInfoDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRequirementConnectionInfoDTO_Hostname(), ecorePackage.getEString(), "hostname", null, 0, 1, RequirementConnectionInfoDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRequirementConnectionInfoDTO_SyncStopped(), this.ecorePackage.getEBoolean(), "syncStopped", "false", 0, 1, RequirementConnectionInfoDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Both lists of this class target the brief classes, BriefRequirementProjectDTO here and
		// BriefProjectAreaDTO next, each many-valued and non-containment.
		initEReference(getRequirementConnectionInfoDTO_RequirementProjects(), getBriefRequirementProjectDTO(), null, "requirementProjects", null, 0, -1, RequirementConnectionInfoDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getRequirementConnectionInfoDTO_ProjectAreas(), getBriefProjectAreaDTO(), null, "projectAreas", null, 0, -1, RequirementConnectionInfoDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(briefProjectAreaDTOEClass, BriefProjectAreaDTO.class, "BriefProjectAreaDTO", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getBriefProjectAreaDTO_Id(), ecorePackage.getEString(), "id", null, 0, 1, BriefProjectAreaDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBriefProjectAreaDTO_Name(), ecorePackage.getEString(), "name", null, 0, 1, BriefProjectAreaDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBriefProjectAreaDTO_IsArchived(), this.ecorePackage.getEBoolean(), "isArchived", "false", 0, 1, BriefProjectAreaDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(briefRequirementProjectDTOEClass, BriefRequirementProjectDTO.class, "BriefRequirementProjectDTO", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getBriefRequirementProjectDTO_Id(), ecorePackage.getEString(), "id", null, 0, 1, BriefRequirementProjectDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBriefRequirementProjectDTO_Name(), ecorePackage.getEString(), "name", null, 0, 1, BriefRequirementProjectDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBriefRequirementProjectDTO_ItemId(), ecorePackage.getEString(), "itemId", null, 0, 1, BriefRequirementProjectDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(requirementPackageDTOEClass, RequirementPackageDTO.class, "RequirementPackageDTO", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getRequirementPackageDTO_Id(), ecorePackage.getEString(), "id", null, 0, 1, RequirementPackageDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRequirementPackageDTO_Name(), ecorePackage.getEString(), "name", null, 0, 1, RequirementPackageDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRequirementPackageDTO_Description(), ecorePackage.getEString(), "description", null, 0, 1, RequirementPackageDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRequirementPackageDTO_Count(), ecorePackage.getEString(), "count", null, 0, 1, RequirementPackageDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(pagingRequirementsDTOEClass, PagingRequirementsDTO.class, "PagingRequirementsDTO", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Every paging attribute is EInt. Being unsettable, a count that was never set can be told
		// apart from one set to zero by eIsSet.
		initEAttribute(getPagingRequirementsDTO_ReqNumberOnThePage(), ecorePackage.getEInt(), "reqNumberOnThePage", null, 0, 1, PagingRequirementsDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPagingRequirementsDTO_InitOffset(), ecorePackage.getEInt(), "initOffset", null, 0, 1, PagingRequirementsDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPagingRequirementsDTO_EndOffset(), ecorePackage.getEInt(), "endOffset", null, 0, 1, PagingRequirementsDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPagingRequirementsDTO_TotalRequirments(), ecorePackage.getEInt(), "totalRequirments", null, 0, 1, PagingRequirementsDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getPagingRequirementsDTO_Results(), getRequirementItemDTO(), null, "results", null, 0, -1, PagingRequirementsDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPagingRequirementsDTO_CurrentPage(), ecorePackage.getEInt(), "currentPage", null, 0, 1, PagingRequirementsDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPagingRequirementsDTO_PageSize(), ecorePackage.getEInt(), "pageSize", null, 0, 1, PagingRequirementsDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPagingRequirementsDTO_Status(), ecorePackage.getEInt(), "status", null, 0, 1, PagingRequirementsDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(requirementViewDTOEClass, RequirementViewDTO.class, "RequirementViewDTO", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getRequirementViewDTO_Id(), ecorePackage.getEString(), "id", null, 0, 1, RequirementViewDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRequirementViewDTO_ViewKey(), ecorePackage.getEString(), "viewKey", null, 0, 1, RequirementViewDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRequirementViewDTO_Name(), ecorePackage.getEString(), "name", null, 0, 1, RequirementViewDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRequirementViewDTO_Description(), ecorePackage.getEString(), "description", null, 0, 1, RequirementViewDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(reqProRequirementDTOEClass, ReqProRequirementDTO.class, "ReqProRequirementDTO", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getReqProRequirementDTO_Name(), ecorePackage.getEString(), "name", null, 0, 1, ReqProRequirementDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReqProRequirementDTO_Description(), ecorePackage.getEString(), "description", null, 0, 1, ReqProRequirementDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReqProRequirementDTO_ReqProProjectItemId(), ecorePackage.getEString(), "reqProProjectItemId", null, 0, 1, ReqProRequirementDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReqProRequirementDTO_ReqProKey(), ecorePackage.getEString(), "reqProKey", null, 0, 1, ReqProRequirementDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReqProRequirementDTO_ItemId(), ecorePackage.getEString(), "itemId", null, 0, 1, ReqProRequirementDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReqProRequirementDTO_Status(), ecorePackage.getEString(), "status", null, 0, 1, ReqProRequirementDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReqProRequirementDTO_SrcId(), ecorePackage.getEString(), "srcId", null, 0, 1, ReqProRequirementDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReqProRequirementDTO_Guid(), ecorePackage.getEString(), "guid", null, 0, 1, ReqProRequirementDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReqProRequirementDTO_Version(), ecorePackage.getEString(), "version", null, 0, 1, ReqProRequirementDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReqProRequirementDTO_LastSyncTime(), theRepositoryPackage.getTimestamp(), "lastSyncTime", null, 0, 1, ReqProRequirementDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(reqProViewDTOEClass, ReqProViewDTO.class, "ReqProViewDTO", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getReqProViewDTO_Name(), ecorePackage.getEString(), "name", null, 0, 1, ReqProViewDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReqProViewDTO_Description(), ecorePackage.getEString(), "description", null, 0, 1, ReqProViewDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReqProViewDTO_ReqProProjectItemId(), ecorePackage.getEString(), "reqProProjectItemId", null, 0, 1, ReqProViewDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReqProViewDTO_ReqProKey(), ecorePackage.getEString(), "reqProKey", null, 0, 1, ReqProViewDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReqProViewDTO_ItemId(), ecorePackage.getEString(), "itemId", null, 0, 1, ReqProViewDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(reqProPackageDTOEClass, ReqProPackageDTO.class, "ReqProPackageDTO", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getReqProPackageDTO_Name(), ecorePackage.getEString(), "name", null, 0, 1, ReqProPackageDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReqProPackageDTO_Description(), ecorePackage.getEString(), "description", null, 0, 1, ReqProPackageDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReqProPackageDTO_ReqProProjectItemId(), ecorePackage.getEString(), "reqProProjectItemId", null, 0, 1, ReqProPackageDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReqProPackageDTO_ReqProKey(), ecorePackage.getEString(), "reqProKey", null, 0, 1, ReqProPackageDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReqProPackageDTO_ItemId(), ecorePackage.getEString(), "itemId", null, 0, 1, ReqProPackageDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(reqProProjectDTOEClass, ReqProProjectDTO.class, "ReqProProjectDTO", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getReqProProjectDTO_Name(), ecorePackage.getEString(), "name", null, 0, 1, ReqProProjectDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReqProProjectDTO_Username(), ecorePackage.getEString(), "username", null, 0, 1, ReqProProjectDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReqProProjectDTO_Password(), ecorePackage.getEString(), "password", null, 0, 1, ReqProProjectDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReqProProjectDTO_ReqProServerItemId(), ecorePackage.getEString(), "reqProServerItemId", null, 0, 1, ReqProProjectDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReqProProjectDTO_ItemId(), ecorePackage.getEString(), "itemId", null, 0, 1, ReqProProjectDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReqProProjectDTO_ReqProProjectKey(), ecorePackage.getEString(), "reqProProjectKey", null, 0, 1, ReqProProjectDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Boolean, but unlike syncStopped and isArchived it is given no default literal.
		initEAttribute(getReqProProjectDTO_IsMigrated(), this.ecorePackage.getEBoolean(), "isMigrated", null, 0, 1, ReqProProjectDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(reqProTypeFilterDTOEClass, ReqProTypeFilterDTO.class, "ReqProTypeFilterDTO", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getReqProTypeFilterDTO_ReqProProjectItemId(), ecorePackage.getEString(), "reqProProjectItemId", null, 0, 1, ReqProTypeFilterDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getReqProTypeFilterDTO_Types(), getReqProTypeDTO(), null, "types", null, 0, -1, ReqProTypeFilterDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReqProTypeFilterDTO_IsForExclude(), this.ecorePackage.getEBoolean(), "isForExclude", null, 0, 1, ReqProTypeFilterDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReqProTypeFilterDTO_ItemId(), ecorePackage.getEString(), "itemId", null, 0, 1, ReqProTypeFilterDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(reqProServerDTOEClass, ReqProServerDTO.class, "ReqProServerDTO", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getReqProServerDTO_Protocol(), ecorePackage.getEString(), "protocol", null, 0, 1, ReqProServerDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReqProServerDTO_Hostname(), ecorePackage.getEString(), "hostname", null, 0, 1, ReqProServerDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The only int-typed port besides ReqProServerAndProjectsDTO's; both connection classes
		// keep their port as a string.
		initEAttribute(getReqProServerDTO_Port(), ecorePackage.getEInt(), "port", null, 0, 1, ReqProServerDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReqProServerDTO_ServerVersion(), ecorePackage.getEString(), "serverVersion", null, 0, 1, ReqProServerDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReqProServerDTO_ItemId(), ecorePackage.getEString(), "itemId", null, 0, 1, ReqProServerDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReqProServerDTO_Name(), ecorePackage.getEString(), "name", null, 0, 1, ReqProServerDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(reqProTypeDTOEClass, ReqProTypeDTO.class, "ReqProTypeDTO", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getReqProTypeDTO_Name(), ecorePackage.getEString(), "name", null, 0, 1, ReqProTypeDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReqProTypeDTO_Prefix(), ecorePackage.getEString(), "prefix", null, 0, 1, ReqProTypeDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReqProTypeDTO_ItemId(), ecorePackage.getEString(), "itemId", null, 0, 1, ReqProTypeDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReqProTypeDTO_RequirementNum(), ecorePackage.getEInt(), "requirementNum", null, 0, 1, ReqProTypeDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(reqProProjectInfoDTOEClass, ReqProProjectInfoDTO.class, "ReqProProjectInfoDTO", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Lower bound 1 makes reqProProject required in the metadata. The other bounds in this
		// package all start at 0.
		initEReference(getReqProProjectInfoDTO_ReqProProject(), getReqProProjectDTO(), null, "reqProProject", null, 1, 1, ReqProProjectInfoDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getReqProProjectInfoDTO_ProjectAreas(), getBriefProjectAreaDTO(), null, "projectAreas", null, 0, -1, ReqProProjectInfoDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(reqProServerAndProjectsDTOEClass, ReqProServerAndProjectsDTO.class, "ReqProServerAndProjectsDTO", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getReqProServerAndProjectsDTO_Protocol(), ecorePackage.getEString(), "protocol", null, 0, 1, ReqProServerAndProjectsDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReqProServerAndProjectsDTO_Hostname(), ecorePackage.getEString(), "hostname", null, 0, 1, ReqProServerAndProjectsDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReqProServerAndProjectsDTO_Port(), ecorePackage.getEInt(), "port", null, 0, 1, ReqProServerAndProjectsDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReqProServerAndProjectsDTO_ItemId(), ecorePackage.getEString(), "itemId", null, 0, 1, ReqProServerAndProjectsDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReqProServerAndProjectsDTO_ServerVersion(), ecorePackage.getEString(), "serverVersion", null, 0, 1, ReqProServerAndProjectsDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReqProServerAndProjectsDTO_Name(), ecorePackage.getEString(), "name", null, 0, 1, ReqProServerAndProjectsDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getReqProServerAndProjectsDTO_Projects(), getReqProProjectDTO(), null, "projects", null, 0, -1, ReqProServerAndProjectsDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(reqProProjectsAndServerDTOEClass, ReqProProjectsAndServerDTO.class, "ReqProProjectsAndServerDTO", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getReqProProjectsAndServerDTO_Name(), ecorePackage.getEString(), "name", null, 0, 1, ReqProProjectsAndServerDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReqProProjectsAndServerDTO_Username(), ecorePackage.getEString(), "username", null, 0, 1, ReqProProjectsAndServerDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReqProProjectsAndServerDTO_Password(), ecorePackage.getEString(), "password", null, 0, 1, ReqProProjectsAndServerDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReqProProjectsAndServerDTO_ItemId(), ecorePackage.getEString(), "itemId", null, 0, 1, ReqProProjectsAndServerDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Upper bound -1 makes server a list of ReqProServerDTO objects even though it carries a
		// single-valued name.
		initEReference(getReqProProjectsAndServerDTO_Server(), getReqProServerDTO(), null, "server", null, 0, -1, ReqProProjectsAndServerDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReqProProjectsAndServerDTO_ReqProProjectKey(), ecorePackage.getEString(), "reqProProjectKey", null, 0, 1, ReqProProjectsAndServerDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(reqProProjectTestResultDTOEClass, ReqProProjectTestResultDTO.class, "ReqProProjectTestResultDTO", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getReqProProjectTestResultDTO_Name(), ecorePackage.getEString(), "name", null, 0, 1, ReqProProjectTestResultDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReqProProjectTestResultDTO_Result(), ecorePackage.getEString(), "result", null, 0, 1, ReqProProjectTestResultDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReqProProjectTestResultDTO_ReqProProjectKey(), ecorePackage.getEString(), "reqProProjectKey", null, 0, 1, ReqProProjectTestResultDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(reqProProjectSyncResultDTOEClass, ReqProProjectSyncResultDTO.class, "ReqProProjectSyncResultDTO", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getReqProProjectSyncResultDTO_OriginalName(), ecorePackage.getEString(), "originalName", null, 0, 1, ReqProProjectSyncResultDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReqProProjectSyncResultDTO_ReqProServerItemId(), ecorePackage.getEString(), "reqProServerItemId", null, 0, 1, ReqProProjectSyncResultDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReqProProjectSyncResultDTO_ItemId(), ecorePackage.getEString(), "itemId", null, 0, 1, ReqProProjectSyncResultDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReqProProjectSyncResultDTO_ReqProProjectKey(), ecorePackage.getEString(), "reqProProjectKey", null, 0, 1, ReqProProjectSyncResultDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReqProProjectSyncResultDTO_NewName(), ecorePackage.getEString(), "newName", null, 0, 1, ReqProProjectSyncResultDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReqProProjectSyncResultDTO_Status(), ecorePackage.getEString(), "status", null, 0, 1, ReqProProjectSyncResultDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(reqProRequirementWithTestCasesDTOEClass, ReqProRequirementWithTestCasesDTO.class, "ReqProRequirementWithTestCasesDTO", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getReqProRequirementWithTestCasesDTO_SrcId(), ecorePackage.getEString(), "srcId", null, 0, 1, ReqProRequirementWithTestCasesDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The target comes from the planning package. If that package were not registered,
		// planningRestPackage would be null here and this line would throw before the resource and
		// annotations are made.
		initEReference(getReqProRequirementWithTestCasesDTO_TestCases(), planningRestPackage.getTestCaseSummaryDTO(), null, "testCases", null, 0, -1, ReqProRequirementWithTestCasesDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Creates a resource named by the namespace URI and places the package in it. This comes
		// after every class and feature is complete.
		createResource("com.ibm.rqm.requirement.rest.dto");
		// The annotations come last, after the resource exists. The package annotation comes
		// first, then one marker per class.
		createTeamPackageAnnotations();
		createComAnnotations();
	}
	/**
	 * Adds one annotation to the package itself under the source teamPackage. The string array is
	 * read as alternating keys and values, which gives two details: clientBasePackage and
	 * clientPackageSuffix.
	 */
	protected void createTeamPackageAnnotations() {	
		String source = "teamPackage";	
		addAnnotation
		  (this, 
		   source, 
		   new String[] {
			 "clientBasePackage", "com.ibm.rqm.requirement.common.web",
			 "clientPackageSuffix", "dto"
		   });	
	}
		/**
		 * Marks each of the 27 classes with an annotation under one shared source and no details,
		 * so the annotation's presence alone is the marker. A class added to the package needs a
		 * matching call here, or it will lack the marker.
		 */
		protected void createComAnnotations() {	
		// One source string is reused for every call in this method, so all the markers can be
		// found under the same source key.
		String source = "com.ibm.team.codegen.helperTypeMarker";	
		// An empty array adds the annotation with no key-value details; addAnnotation still
		// attaches it to the class.
		addAnnotation
		  (requirementWorkItemDTOEClass, 
		   source, 
		   new String[] {
		   });	
		addAnnotation
		  (requirementConnectionDTOEClass, 
		   source, 
		   new String[] {
		   });	
		addAnnotation
		  (requirementProjectDTOEClass, 
		   source, 
		   new String[] {
		   });	
		addAnnotation
		  (requirementTypeDTOEClass, 
		   source, 
		   new String[] {
		   });	
		addAnnotation
		  (requirementItemDTOEClass, 
		   source, 
		   new String[] {
		   });	
		addAnnotation
		  (calmRequirementDTOEClass, 
		   source, 
		   new String[] {
		   });	
		addAnnotation
		  (requirementAttributeDTOEClass, 
		   source, 
		   new String[] {
		   });	
		addAnnotation
		  (testCaseItemDTOEClass, 
		   source, 
		   new String[] {
		   });	
		addAnnotation
		  (requirementConnectionInfoDTOEClass, 
		   source, 
		   new String[] {
		   });	
		addAnnotation
		  (briefProjectAreaDTOEClass, 
		   source, 
		   new String[] {
		   });	
		addAnnotation
		  (briefRequirementProjectDTOEClass, 
		   source, 
		   new String[] {
		   });	
		addAnnotation
		  (requirementPackageDTOEClass, 
		   source, 
		   new String[] {
		   });	
		addAnnotation
		  (pagingRequirementsDTOEClass, 
		   source, 
		   new String[] {
		   });	
		addAnnotation
		  (requirementViewDTOEClass, 
		   source, 
		   new String[] {
		   });	
		addAnnotation
		  (reqProRequirementDTOEClass, 
		   source, 
		   new String[] {
		   });	
		addAnnotation
		  (reqProViewDTOEClass, 
		   source, 
		   new String[] {
		   });	
		addAnnotation
		  (reqProPackageDTOEClass, 
		   source, 
		   new String[] {
		   });	
		addAnnotation
		  (reqProProjectDTOEClass, 
		   source, 
		   new String[] {
		   });	
		addAnnotation
		  (reqProTypeFilterDTOEClass, 
		   source, 
		   new String[] {
		   });	
		addAnnotation
		  (reqProServerDTOEClass, 
		   source, 
		   new String[] {
		   });	
		addAnnotation
		  (reqProTypeDTOEClass, 
		   source, 
		   new String[] {
		   });	
		addAnnotation
		  (reqProProjectInfoDTOEClass, 
		   source, 
		   new String[] {
		   });	
		addAnnotation
		  (reqProServerAndProjectsDTOEClass, 
		   source, 
		   new String[] {
		   });	
		addAnnotation
		  (reqProProjectsAndServerDTOEClass, 
		   source, 
		   new String[] {
		   });	
		addAnnotation
		  (reqProProjectTestResultDTOEClass, 
		   source, 
		   new String[] {
		   });	
		addAnnotation
		  (reqProProjectSyncResultDTOEClass, 
		   source, 
		   new String[] {
		   });	
		// The last call, for the last class created. The calls follow creation order, but each one
		// annotates a separate class, so their order does not change the result.
		addAnnotation
		  (reqProRequirementWithTestCasesDTOEClass, 
		   source, 
		   new String[] {
		   });	
		}
	}
