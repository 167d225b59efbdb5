/*
 * Creates a fixed set of sample test artifacts in a project area from a PlanningTemplate:
 * attachments, manual execution scripts, keywords, test cases, test suites and test plans, each
 * posted through its REST service while running as the item's creator. Anonymous visitors do the
 * creation, and contributeArtifacts runs them in an order where every item is created after the
 * items it refers to. The static isSecondPass flag lets the script and plan visitors defer some
 * items to a second pass. The static keywordHash carries created keywords from the keyword visitor
 * to the script visitor. When the context shows the sample has already been run, only the link
 * visitors run and nothing new is created.
 */
package com.ibm.rqm.planning.service.internal.sample.sdk;

import com.ibm.rqm.calm.sample.service.sdk.AbstractRQMSampleContribution;
import com.ibm.rqm.calm.sample.template.sdk.ISampleItemVisitor;
import com.ibm.rqm.calm.sample.template.sdk.SampleInternalLinkVisitor;
import com.ibm.rqm.calm.sample.template.sdk.SampleItem;
import com.ibm.rqm.calm.sample.template.sdk.SampleLinkVisitor;
import com.ibm.rqm.keyword.common.IKeyword;
import com.ibm.rqm.keyword.common.service.rest.IKeywordRestService;
import com.ibm.rqm.planning.common.IAttachment;
import com.ibm.rqm.planning.common.ICatalogType;
import com.ibm.rqm.planning.common.ICategory;
import com.ibm.rqm.planning.common.IObjective;
import com.ibm.rqm.planning.common.IObjectiveHandle;
import com.ibm.rqm.planning.common.IObjectiveStatus;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.IVersionedTestSuite;
import com.ibm.rqm.planning.common.model.PlanningFactory;
import com.ibm.rqm.planning.common.service.IObjectiveService;
import com.ibm.rqm.planning.common.service.rest.ICategoryRestService;
import com.ibm.rqm.planning.common.service.rest.IManualExecutionScriptRestService;
import com.ibm.rqm.planning.common.service.rest.ITestCaseRestService;
import com.ibm.rqm.planning.common.service.rest.ITestPlanRestService;
import com.ibm.rqm.planning.common.service.rest.ITestSuiteRestService;
import com.ibm.rqm.planning.service.internal.rest.IAttachmentRestService;
import com.ibm.rqm.planning.service.internal.rest.ObjectiveStatusCommand;
import com.ibm.rqm.planning.service.internal.sample.sdk.PlanningTemplate.SampleAttachment;
import com.ibm.rqm.planning.service.internal.sample.sdk.PlanningTemplate.SampleCase;
import com.ibm.rqm.planning.service.internal.sample.sdk.PlanningTemplate.SampleCategory;
import com.ibm.rqm.planning.service.internal.sample.sdk.PlanningTemplate.SampleKeyword;
import com.ibm.rqm.planning.service.internal.sample.sdk.PlanningTemplate.SampleObjective;
import com.ibm.rqm.planning.service.internal.sample.sdk.PlanningTemplate.SampleObjectiveGroup;
import com.ibm.rqm.planning.service.internal.sample.sdk.PlanningTemplate.SamplePlan;
import com.ibm.rqm.planning.service.internal.sample.sdk.PlanningTemplate.SamplePlanningItem;
import com.ibm.rqm.planning.service.internal.sample.sdk.PlanningTemplate.SamplePlatform;
import com.ibm.rqm.planning.service.internal.sample.sdk.PlanningTemplate.SamplePlatformGroup;
import com.ibm.rqm.planning.service.internal.sample.sdk.PlanningTemplate.SampleScript;
import com.ibm.rqm.planning.service.internal.sample.sdk.PlanningTemplate.SampleScriptStep;
import com.ibm.rqm.planning.service.internal.sample.sdk.PlanningTemplate.SampleSection;
import com.ibm.rqm.planning.service.internal.sample.sdk.PlanningTemplate.SampleSuite;
import com.ibm.rqm.planning.service.internal.sample.sdk.PlanningTemplate.SampleSuiteStep;
import com.ibm.rqm.process.deployment.ICatalogTypeLookupService;
import com.ibm.rqm.risk.common.IRisk;
import com.ibm.rqm.template.common.ITemplate;
import com.ibm.rqm.template.common.ITemplateHandle;
import com.ibm.rqm.template.common.service.ITemplateRestService;
import com.ibm.rqm.template.common.web.rest.dto.TemplateDTO;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.lpa.sample.sdk.service.ISampleContext;
import com.ibm.team.lpa.sample.sdk.service.SampleException;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.json.JSONArray;
import com.ibm.team.repository.common.json.JSONObject;
import com.ibm.team.repository.service.IContentService;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;

/**
 * Drives the sample contribution. The instance holds one visitor per artifact kind, plus helpers
 * that turn template data into the JSON and comma-separated strings the REST parameter objects
 * take.
 */
public class PlanningMoneyMattersContribution extends AbstractRQMSampleContribution
{

    private static final Log log = LogFactory.getLog(PlanningMoneyMattersContribution.class);

    /**
     * Created keywords keyed by their template id. The keyword visitor fills it and the deferred
     * script pass reads it to resolve keyword steps. It is static, so it is shared by every
     * instance, and it is cleared before each keyword pass.
     */
    static HashMap<String, SampleKeyword> keywordHash = new HashMap<String, SampleKeyword>();

    /**
     * Read by the canVisit methods of the script and plan visitors. When false, they skip deferred
     * scripts and plans that have child plans. When true, they accept those as well.
     * contributeArtifacts sets it before each visitItems call that depends on it.
     */
    static boolean isSecondPass = false;
    private static final String BUNDLE_ID = "com.ibm.rqm.planning.service";
    /**
     * Seven fixed fragments that addAttachments joins around the repository context root, the
     * attachment uuid (three times) and the attachment name. Fragments two and six are the same
     * attachment service path.
     */
    private static final String ATTACHMENT_STRING1 = "%3Ca%20href%3D%22";
    private static final String ATTACHMENT_STRING2 = "web/dojo/../../service/com.ibm.rqm.planning.service.internal.rest.IAttachmentRestService/";
    private static final String ATTACHMENT_STRING3 = "%22%3E%3Cimg%20alt%3D%22";
    private static final String ATTACHMENT_STRING4 = "%22%20id%3D%22";
    private static final String ATTACHMENT_STRING5 = "%22%20src%3D%22";
    private static final String ATTACHMENT_STRING6 = "web/dojo/../../service/com.ibm.rqm.planning.service.internal.rest.IAttachmentRestService/";
    private static final String ATTACHMENT_STRING7 = "%22%20border%3D%220%22/%3E%3C/a%3E";

    /**
     * Entry point. Creates every sample artifact on the first run, or only adds links on a later
     * run. Any exception is logged, then rethrown as a SampleException or TeamRepositoryException;
     * other exception types are wrapped in a TeamRepositoryException.
     */
    public void contributeArtifacts(ISampleContext context, IProgressMonitor monitor)
            throws TeamRepositoryException, SampleException
    {
        log.debug("contributeArtifacts --> entry."); //$NON-NLS-1$
        try
        {
            // load the template
            PlanningTemplate template = new PlanningTemplate();

            // look up the project area
            IProjectArea projectArea = resolveProject(template, context);

            // check to see if the sample has already been run by looking for an item id in the context. If it's not there we'll add it
            List<SamplePlan> plans = template.getItems(SamplePlan.class);
            // The first plan's id acts as the marker for a previous run. The template must
            // therefore contain at least one plan, or get(0) throws. If the context already holds
            // an IVersionedTestPlan under that id, the run counts as a repeat.
            boolean firstRun = !existsInContext(context, IVersionedTestPlan.class, plans.get(0).getId());
            if (firstRun)
            {
                // The order follows what each visitor reads from earlier ones. Steps look up
                // attachments, keywords need their script's created item, and deferred scripts
                // need keywords. Cases need scripts, suites need scripts and cases, and plans need
                // cases, suites and child plans.
                template.visitItems(attachmentVisitor, context, projectArea);
                isSecondPass = false;
                template.visitItems(scriptVisitor, context, projectArea);
                // The hash is static and may still hold keywords from an earlier contribution, so
                // it is emptied before new keywords are recorded.
                keywordHash.clear();
                template.visitItems(keywordVisitor, context, projectArea);
                // The second script pass picks up scripts flagged as deferred, which may contain
                // keyword steps that look up keywordHash. Scripts created in the first pass are
                // skipped because they already have a created item.
                isSecondPass = true;
                template.visitItems(scriptVisitor, context, projectArea);
                isSecondPass = false;
                // The case and suite visitors ignore isSecondPass. Resetting it here makes the
                // first plan pass create only plans that have no child plans.
                template.visitItems(caseVisitor, context, projectArea);
                template.visitItems(suiteVisitor, context, projectArea);
                template.visitItems(planVisitor, context, projectArea);
                isSecondPass = true;
                // The second plan pass creates parent plans, whose child plans now exist and can
                // be listed in childrenAdded.
                template.visitItems(planVisitor, context, projectArea);
            }
            else
            {
                // Link artifacts to pre-existing elements
                SampleLinkVisitor linkVisitor = new SampleLinkVisitor(getService(ILinkService.class));
                // On a repeat run, no artifacts are created. Only links are added between the
                // sample items and items already in the repository, then links among the sample
                // items.
                template.visitItems(linkVisitor, context, projectArea);

                // internal links
                SampleInternalLinkVisitor internalLinkVisitor = new SampleInternalLinkVisitor(
                        getService(ILinkService.class));
                template.visitItems(internalLinkVisitor, context, projectArea);
            }

            log.debug("contributeArtifacts --> exit."); //$NON-NLS-1$

        }
        catch (Exception e)
        {
            log.error("contributeArtifacts: Unhandled exception --> ", e); //$NON-NLS-1$
            // The two declared exception types keep their type. Anything else, such as a runtime
            // failure inside a visitor, is wrapped so the method still throws only what it
            // declares.
            if (e instanceof SampleException)
            {
                throw (SampleException) e;
            }
            else if (e instanceof TeamRepositoryException)
            {
                throw (TeamRepositoryException) e;
            }
            else
            {
                throw new TeamRepositoryException(e);
            }
        }
    }

    // create Test Plans
    private ISampleItemVisitor<IVersionedTestPlan> planVisitor = new ISampleItemVisitor<IVersionedTestPlan>()
    {

        // Accepts only SamplePlan items not yet created. On the first pass, a plan with child
        // plans is refused so that its children are created first. For example, a parent with two
        // children is skipped in pass one and posted in pass two.
        public boolean canVisit(SampleItem<IVersionedTestPlan> item)
        {
            if (item instanceof SamplePlan)
            {
                // defer the visit until second pass if there are any child plans
                if (isSecondPass || ((SamplePlan) item).childPlans.isEmpty())
                {
                    return item.getCreatedItem() == null;
                }
            }
            return false;
        }

        @Override
        public IVersionedTestPlan visit(SampleItem<IVersionedTestPlan> item, ISampleContext context, IProjectArea project)
                throws TeamRepositoryException
        {
            // Items with an id that the context already maps to an artifact are resolved, not
            // posted again. Items without an id always get a new plan.
            if (item.getId() != null)
            {
                if (context.getArtifact(item) != null)
                {
                    // this item has already been created
                    return context.resolveArtifact(item);
                }
            }

            SamplePlan plan = (SamplePlan) item;

            ITestPlanRestService svc = getService(ITestPlanRestService.class);
            final ITestPlanRestService.ParamsPostTestPlan params = new ITestPlanRestService.ParamsPostTestPlan();
            // The process area and every referenced item are given to the service as uuid strings.
            params.processArea = project.getItemId().getUuidValue();
            params.isNewItem = true;
            params.newTestPlan = true;
            params.name = plan.getName();
            params.description = plan.getDescription();
            // getCategoriesParam and getObjectivesParam throw SampleException when the template
            // names a category or objective the project does not define, so the plan is not
            // posted.
            params.categories = getCategoriesParam(plan, project);
            // A null result, when the plan has no platform group, leaves catalogTypes unset.
            params.catalogTypes = getCatalogTypes(plan.platformGroup, project);
            params.sectionJsonString = getSectionsParam(plan);
            params.updateObjectivesJson = getObjectivesParam(plan, project);
            if (plan.priority != null)
            {
                params.priority = plan.priority;
            }
            if (plan.state != null)
            {
                params.state = plan.state.getId();
            }
            String ownerId = plan.getOwnerId();
            IContributorHandle contrib = resolveOptionalContributor(context, ownerId);
            if (contrib != null)
            {
                params.ownerId = contrib.getItemId().getUuidValue();
            }

            // Add test cases
            List<String> testcaseList = new ArrayList<String>();
            // Only cases that already have a created item are added. Others are skipped silently,
            // and testCasesAdded stays unset when none qualify.
            for (SampleCase c : plan.testCases)
            {
                if (c.getCreatedItem() != null)
                {
                    testcaseList.add(c.getCreatedItem().getItemId().getUuidValue());
                }
            }
            if (testcaseList.size() > 0)
            {
                params.testCasesAdded = testcaseList.toArray(new String[testcaseList.size()]);
            }

            // Add test suites
            List<String> testsuiteList = new ArrayList<String>();
            for (SampleSuite c : plan.testSuites)
            {
                if (c.getCreatedItem() != null)
                {
                    testsuiteList.add(c.getCreatedItem().getItemId().getUuidValue());
                }
            }
            if (testsuiteList.size() > 0)
            {
                params.testSuitesAdded = testsuiteList.toArray(new String[testsuiteList.size()]);
            }

            // Add children
            if (!plan.childPlans.isEmpty())
            {
                // Each child is sent as an existing item by its uuid. This needs every child plan
                // to have a created item, which the two-pass order in contributeArtifacts
                // provides.
                JSONArray childPlans = new JSONArray();
                for (SamplePlan childPlan : plan.childPlans)
                {
                    JSONObject jsonPlan = new JSONObject();
                    jsonPlan.put("isNewItem", false); //$NON-NLS-1$
                    jsonPlan.put("itemId", childPlan.getCreatedItem().getItemId().getUuidValue()); //$NON-NLS-1$
                    childPlans.add(jsonPlan);
                }
                params.childrenAdded = childPlans.toString();
            }

            // risks
            IRisk risk = findRisk(plan, context);
            if (risk != null)
            {
                params.riskItemId = risk.getItemId();
                params.riskStateId = risk.getStateId();
            }

            // Template
            ITemplateHandle template = getDefaultTemplate("com.ibm.rqm.planning.editor.testplan", project); //$NON-NLS-1$
            params.templateItemId = template.getItemId().getUuidValue();
            params.templateStateId = template.getStateId().getUuidValue();

            // The creator is required and must resolve. The post runs as that contributor, and the
            // runnable keeps the service result so runAs can return it.
            IContributorHandle creator = resolveRequiredContributor(context, plan.getCreatorId());
            final IVersionedTestPlan vPlan = runAs(creator, new SampleRunnable<IVersionedTestPlan>()
            {
                private IVersionedTestPlan result;

                public void run() throws Exception
                {
                    result = svc.postTestPlan(params);
                }

                @Override
                public IVersionedTestPlan getResult()
                {
                    return result;
                }
            });

            logItemCreated(log, vPlan, plan.getName());
            // Only items with a template id are recorded in the context as OSLC references. This
            // recording is what lets later visits and repeat runs find them.
            if (item.getId() != null)
            {
                context.putArtifact(item, createOSLCRef(item, project, vPlan));
            }
            return vPlan;
        }

    };

    // create test Cases
    private ISampleItemVisitor<IVersionedTestCase> caseVisitor = new ISampleItemVisitor<IVersionedTestCase>()
    {

        public boolean canVisit(SampleItem<IVersionedTestCase> item)
        {
            // Every SampleCase is accepted, with no created-item check. Repeat posts are prevented
            // only by the context lookup in visit, which needs an item id.
            return item instanceof SampleCase;
        }

        @Override
        public IVersionedTestCase visit(SampleItem<IVersionedTestCase> item, ISampleContext context, IProjectArea project)
                throws TeamRepositoryException
        {
            if (item.getId() != null)
            {
                if (context.getArtifact(item) != null)
                {
                    // this item has already been created
                    return context.resolveArtifact(item);
                }
            }

            SampleCase sCase = (SampleCase) item;

            ITestCaseRestService svc = getService(ITestCaseRestService.class);
            final ITestCaseRestService.ParamsPostTestCase params = new ITestCaseRestService.ParamsPostTestCase();

            params.processArea = project.getItemId().getUuidValue();
            params.isNewItem = true;
            params.newTestCase = true;
            params.name = sCase.getName();
            params.description = sCase.getDescription();
            params.categories = getCategoriesParam(sCase, project);
            params.sectionJsonString = getSectionsParam(sCase);
            // The weight is copied as is. Priority and state are sent only when the template sets
            // them.
            params.weight = sCase.weight;
            if (sCase.priority != null)
            {
                params.priority = sCase.priority;
            }
            if (sCase.state != null)
            {
                params.state = sCase.state.getId();
            }
            String ownerId = sCase.getOwnerId();
            IContributorHandle contrib = resolveOptionalContributor(context, ownerId);
            if (contrib != null)
            {
                params.ownerId = contrib.getItemId().getUuidValue();
            }

            // Test Scripts
            List<String> added = new ArrayList<String>();
            // Only scripts that already have a created item are attached. A case listing a script
            // whose creation was skipped silently loses that script.
            for (SampleScript c : sCase.testScripts)
            {
                if (c.getCreatedItem() != null)
                {
                    added.add(c.getCreatedItem().getItemId().getUuidValue());
                }
            }
            if (added.size() > 0)
            {
                params.testCaseExecutionScriptsAdded = added.toArray(new String[added.size()]);
            }

            // Add risks
            IRisk risk = findRisk(sCase, context);
            if (risk != null)
            {
                params.riskItemId = risk.getItemId();
                params.riskStateId = risk.getStateId();
            }

            // Cases use the default test case template, sent as an item id plus state id, the same
            // way as plans.
            ITemplateHandle template = getDefaultTemplate("com.ibm.rqm.planning.editor.testcase", project); //$NON-NLS-1$
            params.templateItemId = template.getItemId().getUuidValue();
            params.templateStateId = template.getStateId().getUuidValue();

            IContributorHandle creator = resolveRequiredContributor(context, sCase.getCreatorId());
            final IVersionedTestCase vCase = runAs(creator, new SampleRunnable<IVersionedTestCase>()
            {
                private IVersionedTestCase result;

                public void run() throws Exception
                {
                    result = svc.postTestCase(params);
                }

                @Override
                public IVersionedTestCase getResult()
                {
                    return result;
                }
            });

            logItemCreated(log, vCase, sCase.getName());
            if (item.getId() != null)
            {
                context.putArtifact(item, createOSLCRef(item, project, vCase));
            }
            return vCase;
        }

    };

    // create test Scripts
    private ISampleItemVisitor<IVersionedExecutionScript> scriptVisitor = new ISampleItemVisitor<IVersionedExecutionScript>()
    {

        public boolean canVisit(SampleItem<IVersionedExecutionScript> item)
        {
            // Non-deferred scripts are taken on the first pass. On the second pass the defer flag
            // is ignored and only the created-item check filters. For example, a deferred script
            // with no created item is accepted only when isSecondPass is true.
            if (item instanceof SampleScript)
            {
                if (isSecondPass || !((SampleScript) item).defer)
                {
                    // if this item has already been created skip it
                    return item.getCreatedItem() == null;
                }
            }
            return false;
        }

        @Override
        public IVersionedExecutionScript visit(SampleItem<IVersionedExecutionScript> item, ISampleContext context,
                IProjectArea project) throws TeamRepositoryException
        {
            if (item.getId() != null)
            {
                if (context.getArtifact(item) != null)
                {
                    // this item has already been created
                    return context.resolveArtifact(item);
                }
            }

            SampleScript sScript = (SampleScript) item;

            IManualExecutionScriptRestService svc = getService(IManualExecutionScriptRestService.class);
            final IManualExecutionScriptRestService.ParamsPostExecutionScript params = new IManualExecutionScriptRestService.ParamsPostExecutionScript();

            params.processArea = project.getItemId().getUuidValue();
            params.isNewItem = true;
            params.newScript = true;
            params.name = sScript.getName();
            params.description = sScript.getDescription();
            // Every sample script is posted as a manual script.
            params.type = "Manual"; //$NON-NLS-1$
            if (sScript.state != null)
            {
                params.state = sScript.state.getId();
            }
            String ownerId = sScript.getOwnerId();
            IContributorHandle contrib = resolveOptionalContributor(context, ownerId);
            if (contrib != null)
            {
                params.ownerId = contrib.getItemId().getUuidValue();
            }

            // Each step becomes one create command in order. The whole array goes to the service
            // as a single JSON string.
            JSONArray commands = new JSONArray();

            for (SampleScriptStep s : sScript.steps)
            {
                JSONObject stepJSON = new JSONObject();

                // Step numbers are one-based and follow list order: the first step gets 1, the
                // third gets 3.
                stepJSON.put("num", commands.size() + 1); //$NON-NLS-1$

                // Handle Keyword
                if (s.getKeywordId() != null)
                {
                    String keywordId = s.getKeywordId();
                    // Keyword steps must refer to a keyword recorded in keywordHash. So a script
                    // with keyword steps has to be deferred until after the keyword pass.
                    SampleKeyword sKeyword = keywordHash.get(keywordId);
                    stepJSON.put("typeName", "Keyword"); //$NON-NLS-1$ //$NON-NLS-2$
                    stepJSON.put("summary", sKeyword.getName()); //$NON-NLS-1$
                    stepJSON.put("content", SampleItem.wrapRichText(sKeyword.getName())); //$NON-NLS-1$
                    stepJSON.put("expectedResult", ""); //$NON-NLS-1$, //$NON-NLS-2$
                    // The step points at the created keyword by uuid, and its summary and content
                    // repeat the keyword name. A keyword step has no expected result.
                    stepJSON.put("keywordItemId", sKeyword.getCreatedItem().getItemId().getUuidValue()); //$NON-NLS-1$
                }
                else
                {
                    // step
                    stepJSON.put("typeName", "Execution Step"); //$NON-NLS-1$ //$NON-NLS-2$
                    stepJSON.put("summary", ""); //$NON-NLS-1$, //$NON-NLS-2$

                    // The step name becomes the content and the description becomes the expected
                    // result. Both have attachment id tokens replaced by image markup.
                    String description = addAttachments(s.getName(), s.getAttachments());
                    stepJSON.put("content", description); //$NON-NLS-1$

                    String expectedResults = addAttachments(s.getDescription(), s.getAttachments());
                    stepJSON.put("expectedResult", expectedResults); //$NON-NLS-1$

                    stepJSON.put("properties", new JSONArray()); //$NON-NLS-1$
                }

                JSONObject command = new JSONObject();
                command.put("cmd", "create"); //$NON-NLS-1$ //$NON-NLS-2$
                command.put("elementObj", stepJSON); //$NON-NLS-1$

                commands.add(command);
            }

            // A script without steps is posted with no elements string.
            if (!commands.isEmpty())
            {
                params.elementsJsonString = commands.toString();
            }

            IContributorHandle creator = resolveRequiredContributor(context, sScript.getCreatorId());
            final IVersionedExecutionScript vScript = runAs(creator, new SampleRunnable<IVersionedExecutionScript>()
            {
                private IVersionedExecutionScript result;

                public void run() throws Exception
                {
                    result = svc.postExecutionScript(params);
                }

                @Override
                public IVersionedExecutionScript getResult()
                {
                    return result;
                }
            });

            logItemCreated(log, vScript, sScript.getName());
            if (item.getId() != null)
            {
                context.putArtifact(item, createOSLCRef(item, project, vScript));
            }
            return vScript;
        }

    };

    // create test Suites
    private ISampleItemVisitor<IVersionedTestSuite> suiteVisitor = new ISampleItemVisitor<IVersionedTestSuite>()
    {

        public boolean canVisit(SampleItem<IVersionedTestSuite> item)
        {
            // Every SampleSuite is accepted. As with cases, only the context check in visit
            // prevents a second post.
            return item instanceof SampleSuite;
        }

        @Override
        public IVersionedTestSuite visit(SampleItem<IVersionedTestSuite> item, ISampleContext context, IProjectArea project)
                throws TeamRepositoryException
        {
            if (item.getId() != null)
            {
                if (context.getArtifact(item) != null)
                {
                    // this item has already been created
                    return context.resolveArtifact(item);
                }
            }

            SampleSuite sSuite = (SampleSuite) item;

            ITestSuiteRestService testSuiteSvc = getService(ITestSuiteRestService.class);
            ITemplateRestService service = getService(ITemplateRestService.class);
            final ITestSuiteRestService.ParamsPostTestSuite params = new ITestSuiteRestService.ParamsPostTestSuite();
            params.processArea = project.getItemId().getUuidValue();
            params.isNewItem = true;

            ITemplateRestService templateRestService = getService(ITemplateRestService.class);
            ITemplateRestService.GetDefaultParms parms = new ITemplateRestService.GetDefaultParms();
            parms.editorId = "com.ibm.rqm.planning.editor.testsuite"; //$NON-NLS-1$
            parms.processAreaUUID = project.getItemId().getUuidValue();
            // Unlike plans and cases, a missing default suite template is allowed and leaves the
            // template unset. Only the item id is sent, with no state id.
            TemplateDTO template = templateRestService.getDefaultTemplate(parms);
            if (template != null)
            {
                UUID templateUUID = UUID.valueOf(template.getItemId());
                params.templateItemId = templateUUID;
            }

            if (sSuite.priority != null)
            {
                params.priority = sSuite.priority;
            }
            params.name = sSuite.getName();
            params.description = sSuite.getDescription();
            params.categories = getCategoriesParam(sSuite, project);
            params.sectionJsonString = getSectionsParam(sSuite);
            String ownerId = sSuite.getOwnerId();
            IContributorHandle contrib = resolveOptionalContributor(context, ownerId);
            if (contrib != null)
            {
                // The suite parameters name this field owner rather than ownerId.
                params.owner = contrib.getItemId().getUuidValue();
            }

            // Add risks
            IRisk risk = findRisk(sSuite, context);
            if (risk != null)
            {
                params.riskItemId = risk.getItemId();
                params.riskStateId = risk.getStateId();
            }

            // Add steps
            String stepJSonString = createJSONSuiteStepsCommands(sSuite.steps);
            params.stepsJsonString = stepJSonString;

            IContributorHandle creator = resolveRequiredContributor(context, sSuite.getCreatorId());
            final IVersionedTestSuite vSuite = runAs(creator, new SampleRunnable<IVersionedTestSuite>()
            {
                private IVersionedTestSuite result;

                public void run() throws Exception
                {
                    result = testSuiteSvc.postTestSuite(params);
                }

                @Override
                public IVersionedTestSuite getResult()
                {
                    return result;
                }
            });

            logItemCreated(log, vSuite, sSuite.getName());
            if (item.getId() != null)
            {
                context.putArtifact(item, createOSLCRef(item, project, vSuite));
            }
            return vSuite;
        }

        // Builds one addStep command per suite step, in list order. Each command carries a
        // zero-based index and an element holding the uuid of the step's script, test case, or
        // both. An empty list gives an empty JSON array, not null.
        private String createJSONSuiteStepsCommands(List<SampleSuiteStep> steps) throws TeamRepositoryException
        {
            JSONArray commands = new JSONArray();
            int index = 0;

            Iterator<SampleSuiteStep> it = steps.iterator();
            while (it.hasNext())
            {
                SampleSuiteStep step = it.next();

                JSONObject command = new JSONObject();
                JSONObject elementObj = new JSONObject();

                if (step.testscript != null)
                {
                    // The referenced script must already have a created item, or the uuid lookup
                    // cannot proceed.
                    String itemId = step.testscript.getCreatedItem().getItemId().getUuidValue();
                    elementObj.put("scriptItemId", itemId);
                }

                if (step.testcase != null)
                {
                    String itemId = step.testcase.getCreatedItem().getItemId().getUuidValue();
                    elementObj.put("testCaseItemId", itemId);
                }

                command.put("cmd", "addStep");
                // The index starts at 0 and is incremented after use. Three steps get indexes 0, 1
                // and 2.
                command.put("index", index++);
                command.put("elementObj", elementObj);

                commands.add(command);
            }

            return commands.toString();
        }
    };

    /**
     * Replaces, in content, the first occurrence of each attachment's id token with markup that
     * shows the attachment image. Attachments whose token does not appear are left out. Content
     * must be non-null, and every matched attachment must already have a created item.
     */
    private String addAttachments(String content, List<SampleAttachment> attachments)
    {
        String newContent = content;
        String contextRoot = getRepositoryContextRoot();
        Iterator<SampleAttachment> it = attachments.iterator();
        while (it.hasNext())
        {
            SampleAttachment sAttachment = it.next();

            String idToken = sAttachment.getId();
            // The check is on the text as already rewritten by earlier attachments in the list, so
            // the order of attachments can matter if one token appears inside another's markup.
            if (newContent.contains(idToken))
            {
                // get the itemId for the attachment
                String uuid = sAttachment.getCreatedItem().getItemId().getUuidValue();
                String attachmentString;

                // build up the string that represents the image attachment in the test script.
                attachmentString = ATTACHMENT_STRING1 + contextRoot + ATTACHMENT_STRING2 + uuid + ATTACHMENT_STRING3
                        + sAttachment.getName() + ATTACHMENT_STRING4 + uuid + ATTACHMENT_STRING5 + contextRoot + ATTACHMENT_STRING6
                        + uuid + ATTACHMENT_STRING7;

                // find the location of the id string in the overall text and decide how much before/after.
                String current = newContent;
                // Only the first occurrence is replaced. For example, with content "see IMG1 here"
                // and token "IMG1", the index is 4. The result is "see " plus the markup plus "
                // here". A second "IMG1" later in the text would be left as is.
                int index = current.indexOf(idToken);
                newContent = current.substring(0, index);
                newContent += attachmentString;
                newContent += current.substring(index + idToken.length());

            }
        }

        return newContent;
    }

    // Create catalog types
    private ICatalogType[] getCatalogTypes(SamplePlatformGroup platformGroup, IProjectAreaHandle projectArea)
            throws TeamRepositoryException, SampleException
    {
        // Turns each platform of the group into a catalog type: one looked-up group item plus one
        // looked-up value per comma-separated attribute. Returns null when the plan has no
        // platform group, and an empty array when the group has no platforms.
        if (platformGroup != null)
        {
            // Maps the short platform type keys used by the template to the group names passed to
            // the lookup service. A key not in this map yields null for strType.
            HashMap<String, String> families = new HashMap<String, String>();
            families.put("os", "OperatingSystem"); //$NON-NLS-1$, //$NON-NLS-2$
            families.put("cpu", "CPU"); //$NON-NLS-1$, //$NON-NLS-2$
            families.put("browser", "Browsers"); //$NON-NLS-1$, //$NON-NLS-2$
            families.put("appsrv", "Application Server"); //$NON-NLS-1$, //$NON-NLS-2$
            families.put("db", "DataBase"); //$NON-NLS-1$, //$NON-NLS-2$
            families.put("adapter", "Test Adapter"); //$NON-NLS-1$, //$NON-NLS-2$
            families.put("managnt", "ManagementAgent"); //$NON-NLS-1$, //$NON-NLS-2$

            // Get the List of the attributes
            List<ICatalogType> catalogTypes = new ArrayList<ICatalogType>();
            ICatalogTypeLookupService ctlSvc = getService(ICatalogTypeLookupService.class);

            for (SamplePlatform platform : platformGroup.platforms)
            {
                String strType = families.get(platform.type);
                // Attributes are split on commas and each is trimmed before lookup. For example,
                // "a, b" gives the two external ids "a" and "b".
                final String[] values = platform.attributes.split(","); //$NON-NLS-1$
                ICatalogType type = PlanningFactory.eINSTANCE.createCatalogType();
                List<IItemHandle> catalogValues = type.getValues();
                // get the LM group type
                type.setWhitchItem(ctlSvc.getWhitchItemByName(projectArea, strType));

                // get the LM types
                for (String attribute : values)
                {
                    IItemHandle lmType = ctlSvc.getTypeByExternalId(projectArea, attribute.trim());
                    catalogValues.add(lmType);
                }
                catalogTypes.add(type);
            }

            return catalogTypes.toArray(new ICatalogType[catalogTypes.size()]);
        }
        return null;
    }

    // create Keywords
    private ISampleItemVisitor<IKeyword> keywordVisitor = new ISampleItemVisitor<IKeyword>()
    {

        public boolean canVisit(SampleItem<IKeyword> item)
        {
            // Every SampleKeyword is accepted. The hash and context entries are written only for
            // keywords that have an id.
            return item instanceof SampleKeyword;
        }

        @Override
        public IKeyword visit(SampleItem<IKeyword> item, ISampleContext context, IProjectArea project)
                throws TeamRepositoryException
        {
            if (item.getId() != null)
            {
                if (context.getArtifact(item) != null)
                {
                    // this item has already been created
                    return context.resolveArtifact(item);
                }
            }

            SampleKeyword sKeyword = (SampleKeyword) item;

            IKeywordRestService svc = getService(IKeywordRestService.class);
            final IKeywordRestService.ParamsPostKeyword params = new IKeywordRestService.ParamsPostKeyword();

            // The same project uuid fills both project fields of the keyword parameters.
            params.projectArea = params.projectAreaItemId = project.getItemId().getUuidValue();
            params.newKeyword = true;
            params.name = sKeyword.getName();
            params.tags = sKeyword.getTags();
            // A keyword wraps a manual script, which must already have a created item. This is why
            // the keyword pass runs after the first script pass.
            params.manualScript = sKeyword.getScript().getCreatedItem().getItemId().getUuidValue();

            IContributorHandle creator = resolveRequiredContributor(context, sKeyword.getCreatorId());
            final IKeyword keyword = runAs(creator, new SampleRunnable<IKeyword>()
            {
                private IKeyword result;

                public void run() throws Exception
                {
                    result = svc.postKeyword(params);
                }

                @Override
                public IKeyword getResult()
                {
                    return result;
                }
            });

            logItemCreated(log, keyword, keyword.getName());
            if (item.getId() != null)
            {
                // The keyword's own project area is used for the reference. Its created item is
                // set here, because the deferred script pass reads getCreatedItem from the hash
                // entry.
                context.putArtifact(item, createOSLCRef(item, keyword.getProjectArea(), keyword));
                sKeyword.setCreatedItem(keyword);
                // Keywords without an id are not put in the hash, so a script step cannot refer to
                // them.
                keywordHash.put(item.getId(), sKeyword);
            }
            return keyword;
        }

    };

    // create Attachments
    private ISampleItemVisitor<IAttachment> attachmentVisitor = new ISampleItemVisitor<IAttachment>()
    {

        // Every SampleAttachment is accepted. Unlike the other visitors, this one puts no artifact
        // into the context.
        public boolean canVisit(SampleItem<IAttachment> item)
        {
            return item instanceof SampleAttachment;
        }

        @Override
        public IAttachment visit(SampleItem<IAttachment> item, ISampleContext context, IProjectArea project)
                throws TeamRepositoryException
        {
            if (item.getId() != null)
            {
                if (context.getArtifact(item) != null)
                {
                    // this item has already been created
                    return context.resolveArtifact(item);
                }
            }

            SampleAttachment sAttachment = (SampleAttachment) item;

            // open the stream of the file
            InputStream instream = null;
            try
            {
                // The image is read from the images folder of this bundle by the attachment's
                // name. An IOException becomes a SampleException carrying the same message.
                instream = FileLocator.openStream(Platform.getBundle(BUNDLE_ID), new Path("images/" + sAttachment.getName()), false);
            }
            catch (IOException e)
            {
                throw new SampleException(e.getMessage());
            }

            // create the content item for the attachment
            IContentService contentService = getService(IContentService.class);
            // The stream is stored with the attachment's declared type and size. The resulting
            // content item is then attached to a new attachment in the project, named by project
            // name.
            IContent content = contentService.storeContent(sAttachment.getType(), "application/unknown", instream,
                    sAttachment.getSize());

            // create the attachment and upload the content item via REST api
            IAttachmentRestService attachmentRestService = getService(IAttachmentRestService.class);
            IAttachment attachment = attachmentRestService.createAttachment2(sAttachment.getName(), sAttachment.getDescription(),
                    content, project.getName());
            return attachment;
        }

    };

    /**
     * Asks the template service for the project's default template for the given editor id. It
     * returns a handle built from the template's item id and state id, so the artifact is tied to
     * that exact state.
     */
    private ITemplateHandle getDefaultTemplate(String editorId, IProjectAreaHandle projectArea) throws TeamRepositoryException
    {
        ITemplateRestService.GetDefaultParms params = new ITemplateRestService.GetDefaultParms();
        params.processAreaUUID = projectArea.getItemId().getUuidValue();
        params.editorId = editorId;

        // Use the REST service to get the default template for the editor
        ITemplateRestService svc = getService(ITemplateRestService.class);
        TemplateDTO dto = svc.getDefaultTemplate(params);

        // Return the handle to the template
        return (ITemplateHandle) ITemplate.ITEM_TYPE.createItemHandle(UUID.valueOf(dto.getItemId()),
                UUID.valueOf(dto.getStateId()));
    }

    /**
     * Looks up each of the item's categories and joins their uuids with commas, in template order.
     * Two categories give "uuid1,uuid2". Returns null when the item has no categories.
     */
    private String getCategoriesParam(SamplePlanningItem item, IProjectAreaHandle project)
            throws TeamRepositoryException, SampleException
    {
        String param = null;
        StringBuffer buff = new StringBuffer();
        Iterator<SampleCategory> it = item.categories.iterator();
        while (it.hasNext())
        {
            SampleCategory c = it.next();
            ICategory catItem = findCategory(item, c, project);
            // A category the project does not define stops the whole contribution with a message
            // naming the category, its value, the item scope and the item name.
            if (catItem == null)
            {
                // Undefined category specified
                throw new SampleException(Messages.getClientString("PlanningSample.UndefinedCategory", //$NON-NLS-1$
                        c.getName(), c.value, item.getScope(), item.getName()));
            }
            buff.append(catItem.getItemId().getUuidValue());
            // The comma is added only when another category follows, so there is no trailing
            // separator.
            if (it.hasNext())
            {
                buff.append(","); //$NON-NLS-1$
            }
        }
        // An empty buffer gives null rather than an empty string, leaving the parameter unset.
        if (buff.length() > 0)
        {
            param = buff.toString();
        }

        return param;

    }

    /**
     * Finds the category by its external id, within the type scope of the item and the project's
     * process area. May return null, which the caller treats as undefined.
     */
    private ICategory findCategory(SamplePlanningItem item, SampleCategory cat, IProjectAreaHandle project)
            throws TeamRepositoryException
    {
        ICategoryRestService cSvc = getService(ICategoryRestService.class);

        ICategoryRestService.ParamsGetCategories params = new ICategoryRestService.ParamsGetCategories();

        params.processAreaUUID = project.getItemId().getUuidValue();
        params.externalId = cat.getId();
        params.typeItemType = item.getScope();

        ICategory category = cSvc.getCategory(params);

        return category;
    }

    /**
     * Returns null when the item names no risk. Otherwise it resolves the reference from the
     * context, where the risk must already have been recorded.
     */
    private IRisk findRisk(SamplePlanningItem item, ISampleContext context) throws TeamRepositoryException
    {
        IRisk risk = null;

        if (item.risk == null)
        {
            return risk;
        }

        risk = (IRisk) context.resolveArtifact(item.risk);

        return risk;
    }

    /**
     * Builds one JSON object per section, holding its id, name and a single rich text attribute
     * named content with the section text. Returns null when there are no sections.
     */
    private String getSectionsParam(SamplePlanningItem item)
    {
        String param = null;
        JSONArray sections = new JSONArray();
        Iterator<SampleSection> it = item.sections.iterator();
        while (it.hasNext())
        {
            SampleSection s = it.next();
            JSONObject sectionJSON = new JSONObject();
            sectionJSON.put("id", s.getSectionId()); //$NON-NLS-1$
            sectionJSON.put("name", s.getName()); //$NON-NLS-1$
            JSONArray attributes = new JSONArray();
            sectionJSON.put("attributes", attributes); //$NON-NLS-1$

            JSONObject attribute = new JSONObject();
            attribute.put("type", "richtext"); //$NON-NLS-1$ //$NON-NLS-2$
            attribute.put("name", "content"); //$NON-NLS-1$ //$NON-NLS-2$
            attribute.put("value", s.getContent()); //$NON-NLS-1$
            attributes.add(attribute);

            sections.add(sectionJSON);

        }

        // Null rather than an empty array leaves the sections parameter unset.
        if (!sections.isEmpty())
        {
            param = sections.toString();
        }
        return param;
    }

    /**
     * Builds one create command per objective status across all objective groups. Each status
     * holds the objective and its state id, the status state, the actual value, the group id, and
     * the objective's position in its group. Returns null when no group has any objective.
     */
    private String getObjectivesParam(SamplePlan item, IProjectAreaHandle project) throws TeamRepositoryException, SampleException
    {
        String param = null;
        JSONArray commands = new JSONArray();

        for (SampleObjectiveGroup group : item.objectiveGroups)
        {
            String groupId = group.groupId;
            // The loop index is the group order, so positions restart at 0 in each group. Three
            // objectives give orders 0, 1 and 2.
            for (int i = 0; i < group.objectives.size(); i++)
            {
                SampleObjective sample = group.objectives.get(i);

                IObjectiveService oService = getService(IObjectiveService.class);
                // The objective is looked up by id in the project. An unknown id stops the
                // contribution with a message naming the id, the plan's scope and the plan's name.
                IObjective objective = oService.findObjectiveById(project, sample.objectiveId);
                if (objective == null)
                {
                    // Undefined objective specified
                    throw new SampleException(Messages.getClientString("PlanningSample.UndefinedObjective", //$NON-NLS-1$
                            sample.objectiveId, item.getScope(), item.getName()));
                }

                // The status is built as a helper object and then serialized by
                // ObjectiveStatusCommand into the statusObj of each command.
                IObjectiveStatus status = (IObjectiveStatus) IObjectiveStatus.HELPER_TYPE.createHelper();

                status.setObjective((IObjectiveHandle) objective);
                status.setObjectiveStateId(((IObjectiveHandle) objective).getStateId());
                status.setState(sample.status.getId());
                status.setActualValue(sample.actual);
                status.setGroup(groupId);
                status.setGroupOrder(i);

                // The comment is optional and set only when the template gives one.
                if (sample.comment != null)
                {
                    status.setComment(sample.comment);
                }

                JSONObject command = new JSONObject();
                command.put("cmd", "create"); //$NON-NLS-1$ //$NON-NLS-2$
                command.put("statusObj", ObjectiveStatusCommand.toJSON(status)); //$NON-NLS-1$

                commands.add(command);
            }
        }

        // An empty command list gives null, so updateObjectivesJson stays unset for plans without
        // objectives.
        if (!commands.isEmpty())
        {
            param = commands.toString();
        }

        return param;
    }
}
