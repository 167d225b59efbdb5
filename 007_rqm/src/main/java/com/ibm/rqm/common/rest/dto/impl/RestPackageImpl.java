package com.ibm.rqm.common.rest.dto.impl;

import com.ibm.rqm.common.rest.dto.AllPagedItemResultsDTO;
import com.ibm.rqm.common.rest.dto.CopiedItemDTO;
import com.ibm.rqm.common.rest.dto.CopyStatusDTO;
import com.ibm.rqm.common.rest.dto.CorrelatorDTO;
import com.ibm.rqm.common.rest.dto.NamedItemDTO;
import com.ibm.rqm.common.rest.dto.PagedSearchResultDTO;
import com.ibm.rqm.common.rest.dto.RestFactory;
import com.ibm.rqm.common.rest.dto.RestPackage;
import com.ibm.team.repository.common.model.RepositoryPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class RestPackageImpl extends EPackageImpl implements RestPackage {
	private EClass pagedSearchResultDTOEClass = null;

	private EClass copiedItemDTOEClass = null;

	private EClass namedItemDTOEClass = null;

	private EClass correlatorDTOEClass = null;

	private EClass copyStatusDTOEClass = null;

	private EClass allPagedItemResultsDTOEClass = null;

	private RestPackageImpl() {
		super("common_dto.rest", RestFactory.eINSTANCE);
	}

	private static boolean isInited = false;

	public static RestPackage init() {
		// A second call returns whatever the registry holds for the namespace URI instead of
		// rebuilding, so init is idempotent once the flag is set.
		if (isInited) return (RestPackage)EPackage.Registry.INSTANCE.getEPackage("common_dto.rest");
		// Reuses a RestPackageImpl already registered under the namespace URI, otherwise builds a
		// fresh one; any other package type registered there is ignored.
		RestPackageImpl theRestPackage = (RestPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("common_dto.rest") instanceof RestPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("common_dto.rest") : new RestPackageImpl());
		// The flag is set before the contents are built, so a re-entrant init during the steps
		// below returns early instead of recursing.
		isInited = true;

		// Forces the repository package to load first, because initializePackageContents looks it
		// up in the registry and uses its UUID and item handle types.
		RepositoryPackage.eINSTANCE.eClass();

		theRestPackage.createPackageContents();
		theRestPackage.initializePackageContents();
		// After freezing, the model is treated as complete, so all contents must be created and
		// initialized before this point.
		theRestPackage.freeze();
		return theRestPackage;
	}

	public EClass getPagedSearchResultDTO() {
		return pagedSearchResultDTOEClass;
	}

	public EAttribute getPagedSearchResultDTO_Size() {
		// Feature indexes here must match the creation order in createPackageContents; reordering
		// either side makes these casts return the wrong feature or fail.
		return (EAttribute)pagedSearchResultDTOEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getPagedSearchResultDTO_TotalSize() {
		return (EAttribute)pagedSearchResultDTOEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getPagedSearchResultDTO_CurrentPage() {
		return (EAttribute)pagedSearchResultDTOEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getPagedSearchResultDTO_TotalPages() {
		return (EAttribute)pagedSearchResultDTOEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getPagedSearchResultDTO_QueryToken() {
		return (EAttribute)pagedSearchResultDTOEClass.getEStructuralFeatures().get(4);
	}

	public EReference getPagedSearchResultDTO_Results() {
		// Index 5 is a reference while its neighbours are attributes, so the cast differs from the
		// surrounding getters.
		return (EReference)pagedSearchResultDTOEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getPagedSearchResultDTO_Status() {
		return (EAttribute)pagedSearchResultDTOEClass.getEStructuralFeatures().get(6);
	}

	public EClass getCopiedItemDTO() {
		return copiedItemDTOEClass;
	}

	public EAttribute getCopiedItemDTO_ItemId() {
		return (EAttribute)copiedItemDTOEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getCopiedItemDTO_InternalId() {
		return (EAttribute)copiedItemDTOEClass.getEStructuralFeatures().get(1);
	}

	public EClass getNamedItemDTO() {
		return namedItemDTOEClass;
	}

	public EAttribute getNamedItemDTO_ItemId() {
		return (EAttribute)namedItemDTOEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getNamedItemDTO_Name() {
		return (EAttribute)namedItemDTOEClass.getEStructuralFeatures().get(1);
	}

	public EClass getCorrelatorDTO() {
		return correlatorDTOEClass;
	}

	public EReference getCorrelatorDTO_SourceItem() {
		return (EReference)correlatorDTOEClass.getEStructuralFeatures().get(0);
	}

	public EReference getCorrelatorDTO_Hint() {
		return (EReference)correlatorDTOEClass.getEStructuralFeatures().get(1);
	}

	public EReference getCorrelatorDTO_Alternatives() {
		return (EReference)correlatorDTOEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getCorrelatorDTO_Type() {
		return (EAttribute)correlatorDTOEClass.getEStructuralFeatures().get(3);
	}

	public EClass getCopyStatusDTO() {
		return copyStatusDTOEClass;
	}

	public EReference getCopyStatusDTO_Items() {
		return (EReference)copyStatusDTOEClass.getEStructuralFeatures().get(0);
	}

	public EReference getCopyStatusDTO_CopiedItems() {
		return (EReference)copyStatusDTOEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getCopyStatusDTO_ItemId() {
		return (EAttribute)copyStatusDTOEClass.getEStructuralFeatures().get(2);
	}

	public EReference getCopyStatusDTO_CorrelationItems() {
		return (EReference)copyStatusDTOEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getCopyStatusDTO_ItemCount() {
		return (EAttribute)copyStatusDTOEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getCopyStatusDTO_CopiedItemCount() {
		return (EAttribute)copyStatusDTOEClass.getEStructuralFeatures().get(5);
	}

	public EClass getAllPagedItemResultsDTO() {
		return allPagedItemResultsDTOEClass;
	}

	public EAttribute getAllPagedItemResultsDTO_Status() {
		return (EAttribute)allPagedItemResultsDTOEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getAllPagedItemResultsDTO_Uuids() {
		return (EAttribute)allPagedItemResultsDTOEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getAllPagedItemResultsDTO_Ids() {
		return (EAttribute)allPagedItemResultsDTOEClass.getEStructuralFeatures().get(2);
	}

	public RestFactory getRestFactory() {
		return (RestFactory)getEFactoryInstance();
	}

	private boolean isCreated = false;

	/**
	 * Builds the empty classes and features; the classifier IDs 0 to 5 must match the switch in
	 * RestFactoryImpl.create and the order that each getter indexes.
	 */
	public void createPackageContents() {
		// Guarded so repeated calls do not add duplicate classes or features.
		if (isCreated) return;
		isCreated = true;

		pagedSearchResultDTOEClass = createEClass(0);
		createEAttribute(pagedSearchResultDTOEClass, 0);
		createEAttribute(pagedSearchResultDTOEClass, 1);
		createEAttribute(pagedSearchResultDTOEClass, 2);
		createEAttribute(pagedSearchResultDTOEClass, 3);
		createEAttribute(pagedSearchResultDTOEClass, 4);
		createEReference(pagedSearchResultDTOEClass, 5);
		createEAttribute(pagedSearchResultDTOEClass, 6);

		copiedItemDTOEClass = createEClass(1);
		createEAttribute(copiedItemDTOEClass, 0);
		createEAttribute(copiedItemDTOEClass, 1);

		namedItemDTOEClass = createEClass(2);
		createEAttribute(namedItemDTOEClass, 0);
		createEAttribute(namedItemDTOEClass, 1);

		correlatorDTOEClass = createEClass(3);
		createEReference(correlatorDTOEClass, 0);
		createEReference(correlatorDTOEClass, 1);
		createEReference(correlatorDTOEClass, 2);
		createEAttribute(correlatorDTOEClass, 3);

		copyStatusDTOEClass = createEClass(4);
		createEReference(copyStatusDTOEClass, 0);
		createEReference(copyStatusDTOEClass, 1);
		createEAttribute(copyStatusDTOEClass, 2);
		createEReference(copyStatusDTOEClass, 3);
		createEAttribute(copyStatusDTOEClass, 4);
		createEAttribute(copyStatusDTOEClass, 5);

		allPagedItemResultsDTOEClass = createEClass(5);
		createEAttribute(allPagedItemResultsDTOEClass, 0);
		createEAttribute(allPagedItemResultsDTOEClass, 1);
		createEAttribute(allPagedItemResultsDTOEClass, 2);
	}

	private boolean isInitialized = false;

	/**
	 * Fills in names, types and multiplicities on the skeleton from createPackageContents, which
	 * must have run first or the getters return null.
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		setName("rest");
		setNsPrefix("rest");
		setNsURI("common_dto.rest");

		// Depends on the repository package already being registered, which init ensures by
		// touching RepositoryPackage.eINSTANCE.
		RepositoryPackage theRepositoryPackage = (RepositoryPackage)EPackage.Registry.INSTANCE.getEPackage("com.ibm.team.repository");

		initEClass(pagedSearchResultDTOEClass, PagedSearchResultDTO.class, "PagedSearchResultDTO", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getPagedSearchResultDTO_Size(), ecorePackage.getEInt(), "size", null, 0, 1, PagedSearchResultDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPagedSearchResultDTO_TotalSize(), ecorePackage.getEInt(), "totalSize", null, 0, 1, PagedSearchResultDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPagedSearchResultDTO_CurrentPage(), ecorePackage.getEInt(), "currentPage", null, 0, 1, PagedSearchResultDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPagedSearchResultDTO_TotalPages(), ecorePackage.getEInt(), "totalPages", null, 0, 1, PagedSearchResultDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPagedSearchResultDTO_QueryToken(), ecorePackage.getEString(), "queryToken", null, 0, 1, PagedSearchResultDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// An upper bound of -1 means unbounded; results may hold any EObject and are not contained
		// by this DTO.
		initEReference(getPagedSearchResultDTO_Results(), ecorePackage.getEObject(), null, "results", null, 0, -1, PagedSearchResultDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPagedSearchResultDTO_Status(), ecorePackage.getEInt(), "status", null, 0, 1, PagedSearchResultDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(copiedItemDTOEClass, CopiedItemDTO.class, "CopiedItemDTO", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Lower bound 1 marks itemId and internalId as required on every copied item.
		initEAttribute(getCopiedItemDTO_ItemId(), theRepositoryPackage.getUUID(), "itemId", null, 1, 1, CopiedItemDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getCopiedItemDTO_InternalId(), ecorePackage.getEInt(), "internalId", null, 1, 1, CopiedItemDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

		initEClass(namedItemDTOEClass, NamedItemDTO.class, "NamedItemDTO", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getNamedItemDTO_ItemId(), theRepositoryPackage.getUUID(), "itemId", null, 1, 1, NamedItemDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getNamedItemDTO_Name(), ecorePackage.getEString(), "name", null, 1, 1, NamedItemDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

		initEClass(correlatorDTOEClass, CorrelatorDTO.class, "CorrelatorDTO", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// sourceItem is required, while hint is optional; both point at NamedItemDTO without
		// containing it.
		initEReference(getCorrelatorDTO_SourceItem(), this.getNamedItemDTO(), null, "sourceItem", null, 1, 1, CorrelatorDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getCorrelatorDTO_Hint(), this.getNamedItemDTO(), null, "hint", null, 0, 1, CorrelatorDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Alternatives allow duplicates (not unique), so the same named item may appear more than
		// once.
		initEReference(getCorrelatorDTO_Alternatives(), this.getNamedItemDTO(), null, "alternatives", null, 0, -1, CorrelatorDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCorrelatorDTO_Type(), ecorePackage.getEString(), "type", null, 1, 1, CorrelatorDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(copyStatusDTOEClass, CopyStatusDTO.class, "CopyStatusDTO", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// items needs at least one element and may repeat; it is typed by the repository item
		// handle.
		initEReference(getCopyStatusDTO_Items(), theRepositoryPackage.getItemHandleFacade(), null, "items", null, 1, -1, CopyStatusDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getCopyStatusDTO_CopiedItems(), this.getCopiedItemDTO(), null, "copiedItems", null, 0, -1, CopyStatusDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCopyStatusDTO_ItemId(), theRepositoryPackage.getUUID(), "itemId", null, 1, 1, CopyStatusDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEReference(getCopyStatusDTO_CorrelationItems(), this.getCorrelatorDTO(), null, "correlationItems", null, 0, -1, CopyStatusDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// itemCount and copiedItemCount both default to "0", so an unset count reads as zero.
		initEAttribute(getCopyStatusDTO_ItemCount(), ecorePackage.getEInt(), "itemCount", "0", 0, 1, CopyStatusDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCopyStatusDTO_CopiedItemCount(), ecorePackage.getEInt(), "copiedItemCount", "0", 0, 1, CopyStatusDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(allPagedItemResultsDTOEClass, AllPagedItemResultsDTO.class, "AllPagedItemResultsDTO", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// status is required here, unlike the optional status on PagedSearchResultDTO.
		initEAttribute(getAllPagedItemResultsDTO_Status(), ecorePackage.getEInt(), "status", null, 1, 1, AllPagedItemResultsDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAllPagedItemResultsDTO_Uuids(), theRepositoryPackage.getUUID(), "uuids", null, 0, -1, AllPagedItemResultsDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// uuids and ids are separate unbounded lists; nothing here ties their lengths together.
		initEAttribute(getAllPagedItemResultsDTO_Ids(), ecorePackage.getEInt(), "ids", null, 0, -1, AllPagedItemResultsDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Create resource
		createResource("common_dto.rest");

		// Create annotations
		// teamPackage
		createTeamPackageAnnotations();

		// teamClass
		createTeamClassAnnotations();
	}

	/**
	 * Package-level annotation read by the team framework; values go in key and value pairs.
	 */
	protected void createTeamPackageAnnotations() {
		String source = "teamPackage";
		addAnnotation
		  (this,
		   source,
		   new String[] {
			 "clientBasePackage",
			 "com.ibm.rqm.common",
			 "clientPackageSuffix",
			 "dto",
			 "dbMapQueryablePropertiesOnly",
			 "false"
		   });
	}

	/**
	 * Marks every DTO class as not persisted to the database, without a handle and without state
	 * extensions; a new class added to the package needs a matching entry.
	 */
	protected void createTeamClassAnnotations() {
		String source = "teamClass";
		addAnnotation
		  (pagedSearchResultDTOEClass,
		   source,
		   new String[] {
			 "allowsStateExtensions",
			 "false",
			 "dbPersistable",
			 "false",
			 "hasHandle",
			 "false"
		   });
		addAnnotation
		  (copiedItemDTOEClass,
		   source,
		   new String[] {
			 "allowsStateExtensions",
			 "false",
			 "dbPersistable",
			 "false",
			 "hasHandle",
			 "false"
		   });
		addAnnotation
		  (namedItemDTOEClass,
		   source,
		   new String[] {
			 "allowsStateExtensions",
			 "false",
			 "dbPersistable",
			 "false",
			 "hasHandle",
			 "false"
		   });
		addAnnotation
		  (correlatorDTOEClass,
		   source,
		   new String[] {
			 "allowsStateExtensions",
			 "false",
			 "dbPersistable",
			 "false",
			 "hasHandle",
			 "false"
		   });
		addAnnotation
		  (copyStatusDTOEClass,
		   source,
		   new String[] {
			 "allowsStateExtensions",
			 "false",
			 "dbPersistable",
			 "false",
			 "hasHandle",
			 "false"
		   });
		addAnnotation
		  (allPagedItemResultsDTOEClass,
		   source,
		   new String[] {
			 "allowsStateExtensions",
			 "false",
			 "dbPersistable",
			 "false",
			 "hasHandle",
			 "false"
		   });
	}

} //RestPackageImpl
