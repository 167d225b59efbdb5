package com.ibm.rqm.planning.service.migration;

import com.ibm.rqm.common.service.util.PluginExtensionReaderXMLUtil;
import com.ibm.rqm.common.service.util.XMLUtil;
import com.ibm.rqm.process.deployment.TemplateMessages;
import com.ibm.team.process.common.IProcessContainer;
import com.ibm.team.process.common.IProcessContainerHandle;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.common.ITeamAreaHandle;
import com.ibm.team.process.internal.common.service.IProcessService;
import com.ibm.team.process.internal.service.AbstractProcessDataInitializer;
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
import java.util.EnumSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;
import org.jdom.Element;

/**
 * Utility class for modifying process specifications. The class wraps some model capabilities such as permissions etc.
 */
public class ProcessSpecificationUtil extends XMLUtil
{

    public enum ProcessScope
    {
        PROJECT, TEAM, ITERATION_TYPE, TIMELINE
    }

    protected static final Logger log = Logger.getLogger(ProcessSpecificationUtil.class);

    protected final boolean internalizeStrings;

    /**
     * Constructor
     * 
     * @param processXML
     * @param internalizeStrings
     * @throws TeamRepositoryException
     */
    public ProcessSpecificationUtil(String processXML, boolean internalizeStrings) throws TeamRepositoryException
    {
        this.internalizeStrings = internalizeStrings;
        setXMLContent(processXML);
    }

    /**
     * Constructor
     * 
     * @param processContainerHandle
     * @param processXML
     * @throws TeamRepositoryException
     */
    public ProcessSpecificationUtil(IProcessContainerHandle processContainerHandle, String processXML) throws TeamRepositoryException
    {
        if (processContainerHandle != null)
        {
            // Only project and team area handles internalize strings. Any other container handle,
            // or a null handle, leaves placeholders untranslated in getProcessXML.
            if ((processContainerHandle instanceof IProjectAreaHandle) || (processContainerHandle instanceof ITeamAreaHandle))
            {
                internalizeStrings = true;
            }
            else
            {
                internalizeStrings = false;
            }
        }
        else
        {
            internalizeStrings = false;
        }
        setXMLContent(processXML);
    }

    /**
     * Constructor
     * 
     * @param processContainerHandle
     * @param itemService
     * @param contentService
     * @throws TeamRepositoryException
     */
    public ProcessSpecificationUtil(IProcessContainerHandle processContainerHandle, IRepositoryItemService itemService,
            IContentService contentService) throws TeamRepositoryException
    {
        if (processContainerHandle != null)
        {
            if ((processContainerHandle instanceof IProjectAreaHandle) || (processContainerHandle instanceof ITeamAreaHandle))
            {
                internalizeStrings = true;
            }
            else
            {
                internalizeStrings = false;
            }
        }
        else
        {
            internalizeStrings = false;
        }

        // A missing compiled entry gives null here, and setXMLContent receives null. A null handle
        // fails with NullPointerException in getProcessContainer.
        String processXML = getProcessSpecificationFromRepo(processContainerHandle, itemService, contentService);
        setXMLContent(processXML);
    }

    /**
     * Adds a given role definition to the role set
     * 
     * @param roleId
     * @param name
     * @param description
     * @param cardinality
     * @throws TeamRepositoryException
     */
    public void addRoleDefinition(String roleId, String name, String description, String cardinality) throws TeamRepositoryException
    {
        Element roleDefinitionsElement = getChild(document.getRootElement(), "role-definitions", true);
        // An existing role with this id is left as it is. Its name, description and cardinality
        // are not updated.
        Element roleDefinitionElement = getChild(roleDefinitionsElement, "role-definition", "role-id", roleId, false);
        if (roleDefinitionElement == null)
        {
            Element newElement = createChild(roleDefinitionsElement, "role-definition");
            newElement.setAttribute("role-id", roleId);
            newElement.setAttribute("name", name);
            newElement.setAttribute("description", description);
            newElement.setAttribute("cardinality", cardinality);
        }

    }

    /**
     * Adds a team based role operation. If the role or operation elements do not exist yet, they will be created.
     * 
     * @param roleId
     *            is the role id, e.g. com.ibm.rqm.planning.role.TestRole
     * @param operationId
     * @throws TeamRepositoryException
     */
    public void addTeamBehaviorOperation(String roleId, String operationId) throws TeamRepositoryException
    {

        Element teamConfigurationElement = getTeamConfigurationElement(true);
        Element behaviorElement = getChild(teamConfigurationElement, "behavior", true);
        Element behaviorRoleElement = getChild(behaviorElement, "role", "id", roleId, true);
        getChild(behaviorRoleElement, "operation", "id", operationId, true);
    }

    /**
     * Adds a team based role operation precondition. If the element does not exist yet, it will be created.
     * 
     * @param roleId
     *            A role id, e.g. com.ibm.rqm.planning.role.TestRole
     * @param operationId
     *            An operation id, e.g. com.ibm.rqm.planning.operation.CreatePlanRequests
     * @param preconditionId
     *            The precondition id
     * @param preconditionName
     *            The name of this precondition
     * @param preconditionDescription
     *            A description of the precondition
     * @throws TeamRepositoryException
     */
    public void addTeamPrecondition(String roleId, String operationId, String preconditionId, String preconditionName, String preconditionDescription)
            throws TeamRepositoryException
    {
        Element teamConfigurationElement = getTeamConfigurationElement(true);
        Element behaviorElement = getChild(teamConfigurationElement, "behavior", true);
        Element behaviorRoleElement = getChild(behaviorElement, "role", "id", roleId, true);
        Element behaviorConfiguration = getChild(behaviorRoleElement, "operation", "id", operationId, true);
        Element preConditions = getChild(behaviorConfiguration, "preconditions", true);
        // An existing precondition keeps its own name and description.
        Element preCondition = getChild(preConditions, "precondition", "id", preconditionId, false);
        if (preCondition == null)
        {
            Element preConditionElement = createChild(preConditions, "precondition");
            preConditionElement.setAttribute("id", preconditionId);
            preConditionElement.setAttribute("name", preconditionName);
            preConditionElement.setAttribute("description", preconditionDescription);
            preCondition = preConditionElement;
        }

    }

    private Element getTeamConfigurationElement(boolean createIfNotPresent)
    {
        // A team-customization document has that root as its team configuration, so no
        // team-configuration child is created or looked for.
        if ("team-customization".equals(document.getRootElement().getName()))
        {
            return document.getRootElement();
        }
        else
        {
            return getChild(document.getRootElement(), "team-configuration", createIfNotPresent);
        }
    }

    private String getTimelineElementName()
    {
        if ("team-customization".equals(document.getRootElement().getName()))
        {
            return "iteration";
        }
        else
        {
            return "timeline";
        }
    }

    /**
     * Adds permissions for server initialization follow ups. If the elements do not exist yet, they will be created.
     * 
     * @param id
     * @param name
     * @param description
     * @throws TeamRepositoryException
     */
    public void addServerInitializationFollowupAction(String id, String name, String description) throws TeamRepositoryException
    {

        Element projectConfigurationElement = getChild(getRootElement(), "project-configuration", true);
        Element projectInitializationElement = getChild(projectConfigurationElement, "initialization", true);
        Element serverInitializationElement = getChild(projectInitializationElement, "server-initialization", true);
        Element followUpActionsElement = getChild(serverInitializationElement, "followup-actions", true);
        // Unlike role definitions, an existing follow-up action has its name and description
        // overwritten.
        Element followUpAction = getChild(followUpActionsElement, "followup-action", "id", id, true);
        followUpAction.setAttribute("name", name);
        followUpAction.setAttribute("description", description);

    }

    /**
     * Adds a given operation/action permission. If the role, operation or action elements do not exist yet, they will
     * be created. If the role id is set to null, then all roles defined in the process will be updated.
     * 
     * @param scope
     *            specifies the scope of the permission, that is whether it is intended for project, team or iteration.
     * @param createElements
     *            if set to true, the permissions elements will be created, if not the only permissions which exist for
     *            other settings will be updated.
     * @param roleId
     *            if set to null, then the permission will be added to all roles in the process. There may be at most one
     *            role entry per role id.
     * @param operationId
     *            An operation containing the action
     * @param actionIds
     *            if actionIds contain more than one id, then the entries imply a hierarchy of actions where the first
     *            case is the top level action.
     * @throws TeamRepositoryException
     */
    public void addPermission(ProcessScope scope, boolean createElements, String roleId, ModificationFilter modificationFilter,
            String operationId, String... actionIds) throws TeamRepositoryException
    {
        addPermission(EnumSet.of(scope), createElements, roleId, modificationFilter, operationId, actionIds);

    }

    /**
     * Adds a given operation/action permission. If the role, operation or action elements do not exist yet, they will
     * be created. If the role id is set to null, then all roles defined in the process will be updated.
     * 
     * @param scope
     *            specifies the scope of the permission, that is whether it is intended for project, team or iteration.
     *            This may be a combination of the possible values as a permission may be applicable to multiple of these
     *            process parts.
     * @param createElements
     *            if set to true, the permissions elements will be created, if not the only permissions which exist for
     *            other settings will be updated.
     * @param roleId
     *            if set to null, then the permission will be added to all roles in the process. There may be at most one
     *            role entry per role id.
     * @param operationId
     *            An operation containing the action
     * @param actionIds
     *            if actionIds contain more than one id, then the entries imply a hierarchy of actions where the first
     *            case is the top level action.
     * @throws TeamRepositoryException
     */
    public void addPermission(EnumSet<ProcessScope> scope, boolean createElements, String roleId, ModificationFilter modificationFilter,
            String operationId, String... actionIds) throws TeamRepositoryException
    {
        // permissionsElements is empty when createElements is false and none of the requested
        // containers exist, and then nothing is changed.
        List<Element> permissionsElements = getPermissionsByScope(scope, createElements);
        for (Element permissionsElement : permissionsElements)
        {
            List<Element> roleElements = new ArrayList<Element>();
            if (roleId == null)
            {
                // Indicates that all roles should be updated, get all roles
                roleElements.addAll(getChildren(permissionsElement, "role"));
            }

            // When roleId is null, all roles have already been collected above. This lookup for a
            // null id is then expected to find nothing. A role found here that was also collected
            // above would be processed twice.
            Element permissionsRoleElement = getChild(permissionsElement, "role", "id", roleId, createElements);
            if (permissionsRoleElement != null)
            {
                roleElements.add(permissionsRoleElement);
            }

            for (Element roleElement : roleElements)
            {
                addPermissionOperartionAction(roleElement, createElements, modificationFilter, operationId, actionIds);
            }
        }

    }

    /**
     * Restricts the scope of the selected operation by removing specific actions other than the actionIdPaths options.
     * 
     * @param permissionsRoleElement
     * @param createOperation
     * @param modificationFilter
     * @param operationId
     * @param actionIdPaths
     */
    public void restrictPermissionsOperationAction(Element permissionsRoleElement, boolean createOperation, ModificationFilter modificationFilter,
            String operationId, String... actionIdPaths)
    {

        boolean performModification = true;
        Element operationElement = null;
        if (permissionsRoleElement != null)
        {
            String operationElementName;
            // Operations under project-configuration use the element name "project-operation", and
            // those under team scopes use "operation". This assumes the role's parent is a
            // permissions element sitting directly under the configuration.
            if (permissionsRoleElement.getParentElement().getParentElement().getName().equals("project-configuration"))
            {
                operationElementName = "project-operation";
            }
            else
            {
                operationElementName = "operation";
            }
            operationElement = getChild(permissionsRoleElement, operationElementName, "id", operationId, createOperation);
            if (operationElement != null)
            {
                if (modificationFilter != null)
                {
                    performModification = modificationFilter.accept(operationElement);
                }
                if (performModification)
                {
                    // removing permissions in the action structure which do not match the supplied path
                    // remove actions if they do not match the given paths

                    // The value "any" either represents that there are no defined permissions for this operation or 
                    // a dynamicAction is available within the permissions for this operation, or both conditions.
                    // In any case, go through the list of actions, removing any actions that are not contained in a path.

                    // Note that the any actions will be removed once the entire list has been iterated, regardless of whether
                    //  the specific action contains any paths which are to be included.

                    // After the list of actions has been iterated, all paths which are not empty should contain at least one
                    // action with id any.
                    List<Element> allActionElements = getChildren(operationElement, "action");
                    // allActionElements holds only the direct action children of the operation, so
                    // nested actions are never checked or removed on their own. A direct child is
                    // kept whole, with all its nested actions, when its own id matches a path.
                    for (Element actionElement : allActionElements)
                    {

                        if ("any".equals(actionElement.getAttributeValue("id")))
                        {
                            // keep for now
                        }
                        else if (isActionIdInPaths(actionElement, actionIdPaths))
                        {
                            // keep
                        }
                        else
                        {
                            // remove it
                            actionElement.getParentElement().removeContent(actionElement);
                        }
                    }

                    // Some paths were not empty, and hence there must be dynamic action(s) associated with the 
                    // provided paths. This was indicated by finding at least one action with id any.
                    // Given the paths, create an action structure for each.
                    List<Element> anyActionElements = getChildren(operationElement, "action", "id", "any");
                    // Every "any" action is replaced by the full path structure built from
                    // actionIdPaths. If there are no "any" actions, paths that are not already
                    // present are never added.
                    for (Element anyActionElement : anyActionElements)
                    {
                        // remove it. 
                        operationElement.removeContent(anyActionElement);

                        // For each of the paths provided, create a new action structure
                        for (String actionIdPath : actionIdPaths)
                        {
                            String segments[] = getPathSegmentsFromActionId(actionIdPath);
                            Element currentActionParent = operationElement;
                            for (String pathSegment : segments)
                            {
                                // getChild with create set to true reuses a path segment that
                                // already exists, so paths that share a prefix are merged instead
                                // of duplicated.
                                currentActionParent = getChild(currentActionParent, "action", "id", pathSegment, true);
                            }
                        }
                    }
                }
            }
        }
    }

    private boolean isActionIdInPaths(Element actionElement, String[] actionIdPaths)
    {
        String[] actionElementSegments = getPathSegmentsFromActionElement(actionElement);
        for (String actionIdPath : actionIdPaths)
        {
            String[] actionIdSegments = getPathSegmentsFromActionId(actionIdPath);
            // A configured action can only match a path that is at least as deep as it is. For
            // example, element path a/b matches "a/b", "a/any" and "a/b/c", but not "a".
            if (actionElementSegments.length <= actionIdSegments.length)
            {
                int index = 0;
                for (String actionElementSegment : actionElementSegments)
                {
                    // A segment is null when an ancestor action has no id attribute. In that case
                    // the whole check returns false at once, and no later path is tried.
                    if (actionElementSegment == null)
                    {
                        return false;
                    }

                    // Only the last segment of the element's path may be matched by "any" in the
                    // requested path; every earlier segment has to be equal.
                    if (index + 1 == actionElementSegments.length)
                    {
                        // reached final segment in action config element
                        if (actionElementSegment.equals(actionIdSegments[index]) || "any".equals(actionIdSegments[index]))
                        {
                            return true;
                        }
                        else
                        {
                            break;
                        }
                    }

                    if (actionElementSegment.equals(actionIdSegments[index++]))
                    {
                        // continue
                    }
                    else
                    {
                        // not considered a match
                        break;
                    }
                }
            }
        }
        return false;
    }

    private String[] getPathSegmentsFromActionId(String actionIdPath)
    {
        // First, split actionIdPath into segments
        String segments[] = actionIdPath.split("/");
        // String.split never returns null, so this branch does not run. A path with no "/" gives a
        // single segment, and an empty path gives one empty segment.
        if (segments == null)
        {
            segments = new String[] { actionIdPath };
        }
        return segments;
    }

    private String[] getPathSegmentsFromActionElement(Element actionElement)
    {
        List<String> segmentList = new ArrayList<String>();
        segmentList.add(actionElement.getAttributeValue("id"));
        // This walks up through the nested action elements to build the path from the outermost
        // action down, for example operation > action a > action b gives [a, b].
        while (actionElement.getParentElement().getName().equals("action"))
        {
            actionElement = actionElement.getParentElement();
            segmentList.add(0, actionElement.getAttributeValue("id"));
        }
        String segments[] = segmentList.toArray(new String[segmentList.size()]);
        return segments;

    }

    /**
     * Adds the operation/action configuration to the given role element, unless the operation already permits any
     * action or the filter rejects it
     * 
     * @param permissionsRoleElement
     *            The role element
     * @param operationId
     *            The operation to be added
     */
    public void addPermissionOperartionAction(Element permissionsRoleElement, boolean createOperation, ModificationFilter modificationFilter,
            String operationId, String... actionIds)
    {

        boolean addAction = true;
        Element operationElement = null;
        if (permissionsRoleElement != null)
        {
            String operationElementName;
            if (permissionsRoleElement.getParentElement().getParentElement().getName().equals("project-configuration"))
            {
                operationElementName = "project-operation";
            }
            else
            {
                operationElementName = "operation";
            }
            operationElement = getChild(permissionsRoleElement, operationElementName, "id", operationId, createOperation);
            if (operationElement != null)
            {
                //check if dynamicAction exists, if yes, action should not be added and also action "any" should not be added
                Element actionElement = getChild(operationElement, "action", "id", "any", false);
                // An existing "any" action stands for a permission with dynamic actions, so the
                // operation is left unchanged whatever the filter says.
                if (actionElement != null)
                {
                    //skip
                    addAction = false;
                }
                else if (modificationFilter != null)
                {
                    addAction = modificationFilter.accept(operationElement);
                }

                if (addAction)
                {
                    // Requesting "any" as the top-level action replaces all existing action
                    // content, so the operation grants every action. actionIds must not be empty,
                    // or this throws ArrayIndexOutOfBoundsException.
                    if ("any".equals(actionIds[0]))
                    {
                        // clear current content
                        operationElement.removeContent();
                    }
                    Element permissionActionElement = null;
                    Element parentElement = null;
                    // This walks or builds the hierarchy one level per id. For example "a","b"
                    // ensures operation > action a > action b, reusing levels that already exist.
                    for (String actionId : actionIds)
                    {

                        if (permissionActionElement == null)
                        {
                            parentElement = operationElement;
                            permissionActionElement = getChild(operationElement, "action", "id", actionId, false);
                        }
                        else
                        {
                            parentElement = permissionActionElement;
                            permissionActionElement = getChild(permissionActionElement, "action", "id", actionId, false);
                        }

                        if (permissionActionElement == null)
                        {
                            // A missing level is created under the previous level. Every later id
                            // then creates a new element, because lookups under a new element
                            // always fail.
                            permissionActionElement = createChild(parentElement, "action");
                            permissionActionElement.setAttribute("id", actionId);
                        }
                    }
                }

            }
        }
    }

    /**
     * Returns a list of permission container elements
     * 
     * @param scope
     *            The scope of the permission configuration to be retrieved
     * @param createElements
     *            If set to true, permission elements will be created if not present
     * @return
     */
    private List<Element> getPermissionsByScope(EnumSet<ProcessScope> scope, boolean createElements)
    {

        List<Element> permissionsElements = new ArrayList<Element>();
        if (scope.contains(ProcessScope.PROJECT))
        {
            Element projectConfigurationElement = getChild(document.getRootElement(), "project-configuration", createElements);
            if (projectConfigurationElement != null)
            {
                Element permissionsElement = getChild(projectConfigurationElement, "permissions", createElements);
                if (permissionsElement != null)
                {
                    permissionsElements.add(permissionsElement);
                }
            }
        }

        if (scope.contains(ProcessScope.TEAM))
        {
            Element teamConfigurationElement = getTeamConfigurationElement(createElements);
            if (teamConfigurationElement != null)
            {
                Element permissionsElement = getChild(teamConfigurationElement, "permissions", createElements);
                if (permissionsElement != null)
                {
                    permissionsElements.add(permissionsElement);
                }
            }
        }

        if (scope.contains(ProcessScope.ITERATION_TYPE))
        {
            Element teamConfigurationElement = getTeamConfigurationElement(createElements);
            if (teamConfigurationElement != null)
            {
                Element iterationElement = getChild(teamConfigurationElement, "iteration-type", createElements);
                if (iterationElement != null)
                {
                    Element permissionsElement = getChild(iterationElement, "permissions", createElements);
                    if (permissionsElement != null)
                    {
                        permissionsElements.add(permissionsElement);
                    }
                }
            }
        }

        if (scope.contains(ProcessScope.TIMELINE))
        {
            Element teamConfigurationElement = getTeamConfigurationElement(createElements);
            if (teamConfigurationElement != null)
            {
                // In a team-customization document the timeline part is named "iteration" and not
                // "timeline".
                Element timelineElement = getChild(teamConfigurationElement, getTimelineElementName(), createElements);
                if (timelineElement != null)
                {
                    /* find all permission elements under timeline element, add them to the list */
                    Iterator<Element> permissionIterator = timelineElement.getDescendants(new ElementFilter("permissions", null, null));
                    boolean addedFoundPermissions = false;

                    while (permissionIterator.hasNext())
                    {
                        permissionsElements.add(permissionIterator.next());
                        addedFoundPermissions = true;
                    }
                    // A new permissions element is created directly under the timeline only when
                    // none exist anywhere below it.
                    if (!addedFoundPermissions && createElements)
                    /* if no permission elements were found, and createElements is true, then add one to the timeline element */
                    {
                        Element permissionsElement = getChild(timelineElement, "permissions", createElements);
                        if (permissionsElement != null)
                        {
                            permissionsElements.add(permissionsElement);
                        }
                    }

                }
            }
        }
        return permissionsElements;
    }

    /**
     * Removes a given operation action permission. If the role, operation or action elements do not exist, no error is
     * raised. Only the team scope is handled.
     * 
     * @param scope
     *            specifies the scope of the permission.
     * @param roleId
     *            The role whose permission is removed.
     * @param operationFilter
     *            optional filter deciding whether the operation is modified.
     * @param operationId
     *            An operation containing the action
     * @param actionIds
     *            if actionIds contain more than one id, then the entries imply a hierarchy of actions where the first
     *            case is the top level action.
     */
    public void removePermission(ProcessScope scope, String roleId, ModificationFilter operationFilter, String operationId, String... actionIds)
    {

        boolean removeAction = true;
        Element permissionsElement = null;
        Element permissionsRoleElement = null;
        // Only the TEAM scope is looked up. For any other scope permissionsRoleElement stays null
        // and the call does nothing.
        if (ProcessScope.TEAM == scope)
        {
            Element teamConfigurationElement = getTeamConfigurationElement(false);
            if (teamConfigurationElement != null)
            {
                permissionsElement = getChild(teamConfigurationElement, "permissions", false);
                if (permissionsElement != null)
                {
                    permissionsRoleElement = getChild(permissionsElement, "role", "id", roleId, false);
                }
            }
        }

        if (permissionsRoleElement != null)
        {

            Element operationPermissionsConfiguration = getChild(permissionsRoleElement, "operation", "id", operationId, false);
            if (operationPermissionsConfiguration != null)
            {
                //check if dynamicAction exists, if yes, action should not be removed i.e. keep "any" and "dynamicAction"
                Element actionElement = getChild(operationPermissionsConfiguration, "action", "id", "any", false);
                // The same "any" rule as when adding applies: operations with dynamic actions keep
                // their actions.
                if (actionElement != null)
                {
                    //skip
                    removeAction = false;
                }
                else if (operationFilter != null)
                {
                    removeAction = operationFilter.accept(operationPermissionsConfiguration);
                }
                if (removeAction)
                {
                    // Walk down the action hierarchy given by actionIds and remove the last element found

                    Element permissionActionElement = null;
                    for (String actionId : actionIds)
                    {
                        if (permissionActionElement == null)
                        {
                            permissionActionElement = getChild(operationPermissionsConfiguration, "action", "id", actionId, false);
                        }
                        else
                        {
                            permissionActionElement = getChild(permissionActionElement, "action", "id", actionId, false);
                        }
                        if (permissionActionElement == null)
                        {
                            break;
                        }
                    }
                    // Only the deepest element is detached, and only when the full path exists. A
                    // missing level stops the walk and nothing is removed. With no actionIds,
                    // nothing is removed either.
                    if (permissionActionElement != null)
                    {
                        permissionActionElement.detach();
                    }
                }

            }
        }
    }

    /**
     * Substitutes the NLS placeholders that match the pattern "%..." in the given string through the associated
     * translated values for the given locale.
     * 
     * @param content
     *            Content that has the NLS placeholders that needs to be substituted through the translated content
     * @param locale
     *            Locale for which translation needs to be performed
     * @return Content after performing NLS substitution
     */
    public static String substituteNLS(String content, String locale)
    {
        // The pattern matches a quote followed by "%" and the key, up to the next quote. For
        // example "%roleName" becomes the translated text, or stays as the bare key roleName when
        // there is no translation; the quote is kept.
        Pattern pattern = Pattern.compile("\"%([^\"]*)");
        Matcher matcher = pattern.matcher(content);
        StringBuffer sb = new StringBuffer();
        boolean found = matcher.find();
        while (found)
        {
            String key = matcher.group(1);
            String value = TemplateMessages.getMessage(key, locale, key);
            // quoteReplacement stops "$" or "\" in the translated text from being read as group
            // references.
            matcher.appendReplacement(sb, Matcher.quoteReplacement("\"" + value));

            found = matcher.find();
        }

        matcher.appendTail(sb);
        return sb.toString();
    }

    /**
     * Retrieves all team configuration roles
     * 
     * @return An empty list if no roles are present
     * @exception TeamRepositoryException
     */
    public List<Element> getAllTeamRoleDefinitions() throws TeamRepositoryException
    {
        List<Element> resultRoles = new ArrayList<Element>();
        Element teamConfigurationElement = getTeamConfigurationElement(false);
        if (teamConfigurationElement != null)
        {
            resultRoles = getDescendants(teamConfigurationElement, "role");
        }
        return resultRoles;
    }

    /**
     * Retrieves all project configuration roles
     * 
     * @return An empty list if no roles are present
     * @exception TeamRepositoryException
     */
    public List<Element> getAllProjectRoleDefinitions() throws TeamRepositoryException
    {
        List<Element> resultRoles = new ArrayList<Element>();
        Element projectConfiguration = getChild(document.getRootElement(), "project-configuration", false);
        if (projectConfiguration != null)
        {
            Element permissionElement = getChild(projectConfiguration, "permissions", false);
            if (permissionElement != null)
            {
                resultRoles = getChildren(permissionElement, "role");
            }
        }
        return resultRoles;
    }

    /**
     * get a role definition from its id and scope
     * 
     * @return always null
     */
    public Element getRole(ProcessScope scope, String id)
    {
        Element role = null;

        return role;
    }

    /**
     * remove permission to all operations and action that matches given criteria. i.e. containing the given action id
     * but not having this action associated to a role, e.g. administrator has the configure action but process deployer
     * doesn't
     * 
     * @param extensionReader
     * @param operationId
     *            - e.g. test case, plan
     * @param actionIdToRemove
     *            - e.g. change state, delete
     * @param processScope
     *            - e.g. Team area, project area etc
     * @throws TeamRepositoryException
     */
    public void removePermissionForOperations(PluginExtensionReaderXMLUtil extensionReader, String operationId, String actionIdToRemove,
            ProcessScope processScope) throws TeamRepositoryException
    {
        List<Element> roles = null;
        String pluginOperationElementName = null;
        if (ProcessScope.PROJECT.equals(processScope))
        {
            pluginOperationElementName = "projectOperation";
            roles = getAllProjectRoleDefinitions();
        }
        else if (ProcessScope.TEAM.equals(processScope))
        {
            pluginOperationElementName = "operation";
            roles = getAllTeamRoleDefinitions();
        }
        String xpathTemplate = "//" + pluginOperationElementName + "[contains(@id,'" + operationId + "')]" + "[child::action[@id='" + actionIdToRemove
                + "']]";
        List<Element> selectedOperations = extensionReader.getElements(xpathTemplate, true);
        // The roles list is still null when processScope is neither PROJECT nor TEAM, so this loop
        // throws NullPointerException for ITERATION_TYPE or TIMELINE.
        for (Element role : roles)
        {
            for (Element operation : selectedOperations)
            {
                // The expression starts with "//", so it is evaluated against the whole document
                // that holds the operation, not only this operation's subtree. Each action then
                // becomes an allowed path, and an action with dynamicActions is widened to
                // "id/any" so that restrictPermissionsOperationAction keeps its dynamic children.
                List<Element> actionList = XMLUtil.getElements(operation, "//action[@id!='" + actionIdToRemove + "']", true);
                String[] actionIds = new String[actionList.size()];
                int index = 0;
                for (Element action : actionList)
                {
                    String actionId = action.getAttributeValue("id");
                    if (getChild(action, "dynamicActions", false) != null)
                    {
                        actionId += "/any";
                    }
                    actionIds[index++] = actionId;
                }
                // The operation is never created here (createOperation is false), so roles that do
                // not already configure this operation are left unchanged.
                restrictPermissionsOperationAction(role, false, null, operation.getAttributeValue("id"), actionIds);
            }
        }
    }

    /**
     * 
     * retrieves process data from the process container
     * 
     * @param processContainerHandle
     * @param itemService
     * @param contentService
     * @return the process specification, or null if none is stored
     * @throws TeamRepositoryException
     */
    public static String getProcessSpecificationFromRepo(IProcessContainerHandle processContainerHandle, IRepositoryItemService itemService,
            IContentService contentService) throws TeamRepositoryException
    {
        String result = null;
        // Get the data from the process store for the current context
        IProcessContainer processContainer = getProcessContainer(processContainerHandle, itemService);
        // Retrieve the pre-compiled XML which is stored in the process data store.
        Map<String, IContent> dataMap = processContainer.getProcessData();
        // The compiled specification is read from and written to this data key, so both must use
        // the same key.
        IContent preProcessContent = dataMap.get("com.ibm.team.internal.process.40.compiled.xml");
        if (preProcessContent != null)
        {
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            contentService.retrieveContent(preProcessContent, outputStream);
            // saveProcessSpecification stores UTF-8, so the content is decoded as UTF-8 here.
            try
            {
                result = outputStream.toString("UTF-8"); //$NON-NLS-1$
            }
            catch (IOException e)
            {
                throw new TeamRepositoryException(e);
            }
        }
        else
        {
            log.error("No process specification for [" + processContainer.getName() + "]"); //$NON-NLS-1$//$NON-NLS-2$
        }
        return result;
    }

    /**
     * saves process content specification to the process datastore
     * 
     * @param processContainerHandle
     * @param itemService
     * @param contentService
     * @param processService
     * @throws TeamRepositoryException
     */
    public void saveProcessSpecification(IProcessContainerHandle processContainerHandle, IRepositoryItemService itemService,
            IContentService contentService, IProcessService processService) throws TeamRepositoryException
    {
        String processXML = getFormattedXML();
        if (processXML != null)
        {
            // The process data map is changed on a working copy, which is then saved with
            // override.
            IProcessContainer processContainer = (IProcessContainer) getProcessContainer(processContainerHandle, itemService).getWorkingCopy();
            Map<String, IContent> dataMap = processContainer.getProcessData();

            try
            {
                // UTF-8 here has to match the encoding passed to storeContent3.
                byte[] processXMLAsBytes = processXML.getBytes("UTF-8");
                ByteArrayInputStream inputStream = new ByteArrayInputStream(processXMLAsBytes);
                HashCode hashCode = HashCode.createHashCode(inputStream);
                // The hash pass reads the stream to its end. Resetting it to the start lets
                // storeContent3 store every byte.
                inputStream.reset();
                IContent processContent = contentService.storeContent3("text/plain", //$NON-NLS-1$
                        "UTF-8", //$NON-NLS-1$
                        LineDelimiter.LINE_DELIMITER_NONE, inputStream, processXMLAsBytes.length, null,
                        hashCode);

                dataMap.put("com.ibm.team.internal.process.40.compiled.xml", processContent);
                processService.saveProcessItemWithOverride(processContainer, true);
            }
            catch (IOException e)
            {
                throw new TeamRepositoryException(e);
            }

        }
    }

    private static IProcessContainer getProcessContainer(IProcessContainerHandle containerHandle, IRepositoryItemService itemService)
            throws TeamRepositoryException
    {
        // A cached full state is used when present, and otherwise the complete item is fetched.
        IProcessContainer processContainer = (IProcessContainer) containerHandle.getFullState();
        if (processContainer == null)
        {
            processContainer = (IProcessContainer) itemService.fetchItem(containerHandle, IRepositoryItemService.COMPLETE);
        }
        return processContainer;
    }

    /**
     * Retrieves the process specification associated with this object.
     * 
     * @param locale
     * @return
     */
    public String getProcessXML(final String locale) throws TeamRepositoryException
    {
        String xmlSpecification = getFormattedXML();
        if (isInternalizeStrings())
        {
            // Properties lookups are redirected to the localized message for the key, with the key
            // itself as the fallback. Internalized placeholders therefore never resolve to null.
            Properties processProperties = new Properties()
            {
                @Override
                public synchronized Object get(Object key)
                {
                    return TemplateMessages.getMessage((String) key, locale, (String) key);
                }
            };

            xmlSpecification = AbstractProcessDataInitializer.internalizeStrings(xmlSpecification, processProperties);
        }
        return xmlSpecification;
    }

    public boolean isInternalizeStrings()
    {
        return internalizeStrings;
    }

    /**
     * Allows to override specific functionality on the elements found during iteration through the xml model.
     * 
     */
    public abstract class ModificationFilter
    {

        /**
         * Returning false leaves the given operation element unchanged.
         */
        public abstract boolean accept(Element e);

        /**
         * Returns the named child element without creating it.
         * 
         * @param operationElement
         * @param elementName
         * @return
         */
        public Element getChild(Element operationElement, String elementName)
        {
            return ProcessSpecificationUtil.getChild(operationElement, elementName, false);
        }

        /**
         * Returns the named child element with the given attribute value without creating it.
         * 
         * @param operationElement
         * @param elementName
         * @param attributeName
         * @param attributeValue
         * @return
         */
        public Element getChild(Element operationElement, String elementName, String attributeName, String attributeValue)
        {
            return ProcessSpecificationUtil.getChild(operationElement, elementName, attributeName, attributeValue, false);
        }

    }

}
