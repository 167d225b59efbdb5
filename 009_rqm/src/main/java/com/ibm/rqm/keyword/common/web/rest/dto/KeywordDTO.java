/*
 * Declares the keyword data transfer object for REST, an EMF model interface extending Helper. The
 * first ten features, from id through state id, each have get, set, unset and isSet methods. This
 * lets a feature that was never set be told apart from one set to an empty or false value. The
 * later features have only get and set, and the list features have only getters. The id and the
 * modified time are Strings.
 */
package com.ibm.rqm.keyword.common.web.rest.dto;

import com.ibm.rational.test.lm.common.rest.dto.ChannelDTO;

import com.ibm.rqm.planning.common.web.rest.dto.CategoryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.SectionDTO;
import com.ibm.team.workitem.common.internal.web.rest.dto.ContributorDTO;
import org.eclipse.emf.common.util.EList;

import com.ibm.rqm.planning.common.web.rest.dto.ExecutionScriptDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ManualExecutionScriptDTO;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.model.Helper;

public interface KeywordDTO extends Helper {

    public String getId();

    public void setId(String value);

    /**
     * Unset returns the id to its not-set state, which isSetId then reports; this is the EMF
     * unsettable pattern.
     */
    public void unsetId();

    public boolean isSetId();

    public UUID getItemId();

    public void setItemId(UUID value);

    public void unsetItemId();

    public boolean isSetItemId();

    public String getModified();

    public void setModified(String value);

    public void unsetModified();

    public boolean isSetModified();

    public String getName();

    public void setName(String value);

    public void unsetName();

    public boolean isSetName();

    public String getExternalId();

    public void setExternalId(String value);

    public void unsetExternalId();

    public boolean isSetExternalId();

    public ManualExecutionScriptDTO getManualScript();

    public void setManualScript(ManualExecutionScriptDTO value);

    public void unsetManualScript();

    public boolean isSetManualScript();

    public String getTags();

    public void setTags(String value);

    public void unsetTags();

    public boolean isSetTags();

    public ExecutionScriptDTO getDefaultScript();

    public void setDefaultScript(ExecutionScriptDTO value);

    public void unsetDefaultScript();

    public boolean isSetDefaultScript();

    /**
     * For a boolean, isSetArchived is the only way to tell a false that was sent from one never
     * set.
     */
    public boolean isArchived();

    public void setArchived(boolean value);

    public void unsetArchived();

    public boolean isSetArchived();

    public String getStateId();

    public void setStateId(String value);

    public void unsetStateId();

    public boolean isSetStateId();


	/**
	 * Owner, originator and modified-by have no unset or isSet methods, unlike the features above.
	 */
	ContributorDTO getOwner();
	void setOwner(ContributorDTO value);

	ContributorDTO getOriginator();
	void setOriginator(ContributorDTO value);

	ContributorDTO getModifiedBy();
	void setModifiedBy(ContributorDTO value);

	/**
	 * The getter puts the boolean is prefix before the feature name, which RestPackage lists as
	 * IsReadyForUnassignedChannel.
	 */
	boolean isIsReadyForUnassignedChannel();
	void setIsReadyForUnassignedChannel(boolean value);

	/**
	 * As EMF does for many-valued features, there is no setter; callers add to and remove from the
	 * returned EList.
	 */
	EList<CategoryDTO> getCategories();

	EList<SectionDTO> getSections();

	EList<ExecutionScriptDTO> getUsedInScriptSummary();

	/**
	 * Holds KeywordChannelScriptDTO entries, which RestPackage gives an isDefault flag, a script
	 * and a channel.
	 */
	EList<KeywordChannelScriptDTO> getAssociation();

	/**
	 * Plain get and set with no unset, like description and owner.
	 */
	boolean isPurged();
	void setPurged(boolean value);

	String getDescription();
	void setDescription(String value);

	EList<ChannelDTO> getChannels();

	/** The component the keyword lives in (configuration info); null when none. */
	com.ibm.rqm.common.rest.dto.NamedItemDTO getFgc();

	void setFgc(com.ibm.rqm.common.rest.dto.NamedItemDTO value);
}
