/*
 * Builds the query-path model for CalmRequirement items on top of the AbstractRequirement model,
 * adding three scalar fields and its own set of lazily built extension entry models. The
 * constructor retags the shared _implementation with the CalmRequirement item type after the
 * parent constructor has set AbstractRequirement. initProperties runs the parent's registration
 * first and then adds this type's fields and entry names. getReference resolves the entry names
 * through this class's accessors and passes any other name, projectArea included, to the parent.
 */
package com.ibm.rqm.requirement.common.model.query.impl;

import com.ibm.rqm.requirement.common.model.query.BaseCalmRequirementQueryModel;

import java.util.List;
import java.util.Map;

/**
 * One class serves both the many-valued and the single-valued query model interfaces, so the same
 * accessors answer either use.
 */
public class CalmRequirementQueryModelImpl extends AbstractRequirementQueryModelImpl implements BaseCalmRequirementQueryModel.ManyCalmRequirementQueryModel, BaseCalmRequirementQueryModel.CalmRequirementQueryModel
{
    
    // Fields
    
    private com.ibm.team.repository.common.internal.querypath.StringField calmLink;
    /**
     * Like calmLink and restAccessible, this stays null until initProperties assigns it, so its
     * accessor returns null before then.
     */
    private com.ibm.team.repository.common.internal.querypath.StringField externalId;
    private com.ibm.team.repository.common.internal.querypath.BooleanField restAccessible;
    
    // Entries
    
    private com.ibm.team.repository.common.model.query.impl.BigDecimalExtensionEntryQueryModelImpl bigDecimalExtensions;
    /**
     * These private fields hide the parent's fields of the same names; since every call to these
     * accessors, including those from the parent's getReference, dispatches to the overrides
     * below, the parent's copies are not filled through them.
     */
    private com.ibm.team.repository.common.model.query.impl.BooleanExtensionEntryQueryModelImpl booleanExtensions;
    private com.ibm.team.repository.common.model.query.impl.IntExtensionEntryQueryModelImpl intExtensions;
    private com.ibm.team.repository.common.model.query.impl.LargeStringExtensionEntryQueryModelImpl largeStringExtensions;
    private com.ibm.team.repository.common.model.query.impl.LongExtensionEntryQueryModelImpl longExtensions;
    private com.ibm.team.repository.common.model.query.impl.MediumStringExtensionEntryQueryModelImpl mediumStringExtensions;
    private com.ibm.team.repository.common.model.query.impl.StringExtensionEntryQueryModelImpl stringExtensions;
    private com.ibm.team.repository.common.model.query.impl.TimestampExtensionEntryQueryModelImpl timestampExtensions;
    
    // Constructor
    
    public CalmRequirementQueryModelImpl(com.ibm.team.repository.common.internal.querypath.IQueryPath anExtent, String aField)
    {
        // The parent constructor has already set AbstractRequirement; this call runs afterwards
        // and overwrites it, so this model reports CalmRequirement under the same namespace.
        super(anExtent, aField);
        _implementation.setItemType("CalmRequirement", "com.ibm.rqm.requirement");
    }
    
    // Fields
    
    @Override
    public com.ibm.team.repository.common.internal.querypath.StringField calmLink()
    {
        // Returns the field as stored, with no lazy creation, so it is null before initProperties
        // runs.
        return this.calmLink;
    }
    
    @Override
    public com.ibm.team.repository.common.internal.querypath.StringField externalId()
    {
        return this.externalId;
    }
    
    @Override
    public com.ibm.team.repository.common.internal.querypath.BooleanField restAccessible()
    {
        return this.restAccessible;
    }
    
    // Entries (lazily created, multi-valued references)
    
    @Override
    public com.ibm.team.repository.common.model.query.impl.BigDecimalExtensionEntryQueryModelImpl bigDecimalExtensions()
    {
        // Locks on this, the same monitor the parent's projectArea() uses, so first-time creation
        // of any reference on one instance is serialized.
        synchronized (this)
        {
            if (this.bigDecimalExtensions == null)
            {
                this.bigDecimalExtensions = new com.ibm.team.repository.common.model.query.impl.BigDecimalExtensionEntryQueryModelImpl(_implementation, "bigDecimalExtensions");
                // Marked multi-valued before the lock is released, as in the parent, so callers
                // never receive an unmarked model.
                getImplementation(bigDecimalExtensions).setSingleValueRef(false);
            }
            return this.bigDecimalExtensions;
        }
    }
    
    @Override
    public com.ibm.team.repository.common.model.query.impl.BooleanExtensionEntryQueryModelImpl booleanExtensions()
    {
        synchronized (this)
        {
            if (this.booleanExtensions == null)
            {
                this.booleanExtensions = new com.ibm.team.repository.common.model.query.impl.BooleanExtensionEntryQueryModelImpl(_implementation, "booleanExtensions");
                getImplementation(booleanExtensions).setSingleValueRef(false);                
            }
            return this.booleanExtensions;
        }
    }
    
    @Override
    public com.ibm.team.repository.common.model.query.impl.IntExtensionEntryQueryModelImpl intExtensions()
    {
        synchronized (this)
        {
            if (this.intExtensions == null)
            {
                this.intExtensions = new com.ibm.team.repository.common.model.query.impl.IntExtensionEntryQueryModelImpl(_implementation, "intExtensions");
                // Same create-then-mark sequence; the string passed must equal the name in
                // initProperties and getReference, so renaming it means changing all three
                // together.
                getImplementation(intExtensions).setSingleValueRef(false);                
            }
            return this.intExtensions;
        }
    }
    
    @Override
    public com.ibm.team.repository.common.model.query.impl.LargeStringExtensionEntryQueryModelImpl largeStringExtensions()
    {
        synchronized (this)
        {
            if (this.largeStringExtensions == null)
            {
                this.largeStringExtensions = new com.ibm.team.repository.common.model.query.impl.LargeStringExtensionEntryQueryModelImpl(_implementation, "largeStringExtensions");
                getImplementation(largeStringExtensions).setSingleValueRef(false);                    
            }
            return this.largeStringExtensions;
        }
    }
    
    @Override
    public com.ibm.team.repository.common.model.query.impl.LongExtensionEntryQueryModelImpl longExtensions()
    {
        synchronized (this)
        {
            if (this.longExtensions == null)
            {
                this.longExtensions = new com.ibm.team.repository.common.model.query.impl.LongExtensionEntryQueryModelImpl(_implementation, "longExtensions");
                getImplementation(longExtensions).setSingleValueRef(false);                
            }
            return this.longExtensions;
        }
    }
    
    @Override
    public com.ibm.team.repository.common.model.query.impl.MediumStringExtensionEntryQueryModelImpl mediumStringExtensions()
    {
        synchronized (this)
        {
            if (this.mediumStringExtensions == null)
            {
                this.mediumStringExtensions = new com.ibm.team.repository.common.model.query.impl.MediumStringExtensionEntryQueryModelImpl(_implementation, "mediumStringExtensions");
                getImplementation(mediumStringExtensions).setSingleValueRef(false);                
            }
            return this.mediumStringExtensions;
        }
    }
    
    @Override
    public com.ibm.team.repository.common.model.query.impl.StringExtensionEntryQueryModelImpl stringExtensions()
    {
        synchronized (this)
        {
            if (this.stringExtensions == null)
            {
                this.stringExtensions = new com.ibm.team.repository.common.model.query.impl.StringExtensionEntryQueryModelImpl(_implementation, "stringExtensions");
                getImplementation(stringExtensions).setSingleValueRef(false);                
            }
            return this.stringExtensions;
        }
    }
    
    @Override
    public com.ibm.team.repository.common.model.query.impl.TimestampExtensionEntryQueryModelImpl timestampExtensions()
    {
        synchronized (this)
        {
            if (this.timestampExtensions == null)
            {
                // The last of the eight entry accessors; each builds its model against this
                // class's _implementation, so it hangs off the CalmRequirement query path.
                this.timestampExtensions = new com.ibm.team.repository.common.model.query.impl.TimestampExtensionEntryQueryModelImpl(_implementation, "timestampExtensions");
                getImplementation(timestampExtensions).setSingleValueRef(false);                
            }
            return this.timestampExtensions;
        }
    }
    
    @Override
    protected void initProperties(List allFieldNames, List allReferenceNames, Map allFields)
    {
        // Parent registration runs first, so the AbstractRequirement fields and references,
        // projectArea among them, are in the lists before calmLink, externalId and restAccessible.
        super.initProperties(allFieldNames, allReferenceNames, allFields);
        
        this.calmLink = new com.ibm.team.repository.common.internal.querypath.StringField(_implementation, "calmLink");
        allFieldNames.add("calmLink");
        allFields.put("calmLink", calmLink);
        
        this.externalId = new com.ibm.team.repository.common.internal.querypath.StringField(_implementation, "externalId");
        allFieldNames.add("externalId");
        allFields.put("externalId", externalId);
        
        // The field is listed and mapped under the same name; a mismatch between the two would
        // leave allFields without a model for the listed name.
        this.restAccessible = new com.ibm.team.repository.common.internal.querypath.BooleanField(_implementation, "restAccessible");
        allFieldNames.add("restAccessible");
        allFields.put("restAccessible", restAccessible);

        // These entry names are added as reference names only, with no objects in allFields; their
        // models come from the overriding accessors when getReference is called.
        allReferenceNames.add("bigDecimalExtensions");
        allReferenceNames.add("booleanExtensions");
        allReferenceNames.add("intExtensions");
        allReferenceNames.add("largeStringExtensions");
        allReferenceNames.add("longExtensions");
        allReferenceNames.add("mediumStringExtensions");
        allReferenceNames.add("stringExtensions");
        allReferenceNames.add("timestampExtensions");
    }
    
    @Override
    protected com.ibm.team.repository.common.internal.querypath.AbstractQueryPathModel getReference(String name)
    {
        
        // Each branch calls this class's accessor, so the model returned is the one held in this
        // class's own field; for example, "intExtensions" returns the model that intExtensions()
        // above builds and caches.
        if ("bigDecimalExtensions".equals(name))
        {
            return bigDecimalExtensions();
        }
        else if ("booleanExtensions".equals(name))
        {
            return booleanExtensions();
        }
        else if ("intExtensions".equals(name))
        {
            return intExtensions();
        }
        else if ("largeStringExtensions".equals(name))
        {
            return largeStringExtensions();
        }
        else if ("longExtensions".equals(name))
        {
            return longExtensions();
        }
        else if ("mediumStringExtensions".equals(name))
        {
            return mediumStringExtensions();
        }
        else if ("stringExtensions".equals(name))
        {
            return stringExtensions();
        }
        else if ("timestampExtensions".equals(name))
        {
            return timestampExtensions();
        }
        
        // projectArea is not matched here, so it falls through to the parent, which returns its
        // own lazily built model; names the parent does not know continue further up the chain.
        return super.getReference(name);
    }
}
