package com.ibm.rqm.planning.common.service.rest;

import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.transport.IParameterWrapper;
import com.ibm.team.repository.common.transport.ITeamModelledRestService;

/**
 * Test scripts of either kind (manual or remote) over HTTP: saved and archived.
 */
public interface IExecutionScriptRestService extends ITeamModelledRestService {

	/**
	 * ProcessUtil finds a process context here only through teamArea; projectAreaItemId is not a
	 * name it looks up.
	 */
	public static final class ParamsPostExecutionScript implements IParameterWrapper {
		public String projectAreaItemId;
		public String teamArea;
		public boolean newScript;
		/** A remote script when set, else a manual one. */
		public boolean isRemote;
		public boolean isWebUI;
		public String itemId;
		public String stateId;
		public boolean incrementStateOnly;
		public String name;
		public String type;
		public String description;
		public String state;
		public String externalId;
		public String originatorId;
		public String ownerId;
		public boolean archive;
		public String templateItemId;
		public String templateStateId;
		public String sectionJsonString;
		/** Comma separated ids of the removed sections. */
		public String sectionsRemoved;
		public String sectionsOrder;
		public String sectionArtifactAttributeJsonString;
		public String elementsJsonString;
		public String customAttributesJson;
		public String categories;
		public String sortableCategories;
		/**
		 * A Boolean, so null (not given) stays distinct from false.
		 */
		public Boolean includeBuiltinVars;
		public String variableJson;
		/**
		 * The explicit false equals the field's default.
		 */
		public boolean appendVariableMap = false;
		public boolean removeAllProjectExecutionVariable;
		public String addedProjectVariableJson;
		public String modifiededProjectVariableJson;
		public String removedProjectVariableJson;
		/** Record selection of a manual script: datapool, variable and value. */
		public UUID datapoolItemId;
		public UUID datapoolVariableItemId;
		public String value;
		/** Remote scripts: their properties and where the adapter finds them. */
		public String propertiesJson;
		public String sharePrefix;
		public String relativePath;
		public String fullPath;
		/**
		 * A Boolean for the same reason as includeBuiltinVars: null means not given.
		 */
		public Boolean managedByAdapter;
		public String adapterId;
		public String favoriteMachineItemId;
	}

	public static final class ParamsArchive implements IParameterWrapper {
		/**
		 * Names the script by its versionable item id, not by a state id.
		 */
		public String versionableItemId;
		public boolean archive;
	}

	public IVersionedExecutionScript postExecutionScript(ParamsPostExecutionScript params) throws TeamRepositoryException;

	public void postArchiveExecutionScript(ParamsArchive params) throws TeamRepositoryException;
}
