package com.ibm.rqm.planning.common.model.query.impl;

import com.ibm.rqm.planning.common.model.query.BaseCategoryTypeQueryModel;
import com.ibm.team.process.internal.common.query.impl.ProjectAreaQueryModelImpl;
import com.ibm.team.repository.common.internal.querypath.AbstractQueryPathModel;
import com.ibm.team.repository.common.internal.querypath.BooleanField;
import com.ibm.team.repository.common.internal.querypath.IQueryPath;
import com.ibm.team.repository.common.internal.querypath.StringField;
import com.ibm.team.repository.common.model.query.impl.BigDecimalExtensionEntryQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.BooleanExtensionEntryQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.ContributorQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.IntExtensionEntryQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.LargeStringExtensionEntryQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.LongExtensionEntryQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.MediumStringExtensionEntryQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.SimpleItemQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.StringExtensionEntryQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.TimestampExtensionEntryQueryModelImpl;

import java.util.List;
import java.util.Map;

/**
 * Query model for CategoryType items. Scalar fields are created eagerly in initProperties, while
 * references are built lazily on first access, so a model that is never navigated never allocates
 * its sub-models.
 */
public class CategoryTypeQueryModelImpl extends SimpleItemQueryModelImpl implements BaseCategoryTypeQueryModel.ManyCategoryTypeQueryModel, BaseCategoryTypeQueryModel.CategoryTypeQueryModel {
    private BooleanField purged;
    private StringField externalURI;
    private BooleanField complete;
    
    private StringField name;
    private ContributorQueryModelImpl originator;
    private BooleanField archived;
    private StringField scope;
    private ProjectAreaQueryModelImpl projectArea;
    private CategoryQueryModelImpl defaultCategory;
    private BooleanField required;
    /**
     * Self-typed reference. Because it is lazy, dependsOn().dependsOn() builds one nested model
     * per step on demand instead of recursing forever at construction.
     */
    private CategoryTypeQueryModelImpl dependsOn;
    private StringField externalId;
    private BigDecimalExtensionEntryQueryModelImpl bigDecimalExtensions;
    private BooleanExtensionEntryQueryModelImpl booleanExtensions;
    private IntExtensionEntryQueryModelImpl intExtensions;
    private LargeStringExtensionEntryQueryModelImpl largeStringExtensions;
    private LongExtensionEntryQueryModelImpl longExtensions;
    private MediumStringExtensionEntryQueryModelImpl mediumStringExtensions;
    private StringExtensionEntryQueryModelImpl stringExtensions;
    private TimestampExtensionEntryQueryModelImpl timestampExtensions;

    public CategoryTypeQueryModelImpl(IQueryPath anExtent, String aField) {
        super(anExtent, aField);
        // Runs after super(...). The item type and namespace fix which stored item this path
        // queries.
        _implementation.setItemType("CategoryType", "com.ibm.rqm.planning"); //$NON-NLS-1$ //$NON-NLS-2$
    }

    /**
     * Null until initProperties has run. The field accessors rely on the superclass having called
     * it during construction.
     */
    public StringField name() {
        return name;
    }

    
    /**
     * The check and the assignment share one lock, so concurrent callers get the same instance and
     * never two competing sub-models.
     */
    public ContributorQueryModelImpl originator() {
        synchronized (this) {
            if (originator == null) {
                originator = new ContributorQueryModelImpl(_implementation, "originator");           //$NON-NLS-1$
            }
            return originator;
        }
    }

    
    public BooleanField archived() {
        return archived;
    }

    public StringField scope() {
        return scope;
    }

    
    public ProjectAreaQueryModelImpl projectArea() {
        synchronized (this) {
            if (projectArea == null) {
                projectArea = new ProjectAreaQueryModelImpl(_implementation, "projectArea");           //$NON-NLS-1$
            }
            return projectArea;
        }
    }

    
    public CategoryQueryModelImpl defaultCategory() {
        synchronized (this) {
            if (defaultCategory == null) {
                defaultCategory = new CategoryQueryModelImpl(_implementation, "defaultCategory");           //$NON-NLS-1$
            }
            return defaultCategory;
        }
    }

    
    public BooleanField required() {
        return required;
    }

    
    /**
     * The nested model is rooted at this model's _implementation with field "dependsOn". Each
     * level therefore extends the query path by one segment.
     */
    public CategoryTypeQueryModelImpl dependsOn() {
        synchronized (this) {
            if (dependsOn == null) {
                dependsOn = new CategoryTypeQueryModelImpl(_implementation, "dependsOn");           //$NON-NLS-1$
            }
            return dependsOn;
        }
    }

    public StringField externalId() {
        return externalId;
    }

    
    /**
     * Multi-valued reference. setSingleValueRef(false) runs inside the lock before the field is
     * published, so no caller sees the model in its default single-valued state.
     */
    public BigDecimalExtensionEntryQueryModelImpl bigDecimalExtensions() {
        synchronized (this) {
            if (bigDecimalExtensions == null) {
                bigDecimalExtensions = new BigDecimalExtensionEntryQueryModelImpl(_implementation, "bigDecimalExtensions");           //$NON-NLS-1$
                getImplementation(bigDecimalExtensions).setSingleValueRef(false);
            }
            return bigDecimalExtensions;
        }
    }

    
    public BooleanExtensionEntryQueryModelImpl booleanExtensions() {
        synchronized (this) {
            if (booleanExtensions == null) {
                booleanExtensions = new BooleanExtensionEntryQueryModelImpl(_implementation, "booleanExtensions");           //$NON-NLS-1$
                getImplementation(booleanExtensions).setSingleValueRef(false);
            }
            return booleanExtensions;
        }
    }

    
    public IntExtensionEntryQueryModelImpl intExtensions() {
        synchronized (this) {
            if (intExtensions == null) {
                intExtensions = new IntExtensionEntryQueryModelImpl(_implementation, "intExtensions");           //$NON-NLS-1$
                getImplementation(intExtensions).setSingleValueRef(false);
            }
            return intExtensions;
        }
    }

    
    public LargeStringExtensionEntryQueryModelImpl largeStringExtensions() {
        synchronized (this) {
            if (largeStringExtensions == null) {
                largeStringExtensions = new LargeStringExtensionEntryQueryModelImpl(_implementation, "largeStringExtensions");           //$NON-NLS-1$
                getImplementation(largeStringExtensions).setSingleValueRef(false);
            }
            return largeStringExtensions;
        }
    }

    
    public LongExtensionEntryQueryModelImpl longExtensions() {
        synchronized (this) {
            if (longExtensions == null) {
                longExtensions = new LongExtensionEntryQueryModelImpl(_implementation, "longExtensions");           //$NON-NLS-1$
                getImplementation(longExtensions).setSingleValueRef(false);
            }
            return longExtensions;
        }
    }

    
    public MediumStringExtensionEntryQueryModelImpl mediumStringExtensions() {
        synchronized (this) {
            if (mediumStringExtensions == null) {
                mediumStringExtensions = new MediumStringExtensionEntryQueryModelImpl(_implementation, "mediumStringExtensions");           //$NON-NLS-1$
                getImplementation(mediumStringExtensions).setSingleValueRef(false);
            }
            return mediumStringExtensions;
        }
    }

    
    public StringExtensionEntryQueryModelImpl stringExtensions() {
        synchronized (this) {
            if (stringExtensions == null) {
                stringExtensions = new StringExtensionEntryQueryModelImpl(_implementation, "stringExtensions");           //$NON-NLS-1$
                getImplementation(stringExtensions).setSingleValueRef(false);
            }
            return stringExtensions;
        }
    }

    
    public TimestampExtensionEntryQueryModelImpl timestampExtensions() {
        synchronized (this) {
            if (timestampExtensions == null) {
                timestampExtensions = new TimestampExtensionEntryQueryModelImpl(_implementation, "timestampExtensions");           //$NON-NLS-1$
                getImplementation(timestampExtensions).setSingleValueRef(false);
            }
            return timestampExtensions;
        }
    }

    /**
     * Order matters: super first so inherited names come before these ones. Each scalar goes into
     * both allFieldNames and allFields under the same string, and that string must match the one
     * passed to the field constructor.
     */
    @SuppressWarnings("rawtypes")
    protected void initProperties(List allFieldNames, List allReferenceNames, Map allFields){
        super.initProperties(allFieldNames, allReferenceNames, allFields);
        purged = new BooleanField(_implementation, "purged"); //$NON-NLS-1$
        allFieldNames.add("purged"); //$NON-NLS-1$
        allFields.put("purged", purged); //$NON-NLS-1$
        externalURI = new StringField(_implementation, "externalURI"); //$NON-NLS-1$
        allFieldNames.add("externalURI"); //$NON-NLS-1$
        allFields.put("externalURI", externalURI); //$NON-NLS-1$
        complete = new BooleanField(_implementation, "complete"); //$NON-NLS-1$
        allFieldNames.add("complete"); //$NON-NLS-1$
        allFields.put("complete", complete); //$NON-NLS-1$
        name = new StringField(_implementation, "name");           //$NON-NLS-1$
        allFieldNames.add("name");
        allFields.put("name", name);
        // References are only listed by name here. Their models are created later through
        // getReference, so every name added here needs a matching branch there.
        allReferenceNames.add("originator");           //$NON-NLS-1$
        archived = new BooleanField(_implementation, "archived");           //$NON-NLS-1$
        allFieldNames.add("archived");
        allFields.put("archived", archived);
        scope = new StringField(_implementation, "scope");           //$NON-NLS-1$
        allFieldNames.add("scope");
        allFields.put("scope", scope);
        allReferenceNames.add("projectArea");           //$NON-NLS-1$
        allReferenceNames.add("defaultCategory");           //$NON-NLS-1$
        required = new BooleanField(_implementation, "required");           //$NON-NLS-1$
        allFieldNames.add("required");
        allFields.put("required", required);
        allReferenceNames.add("dependsOn");           //$NON-NLS-1$
        externalId = new StringField(_implementation, "externalId");           //$NON-NLS-1$
        allFieldNames.add("externalId");
        allFields.put("externalId", externalId);
        // The eight extension lists are registered as references rather than fields. They resolve
        // to the lazily built multi-valued models below.
        allReferenceNames.add("bigDecimalExtensions");           //$NON-NLS-1$
        allReferenceNames.add("booleanExtensions");           //$NON-NLS-1$
        allReferenceNames.add("intExtensions");           //$NON-NLS-1$
        allReferenceNames.add("largeStringExtensions");           //$NON-NLS-1$
        allReferenceNames.add("longExtensions");           //$NON-NLS-1$
        allReferenceNames.add("mediumStringExtensions");           //$NON-NLS-1$
        allReferenceNames.add("stringExtensions");           //$NON-NLS-1$
        allReferenceNames.add("timestampExtensions");           //$NON-NLS-1$
    }

    /**
     * Maps a reference name to its lazy accessor, so the first lookup creates the sub-model. Names
     * not matched here, null included, fall through to the superclass.
     */
    protected AbstractQueryPathModel getReference(String name) { 
        if ("originator".equals(name)) { //$NON-NLS-1$
            return originator();
        }
        if ("projectArea".equals(name)) { //$NON-NLS-1$
            return projectArea();
        }
        if ("defaultCategory".equals(name)) { //$NON-NLS-1$
            return defaultCategory();
        }
        if ("dependsOn".equals(name)) { //$NON-NLS-1$
            return dependsOn();
        }
        if ("bigDecimalExtensions".equals(name)) { //$NON-NLS-1$
            return bigDecimalExtensions();
        }
        if ("booleanExtensions".equals(name)) { //$NON-NLS-1$
            return booleanExtensions();
        }
        if ("intExtensions".equals(name)) { //$NON-NLS-1$
            return intExtensions();
        }
        if ("largeStringExtensions".equals(name)) { //$NON-NLS-1$
            return largeStringExtensions();
        }
        if ("longExtensions".equals(name)) { //$NON-NLS-1$
            return longExtensions();
        }
        if ("mediumStringExtensions".equals(name)) { //$NON-NLS-1$
            return mediumStringExtensions();
        }
        if ("stringExtensions".equals(name)) { //$NON-NLS-1$
            return stringExtensions();
        }
        if ("timestampExtensions".equals(name)) { //$NON-NLS-1$
            return timestampExtensions();
        }
        return super.getReference(name);
    }

    /**
     * @generated
     */
    public BooleanField purged() {
        return purged;
    }

    /**
     * @generated
     */
    public StringField externalURI() {
        return externalURI;
    }

    /**
     * @generated
     */
    public BooleanField complete() {
        return complete;
    }
}
