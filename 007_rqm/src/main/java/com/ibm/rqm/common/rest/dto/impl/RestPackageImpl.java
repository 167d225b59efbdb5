/*
 * Builds the Ecore metamodel for the REST DTO classes at run time and exposes each class and
 * feature through typed getters. init creates or reuses the package instance and runs two build
 * phases in a fixed order. createPackageContents makes the EClasses and their features, recording
 * only classifier and feature IDs. initializePackageContents then gives them names, types, bounds
 * and flags, reaching each feature by its fixed list position. Between the first six classes and
 * the remaining thirteen, initializePackageContents also creates the package resource and attaches
 * the team annotations, and init freezes the finished package.
 */
package com.ibm.rqm.common.rest.dto.impl;

import com.ibm.rqm.common.rest.dto.AdvisorDeclarationDTO;
import com.ibm.rqm.common.rest.dto.CountDTO;
import com.ibm.rqm.common.rest.dto.ExecutionVariableDTO;
import com.ibm.rqm.common.rest.dto.ExecutionVariableValueDTO;
import com.ibm.rqm.common.rest.dto.FieldCountsDTO;
import com.ibm.rqm.common.rest.dto.FieldDTO;
import com.ibm.rqm.common.rest.dto.FieldPointDTO;
import com.ibm.rqm.common.rest.dto.FieldPointsStatusDTO;
import com.ibm.rqm.common.rest.dto.FieldTotalDTO;
import com.ibm.rqm.common.rest.dto.FirstDimensionCountDTO;
import com.ibm.rqm.common.rest.dto.MatrixCountsDTO;
import com.ibm.rqm.common.rest.dto.ProcessConfigurationDTO;
import com.ibm.rqm.common.rest.dto.SecondDimensionCountDTO;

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

/**
 * Keeps one EClass per DTO type. Every feature getter reads the owning class's structural-feature
 * list by index, so the index in a getter must equal that feature's position among the
 * createEAttribute and createEReference calls for its class in createPackageContents. The cast in
 * the getter must also match the kind of call made at that position.
 */
public class RestPackageImpl extends EPackageImpl implements RestPackage {
	/**
	 * The EClass fields stay null until createPackageContents runs. Before that, class getters
	 * return null and feature getters throw NullPointerException when they dereference the field.
	 */
	private EClass pagedSearchResultDTOEClass = null;

	private EClass copiedItemDTOEClass = null;

	private EClass namedItemDTOEClass = null;

	private EClass correlatorDTOEClass = null;

	private EClass copyStatusDTOEClass = null;

	private EClass allPagedItemResultsDTOEClass = null;

	/**
	 * Private, so instances come only from init. Passes the namespace URI and
	 * RestFactory.eINSTANCE to EPackageImpl, which records that factory as this package's factory
	 * instance, the one getRestFactory later returns.
	 */
	private RestPackageImpl() {
		super("common_dto.rest", RestFactory.eINSTANCE);
	}

	/**
	 * Static, and set before any contents are built. Once the first init has begun, every later
	 * call, including one that re-enters while RepositoryPackage loads, returns the registry entry
	 * instead of building a second package.
	 */
	private static boolean isInited = false;

	public static RestPackage init() {
		// After the first call this returns whatever the registry holds for "common_dto.rest".
		// During a re-entrant call made while the first init is still running, that may be a
		// package whose contents are not yet complete.
		if (isInited) return (RestPackage)EPackage.Registry.INSTANCE.getEPackage("common_dto.rest");
		// Reuses a RestPackageImpl already registered under the URI. If the entry is missing or of
		// another type, a new instance is constructed. The registry is queried twice here, once
		// for the type test and once for the value.
		RestPackageImpl theRestPackage = (RestPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("common_dto.rest") instanceof RestPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("common_dto.rest") : new RestPackageImpl());
		// Setting the flag before RepositoryPackage is touched and before either build phase means
		// a nested init during those steps returns early instead of recursing.
		isInited = true;

		// Touches RepositoryPackage, discarding the returned EClass, so that package is loaded
		// before initializePackageContents fetches it from the registry under
		// "com.ibm.team.repository" for the UUID and item-handle types.
		RepositoryPackage.eINSTANCE.eClass();

		// The order is required: initializePackageContents reaches classes and features through
		// getters that dereference the EClass fields assigned here, so running it first would fail
		// with NullPointerException.
		theRestPackage.createPackageContents();
		theRestPackage.initializePackageContents();
		// Freezes the package only after both phases have filled it, and only on the call that
		// built it.
		theRestPackage.freeze();
		return theRestPackage;
	}

	public EClass getPagedSearchResultDTO() {
		return pagedSearchResultDTOEClass;
	}

	/**
	 * Index 0 because the size attribute is the first feature createPackageContents adds to this
	 * class. The next getters continue in that order, with the class's single reference, results,
	 * at index 5 between queryToken and status.
	 */
	public EAttribute getPagedSearchResultDTO_Size() {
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

	/**
	 * Casts to EReference because the sixth call for this class is createEReference. If that call
	 * were changed to createEAttribute, this cast would throw ClassCastException.
	 */
	public EReference getPagedSearchResultDTO_Results() {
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

	/**
	 * NamedItemDTO is the target type of all three CorrelatorDTO references.
	 */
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

	/**
	 * CorrelatorDTO's three references come first, at indexes 0 to 2 in the order sourceItem,
	 * hint, alternatives. Its only attribute, type, is last at index 3.
	 */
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

	/**
	 * CopyStatusDTO mixes feature kinds: references sit at indexes 0, 1 and 3 and attributes at 2,
	 * 4 and 5, following the sequence of create calls. Each getter's cast has to match the kind at
	 * its index.
	 */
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

	/**
	 * uuids and ids are many-valued attributes, so the value of each is a list of UUIDs or ints
	 * rather than a single value.
	 */
	public EAttribute getAllPagedItemResultsDTO_Uuids() {
		return (EAttribute)allPagedItemResultsDTOEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getAllPagedItemResultsDTO_Ids() {
		return (EAttribute)allPagedItemResultsDTOEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the factory handed to the constructor, typed as RestFactory.
	 */
	public RestFactory getRestFactory() {
		return (RestFactory)getEFactoryInstance();
	}


	/**
	 * From here on, each EClass field is declared beside its getters. Like the fields above, they
	 * stay null until createPackageContents assigns them, in the same order they appear in this
	 * class.
	 */
	private EClass countDTOEClass = null;

	public EClass getCountDTO() {
		return countDTOEClass;
	}

	/**
	 * CountDTO and the classes after it use the same positional lookup. Here the positions 0 to 3
	 * are also the literal feature IDs that createPackageContents passes to createEAttribute.
	 */
	public EAttribute getCountDTO_Id() {
		return (EAttribute) countDTOEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getCountDTO_Name() {
		return (EAttribute) countDTOEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getCountDTO_Identifier() {
		return (EAttribute) countDTOEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getCountDTO_Count() {
		return (EAttribute) countDTOEClass.getEStructuralFeatures().get(3);
	}

	private EClass fieldDTOEClass = null;

	public EClass getFieldDTO() {
		return fieldDTOEClass;
	}

	public EAttribute getFieldDTO_Id() {
		return (EAttribute) fieldDTOEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getFieldDTO_Name() {
		return (EAttribute) fieldDTOEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getFieldDTO_Identifier() {
		return (EAttribute) fieldDTOEClass.getEStructuralFeatures().get(2);
	}

	private EClass fieldCountsDTOEClass = null;

	public EClass getFieldCountsDTO() {
		return fieldCountsDTOEClass;
	}

	/**
	 * In FieldCountsDTO, field is a string attribute. In FieldPointDTO, FieldTotalDTO and the
	 * dimension counts, field is a reference to FieldDTO, so same-named getters cast to different
	 * kinds.
	 */
	public EAttribute getFieldCountsDTO_Field() {
		return (EAttribute) fieldCountsDTOEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getFieldCountsDTO_TotalCount() {
		return (EAttribute) fieldCountsDTOEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * counts is the third feature and the only reference in FieldCountsDTO: an unbounded list of
	 * CountDTO.
	 */
	public EReference getFieldCountsDTO_Counts() {
		return (EReference) fieldCountsDTOEClass.getEStructuralFeatures().get(2);
	}

	private EClass fieldPointDTOEClass = null;

	public EClass getFieldPointDTO() {
		return fieldPointDTOEClass;
	}

	/**
	 * FieldPointDTO starts with a reference, so its getter for index 0 casts to EReference while
	 * indexes 1 to 9 are int attributes.
	 */
	public EReference getFieldPointDTO_Field() {
		return (EReference) fieldPointDTOEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * The counters at indexes 1 to 9 were created in the order total, unAttempted, attempted,
	 * passed, failed, blocked, inconclusive, permFailed, deferred. The model itself ties total to
	 * none of the others.
	 */
	public EAttribute getFieldPointDTO_Total() {
		return (EAttribute) fieldPointDTOEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getFieldPointDTO_UnAttempted() {
		return (EAttribute) fieldPointDTOEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getFieldPointDTO_Attempted() {
		return (EAttribute) fieldPointDTOEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getFieldPointDTO_Passed() {
		return (EAttribute) fieldPointDTOEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getFieldPointDTO_Failed() {
		return (EAttribute) fieldPointDTOEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getFieldPointDTO_Blocked() {
		return (EAttribute) fieldPointDTOEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getFieldPointDTO_Inconclusive() {
		return (EAttribute) fieldPointDTOEClass.getEStructuralFeatures().get(7);
	}

	public EAttribute getFieldPointDTO_PermFailed() {
		return (EAttribute) fieldPointDTOEClass.getEStructuralFeatures().get(8);
	}

	public EAttribute getFieldPointDTO_Deferred() {
		return (EAttribute) fieldPointDTOEClass.getEStructuralFeatures().get(9);
	}

	private EClass fieldPointsStatusDTOEClass = null;

	public EClass getFieldPointsStatusDTO() {
		return fieldPointsStatusDTOEClass;
	}

	public EAttribute getFieldPointsStatusDTO_Field() {
		return (EAttribute) fieldPointsStatusDTOEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getFieldPointsStatusDTO_TotalCount() {
		return (EAttribute) fieldPointsStatusDTOEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getFieldPointsStatusDTO_TotalPoint() {
		return (EAttribute) fieldPointsStatusDTOEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * fieldPoints comes after three attributes and lists the FieldPointDTO entries, each of which
	 * has its own field reference and counters.
	 */
	public EReference getFieldPointsStatusDTO_FieldPoints() {
		return (EReference) fieldPointsStatusDTOEClass.getEStructuralFeatures().get(3);
	}

	private EClass fieldTotalDTOEClass = null;

	public EClass getFieldTotalDTO() {
		return fieldTotalDTOEClass;
	}

	public EReference getFieldTotalDTO_Field() {
		return (EReference) fieldTotalDTOEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getFieldTotalDTO_Total() {
		return (EAttribute) fieldTotalDTOEClass.getEStructuralFeatures().get(1);
	}

	private EClass secondDimensionCountDTOEClass = null;

	public EClass getSecondDimensionCountDTO() {
		return secondDimensionCountDTOEClass;
	}

	public EReference getSecondDimensionCountDTO_Field() {
		return (EReference) secondDimensionCountDTOEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getSecondDimensionCountDTO_Count() {
		return (EAttribute) secondDimensionCountDTOEClass.getEStructuralFeatures().get(1);
	}

	private EClass firstDimensionCountDTOEClass = null;

	public EClass getFirstDimensionCountDTO() {
		return firstDimensionCountDTOEClass;
	}

	public EReference getFirstDimensionCountDTO_Field() {
		return (EReference) firstDimensionCountDTOEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getFirstDimensionCountDTO_Total() {
		return (EAttribute) firstDimensionCountDTOEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * counts links the two matrix levels: a FirstDimensionCountDTO lists SecondDimensionCountDTOs,
	 * and each of those pairs a FieldDTO with a count.
	 */
	public EReference getFirstDimensionCountDTO_Counts() {
		return (EReference) firstDimensionCountDTOEClass.getEStructuralFeatures().get(2);
	}

	private EClass matrixCountsDTOEClass = null;

	public EClass getMatrixCountsDTO() {
		return matrixCountsDTOEClass;
	}

	public EAttribute getMatrixCountsDTO_Field1Id() {
		return (EAttribute) matrixCountsDTOEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getMatrixCountsDTO_Field2Id() {
		return (EAttribute) matrixCountsDTOEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getMatrixCountsDTO_TotalCount() {
		return (EAttribute) matrixCountsDTOEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * field1 and field2 are unbounded lists of FieldDTO, while field1Id and field2Id at indexes 0
	 * and 1 are single string attributes.
	 */
	public EReference getMatrixCountsDTO_Field1() {
		return (EReference) matrixCountsDTOEClass.getEStructuralFeatures().get(3);
	}

	public EReference getMatrixCountsDTO_Field2() {
		return (EReference) matrixCountsDTOEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * fieldCounts is the top of the matrix chain: MatrixCountsDTO lists FirstDimensionCountDTOs,
	 * and each of them lists SecondDimensionCountDTOs.
	 */
	public EReference getMatrixCountsDTO_FieldCounts() {
		return (EReference) matrixCountsDTOEClass.getEStructuralFeatures().get(5);
	}

	private EClass processConfigurationDTOEClass = null;

	public EClass getProcessConfigurationDTO() {
		return processConfigurationDTOEClass;
	}

	public EAttribute getProcessConfigurationDTO_Name() {
		return (EAttribute) processConfigurationDTOEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * attributesMap is typed by Ecore's string-to-string map entry class and is the one
	 * containment reference in the package, so its entries belong to the ProcessConfigurationDTO.
	 */
	public EReference getProcessConfigurationDTO_AttributesMap() {
		return (EReference) processConfigurationDTOEClass.getEStructuralFeatures().get(1);
	}

	private EClass advisorDeclarationDTOEClass = null;

	public EClass getAdvisorDeclarationDTO() {
		return advisorDeclarationDTOEClass;
	}

	public EAttribute getAdvisorDeclarationDTO_Identifier() {
		return (EAttribute) advisorDeclarationDTOEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getAdvisorDeclarationDTO_Name() {
		return (EAttribute) advisorDeclarationDTOEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getAdvisorDeclarationDTO_IsOptional() {
		return (EAttribute) advisorDeclarationDTOEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getAdvisorDeclarationDTO_IsOverrulable() {
		return (EAttribute) advisorDeclarationDTOEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * processConfiguration comes after the four attributes and refers to a ProcessConfigurationDTO
	 * without containing it.
	 */
	public EReference getAdvisorDeclarationDTO_ProcessConfiguration() {
		return (EReference) advisorDeclarationDTOEClass.getEStructuralFeatures().get(4);
	}

	private EClass executionVariableValueDTOEClass = null;

	public EClass getExecutionVariableValueDTO() {
		return executionVariableValueDTOEClass;
	}

	public EAttribute getExecutionVariableValueDTO_ItemId() {
		return (EAttribute) executionVariableValueDTOEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getExecutionVariableValueDTO_Name() {
		return (EAttribute) executionVariableValueDTOEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getExecutionVariableValueDTO_Archived() {
		return (EAttribute) executionVariableValueDTOEClass.getEStructuralFeatures().get(2);
	}

	private EClass executionVariableDTOEClass = null;

	public EClass getExecutionVariableDTO() {
		return executionVariableDTOEClass;
	}

	public EAttribute getExecutionVariableDTO_ItemId() {
		return (EAttribute) executionVariableDTOEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getExecutionVariableDTO_Name() {
		return (EAttribute) executionVariableDTOEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * defaultValue holds at most one ExecutionVariableValueDTO, and values at index 3 holds any
	 * number. Nothing in the model requires the default to appear among the values.
	 */
	public EReference getExecutionVariableDTO_DefaultValue() {
		return (EReference) executionVariableDTOEClass.getEStructuralFeatures().get(2);
	}

	public EReference getExecutionVariableDTO_Values() {
		return (EReference) executionVariableDTOEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Instance flag that limits createPackageContents to one run per package object. A repeated
	 * call returns at once instead of adding a second set of classes and features.
	 */
	private boolean isCreated = false;

	/**
	 * Builds the empty classes and features.
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// createEClass gives the class the stated classifier ID, the same constant
		// RestFactoryImpl.create switches on, and adds it to this package. Each createEAttribute
		// or createEReference call appends one feature to the class, so a feature's list position
		// is its call order, and the getters' get(n) calls rely on that.
		pagedSearchResultDTOEClass = createEClass(PAGED_SEARCH_RESULT_DTO);
		createEAttribute(pagedSearchResultDTOEClass, PAGED_SEARCH_RESULT_DTO__SIZE);
		createEAttribute(pagedSearchResultDTOEClass, PAGED_SEARCH_RESULT_DTO__TOTAL_SIZE);
		createEAttribute(pagedSearchResultDTOEClass, PAGED_SEARCH_RESULT_DTO__CURRENT_PAGE);
		createEAttribute(pagedSearchResultDTOEClass, PAGED_SEARCH_RESULT_DTO__TOTAL_PAGES);
		createEAttribute(pagedSearchResultDTOEClass, PAGED_SEARCH_RESULT_DTO__QUERY_TOKEN);
		// The only reference among PagedSearchResultDTO's features is created sixth, which is why
		// getPagedSearchResultDTO_Results reads index 5.
		createEReference(pagedSearchResultDTOEClass, PAGED_SEARCH_RESULT_DTO__RESULTS);
		createEAttribute(pagedSearchResultDTOEClass, PAGED_SEARCH_RESULT_DTO__STATUS);

		copiedItemDTOEClass = createEClass(COPIED_ITEM_DTO);
		createEAttribute(copiedItemDTOEClass, COPIED_ITEM_DTO__ITEM_ID);
		createEAttribute(copiedItemDTOEClass, COPIED_ITEM_DTO__INTERNAL_ID);

		namedItemDTOEClass = createEClass(NAMED_ITEM_DTO);
		createEAttribute(namedItemDTOEClass, NAMED_ITEM_DTO__ITEM_ID);
		createEAttribute(namedItemDTOEClass, NAMED_ITEM_DTO__NAME);

		correlatorDTOEClass = createEClass(CORRELATOR_DTO);
		createEReference(correlatorDTOEClass, CORRELATOR_DTO__SOURCE_ITEM);
		createEReference(correlatorDTOEClass, CORRELATOR_DTO__HINT);
		createEReference(correlatorDTOEClass, CORRELATOR_DTO__ALTERNATIVES);
		createEAttribute(correlatorDTOEClass, CORRELATOR_DTO__TYPE);

		copyStatusDTOEClass = createEClass(COPY_STATUS_DTO);
		createEReference(copyStatusDTOEClass, COPY_STATUS_DTO__ITEMS);
		createEReference(copyStatusDTOEClass, COPY_STATUS_DTO__COPIED_ITEMS);
		createEAttribute(copyStatusDTOEClass, COPY_STATUS_DTO__ITEM_ID);
		createEReference(copyStatusDTOEClass, COPY_STATUS_DTO__CORRELATION_ITEMS);
		createEAttribute(copyStatusDTOEClass, COPY_STATUS_DTO__ITEM_COUNT);
		createEAttribute(copyStatusDTOEClass, COPY_STATUS_DTO__COPIED_ITEM_COUNT);

		allPagedItemResultsDTOEClass = createEClass(ALL_PAGED_ITEM_RESULTS_DTO);
		createEAttribute(allPagedItemResultsDTOEClass, ALL_PAGED_ITEM_RESULTS_DTO__STATUS);
		createEAttribute(allPagedItemResultsDTOEClass, ALL_PAGED_ITEM_RESULTS_DTO__UUIDS);
		createEAttribute(allPagedItemResultsDTOEClass, ALL_PAGED_ITEM_RESULTS_DTO__IDS);
	
		// From CountDTO on, feature IDs are literal numbers instead of named constants, and each
		// number equals the feature's position. For example, CountDTO's count attribute gets ID 3
		// and getCountDTO_Count reads it back with get(3).
		countDTOEClass = createEClass(COUNT_DTO);
		createEAttribute(countDTOEClass, 0);
		createEAttribute(countDTOEClass, 1);
		createEAttribute(countDTOEClass, 2);
		createEAttribute(countDTOEClass, 3);

		fieldDTOEClass = createEClass(FIELD_DTO);
		createEAttribute(fieldDTOEClass, 0);
		createEAttribute(fieldDTOEClass, 1);
		createEAttribute(fieldDTOEClass, 2);

		fieldCountsDTOEClass = createEClass(FIELD_COUNTS_DTO);
		createEAttribute(fieldCountsDTOEClass, 0);
		createEAttribute(fieldCountsDTOEClass, 1);
		createEReference(fieldCountsDTOEClass, 2);

		fieldPointDTOEClass = createEClass(FIELD_POINT_DTO);
		// FieldPointDTO opens with its field reference, ID 0, followed by nine int attributes with
		// IDs 1 to 9.
		createEReference(fieldPointDTOEClass, 0);
		createEAttribute(fieldPointDTOEClass, 1);
		createEAttribute(fieldPointDTOEClass, 2);
		createEAttribute(fieldPointDTOEClass, 3);
		createEAttribute(fieldPointDTOEClass, 4);
		createEAttribute(fieldPointDTOEClass, 5);
		createEAttribute(fieldPointDTOEClass, 6);
		createEAttribute(fieldPointDTOEClass, 7);
		createEAttribute(fieldPointDTOEClass, 8);
		createEAttribute(fieldPointDTOEClass, 9);

		fieldPointsStatusDTOEClass = createEClass(FIELD_POINTS_STATUS_DTO);
		createEAttribute(fieldPointsStatusDTOEClass, 0);
		createEAttribute(fieldPointsStatusDTOEClass, 1);
		createEAttribute(fieldPointsStatusDTOEClass, 2);
		createEReference(fieldPointsStatusDTOEClass, 3);

		fieldTotalDTOEClass = createEClass(FIELD_TOTAL_DTO);
		createEReference(fieldTotalDTOEClass, 0);
		createEAttribute(fieldTotalDTOEClass, 1);

		secondDimensionCountDTOEClass = createEClass(SECOND_DIMENSION_COUNT_DTO);
		createEReference(secondDimensionCountDTOEClass, 0);
		createEAttribute(secondDimensionCountDTOEClass, 1);

		firstDimensionCountDTOEClass = createEClass(FIRST_DIMENSION_COUNT_DTO);
		createEReference(firstDimensionCountDTOEClass, 0);
		createEAttribute(firstDimensionCountDTOEClass, 1);
		createEReference(firstDimensionCountDTOEClass, 2);

		matrixCountsDTOEClass = createEClass(MATRIX_COUNTS_DTO);
		createEAttribute(matrixCountsDTOEClass, 0);
		createEAttribute(matrixCountsDTOEClass, 1);
		createEAttribute(matrixCountsDTOEClass, 2);
		createEReference(matrixCountsDTOEClass, 3);
		createEReference(matrixCountsDTOEClass, 4);
		// MatrixCountsDTO creates its three attributes first (IDs 0 to 2) and then its three
		// references (IDs 3 to 5): field1, field2 and fieldCounts.
		createEReference(matrixCountsDTOEClass, 5);

		processConfigurationDTOEClass = createEClass(PROCESS_CONFIGURATION_DTO);
		createEAttribute(processConfigurationDTOEClass, 0);
		// ID 1 becomes attributesMap, the containment reference to string-to-string map entries.
		createEReference(processConfigurationDTOEClass, 1);

		advisorDeclarationDTOEClass = createEClass(ADVISOR_DECLARATION_DTO);
		createEAttribute(advisorDeclarationDTOEClass, 0);
		createEAttribute(advisorDeclarationDTOEClass, 1);
		createEAttribute(advisorDeclarationDTOEClass, 2);
		createEAttribute(advisorDeclarationDTOEClass, 3);
		createEReference(advisorDeclarationDTOEClass, 4);

		executionVariableValueDTOEClass = createEClass(EXECUTION_VARIABLE_VALUE_DTO);
		createEAttribute(executionVariableValueDTOEClass, 0);
		createEAttribute(executionVariableValueDTOEClass, 1);
		createEAttribute(executionVariableValueDTOEClass, 2);

		executionVariableDTOEClass = createEClass(EXECUTION_VARIABLE_DTO);
		createEAttribute(executionVariableDTOEClass, 0);
		createEAttribute(executionVariableDTOEClass, 1);
		createEReference(executionVariableDTOEClass, 2);
		// ExecutionVariableDTO ends with two references, defaultValue (ID 2) and values (ID 3),
		// both typed by ExecutionVariableValueDTO once initialized.
		createEReference(executionVariableDTOEClass, 3);
	}

	/**
	 * Like isCreated, lets initializePackageContents run once per instance, so names, types and
	 * annotations are not applied twice.
	 */
	private boolean isInitialized = false;

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		// The URI set here is the same string that init and RestFactoryImpl.init use for registry
		// lookups.
		setName("rest");
		setNsPrefix("rest");
		setNsURI("common_dto.rest");

		// Taken from the registry instead of through RepositoryPackage.eINSTANCE, and present
		// because init touched that package first. If the lookup returned null, the first getUUID
		// call below would throw NullPointerException.
		RepositoryPackage theRepositoryPackage = (RepositoryPackage)EPackage.Registry.INSTANCE.getEPackage("com.ibm.team.repository");

		// The first six classes use the named Ecore flag constants: not abstract, not an
		// interface, and with a generated instance class. The interface given here,
		// PagedSearchResultDTO.class, is the Java type associated with the EClass.
		initEClass(pagedSearchResultDTOEClass, PagedSearchResultDTO.class, "PagedSearchResultDTO", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// After the name come the default value (null), the bounds 0..1 and the flags transient,
		// volatile, changeable, unsettable, ID, unique, derived and ordered. All of this class's
		// attributes are unsettable, so an instance can tell an explicit value from the unset
		// default.
		initEAttribute(getPagedSearchResultDTO_Size(), ecorePackage.getEInt(), "size", null, 0, 1, PagedSearchResultDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPagedSearchResultDTO_TotalSize(), ecorePackage.getEInt(), "totalSize", null, 0, 1, PagedSearchResultDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPagedSearchResultDTO_CurrentPage(), ecorePackage.getEInt(), "currentPage", null, 0, 1, PagedSearchResultDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPagedSearchResultDTO_TotalPages(), ecorePackage.getEInt(), "totalPages", null, 0, 1, PagedSearchResultDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPagedSearchResultDTO_QueryToken(), ecorePackage.getEString(), "queryToken", null, 0, 1, PagedSearchResultDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// results may hold any EObject, and the upper bound -1 means unbounded. It is
		// non-containment with proxy resolution, so the listed objects are not owned by the DTO.
		initEReference(getPagedSearchResultDTO_Results(), ecorePackage.getEObject(), null, "results", null, 0, -1, PagedSearchResultDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPagedSearchResultDTO_Status(), ecorePackage.getEInt(), "status", null, 0, 1, PagedSearchResultDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(copiedItemDTOEClass, CopiedItemDTO.class, "CopiedItemDTO", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// A lower bound of 1 marks itemId and internalId as required. The UUID type comes from the
		// repository package.
		initEAttribute(getCopiedItemDTO_ItemId(), theRepositoryPackage.getUUID(), "itemId", null, 1, 1, CopiedItemDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getCopiedItemDTO_InternalId(), ecorePackage.getEInt(), "internalId", null, 1, 1, CopiedItemDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

		initEClass(namedItemDTOEClass, NamedItemDTO.class, "NamedItemDTO", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getNamedItemDTO_ItemId(), theRepositoryPackage.getUUID(), "itemId", null, 1, 1, NamedItemDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getNamedItemDTO_Name(), ecorePackage.getEString(), "name", null, 1, 1, NamedItemDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

		initEClass(correlatorDTOEClass, CorrelatorDTO.class, "CorrelatorDTO", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// sourceItem is required (1..1) while hint is optional (0..1). Neither contains its
		// NamedItemDTO, so one NamedItemDTO can be the target of several references.
		initEReference(getCorrelatorDTO_SourceItem(), this.getNamedItemDTO(), null, "sourceItem", null, 1, 1, CorrelatorDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getCorrelatorDTO_Hint(), this.getNamedItemDTO(), null, "hint", null, 0, 1, CorrelatorDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// alternatives is an unbounded list flagged not unique, so the same NamedItemDTO may
		// appear in it more than once.
		initEReference(getCorrelatorDTO_Alternatives(), this.getNamedItemDTO(), null, "alternatives", null, 0, -1, CorrelatorDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCorrelatorDTO_Type(), ecorePackage.getEString(), "type", null, 1, 1, CorrelatorDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(copyStatusDTOEClass, CopyStatusDTO.class, "CopyStatusDTO", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// items needs at least one element (bounds 1..-1) and holds repository item handles, not
		// DTOs. Like copiedItems and correlationItems, it is flagged not unique, so duplicates are
		// kept.
		initEReference(getCopyStatusDTO_Items(), theRepositoryPackage.getItemHandleFacade(), null, "items", null, 1, -1, CopyStatusDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getCopyStatusDTO_CopiedItems(), this.getCopiedItemDTO(), null, "copiedItems", null, 0, -1, CopyStatusDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCopyStatusDTO_ItemId(), theRepositoryPackage.getUUID(), "itemId", null, 1, 1, CopyStatusDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEReference(getCopyStatusDTO_CorrelationItems(), this.getCorrelatorDTO(), null, "correlationItems", null, 0, -1, CopyStatusDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// itemCount and copiedItemCount carry the literal default "0". They are the only features
		// in the package with a non-null default.
		initEAttribute(getCopyStatusDTO_ItemCount(), ecorePackage.getEInt(), "itemCount", "0", 0, 1, CopyStatusDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCopyStatusDTO_CopiedItemCount(), ecorePackage.getEInt(), "copiedItemCount", "0", 0, 1, CopyStatusDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(allPagedItemResultsDTOEClass, AllPagedItemResultsDTO.class, "AllPagedItemResultsDTO", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Here status is required (1..1), unlike the optional status of PagedSearchResultDTO.
		initEAttribute(getAllPagedItemResultsDTO_Status(), ecorePackage.getEInt(), "status", null, 1, 1, AllPagedItemResultsDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// uuids and ids are unbounded lists flagged unique, so a value already in the list is not
		// added a second time.
		initEAttribute(getAllPagedItemResultsDTO_Uuids(), theRepositoryPackage.getUUID(), "uuids", null, 0, -1, AllPagedItemResultsDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAllPagedItemResultsDTO_Ids(), ecorePackage.getEInt(), "ids", null, 0, -1, AllPagedItemResultsDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Create resource
		createResource("common_dto.rest");

		// Create annotations
		// teamPackage
		createTeamPackageAnnotations();

		// teamClass
		createTeamClassAnnotations();
	
		// The remaining thirteen classes are initialized after the resource is created and the
		// annotations are attached, and they use plain booleans instead of named flags. Here
		// false, false, true means not abstract, not an interface, with a generated instance
		// class.
		initEClass(countDTOEClass, CountDTO.class, "CountDTO", false, false, true);
		// The boolean tail reads transient=false, volatile=false, changeable=true,
		// unsettable=false, ID=false, unique=true, derived=false, ordered=true. Because these
		// attributes are not unsettable, a value equal to the default reads the same as one never
		// set.
		initEAttribute(getCountDTO_Id(), ecorePackage.getEString(), "id", null, 0, 1, CountDTO.class, false, false, true, false, false, true, false, true);
		initEAttribute(getCountDTO_Name(), ecorePackage.getEString(), "name", null, 0, 1, CountDTO.class, false, false, true, false, false, true, false, true);
		initEAttribute(getCountDTO_Identifier(), ecorePackage.getEInt(), "identifier", null, 0, 1, CountDTO.class, false, false, true, false, false, true, false, true);
		initEAttribute(getCountDTO_Count(), ecorePackage.getEInt(), "count", null, 0, 1, CountDTO.class, false, false, true, false, false, true, false, true);

		initEClass(fieldDTOEClass, FieldDTO.class, "FieldDTO", false, false, true);
		initEAttribute(getFieldDTO_Id(), ecorePackage.getEString(), "id", null, 0, 1, FieldDTO.class, false, false, true, false, false, true, false, true);
		initEAttribute(getFieldDTO_Name(), ecorePackage.getEString(), "name", null, 0, 1, FieldDTO.class, false, false, true, false, false, true, false, true);
		initEAttribute(getFieldDTO_Identifier(), ecorePackage.getEInt(), "identifier", null, 0, 1, FieldDTO.class, false, false, true, false, false, true, false, true);

		initEClass(fieldCountsDTOEClass, FieldCountsDTO.class, "FieldCountsDTO", false, false, true);
		initEAttribute(getFieldCountsDTO_Field(), ecorePackage.getEString(), "field", null, 0, 1, FieldCountsDTO.class, false, false, true, false, false, true, false, true);
		initEAttribute(getFieldCountsDTO_TotalCount(), ecorePackage.getEInt(), "totalCount", null, 0, 1, FieldCountsDTO.class, false, false, true, false, false, true, false, true);
		// The reference tail reads transient=false, volatile=false, changeable=true,
		// containment=false, resolveProxies=true, unsettable=false, unique=true, derived=false,
		// ordered=true. counts is therefore an unbounded list of CountDTO that the FieldCountsDTO
		// refers to without owning.
		initEReference(getFieldCountsDTO_Counts(), this.getCountDTO(), null, "counts", null, 0, -1, FieldCountsDTO.class, false, false, true, false, true, false, true, false, true);

		initEClass(fieldPointDTOEClass, FieldPointDTO.class, "FieldPointDTO", false, false, true);
		// field here has upper bound 1 and is typed by FieldDTO, the class whose string id, name
		// and int identifier were set just above.
		initEReference(getFieldPointDTO_Field(), this.getFieldDTO(), null, "field", null, 0, 1, FieldPointDTO.class, false, false, true, false, true, false, true, false, true);
		initEAttribute(getFieldPointDTO_Total(), ecorePackage.getEInt(), "total", null, 0, 1, FieldPointDTO.class, false, false, true, false, false, true, false, true);
		initEAttribute(getFieldPointDTO_UnAttempted(), ecorePackage.getEInt(), "unAttempted", null, 0, 1, FieldPointDTO.class, false, false, true, false, false, true, false, true);
		initEAttribute(getFieldPointDTO_Attempted(), ecorePackage.getEInt(), "attempted", null, 0, 1, FieldPointDTO.class, false, false, true, false, false, true, false, true);
		initEAttribute(getFieldPointDTO_Passed(), ecorePackage.getEInt(), "passed", null, 0, 1, FieldPointDTO.class, false, false, true, false, false, true, false, true);
		initEAttribute(getFieldPointDTO_Failed(), ecorePackage.getEInt(), "failed", null, 0, 1, FieldPointDTO.class, false, false, true, false, false, true, false, true);
		initEAttribute(getFieldPointDTO_Blocked(), ecorePackage.getEInt(), "blocked", null, 0, 1, FieldPointDTO.class, false, false, true, false, false, true, false, true);
		initEAttribute(getFieldPointDTO_Inconclusive(), ecorePackage.getEInt(), "inconclusive", null, 0, 1, FieldPointDTO.class, false, false, true, false, false, true, false, true);
		initEAttribute(getFieldPointDTO_PermFailed(), ecorePackage.getEInt(), "permFailed", null, 0, 1, FieldPointDTO.class, false, false, true, false, false, true, false, true);
		initEAttribute(getFieldPointDTO_Deferred(), ecorePackage.getEInt(), "deferred", null, 0, 1, FieldPointDTO.class, false, false, true, false, false, true, false, true);

		initEClass(fieldPointsStatusDTOEClass, FieldPointsStatusDTO.class, "FieldPointsStatusDTO", false, false, true);
		initEAttribute(getFieldPointsStatusDTO_Field(), ecorePackage.getEString(), "field", null, 0, 1, FieldPointsStatusDTO.class, false, false, true, false, false, true, false, true);
		initEAttribute(getFieldPointsStatusDTO_TotalCount(), ecorePackage.getEInt(), "totalCount", null, 0, 1, FieldPointsStatusDTO.class, false, false, true, false, false, true, false, true);
		initEAttribute(getFieldPointsStatusDTO_TotalPoint(), ecorePackage.getEInt(), "totalPoint", null, 0, 1, FieldPointsStatusDTO.class, false, false, true, false, false, true, false, true);
		initEReference(getFieldPointsStatusDTO_FieldPoints(), this.getFieldPointDTO(), null, "fieldPoints", null, 0, -1, FieldPointsStatusDTO.class, false, false, true, false, true, false, true, false, true);

		initEClass(fieldTotalDTOEClass, FieldTotalDTO.class, "FieldTotalDTO", false, false, true);
		initEReference(getFieldTotalDTO_Field(), this.getFieldDTO(), null, "field", null, 0, 1, FieldTotalDTO.class, false, false, true, false, true, false, true, false, true);
		initEAttribute(getFieldTotalDTO_Total(), ecorePackage.getEInt(), "total", null, 0, 1, FieldTotalDTO.class, false, false, true, false, false, true, false, true);

		initEClass(secondDimensionCountDTOEClass, SecondDimensionCountDTO.class, "SecondDimensionCountDTO", false, false, true);
		initEReference(getSecondDimensionCountDTO_Field(), this.getFieldDTO(), null, "field", null, 0, 1, SecondDimensionCountDTO.class, false, false, true, false, true, false, true, false, true);
		initEAttribute(getSecondDimensionCountDTO_Count(), ecorePackage.getEInt(), "count", null, 0, 1, SecondDimensionCountDTO.class, false, false, true, false, false, true, false, true);

		initEClass(firstDimensionCountDTOEClass, FirstDimensionCountDTO.class, "FirstDimensionCountDTO", false, false, true);
		initEReference(getFirstDimensionCountDTO_Field(), this.getFieldDTO(), null, "field", null, 0, 1, FirstDimensionCountDTO.class, false, false, true, false, true, false, true, false, true);
		initEAttribute(getFirstDimensionCountDTO_Total(), ecorePackage.getEInt(), "total", null, 0, 1, FirstDimensionCountDTO.class, false, false, true, false, false, true, false, true);
		// counts lists SecondDimensionCountDTOs, giving each FirstDimensionCountDTO a row of
		// per-field counts next to its own total.
		initEReference(getFirstDimensionCountDTO_Counts(), this.getSecondDimensionCountDTO(), null, "counts", null, 0, -1, FirstDimensionCountDTO.class, false, false, true, false, true, false, true, false, true);

		initEClass(matrixCountsDTOEClass, MatrixCountsDTO.class, "MatrixCountsDTO", false, false, true);
		initEAttribute(getMatrixCountsDTO_Field1Id(), ecorePackage.getEString(), "field1Id", null, 0, 1, MatrixCountsDTO.class, false, false, true, false, false, true, false, true);
		initEAttribute(getMatrixCountsDTO_Field2Id(), ecorePackage.getEString(), "field2Id", null, 0, 1, MatrixCountsDTO.class, false, false, true, false, false, true, false, true);
		initEAttribute(getMatrixCountsDTO_TotalCount(), ecorePackage.getEInt(), "totalCount", null, 0, 1, MatrixCountsDTO.class, false, false, true, false, false, true, false, true);
		// field1 and field2 are unbounded lists of FieldDTO (upper bound -1), alongside the single
		// string attributes field1Id and field2Id.
		initEReference(getMatrixCountsDTO_Field1(), this.getFieldDTO(), null, "field1", null, 0, -1, MatrixCountsDTO.class, false, false, true, false, true, false, true, false, true);
		initEReference(getMatrixCountsDTO_Field2(), this.getFieldDTO(), null, "field2", null, 0, -1, MatrixCountsDTO.class, false, false, true, false, true, false, true, false, true);
		initEReference(getMatrixCountsDTO_FieldCounts(), this.getFirstDimensionCountDTO(), null, "fieldCounts", null, 0, -1, MatrixCountsDTO.class, false, false, true, false, true, false, true, false, true);

		initEClass(processConfigurationDTOEClass, ProcessConfigurationDTO.class, "ProcessConfigurationDTO", false, false, true);
		initEAttribute(getProcessConfigurationDTO_Name(), ecorePackage.getEString(), "name", null, 0, 1, ProcessConfigurationDTO.class, false, false, true, false, false, true, false, true);
		// The fourth boolean, true, makes attributesMap a containment reference, and the fifth,
		// false, turns off proxy resolution. Its entries therefore belong to the
		// ProcessConfigurationDTO that holds them.
		initEReference(getProcessConfigurationDTO_AttributesMap(), ecorePackage.getEStringToStringMapEntry(), null, "attributesMap", null, 0, -1, ProcessConfigurationDTO.class, false, false, true, true, false, false, true, false, true);

		initEClass(advisorDeclarationDTOEClass, AdvisorDeclarationDTO.class, "AdvisorDeclarationDTO", false, false, true);
		initEAttribute(getAdvisorDeclarationDTO_Identifier(), ecorePackage.getEString(), "identifier", null, 0, 1, AdvisorDeclarationDTO.class, false, false, true, false, false, true, false, true);
		initEAttribute(getAdvisorDeclarationDTO_Name(), ecorePackage.getEString(), "name", null, 0, 1, AdvisorDeclarationDTO.class, false, false, true, false, false, true, false, true);
		initEAttribute(getAdvisorDeclarationDTO_IsOptional(), ecorePackage.getEBoolean(), "isOptional", null, 0, 1, AdvisorDeclarationDTO.class, false, false, true, false, false, true, false, true);
		initEAttribute(getAdvisorDeclarationDTO_IsOverrulable(), ecorePackage.getEBoolean(), "isOverrulable", null, 0, 1, AdvisorDeclarationDTO.class, false, false, true, false, false, true, false, true);
		// processConfiguration is single-valued and non-containment, so the same
		// ProcessConfigurationDTO may be shared by several advisor declarations.
		initEReference(getAdvisorDeclarationDTO_ProcessConfiguration(), this.getProcessConfigurationDTO(), null, "processConfiguration", null, 0, 1, AdvisorDeclarationDTO.class, false, false, true, false, true, false, true, false, true);

		initEClass(executionVariableValueDTOEClass, ExecutionVariableValueDTO.class, "ExecutionVariableValueDTO", false, false, true);
		initEAttribute(getExecutionVariableValueDTO_ItemId(), ecorePackage.getEString(), "itemId", null, 0, 1, ExecutionVariableValueDTO.class, false, false, true, false, false, true, false, true);
		initEAttribute(getExecutionVariableValueDTO_Name(), ecorePackage.getEString(), "name", null, 0, 1, ExecutionVariableValueDTO.class, false, false, true, false, false, true, false, true);
		initEAttribute(getExecutionVariableValueDTO_Archived(), ecorePackage.getEBoolean(), "archived", null, 0, 1, ExecutionVariableValueDTO.class, false, false, true, false, false, true, false, true);

		initEClass(executionVariableDTOEClass, ExecutionVariableDTO.class, "ExecutionVariableDTO", false, false, true);
		initEAttribute(getExecutionVariableDTO_ItemId(), ecorePackage.getEString(), "itemId", null, 0, 1, ExecutionVariableDTO.class, false, false, true, false, false, true, false, true);
		initEAttribute(getExecutionVariableDTO_Name(), ecorePackage.getEString(), "name", null, 0, 1, ExecutionVariableDTO.class, false, false, true, false, false, true, false, true);
		// defaultValue (0..1) and values (0..-1) both target ExecutionVariableValueDTO and neither
		// contains it.
		initEReference(getExecutionVariableDTO_DefaultValue(), this.getExecutionVariableValueDTO(), null, "defaultValue", null, 0, 1, ExecutionVariableDTO.class, false, false, true, false, true, false, true, false, true);
		initEReference(getExecutionVariableDTO_Values(), this.getExecutionVariableValueDTO(), null, "values", null, 0, -1, ExecutionVariableDTO.class, false, false, true, false, true, false, true, false, true);
	}

	/**
	 * Adds a "teamPackage" annotation to the package itself. The string array is read as
	 * alternating keys and values, giving three entries: clientBasePackage, clientPackageSuffix
	 * and dbMapQueryablePropertiesOnly.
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
	 * Adds a "teamClass" annotation, with the same three keys all set to "false", to each of the
	 * six classes initialized before the resource was created. The thirteen classes initialized
	 * afterwards get no teamClass annotation from this method.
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
		// allPagedItemResultsDTOEClass is the last annotated class. It is non-null here only
		// because createPackageContents ran before initializePackageContents called this method.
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
