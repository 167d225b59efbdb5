/*
 * Creates sample execution artifacts in a project: saved test environment configurations, test
 * case execution records, and execution results with per-step verdicts. contributeArtifacts loads
 * an ExecutionTemplate and resolves the project. It runs three visitors over the template in a
 * fixed order (configurations, then execution records, then results), because each later kind
 * looks up items the earlier kind registered in the shared ISampleContext. Each visitor reuses an
 * artifact already registered for the item. Otherwise it posts through a REST service inside runAs
 * for the item's creator, then stores an OSLC reference in the context. createJSON fills a fixed
 * configuration skeleton with asset type ids looked up for the project.
 */
package com.ibm.rqm.execution.service.internal.sample;

import com.ibm.rational.test.lm.catalog.common.ISavedConfigurationRestService;
import com.ibm.rational.test.lm.common.model.AssetConfiguration;
import com.ibm.rational.test.lm.common.model.LmPackage;
import com.ibm.rational.test.lm.common.rest.dto.AssetConfigurationDTO;
import com.ibm.rational.test.lm.service.VerticalFamily;
import com.ibm.rqm.calm.sample.service.AbstractSampleContribution;
import com.ibm.rqm.calm.sample.service.ISampleContext;
import com.ibm.rqm.calm.sample.service.SampleException;
import com.ibm.rqm.calm.sample.template.ISampleItemVisitor;
import com.ibm.rqm.calm.sample.template.SampleItem;
import com.ibm.rqm.common.service.util.LogUtils;
import com.ibm.rqm.execution.common.IExecutionRecord;
import com.ibm.rqm.execution.common.IExecutionRequest;
import com.ibm.rqm.execution.common.IExecutionResult;
import com.ibm.rqm.execution.common.IExecutionResultState;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecord;
import com.ibm.rqm.execution.common.service.IExecutionResultStateService;
import com.ibm.rqm.execution.common.service.rest.IAdapterRequestRestService;
import com.ibm.rqm.execution.common.service.rest.IExecutionResultRestService;
import com.ibm.rqm.execution.common.service.rest.ITestcaseExecutionRecordRestService;
import com.ibm.rqm.execution.common.service.rest.ITestcaseExecutionRecordRestService.ParametersPostExecWorkItem;
import com.ibm.rqm.execution.common.service.rest.ITestcaseExecutionRecordRestService.ParametersPostExecute;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionElementResultDTO;
import com.ibm.rqm.execution.service.internal.sample.ExecutionTemplate.SampleConfig;
import com.ibm.rqm.execution.service.internal.sample.ExecutionTemplate.SampleResult;
import com.ibm.rqm.execution.service.internal.sample.ExecutionTemplate.SampleResultStep;
import com.ibm.rqm.execution.service.internal.sample.ExecutionTemplate.SampleTestExecutionRecord;
import com.ibm.rqm.planning.common.IManualExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.service.internal.sample.PlanningTemplate;
import com.ibm.rqm.process.common.ITestPhase;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.internal.common.NLS;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.json.JSONObject;
import com.ibm.team.repository.common.model.Contributor;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.io.IOException;
import java.io.StringReader;
import java.util.List;
import java.util.Random;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Contributes the 'Money Matters' sample project execution items.
 */
public class ExecutionMoneyMattersContribution extends AbstractSampleContribution {

  private static final Log log = LogFactory.getLog(ExecutionMoneyMattersContribution.class);

  /**
   * Item type of AssetConfiguration, found by the model class name and namespace; configVisitor
   * uses it to build a handle from the id the REST create call returns.
   */
  private static final IItemType CONFIG_ITEM_TYPE =
      IItemType.IRegistry.INSTANCE.getItemType(LmPackage.eINSTANCE.getAssetConfiguration().getName(),
          "com.ibm.rational.test.lm");

  @Override
  public void contributeArtifacts(ISampleContext context, IProgressMonitor monitor) throws TeamRepositoryException,
      SampleException {
    log.debug("contributeArtifacts --> entry.");
    try {
      ExecutionTemplate template = new ExecutionTemplate();
      IProjectArea projectArea = resolveProject(template, context);

      List<SampleTestExecutionRecord> ters = template.getItems(SampleTestExecutionRecord.class);

      // Only the first template execution record is checked, so its presence marks the whole
      // contribution as done. An empty record list makes get(0) throw, and the catch below wraps
      // that in a TeamRepositoryException.
      boolean firstRun = !existsInContext(context, IExecutionRecord.class, ters.get(0).getId());
      if (firstRun) {
        // Order matters: records read sTER.config.getCreatedItem(), so configurations must exist
        // first, and results resolve their target record, so records must exist before results.
        template.visitItems(configVisitor, context, projectArea);
        template.visitItems(testExecutionRecordVisitor, context, projectArea);
        template.visitItems(resultVisitor, context, projectArea);
      }
    } catch (Exception e) {
      // Every failure is logged with its message. SampleException and TeamRepositoryException are
      // rethrown as they are; any other exception is wrapped so the method keeps its declared
      // throws clause.
      LogUtils.error("com.ibm.rqm.execution.service", e, "EXEC_MONEY_MATTERS_CONTR_ERROR",
          new Object[] { e.getMessage() });
      if (e instanceof SampleException) {
        throw (SampleException) e;
      } else if (e instanceof TeamRepositoryException) {
        throw (TeamRepositoryException) e;
      } else {
        throw new TeamRepositoryException(e);
      }
    } finally {
      log.debug("contributeArtifacts --> exit.");
    }
  }

  /**
   * Creates the {@link ITestcaseExecutionRecord} using OSLC REST APIs.
   */
  private ISampleItemVisitor<ITestcaseExecutionRecord> testExecutionRecordVisitor =
      new ISampleItemVisitor<ITestcaseExecutionRecord>() {

        @Override
        public boolean canVisit(SampleItem<ITestcaseExecutionRecord> item) {
          // The template visits all item kinds with each visitor; this filter limits this visitor
          // to execution record items.
          return item instanceof SampleTestExecutionRecord;
        }

        @Override
        public ITestcaseExecutionRecord visit(SampleItem<ITestcaseExecutionRecord> item, ISampleContext context,
            final IProjectArea project) throws TeamRepositoryException {
          // Items without an id are never looked up or registered, so each visit creates a new
          // record for them. Items with an id already in the context return the resolved artifact
          // without posting.
          if (item.getId() != null) {
            Object resolvedArtifact = context.getArtifact(item);
            if (resolvedArtifact != null) {
              return context.resolveArtifact(item);
            }
          }

          final SampleTestExecutionRecord sTER = (SampleTestExecutionRecord) item;

          PlanningTemplate.SampleCase targetTestCase = sTER.targetTestCase;

          final ITestcaseExecutionRecordRestService svc =
              getService(ITestcaseExecutionRecordRestService.class);

          final ParametersPostExecWorkItem params = new ITestcaseExecutionRecordRestService.ParametersPostExecWorkItem();
          // Takes the UUID of the configuration item that configVisitor created for this record's
          // configuration.
          params.testConfig = sTER.config.getCreatedItem().getItemId().getUuidValue();
          final IItemHandle tcHandle = (IItemHandle) context.resolveArtifact(sTER.targetTestCase);
          params.testCase = tcHandle.getItemId().getUuidValue();
          // The name joins the test case name, with spaces turned into underscores, and the
          // configuration name. For example, "Login Page" and "Win" give "Login_Page_Win".
          params.name = NLS.bind("{0}_{1}", sTER.targetTestCase.getName().replace(' ', '_'), sTER.config.getName());
          params.newExecutionWorkItem = true;

          // The owner is sent as a user id, so the contributor is fetched with only the user id
          // property loaded.
          if (sTER.getOwnerId() != null) {
            IContributorHandle ownerHandle = resolveRequiredContributor(context, sTER.getOwnerId());
            IRepositoryItemService itemSvc = getService(IRepositoryItemService.class);
            Contributor owner =
                (Contributor) itemSvc.fetchItem(ownerHandle, new String[] { IContributor.USERID_PROPERTY });
            params.owner = owner.getUserId();
          }

          // The test phase is found by its template id; only its UUID goes into the request.
          if (sTER.scheduleId != null) {
            IItemHandle phaseHandle =
                (IItemHandle) resolveById(context, ITestPhase.class, sTER.scheduleId);
            params.testPhase = phaseHandle.getItemId().getUuidValue();
          }

          PlanningTemplate.SamplePlan plan = sTER.targetTestPlan;
          // A plan that is set but not registered in the context is reported through
          // throwMissingItem, keyed by the plan's item type and id.
          if (plan != null) {
            IItemHandle planHandle = (IItemHandle) context.resolveArtifact(plan);
            if (planHandle == null) {
              throwMissingItem(IVersionedTestPlan.ITEM_TYPE, plan.getId());
            }
            params.testPlanItemId = planHandle.getItemId().getUuidValue();
          }

          // A script id that resolves to nothing is reported through throwMissingItem. A found
          // script becomes the record's default script.
          if (sTER.scriptId != null) {
            IItemHandle scriptHandle =
                (IItemHandle) resolveById(context, IVersionedExecutionScript.class, sTER.scriptId);
            if (scriptHandle != null) {
              params.defaultScript = scriptHandle.getItemId().getUuidValue();
            } else {
              throwMissingItem(IVersionedExecutionScript.ITEM_TYPE, sTER.scriptId);
            }
          }

          params.projectAreaItemId = project.getItemId().getUuidValue();

          // The post runs through runAs with the creator's handle. The anonymous runnable keeps
          // the returned record in a field because run() returns nothing, and getResult hands it
          // back.
          final IContributorHandle creator = resolveRequiredContributor(context, sTER.getCreatorId());
          ITestcaseExecutionRecord recItem =
              runAs(creator, new SampleRunnable<ITestcaseExecutionRecord>() {

                private ITestcaseExecutionRecord result;

                @Override
                public void run() throws Exception {
                  result = svc.postWorkItem(params);
                }

                @Override
                public ITestcaseExecutionRecord getResult() {
                  return result;
                }

              });

          logItemCreated(log, recItem, recItem.getName());
          if (item.getId() != null) {
            // Registering the reference lets resultVisitor later resolve this record through
            // context.resolveArtifact(targetRecord).
            context.putArtifact(item, createOSLCRef(item, recItem.getProjectArea(), recItem));
          }
          return recItem;
        }
      };

  private ISampleItemVisitor<IExecutionResult> resultVisitor = new ISampleItemVisitor<IExecutionResult>() {

    @Override
    public boolean canVisit(SampleItem<IExecutionResult> item) {
      return item instanceof SampleResult;
    }

    @Override
    public IExecutionResult visit(SampleItem<IExecutionResult> item, ISampleContext context, IProjectArea project)
        throws TeamRepositoryException {
      if (item.getId() != null) {
        Object resolvedArtifact = context.getArtifact(item);
        if (resolvedArtifact != null) {
          return context.resolveArtifact(item);
        }
      }
      // A result belongs to one execution record, which must already be registered by
      // testExecutionRecordVisitor.
      SampleResult result = (SampleResult) item;
      SampleTestExecutionRecord targetRecord = result.targetRecord;
      IItemHandle terHandle = (IItemHandle) context.resolveArtifact(targetRecord);
      if (terHandle == null) {
        throwMissingItem(ITestcaseExecutionRecord.ITEM_TYPE, targetRecord.getId());
      }

      // The script is taken from the target record's scriptId, not from the result. Its manual
      // script supplies the step list the result steps are checked against.
      IItemHandle scriptHandle =
          (IItemHandle) resolveById(context, IVersionedExecutionScript.class, targetRecord.scriptId);
      if (scriptHandle == null) {
        throwMissingItem(IVersionedExecutionScript.ITEM_TYPE, targetRecord.scriptId);
      }

      IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
      final ITestcaseExecutionRecordRestService terSvc =
          getService(ITestcaseExecutionRecordRestService.class);
      final IExecutionResultRestService resultSvc =
          getService(IExecutionResultRestService.class);
      IExecutionResultStateService stateSvc =
          getService(IExecutionResultStateService.class);
      final IAdapterRequestRestService adapterSvc =
          getService(IAdapterRequestRestService.class);
      String projectItemId = project.getItemId().getUuidValue();

      IVersionedExecutionScript vScript =
          (IVersionedExecutionScript) rSvc.fetchItem(scriptHandle, IRepositoryItemService.COMPLETE);
      IManualExecutionScript mScript =
          (IManualExecutionScript) rSvc.fetchItem(vScript.getExecutionScript(), IRepositoryItemService.COMPLETE);
      IContributorHandle creator = resolveRequiredContributor(context, result.getCreatorId());

      int numScriptSteps = mScript.getElements().size();
      int numSteps = result.steps.size();
      // Each result step must match one script element. For example, a script with 5 elements and
      // a result with 4 steps raises a SampleException carrying 4, 5 and the result id.
      if (numSteps != mScript.getElements().size()) {
        throw new SampleException(Messages.getClientString("ExecutionSample.MismatchedSteps", Integer //$NON-NLS-1$
            .valueOf(numSteps), Integer.valueOf(numScriptSteps), result.getId()));
      }

      final ParametersPostExecute params = new ParametersPostExecute();
      params.projectAreaItemId = projectItemId;
      params.ewiItemId = terHandle.getItemId().getUuidValue();
      params.scriptItemid = vScript.getItemId().getUuidValue();
      String ownerId = null;
      // When the result has its own owner, that owner's user id is kept in ownerId. The last step
      // below uses it.
      if (result.getOwnerId() != null) {
        IContributorHandle ownerHandle = resolveRequiredContributor(context, result.getOwnerId());
        IRepositoryItemService itemSvc = getService(IRepositoryItemService.class);
        Contributor owner = (Contributor) itemSvc.fetchItem(ownerHandle, new String[] { IContributor.USERID_PROPERTY });
        ownerId = owner.getUserId();
        params.owner = ownerId;
      }

      // Starting the execution as the creator returns a DTO. It holds the new result's item id,
      // which is fetched below, and the request id, which is completed after the last step.
      ExecutionDTO resultDTO = runAs(creator, new SampleRunnable<ExecutionDTO>() {
        private ExecutionDTO result;

        @Override
        public void run() throws Exception {
          result = terSvc.postExecuteDTO(params);
        }

        @Override
        public ExecutionDTO getResult() {
          return result;
        }
      });

      // Simulated step times start at the current clock and advance by a random duration per step.
      long startTime = System.currentTimeMillis();
      IExecutionResultState IN_PROGRESS =
          stateSvc.getExecutionState(IExecutionResultStateService.DefaultExecutionState.IN_PROGRESS, project);
      IItemHandle resultHdl =
          IExecutionResult.ITEM_TYPE.createItemHandle(resultDTO.getResultItemId(), null);
      IExecutionResult resultItem = (IExecutionResult) rSvc.fetchItem(resultHdl, IRepositoryItemService.COMPLETE);

      int numKeywords = 0;
      final int requestId = resultDTO.getRequestId();
      // Steps are posted in template order. Each post depends on the result state left by the one
      // before, which is why the result is fetched again after every step.
      for (int i = 0; i < numSteps; i++) {
        SampleResultStep step = result.steps.get(i);
        boolean moreSteps = i < (numSteps - 1);
        // genRandom(30, 60) yields 30 to 59 seconds. For example, 42 gives endTime = startTime +
        // 42000 ms.
        long endTime = startTime + (genRandom(30, 60) * 1000);

        final IExecutionResultRestService.ParamsPostStepExecution p =
            new IExecutionResultRestService.ParamsPostStepExecution();
        p.projectAreaItemId = projectItemId;
        p.executionResult = resultItem.getItemId().getUuidValue();
        // The state id must come from the result as it is now. Using the fetch from before the
        // previous step would point at an outdated state.
        p.resultStateId = resultItem.getStateId().getUuidValue();
        // Iterations count from 1, so the third step (i = 2) sends 3.
        p.iterations = i + 1;
        p.startTime = startTime;
        p.endTime = endTime;
        p.resultElementStateTypeId = step.verdict;

        if (step.actual != null) {
          p.actualResult = step.actual;
        }

        // Every step but the last keeps the result IN_PROGRESS. The last step instead sets the
        // machine and owner. The owner is ownerId when the result has an owner, otherwise the
        // target record's owner id exactly as stored in the template.
        if (moreSteps) {
          p.resultState = IN_PROGRESS.getId();
        } else {
          p.machine = result.hostName;
          if (ownerId != null) {
            p.owner = ownerId;
          } else {
            p.owner = targetRecord.getOwnerId();
          }
        }
        // numKeywords counts keyword-start steps up to and including this one. For steps [plain,
        // keywordStart, plain], the stepIndex values are 0, 2 and 3.
        if (step.isKeywordStart) {
          numKeywords++;
        }

        // keyword start rows shift the index of the following steps
        p.stepIndex = i + numKeywords;

        // create the step
        ExecutionElementResultDTO dto = runAs(creator, new SampleRunnable<ExecutionElementResultDTO>() {
          private ExecutionElementResultDTO result;

          @Override
          public void run() throws Exception {
            result = resultSvc.postApplyStep(p);
          }

          @Override
          public ExecutionElementResultDTO getResult() {
            return result;
          }
        });

        // refetch so the next step uses the current result state
        resultItem = (IExecutionResult) rSvc.fetchItem(resultHdl, IRepositoryItemService.COMPLETE);

        // The next step starts where this one ended, so the step times follow one another with no
        // gaps.
        startTime = endTime;
      }

      // After the last step, the adapter request created by postExecuteDTO is posted as complete
      // with progress 100.
      final IAdapterRequestRestService.ParamsPostRequest postExecuteParams =
          new IAdapterRequestRestService.ParamsPostRequest();
      postExecuteParams.id = requestId;
      postExecuteParams.progress = 100;
      postExecuteParams.state = "com.ibm.rqm.executionframework.common.requeststate.complete"; //$NON-NLS-1$
      postExecuteParams.projectAreaItemId = projectItemId;

      IExecutionRequest request = runAs(creator, new SampleRunnable<IExecutionRequest>() {
        private IExecutionRequest result;

        @Override
        public void run() throws Exception {
          result = adapterSvc.postCreateRequest(postExecuteParams);
        }

        @Override
        public IExecutionRequest getResult() {
          return result;
        }
      });

      // resultItem is the copy fetched after the last step, so the log and the OSLC reference
      // reflect the final state.
      logItemCreated(log, resultItem, resultItem.getName());
      if (item.getId() != null) {
        context.putArtifact(item, createOSLCRef(item, resultItem.getProjectArea(), resultItem));
      }
      return resultItem;
    }
  };


  /**
   * The fixed seed makes the sequence of step durations repeat each time the class loads. The
   * generator is static, so all instances share one sequence.
   */
  private static Random RANDOM = new Random(23874634);

  /**
   * Generates a random number between given inclusive min and exclusive maximum.
   * 
   * @param min
   *          Minimum value desired
   * @param max
   *          Maximum value desired
   * @return random number between min(inclusive) and max(exclusive)
   */
  private long genRandom(int min, int max) {
    // diff must be positive, since Random.nextInt rejects zero or negative bounds. For min 30 and
    // max 60, nextInt(30) returns 0 to 29, giving 30 to 59.
    int diff = max - min;
    return min + RANDOM.nextInt(diff);
  }

  /**
   * Creates the {@link AssetConfiguration} using OSLC REST APIs.
   */
  private ISampleItemVisitor<AssetConfiguration> configVisitor = new ISampleItemVisitor<AssetConfiguration>() {

    @Override
    public boolean canVisit(SampleItem<AssetConfiguration> item) {
      return item instanceof SampleConfig;
    }

    @Override
    public AssetConfiguration visit(SampleItem<AssetConfiguration> item, ISampleContext context, IProjectArea project)
        throws TeamRepositoryException {
      // Same reuse rule as the other visitors: a registered item id returns the existing
      // configuration without creating a new one.
      if (item.getId() != null) {
        Object resolvedArtifact = context.getArtifact(item);
        if (resolvedArtifact != null) {
          return context.resolveArtifact(item);
        }
      }
      final ISavedConfigurationRestService cfgSvc =
          getService(ISavedConfigurationRestService.class);
      final IRepositoryItemService rSvc = getService(IRepositoryItemService.class);

      SampleConfig config = (SampleConfig) item;

      final ISavedConfigurationRestService.SavedConfigurationParameters params =
          new ISavedConfigurationRestService.SavedConfigurationParameters();
      // The configuration body is the filled JSON skeleton sent as a string. Building it can throw
      // if a family name in the item's properties is unknown.
      params.configuration = createJSON(project, config).toString();
      params.name = config.getName();
      // Unlike the other request parameters, this one takes the project area's UUID object, not
      // its string value.
      params.projectAreaItemId = project.getItemId();

      IContributorHandle creator = resolveRequiredContributor(context, config.getCreatorId());

      AssetConfiguration configItem = runAs(creator, new SampleRunnable<AssetConfiguration>() {

        private AssetConfiguration result;

        @Override
        public void run() throws Exception {
          // The create call returns only a DTO. The full item is fetched through CONFIG_ITEM_TYPE
          // so its name and project area are available for logging and the OSLC reference.
          AssetConfigurationDTO configDTO = cfgSvc.postCreateConfiguration(params);
          IItemHandle handle = CONFIG_ITEM_TYPE.createItemHandle(configDTO.getId(), null);
          result = (AssetConfiguration) rSvc.fetchItem(handle, IRepositoryItemService.COMPLETE);
        }

        @Override
        public AssetConfiguration getResult() {
          return result;
        }

      });

      logItemCreated(log, configItem, configItem.getName());
      if (item.getId() != null) {
        // Registration lets testExecutionRecordVisitor reach this configuration through the
        // template's config.getCreatedItem().
        context.putArtifact(item, createOSLCRef(item, configItem.getProjectArea(), configItem));
      }
      return configItem;
    }
  };

  /**
   * JSON skeleton of a machine whose operating system holds three software installs: database,
   * application server and browser. Each AssetType "type" gets the id of the family root (machine,
   * OS, SoftwareInstall) and "typeId" gets the id of the concrete family. The plain-word tokens
   * are replaced in createJSON.
   */
  private static final String CONFIG_JSON =
      "{\"Assets\":{\"AssetInstance\":[{\"AssetType\":{\"type\":\"machTypeId\",\"typeId\":\"machTypeId\",\"name\":\"machName\",\"Attributes\":{\"Attribute\":[{\"name\":\"operatingsystem\",\"type\":\"ConfigurationPartType\",\"value\":{\"AssetInstance\":[{\"AssetType\":{\"type\":\"rootOsTypeId\",\"typeId\":\"osTypeId\",\"name\":\"osName\",\"Attributes\":{\"Attribute\":[{\"name\":\"SoftwareInstall\",\"type\":\"ConfigurationPartType\",\"value\":{\"AssetInstance\":[{\"AssetType\":{\"type\":\"swInstallTypeId\",\"typeId\":\"dbTypeId\",\"name\":\"dbName\",\"Attributes\":{\"Attribute\":[]}}},{\"AssetType\":{\"type\":\"swInstallTypeId\",\"typeId\":\"appsrvTypeId\",\"name\":\"appsrvName\",\"Attributes\":{\"Attribute\":[]}}},{\"AssetType\":{\"type\":\"swInstallTypeId\",\"typeId\":\"browserTypeId\",\"name\":\"browserName\",\"Attributes\":{\"Attribute\":[]}}}]}}]}}}]}}]}}}]}}"; //$NON-NLS-1$

  /**
   * Builds the configuration JSON for the given configuration properties, resolving the asset type
   * ids through {@link IQueryService}.
   * 
   * @param config
   * @return the configurationJSON for the given configuration properties
   * @throws TeamRepositoryException
   */
  private JSONObject createJSON(IProjectArea project, SampleConfig config) throws TeamRepositoryException {
    // Each property must be the exact name of a VerticalFamily constant, because Enum.valueOf
    // throws IllegalArgumentException for an unknown name and NullPointerException for a missing
    // one.
    String os = config.getProperty("os"); //$NON-NLS-1$
    String browser = config.getProperty("browser"); //$NON-NLS-1$
    String database = config.getProperty("db"); //$NON-NLS-1$
    String appsrv = config.getProperty("appsrv"); //$NON-NLS-1$
    log.debug(NLS
        .bind(
            "createJSON: creating JSON for OS: ''{0}''; Browser: ''{1}''; Database: ''{2}''; AppSrv: ''{3}''", new Object[] { os, browser, database, appsrv })); //$NON-NLS-1$
    IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
    ISavedConfigurationRestService service = getService(ISavedConfigurationRestService.class);
    IQueryService qSvc = getService(IQueryService.class);

    VerticalFamily fMachine = VerticalFamily.Machine;
    VerticalFamily fOS = VerticalFamily.valueOf(os);
    VerticalFamily fBrowser = VerticalFamily.valueOf(browser);
    VerticalFamily fDB = VerticalFamily.valueOf(database);
    VerticalFamily fAppSrv = VerticalFamily.valueOf(appsrv);

    // Type ids are looked up per project through the query and item services. The machine, OS root
    // and software-install root ids are shared by all configurations.
    int machId = fMachine.getTypeId(qSvc, rSvc, project);
    int rootOsId = VerticalFamily.OS.getTypeId(qSvc, rSvc, project);
    int swInstallId = VerticalFamily.SoftwareInstall.getTypeId(qSvc, rSvc, project);

    int osId = fOS.getTypeId(qSvc, rSvc, project);
    int browserId = fBrowser.getTypeId(qSvc, rSvc, project);
    int dbId = fDB.getTypeId(qSvc, rSvc, project);
    int appsrvId = fAppSrv.getTypeId(qSvc, rSvc, project);

    String json = new String(CONFIG_JSON);
    // replaceAll treats each token as a regular expression and each replacement as a replacement
    // string. The tokens hold no metacharacters, but a '$' or '\' in a family name would be read
    // as group syntax. The token matching is case-sensitive, so "osTypeId" does not touch
    // "rootOsTypeId".
    json = json.replaceAll("machTypeId", Integer.toString(machId)); //$NON-NLS-1$
    json = json.replaceAll("machName", fMachine.getName()); //$NON-NLS-1$
    json = json.replaceAll("rootOsTypeId", Integer.toString(rootOsId)); //$NON-NLS-1$
    json = json.replaceAll("osTypeId", Integer.toString(osId)); //$NON-NLS-1$
    json = json.replaceAll("osName", fOS.getName()); //$NON-NLS-1$
    json = json.replaceAll("swInstallTypeId", Integer.toString(swInstallId)); //$NON-NLS-1$
    json = json.replaceAll("dbTypeId", Integer.toString(dbId)); //$NON-NLS-1$
    json = json.replaceAll("dbName", fDB.getName()); //$NON-NLS-1$
    json = json.replaceAll("appsrvTypeId", Integer.toString(appsrvId)); //$NON-NLS-1$
    json = json.replaceAll("appsrvName", fAppSrv.getName()); //$NON-NLS-1$
    json = json.replaceAll("browserTypeId", Integer.toString(browserId)); //$NON-NLS-1$
    json = json.replaceAll("browserName", fBrowser.getName()); //$NON-NLS-1$

    JSONObject jsonObj = null;
    try {
      // Parsing checks that the substituted text is valid JSON. An IOException from the reader is
      // rethrown as a TeamRepositoryException.
      jsonObj = JSONObject.parse(new java.io.StringReader(json));
      if (log.isDebugEnabled()) {
        log.debug(NLS.bind("createJSON: created JSON: \n {0}", jsonObj.toString())); //$NON-NLS-1$
      }
      return jsonObj;
    } catch (IOException e) {
      throw new TeamRepositoryException(e);
    }
  }

}
