package com.ibm.rqm.planning.common.model.impl;

import com.ibm.rqm.deployment.model.DeploymentPackage;
import com.ibm.rqm.planning.common.model.PlanningFactory;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.rqm.risk.common.model.RiskPackage;
import com.ibm.rqm.template.common.model.TemplatePackage;

import java.io.IOException;
import java.net.URL;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.common.util.WrappedException;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xmi.impl.EcoreResourceFactoryImpl;

/**
 * Runtime metadata for the "com.ibm.rqm.planning" model. Classes, features and enums are not built
 * in code here. They are read from the serialized planning.ecore file in loadPackage and then
 * reached by position. Every accessor below hard-codes an index into the classifier list or a
 * class's feature list. Reordering, inserting or removing anything in the .ecore file therefore
 * silently shifts what these getters return, and the casts fail or return the wrong element.
 */
public class PlanningPackageImpl extends EPackageImpl implements PlanningPackage {

	/**
	 * Resolved relative to this class through Class.getResource, so the .ecore file must sit in
	 * the same package directory on the classpath. A subclass may override it before loadPackage
	 * runs.
	 */
	protected String packageFilename = "planning.ecore";

	/**
	 * Each cached classifier field starts null and is filled on first use by its getter. From then
	 * on the getter returns the same object.
	 */
	private EClass catalogTypeEClass = null;

	private EClass catalogTypeFacadeEClass = null;

	private EClass sectionEClass = null;

	private EClass sectionFacadeEClass = null;

	private EClass remoteExecutionScriptEClass = null;

	private EClass remoteExecutionScriptHandleEClass = null;

	private EClass remoteExecutionScriptHandleFacadeEClass = null;

	private EClass remoteExecutionScriptFacadeEClass = null;

	private EClass categoryEClass = null;

	private EClass categoryHandleEClass = null;

	private EClass categoryHandleFacadeEClass = null;

	private EClass categoryFacadeEClass = null;

	private EClass categoryTypeEClass = null;

	private EClass categoryTypeHandleEClass = null;

	private EClass categoryTypeHandleFacadeEClass = null;

	private EClass categoryTypeFacadeEClass = null;

	private EClass categoryValueSetEClass = null;

	private EClass categoryValueSetHandleEClass = null;

	private EClass categoryValueSetHandleFacadeEClass = null;

	private EClass categoryValueSetFacadeEClass = null;

	private EClass executionElementEClass = null;

	private EClass executionElementHandleEClass = null;

	private EClass executionElementHandleFacadeEClass = null;

	private EClass executionElementFacadeEClass = null;

	private EClass manualExecutionScriptEClass = null;

	private EClass manualExecutionScriptHandleEClass = null;

	private EClass manualExecutionScriptHandleFacadeEClass = null;

	private EClass manualExecutionScriptFacadeEClass = null;

	private EClass executionScriptEClass = null;

	private EClass executionScriptHandleEClass = null;

	private EClass executionScriptHandleFacadeEClass = null;

	private EClass executionScriptFacadeEClass = null;

	private EClass testPlanEClass = null;

	private EClass testPlanHandleEClass = null;

	private EClass testPlanHandleFacadeEClass = null;

	private EClass testPlanFacadeEClass = null;

	private EClass testCaseEClass = null;

	private EClass testCaseHandleEClass = null;

	private EClass testCaseHandleFacadeEClass = null;

	private EClass testCaseFacadeEClass = null;

	private EClass attachmentEClass = null;

	private EClass attachmentHandleEClass = null;

	private EClass attachmentHandleFacadeEClass = null;

	private EClass attachmentFacadeEClass = null;

	private EClass propertyEntryEClass = null;

	private EClass propertyEntryFacadeEClass = null;

	private EClass versionedTestCaseEClass = null;

	private EClass versionedTestCaseHandleEClass = null;

	private EClass versionedTestCaseHandleFacadeEClass = null;

	private EClass versionedTestCaseFacadeEClass = null;

	private EClass versionedTestPlanEClass = null;

	private EClass versionedTestPlanHandleEClass = null;

	private EClass versionedTestPlanHandleFacadeEClass = null;

	private EClass versionedTestPlanFacadeEClass = null;

	private EClass versionableItemEClass = null;

	private EClass versionableItemHandleEClass = null;

	private EClass versionableItemHandleFacadeEClass = null;

	private EClass versionableItemFacadeEClass = null;

	private EClass preferenceEntryEClass = null;

	private EClass preferenceEntryHandleEClass = null;

	private EClass preferenceEntryHandleFacadeEClass = null;

	private EClass preferenceEntryFacadeEClass = null;

	private EClass versionedExecutionScriptEClass = null;

	private EClass versionedExecutionScriptHandleEClass = null;

	private EClass versionedExecutionScriptHandleFacadeEClass = null;

	private EClass versionedExecutionScriptFacadeEClass = null;

	private EClass searchResultEClass = null;

	private EClass searchResultFacadeEClass = null;

	private EClass objectiveEClass = null;

	private EClass objectiveHandleEClass = null;

	private EClass objectiveHandleFacadeEClass = null;

	private EClass objectiveFacadeEClass = null;

	private EClass objectiveStatusEClass = null;

	private EClass objectiveStatusFacadeEClass = null;

	private EClass categoryColumnMappingEClass = null;

	private EClass categoryColumnMappingHandleEClass = null;

	private EClass testSuiteEClass = null;

	private EClass testSuiteHandleEClass = null;

	private EClass testSuiteHandleFacadeEClass = null;

	private EClass testSuiteFacadeEClass = null;

	private EClass versionedTestSuiteEClass = null;

	private EClass versionedTestSuiteHandleEClass = null;

	private EClass versionedTestSuiteHandleFacadeEClass = null;

	private EClass versionedTestSuiteFacadeEClass = null;

	private EClass testSuiteStepEClass = null;

	private EClass testSuiteStepFacadeEClass = null;

	private EClass variableValueEClass = null;

	private EClass variableValueFacadeEClass = null;

	private EClass variableMapEntryEClass = null;

	private EClass customAttributeEClass = null;

	private EClass customAttributeHandleEClass = null;

	private EClass customAttributeHandleFacadeEClass = null;

	private EClass customAttributeFacadeEClass = null;

	private EClass filterValueEClass = null;

	private EClass filterValueFacadeEClass = null;

	private EClass booleanFilterValueEClass = null;

	private EClass booleanFilterValueFacadeEClass = null;

	private EClass integerFilterValueEClass = null;

	private EClass integerFilterValueFacadeEClass = null;

	private EClass stringFilterValueEClass = null;

	private EClass stringFilterValueFacadeEClass = null;

	private EClass timestampFilterValueEClass = null;

	private EClass timestampFilterValueFacadeEClass = null;

	private EClass uuidFilterValueEClass = null;

	private EClass uuidFilterValueFacadeEClass = null;

	private EClass queryFilterEClass = null;

	private EClass queryFilterHandleEClass = null;

	private EClass queryFilterHandleFacadeEClass = null;

	private EClass queryFilterFacadeEClass = null;
	private EClass catalogEntryEClass = null;
	private EClass catalogEntryFacadeEClass = null;
	private EClass executionEnvironmentEClass = null;
	private EClass executionEnvironmentHandleEClass = null;
	private EClass executionEnvironmentHandleFacadeEClass = null;
	private EClass executionEnvironmentFacadeEClass = null;
	private EClass executionEnvironmentEntryEClass = null;
	private EClass testCaseGroupEClass = null;
	private EClass testCaseGroupHandleEClass = null;
	private EClass testCaseGroupHandleFacadeEClass = null;
	private EClass testCaseGroupFacadeEClass = null;
	private EClass versionedTestCaseGroupEClass = null;
	private EClass versionedTestCaseGroupHandleEClass = null;
	private EClass versionedTestCaseGroupHandleFacadeEClass = null;
	private EClass versionedTestCaseGroupFacadeEClass = null;

	private EEnum customAttributeTypeEEnum = null;

	private EEnum itemScopeEEnum = null;

	private EEnum documentStateEEnum = null;

	private EEnum filterScopeEEnum = null;

	/**
	 * Private so that instances only come from init, which reuses an already registered package
	 * instead of creating a second one. The nsURI and the factory passed here identify the package
	 * in the global registry.
	 */
	private PlanningPackageImpl() {
		super("com.ibm.rqm.planning", PlanningFactory.eINSTANCE);
	}

	/**
	 * Process-wide guard, so only the first call to init does the load, fix, freeze and register
	 * sequence.
	 */
	private static boolean isInited = false;

	/**
	 * Returns the single registered planning package, building it on the first call. Later calls
	 * go straight to the registry under "com.ibm.rqm.planning".
	 */
	public static PlanningPackage init() {
		// After the first call this returns whatever the registry holds under the nsURI. It never
		// rebuilds the package.
		if (isInited)
			return (PlanningPackage) EPackage.Registry.INSTANCE
					.getEPackage("com.ibm.rqm.planning");
		// Reuses an instance already registered under the nsURI if it is a PlanningPackageImpl.
		// Otherwise it creates a new one.
		PlanningPackageImpl thePlanningPackage = (PlanningPackageImpl) (EPackage.Registry.INSTANCE
				.get("com.ibm.rqm.planning") instanceof PlanningPackageImpl ? EPackage.Registry.INSTANCE
				.get("com.ibm.rqm.planning") : new PlanningPackageImpl());
		// Set before the other packages are touched. A nested call to init while they initialize
		// then takes the early-return path instead of starting a second build.
		isInited = true;
		// Touching the template, risk and deployment packages forces them to initialize before
		// this package's model is loaded.
		TemplatePackage.eINSTANCE.eClass();
		RiskPackage.eINSTANCE.eClass();
		DeploymentPackage.eINSTANCE.eClass();
		// Order matters. The model must be loaded before fixPackageContents can assign instance
		// class names. Freezing comes only after both steps.
		thePlanningPackage.loadPackage();
		thePlanningPackage.fixPackageContents();
		// After freeze the package metadata is treated as complete and unmodifiable.
		thePlanningPackage.freeze();
		// Registration happens last, so the registry only ever receives a fully loaded and frozen
		// package from this path.
		EPackage.Registry.INSTANCE.put("com.ibm.rqm.planning",
				thePlanningPackage);
		return thePlanningPackage;
	}

	/**
	 * Lazy classifier lookup. It goes through the global registry, not through this object, so it
	 * needs init to have registered the package first.
	 */
	public EClass getCatalogType() {
		if (catalogTypeEClass == null) {
			catalogTypeEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("com.ibm.rqm.planning").getEClassifiers().get(
							0);
		}
		return catalogTypeEClass;
	}

	/**
	 * Feature getters like this one re-read the feature by position on every call and do not cache
	 * it.
	 */
	public EReference getCatalogType_Values() {
		return (EReference) getCatalogType().getEStructuralFeatures().get(0);
	}

	public EReference getCatalogType_WhitchItem() {
		return (EReference) getCatalogType().getEStructuralFeatures().get(1);
	}

	public EClass getCatalogTypeFacade() {
		if (catalogTypeFacadeEClass == null) {
			catalogTypeFacadeEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("com.ibm.rqm.planning").getEClassifiers().get(
							1);
		}
		return catalogTypeFacadeEClass;
	}

	public EClass getSection() {
		if (sectionEClass == null) {
			sectionEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("com.ibm.rqm.planning").getEClassifiers().get(
							2);
		}
		return sectionEClass;
	}

	public EAttribute getSection_Id() {
		return (EAttribute) getSection().getEStructuralFeatures().get(0);
	}

	public EAttribute getSection_Name() {
		return (EAttribute) getSection().getEStructuralFeatures().get(1);
	}

	public EAttribute getSection_Description() {
		return (EAttribute) getSection().getEStructuralFeatures().get(2);
	}

	public EReference getSection_Content() {
		return (EReference) getSection().getEStructuralFeatures().get(3);
	}

	public EReference getSection_SmallStringExtensions() {
		return (EReference) getSection().getEStructuralFeatures().get(4);
	}

	public EReference getSection_MediumStringExtensions() {
		return (EReference) getSection().getEStructuralFeatures().get(5);
	}

	public EReference getSection_LargeSringExtensions() {
		return (EReference) getSection().getEStructuralFeatures().get(6);
	}

	public EReference getSection_BooleanExtensions() {
		return (EReference) getSection().getEStructuralFeatures().get(7);
	}

	public EReference getSection_IntExtensions() {
		return (EReference) getSection().getEStructuralFeatures().get(8);
	}

	public EReference getSection_TimestampExtensions() {
		return (EReference) getSection().getEStructuralFeatures().get(9);
	}

	public EReference getSection_Properties() {
		return (EReference) getSection().getEStructuralFeatures().get(10);
	}

	public EClass getSectionFacade() {
		if (sectionFacadeEClass == null) {
			sectionFacadeEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("com.ibm.rqm.planning").getEClassifiers().get(
							3);
		}
		return sectionFacadeEClass;
	}

	public EClass getRemoteExecutionScript() {
		if (remoteExecutionScriptEClass == null) {
			remoteExecutionScriptEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("com.ibm.rqm.planning").getEClassifiers().get(
							4);
		}
		return remoteExecutionScriptEClass;
	}

	public EReference getRemoteExecutionScript_Properties() {
		return (EReference) getRemoteExecutionScript().getEStructuralFeatures()
				.get(0);
	}

	public EAttribute getRemoteExecutionScript_AdapterId() {
		return (EAttribute) getRemoteExecutionScript().getEStructuralFeatures()
				.get(1);
	}

	public EAttribute getRemoteExecutionScript_FullPath() {
		return (EAttribute) getRemoteExecutionScript().getEStructuralFeatures()
				.get(2);
	}

	public EAttribute getRemoteExecutionScript_SharePrefix() {
		return (EAttribute) getRemoteExecutionScript().getEStructuralFeatures()
				.get(3);
	}

	public EAttribute getRemoteExecutionScript_RelativePath() {
		return (EAttribute) getRemoteExecutionScript().getEStructuralFeatures()
				.get(4);
	}

	public EAttribute getRemoteExecutionScript_ManagedByAdapter() {
		return (EAttribute) getRemoteExecutionScript().getEStructuralFeatures()
				.get(5);
	}

	public EClass getRemoteExecutionScriptHandle() {
		if (remoteExecutionScriptHandleEClass == null) {
			remoteExecutionScriptHandleEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("com.ibm.rqm.planning").getEClassifiers().get(
							5);
		}
		return remoteExecutionScriptHandleEClass;
	}

	public EClass getRemoteExecutionScriptHandleFacade() {
		if (remoteExecutionScriptHandleFacadeEClass == null) {
			remoteExecutionScriptHandleFacadeEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("com.ibm.rqm.planning").getEClassifiers().get(
							6);
		}
		return remoteExecutionScriptHandleFacadeEClass;
	}

	public EClass getRemoteExecutionScriptFacade() {
		if (remoteExecutionScriptFacadeEClass == null) {
			remoteExecutionScriptFacadeEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("com.ibm.rqm.planning").getEClassifiers().get(
							7);
		}
		return remoteExecutionScriptFacadeEClass;
	}

	public EClass getCategory() {
		if (categoryEClass == null) {
			categoryEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("com.ibm.rqm.planning").getEClassifiers().get(
							8);
		}
		return categoryEClass;
	}

	public EAttribute getCategory_Name() {
		return (EAttribute) getCategory().getEStructuralFeatures().get(0);
	}

	public EReference getCategory_CategoryType() {
		return (EReference) getCategory().getEStructuralFeatures().get(2);
	}

	public EAttribute getCategory_Archived() {
		return (EAttribute) getCategory().getEStructuralFeatures().get(3);
	}

	public EReference getCategory_ProjectArea() {
		return (EReference) getCategory().getEStructuralFeatures().get(4);
	}

	public EReference getCategory_Owner() {
		return (EReference) getCategory().getEStructuralFeatures().get(5);
	}

	public EAttribute getCategory_ExternalId() {
		return (EAttribute) getCategory().getEStructuralFeatures().get(6);
	}

	public EReference getCategory_Originator() {
		return (EReference) getCategory().getEStructuralFeatures().get(1);
	}

	public EClass getCategoryHandle() {
		if (categoryHandleEClass == null) {
			categoryHandleEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("com.ibm.rqm.planning").getEClassifiers().get(
							9);
		}
		return categoryHandleEClass;
	}

	public EClass getCategoryHandleFacade() {
		if (categoryHandleFacadeEClass == null) {
			categoryHandleFacadeEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("com.ibm.rqm.planning").getEClassifiers().get(
							10);
		}
		return categoryHandleFacadeEClass;
	}

	public EClass getCategoryFacade() {
		if (categoryFacadeEClass == null) {
			categoryFacadeEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("com.ibm.rqm.planning").getEClassifiers().get(
							11);
		}
		return categoryFacadeEClass;
	}

	public EClass getCategoryType() {
		if (categoryTypeEClass == null) {
			categoryTypeEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("com.ibm.rqm.planning").getEClassifiers().get(
							12);
		}
		return categoryTypeEClass;
	}

	public EAttribute getCategoryType_Name() {
		return (EAttribute) getCategoryType().getEStructuralFeatures().get(0);
	}

	public EReference getCategoryType_Originator() {
		return (EReference) getCategoryType().getEStructuralFeatures().get(1);
	}

	public EAttribute getCategoryType_Archived() {
		return (EAttribute) getCategoryType().getEStructuralFeatures().get(2);
	}

	public EAttribute getCategoryType_Scope() {
		return (EAttribute) getCategoryType().getEStructuralFeatures().get(3);
	}

	public EReference getCategoryType_ProjectArea() {
		return (EReference) getCategoryType().getEStructuralFeatures().get(4);
	}

	public EReference getCategoryType_DefaultCategory() {
		return (EReference) getCategoryType().getEStructuralFeatures().get(5);
	}

	public EAttribute getCategoryType_Required() {
		return (EAttribute) getCategoryType().getEStructuralFeatures().get(6);
	}

	public EReference getCategoryType_DependsOn() {
		return (EReference) getCategoryType().getEStructuralFeatures().get(7);
	}

	public EAttribute getCategoryType_MultiSelectable() {
		return (EAttribute) getCategoryType().getEStructuralFeatures().get(8);
	}

	public EAttribute getCategoryType_ExternalId() {
		return (EAttribute) getCategoryType().getEStructuralFeatures().get(9);
	}

	public EClass getCategoryTypeHandle() {
		if (categoryTypeHandleEClass == null) {
			categoryTypeHandleEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("com.ibm.rqm.planning").getEClassifiers().get(
							13);
		}
		return categoryTypeHandleEClass;
	}

	public EClass getCategoryTypeHandleFacade() {
		if (categoryTypeHandleFacadeEClass == null) {
			categoryTypeHandleFacadeEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("com.ibm.rqm.planning").getEClassifiers().get(
							14);
		}
		return categoryTypeHandleFacadeEClass;
	}

	public EClass getCategoryTypeFacade() {
		if (categoryTypeFacadeEClass == null) {
			categoryTypeFacadeEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("com.ibm.rqm.planning").getEClassifiers().get(
							15);
		}
		return categoryTypeFacadeEClass;
	}

	/**
	 * Key is an EReference, not an attribute, so the cast must stay EReference.
	 */
	public EClass getCategoryValueSet() {
		if (categoryValueSetEClass == null) {
			categoryValueSetEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("com.ibm.rqm.planning").getEClassifiers().get(
							16);
		}
		return categoryValueSetEClass;
	}

	public EReference getCategoryValueSet_CategoryType() {
		return (EReference) getCategoryValueSet().getEStructuralFeatures().get(
				0);
	}

	public EReference getCategoryValueSet_Key() {
		return (EReference) getCategoryValueSet().getEStructuralFeatures().get(
				1);
	}

	public EReference getCategoryValueSet_Values() {
		return (EReference) getCategoryValueSet().getEStructuralFeatures().get(
				2);
	}

	public EClass getCategoryValueSetHandle() {
		if (categoryValueSetHandleEClass == null) {
			categoryValueSetHandleEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("com.ibm.rqm.planning").getEClassifiers().get(
							17);
		}
		return categoryValueSetHandleEClass;
	}

	public EClass getCategoryValueSetHandleFacade() {
		if (categoryValueSetHandleFacadeEClass == null) {
			categoryValueSetHandleFacadeEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("com.ibm.rqm.planning").getEClassifiers().get(
							18);
		}
		return categoryValueSetHandleFacadeEClass;
	}

	public EClass getCategoryValueSetFacade() {
		if (categoryValueSetFacadeEClass == null) {
			categoryValueSetFacadeEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("com.ibm.rqm.planning").getEClassifiers().get(
							19);
		}
		return categoryValueSetFacadeEClass;
	}

	public EClass getExecutionElement() {
		if (executionElementEClass == null) {
			executionElementEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("com.ibm.rqm.planning").getEClassifiers().get(
							20);
		}
		return executionElementEClass;
	}

	public EAttribute getExecutionElement_ElementType() {
		return (EAttribute) getExecutionElement().getEStructuralFeatures().get(
				0);
	}

	public EReference getExecutionElement_Attachments() {
		return (EReference) getExecutionElement().getEStructuralFeatures().get(
				1);
	}

	public EReference getExecutionElement_Content() {
		return (EReference) getExecutionElement().getEStructuralFeatures().get(
				2);
	}

	public EReference getExecutionElement_Properties() {
		return (EReference) getExecutionElement().getEStructuralFeatures().get(
				4);
	}

	public EReference getExecutionElement_ProjectArea() {
		return (EReference) getExecutionElement().getEStructuralFeatures().get(
				5);
	}

	public EReference getExecutionElement_ExpectedResult() {
		return (EReference) getExecutionElement().getEStructuralFeatures().get(
				6);
	}

	public EAttribute getExecutionElement_Comment() {
		return (EAttribute) getExecutionElement().getEStructuralFeatures().get(
				7);
	}

	public EAttribute getExecutionElement_Compare() {
		return (EAttribute) getExecutionElement().getEStructuralFeatures().get(
				8);
	}

	public EReference getExecutionElement_Keyword() {
		return (EReference) getExecutionElement().getEStructuralFeatures().get(
				9);
	}

	public EAttribute getExecutionElement_Summary() {
		return (EAttribute) getExecutionElement().getEStructuralFeatures().get(
				3);
	}

	public EClass getExecutionElementHandle() {
		if (executionElementHandleEClass == null) {
			executionElementHandleEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("com.ibm.rqm.planning").getEClassifiers().get(
							21);
		}
		return executionElementHandleEClass;
	}

	public EClass getExecutionElementHandleFacade() {
		if (executionElementHandleFacadeEClass == null) {
			executionElementHandleFacadeEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("com.ibm.rqm.planning").getEClassifiers().get(
							22);
		}
		return executionElementHandleFacadeEClass;
	}

	public EClass getExecutionElementFacade() {
		if (executionElementFacadeEClass == null) {
			executionElementFacadeEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("com.ibm.rqm.planning").getEClassifiers().get(
							23);
		}
		return executionElementFacadeEClass;
	}

	public EClass getManualExecutionScript() {
		if (manualExecutionScriptEClass == null) {
			manualExecutionScriptEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("com.ibm.rqm.planning").getEClassifiers().get(
							24);
		}
		return manualExecutionScriptEClass;
	}

	public EReference getManualExecutionScript_Elements() {
		return (EReference) getManualExecutionScript().getEStructuralFeatures()
				.get(0);
	}

	public EClass getManualExecutionScriptHandle() {
		if (manualExecutionScriptHandleEClass == null) {
			manualExecutionScriptHandleEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("com.ibm.rqm.planning").getEClassifiers().get(
							25);
		}
		return manualExecutionScriptHandleEClass;
	}

	public EClass getManualExecutionScriptHandleFacade() {
		if (manualExecutionScriptHandleFacadeEClass == null) {
			manualExecutionScriptHandleFacadeEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("com.ibm.rqm.planning").getEClassifiers().get(
							26);
		}
		return manualExecutionScriptHandleFacadeEClass;
	}

	public EClass getManualExecutionScriptFacade() {
		if (manualExecutionScriptFacadeEClass == null) {
			manualExecutionScriptFacadeEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("com.ibm.rqm.planning").getEClassifiers().get(
							27);
		}
		return manualExecutionScriptFacadeEClass;
	}

	public EClass getExecutionScript() {
		if (executionScriptEClass == null) {
			executionScriptEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("com.ibm.rqm.planning").getEClassifiers().get(
							28);
		}
		return executionScriptEClass;
	}

	public EAttribute getExecutionScript_Name() {
		return (EAttribute) getExecutionScript().getEStructuralFeatures()
				.get(0);
	}

	public EAttribute getExecutionScript_Description() {
		return (EAttribute) getExecutionScript().getEStructuralFeatures()
				.get(1);
	}

	public EAttribute getExecutionScript_ScriptType() {
		return (EAttribute) getExecutionScript().getEStructuralFeatures()
				.get(2);
	}

	public EAttribute getExecutionScript_Id() {
		return (EAttribute) getExecutionScript().getEStructuralFeatures()
				.get(3);
	}

	public EAttribute getExecutionScript_Tags() {
		return (EAttribute) getExecutionScript().getEStructuralFeatures()
				.get(4);
	}

	public EAttribute getExecutionScript_ExternalId() {
		return (EAttribute) getExecutionScript().getEStructuralFeatures()
				.get(5);
	}

	public EReference getExecutionScript_Originator() {
		return (EReference) getExecutionScript().getEStructuralFeatures()
				.get(6);
	}

	public EReference getExecutionScript_Owner() {
		return (EReference) getExecutionScript().getEStructuralFeatures()
				.get(7);
	}

	public EAttribute getExecutionScript_Archived() {
		return (EAttribute) getExecutionScript().getEStructuralFeatures()
				.get(8);
	}

	public EReference getExecutionScript_Sections() {
		return (EReference) getExecutionScript().getEStructuralFeatures()
				.get(9);
	}

	public EAttribute getExecutionScript_State() {
		return (EAttribute) getExecutionScript().getEStructuralFeatures()
				.get(10);
	}

	public EReference getExecutionScript_ProjectArea() {
		return (EReference) getExecutionScript().getEStructuralFeatures().get(
				11);
	}

	public EAttribute getExecutionScript_Locked() {
		return (EAttribute) getExecutionScript().getEStructuralFeatures().get(
				12);
	}

	public EReference getExecutionScript_VariableMap() {
		return (EReference) getExecutionScript().getEStructuralFeatures()
				.get(13);
	}

	public EReference getExecutionScript_CustomAttributes() {
		return (EReference) getExecutionScript().getEStructuralFeatures().get(
				14);
	}

	public EAttribute getExecutionScript_CreationDate() {
		return (EAttribute) getExecutionScript().getEStructuralFeatures()
				.get(15);
	}

	public EReference getExecutionScript_Collections() {
		return (EReference) getExecutionScript().getEStructuralFeatures()
				.get(16);
	}

	public EReference getExecutionScript_S0() {
		return (EReference) getExecutionScript().getEStructuralFeatures()
				.get(17);
	}

	public EReference getExecutionScript_S1() {
		return (EReference) getExecutionScript().getEStructuralFeatures()
				.get(18);
	}

	public EReference getExecutionScript_S2() {
		return (EReference) getExecutionScript().getEStructuralFeatures()
				.get(19);
	}

	public EReference getExecutionScript_S3() {
		return (EReference) getExecutionScript().getEStructuralFeatures()
				.get(20);
	}

	public EReference getExecutionScript_S4() {
		return (EReference) getExecutionScript().getEStructuralFeatures()
				.get(21);
	}

	public EReference getExecutionScript_S5() {
		return (EReference) getExecutionScript().getEStructuralFeatures()
				.get(22);
	}

	public EReference getExecutionScript_S6() {
		return (EReference) getExecutionScript().getEStructuralFeatures()
				.get(23);
	}

	public EReference getExecutionScript_S7() {
		return (EReference) getExecutionScript().getEStructuralFeatures()
				.get(24);
	}

	public EReference getExecutionScript_S8() {
		return (EReference) getExecutionScript().getEStructuralFeatures()
				.get(25);
	}

	public EReference getExecutionScript_S9() {
		return (EReference) getExecutionScript().getEStructuralFeatures()
				.get(26);
	}

	public EReference getExecutionScript_S10() {
		return (EReference) getExecutionScript().getEStructuralFeatures()
				.get(27);
	}

	public EReference getExecutionScript_S11() {
		return (EReference) getExecutionScript().getEStructuralFeatures()
				.get(28);
	}

	public EReference getExecutionScript_S12() {
		return (EReference) getExecutionScript().getEStructuralFeatures()
				.get(29);
	}

	public EReference getExecutionScript_S13() {
		return (EReference) getExecutionScript().getEStructuralFeatures()
				.get(30);
	}

	public EReference getExecutionScript_S14() {
		return (EReference) getExecutionScript().getEStructuralFeatures()
				.get(31);
	}

	public EReference getExecutionScript_S15() {
		return (EReference) getExecutionScript().getEStructuralFeatures()
				.get(32);
	}

	public EReference getExecutionScript_S16() {
		return (EReference) getExecutionScript().getEStructuralFeatures()
				.get(33);
	}

	public EReference getExecutionScript_S17() {
		return (EReference) getExecutionScript().getEStructuralFeatures()
				.get(34);
	}

	public EReference getExecutionScript_S18() {
		return (EReference) getExecutionScript().getEStructuralFeatures()
				.get(35);
	}

	public EReference getExecutionScript_S19() {
		return (EReference) getExecutionScript().getEStructuralFeatures()
				.get(36);
	}

	public EReference getExecutionScript_S20() {
		return (EReference) getExecutionScript().getEStructuralFeatures()
				.get(37);
	}

	public EReference getExecutionScript_S21() {
		return (EReference) getExecutionScript().getEStructuralFeatures()
				.get(38);
	}

	public EReference getExecutionScript_S22() {
		return (EReference) getExecutionScript().getEStructuralFeatures()
				.get(39);
	}

	public EReference getExecutionScript_S23() {
		return (EReference) getExecutionScript().getEStructuralFeatures()
				.get(40);
	}

	public EReference getExecutionScript_S24() {
		return (EReference) getExecutionScript().getEStructuralFeatures()
				.get(41);
	}

	public EReference getExecutionScript_S25() {
		return (EReference) getExecutionScript().getEStructuralFeatures()
				.get(42);
	}

	public EReference getExecutionScript_S26() {
		return (EReference) getExecutionScript().getEStructuralFeatures()
				.get(43);
	}

	public EReference getExecutionScript_S27() {
		return (EReference) getExecutionScript().getEStructuralFeatures()
				.get(44);
	}

	public EReference getExecutionScript_S28() {
		return (EReference) getExecutionScript().getEStructuralFeatures()
				.get(45);
	}

	public EReference getExecutionScript_S29() {
		return (EReference) getExecutionScript().getEStructuralFeatures()
				.get(46);
	}

	public EReference getExecutionScript_S30() {
		return (EReference) getExecutionScript().getEStructuralFeatures()
				.get(47);
	}

	public EReference getExecutionScript_S31() {
		return (EReference) getExecutionScript().getEStructuralFeatures()
				.get(48);
	}

	public EReference getExecutionScript_S32() {
		return (EReference) getExecutionScript().getEStructuralFeatures()
				.get(49);
	}

	public EReference getExecutionScript_S33() {
		return (EReference) getExecutionScript().getEStructuralFeatures()
				.get(50);
	}

	public EReference getExecutionScript_S34() {
		return (EReference) getExecutionScript().getEStructuralFeatures()
				.get(51);
	}

	public EReference getExecutionScript_S35() {
		return (EReference) getExecutionScript().getEStructuralFeatures()
				.get(52);
	}

	public EReference getExecutionScript_S36() {
		return (EReference) getExecutionScript().getEStructuralFeatures()
				.get(53);
	}

	public EReference getExecutionScript_S37() {
		return (EReference) getExecutionScript().getEStructuralFeatures()
				.get(54);
	}

	public EReference getExecutionScript_S38() {
		return (EReference) getExecutionScript().getEStructuralFeatures()
				.get(55);
	}

	public EReference getExecutionScript_S39() {
		return (EReference) getExecutionScript().getEStructuralFeatures()
				.get(56);
	}

	public EReference getExecutionScript_S40() {
		return (EReference) getExecutionScript().getEStructuralFeatures()
				.get(57);
	}

	public EReference getExecutionScript_S41() {
		return (EReference) getExecutionScript().getEStructuralFeatures()
				.get(58);
	}

	public EReference getExecutionScript_S42() {
		return (EReference) getExecutionScript().getEStructuralFeatures()
				.get(59);
	}

	public EReference getExecutionScript_S43() {
		return (EReference) getExecutionScript().getEStructuralFeatures()
				.get(60);
	}

	public EReference getExecutionScript_S44() {
		return (EReference) getExecutionScript().getEStructuralFeatures()
				.get(61);
	}

	public EReference getExecutionScript_S45() {
		return (EReference) getExecutionScript().getEStructuralFeatures()
				.get(62);
	}

	public EReference getExecutionScript_S46() {
		return (EReference) getExecutionScript().getEStructuralFeatures()
				.get(63);
	}

	public EReference getExecutionScript_S47() {
		return (EReference) getExecutionScript().getEStructuralFeatures()
				.get(64);
	}

	public EReference getExecutionScript_S48() {
		return (EReference) getExecutionScript().getEStructuralFeatures()
				.get(65);
	}

	public EReference getExecutionScript_S49() {
		return (EReference) getExecutionScript().getEStructuralFeatures()
				.get(66);
	}

	public EReference getExecutionScript_UsedKeywords() {
		return (EReference) getExecutionScript().getEStructuralFeatures()
				.get(67);
	}

	public EClass getExecutionScriptHandle() {
		if (executionScriptHandleEClass == null) {
			executionScriptHandleEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("com.ibm.rqm.planning").getEClassifiers().get(
							29);
		}
		return executionScriptHandleEClass;
	}

	public EClass getExecutionScriptHandleFacade() {
		if (executionScriptHandleFacadeEClass == null) {
			executionScriptHandleFacadeEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("com.ibm.rqm.planning").getEClassifiers().get(
							30);
		}
		return executionScriptHandleFacadeEClass;
	}

	public EClass getExecutionScriptFacade() {
		if (executionScriptFacadeEClass == null) {
			executionScriptFacadeEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("com.ibm.rqm.planning").getEClassifiers().get(
							31);
		}
		return executionScriptFacadeEClass;
	}

	public EClass getTestPlan() {
		if (testPlanEClass == null) {
			testPlanEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("com.ibm.rqm.planning").getEClassifiers().get(
							32);
		}
		return testPlanEClass;
	}

	public EAttribute getTestPlan_Name() {
		return (EAttribute) getTestPlan().getEStructuralFeatures().get(0);
	}

	public EAttribute getTestPlan_Description() {
		return (EAttribute) getTestPlan().getEStructuralFeatures().get(1);
	}

	public EReference getTestPlan_Originator() {
		return (EReference) getTestPlan().getEStructuralFeatures().get(2);
	}

	public EAttribute getTestPlan_CreationDate() {
		return (EAttribute) getTestPlan().getEStructuralFeatures().get(3);
	}

	public EAttribute getTestPlan_DefectTurnaround() {
		return (EAttribute) getTestPlan().getEStructuralFeatures().get(4);
	}

	public EReference getTestPlan_PlanContent() {
		return (EReference) getTestPlan().getEStructuralFeatures().get(5);
	}

	public EAttribute getTestPlan_Id() {
		return (EAttribute) getTestPlan().getEStructuralFeatures().get(6);
	}

	public EReference getTestPlan_Owner() {
		return (EReference) getTestPlan().getEStructuralFeatures().get(7);
	}

	public EAttribute getTestPlan_State() {
		return (EAttribute) getTestPlan().getEStructuralFeatures().get(8);
	}

	public EReference getTestPlan_Collections() {
		return (EReference) getTestPlan().getEStructuralFeatures().get(9);
	}

	public EAttribute getTestPlan_ExternalId() {
		return (EAttribute) getTestPlan().getEStructuralFeatures().get(10);
	}

	public EReference getTestPlan_TeamArea() {
		return (EReference) getTestPlan().getEStructuralFeatures().get(11);
	}

	public EReference getTestPlan_Sections() {
		return (EReference) getTestPlan().getEStructuralFeatures().get(12);
	}

	public EReference getTestPlan_CatalogTypeEntries() {
		return (EReference) getTestPlan().getEStructuralFeatures().get(13);
	}

	public EReference getTestPlan_Template() {
		return (EReference) getTestPlan().getEStructuralFeatures().get(14);
	}

	public EAttribute getTestPlan_TemplateStateId() {
		return (EAttribute) getTestPlan().getEStructuralFeatures().get(15);
	}

	public EReference getTestPlan_ProjectArea() {
		return (EReference) getTestPlan().getEStructuralFeatures().get(16);
	}

	public EAttribute getTestPlan_Locked() {
		return (EAttribute) getTestPlan().getEStructuralFeatures().get(17);
	}

	public EReference getTestPlan_Objectives() {
		return (EReference) getTestPlan().getEStructuralFeatures().get(18);
	}

	public EAttribute getTestPlan_RollupObjectives() {
		return (EAttribute) getTestPlan().getEStructuralFeatures().get(19);
	}

	public EReference getTestPlan_CustomAttributes() {
		return (EReference) getTestPlan().getEStructuralFeatures().get(20);
	}

	public EReference getTestPlan_Attachments() {
		return (EReference) getTestPlan().getEStructuralFeatures().get(21);
	}

	public EReference getTestPlan_S0() {
		return (EReference) getTestPlan().getEStructuralFeatures().get(22);
	}

	public EReference getTestPlan_S1() {
		return (EReference) getTestPlan().getEStructuralFeatures().get(23);
	}

	public EReference getTestPlan_S2() {
		return (EReference) getTestPlan().getEStructuralFeatures().get(24);
	}

	public EReference getTestPlan_S3() {
		return (EReference) getTestPlan().getEStructuralFeatures().get(25);
	}

	public EReference getTestPlan_S4() {
		return (EReference) getTestPlan().getEStructuralFeatures().get(26);
	}

	public EReference getTestPlan_S5() {
		return (EReference) getTestPlan().getEStructuralFeatures().get(27);
	}

	public EReference getTestPlan_S6() {
		return (EReference) getTestPlan().getEStructuralFeatures().get(28);
	}

	public EReference getTestPlan_S7() {
		return (EReference) getTestPlan().getEStructuralFeatures().get(29);
	}

	public EReference getTestPlan_S8() {
		return (EReference) getTestPlan().getEStructuralFeatures().get(30);
	}

	public EReference getTestPlan_S9() {
		return (EReference) getTestPlan().getEStructuralFeatures().get(31);
	}

	public EReference getTestPlan_S10() {
		return (EReference) getTestPlan().getEStructuralFeatures().get(32);
	}

	public EReference getTestPlan_S11() {
		return (EReference) getTestPlan().getEStructuralFeatures().get(33);
	}

	public EReference getTestPlan_S12() {
		return (EReference) getTestPlan().getEStructuralFeatures().get(34);
	}

	public EReference getTestPlan_S13() {
		return (EReference) getTestPlan().getEStructuralFeatures().get(35);
	}

	public EReference getTestPlan_S14() {
		return (EReference) getTestPlan().getEStructuralFeatures().get(36);
	}

	public EReference getTestPlan_S15() {
		return (EReference) getTestPlan().getEStructuralFeatures().get(37);
	}

	public EReference getTestPlan_S16() {
		return (EReference) getTestPlan().getEStructuralFeatures().get(38);
	}

	public EReference getTestPlan_S17() {
		return (EReference) getTestPlan().getEStructuralFeatures().get(39);
	}

	public EReference getTestPlan_S18() {
		return (EReference) getTestPlan().getEStructuralFeatures().get(40);
	}

	public EReference getTestPlan_S19() {
		return (EReference) getTestPlan().getEStructuralFeatures().get(41);
	}

	public EReference getTestPlan_S20() {
		return (EReference) getTestPlan().getEStructuralFeatures().get(42);
	}

	public EReference getTestPlan_S21() {
		return (EReference) getTestPlan().getEStructuralFeatures().get(43);
	}

	public EReference getTestPlan_S22() {
		return (EReference) getTestPlan().getEStructuralFeatures().get(44);
	}

	public EReference getTestPlan_S23() {
		return (EReference) getTestPlan().getEStructuralFeatures().get(45);
	}

	public EReference getTestPlan_S24() {
		return (EReference) getTestPlan().getEStructuralFeatures().get(46);
	}

	public EReference getTestPlan_S25() {
		return (EReference) getTestPlan().getEStructuralFeatures().get(47);
	}

	public EReference getTestPlan_S26() {
		return (EReference) getTestPlan().getEStructuralFeatures().get(48);
	}

	public EReference getTestPlan_S27() {
		return (EReference) getTestPlan().getEStructuralFeatures().get(49);
	}

	public EReference getTestPlan_S28() {
		return (EReference) getTestPlan().getEStructuralFeatures().get(50);
	}

	public EReference getTestPlan_S29() {
		return (EReference) getTestPlan().getEStructuralFeatures().get(51);
	}

	public EReference getTestPlan_S30() {
		return (EReference) getTestPlan().getEStructuralFeatures().get(52);
	}

	public EReference getTestPlan_S31() {
		return (EReference) getTestPlan().getEStructuralFeatures().get(53);
	}

	public EReference getTestPlan_S32() {
		return (EReference) getTestPlan().getEStructuralFeatures().get(54);
	}

	public EReference getTestPlan_S33() {
		return (EReference) getTestPlan().getEStructuralFeatures().get(55);
	}

	public EReference getTestPlan_S34() {
		return (EReference) getTestPlan().getEStructuralFeatures().get(56);
	}

	public EReference getTestPlan_S35() {
		return (EReference) getTestPlan().getEStructuralFeatures().get(57);
	}

	public EReference getTestPlan_S36() {
		return (EReference) getTestPlan().getEStructuralFeatures().get(58);
	}

	public EReference getTestPlan_S37() {
		return (EReference) getTestPlan().getEStructuralFeatures().get(59);
	}

	public EReference getTestPlan_S38() {
		return (EReference) getTestPlan().getEStructuralFeatures().get(60);
	}

	public EReference getTestPlan_S39() {
		return (EReference) getTestPlan().getEStructuralFeatures().get(61);
	}

	public EReference getTestPlan_S40() {
		return (EReference) getTestPlan().getEStructuralFeatures().get(62);
	}

	public EReference getTestPlan_S41() {
		return (EReference) getTestPlan().getEStructuralFeatures().get(63);
	}

	public EReference getTestPlan_S42() {
		return (EReference) getTestPlan().getEStructuralFeatures().get(64);
	}

	public EReference getTestPlan_S43() {
		return (EReference) getTestPlan().getEStructuralFeatures().get(65);
	}

	public EReference getTestPlan_S44() {
		return (EReference) getTestPlan().getEStructuralFeatures().get(66);
	}

	public EReference getTestPlan_S45() {
		return (EReference) getTestPlan().getEStructuralFeatures().get(67);
	}

	public EReference getTestPlan_S46() {
		return (EReference) getTestPlan().getEStructuralFeatures().get(68);
	}

	public EReference getTestPlan_S47() {
		return (EReference) getTestPlan().getEStructuralFeatures().get(69);
	}

	public EReference getTestPlan_S48() {
		return (EReference) getTestPlan().getEStructuralFeatures().get(70);
	}

	public EReference getTestPlan_S49() {
		return (EReference) getTestPlan().getEStructuralFeatures().get(71);
	}

	public EClass getTestPlanHandle() {
		if (testPlanHandleEClass == null) {
			testPlanHandleEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("com.ibm.rqm.planning").getEClassifiers().get(
							33);
		}
		return testPlanHandleEClass;
	}

	public EClass getTestPlanHandleFacade() {
		if (testPlanHandleFacadeEClass == null) {
			testPlanHandleFacadeEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("com.ibm.rqm.planning").getEClassifiers().get(
							34);
		}
		return testPlanHandleFacadeEClass;
	}

	public EClass getTestPlanFacade() {
		if (testPlanFacadeEClass == null) {
			testPlanFacadeEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("com.ibm.rqm.planning").getEClassifiers().get(
							35);
		}
		return testPlanFacadeEClass;
	}

	public EClass getTestCase() {
		if (testCaseEClass == null) {
			testCaseEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage(
					"com.ibm.rqm.planning").getEClassifiers().get(38);
		}
		return testCaseEClass;
	}

	public EAttribute getTestCase_Name() {
		return (EAttribute) getTestCase().getEStructuralFeatures().get(0);
	}

	public EAttribute getTestCase_Description() {
		return (EAttribute) getTestCase().getEStructuralFeatures().get(1);
	}

	public EReference getTestCase_Originator() {
		return (EReference) getTestCase().getEStructuralFeatures().get(2);
	}

	public EAttribute getTestCase_CreationDate() {
		return (EAttribute) getTestCase().getEStructuralFeatures().get(3);
	}

	public EReference getTestCase_Steps() {
		return (EReference) getTestCase().getEStructuralFeatures().get(4);
	}

	public EAttribute getTestCase_Weight() {
		return (EAttribute) getTestCase().getEStructuralFeatures().get(5);
	}

	public EReference getTestCase_Attachments() {
		return (EReference) getTestCase().getEStructuralFeatures().get(6);
	}

	public EAttribute getTestCase_Id() {
		return (EAttribute) getTestCase().getEStructuralFeatures().get(7);
	}

	public EReference getTestCase_Owner() {
		return (EReference) getTestCase().getEStructuralFeatures().get(8);
	}

	public EAttribute getTestCase_State() {
		return (EAttribute) getTestCase().getEStructuralFeatures().get(9);
	}

	public EReference getTestCase_Collections() {
		return (EReference) getTestCase().getEStructuralFeatures().get(10);
	}

	public EAttribute getTestCase_ExternalId() {
		return (EAttribute) getTestCase().getEStructuralFeatures().get(11);
	}

	public EAttribute getTestCase_RegressionTest() {
		return (EAttribute) getTestCase().getEStructuralFeatures().get(12);
	}

	public EAttribute getTestCase_ExpectedResults() {
		return (EAttribute) getTestCase().getEStructuralFeatures().get(13);
	}

	public EAttribute getTestCase_Notes() {
		return (EAttribute) getTestCase().getEStructuralFeatures().get(14);
	}

	public EAttribute getTestCase_AcceptanceCriteria() {
		return (EAttribute) getTestCase().getEStructuralFeatures().get(15);
	}

	public EAttribute getTestCase_PreCondition() {
		return (EAttribute) getTestCase().getEStructuralFeatures().get(16);
	}

	public EAttribute getTestCase_PostCondition() {
		return (EAttribute) getTestCase().getEStructuralFeatures().get(17);
	}

	public EReference getTestCase_Sections() {
		return (EReference) getTestCase().getEStructuralFeatures().get(18);
	}

	public EAttribute getTestCase_Suspect() {
		return (EAttribute) getTestCase().getEStructuralFeatures().get(19);
	}

	public EReference getTestCase_Template() {
		return (EReference) getTestCase().getEStructuralFeatures().get(20);
	}

	public EAttribute getTestCase_TemplateStateId() {
		return (EAttribute) getTestCase().getEStructuralFeatures().get(21);
	}

	public EReference getTestCase_ProjectArea() {
		return (EReference) getTestCase().getEStructuralFeatures().get(22);
	}

	public EAttribute getTestCase_Locked() {
		return (EAttribute) getTestCase().getEStructuralFeatures().get(23);
	}

	public EReference getTestCase_Objectives() {
		return (EReference) getTestCase().getEStructuralFeatures().get(24);
	}

	public EAttribute getTestCase_Trigger() {
		return (EAttribute) getTestCase().getEStructuralFeatures().get(25);
	}

	public EAttribute getTestCase_Activity() {
		return (EAttribute) getTestCase().getEStructuralFeatures().get(26);
	}

	public EReference getTestCase_VariableMap() {
		return (EReference) getTestCase().getEStructuralFeatures().get(27);
	}

	public EReference getTestCase_CustomAttributes() {
		return (EReference) getTestCase().getEStructuralFeatures().get(28);
	}

	public EReference getTestCase_S0() {
		return (EReference) getTestCase().getEStructuralFeatures().get(29);
	}

	public EReference getTestCase_S1() {
		return (EReference) getTestCase().getEStructuralFeatures().get(30);
	}

	public EReference getTestCase_S2() {
		return (EReference) getTestCase().getEStructuralFeatures().get(31);
	}

	public EReference getTestCase_S3() {
		return (EReference) getTestCase().getEStructuralFeatures().get(32);
	}

	public EReference getTestCase_S4() {
		return (EReference) getTestCase().getEStructuralFeatures().get(33);
	}

	public EReference getTestCase_S5() {
		return (EReference) getTestCase().getEStructuralFeatures().get(34);
	}

	public EReference getTestCase_S6() {
		return (EReference) getTestCase().getEStructuralFeatures().get(35);
	}

	public EReference getTestCase_S7() {
		return (EReference) getTestCase().getEStructuralFeatures().get(36);
	}

	public EReference getTestCase_S8() {
		return (EReference) getTestCase().getEStructuralFeatures().get(37);
	}

	public EReference getTestCase_S9() {
		return (EReference) getTestCase().getEStructuralFeatures().get(38);
	}

	public EReference getTestCase_S10() {
		return (EReference) getTestCase().getEStructuralFeatures().get(39);
	}

	public EReference getTestCase_S11() {
		return (EReference) getTestCase().getEStructuralFeatures().get(40);
	}

	public EReference getTestCase_S12() {
		return (EReference) getTestCase().getEStructuralFeatures().get(41);
	}

	public EReference getTestCase_S13() {
		return (EReference) getTestCase().getEStructuralFeatures().get(42);
	}

	public EReference getTestCase_S14() {
		return (EReference) getTestCase().getEStructuralFeatures().get(43);
	}

	public EReference getTestCase_S15() {
		return (EReference) getTestCase().getEStructuralFeatures().get(44);
	}

	public EReference getTestCase_S16() {
		return (EReference) getTestCase().getEStructuralFeatures().get(45);
	}

	public EReference getTestCase_S17() {
		return (EReference) getTestCase().getEStructuralFeatures().get(46);
	}

	public EReference getTestCase_S18() {
		return (EReference) getTestCase().getEStructuralFeatures().get(47);
	}

	public EReference getTestCase_S19() {
		return (EReference) getTestCase().getEStructuralFeatures().get(48);
	}

	public EReference getTestCase_S20() {
		return (EReference) getTestCase().getEStructuralFeatures().get(49);
	}

	public EReference getTestCase_S21() {
		return (EReference) getTestCase().getEStructuralFeatures().get(50);
	}

	public EReference getTestCase_S22() {
		return (EReference) getTestCase().getEStructuralFeatures().get(51);
	}

	public EReference getTestCase_S23() {
		return (EReference) getTestCase().getEStructuralFeatures().get(52);
	}

	public EReference getTestCase_S24() {
		return (EReference) getTestCase().getEStructuralFeatures().get(53);
	}

	public EReference getTestCase_S25() {
		return (EReference) getTestCase().getEStructuralFeatures().get(54);
	}

	public EReference getTestCase_S26() {
		return (EReference) getTestCase().getEStructuralFeatures().get(55);
	}

	public EReference getTestCase_S27() {
		return (EReference) getTestCase().getEStructuralFeatures().get(56);
	}

	public EReference getTestCase_S28() {
		return (EReference) getTestCase().getEStructuralFeatures().get(57);
	}

	public EReference getTestCase_S29() {
		return (EReference) getTestCase().getEStructuralFeatures().get(58);
	}

	public EReference getTestCase_S30() {
		return (EReference) getTestCase().getEStructuralFeatures().get(59);
	}

	public EReference getTestCase_S31() {
		return (EReference) getTestCase().getEStructuralFeatures().get(60);
	}

	public EReference getTestCase_S32() {
		return (EReference) getTestCase().getEStructuralFeatures().get(61);
	}

	public EReference getTestCase_S33() {
		return (EReference) getTestCase().getEStructuralFeatures().get(62);
	}

	public EReference getTestCase_S34() {
		return (EReference) getTestCase().getEStructuralFeatures().get(63);
	}

	public EReference getTestCase_S35() {
		return (EReference) getTestCase().getEStructuralFeatures().get(64);
	}

	public EReference getTestCase_S36() {
		return (EReference) getTestCase().getEStructuralFeatures().get(65);
	}

	public EReference getTestCase_S37() {
		return (EReference) getTestCase().getEStructuralFeatures().get(66);
	}

	public EReference getTestCase_S38() {
		return (EReference) getTestCase().getEStructuralFeatures().get(67);
	}

	public EReference getTestCase_S39() {
		return (EReference) getTestCase().getEStructuralFeatures().get(68);
	}

	public EReference getTestCase_S40() {
		return (EReference) getTestCase().getEStructuralFeatures().get(69);
	}

	public EReference getTestCase_S41() {
		return (EReference) getTestCase().getEStructuralFeatures().get(70);
	}

	public EReference getTestCase_S42() {
		return (EReference) getTestCase().getEStructuralFeatures().get(71);
	}

	public EReference getTestCase_S43() {
		return (EReference) getTestCase().getEStructuralFeatures().get(72);
	}

	public EReference getTestCase_S44() {
		return (EReference) getTestCase().getEStructuralFeatures().get(73);
	}

	public EReference getTestCase_S45() {
		return (EReference) getTestCase().getEStructuralFeatures().get(74);
	}

	public EReference getTestCase_S46() {
		return (EReference) getTestCase().getEStructuralFeatures().get(75);
	}

	public EReference getTestCase_S47() {
		return (EReference) getTestCase().getEStructuralFeatures().get(76);
	}

	public EReference getTestCase_S48() {
		return (EReference) getTestCase().getEStructuralFeatures().get(77);
	}

	public EReference getTestCase_S49() {
		return (EReference) getTestCase().getEStructuralFeatures().get(78);
	}

	public EClass getTestCaseHandle() {
		if (testCaseHandleEClass == null) {
			testCaseHandleEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("com.ibm.rqm.planning").getEClassifiers().get(
							39);
		}
		return testCaseHandleEClass;
	}

	public EClass getTestCaseHandleFacade() {
		if (testCaseHandleFacadeEClass == null) {
			testCaseHandleFacadeEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("com.ibm.rqm.planning").getEClassifiers().get(
							40);
		}
		return testCaseHandleFacadeEClass;
	}

	public EClass getTestCaseFacade() {
		if (testCaseFacadeEClass == null) {
			testCaseFacadeEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("com.ibm.rqm.planning").getEClassifiers().get(
							41);
		}
		return testCaseFacadeEClass;
	}

	public EClass getAttachment() {
		if (attachmentEClass == null) {
			attachmentEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("com.ibm.rqm.planning").getEClassifiers().get(
							42);
		}
		return attachmentEClass;
	}

	public EAttribute getAttachment_Id() {
		return (EAttribute) getAttachment().getEStructuralFeatures().get(0);
	}

	public EAttribute getAttachment_Name() {
		return (EAttribute) getAttachment().getEStructuralFeatures().get(1);
	}

	public EAttribute getAttachment_Description() {
		return (EAttribute) getAttachment().getEStructuralFeatures().get(2);
	}

	public EReference getAttachment_Content() {
		return (EReference) getAttachment().getEStructuralFeatures().get(3);
	}

	public EAttribute getAttachment_CreationDate() {
		return (EAttribute) getAttachment().getEStructuralFeatures().get(4);
	}

	public EReference getAttachment_Creator() {
		return (EReference) getAttachment().getEStructuralFeatures().get(5);
	}

	public EReference getAttachment_ProjectArea() {
		return (EReference) getAttachment().getEStructuralFeatures().get(6);
	}

	public EAttribute getAttachment_CustomField() {
		return (EAttribute) getAttachment().getEStructuralFeatures().get(7);
	}

	public EAttribute getAttachment_ExternalId() {
		return (EAttribute) getAttachment().getEStructuralFeatures().get(8);
	}

	public EClass getAttachmentHandle() {
		if (attachmentHandleEClass == null) {
			attachmentHandleEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("com.ibm.rqm.planning").getEClassifiers().get(
							43);
		}
		return attachmentHandleEClass;
	}

	public EClass getAttachmentHandleFacade() {
		if (attachmentHandleFacadeEClass == null) {
			attachmentHandleFacadeEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("com.ibm.rqm.planning").getEClassifiers().get(
							44);
		}
		return attachmentHandleFacadeEClass;
	}

	public EClass getAttachmentFacade() {
		if (attachmentFacadeEClass == null) {
			attachmentFacadeEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("com.ibm.rqm.planning").getEClassifiers().get(
							45);
		}
		return attachmentFacadeEClass;
	}

	public EClass getPropertyEntry() {
		if (propertyEntryEClass == null) {
			propertyEntryEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("com.ibm.rqm.planning").getEClassifiers().get(
							36);
		}
		return propertyEntryEClass;
	}

	public EAttribute getPropertyEntry_Key() {
		return (EAttribute) getPropertyEntry().getEStructuralFeatures().get(0);
	}

	public EAttribute getPropertyEntry_Value() {
		return (EAttribute) getPropertyEntry().getEStructuralFeatures().get(1);
	}

	public EAttribute getPropertyEntry_PropertyType() {
		return (EAttribute) getPropertyEntry().getEStructuralFeatures().get(2);
	}

	public EClass getPropertyEntryFacade() {
		if (propertyEntryFacadeEClass == null) {
			propertyEntryFacadeEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("com.ibm.rqm.planning").getEClassifiers().get(
							37);
		}
		return propertyEntryFacadeEClass;
	}

	/**
	 * Risk refers to a feature whose type may live in the risk package initialized by init.
	 */
	public EClass getVersionedTestCase() {
		if (versionedTestCaseEClass == null) {
			versionedTestCaseEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("com.ibm.rqm.planning").getEClassifiers().get(
							46);
		}
		return versionedTestCaseEClass;
	}

	public EReference getVersionedTestCase_TestCase() {
		return (EReference) getVersionedTestCase().getEStructuralFeatures()
				.get(0);
	}

	public EReference getVersionedTestCase_VScripts() {
		return (EReference) getVersionedTestCase().getEStructuralFeatures()
				.get(1);
	}

	public EReference getVersionedTestCase_Risk() {
		return (EReference) getVersionedTestCase().getEStructuralFeatures()
				.get(2);
	}

	public EAttribute getVersionedTestCase_RiskStateId() {
		return (EAttribute) getVersionedTestCase().getEStructuralFeatures()
				.get(3);
	}

	public EClass getVersionedTestCaseHandle() {
		if (versionedTestCaseHandleEClass == null) {
			versionedTestCaseHandleEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("com.ibm.rqm.planning").getEClassifiers().get(
							47);
		}
		return versionedTestCaseHandleEClass;
	}

	public EClass getVersionedTestCaseHandleFacade() {
		if (versionedTestCaseHandleFacadeEClass == null) {
			versionedTestCaseHandleFacadeEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("com.ibm.rqm.planning").getEClassifiers().get(
							48);
		}
		return versionedTestCaseHandleFacadeEClass;
	}

	public EClass getVersionedTestCaseFacade() {
		if (versionedTestCaseFacadeEClass == null) {
			versionedTestCaseFacadeEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("com.ibm.rqm.planning").getEClassifiers().get(
							49);
		}
		return versionedTestCaseFacadeEClass;
	}

	public EClass getVersionedTestPlan() {
		if (versionedTestPlanEClass == null) {
			versionedTestPlanEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("com.ibm.rqm.planning").getEClassifiers().get(
							50);
		}
		return versionedTestPlanEClass;
	}

	public EReference getVersionedTestPlan_TestCases() {
		return (EReference) getVersionedTestPlan().getEStructuralFeatures()
				.get(0);
	}

	public EReference getVersionedTestPlan_TestSuites() {
		return (EReference) getVersionedTestPlan().getEStructuralFeatures()
				.get(1);
	}

	public EReference getVersionedTestPlan_TestPlan() {
		return (EReference) getVersionedTestPlan().getEStructuralFeatures()
				.get(2);
	}

	public EReference getVersionedTestPlan_Children() {
		return (EReference) getVersionedTestPlan().getEStructuralFeatures()
				.get(3);
	}

	public EAttribute getVersionedTestPlan_Master() {
		return (EAttribute) getVersionedTestPlan().getEStructuralFeatures()
				.get(4);
	}

	public EReference getVersionedTestPlan_Risk() {
		return (EReference) getVersionedTestPlan().getEStructuralFeatures()
				.get(5);
	}

	public EAttribute getVersionedTestPlan_RiskStateId() {
		return (EAttribute) getVersionedTestPlan().getEStructuralFeatures()
				.get(6);
	}

	public EClass getVersionedTestPlanHandle() {
		if (versionedTestPlanHandleEClass == null) {
			versionedTestPlanHandleEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("com.ibm.rqm.planning").getEClassifiers().get(
							51);
		}
		return versionedTestPlanHandleEClass;
	}

	public EClass getVersionedTestPlanHandleFacade() {
		if (versionedTestPlanHandleFacadeEClass == null) {
			versionedTestPlanHandleFacadeEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("com.ibm.rqm.planning").getEClassifiers().get(
							52);
		}
		return versionedTestPlanHandleFacadeEClass;
	}

	public EClass getVersionedTestPlanFacade() {
		if (versionedTestPlanFacadeEClass == null) {
			versionedTestPlanFacadeEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("com.ibm.rqm.planning").getEClassifiers().get(
							53);
		}
		return versionedTestPlanFacadeEClass;
	}

	public EClass getVersionableItem() {
		if (versionableItemEClass == null) {
			versionableItemEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("com.ibm.rqm.planning").getEClassifiers().get(
							54);
		}
		return versionableItemEClass;
	}

	public EAttribute getVersionableItem_Revision() {
		return (EAttribute) getVersionableItem().getEStructuralFeatures()
				.get(0);
	}

	public EAttribute getVersionableItem_Name() {
		return (EAttribute) getVersionableItem().getEStructuralFeatures()
				.get(1);
	}

	public EAttribute getVersionableItem_VersionStateId() {
		return (EAttribute) getVersionableItem().getEStructuralFeatures()
				.get(2);
	}

	public EAttribute getVersionableItem_Description() {
		return (EAttribute) getVersionableItem().getEStructuralFeatures()
				.get(3);
	}

	public EReference getVersionableItem_OriginItem() {
		return (EReference) getVersionableItem().getEStructuralFeatures()
				.get(4);
	}

	public EAttribute getVersionableItem_Archived() {
		return (EAttribute) getVersionableItem().getEStructuralFeatures()
				.get(5);
	}

	public EReference getVersionableItem_ProjectArea() {
		return (EReference) getVersionableItem().getEStructuralFeatures()
				.get(6);
	}

	public EAttribute getVersionableItem_Snapshot() {
		return (EAttribute) getVersionableItem().getEStructuralFeatures()
				.get(7);
	}

	public EClass getVersionableItemHandle() {
		if (versionableItemHandleEClass == null) {
			versionableItemHandleEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("com.ibm.rqm.planning").getEClassifiers().get(
							55);
		}
		return versionableItemHandleEClass;
	}

	public EClass getVersionableItemHandleFacade() {
		if (versionableItemHandleFacadeEClass == null) {
			versionableItemHandleFacadeEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("com.ibm.rqm.planning").getEClassifiers().get(
							56);
		}
		return versionableItemHandleFacadeEClass;
	}

	public EClass getVersionableItemFacade() {
		if (versionableItemFacadeEClass == null) {
			versionableItemFacadeEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("com.ibm.rqm.planning").getEClassifiers().get(
							57);
		}
		return versionableItemFacadeEClass;
	}

	public EClass getPreferenceEntry() {
		if (preferenceEntryEClass == null) {
			preferenceEntryEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("com.ibm.rqm.planning").getEClassifiers().get(
							58);
		}
		return preferenceEntryEClass;
	}

	public EAttribute getPreferenceEntry_Key() {
		return (EAttribute) getPreferenceEntry().getEStructuralFeatures()
				.get(0);
	}

	public EAttribute getPreferenceEntry_Value() {
		return (EAttribute) getPreferenceEntry().getEStructuralFeatures()
				.get(1);
	}

	public EReference getPreferenceEntry_ProjectArea() {
		return (EReference) getPreferenceEntry().getEStructuralFeatures().get(
				2);
	}

	public EClass getPreferenceEntryHandle() {
		if (preferenceEntryHandleEClass == null) {
			preferenceEntryHandleEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("com.ibm.rqm.planning").getEClassifiers().get(
							59);
		}
		return preferenceEntryHandleEClass;
	}

	public EClass getPreferenceEntryHandleFacade() {
		if (preferenceEntryHandleFacadeEClass == null) {
			preferenceEntryHandleFacadeEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("com.ibm.rqm.planning").getEClassifiers().get(
							60);
		}
		return preferenceEntryHandleFacadeEClass;
	}

	public EClass getPreferenceEntryFacade() {
		if (preferenceEntryFacadeEClass == null) {
			preferenceEntryFacadeEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("com.ibm.rqm.planning").getEClassifiers().get(
							61);
		}
		return preferenceEntryFacadeEClass;
	}

	public EClass getVersionedExecutionScript() {
		if (versionedExecutionScriptEClass == null) {
			versionedExecutionScriptEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("com.ibm.rqm.planning").getEClassifiers().get(
							62);
		}
		return versionedExecutionScriptEClass;
	}

	public EReference getVersionedExecutionScript_ExecutionScript() {
		return (EReference) getVersionedExecutionScript()
				.getEStructuralFeatures().get(0);
	}

	public EClass getVersionedExecutionScriptHandle() {
		if (versionedExecutionScriptHandleEClass == null) {
			versionedExecutionScriptHandleEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("com.ibm.rqm.planning").getEClassifiers().get(
							63);
		}
		return versionedExecutionScriptHandleEClass;
	}

	public EClass getVersionedExecutionScriptHandleFacade() {
		if (versionedExecutionScriptHandleFacadeEClass == null) {
			versionedExecutionScriptHandleFacadeEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("com.ibm.rqm.planning").getEClassifiers().get(
							64);
		}
		return versionedExecutionScriptHandleFacadeEClass;
	}

	public EClass getVersionedExecutionScriptFacade() {
		if (versionedExecutionScriptFacadeEClass == null) {
			versionedExecutionScriptFacadeEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("com.ibm.rqm.planning").getEClassifiers().get(
							65);
		}
		return versionedExecutionScriptFacadeEClass;
	}

	public EClass getSearchResult() {
		if (searchResultEClass == null) {
			searchResultEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("com.ibm.rqm.planning").getEClassifiers().get(
							66);
		}
		return searchResultEClass;
	}

	public EReference getSearchResult_Results() {
		return (EReference) getSearchResult().getEStructuralFeatures().get(0);
	}

	public EAttribute getSearchResult_Size() {
		return (EAttribute) getSearchResult().getEStructuralFeatures().get(1);
	}

	public EAttribute getSearchResult_TotalSize() {
		return (EAttribute) getSearchResult().getEStructuralFeatures().get(2);
	}

	public EAttribute getSearchResult_Status() {
		return (EAttribute) getSearchResult().getEStructuralFeatures().get(3);
	}

	public EAttribute getSearchResult_Message() {
		return (EAttribute) getSearchResult().getEStructuralFeatures().get(4);
	}

	public EAttribute getSearchResult_CurrentPage() {
		return (EAttribute) getSearchResult().getEStructuralFeatures().get(5);
	}

	public EAttribute getSearchResult_TotalPages() {
		return (EAttribute) getSearchResult().getEStructuralFeatures().get(6);
	}

	public EAttribute getSearchResult_QueryToken() {
		return (EAttribute) getSearchResult().getEStructuralFeatures().get(7);
	}

	public EClass getSearchResultFacade() {
		if (searchResultFacadeEClass == null) {
			searchResultFacadeEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("com.ibm.rqm.planning").getEClassifiers().get(
							67);
		}
		return searchResultFacadeEClass;
	}

	public EClass getObjective() {
		if (objectiveEClass == null) {
			objectiveEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage(
					"com.ibm.rqm.planning").getEClassifiers().get(68);
		}
		return objectiveEClass;
	}

	public EAttribute getObjective_Id() {
		return (EAttribute) getObjective().getEStructuralFeatures().get(0);
	}

	public EAttribute getObjective_Name() {
		return (EAttribute) getObjective().getEStructuralFeatures().get(1);
	}

	public EAttribute getObjective_Description() {
		return (EAttribute) getObjective().getEStructuralFeatures().get(2);
	}

	public EAttribute getObjective_Operator() {
		return (EAttribute) getObjective().getEStructuralFeatures().get(3);
	}

	public EAttribute getObjective_TargetValue() {
		return (EAttribute) getObjective().getEStructuralFeatures().get(4);
	}

	public EAttribute getObjective_EvaluatorId() {
		return (EAttribute) getObjective().getEStructuralFeatures().get(5);
	}

	public EAttribute getObjective_Archived() {
		return (EAttribute) getObjective().getEStructuralFeatures().get(6);
	}

	public EReference getObjective_ProjectArea() {
		return (EReference) getObjective().getEStructuralFeatures().get(7);
	}

	public EReference getObjective_Originator() {
		return (EReference) getObjective().getEStructuralFeatures().get(8);
	}

	public EReference getObjective_Properties() {
		return (EReference) getObjective().getEStructuralFeatures().get(9);
	}

	public EAttribute getObjective_ExternalId() {
		return (EAttribute) getObjective().getEStructuralFeatures().get(10);
	}

	public EClass getObjectiveHandle() {
		if (objectiveHandleEClass == null) {
			objectiveHandleEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("com.ibm.rqm.planning").getEClassifiers().get(
							69);
		}
		return objectiveHandleEClass;
	}

	public EClass getObjectiveHandleFacade() {
		if (objectiveHandleFacadeEClass == null) {
			objectiveHandleFacadeEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("com.ibm.rqm.planning").getEClassifiers().get(
							70);
		}
		return objectiveHandleFacadeEClass;
	}

	public EClass getObjectiveFacade() {
		if (objectiveFacadeEClass == null) {
			objectiveFacadeEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("com.ibm.rqm.planning").getEClassifiers().get(
							71);
		}
		return objectiveFacadeEClass;
	}

	/**
	 * ObjectiveStatus has a facade but no handle classifier.
	 */
	public EClass getObjectiveStatus() {
		if (objectiveStatusEClass == null) {
			objectiveStatusEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("com.ibm.rqm.planning").getEClassifiers().get(
							72);
		}
		return objectiveStatusEClass;
	}

	public EAttribute getObjectiveStatus_Group() {
		return (EAttribute) getObjectiveStatus().getEStructuralFeatures()
				.get(0);
	}

	public EAttribute getObjectiveStatus_GroupOrder() {
		return (EAttribute) getObjectiveStatus().getEStructuralFeatures()
				.get(1);
	}

	public EReference getObjectiveStatus_Objective() {
		return (EReference) getObjectiveStatus().getEStructuralFeatures().get(
				2);
	}

	public EAttribute getObjectiveStatus_ObjectiveStateId() {
		return (EAttribute) getObjectiveStatus().getEStructuralFeatures().get(
				3);
	}

	public EAttribute getObjectiveStatus_ActualValue() {
		return (EAttribute) getObjectiveStatus().getEStructuralFeatures().get(
				4);
	}

	public EAttribute getObjectiveStatus_State() {
		return (EAttribute) getObjectiveStatus().getEStructuralFeatures().get(
				5);
	}

	public EAttribute getObjectiveStatus_Comment() {
		return (EAttribute) getObjectiveStatus().getEStructuralFeatures().get(
				6);
	}

	public EAttribute getObjectiveStatus_Id() {
		return (EAttribute) getObjectiveStatus().getEStructuralFeatures().get(7);
	}

	public EClass getObjectiveStatusFacade() {
		if (objectiveStatusFacadeEClass == null) {
			objectiveStatusFacadeEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("com.ibm.rqm.planning").getEClassifiers().get(
							73);
		}
		return objectiveStatusFacadeEClass;
	}

	/**
	 * CategoryColumnMapping has a handle but no facade classifier.
	 */
	public EClass getCategoryColumnMapping() {
		if (categoryColumnMappingEClass == null) {
			categoryColumnMappingEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("com.ibm.rqm.planning").getEClassifiers().get(
							74);
		}
		return categoryColumnMappingEClass;
	}

	public EAttribute getCategoryColumnMapping_ArtifactType() {
		return (EAttribute) getCategoryColumnMapping()
				.getEStructuralFeatures().get(0);
	}

	public EAttribute getCategoryColumnMapping_ColumnIndex() {
		return (EAttribute) getCategoryColumnMapping()
				.getEStructuralFeatures().get(1);
	}

	public EReference getCategoryColumnMapping_CategoryType() {
		return (EReference) getCategoryColumnMapping().getEStructuralFeatures()
				.get(2);
	}

	public EReference getCategoryColumnMapping_ProjectArea() {
		return (EReference) getCategoryColumnMapping().getEStructuralFeatures()
				.get(3);
	}

	public EClass getCategoryColumnMappingHandle() {
		if (categoryColumnMappingHandleEClass == null) {
			categoryColumnMappingHandleEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("com.ibm.rqm.planning").getEClassifiers().get(
							75);
		}
		return categoryColumnMappingHandleEClass;
	}

	public EClass getTestSuite() {
		if (testSuiteEClass == null) {
			testSuiteEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage(
					"com.ibm.rqm.planning").getEClassifiers().get(76);
		}
		return testSuiteEClass;
	}

	public EAttribute getTestSuite_Id() {
		return (EAttribute) getTestSuite().getEStructuralFeatures().get(0);
	}

	public EAttribute getTestSuite_ExternalId() {
		return (EAttribute) getTestSuite().getEStructuralFeatures().get(1);
	}

	public EAttribute getTestSuite_Name() {
		return (EAttribute) getTestSuite().getEStructuralFeatures().get(2);
	}

	public EAttribute getTestSuite_Description() {
		return (EAttribute) getTestSuite().getEStructuralFeatures().get(3);
	}

	public EReference getTestSuite_Originator() {
		return (EReference) getTestSuite().getEStructuralFeatures().get(4);
	}

	public EReference getTestSuite_Owner() {
		return (EReference) getTestSuite().getEStructuralFeatures().get(5);
	}

	public EAttribute getTestSuite_CreationDate() {
		return (EAttribute) getTestSuite().getEStructuralFeatures().get(6);
	}

	public EAttribute getTestSuite_SequentialExecution() {
		return (EAttribute) getTestSuite().getEStructuralFeatures().get(7);
	}

	public EAttribute getTestSuite_PassVariables() {
		return (EAttribute) getTestSuite().getEStructuralFeatures().get(8);
	}

	public EAttribute getTestSuite_HaltOnFailure() {
		return (EAttribute) getTestSuite().getEStructuralFeatures().get(9);
	}

	public EAttribute getTestSuite_State() {
		return (EAttribute) getTestSuite().getEStructuralFeatures().get(10);
	}

	public EReference getTestSuite_ProjectArea() {
		return (EReference) getTestSuite().getEStructuralFeatures().get(11);
	}

	public EAttribute getTestSuite_Archived() {
		return (EAttribute) getTestSuite().getEStructuralFeatures().get(12);
	}

	public EReference getTestSuite_Sections() {
		return (EReference) getTestSuite().getEStructuralFeatures().get(13);
	}

	public EAttribute getTestSuite_Locked() {
		return (EAttribute) getTestSuite().getEStructuralFeatures().get(14);
	}

	public EReference getTestSuite_Collections() {
		return (EReference) getTestSuite().getEStructuralFeatures().get(15);
	}

	public EReference getTestSuite_VariableMap() {
		return (EReference) getTestSuite().getEStructuralFeatures().get(16);
	}

	public EReference getTestSuite_Template() {
		return (EReference) getTestSuite().getEStructuralFeatures().get(17);
	}

	public EAttribute getTestSuite_TemplateStateId() {
		return (EAttribute) getTestSuite().getEStructuralFeatures().get(18);
	}

	public EAttribute getTestSuite_Weight() {
		return (EAttribute) getTestSuite().getEStructuralFeatures().get(19);
	}

	public EReference getTestSuite_Attachments() {
		return (EReference) getTestSuite().getEStructuralFeatures().get(20);
	}

	public EReference getTestSuite_CustomAttributes() {
		return (EReference) getTestSuite().getEStructuralFeatures().get(21);
	}

	public EReference getTestSuite_S0() {
		return (EReference) getTestSuite().getEStructuralFeatures().get(22);
	}

	public EReference getTestSuite_S1() {
		return (EReference) getTestSuite().getEStructuralFeatures().get(23);
	}

	public EReference getTestSuite_S2() {
		return (EReference) getTestSuite().getEStructuralFeatures().get(24);
	}

	public EReference getTestSuite_S3() {
		return (EReference) getTestSuite().getEStructuralFeatures().get(25);
	}

	public EReference getTestSuite_S4() {
		return (EReference) getTestSuite().getEStructuralFeatures().get(26);
	}

	public EReference getTestSuite_S5() {
		return (EReference) getTestSuite().getEStructuralFeatures().get(27);
	}

	public EReference getTestSuite_S6() {
		return (EReference) getTestSuite().getEStructuralFeatures().get(28);
	}

	public EReference getTestSuite_S7() {
		return (EReference) getTestSuite().getEStructuralFeatures().get(29);
	}

	public EReference getTestSuite_S8() {
		return (EReference) getTestSuite().getEStructuralFeatures().get(30);
	}

	public EReference getTestSuite_S9() {
		return (EReference) getTestSuite().getEStructuralFeatures().get(31);
	}

	public EReference getTestSuite_S10() {
		return (EReference) getTestSuite().getEStructuralFeatures().get(32);
	}

	public EReference getTestSuite_S11() {
		return (EReference) getTestSuite().getEStructuralFeatures().get(33);
	}

	public EReference getTestSuite_S12() {
		return (EReference) getTestSuite().getEStructuralFeatures().get(34);
	}

	public EReference getTestSuite_S13() {
		return (EReference) getTestSuite().getEStructuralFeatures().get(35);
	}

	public EReference getTestSuite_S14() {
		return (EReference) getTestSuite().getEStructuralFeatures().get(36);
	}

	public EReference getTestSuite_S15() {
		return (EReference) getTestSuite().getEStructuralFeatures().get(37);
	}

	public EReference getTestSuite_S16() {
		return (EReference) getTestSuite().getEStructuralFeatures().get(38);
	}

	public EReference getTestSuite_S17() {
		return (EReference) getTestSuite().getEStructuralFeatures().get(39);
	}

	public EReference getTestSuite_S18() {
		return (EReference) getTestSuite().getEStructuralFeatures().get(40);
	}

	public EReference getTestSuite_S19() {
		return (EReference) getTestSuite().getEStructuralFeatures().get(41);
	}

	public EReference getTestSuite_S20() {
		return (EReference) getTestSuite().getEStructuralFeatures().get(42);
	}

	public EReference getTestSuite_S21() {
		return (EReference) getTestSuite().getEStructuralFeatures().get(43);
	}

	public EReference getTestSuite_S22() {
		return (EReference) getTestSuite().getEStructuralFeatures().get(44);
	}

	public EReference getTestSuite_S23() {
		return (EReference) getTestSuite().getEStructuralFeatures().get(45);
	}

	public EReference getTestSuite_S24() {
		return (EReference) getTestSuite().getEStructuralFeatures().get(46);
	}

	public EReference getTestSuite_S25() {
		return (EReference) getTestSuite().getEStructuralFeatures().get(47);
	}

	public EReference getTestSuite_S26() {
		return (EReference) getTestSuite().getEStructuralFeatures().get(48);
	}

	public EReference getTestSuite_S27() {
		return (EReference) getTestSuite().getEStructuralFeatures().get(49);
	}

	public EReference getTestSuite_S28() {
		return (EReference) getTestSuite().getEStructuralFeatures().get(50);
	}

	public EReference getTestSuite_S29() {
		return (EReference) getTestSuite().getEStructuralFeatures().get(51);
	}

	public EReference getTestSuite_S30() {
		return (EReference) getTestSuite().getEStructuralFeatures().get(52);
	}

	public EReference getTestSuite_S31() {
		return (EReference) getTestSuite().getEStructuralFeatures().get(53);
	}

	public EReference getTestSuite_S32() {
		return (EReference) getTestSuite().getEStructuralFeatures().get(54);
	}

	public EReference getTestSuite_S33() {
		return (EReference) getTestSuite().getEStructuralFeatures().get(55);
	}

	public EReference getTestSuite_S34() {
		return (EReference) getTestSuite().getEStructuralFeatures().get(56);
	}

	public EReference getTestSuite_S35() {
		return (EReference) getTestSuite().getEStructuralFeatures().get(57);
	}

	public EReference getTestSuite_S36() {
		return (EReference) getTestSuite().getEStructuralFeatures().get(58);
	}

	public EReference getTestSuite_S37() {
		return (EReference) getTestSuite().getEStructuralFeatures().get(59);
	}

	public EReference getTestSuite_S38() {
		return (EReference) getTestSuite().getEStructuralFeatures().get(60);
	}

	public EReference getTestSuite_S39() {
		return (EReference) getTestSuite().getEStructuralFeatures().get(61);
	}

	public EReference getTestSuite_S40() {
		return (EReference) getTestSuite().getEStructuralFeatures().get(62);
	}

	public EReference getTestSuite_S41() {
		return (EReference) getTestSuite().getEStructuralFeatures().get(63);
	}

	public EReference getTestSuite_S42() {
		return (EReference) getTestSuite().getEStructuralFeatures().get(64);
	}

	public EReference getTestSuite_S43() {
		return (EReference) getTestSuite().getEStructuralFeatures().get(65);
	}

	public EReference getTestSuite_S44() {
		return (EReference) getTestSuite().getEStructuralFeatures().get(66);
	}

	public EReference getTestSuite_S45() {
		return (EReference) getTestSuite().getEStructuralFeatures().get(67);
	}

	public EReference getTestSuite_S46() {
		return (EReference) getTestSuite().getEStructuralFeatures().get(68);
	}

	public EReference getTestSuite_S47() {
		return (EReference) getTestSuite().getEStructuralFeatures().get(69);
	}

	public EReference getTestSuite_S48() {
		return (EReference) getTestSuite().getEStructuralFeatures().get(70);
	}

	public EReference getTestSuite_S49() {
		return (EReference) getTestSuite().getEStructuralFeatures().get(71);
	}

	public EClass getTestSuiteHandle() {
		if (testSuiteHandleEClass == null) {
			testSuiteHandleEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("com.ibm.rqm.planning").getEClassifiers().get(
							77);
		}
		return testSuiteHandleEClass;
	}

	public EClass getTestSuiteHandleFacade() {
		if (testSuiteHandleFacadeEClass == null) {
			testSuiteHandleFacadeEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("com.ibm.rqm.planning").getEClassifiers().get(
							78);
		}
		return testSuiteHandleFacadeEClass;
	}

	public EClass getTestSuiteFacade() {
		if (testSuiteFacadeEClass == null) {
			testSuiteFacadeEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("com.ibm.rqm.planning").getEClassifiers().get(
							79);
		}
		return testSuiteFacadeEClass;
	}

	public EClass getVersionedTestSuite() {
		if (versionedTestSuiteEClass == null) {
			versionedTestSuiteEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("com.ibm.rqm.planning").getEClassifiers().get(
							80);
		}
		return versionedTestSuiteEClass;
	}

	public EReference getVersionedTestSuite_TestSuite() {
		return (EReference) getVersionedTestSuite().getEStructuralFeatures()
				.get(0);
	}

	public EReference getVersionedTestSuite_Steps() {
		return (EReference) getVersionedTestSuite().getEStructuralFeatures()
				.get(1);
	}

	public EReference getVersionedTestSuite_Risk() {
		return (EReference) getVersionedTestSuite().getEStructuralFeatures()
				.get(2);
	}

	public EAttribute getVersionedTestSuite_RiskStateId() {
		return (EAttribute) getVersionedTestSuite().getEStructuralFeatures()
				.get(3);
	}

	public EClass getVersionedTestSuiteHandle() {
		if (versionedTestSuiteHandleEClass == null) {
			versionedTestSuiteHandleEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("com.ibm.rqm.planning").getEClassifiers().get(
							81);
		}
		return versionedTestSuiteHandleEClass;
	}

	public EClass getVersionedTestSuiteHandleFacade() {
		if (versionedTestSuiteHandleFacadeEClass == null) {
			versionedTestSuiteHandleFacadeEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("com.ibm.rqm.planning").getEClassifiers().get(
							82);
		}
		return versionedTestSuiteHandleFacadeEClass;
	}

	public EClass getVersionedTestSuiteFacade() {
		if (versionedTestSuiteFacadeEClass == null) {
			versionedTestSuiteFacadeEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("com.ibm.rqm.planning").getEClassifiers().get(
							83);
		}
		return versionedTestSuiteFacadeEClass;
	}

	/**
	 * TestSuiteStep has only a facade and no handle.
	 */
	public EClass getTestSuiteStep() {
		if (testSuiteStepEClass == null) {
			testSuiteStepEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("com.ibm.rqm.planning").getEClassifiers().get(
							84);
		}
		return testSuiteStepEClass;
	}

	public EReference getTestSuiteStep_VTestCase() {
		return (EReference) getTestSuiteStep().getEStructuralFeatures().get(0);
	}

	public EReference getTestSuiteStep_VScript() {
		return (EReference) getTestSuiteStep().getEStructuralFeatures().get(1);
	}

	public EReference getTestSuiteStep_Configuration() {
		return (EReference) getTestSuiteStep().getEStructuralFeatures().get(2);
	}

	public EClass getTestSuiteStepFacade() {
		if (testSuiteStepFacadeEClass == null) {
			testSuiteStepFacadeEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("com.ibm.rqm.planning").getEClassifiers().get(
							85);
		}
		return testSuiteStepFacadeEClass;
	}

	public EClass getVariableValue() {
		if (variableValueEClass == null) {
			variableValueEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("com.ibm.rqm.planning").getEClassifiers().get(
							86);
		}
		return variableValueEClass;
	}

	public EAttribute getVariableValue_Value() {
		return (EAttribute) getVariableValue().getEStructuralFeatures().get(0);
	}

	public EClass getVariableValueFacade() {
		if (variableValueFacadeEClass == null) {
			variableValueFacadeEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("com.ibm.rqm.planning").getEClassifiers().get(
							87);
		}
		return variableValueFacadeEClass;
	}

	/**
	 * VariableMapEntry's Key is an attribute and its Value is a reference, and there is no facade
	 * for it.
	 */
	public EClass getVariableMapEntry() {
		if (variableMapEntryEClass == null) {
			variableMapEntryEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("com.ibm.rqm.planning").getEClassifiers().get(
							88);
		}
		return variableMapEntryEClass;
	}

	public EAttribute getVariableMapEntry_Key() {
		return (EAttribute) getVariableMapEntry().getEStructuralFeatures().get(
				0);
	}

	public EReference getVariableMapEntry_Value() {
		return (EReference) getVariableMapEntry().getEStructuralFeatures().get(
				1);
	}

	public EClass getCustomAttribute() {
		if (customAttributeEClass == null) {
			customAttributeEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("com.ibm.rqm.planning").getEClassifiers().get(
							89);
		}
		return customAttributeEClass;
	}

	public EAttribute getCustomAttribute_Name() {
		return (EAttribute) getCustomAttribute().getEStructuralFeatures()
				.get(0);
	}

	public EAttribute getCustomAttribute_Identifier() {
		return (EAttribute) getCustomAttribute().getEStructuralFeatures()
				.get(1);
	}

	public EAttribute getCustomAttribute_Description() {
		return (EAttribute) getCustomAttribute().getEStructuralFeatures()
				.get(2);
	}

	public EAttribute getCustomAttribute_Archived() {
		return (EAttribute) getCustomAttribute().getEStructuralFeatures()
				.get(3);
	}

	public EAttribute getCustomAttribute_Scope() {
		return (EAttribute) getCustomAttribute().getEStructuralFeatures()
				.get(4);
	}

	public EReference getCustomAttribute_ProjectArea() {
		return (EReference) getCustomAttribute().getEStructuralFeatures().get(
				5);
	}

	public EAttribute getCustomAttribute_Type() {
		return (EAttribute) getCustomAttribute().getEStructuralFeatures()
				.get(6);
	}

	public EAttribute getCustomAttribute_Required() {
		return (EAttribute) getCustomAttribute().getEStructuralFeatures()
				.get(7);
	}

	public EClass getCustomAttributeHandle() {
		if (customAttributeHandleEClass == null) {
			customAttributeHandleEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("com.ibm.rqm.planning").getEClassifiers().get(
							90);
		}
		return customAttributeHandleEClass;
	}

	public EClass getCustomAttributeHandleFacade() {
		if (customAttributeHandleFacadeEClass == null) {
			customAttributeHandleFacadeEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("com.ibm.rqm.planning").getEClassifiers().get(
							91);
		}
		return customAttributeHandleFacadeEClass;
	}

	public EClass getCustomAttributeFacade() {
		if (customAttributeFacadeEClass == null) {
			customAttributeFacadeEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("com.ibm.rqm.planning").getEClassifiers().get(
							92);
		}
		return customAttributeFacadeEClass;
	}

	public EClass getFilterValue() {
		if (filterValueEClass == null) {
			filterValueEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("com.ibm.rqm.planning").getEClassifiers().get(
							97);
		}
		return filterValueEClass;
	}

	public EAttribute getFilterValue_Field() {
		return (EAttribute) getFilterValue().getEStructuralFeatures().get(0);
	}

	public EReference getFilterValue_CustomAttribute() {
		return (EReference) getFilterValue().getEStructuralFeatures().get(1);
	}

	public EClass getFilterValueFacade() {
		if (filterValueFacadeEClass == null) {
			filterValueFacadeEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("com.ibm.rqm.planning").getEClassifiers().get(
							98);
		}
		return filterValueFacadeEClass;
	}

	public EClass getBooleanFilterValue() {
		if (booleanFilterValueEClass == null) {
			booleanFilterValueEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("com.ibm.rqm.planning").getEClassifiers().get(
							99);
		}
		return booleanFilterValueEClass;
	}

	public EAttribute getBooleanFilterValue_Values() {
		return (EAttribute) getBooleanFilterValue().getEStructuralFeatures()
				.get(0);
	}

	public EClass getBooleanFilterValueFacade() {
		if (booleanFilterValueFacadeEClass == null) {
			booleanFilterValueFacadeEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("com.ibm.rqm.planning").getEClassifiers().get(
							100);
		}
		return booleanFilterValueFacadeEClass;
	}

	public EClass getIntegerFilterValue() {
		if (integerFilterValueEClass == null) {
			integerFilterValueEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("com.ibm.rqm.planning").getEClassifiers().get(
							101);
		}
		return integerFilterValueEClass;
	}

	public EAttribute getIntegerFilterValue_Values() {
		return (EAttribute) getIntegerFilterValue().getEStructuralFeatures()
				.get(0);
	}

	public EClass getIntegerFilterValueFacade() {
		if (integerFilterValueFacadeEClass == null) {
			integerFilterValueFacadeEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("com.ibm.rqm.planning").getEClassifiers().get(
							102);
		}
		return integerFilterValueFacadeEClass;
	}

	public EClass getStringFilterValue() {
		if (stringFilterValueEClass == null) {
			stringFilterValueEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("com.ibm.rqm.planning").getEClassifiers().get(
							103);
		}
		return stringFilterValueEClass;
	}

	/**
	 * Unlike the other filter value types, the string variant's Values is an EReference, so the
	 * cast differs from its siblings.
	 */
	public EReference getStringFilterValue_Values() {
		return (EReference) getStringFilterValue().getEStructuralFeatures()
				.get(0);
	}

	public EClass getStringFilterValueFacade() {
		if (stringFilterValueFacadeEClass == null) {
			stringFilterValueFacadeEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("com.ibm.rqm.planning").getEClassifiers().get(
							104);
		}
		return stringFilterValueFacadeEClass;
	}

	public EClass getTimestampFilterValue() {
		if (timestampFilterValueEClass == null) {
			timestampFilterValueEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("com.ibm.rqm.planning").getEClassifiers().get(
							105);
		}
		return timestampFilterValueEClass;
	}

	public EAttribute getTimestampFilterValue_Values() {
		return (EAttribute) getTimestampFilterValue().getEStructuralFeatures()
				.get(0);
	}

	public EClass getTimestampFilterValueFacade() {
		if (timestampFilterValueFacadeEClass == null) {
			timestampFilterValueFacadeEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("com.ibm.rqm.planning").getEClassifiers().get(
							106);
		}
		return timestampFilterValueFacadeEClass;
	}

	public EClass getUuidFilterValue() {
		if (uuidFilterValueEClass == null) {
			uuidFilterValueEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("com.ibm.rqm.planning").getEClassifiers().get(
							107);
		}
		return uuidFilterValueEClass;
	}

	public EAttribute getUuidFilterValue_Values() {
		return (EAttribute) getUuidFilterValue().getEStructuralFeatures()
				.get(0);
	}

	public EClass getUuidFilterValueFacade() {
		if (uuidFilterValueFacadeEClass == null) {
			uuidFilterValueFacadeEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("com.ibm.rqm.planning").getEClassifiers().get(
							108);
		}
		return uuidFilterValueFacadeEClass;
	}

	public EClass getQueryFilter() {
		if (queryFilterEClass == null) {
			queryFilterEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("com.ibm.rqm.planning").getEClassifiers().get(
							109);
		}
		return queryFilterEClass;
	}

	public EAttribute getQueryFilter_Name() {
		return (EAttribute) getQueryFilter().getEStructuralFeatures().get(0);
	}

	public EAttribute getQueryFilter_Folder() {
		return (EAttribute) getQueryFilter().getEStructuralFeatures().get(1);
	}

	public EAttribute getQueryFilter_Type() {
		return (EAttribute) getQueryFilter().getEStructuralFeatures().get(2);
	}

	public EAttribute getQueryFilter_Scope() {
		return (EAttribute) getQueryFilter().getEStructuralFeatures().get(3);
	}

	public EAttribute getQueryFilter_Menu() {
		return (EAttribute) getQueryFilter().getEStructuralFeatures().get(4);
	}

	public EReference getQueryFilter_Values() {
		return (EReference) getQueryFilter().getEStructuralFeatures().get(5);
	}

	public EClass getQueryFilterHandle() {
		if (queryFilterHandleEClass == null) {
			queryFilterHandleEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("com.ibm.rqm.planning").getEClassifiers().get(
							110);
		}
		return queryFilterHandleEClass;
	}

	public EClass getQueryFilterHandleFacade() {
		if (queryFilterHandleFacadeEClass == null) {
			queryFilterHandleFacadeEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("com.ibm.rqm.planning").getEClassifiers().get(
							111);
		}
		return queryFilterHandleFacadeEClass;
	}

	public EClass getQueryFilterFacade() {
		if (queryFilterFacadeEClass == null) {
			queryFilterFacadeEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("com.ibm.rqm.planning").getEClassifiers().get(
							112);
		}
		return queryFilterFacadeEClass;
	}

	public EClass getCatalogEntry() {
		if (catalogEntryEClass == null) {
			catalogEntryEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("com.ibm.rqm.planning").getEClassifiers().get(
							113);
		}
		return catalogEntryEClass;
	}

	public EAttribute getCatalogEntry_Name() {
		return (EAttribute) getCatalogEntry().getEStructuralFeatures().get(0);
	}

	public EClass getCatalogEntryFacade() {
		if (catalogEntryFacadeEClass == null) {
			catalogEntryFacadeEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("com.ibm.rqm.planning").getEClassifiers().get(
							114);
		}
		return catalogEntryFacadeEClass;
	}

	public EClass getExecutionEnvironment() {
		if (executionEnvironmentEClass == null) {
			executionEnvironmentEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("com.ibm.rqm.planning").getEClassifiers().get(
							115);
		}
		return executionEnvironmentEClass;
	}

	public EReference getExecutionEnvironment_ExecutionEnvironmentEntries() {
		return (EReference) getExecutionEnvironment().getEStructuralFeatures().get(0);
	}

	public EClass getExecutionEnvironmentHandle() {
		if (executionEnvironmentHandleEClass == null) {
			executionEnvironmentHandleEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("com.ibm.rqm.planning").getEClassifiers().get(
							116);
		}
		return executionEnvironmentHandleEClass;
	}

	public EClass getExecutionEnvironmentHandleFacade() {
		if (executionEnvironmentHandleFacadeEClass == null) {
			executionEnvironmentHandleFacadeEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("com.ibm.rqm.planning").getEClassifiers().get(
							117);
		}
		return executionEnvironmentHandleFacadeEClass;
	}

	public EClass getExecutionEnvironmentFacade() {
		if (executionEnvironmentFacadeEClass == null) {
			executionEnvironmentFacadeEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("com.ibm.rqm.planning").getEClassifiers().get(
							118);
		}
		return executionEnvironmentFacadeEClass;
	}

	public EClass getExecutionEnvironmentEntry() {
		if (executionEnvironmentEntryEClass == null) {
			executionEnvironmentEntryEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("com.ibm.rqm.planning").getEClassifiers().get(
							119);
		}
		return executionEnvironmentEntryEClass;
	}

	public EAttribute getExecutionEnvironmentEntry_Key() {
		return (EAttribute) getExecutionEnvironmentEntry().getEStructuralFeatures().get(0);
	}

	public EAttribute getExecutionEnvironmentEntry_Value() {
		return (EAttribute) getExecutionEnvironmentEntry().getEStructuralFeatures().get(1);
	}

	public EClass getTestCaseGroup() {
		if (testCaseGroupEClass == null) {
			testCaseGroupEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("com.ibm.rqm.planning").getEClassifiers().get(
							120);
		}
		return testCaseGroupEClass;
	}

	public EAttribute getTestCaseGroup_Name() {
		return (EAttribute) getTestCaseGroup().getEStructuralFeatures().get(0);
	}

	public EAttribute getTestCaseGroup_Description() {
		return (EAttribute) getTestCaseGroup().getEStructuralFeatures().get(1);
	}

	public EReference getTestCaseGroup_Originator() {
		return (EReference) getTestCaseGroup().getEStructuralFeatures().get(2);
	}

	public EAttribute getTestCaseGroup_Id() {
		return (EAttribute) getTestCaseGroup().getEStructuralFeatures().get(3);
	}

	public EReference getTestCaseGroup_Owner() {
		return (EReference) getTestCaseGroup().getEStructuralFeatures().get(4);
	}

	public EAttribute getTestCaseGroup_State() {
		return (EAttribute) getTestCaseGroup().getEStructuralFeatures().get(5);
	}

	public EAttribute getTestCaseGroup_CreationDate() {
		return (EAttribute) getTestCaseGroup().getEStructuralFeatures().get(6);
	}

	public EClass getTestCaseGroupHandle() {
		if (testCaseGroupHandleEClass == null) {
			testCaseGroupHandleEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("com.ibm.rqm.planning").getEClassifiers().get(
							121);
		}
		return testCaseGroupHandleEClass;
	}

	public EClass getTestCaseGroupHandleFacade() {
		if (testCaseGroupHandleFacadeEClass == null) {
			testCaseGroupHandleFacadeEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("com.ibm.rqm.planning").getEClassifiers().get(
							122);
		}
		return testCaseGroupHandleFacadeEClass;
	}

	public EClass getTestCaseGroupFacade() {
		if (testCaseGroupFacadeEClass == null) {
			testCaseGroupFacadeEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("com.ibm.rqm.planning").getEClassifiers().get(
							123);
		}
		return testCaseGroupFacadeEClass;
	}

	public EClass getVersionedTestCaseGroup() {
		if (versionedTestCaseGroupEClass == null) {
			versionedTestCaseGroupEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("com.ibm.rqm.planning").getEClassifiers().get(
							124);
		}
		return versionedTestCaseGroupEClass;
	}

	public EReference getVersionedTestCaseGroup_TestCaseGroups() {
		return (EReference) getVersionedTestCaseGroup().getEStructuralFeatures().get(0);
	}

	public EReference getVersionedTestCaseGroup_TestCases() {
		return (EReference) getVersionedTestCaseGroup().getEStructuralFeatures().get(1);
	}

	public EReference getVersionedTestCaseGroup_TestCaseGroup() {
		return (EReference) getVersionedTestCaseGroup().getEStructuralFeatures().get(2);
	}

	public EClass getVersionedTestCaseGroupHandle() {
		if (versionedTestCaseGroupHandleEClass == null) {
			versionedTestCaseGroupHandleEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("com.ibm.rqm.planning").getEClassifiers().get(
							125);
		}
		return versionedTestCaseGroupHandleEClass;
	}

	public EClass getVersionedTestCaseGroupHandleFacade() {
		if (versionedTestCaseGroupHandleFacadeEClass == null) {
			versionedTestCaseGroupHandleFacadeEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("com.ibm.rqm.planning").getEClassifiers().get(
							126);
		}
		return versionedTestCaseGroupHandleFacadeEClass;
	}

	public EClass getVersionedTestCaseGroupFacade() {
		if (versionedTestCaseGroupFacadeEClass == null) {
			versionedTestCaseGroupFacadeEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("com.ibm.rqm.planning").getEClassifiers().get(
							127);
		}
		return versionedTestCaseGroupFacadeEClass;
	}

	/**
	 * Cast to EEnum. The classifier must be an enum in the loaded model, otherwise this throws
	 * ClassCastException.
	 */
	public EEnum getCustomAttributeType() {
		if (customAttributeTypeEEnum == null) {
			customAttributeTypeEEnum = (EEnum) EPackage.Registry.INSTANCE
					.getEPackage("com.ibm.rqm.planning").getEClassifiers().get(
							93);
		}
		return customAttributeTypeEEnum;
	}

	public EEnum getItemScope() {
		if (itemScopeEEnum == null) {
			itemScopeEEnum = (EEnum) EPackage.Registry.INSTANCE.getEPackage(
					"com.ibm.rqm.planning").getEClassifiers().get(94);
		}
		return itemScopeEEnum;
	}

	public EEnum getDocumentState() {
		if (documentStateEEnum == null) {
			documentStateEEnum = (EEnum) EPackage.Registry.INSTANCE
					.getEPackage("com.ibm.rqm.planning").getEClassifiers().get(
							95);
		}
		return documentStateEEnum;
	}

	public EEnum getFilterScope() {
		if (filterScopeEEnum == null) {
			filterScopeEEnum = (EEnum) EPackage.Registry.INSTANCE.getEPackage(
					"com.ibm.rqm.planning").getEClassifiers().get(96);
		}
		return filterScopeEEnum;
	}

	/**
	 * The factory comes from the constructor argument, so this cast holds for any instance built
	 * by this class.
	 */
	public PlanningFactory getPlanningFactory() {
		return (PlanningFactory) getEFactoryInstance();
	}

	/**
	 * Guards against loading the .ecore file more than once into the same instance.
	 */
	private boolean isLoaded = false;

	/**
	 * Fills this package from the serialized planning.ecore next to the class. A missing file
	 * raises RuntimeException, and a read failure is rethrown unchecked as WrappedException.
	 */
	public void loadPackage() {
		if (isLoaded)
			return;
		// The flag is set before any loading happens, so a repeat call made after a failure does
		// not attempt the load again.
		isLoaded = true;
		URL url = getClass().getResource(packageFilename);
		if (url == null) {
			throw new RuntimeException("Missing serialized package: "
					+ packageFilename);
		}
		URI uri = URI.createURI(url.toString());
		Resource resource = new EcoreResourceFactoryImpl().createResource(uri);
		try {
			// Null options means the resource's default load options.
			resource.load(null);
		} catch (IOException exception) {
			throw new WrappedException(exception);
		}
		// The first root object of the resource is taken to be the package. Its contents are
		// copied into this instance, so the getters above see them.
		initializeFromLoadedEPackage(this, (EPackage) resource.getContents()
				.get(0));
		// Gives this package its own resource under the nsURI, so that references into it can
		// resolve.
		createResource("com.ibm.rqm.planning");
	}

	/**
	 * Guards against assigning instance class names twice.
	 */
	private boolean isFixed = false;

	/**
	 * Runs after loadPackage. fixEClassifiers then calls fixInstanceClass for the loaded
	 * classifiers.
	 */
	public void fixPackageContents() {
		if (isFixed)
			return;
		isFixed = true;
		fixEClassifiers();
	}

	/**
	 * Only classifiers that have no instance class name get one. Names already set in the .ecore
	 * file are kept.
	 */
	protected void fixInstanceClass(EClassifier eClassifier) {
		if (eClassifier.getInstanceClassName() == null) {
			// Derives the Java type from the classifier name. For example, "Section" becomes
			// com.ibm.rqm.planning.common.model.Section.
			eClassifier.setInstanceClassName("com.ibm.rqm.planning.common.model."
					+ eClassifier.getName());
			setGeneratedClassName(eClassifier);
		}
	}

	private EClass customAttributeValueEClass = null;

	/**
	 * @generated
	 */
	public EClass getCustomAttributeValue() {
		if (customAttributeValueEClass == null) {
			customAttributeValueEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage(eNS_URI).getEClassifiers().get(128);
		}
		return customAttributeValueEClass;
	}

	private EClass customAttributeValueHandleEClass = null;

	/**
	 * @generated
	 */
	public EClass getCustomAttributeValueHandle() {
		if (customAttributeValueHandleEClass == null) {
			customAttributeValueHandleEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage(eNS_URI).getEClassifiers().get(129);
		}
		return customAttributeValueHandleEClass;
	}

	private EClass customAttributeValueHandleFacadeEClass = null;

	/**
	 * @generated
	 */
	public EClass getCustomAttributeValueHandleFacade() {
		if (customAttributeValueHandleFacadeEClass == null) {
			customAttributeValueHandleFacadeEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage(eNS_URI).getEClassifiers().get(130);
		}
		return customAttributeValueHandleFacadeEClass;
	}

	private EClass customAttributeValueFacadeEClass = null;

	/**
	 * @generated
	 */
	public EClass getCustomAttributeValueFacade() {
		if (customAttributeValueFacadeEClass == null) {
			customAttributeValueFacadeEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage(eNS_URI).getEClassifiers().get(131);
		}
		return customAttributeValueFacadeEClass;
	}

	private EClass executionElement2EClass = null;

	/**
	 * @generated
	 */
	public EClass getExecutionElement2() {
		if (executionElement2EClass == null) {
			executionElement2EClass = (EClass) EPackage.Registry.INSTANCE.getEPackage(eNS_URI).getEClassifiers().get(132);
		}
		return executionElement2EClass;
	}

	private EClass executionElement2HandleEClass = null;

	/**
	 * @generated
	 */
	public EClass getExecutionElement2Handle() {
		if (executionElement2HandleEClass == null) {
			executionElement2HandleEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage(eNS_URI).getEClassifiers().get(133);
		}
		return executionElement2HandleEClass;
	}

	private EClass executionElement2HandleFacadeEClass = null;

	/**
	 * @generated
	 */
	public EClass getExecutionElement2HandleFacade() {
		if (executionElement2HandleFacadeEClass == null) {
			executionElement2HandleFacadeEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage(eNS_URI).getEClassifiers().get(134);
		}
		return executionElement2HandleFacadeEClass;
	}

	private EClass executionElement2FacadeEClass = null;

	/**
	 * @generated
	 */
	public EClass getExecutionElement2Facade() {
		if (executionElement2FacadeEClass == null) {
			executionElement2FacadeEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage(eNS_URI).getEClassifiers().get(135);
		}
		return executionElement2FacadeEClass;
	}

	private EClass executionElement2HelperEClass = null;

	/**
	 * @generated
	 */
	public EClass getExecutionElement2Helper() {
		if (executionElement2HelperEClass == null) {
			executionElement2HelperEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage(eNS_URI).getEClassifiers().get(136);
		}
		return executionElement2HelperEClass;
	}

	private EClass executionElement2HelperFacadeEClass = null;

	/**
	 * @generated
	 */
	public EClass getExecutionElement2HelperFacade() {
		if (executionElement2HelperFacadeEClass == null) {
			executionElement2HelperFacadeEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage(eNS_URI).getEClassifiers().get(137);
		}
		return executionElement2HelperFacadeEClass;
	}

	private EClass manualExecutionScriptStepLookupEClass = null;

	/**
	 * @generated
	 */
	public EClass getManualExecutionScriptStepLookup() {
		if (manualExecutionScriptStepLookupEClass == null) {
			manualExecutionScriptStepLookupEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage(eNS_URI).getEClassifiers().get(138);
		}
		return manualExecutionScriptStepLookupEClass;
	}

	private EClass manualExecutionScriptStepLookupHandleEClass = null;

	/**
	 * @generated
	 */
	public EClass getManualExecutionScriptStepLookupHandle() {
		if (manualExecutionScriptStepLookupHandleEClass == null) {
			manualExecutionScriptStepLookupHandleEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage(eNS_URI).getEClassifiers().get(139);
		}
		return manualExecutionScriptStepLookupHandleEClass;
	}

	private EClass manualExecutionScriptStepLookupHandleFacadeEClass = null;

	/**
	 * @generated
	 */
	public EClass getManualExecutionScriptStepLookupHandleFacade() {
		if (manualExecutionScriptStepLookupHandleFacadeEClass == null) {
			manualExecutionScriptStepLookupHandleFacadeEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage(eNS_URI).getEClassifiers().get(140);
		}
		return manualExecutionScriptStepLookupHandleFacadeEClass;
	}

	private EClass manualExecutionScriptStepLookupFacadeEClass = null;

	/**
	 * @generated
	 */
	public EClass getManualExecutionScriptStepLookupFacade() {
		if (manualExecutionScriptStepLookupFacadeEClass == null) {
			manualExecutionScriptStepLookupFacadeEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage(eNS_URI).getEClassifiers().get(141);
		}
		return manualExecutionScriptStepLookupFacadeEClass;
	}

	private EClass datapoolRecordSelectionCriteriaEClass = null;

	/**
	 * @generated
	 */
	public EClass getDatapoolRecordSelectionCriteria() {
		if (datapoolRecordSelectionCriteriaEClass == null) {
			datapoolRecordSelectionCriteriaEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage(eNS_URI).getEClassifiers().get(142);
		}
		return datapoolRecordSelectionCriteriaEClass;
	}

	private EClass datapoolRecordSelectionCriteriaHandleEClass = null;

	/**
	 * @generated
	 */
	public EClass getDatapoolRecordSelectionCriteriaHandle() {
		if (datapoolRecordSelectionCriteriaHandleEClass == null) {
			datapoolRecordSelectionCriteriaHandleEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage(eNS_URI).getEClassifiers().get(143);
		}
		return datapoolRecordSelectionCriteriaHandleEClass;
	}

	private EClass datapoolRecordSelectionCriteriaHandleFacadeEClass = null;

	/**
	 * @generated
	 */
	public EClass getDatapoolRecordSelectionCriteriaHandleFacade() {
		if (datapoolRecordSelectionCriteriaHandleFacadeEClass == null) {
			datapoolRecordSelectionCriteriaHandleFacadeEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage(eNS_URI).getEClassifiers().get(144);
		}
		return datapoolRecordSelectionCriteriaHandleFacadeEClass;
	}

	private EClass datapoolRecordSelectionCriteriaFacadeEClass = null;

	/**
	 * @generated
	 */
	public EClass getDatapoolRecordSelectionCriteriaFacade() {
		if (datapoolRecordSelectionCriteriaFacadeEClass == null) {
			datapoolRecordSelectionCriteriaFacadeEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage(eNS_URI).getEClassifiers().get(145);
		}
		return datapoolRecordSelectionCriteriaFacadeEClass;
	}

	private EClass scriptDatapoolRecordSelectionMapEClass = null;

	/**
	 * @generated
	 */
	public EClass getScriptDatapoolRecordSelectionMap() {
		if (scriptDatapoolRecordSelectionMapEClass == null) {
			scriptDatapoolRecordSelectionMapEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage(eNS_URI).getEClassifiers().get(146);
		}
		return scriptDatapoolRecordSelectionMapEClass;
	}

	private EClass scriptDatapoolRecordSelectionMapFacadeEClass = null;

	/**
	 * @generated
	 */
	public EClass getScriptDatapoolRecordSelectionMapFacade() {
		if (scriptDatapoolRecordSelectionMapFacadeEClass == null) {
			scriptDatapoolRecordSelectionMapFacadeEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage(eNS_URI).getEClassifiers().get(147);
		}
		return scriptDatapoolRecordSelectionMapFacadeEClass;
	}

	private EClass itemHashEClass = null;

	/**
	 * @generated
	 */
	public EClass getItemHash() {
		if (itemHashEClass == null) {
			itemHashEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage(eNS_URI).getEClassifiers().get(148);
		}
		return itemHashEClass;
	}

	private EClass itemHashHandleEClass = null;

	/**
	 * @generated
	 */
	public EClass getItemHashHandle() {
		if (itemHashHandleEClass == null) {
			itemHashHandleEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage(eNS_URI).getEClassifiers().get(149);
		}
		return itemHashHandleEClass;
	}

	private EClass itemHashHandleFacadeEClass = null;

	/**
	 * @generated
	 */
	public EClass getItemHashHandleFacade() {
		if (itemHashHandleFacadeEClass == null) {
			itemHashHandleFacadeEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage(eNS_URI).getEClassifiers().get(150);
		}
		return itemHashHandleFacadeEClass;
	}

	private EClass itemHashFacadeEClass = null;

	/**
	 * @generated
	 */
	public EClass getItemHashFacade() {
		if (itemHashFacadeEClass == null) {
			itemHashFacadeEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage(eNS_URI).getEClassifiers().get(151);
		}
		return itemHashFacadeEClass;
	}

	private EClass artifactAttributeEClass = null;

	/**
	 * @generated
	 */
	public EClass getArtifactAttribute() {
		if (artifactAttributeEClass == null) {
			artifactAttributeEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage(eNS_URI).getEClassifiers().get(152);
		}
		return artifactAttributeEClass;
	}

	private EClass artifactAttributeFacadeEClass = null;

	/**
	 * @generated
	 */
	public EClass getArtifactAttributeFacade() {
		if (artifactAttributeFacadeEClass == null) {
			artifactAttributeFacadeEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage(eNS_URI).getEClassifiers().get(153);
		}
		return artifactAttributeFacadeEClass;
	}

	/**
	 * @generated
	 */
	public EAttribute getCustomAttributeValue_Name() {
		return (EAttribute) getCustomAttributeValue().getEStructuralFeatures().get(0);
	}

	/**
	 * @generated
	 */
	public EReference getCustomAttributeValue_CustomAttribute() {
		return (EReference) getCustomAttributeValue().getEStructuralFeatures().get(1);
	}

	/**
	 * @generated
	 */
	public EAttribute getCustomAttributeValue_Archived() {
		return (EAttribute) getCustomAttributeValue().getEStructuralFeatures().get(2);
	}

	/**
	 * @generated
	 */
	public EAttribute getCustomAttributeValue_Purged() {
		return (EAttribute) getCustomAttributeValue().getEStructuralFeatures().get(3);
	}

	/**
	 * @generated
	 */
	public EReference getCustomAttributeValue_ProjectArea() {
		return (EReference) getCustomAttributeValue().getEStructuralFeatures().get(4);
	}

	/**
	 * @generated
	 */
	public EAttribute getCustomAttributeValue_IsDefault() {
		return (EAttribute) getCustomAttributeValue().getEStructuralFeatures().get(5);
	}

	/**
	 * @generated
	 */
	public EAttribute getExecutionElement2_ElementType() {
		return (EAttribute) getExecutionElement2().getEStructuralFeatures().get(0);
	}

	/**
	 * @generated
	 */
	public EReference getExecutionElement2_Attachments() {
		return (EReference) getExecutionElement2().getEStructuralFeatures().get(1);
	}

	/**
	 * @generated
	 */
	public EReference getExecutionElement2_Content() {
		return (EReference) getExecutionElement2().getEStructuralFeatures().get(2);
	}

	/**
	 * @generated
	 */
	public EAttribute getExecutionElement2_Summary() {
		return (EAttribute) getExecutionElement2().getEStructuralFeatures().get(3);
	}

	/**
	 * @generated
	 */
	public EReference getExecutionElement2_Properties() {
		return (EReference) getExecutionElement2().getEStructuralFeatures().get(4);
	}

	/**
	 * @generated
	 */
	public EReference getExecutionElement2_ProjectArea() {
		return (EReference) getExecutionElement2().getEStructuralFeatures().get(5);
	}

	/**
	 * @generated
	 */
	public EReference getExecutionElement2_ExpectedResult() {
		return (EReference) getExecutionElement2().getEStructuralFeatures().get(6);
	}

	/**
	 * @generated
	 */
	public EAttribute getExecutionElement2_Comment() {
		return (EAttribute) getExecutionElement2().getEStructuralFeatures().get(7);
	}

	/**
	 * @generated
	 */
	public EAttribute getExecutionElement2_Compare() {
		return (EAttribute) getExecutionElement2().getEStructuralFeatures().get(8);
	}

	/**
	 * @generated
	 */
	public EReference getExecutionElement2_Keyword() {
		return (EReference) getExecutionElement2().getEStructuralFeatures().get(9);
	}

	/**
	 * @generated
	 */
	public EAttribute getExecutionElement2_Archived() {
		return (EAttribute) getExecutionElement2().getEStructuralFeatures().get(10);
	}

	/**
	 * @generated
	 */
	public EAttribute getExecutionElement2_Purged() {
		return (EAttribute) getExecutionElement2().getEStructuralFeatures().get(11);
	}

	/**
	 * @generated
	 */
	public EAttribute getExecutionElement2_LastReqLinkCleared() {
		return (EAttribute) getExecutionElement2().getEStructuralFeatures().get(12);
	}

	/**
	 * @generated
	 */
	public EReference getExecutionElement2_ManualExecutionScript() {
		return (EReference) getExecutionElement2().getEStructuralFeatures().get(13);
	}

	/**
	 * @generated
	 */
	public EReference getExecutionElement2_VExecutionScript() {
		return (EReference) getExecutionElement2().getEStructuralFeatures().get(14);
	}

	/**
	 * @generated
	 */
	public EReference getExecutionElement2_CustomAttributes() {
		return (EReference) getExecutionElement2().getEStructuralFeatures().get(15);
	}

	/**
	 * @generated
	 */
	public EReference getExecutionElement2_EnumeratedCustomAttributeValues() {
		return (EReference) getExecutionElement2().getEStructuralFeatures().get(16);
	}

	/**
	 * @generated
	 */
	public EReference getExecutionElement2Helper_Element2() {
		return (EReference) getExecutionElement2Helper().getEStructuralFeatures().get(0);
	}

	/**
	 * @generated
	 */
	public EAttribute getExecutionElement2Helper_Element2StateIdentifier() {
		return (EAttribute) getExecutionElement2Helper().getEStructuralFeatures().get(1);
	}

	/**
	 * @generated
	 */
	public EReference getManualExecutionScriptStepLookup_ManualExecutionScript() {
		return (EReference) getManualExecutionScriptStepLookup().getEStructuralFeatures().get(0);
	}

	/**
	 * @generated
	 */
	public EAttribute getManualExecutionScriptStepLookup_ScriptStateIdentifier() {
		return (EAttribute) getManualExecutionScriptStepLookup().getEStructuralFeatures().get(1);
	}

	/**
	 * @generated
	 */
	public EReference getManualExecutionScriptStepLookup_Element2Helpers() {
		return (EReference) getManualExecutionScriptStepLookup().getEStructuralFeatures().get(2);
	}

	/**
	 * @generated
	 */
	public EReference getDatapoolRecordSelectionCriteria_Datapool() {
		return (EReference) getDatapoolRecordSelectionCriteria().getEStructuralFeatures().get(0);
	}

	/**
	 * @generated
	 */
	public EReference getDatapoolRecordSelectionCriteria_DatapoolVariable() {
		return (EReference) getDatapoolRecordSelectionCriteria().getEStructuralFeatures().get(1);
	}

	/**
	 * @generated
	 */
	public EAttribute getDatapoolRecordSelectionCriteria_Value() {
		return (EAttribute) getDatapoolRecordSelectionCriteria().getEStructuralFeatures().get(2);
	}

	/**
	 * @generated
	 */
	public EReference getDatapoolRecordSelectionCriteria_ProjectArea() {
		return (EReference) getDatapoolRecordSelectionCriteria().getEStructuralFeatures().get(3);
	}

	/**
	 * @generated
	 */
	public EReference getScriptDatapoolRecordSelectionMap_ExecutionScript() {
		return (EReference) getScriptDatapoolRecordSelectionMap().getEStructuralFeatures().get(0);
	}

	/**
	 * @generated
	 */
	public EReference getScriptDatapoolRecordSelectionMap_RecordSelectionCriteria() {
		return (EReference) getScriptDatapoolRecordSelectionMap().getEStructuralFeatures().get(1);
	}

	/**
	 * @generated
	 */
	public EReference getItemHash_ProjectArea() {
		return (EReference) getItemHash().getEStructuralFeatures().get(0);
	}

	/**
	 * @generated
	 */
	public EReference getItemHash_Item() {
		return (EReference) getItemHash().getEStructuralFeatures().get(1);
	}

	/**
	 * @generated
	 */
	public EAttribute getItemHash_ItemStateId() {
		return (EAttribute) getItemHash().getEStructuralFeatures().get(2);
	}

	/**
	 * @generated
	 */
	public EAttribute getItemHash_Hash() {
		return (EAttribute) getItemHash().getEStructuralFeatures().get(3);
	}

	/**
	 * @generated
	 */
	public EAttribute getArtifactAttribute_PredefinedAttributeId() {
		return (EAttribute) getArtifactAttribute().getEStructuralFeatures().get(0);
	}

	/**
	 * @generated
	 */
	public EReference getArtifactAttribute_CustomAttribute() {
		return (EReference) getArtifactAttribute().getEStructuralFeatures().get(1);
	}

	/**
	 * @generated
	 */
	public EReference getVersionableItem_ProcessArea() {
		return (EReference) getVersionableItem().getEStructuralFeatures().get(8);
	}

	/**
	 * @generated
	 */
	public EReference getVersionableItem_CopiedFrom() {
		return (EReference) getVersionableItem().getEStructuralFeatures().get(9);
	}

	/**
	 * @generated
	 */
	public EReference getVersionableItem_CopiedRoot() {
		return (EReference) getVersionableItem().getEStructuralFeatures().get(10);
	}

	/**
	 * @generated
	 */
	public EAttribute getVersionableItem_Purged() {
		return (EAttribute) getVersionableItem().getEStructuralFeatures().get(11);
	}

	/**
	 * @generated
	 */
	public EAttribute getTestPlan_Priority() {
		return (EAttribute) getTestPlan().getEStructuralFeatures().get(72);
	}

	/**
	 * @generated
	 */
	public EReference getTestPlan_ProcessArea() {
		return (EReference) getTestPlan().getEStructuralFeatures().get(73);
	}

	/**
	 * @generated
	 */
	public EAttribute getTestPlan_Risk() {
		return (EAttribute) getTestPlan().getEStructuralFeatures().get(74);
	}

	/**
	 * @generated
	 */
	public EAttribute getTestPlan_TemplateItemId() {
		return (EAttribute) getTestPlan().getEStructuralFeatures().get(75);
	}

	/**
	 * @generated
	 */
	public EReference getTestPlan_EnumeratedCustomAttributeValues() {
		return (EReference) getTestPlan().getEStructuralFeatures().get(76);
	}

	/**
	 * @generated
	 */
	public EAttribute getTestCase_Estimate() {
		return (EAttribute) getTestCase().getEStructuralFeatures().get(79);
	}

	/**
	 * @generated
	 */
	public EAttribute getTestCase_Priority() {
		return (EAttribute) getTestCase().getEStructuralFeatures().get(80);
	}

	/**
	 * @generated
	 */
	public EReference getTestCase_ScriptDatapoolRecordSelectionMap() {
		return (EReference) getTestCase().getEStructuralFeatures().get(81);
	}

	/**
	 * @generated
	 */
	public EReference getTestCase_ProcessArea() {
		return (EReference) getTestCase().getEStructuralFeatures().get(82);
	}

	/**
	 * @generated
	 */
	public EAttribute getTestCase_Risk() {
		return (EAttribute) getTestCase().getEStructuralFeatures().get(83);
	}

	/**
	 * @generated
	 */
	public EAttribute getTestCase_TemplateItemId() {
		return (EAttribute) getTestCase().getEStructuralFeatures().get(84);
	}

	/**
	 * @generated
	 */
	public EReference getTestCase_EnumeratedCustomAttributeValues() {
		return (EReference) getTestCase().getEStructuralFeatures().get(85);
	}

	/**
	 * @generated
	 */
	public EAttribute getTestSuite_Estimate() {
		return (EAttribute) getTestSuite().getEStructuralFeatures().get(72);
	}

	/**
	 * @generated
	 */
	public EAttribute getTestSuite_Priority() {
		return (EAttribute) getTestSuite().getEStructuralFeatures().get(73);
	}

	/**
	 * @generated
	 */
	public EReference getTestSuite_ProcessArea() {
		return (EReference) getTestSuite().getEStructuralFeatures().get(74);
	}

	/**
	 * @generated
	 */
	public EReference getTestSuite_EnumeratedCustomAttributeValues() {
		return (EReference) getTestSuite().getEStructuralFeatures().get(75);
	}

	/**
	 * @generated
	 */
	public EAttribute getExecutionScript_Purged() {
		return (EAttribute) getExecutionScript().getEStructuralFeatures().get(68);
	}

	/**
	 * @generated
	 */
	public EReference getExecutionScript_ProcessArea() {
		return (EReference) getExecutionScript().getEStructuralFeatures().get(69);
	}

	/**
	 * @generated
	 */
	public EAttribute getExecutionScript_IncludeBuiltInVars() {
		return (EAttribute) getExecutionScript().getEStructuralFeatures().get(70);
	}

	/**
	 * @generated
	 */
	public EReference getExecutionScript_DatapoolRecordSelectionCriteria() {
		return (EReference) getExecutionScript().getEStructuralFeatures().get(71);
	}

	/**
	 * @generated
	 */
	public EReference getExecutionScript_EnumeratedCustomAttributeValues() {
		return (EReference) getExecutionScript().getEStructuralFeatures().get(72);
	}

	/**
	 * @generated
	 */
	public EReference getManualExecutionScript_ManualScriptSections() {
		return (EReference) getManualExecutionScript().getEStructuralFeatures().get(1);
	}

	/**
	 * @generated
	 */
	public EReference getManualExecutionScript_Template() {
		return (EReference) getManualExecutionScript().getEStructuralFeatures().get(2);
	}

	/**
	 * @generated
	 */
	public EAttribute getManualExecutionScript_TemplateStateId() {
		return (EAttribute) getManualExecutionScript().getEStructuralFeatures().get(3);
	}

	/**
	 * @generated
	 */
	public EReference getSection_ArtifactAttributes() {
		return (EReference) getSection().getEStructuralFeatures().get(11);
	}

	/**
	 * @generated
	 */
	public EAttribute getSection_Required() {
		return (EAttribute) getSection().getEStructuralFeatures().get(12);
	}

	/**
	 * @generated
	 */
	public EReference getSection_ProjectArea() {
		return (EReference) getSection().getEStructuralFeatures().get(13);
	}

	/**
	 * @generated
	 */
	public EAttribute getSection_Archived() {
		return (EAttribute) getSection().getEStructuralFeatures().get(14);
	}

	/**
	 * @generated
	 */
	public EAttribute getSection_Purged() {
		return (EAttribute) getSection().getEStructuralFeatures().get(15);
	}

	/**
	 * @generated
	 */
	public EAttribute getCustomAttribute_Purged() {
		return (EAttribute) getCustomAttribute().getEStructuralFeatures().get(8);
	}

	/**
	 * @generated
	 */
	public EReference getCustomAttribute_DefaultEnumerationValue() {
		return (EReference) getCustomAttribute().getEStructuralFeatures().get(9);
	}

	/**
	 * @generated
	 */
	public EAttribute getCustomAttribute_ExternalURI() {
		return (EAttribute) getCustomAttribute().getEStructuralFeatures().get(10);
	}

	/**
	 * @generated
	 */
	public EAttribute getAttachment_Archived() {
		return (EAttribute) getAttachment().getEStructuralFeatures().get(9);
	}

	/**
	 * @generated
	 */
	public EAttribute getAttachment_Purged() {
		return (EAttribute) getAttachment().getEStructuralFeatures().get(10);
	}

	/**
	 * @generated
	 */
	public EAttribute getCategory_Purged() {
		return (EAttribute) getCategory().getEStructuralFeatures().get(7);
	}

	/**
	 * @generated
	 */
	public EAttribute getCategory_ExternalURI() {
		return (EAttribute) getCategory().getEStructuralFeatures().get(8);
	}

	/**
	 * @generated
	 */
	public EAttribute getCategory_Complete() {
		return (EAttribute) getCategory().getEStructuralFeatures().get(9);
	}

	/**
	 * @generated
	 */
	public EAttribute getCategoryType_Purged() {
		return (EAttribute) getCategoryType().getEStructuralFeatures().get(10);
	}

	/**
	 * @generated
	 */
	public EAttribute getCategoryType_ExternalURI() {
		return (EAttribute) getCategoryType().getEStructuralFeatures().get(11);
	}

	/**
	 * @generated
	 */
	public EAttribute getCategoryType_Complete() {
		return (EAttribute) getCategoryType().getEStructuralFeatures().get(12);
	}

	private EClass artifactExecutionVariableEClass = null;

	/**
	 * @generated
	 */
	public EClass getArtifactExecutionVariable() {
		if (artifactExecutionVariableEClass == null) {
			artifactExecutionVariableEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage(eNS_URI).getEClassifiers().get(154);
		}
		return artifactExecutionVariableEClass;
	}

	private EClass artifactExecutionVariableFacadeEClass = null;

	/**
	 * @generated
	 */
	public EClass getArtifactExecutionVariableFacade() {
		if (artifactExecutionVariableFacadeEClass == null) {
			artifactExecutionVariableFacadeEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage(eNS_URI).getEClassifiers().get(155);
		}
		return artifactExecutionVariableFacadeEClass;
	}

	/**
	 * @generated
	 */
	public EReference getArtifactExecutionVariable_ExecutionVariable() {
		return (EReference) getArtifactExecutionVariable().getEStructuralFeatures().get(0);
	}

	/**
	 * @generated
	 */
	public EReference getArtifactExecutionVariable_ExecutionVariableValue() {
		return (EReference) getArtifactExecutionVariable().getEStructuralFeatures().get(1);
	}

	/**
	 * @generated
	 */
	public EReference getTestCase_ExecutionVariables() {
		return (EReference) getTestCase().getEStructuralFeatures().get(86);
	}

	/**
	 * @generated
	 */
	public EReference getTestCase_ESignatureRecords() {
		return (EReference) getTestCase().getEStructuralFeatures().get(87);
	}

	/**
	 * @generated
	 */
	public EReference getTestCase_Scripts() {
		return (EReference) getTestCase().getEStructuralFeatures().get(88);
	}

	/**
	 * @generated
	 */
	public EReference getTestSuite_ExecutionVariables() {
		return (EReference) getTestSuite().getEStructuralFeatures().get(76);
	}

	/**
	 * @generated
	 */
	public EReference getTestSuite_ESignatureRecords() {
		return (EReference) getTestSuite().getEStructuralFeatures().get(77);
	}

	/**
	 * @generated
	 */
	public EReference getTestPlan_ESignatureRecords() {
		return (EReference) getTestPlan().getEStructuralFeatures().get(77);
	}

	/**
	 * @generated
	 */
	public EReference getTestPlan_TargetEnvironments() {
		return (EReference) getTestPlan().getEStructuralFeatures().get(78);
	}

	/**
	 * @generated
	 */
	public EReference getExecutionScript_ExecutionVariables() {
		return (EReference) getExecutionScript().getEStructuralFeatures().get(73);
	}

	/**
	 * @generated
	 */
	public EReference getExecutionScript_ESignatureRecords() {
		return (EReference) getExecutionScript().getEStructuralFeatures().get(74);
	}

	/**
	 * @generated
	 */
	public EReference getRemoteExecutionScript_FavoriteMachine() {
		return (EReference) getRemoteExecutionScript().getEStructuralFeatures().get(6);
	}

	/**
	 * @generated
	 */
	public EReference getRemoteExecutionScript_InputParameters() {
		return (EReference) getRemoteExecutionScript().getEStructuralFeatures().get(7);
	}

	/**
	 * @generated
	 */
	public EReference getExecutionElement2_ExecutionVariables() {
		return (EReference) getExecutionElement2().getEStructuralFeatures().get(17);
	}

	/**
	 * @generated
	 */
	public EAttribute getQueryFilter_ExternalId() {
		return (EAttribute) getQueryFilter().getEStructuralFeatures().get(6);
	}

	/**
	 * @generated
	 */
	public EReference getTestSuiteStep_Owner() {
		return (EReference) getTestSuiteStep().getEStructuralFeatures().get(3);
	}

	/**
	 * @generated
	 */
	public EAttribute getCatalogType_Name() {
		return (EAttribute) getCatalogType().getEStructuralFeatures().get(2);
	}

	/**
	 * @generated
	 */
	public EReference getTestCase_SuspectedByCalmLinks() {
		return (EReference) getTestCase().getEStructuralFeatures().get(89);
	}

	/**
	 * @generated
	 */
	public EReference getTestPlan_Iteration() {
		return (EReference) getTestPlan().getEStructuralFeatures().get(79);
	}

	/**
	 * @generated
	 */
	public EReference getTestPlan_RootIteration() {
		return (EReference) getTestPlan().getEStructuralFeatures().get(80);
	}

	/**
	 * @generated
	 */
	public EReference getTestSuite_TestCell() {
		return (EReference) getTestSuite().getEStructuralFeatures().get(78);
	}

}
