/*
 * Builds the query-path model for AbstractRequirement items on top of the auditable item model,
 * adding this type's queryable attributes and references. The constructor tags the shared
 * _implementation with the item type. initProperties creates the scalar field models at once, adds
 * their names to allFieldNames and maps each name to its model in allFields, while references are
 * added by name only. Reference models are built on first use by their accessors, each locked on
 * this instance, and getReference maps a reference name to the matching accessor before deferring
 * to the superclass. Every field and reference model here is constructed against _implementation,
 * so all of them hang off this model's query path.
 */
package com.ibm.rqm.requirement.common.model.query.impl;

import com.ibm.rqm.requirement.common.model.query.BaseAbstractRequirementQueryModel;
import com.ibm.team.repository.common.model.query.impl.AuditableQueryModelImpl;

import java.util.List;
import java.util.Map;

/**
 * One class serves both the many-valued and the single-valued query model interfaces, so the same
 * accessors answer either use.
 */
public class AbstractRequirementQueryModelImpl extends AuditableQueryModelImpl implements BaseAbstractRequirementQueryModel.ManyAbstractRequirementQueryModel, BaseAbstractRequirementQueryModel.AbstractRequirementQueryModel
{
    
    // Fields
    
    private com.ibm.team.repository.common.internal.querypath.EnumField statusTrace;
    /**
     * Stays null until projectArea() first runs; initProperties only registers its name and never
     * creates it.
     */
    private com.ibm.team.process.internal.common.query.impl.ProjectAreaQueryModelImpl projectArea;
    private com.ibm.team.repository.common.internal.querypath.StringField communityRisk;
    private com.ibm.team.repository.common.internal.querypath.StringField riskAssessment;
    private com.ibm.team.repository.common.internal.querypath.NumericField id;
    private com.ibm.team.repository.common.internal.querypath.StringField externalUID;
    
    // Entries
    
    private com.ibm.team.repository.common.model.query.impl.BigDecimalExtensionEntryQueryModelImpl bigDecimalExtensions;
    /**
     * Each extension entry model stays null until its accessor first builds it; initProperties
     * adds only the names.
     */
    private com.ibm.team.repository.common.model.query.impl.BooleanExtensionEntryQueryModelImpl booleanExtensions;
    private com.ibm.team.repository.common.model.query.impl.IntExtensionEntryQueryModelImpl intExtensions;
    private com.ibm.team.repository.common.model.query.impl.LargeStringExtensionEntryQueryModelImpl largeStringExtensions;
    private com.ibm.team.repository.common.model.query.impl.LongExtensionEntryQueryModelImpl longExtensions;
    private com.ibm.team.repository.common.model.query.impl.MediumStringExtensionEntryQueryModelImpl mediumStringExtensions;
    private com.ibm.team.repository.common.model.query.impl.StringExtensionEntryQueryModelImpl stringExtensions;
    private com.ibm.team.repository.common.model.query.impl.TimestampExtensionEntryQueryModelImpl timestampExtensions;
    
    // Constructor
    
    public AbstractRequirementQueryModelImpl(com.ibm.team.repository.common.internal.querypath.IQueryPath anExtent, String aField)
    {
        // The superclass constructor runs first, so the item type set on the next line replaces
        // any type set there; a subclass constructor that calls this one can replace it again
        // afterwards.
        super(anExtent, aField);
        _implementation.setItemType("AbstractRequirement", "com.ibm.rqm.requirement");
    }
    
    // Fields
    
    @Override
    public com.ibm.team.repository.common.internal.querypath.EnumField statusTrace()
    {
        // Returns null if initProperties has not yet run, because this field is assigned only
        // there; the other scalar accessors behave the same way.
        return this.statusTrace;
    }
    
    @Override
    public com.ibm.team.process.internal.common.query.impl.ProjectAreaQueryModelImpl projectArea()
    {
        // Locking on this lets concurrent first calls build only one ProjectAreaQueryModelImpl,
        // and because every lazily built reference below uses the same monitor, their first-time
        // creations are serialized against each other.
        synchronized (this)
        {
            if (this.projectArea == null)
            {
                // The name "projectArea" must match the one registered in initProperties and
                // matched in getReference; unlike the extension entries, no
                // setSingleValueRef(false) call follows, so this reference keeps whatever setting
                // its constructor gives it.
                this.projectArea = new com.ibm.team.process.internal.common.query.impl.ProjectAreaQueryModelImpl(_implementation, "projectArea");
            }
   
            return this.projectArea;
        }
    }
    
    @Override
    public com.ibm.team.repository.common.internal.querypath.StringField communityRisk()
    {
        return this.communityRisk;
    }
    
    @Override
    public com.ibm.team.repository.common.internal.querypath.StringField riskAssessment()
    {
        return this.riskAssessment;
    }
    
    @Override
    public com.ibm.team.repository.common.internal.querypath.NumericField id()
    {
        return this.id;
    }
    
    @Override
    public com.ibm.team.repository.common.internal.querypath.StringField externalUID()
    {
        return this.externalUID;
    }
    
    // Entries (lazily created, multi-valued references)
    
    @Override
    public com.ibm.team.repository.common.model.query.impl.BigDecimalExtensionEntryQueryModelImpl bigDecimalExtensions()
    {
        // Same lazy, locked pattern as projectArea, with the added step of marking the new entry
        // model as multi-valued before it is returned.
        synchronized (this)
        {
            if (this.bigDecimalExtensions == null)
            {
                this.bigDecimalExtensions = new com.ibm.team.repository.common.model.query.impl.BigDecimalExtensionEntryQueryModelImpl(_implementation, "bigDecimalExtensions");
                // The flag is set while the lock is still held, so no caller of this accessor gets
                // the model before it is marked multi-valued.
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
                this.timestampExtensions = new com.ibm.team.repository.common.model.query.impl.TimestampExtensionEntryQueryModelImpl(_implementation, "timestampExtensions");
                getImplementation(timestampExtensions).setSingleValueRef(false);                
            }
            return this.timestampExtensions;
        }
    }
    
    @Override
    protected void initProperties(List allFieldNames, List allReferenceNames, Map allFields)
    {
        // The superclass registers its own fields and references first, so its names come before
        // this type's in both lists.
        super.initProperties(allFieldNames, allReferenceNames, allFields);
        
        // Each scalar field takes three steps: create the model on _implementation, add its name
        // to allFieldNames, and put the name-to-model pair in allFields; dropping the put would
        // leave the name listed with no model in allFields.
        this.statusTrace = new com.ibm.team.repository.common.internal.querypath.EnumField(_implementation, "statusTrace");
        allFieldNames.add("statusTrace");
        allFields.put("statusTrace", statusTrace);
        
        // Only the name is added, with no object in allFields; the model is produced later by
        // projectArea() when getReference asks for it.
        allReferenceNames.add("projectArea");
        
        this.communityRisk = new com.ibm.team.repository.common.internal.querypath.StringField(_implementation, "communityRisk");
        allFieldNames.add("communityRisk");
        allFields.put("communityRisk", communityRisk);
        
        this.riskAssessment = new com.ibm.team.repository.common.internal.querypath.StringField(_implementation, "riskAssessment");
        allFieldNames.add("riskAssessment");
        allFields.put("riskAssessment", riskAssessment);
        
        // The extra argument names the value type as the class name "java.lang.Integer".
        this.id = new com.ibm.team.repository.common.internal.querypath.NumericField(_implementation, "id", Integer.class.getName());
        allFieldNames.add("id");
        allFields.put("id", id);
        
        this.externalUID = new com.ibm.team.repository.common.internal.querypath.StringField(_implementation, "externalUID");
        allFieldNames.add("externalUID");
        allFields.put("externalUID", externalUID);

        // The eight extension entries are registered as reference names only; their models are
        // created on demand by the accessors above.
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
        
        // Comparing with the constant on the left means a null name matches no branch and is
        // handed to super.getReference.
        if ("projectArea".equals(name))
        {
            return projectArea();
        }
        else if ("bigDecimalExtensions".equals(name))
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
        
        // Names not handled here, including references the superclass defines, are resolved by the
        // superclass.
        return super.getReference(name);
    }
}
