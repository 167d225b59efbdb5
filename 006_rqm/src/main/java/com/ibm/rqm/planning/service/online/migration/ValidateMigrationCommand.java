/*
 * Checks that manual execution script states were migrated into the step lookup table by running
 * count queries against the repository database, logging what it finds. execute starts the service
 * registry, checks the database, reads the validateLevel parameter and logs in. It then runs every
 * check inside one repository transaction, and the helpers get that transaction's JDBC connection
 * and query rewriter. Level 1 compares total state counts and scans for steps flagged with the
 * error UUID. Level 2 adds a per-item state count comparison, and level 3 also compares step
 * counts for each script's current state. Mismatches are only logged: the return code stays 0 once
 * the checks finish.
 */
package com.ibm.rqm.planning.service.online.migration;

import com.ibm.rqm.planning.common.IExecutionElement;
import com.ibm.rqm.planning.common.IExecutionElement2Helper;
import com.ibm.rqm.planning.common.IManualExecutionScript;
import com.ibm.rqm.planning.common.IManualExecutionScriptHandle;
import com.ibm.rqm.planning.common.IManualExecutionScriptStepLookup;
import com.ibm.rqm.planning.common.model.query.BaseManualExecutionScriptStepLookupQueryModel;
import com.ibm.rqm.planning.common.service.IManualExecutionScriptStepLookupService;
import com.ibm.team.process.common.IProcessArea;
import com.ibm.team.process.common.IProcessAreaHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.common.transport.services.TeamServiceRegistry;
import com.ibm.team.repository.common.util.JazzLog;
import com.ibm.team.repository.migration.internal.service.NewTypeMigrationService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.db.provider.IDbProvider;
import com.ibm.team.repository.service.internal.IComponentMetadataProviderManagerService;
import com.ibm.team.repository.service.internal.IInternalPrimitiveTransactionService;
import com.ibm.team.repository.service.internal.IRdbRepositoryDataMediator;
import com.ibm.team.repository.service.internal.IRepositoryDataMediator;
import com.ibm.team.repository.service.internal.IRepositoryRunnable;
import com.ibm.team.repository.service.internal.dataaccess.ItemTypesToDBIDs;
import com.ibm.team.repository.service.internal.dataaccess.RepositoryQueryRewriter;
import com.ibm.team.repository.service.internal.db.util.DbUtil;
import com.ibm.team.repository.service.internal.rdb.IDatabaseStateService;
import com.ibm.team.repository.service.internal.rdbmodel.Schema;
import com.ibm.team.repotools.commands.local.LocalRepositoryCommand;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.List;

/**
 * A tool to compare states and steps in new RQM manual script lookup table to 
 * those in old version of manual script table.
 * 
 * User can also change the default validate level to compare more info.
 */
public class ValidateMigrationCommand extends LocalRepositoryCommand {
    
	private static final String NLS_DatabaseDoesNotExist =
        "LocalRepositoryCommand.DatabaseDoesNotExist";

    private static final String NLS_TablesWereNotAdded =
        "AddTablesCommand.TablesWereNotAdded";
    
    /**
     * The logger is obtained for NewTypeMigrationService, so these messages appear under that
     * class's logger rather than this command's.
     */
    private static JazzLog log = JazzLog.getLog(NewTypeMigrationService.class);
    
    /**
     * Returned by execute when the database driver cannot be loaded or the package map is missing;
     * both paths return before login, so no logout is needed.
     */
    private static final int RC_DATABASE_DOES_NOT_EXIST = 2;
    
    /**
     * Validate at this level, the total state count from both old manual execution script and new lookup table is the same. 
     */
    private static final int VALIDATE_LEVEL_TOTALCOUNT = 1;

    /**
     * Validate at this level, the state count per item from both old manual execution script and new lookup table is the same.
     */
    private static final int VALIDATE_LEVEL_STATECOUNT = 2;

    /**
     * Validate at this level, the step count of the "latest" script state in the manual execution script
     * matches the step count of that state in the "lookup" table. 
     */
    private static final int VALIDATE_LEVEL_STEPCOUNT = 3;

    /**
     * Overwritten in execute from the validateLevel parameter. Levels are tested with >=, so a
     * value above 3 behaves like 3, and any value below 2 runs only the total count and unmigrated
     * step checks.
     */
    private int validateLevel = VALIDATE_LEVEL_TOTALCOUNT;
    
    /**
     * Order matters: the registry must be started before services are looked up, login must
     * precede the transaction, and the nested finally blocks undo these steps in reverse order
     * even when an exception escapes.
     */
    protected int execute() throws Exception {
        try {
            // Started before any getService call; the outer finally stops it on every exit path,
            // including the early returns below.
            TeamServiceRegistry.INSTANCE.start(new String[0]);
            
		    if (! canLoadDatabaseDriver()) {
		        return RC_DATABASE_DOES_NOT_EXIST;
		    }
		
		    // A missing package map means the repository tables are not there, so nothing can be
		    // compared and the command stops with the same code as a missing driver.
		    if (!getService(IDatabaseStateService.class).packageMapExists()) {
		        log.info("The database does not exist, the Jazz tables have not been created, or the database user does not have the required privileges to access the database.");
		        log.info("Failed to add tables to the database.  The database has not been modified.");
		        return RC_DATABASE_DOES_NOT_EXIST;
		    }

	        // Integer.parseInt throws NumberFormatException for a missing or non-numeric value;
	        // this happens before login, and the outer finally still stops the registry.
	        this.validateLevel = Integer.parseInt(this.getParameter(PARAM_validateLevel));
	        
	        // do the main body work here
	        
	        boolean loginSuccessful = false;
	        // The flag stays false if login throws or returns false, so the finally below only
	        // logs out a session that was actually opened.
	        try
	        {
	            loginSuccessful = login();
	            // Database id of the manual execution script item type, used to filter ITEM_STATES
	            // rows to that type in every count query.
	            final int itemDBid = ItemTypesToDBIDs.INSTANCE.getDBID(IManualExecutionScript.ITEM_TYPE);
                // All queries share this one transaction's connection, so the totals and per-item
                // counts are read through the same connection.
                getInternalPrimitiveTransactionService().runInTransaction(true, new IRepositoryRunnable<Void>() {
	        
					@Override
					public Void run(IRepositoryDataMediator txMediator)
							throws TeamRepositoryException {
                        log.info("Start validating migration ==================");
                        Statement st = null;
                        PreparedStatement ps = null;
                        
                        // In this try block close the prepared statements
                        try {
                            // The cast assumes the transaction runs on the relational mediator;
                            // the provider, connection and rewriter all come from it.
                            IRdbRepositoryDataMediator rrdm = (IRdbRepositoryDataMediator) txMediator;
                            IDbProvider dbProvider = rrdm.getProvider();
                            Connection conn = rrdm.getTxConnection();
                            RepositoryQueryRewriter queryRewriter = rrdm.getQueryRewriter();
                            
                            // Braced tokens are logical names; rewriteQuery turns them into the
                            // physical table and column names before the SQL reaches JDBC.
                            String sql = String.format("select count(*) from {REPOSITORY.ITEM_STATES} where {ITEM_TYPE_DBID} in (%s)", String.valueOf(itemDBid));
                            sql = queryRewriter.rewriteQuery(sql);
                            int totalStates = runCountQuery(conn, sql);
                            log.info(new StringBuilder("total state counts for type IManualExecutionScript (id: ").append(itemDBid).append(") is: ").append(totalStates).toString());
                            
                            // get the lookup table class schema
                            final Schema schema = getService(IComponentMetadataProviderManagerService.class).getSchema("com.ibm.rqm.planning");
                            // The planning schema must be registered before the next rewrite, or
                            // {PLANNING.ManualExecutionScriptStepLookup} could not be resolved.
                            queryRewriter.addSchema(new Schema[]{schema});
                            
                            // count(column) in SQL skips nulls, so only lookup rows that reference
                            // a script are counted; each migrated state is expected to have one
                            // such row.
                            sql = "select count({manualExecutionScript.itemId}) from {PLANNING.ManualExecutionScriptStepLookup}";
                            sql = queryRewriter.rewriteQuery(sql);
                            int lookupCount = runCountQuery(conn, sql);
                            log.info(new StringBuilder("total counts for type LookupTable is: ").append(lookupCount).toString());
                            
                            // Example: 500 script states and 498 lookup rows log the ERROR line,
                            // but validation continues with the next checks.
                            log.info(totalStates == lookupCount ? "Good: Count matches!" : "ERROR!: Total state count doesn't match!");
                            
                            // check # of items
                            sql = String.format("select count(DISTINCT ITEM_UUID) from {REPOSITORY.ITEM_STATES} where {ITEM_TYPE_DBID} in (%s)", String.valueOf(itemDBid));
                            sql = queryRewriter.rewriteQuery(sql);
                            // This distinct item count is passed on as itemCount, which drives the
                            // progress percentage and the empty-set guard in the per-item
                            // comparison.
                            int totalItems = runCountQuery(conn, sql);
                            log.info(new StringBuilder("Total items counts are: ").append(totalItems).toString());

                            // Runs at every level, before the optional per-item comparison.
                            checkForUnmigratedSteps();
                            
                            // further compare the state count per item
                        	if (ValidateMigrationCommand.this.validateLevel >= VALIDATE_LEVEL_STATECOUNT) {
                        		compareStateCountsPerItem(dbProvider, conn, queryRewriter, itemDBid, totalItems);
                        	}
                        }
                        catch (RuntimeException re) {
                            throw re;
                        }
                        catch (Exception e) {
                            throw new TeamRepositoryException(e);
                        }
                        finally {
                            DbUtil.close(new Statement[]{st, ps});
                        }
                        
                        return null;
					}
                });
	        }
	        finally {
	            if (loginSuccessful) {
	                logout();
	            }
	        }
        }
        finally
        {
            // Stops the registry started at the top, whichever way execute exits.
            TeamServiceRegistry.INSTANCE.stop();
        }
        
        // Reached only when all checks completed; count mismatches found along the way do not
        // change this value.
        return 0;
	}

	/**
	 * Runs the query on its own Statement and returns the first column of the first row, or -1
	 * when the query yields no row. The result set and statement are closed in finally blocks, so
	 * repeated calls inside loops do not leak JDBC resources.
	 */
	private int runCountQuery(Connection conn, String sql) throws SQLException {
		int result;
		Statement countStmt = conn.createStatement();
		try
		{
		    ResultSet rs = countStmt.executeQuery(sql);
		    
		    try {
		     	if(rs.next()) {
		     		result = rs.getInt(1);
		     		return result;
		     	}
		    }
		    finally {
		     	rs.close();
		    }
		}
		finally
		{
			countStmt.close();
		}
		
		return -1;
	}

	/**
	 * Finds lookup entries with at least one step whose element2 item id equals ERR_STEP_UUID,
	 * reading results in pages of 512. For each entry it logs whether the referenced script state
	 * is the current or a historic one, then the 1-based positions of the flagged steps. If the
	 * first page reports no results, only the no-unmigrated-step message is logged.
	 */
	private void checkForUnmigratedSteps() throws TeamRepositoryException {
		log.info("=============Checking to see if there is any data that can not be migrated================");
		IQueryService queryService = getService(IQueryService.class);
		IRepositoryItemService itemSvc = getService(IRepositoryItemService.class);
		// check unrecognized element/step/data, etc.
		BaseManualExecutionScriptStepLookupQueryModel.ManualExecutionScriptStepLookupQueryModel lookupQueryModel = BaseManualExecutionScriptStepLookupQueryModel.ManualExecutionScriptStepLookupQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(lookupQueryModel);
		// Filters on the element2 item id of the lookup's helpers; query.distinct() asks for each
		// matching lookup item once.
		IPredicate predicate = lookupQueryModel.element2Helpers().element2().itemId()._eq(ExecutionElement2TypeHandler.ERR_STEP_UUID);
		query.filter(predicate);
		query.distinct();

		// Newest modified first, so the running (n) numbers in the warnings follow that order.
		query.orderByDsc(lookupQueryModel.modified());
		// Retrieve the current page of query results
		IItemQueryPage page = queryService.queryItems(query, IQueryService.EMPTY_PARAMETERS, 512);

		int resultSize = page.getResultSize();
		
		// Loop through the current page results and display them
		int count = 0;

		if (resultSize > 0) {
			log.warn(new StringBuilder("WARNING! Found ").append(resultSize).append(" manual execution script states that contains unmigratable data!").toString());
			// Each pass fetches full items for the current page's handles, then follows the page
			// token; the loop only ends through the break when hasNext is false.
			do {
				IItem[] items = itemSvc.fetchItems(page.handlesAsArray(), IRepositoryItemService.COMPLETE);
				for (IItem item : items) {
					count ++;
					IManualExecutionScriptStepLookup lookup = (IManualExecutionScriptStepLookup) item;
					// let me try to fetch script to see if it is the current state
					IManualExecutionScriptHandle scriptH = lookup.getManualExecutionScript();
					// The handle carries no particular state, and the fetch is used to get the
					// script's current state id; a lookup whose scriptStateIdentifier equals it is
					// labelled CURRENT, any other is labelled Historic.
					IItem mScript = itemSvc.fetchItem(scriptH, IRepositoryItemService.COMPLETE);
					UUID currStateId = mScript.getStateId();
					String stateIdType = "Historic ";
					if (currStateId.equals(lookup.getScriptStateIdentifier())) {
						stateIdType = "CURRENT ";
					}
					log.warn(new StringBuilder("(").append(count).append(") - Manual Execution Script itemId: ").append(lookup.getManualExecutionScript().getItemId()).append(",").append(stateIdType).append(" StateId: ").append(lookup.getScriptStateIdentifier()).append(" contains steps that could not be migrated").toString());
					List<IExecutionElement2Helper> helpers = lookup.getElement2Helpers();
					// 1-based position in the helper list; for example, a flagged third helper
					// logs "Step [3] could NOT be migrated!".
					int stepInd = 0;
					for (IExecutionElement2Helper helper : helpers) {
						stepInd ++;
						// note, detecting unmigrated steps doesn't have to be the UUID on step, but that is the best qualified for now.
						if (ExecutionElement2TypeHandler.ERR_STEP_UUID.equals(helper.getElement2().getItemId())) {
							log.warn(new StringBuilder("Step [").append(stepInd).append("] could NOT be migrated!").toString());
						}
					}
				}
				if (page.hasNext()) {
					// Same 512 page size as the first query; the next start position continues
					// where this page ended.
					page = (IItemQueryPage)queryService.fetchPage (page.getToken(), page.getNextStartPosition(), 512);
				} else {
					break;
				}
			} while (true);
		} else {
			log.info("No unmigrated step found!");
		}
		log.info("=============Done checking un-migrated data================");
	}
    
	/**
	 * Walks the distinct item UUIDs of the script type and, for each one, compares its ITEM_STATES
	 * row count with its lookup row count. At level 3 it also checks step counts for the current
	 * state. Progress is logged for every item when there are 100 or fewer, otherwise after every
	 * 100th item.
	 */
	private void compareStateCountsPerItem(IDbProvider dbProvider, Connection conn, RepositoryQueryRewriter qw, int itemTypeDBid, int itemCount) throws Exception {
		IManualExecutionScriptStepLookupService lookupSvc = getService(IManualExecutionScriptStepLookupService.class);
		IRepositoryItemService itemSvc = getService(IRepositoryItemService.class);
        
        final int statusBatch = 100;

        String selectSql = String.format("select DISTINCT {ITEM_UUID} from {REPOSITORY.ITEM_STATES} where {ITEM_TYPE_DBID} in (%s)", String.valueOf(itemTypeDBid));
        selectSql = qw.rewriteQuery(selectSql);
        
        log.info("=============Start comparing states count per item=====================");
		if (this.validateLevel >= VALIDATE_LEVEL_STEPCOUNT) {
        	log.info("=============Also comparing the step counts for the current state of each ManualExecutionScript ");
        }

        long startTime = System.currentTimeMillis();
        
        // With no items the loop is skipped, which also keeps the percentage below from dividing
        // by zero.
        if (itemCount > 0) {
            int count = 0;
            
            Statement st = conn.createStatement();
            try {
            	// This result set stays open while runCountQuery opens and closes its own
            	// statements on the same connection for each item.
            	ResultSet rs  = st.executeQuery(selectSql);
            	
            	try { 
            		while(rs.next()) {
            			count ++;
            			String itemUUID = rs.getString(1);
            			
                        // each item should have the same number of states in the item table and lookup table
                        String sql = String.format("select count(*) from {REPOSITORY.ITEM_STATES} where {ITEM_UUID} like '%s' and {ITEM_TYPE_DBID} in (%s)"
                                , itemUUID, String.valueOf(itemTypeDBid));
                        // The UUID string read from the row is placed into the pattern before
                        // rewriting; the type filter keeps rows of other item types out of the
                        // count.
                        sql = qw.rewriteQuery(sql);
                        int statesCnt_stateTable = runCountQuery(conn, sql);
                        
                        sql = String.format("select count(*) from {PLANNING.ManualExecutionScriptStepLookup} where {manualExecutionScript.itemId} like '%s' "
                                , itemUUID);
                        sql = qw.rewriteQuery(sql);
                        // Counts lookup rows whose script item id matches this item, to be
                        // compared with the ITEM_STATES count above.
                        int statesCnt_lookupTable = runCountQuery(conn, sql);
                        
                        if(statesCnt_lookupTable == statesCnt_stateTable) {
                            // States count match!
                            log.info(new StringBuilder("state counts: ").append(statesCnt_lookupTable).append(" matches for item: ").append(itemUUID).toString());
                        }
                        else {
                            // count doesn't match
                            log.error(new StringBuilder("ERROR! State counts does NOT match for item: ").append(itemUUID).toString());
                            
                            log.error(new StringBuilder(String.valueOf(statesCnt_stateTable)).append(" states found in ITEM_States for item: ").append(itemUUID).toString());
                            log.error(new StringBuilder(String.valueOf(statesCnt_lookupTable)).append(" states found in lookup for item: ").append(itemUUID).toString());
                        }
                        
                        // check steps count
						if (this.validateLevel >= VALIDATE_LEVEL_STEPCOUNT) {
                        	// Called for every item, whether or not its state counts matched.
                        	compareStepsForCurrState(itemSvc, lookupSvc, itemUUID);
                        }

                        // report every item for small sets, otherwise once per batch
                        if (itemCount <= statusBatch || count % statusBatch == 0){
                        	// Multiplying by 100L keeps count * 100 in long arithmetic. With 1000
                        	// items, status lines appear at 100, 200 and so on up to 1000 (100%).
                        	// With 1050 items, the last status line is at 1000 (95%).
                        	log.info(new StringBuilder("Status: ").append(count).append(" of ").append(itemCount).append(" compared (").append(((count * 100L) / itemCount)).append("% complete)").toString());
                        }

            		}
            	}
            	finally {
            		rs.close();
            	}
            } 
            finally {
            	st.close();
            }
        }
        
        // Elapsed wall-clock time since startTime, logged even when itemCount was 0.
        log.info(new StringBuilder("Done comparing states count for all items in ").append(System.currentTimeMillis() - startTime).append("ms.").toString());
	}

	/**
	 * Fetches the script's current state and counts its old elements, treating a null list as 0.
	 * It then finds the lookup entry for that same state id and compares its helper count. On a
	 * mismatch or an ItemNotFoundException, it fetches the process area to include its name in the
	 * error log.
	 */
	private void compareStepsForCurrState(IRepositoryItemService itemSvc,
			IManualExecutionScriptStepLookupService lookupSvc,
			String itemUUID) throws TeamRepositoryException {
		UUID uuid = UUID.valueOf(itemUUID);
		// need to fetch some related item & the latest state of the item for comparison
		IManualExecutionScriptHandle mScriptH = (IManualExecutionScriptHandle) IManualExecutionScript.ITEM_TYPE.createItemHandle(uuid, null);
		IManualExecutionScript mScript = (IManualExecutionScript) itemSvc.fetchItem(mScriptH, IRepositoryItemService.COMPLETE);
		
		List<IExecutionElement> oldsteps = mScript.getElements();
		int oldStepCnt = (oldsteps != null ? oldsteps.size() : 0);
		// also check how many steps saved for this state
		UUID latestStateId = mScript.getStateId();
		try {
			// Looks up the lookup entry for exactly the script's latest state id, so historic
			// states are not compared here.
			IManualExecutionScriptStepLookup lookup = lookupSvc.findScriptStepLookupByScript_StateId(mScriptH, latestStateId);
			List<IExecutionElement2Helper> newsteps = lookup.getElement2Helpers();
			int newStepCnt = (newsteps != null ? newsteps.size() : 0);
			
			if(oldStepCnt == newStepCnt) {
				// latest states matched!
				log.info(new StringBuilder("Step counts : ").append(newStepCnt).append(" matches for the latest state item: ").append(itemUUID).append(" and state id: ").append(latestStateId.toString()).toString());
			} else {
				IProcessAreaHandle processH = mScript.getProcessArea();
				// Only reached on a mismatch, so the extra process area fetch is paid only for
				// items that get an error log line.
				IProcessArea processArea = (IProcessArea) itemSvc.fetchItem(processH, null);
				log.error(new StringBuilder("ERROR! Step counts does NOT match for ManualExecutionScript: ").append(mScript.getName()).append(" in process area: ").append(processArea.getName()).toString());
				log.error(new StringBuilder(" Item: ").append(itemUUID).append(" state id: ").append(latestStateId.toString()).toString());
				
				log.error(new StringBuilder(" Step count in ManualExecutionScript is: ").append(oldStepCnt).append(", but the step count in lookup table is: ").append(newStepCnt).toString());
			}
		} catch (ItemNotFoundException e) {
			IProcessAreaHandle processH = mScript.getProcessArea();
			IProcessArea processArea = (IProcessArea) itemSvc.fetchItem(processH, null);
			log.error(new StringBuilder("ERROR! There are ").append(oldStepCnt).append(" steps in ManualExecutionScript table before migration for ManualExecutionScript ").append(mScript.getName()).append(" in process area: ").append(processArea.getName()).toString());
			log.error(new StringBuilder("But can not find the manual script item in the lookup table for ItemId: ").append(itemUUID).append(" and stateId: ").append(latestStateId.toString()).toString());
		}
	}

    private IInternalPrimitiveTransactionService getInternalPrimitiveTransactionService()
    {
        return getService(IInternalPrimitiveTransactionService.class);
    }
    
    /**
     * Name of the command parameter read and parsed as the validation level in execute.
     */
    private static final String PARAM_validateLevel = "validateLevel";
}
