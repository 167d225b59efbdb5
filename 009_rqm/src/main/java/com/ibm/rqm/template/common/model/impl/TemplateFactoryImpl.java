package com.ibm.rqm.template.common.model.impl;

import com.ibm.rqm.template.common.model.ArtifactAttribute;
import com.ibm.rqm.template.common.model.SectionArtifactAttribute;
import com.ibm.rqm.template.common.model.Attribute;
import com.ibm.rqm.template.common.model.AttributeType;
import com.ibm.rqm.template.common.model.DynamicSection;
import com.ibm.rqm.template.common.model.DynamicSectionHandle;
import com.ibm.rqm.template.common.model.Editor;
import com.ibm.rqm.template.common.model.StaticSection;
import com.ibm.rqm.template.common.model.StaticSectionHandle;
import com.ibm.rqm.template.common.model.Template;
import com.ibm.rqm.template.common.model.TemplateFactory;
import com.ibm.rqm.template.common.model.TemplateHandle;
import com.ibm.rqm.template.common.model.TemplatePackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class TemplateFactoryImpl extends EFactoryImpl implements TemplateFactory {
	/**
     * Creates the default factory implementation.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public static TemplateFactory init()
    {
        try
        {
            TemplateFactory theTemplateFactory = (TemplateFactory)EPackage.Registry.INSTANCE.getEFactory("com.ibm.rqm.template");
            if (theTemplateFactory != null)
            {
                return theTemplateFactory;
            }
        }
        catch (Exception exception)
        {
            EcorePlugin.INSTANCE.log(exception);
        }
        return new TemplateFactoryImpl();
    }

	/**
     * Creates an instance of the factory.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public TemplateFactoryImpl()
    {
        super();
    }

	/**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public EObject create(EClass eClass) {
        switch (eClass.getClassifierID()) {
            case TemplatePackage.TEMPLATE: return (EObject)createTemplate();
            case TemplatePackage.TEMPLATE_HANDLE: return (EObject)createTemplateHandle();
            case TemplatePackage.STATIC_SECTION: return (EObject)createStaticSection();
            case TemplatePackage.STATIC_SECTION_HANDLE: return (EObject)createStaticSectionHandle();
            case TemplatePackage.DYNAMIC_SECTION: return (EObject)createDynamicSection();
            case TemplatePackage.DYNAMIC_SECTION_HANDLE: return (EObject)createDynamicSectionHandle();
            case TemplatePackage.ATTRIBUTE: return (EObject)createAttribute();
            case TemplatePackage.EDITOR: return (EObject)createEditor();
            case TemplatePackage.ARTIFACT_ATTRIBUTE: return (EObject)createArtifactAttribute();
            case TemplatePackage.SECTION_ARTIFACT_ATTRIBUTE: return (EObject)createSectionArtifactAttribute();
            default:
                throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
        }
    }

	/**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public Object createFromString(EDataType eDataType, String initialValue) {
        switch (eDataType.getClassifierID()) {
            case TemplatePackage.ATTRIBUTE_TYPE:
                return createAttributeTypeFromString(eDataType, initialValue);
            default:
                throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
        }
    }

	/**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public String convertToString(EDataType eDataType, Object instanceValue) {
        switch (eDataType.getClassifierID()) {
            case TemplatePackage.ATTRIBUTE_TYPE:
                return convertAttributeTypeToString(eDataType, instanceValue);
            default:
                throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
        }
    }

	/**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public Template createTemplate() {
        TemplateImpl template = new TemplateImpl();
        return template;
    }

	/**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public TemplateHandle createTemplateHandle() {
        TemplateHandleImpl templateHandle = new TemplateHandleImpl();
        return templateHandle;
    }

	/**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public StaticSection createStaticSection() {
        StaticSectionImpl staticSection = new StaticSectionImpl();
        return staticSection;
    }

	/**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public StaticSectionHandle createStaticSectionHandle() {
        StaticSectionHandleImpl staticSectionHandle = new StaticSectionHandleImpl();
        return staticSectionHandle;
    }

	/**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public DynamicSection createDynamicSection() {
        DynamicSectionImpl dynamicSection = new DynamicSectionImpl();
        return dynamicSection;
    }

	/**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public DynamicSectionHandle createDynamicSectionHandle() {
        DynamicSectionHandleImpl dynamicSectionHandle = new DynamicSectionHandleImpl();
        return dynamicSectionHandle;
    }

	/**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public ArtifactAttribute createArtifactAttribute() {
        ArtifactAttributeImpl artifactAttribute = new ArtifactAttributeImpl();
        return artifactAttribute;
    }

	/**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public SectionArtifactAttribute createSectionArtifactAttribute() {
        SectionArtifactAttributeImpl sectionArtifactAttribute = new SectionArtifactAttributeImpl();
        return sectionArtifactAttribute;
    }

	/**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public Attribute createAttribute() {
        AttributeImpl attribute = new AttributeImpl();
        return attribute;
    }

	/**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public Editor createEditor() {
        EditorImpl editor = new EditorImpl();
        return editor;
    }

	/**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public AttributeType createAttributeTypeFromString(
			EDataType eDataType, String initialValue) {
		AttributeType result = AttributeType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public String convertAttributeTypeToString(
			EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public TemplatePackage getTemplatePackage()
    {
        return (TemplatePackage)getEPackage();
    }

	/**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public static TemplatePackage getPackage()
    {
        return TemplatePackage.eINSTANCE;
    }

}
