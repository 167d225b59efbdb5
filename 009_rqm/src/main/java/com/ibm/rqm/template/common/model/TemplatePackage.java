/*
 * Declares the EMF package metadata for the template model: classifier IDs, per-class feature IDs
 * and counts, and getters that return the EClass, EAttribute, EReference and EEnum objects built
 * by TemplatePackageImpl. Feature IDs number inherited features first, so each section kind
 * repeats the numbering of the section features and appends its own. The shared eINSTANCE is
 * created by TemplatePackageImpl.init() when this interface is initialized, and it backs every
 * getter and the nested Literals, whose fields only hold getter results. Reading the int constants
 * alone does not run that initialization, because they are compile-time constants that the
 * compiler copies into the calling code.
 */
package com.ibm.rqm.template.common.model;

import com.ibm.rqm.template.common.model.impl.TemplatePackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface TemplatePackage
    extends EPackage
{
    String eNAME = "template";

    /**
     * The name, namespace URI and prefix identify this package to EMF; the URI is the key under
     * which EMF packages are usually looked up, so changing it changes how existing references to
     * this package resolve.
     */
    String eNS_URI = "com.ibm.rqm.template";

    String eNS_PREFIX = "template";

    /**
     * Built once during this interface's static initialization; every getter below is called on
     * this instance, so code that goes through eINSTANCE or Literals sees the same metadata
     * objects.
     */
    TemplatePackage eINSTANCE =
        TemplatePackageImpl.init();

    /**
     * Classifier IDs cover 0 to 24 with no gaps, but not in the order they are declared here:
     * SECTION is 12 while STATIC_SECTION is 4. Look an ID up by its value, not by where it appears
     * in this file.
     */
    int TEMPLATE = 0;

    /**
     * Template feature IDs 0 to 3 equal the four TEMPLATE_HANDLE features, so each of these
     * numbers names the same feature whether an object is read as a template or as its handle.
     */
    int TEMPLATE__STATE_ID = 0;

    int TEMPLATE__ITEM_ID = 1;

    int TEMPLATE__ORIGIN = 2;

    int TEMPLATE__IMMUTABLE = 3;

    int TEMPLATE__CONTEXT_ID = 4;

    int TEMPLATE__MODIFIED = 5;

    int TEMPLATE__MODIFIED_BY = 6;

    int TEMPLATE__WORKING_COPY = 7;

    int TEMPLATE__STRING_EXTENSIONS = 8;

    int TEMPLATE__INT_EXTENSIONS = 9;

    int TEMPLATE__BOOLEAN_EXTENSIONS = 10;

    int TEMPLATE__TIMESTAMP_EXTENSIONS = 11;

    int TEMPLATE__LONG_EXTENSIONS = 12;

    int TEMPLATE__LARGE_STRING_EXTENSIONS = 13;

    int TEMPLATE__MEDIUM_STRING_EXTENSIONS = 14;

    int TEMPLATE__BIG_DECIMAL_EXTENSIONS = 15;

    /**
     * From 16 on, templates and sections differ: templates carry four predecessor features (16 to
     * 19) where sections carry one at 16. This is why TEMPLATE__ID is 20 but SECTION__ID is 17.
     */
    int TEMPLATE__MERGE_PREDECESSOR = 16;

    int TEMPLATE__WORKING_COPY_PREDECESSOR = 17;

    int TEMPLATE__WORKING_COPY_MERGE_PREDECESSOR = 18;

    int TEMPLATE__PREDECESSOR = 19;

    int TEMPLATE__ID = 20;

    int TEMPLATE__NAME = 21;

    int TEMPLATE__DESCRIPTION = 22;

    int TEMPLATE__PROJECT_AREA = 23;

    int TEMPLATE__EDITOR_ID = 24;

    int TEMPLATE__SECTIONS = 25;

    int TEMPLATE__MODIFIABLE = 26;

    int TEMPLATE__ARCHIVED = 27;

    int TEMPLATE__PURGED = 28;

    /**
     * A template feature added after this one needs the next ID, 30, and TEMPLATE_FEATURE_COUNT
     * raised to 31 so it stays one past the highest ID.
     */
    int TEMPLATE__SECTION_ARTIFACT_ATTRIBUTES = 29;

    /**
     * Always one past the last feature ID: 20 shared features (0 to 19) plus 10 template features
     * (20 to 29) gives 30.
     */
    int TEMPLATE_FEATURE_COUNT = 30;

    /**
     * Handle classes carry only the four identity features 0 to 3, which match the first four
     * features of the full class.
     */
    int TEMPLATE_HANDLE = 1;

    int TEMPLATE_HANDLE__STATE_ID = 0;

    int TEMPLATE_HANDLE__ITEM_ID = 1;

    int TEMPLATE_HANDLE__ORIGIN = 2;

    int TEMPLATE_HANDLE__IMMUTABLE = 3;

    int TEMPLATE_HANDLE_FEATURE_COUNT = 4;

    /**
     * Facade classifiers declare no features of their own, as their counts of 0 show, so no
     * feature constants follow them.
     */
    int TEMPLATE_HANDLE_FACADE = 2;

    int TEMPLATE_HANDLE_FACADE_FEATURE_COUNT = 0;

    int TEMPLATE_FACADE = 3;

    int TEMPLATE_FACADE_FEATURE_COUNT = 0;

    /**
     * SECTION's feature numbering is the base that the static and dynamic section types copy,
     * while its classifier ID, 12, has no relation to theirs (4 and 8).
     */
    int SECTION = 12;

    int SECTION__STATE_ID = 0;

    int SECTION__ITEM_ID = 1;

    int SECTION__ORIGIN = 2;

    int SECTION__IMMUTABLE = 3;

    int SECTION__CONTEXT_ID = 4;

    int SECTION__MODIFIED = 5;

    int SECTION__MODIFIED_BY = 6;

    int SECTION__WORKING_COPY = 7;

    int SECTION__STRING_EXTENSIONS = 8;

    int SECTION__INT_EXTENSIONS = 9;

    int SECTION__BOOLEAN_EXTENSIONS = 10;

    int SECTION__TIMESTAMP_EXTENSIONS = 11;

    int SECTION__LONG_EXTENSIONS = 12;

    int SECTION__LARGE_STRING_EXTENSIONS = 13;

    int SECTION__MEDIUM_STRING_EXTENSIONS = 14;

    int SECTION__BIG_DECIMAL_EXTENSIONS = 15;

    int SECTION__PREDECESSOR = 16;

    int SECTION__ID = 17;

    int SECTION__NAME = 18;

    int SECTION__DESCRIPTION = 19;

    int SECTION__PROJECT_AREA = 20;

    int SECTION__EDITORS_ALLOWED = 21;

    int SECTION__ARCHIVED = 22;

    int SECTION__REQUIRED = 23;

    int SECTION__PURGED = 24;

    int SECTION__CONTENT = 25;

    /**
     * Sections have 17 shared features (0 to 16) plus 9 section features (17 to 25), which gives
     * 26.
     */
    int SECTION_FEATURE_COUNT = 26;

    /**
     * Static sections reuse all 26 SECTION feature IDs and add none, so each STATIC_SECTION__
     * constant equals the SECTION__ constant of the same name. For example, both CONTENT constants
     * are 25.
     */
    int STATIC_SECTION = 4;

    int STATIC_SECTION__STATE_ID = 0;

    int STATIC_SECTION__ITEM_ID = 1;

    int STATIC_SECTION__ORIGIN = 2;

    int STATIC_SECTION__IMMUTABLE = 3;

    int STATIC_SECTION__CONTEXT_ID = 4;

    int STATIC_SECTION__MODIFIED = 5;

    int STATIC_SECTION__MODIFIED_BY = 6;

    int STATIC_SECTION__WORKING_COPY = 7;

    int STATIC_SECTION__STRING_EXTENSIONS = 8;

    int STATIC_SECTION__INT_EXTENSIONS = 9;

    int STATIC_SECTION__BOOLEAN_EXTENSIONS = 10;

    int STATIC_SECTION__TIMESTAMP_EXTENSIONS = 11;

    int STATIC_SECTION__LONG_EXTENSIONS = 12;

    int STATIC_SECTION__LARGE_STRING_EXTENSIONS = 13;

    int STATIC_SECTION__MEDIUM_STRING_EXTENSIONS = 14;

    int STATIC_SECTION__BIG_DECIMAL_EXTENSIONS = 15;

    int STATIC_SECTION__PREDECESSOR = 16;

    int STATIC_SECTION__ID = 17;

    int STATIC_SECTION__NAME = 18;

    int STATIC_SECTION__DESCRIPTION = 19;

    int STATIC_SECTION__PROJECT_AREA = 20;

    int STATIC_SECTION__EDITORS_ALLOWED = 21;

    int STATIC_SECTION__ARCHIVED = 22;

    int STATIC_SECTION__REQUIRED = 23;

    int STATIC_SECTION__PURGED = 24;

    int STATIC_SECTION__CONTENT = 25;

    int STATIC_SECTION_FEATURE_COUNT = 26;

    /**
     * Each section kind has its own handle classifier (13, 5 and 9), and each carries the same
     * four identity features 0 to 3.
     */
    int SECTION_HANDLE = 13;

    int SECTION_HANDLE__STATE_ID = 0;

    int SECTION_HANDLE__ITEM_ID = 1;

    int SECTION_HANDLE__ORIGIN = 2;

    int SECTION_HANDLE__IMMUTABLE = 3;

    int SECTION_HANDLE_FEATURE_COUNT = 4;

    int STATIC_SECTION_HANDLE = 5;

    int STATIC_SECTION_HANDLE__STATE_ID = 0;

    int STATIC_SECTION_HANDLE__ITEM_ID = 1;

    int STATIC_SECTION_HANDLE__ORIGIN = 2;

    int STATIC_SECTION_HANDLE__IMMUTABLE = 3;

    int STATIC_SECTION_HANDLE_FEATURE_COUNT = 4;

    int STATIC_SECTION_HANDLE_FACADE = 6;

    int STATIC_SECTION_HANDLE_FACADE_FEATURE_COUNT = 0;

    int STATIC_SECTION_FACADE = 7;

    int STATIC_SECTION_FACADE_FEATURE_COUNT = 0;

    int DYNAMIC_SECTION = 8;

    int DYNAMIC_SECTION__STATE_ID = 0;

    int DYNAMIC_SECTION__ITEM_ID = 1;

    int DYNAMIC_SECTION__ORIGIN = 2;

    int DYNAMIC_SECTION__IMMUTABLE = 3;

    int DYNAMIC_SECTION__CONTEXT_ID = 4;

    int DYNAMIC_SECTION__MODIFIED = 5;

    int DYNAMIC_SECTION__MODIFIED_BY = 6;

    int DYNAMIC_SECTION__WORKING_COPY = 7;

    int DYNAMIC_SECTION__STRING_EXTENSIONS = 8;

    int DYNAMIC_SECTION__INT_EXTENSIONS = 9;

    int DYNAMIC_SECTION__BOOLEAN_EXTENSIONS = 10;

    int DYNAMIC_SECTION__TIMESTAMP_EXTENSIONS = 11;

    int DYNAMIC_SECTION__LONG_EXTENSIONS = 12;

    int DYNAMIC_SECTION__LARGE_STRING_EXTENSIONS = 13;

    int DYNAMIC_SECTION__MEDIUM_STRING_EXTENSIONS = 14;

    int DYNAMIC_SECTION__BIG_DECIMAL_EXTENSIONS = 15;

    int DYNAMIC_SECTION__PREDECESSOR = 16;

    int DYNAMIC_SECTION__ID = 17;

    int DYNAMIC_SECTION__NAME = 18;

    int DYNAMIC_SECTION__DESCRIPTION = 19;

    int DYNAMIC_SECTION__PROJECT_AREA = 20;

    int DYNAMIC_SECTION__EDITORS_ALLOWED = 21;

    int DYNAMIC_SECTION__ARCHIVED = 22;

    int DYNAMIC_SECTION__REQUIRED = 23;

    int DYNAMIC_SECTION__PURGED = 24;

    int DYNAMIC_SECTION__CONTENT = 25;

    /**
     * Dynamic sections repeat the 26 section feature IDs (0 to 25) unchanged, then append their
     * own at 26 and 27. A feature added to SECTION would shift these two and the count of 28.
     */
    int DYNAMIC_SECTION__ATTRIBUTES = 26;

    int DYNAMIC_SECTION__CONFIGURATION_DATA = 27;

    /**
     * Twenty-six features inherited from sections plus ATTRIBUTES (26) and CONFIGURATION_DATA (27)
     * give 28.
     */
    int DYNAMIC_SECTION_FEATURE_COUNT = 28;

    int DYNAMIC_SECTION_HANDLE = 9;

    int DYNAMIC_SECTION_HANDLE__STATE_ID = 0;

    int DYNAMIC_SECTION_HANDLE__ITEM_ID = 1;

    int DYNAMIC_SECTION_HANDLE__ORIGIN = 2;

    int DYNAMIC_SECTION_HANDLE__IMMUTABLE = 3;

    int DYNAMIC_SECTION_HANDLE_FEATURE_COUNT = 4;

    int DYNAMIC_SECTION_HANDLE_FACADE = 10;

    int DYNAMIC_SECTION_HANDLE_FACADE_FEATURE_COUNT = 0;

    int DYNAMIC_SECTION_FACADE = 11;

    int DYNAMIC_SECTION_FACADE_FEATURE_COUNT = 0;

    int SECTION_HANDLE_FACADE = 14;

    int SECTION_HANDLE_FACADE_FEATURE_COUNT = 0;

    int SECTION_FACADE = 15;

    int SECTION_FACADE_FEATURE_COUNT = 0;

    /**
     * Attribute numbering starts over at 0 with INTERNAL_ID and has none of the item and extension
     * features above; its four features end at NAME, 3.
     */
    int ATTRIBUTE = 16;

    int ATTRIBUTE__INTERNAL_ID = 0;

    int ATTRIBUTE__ATTRIBUTE_TYPE = 1;

    int ATTRIBUTE__ATTRIBUTE_ID = 2;

    int ATTRIBUTE__NAME = 3;

    int ATTRIBUTE_FEATURE_COUNT = 4;

    int ATTRIBUTE_FACADE = 17;

    int ATTRIBUTE_FACADE_FEATURE_COUNT = 0;

    /**
     * Editors hold only an internal id and an id, at 0 and 1, which gives a count of 2.
     */
    int EDITOR = 18;

    int EDITOR__INTERNAL_ID = 0;

    int EDITOR__ID = 1;

    int EDITOR_FEATURE_COUNT = 2;

    int EDITOR_FACADE = 19;

    int EDITOR_FACADE_FEATURE_COUNT = 0;

    /**
     * ATTRIBUTE_TYPE is an enum classifier, returned as an EEnum by getAttributeType, so it has no
     * feature constants or count.
     */
    int ATTRIBUTE_TYPE = 20;

    /**
     * Helpers: the inherited internal id is feature 0, so their own features start at 1.
     */
    int ARTIFACT_ATTRIBUTE = 21;

    int ARTIFACT_ATTRIBUTE__INTERNAL_ID = 0;

    int ARTIFACT_ATTRIBUTE__PREDEFINED_ATTRIBUTE_ID = 1;

    int ARTIFACT_ATTRIBUTE__CUSTOM_ATTRIBUTE = 2;

    int ARTIFACT_ATTRIBUTE_FEATURE_COUNT = 3;

    int ARTIFACT_ATTRIBUTE_FACADE = 22;

    int ARTIFACT_ATTRIBUTE_FACADE_FEATURE_COUNT = 0;

    int SECTION_ARTIFACT_ATTRIBUTE = 23;

    /**
     * Both features after the internal id are references, returned as EReference by
     * getSectionArtifactAttribute_Section and getSectionArtifactAttribute_ArtifactAttributes.
     * Templates reach these objects through TEMPLATE__SECTION_ARTIFACT_ATTRIBUTES.
     */
    int SECTION_ARTIFACT_ATTRIBUTE__INTERNAL_ID = 0;

    int SECTION_ARTIFACT_ATTRIBUTE__SECTION = 1;

    int SECTION_ARTIFACT_ATTRIBUTE__ARTIFACT_ATTRIBUTES = 2;

    int SECTION_ARTIFACT_ATTRIBUTE_FEATURE_COUNT = 3;

    int SECTION_ARTIFACT_ATTRIBUTE_FACADE = 24;

    int SECTION_ARTIFACT_ATTRIBUTE_FACADE_FEATURE_COUNT = 0;

    /**
     * Each getter returns a metadata object built by TemplatePackageImpl. Class getters give an
     * EClass, and Class_Feature getters give one feature of that class: an EAttribute for plain
     * values, or an EReference for links to other model objects, such as ProjectArea and Sections.
     */
    EClass getTemplate();

    EAttribute getTemplate_Id();

    EAttribute getTemplate_Name();

    EAttribute getTemplate_Description();

    EReference getTemplate_ProjectArea();

    EAttribute getTemplate_EditorId();

    EReference getTemplate_Sections();

    EAttribute getTemplate_Modifiable();

    EAttribute getTemplate_Archived();

    EClass getTemplateHandle();

    EClass getTemplateHandleFacade();

    EClass getTemplateFacade();

    EClass getStaticSection();

    EClass getStaticSectionHandle();

    EClass getStaticSectionHandleFacade();

    EClass getStaticSectionFacade();

    EClass getDynamicSection();

    EReference getDynamicSection_Attributes();

    EAttribute getDynamicSection_ConfigurationData();

    EClass getDynamicSectionHandle();

    EClass getDynamicSectionHandleFacade();

    EClass getDynamicSectionFacade();

    EClass getSection();

    EAttribute getSection_Id();

    EAttribute getSection_Name();

    EAttribute getSection_Description();

    EReference getSection_ProjectArea();

    EReference getSection_EditorsAllowed();

    EAttribute getSection_Archived();

    EAttribute getSection_Required();

    EClass getSectionHandle();

    EClass getSectionHandleFacade();

    EClass getSectionFacade();

    EClass getAttribute();

    EAttribute getAttribute_AttributeType();

    EAttribute getAttribute_AttributeId();

    EAttribute getAttribute_Name();

    EClass getAttributeFacade();

    EClass getEditor();

    EAttribute getEditor_Id();

    EClass getEditorFacade();

    EEnum getAttributeType();

    /**
     * These getters sit apart from the others for their classes; their order in this interface has
     * no effect on the feature IDs, which are fixed by the int constants above.
     */
    EAttribute getTemplate_Purged();

    EReference getTemplate_SectionArtifactAttributes();

    EAttribute getSection_Purged();

    EReference getSection_Content();

    EClass getArtifactAttribute();

    EAttribute getArtifactAttribute_PredefinedAttributeId();

    EReference getArtifactAttribute_CustomAttribute();

    EClass getArtifactAttributeFacade();

    EClass getSectionArtifactAttribute();

    EReference getSectionArtifactAttribute_Section();

    EReference getSectionArtifactAttribute_ArtifactAttributes();

    EClass getSectionArtifactAttributeFacade();

    TemplateFactory getTemplateFactory();

    /**
     * <!-- begin-user-doc -->
     * Defines literals for the meta objects that represent
     * <ul>
     *   <li>each class,</li>
     *   <li>each feature of each class,</li>
     *   <li>each operation of each class,</li>
     *   <li>each enum,</li>
     *   <li>and each data type</li>
     * </ul>
     * <!-- end-user-doc -->
     */
    interface Literals
    {
        /**
         * Each literal is read from eINSTANCE when Literals is first used. Touching any literal
         * therefore forces TemplatePackage, and so TemplatePackageImpl.init(), to run first, and
         * afterwards the literal and its matching getter return the same object.
         */
        EClass TEMPLATE = eINSTANCE.getTemplate();

        EAttribute TEMPLATE__ID = eINSTANCE.getTemplate_Id();

        EAttribute TEMPLATE__NAME = eINSTANCE.getTemplate_Name();

        EAttribute TEMPLATE__DESCRIPTION = eINSTANCE.getTemplate_Description();

        EReference TEMPLATE__PROJECT_AREA = eINSTANCE.getTemplate_ProjectArea();

        EAttribute TEMPLATE__EDITOR_ID = eINSTANCE.getTemplate_EditorId();

        EReference TEMPLATE__SECTIONS = eINSTANCE.getTemplate_Sections();

        EAttribute TEMPLATE__MODIFIABLE = eINSTANCE.getTemplate_Modifiable();

        EAttribute TEMPLATE__ARCHIVED = eINSTANCE.getTemplate_Archived();

        EClass TEMPLATE_HANDLE = eINSTANCE.getTemplateHandle();

        EClass TEMPLATE_HANDLE_FACADE = eINSTANCE.getTemplateHandleFacade();

        EClass TEMPLATE_FACADE = eINSTANCE.getTemplateFacade();

        EClass STATIC_SECTION = eINSTANCE.getStaticSection();

        EClass STATIC_SECTION_HANDLE = eINSTANCE.getStaticSectionHandle();

        EClass STATIC_SECTION_HANDLE_FACADE =
            eINSTANCE.getStaticSectionHandleFacade();

        EClass STATIC_SECTION_FACADE = eINSTANCE.getStaticSectionFacade();

        EClass DYNAMIC_SECTION = eINSTANCE.getDynamicSection();

        EReference DYNAMIC_SECTION__ATTRIBUTES =
            eINSTANCE.getDynamicSection_Attributes();

        EAttribute DYNAMIC_SECTION__CONFIGURATION_DATA =
            eINSTANCE.getDynamicSection_ConfigurationData();

        EClass DYNAMIC_SECTION_HANDLE = eINSTANCE.getDynamicSectionHandle();

        EClass DYNAMIC_SECTION_HANDLE_FACADE =
            eINSTANCE.getDynamicSectionHandleFacade();

        EClass DYNAMIC_SECTION_FACADE = eINSTANCE.getDynamicSectionFacade();

        EClass SECTION = eINSTANCE.getSection();

        EAttribute SECTION__ID = eINSTANCE.getSection_Id();

        EAttribute SECTION__NAME = eINSTANCE.getSection_Name();

        EAttribute SECTION__DESCRIPTION = eINSTANCE.getSection_Description();

        EReference SECTION__PROJECT_AREA = eINSTANCE.getSection_ProjectArea();

        EReference SECTION__EDITORS_ALLOWED =
            eINSTANCE.getSection_EditorsAllowed();

        EAttribute SECTION__ARCHIVED = eINSTANCE.getSection_Archived();

        EAttribute SECTION__REQUIRED = eINSTANCE.getSection_Required();

        EClass SECTION_HANDLE = eINSTANCE.getSectionHandle();

        EClass SECTION_HANDLE_FACADE = eINSTANCE.getSectionHandleFacade();

        EClass SECTION_FACADE = eINSTANCE.getSectionFacade();

        EClass ATTRIBUTE = eINSTANCE.getAttribute();

        EAttribute ATTRIBUTE__ATTRIBUTE_TYPE =
            eINSTANCE.getAttribute_AttributeType();

        EAttribute ATTRIBUTE__ATTRIBUTE_ID = eINSTANCE.getAttribute_AttributeId();

        EAttribute ATTRIBUTE__NAME = eINSTANCE.getAttribute_Name();

        EClass ATTRIBUTE_FACADE = eINSTANCE.getAttributeFacade();

        EClass EDITOR = eINSTANCE.getEditor();

        EAttribute EDITOR__ID = eINSTANCE.getEditor_Id();

        EClass EDITOR_FACADE = eINSTANCE.getEditorFacade();

        EEnum ATTRIBUTE_TYPE = eINSTANCE.getAttributeType();

        EClass ARTIFACT_ATTRIBUTE = eINSTANCE.getArtifactAttribute();

        /**
         * Features with no literal here, such as TEMPLATE__PURGED, SECTION__CONTENT or
         * ARTIFACT_ATTRIBUTE__CUSTOM_ATTRIBUTE, are reached by calling the matching getter on
         * eINSTANCE.
         */
        EAttribute ARTIFACT_ATTRIBUTE__PREDEFINED_ATTRIBUTE_ID = eINSTANCE.getArtifactAttribute_PredefinedAttributeId();

        EClass SECTION_ARTIFACT_ATTRIBUTE = eINSTANCE.getSectionArtifactAttribute();

        /**
         * Like the other reference literals, this holds the EReference object, not an index. It
         * can be compared by identity with a feature taken from a reflective call, while the int
         * constant SECTION_ARTIFACT_ATTRIBUTE__SECTION (1) serves where a numeric ID is needed.
         */
        EReference SECTION_ARTIFACT_ATTRIBUTE__SECTION = eINSTANCE.getSectionArtifactAttribute_Section();

    }

}
