/*
 * Builds and holds the EMF metamodel for the editor data objects: eleven classes, from editors,
 * sections and properties to action menus and custom attributes, each with its attributes and
 * references. init() returns one registered instance and builds it on first use in three ordered
 * phases: createPackageContents makes each EClass and its features, initializePackageContents
 * gives them names, types, bounds and flags, and freeze locks the result. Each feature getter
 * finds its feature by position in its class's feature list. Those positions are therefore the
 * shared contract between the creation phase and the getters.
 */
package com.ibm.rqm.planning.common.web.editor.dto.impl;

import com.ibm.rqm.planning.common.web.editor.dto.ArtifactAttribute;
import com.ibm.rqm.planning.common.web.editor.dto.CustomAttribute;
import com.ibm.rqm.planning.common.web.editor.dto.CustomAttributeEnumerationValue;
import com.ibm.rqm.planning.common.web.editor.dto.PredefinedAttribute;

import com.ibm.rqm.planning.common.web.editor.dto.ActionMenu;
import com.ibm.rqm.planning.common.web.editor.dto.ActionMenuItem;
import com.ibm.rqm.planning.common.web.editor.dto.Attribute;
import com.ibm.rqm.planning.common.web.editor.dto.Editor;
import com.ibm.rqm.planning.common.web.editor.dto.EditorFactory;
import com.ibm.rqm.planning.common.web.editor.dto.EditorPackage;
import com.ibm.rqm.planning.common.web.editor.dto.Property;
import com.ibm.rqm.planning.common.web.editor.dto.Section;
import com.ibm.rqm.planning.common.web.editor.dto.SectionGroup;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class EditorPackageImpl extends EPackageImpl implements EditorPackage {
	/**
	 * Each EClass field stays null until createPackageContents runs, and the getters return these
	 * fields as they are, so calling a feature getter before then throws a NullPointerException.
	 */
	private EClass editorEClass = null;

	private EClass sectionEClass = null;

	private EClass propertyEClass = null;

	private EClass sectionGroupEClass = null;

	private EClass actionMenuEClass = null;

	private EClass actionMenuItemEClass = null;

	private EClass attributeEClass = null;

	/**
	 * Private so that instances come only through init(). The EMF base constructor stores the
	 * factory that getEditorFactory later returns and registers this package in the global
	 * registry under the namespace URI.
	 */
	private EditorPackageImpl() {
		super("com.ibm.rqm.planning.editor.dto", EditorFactory.eINSTANCE);
	}

	/**
	 * Static flag shared by all calls to init(); once it is true, init() skips building and looks
	 * the package up in the registry.
	 */
	private static boolean isInited = false;

	public static EditorPackage init() {
		// On any call after the first, the package is fetched from the registry by namespace URI
		// and cast, so the cast needs the registry entry to be an EditorPackage.
		if (isInited)
			return (EditorPackage) EPackage.Registry.INSTANCE
					.getEPackage("com.ibm.rqm.planning.editor.dto");

		// Obtain or create and register package
		EditorPackageImpl theEditorPackage = (EditorPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("com.ibm.rqm.planning.editor.dto") instanceof EditorPackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("com.ibm.rqm.planning.editor.dto")
				: new EditorPackageImpl());

		// The flag is raised before the contents are built. A call to init() that arrives while
		// the phases below are still running therefore gets the registered, partly built instance
		// instead of starting a second build.
		isInited = true;

		// Create package meta-data objects
		theEditorPackage.createPackageContents();

		// Initialize created meta-data
		theEditorPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theEditorPackage.freeze();

		return theEditorPackage;
	}

	public EClass getEditor() {
		return editorEClass;
	}

	/**
	 * Index 0 is the first feature created for Editor. Indexes 0 to 2 are attributes and 3 and 4
	 * are references, matching the order and kind of the create calls, so each cast in these
	 * getters holds.
	 */
	public EAttribute getEditor_Id() {
		return (EAttribute) editorEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getEditor_JsClass() {
		return (EAttribute) editorEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getEditor_IsTemplated() {
		return (EAttribute) editorEClass.getEStructuralFeatures().get(2);
	}

	public EReference getEditor_Sections() {
		return (EReference) editorEClass.getEStructuralFeatures().get(3);
	}

	public EReference getEditor_SectionGroups() {
		return (EReference) editorEClass.getEStructuralFeatures().get(4);
	}

	public EClass getSection() {
		return sectionEClass;
	}

	public EAttribute getSection_Id() {
		return (EAttribute) sectionEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Order is at index 3, not 1, because itemId and itemType are created between id and order;
	 * the getters for those two, further down, return indexes 1 and 2.
	 */
	public EAttribute getSection_Order() {
		return (EAttribute) sectionEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getSection_JsClass() {
		return (EAttribute) sectionEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getSection_Name() {
		return (EAttribute) sectionEClass.getEStructuralFeatures().get(5);
	}

	public EReference getSection_Properties() {
		return (EReference) sectionEClass.getEStructuralFeatures().get(6);
	}

	public EReference getSection_Attributes() {
		return (EReference) sectionEClass.getEStructuralFeatures().get(7);
	}

	public EAttribute getSection_Description() {
		return (EAttribute) sectionEClass.getEStructuralFeatures().get(8);
	}

	public EAttribute getSection_EditorsAllowed() {
		return (EAttribute) sectionEClass.getEStructuralFeatures().get(9);
	}

	public EAttribute getSection_Required() {
		return (EAttribute) sectionEClass.getEStructuralFeatures().get(10);
	}

	public EAttribute getSection_ConfigurationData() {
		return (EAttribute) sectionEClass.getEStructuralFeatures().get(11);
	}

	/**
	 * Although its getter comes after configurationData, itemId is the second feature created for
	 * Section, so its index is 1.
	 */
	public EAttribute getSection_ItemId() {
		return (EAttribute) sectionEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getSection_ItemType() {
		return (EAttribute) sectionEClass.getEStructuralFeatures().get(2);
	}

	public EClass getProperty() {
		return propertyEClass;
	}

	public EAttribute getProperty_Id() {
		return (EAttribute) propertyEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getProperty_Value() {
		return (EAttribute) propertyEClass.getEStructuralFeatures().get(1);
	}

	public EClass getSectionGroup() {
		return sectionGroupEClass;
	}

	public EAttribute getSectionGroup_Id() {
		return (EAttribute) sectionGroupEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getSectionGroup_Name() {
		return (EAttribute) sectionGroupEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * The sections of a group are stored as a multi-valued string attribute, not as a reference to
	 * Section.
	 */
	public EAttribute getSectionGroup_Sections() {
		return (EAttribute) sectionGroupEClass.getEStructuralFeatures().get(3);
	}

	public EClass getActionMenu() {
		return actionMenuEClass;
	}

	public EAttribute getActionMenu_Id() {
		return (EAttribute) actionMenuEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getActionMenu_Name() {
		return (EAttribute) actionMenuEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getActionMenu_JsClass() {
		return (EAttribute) actionMenuEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getActionMenu_Icon() {
		return (EAttribute) actionMenuEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getActionMenu_IconHover() {
		return (EAttribute) actionMenuEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getActionMenu_Order() {
		return (EAttribute) actionMenuEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getActionMenu_Hidden() {
		return (EAttribute) actionMenuEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * menuItems is the only reference of ActionMenu and sits at index 7, between attributes, so
	 * this cast depends on createEReference being the call made at that position.
	 */
	public EReference getActionMenu_MenuItems() {
		return (EReference) actionMenuEClass.getEStructuralFeatures().get(7);
	}

	public EAttribute getActionMenu_Component() {
		return (EAttribute) actionMenuEClass.getEStructuralFeatures().get(8);
	}

	public EClass getActionMenuItem() {
		return actionMenuItemEClass;
	}

	public EAttribute getActionMenuItem_Id() {
		return (EAttribute) actionMenuItemEClass.getEStructuralFeatures().get(
				0);
	}

	public EAttribute getActionMenuItem_Name() {
		return (EAttribute) actionMenuItemEClass.getEStructuralFeatures().get(
				1);
	}

	public EAttribute getActionMenuItem_Action() {
		return (EAttribute) actionMenuItemEClass.getEStructuralFeatures().get(
				2);
	}

	public EAttribute getActionMenuItem_Order() {
		return (EAttribute) actionMenuItemEClass.getEStructuralFeatures().get(
				3);
	}

	/**
	 * The order of a section group is its third created feature, between name and the sections
	 * list, so it sits at index 2.
	 */
	public EAttribute getSectionGroup_Order() {
		return (EAttribute) sectionGroupEClass.getEStructuralFeatures().get(2);
	}

	public EClass getAttribute() {
		return attributeEClass;
	}

	public EAttribute getAttribute_AttributeType() {
		return (EAttribute) attributeEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getAttribute_Name() {
		return (EAttribute) attributeEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getAttribute_DisplayName() {
		return (EAttribute) attributeEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the factory handed to the constructor, cast to the editor-specific factory type.
	 */
	public EditorFactory getEditorFactory() {
		return (EditorFactory) getEFactoryInstance();
	}


	/**
	 * Like the fields above, this field and the later EClass fields are null until
	 * createPackageContents fills them.
	 */
	private EClass predefinedAttributeEClass = null;

	public EClass getPredefinedAttribute() {
		return predefinedAttributeEClass;
	}

	public EAttribute getPredefinedAttribute_Id() {
		return (EAttribute) predefinedAttributeEClass.getEStructuralFeatures().get(0);
	}

	private EClass customAttributeEnumerationValueEClass = null;

	public EClass getCustomAttributeEnumerationValue() {
		return customAttributeEnumerationValueEClass;
	}

	/**
	 * CustomAttributeEnumerationValue has five attributes at indexes 0 to 4, in the same order as
	 * its create calls.
	 */
	public EAttribute getCustomAttributeEnumerationValue_ItemId() {
		return (EAttribute) customAttributeEnumerationValueEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getCustomAttributeEnumerationValue_Name() {
		return (EAttribute) customAttributeEnumerationValueEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getCustomAttributeEnumerationValue_IsDefault() {
		return (EAttribute) customAttributeEnumerationValueEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getCustomAttributeEnumerationValue_Archived() {
		return (EAttribute) customAttributeEnumerationValueEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getCustomAttributeEnumerationValue_Purged() {
		return (EAttribute) customAttributeEnumerationValueEClass.getEStructuralFeatures().get(4);
	}

	private EClass customAttributeEClass = null;

	public EClass getCustomAttribute() {
		return customAttributeEClass;
	}

	public EAttribute getCustomAttribute_ItemId() {
		return (EAttribute) customAttributeEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getCustomAttribute_Identifier() {
		return (EAttribute) customAttributeEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getCustomAttribute_Name() {
		return (EAttribute) customAttributeEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getCustomAttribute_Scope() {
		return (EAttribute) customAttributeEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getCustomAttribute_Type() {
		return (EAttribute) customAttributeEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getCustomAttribute_ExternalURI() {
		return (EAttribute) customAttributeEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getCustomAttribute_Required() {
		return (EAttribute) customAttributeEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getCustomAttribute_Archived() {
		return (EAttribute) customAttributeEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * Indexes 8 and 9 of CustomAttribute are references to CustomAttributeEnumerationValue; purged
	 * was created after them and sits at index 10.
	 */
	public EReference getCustomAttribute_DefaultValue() {
		return (EReference) customAttributeEClass.getEStructuralFeatures().get(8);
	}

	public EReference getCustomAttribute_Values() {
		return (EReference) customAttributeEClass.getEStructuralFeatures().get(9);
	}

	private EClass artifactAttributeEClass = null;

	public EClass getArtifactAttribute() {
		return artifactAttributeEClass;
	}

	/**
	 * ArtifactAttribute has only references: index 0 has PredefinedAttribute as its type and index
	 * 1 has CustomAttribute.
	 */
	public EReference getArtifactAttribute_PredefinedAttribute() {
		return (EReference) artifactAttributeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getArtifactAttribute_CustomAttribute() {
		return (EReference) artifactAttributeEClass.getEStructuralFeatures().get(1);
	}


	/**
	 * Section features 12 to 17 are created with literal feature IDs instead of named constants,
	 * so these getters must stay in step with those literals.
	 */
	public EAttribute getSection_Content() {
		return (EAttribute) sectionEClass.getEStructuralFeatures().get(12);
	}

	public EAttribute getSection_Archived() {
		return (EAttribute) sectionEClass.getEStructuralFeatures().get(13);
	}

	public EAttribute getSection_Purged() {
		return (EAttribute) sectionEClass.getEStructuralFeatures().get(14);
	}

	public EAttribute getSection_Modified() {
		return (EAttribute) sectionEClass.getEStructuralFeatures().get(15);
	}

	public EReference getSection_ModifiedBy() {
		return (EReference) sectionEClass.getEStructuralFeatures().get(16);
	}

	public EReference getSection_ArtifactAttributes() {
		return (EReference) sectionEClass.getEStructuralFeatures().get(17);
	}


	public EAttribute getCustomAttribute_Purged() {
		return (EAttribute) customAttributeEClass.getEStructuralFeatures().get(10);
	}


	/**
	 * Required is the second feature created for a predefined attribute, right after id, so it
	 * sits at index 1.
	 */
	public EAttribute getPredefinedAttribute_Required() {
		return (EAttribute) predefinedAttributeEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Instance flag that turns createPackageContents into a no-op after its first run; a repeated
	 * run would otherwise replace each EClass field with a fresh class.
	 */
	private boolean isCreated = false;

	/**
	 * The class IDs 0 to 10 and each feature ID must match the indices used by the getters and by
	 * the feature IDs in the implementation classes, such as PropertyImpl's eGet cases 0 and 1.
	 */
	public void createPackageContents() {
		if (isCreated)
			return;
		isCreated = true;

		// Each createEAttribute or createEReference call appends to its class's feature list, so
		// the order of calls here sets the indexes the getters use. For Attribute that gives
		// attributeType 0, name 1 and displayName 2.
		attributeEClass = createEClass(ATTRIBUTE);
		createEAttribute(attributeEClass, ATTRIBUTE__ATTRIBUTE_TYPE);
		createEAttribute(attributeEClass, ATTRIBUTE__NAME);
		createEAttribute(attributeEClass, ATTRIBUTE__DISPLAY_NAME);

		editorEClass = createEClass(EDITOR);
		createEAttribute(editorEClass, EDITOR__ID);
		createEAttribute(editorEClass, EDITOR__JS_CLASS);
		createEAttribute(editorEClass, EDITOR__IS_TEMPLATED);
		createEReference(editorEClass, EDITOR__SECTIONS);
		createEReference(editorEClass, EDITOR__SECTION_GROUPS);

		// Section gets 18 features: twelve with named IDs, then content, archived, purged and
		// modified at 12 to 15, and the two references modifiedBy and artifactAttributes at 16 and
		// 17.
		sectionEClass = createEClass(SECTION);
		createEAttribute(sectionEClass, SECTION__ID);
		createEAttribute(sectionEClass, SECTION__ITEM_ID);
		createEAttribute(sectionEClass, SECTION__ITEM_TYPE);
		createEAttribute(sectionEClass, SECTION__ORDER);
		createEAttribute(sectionEClass, SECTION__JS_CLASS);
		createEAttribute(sectionEClass, SECTION__NAME);
		createEReference(sectionEClass, SECTION__PROPERTIES);
		createEReference(sectionEClass, SECTION__ATTRIBUTES);
		createEAttribute(sectionEClass, SECTION__DESCRIPTION);
		createEAttribute(sectionEClass, SECTION__EDITORS_ALLOWED);
		createEAttribute(sectionEClass, SECTION__REQUIRED);
		createEAttribute(sectionEClass, SECTION__CONFIGURATION_DATA);
		createEAttribute(sectionEClass, 12);
		createEAttribute(sectionEClass, 13);
		createEAttribute(sectionEClass, 14);
		createEAttribute(sectionEClass, 15);
		createEReference(sectionEClass, 16);
		createEReference(sectionEClass, 17);

		propertyEClass = createEClass(PROPERTY);
		createEAttribute(propertyEClass, PROPERTY__ID);
		createEAttribute(propertyEClass, PROPERTY__VALUE);

		sectionGroupEClass = createEClass(SECTION_GROUP);
		createEAttribute(sectionGroupEClass, SECTION_GROUP__ID);
		createEAttribute(sectionGroupEClass, SECTION_GROUP__NAME);
		createEAttribute(sectionGroupEClass, SECTION_GROUP__ORDER);
		createEAttribute(sectionGroupEClass, SECTION_GROUP__SECTIONS);

		actionMenuEClass = createEClass(ACTION_MENU);
		createEAttribute(actionMenuEClass, ACTION_MENU__ID);
		createEAttribute(actionMenuEClass, ACTION_MENU__NAME);
		createEAttribute(actionMenuEClass, ACTION_MENU__JS_CLASS);
		createEAttribute(actionMenuEClass, ACTION_MENU__ICON);
		createEAttribute(actionMenuEClass, ACTION_MENU__ICON_HOVER);
		createEAttribute(actionMenuEClass, ACTION_MENU__ORDER);
		createEAttribute(actionMenuEClass, ACTION_MENU__HIDDEN);
		createEReference(actionMenuEClass, ACTION_MENU__MENU_ITEMS);
		createEAttribute(actionMenuEClass, ACTION_MENU__COMPONENT);

		actionMenuItemEClass = createEClass(ACTION_MENU_ITEM);
		createEAttribute(actionMenuItemEClass, ACTION_MENU_ITEM__ID);
		createEAttribute(actionMenuItemEClass, ACTION_MENU_ITEM__NAME);
		createEAttribute(actionMenuItemEClass, ACTION_MENU_ITEM__ACTION);
		createEAttribute(actionMenuItemEClass, ACTION_MENU_ITEM__ORDER);
	
		// The last four classes use literal feature IDs, counting from 0 within each class.
		predefinedAttributeEClass = createEClass(PREDEFINED_ATTRIBUTE);
		createEAttribute(predefinedAttributeEClass, 0);
		createEAttribute(predefinedAttributeEClass, 1);

		customAttributeEnumerationValueEClass = createEClass(CUSTOM_ATTRIBUTE_ENUMERATION_VALUE);
		createEAttribute(customAttributeEnumerationValueEClass, 0);
		createEAttribute(customAttributeEnumerationValueEClass, 1);
		createEAttribute(customAttributeEnumerationValueEClass, 2);
		createEAttribute(customAttributeEnumerationValueEClass, 3);
		createEAttribute(customAttributeEnumerationValueEClass, 4);

		// CustomAttribute mixes kinds: attributes at 0 to 7, references at 8 and 9, then one more
		// attribute at 10, and the getters cast to match.
		customAttributeEClass = createEClass(CUSTOM_ATTRIBUTE);
		createEAttribute(customAttributeEClass, 0);
		createEAttribute(customAttributeEClass, 1);
		createEAttribute(customAttributeEClass, 2);
		createEAttribute(customAttributeEClass, 3);
		createEAttribute(customAttributeEClass, 4);
		createEAttribute(customAttributeEClass, 5);
		createEAttribute(customAttributeEClass, 6);
		createEAttribute(customAttributeEClass, 7);
		createEReference(customAttributeEClass, 8);
		createEReference(customAttributeEClass, 9);
		createEAttribute(customAttributeEClass, 10);

		artifactAttributeEClass = createEClass(ARTIFACT_ATTRIBUTE);
		createEReference(artifactAttributeEClass, 0);
		createEReference(artifactAttributeEClass, 1);
	}

	/**
	 * Separate flag for the second phase, so initializePackageContents also runs at most once per
	 * instance.
	 */
	private boolean isInitialized = false;

	/**
	 * Must run after createPackageContents, because it reaches every class through the EClass
	 * fields and every feature through the index getters, which return null or fail before the
	 * first phase.
	 */
	public void initializePackageContents() {
		if (isInitialized)
			return;
		isInitialized = true;

		// The namespace URI set here is the same string used to register the package and to look
		// it up in init().
		setName("editor");
		setNsPrefix("editor");
		setNsURI("com.ibm.rqm.planning.editor.dto");

		// The three flags of initEClass are abstract, interface and generated. Each class in this
		// method passes false, false and true, so each is a concrete class backed by its Java
		// interface.
		initEClass(attributeEClass, Attribute.class, "Attribute", false,
				false, true);
		// The eight trailing flags of initEAttribute are transient, volatile, changeable,
		// unsettable, ID, unique, derived and ordered. Here they give a changeable, unsettable,
		// non-ID string with bounds 0 to 1, so the value is optional and single-valued.
		initEAttribute(getAttribute_AttributeType(), ecorePackage.getEString(),
				"attributeType", null, 0, 1, Attribute.class, false, false,
				true, true, false, true, false, true);
		initEAttribute(getAttribute_Name(), ecorePackage.getEString(), "name",
				null, 0, 1, Attribute.class, false, false, true, true, false,
				true, false, true);
		initEAttribute(getAttribute_DisplayName(), ecorePackage.getEString(),
				"displayName", null, 0, 1, Attribute.class, false, false, true,
				true, false, true, false, true);

		initEClass(editorEClass, Editor.class, "Editor", false, false, true);
		// Editor id and jsClass have lower bound 1, which marks them required in the model, while
		// isTemplated stays optional with lower bound 0.
		initEAttribute(getEditor_Id(), ecorePackage.getEString(), "id", null,
				1, 1, Editor.class, false, false, true, true, false, true,
				false, true);
		initEAttribute(getEditor_JsClass(), ecorePackage.getEString(),
				"jsClass", null, 1, 1, Editor.class, false, false, true, true,
				false, true, false, true);
		initEAttribute(getEditor_IsTemplated(), ecorePackage.getEBoolean(),
				"isTemplated", null, 0, 1, Editor.class, false, false, true,
				true, false, true, false, true);
		// The nine flags of initEReference are transient, volatile, changeable, containment,
		// resolve proxies, unsettable, unique, derived and ordered. With upper bound -1 and
		// containment false, sections is a non-containment, unsettable list of Section objects.
		initEReference(getEditor_Sections(), getSection(), null, "sections",
				null, 0, -1, Editor.class, false, false, true, false, true,
				true, true, false, true);
		initEReference(getEditor_SectionGroups(), getSectionGroup(), null,
				"sectionGroups", null, 0, -1, Editor.class, false, false, true,
				false, true, true, true, false, true);

		initEClass(sectionEClass, Section.class, "Section", false, false, true);
		initEAttribute(getSection_Id(), ecorePackage.getEString(), "id", null,
				1, 1, Section.class, false, false, true, true, false, true,
				false, true);
		initEAttribute(getSection_ItemId(), ecorePackage.getEString(),
				"itemId", null, 0, 1, Section.class, false, false, true, true,
				false, true, false, true);
		initEAttribute(getSection_ItemType(), ecorePackage.getEString(),
				"itemType", null, 0, 1, Section.class, false, false, true,
				true, false, true, false, true);
		// Order defaults to the literal -1, so a section whose order was never set reads back -1
		// rather than 0; required below likewise defaults to false.
		initEAttribute(getSection_Order(), ecorePackage.getEInt(), "order",
				"-1", 0, 1, Section.class, false, false, true, true, false,
				true, false, true);
		initEAttribute(getSection_JsClass(), ecorePackage.getEString(),
				"jsClass", null, 1, 1, Section.class, false, false, true, true,
				false, true, false, true);
		initEAttribute(getSection_Name(), ecorePackage.getEString(), "name",
				null, 0, 1, Section.class, false, false, true, true, false,
				true, false, true);
		initEReference(getSection_Properties(), getProperty(), null,
				"properties", null, 0, -1, Section.class, false, false, true,
				false, true, true, true, false, true);
		initEReference(getSection_Attributes(), getAttribute(), null,
				"attributes", null, 0, -1, Section.class, false, false, true,
				false, true, true, true, false, true);
		initEAttribute(getSection_Description(), ecorePackage.getEString(),
				"description", null, 0, 1, Section.class, false, false, true,
				true, false, true, false, true);
		// editorsAllowed has upper bound -1, so it holds a list of strings rather than a single
		// string.
		initEAttribute(getSection_EditorsAllowed(), ecorePackage.getEString(),
				"editorsAllowed", null, 0, -1, Section.class, false, false,
				true, true, false, true, false, true);
		initEAttribute(getSection_Required(), ecorePackage.getEBoolean(),
				"required", "false", 0, 1, Section.class, false, false, true,
				true, false, true, false, true);
		initEAttribute(getSection_ConfigurationData(),
				ecorePackage.getEString(), "configurationData", null, 0, 1,
				Section.class, false, false, true, true, false, true, false,
				true);
		// From content onward the unsettable flag is false, unlike the earlier Section attributes,
		// so these features are not declared unsettable in the model.
		initEAttribute(this.getSection_Content(), ecorePackage.getEString(), "content", null, 0, 1, Section.class, false, false, true, false, false, true, false, true);
		initEAttribute(this.getSection_Archived(), ecorePackage.getEBoolean(), "archived", null, 0, 1, Section.class, false, false, true, false, false, true, false, true);
		initEAttribute(this.getSection_Purged(), ecorePackage.getEBoolean(), "purged", null, 0, 1, Section.class, false, false, true, false, false, true, false, true);
		initEAttribute(this.getSection_Modified(), ecorePackage.getEString(), "modified", null, 0, 1, Section.class, false, false, true, false, false, true, false, true);
		// modifiedBy takes its type from another package's eINSTANCE, so that package must be
		// loadable when this line runs. The reference is single-valued, non-containment and not
		// unsettable.
		initEReference(this.getSection_ModifiedBy(), com.ibm.team.workitem.common.internal.web.rest.dto.RestPackage.eINSTANCE.getContributorDTO(), null, "modifiedBy", null, 0, 1, Section.class, false, false, true, false, true, false, true, false, true);
		// artifactAttributes is a non-containment list of ArtifactAttribute. That class was
		// created in the first phase, but it is initialized only further down in this method.
		initEReference(this.getSection_ArtifactAttributes(), this.getArtifactAttribute(), null, "artifactAttributes", null, 0, -1, Section.class, false, false, true, false, true, false, true, false, true);

		initEClass(propertyEClass, Property.class, "Property", false, false,
				true);
		initEAttribute(getProperty_Id(), ecorePackage.getEString(), "id", null,
				0, 1, Property.class, false, false, true, true, false, true,
				false, true);
		initEAttribute(getProperty_Value(), ecorePackage.getEString(), "value",
				null, 0, 1, Property.class, false, false, true, true, false,
				true, false, true);

		initEClass(sectionGroupEClass, SectionGroup.class, "SectionGroup",
				false, false, true);
		initEAttribute(getSectionGroup_Id(), ecorePackage.getEString(), "id",
				null, 1, 1, SectionGroup.class, false, false, true, true,
				false, true, false, true);
		initEAttribute(getSectionGroup_Name(), ecorePackage.getEString(),
				"name", null, 0, 1, SectionGroup.class, false, false, true,
				true, false, true, false, true);
		// The order of a section group has no default literal, unlike the order of a section, so
		// it takes the default of the EInt type.
		initEAttribute(getSectionGroup_Order(), ecorePackage.getEInt(),
				"order", null, 0, 1, SectionGroup.class, false, false, true,
				true, false, true, false, true);
		initEAttribute(getSectionGroup_Sections(), ecorePackage.getEString(),
				"sections", null, 0, -1, SectionGroup.class, false, false,
				true, true, false, true, false, true);

		initEClass(actionMenuEClass, ActionMenu.class, "ActionMenu", false,
				false, true);
		initEAttribute(getActionMenu_Id(), ecorePackage.getEString(), "id",
				null, 0, 1, ActionMenu.class, false, false, true, true, false,
				true, false, true);
		initEAttribute(getActionMenu_Name(), ecorePackage.getEString(), "name",
				null, 0, 1, ActionMenu.class, false, false, true, true, false,
				true, false, true);
		initEAttribute(getActionMenu_JsClass(), ecorePackage.getEString(),
				"jsClass", null, 0, 1, ActionMenu.class, false, false, true,
				true, false, true, false, true);
		initEAttribute(getActionMenu_Icon(), ecorePackage.getEString(), "icon",
				null, 0, 1, ActionMenu.class, false, false, true, true, false,
				true, false, true);
		initEAttribute(getActionMenu_IconHover(), ecorePackage.getEString(),
				"iconHover", null, 0, 1, ActionMenu.class, false, false, true,
				true, false, true, false, true);
		initEAttribute(getActionMenu_Order(), ecorePackage.getEInt(), "order",
				null, 0, 1, ActionMenu.class, false, false, true, true, false,
				true, false, true);
		initEAttribute(getActionMenu_Hidden(), ecorePackage.getEBoolean(),
				"hidden", null, 0, 1, ActionMenu.class, false, false, true,
				true, false, true, false, true);
		// menuItems is an unbounded, non-containment, unsettable list whose element type is
		// ActionMenuItem.
		initEReference(getActionMenu_MenuItems(), getActionMenuItem(), null,
				"menuItems", null, 0, -1, ActionMenu.class, false, false, true,
				false, true, true, true, false, true);
		initEAttribute(getActionMenu_Component(), ecorePackage.getEString(),
				"component", null, 0, 1, ActionMenu.class, false, false, true,
				true, false, true, false, true);

		initEClass(actionMenuItemEClass, ActionMenuItem.class,
				"ActionMenuItem", false, false, true);
		initEAttribute(getActionMenuItem_Id(), ecorePackage.getEString(), "id",
				null, 0, 1, ActionMenuItem.class, false, false, true, true,
				false, true, false, true);
		initEAttribute(getActionMenuItem_Name(), ecorePackage.getEString(),
				"name", null, 0, 1, ActionMenuItem.class, false, false, true,
				true, false, true, false, true);
		initEAttribute(getActionMenuItem_Action(), ecorePackage.getEString(),
				"action", null, 0, 1, ActionMenuItem.class, false, false, true,
				true, false, true, false, true);
		initEAttribute(getActionMenuItem_Order(), ecorePackage.getEInt(),
				"order", null, 0, 1, ActionMenuItem.class, false, false, true,
				true, false, true, false, true);

		// Places the package in a resource identified by its namespace URI.
		createResource("com.ibm.rqm.planning.editor.dto");

		// The teamPackage annotation is attached to the package itself, not to any of its classes.
		createTeamPackageAnnotations();
	
		// The four classes created last are initialized here; like the late Section features, none
		// of their attributes or references is unsettable.
		initEClass(predefinedAttributeEClass, PredefinedAttribute.class, "PredefinedAttribute", false, false, true);
		initEAttribute(getPredefinedAttribute_Id(), ecorePackage.getEString(), "id", null, 0, 1, PredefinedAttribute.class, false, false, true, false, false, true, false, true);
		initEAttribute(this.getPredefinedAttribute_Required(), ecorePackage.getEBoolean(), "required", null, 0, 1, PredefinedAttribute.class, false, false, true, false, false, true, false, true);

		initEClass(customAttributeEnumerationValueEClass, CustomAttributeEnumerationValue.class, "CustomAttributeEnumerationValue", false, false, true);
		initEAttribute(getCustomAttributeEnumerationValue_ItemId(), ecorePackage.getEString(), "itemId", null, 0, 1, CustomAttributeEnumerationValue.class, false, false, true, false, false, true, false, true);
		initEAttribute(getCustomAttributeEnumerationValue_Name(), ecorePackage.getEString(), "name", null, 0, 1, CustomAttributeEnumerationValue.class, false, false, true, false, false, true, false, true);
		initEAttribute(getCustomAttributeEnumerationValue_IsDefault(), ecorePackage.getEBoolean(), "isDefault", null, 0, 1, CustomAttributeEnumerationValue.class, false, false, true, false, false, true, false, true);
		initEAttribute(getCustomAttributeEnumerationValue_Archived(), ecorePackage.getEBoolean(), "archived", null, 0, 1, CustomAttributeEnumerationValue.class, false, false, true, false, false, true, false, true);
		initEAttribute(getCustomAttributeEnumerationValue_Purged(), ecorePackage.getEBoolean(), "purged", null, 0, 1, CustomAttributeEnumerationValue.class, false, false, true, false, false, true, false, true);

		initEClass(customAttributeEClass, CustomAttribute.class, "CustomAttribute", false, false, true);
		initEAttribute(getCustomAttribute_ItemId(), ecorePackage.getEString(), "itemId", null, 0, 1, CustomAttribute.class, false, false, true, false, false, true, false, true);
		initEAttribute(getCustomAttribute_Identifier(), ecorePackage.getEString(), "identifier", null, 0, 1, CustomAttribute.class, false, false, true, false, false, true, false, true);
		initEAttribute(getCustomAttribute_Name(), ecorePackage.getEString(), "name", null, 0, 1, CustomAttribute.class, false, false, true, false, false, true, false, true);
		initEAttribute(getCustomAttribute_Scope(), ecorePackage.getEString(), "scope", null, 0, 1, CustomAttribute.class, false, false, true, false, false, true, false, true);
		initEAttribute(getCustomAttribute_Type(), ecorePackage.getEString(), "type", null, 0, 1, CustomAttribute.class, false, false, true, false, false, true, false, true);
		initEAttribute(getCustomAttribute_ExternalURI(), ecorePackage.getEString(), "externalURI", null, 0, 1, CustomAttribute.class, false, false, true, false, false, true, false, true);
		initEAttribute(getCustomAttribute_Required(), ecorePackage.getEBoolean(), "required", null, 0, 1, CustomAttribute.class, false, false, true, false, false, true, false, true);
		initEAttribute(getCustomAttribute_Archived(), ecorePackage.getEBoolean(), "archived", null, 0, 1, CustomAttribute.class, false, false, true, false, false, true, false, true);
		// defaultValue is single-valued while values has no upper bound; both are non-containment
		// references to CustomAttributeEnumerationValue.
		initEReference(getCustomAttribute_DefaultValue(), this.getCustomAttributeEnumerationValue(), null, "defaultValue", null, 0, 1, CustomAttribute.class, false, false, true, false, true, false, true, false, true);
		initEReference(getCustomAttribute_Values(), this.getCustomAttributeEnumerationValue(), null, "values", null, 0, -1, CustomAttribute.class, false, false, true, false, true, false, true, false, true);
		initEAttribute(this.getCustomAttribute_Purged(), ecorePackage.getEBoolean(), "purged", null, 0, 1, CustomAttribute.class, false, false, true, false, false, true, false, true);

		initEClass(artifactAttributeEClass, ArtifactAttribute.class, "ArtifactAttribute", false, false, true);
		// Both references have bounds 0 to 1, so in the model an ArtifactAttribute may hold a
		// predefined attribute, a custom one, both or neither.
		initEReference(getArtifactAttribute_PredefinedAttribute(), this.getPredefinedAttribute(), null, "predefinedAttribute", null, 0, 1, ArtifactAttribute.class, false, false, true, false, true, false, true, false, true);
		initEReference(getArtifactAttribute_CustomAttribute(), this.getCustomAttribute(), null, "customAttribute", null, 0, 1, ArtifactAttribute.class, false, false, true, false, true, false, true, false, true);
	}

	/**
	 * Annotation details are passed as alternating key and value strings, so this array yields
	 * three pairs, for example clientPackageSuffix mapped to dto.
	 */
	protected void createTeamPackageAnnotations() {
		String source = "teamPackage";
		addAnnotation(
				this,
				source,
				new String[] { "clientBasePackage",
						"com.ibm.rqm.planning.common.web", "clientPackageSuffix",
						"dto", "version", "1", });
	}
}
