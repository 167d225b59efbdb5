/*
 * Builds in code an EMF (Eclipse Modeling Framework) metamodel package that holds two classes,
 * TemplateDTO and ItemDTO. init reuses or creates the single instance and makes sure the editor
 * package is loaded. It then runs createPackageContents, which makes the classes and their empty
 * features in a fixed order, and then initializePackageContents, which names and types those
 * features, before it freezes the package. Every feature getter looks its feature up by position
 * in the class's feature list, so the getters only work once creation has run, and they stay
 * correct only while that creation order is kept.
 */
package com.ibm.rqm.template.common.web.rest.dto.impl;

import com.ibm.rqm.planning.common.web.editor.dto.EditorPackage;
import com.ibm.rqm.template.common.web.rest.dto.ItemDTO;
import com.ibm.rqm.template.common.web.rest.dto.RestFactory;
import com.ibm.rqm.template.common.web.rest.dto.RestPackage;
import com.ibm.rqm.template.common.web.rest.dto.TemplateDTO;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * Package metadata is reached through init or the registry, because the constructor is private.
 */
public class RestPackageImpl extends EPackageImpl implements RestPackage {
	/**
	 * Null until createPackageContents runs, so getTemplateDTO returns null before then and the
	 * TemplateDTO feature getters throw NullPointerException.
	 */
	private EClass templateDTOEClass = null;

	private EClass itemDTOEClass = null;

	private RestPackageImpl() {
		// The superclass receives the namespace URI that init later uses to find this package in
		// the global EPackage registry.
		super("com.ibm.rqm.template.rest.dto", RestFactory.eINSTANCE);
	}

	/**
	 * Static, so it is shared by every caller: once it is true, init only returns whatever the
	 * registry holds for this URI.
	 */
	private static boolean isInited = false;

	public static RestPackage init() {
		if (isInited)
			return (RestPackage)EPackage.Registry.INSTANCE.getEPackage("com.ibm.rqm.template.rest.dto");

		// Reuses a RestPackageImpl that is already registered under the URI. If the registry holds
		// nothing, or holds an object of another type, a new instance is built instead.
		RestPackageImpl theRestPackage = (RestPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("com.ibm.rqm.template.rest.dto") instanceof RestPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("com.ibm.rqm.template.rest.dto") : new RestPackageImpl());

		// The flag is set before the contents are built, so a re-entrant init call made during the
		// steps below gets the registry entry instead of starting a second build.
		isInited = true;

		// Loads the editor package, because initializePackageContents fetches it from the registry
		// by URI and calls getSection on it.
		EditorPackage.eINSTANCE.eClass();

		// Creation must come first, because initializePackageContents reads the features back by
		// index through the getters.
		theRestPackage.createPackageContents();

		theRestPackage.initializePackageContents();

		// Runs last, after all features are named and typed.
		theRestPackage.freeze();

		return theRestPackage;
	}


	@Override
	public EClass getTemplateDTO() {
		return templateDTOEClass;
	}

	@Override
	public EAttribute getTemplateDTO_Id() {
		// Index 2 because createPackageContents adds ITEM_ID at 0 and STATE_ID at 1 before ID. For
		// example, inserting a new feature ahead of ID would make this return the wrong attribute.
		return (EAttribute)templateDTOEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getTemplateDTO_Name() {
		return (EAttribute)templateDTOEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getTemplateDTO_Description() {
		return (EAttribute)templateDTOEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getTemplateDTO_EditorId() {
		return (EAttribute)templateDTOEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EReference getTemplateDTO_Sections() {
		return (EReference)templateDTOEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EAttribute getTemplateDTO_ItemId() {
		return (EAttribute)templateDTOEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getTemplateDTO_StateId() {
		return (EAttribute)templateDTOEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getTemplateDTO_Modifiable() {
		return (EAttribute)templateDTOEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EAttribute getTemplateDTO_IsDefault() {
		return (EAttribute)templateDTOEClass.getEStructuralFeatures().get(8);
	}

	@Override
	public EReference getTemplateDTO_ProjectArea() {
		return (EReference)templateDTOEClass.getEStructuralFeatures().get(9);
	}

	@Override
	public EClass getItemDTO() {
		return itemDTOEClass;
	}

	@Override
	public EAttribute getItemDTO_ItemId() {
		return (EAttribute)itemDTOEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getItemDTO_Name() {
		return (EAttribute)itemDTOEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getItemDTO_Description() {
		return (EAttribute)itemDTOEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public RestFactory getRestFactory() {
		// Casts the factory that the constructor passed to the superclass.
		return (RestFactory)getEFactoryInstance();
	}


	public EAttribute getTemplateDTO_Archived() {
		// Indices 10 to 13 match the literal feature ids used at the end of the TemplateDTO block
		// in createPackageContents.
		return (EAttribute) templateDTOEClass.getEStructuralFeatures().get(10);
	}

	public EAttribute getTemplateDTO_Modified() {
		return (EAttribute) templateDTOEClass.getEStructuralFeatures().get(11);
	}

	public EReference getTemplateDTO_ModifiedBy() {
		return (EReference) templateDTOEClass.getEStructuralFeatures().get(12);
	}


	public EAttribute getTemplateDTO_Purged() {
		return (EAttribute) templateDTOEClass.getEStructuralFeatures().get(13);
	}

	/**
	 * Per-instance guard, so a second call adds no duplicate classes or features.
	 */
	private boolean isCreated = false;

	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// The order of these calls fixes each feature's index in getEStructuralFeatures. Each
		// getter above hard-codes the index it expects, so a reorder here must be mirrored there.
		templateDTOEClass = createEClass(TEMPLATE_DTO);
		createEAttribute(templateDTOEClass, TEMPLATE_DTO__ITEM_ID);
		createEAttribute(templateDTOEClass, TEMPLATE_DTO__STATE_ID);
		createEAttribute(templateDTOEClass, TEMPLATE_DTO__ID);
		createEAttribute(templateDTOEClass, TEMPLATE_DTO__NAME);
		createEAttribute(templateDTOEClass, TEMPLATE_DTO__DESCRIPTION);
		createEAttribute(templateDTOEClass, TEMPLATE_DTO__EDITOR_ID);
		createEReference(templateDTOEClass, TEMPLATE_DTO__SECTIONS);
		createEAttribute(templateDTOEClass, TEMPLATE_DTO__MODIFIABLE);
		createEAttribute(templateDTOEClass, TEMPLATE_DTO__IS_DEFAULT);
		createEReference(templateDTOEClass, TEMPLATE_DTO__PROJECT_AREA);
		// Literal ids continue the sequence after TEMPLATE_DTO__PROJECT_AREA, so archived,
		// modified, modifiedBy and purged land at positions 10, 11, 12 and 13.
		createEAttribute(templateDTOEClass, 10);
		createEAttribute(templateDTOEClass, 11);
		createEReference(templateDTOEClass, 12);
		createEAttribute(templateDTOEClass, 13);

		// ItemDTO's three features take positions 0, 1 and 2, which match getItemDTO_ItemId,
		// getItemDTO_Name and getItemDTO_Description.
		itemDTOEClass = createEClass(ITEM_DTO);
		createEAttribute(itemDTOEClass, ITEM_DTO__ITEM_ID);
		createEAttribute(itemDTOEClass, ITEM_DTO__NAME);
		createEAttribute(itemDTOEClass, ITEM_DTO__DESCRIPTION);
	}

	private boolean isInitialized = false;

	public void initializePackageContents() {
		// Guarded like createPackageContents, so the names and types are applied only once per
		// instance.
		if (isInitialized) return;
		isInitialized = true;

		setName("rest");
		setNsPrefix("rest");
		setNsURI("com.ibm.rqm.template.rest.dto");

		// This only returns a usable package because init touched EditorPackage.eINSTANCE first.
		EditorPackage theEditorPackage = (EditorPackage)EPackage.Registry.INSTANCE.getEPackage("com.ibm.rqm.planning.editor.dto");

		initEClass(templateDTOEClass, TemplateDTO.class, "TemplateDTO", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// Each of these string attributes is optional and single-valued (0..1), has no default
		// value, and is unsettable.
		initEAttribute(getTemplateDTO_ItemId(), ecorePackage.getEString(), "itemId", null, 0, 1, TemplateDTO.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getTemplateDTO_StateId(), ecorePackage.getEString(), "stateId", null, 0, 1,
				TemplateDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getTemplateDTO_Id(), ecorePackage.getEString(), "id", null, 0, 1, TemplateDTO.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getTemplateDTO_Name(), ecorePackage.getEString(), "name", null, 0, 1, TemplateDTO.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getTemplateDTO_Description(), ecorePackage.getEString(), "description", null, 0, 1,
				TemplateDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getTemplateDTO_EditorId(), ecorePackage.getEString(), "editorId", null, 0, 1,
				TemplateDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// An upper bound of -1 makes sections unbounded. Because it is not composite, the Section
		// objects are referenced rather than contained by the template.
		initEReference(getTemplateDTO_Sections(), theEditorPackage.getSection(), null, "sections", null, 0,
				-1, TemplateDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
				IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTemplateDTO_Modifiable(), ecorePackage.getEBoolean(), "modifiable", null, 0, 1,
				TemplateDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getTemplateDTO_IsDefault(), ecorePackage.getEBoolean(), "isDefault", null, 0, 1,
				TemplateDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// projectArea reuses ItemDTO as its type, so a project area carries only an itemId, a name
		// and a description.
		initEReference(getTemplateDTO_ProjectArea(), getItemDTO(), null, "projectArea", null, 0, 1,
				TemplateDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
				IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The positional flags read transient false, volatile false, changeable true, unsettable
		// false, id false, unique true, derived false and ordered true. Unlike the attributes
		// above, archived is therefore not unsettable.
		initEAttribute(this.getTemplateDTO_Archived(), ecorePackage.getEBoolean(), "archived", null, 0, 1, TemplateDTO.class, false, false, true, false, false, true, false, true);
		initEAttribute(this.getTemplateDTO_Modified(), ecorePackage.getEString(), "modified", null, 0, 1, TemplateDTO.class, false, false, true, false, false, true, false, true);
		// Typed by ContributorDTO from the work item REST package, which is reached through its
		// eINSTANCE. The flags give a changeable, non-containment reference that resolves proxies
		// and is not unsettable.
		initEReference(this.getTemplateDTO_ModifiedBy(), com.ibm.team.workitem.common.internal.web.rest.dto.RestPackage.eINSTANCE.getContributorDTO(), null, "modifiedBy", null, 0, 1, TemplateDTO.class, false, false, true, false, true, false, true, false, true);
		initEAttribute(this.getTemplateDTO_Purged(), ecorePackage.getEBoolean(), "purged", null, 0, 1, TemplateDTO.class, false, false, true, false, false, true, false, true);

		initEClass(itemDTOEClass, ItemDTO.class, "ItemDTO", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getItemDTO_ItemId(), ecorePackage.getEString(), "itemId", null, 0, 1, ItemDTO.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getItemDTO_Name(), ecorePackage.getEString(), "name", null, 0, 1, ItemDTO.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getItemDTO_Description(), ecorePackage.getEString(), "description", null, 0, 1,
				ItemDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		// Attaches the package to a resource whose URI equals the namespace URI, so references
		// into this package can be resolved.
		createResource("com.ibm.rqm.template.rest.dto");

		createTeamPackageAnnotations();
	}

	protected void createTeamPackageAnnotations() {
		// The array alternates keys and values, giving clientBasePackage and clientPackageSuffix
		// as two entries under the teamPackage annotation source.
		String source = "teamPackage";
		addAnnotation(this, source, new String[] { "clientBasePackage", "com.ibm.rqm.template.common.web",
				"clientPackageSuffix", "dto"
		});
	}

}
