package com.ibm.rqm.planning.common.web.editor.dto;

import com.ibm.rqm.planning.common.web.editor.dto.impl.EditorPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * <!-- begin-user-doc --> The <b>Package</b> for the model. It contains accessors for the
 * meta objects to represent
 * <ul>
 * <li>each class,</li>
 * <li>each feature of each class,</li>
 * <li>each operation of each class,</li>
 * <li>each enum,</li>
 * <li>and each data type</li>
 * </ul>
 * <!-- end-user-doc -->
 * @see com.ibm.rqm.planning.common.web.editor.dto.EditorFactory
 * @model kind="package"
 * @generated
 */
public interface EditorPackage extends EPackage {

	/**
	 * The package name. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	String eNAME = "editor";

	/**
	 * The package namespace URI. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_URI = "com.ibm.rqm.planning.editor.dto";

	/**
	 * The package namespace name. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_PREFIX = "editor";

	/**
	 * The singleton instance of the package. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	EditorPackage eINSTANCE = EditorPackageImpl.init();

	/**
	 * The meta object id for the '{@link com.ibm.rqm.planning.common.web.editor.dto.impl.EditorImpl <em>Editor</em>}' class.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see com.ibm.rqm.planning.common.web.editor.dto.impl.EditorImpl
	 * @see com.ibm.rqm.planning.common.web.editor.dto.impl.EditorPackageImpl#getEditor()
	 * @generated
	 */
	int EDITOR = 1;

	/**
	 * The meta object id for the '{@link com.ibm.rqm.planning.common.web.editor.dto.impl.SectionImpl <em>Section</em>}' class.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see com.ibm.rqm.planning.common.web.editor.dto.impl.SectionImpl
	 * @see com.ibm.rqm.planning.common.web.editor.dto.impl.EditorPackageImpl#getSection()
	 * @generated
	 */
	int SECTION = 2;

	/**
	 * The meta object id for the '<em>Attribute</em>' class.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see com.ibm.rqm.planning.common.web.editor.dto.impl.EditorPackageImpl#getAttribute()
	 * @generated
	 */
	int ATTRIBUTE = 0;

	/**
	 * The meta object id for the '{@link com.ibm.rqm.planning.common.web.editor.dto.impl.PropertyImpl <em>Property</em>}' class.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see com.ibm.rqm.planning.common.web.editor.dto.impl.PropertyImpl
	 * @see com.ibm.rqm.planning.common.web.editor.dto.impl.EditorPackageImpl#getProperty()
	 * @generated
	 */
	int PROPERTY = 3;


	/**
	 * The feature id for the '<em><b>Attribute Type</b></em>' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ATTRIBUTE__ATTRIBUTE_TYPE = 0;
	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ATTRIBUTE__NAME = 1;
	/**
	 * The feature id for the '<em><b>Display Name</b></em>' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ATTRIBUTE__DISPLAY_NAME = 2;

	/**
	 * The number of structural features of the '<em>Attribute</em>' class. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ATTRIBUTE_FEATURE_COUNT = 3;

	/**
	 * The feature id for the '<em><b>Id</b></em>' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int EDITOR__ID = 0;

	/**
	 * The feature id for the '<em><b>Js Class</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int EDITOR__JS_CLASS = 1;

	/**
	 * The feature id for the '<em><b>Is Templated</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int EDITOR__IS_TEMPLATED = 2;

	/**
	 * The feature id for the '<em><b>Sections</b></em>' containment reference list. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int EDITOR__SECTIONS = 3;

	/**
	 * The feature id for the '<em><b>Section Groups</b></em>' containment reference list. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int EDITOR__SECTION_GROUPS = 4;

	/**
	 * The number of structural features of the '<em>Editor</em>' class. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int EDITOR_FEATURE_COUNT = 5;

	/**
	 * The feature id for the '<em><b>Id</b></em>' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SECTION__ID = 0;

	/**
	 * The feature id for the '<em><b>Item Id</b></em>' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SECTION__ITEM_ID = 1;

	/**
	 * The feature id for the '<em><b>Item Type</b></em>' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SECTION__ITEM_TYPE = 2;
	/**
	 * The feature id for the '<em><b>Order</b></em>' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SECTION__ORDER = 3;

	/**
	 * The feature id for the '<em><b>Js Class</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SECTION__JS_CLASS = 4;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SECTION__NAME = 5;

	/**
	 * The feature id for the '<em><b>Properties</b></em>' reference list. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SECTION__PROPERTIES = 6;

	/**
	 * The feature id for the '<em><b>Attributes</b></em>' reference list. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SECTION__ATTRIBUTES = 7;

	/**
	 * The feature id for the '<em><b>Description</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SECTION__DESCRIPTION = 8;

	/**
	 * The feature id for the '<em><b>Editors Allowed</b></em>' attribute list. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SECTION__EDITORS_ALLOWED = 9;

	/**
	 * The feature id for the '<em><b>Required</b></em>' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SECTION__REQUIRED = 10;

	/**
	 * The feature id for the '<em><b>Configuration Data</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SECTION__CONFIGURATION_DATA = 11;

	/**
	 * The number of structural features of the '<em>Section</em>' class. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SECTION_FEATURE_COUNT = 18;

	/**
	 * The feature id for the '<em><b>Id</b></em>' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int PROPERTY__ID = 0;
	/**
	 * The feature id for the '<em><b>Value</b></em>' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int PROPERTY__VALUE = 1;

	/**
	 * The number of structural features of the '<em>Property</em>' class. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int PROPERTY_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '{@link com.ibm.rqm.planning.common.web.editor.dto.impl.SectionGroupImpl <em>Section Group</em>}' class.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see com.ibm.rqm.planning.common.web.editor.dto.impl.SectionGroupImpl
	 * @see com.ibm.rqm.planning.common.web.editor.dto.impl.EditorPackageImpl#getSectionGroup()
	 * @generated
	 */
	int SECTION_GROUP = 4;

	/**
	 * The feature id for the '<em><b>Id</b></em>' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SECTION_GROUP__ID = 0;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SECTION_GROUP__NAME = 1;

	/**
	 * The feature id for the '<em><b>Order</b></em>' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SECTION_GROUP__ORDER = 2;

	/**
	 * The feature id for the '<em><b>Sections</b></em>' attribute list. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SECTION_GROUP__SECTIONS = 3;

	/**
	 * The number of structural features of the '<em>Section Group</em>' class. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SECTION_GROUP_FEATURE_COUNT = 4;

	/**
	 * The meta object id for the '{@link com.ibm.rqm.planning.common.web.editor.dto.impl.ActionMenuImpl <em>Action Menu</em>}' class.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see com.ibm.rqm.planning.common.web.editor.dto.impl.ActionMenuImpl
	 * @see com.ibm.rqm.planning.common.web.editor.dto.impl.EditorPackageImpl#getActionMenu()
	 * @generated
	 */
	int ACTION_MENU = 5;

	/**
	 * The feature id for the '<em><b>Id</b></em>' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ACTION_MENU__ID = 0;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ACTION_MENU__NAME = 1;

	/**
	 * The feature id for the '<em><b>Js Class</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ACTION_MENU__JS_CLASS = 2;

	/**
	 * The feature id for the '<em><b>Icon</b></em>' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ACTION_MENU__ICON = 3;

	/**
	 * The feature id for the '<em><b>Icon Hover</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ACTION_MENU__ICON_HOVER = 4;

	/**
	 * The feature id for the '<em><b>Order</b></em>' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ACTION_MENU__ORDER = 5;

	/**
	 * The feature id for the '<em><b>Hidden</b></em>' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ACTION_MENU__HIDDEN = 6;

	/**
	 * The feature id for the '<em><b>Menu Items</b></em>' containment reference list.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ACTION_MENU__MENU_ITEMS = 7;
	
	
	int ACTION_MENU__COMPONENT = 8;

	/**
	 * The number of structural features of the '<em>Action Menu</em>' class. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ACTION_MENU_FEATURE_COUNT = 9;

	/**
	 * The meta object id for the '{@link com.ibm.rqm.planning.common.web.editor.dto.impl.ActionMenuItemImpl <em>Action Menu Item</em>}' class.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see com.ibm.rqm.planning.common.web.editor.dto.impl.ActionMenuItemImpl
	 * @see com.ibm.rqm.planning.common.web.editor.dto.impl.EditorPackageImpl#getActionMenuItem()
	 * @generated
	 */
	int ACTION_MENU_ITEM = 6;

	/**
	 * The feature id for the '<em><b>Id</b></em>' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ACTION_MENU_ITEM__ID = 0;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ACTION_MENU_ITEM__NAME = 1;

	/**
	 * The feature id for the '<em><b>Action</b></em>' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ACTION_MENU_ITEM__ACTION = 2;

	/**
	 * The feature id for the '<em><b>Order</b></em>' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ACTION_MENU_ITEM__ORDER = 3;

	/**
	 * The number of structural features of the '<em>Action Menu Item</em>' class. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ACTION_MENU_ITEM_FEATURE_COUNT = 4;

	/**
	 * Returns the meta object for class '{@link com.ibm.rqm.planning.common.web.editor.dto.Editor <em>Editor</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for class '<em>Editor</em>'.
	 * @see com.ibm.rqm.planning.common.web.editor.dto.Editor
	 * @generated
	 */
	EClass getEditor();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.rqm.planning.common.web.editor.dto.Editor#getId <em>Id</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Id</em>'.
	 * @see com.ibm.rqm.planning.common.web.editor.dto.Editor#getId()
	 * @see #getEditor()
	 * @generated
	 */
	EAttribute getEditor_Id();

	/**
	 * Returns the meta object for the attribute '
	 * {@link com.ibm.rqm.planning.common.web.editor.dto.Editor#getJsClass <em>Js Class</em>}'. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Js Class</em>'.
	 * @see com.ibm.rqm.planning.common.web.editor.dto.Editor#getJsClass()
	 * @see #getEditor()
	 * @generated
	 */
	EAttribute getEditor_JsClass();

	/**
	 * Returns the meta object for the attribute '
	 * {@link com.ibm.rqm.planning.common.web.editor.dto.Editor#isIsTemplated <em>Is Templated</em>}'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Is Templated</em>'.
	 * @see com.ibm.rqm.planning.common.web.editor.dto.Editor#isIsTemplated()
	 * @see #getEditor()
	 * @generated
	 */
	EAttribute getEditor_IsTemplated();

	/**
	 * Returns the meta object for the containment reference list '
	 * {@link com.ibm.rqm.planning.common.web.editor.dto.Editor#getSections <em>Sections</em>}'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Sections</em>'.
	 * @see com.ibm.rqm.planning.common.web.editor.dto.Editor#getSections()
	 * @see #getEditor()
	 * @generated
	 */
	EReference getEditor_Sections();

	/**
	 * Returns the meta object for the containment reference list '{@link com.ibm.rqm.planning.common.web.editor.dto.Editor#getSectionGroups <em>Section Groups</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Section Groups</em>'.
	 * @see com.ibm.rqm.planning.common.web.editor.dto.Editor#getSectionGroups()
	 * @see #getEditor()
	 * @generated
	 */
	EReference getEditor_SectionGroups();

	/**
	 * Returns the meta object for class '
	 * {@link com.ibm.rqm.planning.common.web.editor.dto.Section <em>Section</em>}'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @return the meta object for class '<em>Section</em>'.
	 * @see com.ibm.rqm.planning.common.web.editor.dto.Section
	 * @generated
	 */
	EClass getSection();

	/**
	 * Returns the meta object for the attribute '
	 * {@link com.ibm.rqm.planning.common.web.editor.dto.Section#getId <em>Id</em>}'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @return the meta object for the attribute '<em>Id</em>'.
	 * @see com.ibm.rqm.planning.common.web.editor.dto.Section#getId()
	 * @see #getSection()
	 * @generated
	 */
	EAttribute getSection_Id();

	/**
	 * Returns the meta object for the attribute '
	 * {@link com.ibm.rqm.planning.common.web.editor.dto.Section#getOrder <em>Order</em>}'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @return the meta object for the attribute '<em>Order</em>'.
	 * @see com.ibm.rqm.planning.common.web.editor.dto.Section#getOrder()
	 * @see #getSection()
	 * @generated
	 */
	EAttribute getSection_Order();

	/**
	 * Returns the meta object for the attribute '
	 * {@link com.ibm.rqm.planning.common.web.editor.dto.Section#getJsClass <em>Js Class</em>}'. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Js Class</em>'.
	 * @see com.ibm.rqm.planning.common.web.editor.dto.Section#getJsClass()
	 * @see #getSection()
	 * @generated
	 */
	EAttribute getSection_JsClass();

	/**
	 * Returns the meta object for the attribute '
	 * {@link com.ibm.rqm.planning.common.web.editor.dto.Section#getName <em>Name</em>}'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @return the meta object for the attribute '<em>Name</em>'.
	 * @see com.ibm.rqm.planning.common.web.editor.dto.Section#getName()
	 * @see #getSection()
	 * @generated
	 */
	EAttribute getSection_Name();

	/**
	 * Returns the meta object for the reference list '
	 * {@link com.ibm.rqm.planning.common.web.editor.dto.Section#getProperties <em>Properties</em>}'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the reference list '<em>Properties</em>'.
	 * @see com.ibm.rqm.planning.common.web.editor.dto.Section#getProperties()
	 * @see #getSection()
	 * @generated
	 */
	EReference getSection_Properties();

	/**
	 * Returns the meta object for the reference list '
	 * {@link com.ibm.rqm.planning.common.web.editor.dto.Section#getAttributes <em>Attributes</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the reference list '<em>Attributes</em>'.
	 * @see com.ibm.rqm.planning.common.web.editor.dto.Section#getAttributes()
	 * @see #getSection()
	 * @generated
	 */
	EReference getSection_Attributes();

	/**
	 * Returns the meta object for the attribute '
	 * {@link com.ibm.rqm.planning.common.web.editor.dto.Section#getDescription <em>Description</em>}'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Description</em>'.
	 * @see com.ibm.rqm.planning.common.web.editor.dto.Section#getDescription()
	 * @see #getSection()
	 * @generated
	 */
	EAttribute getSection_Description();

	/**
	 * Returns the meta object for the attribute list '
	 * {@link com.ibm.rqm.planning.common.web.editor.dto.Section#getEditorsAllowed <em>Editors Allowed</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the attribute list '<em>Editors Allowed</em>'.
	 * @see com.ibm.rqm.planning.common.web.editor.dto.Section#getEditorsAllowed()
	 * @see #getSection()
	 * @generated
	 */
	EAttribute getSection_EditorsAllowed();

	/**
	 * Returns the meta object for the attribute '
	 * {@link com.ibm.rqm.planning.common.web.editor.dto.Section#isRequired <em>Required</em>}'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Required</em>'.
	 * @see com.ibm.rqm.planning.common.web.editor.dto.Section#isRequired()
	 * @see #getSection()
	 * @generated
	 */
	EAttribute getSection_Required();

	/**
	 * Returns the meta object for the attribute '
	 * {@link com.ibm.rqm.planning.common.web.editor.dto.Section#getConfigurationData <em>Configuration Data</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Configuration Data</em>'.
	 * @see com.ibm.rqm.planning.common.web.editor.dto.Section#getConfigurationData()
	 * @see #getSection()
	 * @generated
	 */
	EAttribute getSection_ConfigurationData();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.rqm.planning.common.web.editor.dto.Section#getItemId <em>Item Id</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Item Id</em>'.
	 * @see com.ibm.rqm.planning.common.web.editor.dto.Section#getItemId()
	 * @see #getSection()
	 * @generated
	 */
	EAttribute getSection_ItemId();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.rqm.planning.common.web.editor.dto.Section#getItemType <em>Item Type</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Item Type</em>'.
	 * @see com.ibm.rqm.planning.common.web.editor.dto.Section#getItemType()
	 * @see #getSection()
	 * @generated
	 */
	EAttribute getSection_ItemType();

	/**
	 * Returns the meta object for class '{@link com.ibm.rqm.planning.common.web.editor.dto.Property <em>Property</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for class '<em>Property</em>'.
	 * @see com.ibm.rqm.planning.common.web.editor.dto.Property
	 * @generated
	 */
	EClass getProperty();

	/**
	 * Returns the meta object for the attribute '
	 * {@link com.ibm.rqm.planning.common.web.editor.dto.Property#getId <em>Id</em>}'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @return the meta object for the attribute '<em>Id</em>'.
	 * @see com.ibm.rqm.planning.common.web.editor.dto.Property#getId()
	 * @see #getProperty()
	 * @generated
	 */
	EAttribute getProperty_Id();

	/**
	 * Returns the meta object for the attribute '
	 * {@link com.ibm.rqm.planning.common.web.editor.dto.Property#getValue <em>Value</em>}'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @return the meta object for the attribute '<em>Value</em>'.
	 * @see com.ibm.rqm.planning.common.web.editor.dto.Property#getValue()
	 * @see #getProperty()
	 * @generated
	 */
	EAttribute getProperty_Value();

	/**
	 * Returns the meta object for class '{@link com.ibm.rqm.planning.common.web.editor.dto.SectionGroup <em>Section Group</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for class '<em>Section Group</em>'.
	 * @see com.ibm.rqm.planning.common.web.editor.dto.SectionGroup
	 * @generated
	 */
	EClass getSectionGroup();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.rqm.planning.common.web.editor.dto.SectionGroup#getId <em>Id</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Id</em>'.
	 * @see com.ibm.rqm.planning.common.web.editor.dto.SectionGroup#getId()
	 * @see #getSectionGroup()
	 * @generated
	 */
	EAttribute getSectionGroup_Id();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.rqm.planning.common.web.editor.dto.SectionGroup#getName <em>Name</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Name</em>'.
	 * @see com.ibm.rqm.planning.common.web.editor.dto.SectionGroup#getName()
	 * @see #getSectionGroup()
	 * @generated
	 */
	EAttribute getSectionGroup_Name();

	/**
	 * Returns the meta object for the attribute list '{@link com.ibm.rqm.planning.common.web.editor.dto.SectionGroup#getSections <em>Sections</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the attribute list '<em>Sections</em>'.
	 * @see com.ibm.rqm.planning.common.web.editor.dto.SectionGroup#getSections()
	 * @see #getSectionGroup()
	 * @generated
	 */
	EAttribute getSectionGroup_Sections();

	/**
	 * Returns the meta object for class '{@link com.ibm.rqm.planning.common.web.editor.dto.ActionMenu <em>Action Menu</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for class '<em>Action Menu</em>'.
	 * @see com.ibm.rqm.planning.common.web.editor.dto.ActionMenu
	 * @generated
	 */
	EClass getActionMenu();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.rqm.planning.common.web.editor.dto.ActionMenu#getId <em>Id</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Id</em>'.
	 * @see com.ibm.rqm.planning.common.web.editor.dto.ActionMenu#getId()
	 * @see #getActionMenu()
	 * @generated
	 */
	EAttribute getActionMenu_Id();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.rqm.planning.common.web.editor.dto.ActionMenu#getName <em>Name</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Name</em>'.
	 * @see com.ibm.rqm.planning.common.web.editor.dto.ActionMenu#getName()
	 * @see #getActionMenu()
	 * @generated
	 */
	EAttribute getActionMenu_Name();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.rqm.planning.common.web.editor.dto.ActionMenu#getJsClass <em>Js Class</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Js Class</em>'.
	 * @see com.ibm.rqm.planning.common.web.editor.dto.ActionMenu#getJsClass()
	 * @see #getActionMenu()
	 * @generated
	 */
	EAttribute getActionMenu_JsClass();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.rqm.planning.common.web.editor.dto.ActionMenu#getIcon <em>Icon</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Icon</em>'.
	 * @see com.ibm.rqm.planning.common.web.editor.dto.ActionMenu#getIcon()
	 * @see #getActionMenu()
	 * @generated
	 */
	EAttribute getActionMenu_Icon();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.rqm.planning.common.web.editor.dto.ActionMenu#getIconHover <em>Icon Hover</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Icon Hover</em>'.
	 * @see com.ibm.rqm.planning.common.web.editor.dto.ActionMenu#getIconHover()
	 * @see #getActionMenu()
	 * @generated
	 */
	EAttribute getActionMenu_IconHover();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.rqm.planning.common.web.editor.dto.ActionMenu#getOrder <em>Order</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Order</em>'.
	 * @see com.ibm.rqm.planning.common.web.editor.dto.ActionMenu#getOrder()
	 * @see #getActionMenu()
	 * @generated
	 */
	EAttribute getActionMenu_Order();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.rqm.planning.common.web.editor.dto.ActionMenu#isHidden <em>Hidden</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Hidden</em>'.
	 * @see com.ibm.rqm.planning.common.web.editor.dto.ActionMenu#isHidden()
	 * @see #getActionMenu()
	 * @generated
	 */
	EAttribute getActionMenu_Hidden();

	/**
	 * Returns the meta object for the containment reference list '{@link com.ibm.rqm.planning.common.web.editor.dto.ActionMenu#getMenuItems <em>Menu Items</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Menu Items</em>'.
	 * @see com.ibm.rqm.planning.common.web.editor.dto.ActionMenu#getMenuItems()
	 * @see #getActionMenu()
	 * @generated
	 */
	EReference getActionMenu_MenuItems();
	
	EAttribute getActionMenu_Component();

	/**
	 * Returns the meta object for class '{@link com.ibm.rqm.planning.common.web.editor.dto.ActionMenuItem <em>Action Menu Item</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for class '<em>Action Menu Item</em>'.
	 * @see com.ibm.rqm.planning.common.web.editor.dto.ActionMenuItem
	 * @generated
	 */
	EClass getActionMenuItem();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.rqm.planning.common.web.editor.dto.ActionMenuItem#getId <em>Id</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Id</em>'.
	 * @see com.ibm.rqm.planning.common.web.editor.dto.ActionMenuItem#getId()
	 * @see #getActionMenuItem()
	 * @generated
	 */
	EAttribute getActionMenuItem_Id();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.rqm.planning.common.web.editor.dto.ActionMenuItem#getName <em>Name</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Name</em>'.
	 * @see com.ibm.rqm.planning.common.web.editor.dto.ActionMenuItem#getName()
	 * @see #getActionMenuItem()
	 * @generated
	 */
	EAttribute getActionMenuItem_Name();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.rqm.planning.common.web.editor.dto.ActionMenuItem#getAction <em>Action</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Action</em>'.
	 * @see com.ibm.rqm.planning.common.web.editor.dto.ActionMenuItem#getAction()
	 * @see #getActionMenuItem()
	 * @generated
	 */
	EAttribute getActionMenuItem_Action();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.rqm.planning.common.web.editor.dto.ActionMenuItem#getOrder <em>Order</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Order</em>'.
	 * @see com.ibm.rqm.planning.common.web.editor.dto.ActionMenuItem#getOrder()
	 * @see #getActionMenuItem()
	 * @generated
	 */
	EAttribute getActionMenuItem_Order();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.rqm.planning.common.web.editor.dto.SectionGroup#getOrder <em>Order</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Order</em>'.
	 * @see com.ibm.rqm.planning.common.web.editor.dto.SectionGroup#getOrder()
	 * @see #getSectionGroup()
	 * @generated
	 */
	EAttribute getSectionGroup_Order();

	/**
	 * Returns the meta object for class '{@link com.ibm.rqm.planning.common.web.editor.dto.Attribute <em>Attribute</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for class '<em>Attribute</em>'.
	 * @see com.ibm.rqm.planning.common.web.editor.dto.Attribute
	 * @generated
	 */
	EClass getAttribute();

	/**
	 * Returns the meta object for the attribute '
	 * {@link com.ibm.rqm.planning.common.web.editor.dto.Attribute#getAttributeType <em>Attribute Type</em>}'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Attribute Type</em>'.
	 * @see com.ibm.rqm.planning.common.web.editor.dto.Attribute#getAttributeType()
	 * @see #getAttribute()
	 * @generated
	 */
	EAttribute getAttribute_AttributeType();

	/**
	 * Returns the meta object for the attribute '
	 * {@link com.ibm.rqm.planning.common.web.editor.dto.Attribute#getName <em>Name</em>}'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @return the meta object for the attribute '<em>Name</em>'.
	 * @see com.ibm.rqm.planning.common.web.editor.dto.Attribute#getName()
	 * @see #getAttribute()
	 * @generated
	 */
	EAttribute getAttribute_Name();

	/**
	 * Returns the meta object for the attribute '
	 * {@link com.ibm.rqm.planning.common.web.editor.dto.Attribute#getDisplayName <em>Display Name</em>}'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @return the meta object for the attribute '<em>Display Name</em>'.
	 * @see com.ibm.rqm.planning.common.web.editor.dto.Attribute#getDisplayName()
	 * @see #getAttribute()
	 * @generated
	 */
	EAttribute getAttribute_DisplayName();

	/**
	 * Returns the factory that creates the instances of the model. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	EditorFactory getEditorFactory();

	/**
	 * <!-- begin-user-doc --> Defines literals for the meta objects that represent
	 * <ul>
	 * <li>each class,</li>
	 * <li>each feature of each class,</li>
	 * <li>each operation of each class,</li>
	 * <li>each enum,</li>
	 * <li>and each data type</li>
	 * </ul>
	 * <!-- end-user-doc -->
	 * @generated
	 */

	/**
	 * The meta object id for the '{@link PredefinedAttribute}' class.
	 * @generated
	 */
	int PREDEFINED_ATTRIBUTE = 7;

	EClass getPredefinedAttribute();

	EAttribute getPredefinedAttribute_Id();

	/**
	 * The meta object id for the '{@link CustomAttributeEnumerationValue}' class.
	 * @generated
	 */
	int CUSTOM_ATTRIBUTE_ENUMERATION_VALUE = 8;

	EClass getCustomAttributeEnumerationValue();

	EAttribute getCustomAttributeEnumerationValue_ItemId();

	EAttribute getCustomAttributeEnumerationValue_Name();

	EAttribute getCustomAttributeEnumerationValue_IsDefault();

	EAttribute getCustomAttributeEnumerationValue_Archived();

	EAttribute getCustomAttributeEnumerationValue_Purged();

	/**
	 * The meta object id for the '{@link CustomAttribute}' class.
	 * @generated
	 */
	int CUSTOM_ATTRIBUTE = 9;

	EClass getCustomAttribute();

	EAttribute getCustomAttribute_ItemId();

	EAttribute getCustomAttribute_Identifier();

	EAttribute getCustomAttribute_Name();

	EAttribute getCustomAttribute_Scope();

	EAttribute getCustomAttribute_Type();

	EAttribute getCustomAttribute_ExternalURI();

	EAttribute getCustomAttribute_Required();

	EAttribute getCustomAttribute_Archived();

	EReference getCustomAttribute_DefaultValue();

	EReference getCustomAttribute_Values();

	/**
	 * The meta object id for the '{@link ArtifactAttribute}' class.
	 * @generated
	 */
	int ARTIFACT_ATTRIBUTE = 10;

	EClass getArtifactAttribute();

	EReference getArtifactAttribute_PredefinedAttribute();

	EReference getArtifactAttribute_CustomAttribute();


	EAttribute getSection_Content();

	EAttribute getSection_Archived();

	EAttribute getSection_Purged();

	EAttribute getSection_Modified();

	EReference getSection_ModifiedBy();

	EReference getSection_ArtifactAttributes();


	EAttribute getCustomAttribute_Purged();


	EAttribute getPredefinedAttribute_Required();

	interface Literals {

		EClass PREDEFINED_ATTRIBUTE = eINSTANCE.getPredefinedAttribute();

		EClass CUSTOM_ATTRIBUTE_ENUMERATION_VALUE = eINSTANCE.getCustomAttributeEnumerationValue();

		EClass CUSTOM_ATTRIBUTE = eINSTANCE.getCustomAttribute();

		EClass ARTIFACT_ATTRIBUTE = eINSTANCE.getArtifactAttribute();

		/**
		 * The meta object literal for the '{@link com.ibm.rqm.planning.common.web.editor.dto.impl.EditorImpl <em>Editor</em>}' class.
		 * <!-- begin-user-doc --> <!-- end-user-doc -->
		 * @see com.ibm.rqm.planning.common.web.editor.dto.impl.EditorImpl
		 * @see com.ibm.rqm.planning.common.web.editor.dto.impl.EditorPackageImpl#getEditor()
		 * @generated
		 */
		EClass EDITOR = eINSTANCE.getEditor();

		/**
		 * The meta object literal for the '<em><b>Id</b></em>' attribute feature. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute EDITOR__ID = eINSTANCE.getEditor_Id();

		/**
		 * The meta object literal for the '<em><b>Js Class</b></em>' attribute feature. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute EDITOR__JS_CLASS = eINSTANCE.getEditor_JsClass();

		/**
		 * The meta object literal for the '<em><b>Is Templated</b></em>' attribute feature. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute EDITOR__IS_TEMPLATED = eINSTANCE.getEditor_IsTemplated();

		/**
		 * The meta object literal for the '<em><b>Sections</b></em>' containment reference list feature. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 * @generated
		 */
		EReference EDITOR__SECTIONS = eINSTANCE.getEditor_Sections();

		/**
		 * The meta object literal for the '<em><b>Section Groups</b></em>' containment reference list feature. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 * @generated
		 */
		EReference EDITOR__SECTION_GROUPS = eINSTANCE.getEditor_SectionGroups();

		/**
		 * The meta object literal for the '{@link com.ibm.rqm.planning.common.web.editor.dto.impl.SectionImpl <em>Section</em>}' class.
		 * <!-- begin-user-doc --> <!-- end-user-doc -->
		 * @see com.ibm.rqm.planning.common.web.editor.dto.impl.SectionImpl
		 * @see com.ibm.rqm.planning.common.web.editor.dto.impl.EditorPackageImpl#getSection()
		 * @generated
		 */
		EClass SECTION = eINSTANCE.getSection();

		/**
		 * The meta object literal for the '<em><b>Id</b></em>' attribute feature. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute SECTION__ID = eINSTANCE.getSection_Id();

		/**
		 * The meta object literal for the '<em><b>Order</b></em>' attribute feature. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute SECTION__ORDER = eINSTANCE.getSection_Order();

		/**
		 * The meta object literal for the '<em><b>Js Class</b></em>' attribute feature. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute SECTION__JS_CLASS = eINSTANCE.getSection_JsClass();

		/**
		 * The meta object literal for the '<em><b>Name</b></em>' attribute feature. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute SECTION__NAME = eINSTANCE.getSection_Name();

		/**
		 * The meta object literal for the '<em><b>Properties</b></em>' reference list feature. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 * @generated
		 */
		EReference SECTION__PROPERTIES = eINSTANCE.getSection_Properties();

		/**
		 * The meta object literal for the '<em><b>Attributes</b></em>' reference list feature. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 * @generated
		 */
		EReference SECTION__ATTRIBUTES = eINSTANCE.getSection_Attributes();

		/**
		 * The meta object literal for the '<em><b>Description</b></em>' attribute feature. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute SECTION__DESCRIPTION = eINSTANCE.getSection_Description();

		/**
		 * The meta object literal for the '<em><b>Editors Allowed</b></em>' attribute list feature. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute SECTION__EDITORS_ALLOWED = eINSTANCE.getSection_EditorsAllowed();

		/**
		 * The meta object literal for the '<em><b>Required</b></em>' attribute feature. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute SECTION__REQUIRED = eINSTANCE.getSection_Required();

		/**
		 * The meta object literal for the '<em><b>Configuration Data</b></em>' attribute feature. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute SECTION__CONFIGURATION_DATA = eINSTANCE.getSection_ConfigurationData();

		EAttribute SECTION__ITEM_ID = eINSTANCE.getSection_ItemId();

		EAttribute SECTION__ITEM_TYPE = eINSTANCE.getSection_ItemType();

		/**
		 * The meta object literal for the '{@link com.ibm.rqm.planning.common.web.editor.dto.impl.PropertyImpl <em>Property</em>}'
		 * class. <!-- begin-user-doc --> <!-- end-user-doc -->
		 * @see com.ibm.rqm.planning.common.web.editor.dto.impl.PropertyImpl
		 * @see com.ibm.rqm.planning.common.web.editor.dto.impl.EditorPackageImpl#getProperty()
		 * @generated
		 */
		EClass PROPERTY = eINSTANCE.getProperty();

		/**
		 * The meta object literal for the '<em><b>Id</b></em>' attribute feature. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute PROPERTY__ID = eINSTANCE.getProperty_Id();

		/**
		 * The meta object literal for the '<em><b>Value</b></em>' attribute feature. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute PROPERTY__VALUE = eINSTANCE.getProperty_Value();

		/**
		 * The meta object literal for the '{@link com.ibm.rqm.planning.common.web.editor.dto.impl.SectionGroupImpl <em>Section Group</em>}'
		 * class. <!-- begin-user-doc --> <!-- end-user-doc -->
		 * @see com.ibm.rqm.planning.common.web.editor.dto.impl.SectionGroupImpl
		 * @see com.ibm.rqm.planning.common.web.editor.dto.impl.EditorPackageImpl#getSectionGroup()
		 * @generated
		 */
		EClass SECTION_GROUP = eINSTANCE.getSectionGroup();

		/**
		 * The meta object literal for the '<em><b>Id</b></em>' attribute feature. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute SECTION_GROUP__ID = eINSTANCE.getSectionGroup_Id();

		/**
		 * The meta object literal for the '<em><b>Name</b></em>' attribute feature. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute SECTION_GROUP__NAME = eINSTANCE.getSectionGroup_Name();

		/**
		 * The meta object literal for the '<em><b>Sections</b></em>' attribute list feature. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute SECTION_GROUP__SECTIONS = eINSTANCE.getSectionGroup_Sections();

		/**
		 * The meta object literal for the '{@link com.ibm.rqm.planning.common.web.editor.dto.impl.ActionMenuImpl <em>Action Menu</em>}'
		 * class. <!-- begin-user-doc --> <!-- end-user-doc -->
		 * @see com.ibm.rqm.planning.common.web.editor.dto.impl.ActionMenuImpl
		 * @see com.ibm.rqm.planning.common.web.editor.dto.impl.EditorPackageImpl#getActionMenu()
		 * @generated
		 */
		EClass ACTION_MENU = eINSTANCE.getActionMenu();

		/**
		 * The meta object literal for the '<em><b>Id</b></em>' attribute feature. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute ACTION_MENU__ID = eINSTANCE.getActionMenu_Id();

		/**
		 * The meta object literal for the '<em><b>Name</b></em>' attribute feature. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute ACTION_MENU__NAME = eINSTANCE.getActionMenu_Name();

		/**
		 * The meta object literal for the '<em><b>Js Class</b></em>' attribute feature. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute ACTION_MENU__JS_CLASS = eINSTANCE.getActionMenu_JsClass();

		/**
		 * The meta object literal for the '<em><b>Icon</b></em>' attribute feature. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute ACTION_MENU__ICON = eINSTANCE.getActionMenu_Icon();

		/**
		 * The meta object literal for the '<em><b>Icon Hover</b></em>' attribute feature. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute ACTION_MENU__ICON_HOVER = eINSTANCE.getActionMenu_IconHover();

		/**
		 * The meta object literal for the '<em><b>Order</b></em>' attribute feature. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute ACTION_MENU__ORDER = eINSTANCE.getActionMenu_Order();

		/**
		 * The meta object literal for the '<em><b>Hidden</b></em>' attribute feature. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute ACTION_MENU__HIDDEN = eINSTANCE.getActionMenu_Hidden();

		/**
		 * The meta object literal for the '<em><b>Menu Items</b></em>' containment reference list feature. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 * @generated
		 */
		EReference ACTION_MENU__MENU_ITEMS = eINSTANCE.getActionMenu_MenuItems();
		
		
		EAttribute ACTION_MENU__COMPONENT = eINSTANCE.getActionMenu_Component();

		/**
		 * The meta object literal for the '{@link com.ibm.rqm.planning.common.web.editor.dto.impl.ActionMenuItemImpl <em>Action Menu Item</em>}'
		 * class. <!-- begin-user-doc --> <!-- end-user-doc -->
		 * @see com.ibm.rqm.planning.common.web.editor.dto.impl.ActionMenuItemImpl
		 * @see com.ibm.rqm.planning.common.web.editor.dto.impl.EditorPackageImpl#getActionMenuItem()
		 * @generated
		 */
		EClass ACTION_MENU_ITEM = eINSTANCE.getActionMenuItem();

		/**
		 * The meta object literal for the '<em><b>Id</b></em>' attribute feature. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute ACTION_MENU_ITEM__ID = eINSTANCE.getActionMenuItem_Id();

		/**
		 * The meta object literal for the '<em><b>Name</b></em>' attribute feature. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute ACTION_MENU_ITEM__NAME = eINSTANCE.getActionMenuItem_Name();

		/**
		 * The meta object literal for the '<em><b>Action</b></em>' attribute feature. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute ACTION_MENU_ITEM__ACTION = eINSTANCE.getActionMenuItem_Action();

		/**
		 * The meta object literal for the '<em><b>Order</b></em>' attribute feature. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute ACTION_MENU_ITEM__ORDER = eINSTANCE.getActionMenuItem_Order();

		/**
		 * The meta object literal for the '<em><b>Order</b></em>' attribute feature. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute SECTION_GROUP__ORDER = eINSTANCE.getSectionGroup_Order();

		/**
		 * The meta object literal for the '<em>Attribute</em>' class.
		 * <!-- begin-user-doc --> <!-- end-user-doc -->
		 * @see com.ibm.rqm.planning.common.web.editor.dto.impl.EditorPackageImpl#getAttribute()
		 * @generated
		 */
		EClass ATTRIBUTE = eINSTANCE.getAttribute();
		
		/**
		 * The meta object literal for the '<em><b>Attribute Type</b></em>' attribute feature. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute ATTRIBUTE__ATTRIBUTE_TYPE = eINSTANCE.getAttribute_AttributeType();

		/**
		 * The meta object literal for the '<em><b>Name</b></em>' attribute feature. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute ATTRIBUTE__NAME = eINSTANCE.getAttribute_Name();

		/**
		 * The meta object literal for the '<em><b>Display Name</b></em>' attribute feature. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute ATTRIBUTE__DISPLAY_NAME = eINSTANCE.getAttribute_DisplayName();

	}

} // EditorPackage
