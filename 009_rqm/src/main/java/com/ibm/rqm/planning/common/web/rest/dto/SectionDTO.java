/*
 * Describes a section with id, name, description, string content, a raw property list and a typed
 * list of editor artifact attributes.
 */
package com.ibm.rqm.planning.common.web.rest.dto;

import com.ibm.rqm.planning.common.web.editor.dto.ArtifactAttribute;
import org.eclipse.emf.common.util.EList;

import com.ibm.team.repository.common.model.Helper;

public interface SectionDTO extends Helper
{
    String getId();
    void setId(String value);
    void unsetId();
    boolean isSetId();
    String getName();
    void setName(String value);
    void unsetName();
    boolean isSetName();
    String getDescription();
    void setDescription(String value);
    void unsetDescription();
    boolean isSetDescription();
    String getContent();
    void setContent(String value);
    void unsetContent();
    boolean isSetContent();
    java.util.List getProperties();
    void unsetProperties();
    boolean isSetProperties();

	/**
	 * Unlike the raw properties list, this EList is typed and has no unset/isSet pair; its
	 * contents are changed through the returned list.
	 */
	EList<ArtifactAttribute> getArtifactAttributes();
}
