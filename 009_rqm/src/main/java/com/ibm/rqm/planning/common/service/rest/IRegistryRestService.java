package com.ibm.rqm.planning.common.service.rest;

import com.ibm.rqm.planning.common.web.editor.dto.ActionMenu;
import com.ibm.rqm.planning.common.web.editor.dto.Editor;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionScriptType;
import com.ibm.rqm.planning.common.web.rest.dto.SimpleExtensionType;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.transport.IParameterWrapper;
import com.ibm.team.repository.common.transport.ITeamModelledRestService;

/**
 * REST API for the registry.
 * Provides information related to extensions, such as types or editors that are installed into the system.
 * 
 *
 */
public interface IRegistryRestService extends ITeamModelledRestService
{



	/**
	 * Return all created extension instances in the database.
	 * 
	 * @return list of extension types
	 * @throws TeamRepositoryException
	 */
	public SimpleExtensionType[] getAllExecutionElementTypes() throws TeamRepositoryException;

	/**
	 * Return all created extension instances in the database.
	 * 
	 * @return list of extension types
	 * @throws TeamRepositoryException
	 */
	public SimpleExtensionType[] getAllArtifactStateTypes() throws TeamRepositoryException;

	/**
	 * Return all created extension instances in the database.
	 * 
	 * @return list of extension types
	 * @throws TeamRepositoryException
	 */
	public SimpleExtensionType[] getAllArtifactActionTypes() throws TeamRepositoryException;
	
	/**
	 * Return all created extension instances in the database.
	 * 
	 * @return list of extension types
	 * @throws TeamRepositoryException
	 */
	public SimpleExtensionType[] getAllTestActivityTypes() throws TeamRepositoryException;
	
	/**
	 * Return all created extension instances in the database.
	 * 
	 * @return list of extension types
	 * @throws TeamRepositoryException
	 */
	public SimpleExtensionType[] getAllTriggerTypes() throws TeamRepositoryException;
	
	/**
	 * Return available transition state for a given artifact, represented by its 
	 * artifact action type key. E.g.: IPlanArtifact.KEY_PLAN
	 * 
	 * @param params holds the artifact action type key
	 * @return the available transitions
	 * @throws TeamRepositoryException
	 */
	public SimpleExtensionType[] getArtifactTransitions(ParamsGetExecEnvValues params) throws TeamRepositoryException;

	/**
	 * Return all created extension instances in the database.
	 * 
	 * @return list of extension types
	 * @throws TeamRepositoryException
	 */
	public SimpleExtensionType[] getAllExecutionFrequencyTypes() throws TeamRepositoryException;

	/**
	 * Return all created extension instances in the database.
	 * 
	 * @return list of extension types
	 * @throws TeamRepositoryException
	 */
	public SimpleExtensionType[] getAllExecutionEnvironmentTypes() throws TeamRepositoryException;
	
	/**
	 * Return all created extension instances in the database.
	 * 
	 * @return list of extension types
	 * @throws TeamRepositoryException
	 */
	public SimpleExtensionType[] getAllExecutionEnvironmentValues(ParamsGetExecEnvValues params) throws TeamRepositoryException;

	/**
	 * Returns the list of all Editors, as well as their relevant information for GUI display.
	 * @return all editors
	 * @throws TeamRepositoryException
	 */
	public Editor[] getAllEditors() throws TeamRepositoryException;
	/**
	 * Returns the editor specified by editorId
	 * @param editorId
	 * @return the editor
	 * @throws TeamRepositoryException
	 */
	public Editor getEditor(String editorId) throws TeamRepositoryException;
	

	/**
	 * Returns the action bar entries that the GUI shows.
	 */
	public ActionMenu[] getActionBarEntries() throws TeamRepositoryException;
	
	
   /**
    * The execution script types registered for the project area.
    */
   public ExecutionScriptType[] getAllExecutionScriptTypes(ParamsGetScriptTypes params) throws TeamRepositoryException;

   /**
    * Parameters
    */
   
   public static final class ParamsGetExecEnvValues implements IParameterWrapper
   {
      /**
       * Reused as the artifact action type key for getArtifactTransitions and as the environment
       * type for getAllExecutionEnvironmentValues.
       */
      public String paramId;
   }
   
   public static final class ParamsGetExecScript implements IParameterWrapper
   {
      public String scriptId;
      /**
       * The script id and the capability must both match for a type to be returned.
       */
      public String capability;
   }
   

   public static final class ParamsGetScriptTypes implements IParameterWrapper
   {
      /**
       * Id of the project area whose script types are returned.
       */
      public UUID projectArea;
   }
}
