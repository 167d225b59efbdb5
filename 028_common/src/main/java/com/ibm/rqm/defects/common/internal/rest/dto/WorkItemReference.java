package com.ibm.rqm.defects.common.internal.rest.dto;

/**
 * Transfer object that describes a linked work item. It carries a suspect flag and an optional
 * source item id.
 */
public interface WorkItemReference
{

    /**
     * Returns the value of the 'Summary' attribute.
     * 
     */
    String getSummary ();

    /**
     * Sets the value of the '{@link WorkItemReference#getSummary <em>Summary</em>}' attribute.
     * 
     */
    void setSummary ( String value );

    /**
     * Unsets the value of the '{@link WorkItemReference#getSummary <em>Summary</em>}' attribute.
     * 
     * @see #isSetSummary()
     * @see #getSummary()
     * @see #setSummary(String)
     */
    void unsetSummary ();

    /**
     * Returns whether the value of the '{@link WorkItemReference#getSummary <em>Summary</em>}' attribute is set.
     * 
     */
    boolean isSetSummary ();

    /**
     * Returns the value of the 'Id' attribute.
     * 
     */
    String getId ();

    /**
     * Sets the value of the '{@link WorkItemReference#getId <em>Id</em>}' attribute.
     * 
     */
    void setId ( String value );

    /**
     * Unsets the value of the '{@link WorkItemReference#getId <em>Id</em>}' attribute.
     * 
     * @see #isSetId()
     * @see #getId()
     * @see #setId(String)
     */
    void unsetId ();

    /**
     * Returns whether the value of the '{@link WorkItemReference#getId <em>Id</em>}' attribute is set.
     * 
     */
    boolean isSetId ();

    /**
     * Returns the value of the 'Uri' attribute.
     * 
     */
    String getUri ();

    /**
     * Sets the value of the '{@link WorkItemReference#getUri <em>Uri</em>}' attribute.
     * 
     */
    void setUri ( String value );

    /**
     * Unsets the value of the '{@link WorkItemReference#getUri <em>Uri</em>}' attribute.
     * 
     * @see #isSetUri()
     * @see #getUri()
     * @see #setUri(String)
     */
    void unsetUri ();

    /**
     * Returns whether the value of the '{@link WorkItemReference#getUri <em>Uri</em>}' attribute is set.
     * 
     */
    boolean isSetUri ();

    /**
     * Returns the value of the 'Status' attribute.
     * 
     */
    String getStatus ();

    /**
     * Sets the value of the '{@link WorkItemReference#getStatus <em>Status</em>}' attribute.
     * 
     */
    void setStatus ( String value );

    /**
     * Unsets the value of the '{@link WorkItemReference#getStatus <em>Status</em>}' attribute.
     * 
     * @see #isSetStatus()
     * @see #getStatus()
     * @see #setStatus(String)
     */
    void unsetStatus ();

    /**
     * Returns whether the value of the '{@link WorkItemReference#getStatus <em>Status</em>}' attribute is set.
     * 
     */
    boolean isSetStatus ();

    /**
     * Returns the value of the 'Suspect' attribute.
     * 
     */
    boolean isSuspect ();

    /**
     * Sets the value of the '{@link WorkItemReference#isSuspect <em>Suspect</em>}' attribute.
     * 
     */
    void setSuspect ( boolean value );

    /**
     * Unsets the value of the '{@link WorkItemReference#isSuspect <em>Suspect</em>}' attribute.
     * 
     * @see #isSetSuspect()
     * @see #isSuspect()
     * @see #setSuspect(boolean)
     */
    void unsetSuspect ();

    /**
     * Returns whether the value of the '{@link WorkItemReference#isSuspect <em>Suspect</em>}' attribute is set.
     * 
     */
    boolean isSetSuspect ();

    /**
     * Returns the value of the 'State Group' attribute.
     * 
     */
    String getStateGroup ();

    /**
     * Sets the value of the '{@link WorkItemReference#getStateGroup <em>State Group</em>}' attribute.
     * 
     */
    void setStateGroup ( String value );

    /**
     * Unsets the value of the '{@link WorkItemReference#getStateGroup <em>State Group</em>}' attribute.
     * 
     * @see #isSetStateGroup()
     * @see #getStateGroup()
     * @see #setStateGroup(String)
     */
    void unsetStateGroup ();

    /**
     * Returns whether the value of the '{@link WorkItemReference#getStateGroup <em>State Group</em>}' attribute is set.
     * 
     */
    boolean isSetStateGroup ();

    /**
     * Returns the value of the 'Source Item Id' attribute.
     * 
     */
    String getSourceItemId ();

    /**
     * Sets the value of the '{@link WorkItemReference#getSourceItemId <em>Source Item Id</em>}' attribute.
     * 
     */
    void setSourceItemId ( String value );

    /**
     * Unsets the value of the '{@link WorkItemReference#getSourceItemId <em>Source Item Id</em>}' attribute.
     * 
     * @see #isSetSourceItemId()
     * @see #getSourceItemId()
     * @see #setSourceItemId(String)
     */
    void unsetSourceItemId ();

    /**
     * Returns whether the value of the '{@link WorkItemReference#getSourceItemId <em>Source Item Id</em>}' attribute is set.
     * 
     */
    boolean isSetSourceItemId ();

    /**
     * Returns the value of the 'Provider Project Key' attribute: the key of the project at the
     * work item's provider.
     * 
     */
    String getProviderProjectKey ();

    /**
     * Sets the value of the '{@link WorkItemReference#getProviderProjectKey <em>Provider Project Key</em>}' attribute.
     * 
     */
    void setProviderProjectKey ( String value );

}
