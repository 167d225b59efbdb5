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

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * <!-- begin-user-doc --> An implementation of the model <b>Factory</b>. <!-- end-user-doc -->
 * 
 * @generated
 */
public class EditorFactoryImpl extends EFactoryImpl implements EditorFactory {
    /**
     * Creates the default factory implementation. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public static EditorFactory init() {
        try {
            EditorFactory theEditorFactory = (EditorFactory) EPackage.Registry.INSTANCE
                    .getEFactory("com.ibm.rqm.planning.editor.dto");
            if (theEditorFactory != null) {
                return theEditorFactory;
            }
        } catch (Exception exception) {
            EcorePlugin.INSTANCE.log(exception);
        }
        return new EditorFactoryImpl();
    }

    /**
     * Creates an instance of the factory. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public EditorFactoryImpl() {
        super();
    }

    @Override
    public EObject create(final EClass eClass) {
        switch (eClass.getClassifierID()) {
        case EditorPackage.ATTRIBUTE:
            return (EObject) createAttribute();
        case EditorPackage.EDITOR:
            return (EObject) createEditor();
        case EditorPackage.SECTION:
            return (EObject) createSection();
        case EditorPackage.PROPERTY:
            return (EObject) createProperty();
        case EditorPackage.SECTION_GROUP:
            return (EObject) createSectionGroup();
        case EditorPackage.ACTION_MENU:
            return (EObject) createActionMenu();
        case EditorPackage.ACTION_MENU_ITEM:
            return (EObject) createActionMenuItem();
			case EditorPackage.PREDEFINED_ATTRIBUTE:
				return (EObject) createPredefinedAttribute();
			case EditorPackage.CUSTOM_ATTRIBUTE_ENUMERATION_VALUE:
				return (EObject) createCustomAttributeEnumerationValue();
			case EditorPackage.CUSTOM_ATTRIBUTE:
				return (EObject) createCustomAttribute();
			case EditorPackage.ARTIFACT_ATTRIBUTE:
				return (EObject) createArtifactAttribute();
        default:
            throw new IllegalArgumentException(
                    new StringBuilder("The class '").append(eClass.getName()).append("' is not a valid classifier")
                            .toString());
        }
    }

    public Attribute createAttribute() {
        final AttributeImpl attribute = new AttributeImpl();
        return attribute;
    }

    public Editor createEditor() {
        final EditorImpl editor = new EditorImpl();
        return editor;
    }

    public Section createSection() {
        final SectionImpl section = new SectionImpl();
        return section;
    }

    public Property createProperty() {
        final PropertyImpl property = new PropertyImpl();
        return property;
    }

    public SectionGroup createSectionGroup() {
        final SectionGroupImpl sectionGroup = new SectionGroupImpl();
        return sectionGroup;
    }

    public ActionMenu createActionMenu() {
        final ActionMenuImpl actionMenu = new ActionMenuImpl();
        return actionMenu;
    }

    public ActionMenuItem createActionMenuItem() {
        final ActionMenuItemImpl actionMenuItem = new ActionMenuItemImpl();
        return actionMenuItem;
    }

	public PredefinedAttribute createPredefinedAttribute() {
		PredefinedAttributeImpl predefinedAttribute = new PredefinedAttributeImpl();
		return predefinedAttribute;
	}

	public CustomAttributeEnumerationValue createCustomAttributeEnumerationValue() {
		CustomAttributeEnumerationValueImpl customAttributeEnumerationValue = new CustomAttributeEnumerationValueImpl();
		return customAttributeEnumerationValue;
	}

	public CustomAttribute createCustomAttribute() {
		CustomAttributeImpl customAttribute = new CustomAttributeImpl();
		return customAttribute;
	}

	public ArtifactAttribute createArtifactAttribute() {
		ArtifactAttributeImpl artifactAttribute = new ArtifactAttributeImpl();
		return artifactAttribute;
	}

    public EditorPackage getEditorPackage() {
        return (EditorPackage) getEPackage();
    }

    public static EditorPackage getPackage() {
        return EditorPackage.eINSTANCE;
    }

} //EditorFactoryImpl
