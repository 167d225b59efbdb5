/*
 * Rewrites each matching execution script's stored script type from a registered type name to that
 * type's id, one stream at a time, then logs one summary and clears a global option.
 * updateAllScripts runs updateAllScriptsForAConfiguration once per stream. Each run queries the
 * matching versioned scripts, and a visitor loads each linked execution script, swaps the name for
 * the id and saves it through the script service. The item count and the error counters are
 * instance state shared by every stream run, so a second call on the same instance adds to the
 * earlier totals.
 */
package com.ibm.rqm.planning.service.migration;

import com.ibm.rational.test.lm.common.model.OptionHandle;
import com.ibm.rational.test.lm.common.util.ModeledItemTypes;
import com.ibm.rqm.common.service.IOptionService;
import com.ibm.rqm.common.service.rest.IOption;
import com.ibm.rqm.common.service.rest.IOptionRestService;
import com.ibm.rqm.common.service.util.ItemVisitor;
import com.ibm.rqm.configmanagement.service.IQualityManagerConfigurationService;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.IExecutionScriptHandle;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.internal.registry.ExecutionScriptTypeRegistry;
import com.ibm.rqm.planning.common.model.query.BaseVersionedExecutionScriptQueryModel;
import com.ibm.rqm.planning.common.service.IExecutionScriptService;
import com.ibm.rqm.planning.common.web.rest.dto.SimpleExtensionType;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.internal.TeamServiceContext;
import com.ibm.team.repository.service.vvc.model.IConfiguration;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import org.apache.commons.logging.Log;

public class ScriptTypeNameToIdUpdateUtil {

    private Log log;
    private IOptionService optionService;
    private IRepositoryItemService rSvc;
    private IExecutionScriptService scriptSvc;
    private IQueryService qSvc;
    private IQualityManagerConfigurationService qmCfgSvc;
    /**
     * Adds up items.length over every stream, so the summary reports scripts matched across all
     * streams. The total includes scripts that were later skipped or that failed.
     */
    private int totalItemcount = 0;
    private final ScriptUpdateStatus scriptUpdateStatus = new ScriptUpdateStatus();

    ScriptTypeNameToIdUpdateUtil(Log log, IOptionService optionService, IRepositoryItemService rSvc, IExecutionScriptService scriptSvc, IQueryService qSvc, IQualityManagerConfigurationService qmCfgSvc) {
        this.log = log;
        this.optionService = optionService;
        this.rSvc = rSvc;
        this.scriptSvc = scriptSvc;
        this.qSvc = qSvc;
        this.qmCfgSvc = qmCfgSvc;
    }

    /**
     * All streams are processed before the summary is logged from the accumulated counters, and
     * the old global option is removed last. If executeForAllStreams throws, neither the summary
     * nor the option removal happens.
     */
    void updateAllScripts() throws TeamRepositoryException {

        qmCfgSvc.executeForAllStreams(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                updateAllScriptsForAConfiguration();
                return null;
            }
        });

        if (!scriptUpdateStatus.errorInUpdate) {
            log.info("Updated ScriptType names to id for " + this.totalItemcount + " scripts completed successfully.");
        } else {
            log.error("Updated ScriptType names to id for " + this.totalItemcount + " scripts completed with " + scriptUpdateStatus.errorCount + " errors.");
        }

        removeOldGlobalOption();
    }

    /**
     * Reads the configuration from the current TeamServiceContext, so it sees the right stream
     * when called from the callable in updateAllScripts. Any exception, checked or unchecked, is
     * wrapped in a TeamRepositoryException and ends this stream's run.
     */
    private void updateAllScriptsForAConfiguration() throws TeamRepositoryException {
        try {
            final IConfiguration configuration = TeamServiceContext.getCurrent().getConfiguration();
            log.info("Starting ScriptType Name to Id update for configuration " + configuration.getName());
            IVersionedExecutionScriptHandle[] items = null;
            String[] scriptTypeNames = null;
            ExecutionScriptTypeRegistry esTypeRegistry = ExecutionScriptTypeRegistry.getInstance();
            Map<String, SimpleExtensionType> scriptTypes = esTypeRegistry.getTypes();
            // The query needs every registered type name, copied in the iteration order of the
            // registry's values; three registered types give a three-element array.
            scriptTypeNames = new String[scriptTypes.size()];
            int i = 0;
            for (SimpleExtensionType value : scriptTypes.values()) {
                scriptTypeNames[i] = value.getName();
                i++;
            }
            items = findAllTestScriptsWithNamesForType(scriptTypeNames, qSvc);
            this.totalItemcount = this.totalItemcount + items.length;
            log.info("Total number of scripts to be updated are : " + items.length);

            if ((items != null) && (items.length != 0)) {
                ItemVisitor erVisitor = new ItemVisitor() {
                    @Override
                    public void processItem(IItem item) throws TeamRepositoryException {

                        // Items of any other type are passed over. A working copy is taken because
                        // the versioned script is modified and saved below.
                        if (item instanceof IVersionedExecutionScript) {
                            IVersionedExecutionScript vScript = (IVersionedExecutionScript) item.getWorkingCopy();

                            IExecutionScriptHandle scriptH = vScript.getExecutionScript();
                            // A versioned script that references no execution script cannot be
                            // converted. It is counted as an error, its details are logged, and
                            // the visitor moves on.
                            if (scriptH == null) {
                                scriptUpdateStatus.errorInUpdate = true;
                                scriptUpdateStatus.errorCount++;
                                StringBuffer scriptDetail = new StringBuffer();
                                scriptDetail.append("(Versioned execution script name: " + vScript.getName());
                                scriptDetail.append(" isSnapshot: " + vScript.isSnapshot());
                                scriptDetail.append(" isArchived: " + vScript.isArchived());
                                scriptDetail.append(" isPurged: " + vScript.isPurged());
                                scriptDetail.append(" ItemId: " + vScript.getItemId().getUuidValue());
                                scriptDetail.append(")");
                                log.error("Error occurred - versioned execution script is referencing a null execution script '" + scriptDetail.toString() + "'.\n");
                            } else {
                                // Uses the state already loaded on the handle when there is one,
                                // and otherwise fetches the complete item, so a full script is in
                                // hand before the working copy is made.
                                IExecutionScript script = (IExecutionScript) scriptH.getFullState();
                                if(script == null){
                                    script = (IExecutionScript)rSvc.fetchItem(scriptH, IRepositoryItemService.COMPLETE);
                                }
                                IExecutionScript workingCopy = (IExecutionScript) script.getWorkingCopy();
                                try {
                                    // The stored name is replaced by the id of the type registered
                                    // under that name, and the versioned script is pointed at the
                                    // changed copy and saved. A type whose id is "Unknown" leaves
                                    // the script untouched.
                                    SimpleExtensionType scriptType = esTypeRegistry.getTypeByName(workingCopy.getScriptType());
                                    if (!"Unknown".equals(scriptType.getId())) {
                                        workingCopy.setScriptType(scriptType.getId());
                                        vScript.setExecutionScript(workingCopy);
                                        scriptSvc.saveExecutionScript(vScript);
                                    }
                                } catch (Exception e) {
                                    scriptUpdateStatus.errorInUpdate = true;
                                    scriptUpdateStatus.errorCount++;
                                    StringBuffer scriptDetail = new StringBuffer();
                                    scriptDetail.append(workingCopy.getName());
                                    scriptDetail.append(" (Id: ");
                                    scriptDetail.append(workingCopy.getId());
                                    scriptDetail.append(", ItemId: ");
                                    scriptDetail.append(workingCopy.getItemId());
                                    scriptDetail.append(", Archived: ");
                                    scriptDetail.append(workingCopy.isArchived());
                                    scriptDetail.append(")");
                                    log.debug("Exception while updating the script '" + scriptDetail.toString() + "'.\n" + e.getMessage());
                                }
                            }
                        }
                    }
                };
                erVisitor.fetchAndProcess(items, rSvc);
            }
        } catch (Exception e) {
            throw new TeamRepositoryException(e);
        }
    }

    /**
     * errorInUpdate turns true on the first failure and stays true, while errorCount rises by one
     * per failed script.
     */
    private class ScriptUpdateStatus {

        boolean errorInUpdate = false;
        int errorCount = 0;
    }

    /**
     * If an option of category SAVED_SCRIPT_TYPE_UPDATION exists, it is saved back with a null
     * value through a handle built from its item id. If none is found, nothing is written.
     */
    private void removeOldGlobalOption() {
        try {
            IOption option = optionService.getByAttributes(null, null, IOptionRestService.GlobalCategory.SAVED_SCRIPT_TYPE_UPDATION.name(), false);
            if (option != null) {
                OptionHandle optionHandle = (OptionHandle) ModeledItemTypes.OPTION_ITEM_TYPE.createItemHandle(option.getItemId(), null);
                optionService.saveGlobalOption(optionHandle, IOptionRestService.GlobalCategory.SAVED_SCRIPT_TYPE_UPDATION.name(), null);
            }
        } catch (TeamRepositoryException e) {
        }
    }

    /**
     * Gathers handles from every result page: it asks for pages of Integer.MAX_VALUE items and
     * follows the token and the next start position until hasNext is false.
     */
    private IVersionedExecutionScriptHandle[] findAllTestScriptsWithNamesForType(String[] scriptTypes, IQueryService qSvc) throws TeamRepositoryException {
        Object[] parmValues = {};
        IItemQueryPage page = qSvc.queryItems(createVersionedExecutionScriptsQuerywithScriptTypeName(scriptTypes), parmValues, Integer.MAX_VALUE);

        List<IItemHandle> results = new ArrayList<IItemHandle>(page.getResultSize());
        while (true) {
            List<? extends IItemHandle> handles = page.getItemHandles();
            results.addAll(handles);
            if (!page.hasNext()) {
                break;
            }
            page = (IItemQueryPage) qSvc.fetchPage(page.getToken(), page.getNextStartPosition(), Integer.MAX_VALUE);
        }
        return results.toArray(new IVersionedExecutionScriptHandle[results.size()]);
    }

    /**
     * Matches versioned scripts that are not snapshots, whose execution script has a non-null id,
     * and whose script type is one of the given names.
     */
    private static IItemQuery createVersionedExecutionScriptsQuerywithScriptTypeName(String[] scriptTypes) {
        BaseVersionedExecutionScriptQueryModel.VersionedExecutionScriptQueryModel queryModel = BaseVersionedExecutionScriptQueryModel.VersionedExecutionScriptQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);

        IPredicate scriptTypePredicate = queryModel.snapshot()._isFalse()._and(queryModel.executionScript().id()._isNull()._not())._and(queryModel.executionScript().scriptType()._in(scriptTypes));

        query.filter(scriptTypePredicate);

        return query;
    }
}
