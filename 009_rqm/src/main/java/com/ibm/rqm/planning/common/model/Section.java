package com.ibm.rqm.planning.common.model;

import com.ibm.rqm.planning.common.IArtifactAttribute;
import com.ibm.team.process.common.IProjectAreaHandle;
import java.util.List;

import com.ibm.rqm.planning.common.ISection;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.model.Helper;

/**
 * Represents a template section.
 */
public interface Section extends Helper, ISection {


    /**
     * @return
     *     Id of this section.
     */
    public String getId();


    /**
     * @param value
     *     Sets the property 'Id'.
     */
    public void setId(String value);


    /**
     * Resets the property 'Id' to its default value.
     */
    public void unsetId();


    /**
     * @return
     *     <code>true</code> if the property 'Id' is set, <code>false</code> otherwise.
     */
    public boolean isSetId();


    /**
     * @return
     *     The human readable name of this section.
     */
    public String getName();


    /**
     * @param value
     *     Sets the property 'Name'.
     */
    public void setName(String value);


    /**
     * Resets the property 'Name' to its default value.
     */
    public void unsetName();


    /**
     * @return
     *     <code>true</code> if the property 'Name' is set, <code>false</code> otherwise.
     */
    public boolean isSetName();


    /**
     * @return
     *     The section description.
     */
    public String getDescription();


    /**
     * @param value
     *     Sets the property 'Description'.
     */
    public void setDescription(String value);


    /**
     * Resets the property 'Description' to its default value.
     */
    public void unsetDescription();


    /**
     * @return
     *     <code>true</code> if the property 'Description' is set, <code>false</code> otherwise.
     */
    public boolean isSetDescription();


    /**
     * @return
     *     The section content.
     */
    public IContent getContent();


    /**
     * @param value
     *     Sets the property 'Content'.
     */
    public void setContent(IContent value);


    /**
     * Resets the property 'Content' to its default value.
     */
    public void unsetContent();


    /**
     * @return
     *     <code>true</code> if the property 'Content' is set, <code>false</code> otherwise.
     */
    public boolean isSetContent();


    /**
     * @return
     *     The map of small string property extensions.
     */
    public java.util.Map getSmallStringExtensions();


    /**
     * Resets the property 'Small String Extensions' to its default value.
     */
    public void unsetSmallStringExtensions();


    /**
     * @return
     *     <code>true</code> if the property 'Small String Extensions' is set, <code>false</code> otherwise.
     */
    public boolean isSetSmallStringExtensions();


    /**
     * @return
     *     The map of medium string property extensions.
     */
    public java.util.Map getMediumStringExtensions();


    /**
     * Resets the property 'Medium String Extensions' to its default value.
     */
    public void unsetMediumStringExtensions();


    /**
     * @return
     *     <code>true</code> if the property 'Medium String Extensions' is set, <code>false</code> otherwise.
     */
    public boolean isSetMediumStringExtensions();


    /**
     * @return
     *     The map of large string property extensions.
     */
    public java.util.Map getLargeSringExtensions();


    /**
     * Resets the property 'Large Sring Extensions' to its default value.
     */
    public void unsetLargeSringExtensions();


    /**
     * @return
     *     <code>true</code> if the property 'Large Sring Extensions' is set, <code>false</code> otherwise.
     */
    public boolean isSetLargeSringExtensions();


    /**
     * @return
     *     The map of boolean property extensions.
     */
    public java.util.Map getBooleanExtensions();


    /**
     * Resets the property 'Boolean Extensions' to its default value.
     */
    public void unsetBooleanExtensions();


    /**
     * @return
     *     <code>true</code> if the property 'Boolean Extensions' is set, <code>false</code> otherwise.
     */
    public boolean isSetBooleanExtensions();


    /**
     * @return
     *     The map of integer property extensions.
     */
    public java.util.Map getIntExtensions();


    /**
     * Resets the property 'Int Extensions' to its default value.
     */
    public void unsetIntExtensions();


    /**
     * @return
     *     <code>true</code> if the property 'Int Extensions' is set, <code>false</code> otherwise.
     */
    public boolean isSetIntExtensions();


    /**
     * @return
     *     The map of timestamp property extensions.
     */
    public java.util.Map getTimestampExtensions();


    /**
     * Resets the property 'Timestamp Extensions' to its default value.
     */
    public void unsetTimestampExtensions();


    /**
     * @return
     *     <code>true</code> if the property 'Timestamp Extensions' is set, <code>false</code> otherwise.
     */
    public boolean isSetTimestampExtensions();


    /**
     * @return
     *     List of properties represented as property entries.
     */
    public java.util.List getProperties();


    /**
     * Resets the property 'Properties' to its default value.
     */
    public void unsetProperties();


    /**
     * @return
     *     <code>true</code> if the property 'Properties' is set, <code>false</code> otherwise.
     */
    public boolean isSetProperties();


    List getArtifactAttributes();

    void unsetArtifactAttributes();

    boolean isSetArtifactAttributes();

    boolean isRequired();

    void setRequired(boolean value);

    void unsetRequired();

    boolean isSetRequired();

    IProjectAreaHandle getProjectArea();

    void setProjectArea(IProjectAreaHandle value);

    void unsetProjectArea();

    boolean isSetProjectArea();

    boolean isArchived();

    void setArchived(boolean value);

    void unsetArchived();

    boolean isSetArchived();

    boolean isPurged();

    void setPurged(boolean value);

    void unsetPurged();

    boolean isSetPurged();
}
