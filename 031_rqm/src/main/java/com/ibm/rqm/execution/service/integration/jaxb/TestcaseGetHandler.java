/*
 * Serves test cases to an integration GET service as JAXB Testcase objects. A single-resource
 * request goes through marshal(iuri), which checks the resource type and resolves the id with
 * getItem before calling marshal(item, iuri, abbreviate). That method fills the core fields and,
 * unless abbreviated, adds sections, categories, script, template, requirement, work item and
 * attachment links. runQuery chooses which test case handles a list request returns, and
 * filterQueryResults can then narrow them by the current execution results of each test case. The
 * class holds no mutable state; every method looks up the repository services it needs on each
 * call.
 */
package com.ibm.rqm.execution.service.integration.jaxb;

import com.ibm.rqm.execution.common.IExecutionResult;
import com.ibm.rqm.execution.common.IExecutionResultHandle;
import com.ibm.rqm.execution.common.IExecutionResultState;
import com.ibm.rqm.execution.common.IExecutionResultStateHandle;
import com.ibm.rqm.execution.common.IExecutionWorkItem;
import com.ibm.rqm.execution.common.service.IExecutionWorkItemService;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IJAXBHelper;
import com.ibm.rqm.integration.common.IURIHandler;
import com.ibm.rqm.integration.common.RelationalConstraint;
import com.ibm.rqm.integration.service.ArtifactLink;
import com.ibm.rqm.integration.service.IIntegrationService;
import com.ibm.rqm.planning.common.ICategory;
import com.ibm.rqm.planning.common.ICategoryHandle;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.IManualExecutionScript;
import com.ibm.rqm.planning.common.IRemoteExecutionScript;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.ITestCaseHandle;
import com.ibm.rqm.planning.common.ITestPlanHandle;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.links.LinkEndpoints;
import com.ibm.rqm.planning.common.model.Attachment;
import com.ibm.rqm.planning.common.model.TestCase;
import com.ibm.rqm.planning.common.service.IManualExecutionScriptService;
import com.ibm.rqm.planning.common.service.ITestArtifactCommon;
import com.ibm.rqm.planning.common.service.ITestCaseService;
import com.ibm.rqm.planning.common.service.ITestPlanService;
import com.ibm.rqm.planning.common.service.rest.ICategoryRestService;
import com.ibm.rqm.planning.common.service.rest.ITestCaseRestService;
import com.ibm.rqm.planning.common.web.rest.dto.CategoryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ItemDTO;
import com.ibm.rqm.planning.service.integration.jaxb.AbstractPlanningGetHandler;
import com.ibm.rqm.template.common.ITemplate;
import com.ibm.rqm.xml.bind.Testcase;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.IReference;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.IContentService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.workitem.common.model.IWorkItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

/**
 * Handles the testcase resource type; the three filter ids below are the only values
 * filterQueryResults acts on, as checked by isValidFilterId.
 */
public class TestcaseGetHandler extends AbstractPlanningGetHandler<Testcase> implements IJAXBHelper<Testcase> {
    
    /**
     * noTests keeps test cases none of whose execution work items has a current result,
     * failingTests keeps those with at least one failed or error result, and successfulTests keeps
     * those whose current results all passed.
     */
    private final static String FILTER_ID_NO_TESTS = "noTests";
    private final static String FILTER_ID_FAILING_TESTS = "failingTests";
    private final static String FILTER_ID_SUCCESSFUL_TESTS = "successfulTests";

	/**
	 * Single-resource entry point: a URI whose resource type differs from getURIPrefix() raises
	 * TeamRepositoryException, an id that getItem cannot resolve raises ItemNotFoundException, and
	 * anything else is marshalled in full form, with abbreviate set to false.
	 */
	@Override
	public Testcase marshal(IIntegrationServiceURI iuri) throws TeamRepositoryException,
			ItemNotFoundException {
		 
		log.trace("ENTER: " + TestcaseGetHandler.class + ":marshal: " + iuri);
		
		String resType = getURIPrefix();
		if(!resType.equals(iuri.getResourceType())) {
			log.trace("invalid resource type : " + iuri.getResourceType());
			throw new TeamRepositoryException("invalid resource type: " + iuri.getResourceType());
		}
		IItemHandle item = getItem(iuri);
		if(item == null) {
			log.trace("item not found : " + iuri);
			throw new ItemNotFoundException("item not found : " + iuri);
		}
		Testcase resource = marshal(item, iuri, false);
		log.trace("ENTER: " + TestcaseGetHandler.class + ":marshal: " + iuri);
		return resource;
	}

    /**
     * Picks the source of test cases in a fixed priority: a modifiedSince request header wins over
     * any constraints; with no header and no constraints every test case of the project area is
     * listed; otherwise the constraints are resolved. Every branch ends in versioned test cases,
     * which are then mapped to their plain ITestCaseHandle.
     */
    protected IItemHandle[] runQuery(IIntegrationServiceURI iuri,
        List<RelationalConstraint> reqConstraints,
        Map<String, String> requestHeaders) throws TeamRepositoryException {
        
        IVersionedTestCase[] versionedTestCases;
        // The value is read from the request headers map under the key modifiedSince. A value that
        // parseDate rejects is logged and the same IllegalArgumentException is rethrown, so the
        // caller sees the parse failure unchanged.
        String date_str = requestHeaders.get("modifiedSince");
        if(date_str != null) {
            // handle the modifiedSince parameter
            Date date;
            try {
                 date = parseDate(date_str);
            } catch(IllegalArgumentException e) {
                log.warn("Cannot parse modifiedSince request parameter: " + date_str);
                throw e;
            }
            IProjectArea projectArea = iuri.getProjectArea();
            final ITestCaseService testcaseService = getService(ITestCaseService.class);
            versionedTestCases = testcaseService.findAllTestCasesByModifiedSince(projectArea, date, false);
        } else if (reqConstraints == null || reqConstraints.size() == 0) {
            IProjectArea projectArea = iuri.getProjectArea();
            final ITestCaseService testcaseService = getService(ITestCaseService.class);
            versionedTestCases = testcaseService.findAllTestCasesAsVersionableSortDesc(projectArea, false);
        } else {
            // Both URI handlers are required before any constraint is looked at, so a missing
            // requirement or testplan handler fails the whole query even when no constraint
            // targets that type.
            IIntegrationService integrationService = getService(IIntegrationService.class);

            // get the required external services
            IURIHandler requirementHandler = integrationService.getHandler("requirement", "GET");
            if(requirementHandler == null) {
                throw new TeamRepositoryException("required URI Handler not found ");
            }
            IURIHandler testplanHandler = integrationService.getHandler("testplan", "GET");
            if(testplanHandler == null) {
                throw new TeamRepositoryException("required URI Handler not found ");
            }
            
            IRepositoryItemService itemService = getService(IRepositoryItemService.class);
            final ITestPlanService testplanService = getService(ITestPlanService.class);
            ILinkService linkService = getService(ILinkService.class);
            
            
            // Keyed by the versioned test case item id, so a test case reached through several
            // constraints, for example two plans that both contain it, is listed once. Constraints
            // are combined as a union, and the result order follows HashMap iteration rather than
            // constraint order.
            Map<UUID, IVersionedTestCase> testcaseMap = new HashMap<UUID, IVersionedTestCase>();
            
            // Constraints whose target type is neither testplan nor requirement add nothing and
            // are passed over without a log entry.
            for(RelationalConstraint constraint : reqConstraints) {
                
                // if the target is a testplan then use the URI handler to resolve 
                // the plan and then find all the testcases associated to the plan
                if("testplan".equals(constraint.getTargetType())) {
                    String href = constraint.getHref();
                    IIntegrationServiceURI tpUri = iuri.resolve("testplan", href);
                    ITestPlanHandle tpHandle = (ITestPlanHandle)testplanHandler.getItem(tpUri);
                    // A plan href that does not resolve is logged at info level and skipped, so
                    // the other constraints still contribute.
                    if(tpHandle == null) {
                        log.info("testplan not found " + href);
                        continue;
                    }
                    IVersionedTestPlan vTestplan = testplanService.findVersionedTestPlanCurrentState(tpHandle, true);
                    List<IVersionedTestCaseHandle> vtestCases = vTestplan.getTestCases();
                    for(IVersionedTestCaseHandle vTestcaseHandle : vtestCases) {
                        IVersionedTestCase versionedTestcase = (IVersionedTestCase)itemService.fetchItem(vTestcaseHandle, IRepositoryItemService.COMPLETE);
                        testcaseMap.put(versionedTestcase.getItemId(), versionedTestcase);
                    }
                } else if("requirement".equals(constraint.getTargetType())) {
                    // use a link to find the associated testcase
                    String href = constraint.getHref();
                    IIntegrationServiceURI reqUri = iuri.resolve("requirement", href);
                    IItemHandle requirementHandle = requirementHandler.getItem(reqUri);
                    if(requirementHandle == null) {
                        log.info("requirement not found " + href);
                        continue;
                    }
                    
                    // Requirement links are looked up by their target, the requirement's UUID; the
                    // source end of each such link is the versioned test case that gets resolved
                    // and fetched below.
                    List<ILink> links = findLinksTo("com.ibm.rqm.requirement.linkType.testCase", requirementHandle.getItemId().getUuidValue(), linkService);
                    IVersionedTestCase[] linkedTestCases = new IVersionedTestCase[links.size()];
                    for(int i=0; i<links.size(); i++) {
                        ILink link = links.get(i);
                        IReference reference = link.getSourceRef();
                        IVersionedTestCaseHandle vTestcaseHandle = (IVersionedTestCaseHandle)reference.resolve();
                        IVersionedTestCase vTestcase = (IVersionedTestCase)itemService.fetchItem(vTestcaseHandle, null);
                        testcaseMap.put(vTestcase.getItemId(), vTestcase);
                    }
                }
            }
            // The array size is taken from the map, so it equals the number of distinct test cases
            // found.
            final int hits = testcaseMap.size();
            versionedTestCases = testcaseMap.values().toArray(new IVersionedTestCase[hits]);
        }
        
        // now extract the testcase handles
        ITestCaseHandle[] testcases = (ITestCaseHandle[]) null;
        // If the service returns null the method returns null rather than an empty array; an empty
        // result gives a zero-length array.
        if (versionedTestCases != null) {
            testcases = new ITestCaseHandle[versionedTestCases.length];
            for (int i = 0; i < versionedTestCases.length; i++) {
                ITestCaseHandle tc = versionedTestCases[i].getTestCase();
                testcases[i] = tc;
            }
            return testcases;
        } 
        return testcases;
    }
    
    /**
     * An unknown filter id is logged and the input is returned unchanged. For each handle the test
     * case, its current versioned state and its execution work items in the request's project area
     * are fetched; which handles survive depends on filterId, and the two result-based filters
     * fetch each current result and its state as well.
     */
    protected IItemHandle[] filterQueryResults(final String filterId, final IItemHandle[] itemHandles, IIntegrationServiceURI uri)
            throws TeamRepositoryException {
        if(!this.isValidFilterId(filterId)) {
            log.warn("invalid filter: " + filterId);
            return itemHandles;
        }
        final IRepositoryItemService itemService = getService(IRepositoryItemService.class);
        final IExecutionWorkItemService ewiService = getService(IExecutionWorkItemService.class);
        final ITestCaseService testcaseService = getService(ITestCaseService.class);
        
        List<IItemHandle> filterMatches = new ArrayList<IItemHandle>();
        for(IItemHandle itemHandle : itemHandles) {
            final ITestCase testcase = (ITestCase)itemService.fetchItem(itemHandle, IRepositoryItemService.COMPLETE);
            final IVersionedTestCase vTestcase = testcaseService.findVersionedTestCaseCurrentState(testcase, true);
            final IExecutionWorkItem[] ewis = ewiService.findAllExecutionWorkitemsByTestCase(vTestcase, false, uri.getProjectArea());
            
            // A test case with no execution work items at all also counts as having no result and
            // is kept.
            if(FILTER_ID_NO_TESTS.equals(filterId)) {
                boolean hasResult = false;
                for(IExecutionWorkItem ewi : ewis) {
                    if(ewi.getCurrentResult() != null) {
                        hasResult = true;
                        break;
                    }
                }
                if(!hasResult) {
                    filterMatches.add(itemHandle);
                }
            }   else if(FILTER_ID_SUCCESSFUL_TESTS.equals(filterId)) {
                // The flag starts false, so a test case with no work items, or with no current
                // results, is dropped. Work items without a current result are skipped; each
                // passed result sets the flag, and any other state clears it and stops. Example:
                // passed, passed is kept; passed, failed is dropped; no results is dropped.
                boolean allSuccessful = false;
                for(IExecutionWorkItem ewi : ewis) {
                    IExecutionResultHandle currentResultHandle = ewi.getCurrentResult();
                    if(currentResultHandle != null) {
                        IExecutionResult result = (IExecutionResult)itemService.fetchItem(currentResultHandle, IRepositoryItemService.COMPLETE);
                        final IExecutionResultStateHandle resultStateHandle = result.getState();
                        final IExecutionResultState resultState = (IExecutionResultState)itemService.fetchItem(resultStateHandle, IRepositoryItemService.COMPLETE);
                        String id = resultState.getId();
                        if(!"com.ibm.rqm.execution.common.state.passed".equals(id)) {
                            allSuccessful = false;
                            break;
                        }
                        allSuccessful = true;
                    }
                }
                if(allSuccessful) {
                    filterMatches.add(itemHandle);
                }
            } else if(FILTER_ID_FAILING_TESTS.equals(filterId)) {
                // The first current result in state failed or error adds the handle; the break
                // keeps one test case from being added twice. Results in any other state are
                // ignored.
                for(IExecutionWorkItem ewi : ewis) {
                    IExecutionResultHandle currentResultHandle = ewi.getCurrentResult();
                    if(currentResultHandle != null) {
                        IExecutionResult result = (IExecutionResult)itemService.fetchItem(currentResultHandle, IRepositoryItemService.COMPLETE);
                        final IExecutionResultStateHandle resultStateHandle = result.getState();
                        final IExecutionResultState resultState = (IExecutionResultState)itemService.fetchItem(resultStateHandle, IRepositoryItemService.COMPLETE);
                        String id = resultState.getId();
                        if("com.ibm.rqm.execution.common.state.failed".equals(id)) {
                            filterMatches.add(itemHandle);
                            break;
                        } else if("com.ibm.rqm.execution.common.state.error".equals(id)) {
                            filterMatches.add(itemHandle);
                            break;
                        }
                    }
                }
            } 
        }
        // Surviving handles keep the order in which they came in.
        return filterMatches.toArray(new IItemHandle[filterMatches.size()]);
    }
    
	/**
	 * Resolves the URI's id to a test case handle through the REST service, limited to the URI's
	 * project area. When several test cases match, the first returned is used; when none match the
	 * result is null, which marshal(iuri) turns into ItemNotFoundException.
	 */
	public IItemHandle getItem(IIntegrationServiceURI iuri ) throws TeamRepositoryException {
		ITestCaseHandle testcase = (ITestCaseHandle)null;
		final ITestCaseRestService testcaseRestService = getService(ITestCaseRestService.class);
		final ITestCaseRestService.ParamsGetTestCases params = new ITestCaseRestService.ParamsGetTestCases();
		String externalId = iuri.getId();
		String iriPrefix = getIRIPrefix() + getURIPrefix();
        // The project area comes from the request URI, so an id that exists only in another
        // project area is not found.
        params.processArea = iuri.getProjectArea().getItemId().getUuidValue();
        
        // internal ids carry the IRI prefix followed by a separator
        if(externalId.startsWith(iriPrefix)) {
            params.id = externalId.substring(iriPrefix.length() + 1);
        } else {
            params.externalId = externalId;
        }
        IVersionedTestCase [] versionedTestCases = testcaseRestService.getTestCasesAsVersionable(params);
		if(versionedTestCases.length > 0) {
			testcase = versionedTestCases[0].getTestCase();
		}
		return testcase;
	}

	/**
	 * Builds the Testcase for one handle, which must be an ITestCaseHandle or the cast fails. With
	 * abbreviate true only the core fields from identifier through regression flag are set; with
	 * false the linked parts are added too.
	 */
	@Override
	protected Testcase marshal(IItemHandle item, IIntegrationServiceURI iuri,
			boolean abbreviate) throws TeamRepositoryException {

		final IRepositoryItemService itemService = getService(IRepositoryItemService.class);
		final ITestCaseService testcaseService = getService(ITestCaseService.class);
		final IManualExecutionScriptService scriptService = getService(IManualExecutionScriptService.class);
		final ICategoryRestService categoryRestService = getService(ICategoryRestService.class);
		final IContentService service = getService(IContentService.class);
		final ITestCaseHandle handle = (ITestCaseHandle)item;
		ITestCase testcase = (ITestCase)itemService.fetchItem(handle, null);

		Testcase jaxbTestcase = new Testcase();

		// The identifier uses the external id when there is one. Otherwise it falls back to
		// getIRIPrefix() + "testcase:" + internal id, for example id 17 gives prefix plus
		// testcase:17, the same form getItem strips back to 17 when the URI prefix is testcase.
		String externalId = testcase.getExternalId();
		if(externalId == null || externalId.length() == 0) {
			externalId = getIRIPrefix() + "testcase" + ":" + testcase.getId();
		}
		IIntegrationServiceURI identifierUri = iuri.resolve("testcase", externalId);
		jaxbTestcase.setIdentifier(identifierUri.toString());
		jaxbTestcase.setTitle(testcase.getName());
		// The updated field is left unset when the test case has no modification date.
		Date modified = testcase.modified();
		if(modified != null) {
			jaxbTestcase.setUpdated(getGregorianCalendar(modified));
		}
		jaxbTestcase.setDescription(testcase.getDescription());
		jaxbTestcase.setState(testcase.getState());
		jaxbTestcase.setActivity(testcase.getActivity());
		jaxbTestcase.setTrigger(testcase.getTrigger());

		// When a contributor fetch yields null, the matching creator or owner field is left unset.
		IContributor author = (IContributor)itemService.fetchItem(testcase.getOriginator(), null);
		if(author != null) {
			jaxbTestcase.setCreator(author.getUserId());
		}
		IContributor owner = (IContributor)itemService.fetchItem(testcase.getOwner(), null);
		if(owner != null) {
			jaxbTestcase.setOwner(owner.getUserId());
		}
		jaxbTestcase.setWeight(testcase.getWeight());
		jaxbTestcase.setRegressionTest(testcase.isRegressionTest());

		if(!abbreviate) {
			
			// Only the exact parameter value metadata=UUID turns this on; it then makes each
			// script, template, requirement and work item link carry a repository UUID next to its
			// href.
			final boolean includeVegaId = "UUID".equals(iuri.getParameter("metadata"));
			
			// marshal the sections
			jaxbTestcase.getAny().addAll(sectionsToElements(testcase.getSections()));

			// marshal the categories
			ICategoryHandle[] categoryHandles = testcase.getCollections().toArray(new ICategoryHandle[testcase.getCollections().size()]);
			// Each category is reported with its category type's name as the term and its own name
			// as the value.
			for (ICategoryHandle categoryHandle : categoryHandles) {
				final ICategory category = (ICategory)itemService.fetchItem(categoryHandle, null);
				final CategoryDTO categoryDTO = categoryRestService.categoryToDTO(category);
				final ItemDTO type = categoryDTO.getCategoryType();
				
				Testcase.Category jaxbCategory = new Testcase.Category();
				jaxbCategory.setTerm(type.getName());
				jaxbCategory.setValue(category.getName());
				jaxbTestcase.getCategory().add(jaxbCategory);
			}

			// marshal the script links
			IVersionedTestCase vTestCase = testcaseService.findVersionedTestCaseCurrentState(handle, false);
			List<?> testscripts = vTestCase.getVScripts();
			for(Iterator<?> iter = testscripts.iterator(); iter.hasNext();) {
				IVersionedExecutionScriptHandle vScriptHandle = (IVersionedExecutionScriptHandle)iter.next();
				IExecutionScript testscript = scriptService.getExecutionScriptByHandle(vScriptHandle);
				if(testscript.getItemType().equals(IManualExecutionScript.ITEM_TYPE)) {
					String id = testscript.getExternalId();
					if(id == null || id.length() == 0) {
						id = getIRIPrefix() + "testscript" + ":" + testscript.getId();
					}
					final IIntegrationServiceURI scriptUri = iuri.resolveHref("testscript/" + id);
					Testcase.Testscript jaxbTestscript = new Testcase.Testscript();
					jaxbTestscript.setHref(scriptUri.toString());
					if(includeVegaId) {
                		// For manual scripts the id written is the UUID of the versioned script
                		// handle, while for remote scripts below it is the UUID of the fetched
                		// script item.
                		jaxbTestscript.setId(vScriptHandle.getItemId().getUuidValue());
                    }
					jaxbTestcase.getTestscript().add(jaxbTestscript);
				} else if(testscript.getItemType().equals(IRemoteExecutionScript.ITEM_TYPE)) {
					String id = testscript.getExternalId();
					if(id == null || id.length() == 0) {
						id = getIRIPrefix() + "remotescript" + ":" + testscript.getId();
					}
					final IIntegrationServiceURI scriptUri = iuri.resolveHref("remotescript/" + id);
					Testcase.Remotescript jabRemotescript = new Testcase.Remotescript();
					jabRemotescript.setHref(scriptUri.toString());
					if(includeVegaId) {
                		jabRemotescript.setId(testscript.getItemId().getUuidValue());
                    }
					jaxbTestcase.getRemotescript().add(jabRemotescript);
				}
			}

			// marshal the template
			UUID templateID = testcase.getTemplateItemId();
			// The template link is added only when the test case records a template item id, and
			// its href is built from the template's own id under template/testcase/.
			if(templateID != null) {
				IItemHandle templateHandle = ITemplate.ITEM_TYPE.createItemHandle(templateID, null);
				ITemplate template = (ITemplate)itemService.fetchItem(templateHandle, null);

				Testcase.Template jaxbTemplate = new Testcase.Template();
				IIntegrationServiceURI templateUri = iuri.resolveHref("template/testcase/" + template.getId());
				jaxbTemplate.setHref(templateUri.toString());
				if(includeVegaId) {
            		jaxbTemplate.setId(template.getItemId().getUuidValue());
                }
				jaxbTestcase.setTemplate(jaxbTemplate);
			}

			// marshal the requirements associated to this testcase
			ILinkService linkService = getService(ILinkService.class);
			List<Testcase.Requirement> requirementList = jaxbTestcase.getRequirement();
			// This lookup by the test case's id controls both the requirement and the work item
			// sections; when it returns null both are skipped, though attachments are still
			// processed.
			IVersionedTestCaseHandle versionedTestCase = testcaseService.findTestCaseWithIdAsVersionable(testcase.getId(), true);
			if(versionedTestCase != null) {
				// Requirement links are found from the versioned test case, the opposite end from
				// the lookup in runQuery, where test cases are found from a requirement. A missing
				// requirement handler aborts the whole marshal.
				List<ILink> requirementLinks = findLinksFrom("com.ibm.rqm.requirement.linkType.testCase", versionedTestCase.getItemId().getUuidValue(), linkService);
				IIntegrationService integrationService = getService(IIntegrationService.class);
				IURIHandler requirementHandler = integrationService.getHandler("requirement", "GET");
				if(requirementHandler == null) {
					throw new TeamRepositoryException("required URI Handler not found ");
				}
				for(ILink requirementLink : requirementLinks) {
					Testcase.Requirement jaxbRequirement = new Testcase.Requirement();
					IItemHandle requirementHandle = (IItemHandle)requirementLink.getTargetRef().resolve();
					// A requirement whose external id cannot be read is logged and left out, and
					// the other requirements are still listed.
					try {
						String externalID = requirementHandler.getExternalId(requirementHandle);
						IIntegrationServiceURI requirementUri = iuri.resolveHref("requirement/" + externalID);
						jaxbRequirement.setHref(requirementUri.toString());
						if(includeVegaId) {
	                		jaxbRequirement.setId(requirementHandle.getItemId().getUuidValue());
	                    }
						requirementList.add(jaxbRequirement);
					} catch (TeamRepositoryException e) {
						log.error("An error was caught tring to access the requirement external id.  This requirement will be skipped.", e);
					}
				}
			}
		
			// marshal the workitems associated to this testcase
			List<Testcase.Workitem> workitemList = jaxbTestcase.getWorkitem();
			if(versionedTestCase != null) {
				// Work items are the source end of related-case links that have this test case as
				// their target.
				Collection<ILink> links = testcaseService.findLinks(versionedTestCase, LinkEndpoints.RELATED_CASE.getLinkType(), ITestArtifactCommon.EndpointType.TARGET);
				IIntegrationService integrationService = getService(IIntegrationService.class);
				IURIHandler workitemHandler = integrationService.getHandler("workitem", "GET");
				if(workitemHandler == null) {
					throw new TeamRepositoryException("required URI Handler not found ");
				}
				for(ILink link : links) {
					Testcase.Workitem jaxbWorkitem = new Testcase.Workitem();
					IItemHandle workitemHandle = (IItemHandle)link.getSourceRef().resolve();
					// A link source that is not a work item fails the cast and is skipped with a
					// warning. Work item hrefs always use the form prefix plus workitem: plus the
					// numeric id, since no external id is consulted.
					try {
					    IWorkItem workitem = (IWorkItem)itemService.fetchItem(workitemHandle, null); 
                        String id = getIRIPrefix() + "workitem" + ":" + workitem.getId();
                        IIntegrationServiceURI workitemUri = iuri.resolveHref("workitem/" + id);
                        jaxbWorkitem.setHref(workitemUri.toString());
                        if(includeVegaId) {
            				jaxbWorkitem.setId(workitemHandle.getItemId().getUuidValue());
            			}
                        workitemList.add(jaxbWorkitem);
					} catch (TeamRepositoryException e) {
					    log.error("An error was caught tring to access the workitem external id.  This requirement will be skipped.", e);
					} catch(ClassCastException cce) {
					    log.warn("skipping work item link", cce);
					}
				}
			}
			
			// marshal the artifact links
            // find all links from the testcase to the attachment
            String testcaseItemId = testcase.getItemId().getUuidValue();
            // Attachment links start from the plain test case's item id, not from the versioned
            // one used for requirements and work items.
            List<ILink> attachmentLinks = findLinksFrom("com.ibm.rqm.planning.linktype.caseattachment", testcaseItemId, linkService);
            for(ILink attachmentLink : attachmentLinks) {
                ArtifactLink link = new ArtifactLink();
                link.setRelation("attachment");
                IItemHandle attachmentHandle = (IItemHandle)attachmentLink.getTargetRef().resolve();
                Attachment attachment = (Attachment)itemService.fetchItem(attachmentHandle, null);

                String urlId = null;
                if(attachment.getExternalId() == null || attachment.getExternalId().length() == 0) {
                    // Without an external id the attachment URL uses the form prefix plus
                    // attachment: plus its integer id, for example attachment:5.
                    urlId = getIRIPrefix() + "attachment" + ":" + Integer.toString(attachment.getId());
                } else {
                    urlId = attachment.getExternalId();
                }
                String id = attachmentHandle.getItemId().getUuidValue();
                Testcase.Attachment jaxbAttachment = new Testcase.Attachment();
                IIntegrationServiceURI attachmentUri = iuri.resolve("attachment", urlId);
                jaxbAttachment.setHref(attachmentUri.toString());
                // The attachment UUID is written whatever the metadata parameter says, unlike the
                // other link kinds.
                jaxbAttachment.setId(id);
                jaxbTestcase.getAttachment().add(jaxbAttachment);
            }
		}
		
		return jaxbTestcase;
	}
	
	
	/**
	 * Builds the query fragment for the web view of a test case, for example id 42 gives
	 * &subAction=viewTestCase&id=42. The fetched item is cast to the TestCase model class.
	 */
	public String getSubactionURLPart(IItemHandle itemHandle) throws TeamRepositoryException {
		IRepositoryItemService repoService = getService(IRepositoryItemService.class);
        TestCase tc = (TestCase)repoService.fetchItem(itemHandle, null);
        return "&subAction=viewTestCase&id=" + tc.getId();
	}
	
    /**
     * Exactly three ids are accepted; null or any other string returns false, since the
     * comparisons are made on the constants.
     */
    private boolean isValidFilterId(String filterId) {
        if(FILTER_ID_FAILING_TESTS.equals(filterId)) {
            return true;
        } else if(FILTER_ID_SUCCESSFUL_TESTS.equals(filterId)) {
            return true;
        } else if(FILTER_ID_NO_TESTS.equals(filterId)) {
            return true;
        }
        return false;
    }

    /**
     * Returns one URL built from the internal id under the requesting URI's resource type, whether
     * or not the test case has an external id. For example, with resource type testcase and id 42
     * the resolved path ends in testcase:42.
     */
    protected String[] getResourceViaUrls(IItemHandle handle, IProjectArea projectArea, HttpServletRequest request, IIntegrationServiceURI uri) throws TeamRepositoryException {
        IRepositoryItemService repoService = getService(IRepositoryItemService.class);
        TestCase tc = (TestCase)repoService.fetchItem(handle, null);
        IIntegrationServiceURI viaUri = uri.resolve("testcase", getIRIPrefix() + uri.getResourceType() + ":" + tc.getId());
        return new String [] {viaUri.toString() };
    }
}
