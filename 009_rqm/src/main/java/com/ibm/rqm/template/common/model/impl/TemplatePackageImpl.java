/*
 * Builds and registers the Ecore metadata for the template model: templates, static and dynamic
 * sections, their handles and facade interfaces, attribute and editor helpers, artifact-attribute
 * helpers and one enum. init runs two phases in a fixed order. createPackageContents makes each
 * EClass and its features, then initializePackageContents names the package, wires supertypes
 * (some from the repository and process packages), sets types and multiplicities, adds enum
 * literals and attaches annotations. The typed getters read the EClass fields filled in by the
 * first phase and find each feature by its position in that class's own feature list, so they
 * depend on the order features are created. The finished package is frozen and stored in the
 * global registry under its namespace URI.
 */
package com.ibm.rqm.template.common.model.impl;

import com.ibm.rqm.template.common.IArtifactAttribute;
import com.ibm.rqm.template.common.ISectionArtifactAttribute;
import com.ibm.rqm.template.common.model.ArtifactAttribute;
import com.ibm.rqm.template.common.model.SectionArtifactAttribute;
import com.ibm.rqm.template.common.IAttribute;
import com.ibm.rqm.template.common.IDynamicSection;
import com.ibm.rqm.template.common.IDynamicSectionHandle;
import com.ibm.rqm.template.common.IEditor;
import com.ibm.rqm.template.common.ISection;
import com.ibm.rqm.template.common.ISectionHandle;
import com.ibm.rqm.template.common.IStaticSection;
import com.ibm.rqm.template.common.IStaticSectionHandle;
import com.ibm.rqm.template.common.ITemplate;
import com.ibm.rqm.template.common.ITemplateHandle;
import com.ibm.rqm.template.common.model.Attribute;
import com.ibm.rqm.template.common.model.AttributeType;
import com.ibm.rqm.template.common.model.DynamicSection;
import com.ibm.rqm.template.common.model.DynamicSectionHandle;
import com.ibm.rqm.template.common.model.Editor;
import com.ibm.rqm.template.common.model.Section;
import com.ibm.rqm.template.common.model.SectionHandle;
import com.ibm.rqm.template.common.model.StaticSection;
import com.ibm.rqm.template.common.model.StaticSectionHandle;
import com.ibm.rqm.template.common.model.Template;
import com.ibm.rqm.template.common.model.TemplateFactory;
import com.ibm.rqm.template.common.model.TemplateHandle;
import com.ibm.rqm.template.common.model.TemplatePackage;
import com.ibm.team.process.internal.common.ProcessPackage;
import com.ibm.team.repository.common.model.RepositoryPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 */
public class TemplatePackageImpl extends EPackageImpl implements TemplatePackage {
	/**
	 * Each EClass and EEnum field here stays null until createPackageContents assigns it; the
	 * feature getters dereference these fields, so calling them before the package is created
	 * throws NullPointerException.
	 */
	private EClass templateEClass = null;

	private EClass templateHandleEClass = null;

	private EClass templateHandleFacadeEClass = null;

	private EClass templateFacadeEClass = null;

	private EClass staticSectionEClass = null;

	private EClass staticSectionHandleEClass = null;

	private EClass staticSectionHandleFacadeEClass = null;

	private EClass staticSectionFacadeEClass = null;

	private EClass dynamicSectionEClass = null;

	private EClass dynamicSectionHandleEClass = null;

	private EClass dynamicSectionHandleFacadeEClass = null;

	private EClass dynamicSectionFacadeEClass = null;

	private EClass sectionEClass = null;

	private EClass sectionHandleEClass = null;

	private EClass sectionHandleFacadeEClass = null;

	private EClass sectionFacadeEClass = null;

	private EClass attributeEClass = null;

	private EClass attributeFacadeEClass = null;

	private EClass editorEClass = null;

	private EClass editorFacadeEClass = null;

	/**
	 * The enum object exists once createPackageContents runs, but it has no name, instance class
	 * or literals until initializePackageContents reaches its enum step.
	 */
	private EEnum attributeTypeEEnum = null;

	/**
	 * The two artifact-attribute classes and their facades are created after the enum, at the very
	 * end of createPackageContents, so they come after every other classifier in the package's
	 * classifier list.
	 */
	private EClass artifactAttributeEClass = null;

	private EClass artifactAttributeFacadeEClass = null;

	private EClass sectionArtifactAttributeEClass = null;

	private EClass sectionArtifactAttributeFacadeEClass = null;

	/**
	 * Index 8 is the ninth feature created on templateEClass, after id, name, description,
	 * projectArea, editorId, sections, modifiable and archived; getEStructuralFeatures lists only
	 * the class's own features, so inherited Auditable features do not shift it.
	 */
	public EAttribute getTemplate_Purged() {
		return (EAttribute)templateEClass.getEStructuralFeatures().get(8);
	}

	/**
	 * Index 9 is sectionArtifactAttributes, the last template feature created; inserting another
	 * createEAttribute or createEReference call for templateEClass anywhere but the end would
	 * shift this index and possibly the purged one.
	 */
	public EReference getTemplate_SectionArtifactAttributes() {
		return (EReference)templateEClass.getEStructuralFeatures().get(9);
	}

	/**
	 * Section's purged is created eighth (index 7), right after required, and content ninth (index
	 * 8), so these two getters share one ordering with the getSection_* getters further down.
	 */
	public EAttribute getSection_Purged() {
		return (EAttribute)sectionEClass.getEStructuralFeatures().get(7);
	}

	public EReference getSection_Content() {
		return (EReference)sectionEClass.getEStructuralFeatures().get(8);
	}

	public EClass getArtifactAttribute() {
		return artifactAttributeEClass;
	}

	/**
	 * predefinedAttributeId is the first feature created on the artifact-attribute class (0) and
	 * customAttribute the second (1).
	 */
	public EAttribute getArtifactAttribute_PredefinedAttributeId() {
		return (EAttribute)artifactAttributeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getArtifactAttribute_CustomAttribute() {
		return (EReference)artifactAttributeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getArtifactAttributeFacade() {
		return artifactAttributeFacadeEClass;
	}

	public EClass getSectionArtifactAttribute() {
		return sectionArtifactAttributeEClass;
	}

	/**
	 * section is created first (0) and artifactAttributes second (1); the cast to EReference holds
	 * because both were made with createEReference.
	 */
	public EReference getSectionArtifactAttribute_Section() {
		return (EReference)sectionArtifactAttributeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getSectionArtifactAttribute_ArtifactAttributes() {
		return (EReference)sectionArtifactAttributeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getSectionArtifactAttributeFacade() {
		return sectionArtifactAttributeFacadeEClass;
	}

	/**
	 * Private so creation stays inside init, which builds one only when the registry holds no
	 * TemplatePackageImpl under the namespace URI; the factory passed here is what
	 * getTemplateFactory later casts back.
	 */
	private TemplatePackageImpl() {
		super("com.ibm.rqm.template", TemplateFactory.eINSTANCE);
	}

	/**
	 * Static, so it is shared by every caller; once true, init skips all building and only looks
	 * the package up in the global registry.
	 */
	private static boolean isInited = false;

	/**
	 * Creates, initializes and registers the package, or returns the already registered one.
	 */
	public static TemplatePackage init() {
		// Because the flag is set before the contents are built, a nested call made while building
		// also lands here and gets whatever the registry holds at that moment; this package is
		// only put there at the end of init.
		if (isInited) return (TemplatePackage)EPackage.Registry.INSTANCE.getEPackage("com.ibm.rqm.template");

		// Obtain or create and register package
		TemplatePackageImpl theTemplatePackage = (TemplatePackageImpl)(EPackage.Registry.INSTANCE.get("com.ibm.rqm.template") instanceof TemplatePackageImpl ? EPackage.Registry.INSTANCE.get("com.ibm.rqm.template") : new TemplatePackageImpl());

		// Set before building so that a re-entrant call during the steps below returns early
		// instead of building a second copy.
		isInited = true;

		// Initialize simple dependencies
		ProcessPackage.eINSTANCE.eClass();

		// Create package meta-data objects
		theTemplatePackage.createPackageContents();

		// Initialize created meta-data
		theTemplatePackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theTemplatePackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put("com.ibm.rqm.template", theTemplatePackage);
		// The same instance now stored under the namespace URI, so every later call through the
		// isInited branch receives it.
		return theTemplatePackage;
	}

	public EClass getTemplate() {
		return templateEClass;
	}

	/**
	 * Indexes 0 to 7 follow creation order in createPackageContents; each cast must match whether
	 * createEAttribute or createEReference made that feature, or it throws ClassCastException.
	 */
	public EAttribute getTemplate_Id() {
		return (EAttribute)templateEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getTemplate_Name() {
		return (EAttribute)templateEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getTemplate_Description() {
		return (EAttribute)templateEClass.getEStructuralFeatures().get(2);
	}

	public EReference getTemplate_ProjectArea() {
		return (EReference)templateEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getTemplate_EditorId() {
		return (EAttribute)templateEClass.getEStructuralFeatures().get(4);
	}

	public EReference getTemplate_Sections() {
		return (EReference)templateEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getTemplate_Modifiable() {
		return (EAttribute)templateEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getTemplate_Archived() {
		return (EAttribute)templateEClass.getEStructuralFeatures().get(7);
	}

	public EClass getTemplateHandle() {
		return templateHandleEClass;
	}

	public EClass getTemplateHandleFacade() {
		return templateHandleFacadeEClass;
	}

	public EClass getTemplateFacade() {
		return templateFacadeEClass;
	}

	public EClass getStaticSection() {
		return staticSectionEClass;
	}

	public EClass getStaticSectionHandle() {
		return staticSectionHandleEClass;
	}

	public EClass getStaticSectionHandleFacade() {
		return staticSectionHandleFacadeEClass;
	}

	public EClass getStaticSectionFacade() {
		return staticSectionFacadeEClass;
	}

	public EClass getDynamicSection() {
		return dynamicSectionEClass;
	}

	/**
	 * attributes is created first (0) and configurationData second (1) on dynamicSectionEClass.
	 */
	public EReference getDynamicSection_Attributes() {
		return (EReference)dynamicSectionEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getDynamicSection_ConfigurationData() {
		return (EAttribute)dynamicSectionEClass.getEStructuralFeatures().get(1);
	}

	public EClass getDynamicSectionHandle() {
		return dynamicSectionHandleEClass;
	}

	public EClass getDynamicSectionHandleFacade() {
		return dynamicSectionHandleFacadeEClass;
	}

	public EClass getDynamicSectionFacade() {
		return dynamicSectionFacadeEClass;
	}

	public EClass getSection() {
		return sectionEClass;
	}

	/**
	 * Section indexes 0 to 6 are id, name, description, projectArea, editorsAllowed, archived and
	 * required, in the order they are created.
	 */
	public EAttribute getSection_Id() {
		return (EAttribute)sectionEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getSection_Name() {
		return (EAttribute)sectionEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getSection_Description() {
		return (EAttribute)sectionEClass.getEStructuralFeatures().get(2);
	}

	public EReference getSection_ProjectArea() {
		return (EReference)sectionEClass.getEStructuralFeatures().get(3);
	}

	public EReference getSection_EditorsAllowed() {
		return (EReference)sectionEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getSection_Archived() {
		return (EAttribute)sectionEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getSection_Required() {
		return (EAttribute)sectionEClass.getEStructuralFeatures().get(6);
	}

	public EClass getSectionHandle() {
		return sectionHandleEClass;
	}

	public EClass getSectionHandleFacade() {
		return sectionHandleFacadeEClass;
	}

	public EClass getSectionFacade() {
		return sectionFacadeEClass;
	}

	public EClass getAttribute() {
		return attributeEClass;
	}

	/**
	 * attributeType, attributeId and name sit at 0, 1 and 2 in creation order.
	 */
	public EAttribute getAttribute_AttributeType() {
		return (EAttribute)attributeEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getAttribute_AttributeId() {
		return (EAttribute)attributeEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getAttribute_Name() {
		return (EAttribute)attributeEClass.getEStructuralFeatures().get(2);
	}

	public EClass getAttributeFacade() {
		return attributeFacadeEClass;
	}

	public EClass getEditor() {
		return editorEClass;
	}

	public EAttribute getEditor_Id() {
		return (EAttribute)editorEClass.getEStructuralFeatures().get(0);
	}

	public EClass getEditorFacade() {
		return editorFacadeEClass;
	}

	public EEnum getAttributeType() {
		return attributeTypeEEnum;
	}

	/**
	 * The cast holds because the constructor passed TemplateFactory.eINSTANCE as this package's
	 * factory.
	 */
	public TemplateFactory getTemplateFactory() {
		return (TemplateFactory)getEFactoryInstance();
	}

	/**
	 * Guards createPackageContents so a second call does nothing; running it again would replace
	 * every EClass field with fresh objects that lack the supertypes and types set in the second
	 * phase.
	 */
	private boolean isCreated = false;

	public void createPackageContents() {
		if (isCreated) return;
		// The flag is set before any class is built, so if building fails part way the package
		// stays half created and later calls still return at once.
		isCreated = true;

		// Create classes and their features
		templateEClass = createEClass(TEMPLATE);
		// The order of these calls fixes each feature's index in templateEClass's own feature
		// list, which the getTemplate_* getters read as 0 through 9; the TEMPLATE__ constants
		// supply the feature IDs passed to EMF.
		createEAttribute(templateEClass, TEMPLATE__ID);
		createEAttribute(templateEClass, TEMPLATE__NAME);
		createEAttribute(templateEClass, TEMPLATE__DESCRIPTION);
		createEReference(templateEClass, TEMPLATE__PROJECT_AREA);
		createEAttribute(templateEClass, TEMPLATE__EDITOR_ID);
		createEReference(templateEClass, TEMPLATE__SECTIONS);
		createEAttribute(templateEClass, TEMPLATE__MODIFIABLE);
		createEAttribute(templateEClass, TEMPLATE__ARCHIVED);
		createEAttribute(templateEClass, TEMPLATE__PURGED);
		createEReference(templateEClass, TEMPLATE__SECTION_ARTIFACT_ATTRIBUTES);

		// Handle and facade classes get no features of their own here; whatever structure they
		// have comes from the supertypes added in initializePackageContents.
		templateHandleEClass = createEClass(TEMPLATE_HANDLE);

		templateHandleFacadeEClass = createEClass(TEMPLATE_HANDLE_FACADE);

		templateFacadeEClass = createEClass(TEMPLATE_FACADE);

		staticSectionEClass = createEClass(STATIC_SECTION);

		staticSectionHandleEClass = createEClass(STATIC_SECTION_HANDLE);

		staticSectionHandleFacadeEClass = createEClass(STATIC_SECTION_HANDLE_FACADE);

		staticSectionFacadeEClass = createEClass(STATIC_SECTION_FACADE);

		dynamicSectionEClass = createEClass(DYNAMIC_SECTION);
		createEReference(dynamicSectionEClass, DYNAMIC_SECTION__ATTRIBUTES);
		createEAttribute(dynamicSectionEClass, DYNAMIC_SECTION__CONFIGURATION_DATA);

		dynamicSectionHandleEClass = createEClass(DYNAMIC_SECTION_HANDLE);

		dynamicSectionHandleFacadeEClass = createEClass(DYNAMIC_SECTION_HANDLE_FACADE);

		dynamicSectionFacadeEClass = createEClass(DYNAMIC_SECTION_FACADE);

		sectionEClass = createEClass(SECTION);
		// Section's own features are created before Section receives supertypes, so the
		// own-feature indexes 0 to 8 used by its getters hold whatever Section later inherits.
		createEAttribute(sectionEClass, SECTION__ID);
		createEAttribute(sectionEClass, SECTION__NAME);
		createEAttribute(sectionEClass, SECTION__DESCRIPTION);
		createEReference(sectionEClass, SECTION__PROJECT_AREA);
		createEReference(sectionEClass, SECTION__EDITORS_ALLOWED);
		createEAttribute(sectionEClass, SECTION__ARCHIVED);
		createEAttribute(sectionEClass, SECTION__REQUIRED);
		createEAttribute(sectionEClass, SECTION__PURGED);
		createEReference(sectionEClass, SECTION__CONTENT);

		sectionHandleEClass = createEClass(SECTION_HANDLE);

		sectionHandleFacadeEClass = createEClass(SECTION_HANDLE_FACADE);

		sectionFacadeEClass = createEClass(SECTION_FACADE);

		attributeEClass = createEClass(ATTRIBUTE);
		createEAttribute(attributeEClass, ATTRIBUTE__ATTRIBUTE_TYPE);
		createEAttribute(attributeEClass, ATTRIBUTE__ATTRIBUTE_ID);
		createEAttribute(attributeEClass, ATTRIBUTE__NAME);

		attributeFacadeEClass = createEClass(ATTRIBUTE_FACADE);

		editorEClass = createEClass(EDITOR);
		createEAttribute(editorEClass, EDITOR__ID);

		editorFacadeEClass = createEClass(EDITOR_FACADE);

		// Create enums
		attributeTypeEEnum = createEEnum(ATTRIBUTE_TYPE);

		// The helpers that list the attributes shown in a template's sections
		artifactAttributeEClass = createEClass(ARTIFACT_ATTRIBUTE);
		createEAttribute(artifactAttributeEClass, ARTIFACT_ATTRIBUTE__PREDEFINED_ATTRIBUTE_ID);
		createEReference(artifactAttributeEClass, ARTIFACT_ATTRIBUTE__CUSTOM_ATTRIBUTE);

		artifactAttributeFacadeEClass = createEClass(ARTIFACT_ATTRIBUTE_FACADE);

		sectionArtifactAttributeEClass = createEClass(SECTION_ARTIFACT_ATTRIBUTE);
		createEReference(sectionArtifactAttributeEClass, SECTION_ARTIFACT_ATTRIBUTE__SECTION);
		createEReference(sectionArtifactAttributeEClass, SECTION_ARTIFACT_ATTRIBUTE__ARTIFACT_ATTRIBUTES);

		sectionArtifactAttributeFacadeEClass = createEClass(SECTION_ARTIFACT_ATTRIBUTE_FACADE);
	}

	private boolean isInitialized = false;

	public void initializePackageContents() {
		// Same one-shot guard as createPackageContents; this phase needs the EClass fields already
		// set, since every getter used below reads them.
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName("template");
		setNsPrefix("template");
		// This namespace URI is the same key init uses in the registry and the URI passed to
		// createResource at the end of this method.
		setNsURI("com.ibm.rqm.template");

		// Obtain other dependent packages
		RepositoryPackage theRepositoryPackage = (RepositoryPackage)EPackage.Registry.INSTANCE.getEPackage("com.ibm.team.repository");
		// Both dependent packages are read from the global registry rather than built here; a
		// missing entry casts to null, and the first supertype call that uses it throws
		// NullPointerException.
		ProcessPackage theProcessPackage = (ProcessPackage)EPackage.Registry.INSTANCE.getEPackage("com.ibm.team.process");

		// Add supertypes to classes
		templateEClass.getESuperTypes().add(theRepositoryPackage.getAuditable());
		// Each concrete class lists a base type, then its own handle, then its facade, so a
		// Template is also a TemplateHandle and a TemplateFacade in the metamodel;
		// getEAllStructuralFeatures places supertype features ahead of the class's own.
		templateEClass.getESuperTypes().add(this.getTemplateHandle());
		templateEClass.getESuperTypes().add(this.getTemplateFacade());
		templateHandleEClass.getESuperTypes().add(theRepositoryPackage.getAuditableHandle());
		templateHandleEClass.getESuperTypes().add(this.getTemplateHandleFacade());
		// StaticSection and DynamicSection both extend the abstract Section, so each inherits all
		// nine section features; DynamicSection adds its own two on top.
		staticSectionEClass.getESuperTypes().add(this.getSection());
		staticSectionEClass.getESuperTypes().add(this.getStaticSectionHandle());
		staticSectionEClass.getESuperTypes().add(this.getStaticSectionFacade());
		// Handles mirror the item hierarchy: StaticSectionHandle and DynamicSectionHandle extend
		// SectionHandle, which in turn extends the repository SimpleItemHandle.
		staticSectionHandleEClass.getESuperTypes().add(this.getSectionHandle());
		staticSectionHandleEClass.getESuperTypes().add(this.getStaticSectionHandleFacade());
		dynamicSectionEClass.getESuperTypes().add(this.getSection());
		dynamicSectionEClass.getESuperTypes().add(this.getDynamicSectionHandle());
		dynamicSectionEClass.getESuperTypes().add(this.getDynamicSectionFacade());
		dynamicSectionHandleEClass.getESuperTypes().add(this.getSectionHandle());
		dynamicSectionHandleEClass.getESuperTypes().add(this.getDynamicSectionHandleFacade());
		sectionEClass.getESuperTypes().add(theRepositoryPackage.getSimpleItem());
		sectionEClass.getESuperTypes().add(this.getSectionHandle());
		sectionEClass.getESuperTypes().add(this.getSectionFacade());
		sectionHandleEClass.getESuperTypes().add(theRepositoryPackage.getSimpleItemHandle());
		sectionHandleEClass.getESuperTypes().add(this.getSectionHandleFacade());
		// Attribute, Editor, ArtifactAttribute and SectionArtifactAttribute extend the repository
		// Helper class rather than an item class, and none of them has a handle class.
		attributeEClass.getESuperTypes().add(theRepositoryPackage.getHelper());
		attributeEClass.getESuperTypes().add(this.getAttributeFacade());
		editorEClass.getESuperTypes().add(theRepositoryPackage.getHelper());
		editorEClass.getESuperTypes().add(this.getEditorFacade());
		artifactAttributeEClass.getESuperTypes().add(theRepositoryPackage.getHelper());
		artifactAttributeEClass.getESuperTypes().add(this.getArtifactAttributeFacade());
		sectionArtifactAttributeEClass.getESuperTypes().add(theRepositoryPackage.getHelper());
		sectionArtifactAttributeEClass.getESuperTypes().add(this.getSectionArtifactAttributeFacade());

		// Initialize classes and features
		initEClass(templateEClass, Template.class, "Template", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Bounds 1..1 make id required, as name is; description below is 0..1. The flags follow
		// EMF's order: not transient, not volatile, changeable, unsettable, not an ID attribute,
		// unique, not derived, ordered.
		initEAttribute(getTemplate_Id(), ecorePackage.getEString(), "id", null, 1, 1, Template.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTemplate_Name(), ecorePackage.getEString(), "name", null, 1, 1, Template.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTemplate_Description(), ecorePackage.getEString(), "description", null, 0, 1, Template.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// References take an extra opposite-end slot (null, so no inverse) plus containment and
		// resolve-proxies flags; projectArea is a required, non-contained reference to the process
		// package's project area handle facade.
		initEReference(getTemplate_ProjectArea(), theProcessPackage.getProjectAreaHandleFacade(), null, "projectArea", null, 1, 1, Template.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTemplate_EditorId(), ecorePackage.getEString(), "editorId", null, 1, 1, Template.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Upper bound -1 means unbounded; sections is not containment, so a template points at
		// sections stored elsewhere through their handle facade, with proxies resolved on access.
		initEReference(getTemplate_Sections(), this.getSectionHandleFacade(), null, "sections", null, 0, -1, Template.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The default literal is converted for the EBoolean type, so an unset modifiable reads as
		// true, whereas archived has no default literal.
		initEAttribute(getTemplate_Modifiable(), ecorePackage.getEBoolean(), "modifiable", "true", 0, 1, Template.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTemplate_Archived(), ecorePackage.getEBoolean(), "archived", null, 0, 1, Template.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// purged defaults to false and is the only template attribute not marked unsettable, so it
		// keeps no separate set or unset state.
		initEAttribute(getTemplate_Purged(), ecorePackage.getEBoolean(), "purged", "false", 0, 1, Template.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Unlike sections, sectionArtifactAttributes is containment with proxy resolution off, so
		// these helper objects live inside the template that owns them.
		initEReference(getTemplate_SectionArtifactAttributes(), this.getSectionArtifactAttributeFacade(), null, "sectionArtifactAttributes", null, 0, -1, Template.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(templateHandleEClass, TemplateHandle.class, "TemplateHandle", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		// Facade classes are declared abstract interfaces bound to the I* interfaces rather than
		// generated instance classes; the concrete classes above pick them up as supertypes.
		initEClass(templateHandleFacadeEClass, ITemplateHandle.class, "TemplateHandleFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS);

		initEClass(templateFacadeEClass, ITemplate.class, "TemplateFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS);

		initEClass(staticSectionEClass, StaticSection.class, "StaticSection", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(staticSectionHandleEClass, StaticSectionHandle.class, "StaticSectionHandle", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(staticSectionHandleFacadeEClass, IStaticSectionHandle.class, "StaticSectionHandleFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS);

		initEClass(staticSectionFacadeEClass, IStaticSection.class, "StaticSectionFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS);

		initEClass(dynamicSectionEClass, DynamicSection.class, "DynamicSection", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// attributes is containment without proxy resolution, so a dynamic section owns its
		// Attribute helpers, in order and without duplicates.
		initEReference(getDynamicSection_Attributes(), this.getAttributeFacade(), null, "attributes", null, 0, -1, DynamicSection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDynamicSection_ConfigurationData(), ecorePackage.getEString(), "configurationData", null, 0, 1, DynamicSection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(dynamicSectionHandleEClass, DynamicSectionHandle.class, "DynamicSectionHandle", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(dynamicSectionHandleFacadeEClass, IDynamicSectionHandle.class, "DynamicSectionHandleFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS);

		initEClass(dynamicSectionFacadeEClass, IDynamicSection.class, "DynamicSectionFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS);

		// Section is abstract, so only StaticSection or DynamicSection can be instantiated;
		// SectionHandle below is abstract in the same way.
		initEClass(sectionEClass, Section.class, "Section", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// A section's id is required (1..1) but its name is optional, whereas a template requires
		// both.
		initEAttribute(getSection_Id(), ecorePackage.getEString(), "id", null, 1, 1, Section.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSection_Name(), ecorePackage.getEString(), "name", null, 0, 1, Section.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSection_Description(), ecorePackage.getEString(), "description", null, 0, 1, Section.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSection_ProjectArea(), theProcessPackage.getProjectAreaHandleFacade(), null, "projectArea", null, 1, 1, Section.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// editorsAllowed contains any number of Editor helpers; with no opposite end, an editor
		// holds no link back to its section.
		initEReference(getSection_EditorsAllowed(), this.getEditorFacade(), null, "editorsAllowed", null, 0, -1, Section.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSection_Archived(), ecorePackage.getEBoolean(), "archived", null, 0, 1, Section.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSection_Required(), ecorePackage.getEBoolean(), "required", "false", 0, 1, Section.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// As on Template, purged defaults to false and is not unsettable, unlike the other section
		// attributes.
		initEAttribute(getSection_Purged(), ecorePackage.getEBoolean(), "purged", "false", 0, 1, Section.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The default content is contained, like a planning section's content.
		initEReference(getSection_Content(), theRepositoryPackage.getContentFacade(), null, "content", null, 0, 1, Section.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(sectionHandleEClass, SectionHandle.class, "SectionHandle", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(sectionHandleFacadeEClass, ISectionHandle.class, "SectionHandleFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS);

		initEClass(sectionFacadeEClass, ISection.class, "SectionFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS);

		initEClass(attributeEClass, Attribute.class, "Attribute", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// attributeType is typed by this package's own enum, so its values are limited to the
		// three literals added near the end of this method; it is required (1..1).
		initEAttribute(getAttribute_AttributeType(), this.getAttributeType(), "attributeType", null, 1, 1, Attribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAttribute_AttributeId(), ecorePackage.getEString(), "attributeId", null, 0, 1, Attribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAttribute_Name(), ecorePackage.getEString(), "name", null, 0, 1, Attribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(attributeFacadeEClass, IAttribute.class, "AttributeFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS);

		initEClass(editorEClass, Editor.class, "Editor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getEditor_Id(), ecorePackage.getEString(), "id", null, 1, 1, Editor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(editorFacadeEClass, IEditor.class, "EditorFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS);

		initEClass(artifactAttributeEClass, ArtifactAttribute.class, "ArtifactAttribute", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// predefinedAttributeId and customAttribute are both optional and not unsettable; as
		// declared here the metamodel allows either one, both or neither on a single
		// ArtifactAttribute.
		initEAttribute(getArtifactAttribute_PredefinedAttributeId(), ecorePackage.getEString(), "predefinedAttributeId", null, 0, 1, ArtifactAttribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Typed as any item handle here (a custom attribute of the planning model), so that the
		// template package does not need the planning package to be built first.
		initEReference(getArtifactAttribute_CustomAttribute(), theRepositoryPackage.getItemHandleFacade(), null, "customAttribute", null, 0, 1, ArtifactAttribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(artifactAttributeFacadeEClass, IArtifactAttribute.class, "ArtifactAttributeFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS);

		initEClass(sectionArtifactAttributeEClass, SectionArtifactAttribute.class, "SectionArtifactAttribute", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// section points at a section through its handle facade without owning it, while
		// artifactAttributes below contains the helpers; together with Template's contained list
		// this nests template, then section entries, then artifact attributes.
		initEReference(getSectionArtifactAttribute_Section(), this.getSectionHandleFacade(), null, "section", null, 0, 1, SectionArtifactAttribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSectionArtifactAttribute_ArtifactAttributes(), this.getArtifactAttributeFacade(), null, "artifactAttributes", null, 0, -1, SectionArtifactAttribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(sectionArtifactAttributeFacadeEClass, ISectionArtifactAttribute.class, "SectionArtifactAttributeFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS);

		// Initialize enums and add enum literals
		initEEnum(attributeTypeEEnum, AttributeType.class, "AttributeType");
		// Literals are appended in this order, so getELiterals lists rich text, string, then grid;
		// each literal object comes from the AttributeType class.
		addEEnumLiteral(attributeTypeEEnum, AttributeType.RICH_TEXT_LITERAL);
		addEEnumLiteral(attributeTypeEEnum, AttributeType.STRING_LITERAL);
		addEEnumLiteral(attributeTypeEEnum, AttributeType.GRID_LITERAL);

		// Create resource
		createResource("com.ibm.rqm.template");

		// Create annotations
		createTeamPackageAnnotations();
		// The annotation methods run last because each needs the classes and features already
		// initialized as targets; init freezes the package only after this method returns.
		createTeamClassAnnotations();
		createQueryablePropertyAnnotations();
		createTeamAttributeAnnotations();
		createComAnnotations();
	}

	/**
	 * Initializes the annotations for <b>teamPackage</b>.
	 */
	protected void createTeamPackageAnnotations() {
		// Details are alternating key/value pairs; this entry annotates the package object itself.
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
	 * Initializes the annotations for <b>com.ibm.team.codegen.helperTypeMarker</b>.
	 */
	protected void createComAnnotations() {
		// An empty details array attaches just the source marker; in this method only the
		// Attribute and Editor classes receive it.
		String source = "com.ibm.team.codegen.helperTypeMarker";
		addAnnotation
		  (attributeEClass, 
		   source, 
		   new String[0]);
		addAnnotation
		  (editorEClass, 
		   source, 
		   new String[0]);
	}

	/**
	 * Initializes the annotations for <b>queryableProperty</b>.
	 */
	protected void createQueryablePropertyAnnotations() {
		// Each entry gives one feature the same two details; of the template features, id, name,
		// projectArea, editorId, modifiable and archived are marked, while description, sections,
		// purged and sectionArtifactAttributes are not.
		String source = "queryableProperty";
		addAnnotation
		  (getTemplate_Id(), 
		   source, 
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });
		addAnnotation
		  (getTemplate_Name(), 
		   source, 
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });
		addAnnotation
		  (getTemplate_ProjectArea(), 
		   source, 
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });
		addAnnotation
		  (getTemplate_EditorId(), 
		   source, 
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });
		addAnnotation
		  (getTemplate_Modifiable(), 
		   source, 
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });
		addAnnotation
		  (getTemplate_Archived(), 
		   source, 
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });
		// The section features marked are id, name, projectArea, editorsAllowed, archived and
		// required; no DynamicSection or artifact-attribute feature is marked in this method.
		addAnnotation
		  (getSection_Id(), 
		   source, 
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });
		addAnnotation
		  (getSection_Name(), 
		   source, 
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });
		addAnnotation
		  (getSection_ProjectArea(), 
		   source, 
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });
		addAnnotation
		  (getSection_EditorsAllowed(), 
		   source, 
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });
		addAnnotation
		  (getSection_Archived(), 
		   source, 
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });
		addAnnotation
		  (getSection_Required(), 
		   source, 
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });
		addAnnotation
		  (getEditor_Id(), 
		   source, 
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });
	}

	/**
	 * Initializes the annotations for <b>teamAttribute</b>.
	 */
	protected void createTeamAttributeAnnotations() {
		// Three string features get the LARGE string size: the template and section description
		// attributes and the dynamic section's configurationData.
		String source = "teamAttribute";
		addAnnotation
		  (getTemplate_Description(), 
		   source, 
		   new String[] {
			 "belongsToHandle", "false",
			 "dbStringSize", "LARGE",
			 "id", "false",
			 "minRetrievalProfile", "DEFAULT"
		   });
		addAnnotation
		  (getDynamicSection_ConfigurationData(), 
		   source, 
		   new String[] {
			 "belongsToHandle", "false",
			 "dbStringSize", "LARGE",
			 "id", "false",
			 "minRetrievalProfile", "DEFAULT"
		   });
		addAnnotation
		  (getSection_Description(), 
		   source, 
		   new String[] {
			 "belongsToHandle", "false",
			 "dbStringSize", "LARGE",
			 "id", "false",
			 "minRetrievalProfile", "DEFAULT"
		   });
	}

	/**
	 * Initializes the annotations for <b>teamClass</b>.
	 */
	protected void createTeamClassAnnotations() {
		// Template, the static and dynamic section classes and their handles get
		// allowsStateExtensions; the facades for those, and for Section, SectionHandle, Attribute
		// and Editor, get facadeForClass naming the class each one fronts.
		String source = "teamClass";
		addAnnotation
		  (templateEClass, 
		   source, 
		   new String[] {
			 "allowsStateExtensions", "true"
		   });
		addAnnotation
		  (templateHandleEClass, 
		   source, 
		   new String[] {
			 "allowsStateExtensions", "true"
		   });
		addAnnotation
		  (templateHandleFacadeEClass, 
		   source, 
		   new String[] {
			 "facadeForClass", "TemplateHandle"
		   });
		addAnnotation
		  (templateFacadeEClass, 
		   source, 
		   new String[] {
			 "facadeForClass", "Template"
		   });
		addAnnotation
		  (staticSectionEClass, 
		   source, 
		   new String[] {
			 "allowsStateExtensions", "true"
		   });
		addAnnotation
		  (staticSectionHandleEClass, 
		   source, 
		   new String[] {
			 "allowsStateExtensions", "true"
		   });
		addAnnotation
		  (staticSectionHandleFacadeEClass, 
		   source, 
		   new String[] {
			 "facadeForClass", "StaticSectionHandle"
		   });
		addAnnotation
		  (staticSectionFacadeEClass, 
		   source, 
		   new String[] {
			 "facadeForClass", "StaticSection"
		   });
		addAnnotation
		  (dynamicSectionEClass, 
		   source, 
		   new String[] {
			 "allowsStateExtensions", "true"
		   });
		addAnnotation
		  (dynamicSectionHandleEClass, 
		   source, 
		   new String[] {
			 "allowsStateExtensions", "true"
		   });
		addAnnotation
		  (dynamicSectionHandleFacadeEClass, 
		   source, 
		   new String[] {
			 "facadeForClass", "DynamicSectionHandle"
		   });
		addAnnotation
		  (dynamicSectionFacadeEClass, 
		   source, 
		   new String[] {
			 "facadeForClass", "DynamicSection"
		   });
		addAnnotation
		  (sectionHandleFacadeEClass, 
		   source, 
		   new String[] {
			 "facadeForClass", "SectionHandle"
		   });
		addAnnotation
		  (sectionFacadeEClass, 
		   source, 
		   new String[] {
			 "facadeForClass", "Section"
		   });
		addAnnotation
		  (attributeFacadeEClass, 
		   source, 
		   new String[] {
			 "facadeForClass", "Attribute"
		   });
		addAnnotation
		  (editorFacadeEClass, 
		   source, 
		   new String[] {
			 "facadeForClass", "Editor"
		   });
	}

} //TemplatePackageImpl
