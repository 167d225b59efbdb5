package com.ibm.rqm.planning.common.model.query.impl;

import com.ibm.team.repository.common.internal.querypath.BooleanField;

import com.ibm.rqm.planning.common.model.query.BaseAttachmentQueryModel;
import com.ibm.team.repository.common.internal.querypath.AbstractQueryPathModel;
import com.ibm.team.repository.common.internal.querypath.IQueryPath;
import com.ibm.team.repository.common.internal.querypath.NumericField;
import com.ibm.team.repository.common.internal.querypath.StringField;
import com.ibm.team.repository.common.model.query.impl.AuditableQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.BigDecimalExtensionEntryQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.BooleanExtensionEntryQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.IntExtensionEntryQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.LargeStringExtensionEntryQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.LongExtensionEntryQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.MediumStringExtensionEntryQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.StringExtensionEntryQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.TimestampExtensionEntryQueryModelImpl;

import java.util.List;
import java.util.Map;

/**
 * Model definition for the Attachment type. This is the base implementation for plain or
 * managed query sets that are based on Attachment as their root type.
 * 
 * @link com.ibm.rqm.planning.common.model.Attachment
*/

public class AttachmentQueryModelImpl extends AuditableQueryModelImpl implements BaseAttachmentQueryModel.ManyAttachmentQueryModel, BaseAttachmentQueryModel.AttachmentQueryModel {
    private BooleanField archived;
    private BooleanField purged;

    /**
     * Plain fields stay null until initProperties runs. Their getters return whatever has been
     * assigned and do no lazy creation.
     */
    private NumericField id;
    private StringField externalId;
    /**
     * Extension references are created lazily on first access, under the lock on this instance, so
     * each one is built at most once per model.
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
    
    public AttachmentQueryModelImpl(IQueryPath anExtent, String aField) {
        // The superclass constructor runs first, and its property setup may call initProperties.
        // The item type is set only after that returns.
        super(anExtent, aField);
        // Queries rooted here are tagged as the Attachment type in the com.ibm.rqm.planning
        // namespace.
        _implementation.setItemType("Attachment", "com.ibm.rqm.planning");
    }
    

    /**
     * Descriptor for the {@link com.ibm.rqm.planning.common.model.Attachment#getId More...}id property.
     * 
     * @return NumericField
     */
    public NumericField id() {
        return id;
    }
    
    /**
     * Descriptor for the {@link com.ibm.rqm.planning.common.model.Attachment#getExternalId More...}externalId property.
     * 
     * @return StringField
     */
    public StringField externalId() {
        return externalId;
    }
    
    /**
     * Descriptor for the {@link com.ibm.rqm.planning.common.model.Attachment#getBigDecimalExtensions More...}bigDecimalExtensions property.
     * 
     * @return BigDecimalExtensionEntryQueryModelImpl
     */
    public BigDecimalExtensionEntryQueryModelImpl bigDecimalExtensions() {
        // Locking on this makes the null check and the assignment one step, so two threads cannot
        // each build a separate child model.
        synchronized (this) {
            if (bigDecimalExtensions == null) {
                bigDecimalExtensions = new BigDecimalExtensionEntryQueryModelImpl(_implementation, "bigDecimalExtensions");
                // Each extension property holds many entries. Marking the reference as not
                // single-valued lets a query match any entry of the collection.
                getImplementation(bigDecimalExtensions).setSingleValueRef(false);
            }
            return bigDecimalExtensions;
        }
    }

    /**
     * Descriptor for the {@link com.ibm.rqm.planning.common.model.Attachment#getBooleanExtensions More...}booleanExtensions property.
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
     * Descriptor for the {@link com.ibm.rqm.planning.common.model.Attachment#getIntExtensions More...}intExtensions property.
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
     * Descriptor for the {@link com.ibm.rqm.planning.common.model.Attachment#getLargeStringExtensions More...}largeStringExtensions property.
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
     * Descriptor for the {@link com.ibm.rqm.planning.common.model.Attachment#getLongExtensions More...}longExtensions property.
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
     * Descriptor for the {@link com.ibm.rqm.planning.common.model.Attachment#getMediumStringExtensions More...}mediumStringExtensions property.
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
     * Descriptor for the {@link com.ibm.rqm.planning.common.model.Attachment#getStringExtensions More...}stringExtensions property.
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
     * Descriptor for the {@link com.ibm.rqm.planning.common.model.Attachment#getTimestampExtensions More...}timestampExtensions property.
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

        // The inherited fields and references are registered before this type's own ones, so the
        // names listed here follow the parent's in each list.
        super.initProperties(allFieldNames, allReferenceNames, allFields);
        archived = new BooleanField(_implementation, "archived"); //$NON-NLS-1$
        allFieldNames.add("archived"); //$NON-NLS-1$
        allFields.put("archived", archived); //$NON-NLS-1$
        purged = new BooleanField(_implementation, "purged"); //$NON-NLS-1$
        allFieldNames.add("purged"); //$NON-NLS-1$
        allFields.put("purged", purged); //$NON-NLS-1$
        
        // The field is declared with the name of Integer, so comparisons on id are typed as int
        // values.
        id = new NumericField(_implementation, "id", Integer.class.getName());
        allFieldNames.add("id");
        // The field name added to allFieldNames and the key put in allFields must match, or a
        // lookup by that name finds nothing.
        allFields.put("id", id);
        externalId = new StringField(_implementation, "externalId");
        allFieldNames.add("externalId");
        allFields.put("externalId", externalId);
        // References are listed only by name here. Their models are built on demand by
        // getReference, through the lazy getters.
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
     * Every name added to allReferenceNames in initProperties needs a branch here. An unmatched
     * name goes to the superclass.
     */
    protected AbstractQueryPathModel getReference(String name) {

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
        // Names not declared on this type, such as those inherited from the auditable parent, are
        // resolved by the superclass.
        return super.getReference(name);
        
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
