/*
 * Reads test-artifact workflow definitions from a project's process configuration and turns them
 * into StateInfo, ActionInfo and GroupInfo objects. A type name is first resolved through the
 * workflow binding data to a workflow id, then to the first child of the matching
 * workflowDefinition element. State, action and group lookups then walk the children of that
 * workflow element and of its grandparent configuration data element. Configuration data comes
 * either from a server process or from a process specification model parsed from the container's
 * compiled XML, depending on which constructor built the instance. Lookups take the first matching
 * id; missing states or actions yield null, while missing groups or workflows raise
 * TeamRepositoryException.
 */
package com.ibm.rqm.planning.service.internal.utils;

import com.ibm.rqm.planning.common.service.IWorkflowService;
import com.ibm.rqm.planning.common.web.workflow.dto.ActionInfo;
import com.ibm.rqm.planning.common.web.workflow.dto.GroupInfo;
import com.ibm.rqm.planning.common.web.workflow.dto.StateInfo;
import com.ibm.rqm.planning.common.web.workflow.dto.WorkflowFactory;
import com.ibm.team.process.common.IProcessArea;
import com.ibm.team.process.common.IProcessConfigurationElement;
import com.ibm.team.process.common.IProcessContainer;
import com.ibm.team.process.internal.common.model.specification.ConfigurationDataElement;
import com.ibm.team.process.internal.common.model.specification.DataElement;
import com.ibm.team.process.internal.common.model.specification.ProcessSpecificationModel;
import com.ibm.team.process.internal.common.model.specification.ProjectConfigurationElement;
import com.ibm.team.process.service.IProcessServerService;
import com.ibm.team.process.service.IServerProcess;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.IContentService;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.log4j.Logger;

@SuppressWarnings("deprecation")
public class ProcessWorkflowUtil {

	private static final Logger log = Logger.getLogger(ProcessWorkflowUtil.class);

	
    /**
     * Set only by the process-area constructor; when non-null, getProjectConfigurationData reads
     * through it and model is ignored.
     */
    private IServerProcess serverProcess = null;
    /**
     * Set only by the deprecated constructor and used by getProjectConfigurationData only while
     * serverProcess is null.
     */
    private ProcessSpecificationModel model = null;

    public static final String RQM_WORKFLOW_CONFIGURATION_BINDING_NS = "http://com.ibm.rqm.process/workflowBinding"; //$NON-NLS-1$

    public static final String RQM_WORKFLOW_CONFIGURATION_NS = "http://com.ibm.rqm.process/workflow"; //$NON-NLS-1$

    /**
     * Configuration point id whose data holds testArtifactBinding elements, each mapping an
     * artifact type to a workflowId.
     */
    public static final String RQM_WORKFLOW_CONFIGURATIONBINDING_DATA_POINT = "com.ibm.rqm.process.configuration.workflowBinding"; //$NON-NLS-1$

    /**
     * Configuration point id whose data holds the workflowDefinition and stateGroupDefinition
     * elements that the lookups below search.
     */
    public static final String RQM_WORKFLOW_CONFIGURATION_DATA_POINT = "com.ibm.rqm.process.configuration.workflow"; //$NON-NLS-1$

    public static final String RQM_PRIORITY_CONFIGURATION_DATA_POINT = "com.ibm.rqm.process.configuration.priority"; //$NON-NLS-1$

    public static final String ID_ELEMENT = "id"; //$NON-NLS-1$

    public static final String STATE_ELEMENT = "state"; //$NON-NLS-1$
    
    public static final String ACTION_ELEMENT = "action"; //$NON-NLS-1$
    
    public static final String RESOLUTION_ELEMENT = "resolution"; //$NON-NLS-1$
    
    public static final String STATEGROUP_DEFINITION_ELEMENT = "stateGroupDefinition"; //$NON-NLS-1$
    
    public static final String WORKFLOW_DEFINITION_ELEMENT = "workflowDefinition"; //$NON-NLS-1$
    
    /**
     * Name of a binding entry; its type attribute is compared case-insensitively with the
     * requested artifact type, and its workflowId attribute names the workflow.
     */
    public static final String WORKFLOW_TESTARTIFACT_ELEMENT = "testArtifactBinding"; //$NON-NLS-1$

    public static final String WORKFLOW_ELEMENT = "workflow"; //$NON-NLS-1$

    public static final String WORKFLOW_ID_ATTRIB = "workflowId"; //$NON-NLS-1$

    
	/**
	 * Component id passed with an item type name to the item type registry in
	 * getWorkflowForItemType.
	 */
	private static final String PLANNING_COMP = "com.ibm.rqm.planning";

	private static final String EXECUTION_COMP = "com.ibm.rqm.execution";

    /**
     * Create a ProcessWorkflowUtil reading configuration data through the
     * server process of the given process area.
     * 
     * @param processContainer
     *            the process area from which to read the data. Cannot be
     *            null.
     * @param processServer
     *            the process server service providing the server process.
     * @throws TeamRepositoryException
     *             if a failure occurs accessing the process configuration
     *             data.
     */
    public ProcessWorkflowUtil(IProcessArea processContainer , IProcessServerService processServer )
            throws TeamRepositoryException {
		// Only serverProcess is set here, so model stays null and every configuration read goes
		// through the server process.
		serverProcess = processServer.getServerProcess( processContainer );
    }

    /**
     * Create a ProcessWorkflowUtil reading configuration data from the
     * compiled process specification of the given process container.
     * 
     * @param processContainer
     *            the process container from which to read the data. Cannot be
     *            null.
     * @param contentService
     *            the content service used to retrieve the specification.
     * @throws TeamRepositoryException
     *             if a failure occurs accessing the process configuration
     *             data.
     */
    @Deprecated
    public ProcessWorkflowUtil(IProcessContainer processContainer, IContentService contentService)
            throws TeamRepositoryException {

        
        // The compiled process specification is looked up under a fixed key in the container's
        // process data.
        Map<String,IContent> processData = processContainer.getProcessData();
        IContent content = processData.get("com.ibm.team.internal.process.40.compiled.xml"); //$NON-NLS-1$

		ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // The whole content is streamed into memory before it is decoded.
        contentService.retrieveContent(content, stream);

    	String specification = null;
    	
		try {
			// Decodes with the character encoding recorded on the content itself; an unknown
			// encoding name is wrapped in TeamRepositoryException, so callers deal with one
			// exception type.
			specification = new String( stream.toByteArray(), content.getCharacterEncoding());
		} catch (UnsupportedEncodingException e) {
			throw new TeamRepositoryException(e);
		} 

        // serverProcess stays null on this path, so getProjectConfigurationData searches this
        // parsed model instead.
        model = new ProcessSpecificationModel();
        model.initialize(specification);
    }


    @SuppressWarnings("unchecked")
	public List<StateInfo> getStateInfos( String type )
            throws TeamRepositoryException {
        List<StateInfo> stateInfos = new ArrayList<StateInfo>();
        // Throws if no workflow is bound to the type, so the loop below always has a workflow
        // element to read.
        IProcessConfigurationElement workflowElement = getWorkflowDefinitionByType( type);
        
        IProcessConfigurationElement[] stateElements = workflowElement.getChildren();
        // Children come in document order and non-state children such as actions are skipped;
        // createStateInfo looks the id up again, so duplicate ids all report the first state with
        // that id.
        for(IProcessConfigurationElement stateElement : stateElements ) {
        	if(STATE_ELEMENT.equals(stateElement.getName())) {
        		stateInfos.add( createStateInfo(workflowElement, stateElement.getAttribute(ID_ELEMENT)) );
        	}
        }
        
        return stateInfos;
    }

    @SuppressWarnings("unchecked")
	public List<StateInfo> getStateInfosByGroup( String type, IWorkflowService.StateGroupCategory stateGroup) throws TeamRepositoryException {
          List<StateInfo> stateInfos = new ArrayList<StateInfo>();
          IProcessConfigurationElement workflowElement = getWorkflowDefinitionByType( type);

          IProcessConfigurationElement[] stateElements = workflowElement.getChildren();
          // getCategoryForStateId throws when a state's group is not defined, so one such state
          // makes the whole call fail instead of being left out of the list.
          for(IProcessConfigurationElement stateElement : stateElements ) {
        	  // The state's group is resolved to its category constant, which is then compared
        	  // with stateGroup.
        	  if(STATE_ELEMENT.equals(stateElement.getName()) && stateGroup == getCategoryForStateId(workflowElement, stateElement.getAttribute(ID_ELEMENT))) {
        		  stateInfos.add( createStateInfo(workflowElement, stateElement.getAttribute(ID_ELEMENT)) );
        	  }
          }
          
          return stateInfos;
    }

    @SuppressWarnings("unchecked")
	public List<GroupInfo> getGroupInfos() throws TeamRepositoryException {
		List<GroupInfo> groupInfos = new ArrayList<GroupInfo>();

		// get the workflow configuration data
        ConfigurationDataElement configurationDataElement = getProjectConfigurationData( com.ibm.rqm.planning.service.internal.utils.ProcessWorkflowUtil.RQM_WORKFLOW_CONFIGURATION_DATA_POINT );
        // Without workflow configuration data the result is an empty list rather than an
        // exception.
        if(configurationDataElement == null ) {
        	return groupInfos;
        }
        
        IProcessConfigurationElement[] workflowChildElems = configurationDataElement.getElements();
        for(int i=0 ; i < workflowChildElems.length; i++ ) {
        	IProcessConfigurationElement element = workflowChildElems[i];
            
            if(STATEGROUP_DEFINITION_ELEMENT.equals(element.getName())) {
            	GroupInfo groupInfo = WorkflowFactory.eINSTANCE.createGroupInfo();
            	
            	// Category is upper-cased with Locale.ROOT so the text matches enum constant names
            	// whatever the server locale; unlike getGroupInfoForStateId, it is not checked
            	// against StateGroupCategory here.
            	groupInfo.setCategory( element.getAttribute("category").toUpperCase(Locale.ROOT)); //$NON-NLS-1$
            	groupInfo.setId(element.getAttribute("id")); //$NON-NLS-1$
            	groupInfo.setName(element.getAttribute("name")); //$NON-NLS-1$
            	
            	groupInfos.add(groupInfo);
            }
        }
        
        return groupInfos;
    }

    @SuppressWarnings("unchecked")
	public List<ActionInfo> getActionInfos(String type)
            throws TeamRepositoryException {
        List<ActionInfo> actionInfos = new ArrayList<ActionInfo>();

        IProcessConfigurationElement workflowElement = getWorkflowDefinitionByType( type);
        
        IProcessConfigurationElement[] actionElements = workflowElement.getChildren();
        // Each action child is resolved again by id through getActionElement, so with duplicate
        // ids the first action with that id is the one reported each time.
        for(IProcessConfigurationElement actionElement : actionElements ) {
        	if(ACTION_ELEMENT.equals(actionElement.getName())) {
        		IProcessConfigurationElement actionDefinitionElement = getActionElement(workflowElement,actionElement.getAttribute(ID_ELEMENT) );
        		
        		// The action's target state comes from its state attribute; if that id names no
        		// state, the ActionInfo carries a null StateInfo.
        		actionInfos.add( createActionInfo(workflowElement,actionDefinitionElement) );
        	}
        }
        
        return actionInfos;
    }


    public ActionInfo getActionInfoById(String actionId, String artifactType) throws TeamRepositoryException {
    	// Rebuilds the full action list for the type on every call and returns the first entry
    	// with an equal id, or null when none matches.
    	List<ActionInfo> actionInfos = getActionInfos(artifactType);
    	for(ActionInfo action : actionInfos) {
    		if(action.getId().equals(actionId)) {
    			return action;
    		}
    	}
    	return null;
    }


    /**
     * Returns the group attribute of the first state with the given id, or null when the bound
     * workflow has no such state.
     */
    private String getGroupIdForStateId(String stateId, String artifactType) throws TeamRepositoryException {
        IProcessConfigurationElement workflowElement = getWorkflowDefinitionByType( artifactType);

        for (IProcessConfigurationElement workflowChildElem : workflowElement.getChildren()) {
            String elemName = workflowChildElem.getName();
            if ((STATE_ELEMENT.equals(elemName)) &&
            		(workflowChildElem.getAttribute(ID_ELEMENT).equals(stateId))) {
            	
            	return workflowChildElem.getAttribute("group");
            }
        }
    	
    	return null;    	
    }

    public boolean stateBelongsToStateGroup(String stateId, IWorkflowService.StateGroupCategory stateGroup, String artifactType) throws TeamRepositoryException {
        IProcessConfigurationElement workflowElement = getWorkflowDefinitionByType( artifactType);
        // Enum constants are compared by identity; an unknown state, or a state whose group has no
        // definition, makes getCategoryForStateId throw instead of returning false.
        if(stateGroup == getCategoryForStateId(workflowElement, stateId) ) {
        	return true;
        }
    	return false;
    }

    public IProcessConfigurationElement getActionElement(IProcessConfigurationElement workflowElement, String actionId) {

        IProcessConfigurationElement result = null;
        // Returns the first action child with the id, or null; ids are compared with equals, so
        // case matters.
        for (IProcessConfigurationElement workflowChildElem : workflowElement.getChildren()) {
            String elemName = workflowChildElem.getName();
            if ((ACTION_ELEMENT.equals(elemName)) &&
            		(workflowChildElem.getAttribute(ID_ELEMENT).equals(actionId))) {
            	
            	result = workflowChildElem;
            	break;
            }
        }
        
        return result;
    }

    public String getStateIdByName(IProcessConfigurationElement workflowElement, String stateName, boolean caseSensitive) {

    	String result = null;
    	
    	IProcessConfigurationElement stateElement = null;
        for (IProcessConfigurationElement workflowChildElem : workflowElement.getChildren()) {
            String elemName = workflowChildElem.getName();
            // The flag only changes how the name attribute is compared, so a request for draft
            // finds a state named Draft only when caseSensitive is false; either way the first
            // match wins and null means no state matched.
            if(caseSensitive) {
            	if ((STATE_ELEMENT.equals(elemName)) &&
            			(workflowChildElem.getAttribute("name").equals(stateName))) { //$NON-NLS-1$
            		stateElement = workflowChildElem;
            		break;
            	}
            } else {
            	if ((STATE_ELEMENT.equals(elemName)) &&
            			(workflowChildElem.getAttribute("name").equalsIgnoreCase(stateName))) { //$NON-NLS-1$
            		stateElement = workflowChildElem;
            		break;
            	}
            }
        }

        if(stateElement != null ) {
        	result = stateElement.getAttribute(ID_ELEMENT);
        }
        
        return result;
    }

    public ActionInfo createActionInfo(IProcessConfigurationElement workflowElement, IProcessConfigurationElement actionElement)
            throws TeamRepositoryException {

    	ActionInfo actionInfo = WorkflowFactory.eINSTANCE
                .createActionInfo();

    	actionInfo.setId(actionElement.getAttribute(ID_ELEMENT));
    	actionInfo.setIconUrl(actionElement.getAttribute("icon")); //$NON-NLS-1$
    	actionInfo.setName(actionElement.getAttribute("name")); //$NON-NLS-1$

    	StateInfo stateInfo = createStateInfo( workflowElement, actionElement.getAttribute(STATE_ELEMENT)); 
    	
    	actionInfo.setStateInfo(stateInfo);
    	
        return actionInfo;
    }

    public StateInfo createStateInfo(IProcessConfigurationElement workflowElement, String stateId)
            throws TeamRepositoryException {

    	StateInfo state = null;
    	        
    	// The parent of the workflow element is its workflowDefinition, whose id attribute becomes
    	// the state's workflow id.
    	IProcessConfigurationElement workflowDefinitionElement = (IProcessConfigurationElement) workflowElement.getParent();

    	IProcessConfigurationElement stateElement = getStateElement(workflowElement,stateId );
    	// An unknown state id yields null instead of an exception, which
    	// isSameStateGroupTransition relies on to return false.
    	if(stateElement != null) {
        	state = WorkflowFactory.eINSTANCE.createStateInfo();

        	state.setId(stateId);
        	state.setName( stateElement.getAttribute("name")); //$NON-NLS-1$
        	state.setIconUrl( stateElement.getAttribute("icon")); //$NON-NLS-1$
        	state.setDescription( stateElement.getAttribute("description")); //$NON-NLS-1$
        	// May throw TeamRepositoryException when the state's group attribute names no
        	// stateGroupDefinition.
        	state.setGroupInfo(getGroupInfoForStateId(workflowElement, stateId)); 
        	state.setWorkflowId(workflowDefinitionElement.getAttribute("id")); //$NON-NLS-1$
        	
        	state.setExternalValue( stateElement.getAttribute( "externalValue" ) ); //$NON-NLS-1$


    	}
    	
    	return state;
    }


	private IProcessConfigurationElement getStateElement( IProcessConfigurationElement workflowElement, String stateId) {

        IProcessConfigurationElement result = null;
        for (IProcessConfigurationElement workflowChildElem : workflowElement.getChildren()) {
            String elemName = workflowChildElem.getName();
            if ((STATE_ELEMENT.equals(elemName)) &&
            		(workflowChildElem.getAttribute(ID_ELEMENT).equals(stateId))) {
            	
            	result = workflowChildElem;
            	break;
            }
        }
        
        return result;
    }

    private GroupInfo getGroupInfoForStateId(IProcessConfigurationElement workflowElement, String stateId) throws TeamRepositoryException {

    	GroupInfo groupInfo = null;
    	
    	IProcessConfigurationElement groupElement = getGroupForStateId(workflowElement, stateId );
    	if(groupElement != null) {
        	String category = groupElement.getAttribute("category"); //$NON-NLS-1$
        	String id = groupElement.getAttribute("id"); //$NON-NLS-1$
        	String name = groupElement.getAttribute("name"); //$NON-NLS-1$

        	// Upper-casing turns an attribute written as inProgress into INPROGRESS so it can be
        	// matched by name; valueOf throws IllegalArgumentException when no constant has that
        	// name, so an unknown category never reaches a GroupInfo.
        	category = category.toUpperCase(Locale.ROOT);
        	// rejects unknown categories
        	IWorkflowService.StateGroupCategory.valueOf(category);
        	
        	groupInfo = WorkflowFactory.eINSTANCE.createGroupInfo();
        	
        	groupInfo.setCategory(category);
        	groupInfo.setId(id);
        	groupInfo.setName(name);
    	}
    	return groupInfo;
    }

    private IWorkflowService.StateGroupCategory getCategoryForStateId(IProcessConfigurationElement workflowElement, String stateId) throws TeamRepositoryException {

    	IProcessConfigurationElement groupElement = getGroupForStateId(workflowElement, stateId );
    	// Same upper-casing as getGroupInfoForStateId; a category with no matching constant throws
    	// IllegalArgumentException rather than TeamRepositoryException.
    	String category = groupElement.getAttribute("category"); //$NON-NLS-1$
    	category = category.toUpperCase(Locale.ROOT);
    	
    	return IWorkflowService.StateGroupCategory.valueOf(category);
    }

    private IProcessConfigurationElement getGroupForStateId(IProcessConfigurationElement workflowElement, String stateId) throws TeamRepositoryException {

        IProcessConfigurationElement group = null;
    	
    	String groupId = null;
        // First pass finds the state's group attribute; groupId stays null when no state has the
        // id.
        for (IProcessConfigurationElement workflowChildElem : workflowElement.getChildren()) {
            String elemName = workflowChildElem.getName();
            if ((STATE_ELEMENT.equals(elemName)) &&
            		(workflowChildElem.getAttribute(ID_ELEMENT).equals(stateId))) {
            	
            	groupId = workflowChildElem.getAttribute("group"); //$NON-NLS-1$
            	break;
            }
        }

        // Group definitions sit beside the workflowDefinitions, so the search climbs from the
        // workflow element through its workflowDefinition to the configuration data element.
        IProcessConfigurationElement workflowDefinitionElement = (IProcessConfigurationElement) workflowElement.getParent();
        ConfigurationDataElement configurationDataElement = (ConfigurationDataElement) workflowDefinitionElement.getParent();
        
        List<IProcessConfigurationElement> configurationElements = configurationDataElement.getChildElements();
        
        for (IProcessConfigurationElement workflowChildElem : configurationElements ) {
            String elemName = workflowChildElem.getName();
            // With a null groupId the equals test never matches, so an absent state also ends in
            // the exception below.
            if ((STATEGROUP_DEFINITION_ELEMENT.equals(elemName)) &&
            		(workflowChildElem.getAttribute(ID_ELEMENT).equals(groupId))) {

            	group = workflowChildElem;
            	break;
            }
        }
        
        if(group == null) {
			// The message is built from both the state id and the group id that could not be
			// resolved.
			String message = com.ibm.rqm.planning.service.internal.Messages.getClientString("Planning_WorkflowService_4", stateId, groupId);
			throw new TeamRepositoryException(message);
        }
        
        return group;
    }


    /**
     * Find the workflow element of the workflow definition bound to the given
     * artifact type.
     * 
     * @return the workflow element, never null.
     * @throws TeamRepositoryException 
     *             if no workflow definition is found for the type.
     */
    public IProcessConfigurationElement getWorkflowDefinitionByType(String type) throws TeamRepositoryException {

        IProcessConfigurationElement result = null;
        
        // The type is upper-cased, so testCase becomes TESTCASE, and WorkflowType.valueOf then
        // rejects names that are not workflow types with IllegalArgumentException before any
        // configuration is read.
        type = type.toUpperCase(Locale.ROOT);
    	IWorkflowService.WorkflowType.valueOf( type );
    	
            ConfigurationDataElement configurationData = getProjectConfigurationData(RQM_WORKFLOW_CONFIGURATIONBINDING_DATA_POINT);
            IProcessConfigurationElement[] elements = configurationData.getElements();

            String workflowId = null;
            // Binding entries are matched by upper-casing their type attribute too, so a binding
            // written as TestCase matches a request for testcase; the first match supplies the
            // workflow id.
            for(int i=0 ; i < elements.length; i++ ) {
            	IProcessConfigurationElement element = elements[i];

            	if(WORKFLOW_TESTARTIFACT_ELEMENT.equals(element.getName())) {
            		if (type.equals(element.getAttribute("type").toUpperCase(Locale.ROOT))) { //$NON-NLS-1$

            			workflowId = element.getAttribute(WORKFLOW_ID_ATTRIB);
            			break;
            		}
            	}
            }

            // Without a binding the second search is skipped, result stays null and the error
            // below is raised.
            if(workflowId != null) {
                configurationData = getProjectConfigurationData(RQM_WORKFLOW_CONFIGURATION_DATA_POINT);

                elements = configurationData.getElements();
            	
                for(int i=0 ; i < elements.length; i++ ) {
                	IProcessConfigurationElement element = elements[i];

                	if(WORKFLOW_DEFINITION_ELEMENT.equals(element.getName())) {
                		if (workflowId.equals(element.getAttribute("id"))) { //$NON-NLS-1$

                			IProcessConfigurationElement[] workflowElements = element.getChildren();
                			// Only the first child of the matching workflowDefinition is used as
                			// the workflow element; every state, action and group lookup in this
                			// class starts from it.
                			result = workflowElements[0];
                			break;
                		}
                	}
                }
            }

        
        if(log.isDebugEnabled()) log.debug( "WorkflowService.getWorkflowDefinitionByType" + //$NON-NLS-1$
        		" type[" + type + "] workflowId[" + workflowId + "]"); //$NON-NLS-1$  //$NON-NLS-2$
        // Both an unbound type and a bound id with no matching definition end here, so callers
        // never receive null.
        if(result == null) {
        	log.error( "WorkflowService.getWorkflowDefinitionByType" + //$NON-NLS-1$
            		" type[" + type + "] workflowId[" + workflowId + "] workflow definition not found"); //$NON-NLS-1$  //$NON-NLS-2$
			String message = com.ibm.rqm.planning.service.internal.Messages.getClientString("Planning_WorkflowService_5", type, workflowId);
			throw new TeamRepositoryException(message);
        }

        return result;
    }

    /**
     * Get the configuration data for a specific configuration ID.
     * 
     * @param configPointId
     *            the ID of the configuration element, which must match the ID
     *            declared in the process configuration.
     * @return the root configuration data element, or null if none is found.
     */
    public ConfigurationDataElement getProjectConfigurationData(
            String configPointId) throws TeamRepositoryException {
    	// The server process takes precedence; the model is consulted only by instances built with
    	// the deprecated constructor.
    	if(serverProcess != null) {
    		return (ConfigurationDataElement) serverProcess.getProjectConfigurationData(configPointId);
    	}
        ProjectConfigurationElement projectConfiguration = model
                .getProjectConfiguration();
        if (projectConfiguration != null) {
            DataElement data = projectConfiguration.getData();
            if (data != null) {
                ConfigurationDataElement[] configurations = data
                        .getConfigurationData();
                // Returns the first configuration whose id equals the point id; null when the
                // model has no project configuration, no data element or no match.
                for (int i = 0; i < configurations.length; i++) {
                    ConfigurationDataElement configuration = configurations[i];
                    if (configuration.getId().equals(configPointId))
                        return configuration;
                }
            }
        }
        return null;
    }

    /**
     * @param workflowType
     *            the workflow type of the test artifact.
     * @return the id of the bound workflow, or null if none is bound.
     * @throws TeamRepositoryException
     */
    public String getBoundWorkflowId(String workflowType) throws TeamRepositoryException {

        String workflowId = null;
        
        // Same validation and binding search as the first half of getWorkflowDefinitionByType, but
        // an unbound type returns null instead of throwing.
        workflowType = workflowType.toUpperCase(Locale.ROOT);
    	IWorkflowService.WorkflowType.valueOf( workflowType );
    	
        ConfigurationDataElement configurationData = getProjectConfigurationData(RQM_WORKFLOW_CONFIGURATIONBINDING_DATA_POINT);
        
        IProcessConfigurationElement[] elements = configurationData.getElements();

        for(int i=0 ; i < elements.length; i++ ) {
        	IProcessConfigurationElement element = elements[i];
        	if(WORKFLOW_TESTARTIFACT_ELEMENT.equals(element.getName())) {
        		if (workflowType.equals(element.getAttribute("type").toUpperCase(Locale.ROOT))) { //$NON-NLS-1$
        			workflowId = element.getAttribute(WORKFLOW_ID_ATTRIB);
        			break;
        		}
        	}
        }
        
        return workflowId;
    }

    /**
     * Tells whether the given action leads from the given state to a state
     * of the same state group.
     * 
     * @param artifactType
     * @param stateId
     * @param actionId
     * @return true if both states belong to the same state group
     * @throws TeamRepositoryException
     */
    public boolean isSameStateGroupTransition(String artifactType, String stateId, String actionId )
    throws TeamRepositoryException{

    	String targetStateGroupId = null;
        IProcessConfigurationElement workflowElement = getWorkflowDefinitionByType( artifactType);
        
        // createStateInfo returns null for an unknown state, which leads to false below rather
        // than an exception.
        StateInfo state = createStateInfo( workflowElement, stateId );
        if(state != null ) {
        	if(state.getGroupInfo() != null) {
        		
	        	String currentStateGroupId = state.getGroupInfo().getId();
	    		// The action is looked up across the whole workflow, not only among actions
	    		// leaving the current state; its target is the state named in its state attribute.
	    		ActionInfo action = getActionInfoById( actionId, artifactType );
	    		if(action != null) {
	    			if(action.getStateInfo() != null ) {
	    				if(action.getStateInfo().getGroupInfo()!= null) {
	    					targetStateGroupId = action.getStateInfo().getGroupInfo().getId();
    						// For example, a current state in group g1 and an action whose target
    						// state is also in g1 gives true; a missing action, target state or
    						// group id falls through to false.
    						if(currentStateGroupId != null && currentStateGroupId.equals(targetStateGroupId)) {
    							return true;
    						}
	    				}
	    			}
	    		}
        	}
        }
    			
    	return false;
    }

    

    public static IWorkflowService.WorkflowType getWorkflowForItemType(IItemType itemType) throws TeamRepositoryException {
		IItemType.IRegistry registry = IItemType.IRegistry.INSTANCE;
		// Each candidate type is fetched from the registry by name and component and compared with
		// equals; the first match decides the workflow type.
		if(registry.getItemType("TestPlan", PLANNING_COMP).equals(itemType)) {
			return IWorkflowService.WorkflowType.TESTPLAN;
		} else if(registry.getItemType("TestCase", PLANNING_COMP).equals(itemType)) {
			return IWorkflowService.WorkflowType.TESTCASE;
		} else if(registry.getItemType("TestSuite", PLANNING_COMP).equals(itemType)) {
			return IWorkflowService.WorkflowType.TESTSUITE;
		} else if(registry.getItemType("ManualExecutionScript", PLANNING_COMP).equals(itemType)) {
			return IWorkflowService.WorkflowType.TESTSCRIPT;
		} else if(registry.getItemType("RemoteExecutionScript", PLANNING_COMP).equals(itemType)) {
			return IWorkflowService.WorkflowType.TESTSCRIPT;
		} else if(registry.getItemType("ExecutionResult", EXECUTION_COMP).equals(itemType)) {
			return IWorkflowService.WorkflowType.TESTCASERESULT;
		} else if(registry.getItemType("ExecutionResultGroup", EXECUTION_COMP).equals(itemType)) {
			return IWorkflowService.WorkflowType.TESTSUITERESULT;
		} else {
			// Any item type not matched above is rejected, and the message includes the item type.
			throw new TeamRepositoryException("No workflow supported for item type: "+ itemType);
		}
	
	}

}
