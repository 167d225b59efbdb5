package com.ibm.rqm.template.common.web.rest.dto;

import com.ibm.rqm.template.common.web.rest.dto.impl.RestPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * <!-- begin-user-doc -->
 * The <b>Package</b> for the model.
 * It contains accessors for the meta objects to represent
 * <ul>
 *   <li>each class,</li>
 *   <li>each feature of each class,</li>
 *   <li>each enum,</li>
 *   <li>and each data type</li>
 * </ul>
 * <!-- end-user-doc -->
 * @see com.ibm.rqm.template.common.web.rest.dto.RestFactory
 * @model kind="package"
 * @generated
 */
public interface RestPackage extends EPackage {
	/**
	 * The package name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNAME = "rest";

	/**
	 * The package namespace URI.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_URI = "com.ibm.rqm.template.rest.dto";

	/**
	 * The package namespace name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_PREFIX = "rest";

	/**
	 * The singleton instance of the package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	RestPackage eINSTANCE = RestPackageImpl.init();

	/**
	 * The meta object id for the '{@link com.ibm.rqm.template.common.web.rest.dto.impl.TemplateDTOImpl <em>Template DTO</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.rqm.template.common.web.rest.dto.impl.TemplateDTOImpl
	 * @see com.ibm.rqm.template.common.web.rest.dto.impl.RestPackageImpl#getTemplateDTO()
	 * @generated
	 */
	int TEMPLATE_DTO = 0;

	/**
	 * The feature id for the '<em><b>Item Id</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TEMPLATE_DTO__ITEM_ID = 0;

	/**
	 * The feature id for the '<em><b>State Id</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TEMPLATE_DTO__STATE_ID = 1;

	/**
	 * The feature id for the '<em><b>Id</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TEMPLATE_DTO__ID = 2;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TEMPLATE_DTO__NAME = 3;

	/**
	 * The feature id for the '<em><b>Description</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TEMPLATE_DTO__DESCRIPTION = 4;

	/**
	 * The feature id for the '<em><b>Editor Id</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TEMPLATE_DTO__EDITOR_ID = 5;

	/**
	 * The feature id for the '<em><b>Sections</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TEMPLATE_DTO__SECTIONS = 6;

	/**
	 * The feature id for the '<em><b>Modifiable</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TEMPLATE_DTO__MODIFIABLE = 7;

	/**
	 * The feature id for the '<em><b>Is Default</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TEMPLATE_DTO__IS_DEFAULT = 8;

	/**
	 * The feature id for the '<em><b>Project Area</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TEMPLATE_DTO__PROJECT_AREA = 9;

	/**
	 * The number of structural features of the '<em>Template DTO</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TEMPLATE_DTO_FEATURE_COUNT = 14;

	/**
	 * The meta object id for the '{@link com.ibm.rqm.template.common.web.rest.dto.impl.ItemDTOImpl <em>Item DTO</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.rqm.template.common.web.rest.dto.impl.ItemDTOImpl
	 * @see com.ibm.rqm.template.common.web.rest.dto.impl.RestPackageImpl#getItemDTO()
	 * @generated
	 */
	int ITEM_DTO = 1;

	/**
	 * The feature id for the '<em><b>Item Id</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ITEM_DTO__ITEM_ID = 0;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ITEM_DTO__NAME = 1;

	/**
	 * The feature id for the '<em><b>Description</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ITEM_DTO__DESCRIPTION = 2;

	/**
	 * The number of structural features of the '<em>Item DTO</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ITEM_DTO_FEATURE_COUNT = 3;

	/**
	 * Returns the meta object for class '{@link com.ibm.rqm.template.common.web.rest.dto.TemplateDTO <em>Template DTO</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Template DTO</em>'.
	 * @see com.ibm.rqm.template.common.web.rest.dto.TemplateDTO
	 * @generated
	 */
	EClass getTemplateDTO();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.rqm.template.common.web.rest.dto.TemplateDTO#getId <em>Id</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Id</em>'.
	 * @see com.ibm.rqm.template.common.web.rest.dto.TemplateDTO#getId()
	 * @see #getTemplateDTO()
	 * @generated
	 */
	EAttribute getTemplateDTO_Id();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.rqm.template.common.web.rest.dto.TemplateDTO#getName <em>Name</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Name</em>'.
	 * @see com.ibm.rqm.template.common.web.rest.dto.TemplateDTO#getName()
	 * @see #getTemplateDTO()
	 * @generated
	 */
	EAttribute getTemplateDTO_Name();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.rqm.template.common.web.rest.dto.TemplateDTO#getDescription <em>Description</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Description</em>'.
	 * @see com.ibm.rqm.template.common.web.rest.dto.TemplateDTO#getDescription()
	 * @see #getTemplateDTO()
	 * @generated
	 */
	EAttribute getTemplateDTO_Description();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.rqm.template.common.web.rest.dto.TemplateDTO#getEditorId <em>Editor Id</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Editor Id</em>'.
	 * @see com.ibm.rqm.template.common.web.rest.dto.TemplateDTO#getEditorId()
	 * @see #getTemplateDTO()
	 * @generated
	 */
	EAttribute getTemplateDTO_EditorId();

	/**
	 * Returns the meta object for the containment reference list '{@link com.ibm.rqm.template.common.web.rest.dto.TemplateDTO#getSections <em>Sections</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Sections</em>'.
	 * @see com.ibm.rqm.template.common.web.rest.dto.TemplateDTO#getSections()
	 * @see #getTemplateDTO()
	 * @generated
	 */
	EReference getTemplateDTO_Sections();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.rqm.template.common.web.rest.dto.TemplateDTO#getItemId <em>Item Id</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Item Id</em>'.
	 * @see com.ibm.rqm.template.common.web.rest.dto.TemplateDTO#getItemId()
	 * @see #getTemplateDTO()
	 * @generated
	 */
	EAttribute getTemplateDTO_ItemId();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.rqm.template.common.web.rest.dto.TemplateDTO#getStateId <em>State Id</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>State Id</em>'.
	 * @see com.ibm.rqm.template.common.web.rest.dto.TemplateDTO#getStateId()
	 * @see #getTemplateDTO()
	 * @generated
	 */
	EAttribute getTemplateDTO_StateId();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.rqm.template.common.web.rest.dto.TemplateDTO#isModifiable <em>Modifiable</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Modifiable</em>'.
	 * @see com.ibm.rqm.template.common.web.rest.dto.TemplateDTO#isModifiable()
	 * @see #getTemplateDTO()
	 * @generated
	 */
	EAttribute getTemplateDTO_Modifiable();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.rqm.template.common.web.rest.dto.TemplateDTO#isIsDefault <em>Is Default</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Is Default</em>'.
	 * @see com.ibm.rqm.template.common.web.rest.dto.TemplateDTO#isIsDefault()
	 * @see #getTemplateDTO()
	 * @generated
	 */
	EAttribute getTemplateDTO_IsDefault();

	/**
	 * Returns the meta object for the containment reference '{@link com.ibm.rqm.template.common.web.rest.dto.TemplateDTO#getProjectArea <em>Project Area</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Project Area</em>'.
	 * @see com.ibm.rqm.template.common.web.rest.dto.TemplateDTO#getProjectArea()
	 * @see #getTemplateDTO()
	 * @generated
	 */
	EReference getTemplateDTO_ProjectArea();

	/**
	 * Returns the meta object for class '{@link com.ibm.rqm.template.common.web.rest.dto.ItemDTO <em>Item DTO</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Item DTO</em>'.
	 * @see com.ibm.rqm.template.common.web.rest.dto.ItemDTO
	 * @generated
	 */
	EClass getItemDTO();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.rqm.template.common.web.rest.dto.ItemDTO#getItemId <em>Item Id</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Item Id</em>'.
	 * @see com.ibm.rqm.template.common.web.rest.dto.ItemDTO#getItemId()
	 * @see #getItemDTO()
	 * @generated
	 */
	EAttribute getItemDTO_ItemId();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.rqm.template.common.web.rest.dto.ItemDTO#getName <em>Name</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Name</em>'.
	 * @see com.ibm.rqm.template.common.web.rest.dto.ItemDTO#getName()
	 * @see #getItemDTO()
	 * @generated
	 */
	EAttribute getItemDTO_Name();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.rqm.template.common.web.rest.dto.ItemDTO#getDescription <em>Description</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Description</em>'.
	 * @see com.ibm.rqm.template.common.web.rest.dto.ItemDTO#getDescription()
	 * @see #getItemDTO()
	 * @generated
	 */
	EAttribute getItemDTO_Description();

	/**
	 * Returns the factory that creates the instances of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	RestFactory getRestFactory();

	/**
	 * <!-- begin-user-doc -->
	 * Defines literals for the meta objects that represent
	 * <ul>
	 *   <li>each class,</li>
	 *   <li>each feature of each class,</li>
	 *   <li>each enum,</li>
	 *   <li>and each data type</li>
	 * </ul>
	 * <!-- end-user-doc -->
	 * @generated
	 */

	EAttribute getTemplateDTO_Archived();

	EAttribute getTemplateDTO_Modified();

	EReference getTemplateDTO_ModifiedBy();


	EAttribute getTemplateDTO_Purged();

	public interface Literals {
		/**
		 * The meta object literal for the '{@link com.ibm.rqm.template.common.web.rest.dto.impl.TemplateDTOImpl <em>Template DTO</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.rqm.template.common.web.rest.dto.impl.TemplateDTOImpl
		 * @see com.ibm.rqm.template.common.web.rest.dto.impl.RestPackageImpl#getTemplateDTO()
		 * @generated
		 */
		EClass TEMPLATE_DTO = eINSTANCE.getTemplateDTO();

		/**
		 * The meta object literal for the '<em><b>Id</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute TEMPLATE_DTO__ID = eINSTANCE.getTemplateDTO_Id();

		/**
		 * The meta object literal for the '<em><b>Name</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute TEMPLATE_DTO__NAME = eINSTANCE.getTemplateDTO_Name();

		/**
		 * The meta object literal for the '<em><b>Description</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute TEMPLATE_DTO__DESCRIPTION = eINSTANCE.getTemplateDTO_Description();

		/**
		 * The meta object literal for the '<em><b>Editor Id</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute TEMPLATE_DTO__EDITOR_ID = eINSTANCE.getTemplateDTO_EditorId();

		/**
		 * The meta object literal for the '<em><b>Sections</b></em>' containment reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference TEMPLATE_DTO__SECTIONS = eINSTANCE.getTemplateDTO_Sections();

		/**
		 * The meta object literal for the '<em><b>Item Id</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute TEMPLATE_DTO__ITEM_ID = eINSTANCE.getTemplateDTO_ItemId();

		/**
		 * The meta object literal for the '<em><b>State Id</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute TEMPLATE_DTO__STATE_ID = eINSTANCE.getTemplateDTO_StateId();

		/**
		 * The meta object literal for the '<em><b>Modifiable</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute TEMPLATE_DTO__MODIFIABLE = eINSTANCE.getTemplateDTO_Modifiable();

		/**
		 * The meta object literal for the '<em><b>Is Default</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute TEMPLATE_DTO__IS_DEFAULT = eINSTANCE.getTemplateDTO_IsDefault();

		/**
		 * The meta object literal for the '<em><b>Project Area</b></em>' containment reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference TEMPLATE_DTO__PROJECT_AREA = eINSTANCE.getTemplateDTO_ProjectArea();

		/**
		 * The meta object literal for the '{@link com.ibm.rqm.template.common.web.rest.dto.impl.ItemDTOImpl <em>Item DTO</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.rqm.template.common.web.rest.dto.impl.ItemDTOImpl
		 * @see com.ibm.rqm.template.common.web.rest.dto.impl.RestPackageImpl#getItemDTO()
		 * @generated
		 */
		EClass ITEM_DTO = eINSTANCE.getItemDTO();

		/**
		 * The meta object literal for the '<em><b>Item Id</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute ITEM_DTO__ITEM_ID = eINSTANCE.getItemDTO_ItemId();

		/**
		 * The meta object literal for the '<em><b>Name</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute ITEM_DTO__NAME = eINSTANCE.getItemDTO_Name();

		/**
		 * The meta object literal for the '<em><b>Description</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute ITEM_DTO__DESCRIPTION = eINSTANCE.getItemDTO_Description();

	}

} //RestPackage
