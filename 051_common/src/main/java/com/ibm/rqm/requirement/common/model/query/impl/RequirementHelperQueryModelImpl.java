package com.ibm.rqm.requirement.common.model.query.impl;

import com.ibm.rqm.requirement.common.model.query.BaseRequirementHelperQueryModel;

import java.util.List;
import java.util.Map;

/**
 * Query model implementation
 * 
 */
@SuppressWarnings({ "unused", "rawtypes", "unchecked" })
public class RequirementHelperQueryModelImpl extends com.ibm.team.repository.common.model.query.impl.HelperQueryModelImpl 
    implements 
      BaseRequirementHelperQueryModel.ManyRequirementHelperQueryModel, 
      BaseRequirementHelperQueryModel.RequirementHelperQueryModel
{
    
    // Builds a query path node for requirement helper items. Unlike the connection model, this one
    // sets no item type here, and it creates its fields in initProperties.
    public RequirementHelperQueryModelImpl(com.ibm.team.repository.common.internal.querypath.IQueryPath anExtent, java.lang.String aField)
    {
        super(anExtent, aField);
    }
    
    /** 
     * Get the shortDescription part of this query model query path 
     */
    public com.ibm.team.repository.common.internal.querypath.StringField shortDescription()
    {
        return shortDescription;
    }
    /** 
     * Get the srcId part of this query model query path 
     */
    public com.ibm.team.repository.common.internal.querypath.StringField srcId()
    {
        return srcId;
    }
    /** 
     * Get the srcTag part of this query model query path 
     */
    public com.ibm.team.repository.common.internal.querypath.StringField srcTag()
    {
        return srcTag;
    }
    /** 
     * Get the requirementPackage part of this query model query path 
     */
    public com.ibm.team.repository.common.internal.querypath.StringField requirementPackage()
    {
        return requirementPackage;
    }
    /** 
     * Get the owner part of this query model query path 
     */
    public com.ibm.team.repository.common.model.query.impl.ContributorQueryModelImpl owner()
    {
        // The lock ensures that only one owner node is ever created and cached, even when several
        // threads call this at once.
        synchronized (this) {
            if (owner == null) {
                // The owner node is never marked with setSingleValueRef(false), unlike the
                // many-valued references elsewhere, so it stays a single-valued reference.
                owner = new com.ibm.team.repository.common.model.query.impl.ContributorQueryModelImpl(_implementation, "owner");
            }
            return owner;
        }
    }
    /** 
     * Get the name part of this query model query path 
     */
    public com.ibm.team.repository.common.internal.querypath.StringField name()
    {
        return name;
    }
    /** 
     * Get the reviewStatus part of this query model query path 
     */
    public com.ibm.team.repository.common.internal.querypath.StringField reviewStatus()
    {
        return reviewStatus;
    }
    /** 
     * Get the priority part of this query model query path 
     */
    public com.ibm.team.repository.common.internal.querypath.StringField priority()
    {
        return priority;
    }
    /** 
     * Get the launchURL part of this query model query path 
     */
    public com.ibm.team.repository.common.internal.querypath.StringField launchURL()
    {
        return launchURL;
    }
    // Creates each string field and records it in both allFieldNames and allFields under the same
    // name. A field added here also needs an accessor and a backing member.
    protected void initProperties(List allFieldNames, List allReferenceNames, Map allFields) {
        super.initProperties(allFieldNames, allReferenceNames, allFields);
        shortDescription = new com.ibm.team.repository.common.internal.querypath.StringField(_implementation, "shortDescription"); //$NON-NLS-1$
        allFieldNames.add("shortDescription"); //$NON-NLS-1$
        allFields.put("shortDescription", shortDescription); //$NON-NLS-1$
        srcId = new com.ibm.team.repository.common.internal.querypath.StringField(_implementation, "srcId"); //$NON-NLS-1$
        allFieldNames.add("srcId"); //$NON-NLS-1$
        allFields.put("srcId", srcId); //$NON-NLS-1$
        srcTag = new com.ibm.team.repository.common.internal.querypath.StringField(_implementation, "srcTag"); //$NON-NLS-1$
        allFieldNames.add("srcTag"); //$NON-NLS-1$
        allFields.put("srcTag", srcTag); //$NON-NLS-1$
        requirementPackage = new com.ibm.team.repository.common.internal.querypath.StringField(_implementation, "requirementPackage"); //$NON-NLS-1$
        allFieldNames.add("requirementPackage"); //$NON-NLS-1$
        allFields.put("requirementPackage", requirementPackage); //$NON-NLS-1$
        reviewStatus = new com.ibm.team.repository.common.internal.querypath.StringField(_implementation, "reviewStatus"); //$NON-NLS-1$
        allFieldNames.add("reviewStatus"); //$NON-NLS-1$
        allFields.put("reviewStatus", reviewStatus); //$NON-NLS-1$
        priority = new com.ibm.team.repository.common.internal.querypath.StringField(_implementation, "priority"); //$NON-NLS-1$
        allFieldNames.add("priority"); //$NON-NLS-1$
        allFields.put("priority", priority); //$NON-NLS-1$
        launchURL = new com.ibm.team.repository.common.internal.querypath.StringField(_implementation, "launchURL"); //$NON-NLS-1$
        allFieldNames.add("launchURL"); //$NON-NLS-1$
        allFields.put("launchURL", launchURL); //$NON-NLS-1$
        // owner is registered only as a reference name. Its node comes from owner() through
        // getReference.
        allReferenceNames.add("owner"); //$NON-NLS-1$
        // name is registered after owner, so it comes last in allFieldNames. Callers that depend
        // on that order would see a change if these lines were moved.
        name = new com.ibm.team.repository.common.internal.querypath.StringField(_implementation, "name"); //$NON-NLS-1$
        allFieldNames.add("name"); //$NON-NLS-1$
        allFields.put("name", name); //$NON-NLS-1$
    }
    // Maps the reference name "owner" to its lazily created node. Any other name goes to the
    // superclass.
    protected com.ibm.team.repository.common.internal.querypath.AbstractQueryPathModel getReference(String name) {
        if ("owner".equals(name)) //$NON-NLS-1$
            return owner();
        return super.getReference(name);
    }
    private com.ibm.team.repository.common.internal.querypath.StringField shortDescription;
    private com.ibm.team.repository.common.internal.querypath.StringField srcId;
    private com.ibm.team.repository.common.internal.querypath.StringField srcTag;
    private com.ibm.team.repository.common.internal.querypath.StringField requirementPackage;
    private com.ibm.team.repository.common.model.query.impl.ContributorQueryModelImpl owner;
    private com.ibm.team.repository.common.internal.querypath.StringField name;
    private com.ibm.team.repository.common.internal.querypath.StringField reviewStatus;
    private com.ibm.team.repository.common.internal.querypath.StringField priority;
    private com.ibm.team.repository.common.internal.querypath.StringField launchURL;
}
