package com.ibm.rqm.template.common.web.rest.dto;

import com.ibm.team.workitem.common.internal.web.rest.dto.ContributorDTO;

import com.ibm.rqm.planning.common.web.editor.dto.Section;

import java.util.List;

/**
 * A representation of the model object '<em><b>Template DTO</b></em>'.
 * <!-- begin-user-doc -->
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.rqm.template.common.web.rest.dto.TemplateDTO#getId <em>Id</em>}</li>
 *   <li>{@link com.ibm.rqm.template.common.web.rest.dto.TemplateDTO#getName <em>Name</em>}</li>
 *   <li>{@link com.ibm.rqm.template.common.web.rest.dto.TemplateDTO#getDescription <em>Description</em>}</li>
 *   <li>{@link com.ibm.rqm.template.common.web.rest.dto.TemplateDTO#getEditorId <em>Editor Id</em>}</li>
 *   <li>{@link com.ibm.rqm.template.common.web.rest.dto.TemplateDTO#getSections <em>Sections</em>}</li>
 *   <li>{@link com.ibm.rqm.template.common.web.rest.dto.TemplateDTO#getItemId <em>Item Id</em>}</li>
 *   <li>{@link com.ibm.rqm.template.common.web.rest.dto.TemplateDTO#getStateId <em>State Id</em>}</li>
 *   <li>{@link com.ibm.rqm.template.common.web.rest.dto.TemplateDTO#isModifiable <em>Modifiable</em>}</li>
 *   <li>{@link com.ibm.rqm.template.common.web.rest.dto.TemplateDTO#isIsDefault <em>Is Default</em>}</li>
 *   <li>{@link com.ibm.rqm.template.common.web.rest.dto.TemplateDTO#getProjectArea <em>Project Area</em>}</li>
 * </ul>
 *
 * @see com.ibm.rqm.template.common.web.rest.dto.RestPackage#getTemplateDTO()
 * @model
 * @generated
 */
public interface TemplateDTO {
	/**
	 * Returns the value of the '<em><b>Id</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * The default value is <code>""</code>.
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Id</em>' attribute.
	 * @see #isSetId()
	 * @see #unsetId()
	 * @see #setId(String)
	 * @see com.ibm.rqm.template.common.web.rest.dto.RestPackage#getTemplateDTO_Id()
	 * @model default="" unsettable="true" required="true"
	 * @generated
	 */
	String getId();

	/**
	 * Sets the value of the '{@link com.ibm.rqm.template.common.web.rest.dto.TemplateDTO#getId <em>Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Id</em>' attribute.
	 * @see #isSetId()
	 * @see #unsetId()
	 * @see #getId()
	 * @generated
	 */
	void setId(String value);

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.template.common.web.rest.dto.TemplateDTO#getId <em>Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetId()
	 * @see #getId()
	 * @see #setId(String)
	 * @generated
	 */
	void unsetId();

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.template.common.web.rest.dto.TemplateDTO#getId <em>Id</em>}' attribute is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Id</em>' attribute is set.
	 * @see #unsetId()
	 * @see #getId()
	 * @see #setId(String)
	 * @generated
	 */
	boolean isSetId();

	/**
	 * Returns the value of the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * The default value is <code>""</code>.
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Name</em>' attribute.
	 * @see #isSetName()
	 * @see #unsetName()
	 * @see #setName(String)
	 * @see com.ibm.rqm.template.common.web.rest.dto.RestPackage#getTemplateDTO_Name()
	 * @model default="" unsettable="true" required="true"
	 * @generated
	 */
	String getName();

	/**
	 * Sets the value of the '{@link com.ibm.rqm.template.common.web.rest.dto.TemplateDTO#getName <em>Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Name</em>' attribute.
	 * @see #isSetName()
	 * @see #unsetName()
	 * @see #getName()
	 * @generated
	 */
	void setName(String value);

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.template.common.web.rest.dto.TemplateDTO#getName <em>Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetName()
	 * @see #getName()
	 * @see #setName(String)
	 * @generated
	 */
	void unsetName();

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.template.common.web.rest.dto.TemplateDTO#getName <em>Name</em>}' attribute is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Name</em>' attribute is set.
	 * @see #unsetName()
	 * @see #getName()
	 * @see #setName(String)
	 * @generated
	 */
	boolean isSetName();

	/**
	 * Returns the value of the '<em><b>Description</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * The default value is <code>""</code>.
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Description</em>' attribute.
	 * @see #isSetDescription()
	 * @see #unsetDescription()
	 * @see #setDescription(String)
	 * @see com.ibm.rqm.template.common.web.rest.dto.RestPackage#getTemplateDTO_Description()
	 * @model default="" unsettable="true" required="true"
	 * @generated
	 */
	String getDescription();

	/**
	 * Sets the value of the '{@link com.ibm.rqm.template.common.web.rest.dto.TemplateDTO#getDescription <em>Description</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Description</em>' attribute.
	 * @see #isSetDescription()
	 * @see #unsetDescription()
	 * @see #getDescription()
	 * @generated
	 */
	void setDescription(String value);

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.template.common.web.rest.dto.TemplateDTO#getDescription <em>Description</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetDescription()
	 * @see #getDescription()
	 * @see #setDescription(String)
	 * @generated
	 */
	void unsetDescription();

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.template.common.web.rest.dto.TemplateDTO#getDescription <em>Description</em>}' attribute is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Description</em>' attribute is set.
	 * @see #unsetDescription()
	 * @see #getDescription()
	 * @see #setDescription(String)
	 * @generated
	 */
	boolean isSetDescription();

	/**
	 * Returns the value of the '<em><b>Editor Id</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * The default value is <code>""</code>.
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Editor Id</em>' attribute.
	 * @see #isSetEditorId()
	 * @see #unsetEditorId()
	 * @see #setEditorId(String)
	 * @see com.ibm.rqm.template.common.web.rest.dto.RestPackage#getTemplateDTO_EditorId()
	 * @model default="" unsettable="true" required="true"
	 * @generated
	 */
	String getEditorId();

	/**
	 * Sets the value of the '{@link com.ibm.rqm.template.common.web.rest.dto.TemplateDTO#getEditorId <em>Editor Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Editor Id</em>' attribute.
	 * @see #isSetEditorId()
	 * @see #unsetEditorId()
	 * @see #getEditorId()
	 * @generated
	 */
	void setEditorId(String value);

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.template.common.web.rest.dto.TemplateDTO#getEditorId <em>Editor Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetEditorId()
	 * @see #getEditorId()
	 * @see #setEditorId(String)
	 * @generated
	 */
	void unsetEditorId();

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.template.common.web.rest.dto.TemplateDTO#getEditorId <em>Editor Id</em>}' attribute is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Editor Id</em>' attribute is set.
	 * @see #unsetEditorId()
	 * @see #getEditorId()
	 * @see #setEditorId(String)
	 * @generated
	 */
	boolean isSetEditorId();

	/**
	 * Returns the value of the '<em><b>Sections</b></em>' containment reference list.
	 * The list contents are of type {@link com.ibm.rqm.planning.common.web.editor.dto.Section}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Sections</em>' containment reference list.
	 * @see #isSetSections()
	 * @see #unsetSections()
	 * @see com.ibm.rqm.template.common.web.rest.dto.RestPackage#getTemplateDTO_Sections()
	 * @model containment="true" unsettable="true"
	 * @generated
	 */
	List<Section> getSections();

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.template.common.web.rest.dto.TemplateDTO#getSections <em>Sections</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetSections()
	 * @see #getSections()
	 * @generated
	 */
	void unsetSections();

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.template.common.web.rest.dto.TemplateDTO#getSections <em>Sections</em>}' containment reference list is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Sections</em>' containment reference list is set.
	 * @see #unsetSections()
	 * @see #getSections()
	 * @generated
	 */
	boolean isSetSections();

	/**
	 * Returns the value of the '<em><b>Item Id</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * The default value is <code>""</code>.
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Item Id</em>' attribute.
	 * @see #isSetItemId()
	 * @see #unsetItemId()
	 * @see #setItemId(String)
	 * @see com.ibm.rqm.template.common.web.rest.dto.RestPackage#getTemplateDTO_ItemId()
	 * @model default="" unsettable="true" required="true"
	 * @generated
	 */
	String getItemId();

	/**
	 * Sets the value of the '{@link com.ibm.rqm.template.common.web.rest.dto.TemplateDTO#getItemId <em>Item Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Item Id</em>' attribute.
	 * @see #isSetItemId()
	 * @see #unsetItemId()
	 * @see #getItemId()
	 * @generated
	 */
	void setItemId(String value);

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.template.common.web.rest.dto.TemplateDTO#getItemId <em>Item Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetItemId()
	 * @see #getItemId()
	 * @see #setItemId(String)
	 * @generated
	 */
	void unsetItemId();

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.template.common.web.rest.dto.TemplateDTO#getItemId <em>Item Id</em>}' attribute is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Item Id</em>' attribute is set.
	 * @see #unsetItemId()
	 * @see #getItemId()
	 * @see #setItemId(String)
	 * @generated
	 */
	boolean isSetItemId();

	/**
	 * Returns the value of the '<em><b>State Id</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * The default value is <code>""</code>.
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>State Id</em>' attribute.
	 * @see #isSetStateId()
	 * @see #unsetStateId()
	 * @see #setStateId(String)
	 * @see com.ibm.rqm.template.common.web.rest.dto.RestPackage#getTemplateDTO_StateId()
	 * @model default="" unsettable="true" required="true"
	 * @generated
	 */
	String getStateId();

	/**
	 * Sets the value of the '{@link com.ibm.rqm.template.common.web.rest.dto.TemplateDTO#getStateId <em>State Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>State Id</em>' attribute.
	 * @see #isSetStateId()
	 * @see #unsetStateId()
	 * @see #getStateId()
	 * @generated
	 */
	void setStateId(String value);

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.template.common.web.rest.dto.TemplateDTO#getStateId <em>State Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetStateId()
	 * @see #getStateId()
	 * @see #setStateId(String)
	 * @generated
	 */
	void unsetStateId();

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.template.common.web.rest.dto.TemplateDTO#getStateId <em>State Id</em>}' attribute is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>State Id</em>' attribute is set.
	 * @see #unsetStateId()
	 * @see #getStateId()
	 * @see #setStateId(String)
	 * @generated
	 */
	boolean isSetStateId();

	/**
	 * Returns the value of the '<em><b>Modifiable</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * The default value is <code>"false"</code>.
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Modifiable</em>' attribute.
	 * @see #isSetModifiable()
	 * @see #unsetModifiable()
	 * @see #setModifiable(boolean)
	 * @see com.ibm.rqm.template.common.web.rest.dto.RestPackage#getTemplateDTO_Modifiable()
	 * @model default="false" unsettable="true"
	 * @generated
	 */
	boolean isModifiable();

	/**
	 * Sets the value of the '{@link com.ibm.rqm.template.common.web.rest.dto.TemplateDTO#isModifiable <em>Modifiable</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Modifiable</em>' attribute.
	 * @see #isSetModifiable()
	 * @see #unsetModifiable()
	 * @see #isModifiable()
	 * @generated
	 */
	void setModifiable(boolean value);

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.template.common.web.rest.dto.TemplateDTO#isModifiable <em>Modifiable</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetModifiable()
	 * @see #isModifiable()
	 * @see #setModifiable(boolean)
	 * @generated
	 */
	void unsetModifiable();

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.template.common.web.rest.dto.TemplateDTO#isModifiable <em>Modifiable</em>}' attribute is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Modifiable</em>' attribute is set.
	 * @see #unsetModifiable()
	 * @see #isModifiable()
	 * @see #setModifiable(boolean)
	 * @generated
	 */
	boolean isSetModifiable();

	/**
	 * Returns the value of the '<em><b>Is Default</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * The default value is <code>"false"</code>.
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Is Default</em>' attribute.
	 * @see #isSetIsDefault()
	 * @see #unsetIsDefault()
	 * @see #setIsDefault(boolean)
	 * @see com.ibm.rqm.template.common.web.rest.dto.RestPackage#getTemplateDTO_IsDefault()
	 * @model default="false" unsettable="true"
	 * @generated
	 */
	boolean isIsDefault();

	/**
	 * Sets the value of the '{@link com.ibm.rqm.template.common.web.rest.dto.TemplateDTO#isIsDefault <em>Is Default</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Is Default</em>' attribute.
	 * @see #isSetIsDefault()
	 * @see #unsetIsDefault()
	 * @see #isIsDefault()
	 * @generated
	 */
	void setIsDefault(boolean value);

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.template.common.web.rest.dto.TemplateDTO#isIsDefault <em>Is Default</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetIsDefault()
	 * @see #isIsDefault()
	 * @see #setIsDefault(boolean)
	 * @generated
	 */
	void unsetIsDefault();

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.template.common.web.rest.dto.TemplateDTO#isIsDefault <em>Is Default</em>}' attribute is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Is Default</em>' attribute is set.
	 * @see #unsetIsDefault()
	 * @see #isIsDefault()
	 * @see #setIsDefault(boolean)
	 * @generated
	 */
	boolean isSetIsDefault();

	/**
	 * Returns the value of the '<em><b>Project Area</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Project Area</em>' containment reference.
	 * @see #isSetProjectArea()
	 * @see #unsetProjectArea()
	 * @see #setProjectArea(ItemDTO)
	 * @see com.ibm.rqm.template.common.web.rest.dto.RestPackage#getTemplateDTO_ProjectArea()
	 * @model containment="true" unsettable="true"
	 * @generated
	 */
	ItemDTO getProjectArea();

	/**
	 * Sets the value of the '{@link com.ibm.rqm.template.common.web.rest.dto.TemplateDTO#getProjectArea <em>Project Area</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Project Area</em>' containment reference.
	 * @see #isSetProjectArea()
	 * @see #unsetProjectArea()
	 * @see #getProjectArea()
	 * @generated
	 */
	void setProjectArea(ItemDTO value);

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.template.common.web.rest.dto.TemplateDTO#getProjectArea <em>Project Area</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetProjectArea()
	 * @see #getProjectArea()
	 * @see #setProjectArea(ItemDTO)
	 * @generated
	 */
	void unsetProjectArea();

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.template.common.web.rest.dto.TemplateDTO#getProjectArea <em>Project Area</em>}' containment reference is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Project Area</em>' containment reference is set.
	 * @see #unsetProjectArea()
	 * @see #getProjectArea()
	 * @see #setProjectArea(ItemDTO)
	 * @generated
	 */
	boolean isSetProjectArea();


	boolean isArchived();
	void setArchived(boolean value);

	String getModified();
	void setModified(String value);

	ContributorDTO getModifiedBy();
	void setModifiedBy(ContributorDTO value);

	boolean isPurged();
	void setPurged(boolean value);
} // TemplateDTO
