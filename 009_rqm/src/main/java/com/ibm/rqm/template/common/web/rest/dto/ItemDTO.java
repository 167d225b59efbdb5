package com.ibm.rqm.template.common.web.rest.dto;

/**
 * A representation of the model object '<em><b>Item DTO</b></em>
 * 
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 * <li>{@link com.ibm.rqm.template.common.web.rest.dto.ItemDTO#getItemId <em>
 * Item Id</em>}</li>
 * <li>{@link com.ibm.rqm.template.common.web.rest.dto.ItemDTO#getName <em>
 * Name</em>}</li>
 * <li>{@link com.ibm.rqm.template.common.web.rest.dto.ItemDTO#getDescription <em>
 * Description</em>}</li>
 * </ul>
 * </p>
 * 
 * @see com.ibm.rqm.template.common.web.rest.dto.RestPackage#getItemDTO()
 */
public interface ItemDTO {
	/**
	 * Returns the value of the '<em><b>Item Id</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em>Item Id</em>' attribute.
	 * @see #isSetItemId()
	 * @see #unsetItemId()
	 * @see #setItemId(String)
	 * @see com.ibm.rqm.template.common.web.rest.dto.RestPackage#getItemDTO_ItemId()
	 * @model unsettable="true" required="true"
	 * @generated
	 */
	String getItemId();

	/**
	 * Sets the value of the '
	 * {@link com.ibm.rqm.template.common.web.rest.dto.ItemDTO#getItemId
	 * <em>Item Id</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 * 
	 * @param value
	 *            the new value of the '<em>Item Id</em>' attribute.
	 * @see #isSetItemId()
	 * @see #unsetItemId()
	 * @see #getItemId()
	 * @generated
	 */
	void setItemId(String value);

	/**
	 * Unsets the value of the '
	 * {@link com.ibm.rqm.template.common.web.rest.dto.ItemDTO#getItemId
	 * <em>Item Id</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 * 
	 * @see #isSetItemId()
	 * @see #getItemId()
	 * @see #setItemId(String)
	 * @generated
	 */
	void unsetItemId();

	/**
	 * Returns whether the value of the '
	 * {@link com.ibm.rqm.template.common.web.rest.dto.ItemDTO#getItemId
	 * <em>Item Id</em>}' attribute is set. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return whether the value of the '<em>Item Id</em>' attribute is set.
	 * @see #unsetItemId()
	 * @see #getItemId()
	 * @see #setItemId(String)
	 * @generated
	 */
	boolean isSetItemId();

	/**
	 * Returns the value of the '<em><b>Name</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em>Name</em>' attribute.
	 * @see #isSetName()
	 * @see #unsetName()
	 * @see #setName(String)
	 * @see com.ibm.rqm.template.common.web.rest.dto.RestPackage#getItemDTO_Name()
	 * @model unsettable="true" required="true"
	 * @generated
	 */
	String getName();

	/**
	 * Sets the value of the '
	 * {@link com.ibm.rqm.template.common.web.rest.dto.ItemDTO#getName
	 * <em>Name</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value
	 *            the new value of the '<em>Name</em>' attribute.
	 * @see #isSetName()
	 * @see #unsetName()
	 * @see #getName()
	 * @generated
	 */
	void setName(String value);

	/**
	 * Unsets the value of the '
	 * {@link com.ibm.rqm.template.common.web.rest.dto.ItemDTO#getName
	 * <em>Name</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 * 
	 * @see #isSetName()
	 * @see #getName()
	 * @see #setName(String)
	 * @generated
	 */
	void unsetName();

	/**
	 * Returns whether the value of the '
	 * {@link com.ibm.rqm.template.common.web.rest.dto.ItemDTO#getName
	 * <em>Name</em>}' attribute is set. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return whether the value of the '<em>Name</em>' attribute is set.
	 * @see #unsetName()
	 * @see #getName()
	 * @see #setName(String)
	 * @generated
	 */
	boolean isSetName();

	/**
	 * Returns the value of the '<em><b>Description</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em>Description</em>' attribute.
	 * @see #isSetDescription()
	 * @see #unsetDescription()
	 * @see #setDescription(String)
	 * @see com.ibm.rqm.template.common.web.rest.dto.RestPackage#getItemDTO_Description()
	 * @model unsettable="true"
	 * @generated
	 */
	String getDescription();

	/**
	 * Sets the value of the '
	 * {@link com.ibm.rqm.template.common.web.rest.dto.ItemDTO#getDescription
	 * <em>Description</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 * 
	 * @param value
	 *            the new value of the '<em>Description</em>' attribute.
	 * @see #isSetDescription()
	 * @see #unsetDescription()
	 * @see #getDescription()
	 * @generated
	 */
	void setDescription(String value);

	/**
	 * Unsets the value of the '
	 * {@link com.ibm.rqm.template.common.web.rest.dto.ItemDTO#getDescription
	 * <em>Description</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #isSetDescription()
	 * @see #getDescription()
	 * @see #setDescription(String)
	 * @generated
	 */
	void unsetDescription();

	/**
	 * Returns whether the value of the '
	 * {@link com.ibm.rqm.template.common.web.rest.dto.ItemDTO#getDescription
	 * <em>Description</em>}' attribute is set. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return whether the value of the '<em>Description</em>' attribute is
	 *         set.
	 * @see #unsetDescription()
	 * @see #getDescription()
	 * @see #setDescription(String)
	 * @generated
	 */
	boolean isSetDescription();

}
