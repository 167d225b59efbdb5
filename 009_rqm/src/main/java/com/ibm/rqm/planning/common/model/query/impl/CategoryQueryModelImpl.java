package com.ibm.rqm.planning.common.model.query.impl;

import com.ibm.rqm.planning.common.model.query.BaseCategoryQueryModel;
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
 * Model definition for the Category type. This is the base implementation for plain or
 * managed query sets that are based on Category as their root type.
 * 
 * @link com.ibm.rqm.planning.common.model.Category
*/

public class CategoryQueryModelImpl extends SimpleItemQueryModelImpl implements BaseCategoryQueryModel.ManyCategoryQueryModel, BaseCategoryQueryModel.CategoryQueryModel {
    private BooleanField purged;
    private StringField externalURI;
    private BooleanField complete;

    /**
     * Scalar fields are assigned in initProperties. Their getters return null until that has run.
     */
    private StringField name;
    /**
     * Single-valued references such as categoryType, projectArea, owner and originator are built
     * lazily. Unlike the extensions, they are not marked multi-valued.
     */
    private CategoryTypeQueryModelImpl categoryType;
    private BooleanField archived;
    private ProjectAreaQueryModelImpl projectArea;
    private ContributorQueryModelImpl owner;
    private StringField externalId;
    private ContributorQueryModelImpl originator;
    /**
     * Extension collections are built lazily and flagged as multi-valued when they are first
     * created.
     */
    private BigDecimalExtensionEntryQueryModelImpl bigDecimalExtensions;
    private BooleanExtensionEntryQueryModelImpl booleanExtensions;
    private IntExtensionEntryQueryModelImpl intExtensions;
    private LargeStringExtensionEntryQueryModelImpl largeStringExtensions;
    private LongExtensionEntryQueryModelImpl longExtensions;
    private MediumStringExtensionEntryQueryModelImpl mediumStringExtensions;
    private StringExtensionEntryQueryModelImpl stringExtensions;
    private TimestampExtensionEntryQueryModelImpl timestampExtensions;
    

    /**
     * Creates a new query model instance {@code anExtent} is the query path
     * extent that is this query model's result set and {@code aField} is field
     * name relative to the root query model.
     */
    public CategoryQueryModelImpl(IQueryPath anExtent, String aField) {
        super(anExtent, aField);
        // This is set after the superclass constructor, so the item type comes from this class and
        // no inherited default remains.
        _implementation.setItemType("Category", "com.ibm.rqm.planning");
    }
    

    /**
     * Descriptor for the {@link com.ibm.rqm.planning.common.model.Category#getName More...}name property.
     * 
     * @return StringField
     */
    public StringField name() {
        return name;
    }
    
    /**
     * Descriptor for the {@link com.ibm.rqm.planning.common.model.Category#getCategoryType More...}categoryType property.
     * Reference to the CategoryType entity.
     * 
     * @return CategoryTypeQueryModelImpl
     */
    public CategoryTypeQueryModelImpl categoryType() {
        // The lock on this instance serialises creation, so the same categoryType model is
        // returned on every call.
        synchronized (this) {
            if (categoryType == null) {
                categoryType = new CategoryTypeQueryModelImpl(_implementation, "categoryType");
            }
            return categoryType;
        }
    }
    
    /**
     * Descriptor for the {@link com.ibm.rqm.planning.common.model.Category#getArchived More...}archived property.
     * 
     * @return BooleanField
     */
    public BooleanField archived() {
        return archived;
    }
    
    /**
     * Descriptor for the {@link com.ibm.rqm.planning.common.model.Category#getProjectArea More...}projectArea property.
     * 
     * @return ProjectAreaQueryModelImpl
     */
    public ProjectAreaQueryModelImpl projectArea() {
        synchronized (this) {
            if (projectArea == null) {
                projectArea = new ProjectAreaQueryModelImpl(_implementation, "projectArea");
            }
            return projectArea;
        }
    }
    
    /**
     * Descriptor for the {@link com.ibm.rqm.planning.common.model.Category#getOwner More...}owner property.
     * Contributor that owns this category.
     * 
     * @return ContributorQueryModelImpl
     */
    public ContributorQueryModelImpl owner() {
        synchronized (this) {
            if (owner == null) {
                // Owner and originator are separate paths of the same Contributor model type. Each
                // one keeps its own field name, owner or originator.
                owner = new ContributorQueryModelImpl(_implementation, "owner");
            }
            return owner;
        }
    }
    
    /**
     * Descriptor for the {@link com.ibm.rqm.planning.common.model.Category#getExternalId More...}externalId property.
     * 
     * @return StringField
     */
    public StringField externalId() {
        return externalId;
    }
    
    /**
     * Descriptor for the {@link com.ibm.rqm.planning.common.model.Category#getOriginator More...}originator property.
     * 
     * @return ContributorQueryModelImpl
     */
    public ContributorQueryModelImpl originator() {
        synchronized (this) {
            if (originator == null) {
                originator = new ContributorQueryModelImpl(_implementation, "originator");
            }
            return originator;
        }
    }
    
    /**
     * Descriptor for the {@link com.ibm.rqm.planning.common.model.Category#getBigDecimalExtensions More...}bigDecimalExtensions property.
     * 
     * @return BigDecimalExtensionEntryQueryModelImpl
     */
    public BigDecimalExtensionEntryQueryModelImpl bigDecimalExtensions() {
        synchronized (this) {
            if (bigDecimalExtensions == null) {
                bigDecimalExtensions = new BigDecimalExtensionEntryQueryModelImpl(_implementation, "bigDecimalExtensions");
                // Flagging the reference as multi-valued lets a condition match when any entry of
                // the extension collection satisfies it.
                getImplementation(bigDecimalExtensions).setSingleValueRef(false);
            }
            return bigDecimalExtensions;
        }
    }

    /**
     * Descriptor for the {@link com.ibm.rqm.planning.common.model.Category#getBooleanExtensions More...}booleanExtensions property.
     * 
     * @return BooleanExtensionEntryQueryModelImpl
     */
    public BooleanExtensionEntryQueryModelImpl booleanExtensions() {
        synchronized (this) {
            if (booleanExtensions == null) {
                booleanExtensions = new BooleanExtensionEntryQueryModelImpl(_implementation, "booleanExtensions");
                getImplementation(booleanExtensions).setSingleValueRef(false);
            }
            return booleanExtensions;
        }
    }

    /**
     * Descriptor for the {@link com.ibm.rqm.planning.common.model.Category#getIntExtensions More...}intExtensions property.
     * 
     * @return IntExtensionEntryQueryModelImpl
     */
    public IntExtensionEntryQueryModelImpl intExtensions() {
        synchronized (this) {
            if (intExtensions == null) {
                intExtensions = new IntExtensionEntryQueryModelImpl(_implementation, "intExtensions");
                getImplementation(intExtensions).setSingleValueRef(false);
            }
            return intExtensions;
        }
    }

    /**
     * Descriptor for the {@link com.ibm.rqm.planning.common.model.Category#getLargeStringExtensions More...}largeStringExtensions property.
     * 
     * @return LargeStringExtensionEntryQueryModelImpl
     */
    public LargeStringExtensionEntryQueryModelImpl largeStringExtensions() {
        synchronized (this) {
            if (largeStringExtensions == null) {
                largeStringExtensions = new LargeStringExtensionEntryQueryModelImpl(_implementation, "largeStringExtensions");
                getImplementation(largeStringExtensions).setSingleValueRef(false);
            }
            return largeStringExtensions;
        }
    }

    /**
     * Descriptor for the {@link com.ibm.rqm.planning.common.model.Category#getLongExtensions More...}longExtensions property.
     * 
     * @return LongExtensionEntryQueryModelImpl
     */
    public LongExtensionEntryQueryModelImpl longExtensions() {
        synchronized (this) {
            if (longExtensions == null) {
                longExtensions = new LongExtensionEntryQueryModelImpl(_implementation, "longExtensions");
                getImplementation(longExtensions).setSingleValueRef(false);
            }
            return longExtensions;
        }
    }

    /**
     * Descriptor for the {@link com.ibm.rqm.planning.common.model.Category#getMediumStringExtensions More...}mediumStringExtensions property.
     * 
     * @return MediumStringExtensionEntryQueryModelImpl
     */
    public MediumStringExtensionEntryQueryModelImpl mediumStringExtensions() {
        synchronized (this) {
            if (mediumStringExtensions == null) {
                mediumStringExtensions = new MediumStringExtensionEntryQueryModelImpl(_implementation, "mediumStringExtensions");
                getImplementation(mediumStringExtensions).setSingleValueRef(false);
            }
            return mediumStringExtensions;
        }
    }

    /**
     * Descriptor for the {@link com.ibm.rqm.planning.common.model.Category#getStringExtensions More...}stringExtensions property.
     * 
     * @return StringExtensionEntryQueryModelImpl
     */
    public StringExtensionEntryQueryModelImpl stringExtensions() {
        synchronized (this) {
            if (stringExtensions == null) {
                stringExtensions = new StringExtensionEntryQueryModelImpl(_implementation, "stringExtensions");
                getImplementation(stringExtensions).setSingleValueRef(false);
            }
            return stringExtensions;
        }
    }

    /**
     * Descriptor for the {@link com.ibm.rqm.planning.common.model.Category#getTimestampExtensions More...}timestampExtensions property.
     * 
     * @return TimestampExtensionEntryQueryModelImpl
     */
    public TimestampExtensionEntryQueryModelImpl timestampExtensions() {
        synchronized (this) {
            if (timestampExtensions == null) {
                timestampExtensions = new TimestampExtensionEntryQueryModelImpl(_implementation, "timestampExtensions");
                getImplementation(timestampExtensions).setSingleValueRef(false);
            }
            return timestampExtensions;
        }
    }
    //Add the field to the mappings
    protected void initProperties(List allFieldNames, List allReferenceNames, Map allFields) {

        // Parent properties are registered first. The order of the add calls below decides where
        // this type's names appear in the lists.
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
        
        name = new StringField(_implementation, "name");
        allFieldNames.add("name");
        allFields.put("name", name);
        // originator is registered before categoryType, and that order is carried into
        // allReferenceNames. Each name needs a matching branch in getReference.
        allReferenceNames.add("originator");
        allReferenceNames.add("categoryType");
        // archived is typed as a boolean field, so conditions on it compare against true or false.
        archived = new BooleanField(_implementation, "archived");
        allFieldNames.add("archived");
        allFields.put("archived", archived);
        allReferenceNames.add("projectArea");
        allReferenceNames.add("owner");
        externalId = new StringField(_implementation, "externalId");
        allFieldNames.add("externalId");
        allFields.put("externalId", externalId);
        allReferenceNames.add("bigDecimalExtensions");
        allReferenceNames.add("booleanExtensions");
        allReferenceNames.add("intExtensions");
        allReferenceNames.add("largeStringExtensions");
        allReferenceNames.add("longExtensions");
        allReferenceNames.add("mediumStringExtensions");
        allReferenceNames.add("stringExtensions");
        allReferenceNames.add("timestampExtensions");
    }
        
    /**
     * Branches are checked in the order the names were registered. A name not matched here
     * resolves through the superclass.
     */
    protected AbstractQueryPathModel getReference(String name) {

        if ("originator".equals(name)) {
            return originator();
        }
        if ("categoryType".equals(name)) {
            return categoryType();
        }
        if ("projectArea".equals(name)) {
            return projectArea();
        }
        if ("owner".equals(name)) {
            return owner();
        }
        if ("bigDecimalExtensions".equals(name)) {
            return bigDecimalExtensions();
        }
        if ("booleanExtensions".equals(name)) {
            return booleanExtensions();
        }
        if ("intExtensions".equals(name)) {
            return intExtensions();
        }
        if ("largeStringExtensions".equals(name)) {
            return largeStringExtensions();
        }
        if ("longExtensions".equals(name)) {
            return longExtensions();
        }
        if ("mediumStringExtensions".equals(name)) {
            return mediumStringExtensions();
        }
        if ("stringExtensions".equals(name)) {
            return stringExtensions();
        }
        if ("timestampExtensions".equals(name)) {
            return timestampExtensions();
        }
        // Unknown and inherited names fall through to SimpleItemQueryModelImpl. Whatever it
        // returns for them is passed back unchanged.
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
