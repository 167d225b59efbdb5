/*
 * Builds the query model for the TestSchedule item type, exposing its queryable scalar fields and
 * its references to other item query models. The scalar fields id, name and externalId are
 * assigned only in initProperties, so their getters return null until that override has run. Each
 * reference model is created lazily, under this instance's lock, on its first request.
 * getReference maps a reference name to the matching getter, so a lookup by name and a direct call
 * share one cached instance. The eight extension-entry references are flagged as not single-valued
 * when they are created.
 */
package com.ibm.rqm.rqmprocess.common.model.query.impl;

import com.ibm.rqm.planning.common.model.query.impl.VersionedTestPlanQueryModelImpl;
import com.ibm.rqm.rqmprocess.common.model.query.BaseTestScheduleQueryModel;
import com.ibm.team.process.internal.common.query.impl.ProjectAreaQueryModelImpl;
import com.ibm.team.repository.common.internal.querypath.AbstractQueryPathModel;
import com.ibm.team.repository.common.internal.querypath.IQueryPath;
import com.ibm.team.repository.common.internal.querypath.NumericField;
import com.ibm.team.repository.common.internal.querypath.StringField;
import com.ibm.team.repository.common.model.query.impl.AuditableQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.BigDecimalExtensionEntryQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.BooleanExtensionEntryQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.ContributorQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.IntExtensionEntryQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.LargeStringExtensionEntryQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.LongExtensionEntryQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.MediumStringExtensionEntryQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.StringExtensionEntryQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.TimestampExtensionEntryQueryModelImpl;

import java.util.List;
import java.util.Map;

/**
 * A Query Model class for 'TestSchedule'
 */
public class TestScheduleQueryModelImpl extends AuditableQueryModelImpl implements BaseTestScheduleQueryModel.ManyTestScheduleQueryModel, BaseTestScheduleQueryModel.TestScheduleQueryModel
{
    /**
     * Assigned only in initProperties, as a numeric field whose value type is Integer; it holds
     * null until then.
     */
    private NumericField id;
    private StringField name;
    private ContributorQueryModelImpl owner;
    private ContributorQueryModelImpl originator;
    private VersionedTestPlanQueryModelImpl targetTestPlan;
    private StringField externalId;
    private ProjectAreaQueryModelImpl projectArea;
    private BigDecimalExtensionEntryQueryModelImpl bigDecimalExtensions;
    private BooleanExtensionEntryQueryModelImpl booleanExtensions;
    private IntExtensionEntryQueryModelImpl intExtensions;
    private LargeStringExtensionEntryQueryModelImpl largeStringExtensions;
    private LongExtensionEntryQueryModelImpl longExtensions;
    private MediumStringExtensionEntryQueryModelImpl mediumStringExtensions;
    private StringExtensionEntryQueryModelImpl stringExtensions;
    private TimestampExtensionEntryQueryModelImpl timestampExtensions;
    
    /**
     * Passes the extent path and field name to the superclass, then tags the shared implementation
     * with item type "TestSchedule" in namespace "com.ibm.rqm.process", so paths built from this
     * model are resolved against that type.
     */
    public TestScheduleQueryModelImpl(IQueryPath anExtent, String aField)
    {
        super(anExtent, aField);
        _implementation.setItemType("TestSchedule", "com.ibm.rqm.process");
    }
    
    /**
     * Returns the field built in initProperties directly, with no lazy creation, unlike the
     * reference getters below.
     */
    public NumericField id()
    {
        return this.id;
    }
    
    
    /**
     * Same as id(): null if initProperties has not yet run.
     */
    public StringField name()
    {
        return this.name;
    }
    
    
    /**
     * Creates the contributor sub-model on the first call, bound to this model's implementation
     * under the reference name "owner". The null check and the assignment share one synchronized
     * block, so concurrent first calls build a single instance and every later call returns it.
     */
    public ContributorQueryModelImpl owner()
    {
        synchronized(this)
        {
            if (this.owner == null)
            {
                this.owner = new ContributorQueryModelImpl(this._implementation, "owner");
            }
        }
        return this.owner;
    }
    
    
    /**
     * Same lazy pattern as owner(), but under the name "originator". The two getters share a model
     * type yet hold separate instances, because each is keyed by its own reference name.
     */
    public ContributorQueryModelImpl originator()
    {
        synchronized(this)
        {
            if (this.originator == null)
            {
                this.originator = new ContributorQueryModelImpl(this._implementation, "originator");
            }
        }
        return this.originator;
    }
    
    
    /**
     * Lazily builds the versioned test plan sub-model under "targetTestPlan", using the same
     * locking pattern as owner().
     */
    public VersionedTestPlanQueryModelImpl targetTestPlan()
    {
        synchronized(this)
        {
            if (this.targetTestPlan == null)
            {
                this.targetTestPlan = new VersionedTestPlanQueryModelImpl(this._implementation, "targetTestPlan");
            }
        }
        return this.targetTestPlan;
    }
    
    
    /**
     * Built in initProperties as a plain string field; null before that call.
     */
    public StringField externalId()
    {
        return this.externalId;
    }
    
    
    /**
     * Lazily builds the project area sub-model under the name "projectArea".
     */
    public ProjectAreaQueryModelImpl projectArea()
    {
        synchronized(this)
        {
            if (this.projectArea == null)
            {
                this.projectArea = new ProjectAreaQueryModelImpl(this._implementation, "projectArea");
            }
        }
        return this.projectArea;
    }
    
    
    /**
     * Lazily builds the BigDecimal extension-entry sub-model under the name
     * "bigDecimalExtensions".
     */
    public BigDecimalExtensionEntryQueryModelImpl bigDecimalExtensions()
    {
        synchronized(this)
        {
            if (this.bigDecimalExtensions == null)
            {
                this.bigDecimalExtensions = new BigDecimalExtensionEntryQueryModelImpl(this._implementation, "bigDecimalExtensions");
                // Marks the reference as not single-valued. This runs once, inside the same lock
                // as the creation, so later calls return the already-flagged instance without
                // repeating it.
                this.getImplementation(this.bigDecimalExtensions).setSingleValueRef(false);
            }
        }
        return this.bigDecimalExtensions;
    }
    
    
    /**
     * Same pattern as bigDecimalExtensions(), including the not-single-valued flag, for boolean
     * extension entries.
     */
    public BooleanExtensionEntryQueryModelImpl booleanExtensions()
    {
        synchronized(this)
        {
            if (this.booleanExtensions == null)
            {
                this.booleanExtensions = new BooleanExtensionEntryQueryModelImpl(this._implementation, "booleanExtensions");
                this.getImplementation(this.booleanExtensions).setSingleValueRef(false);
            }
        }
        return this.booleanExtensions;
    }
    
    
    public IntExtensionEntryQueryModelImpl intExtensions()
    {
        synchronized(this)
        {
            if (this.intExtensions == null)
            {
                this.intExtensions = new IntExtensionEntryQueryModelImpl(this._implementation, "intExtensions");
                this.getImplementation(this.intExtensions).setSingleValueRef(false);
            }
        }
        return this.intExtensions;
    }
    
    
    /**
     * Same lazy, not-single-valued pattern, for large string extension entries.
     */
    public LargeStringExtensionEntryQueryModelImpl largeStringExtensions()
    {
        synchronized(this)
        {
            if (this.largeStringExtensions == null)
            {
                this.largeStringExtensions = new LargeStringExtensionEntryQueryModelImpl(this._implementation, "largeStringExtensions");
                this.getImplementation(this.largeStringExtensions).setSingleValueRef(false);
            }
        }
        return this.largeStringExtensions;
    }
    
    
    public LongExtensionEntryQueryModelImpl longExtensions()
    {
        synchronized(this)
        {
            if (this.longExtensions == null)
            {
                this.longExtensions = new LongExtensionEntryQueryModelImpl(this._implementation, "longExtensions");
                this.getImplementation(this.longExtensions).setSingleValueRef(false);
            }
        }
        return this.longExtensions;
    }
    
    
    public MediumStringExtensionEntryQueryModelImpl mediumStringExtensions()
    {
        synchronized(this)
        {
            if (this.mediumStringExtensions == null)
            {
                this.mediumStringExtensions = new MediumStringExtensionEntryQueryModelImpl(this._implementation, "mediumStringExtensions");
                this.getImplementation(this.mediumStringExtensions).setSingleValueRef(false);
            }
        }
        return this.mediumStringExtensions;
    }
    
    
    public StringExtensionEntryQueryModelImpl stringExtensions()
    {
        synchronized(this)
        {
            if (this.stringExtensions == null)
            {
                this.stringExtensions = new StringExtensionEntryQueryModelImpl(this._implementation, "stringExtensions");
                this.getImplementation(this.stringExtensions).setSingleValueRef(false);
            }
        }
        return this.stringExtensions;
    }
    
    
    /**
     * The last of the eight extension-entry getters; it follows the same pattern as
     * bigDecimalExtensions().
     */
    public TimestampExtensionEntryQueryModelImpl timestampExtensions()
    {
        synchronized(this)
        {
            if (this.timestampExtensions == null)
            {
                this.timestampExtensions = new TimestampExtensionEntryQueryModelImpl(this._implementation, "timestampExtensions");
                this.getImplementation(this.timestampExtensions).setSingleValueRef(false);
            }
        }
        return this.timestampExtensions;
    }
    
    
    /**
     * Calls super first, so inherited fields and references are registered before these. Each
     * scalar field goes into both allFieldNames and allFields under the same key. References go
     * into allReferenceNames only; their models are built on demand through getReference.
     */
    @Override
    protected void initProperties(List allFieldNames, List allReferenceNames, Map allFields) 
    {
        super.initProperties(allFieldNames, allReferenceNames, allFields);
        // The value type is passed as a class-name string, here "java.lang.Integer", rather than
        // as a Class object.
        this.id = new NumericField(this._implementation, "id", Integer.class.getName());
        allFieldNames.add("id");
        allFields.put("id", this.id);
        
        
        // Registered in the same way as id, with the key "name" in both the list and the map.
        this.name = new StringField(this._implementation, "name");
        allFieldNames.add("name");
        allFields.put("name", this.name);
        
        
        // Only the names are added here. Each string must match a branch in getReference exactly,
        // or a lookup by that name falls through to the superclass.
        allReferenceNames.add("owner");
        allReferenceNames.add("originator");
        allReferenceNames.add("targetTestPlan");
        
        
        // Registered with the key "externalId", the same string that is passed to the field's
        // constructor.
        this.externalId = new StringField(this._implementation, "externalId");
        allFieldNames.add("externalId");
        allFields.put("externalId", this.externalId);
        
        
        // As with owner, only the name is registered; the model is built when the reference is
        // first requested.
        allReferenceNames.add("projectArea");
        
        
        // Each of the eight extension references is registered by name only. getReference builds
        // its model on the first request.
        allReferenceNames.add("bigDecimalExtensions");
        
        
        allReferenceNames.add("booleanExtensions");
        
        
        allReferenceNames.add("intExtensions");
        
        
        allReferenceNames.add("largeStringExtensions");
        
        
        allReferenceNames.add("longExtensions");
        
        
        allReferenceNames.add("mediumStringExtensions");
        
        
        allReferenceNames.add("stringExtensions");
        
        
        // This is the final registration, so the list ends with twelve new reference names after
        // whatever the superclass added.
        allReferenceNames.add("timestampExtensions");
        
    }
    
    
    /**
     * Resolves a reference name by testing each of the twelve names in turn and calling its lazy
     * getter. Because each test calls equals on the constant, a null name matches nothing and goes
     * to the superclass instead of throwing.
     */
    @Override
    protected AbstractQueryPathModel getReference(String name)
    {
        if ("owner".equals(name))
        {
            return owner();
        }
        if ("originator".equals(name))
        {
            return originator();
        }
        if ("targetTestPlan".equals(name))
        {
            return targetTestPlan();
        }
        if ("projectArea".equals(name))
        {
            return projectArea();
        }
        if ("bigDecimalExtensions".equals(name))
        {
            return bigDecimalExtensions();
        }
        if ("booleanExtensions".equals(name))
        {
            return booleanExtensions();
        }
        if ("intExtensions".equals(name))
        {
            return intExtensions();
        }
        if ("largeStringExtensions".equals(name))
        {
            return largeStringExtensions();
        }
        if ("longExtensions".equals(name))
        {
            return longExtensions();
        }
        if ("mediumStringExtensions".equals(name))
        {
            return mediumStringExtensions();
        }
        if ("stringExtensions".equals(name))
        {
            return stringExtensions();
        }
        if ("timestampExtensions".equals(name))
        {
            return timestampExtensions();
        }
        // Any name not matched above, such as one registered by the superclass in initProperties,
        // is delegated upward.
        return super.getReference(name);
    }
        
}
