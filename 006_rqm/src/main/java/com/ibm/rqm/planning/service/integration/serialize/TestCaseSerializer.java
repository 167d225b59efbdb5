/*
 * Turns one incoming integration artifact (an attribute map, links and categories) into a single
 * test-case post, then rebuilds the test case's attachment and requirement links. serialize first
 * decides between create and update by looking up an existing test case from the URI's internal or
 * external id, and records that test case's current script links. It then fills the post
 * parameters from the attributes. Resolved "testscript" links are compared with the recorded ones
 * to find scripts added and removed. A "template" link overrides the project default template.
 * After the post, attachment and requirement links are cleared and recreated from the incoming
 * links rather than compared.
 */
package com.ibm.rqm.planning.service.integration.serialize;

import com.ibm.rqm.integration.common.IArtifactCategory;
import com.ibm.rqm.integration.common.IArtifactLink;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IURIHandler;
import com.ibm.rqm.integration.common.IntegrationServiceURIException;
import com.ibm.rqm.integration.service.IIntegrationService;
import com.ibm.rqm.planning.common.ICategory;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.service.rest.ITestCaseRestService;
import com.ibm.rqm.planning.service.integration.PlanningIntegrationServiceURI;
import com.ibm.rqm.process.deployment.IProjectAliasService;
import com.ibm.rqm.template.common.ITemplate;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.process.internal.common.service.IProcessRestService;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.service.IContributorService;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

public class TestCaseSerializer extends AbstractPlanningSerializer {


	public TestCaseSerializer(AbstractService requiredServicesLocator) {
		super(requiredServicesLocator);
	}

	/**
	 * Categories are created before the loop near the end that looks each one up as a modelled
	 * category. Handler lookups and parameter building all happen before the single post, and link
	 * recreation happens only after it.
	 */
	@Override
	public IItemHandle serialize(IIntegrationServiceURI iuri,
			Map<String, String> attributes, List<IArtifactLink> links,
			List<IArtifactCategory> categories) throws TeamRepositoryException {

		// get services required for this call
		ITestCaseRestService testCaseRestService = getService(ITestCaseRestService.class);
		IRepositoryItemService service = getService(IRepositoryItemService.class);
		IIntegrationService integrationService = getService(IIntegrationService.class);
		IProcessRestService processService = getService(IProcessRestService.class);

		// The three GET handlers are fetched once and reused inside the link loops below.
		IURIHandler requirementGetHandler = integrationService.getHandler(
				"requirement",
				"GET");

		IURIHandler testscriptGetHandler = integrationService.getHandler(
				"testscript",
				"GET");

		IURIHandler templateGetHandler = integrationService.getHandler(
				"template",
				"GET");

		// ensure that the categories that we are using in our import all exist
		// in the project plan.
	    createCategoriesIfNeccessary(iuri.getProjectArea(), categories, ITestCase.ITEM_TYPE, processService);

		
		// Set up the parameter objects first so that everything is saved with a single post.
		ITestCaseRestService.ParamsPostTestCase postParams = new ITestCaseRestService.ParamsPostTestCase();
		ITestCaseRestService.ParamsGetTestCases getParams = new ITestCaseRestService.ParamsGetTestCases();
		
		
		// A missing "id" attribute leaves the external id null.
		postParams.externalId = attributes.get("id"); 		

		// setup our search query that looks to see if a record with this ID already exists (so we can
		// track what we might have to clean up at the end
		List<String> existingTestscriptLinks = new ArrayList<String>();

		// Without an id in the URI no lookup is made, so the existing script list stays empty and
		// no script links can be counted as removed.
		if (! iuri.hasId()) {
			postParams.newTestCase = true;
		} else {
			getParams.processArea = iuri.getProjectArea().getItemId().getUuidValue();
			// An internal id takes precedence over the external id for the lookup.
			if(iuri.hasInternalId()) {
				getParams.id = iuri.getInternalId();
			} else {
				getParams.externalId = iuri.getId();
			}
			IVersionedTestCase[] testcases = testCaseRestService.getTestCasesAsVersionable(getParams);

			// Only the first match is used when several are returned; an empty result falls back
			// to creating a new test case.
			if (testcases.length >= 1) {
				postParams.newTestCase = false;
				postParams.itemId = testcases[0].getTestCase().getItemId().getUuidValue();

				// used to set the state if specified in the attributes
				String stateId = attributes.get("stateId");
				// An explicit "stateId" attribute wins; otherwise the existing test case's state
				// id is carried over into the post.
				if (stateId != null) {
					postParams.stateId = stateId;
				} else {
					postParams.stateId =  testcases[0].getTestCase().getStateId().getUuidValue();
				}

				
				// save the links for a later comparison as we may want to remove links in the save operation later
				List<?> testscripts = testcases[0].getVScripts();
				// These script UUIDs form the baseline that the incoming links are compared
				// against further down.
				Iterator<?> iter = testscripts.iterator();
				while(iter.hasNext()){
					IVersionedExecutionScriptHandle vHandle = (IVersionedExecutionScriptHandle) iter.next();
					existingTestscriptLinks.add(vHandle.getItemId().getUuidValue());
				}

			} else {
				postParams.newTestCase = true;
			}
		}
		
		// String.valueOf turns a missing title into the literal text "null" rather than a null
		// name.
		postParams.name = String.valueOf(attributes.get("title")); 		
		postParams.description = attributes.get("summary"); 

		postParams.state = attributes.get("state");

		postParams.steps = attributes.get("steps"); 	
		
		List<String> sectionElements = new ArrayList<String>();
		
		// step through all the incoming attributes and save any that look like sections
		// parse the attribute key as a QName, if it has a namespace URI then assume it's a section
		for(Map.Entry<String,String> entry : attributes.entrySet()) {
			String key = entry.getKey();
			QName qname = null;
			try {
				// QName.valueOf reads keys of the form "{ns}local"; a plain key such as "title"
				// gets an empty namespace and is not treated as a section. Only the value is kept,
				// not the key.
				qname = QName.valueOf(key);
			} catch(IllegalArgumentException e) { /* don't care */ }
			if(qname != null && qname.getNamespaceURI().length() > 0) {
				sectionElements.add(entry.getValue());
			}
		}
		// If building the JSON throws, the warning is logged, sectionJsonString stays null and the
		// post still goes ahead.
		if(sectionElements.size() > 0) {
			String sectionsJson = null;
			try {
				sectionsJson = createSectionsJSON(sectionElements);
			} catch(Exception e) {
				if(log.isWarnEnabled()) log.warn("cannot create sections for test case "+postParams.name, e);
			}
			postParams.sectionJsonString = sectionsJson;
		}
		
		String owner = attributes.get("ownerid"); 
		String author = attributes.get("authorid"); 
		// The contributor service is only fetched when at least one of the two ids is present.
		if (owner != null || author != null) {
			IContributorService contributorService = getService(IContributorService.class);
			if (owner != null) {
				postParams.ownerId = userId2UUID(owner, contributorService);
			}
			if (author != null) {
				postParams.originatorId = userId2UUID(author, contributorService);
			}
		}
		
		// The weight defaults to 1. A non-numeric value such as "abc" keeps that 1 and only logs a
		// warning.
		postParams.weight = 1;
		String weight = attributes.get("weight"); 
		if (weight != null) {
			try {
				postParams.weight = Integer.valueOf(weight);
			} catch(NumberFormatException nfe) {
				if(log.isWarnEnabled()) {
					log.warn("cannot save weight attribute for test case "+postParams.name, nfe);
				}
			}
		}

		String regressionTest = attributes.get("regressionTest"); 
		// Boolean.valueOf is true only for "true" in any letter case; every other value, or a
		// missing one, gives false.
		postParams.regressionTest = (regressionTest != null) ? Boolean.valueOf(regressionTest) : false;
		
		ArrayList<String> testScriptsAdded = new ArrayList<String>(links.size());
		ArrayList<String> testScriptsRemaining = new ArrayList<String>(links.size());

		
		// The project default is set before the link loop so that a "template" link can replace
		// it; with several template links, the last one that resolves wins.
		postParams.templateItemId = getDefaultTemplateId(iuri.getProjectArea(), ITestCase.ITEM_TYPE, processService);
		
		for(IArtifactLink link: links) {
			try {
				if("testscript".equals(link.getRelation())) {
					IIntegrationServiceURI linkURI = iuri.resolve(link);
				
					// Each resolved script UUID is sorted into kept or new. For example, with
					// existing {A,B} and incoming links resolving to B and C, remaining is [B],
					// added is [C], and A is later counted as removed.
					IVersionedExecutionScript vscript = (IVersionedExecutionScript) testscriptGetHandler.getItem(linkURI);
					if(vscript != null) {
						String uuid = vscript.getItemId().getUuidValue();
						if(existingTestscriptLinks.contains(uuid)) {
							testScriptsRemaining.add(uuid);
						} else {
							testScriptsAdded.add(uuid);
						}
					} else {
						log.warn("no target artifact found for link "+link.getLinkTargetURI()+" from test case "+postParams.name);
					}
				} else if("template".equals(link.getRelation())) {
					IIntegrationServiceURI linkURI = iuri.resolve(link); 
					ITemplate template = (ITemplate) templateGetHandler.getItem(linkURI);
					if(template != null) {
						postParams.templateItemId = template.getItemId().getUuidValue();
					} else {
						log.warn("no template found for link "+link.getLinkTargetURI()+" from test case "+postParams.name);
					}
				}
			} catch(IntegrationServiceURIException e) {
				// A link with a bad id is only logged and skipped, so the remaining links are
				// still processed.
				log.warn("Invalid internal id in link"+e);
			} 
		}

		// update the result object to store off new and removed Links
		postParams.testCaseExecutionScriptsAdded = testScriptsAdded.toArray(new String[testScriptsAdded.size()]);				
		
		ArrayList<String> testScriptsRemoved = new ArrayList<String>();
		// Removed is existing minus remaining. An existing script whose incoming link failed to
		// resolve is therefore also treated as removed.
		for(String existingTestscriptLink : existingTestscriptLinks) {
			if(! testScriptsRemaining.contains(existingTestscriptLink)) {
				testScriptsRemoved.add(existingTestscriptLink);
			}
		}
		postParams.testCaseExecutionScriptsRemoved = testScriptsRemoved.toArray(new String[testScriptsRemoved.size()]);		
		
		
		// This depends on ownerId having been set from the "ownerid" attribute above; it is null
		// when that attribute is absent.
		postParams.workItemsJsonString = getDefaultWorkItemJSON(iuri.getProjectArea(), ITestCase.ITEM_TYPE, postParams.ownerId, processService);		
		postParams.categories = "";
		postParams.processArea = iuri.getProjectArea().getItemId().getUuidValue();
		
		// This builds a comma-terminated list such as "u1,u2,", and it stays "" when there are no
		// categories. setItemType changes the caller's category objects in place.
		for(IArtifactCategory category: categories) {
			category.setItemType(ITestCase.ITEM_TYPE);
			ICategory modelledCategory = getModelledCategory(iuri.getProjectArea(), category);
			
			String currentCategories = postParams.categories;
			postParams.categories = currentCategories + modelledCategory.getItemId().getUuidValue() + ","; 
		}

		// now save the TestCase
		if(log.isDebugEnabled()) log.debug("Saving test case "+postParams.name);
		// One post performs the create or update together with the state, sections, template,
		// script link changes and categories.
		IVersionedTestCase versionedTestCase = testCaseRestService.postTestCase(postParams);
		ITestCase testcase = (ITestCase) versionedTestCase.getTestCase().getFullState();
		if(log.isDebugEnabled()) log.debug("Saved test case "+postParams.name);
		
		
		// ###########################
		// ### LINKS			      ##
		// ###########################
		
		// instead of comparing the current links with the incoming ones, simply remove all
		// current attachment and requirement links and recreate them each time.
		ILinkService linkService = getService(ILinkService.class);
		// Attachment links hang off the test case item id, while requirement links below use the
		// versioned test case's item id, so the two clears target different sources.
		clearLinks("com.ibm.rqm.planning.linktype.caseattachment", testcase.getItemId().getUuidValue(), linkService);
		
		clearLinks("com.ibm.rqm.requirement.linkType.testCase", versionedTestCase.getItemId().getUuidValue(), linkService);
		
		for(IArtifactLink link: links) {
			try {
				if("attachment".equals(link.getRelation())) {
					// No lookup is done for attachments; the id parsed from the target URI is
					// linked directly.
					String attachmentId = getAttachmentId(link.getLinkTargetURI());
					createLink("com.ibm.rqm.planning.linktype.caseattachment", testcase.getItemId().getUuidValue(), attachmentId, linkService);

				} else if("requirement".equals(link.getRelation())) {
					IProjectAliasService asvc = getService(IProjectAliasService.class);
					IRepositoryItemService rsvc = getService(IRepositoryItemService.class);
					// Requirement targets are parsed into a fresh planning URI from the raw target
					// URI instead of being resolved against iuri as script and template links are.
					PlanningIntegrationServiceURI linkURI = new PlanningIntegrationServiceURI(asvc, rsvc);
					linkURI.parse(link.getLinkTargetURI());
					linkURI.parseExternalId();
	
					IItemHandle itemHandle = requirementGetHandler.getItem(linkURI);
					if(itemHandle != null) {
						String req = itemHandle.getItemId().getUuidValue();
						createLink("com.ibm.rqm.requirement.linkType.testCase", versionedTestCase.getItemId().getUuidValue(), req, linkService);
					} else {
						log.warn("no target artifact found for link "+link.getLinkTargetURI()+" from test case "+postParams.name);
					}
				}
			} catch (IntegrationServiceURIException e) {
				log.warn("Invalid URI found in link"+e);
			} 
		}
		
		// The returned test case is the full state fetched from the post's result.
		return testcase;
	}

}
