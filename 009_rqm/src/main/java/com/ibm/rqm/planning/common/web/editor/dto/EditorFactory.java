package com.ibm.rqm.planning.common.web.editor.dto;

import com.ibm.rqm.planning.common.web.editor.dto.impl.EditorFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc --> The <b>Factory</b> for the model. It provides a create method for
 * each non-abstract class of the model. <!-- end-user-doc -->
 * @see com.ibm.rqm.planning.common.web.editor.dto.EditorPackage
 * @generated
 */
public interface EditorFactory extends EFactory {

	/**
	 * The singleton instance of the factory. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	EditorFactory eINSTANCE = EditorFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>Editor</em>'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @return a new object of class '<em>Editor</em>'.
	 * @generated
	 */
	Editor createEditor();

	/**
	 * Returns a new object of class '<em>Section</em>'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @return a new object of class '<em>Section</em>'.
	 * @generated
	 */
	Section createSection();

	/**
	 * Returns a new object of class '<em>Property</em>'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @return a new object of class '<em>Property</em>'.
	 * @generated
	 */
	Property createProperty();

	/**
	 * Returns a new object of class '<em>Section Group</em>'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @return a new object of class '<em>Section Group</em>'.
	 * @generated
	 */
	SectionGroup createSectionGroup();

	/**
	 * Returns a new object of class '<em>Action Menu</em>'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @return a new object of class '<em>Action Menu</em>'.
	 * @generated
	 */
	ActionMenu createActionMenu();

	/**
	 * Returns a new object of class '<em>Action Menu Item</em>'. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Action Menu Item</em>'.
	 * @generated
	 */
	ActionMenuItem createActionMenuItem();

	/**
	 * Returns a new object of class '<em>Attribute</em>'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @return a new object of class '<em>Attribute</em>'.
	 * @generated
	 */
	Attribute createAttribute();

	/**
	 * Returns the package supported by this factory. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @return the package supported by this factory.
	 * @generated
	 */
	EditorPackage getEditorPackage();


	/**
	 * Returns a new object of class '<em>PredefinedAttribute</em>'.
	 * @generated
	 */
	PredefinedAttribute createPredefinedAttribute();

	/**
	 * Returns a new object of class '<em>CustomAttributeEnumerationValue</em>'.
	 * @generated
	 */
	CustomAttributeEnumerationValue createCustomAttributeEnumerationValue();

	/**
	 * Returns a new object of class '<em>CustomAttribute</em>'.
	 * @generated
	 */
	CustomAttribute createCustomAttribute();

	/**
	 * Returns a new object of class '<em>ArtifactAttribute</em>'.
	 * @generated
	 */
	ArtifactAttribute createArtifactAttribute();
} // EditorFactory
