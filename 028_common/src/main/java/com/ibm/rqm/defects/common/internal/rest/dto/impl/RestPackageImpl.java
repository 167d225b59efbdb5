/*
 * Builds the runtime metamodel of the rest package: three EClasses with their attributes and one
 * reference, under a single namespace URI. init creates or reuses the package instance, then runs
 * createPackageContents to make the classes and features in ID order. It then runs
 * initializePackageContents to name, type and annotate them, and freezes the package last. The
 * feature getters look features up by list position, so they work only after createPackageContents
 * has run and only while those positions match the creation order.
 */
package com.ibm.rqm.defects.common.internal.rest.dto.impl;

import com.ibm.rqm.defects.common.internal.rest.dto.DefectsProviderInfoDTO;
import com.ibm.rqm.defects.common.internal.rest.dto.DefectsProvidersConfigDTO;
import com.ibm.rqm.defects.common.internal.rest.dto.RestFactory;
import com.ibm.rqm.defects.common.internal.rest.dto.RestPackage;
import com.ibm.rqm.defects.common.internal.rest.dto.WorkItemReference;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class RestPackageImpl extends EPackageImpl implements RestPackage {
	
	/**
	 * Set by createPackageContents and null until then, as are the two class fields below.
	 */
	private EClass defectsProvidersConfigDTOEClass = null;
	
	
	private EClass defectsProviderInfoDTOEClass = null;
	
	
	private EClass workItemReferenceEClass = null;
	
	
	/**
	 * Private so instances come only through init; hands RestFactory's instance to the superclass
	 * as this package's factory.
	 */
	private RestPackageImpl() {
		super("com.ibm.rqm.defects.rest.dto", RestFactory.eINSTANCE);
	}
	
	/**
	 * Static guard for init. It is raised before the contents are built, so every later call,
	 * including one made during building, takes the early return to the registry.
	 */
	private static boolean isInited = false;
	
	public static RestPackage init() {
		if (isInited) {
			return (RestPackage) EPackage.Registry.INSTANCE.getEPackage("com.ibm.rqm.defects.rest.dto");
		}
		// Reuses an instance already registered under the namespace URI if it is a
		// RestPackageImpl, and otherwise constructs a new one.
		RestPackageImpl theRestPackage = (RestPackageImpl) ((EPackage.Registry.INSTANCE.getEPackage("com.ibm.rqm.defects.rest.dto") instanceof RestPackageImpl) ? EPackage.Registry.INSTANCE.getEPackage("com.ibm.rqm.defects.rest.dto") : new RestPackageImpl());
		isInited = true;
		theRestPackage.createPackageContents();
		theRestPackage.initializePackageContents();
		// Freezing comes last so that it covers the fully built classes, features and annotations.
		theRestPackage.freeze();
		return theRestPackage;
	}
	
	@Override
	public EClass getDefectsProvidersConfigDTO() {
		return defectsProvidersConfigDTOEClass;
	}
	
	@Override
	public EAttribute getDefectsProvidersConfigDTO_CurrentDefectsProviderId() {
		// Index 0 is the first feature created for this class in createPackageContents. Reordering
		// the create calls would make these getters return the wrong feature, or fail the cast
		// where an attribute and a reference swap places.
		return (EAttribute)defectsProvidersConfigDTOEClass.getEStructuralFeatures().get(0);
	}
	
	@Override
	public EReference getDefectsProvidersConfigDTO_DefectsProviders() {
		return (EReference)defectsProvidersConfigDTOEClass.getEStructuralFeatures().get(1);
	}
	
	@Override
	public EClass getDefectsProviderInfoDTO() {
		return defectsProviderInfoDTOEClass;
	}
	
	@Override
	public EAttribute getDefectsProviderInfoDTO_Id() {
		return (EAttribute)defectsProviderInfoDTOEClass.getEStructuralFeatures().get(0);
	}
	
	@Override
	public EAttribute getDefectsProviderInfoDTO_Name() {
		return (EAttribute)defectsProviderInfoDTOEClass.getEStructuralFeatures().get(1);
	}
	
	@Override
	public EClass getWorkItemReference() {
		return workItemReferenceEClass;
	}
	
	@Override
	public EAttribute getWorkItemReference_Summary() {
		// Positions 0 to 7 follow the eight createEAttribute calls for WorkItemReference, from
		// summary through providerProjectKey.
		return (EAttribute)workItemReferenceEClass.getEStructuralFeatures().get(0);
	}
	
	@Override
	public EAttribute getWorkItemReference_Id() {
		return (EAttribute)workItemReferenceEClass.getEStructuralFeatures().get(1);
	}
	
	@Override
	public EAttribute getWorkItemReference_Uri() {
		return (EAttribute)workItemReferenceEClass.getEStructuralFeatures().get(2);
	}
	
	@Override
	public EAttribute getWorkItemReference_Status() {
		return (EAttribute)workItemReferenceEClass.getEStructuralFeatures().get(3);
	}
	
	@Override
	public EAttribute getWorkItemReference_Suspect() {
		return (EAttribute)workItemReferenceEClass.getEStructuralFeatures().get(4);
	}
	
	@Override
	public EAttribute getWorkItemReference_StateGroup() {
		return (EAttribute)workItemReferenceEClass.getEStructuralFeatures().get(5);
	}
	
	@Override
	public EAttribute getWorkItemReference_SourceItemId() {
		return (EAttribute)workItemReferenceEClass.getEStructuralFeatures().get(6);
	}
	
	@Override
	public EAttribute getWorkItemReference_ProviderProjectKey() {
		return (EAttribute)workItemReferenceEClass.getEStructuralFeatures().get(7);
	}
	
	@Override
	public RestFactory getRestFactory() {
		return (RestFactory)getEFactoryInstance();
	}
	
	private boolean isCreated = false;
	
	public void createPackageContents() {
		// The guard makes repeated calls do nothing; a second run would otherwise create the
		// classes and features again.
		if (isCreated) return;
		isCreated = true;
		// Each class's features are created right after the class and in feature-ID order, because
		// the getters above look them up by position.
		defectsProvidersConfigDTOEClass = createEClass(DEFECTS_PROVIDERS_CONFIG_DTO);
		createEAttribute(defectsProvidersConfigDTOEClass, DEFECTS_PROVIDERS_CONFIG_DTO__CURRENT_DEFECTS_PROVIDER_ID);
		createEReference(defectsProvidersConfigDTOEClass, DEFECTS_PROVIDERS_CONFIG_DTO__DEFECTS_PROVIDERS);
		
		defectsProviderInfoDTOEClass = createEClass(DEFECTS_PROVIDER_INFO_DTO);
		createEAttribute(defectsProviderInfoDTOEClass, DEFECTS_PROVIDER_INFO_DTO__ID);
		createEAttribute(defectsProviderInfoDTOEClass, DEFECTS_PROVIDER_INFO_DTO__NAME);
		
		workItemReferenceEClass = createEClass(WORK_ITEM_REFERENCE);
		createEAttribute(workItemReferenceEClass, WORK_ITEM_REFERENCE__SUMMARY);
		createEAttribute(workItemReferenceEClass, WORK_ITEM_REFERENCE__ID);
		createEAttribute(workItemReferenceEClass, WORK_ITEM_REFERENCE__URI);
		createEAttribute(workItemReferenceEClass, WORK_ITEM_REFERENCE__STATUS);
		createEAttribute(workItemReferenceEClass, WORK_ITEM_REFERENCE__SUSPECT);
		createEAttribute(workItemReferenceEClass, WORK_ITEM_REFERENCE__STATE_GROUP);
		createEAttribute(workItemReferenceEClass, WORK_ITEM_REFERENCE__SOURCE_ITEM_ID);
		createEAttribute(workItemReferenceEClass, WORK_ITEM_REFERENCE__PROVIDER_PROJECT_KEY);
	}
	
	private boolean isInitialized = false;
	
	/**
	 * Must run after createPackageContents, since the init calls below fetch features through the
	 * position-based getters.
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;
		setName("rest");
		setNsPrefix("defectsRESTDTO");
		setNsURI("com.ibm.rqm.defects.rest.dto");
		
		
		initEClass(defectsProvidersConfigDTOEClass, DefectsProvidersConfigDTO.class, "DefectsProvidersConfigDTO", false, false, true);
		// Bounds 1..1 make currentDefectsProviderId a required single value. The reference on the
		// next line has bounds 0..-1, where -1 means unbounded, so the provider list may be empty
		// or of any length.
		initEAttribute(getDefectsProvidersConfigDTO_CurrentDefectsProviderId(), ecorePackage.getEString(), "currentDefectsProviderId", null, 1, 1, DefectsProvidersConfigDTO.class, false, false, true,  true, false,  true, false, true);
		initEReference(getDefectsProvidersConfigDTO_DefectsProviders(), this.getDefectsProviderInfoDTO(), null, "defectsProviders", null, 0, -1, DefectsProvidersConfigDTO.class, false, false, true, false, true, true,  true, false, true);
		
		initEClass(defectsProviderInfoDTOEClass, DefectsProviderInfoDTO.class, "DefectsProviderInfoDTO", false, false, true);
		initEAttribute(getDefectsProviderInfoDTO_Id(), ecorePackage.getEString(), "id", null, 1, 1, DefectsProviderInfoDTO.class, false, false, true,  true, false,  true, false, true);
		initEAttribute(getDefectsProviderInfoDTO_Name(), ecorePackage.getEString(), "name", null, 1, 1, DefectsProviderInfoDTO.class, false, false, true,  true, false,  true, false, true);
		
		initEClass(workItemReferenceEClass, WorkItemReference.class, "WorkItemReference", false, false, true);
		// summary, id, uri and status are required strings with bounds 1..1.
		initEAttribute(getWorkItemReference_Summary(), ecorePackage.getEString(), "summary", null, 1, 1, WorkItemReference.class, false, false, true,  true, false,  true, false, true);
		initEAttribute(getWorkItemReference_Id(), ecorePackage.getEString(), "id", null, 1, 1, WorkItemReference.class, false, false, true,  true, false,  true, false, true);
		initEAttribute(getWorkItemReference_Uri(), ecorePackage.getEString(), "uri", null, 1, 1, WorkItemReference.class, false, false, true,  true, false,  true, false, true);
		initEAttribute(getWorkItemReference_Status(), ecorePackage.getEString(), "status", null, 1, 1, WorkItemReference.class, false, false, true,  true, false,  true, false, true);
		// suspect is the only boolean attribute; it and the three attributes after it have lower
		// bound 0, so they are optional.
		initEAttribute(getWorkItemReference_Suspect(), ecorePackage.getEBoolean(), "suspect", null, 0, 1, WorkItemReference.class, false, false, true,  true, false,  true, false, true);
		initEAttribute(getWorkItemReference_StateGroup(), ecorePackage.getEString(), "stateGroup", null, 0, 1, WorkItemReference.class, false, false, true,  true, false,  true, false, true);
		initEAttribute(getWorkItemReference_SourceItemId(), ecorePackage.getEString(), "sourceItemId", null, 0, 1, WorkItemReference.class, false, false, true,  true, false,  true, false, true);
		initEAttribute(getWorkItemReference_ProviderProjectKey(), ecorePackage.getEString(), "providerProjectKey", null, 0, 1, WorkItemReference.class, false, false, true,  true, false,  true, false, true);
		
		// Creates a resource for the package under its namespace URI, so the metamodel can be
		// referred to through that URI.
		createResource("com.ibm.rqm.defects.rest.dto");
		createTeamPackageAnnotations();
		createTeamClassAnnotations();
	}
	
	/**
	 * The string array holds alternating keys and values, giving the package annotation the
	 * details clientBasePackage, clientPackageSuffix and version.
	 */
	protected void createTeamPackageAnnotations() {
		String source = "teamPackage";	
		addAnnotation
		  (this, 
		   source, 
		   new String[] {
		   "clientBasePackage", "com.ibm.rqm.defects.common.internal",
		   "clientPackageSuffix", "dto",
		   "version", "0.1"
		   });	
	}
	
	/**
	 * Gives each of the three classes the same "teamClass" annotation, with dbPersistable set to
	 * false.
	 */
	protected void createTeamClassAnnotations() {
		String source = "teamClass";	
		addAnnotation
		  (defectsProvidersConfigDTOEClass, 
		   source, 
		   new String[] {
		   "dbPersistable", "false"
		   });	
		addAnnotation
		  (defectsProviderInfoDTOEClass, 
		   source, 
		   new String[] {
		   "dbPersistable", "false"
		   });	
		addAnnotation
		  (workItemReferenceEClass, 
		   source, 
		   new String[] {
		   "dbPersistable", "false"
		   });
	}

} //RestPackageImpl
