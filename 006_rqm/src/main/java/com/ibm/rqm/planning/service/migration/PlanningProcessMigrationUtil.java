package com.ibm.rqm.planning.service.migration;

import com.ibm.rqm.integration.service.Util;
import com.ibm.rqm.process.deployment.TemplateMessages;
import com.ibm.team.process.common.IIterationConfiguration;
import com.ibm.team.process.common.IProcessContainer;
import com.ibm.team.process.common.IProcessContainerHandle;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.internal.common.NLS;
import com.ibm.team.process.internal.common.ProjectArea;
import com.ibm.team.process.internal.common.model.AbstractElement;
import com.ibm.team.process.internal.common.model.ElementBuilderDirectives;
import com.ibm.team.process.internal.common.model.ModelGenerator;
import com.ibm.team.process.internal.common.model.ModelParsingException;
import com.ibm.team.process.internal.common.model.customization.IterationTypeConfiguration;
import com.ibm.team.process.internal.common.model.settings.IterationConfiguration;
import com.ibm.team.process.internal.common.model.settings.OperationPermissionsConfiguration;
import com.ibm.team.process.internal.common.model.settings.PermissionActionElement;
import com.ibm.team.process.internal.common.model.settings.PermissionsElement;
import com.ibm.team.process.internal.common.model.settings.PermissionsRoleElement;
import com.ibm.team.process.internal.common.model.specification.DevelopmentLineConfiguration;
import com.ibm.team.process.internal.common.model.specification.ProcessSpecificationModel;
import com.ibm.team.process.internal.common.model.specification.ProjectConfigurationElement;
import com.ibm.team.process.internal.common.model.specification.TeamConfigurationElement;
import com.ibm.team.process.internal.common.service.IProcessService;
import com.ibm.team.process.internal.service.migration.IProcessMigrationHelper.Replacement;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.LineDelimiter;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.utils.HashCode;
import com.ibm.team.repository.service.IContentService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;
import org.xml.sax.helpers.AttributesImpl;

/**
 * This class provides utility methods for migrating the process of
 * project areas and templates.
 */
@Deprecated
public class PlanningProcessMigrationUtil
{
	
    /**
     * Enumeration of the possible permission scopes that can be specified
     */
    public static enum ProcessPermissionScope
    {
    	PROJECT_PERMISSION,
    	
    	TEAM_PERMISSION,
    	
    	TEAM_ITERATION,
    	
    	TEAM_TIMELINE,
    	
    };

    /**
     * Our static log variable
     */
    protected static final Logger log = Logger.getLogger(PlanningProcessMigrationUtil.class);
    
    /*
     * Access to team objects/data/services.
     */
    IRepositoryItemService itemService = null;
    IContentService contentService = null;
    IProcessService processService = null;
    
    /*
     * The handle of the object for which we are migrating process data/xml
     */
    IProcessContainerHandle processContainerHandle = null;
    
    /**
     * The container for which we are migrating process data/xml...will be fetched during class initialization.
     */
    IProcessContainer processContainer = null;
    
    /**
     * The compiled process xml to be updated...possibly initialized from passed value.
     * 
     * Can be read from the team
     */
    String processXML = null;
    
    /**
     * Is this util for migrating a project area?
     */
    protected final boolean isProjectArea;

    /**
     * 
     * Constructor
     * 
     * @param itemService The repository service for reading/fetching repository items
     * @param contentService The repository service for reading/using content items
     * @param processService The process service for storing process data for objects
     * @param processContainerHandle The handle of the object within which process xml is to be migrated
     * @param processXML The optional xml to be migrated...if this is null, an attempt will be made to fetch it.
     * @throws TeamRepositoryException
     */
    public PlanningProcessMigrationUtil(final IRepositoryItemService itemService, final IContentService contentService, final IProcessService processService, final IProcessContainerHandle processContainerHandle,
    /*                           */ final String processXML) throws TeamRepositoryException 
    {
        // processContainer is fetched only when a handle is given. Without one, processXML must be
        // passed in, because getProcessSpecificationRawXML fetches by handle.
        super();

        this.itemService = itemService;
        this.contentService = contentService;
        this.processService = processService;
        this.processContainerHandle = processContainerHandle;
        
        if (processContainerHandle != null)
        {
        	processContainer = (IProcessContainer) itemService.fetchItem(processContainerHandle, IRepositoryItemService.COMPLETE);
   
            if (processContainerHandle instanceof IProjectAreaHandle)
            {
            	isProjectArea = true;
            }
            
            else
            {
            	// Container is not a project area...we are in non-project area mode.
            	isProjectArea = false;
            }
        }
        
        else
        {
        	isProjectArea = false;
        }
        
        // If the container has no compiled process data, processXML stays null and every later
        // model operation receives null.
        if (processXML == null)
        {
        	this.processXML = getProcessSpecificationRawXML();
        }
        
        else
        {
        	this.processXML = processXML;
        }
    }

    
    /**
     * Add a role definition.  If there is already a role-definition with the id identified by roleId
     * existing, then it is left as it is.
     * @param roleId
     * @throws TeamRepositoryException
     */
    public void addRoleDefinition(final String roleId, final String name, final String description, final String cardinality) throws TeamRepositoryException
	{    	
        String result = this.processXML;
        
        // The model is reparsed from the current processXML on each call, so offsets always match
        // the text about to be changed. Each method ends by assigning the updated text back.
        final ProcessSpecificationModel processModel = PlanningProcessMigrationUtil.createSpecificationModel(this.processXML);
        
		AbstractElement roleDefinitionsElement = PlanningProcessMigrationUtil.getChildElement(processModel.getRoot(), "role-definitions");

		// The new role-definitions element is attached to the root in memory. createReplacement
		// later climbs to it, so the whole new subtree goes in as one replacement.
		if (roleDefinitionsElement == null)
		{
	    	GenericElement newElement = new GenericElement(processModel.getRoot(), "role-definitions");
	    	roleDefinitionsElement = newElement;
		}
	    	
		AbstractElement roleDefinitionElement = PlanningProcessMigrationUtil.getChildElement(roleDefinitionsElement, "role-definition", "role-id", roleId);

    	if (roleDefinitionElement == null)
    	{
    		final GenericElement newElement = new GenericElement(roleDefinitionsElement, "role-definition");
            newElement.modifyAttribute( "role-id", roleId );
            newElement.modifyAttribute( "name", name );
            newElement.modifyAttribute( "description", description );
            newElement.modifyAttribute( "cardinality", cardinality );
    		roleDefinitionElement = newElement;
    	}
		
    	// If the role already existed, this rewrites the element with its serialized model form,
    	// so the text may be reformatted without any change in content.
    	result = this.processReplacementElement(this.processXML, roleDefinitionElement);
                
        if (this.processContainer != null)
        {
            log.debug("PlanningProcessMigrationUtil: (" + this.processContainer.getName() + ")"
            /*              */ 																+  " added <role-definition> role=[" + roleId + "]");
        }   
        
        this.processXML = result; 
	}

    
    /**
     * Add a team behavior operation spec.  If there is already an operation with the id identified by operationId
     * existing for role roleId, then it is left as it is.
     * @param roleId
     * @param operationId
     * @throws TeamRepositoryException
     */
    public void addTeamBehaviorOperation(final String roleId, final String operationId) throws TeamRepositoryException 
	{    	
        String result = this.processXML;
        
        final ProcessSpecificationModel processModel = PlanningProcessMigrationUtil.createSpecificationModel(this.processXML);
        
        final TeamConfigurationElement teamConfigurationElement = processModel.getTeamConfiguration();
        
        // With no team configuration nothing is added and processXML stays as it was.
        if ( teamConfigurationElement != null )
        {
        	AbstractElement behavior = (AbstractElement) teamConfigurationElement.getBehavior();
        
	        if ( behavior == null )
	        {
	        	final GenericElement newElement = new GenericElement( teamConfigurationElement, "behavior" );
	            behavior = newElement;
	        }
	        
	        AbstractElement behaviorRoleElement = PlanningProcessMigrationUtil.getChildElement( behavior, "role", "id", roleId );
	
	    	if ( behaviorRoleElement == null )
	    	{                
	        	final GenericElement newRole = new GenericElement( behavior, "role");
	            newRole.modifyAttribute( "id", roleId );
	            behaviorRoleElement =  newRole;
	        }
	        
	    	AbstractElement behaviorConfiguration = PlanningProcessMigrationUtil.getChildElement( behaviorRoleElement, "operation", "id", operationId );
	
	    	if ( behaviorConfiguration == null )
	    	{
	    		final GenericElement newElement = new GenericElement( behaviorRoleElement, "operation" );
	            newElement.modifyAttribute( "id", operationId );
	            behaviorConfiguration = newElement;
	    	}
	    	
	    	result = this.processReplacementElement( this.processXML , behaviorConfiguration );
	                
            if (this.processContainer != null)
            {
                log.debug("PlanningProcessMigrationUtil: (" + this.processContainer.getName() + ")"
                /*              */ 																+  " added <operation> role=[" + roleId + "]"
                /*                     */						 				   									+ " operationId=[" + operationId + "]");
            }      
        }
        
        this.processXML = result; 
	}

    
    /**
     * Add a team behavior precondition spec.  If there is already an precondition with the id identified by conditionId
     * existing for operation operationId and role roleId, then it is left as it is.
     * @param roleId
     * @throws TeamRepositoryException
     */
    public void addTeamPrecondition(final String roleId, final String operationId, final String conditionId, final String conditionName,
    /*                   */          final String conditionDescription) throws TeamRepositoryException 
	{    	
        String result = this.processXML;
        
        final ProcessSpecificationModel processModel = PlanningProcessMigrationUtil.createSpecificationModel(this.processXML);
        
        final TeamConfigurationElement teamConfigurationElement = processModel.getTeamConfiguration();
        
        if ( teamConfigurationElement != null )
        {
        	AbstractElement behavior = (AbstractElement) teamConfigurationElement.getBehavior();
        
	        if ( behavior == null )
	        {
	        	final GenericElement newElement = new GenericElement( teamConfigurationElement, "behavior" );
	            behavior =  newElement;
	        }

	        AbstractElement behaviorRoleElement = PlanningProcessMigrationUtil.getChildElement( behavior, "role", "id", roleId );

	    	if ( behaviorRoleElement == null )
	    	{
	        	final GenericElement newRole = new GenericElement( behavior, "role");
	            newRole.modifyAttribute( "id", roleId );
	            behaviorRoleElement = newRole;
	        }
	        
	    	AbstractElement behaviorConfiguration = PlanningProcessMigrationUtil.getChildElement( behaviorRoleElement, "operation", "id", operationId );
	
	    	if ( behaviorConfiguration == null )
	    	{
	    		final GenericElement newElement = new GenericElement( behaviorRoleElement, "operation" );
	            newElement.modifyAttribute( "id", operationId );
	            behaviorConfiguration = newElement;
	    	}
	
	    	AbstractElement preConditions = PlanningProcessMigrationUtil.getChildElement( behaviorConfiguration, "preconditions" );
	
	    	if ( preConditions == null )
	    	{
	    		final GenericElement newElement = new GenericElement( behaviorConfiguration, "preconditions" );
	            preConditions = newElement;
	    	}
	
	    	AbstractElement preCondition = PlanningProcessMigrationUtil.getChildElement( preConditions, "precondition", "id", conditionId);
	    	
	    	if ( preCondition == null )
	    	{
	    		final GenericElement preConditionElement = new GenericElement( preConditions, "precondition");
	    		preConditionElement.modifyAttribute( "id", conditionId );
	    		preConditionElement.modifyAttribute( "name", conditionName );
	    		preConditionElement.modifyAttribute( "description", conditionDescription );
	    		preCondition =  preConditionElement;
	    	}
	    	
	        result = this.processReplacementElement(this.processXML, preCondition);
	                    
	        if (this.processContainer != null)
	        {
	            log.debug("PlanningProcessMigrationUtil: (" + this.processContainer.getName() + ")"
	            /*              */ 																+  " added <precondition> role=[" + roleId + "]"
	            /*                     */						 				   									+ " operationId=[" + operationId + "]"
	            /*                      */																		+ " preconditionId=[" + conditionId + "]");
	        }
        }
        
        this.processXML = result; 
	}
    
    
    /**
     * Adds a new team or project permission entry to the compiled process xml, or adds actions to an
     * existing entry. If <code>createElements</code> is <code>true</code>, missing permissions, role and
     * operation elements are created. The <code>modificationFilter</code> decides whether an existing
     * operation receives the actions in <code>actionIds</code>.
     *
     * @throws TeamRepositoryException 
     */
    public void addPermission(final ProcessPermissionScope scope, final boolean createElements, final String roleId, final ModificationFilter modificationFilter, final String operationId, final String... actionIds) throws TeamRepositoryException
    {	
    	AbstractElement permissionsElement = null;
    	AbstractElement permissionsRoleElement = null;

    	/*
    	 * Process Model and compiled process container we will use to build our permissions.
    	 */
        final ProcessSpecificationModel processModel;
        
        // TEAM_PERMISSION looks up the team configuration's permissions element and
        // PROJECT_PERMISSION the project configuration's. The iteration and timeline scopes name
        // no iteration type or timeline, so for them permissionsElement stays null.
        if (ProcessPermissionScope.TEAM_PERMISSION == scope)
        {
            processModel = PlanningProcessMigrationUtil.createSpecificationModel(this.processXML);

            final TeamConfigurationElement teamConfigurationElement = processModel.getTeamConfiguration();
            
            if (teamConfigurationElement != null)
            {
            	permissionsElement = (AbstractElement) teamConfigurationElement.getPermissions();
            	
            	if (createElements)
            	{
                    if (permissionsElement == null)
                    {
                    	final GenericElement newElement = new GenericElement(teamConfigurationElement, "permissions");
                    	permissionsElement = newElement;
                    }
            	}
            }    
        }
        
        else if (ProcessPermissionScope.PROJECT_PERMISSION == scope)
        {
            processModel = PlanningProcessMigrationUtil.createSpecificationModel(this.processXML);

            final ProjectConfigurationElement projectConfigurationElement = processModel.getProjectConfiguration();
            
            if (projectConfigurationElement != null)
            {
            	permissionsElement = (AbstractElement) projectConfigurationElement.getPermissions();
            	
            	if (createElements && permissionsElement == null)
            	{
                	permissionsElement = new GenericElement(projectConfigurationElement, "permissions");
            	}
            }    
        }

    	// Without a permissions element (or, when createElements is false, without the role in it)
    	// there is nothing to add to, and the process xml is left as it is.
    	if (permissionsElement == null)
    	{
    		return;
    	}
    	
    	permissionsRoleElement = PlanningProcessMigrationUtil.getChildElement(permissionsElement, "role", "id", roleId);
            
        if (createElements)
        {
            if (permissionsRoleElement == null )
            {
            	final GenericElement newRole = new GenericElement(permissionsElement, "role");
                newRole.modifyAttribute("id", roleId);
                permissionsRoleElement = newRole;
            }
        }
        
        if (permissionsRoleElement == null)
        {
        	return;
        }
        
        final Replacement replacement = this.addPermissionOperartionAction(scope, permissionsRoleElement, createElements, modificationFilter, operationId, actionIds);
        	
        if (replacement != null)
        {
        	final ReplacementSet replacementSet = new ReplacementSet();
        		
        	replacementSet.add(replacement);
        		
        	this.processXML = this.processReplacements(this.processXML, replacementSet);
        }
    }

    
    /**
     * 
     * Add the specified permission, creating it if necessary and enabled to do so.
     * 
     * @param scope
     * @param permissionsRoleElement
     * @param createOperation
     * @param modificationFilter
     * @param operationId
     * @param actionIds
     * @return The replacement associated with the permission update.
     */
    public Replacement addPermissionOperartionAction(final ProcessPermissionScope scope, final AbstractElement permissionsRoleElement, final boolean createOperation, final ModificationFilter modificationFilter, final String operationId, final String ... actionIds)
    {
		/*
		 * We may experience any existing "star" operation/action for the specified role/operation...which means that the specified action does not need to be added.
		 */
		boolean addAction = true;
		
		/*
		 * The operation element that will we be using/updating...possibly the "existing" "star" operation element for the role, as we will see as we iterate over the action elements...
		 */
		AbstractElement operationElement = null;
		
		/*
		 * The replacement we apply to the original process xml text. 
		 */
		Replacement replacement = null;
		
		/*
		 * The name of the operation element name...which is "project-operation" if the scope is "project" permission, and "operation" otherwise...
		 */
		String operationElementName;
		
		// Project-level permissions keep their operations in "project-operation" elements. Every
		// other scope uses "operation".
		if (scope == ProcessPermissionScope.PROJECT_PERMISSION)
		{
			operationElementName = "project-operation";
		}
		
		else
		{
			operationElementName = "operation";
		}
		
		operationElement =  PlanningProcessMigrationUtil.getChildElement(permissionsRoleElement, operationElementName, "id", operationId);            	
		
		if (createOperation)
		{
			if (operationElement == null)
			{
				final GenericElement newElement = new GenericElement(permissionsRoleElement, operationElementName);
				newElement.modifyAttribute("id", operationId);
				operationElement = newElement;
			}
		}
		
		if (operationElement != null)
		{
			// First, if we have an "any" action, we do not need to add permission to it.
			final AbstractElement actionElement = PlanningProcessMigrationUtil.getChildElement(operationElement, "action", "id", "any");
			
			// An existing "any" action already grants everything, so no action is added and null
			// is returned.
			if (actionElement != null)
			{
				addAction = false;
			}
			
			else if (modificationFilter != null)
			{
				addAction = modificationFilter.accept(operationElement);
			}
            
            if (addAction)
            {
				/*
				 * If we are to grant any operation (adding a "star" action) then replace whatever actions were originally there with the star action.
				 */
				if ("any".equals(actionIds[0]))
				{
					operationElement.clearChildElements();
				}
				
				AbstractElement permissionActionElement = null;
                AbstractElement parentElement = null;
                
                // Ids form a path: each one is looked up or created under the action matched by
                // the one before, not under the operation.
                for (final String actionId : actionIds)
                {
                    /*
                     * Split the action ID into a series of nested actions.
                     */
                    if (permissionActionElement == null) 
                    {
                    	parentElement = operationElement;
                    	permissionActionElement = PlanningProcessMigrationUtil.getChildElement( operationElement, "action", "id", actionId );
                    }
                    
                    else
                    {
                    	parentElement = permissionActionElement;
                    	permissionActionElement = PlanningProcessMigrationUtil.getChildElement(permissionActionElement, "action", "id", actionId);
                    }
                    
                    if (permissionActionElement == null)
                    {
                        final GenericElement myPermissionActionElement = new GenericElement(parentElement, "action");
                        myPermissionActionElement.modifyAttribute("id", actionId);
                        permissionActionElement = myPermissionActionElement;
                    }
                }
                
                // The replacement is built from the deepest action. createReplacement moves up to
                // the highest newly created ancestor, and if all actions existed, the deepest
                // existing action is rewritten in place.
                if (permissionActionElement != null)
                { 
                    replacement = PlanningProcessMigrationUtil.createReplacement(permissionActionElement, this.processXML);
                }
            }
		}
		
		return(replacement);  
    }

    /**
     * 
     * Process the specified replacement element by creating and processing a replacement appropriately.
     * 
     * @param processXML
     * @param replacementElement
     * @return
     */
    public String processReplacementElement(final String processXML, final AbstractElement replacementElement) 
    {
    	
    	final Replacement replacement = PlanningProcessMigrationUtil.createReplacement(replacementElement, processXML);
    	
    	final PlanningProcessMigrationUtil.ReplacementSet set = new PlanningProcessMigrationUtil.ReplacementSet();
    	
    	set.add(replacement);
    	
        return this.processReplacements(processXML, set);    	
    }
    

    /**
     * 
     * Procure a replacement that can be used to introduce the provided built model element into the process xml.
     *       
     * @param targetElement
     * @param processXML
     * @return
     */
    public static  Replacement createReplacement(  AbstractElement targetElement, final String processXML )
    {
        Replacement replacement = null;

        final String newline = PlanningProcessMigrationUtil.getNewLine( processXML );

        boolean isParentNew = true;

        // Climb past ancestors that were built in memory and have no end offset (-1), so the
        // replacement is taken from the highest new element. That element is the one whose XML is
        // not yet in the text. For example, a new role holding a new operation and a new action
        // becomes one replacement for the role, not three.
        while ( isParentNew )
        {
            if ((targetElement.getParentElement() != null) && ( targetElement.getParentElement().getEndOffset() == -1 ))
            {
                isParentNew = true;
                targetElement = targetElement.getParentElement();
            }
            
            else 
            {
				isParentNew = false;
			}
        }
        
        String replacementXML = PlanningProcessMigrationUtil.modelToXML( targetElement, newline, new StringBuilder(), false );
        
        // The climb stops at an element whose parent already exists in the text. Because the
        // root's parent is null, the target must not be the root, or this line throws.
        final List<AbstractElement> children= targetElement.getParentElement().getChildElements();

        AbstractElement previous = null;
        for ( AbstractElement child : children)
        {
            if (child.equals( targetElement ) )
            {
            	break;
            }
            previous = child;
        }

        // An end offset of -1 means the target exists only in the model. Any other value means it
        // was parsed from the text and its span can be overwritten in place.
        final int end = targetElement.getEndOffset();
        
        if (end == -1)
        {
        	// If the element is the only child of its parent, need to replace the whole thing.
        	if (children.size() == 1)
        	{
        		replacementXML = PlanningProcessMigrationUtil.modelToXML( targetElement.getParentElement(), newline, new StringBuilder(), false );
        		
        		replacement = new Replacement( PlanningProcessMigrationUtil.computeStartOffset( targetElement.getParentElement(), processXML ),
        	    		                               PlanningProcessMigrationUtil.computeTrueEndOffset(targetElement.getParentElement(), processXML) + 1,
        	    		                               replacementXML );
        	}

        	// Else perform an insert...
        	else
        	{
            	// Insertion is zero-length (start equals end), placed just after the previous
            	// sibling's closing '>'. If the new element is not the only child but comes first
            	// among several, previous is null here and the offset cannot be computed.
            	replacement = new Replacement( PlanningProcessMigrationUtil.computeTrueEndOffset(previous, processXML) + 1,
		                                               PlanningProcessMigrationUtil.computeTrueEndOffset(previous, processXML) + 1,
		                                               replacementXML );
        	}
        }
        
        else
        {
        	// For an element already in the text, the span starts right after the previous
        	// sibling, or after the parent's start tag. It therefore also replaces the whitespace
        	// before the element, which modelToXML writes back as newline plus tabs.
        	replacement = new Replacement( PlanningProcessMigrationUtil.computeStartOffset( targetElement, processXML ),
	                                               PlanningProcessMigrationUtil.computeTrueEndOffset(targetElement, processXML) + 1,
	                                               replacementXML );
        }

        return replacement;
    }


    /**
     * Returns the index of the element's closing '>' in processXml. Callers add 1 to get the
     * exclusive end that StringBuffer.replace expects.
     */
    public static int computeTrueEndOffset(AbstractElement element, String processXml)
    {
        // Without this, element.getEndOffset() typically returns the index but we want the index + 1 based on how replacements are implemented
        int endOffset = element.getEndOffset();

        // And now...sometimes the above returns the offset of the character after the close/end tag...we need to account for that...
        if (processXml.charAt(endOffset) != '>')
        {
            endOffset --;
        }
        
        return(endOffset);
    }

    /**
     * Start of the region an element owns: one past the previous sibling's '>', or one past the
     * parent's start tag when it is the first child. Whitespace before the element is thus
     * included.
     */
    private static int computeStartOffset(AbstractElement element, final String processXml) 
    {
        int start = -1;

        final List<AbstractElement> children= element.getParentElement().getChildElements();
        
        AbstractElement previous = null;
        
        for ( AbstractElement child : children )
        {
            if (child.equals( element ) )
            {
            	break;
            }
            previous = child;
        }

        if (previous != null)
        {
            start = PlanningProcessMigrationUtil.computeTrueEndOffset(previous, processXml) + 1;
        }
        
        else 
        {
        	start =  element.getParentElement().getStartTagEndOffset()+ 1;
		}
  
        return start;
    }

    
    /**
     * Converts a process specification model to its textual form in XML.
     */
    public static String modelToXML(final AbstractElement element) 
    {

        final StringBuilder sb = new StringBuilder();
        final String newline = "\n"; //$NON-NLS-1$
        return PlanningProcessMigrationUtil.modelToXML( element, newline, sb, true);
    }

    /**
     * Serializes the element and all of its children into sb, starting each tag on a new line
     * indented by depth. Attributes are sorted by name so the output is deterministic. An element
     * with no children and no character data is written self-closed.
     */
    public static String modelToXML(  final AbstractElement element, final String newline, final StringBuilder sb, final boolean includeNameSpace)
    {

        final String name = element.getName();
        final String[] attributeNames = element.getAttributeNames();
        Arrays.sort(attributeNames);
        
        sb.append(newline);
        sb.append(PlanningProcessMigrationUtil.createTabsSpacer( element ));
        sb.append('<').append( name );

        // include name space for the outermost element, or where it differs from the parent's
        if (includeNameSpace && (element.getParentElement() == null || (element.getNamespaceURI() != null && !element.getNamespaceURI().equals( element.getParentElement().getNamespaceURI() ))))
        {
            sb.append(' ').append( "xmlns=\"" ).append( element.getNamespaceURI() ).append( '"' ); //$NON-NLS-1$ 
        }
        
        for (int i = 0; i < attributeNames.length; i++) 
        {
            final String attributeName = attributeNames[i];
            // Attribute values are escaped before output, and attributes with a null name or null
            // escaped value are left out.
            final String attributeValue = Util.escapeXML( element.getAttribute(attributeName) );
            
            if (attributeName != null && attributeValue != null)
            {
                sb.append(' ').append( attributeName ).append( "=\"" ).append(attributeValue).append('\"'); //$NON-NLS-1$
            }
            
        }
        
        final List<AbstractElement> children = element.getChildElements();

        final String characterData = element.getCharacterData();
        final boolean hasText = characterData != null && characterData.length() > 0;

        if (children.size() > 0 || hasText)
        {
            sb.append('>');
        }
        
        else 
        {
            sb.append( "/>" );
		}

        for (final AbstractElement child : children) 
        {
        	PlanningProcessMigrationUtil.modelToXML(child, newline, sb, includeNameSpace);
        }

        // Character data is appended after the children and right before the end tag, so mixed
        // text is not kept in its original position.
        if (hasText) 
        {
            sb.append( Util.escapeXML( characterData ) );
        }

        if (children.size() > 0) 
        {
            sb.append( newline ).append( PlanningProcessMigrationUtil.createTabsSpacer( element ) ).append( "</" ).append( name ).append('>'); //$NON-NLS-1$
        }
        
        else if (hasText)
        {
            sb.append( "</" ).append( name ).append('>'); //$NON-NLS-1$
        }
        
        return sb.toString();
    }
    
    public static AbstractElement getChildElement( AbstractElement parentElement, String elementName )
	{        
        final List<AbstractElement> children = parentElement.getChildElements();
        
        AbstractElement result = null;
        
        for ( AbstractElement child : children )
        {
            if ( child.getName().equals( elementName ) )
            {
                result = child;
                break;
            }
        }
      
        return result;
	}
    
    public static AbstractElement getChildElement( AbstractElement parentElement, String elementName, String idName, String idValue )
	{        
        final List<AbstractElement> children = parentElement.getChildElements();
        
        AbstractElement result = null;
        
        for ( AbstractElement child : children )
        {
            // getAttribute(idName) must not return null for a child with the same name, or this
            // comparison throws.
            if ( child.getName().equals( elementName ) && child.getAttribute( idName ).equals( idValue ) )
            {
                result = child;
                break;
            }
        }
      
        return result;
	}
    
    public static List<AbstractElement> getDescendantElements( AbstractElement parentElement, String elementName, String idName, String idValue )
	{        
        return PlanningProcessMigrationUtil.getDescendantElements( new ArrayList(), parentElement, elementName, idName, idValue );
	}
    
    /**
     * Depth-first, pre-order: a match is added before its own descendants are searched, and
     * matches inside matches are included too.
     */
    private static List<AbstractElement> getDescendantElements( List descendants, AbstractElement parentElement, String elementName, String idName, String idValue )
	{        
        final List<AbstractElement> children = parentElement.getChildElements();
        
        for ( AbstractElement child : children )
        {
            if ( child.getName().equals( elementName ) && child.getAttribute( idName ).equals( idValue ) )
            {
            	descendants.add(child);
            }
            
            PlanningProcessMigrationUtil.getDescendantElements( descendants, child, elementName, idName, idValue );
        }
      
        return descendants;
	}


	/**
	 * Replaces the text specified in the list of replacement objects. The list
	 * is expected to be sorted from lowest offset to highest offset. The
	 * replacements will be completed from the list in reverse order so that
	 * previously computed offsets do not become invalid once a replacement is
	 * done.
	 * 
	 * @param text
	 *            the text to make replacements in
	 * @param replacements
	 *            the list of replacements to be made on the text.
	 * @return the updated String
	 */
    public String processReplacements( final String text, final ReplacementSet replacements )
    {
        String locale = null;

        if (this.processContainer != null && isProjectArea())
        {
            locale = ((ProjectArea) this.processContainer).getLocale();

        }

        return PlanningProcessMigrationUtil.processReplacements(text, replacements, isProjectArea(), locale);
    }

    /**
     * Replacements are applied from the highest offset down, so each splice leaves the offsets of
     * the earlier, lower replacements valid. The set is ordered by the TreeSet's own ordering of
     * Replacement, so this depends on that ordering being by start offset.
     */
    public static String processReplacements( final String text, final ReplacementSet replacements, final boolean substituteNLS, final String locale )
    {       
        final Object[] array = replacements.toArray();
        final StringBuffer buffer = new StringBuffer(text);
        for ( int i = array.length - 1; i >= 0; i-- )
        {
            final Replacement replacement = (Replacement) array[i];
            
            if (substituteNLS)
            {
                buffer.replace( replacement.start, replacement.end, PlanningProcessMigrationUtil.substituteNLS( replacement.text, locale ) );
            }
            
            else
            {
                buffer.replace( replacement.start, replacement.end, replacement.text );
            }
        }
        
        return buffer.toString();
    }


    /**
     * The indent is one tab fewer than the number of ancestors. The root and its direct children
     * get no tabs, a grandchild gets one, and so on.
     */
    private static String createTabsSpacer( AbstractElement element )
    {
        String tabs = "";
        
        final int numTabs = PlanningProcessMigrationUtil.countParents( element );
        
        for ( int index = 0; index < numTabs - 1; index++ )
        {
            tabs = tabs + "\t";    
        }
        
        return tabs;
    }


    private static int countParents( AbstractElement element )
    {
        int count = 0;
        for ( AbstractElement parent = element.getParentElement(); parent != null; parent = parent.getParentElement() )
        {
            count ++;
        }
        
        return count;
    }

    
    /**
     * Generated XML uses CRLF if the text contains at least one "\r\n" anywhere, and otherwise LF.
     */
    private static String getNewLine(final String specificationXml)
	{
		String newLine = "\n"; //$NON-NLS-1$
		
		if ( specificationXml.indexOf( "\r\n" ) != -1 )
		{
		    newLine = "\r\n"; //$NON-NLS-1$
		}
		return newLine;
	}
	
	
	/**
	 * A sorted set of text replacements that must not partly cover each other, so that applying
	 * them from the end backwards gives a consistent result.
	 */
	public static class ReplacementSet extends TreeSet<Object>{
	
		private static final long serialVersionUID = -2011070753591317618L;
	
		/**
		 * A null replacement is ignored and false is returned. Otherwise true is always returned,
		 * whether the new replacement is added or an exception is thrown.
		 */
		public boolean add(Replacement newReplacement)
		{
			if (newReplacement == null) 
			{
				return false;
			}
			
			boolean isContained = false;
			
			List replacements = new ArrayList();
			// The set is copied before iterating so that removing covered entries during the loop
			// does not disturb the iteration.
			replacements.addAll( descendingSet() );
			
			Iterator iterator = replacements.iterator();
			while ( iterator.hasNext() )
			{
				Object object = iterator.next();
				
				Replacement replacement = (Replacement) object;
				// Any existing replacement that lies fully inside the new one is dropped, since
				// the new text already covers it. A zero-length insertion at the end of a new one
				// that has length is kept, because it sits right after the span rather than inside it.
				if ((newReplacement.start <= replacement.start) && (newReplacement.end >= replacement.end)
						&& !( replacement.start == replacement.end 
						/*                                      */ && newReplacement.end == replacement.end
						/*                                      */ && newReplacement.start != newReplacement.end) )
				{
					remove( replacement );
				}
				else if ((newReplacement.start >= replacement.start) && (newReplacement.end <= replacement.end))
				{
					throw new RuntimeException("Replacement already contained within larger replacement.  Try changing order of adding replacements or process " +
							"replacements before adding this replacement");
				}
			}
			if ( !isContained )
			{
				super.add( newReplacement );
			}
			return true;
		}
	
	}


	/**
	 * Each attribute value starting with "%", such as "%key", is swapped for the message looked up
	 * for that key and locale. If no message is found, the key itself is used, so "%key" becomes
	 * "key".
	 */
	public static String substituteNLS( final String content, final String locale )
	{
	    final Pattern pattern = Pattern.compile( "\"%([^\"]*)" ); //$NON-NLS-1$
	    final Matcher matcher = pattern.matcher( content );
	    final StringBuffer sb = new StringBuffer();
	    boolean found = matcher.find();
	    while ( found )
	    {
	        final String key = matcher.group( 1 );
	        final String value = TemplateMessages.getMessage( key, locale, key );
	        // appendReplacement treats '$' and '\' in the replacement as group references and
	        // escapes, so a message that contains them is not copied literally.
	        matcher.appendReplacement( sb, "\"" + value ); //$NON-NLS-1$
	        found = matcher.find();
	    }
	    matcher.appendTail( sb );
	    return sb.toString();
	}


	public static ProcessSpecificationModel createSpecificationModel(final String specification) throws TeamRepositoryException
	{
		// Offset computation is switched on in the generator because createReplacement depends on
		// the parsed start and end offsets of each element.
		final ProcessSpecificationModel model = new ProcessSpecificationModel()
        {
            protected ModelGenerator createModelGenerator()
            {
                ModelGenerator generator = new ModelGenerator(this);
                generator.setDirective(ElementBuilderDirectives.COMPUTE_ELEMENT_OFFSETS, Boolean.TRUE);
                return generator;

            }

        };
    
        // initialize returns a parse failure instead of throwing it. A ModelParsingException is
        // rethrown with its line and column, and any other exception is wrapped as it is.
        final Exception exception = model.initialize( specification );
        
        if (exception != null)
        {
            if (exception instanceof ModelParsingException)
			{
			    ModelParsingException e = (ModelParsingException) exception;
			    throw new TeamRepositoryException(NLS.bind( com.ibm.team.process.internal.service.migration.Messages.getString( "AbstractProcessMigrationHelper.10"), new Object[]
			    /*      */ {
			    /*                   */e.getLineNumber(), e.getColumnNumber(), e.getMessage()
			    /*                                  */}));
			}

			throw new TeamRepositoryException(exception);
		}
		return model;
	}


	/**
	 * Works on a typed model and collects into a caller-owned ReplacementSet instead of updating
	 * processXML. The caller applies the set. The replacement always covers the whole operation
	 * element, so several actions on one operation merge into one replacement.
	 */
	public static void addPermissionOperartionAction(final String migratingXml, final ReplacementSet replacements, final PermissionsRoleElement permissionsRoleElement,
    /*   */                                                 final boolean createOperation, final OperationFilter operationFilter, final String operationId, final String ... actionIds)
	{
	    /*
		 * We may experience any existing "star" operation/action for the specified role/operation...which means that the specified action does not need to be added.
		 */
		boolean addAction = true;
		
		OperationPermissionsConfiguration operationPermissionsConfiguration = permissionsRoleElement.getOperation(operationId);

	    if (createOperation && operationPermissionsConfiguration == null)
	    {
	        final AttributesImpl attributes = new AttributesImpl();
	        attributes.addAttribute( "", "id" , "id" , "" , operationId );  
	        // Each newly built element must also be attached with addChildElement. The constructor
	        // alone does not make it a visible child for createReplacement or serialization.
	        operationPermissionsConfiguration = new OperationPermissionsConfiguration(permissionsRoleElement, null, "operation", attributes);
	        permissionsRoleElement.addChildElement(operationPermissionsConfiguration);
	    }
	    
		if (operationPermissionsConfiguration != null)
		{
			// First, if we have an "any" action, we do not need to add permission to it.
			final PermissionActionElement actionElement = operationPermissionsConfiguration.getAction("any");

			if (actionElement != null)
			{
				addAction = false;
			}
            else if ( operationFilter != null )
			{
                addAction = operationFilter.acceptOperation(operationPermissionsConfiguration);
            }

            if ( addAction )
            {                                 
                PermissionActionElement permissionActionElement = null;
                AbstractElement parentElement = null;
                // Each id is one level deeper than the one before. For example ("modify",
                // "summary") finds or creates action "summary" nested under action "modify".
                final String[] actionIdArray = actionIds;
                int length = actionIds.length;
                for ( int i = 0; i < length; i++ )
                {
                    final String actionId = actionIdArray[i];
                    /*
                     * Split the action ID into a series of nested actions.
                     */
                    if (permissionActionElement == null) 
                    {
                    	parentElement = operationPermissionsConfiguration;
                    	permissionActionElement = operationPermissionsConfiguration.getAction(actionId);
                    }
                    
                    else
                    {
                    	parentElement = permissionActionElement;
                    	permissionActionElement = permissionActionElement.getAction(actionId);
                    }
                    
                    if (permissionActionElement == null)
                    {
                        final AttributesImpl attributes = new AttributesImpl();
                        attributes.addAttribute( "", "id" , "id" , "" , actionId );
                        
                        final PermissionActionElement myPermissionActionElement = new PermissionActionElement(parentElement, null, "action", attributes);
                        permissionActionElement = myPermissionActionElement;
                        parentElement.addChildElement(permissionActionElement);
                    } 
                }
                
                if (permissionActionElement != null)
                { 
                    final Replacement operationReplacement = PlanningProcessMigrationUtil.createReplacement(operationPermissionsConfiguration, migratingXml);

                    replacements.add(operationReplacement);
                }  
            }
		}
	}
    

    /**
     * Removes the action found by following actionIds down the nesting, and records a replacement
     * for the whole operation element. Nothing is done when the operation is missing, when it
     * holds an "any" action, when the filter rejects it, or when any id along the path is missing.
     */
    public static void removeActionFromPermissionOperation( final String migratingXml, final ReplacementSet replacements, final PermissionsRoleElement permissionsRoleElement,
    /*   */                                                            final OperationFilter operationFilter, final String operationId, final String ... actionIds )
    {

        boolean removeAction = true;

        final OperationPermissionsConfiguration operationPermissionsConfiguration = permissionsRoleElement.getOperation( operationId );

        if (operationPermissionsConfiguration != null)
        {
            // if we have an "any" action, we do not need to do anything
            final PermissionActionElement actionElement = operationPermissionsConfiguration.getAction( "any" );

            if (actionElement != null)
            {
                removeAction = false;
            }
            else if (operationFilter != null)
            {
                removeAction = operationFilter.acceptOperation( operationPermissionsConfiguration );
            }

            if (removeAction)
            {
                PermissionActionElement permissionActionElement = null;
                final String[] actionIdArray = actionIds;
                final int length = actionIds.length;

                for (int i = 0; i < length; i++)
                {
                    final String actionId = actionIdArray[i];
                    /*
                     * Split the action ID into a series of nested actions.
                     */
                    if (permissionActionElement == null)
                    {
                        permissionActionElement = operationPermissionsConfiguration.getAction( actionId );
                    }

                    else
                    {
                        permissionActionElement = permissionActionElement.getAction( actionId );
                    }

                    if (permissionActionElement == null)
                    {
                        break;
                    }
                }

                if (permissionActionElement != null)
                {
                    // The action is detached from the model before the replacement is built, so
                    // the serialized operation no longer contains it.
                    PlanningProcessMigrationUtil.removeElement( permissionActionElement );

                    final Replacement actionReplacement =  PlanningProcessMigrationUtil.createReplacement( operationPermissionsConfiguration, migratingXml );
                    
                    replacements.add( actionReplacement );
                }                
            }

        }

    }
    

    
    /**
     * Traverse the compiled process xml, reading permissions, roles, etc., in order to determine all of the roles identified within team scoped process elements
     * of the project area.
     * 
     * @return
     * @throws TeamRepositoryException
     */
    public List<PermissionsRoleElement> getAllTeamRoleDefinitions() throws TeamRepositoryException
    {
    	PermissionsElement permissionElement;
    	PermissionsRoleElement[] roles;
    	PermissionsRoleElement role;
        PermissionsRoleElement[] elements;
        
    	int iterationTypeNum;
    	int length, i;

        final List<PermissionsRoleElement> resultRoles = new ArrayList<PermissionsRoleElement>();
        
        final ProcessSpecificationModel processModel = PlanningProcessMigrationUtil.createSpecificationModel(this.processXML);
        
        final TeamConfigurationElement teamConfiguration = processModel.getTeamConfiguration();
        
        if ( teamConfiguration != null )
        {
        	/*
        	 * Project Area Team configuration permissions...
        	 */
            permissionElement = teamConfiguration.getPermissions();

            if ( permissionElement != null )
            {
                roles = permissionElement.getRoleElements();

                elements = roles;

                for ( length = roles.length, i = 0; i < length; i++ )
                {
                    role = elements[i];
                    resultRoles.add( role );
                }
            }
            
            /*
        	 * Iteration type permissions within team configuration...
        	 */
            final IterationTypeConfiguration[] iterationTypes = teamConfiguration.getIterationTypeConfigurations();
            
            for (iterationTypeNum = 0; iterationTypeNum < iterationTypes.length; iterationTypeNum++)
            {
                final IterationTypeConfiguration iterationType = iterationTypes[iterationTypeNum];
                permissionElement = iterationType.getPermissions();

                if ( permissionElement != null )
                {
                    roles = permissionElement.getRoleElements();

                    elements = roles;

                    for ( length = roles.length, i = 0; i < length; i++ )
                    {
                        role = elements[i];
                        resultRoles.add( role );
                    }
                }
            }
            
            /*
        	 * Timeline (development lines) permissions within team configuration...
        	 */
            final DevelopmentLineConfiguration[] devLines = teamConfiguration.getDevelopmentLineConfigurations();
            
            for ( int devLinesNum = 0; devLinesNum < devLines.length; devLinesNum++ )
            {
            	final DevelopmentLineConfiguration devLine = devLines[devLinesNum];
                permissionElement = devLine.getPermissions();

                if ( permissionElement != null )
                {
                    roles = permissionElement.getRoleElements();

                    elements = roles;

                    for ( length = roles.length, i = 0; i < length; i++ )
                    {
                        role = elements[i];
                        resultRoles.add( role );
                    }
                }
            
                // Iteration permissions are collected from each timeline's iteration tree,
                // including nested child iterations.
                this.processIterationPermissionsRecursively((devLine.getIterations()), resultRoles);
            }
           
            return(resultRoles);
            
        }
        
        else
        {
        	return(resultRoles);
        }
    }

    public List<PermissionsRoleElement> getAllProjectRoleDefinitions() throws TeamRepositoryException
    {
    	PermissionsElement permissionElement;
    	PermissionsRoleElement[] roles;
        PermissionsRoleElement role;
        PermissionsRoleElement[] elements;
        int length, i;
        
        final List<PermissionsRoleElement> resultRoles = new ArrayList<PermissionsRoleElement>();
        
        final ProcessSpecificationModel processModel = PlanningProcessMigrationUtil.createSpecificationModel(this.processXML);
        
        final ProjectConfigurationElement projectConfiguration = processModel.getProjectConfiguration();
        
        if ( projectConfiguration != null )
        {        	            
            permissionElement = projectConfiguration.getPermissions();

            if ( permissionElement != null )
            {
                roles = permissionElement.getRoleElements();

                elements = roles;

                for ( length = roles.length, i = 0; i < length; i++ )
                {
                    role = elements[i];
                    resultRoles.add( role );
                }
            }
            
            return(resultRoles);
        }
        
        else
        {
        	return(resultRoles);
        }
    }

    private void processIterationPermissionsRecursively( final IIterationConfiguration[] iterations , final List<PermissionsRoleElement> resultRoles ) throws TeamRepositoryException
    {   
        PermissionsElement permissionElement;
        PermissionsRoleElement[] roles;
        IterationConfiguration iteration;
        PermissionsRoleElement role;
        PermissionsRoleElement[] elements;
        IIterationConfiguration[] childIterations;
        int iterationNum;
        int length, i;

        for ( iterationNum = 0; iterationNum < iterations.length; iterationNum++ )
        {
            iteration = (IterationConfiguration) iterations[iterationNum];
            childIterations = iteration.getChildIterations();

            permissionElement = iteration.getPermissions();

            if ( permissionElement != null )
            {
                roles = permissionElement.getRoleElements();

                elements = roles;

                for ( length = roles.length, i = 0; i < length; i++ )
                {
                    role = elements[i];
                    resultRoles.add( role );
                }
            }

            if ( ( childIterations != null ) && ( childIterations.length > 0 ) )
            {
                this.processIterationPermissionsRecursively( childIterations, resultRoles );
            }
        }
    }
    

    /**
     * Detaches the element from its parent's child list and returns the parent. The parent's end
     * offset still refers to the old text, so the change appears only once a replacement of the
     * parent is applied.
     */
    public static AbstractElement removeElement( final AbstractElement element )
    {
        final AbstractElement parent = element.getParentElement();
        final List<AbstractElement> childElements = parent.getChildElements();
        childElements.remove( element );
        
        return(parent);
    }
    
    /**
     * Detaches the element and returns a replacement that rewrites its parent. processXML itself
     * is not changed; the caller must apply the replacement.
     */
    public Replacement remove( final AbstractElement element )
    {               
        final AbstractElement parent = element.getParentElement();
        final List<AbstractElement> childElements = parent.getChildElements();
        childElements.remove( element );
        
        return( PlanningProcessMigrationUtil.createReplacement( parent, this.processXML ) );
    }
    
    
    public String getProcessSpecificationRawXML() throws TeamRepositoryException 
    {
        String result = null;
        
        /*
         * Read the compiled process content of the container
         */
        final IProcessContainer processContainer = (IProcessContainer) this.itemService.fetchItem(this.processContainerHandle, IRepositoryItemService.COMPLETE);
        final Map<String, IContent> dataMap = processContainer.getProcessData();
        final IContent preProcessContent = dataMap.get( "com.ibm.team.internal.process.40.compiled.xml" );
        
        if (preProcessContent != null)
        {    
            final ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            this.contentService.retrieveContent( preProcessContent, outputStream );
            // The bytes are decoded as UTF-8, the same charset saveProcessSpecification writes.
            try
            {
                result = outputStream.toString("UTF-8");
            }
            catch (IOException e)
            {
                throw new TeamRepositoryException(e);
            }
        }
        
        else
        {
            log.error("No process specification for [" + processContainer.getName() + "]");
        }
        
        return(result);
    }
    
    
    /**
     * 
     * Stores the current process xml as the compiled process content of the container and saves the container.
     * 
     * @throws TeamRepositoryException
     */
    public void saveProcessSpecification() throws TeamRepositoryException
    {
        if (this.processXML != null)
        {
        	// This uses the container fetched in the constructor, so the util must have been built
        	// with a non-null handle before saving.
        	final IProcessContainer processContainer = (IProcessContainer) this.processContainer.getWorkingCopy();
            final Map<String, IContent> dataMap = processContainer.getProcessData();
            
            /*
             * Need to create content and replace entry in map.
             */
            try
            {   
                // The same bytes are hashed and then stored. reset() rewinds the stream to its
                // start, because hashing read it to the end.
                final byte[] processXMLAsBytes = this.processXML.getBytes("UTF-8");
                final ByteArrayInputStream inputStream = new ByteArrayInputStream(processXMLAsBytes);
                final HashCode hashCode = HashCode.createHashCode(inputStream);
                inputStream.reset();
                final IContent processContent = this.contentService.storeContent3("text/plain",
                                  "UTF-8",
                                  LineDelimiter.LINE_DELIMITER_NONE,
                                  inputStream,
                                  processXMLAsBytes.length,
                                  null,
                                  hashCode);
                
                dataMap.put("com.ibm.team.internal.process.40.compiled.xml",
                        processContent);
                
                // The working copy holds the new content map entry and is saved with override set
                // to true.
                this.processService.saveProcessItemWithOverride(processContainer, true);
            }
            catch(IOException e)
            {
                throw new TeamRepositoryException(e);
            }
                        
        }
    }

	/**
	 * @return the processXML
	 */
	public String getProcessXML()
	{
	
		return this.processXML;
	}
	
	
	

	/**
	 * @return the isProjectArea
	 */
	public boolean isProjectArea()
	{
	
		return this.isProjectArea;
	}

	/**
	 * @return the processContainer
	 */
	public IProcessContainer getProcessContainer()
	{
	
		return this.processContainer;
	}

	/**
	 * 
	 * Filter used with utility methods that allow a developer to "accept" or "reject" modification to a given permission...
	 *
	 */
	public abstract static class ModificationFilter
	{
	
		/**
		 * Return true if the provide element should be updated
		 * 
		 * @param element
		 * @return
		 */
		public abstract boolean accept(final AbstractElement element);
	
	}

}
