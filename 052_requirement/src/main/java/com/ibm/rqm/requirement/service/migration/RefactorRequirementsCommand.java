/*
 * Runs as a remote repository command that migrates the legacy requirements linked to a QM project
 * area. It checks the required options, parses the excludeIds list into requirement IDs, finds the
 * QM project area by exact name and its RM link by label, and asks the migration service whether
 * the area is archived or unknown. It then runs the service's duplication check and calls
 * migrateRequirements over and over, passing back each returned page until the service returns
 * null. Each failed check logs a message and returns its own RC_ code; a full run returns 0.
 */
package com.ibm.rqm.requirement.service.migration;

import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.common.IProjectLinkHandle;
import com.ibm.team.process.internal.common.query.BaseProjectAreaQueryModel;
import com.ibm.team.process.internal.common.query.BaseProjectLinkQueryModel;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repotools.commands.remote.RemoteRepositoryCommand;

import java.text.MessageFormat;
import java.util.HashSet;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * RefactorRequirementsCommand is a <code>RemoteRepositoryCommand</code> implementation that migrates the legacy
 * requirements of the RM system linked to a QM project area. The requirements are migrated in batches through
 * the <code>ICalmRequirementMigrationService</code>.
 */
public final class RefactorRequirementsCommand extends RemoteRepositoryCommand {
    
    /** 
     * Return code that signifies that the <code>-projectArea</code> parameter is missing. 
     */
    private static final int RC_NO_PROJECT_PARAM= 2;
    
    /** 
     * Return code that signifies that the <code>-rmProvider</code> parameter is missing. 
     */
    private static final int RC_NO_RM_LINK_PARAM= 3;
    
    /** 
     * Return code that signifies that the project area could not be found or matched too many project areas. 
     */
    public static final int RC_NO_PROJECT_WITH_NAME= 4;
    
    /** 
     * Return code that signifies that the RM project area could not be found or matched several project areas. 
     */
    private static final int RC_NO_RM_LINK_WITH_NAME= 5;
    
    /** 
     * Return code that signifies that the <code>-rmUserId</code> or <code>-rmPassword</code> parameter is missing. 
     */
    private static final int RC_NO_RM_CRED_PARAM= 6;
    
    /**
     * Returned when isArchivedProjectArea reports the QM project area as archived.
     */
    public static final int RC_ARCHIVED_PROJECT_WITH_NAME= 7;
    
    /**
     * Returned when the excludeIds option cannot be parsed by resolveIdsFromRanges.
     */
    public static final int RC_INVALID_RANGE= 8;
    
    /**
     * Command line option that identifies the project area to which the legacy requirements are associated.
     */
    private static final String PROJECT_AREA_PARAM= "projectArea";

    /**
     * Command line option that identifies the project area link that represents the legacy requirements.
     */
    private static final String RM_PROVIDER_PARAM= "rmProvider";
    
    /**
     * Command line option for the user name that is used to connect to the legacy system.
     */
    private static final String RM_USER_ID= "rmUserId";
    
    /**
     * Command line option for the password that is used to connect to the legacy system.
     */
    private static final String RM_PASSWORD= "rmPassword";
    
    /**
     * Boolean option passed to the service as forceRemigration.
     */
    private static final String FORCE_REMIGRATION= "force";
    
    /**
     * Boolean option passed to the service as toPrimaryText.
     */
    private static final String TO_PRIMARY_TEXT= "toPrimaryText";

    /**
     * Option holding a comma-separated list of requirement IDs and ranges that are not migrated.
     */
    private static final String EXCLUDE_IDS = "excludeIds";
    
    /**
     * Value of the excludeIds option that is treated as an empty list, so that no IDs are
     * excluded.
     */
    private static final String NOT_SET = "NOT_SET";

    /**
     * @see com.ibm.team.repotools.commands.remote.RemoteRepositoryCommand#getJazzPermissionsRequiredErrorMessage(java.lang.String, java.lang.String)
     */
    @Override
    protected String getJazzPermissionsRequiredErrorMessage(String userId, String repositoryURL) {
    	// Fills the localized message with the user ID and the repository URL.
    	return MessageFormat.format(Messages.getClientString("RefactorRequirementsCommand.no_perm"), userId, repositoryURL);
    }

    /**
     * Executes the <code>RefactorRequirementsCommand</code> remote command.
     */
    @Override
    @SuppressWarnings("restriction")
    protected int execute() throws TeamRepositoryException {
        // Without Jazz admin permission the command stops with return code 1, before any option is
        // read.
        if (!assertJazzAdminsPermission()) return 1;

        String projectAreaName= getParameter(PROJECT_AREA_PARAM);

        if (null == projectAreaName || 0 == projectAreaName.length()) {
            logError(MessageFormat.format(Messages.getClientString("RefactorRequirementsCommand.missing_parm"), PROJECT_AREA_PARAM));
            return RC_NO_PROJECT_PARAM;
        }

        String rmProviderName= getParameter(RM_PROVIDER_PARAM);

        if (null == rmProviderName || 0 == rmProviderName.length()) {
            logError(MessageFormat.format(Messages.getClientString("RefactorRequirementsCommand.missing_parm"), RM_PROVIDER_PARAM));
            return RC_NO_RM_LINK_PARAM;
        }

        String rmUserId= getParameter(RM_USER_ID);
        String rmPassword= getParameter(RM_PASSWORD);
        boolean force= getBooleanParameter(FORCE_REMIGRATION);
        boolean toPrimaryText= getBooleanParameter(TO_PRIMARY_TEXT);
        String excludeIdsParam = getParameter(EXCLUDE_IDS);
        // The sentinel becomes an empty string, which resolveIdsFromRanges turns into an empty
        // array.
        if (NOT_SET.equals(excludeIdsParam)) {
            excludeIdsParam = "";
        }
        // The user ID must be non-empty, but an empty password is accepted; only a null password
        // is rejected.
        if (null == rmUserId || 0 == rmUserId.length() || null == rmPassword) {
            logError(Messages.getClientString("RefactorRequirementsCommand.missing_creds"));
            return RC_NO_RM_CRED_PARAM;
        }

        final int[] excludeIds;
        try {
            // The option is parsed before any repository query, so a bad list such as "4-x" fails
            // fast with RC_INVALID_RANGE.
            excludeIds = resolveIdsFromRanges(excludeIdsParam);
        } catch (TeamRepositoryException e1) {
            logError(Messages.getClientString("RefactorRequirementsCommand.invalid_exclude_range", excludeIdsParam, RC_INVALID_RANGE));
            return RC_INVALID_RANGE;
        }

        logInfo(MessageFormat.format(Messages.getClientString("RefactorRequirementsCommand.qm_pa"), projectAreaName));

        IQueryService qSvc= (IQueryService) getQueryService();
        BaseProjectAreaQueryModel.ProjectAreaQueryModel projectAreaModel= BaseProjectAreaQueryModel.ProjectAreaQueryModel.ROOT;
        @SuppressWarnings("rawtypes")
        IItemQuery projectAreaQuery= IItemQuery.FACTORY.newInstance(projectAreaModel);

        // Exact-name match; distinct keeps a single area from being counted more than once.
        projectAreaQuery.filter(projectAreaModel.name()._eq(projectAreaQuery.newStringArg()));
        projectAreaQuery.distinct();

        @SuppressWarnings({"unchecked","rawtypes"})
        IItemQueryPage projectAreaPage= qSvc.queryItems(projectAreaQuery, new Object[] { projectAreaName }, 1);

        // Exactly one match is required: zero matches and several matches both end the command
        // with RC_NO_PROJECT_WITH_NAME.
        if (1 != projectAreaPage.getResultSize()) {
            logError(MessageFormat.format(Messages.getClientString("RefactorRequirementsCommand.bad_pa"), projectAreaName));
            return RC_NO_PROJECT_WITH_NAME;
        }
        
        IProjectAreaHandle projectAreaHandle= (IProjectAreaHandle) projectAreaPage.getItemHandles().get(0);
		ICalmRequirementMigrationService migrationSvc= getServiceFromClientLibrary(ICalmRequirementMigrationService.class);
		// An archived or unknown project area is logged and the command stops before the
		// migration.
		int isArchived= migrationSvc.isArchivedProjectArea(projectAreaHandle, projectAreaName);
		// The service's return value is compared with this class's own codes: 4 means unknown and
		// 7 means archived, and any other value lets the migration go on.
		if (isArchived == RC_NO_PROJECT_WITH_NAME) {
			logError(MessageFormat.format(Messages.getClientString("RefactorRequirementsCommand.bad_pa"), projectAreaName));
			return RC_NO_PROJECT_WITH_NAME;
		}
		else if (isArchived == RC_ARCHIVED_PROJECT_WITH_NAME) {
			logError(MessageFormat.format(Messages.getClientString("RefactorRequirementsCommand.archived_pa"), projectAreaName));
			return RC_ARCHIVED_PROJECT_WITH_NAME;
		}

        logInfo(MessageFormat.format(Messages.getClientString("RefactorRequirementsCommand.rm_pa"), rmProviderName));

        BaseProjectLinkQueryModel.ProjectLinkQueryModel projectLinkModel= BaseProjectLinkQueryModel.ProjectLinkQueryModel.ROOT;    	
        @SuppressWarnings("rawtypes")
        IItemQuery projectLinkQuery= IItemQuery.FACTORY.newInstance(projectLinkModel);

        // The link must carry the given label, belong to the QM project area found above and have
        // the link type "validates".
        projectLinkQuery.filter(projectLinkModel.label()._eq(projectLinkQuery.newStringArg())._and(
        				projectLinkModel.projectArea()._eq(projectLinkQuery.newItemHandleArg()))._and(
        				projectLinkModel.linkType()._eq("validates")));
        projectLinkQuery.distinct();

        @SuppressWarnings({"unchecked","rawtypes"})
        IItemQueryPage projectLinkPage= qSvc.queryItems(projectLinkQuery, new Object[] { rmProviderName, projectAreaHandle }, 1);

        int projectLinkResultSize= projectLinkPage.getResultSize();
        // Several matching links and no matching link both return RC_NO_RM_LINK_WITH_NAME, each
        // with its own log message.
        if (1 < projectLinkResultSize) {
            logError(MessageFormat.format(Messages.getClientString("RefactorRequirementsCommand.duplicate_pa"), rmProviderName));
            return RC_NO_RM_LINK_WITH_NAME;
        }
        else if (0 == projectLinkResultSize) {
        	logError(MessageFormat.format(Messages.getClientString("RefactorRequirementsCommand.rm_pa_not_found"), rmProviderName));
        	return RC_NO_RM_LINK_WITH_NAME;
        }

        logInfo(Messages.getClientString("RefactorRequirementsCommand.connect_qm"));
        
        // Runs before any requirement is created; the interface documents that it throws when
        // migrated legacy requirements still exist in the target area, which stops the command.
        migrationSvc.checkDuplication(projectAreaHandle, (IProjectLinkHandle) projectLinkPage.getItemHandles().get(0));
        
        // The first call passes a null page and retain=true; later calls pass the page returned by
        // the previous call and retain=false.
        IItemQueryPage nextPage= migrationSvc.migrateRequirements(projectAreaHandle, (IProjectLinkHandle) projectLinkPage.getItemHandles().get(0), rmUserId, rmPassword, force, null, true, toPrimaryText, excludeIds);
        int i= 1;
        while (null != nextPage) {
            // Logs an estimated running count: after the first batch i is 1, so 1 * BATCH_SIZE =
            // 50 is shown, then 100, 150 and so on, whatever each batch actually held.
            logInfo(MessageFormat.format(Messages.getClientString("RefactorRequirementsCommand.creating_requirements"), i * ICalmRequirementMigrationService.BATCH_SIZE));
            nextPage= migrationSvc.migrateRequirements(projectAreaHandle, (IProjectLinkHandle) projectLinkPage.getItemHandles().get(0), rmUserId, rmPassword, force, nextPage, false, toPrimaryText, excludeIds);
            i++;
        }
        
        // The total comes from the service, keyed by the QM project area's item ID, and is not
        // counted by this loop.
        logInfo(MessageFormat.format(Messages.getClientString("RefactorRequirementsCommand.success"), migrationSvc.getTotalRefactNumber(projectAreaHandle.getItemId()), projectAreaName, rmProviderName));
        
        return 0;
    }

	/**
	 * Turns a list such as "3, 7-5, 3" into the distinct IDs {3, 5, 6, 7}; a null or empty string
	 * yields an empty array, and any token that is neither a number nor a range throws
	 * TeamRepositoryException.
	 */
	private int[] resolveIdsFromRanges(String ranges) throws TeamRepositoryException {
		HashSet<Integer> excludeIds = new HashSet<Integer>();
		if (ranges != null) {
			// Both patterns are anchored and allow whitespace around the numbers, so " 12 " and "5
			// - 9" are accepted, but a sign or any other text is not.
			Pattern singlePattern = Pattern.compile("^\\s*(\\d+)\\s*$");
			Pattern rangePattern = Pattern.compile("^\\s*(\\d+)\\s*-\\s*(\\d+)\\s*$");
			// StringTokenizer skips empty tokens, so "1,,2" is valid, but a token of only spaces,
			// as in "1, ,2", matches neither pattern and is rejected.
			StringTokenizer tokenizer = new StringTokenizer(ranges, ",");
			while(tokenizer.hasMoreTokens()) {
				String token = tokenizer.nextToken();

				Matcher singleMatcher = singlePattern.matcher(token);
				Matcher rangeMatcher = rangePattern.matcher(token);
				if (singleMatcher.find()) {
					Integer match = Integer.valueOf(singleMatcher.group(1));
					excludeIds.add(match);
				} else if (rangeMatcher.find()){
					Integer firstMatch = Integer.valueOf(rangeMatcher.group(1));
					Integer secondMatch = Integer.valueOf(rangeMatcher.group(2));
	
					// Ranges may be given in either order: "7-5" and "5-7" both add 5, 6 and 7,
					// and "4-4" adds only 4.
					if (firstMatch < secondMatch) {
						for (int i = firstMatch; i <= secondMatch; i++) {
							excludeIds.add(new Integer(i));
						}
					} else {
						for (int i = secondMatch; i <= firstMatch; i++) {
							excludeIds.add(new Integer(i));
						}
					}
				} else {
				    throw new TeamRepositoryException("invalid range " + ranges);
				}
			}
		}

		// The array follows the HashSet's iteration order, so the IDs are neither sorted nor in
		// input order.
		int []ids = new int[excludeIds.size()];
		int i = 0;
        Iterator<Integer> iter = excludeIds.iterator();
        while (iter.hasNext()) {
		    ids[i++] = iter.next().intValue();
		}
		return ids;
	}

}
