/*
 * Builds the query path model for "RequirementConnection" items, so a caller can name the item's
 * attributes and references when it builds a query. Scalar fields are created once in
 * initProperties, which also records their names in the caller's lists and map. The plain getters
 * simply return those fields, so they give null if called before initProperties has run. Reference
 * models for project areas and the typed extension entries are built on first request, under this
 * object's lock, and marked many-valued. getReference maps a reference name to its lazy getter and
 * hands any other name to the superclass.
 */
package com.ibm.rqm.requirement.common.model.query.impl;

import com.ibm.rqm.requirement.common.model.query.BaseRequirementConnectionQueryModel;

import java.util.List;
import java.util.Map;

/**
 * Query model implementation
 * 
 */
@SuppressWarnings({ "unused", "rawtypes", "unchecked" })
public class RequirementConnectionQueryModelImpl extends com.ibm.team.repository.common.model.query.impl.SimpleItemQueryModelImpl 
    implements 
      BaseRequirementConnectionQueryModel.ManyRequirementConnectionQueryModel, 
      BaseRequirementConnectionQueryModel.RequirementConnectionQueryModel
{
    
    // Passes the parent path and field name to the superclass, then tags the shared implementation
    // with this model's item type.
    public RequirementConnectionQueryModelImpl(com.ibm.team.repository.common.internal.querypath.IQueryPath anExtent, java.lang.String aField)
    {
        super(anExtent, aField);
        // Runs after super(...) because it uses _implementation, which the superclass holds. The
        // item type name and namespace given here tell the query path which item kind it
        // describes.
        _implementation.setItemType("RequirementConnection", "com.ibm.rqm.requirement");
    }
    
    /** 
     * Get the id part of this query model query path 
     */
    public com.ibm.team.repository.common.internal.querypath.NumericField id()
    {
        // Returns the field stored by initProperties with no lazy creation, unlike the reference
        // getters below, so the result is null until initProperties has run.
        return id;
    }
    /** 
     * Get the name part of this query model query path 
     */
    public com.ibm.team.repository.common.internal.querypath.StringField name()
    {
        return name;
    }
    /** 
     * Get the connectionType part of this query model query path 
     */
    public com.ibm.team.repository.common.internal.querypath.StringField connectionType()
    {
        return connectionType;
    }
    /** 
     * Get the hostname part of this query model query path 
     */
    public com.ibm.team.repository.common.internal.querypath.StringField hostname()
    {
        return hostname;
    }
    /** 
     * Get the port part of this query model query path 
     */
    public com.ibm.team.repository.common.internal.querypath.StringField port()
    {
        return port;
    }
    /** 
     * Get the syncStopped part of this query model query path 
     */
    public com.ibm.team.repository.common.internal.querypath.BooleanField syncStopped()
    {
        return syncStopped;
    }
    /** 
     * Get the projectAreas part of this query model query path 
     */
    public com.ibm.team.process.internal.common.query.impl.ProjectAreaQueryModelImpl projectAreas()
    {
        // Locking on this makes the null check and the assignment one step, so two threads making
        // the first call both get the same instance instead of each building its own.
        synchronized (this) {
            if (projectAreas == null) {
                // Built on this model's _implementation with the name "projectAreas", the same
                // string that initProperties puts in allReferenceNames and that getReference
                // matches.
                projectAreas = new com.ibm.team.process.internal.common.query.impl.ProjectAreaQueryModelImpl(_implementation, "projectAreas");
                // Marks the reference as many-valued before it is stored. This happens inside the
                // lock, so no caller receives an instance that has not been flagged yet.
                getImplementation(projectAreas).setSingleValueRef(false);
            }
            // Every later call returns the cached instance, so conditions built through it share
            // one path object.
            return projectAreas;
        }
    }
    /** 
     * Get the latestSyncStatus part of this query model query path 
     */
    public com.ibm.team.repository.common.internal.querypath.StringField latestSyncStatus()
    {
        return latestSyncStatus;
    }
    /** 
     * Get the latestSyncTime part of this query model query path 
     */
    public com.ibm.team.repository.common.internal.querypath.DateTimeField latestSyncTime()
    {
        return latestSyncTime;
    }
    /** 
     * Get the bigDecimalExtensions part of this query model query path 
     */
    public com.ibm.team.repository.common.model.query.impl.BigDecimalExtensionEntryQueryModelImpl bigDecimalExtensions()
    {
        synchronized (this) {
            // Follows the same lazy pattern as projectAreas(). The string passed here must match
            // the name registered in initProperties and tested in getReference.
            if (bigDecimalExtensions == null) {
                bigDecimalExtensions = new com.ibm.team.repository.common.model.query.impl.BigDecimalExtensionEntryQueryModelImpl(_implementation, "bigDecimalExtensions");
                getImplementation(bigDecimalExtensions).setSingleValueRef(false);
            }
            return bigDecimalExtensions;
        }
    }
    /** 
     * Get the booleanExtensions part of this query model query path 
     */
    public com.ibm.team.repository.common.model.query.impl.BooleanExtensionEntryQueryModelImpl booleanExtensions()
    {
        // Every reference getter locks the same object, so while one thread builds any reference,
        // calls to all the others on this model wait.
        synchronized (this) {
            if (booleanExtensions == null) {
                booleanExtensions = new com.ibm.team.repository.common.model.query.impl.BooleanExtensionEntryQueryModelImpl(_implementation, "booleanExtensions");
                getImplementation(booleanExtensions).setSingleValueRef(false);
            }
            return booleanExtensions;
        }
    }
    /** 
     * Get the intExtensions part of this query model query path 
     */
    public com.ibm.team.repository.common.model.query.impl.IntExtensionEntryQueryModelImpl intExtensions()
    {
        synchronized (this) {
            if (intExtensions == null) {
                // Created with the parent implementation and its own registered name, then flagged
                // as multi-valued like the other extension references.
                intExtensions = new com.ibm.team.repository.common.model.query.impl.IntExtensionEntryQueryModelImpl(_implementation, "intExtensions");
                getImplementation(intExtensions).setSingleValueRef(false);
            }
            return intExtensions;
        }
    }
    /** 
     * Get the largeStringExtensions part of this query model query path 
     */
    public com.ibm.team.repository.common.model.query.impl.LargeStringExtensionEntryQueryModelImpl largeStringExtensions()
    {
        synchronized (this) {
            if (largeStringExtensions == null) {
                // Lazily built and cached like the other extension references. It is created only
                // when requested directly or resolved by name through getReference.
                largeStringExtensions = new com.ibm.team.repository.common.model.query.impl.LargeStringExtensionEntryQueryModelImpl(_implementation, "largeStringExtensions");
                getImplementation(largeStringExtensions).setSingleValueRef(false);
            }
            return largeStringExtensions;
        }
    }
    /** 
     * Get the longExtensions part of this query model query path 
     */
    public com.ibm.team.repository.common.model.query.impl.LongExtensionEntryQueryModelImpl longExtensions()
    {
        synchronized (this) {
            if (longExtensions == null) {
                // Each extension getter builds its own model type, so its element kind is fixed by
                // the class chosen here.
                longExtensions = new com.ibm.team.repository.common.model.query.impl.LongExtensionEntryQueryModelImpl(_implementation, "longExtensions");
                getImplementation(longExtensions).setSingleValueRef(false);
            }
            return longExtensions;
        }
    }
    /** 
     * Get the mediumStringExtensions part of this query model query path 
     */
    public com.ibm.team.repository.common.model.query.impl.MediumStringExtensionEntryQueryModelImpl mediumStringExtensions()
    {
        synchronized (this) {
            if (mediumStringExtensions == null) {
                // The null check runs under the lock, so a value written by another thread inside
                // the same lock is seen before any new instance would be created.
                mediumStringExtensions = new com.ibm.team.repository.common.model.query.impl.MediumStringExtensionEntryQueryModelImpl(_implementation, "mediumStringExtensions");
                getImplementation(mediumStringExtensions).setSingleValueRef(false);
            }
            return mediumStringExtensions;
        }
    }
    /** 
     * Get the stringExtensions part of this query model query path 
     */
    public com.ibm.team.repository.common.model.query.impl.StringExtensionEntryQueryModelImpl stringExtensions()
    {
        synchronized (this) {
            if (stringExtensions == null) {
                // Same lazy creation and multi-valued flag as the other extension references,
                // keyed by the name "stringExtensions".
                stringExtensions = new com.ibm.team.repository.common.model.query.impl.StringExtensionEntryQueryModelImpl(_implementation, "stringExtensions");
                getImplementation(stringExtensions).setSingleValueRef(false);
            }
            return stringExtensions;
        }
    }
    /** 
     * Get the timestampExtensions part of this query model query path 
     */
    public com.ibm.team.repository.common.model.query.impl.TimestampExtensionEntryQueryModelImpl timestampExtensions()
    {
        synchronized (this) {
            if (timestampExtensions == null) {
                // This is the last lazy reference. Like the others, it is registered by name in
                // initProperties but built only on demand.
                timestampExtensions = new com.ibm.team.repository.common.model.query.impl.TimestampExtensionEntryQueryModelImpl(_implementation, "timestampExtensions");
                getImplementation(timestampExtensions).setSingleValueRef(false);
            }
            return timestampExtensions;
        }
    }
    // Registers this model's scalar fields and reference names into the caller's collections. The
    // superclass entries are added first, so they come ahead of these in the lists.
    protected void initProperties(List allFieldNames, List allReferenceNames, Map allFields) {
        super.initProperties(allFieldNames, allReferenceNames, allFields);
        // id is the only numeric field here. It is given the Integer class name as its value type,
        // while the string, boolean and date fields take just the field name.
        id = new com.ibm.team.repository.common.internal.querypath.NumericField(_implementation, "id", java.lang.Integer.class.getName());
        allFieldNames.add("id"); //$NON-NLS-1$
        allFields.put("id", id); //$NON-NLS-1$
        name = new com.ibm.team.repository.common.internal.querypath.StringField(_implementation, "name"); //$NON-NLS-1$
        allFieldNames.add("name"); //$NON-NLS-1$
        allFields.put("name", name); //$NON-NLS-1$
        connectionType = new com.ibm.team.repository.common.internal.querypath.StringField(_implementation, "connectionType"); //$NON-NLS-1$
        allFieldNames.add("connectionType"); //$NON-NLS-1$
        allFields.put("connectionType", connectionType); //$NON-NLS-1$
        hostname = new com.ibm.team.repository.common.internal.querypath.StringField(_implementation, "hostname"); //$NON-NLS-1$
        allFieldNames.add("hostname"); //$NON-NLS-1$
        allFields.put("hostname", hostname); //$NON-NLS-1$
        port = new com.ibm.team.repository.common.internal.querypath.StringField(_implementation, "port"); //$NON-NLS-1$
        allFieldNames.add("port"); //$NON-NLS-1$
        allFields.put("port", port); //$NON-NLS-1$
        syncStopped = new com.ibm.team.repository.common.internal.querypath.BooleanField(_implementation, "syncStopped"); //$NON-NLS-1$
        allFieldNames.add("syncStopped"); //$NON-NLS-1$
        allFields.put("syncStopped", syncStopped); //$NON-NLS-1$
        // projectAreas goes only into allReferenceNames and not allFields. No model is built here,
        // because projectAreas() creates it when first asked.
        allReferenceNames.add("projectAreas"); //$NON-NLS-1$
        latestSyncStatus = new com.ibm.team.repository.common.internal.querypath.StringField(_implementation, "latestSyncStatus"); //$NON-NLS-1$
        allFieldNames.add("latestSyncStatus"); //$NON-NLS-1$
        allFields.put("latestSyncStatus", latestSyncStatus); //$NON-NLS-1$
        latestSyncTime = new com.ibm.team.repository.common.internal.querypath.DateTimeField(_implementation, "latestSyncTime"); //$NON-NLS-1$
        allFieldNames.add("latestSyncTime"); //$NON-NLS-1$
        allFields.put("latestSyncTime", latestSyncTime); //$NON-NLS-1$
        // All eight extension references are recorded by name only. getReference later turns each
        // name into its lazily built model.
        allReferenceNames.add("bigDecimalExtensions"); //$NON-NLS-1$
        allReferenceNames.add("booleanExtensions"); //$NON-NLS-1$
        allReferenceNames.add("intExtensions"); //$NON-NLS-1$
        allReferenceNames.add("largeStringExtensions"); //$NON-NLS-1$
        allReferenceNames.add("longExtensions"); //$NON-NLS-1$
        allReferenceNames.add("mediumStringExtensions"); //$NON-NLS-1$
        allReferenceNames.add("stringExtensions"); //$NON-NLS-1$
        allReferenceNames.add("timestampExtensions"); //$NON-NLS-1$
    }
    // The string literal is on the left of each equals, so a null name fails every test and passes
    // to the superclass. For example, "longExtensions" returns longExtensions(), building it on
    // the first call, while "owner" falls through to super.getReference.
    protected com.ibm.team.repository.common.internal.querypath.AbstractQueryPathModel getReference(String name) {
        if ("projectAreas".equals(name)) //$NON-NLS-1$
            return projectAreas();
        if ("bigDecimalExtensions".equals(name)) //$NON-NLS-1$
            return bigDecimalExtensions();
        if ("booleanExtensions".equals(name)) //$NON-NLS-1$
            return booleanExtensions();
        if ("intExtensions".equals(name)) //$NON-NLS-1$
            return intExtensions();
        if ("largeStringExtensions".equals(name)) //$NON-NLS-1$
            return largeStringExtensions();
        if ("longExtensions".equals(name)) //$NON-NLS-1$
            return longExtensions();
        if ("mediumStringExtensions".equals(name)) //$NON-NLS-1$
            return mediumStringExtensions();
        if ("stringExtensions".equals(name)) //$NON-NLS-1$
            return stringExtensions();
        if ("timestampExtensions".equals(name)) //$NON-NLS-1$
            return timestampExtensions();
        // Names not handled here, including any the superclass registered, are resolved by the
        // parent model.
        return super.getReference(name);
    }
    // The scalar fields below are assigned only in initProperties and then read by the plain
    // getters.
    private com.ibm.team.repository.common.internal.querypath.NumericField id;
    private com.ibm.team.repository.common.internal.querypath.StringField name;
    private com.ibm.team.repository.common.internal.querypath.StringField connectionType;
    private com.ibm.team.repository.common.internal.querypath.StringField hostname;
    private com.ibm.team.repository.common.internal.querypath.StringField port;
    private com.ibm.team.repository.common.internal.querypath.BooleanField syncStopped;
    // The reference fields from here on stay null until their getter runs. Each one is written
    // only inside a block synchronized on this.
    private com.ibm.team.process.internal.common.query.impl.ProjectAreaQueryModelImpl projectAreas;
    private com.ibm.team.repository.common.internal.querypath.StringField latestSyncStatus;
    private com.ibm.team.repository.common.internal.querypath.DateTimeField latestSyncTime;
    // The eight extension fields are each filled by their own getter, following the same lazy
    // pattern as projectAreas.
    private com.ibm.team.repository.common.model.query.impl.BigDecimalExtensionEntryQueryModelImpl bigDecimalExtensions;
    private com.ibm.team.repository.common.model.query.impl.BooleanExtensionEntryQueryModelImpl booleanExtensions;
    private com.ibm.team.repository.common.model.query.impl.IntExtensionEntryQueryModelImpl intExtensions;
    private com.ibm.team.repository.common.model.query.impl.LargeStringExtensionEntryQueryModelImpl largeStringExtensions;
    private com.ibm.team.repository.common.model.query.impl.LongExtensionEntryQueryModelImpl longExtensions;
    private com.ibm.team.repository.common.model.query.impl.MediumStringExtensionEntryQueryModelImpl mediumStringExtensions;
    private com.ibm.team.repository.common.model.query.impl.StringExtensionEntryQueryModelImpl stringExtensions;
    private com.ibm.team.repository.common.model.query.impl.TimestampExtensionEntryQueryModelImpl timestampExtensions;
}
