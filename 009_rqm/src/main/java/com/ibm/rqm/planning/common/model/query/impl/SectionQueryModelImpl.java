package com.ibm.rqm.planning.common.model.query.impl;

import com.ibm.team.repository.common.internal.querypath.BooleanField;

import com.ibm.rqm.planning.common.model.query.BaseSectionQueryModel;
import com.ibm.team.repository.common.internal.querypath.AbstractQueryPathModel;
import com.ibm.team.repository.common.internal.querypath.IQueryPath;
import com.ibm.team.repository.common.internal.querypath.StringField;
import com.ibm.team.repository.common.model.query.impl.BooleanExtensionEntryQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.HelperQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.IntExtensionEntryQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.LargeStringExtensionEntryQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.MediumStringExtensionEntryQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.StringExtensionEntryQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.TimestampExtensionEntryQueryModelImpl;

import java.util.List;
import java.util.Map;

/**
 * Query model for a section, with id and name fields and six kinds of extension entries. The
 * extension models are created lazily and shared.
 */
@SuppressWarnings( { "unchecked", "rawtypes" })
public class SectionQueryModelImpl extends HelperQueryModelImpl
        implements BaseSectionQueryModel.ManySectionQueryModel, BaseSectionQueryModel.SectionQueryModel {
    private com.ibm.rqm.planning.common.model.query.impl.ArtifactAttributeQueryModelImpl artifactAttributes;
    private BooleanField required;
    private com.ibm.team.process.internal.common.query.impl.ProjectAreaQueryModelImpl projectArea;
    private BooleanField archived;
    private BooleanField purged;
    private StringField id;
    private StringField name;
    private StringExtensionEntryQueryModelImpl smallStringExtensions;
    private MediumStringExtensionEntryQueryModelImpl mediumStringExtensions;
    // The field, accessor and path name are all spelled largeSringExtensions. That spelling is the
    // name the path is registered and looked up under, so any change has to be made in all three
    // places together.
    private LargeStringExtensionEntryQueryModelImpl largeSringExtensions;
    private BooleanExtensionEntryQueryModelImpl booleanExtensions;
    private IntExtensionEntryQueryModelImpl intExtensions;
    private TimestampExtensionEntryQueryModelImpl timestampExtensions;

    public SectionQueryModelImpl(IQueryPath anExtent, String aField) {
        super(anExtent, aField);
    }

    /**
     * @return the <code>id</code> field.
     */
    public StringField id() {
        return id;
    }

    /**
     * @return the <code>name</code> field.
     */
    public StringField name() {
        return name;
    }

    // The path name is "smallStringExtensions", not "stringExtensions", even though the model type
    // is StringExtensionEntryQueryModelImpl. Lookups must use this name.
    public StringExtensionEntryQueryModelImpl smallStringExtensions() {
        // Creates the model once under the object's lock and returns the same instance afterwards.
        // The other extension accessors in this class follow the same pattern.
        synchronized (this) {
            if (smallStringExtensions == null) {

                smallStringExtensions = new StringExtensionEntryQueryModelImpl(_implementation, "smallStringExtensions");
                // Marks the reference as many-valued, so it matches any of the section's entries
                // rather than a single one.
                getImplementation(smallStringExtensions).setSingleValueRef(false);

            }
            return smallStringExtensions;
        }
    }

    public MediumStringExtensionEntryQueryModelImpl mediumStringExtensions() {
        synchronized (this) {
            if (mediumStringExtensions == null) {

                mediumStringExtensions = new MediumStringExtensionEntryQueryModelImpl(_implementation, "mediumStringExtensions");
                getImplementation(mediumStringExtensions).setSingleValueRef(false);

            }
            return mediumStringExtensions;
        }
    }

    public LargeStringExtensionEntryQueryModelImpl largeSringExtensions() {
        synchronized (this) {
            if (largeSringExtensions == null) {

                largeSringExtensions = new LargeStringExtensionEntryQueryModelImpl(_implementation, "largeSringExtensions");
                getImplementation(largeSringExtensions).setSingleValueRef(false);

            }
            return largeSringExtensions;
        }
    }

    public BooleanExtensionEntryQueryModelImpl booleanExtensions() {
        synchronized (this) {
            if (booleanExtensions == null) {

                booleanExtensions = new BooleanExtensionEntryQueryModelImpl(_implementation, "booleanExtensions");
                getImplementation(booleanExtensions).setSingleValueRef(false);

            }
            return booleanExtensions;
        }
    }

    public IntExtensionEntryQueryModelImpl intExtensions() {
        synchronized (this) {
            if (intExtensions == null) {

                intExtensions = new IntExtensionEntryQueryModelImpl(_implementation, "intExtensions");
                getImplementation(intExtensions).setSingleValueRef(false);

            }
            return intExtensions;
        }
    }

    public TimestampExtensionEntryQueryModelImpl timestampExtensions() {
        synchronized (this) {
            if (timestampExtensions == null) {

                timestampExtensions = new TimestampExtensionEntryQueryModelImpl(_implementation, "timestampExtensions");
                getImplementation(timestampExtensions).setSingleValueRef(false);

            }
            return timestampExtensions;
        }
    }

    // Adds the id and name fields eagerly. The six extension references are registered by name
    // only, and each has a matching branch in getReference.
    @Override
    protected void initProperties(List allFieldNames, List allReferenceNames, Map allFields) {
        super.initProperties(allFieldNames, allReferenceNames, allFields);
        allReferenceNames.add("artifactAttributes"); //$NON-NLS-1$
        required = new BooleanField(_implementation, "required"); //$NON-NLS-1$
        allFieldNames.add("required"); //$NON-NLS-1$
        allFields.put("required", required); //$NON-NLS-1$
        allReferenceNames.add("projectArea"); //$NON-NLS-1$
        archived = new BooleanField(_implementation, "archived"); //$NON-NLS-1$
        allFieldNames.add("archived"); //$NON-NLS-1$
        allFields.put("archived", archived); //$NON-NLS-1$
        purged = new BooleanField(_implementation, "purged"); //$NON-NLS-1$
        allFieldNames.add("purged"); //$NON-NLS-1$
        allFields.put("purged", purged); //$NON-NLS-1$

        id = new StringField(_implementation, "id");
        allFieldNames.add("id");
        allFields.put("id", id);
        name = new StringField(_implementation, "name");
        allFieldNames.add("name");
        allFields.put("name", name);
        allReferenceNames.add("smallStringExtensions");
        allReferenceNames.add("mediumStringExtensions");
        allReferenceNames.add("largeSringExtensions");
        allReferenceNames.add("booleanExtensions");
        allReferenceNames.add("intExtensions");
        allReferenceNames.add("timestampExtensions");
    }

    // Maps each registered reference name to its lazy accessor. An unknown name, including null,
    // is passed to the superclass.
    @Override
    protected AbstractQueryPathModel getReference(String name) {
        if ("artifactAttributes".equals(name)) { //$NON-NLS-1$
            return artifactAttributes();
        }
        if ("projectArea".equals(name)) { //$NON-NLS-1$
            return projectArea();
        }
        if ("smallStringExtensions".equals(name)) {
            return smallStringExtensions();
        }
        if ("mediumStringExtensions".equals(name)) {
            return mediumStringExtensions();
        }
        if ("largeSringExtensions".equals(name)) {
            return largeSringExtensions();
        }
        if ("booleanExtensions".equals(name)) {
            return booleanExtensions();
        }
        if ("intExtensions".equals(name)) {
            return intExtensions();
        }
        if ("timestampExtensions".equals(name)) {
            return timestampExtensions();
        }
        return super.getReference(name);
    }


    /**
     * @generated
     */
    public com.ibm.rqm.planning.common.model.query.impl.ArtifactAttributeQueryModelImpl artifactAttributes() {
        synchronized (this) {
            if (artifactAttributes == null) {
                artifactAttributes = new com.ibm.rqm.planning.common.model.query.impl.ArtifactAttributeQueryModelImpl(_implementation, "artifactAttributes"); //$NON-NLS-1$
            }
            return artifactAttributes;
        }
    }

    /**
     * @generated
     */
    public BooleanField required() {
        return required;
    }

    /**
     * @generated
     */
    public com.ibm.team.process.internal.common.query.impl.ProjectAreaQueryModelImpl projectArea() {
        synchronized (this) {
            if (projectArea == null) {
                projectArea = new com.ibm.team.process.internal.common.query.impl.ProjectAreaQueryModelImpl(_implementation, "projectArea"); //$NON-NLS-1$
            }
            return projectArea;
        }
    }

    /**
     * @generated
     */
    public BooleanField archived() {
        return archived;
    }

    /**
     * @generated
     */
    public BooleanField purged() {
        return purged;
    }
}
