/*
 * Decides and enforces whether the authenticated user may perform the actions of an operation in a
 * process area. It also answers admin, membership and license-combination questions and walks all
 * project areas. Every has/assert permission entry point reaches doPermissionCheck, building a
 * handle from a UUID string where needed. doPermissionCheck loads the area and grants everything
 * to the internal admin user or a qualifying export user. Otherwise it asserts a license and asks
 * the area's server process which actions are permitted. The assert variants turn a false result
 * into an exception, whose detailed message comes from advising a do-nothing NullProjectOperation.
 */
package com.ibm.rqm.process.deployment.internal;

import com.ibm.rqm.process.deployment.IPermissionService;
import com.ibm.team.process.common.IBehaviorConfiguration;
import com.ibm.team.process.common.IProcessArea;
import com.ibm.team.process.common.IProcessAreaHandle;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.common.ITeamArea;
import com.ibm.team.process.common.advice.AdvisableOperation;
import com.ibm.team.process.common.advice.IOperationReport;
import com.ibm.team.process.common.advice.IReportInfo;
import com.ibm.team.process.internal.common.query.BaseProjectAreaQueryModel;
import com.ibm.team.process.internal.common.service.IProcessService;
import com.ibm.team.process.service.IProcessServerService;
import com.ibm.team.process.service.IServerProcess;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.ILicenseAdminService;
import com.ibm.team.repository.common.ILicenseService;
import com.ibm.team.repository.common.LicenseNotGrantedException;
import com.ibm.team.repository.common.PermissionDeniedException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.transport.IParameterWrapper;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.model.Contributor;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.common.transport.ITeamServiceContext;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.internal.TeamServiceContext;

import java.util.Arrays;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.IProgressMonitor;

/**
 * This class provides permission and authorization checks that are not
 * governed by the JTS Process ABAC model.
 * 
 * <p>Methods involving the Process ABAC model are
 * delegated to the application's IServerProcess instance.
 */
public class PermissionService extends AbstractService implements IPermissionService {

    /**
     * Constant false, so doPermissionCheck never takes the role-based branch and every ordinary
     * check goes through the legacy path, which asserts a license without assigning one.
     */
    private final static boolean ROLE_BASED_LICENSING = false;
    /**
     * Padding unit used to line up the bracketed results in debug output.
     */
    private final static String SPACE = " ";
    
    //============================================================
    //  Project Area Indexing
    //============================================================    
    
    private final static BaseProjectAreaQueryModel.ProjectAreaQueryModel PROJECT_AREA_MODEL = BaseProjectAreaQueryModel.ProjectAreaQueryModel.ROOT;
    
    /**
     * Shared by every forEachProjectArea call; the static block below narrows it once, at class
     * initialisation, before any call can run it.
     */
    private final static IItemQuery ALL_PROJECT_AREAS_QUERY = 
        IItemQuery.FACTORY.newInstance(PROJECT_AREA_MODEL);
    
    static {
        // Only project areas whose archived flag is false are returned, so archived areas never
        // reach a callback.
        ALL_PROJECT_AREAS_QUERY.filter(PROJECT_AREA_MODEL.archived()._isFalse());
        // Asks the query for distinct results so the same project area handle is not listed twice.
        ALL_PROJECT_AREAS_QUERY.distinct();
    }

    
    
    //============================================================
    //  Service Methods
    //============================================================       

    public boolean hasPermissionProcessAreaHandle(IProcessAreaHandle processAreaHandle, String operationId,
        String action) throws TeamRepositoryException {

        // A single action is passed as a one-element varargs array, and every path in
        // doPermissionCheck returns one flag per element, so the result must have length one; the
        // assertion rejects any other size.
        boolean result[] = doPermissionCheck(processAreaHandle, operationId, action);
        Assert.isLegal(result.length == 1);
        return result[0];
    }

    public boolean hasPermissionProcessArea(String processAreaUUID, String operationId, String action)
        throws TeamRepositoryException {

        // The handle is built from the UUID string with no loaded state, so doPermissionCheck
        // finds no full state and fetches the item; it is always typed as a project area handle.
        IProjectAreaHandle pa = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(UUID.valueOf(processAreaUUID), null);
        return hasPermissionProcessAreaHandle(pa, operationId, action);
    }

    public void assertPermissionProcessAreaHandle(IProcessAreaHandle processAreaHandle, String operationId,
        String action) throws TeamRepositoryException {

        boolean hasPermissions = hasPermissionProcessAreaHandle(processAreaHandle, operationId, action);

        // A denial first tries for a detailed message; when none can be built because the advice
        // report has no name, the exception falls back to the constructor taking the operation and
        // action ids.
        if (!hasPermissions) {
            String message = getDetailedErrorMessage(processAreaHandle, operationId, action);
            if (message != null) {
                throw new PermissonNotGrantedException(message);
            }
            else {
                throw new PermissonNotGrantedException(operationId, action);
            }
        }
    }

    /**
     * Returns a detail error message for granting/denying permission to a particular process area (project area, team area).
     * 
     * @return null if no detail error message.
     */
    private String getDetailedErrorMessage(IProcessAreaHandle processAreaHandle,  String operationId, String action) throws TeamRepositoryException {
        IRepositoryItemService itemService = 
            getService(IRepositoryItemService.class);

        IProcessArea projectArea = (IProcessArea)itemService.fetchItem(processAreaHandle, IRepositoryItemService.COMPLETE);

        IProcessServerService psService = getService(IProcessServerService.class);
        IServerProcess serverProcess    = psService.getServerProcess(projectArea);
        
        // Advising this operation makes the area's process evaluate the operation and action; the
        // operation's own run does nothing. The returned report supplies the operation name and
        // any permission-denied info used below.
        AdvisableOperation nullOperation = new NullProjectOperation(operationId, action, projectArea);
        IOperationReport report = serverProcess.advise(nullOperation);
        
        String message   = null;
        String operationName = report.getName();
        String description = null;
        
        // Only infos with the permission-denied identifier contribute; if several match, the last
        // one's description wins. Newlines become break tags so the text keeps its line structure
        // when shown as HTML.
        IReportInfo[] infos = report.getInfos();
        for (IReportInfo reportInfo : infos) {
            if (reportInfo.getIdentifier().equals("com.ibm.team.process.internal.permissionDenied")) {
                description = reportInfo.getDescription();
                description = description.replace("\n", "</br>");
            }
        }
        
        // With a report name, the message is the quoted name followed by the localized Failed and
        // Permission_Denied strings, then a break and the description if one was found. With no
        // report name the method returns null even when a description exists.
        if (operationName != null) {
            StringBuffer buffer = new StringBuffer();
            buffer.append("'");
            buffer.append(operationName);
            buffer.append("' ");
            buffer.append(Messages.getClientString("Failed"));
            buffer.append("  ");
            buffer.append(Messages.getClientString("Permission_Denied"));
            if (description != null) {
                buffer.append("</br>");
                buffer.append(description);
            }
            message = buffer.toString();  
        }
        return message;
    }
    
    public void assertPermissionProcessArea(String processAreaUUID, String operationId, String action)
        throws TeamRepositoryException {

        // Same unfetched project area handle as in hasPermissionProcessArea; the area is loaded
        // later, inside the permission check.
        IProjectAreaHandle pa = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(UUID.valueOf(processAreaUUID), null);
        assertPermissionProcessAreaHandle(pa, operationId, action);
    }

    public void assertPermissionProcessAreaParam(IParameterWrapper params, String operationId, String action)
        throws TeamRepositoryException {

        Object processArea;
        try {
            // The parameter object is read reflectively: its class must declare a public field
            // named processArea, since getField sees only public fields, inherited ones included.
            processArea = params.getClass().getField("processArea").get(params); //$NON-NLS-1$
        } catch (NoSuchFieldException e) {
            throw new TeamRepositoryException("The parameters name no process area: " + params.getClass().getName()); //$NON-NLS-1$
        } catch (IllegalAccessException e) {
            throw new TeamRepositoryException(e);
        }
        // Rejects null (instanceof is false for null), any non-String value and a blank string
        // before the value is parsed as a UUID.
        if (!(processArea instanceof String) || ((String) processArea).trim().length() == 0) {
            throw new TeamRepositoryException("The parameters name no process area: " + params.getClass().getName()); //$NON-NLS-1$
        }
        assertPermissionProcessArea((String) processArea, operationId, action);
    }

    public boolean[] hasPermissionMultipleActions(String processAreaUUID, String operationId, String[] actions)
        throws TeamRepositoryException {

        // Unlike the single-action methods, the array from doPermissionCheck is returned as is,
        // with no length check.
        IProjectAreaHandle pa = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(UUID.valueOf(processAreaUUID), null);
        return doPermissionCheck(pa, operationId, actions);
    }
 
    //============================================================
    //
    //  Private Helper API
    //
    //============================================================     
    
    
    
    
    
    
    
    
    /**
     * Central check to determine if the current user has permission to perform
     * the given actions of an operation.
     */
    private boolean[] doPermissionCheck(IProcessAreaHandle processAreaHandle, String operationId, String ... actions) throws TeamRepositoryException {
        // Reuses the state of a handle that is already a full item, so such an area is not fetched
        // again; handles built from UUID strings carry no state and are fetched below.
        IProcessArea processArea = (IProcessArea)processAreaHandle.getFullState();
        
        if (null == processArea) {
            IRepositoryItemService itemService = 
                getService(IRepositoryItemService.class);

            processArea = (IProcessArea)itemService.fetchItem(processAreaHandle, IRepositoryItemService.COMPLETE);
        }

        getLog().debug(new StringBuilder(">> doPermissionCheck(): ").append(processArea.getName()).toString());
        
        // The varargs parameter can be an explicit null array, which is why it is checked before
        // the debug listing.
        if (null != actions && getLog().isDebugEnabled())
            logPermissionDebugString(operationId, actions);
        
        if (ROLE_BASED_LICENSING) {
            return doRoleBasedPermissionCheck(processArea, operationId, actions);
        }
        
        // The internal admin user skips both the license and the process checks, and every
        // requested action is reported as permitted.
        if (isInternalAdmin()) {
            boolean results[] = fillArray(actions, true);
            logPermissionDebugString(operationId, actions, results);
			getLog().debug("<< doPermissionCheck()");
            return results;
        }

        // Only for the export operation: a user that isETLUser accepts is granted every action
        // without the process check. A false result falls through to the legacy check, which
        // asserts the export license again.
        if ("com.ibm.rqm.api.xml.export".equals(operationId) && isETLUser(processArea)) {
            return fillArray(actions, true);
        }
        
        return doLegacyPermissionCheck(processArea, operationId, actions);        
        
    }
   
    private boolean[] doLegacyPermissionCheck(IProcessArea processArea, String operationId, String ... actions) throws TeamRepositoryException {
        try {
            // The license is asserted before any process lookup. A denial is logged and rethrown,
            // so callers get LicenseNotGrantedException rather than a false result.
            getService(ILicenseService.class).assertLicense(operationId);
        } catch (LicenseNotGrantedException e) {
            getService(IPermissionService.class).logLicenseDenial(operationId);
            getLog().debug("<< doLegacyPermissionCheck()");
            
            throw e;
        }

        // A null actions array makes this a license-only check: once the license is held, the
        // answer is a single true.
        if (null == actions) {
        	getLog().debug("<< doLegacyPermissionCheck()");
        
        	return new boolean[] { true };
        }
        
        IServerProcess process = getService(IProcessServerService.class).getServerProcess(processArea);
        // The server process of this specific area decides each action under that area's process
        // configuration.
        boolean[] results = process.getPermittedActions(operationId, actions);
        logPermissionDebugString(operationId, actions, results);
		getLog().debug("<< doLegacyPermissionCheck()");
        return results;        
    }
    
    /**
     * Runs in the reverse order of the legacy check: permissions are computed first, and a license
     * is asserted and assigned only when at least one action is permitted. A user with no
     * permitted action therefore gets all false and no license assignment.
     */
    private boolean[] doRoleBasedPermissionCheck(IProcessArea processArea, String operationId, String ... actions) throws TeamRepositoryException {
        boolean assignCAL;
        
        IServerProcess process = getService(IProcessServerService.class).getServerProcess(processArea);
        boolean[] results = process.getPermittedActions(operationId, actions);
        
        if (getLog().isDebugEnabled()) {
            getLog().debug("Interim result from IServerProcess.getPermittedActions())");
            logPermissionDebugString(operationId, actions, results);
        }
        
        assignCAL = hasAnyPermittedAction(results);
        
        getLog().debug(new StringBuilder("assignCAL = ").append(assignCAL).toString());
        
        if (assignCAL) {
            try {
                //  If at least one action is permitted, assign a CAL to the user.
                getService(ILicenseService.class).assertLicenseAndAssign(operationId);
            } catch (LicenseNotGrantedException e) {
                getService(IPermissionService.class).logLicenseDenial(operationId);
                throw e;
            }
        }
        
        logPermissionDebugString(operationId, actions, results);
        
		getLog().debug("<< doRoleBasedPermissionCheck()");
        return results;
    }
    
    
    /*************************************************************************
     *
     *   Utility Methods
     *
     */
    private static boolean[] fillArray(String[] array, boolean value) {
        // Requires a non-null array; the result has the same length, for example three actions
        // with true give {true, true, true}.
        boolean[] result = new boolean[array.length];
        Arrays.fill(result, value);
        return result;
    }
    
    /**
     * Stops at the first true; an empty array yields false.
     */
    private static boolean hasAnyPermittedAction(boolean[] permittedActions) {
        for (boolean permitted : permittedActions)
            if (permitted)
                return true;
        
        return false;
    }
    
    
    
    /**
     * Log the actions and corresponding permission results, one line per
     * action in the form <code>operationId/action [result]</code>.
     */
    private void logPermissionDebugString(String operationId, String[] actions, boolean... results) {
        // Results are printed only when both arrays exist and line up one to one; otherwise only
        // the operation/action names are logged.
        boolean hasResults = (null != results && null != actions && results.length == actions.length);
        String operationPrefix = new StringBuilder(String.valueOf(operationId)).append("/").toString();
        
        // With an empty actions array, only the operation prefix is logged and the loop below does
        // nothing.
        if (null == actions || 0 == actions.length)
            getLog().debug(operationPrefix);
        
        for (int i = 0; i < actions.length; i++) {
            StringBuffer buffer = new StringBuffer();
            
            String next = new StringBuilder(String.valueOf(operationPrefix)).append(actions[i]).toString();
            buffer.append(next);
            
            if (hasResults) {
                // Pads each name toward column 50 with at least one space. For example, a
                // 30-character name gets 20 spaces and a 60-character name gets 1, followed by "
                // [true]" or " [false]".
                int spaces = (50 - next.length());
                spaces = (spaces > 0 ? spaces : 1);
                for (int j = 0; j < spaces; j++)
                    buffer.append(SPACE);
                
                buffer.append(new StringBuilder(" [").append(results[i]).append("]").toString());
            }
            getLog().debug(buffer.toString());
        }
    }

    /**
     * Determine if the current user is the internal admin user.  This is
     * recognized by the UUID value, rather than any claim attributes.
     */
    private boolean isInternalAdmin() {
        IContributorHandle handle = getAuthenticatedContributor();
        if (handle.getItemId().equals(Contributor.ADMIN_UUID)) {
        	getLog().debug("<< isInternalAdmin(): [true]");
        	
            return true;
        }
        	
        return false;
    }

    /**
     * Determine if the current user is a member of this projects members list.
     * @throws TeamRepositoryException 
     */
    public boolean isMemberOfProjectArea(IProjectArea projectArea) throws TeamRepositoryException  {
        // Any team area membership in the project counts first; only a user in no team area is
        // compared by item id against the project area's direct members.
        IRepositoryItemService itemService =
            getService(IRepositoryItemService.class);
        
        IContributor user = (IContributor) itemService.fetchItem(getAuthenticatedContributor(), IRepositoryItemService.COMPLETE);
        
        // is the user a member of any team area
        IProcessServerService psService = getService(IProcessServerService.class);
        
        ITeamArea[] usersTeamAreas = psService.findTeamAreas(
            user,
            projectArea,
            IRepositoryItemService.COMPLETE);

        
        if (usersTeamAreas.length > 0)
            return true;

        // is the user listed as a member of the project area
        IContributorHandle projectMembers[] = projectArea.getMembers();
        
        for (IContributorHandle projectMember : projectMembers) {
            // Compares item ids rather than handle objects, since two handles of the same
            // contributor need not be the same object.
            if (projectMember.getItemId().equals(getAuthenticatedContributor().getItemId()))
                return true;
        }
        return false;
    }

    /**
     * Determine if the current user is a JTS Project Administrator to this project area 
     * or is granted the JazzProjectAdmin role.
     * @throws TeamRepositoryException 
     */
    public boolean isProjectAreaAdmin(IProjectAreaHandle projectAreaHandle)  throws TeamRepositoryException {
        // The role check runs first, so a user holding the project-admin role counts as admin of
        // every project area without the administrator list being queried.
        getLog().debug(new StringBuilder(">> isProjectAreaAdmin(): ").append(projectAreaHandle.getItemId().getUuidValue()).toString());
        if (isJazzProjectAdminRole()) {
        	getLog().debug("<< isProjectAreaAdmin(): Jazz.PROJECT_ADMIN = true");
        	
            return true;
        }

        if (isInAdministratorList(projectAreaHandle)) {
        	getLog().debug("<< isProjectAreaAdmin(): Project Area Adminsitrator = true");
        	
        	return true;
        }
        
        getLog().debug("<< isProjectAreaAdmin(): [false]");
        return false;
    }

    /**
     * @return true if the current user appears in the administrator list of this process area.
     * @throws TeamRepositoryException 
     */
    private boolean isInAdministratorList(IProcessAreaHandle processArea) throws TeamRepositoryException {
         IProcessService processService = getService(IProcessService.class);
        
        // Administrators of the area come from the process service and are matched by item id
        // against the authenticated contributor; an empty list yields false.
        IContributor contributors[] = processService.findAdministratorsFor(processArea);
        for (IContributor contributor : contributors) {
            if (contributor.getItemId().equals(getAuthenticatedContributor().getItemId()))
                return true;
        }
        return false;
    }

    /**
     * Check if the current user is a project area admin, otherwise
     * throw PermissionDeniedException with the given message.
     */
    public void assertProjectAreaAdmin(IProjectAreaHandle projectAreaHandle, String failureMessage) throws TeamRepositoryException {
        // The caller supplies the whole exception message; nothing is localized here.
        if (!isProjectAreaAdmin(projectAreaHandle))
            throw new PermissionDeniedException(failureMessage);
    }

    /**
     * Determine if the current user has the JazzProjectAdmins role.
     */
    public boolean isJazzProjectAdminRole() {
        // The role is read from the service context of the current call, not from any repository
        // item.
        ITeamServiceContext context = TeamServiceContext.getCurrent();
        return context.isUserInRole("JazzProjectAdmins");
    }
    
    /**
     * Determine if the current user has the JazzAdmins role.
     */
    public boolean isJazzAdminRole() {
        ITeamServiceContext context = TeamServiceContext.getCurrent();
        return context.isUserInRole("JazzAdmins");
    }  
    

    //============================================================
    //
    //   Project AreaIndexing
    //
    //============================================================  

    /**
     * Iterate over all project areas, invoking the call back handler for
     * each project area on the server.
     */
    public void forEachProjectArea(IProjectAreaCallback callback) throws TeamRepositoryException {
        // Pages through the static query 512 handles at a time, fully fetching each project area
        // before handing it to the callback; an exception from a callback ends the walk. For
        // example, 1000 areas would arrive as a page of 512 and then one of 488.
        IQueryService qService = getService(IQueryService.class);
        IRepositoryItemService rService = getService(IRepositoryItemService.class);
        
        IItemQueryPage page = qService.queryItems(ALL_PROJECT_AREAS_QUERY, IQueryService.EMPTY_PARAMETERS, 512);
        for (;;) {
            for (Object projectAreaHandle : page.getItemHandles())
            {
                IProjectArea projectArea = (IProjectArea) rService.fetchItem((IProjectAreaHandle) projectAreaHandle,
                                                                      IRepositoryItemService.COMPLETE);
                callback.handle(projectArea);
            }
            // The check comes after the handles are processed, so a single page still has all its
            // callbacks run before the loop ends.
            if (!page.hasNext()) {
                break;
            }
            // The next page continues the same query through its token and the next start
            // position, again requesting 512 entries.
            page = (IItemQueryPage) qService.fetchPage(page.getToken(), page.getNextStartPosition(), 512);  
        }
    }    

    /**
     * Adapts the two-argument callback by passing only each area's item id and name; the areas are
     * still fetched completely by forEachProjectArea.
     */
    public void forEachProjectArea2(final IProjectAreaCallback2 callback) throws TeamRepositoryException {
        forEachProjectArea(new IProjectAreaCallback() {
            public void handle(IProjectArea projectArea) throws TeamRepositoryException {
                callback.handle(projectArea.getItemId(), projectArea.getName());
            }
        });
    }

    public void logLicenseDenial(String operationId) throws TeamRepositoryException {
        IRepositoryItemService itemService =
            getService(IRepositoryItemService.class);
        
        // The full contributor is fetched only to obtain its user id for the debug line; nothing
        // else is recorded or thrown.
        IContributor user = (IContributor) itemService.fetchItem(getAuthenticatedContributor(), IRepositoryItemService.COMPLETE);
        
       
        getLog().debug(new StringBuilder("License denial.")
                               .append(" [User: ").append(user.getUserId()).append("]")
                               .append(" [Operation: ").append(operationId).append("]").toString());
    }

    /**
     * Exists only to be advised: it carries the operation id and area to the process, and its
     * single action comes from the constructor.
     */
    public class NullProjectOperation extends AdvisableOperation {
        private String actionId;


        public NullProjectOperation(String operationId, String actionId, IProcessArea processArea) {
            super(operationId, null, processArea);
            this.actionId = actionId;
        }

        /**
         * Returns no report and performs no work, so advising it has no effect on repository data.
         */
        public IOperationReport run(IBehaviorConfiguration configuration, IProgressMonitor monitor) throws TeamRepositoryException {
            // Do nothing
            return null;
        }

        /**
         * A one-element array, so the process evaluates exactly the action being checked.
         */
        public String[] getActions() throws TeamRepositoryException {
            return new String[] { actionId };

        } 
    }
    
    /**
     * Web UI read access is the login operation with the "any" action; once that passes, the
     * user's assigned licenses must also not form the rejected combination.
     */
    public void assertIsAllowedProjectAreaWebUIReadAccess(String processAreaUUID) throws TeamRepositoryException { 
    	assert processAreaUUID != null;

    	getService(IPermissionService.class)
    				       .assertPermissionProcessArea(processAreaUUID, "com.ibm.rqm.login", "any");

    	assertHasLicenseConflict();
    }

    
	/**
	 * Get permission to perform ETL work.  A repo jazz admin, a data warehouse
	 * admin or a user in the project area administrator list must be granted
	 * a license for the export operation; other users go through the regular
	 * permission check.
	 */
	private boolean isETLUser(IProcessArea processArea) throws TeamRepositoryException {
        // A license denial here returns false instead of throwing. doPermissionCheck then runs the
        // legacy check, which asserts the export license again and throws the denial from there.
        if (TeamServiceContext.getCurrent().isUserInRole("JazzAdmins") || TeamServiceContext.getCurrent().isUserInRole("JazzDWAdmins") || isInAdministratorList(processArea)) {
            try  {
                getService(ILicenseService.class).assertLicense("com.ibm.rqm.api.xml.export");
                return true;
            } catch (LicenseNotGrantedException e) {
                return false;
            }
        }
		
		return false;
	}

	public void assertHasLicenseConflict() throws TeamRepositoryException {
		boolean hasContributorCAL = false;
		boolean hasFunctionalCAL = false;
		boolean hasQualityProfessionalCAL = false;
		
		
    	String[] licenses = getService(ILicenseAdminService.class)
        									   .getAssignedLicenses(getAuthenticatedContributor());
        
        // License ids are classified by prefix for the viewer and tester families and by exact
        // match for the functional id.
        for (String license : licenses) {
        	if (license.startsWith("com.ibm.rqm.viewer"))
        		hasContributorCAL = true;
        	
        	if (license.startsWith("com.ibm.rqm.tester"))
        		hasQualityProfessionalCAL = true;
        	
        	if ("com.ibm.rqm.functional".equals(license))
        		hasFunctionalCAL = true;
		}
        
        // Only viewer plus functional without any tester license is rejected. For example, viewer
        // and functional throws, viewer, functional and tester passes, and functional alone
        // passes.
        if (hasContributorCAL && hasFunctionalCAL && !hasQualityProfessionalCAL) {
            IRepositoryItemService itemService = getService(IRepositoryItemService.class);
            IContributor user = (IContributor) itemService.fetchItem(getAuthenticatedContributor(), IRepositoryItemService.COMPLETE);
            
        	throw new PermissionDeniedException(Messages.getClientString("Invalid_CAL_Combo"));
        }
	}
}
