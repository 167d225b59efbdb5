package com.ibm.rqm.defects.service.internal;

import com.ibm.rqm.defects.service.internal.util.json.CustomType;
import com.ibm.rqm.defects.service.internal.util.json.ICustomType;
import com.ibm.rqm.defects.service.internal.util.json.Representation;
import com.ibm.rqm.defects.service.internal.util.json.ValueMapping;

/**
 * Query result from the jazz native rest api.
 */
@CustomType(path = "workItem",source= Representation.JSON)
public interface ICustomQueryResult extends ICustomType {
    /**
     * returns the defect identifier
     * @return
     */
    @ValueMapping(path = "id/value")
    public Long getIdentifier();

    /**
     * returns the defect summary
     * @return
     */
    @ValueMapping(path = "summary/value")
    public String getSummary();

    /**
     * returns the resolution date
     * @return
     */
    @ValueMapping(path = "resolved/value")
    public String getResolutionDate();

    /**
     * returns the creation date
     * @return
     */
    @ValueMapping(path = "created/value")
    public String getCreationDate();

    /**
     * returns the type identifier of the workitem
     */
    @ValueMapping(path = "type/value/type/identifier/value")
    public String getTypeIdentifier();

    /**
     * returns the resolver name
     */
    @ValueMapping(path = "resolvedBy/value/contributor/name/value")
    public String getResolverName();

    /**
     * returns the state identifier of the workitem
     */
    @ValueMapping(path = "state/value/state/identifier/value")
    public String getStateIdentifier();

    /**
     * returns the state group name
     * @return
     */
    @ValueMapping(path = "state/value/state/group/value")
    public String getStateGroupName();

    /**
     * returns the state name
     * @return
     */
    @ValueMapping(path = "state/value/state/name/value")
    public String getStateName();

    /**
     * returns the owner
     * @return
     */
    @ValueMapping(path = "ownedBy/value")
    public ICustomContributor getOwner();

    /**
     * returns the owner as link
     * @return
     */
    @ValueMapping(path = "ownedBy/value")
    public ICustomReferenceType getOwnerReference();

    /**
     * Returns a list of assigned links.
     * @return
     */
    @ValueMapping(path = "links/value/collection")
    public ICustomLink[] getLinks();

}
