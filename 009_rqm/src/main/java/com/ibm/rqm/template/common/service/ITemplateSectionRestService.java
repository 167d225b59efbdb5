/*
 * Declares the template section REST service: a save takes PostSectionParms and returns a Section,
 * an archive request takes ParamsArchive, and a read takes GetSectionParms and returns a Section
 * array, while toDTO converts ISection arrays together with a list of section artifact attributes.
 */
package com.ibm.rqm.template.common.service;

import com.ibm.rqm.planning.common.web.editor.dto.Section;
import com.ibm.rqm.template.common.ISection;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.transport.IParameterWrapper;
import com.ibm.team.repository.common.transport.ITeamModelledRestService;
import com.ibm.rqm.template.common.ISectionArtifactAttribute;
import java.util.List;

/**
 * A REST-based service which handles requests regarding template sections.
 */
public interface ITemplateSectionRestService extends ITeamModelledRestService {

	public final static String TEMPLATE_SECTION_OPERATION_ID = "com.ibm.rqm.planning.template.section.save"; //$NON-NLS-1$

	/**
	 * Allowed editors are sent as two arrays, one of additions and one of removals, rather than as
	 * a full list, and attributes travel as one JSON string; isRegistrySection starts false.
	 */
	public static class PostSectionParms implements IParameterWrapper {
		public String processAreaUUID;
		
		public String itemId;
		public boolean isNewItem;
		public boolean isRegistrySection = false;
		
		public String id;
		public String name;
		public String description;
		public String[] allowedEditorsAdded;
		public String[] allowedEditorsRemoved;
		public String attributesJSON;
		
		public String configurationData;
	}

	/**
	 * Saves a section.
	 */
	public Section postSection(PostSectionParms param) throws TeamRepositoryException;

	/**
	 * Names its fields differently from the other wrappers: processArea and uuid_section rather
	 * than processAreaUUID and itemId.
	 */
	final public static class ParamsArchive implements IParameterWrapper {
		public String processArea;

		public boolean archive;

		public String uuid_section;
		
		public String itemType;
	}
	
	public void postArchive(ParamsArchive params) throws TeamRepositoryException;

	/**
	 * Every boolean starts false, includeArchived included, since no field here has an
	 * initializer.
	 */
	public final static class GetSectionParms implements IParameterWrapper {
		public String processAreaUUID;
		public String itemId;
		public String itemType;
		public String editorId;
		public String id;
		public boolean includeArchived;
		public boolean isArchived;
		public boolean isPurged;
	}

	/**
	 * Gets the details for the specified sections.
	 */
	public Section[] getSections(GetSectionParms param) throws TeamRepositoryException;

	public Section[] toDTO(ISection[] sections, List<ISectionArtifactAttribute> sectionArtifactAttributes, boolean includeEnumeratedValues) throws TeamRepositoryException;
}
