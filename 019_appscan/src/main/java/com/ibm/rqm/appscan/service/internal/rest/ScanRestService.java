/*
 * Serves scan operations as JSON strings, where a scan is a pair of folder items, a job and a
 * report pack, that share one name and are linked by an option of type 313000 on the report pack
 * whose content is the job's id. postCreateScan copies two templates and writes that link.
 * checkScan verifies the name and the link before the reads, updates and deletes that take both
 * ids. Each public method validates its params, opens one connection, drives DbAccessors objects
 * against it with the current user id from getASEUserId, logs and rethrows argument and SQL
 * errors, and disconnects in finally.
 */
package com.ibm.rqm.appscan.service.internal.rest;

import com.ibm.rqm.appscan.common.DbAccessors;
import com.ibm.rqm.appscan.common.Logger;
import com.ibm.rqm.appscan.common.service.Database;
import com.ibm.rqm.appscan.common.service.Messages;
import com.ibm.rqm.appscan.common.service.rest.IScanRestService;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.json.JSONArray;
import com.ibm.team.repository.common.json.JSONObject;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds no fields of its own. Each method builds its own connection and accessors, but the methods
 * that run checkScan only succeed for a pair that has the name match and the option link
 * postCreateScan writes.
 */
public class ScanRestService extends AbstractRestService implements IScanRestService {
    /**
     * Builds {"results":[]}, the same top-level shape getTemplates returns. getRunInfo uses it to
     * answer with an empty list instead of an error when the query fails with error code -4.
     */
    protected String getEmptyJSONResults() {
        JSONObject results = new JSONObject();
        JSONArray arr = new JSONArray();
        results.put("results", arr);
        return results.toString();
    }
    /**
     * Throws IllegalArgumentException unless jobId and reportPackId form one scan. It makes three
     * reads: the job row, whose FolderItemId must be positive; the report pack row, whose Name
     * must equal the job's; and the report pack's first option of type 313000 at iteration -1,
     * whose Content must parse to jobId. Example: job 12 "Nightly" and report pack 34 "Nightly"
     * with Content "12" pass. Content "13", an empty Content, no option row, or a report pack
     * named "Weekly" all throw. Non-numeric Content makes Integer.parseInt throw
     * NumberFormatException, itself an IllegalArgumentException, so callers log it the same way.
     */
    protected void checkScan(DbAccessors accessors, int jobId, int reportPackId, IScanRestService.RestParams params) throws SQLException, TeamRepositoryException, IllegalArgumentException {
        DbAccessors.DbFolderItem_SelectOneAccessor jobAccessor = accessors.new DbFolderItem_SelectOneAccessor();
        ResultSet job;
        jobAccessor.setCurUserId(getASEUserId());
        jobAccessor.setFolderItemId(jobId);
        job = processAccessor(jobAccessor, params);
        // These defaults stay 0 and "" when the job row is absent. The check below then rejects
        // the pair even if checkDBResult returns normally.
        int jobFolderId = 0;
        String jobName = "";
        if (job != null) {
            if (job.next()) {
                // FolderItemId is read as a string and parsed; only its sign matters below.
                jobFolderId = Integer.parseInt(job.getString("FolderItemId"));
                jobName = job.getString("Name");
            } else {
                this.checkDBResult(jobAccessor, params);
            }
        }
        DbAccessors.DbFolderItem_SelectOneAccessor rpAccessor = accessors.new DbFolderItem_SelectOneAccessor();
        rpAccessor.setCurUserId(getASEUserId());
        rpAccessor.setFolderItemId(reportPackId);
        ResultSet reportPack;
        reportPack = processAccessor(rpAccessor, params);
        // An absent report pack leaves rpName empty, which fails the name match for any job with a
        // non-empty name.
        String rpName = "";
        if (reportPack != null) {
            if (reportPack.next()) {
                rpName = reportPack.getString("Name");
            } else {
                this.checkDBResult(rpAccessor, params);
            }
        }
        // postCreateScan and postUpdateScan both give the job and the report pack the same name,
        // so scans made and edited through them keep this equality.
        if (jobFolderId <= 0 || !jobName.equals(rpName)) {
            throw new IllegalArgumentException(Messages.getString("invalidJobReportPack"));
        }
        DbAccessors.DbFolderItemOption_SelectAccessor accessor = accessors.new DbFolderItemOption_SelectAccessor();
        ResultSet reportOptions;
        accessor.setFolderItemId(reportPackId);
        // Option type 313000 is the one postCreateScan writes with the new job id as content.
        // Iteration -1 is the request iteration every option read in this class passes.
        accessor.setOptionType(313000);
        accessor.setRequestIteration((short) -1);
        reportOptions = processAccessor(accessor, params);
        if (reportOptions != null) {
            if (reportOptions.next()) {
                String content = reportOptions.getString("Content");
                if (content != null && content.length() > 0) {
                    if (jobId != Integer.parseInt(content)) {
                        throw new IllegalArgumentException(Messages.getString("invalidJobReportPack"));
                    }
                    // Only this return lets the check pass; every other path through the option
                    // lookup reaches the throw below.
                    return;
                }
            }
        }
        throw new IllegalArgumentException(Messages.getString("invalidJobReportPack"));
    }
    /**
     * Returns {"job", "jobReturn", "report", "reportReturn"} by running one folder-item select
     * accessor twice. The first run is for the job id; the second follows a switch of its folder
     * item id to the report pack id. Both ids must be positive and pass checkScan first.
     */
    public String getScan(IScanRestService.GetScanParams params) throws TeamRepositoryException, SQLException {
        String retValue = null;
        Connection conn = null;
        try  {
            if (params == null) {
                throw new IllegalArgumentException(Messages.getString("paramsCannotBeNull"));
            }
            if (Logger.Log.isDebugEnabled()) {
                Logger.Log.debug(params.toString());
            }
            
            // Zero and negative ids are rejected here, before a connection is opened.
            if (params.jobId <= 0 || params.reportPackId <= 0) {
                throw new IllegalArgumentException(Messages.getString("requiredJobReportPack"));
            }
            // The connection is opened only after validation. finally still hands conn to
            // Database.disconnect, with conn null when validation threw.
            conn = Database.connect();
            DbAccessors accessors = new DbAccessors(conn);
            DbAccessors.DbFolderItem_SelectOneAccessor accessor = accessors.new DbFolderItem_SelectOneAccessor();
            JSONObject results = new JSONObject();
            
            checkScan(accessors, params.jobId, params.reportPackId, params);
            if (params.jobId != -1) {
                accessor.setCurUserId(getASEUserId());
                accessor.setFolderItemId(params.jobId);
                // getReturnValue is read right after the job query and before the accessor is
                // re-pointed at the report pack, so each return key holds its own query's value.
                results.put("job", createJSONFromResults(accessor, params));
                results.put("jobReturn", accessor.getReturnValue());
            }
            
            if (params.reportPackId != -1) {
                // Only the folder item id changes; the current user id set for the job query
                // carries over on the reused accessor.
                accessor.setFolderItemId(params.reportPackId);
                results.put("report", createJSONFromResults(accessor, params));
                results.put("reportReturn", accessor.getReturnValue());
            }
            retValue = results.toString();
        } catch (IllegalArgumentException e) {
            Logger.Log.error(e.getMessage(), e);
            throw e;
        } catch (SQLException e) {
            Logger.Log.error(e.getMessage(), e);
            throw e;
        } finally {
            Database.disconnect(conn);
        }
        return retValue;            
    }
    /**
     * Creates a scan by copying the template job and then the template report pack into folderId
     * under params.name, so both copies share the name checkScan later compares. The contact is
     * the current contributor's email address. The response holds jobReturn, jobId, reportReturn
     * and reportPackId. The template name is then written into the new job. The new report pack's
     * type 313000 options are replaced by one whose content is the new job id, the link checkScan
     * requires.
     */
    public String postCreateScan(IScanRestService.CreateScanParams params) throws TeamRepositoryException, SQLException {
        String retValue = null;
        Connection conn = null;
        try  {
            if (params == null) {
                throw new IllegalArgumentException(Messages.getString("paramsCannotBeNull"));
            }
            if (Logger.Log.isDebugEnabled()) {
                Logger.Log.debug(params.toString());
            }
            
            // All four of these inputs are required; description is not checked and is passed
            // through as given.
            if (params.templateJobId <= 0 || params.templateReportPackId <= 0 || params.folderId <= 0 || params.name == null || params.name.length() == 0) {
                throw new IllegalArgumentException(Messages.getString("requiredJobReportPackFolder"));
            }
            conn = Database.connect();
            DbAccessors accessors = new DbAccessors(conn);
            JSONObject results = new JSONObject();
            
            
            DbAccessors.DbFolderItem_CopyAccessor accessor = accessors.new DbFolderItem_CopyAccessor();
            accessor.setCurUserId(getASEUserId());
            accessor.setSourceFolderItemId(params.templateJobId);
            accessor.setFolderId(params.folderId);
            accessor.setName(params.name);
            accessor.setDescription(params.description);
            accessor.setContact(getContributor().getEmailAddress());
            
            // After execute, getFolderItemId returns the id of the new copy rather than the
            // source.
            accessor.execute();
            
            results.put("jobReturn", accessor.getReturn());
            results.put("jobId", accessor.getFolderItemId());
            
            // The job id is captured now because the second execute below reuses this accessor and
            // replaces getFolderItemId with the report pack's id.
            int jobId = accessor.getFolderItemId().intValue();
            // Runs before the report pack copy, while jobId still names the new job.
            setTemplateName(accessors, jobId, params.templateJobId, params);
                    
            // Only the source changes. Folder, name, description, contact and user carry over from
            // the job copy, so the report pack gets the same name. Example: name "Nightly" in
            // folder 7 gives a job and a report pack both called "Nightly" in folder 7.
            accessor.setSourceFolderItemId(params.templateReportPackId);
            accessor.execute();
            results.put("reportReturn", accessor.getReturn());
            results.put("reportPackId", accessor.getFolderItemId());
            
            // First get and then delete any existing reportpack options, then add in the scan.
            DbAccessors.DbFolderItemOption_SelectAccessor accessor1 = accessors.new DbFolderItemOption_SelectAccessor();
            ResultSet reportOptions;
            // From here on accessor.getFolderItemId() is the new report pack's id.
            accessor1.setFolderItemId(accessor.getFolderItemId());
            accessor1.setOptionType(313000);
            accessor1.setRequestIteration((short) -1);
            // The copied report pack's type 313000 options are read at iteration -1 so they can be
            // removed before the link to the new job is written.
            reportOptions = processAccessor(accessor1, params);
            
            // Delete any previous options first
            DbAccessors.DbFolderItemOption_DeleteAccessor accessor2 = accessors.new DbFolderItemOption_DeleteAccessor();
            // If the select returns null, the delete loop is skipped and the insert below still
            // runs.
            if (reportOptions != null) {
                accessor2.setCurUserId(getASEUserId());
                accessor2.setFolderItemId(accessor.getFolderItemId());
                // Each type 313000 option carried over by the copy is deleted one at a time. The
                // copy's LastUpdated is passed as the check value for every delete.
                while(reportOptions.next()) {
                    accessor2.setOptionId(reportOptions.getInt("OptionId"));
                    accessor2.setCheckOptionsLastUpdated(accessor.getLastUpdated());
                    accessor2.execute();
                }
            }
            
            // Add new
            DbAccessors.DbFolderItemOption_Insert_NewAccessor accessor3 = accessors.new DbFolderItemOption_Insert_NewAccessor();
            accessor3.setCurUserId(getASEUserId());
            accessor3.setFolderItemId(accessor.getFolderItemId());
            accessor3.setOptionType(313000);
            // Content is the new job id as decimal text, for example "12", which checkScan parses
            // back and compares with the job id it is given.
            accessor3.setContent(String.valueOf(jobId));
            // The insert is checked against the options timestamp reported by the delete accessor,
            // so it has to follow the delete loop.
            accessor3.setCheckOptionsLastUpdated(accessor2.getNewOptionsLastUpdated());
            accessor3.execute();
            
            retValue = results.toString();
        } catch (IllegalArgumentException e) {
            Logger.Log.error(e.getMessage(), e);
            throw e;
        } catch (SQLException e) {
            Logger.Log.error(e.getMessage(), e);
            throw e;
        } finally {
            Database.disconnect(conn);
        }
        return retValue;            
    }
    
    /**
     * The update is checked against the OptionsLastUpdated value from the type 132 option select
     * on the new job. When the template row or that option is missing, no update runs and
     * checkDBResult receives the select that found nothing. After an update, checkDBResult
     * receives the update accessor.
     */
    private void setTemplateName(DbAccessors accessors, int jobId, int templateJobId, IScanRestService.RestParams params)
            throws TeamRepositoryException, SQLException {
        ResultSet resultSet;
        // Read the template job's name and, if the new scan has a template name option,
        // store that name in it
        DbAccessors.DbFolderItem_SelectOneAccessor accessor1 = accessors.new DbFolderItem_SelectOneAccessor();
        accessor1.setFolderItemId(templateJobId);
        accessor1.setCurUserId(getASEUserId());
        resultSet = processAccessor(accessor1, params);
        if (resultSet != null && resultSet.next()) {
            String templateName = resultSet.getString("Name");
            // update the template name option
            DbAccessors.DbFolderItemOption_SelectAccessor selOptionsAccessor = accessors.new DbFolderItemOption_SelectAccessor();
            selOptionsAccessor.setFolderItemId(jobId);
            selOptionsAccessor.setOptionType(132);
            selOptionsAccessor.setRequestIteration((short) -1);
            resultSet = processAccessor(selOptionsAccessor, params);
            // Only the first row of the option select is updated; any further type 132 rows are
            // left as they are.
            if (resultSet != null && resultSet.next()) {    
                DbAccessors.DbFolderItemOption_UpdateAccessor updateOptionsAccessor = accessors.new DbFolderItemOption_UpdateAccessor();
                updateOptionsAccessor.setOptionId(resultSet.getInt("OptionId"));
                updateOptionsAccessor.setCheckOptionsLastUpdated(selOptionsAccessor.getOptionsLastUpdated());
                updateOptionsAccessor.setContent(templateName);
                updateOptionsAccessor.setFolderItemId(jobId);
                updateOptionsAccessor.setCurUserId(getASEUserId());
                updateOptionsAccessor.execute();
                this.checkDBResult(updateOptionsAccessor, params);
            } else {
                this.checkDBResult(selOptionsAccessor, params);
            }
        } else {
            this.checkDBResult(accessor1, params);
        }
    }

    /**
     * Lists scan templates as {"results": [...]}: summary rows from getTemplates(conn, 1551) are
     * grouped by Name, and each pair of same-named rows yields one entry. Example: {Name "A",
     * FolderItemId 5, Type not 512} then {Name "A", FolderItemId 6, Type 512} give one entry, the
     * first row with reportPackId 6. A name seen only once produces nothing.
     */
    public String getTemplates() throws TeamRepositoryException, SQLException {
        Connection conn = null;
        try  {
            conn = Database.connect();
            // @formatter:off
            JSONObject jobs = getTemplates(conn, 1551);
            // For every unique scan name there should be 2 entries in the result set, one for job and another for reportpack. 
            // Each returned job entry carries the matching reportpack id as "reportPackId"
            JSONArray allArr = (JSONArray) jobs.get("results");
            JSONArray validJobsArr = new JSONArray();
            Map<String, JSONObject> jobsMap = new HashMap<String, JSONObject>();
            if (allArr != null) {
                for (int i = 0; i < allArr.size(); i++) {
                    JSONObject obj = (JSONObject) allArr.get(i);
                    String uniqueName = obj.get("Name").toString();
                    // Type is compared as text against "512". When the current row matches, the
                    // stored first row is emitted; otherwise the current row is emitted. Either
                    // way the emitted entry's reportPackId is the other row's FolderItemId. The
                    // map keeps the first row per name and is never replaced, so a third
                    // same-named row pairs with that first row again and adds another entry.
                    if (jobsMap.containsKey(uniqueName)) {
                        // Get the stored json object with the Job ID and add reportpack Id
                        if (obj.get("Type").toString().equals(String.valueOf(512))) {
                            JSONObject jobObj = jobsMap.get(uniqueName);
                            // Add the Report pack Id to JSON, get from the current entry
                            jobObj.put("reportPackId", obj.get("FolderItemId"));
                            validJobsArr.add(jobObj);
                        } else {
                            // Add the Report pack Id to JSON, get from the previous entry
                            obj.put("reportPackId", jobsMap.get(uniqueName).get("FolderItemId"));
                            validJobsArr.add(obj);
                        }
                    } else {
                        jobsMap.put(uniqueName, obj);
                    }
                }
            }
            JSONObject results = new JSONObject();
            results.put("results", validJobsArr);
            return results.toString();
        // @formatter:on
        } catch (IllegalArgumentException e) {
            Logger.Log.error(e.getMessage(), e);
            throw e;
        } catch (SQLException e) {
            Logger.Log.error(e.getMessage(), e);
            throw e;
        } finally {
            Database.disconnect(conn);
        }           
    }
    
    /**
     * Reads folder item summaries under folder 2 with descendants 0, filtered by itemFilter. It
     * asks for rows 0 through Integer.MAX_VALUE, which requests every matching row in one call.
     * Null params are passed to createJSONFromResults.
     */
    private JSONObject getTemplates(Connection conn, int itemFilter) throws TeamRepositoryException, SQLException {
        DbAccessors accessors = new DbAccessors(conn);
        DbAccessors.DbFolderItemSummary_SelectAccessor accessor = accessors.new DbFolderItemSummary_SelectAccessor();
        accessor.setCurUserId(getASEUserId());
        accessor.setDescendants(0);
        accessor.setItemFilter(itemFilter);
        accessor.setFolderId(2);
        accessor.setFromRow(0);
        accessor.setToRow(Integer.MAX_VALUE);
        accessor.setOrderColumn(0);
        accessor.setSortDesc(0);
        accessor.setQuickScan(0);
        return createJSONFromResults(accessor, null);
    }
    /**
     * Returns run info for params.jobId at params.iteration. An SQLException with error code -4 is
     * not logged and becomes {"results":[]} from getEmptyJSONResults. Other SQL errors are logged
     * and rethrown. Iteration is not range-checked in this method.
     */
    public String getRunInfo(IScanRestService.SelectRunInfoParams params) throws TeamRepositoryException, SQLException {
        Connection conn = null;
        try  {
            if (params == null) {
                throw new IllegalArgumentException(Messages.getString("paramsCannotBeNull"));
            }
            if (Logger.Log.isDebugEnabled()) {
                Logger.Log.debug(params.toString());
            }
            
            if (params.jobId <= 0) {
                throw new IllegalArgumentException(Messages.getString("requiredJob"));
            }
            conn = Database.connect();
            DbAccessors accessors = new DbAccessors(conn);
            DbAccessors.DbContentJobRunInfo_SelectAccessor accessor = accessors.new DbContentJobRunInfo_SelectAccessor();
            
            accessor.setActivityId(params.jobId);
            // The int iteration is narrowed to short, so values outside the short range wrap
            // around.
            accessor.setRequestIteration((short)params.iteration);
            return createJSONFromResults(accessor, params, false).toString();
        } catch (SQLException e) {
            // The error-code test runs before logging, so code -4 failures never reach the error
            // log.
            if (e.getErrorCode() == -4) {
                return this.getEmptyJSONResults();
            } else {
                Logger.Log.error(e.getMessage(), e);
                throw e;
            }
        } catch (IllegalArgumentException e) {
            Logger.Log.error(e.getMessage(), e);
            throw e;
        } finally {
            Database.disconnect(conn);
        }   
    }
    /**
     * Lists test policies of type 2. It takes no parameters and, like getTemplates, passes null
     * params to createJSONFromResults.
     */
    public String getTestPolicies() throws TeamRepositoryException, SQLException {
        Connection conn = null;
        try  {
            conn = Database.connect();
            
            DbAccessors accessors = new DbAccessors(conn);
            DbAccessors.DbTestPolicy_SelectAccessor accessor = accessors.new DbTestPolicy_SelectAccessor();
            accessor.setType(2);
            return createJSONFromResults(accessor, null).toString();
        } catch (IllegalArgumentException e) {
            Logger.Log.error(e.getMessage(), e);
            throw e;
        } catch (SQLException e) {
            Logger.Log.error(e.getMessage(), e);
            throw e;
        } finally {
            Database.disconnect(conn);
        }           
    }
    /**
     * Looks up the user params.userId with the caller's ASE user id set as the current user, and
     * returns the rows as JSON.
     */
    public String getUserById(IScanRestService.UserIdParams params) throws TeamRepositoryException, SQLException {
        Connection conn = null;
        try  {
            conn = Database.connect();
            int userId = getASEUserId();
            
            DbAccessors accessors = new DbAccessors(conn);
            DbAccessors.DbUserInfo_Select_ByUserIdAccessor accessor = accessors.new DbUserInfo_Select_ByUserIdAccessor();
            accessor.setUserId(params.userId);
            accessor.setCurUserId(userId);
            return createJSONFromResults(accessor, params).toString();
        } catch (IllegalArgumentException e) {
            Logger.Log.error(e.getMessage(), e);
            throw e;
        } catch (SQLException e) {
            Logger.Log.error(e.getMessage(), e);
            throw e;
        } finally {
            Database.disconnect(conn);
        }           
    }
    /**
     * Reads the job's activity row. When State is 1, 3 or 9, it executes an activity update with
     * action 1 for State 1 and action 4 for States 3 and 9, passing the LastUpdated just read as
     * the check value. Any other state, or no row, throws SQLException with a message, which the
     * catch below logs and rethrows.
     */
    public String getCancelScan(IScanRestService.RunScanParams params) throws TeamRepositoryException, SQLException {
        Connection conn = null;
        try  {
            if (params == null) {
                throw new IllegalArgumentException(Messages.getString("paramsCannotBeNull"));
            }
            if (Logger.Log.isDebugEnabled()) {
                Logger.Log.debug(params.toString());
            }
            if (params.jobId <= 0) {
                throw new IllegalArgumentException(Messages.getString("requiredJob"));
            }
            conn = Database.connect();
            DbAccessors accessors = new DbAccessors(conn);
            DbAccessors.DbActivity_SelectOneAccessor accessor = accessors.new DbActivity_SelectOneAccessor();
            int userId = getASEUserId();
            ResultSet activity;
            
            accessor.setCurUserId(userId);
            accessor.setActivityId(params.jobId);
            activity = processAccessor(accessor, params);
            if (activity.next())  {
                int currentState = activity.getInt("State");
                // Example: State 3 gives action 4, State 1 gives action 1, and State 2 throws with
                // "scanMustBeRunningOrSuspended".
                if (currentState == 3 || currentState == 9 || currentState == 1) {
                    Timestamp lastUpdateDate = activity.getTimestamp("LastUpdated");
                    
                    DbAccessors.DbActivity_UpdateAccessor updateAccessor = accessors.new DbActivity_UpdateAccessor();
                    if (currentState == 1)  {
                        updateAccessor.setAction((short) 1);
                    } else {
                        updateAccessor.setAction((short) 4);
                    }
                    updateAccessor.setActivityId(params.jobId);
                    updateAccessor.setCheckLastUpdated(lastUpdateDate);
                    updateAccessor.setCurUserId(userId);
                    updateAccessor.execute();
                    // The response is built from the select accessor, not the update accessor,
                    // after the update has executed.
                    return createJSONFromResults(accessor, params).toString();
                } else {
                    // Wrong-state and missing-row failures are raised as SQLException rather than
                    // IllegalArgumentException, so they go through the SQL catch branch.
                    throw new SQLException(Messages.getString("scanMustBeRunningOrSuspended"));
                }
            } else {
                throw new SQLException(Messages.getString("scanDoesnotExist"));
            }
        } catch (IllegalArgumentException e) {
            Logger.Log.error(e.getMessage(), e);
            throw e;
        } catch (SQLException e) {
            Logger.Log.error(e.getMessage(), e);
            throw e;
        } finally {
            Database.disconnect(conn);
        }           
    }
    /**
     * Follows the same steps as getCancelScan but accepts only States 1 and 9 and always executes
     * action 2. Any other state throws with "scanMustBeIdle"; a missing row throws with
     * "scanDoesnotExist". Example: State 9 executes action 2, while State 3 throws.
     */
    public String getRunScan(IScanRestService.RunScanParams params) throws TeamRepositoryException, SQLException {
        Connection conn = null;
        try  {
            if (params == null) {
                throw new IllegalArgumentException(Messages.getString("paramsCannotBeNull"));
            }
            if (Logger.Log.isDebugEnabled()) {
                Logger.Log.debug(params.toString());
            }
            if (params.jobId <= 0) {
                throw new IllegalArgumentException(Messages.getString("requiredJob"));
            }
            conn = Database.connect();
            DbAccessors accessors = new DbAccessors(conn);
            DbAccessors.DbActivity_SelectOneAccessor accessor = accessors.new DbActivity_SelectOneAccessor();
            int userId = getASEUserId();
            ResultSet activity;
            
            accessor.setCurUserId(userId);
            accessor.setActivityId(params.jobId);
            activity = processAccessor(accessor, params);
            if (activity.next())  {
                int currentState = activity.getInt("State");
                if (currentState == 1 || currentState == 9) {
                    Timestamp lastUpdateDate = activity.getTimestamp("LastUpdated");
                    
                    DbAccessors.DbActivity_UpdateAccessor updateAccessor = accessors.new DbActivity_UpdateAccessor();
                    updateAccessor.setAction((short) 2);
                    updateAccessor.setActivityId(params.jobId);
                    updateAccessor.setCheckLastUpdated(lastUpdateDate);
                    updateAccessor.setCurUserId(userId);
                    updateAccessor.execute();
                    return createJSONFromResults(accessor, params).toString();
                } else {
                    throw new SQLException(Messages.getString("scanMustBeIdle"));
                }
            } else {
                throw new SQLException(Messages.getString("scanDoesnotExist"));
            }
        } catch (IllegalArgumentException e) {
            Logger.Log.error(e.getMessage(), e);
            throw e;
        } catch (SQLException e) {
            Logger.Log.error(e.getMessage(), e);
            throw e;
        } finally {
            Database.disconnect(conn);
        }           
    }
    /**
     * Returns {"job", "reportpack", "urls", "vulnerabilities"} for a pair that passes checkScan.
     * Both activity reads reuse one accessor, switching the activity id from jobId to
     * reportPackId. The URL listing uses params.lastPageId and the vulnerability listing uses
     * params.lastVulnId for the given iteration. A listing that throws is dropped, so its key is
     * absent and the call does not fail.
     */
    public String getScanStatus(IScanRestService.RunScanParams params) throws TeamRepositoryException, SQLException {
        Connection conn = null;
        try  {
            if (params == null) {
                throw new IllegalArgumentException(Messages.getString("paramsCannotBeNull"));
            }
            if (Logger.Log.isDebugEnabled()) {
                Logger.Log.debug(params.toString());
            }
            if (params.jobId <= 0 || params.reportPackId <= 0) {
                throw new IllegalArgumentException(Messages.getString("requiredJobReportPackIteration"));
            }
            // Iteration must lie in -3..1 inclusive: -3 and 1 pass, while -4 and 2 throw
            // "iterationOutofRange". getScanSummary and getScanLogCount use the same bounds.
            if (params.iteration < -3 || 
                    params.iteration > 1) {
                throw new IllegalArgumentException(Messages.getString("iterationOutofRange"));
            }
            conn = Database.connect();
            
            DbAccessors accessors = new DbAccessors(conn);
            
            JSONObject result = new JSONObject();
            
            
            // Runs before any activity read, so a mismatched job and report pack never return
            // data.
            checkScan(accessors, params.jobId, params.reportPackId, params);
            
            DbAccessors.DbActivity_SelectOneAccessor accessor = accessors.new DbActivity_SelectOneAccessor();
            accessor.setCurUserId(getASEUserId());
            accessor.setActivityId(params.jobId);
            JSONObject activity = createJSONFromResults(accessor, params);
            result.put("job", activity);
            
            
            accessor.setActivityId(params.reportPackId);
            activity = createJSONFromResults(accessor, params);
            result.put("reportpack", activity);
            
            // Add URLs
            DbAccessors.DbListCurrentURLsAccessor urlsAccessor = accessors.new DbListCurrentURLsAccessor();
            
            urlsAccessor.setJobId(params.jobId);
            urlsAccessor.setJobIteration(params.iteration);
            urlsAccessor.setLastPageId(params.lastPageId);
            
            // Catching Exception here also takes SQLException, so the outer SQL catch and its
            // logging never see a failed listing.
            try {
                JSONObject urls = createJSONFromResults(urlsAccessor, params);
                result.put("urls", urls);
            } catch (Exception e) {
                // Ignore
            }
            // Add vulnerabilities
            DbAccessors.DbListCurrentVulnerabilitiesAccessor vulnAccessor = accessors.new DbListCurrentVulnerabilitiesAccessor();
            vulnAccessor.setJobId(params.jobId);
            vulnAccessor.setJobIteration(params.iteration);
            vulnAccessor.setLastVulnerabilityId(params.lastVulnId);
            try {
                JSONObject vulnerabilities = createJSONFromResults(vulnAccessor, params);
                result.put("vulnerabilities", vulnerabilities);
            } catch (Exception e) {
                // Ignore
            }
            return result.toString();
        } catch (IllegalArgumentException e) {
            Logger.Log.error(e.getMessage(), e);
            throw e;
        } catch (SQLException e) {
            Logger.Log.error(e.getMessage(), e);
            throw e;
        } finally {
            Database.disconnect(conn);
        }           
    }
    /**
     * Sets params.name and params.description on both halves of a scan after checkScan. Each
     * half's row is read first to supply the LastUpdated check value and the Contact it keeps; the
     * job also keeps its OwnerId. A half whose row is not found is skipped, and its return key is
     * absent. Giving both halves the same name keeps the match checkScan requires.
     */
    public String postUpdateScan(IScanRestService.UpdateScanParams params) throws TeamRepositoryException, SQLException {
        String retValue = null;
        Connection conn = null;
        try  {
            if (params == null) {
                throw new IllegalArgumentException(Messages.getString("paramsCannotBeNull"));
            }
            if (Logger.Log.isDebugEnabled()) {
                Logger.Log.debug(params.toString());
            }
            
            if (params.jobId <= 0 || params.reportPackId <= 0 || params.name == null || params.name.length() == 0) {
                throw new IllegalArgumentException(Messages.getString("requiredJobReportPackName"));
            }
            conn = Database.connect();
            DbAccessors accessors = new DbAccessors(conn);
            JSONObject results = new JSONObject();
            
            checkScan(accessors, params.jobId, params.reportPackId, params);
            
            DbAccessors.DbFolderItem_SelectOneAccessor selectAccessor = accessors.new DbFolderItem_SelectOneAccessor();
            selectAccessor.setCurUserId(getASEUserId());
            selectAccessor.setFolderItemId(params.jobId);
            
            ResultSet jobSelect = processAccessor(selectAccessor, params);
            if (jobSelect != null && jobSelect.next()) {
                DbAccessors.DbJob_UpdateAccessor accessor = accessors.new DbJob_UpdateAccessor();
                accessor.setCurUserId(getASEUserId());
                accessor.setJobId(params.jobId);
                accessor.setName(params.name);
                accessor.setDescription(params.description);
                accessor.setCheckLastUpdated(jobSelect.getTimestamp("LastUpdated"));
                accessor.setOwnerId(jobSelect.getInt("OwnerId"));
                accessor.setContact(jobSelect.getString("Contact"));
                accessor.execute();
                results.put("jobReturn", accessor.getReturn());
            }
            
            // The job's select accessor is reused with only the folder item id changed, so the
            // current user id carries over.
            selectAccessor.setFolderItemId(params.reportPackId);
            ResultSet reportSelect = processAccessor(selectAccessor, params);
            if (reportSelect != null && reportSelect.next()) {
                DbAccessors.DbReportPack_UpdateAccessor accessor = accessors.new DbReportPack_UpdateAccessor();
                accessor.setCurUserId(getASEUserId());
                accessor.setReportPackId(params.reportPackId);
                accessor.setName(params.name);
                accessor.setDescription(params.description);
                // The report pack update takes no owner id, only the name, description, contact
                // and check timestamp.
                accessor.setCheckLastUpdated(reportSelect.getTimestamp("LastUpdated"));
                accessor.setContact(reportSelect.getString("Contact"));
                accessor.execute();
                results.put("reportReturn", accessor.getReturn());
            }
            
            retValue = results.toString();
        } catch (IllegalArgumentException e) {
            Logger.Log.error(e.getMessage(), e);
            throw e;
        } catch (SQLException e) {
            Logger.Log.error(e.getMessage(), e);
            throw e;
        } finally {
            Database.disconnect(conn);
        }
        return retValue;            
    }
    /**
     * Deletes the job and then the report pack with one delete accessor, after checkScan confirms
     * they belong together. The response holds jobReturn and reportReturn. The job delete has
     * already executed by the time the report pack delete runs.
     */
    public String postDeleteScan(IScanRestService.DeleteScanParams params) throws TeamRepositoryException, SQLException {
        String retValue = null;
        Connection conn = null;
        try  {
            if (params == null) {
                throw new IllegalArgumentException(Messages.getString("paramsCannotBeNull"));
            }
            if (Logger.Log.isDebugEnabled()) {
                Logger.Log.debug(params.toString());
            }
            
            if (params.jobId <= 0 || params.reportPackId <= 0) {
                throw new IllegalArgumentException(Messages.getString("requiredJobReportPack"));
            }
            conn = Database.connect();
            DbAccessors accessors = new DbAccessors(conn);
            JSONObject results = new JSONObject();
            
            // An unlinked or differently named pair throws here, before anything is deleted.
            checkScan(accessors, params.jobId, params.reportPackId, params);
            DbAccessors.DbFolderItem_DeleteAccessor accessor = accessors.new DbFolderItem_DeleteAccessor();
            accessor.setCurUserId(getASEUserId());
            if (params.jobId != -1) {
                accessor.setFolderItemId(params.jobId);
                accessor.execute();
                results.put("jobReturn", accessor.getReturn());

            }
            
            if (params.reportPackId != -1) {
                accessor.setFolderItemId(params.reportPackId);
                accessor.execute();
                results.put("reportReturn", accessor.getReturn());
            }
            
            retValue = results.toString();
        } catch (IllegalArgumentException e) {
            Logger.Log.error(e.getMessage(), e);
            throw e;
        } catch (SQLException e) {
            Logger.Log.error(e.getMessage(), e);
            throw e;
        } finally {
            Database.disconnect(conn);
        }
        return retValue;            
    }
    /**
     * Returns security issues grouped by severity for one report pack at an iteration in -3..1.
     * Only reportPackId is required, and checkScan is not run, so no job id or link is checked.
     */
    public String getScanSummary(IScanRestService.RunScanParams params) throws TeamRepositoryException, SQLException {
        Connection conn = null;
        try  {
            if (params == null) {
                throw new IllegalArgumentException(Messages.getString("paramsCannotBeNull"));
            }
            if (Logger.Log.isDebugEnabled()) {
                Logger.Log.debug(params.toString());
            }
            if (params.reportPackId <= 0) {
                throw new IllegalArgumentException(Messages.getString("requiredReportPack"));
            }
            if (params.iteration < -3 || 
                    params.iteration > 1) {
                throw new IllegalArgumentException(Messages.getString("iterationOutofRange"));
            }
            conn = Database.connect();
            DbAccessors accessors = new DbAccessors(conn);
            DbAccessors.DbRepPack_SecIssuesBySeverityAccessor accessor = accessors.new DbRepPack_SecIssuesBySeverityAccessor();
            int userId = getASEUserId();
            
            accessor.setCurUserId(userId);
            accessor.setReportPackId(params.reportPackId);
            accessor.setRequestIteration((short)params.iteration);
            return createJSONFromResults(accessor, params).toString();
        } catch (IllegalArgumentException e) {
            Logger.Log.error(e.getMessage(), e);
            throw e;
        } catch (SQLException e) {
            Logger.Log.error(e.getMessage(), e);
            throw e;
        } finally {
            Database.disconnect(conn);
        }
    }
    /**
     * Returns {"logCount": n} for the job's log at an iteration in -3..1. The count accessor is
     * executed directly and read through getLogCount instead of going through
     * createJSONFromResults.
     */
    public String getScanLogCount(IScanRestService.RunScanParams params) throws TeamRepositoryException, SQLException {
        Connection conn = null;
        try  {
            if (params == null) {
                throw new IllegalArgumentException(Messages.getString("paramsCannotBeNull"));
            }
            if (Logger.Log.isDebugEnabled()) {
                Logger.Log.debug(params.toString());
            }
            if (params.jobId <= 0) {
                throw new IllegalArgumentException(Messages.getString("requiredJob"));
            }
            if (params.iteration < -3 || 
                    params.iteration > 1) {
                throw new IllegalArgumentException(Messages.getString("iterationOutofRange"));
            }
            conn = Database.connect();
            DbAccessors accessors = new DbAccessors(conn);
            
            DbAccessors.DbFolderItemLog_Select_CountAccessor accessor = accessors.new DbFolderItemLog_Select_CountAccessor();
            accessor.setFolderItemId(params.jobId);
            accessor.setRequestIteration((short)params.iteration);
            // execute has to run before getLogCount is read below.
            accessor.execute();
            
            JSONObject results = new JSONObject();
            results.put("logCount", accessor.getLogCount());
            
            return results.toString();
        } catch (IllegalArgumentException e) {
            Logger.Log.error(e.getMessage(), e);
            throw e;
        } catch (SQLException e) {
            Logger.Log.error(e.getMessage(), e);
            throw e;
        } finally {
            Database.disconnect(conn);
        }
    }
}
