/*
 * Declares the template REST service. Each request carries its arguments in a nested parameter
 * class, and the caller fills that class's public fields before the call. Each read or save
 * returns TemplateDTO values or a boolean. Beside these request methods it offers direct calls
 * keyed by project area: the existing-templates check, setting a default, the section map, and
 * turning ITemplate arrays into DTOs.
 */
package com.ibm.rqm.template.common.service;

import com.ibm.rqm.planning.common.web.rest.dto.SearchResultDTO;
import com.ibm.rqm.template.common.ISection;
import com.ibm.rqm.template.common.ITemplate;
import com.ibm.rqm.template.common.web.rest.dto.TemplateDTO;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.transport.IParameterWrapper;
import com.ibm.team.repository.common.transport.ITeamModelledRestService;

import java.util.HashMap;

/**
 * A REST-based service which handles requests regarding templates.
 */
public interface ITemplateRestService extends ITeamModelledRestService {

	/**
	 * Shared prefix for preference keys; any code that builds or reads such a key must use this
	 * exact string.
	 */
	public static final String DEFAULT_PREFERENCE_KEY_PREFIX = "default.template_"; //$NON-NLS-1$

	public final static String TEMPLATE_OPERATION_ID = "com.ibm.rqm.planning.template.save"; //$NON-NLS-1$

	/**
	 * Interface fields are implicitly public and static, so this is a shared constant of 1000 even
	 * though only final is written.
	 */
	public final int PREF_SEARCH_RESULT_LIMIT_DEFAULT = 1000;

	/**
	 * Not final, unlike most parameter classes here. Sections arrive as one JSON string in
	 * sectionsJsonString rather than as Section objects.
	 */
	public static class PostTemplateParms implements IParameterWrapper {
		public boolean isNewItem;
		public boolean isDefault;
		public String itemId, stateId;
		public String processAreaUUID;
		public String id;
		public String editorId;
		public String name;
		public String description;
		public String sectionsJsonString;
		public boolean archive;
		public boolean isModifiable;
	}

	/**
	 * Saves a template.
	 */
	public TemplateDTO postTemplate(PostTemplateParms param) throws TeamRepositoryException;

	/**
	 * Field initializers set the defaults a caller gets by leaving a field alone: includeArchived
	 * starts false and includeSections starts true, while the other booleans start false.
	 */
	public final static class GetTemplateParms implements IParameterWrapper {
		public String processAreaUUID;
		public String itemId;
		public String templateId;
		public String editorId;
		public boolean includeArchived = false;
		public boolean includeEnumeratedValues;
		public boolean includeSections = true;
		public boolean isArchived;
		public boolean isPurged;
	}

	/**
	 * Gets the details for the specified templates.
	 */
	public TemplateDTO[] getTemplates(GetTemplateParms param) throws TeamRepositoryException;

	/**
	 * Gets the details for the specified template.
	 */
	public TemplateDTO getTemplate(GetTemplateParms param) throws TeamRepositoryException;

	/**
	 * isDefault and isModifiable are Boolean objects, so each can be null as well as true or
	 * false, unlike the primitive flags beside them.
	 */
	public final static class GetSearchTemplatesParams implements IParameterWrapper {
		public String processAreaUUID;
		public String[] editorIds;
		public String name;
		public Boolean isDefault, isModifiable;
		public boolean includePredefined = false;
		public boolean includeArchived = false;
		public String policy;
	}


	public final static class GetAllPredefinedTemplatesParams implements IParameterWrapper {
		public String processAreaUUID;
		public boolean includeArchived = false;
	}

	/**
	 * Gets all predefined templates.
	 */
	public TemplateDTO[] getAllPredefinedTemplates(GetAllPredefinedTemplatesParams param)
			throws TeamRepositoryException;

	public static class PostSetDefaultParms implements IParameterWrapper {
		public String processAreaUUID;
		public String editorId;
		public String templateItemId;
	}

	public boolean postSetDefaultTemplate(PostSetDefaultParms params)
			throws TeamRepositoryException;

	public final static class GetDefaultParms implements IParameterWrapper {
		public String processAreaUUID;
		public String editorId;
	}

	public TemplateDTO getDefaultTemplate(GetDefaultParms params)
			throws TeamRepositoryException;

	/**
	 * Its only constructor takes the process area item id, so the class has no no-argument
	 * constructor.
	 */
	public final static class DeployParms implements IParameterWrapper {
		public DeployParms(String processAreaItemId) {
			processAreaUUID = processAreaItemId;
		}

		public String processAreaUUID;
	}

	public void deployTemplates(DeployParms params) throws TeamRepositoryException;

	/** Whether the project area has templates already. */
	public boolean areExistingTemplates(UUID projectAreaUUID) throws TeamRepositoryException;

	/** Makes the template the default one of the editor in the project area. */
	public boolean setDefaultTemplate(String projectAreaUUID, String editorId, String templateItemId) throws TeamRepositoryException;

	/** The sections of the project area, by project area item id and section id. */
	public HashMap<String, ISection> getSectionMap(IProjectAreaHandle areaHandle) throws TeamRepositoryException;

	/**
	 * Takes the same includeSections and includeEnumeratedValues choices that GetTemplateParms
	 * carries as fields.
	 */
	public TemplateDTO[] toDTO(ITemplate[] templates, boolean includeSections, boolean includeEnumeratedValues) throws TeamRepositoryException;

}
