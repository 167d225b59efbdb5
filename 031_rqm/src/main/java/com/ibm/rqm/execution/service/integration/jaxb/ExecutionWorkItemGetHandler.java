/*
 * Publishes test case execution records ("execution work items") through the integration REST
 * layer as Executionworkitem JAXB objects, and finds them for GET requests. marshal fetches the
 * record and then, field by field under the optional IFields selection, fills scalar values and
 * builds hrefs to the linked test case, plan, script, phase, results, defects and configuration.
 * runPagedQuery and fetchPage give paged, filtered listings: the first call returns a page with a
 * token, and later pages are read through that token. runQuery resolves testcase constraints to
 * matching records, and getItem maps a URI's id back to a single record. The predicate binding map
 * is built lazily once and then reused by every caller of getPredicateBindingMap.
 */
package com.ibm.rqm.execution.service.integration.jaxb;

import com.ibm.rqm.execution.common.IExecutionResult;
import com.ibm.rqm.execution.common.IExecutionResultHandle;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecord;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecordHandle;
import com.ibm.rqm.execution.common.model.query.BaseTestcaseExecutionRecordQueryModel;
import com.ibm.rqm.execution.common.service.IExecutionResultService;
import com.ibm.rqm.execution.common.service.ITestcaseExecutionRecordService;
import com.ibm.rqm.execution.common.service.rest.ITestcaseExecutionRecordRestService;
import com.ibm.rqm.execution.service.ExecutionRestServiceUtil;
import com.ibm.rqm.execution.service.internal.ContentFetcher;
import com.ibm.rqm.integration.common.IFields;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IQueryPagingSupport;
import com.ibm.rqm.integration.common.IURIHandler;
import com.ibm.rqm.integration.common.RelationalConstraint;
import com.ibm.rqm.integration.handler.AbstractGetHandler;
import com.ibm.rqm.integration.service.ArtifactLink;
import com.ibm.rqm.integration.service.IIntegrationService;
import com.ibm.rqm.integration.service.PerfLog;
import com.ibm.rqm.integration.service.fields.binding.ContributorPredicateBinding;
import com.ibm.rqm.integration.service.fields.binding.IPredicateBinding;
import com.ibm.rqm.integration.service.fields.binding.SingleItemPredicateBinding;
import com.ibm.rqm.integration.service.fields.binding.SingleItemsPredicateBinding;
import com.ibm.rqm.integration.service.fields.binding.StringPredicateBinding;
import com.ibm.rqm.integration.service.fields.deserialzier.ContributorIdDeserializer;
import com.ibm.rqm.integration.service.fields.deserialzier.ContributorUriDeserializer;
import com.ibm.rqm.integration.service.fields.deserialzier.IntegrationServiceUriDeserializer;
import com.ibm.rqm.integration.service.fields.deserialzier.LinkEndpointCmUriDeserializer;
import com.ibm.rqm.planning.common.ICategory;
import com.ibm.rqm.planning.common.ICategoryHandle;
import com.ibm.rqm.planning.common.ICategoryType;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.IExecutionScriptHandle;
import com.ibm.rqm.planning.common.IManualExecutionScript;
import com.ibm.rqm.planning.common.IRemoteExecutionScript;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.ITestCaseHandle;
import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.ITestPlanHandle;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.process.common.ITestPhase;
import com.ibm.rqm.process.common.ITestPhaseHandle;
import com.ibm.rqm.risk.common.IRisk;
import com.ibm.rqm.risk.common.IRiskHandle;
import com.ibm.rqm.risk.common.integration.IRiskRestHandler;
import com.ibm.rqm.xml.bind.Creator;
import com.ibm.rqm.xml.bind.Executionworkitem;
import com.ibm.rqm.xml.bind.Owner;
import com.ibm.rqm.xml.bind.Risk;
import com.ibm.team.interop.common.IExternalProxy;
import com.ibm.team.interop.common.IExternalProxyHandle;
import com.ibm.team.interop.common.IExternalState;
import com.ibm.team.interop.common.service.IInteropService;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.Location;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.service.IContributorService;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IContentService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.workitem.common.model.IWorkItem;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.datatype.XMLGregorianCalendar;

/**
 * GET handler for execution work item resources; the abstract base drives marshal, the query
 * methods and getItem, and this class supplies the item type, the archived test and the field
 * bindings.
 */
public class ExecutionWorkItemGetHandler extends AbstractGetHandler<Executionworkitem>
implements IQueryPagingSupport
{
	/**
	 * Cache of field-path to predicate-binding mappings; it stays null until
	 * getPredicateBindingMap first runs and is never rebuilt afterwards.
	 */
	private HashMap<String, IPredicateBinding> predicateBindingMap = null;

	/**
	 * Builds the map on first use, and the synchronized modifier keeps two concurrent first calls
	 * from each building and assigning one. Keys are field paths a filter may name: "creator" and
	 * "owner" bind to the contributor by user id, their "/resource" variants bind to the same
	 * attribute by contributor URI, "testcase/href" resolves an integration URI to a test case,
	 * and "blockingdefects/href" matches records through blocking-defect links.
	 */
	protected synchronized HashMap<String, IPredicateBinding> getPredicateBindingMap()
	{
		if (predicateBindingMap == null) {
			BaseTestcaseExecutionRecordQueryModel.TestcaseExecutionRecordQueryModel ewiQuery = BaseTestcaseExecutionRecordQueryModel.TestcaseExecutionRecordQueryModel.ROOT;
			IIntegrationService integrationService = this.getService(IIntegrationService.class);
			ILinkService linkService = this.getService(ILinkService.class);
			IInteropService interopService = this.getService(IInteropService.class);
			IContributorService contributorService = this.getService(IContributorService.class);
			predicateBindingMap = new HashMap<String, IPredicateBinding>();
			predicateBindingMap.put("title", new StringPredicateBinding(ewiQuery.name()));
			predicateBindingMap.put("creator", new ContributorPredicateBinding(ewiQuery.originator(), new ContributorIdDeserializer(contributorService)));
			predicateBindingMap.put("creator/resource", new ContributorPredicateBinding(ewiQuery.originator(), new ContributorUriDeserializer(contributorService)));
			predicateBindingMap.put("owner", new ContributorPredicateBinding(ewiQuery.owner(), new ContributorIdDeserializer(contributorService)));
			predicateBindingMap.put("owner/resource", new ContributorPredicateBinding(ewiQuery.owner(), new ContributorUriDeserializer(contributorService)));
			predicateBindingMap.put("testcase/href", new SingleItemPredicateBinding(ewiQuery.testCase(), new IntegrationServiceUriDeserializer(integrationService)));
			predicateBindingMap.put("blockingdefects/href", new SingleItemsPredicateBinding(ewiQuery, new LinkEndpointCmUriDeserializer(linkService, interopService, new String[]{"com.ibm.rqm.execution.linktype.ewiblockingdefect"})));
		}
		return predicateBindingMap;
	}

	/**
	 * Converts one execution record into its JAXB form. A null fields means every field is
	 * emitted. When abbreviate is true, only identifier, title, description and updated are
	 * filled. Each related artifact is linked in one of two href styles: an OSLC URI when the
	 * request asks for OSLC links, and otherwise an integration URI built from the artifact's
	 * external id.
	 */
	@Override
	protected Executionworkitem marshal(IItemHandle item, IIntegrationServiceURI uri, boolean abbreviate, IFields fields) throws TeamRepositoryException
	{
		long start = System.currentTimeMillis();
		IRepositoryItemService itemService = this.getService(IRepositoryItemService.class);

		// UUIDs of the record's related items are added to the output only when the request
		// metadata is exactly "UUID"; any other value, null included, leaves them out.
		boolean includeVegaId = "UUID".equals(uri.getMetadata());

		// The handle may carry no loaded state, so the repository fetch is the fallback that
		// guarantees ewi is a full record before any getter is called.
		ITestcaseExecutionRecord ewi = (ITestcaseExecutionRecord) item.getFullState();
		if (ewi == null) {
			ewi = (ITestcaseExecutionRecord) itemService.fetchItem(item, null);
		}
		if (PerfLog.isDetailEnabled()) {
			PerfLog.logDetail(uri.getResourceType(), "ExecutionWorkItemGetHandler.marshal_fetch", (System.currentTimeMillis() - start));
		}
		Executionworkitem jaxbEWI = new Executionworkitem();
		if (fields == null || fields.select("identifier")) {
			if (uri.isOslcLinksRequest()) {
				URI oslcURI = createOslcURI(uri.getProjectAreaHandle(), ewi);
				jaxbEWI.setIdentifier(oslcURI.toString());
			} else {
				// With no external id, a synthetic one is formed from the IRI prefix, the type
				// name and the numeric id. For prefix P and id 42 this gives
				// "Pexecutionworkitem:42", which is then resolved against the request URI.
				String externalId = ewi.getExternalId();
				if (externalId == null || externalId.length() == 0) {
					externalId = this.getIRIPrefix() + "executionworkitem" + ":" + ewi.getId();
				}
				IIntegrationServiceURI identifierUri = uri.resolve("executionworkitem", externalId);
				jaxbEWI.setIdentifier(identifierUri.toString());
			}
		}
		if (fields == null || fields.select("title")) {
			jaxbEWI.setTitle(ewi.getName());
		}
		if (fields == null || fields.select("description")) {
			jaxbEWI.setDescription(ewi.getSummary());
		}
		if (fields == null || fields.select("updated")) {
			java.util.Date modified = ewi.modified();
			if (modified != null) {
				XMLGregorianCalendar calendar = this.getGregorianCalendar(modified);
				jaxbEWI.setUpdated(calendar);
			}
		}
		// Everything below this point is skipped for abbreviated output, which also avoids the
		// extra repository fetches these fields need.
		if (!abbreviate) {
			if (fields == null || fields.select("webId")) {
				jaxbEWI.setWebId(ewi.getId());
			}
			if (fields == null || fields.select("creationDate")) {
				Date creationDate = ewi.getCreationDate();
				if (creationDate != null) {
					jaxbEWI.setCreationDate(getGregorianCalendar(creationDate));
				}
			}
			if (fields == null || fields.select("creator")) {
				// The originator is fetched and emitted with both its contributor URI and its user
				// id; a fetch that yields null leaves the creator element out.
				IContributor originatorContributor = (IContributor) itemService.fetchItem(ewi.getOriginator(), null);
				if (originatorContributor != null) {
					Creator creator = new Creator();
					creator.setResource(this.getContributorURI(originatorContributor));
					creator.setContent(originatorContributor.getUserId());
					jaxbEWI.setCreator(creator);
				}
			}
			if (fields == null || fields.select("owner")) {
				// Owner is optional on a record, so the handle is checked before the fetch, and no
				// owner element is written when it is unset.
				IContributorHandle owner = ewi.getOwner();
				if (owner != null) {
					IContributor ownerContributor = (IContributor) itemService.fetchItem(owner, null);
					if (ownerContributor != null) {
						Owner owner1 = new Owner();
						owner1.setResource(this.getContributorURI(ownerContributor));
						owner1.setContent(ownerContributor.getUserId());
						jaxbEWI.setOwner(owner1);
					}
				}
			}
			if (fields == null || fields.select("frequency")) {
				jaxbEWI.setFrequency(ewi.getFrequency());
			}
			if (fields == null || fields.select("legacydata")) {
				// Legacy data and notes are stored as content blobs that must be read through the
				// content service; the element is written only when a blob exists.
				IContent lData = ewi.getLegacyData();
				boolean hasLData = lData != null;
				if (hasLData) {
					jaxbEWI.setLegacydata(new ContentFetcher(this.getService(IContentService.class)).fetch(lData, false));
				}
			}
			if (fields == null || fields.select("notes")) {
				IContent notes = ewi.getNotes();
				boolean hasNotes = notes != null;
				if (hasNotes) {
					jaxbEWI.setNotes(new ContentFetcher(this.getService(IContentService.class)).fetch(notes, true));
				}
			}
			if (fields == null || fields.select("priority")) {
				jaxbEWI.setPriority(ewi.getPriority());
			}
			if (fields == null || fields.select("regression")) {
				jaxbEWI.setRegression(ewi.isRegression());
			}
			if (fields == null || fields.select("tags")) {
				jaxbEWI.setTags(ewi.getTags());
			}
			if (fields == null || fields.select("weight")) {
				jaxbEWI.setWeight(ewi.getWeight());
			}
			if (fields == null || fields.select("category")) {
				// Each category is fetched together with its category type, and a pair is emitted
				// only when neither the category nor its type is archived. The term is the type
				// name and the value is the category name, with both UUIDs added when UUIDs are
				// requested.
				ICategoryHandle[] categoryHandles = ewi.getCollections().toArray(new ICategoryHandle[ewi.getCollections().size()]);
				for (ICategoryHandle categoryHandle : categoryHandles) {
					ICategory category = (ICategory) itemService.fetchItem(categoryHandle, null);
					ICategoryType type = (ICategoryType) itemService.fetchItem(category.getCategoryType(), IRepositoryItemService.COMPLETE);
					if (!category.isArchived() && !type.isArchived()) {
						Executionworkitem.Category jaxbCategory = new Executionworkitem.Category();
						jaxbCategory.setTerm(type.getName());
						jaxbCategory.setValue(category.getName());
						if (includeVegaId) {
							jaxbCategory.setTermUUID(type.getItemId().getUuidValue());
							jaxbCategory.setValueUUID(category.getItemId().getUuidValue());
						}
						jaxbEWI.getCategory().add(jaxbCategory);
					}
				}
			}
			// Test case and risk share one fetch of the versioned test case, so this block runs if
			// either field is selected. The archived check applies only to the test case link; the
			// risk is still read from an archived test case.
			boolean selectTestCase = fields == null || fields.select("testcase");
			boolean selectRisk = fields == null || fields.select("risk");
			if (selectTestCase || selectRisk) {
				long startTC = System.currentTimeMillis();
				IVersionedTestCaseHandle versionedTestcaseHandle = ewi.getTestCase();
				if (versionedTestcaseHandle != null) {
					IVersionedTestCase versionedTestcase = (IVersionedTestCase) itemService.fetchItem(versionedTestcaseHandle, null);
					if (selectTestCase && !versionedTestcase.isArchived()) {
						Executionworkitem.Testcase jaxbLinkTestCase = new Executionworkitem.Testcase();
						if (uri.isOslcLinksRequest()) {
							URI oslcURI = createOslcURI(uri.getProjectAreaHandle(), versionedTestcase);
							jaxbLinkTestCase.setHref(oslcURI.toString());
						} else {
							// The non-OSLC href points at the unversioned test case, so its
							// external id or synthetic "testcase:<id>" is used, while the UUID
							// emitted below is that of the versioned test case.
							ITestCaseHandle testcaseHandle = versionedTestcase.getTestCase();
							ITestCase testcase = (ITestCase) itemService.fetchItem(testcaseHandle, null);
							String id = testcase.getExternalId();
							if (id == null || id.length() == 0) {
								id = this.getIRIPrefix() + "testcase" + ":" + testcase.getId();
							}
							IIntegrationServiceURI testCaseUri = uri.resolveHref("testcase/" + id);
							jaxbLinkTestCase.setHref(testCaseUri.toString());
						}
						if (includeVegaId) {
							jaxbLinkTestCase.setId(versionedTestcase.getItemId().getUuidValue());
						}
						jaxbEWI.setTestcase(jaxbLinkTestCase);
					}

					if (selectRisk) {
						long startRSK = System.currentTimeMillis();
						if (versionedTestcase.getRisk() != null) {
							IRiskRestHandler riskHandler = getService(IRiskRestHandler.class);
							// The risk handle is built from the risk's item id and the risk state
							// id stored on the versioned test case, so the risk returned is that
							// specific state and not necessarily the latest one. The risk REST
							// handler produces the JAXB Risk directly, and a null result leaves
							// the element unset.
							IRiskHandle handle = (IRiskHandle) IRisk.ITEM_TYPE.createItemHandle(
									versionedTestcase.getRisk().getItemId(), versionedTestcase.getRiskStateId());
							Risk jaxbRisk = riskHandler.doGET(handle);
							if (jaxbRisk != null) {
								jaxbEWI.setRisk(jaxbRisk);
							}
						}
						if (PerfLog.isDetailEnabled()) {
							PerfLog.logDetail(uri.getResourceType(), "ExecutionWorkItemGetHandler.marshal_risk", (System.currentTimeMillis() - startRSK));
						}
					}
				}

				if (PerfLog.isDetailEnabled()) {
					PerfLog.logDetail(uri.getResourceType(), "ExecutionWorkItemGetHandler.marshal_testcase", (System.currentTimeMillis() - startTC));
				}
			}
			if (fields == null || fields.select("testplan")) {
				long startP = System.currentTimeMillis();
				// Same pattern as the test case: archived versioned plans are skipped. OSLC hrefs
				// are built from the versioned handle, while integration hrefs use the underlying
				// test plan's external or synthetic id.
				IVersionedTestPlanHandle versionedTestPlanHandle = ewi.getTestPlan();
				if (versionedTestPlanHandle != null) {
					IVersionedTestPlan versionedTestPlan = (IVersionedTestPlan) itemService.fetchItem(versionedTestPlanHandle, null);
					if (!versionedTestPlan.isArchived()) {
						Executionworkitem.Testplan jaxbLinkTestplan = new Executionworkitem.Testplan();
						if (uri.isOslcLinksRequest()) {
							URI oslcURI = createOslcURI(uri.getProjectAreaHandle(), versionedTestPlanHandle);
							jaxbLinkTestplan.setHref(oslcURI.toString());
						} else {
							ITestPlanHandle testplanHandle = versionedTestPlan.getTestPlan();
							ITestPlan testplan = (ITestPlan) itemService.fetchItem(testplanHandle, null);
							String id = testplan.getExternalId();
							if (id == null || id.length() == 0) {
								id = this.getIRIPrefix() + "testplan" + ":" + testplan.getId();
							}
							IIntegrationServiceURI testPlanUri = uri.resolveHref("testplan/" + id);
							jaxbLinkTestplan.setHref(testPlanUri.toString());
						}
						if (includeVegaId) {
							jaxbLinkTestplan.setId(versionedTestPlanHandle.getItemId().getUuidValue());
						}
						jaxbEWI.setTestplan(jaxbLinkTestplan);
					}
				}
				if (PerfLog.isDetailEnabled()) {
					PerfLog.logDetail(uri.getResourceType(), "ExecutionWorkItemGetHandler.marshal_plan", (System.currentTimeMillis() - startP));
				}
			}
			boolean selectTestScript = fields == null || fields.select("testscript");
			boolean selectRemoteTestScript = fields == null || fields.select("remotescript");
			if (selectTestScript || selectRemoteTestScript) {
				long startSC = System.currentTimeMillis();
				// The record's default script drives both script fields. A snapshot versioned
				// script is read at the stored version state, and otherwise the script's current
				// complete state is fetched.
				IVersionedExecutionScriptHandle testscriptHandle = ewi.getVDefaultScript();
				if (testscriptHandle != null) {
					IVersionedExecutionScript vTestScript = (IVersionedExecutionScript) itemService.fetchItem(testscriptHandle, null);
					if (!vTestScript.isArchived()) {
						IExecutionScript testscript;
						if (vTestScript.isSnapshot()) {
							// For snapshots, the handle is made with the item id of the script and
							// the version state id, and fetchState then returns that historical
							// state instead of the current one.
							IExecutionScriptHandle scriptHandle = (IExecutionScriptHandle) IManualExecutionScript.ITEM_TYPE.createItemHandle(vTestScript.getExecutionScript().getItemId(), vTestScript.getVersionStateId());
							testscript = (IExecutionScript) itemService.fetchState(scriptHandle, null);
						} else {
							testscript = (IExecutionScript) itemService.fetchItem(vTestScript.getExecutionScript(), IRepositoryItemService.COMPLETE);
						}

						// The script type chooses the element. Manual scripts become testscript
						// links, remote scripts become remotescript links, and any other type
						// produces neither. Snapshot scripts add a revision to the href so the
						// link names the exact version.
						if (!testscript.isArchived()) {
							if (testscript.getItemType().equals(IManualExecutionScript.ITEM_TYPE)) {
								if (selectTestScript) {
									String id = testscript.getExternalId();
									if (id == null || id.length() == 0) {
										id = this.getIRIPrefix() + "testscript" + ":" + testscript.getId();
									}
									IIntegrationServiceURI scriptUri = uri.resolveHref("testscript/" + id);
									Executionworkitem.Testscript jaxbTestscript = new Executionworkitem.Testscript();
									if (includeVegaId) {
										// The testscript element carries the UUID of the versioned
										// script wrapper, while the remotescript element below
										// carries the UUID of the script itself.
										jaxbTestscript.setId(vTestScript.getItemId().getUuidValue());
									}
									if (vTestScript.isSnapshot()) {
										scriptUri.setRevision(String.valueOf(vTestScript.getRevision()));
									}
									jaxbTestscript.setHref(scriptUri.toString());
									jaxbEWI.setTestscript(jaxbTestscript);
								}
							} else if (testscript.getItemType().equals(IRemoteExecutionScript.ITEM_TYPE) && selectRemoteTestScript) {
								String id = testscript.getExternalId();
								if (id == null || id.length() == 0) {
									id = this.getIRIPrefix() + "remotescript" + ":" + testscript.getId();
								}
								IIntegrationServiceURI scriptUri = uri.resolveHref("remotescript/" + id);
								Executionworkitem.Remotescript jabRemotescript = new Executionworkitem.Remotescript();
								if (includeVegaId) {
									jabRemotescript.setId(testscript.getItemId().getUuidValue());
								}
								if (vTestScript.isSnapshot()) {
									scriptUri.setRevision(String.valueOf(vTestScript.getRevision()));
								}
								jabRemotescript.setHref(scriptUri.toString());
								jaxbEWI.setRemotescript(jabRemotescript);
							}
						}
					}
				}
				if (PerfLog.isDetailEnabled()) {
					PerfLog.logDetail(uri.getResourceType(), "ExecutionWorkItemGetHandler.marshal_testscript", (System.currentTimeMillis() - startSC));
				}
			}
			// The phase link needs the phase handle to be set and the item to exist. The separate
			// "phase" element carries only a UUID, so it is written only when UUIDs are requested
			// as well as selected.
			boolean selectTestPhase = fields == null || fields.select("testphase");
			boolean selectPhase = fields == null || fields.select("phase");
			if (selectTestPhase || selectPhase) {
				long startPH = System.currentTimeMillis();
				ITestPhaseHandle phaseHandle = ewi.getPhase();
				if (phaseHandle != null && itemService.itemExists(phaseHandle)) {
					// The phase state is obtained through the shared utility from the record
					// itself, not from phaseHandle, so the state chosen is whatever that utility
					// decides for this record.
					ITestPhase phase = ExecutionRestServiceUtil.getTestPhaseStateIfNecessary(ewi, itemService);
					if (selectTestPhase) {
						String id = phase.getExternalId();
						if (id == null || id.length() == 0) {
							id = this.getIRIPrefix() + "testphase" + ":" + phase.getId();
						}
						IIntegrationServiceURI testPhaseUri = uri.resolveHref("testphase/" + id);
						Executionworkitem.Testphase jaxbLinkTestPhase = new Executionworkitem.Testphase();
						jaxbLinkTestPhase.setHref(testPhaseUri.toString());
						if (includeVegaId) {
							jaxbLinkTestPhase.setId(phase.getItemId().getUuidValue());
						}
						jaxbEWI.setTestphase(jaxbLinkTestPhase);
					}
					if (includeVegaId && selectPhase) {
						Executionworkitem.Phase jaxbLinkPhaseForInsight = new Executionworkitem.Phase();
						jaxbLinkPhaseForInsight.setId(phase.getItemId().getUuidValue());
						jaxbEWI.setPhase(jaxbLinkPhaseForInsight);
					}
				}
				if (PerfLog.isDetailEnabled()) {
					PerfLog.logDetail(uri.getResourceType(), "ExecutionWorkItemGetHandler.marshal_phase", (System.currentTimeMillis() - startPH));
				}
			}
			if (fields == null || fields.select("currentexecutionresult")) {
				long startCR = System.currentTimeMillis();
				// Only the record's current result is linked here, and an archived current result
				// produces no element.
				IExecutionResultHandle currentResultHandle = ewi.getCurrentResult();
				if (currentResultHandle != null) {
					IExecutionResult executionResult = (IExecutionResult) itemService.fetchItem(currentResultHandle, null);
					if (!executionResult.isArchived()) {
						Executionworkitem.Currentexecutionresult jaxbLinkCER = new Executionworkitem.Currentexecutionresult();
						if (uri.isOslcLinksRequest()) {
							URI oslcURI = createOslcURI(uri.getProjectAreaHandle(), currentResultHandle);
							jaxbLinkCER.setHref(oslcURI.toString());
						} else {
							String id = executionResult.getExternalId();
							if (id == null || id.length() == 0) {
								id = this.getIRIPrefix() + "executionresult" + ":" + executionResult.getId();
							}
							IIntegrationServiceURI currentExecutionResultUri = uri.resolveHref("executionresult/" + id);
							jaxbLinkCER.setHref(currentExecutionResultUri.toString());
						}
						if (includeVegaId) {
							jaxbLinkCER.setId(executionResult.getItemId().getUuidValue());
						}
						jaxbEWI.setCurrentexecutionresult(jaxbLinkCER);
					}
				}
				if (PerfLog.isDetailEnabled()) {
					PerfLog.logDetail(uri.getResourceType(), "ExecutionWorkItemGetHandler.marshal_currentResult", (System.currentTimeMillis() - startCR));
				}
			}
			if (fields == null || fields.select("executionresult")) {
				long startAR = System.currentTimeMillis();
				// Every execution result the result service finds for this record in the request's
				// project area is fetched and added as one link each, with no archived check in
				// this loop. An empty array leaves the list empty.
				IExecutionResultHandle[] erhs = this.getService(IExecutionResultService.class).findExecutionResultWithTestcaseExecutionRecord((ITestcaseExecutionRecordHandle) ewi.getItemHandle(), false, uri.getProjectAreaHandle());
				for (IExecutionResultHandle erh : erhs) {
					IExecutionResult executionResult = (IExecutionResult) itemService.fetchItem(erh, null);
					Executionworkitem.Executionresult jaxbLinkER = new Executionworkitem.Executionresult();
					if (uri.isOslcLinksRequest()) {
						URI oslcURI = createOslcURI(uri.getProjectAreaHandle(), executionResult.getItemHandle());
						jaxbLinkER.setHref(oslcURI.toString());
					} else {
						String id = executionResult.getExternalId();
						if (id == null || id.length() == 0) {
							id = this.getIRIPrefix() + "executionresult" + ":" + executionResult.getId();
						}
						IIntegrationServiceURI executionResultUri = uri.resolveHref("executionresult/" + id);
						jaxbLinkER.setHref(executionResultUri.toString());
					}
					if (includeVegaId) {
						jaxbLinkER.setId(executionResult.getItemId().getUuidValue());
					}
					jaxbEWI.getExecutionresult().add(jaxbLinkER);
				}
				if (PerfLog.isDetailEnabled()) {
					PerfLog.logDetail(uri.getResourceType(), "ExecutionWorkItemGetHandler.marshal_allresults", (System.currentTimeMillis() - startAR));
				}
			}
			if (fields == null || fields.select("blockingdefects")) {
				long startDEF = System.currentTimeMillis();
				ILinkService linkSvc = this.getService(ILinkService.class);
				// Blocking defects are read from links of the ewiblockingdefect type whose target
				// is this record, and the source of each link is the defect.
				Collection<ILink> defectLinks = findLinksTo("com.ibm.rqm.execution.linktype.ewiblockingdefect", ewi, linkSvc);
				for (ILink defectLink : defectLinks) {
					ArtifactLink link = new ArtifactLink();
					link.setRelation("blockingdefect");
					IItemHandle defectHandle = (IItemHandle) defectLink.getSourceRef().resolve();
					Executionworkitem.Blockingdefects jaxbLinkBDefect = new Executionworkitem.Blockingdefects();
					// Three cases follow. For a CALM-link request with an external proxy, href and
					// summary come from the proxy's stored external state map, and the element is
					// added even when either key is missing. For a CALM-link request with a local
					// work item, the href is the item's named repository location. For any other
					// request with a local work item, an integration workItem URI is built. Links
					// whose source is none of these kinds are skipped.
					if (uri.isCalmLinksRequest() && (defectHandle instanceof IExternalProxyHandle)) {
						IExternalProxy defectProxy = (IExternalProxy) itemService.fetchItem(defectHandle, null);
						IExternalState defectState = (IExternalState) itemService.fetchItem(defectProxy.getExternalStateItemHandle(), null);
						Map<String, Object> map = defectState.getState();
						Object href = map.get("WORKITEM_URI_COLUMN");
						if (href != null) {
							jaxbLinkBDefect.setHref(href.toString());
						}
						Object summary = map.get("WORKITEM_NAME");
						if (summary != null) {
							jaxbLinkBDefect.setSummary(summary.toString());
						}
						jaxbEWI.getBlockingdefects().add(jaxbLinkBDefect);
					}else if (uri.isCalmLinksRequest() && 
							defectHandle.getItemType() == IWorkItem.ITEM_TYPE){
						IRepositoryItemService wiItemService = this.getService(IRepositoryItemService.class);
						IWorkItem workitem = (IWorkItem) wiItemService.fetchItem(defectHandle, null);
						Location location = Location.namedLocation(workitem, getPublicRepositoryURL());
						jaxbLinkBDefect.setHref(location.toString());
						jaxbEWI.getBlockingdefects().add(jaxbLinkBDefect);
					} else if (defectHandle.getItemType() == IWorkItem.ITEM_TYPE) {
						IWorkItem defect = (IWorkItem) itemService.fetchItem(defectHandle, null);
						// The synthetic id uses the work item's numeric id, so for prefix P and id
						// 7 the href resolves "workItem/PworkItem:7".
						String defectId = this.getIRIPrefix() + "workItem" + ":" + Integer.valueOf(defect.getId()).toString();
						IIntegrationServiceURI blockingDefectUri = uri.resolveHref("workItem/" + defectId);
						jaxbLinkBDefect.setHref(blockingDefectUri.toString());
						if (includeVegaId) {
							jaxbLinkBDefect.setId(defect.getItemId().getUuidValue());
						}
						jaxbEWI.getBlockingdefects().add(jaxbLinkBDefect);
					}
				}
				if (PerfLog.isDetailEnabled()) {
					PerfLog.logDetail(uri.getResourceType(), "ExecutionWorkItemGetHandler.marshal_blkDefects", (System.currentTimeMillis() - startDEF));
				}
			}
			if (fields == null || fields.select("configuration")) {
				IItemHandle confH = ewi.getConfiguration();
				if (confH != null) {
					IIntegrationService integrationService = this.getService(IIntegrationService.class);
					// The configuration's external id comes from the registered configuration GET
					// handler, so both handlers format these ids the same way. The link is added
					// only when RestUtils treats that id as set.
					IURIHandler<?> configurationGetHandler = integrationService.getHandler("configuration", "GET");
					String confExternalId = configurationGetHandler.getExternalId(confH, false);
					if (RestUtils.isParameterSet(confExternalId)) {
						Executionworkitem.Configuration jaxbLinkBConf = new Executionworkitem.Configuration();
						IIntegrationServiceURI confUri = uri.resolveHref("configuration/" + confExternalId);
						jaxbLinkBConf.setHref(confUri.toString());
						if (includeVegaId) {
							jaxbLinkBConf.setId(confH.getItemId().getUuidValue());
						}
						jaxbEWI.getConfiguration().add(jaxbLinkBConf);
					}
				}
			}
		}
		return jaxbEWI;
	}

	/**
	 * Builds and runs the first page of a listing query. Predicates are combined with AND in this
	 * order: project area, non-archived unless includeArchived is true, modified-after the
	 * modifiedSince header, then any field filters. Query parameters are gathered into one list as
	 * the predicates are built.
	 */
	public IItemQueryPage runPagedQuery(IIntegrationServiceURI iuri, Map<String, String> requestHeaders, int maxPageSize, boolean includeArchived, IFields fields) throws TeamRepositoryException
	{
		BaseTestcaseExecutionRecordQueryModel.TestcaseExecutionRecordQueryModel model = BaseTestcaseExecutionRecordQueryModel.TestcaseExecutionRecordQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(model);
		List<Object> parameters = new ArrayList<Object>();
		IPredicate predicate = resolveProjectAreasFilter(iuri, query, parameters, model.projectArea());
		// A null predicate means the request resolved to no project area to filter on, and the
		// empty page is returned without running a query.
		if (predicate==null) {
			// No project area to filter on, so there is nothing to return.
			return IItemQueryPage.EMPTY_RESULT;
		}

		if (!includeArchived) {
			predicate = predicate._and(model.archived()._eq(Boolean.FALSE));
		}
		// The header value must be parseable by parseDate. A parse failure is logged with the raw
		// value and the same exception is rethrown, so the request fails instead of silently
		// dropping the filter.
		String date_str = requestHeaders.get("modifiedSince");
		if (date_str != null) {
			try {
				java.util.Date date = parseDate(date_str);
				predicate = predicate._and(model.modified()._gt(date));
			} catch (IllegalArgumentException exc) {
				log.warn("Cannot parse modifiedSince request parameter: " + date_str);
				throw exc;
			}
		}
		sortQueryResults(iuri, query, model, model.projectArea());
		if (fields != null) {
			// The field filter may append its own values to parameters, so the array passed to
			// queryItems is built only after this call, keeping placeholders and values in the
			// same order.
			IPredicate fieldsFilterPredicate = fields.filter(query, parameters);
			if (fieldsFilterPredicate != null) {
				predicate = predicate._and(fieldsFilterPredicate);
			}
		}
		query.filter(predicate);

		IQueryService queryService = this.getService(IQueryService.class);

		// maxPageSize caps the first page; the returned page carries the token that fetchPage uses
		// for later pages.
		IItemQueryPage queryPage = queryService.queryItems(query, parameters.toArray(new Object[parameters.size()]), maxPageSize);

		return queryPage;
	}

	/**
	 * Reads a later page of a query that runPagedQuery started, addressed by that query's token
	 * and a start index; the query service holds the query's state between calls.
	 */
	public IItemQueryPage fetchPage(UUID token, int startIndex, int pageSize) throws TeamRepositoryException
	{
		IQueryService queryService = this.getService(IQueryService.class);
		return (IItemQueryPage) queryService.fetchPage(token, startIndex, pageSize);
	}

	/**
	 * Resolves relational constraints to record handles, and only constraints that target
	 * "testcase" are used. Each resolved test case replaces the previous result, so with several
	 * test case constraints the last one that resolves decides the answer. No constraints, or none
	 * that resolve, return an empty array.
	 */
	protected IItemHandle[] runQuery(IIntegrationServiceURI iuri, List<RelationalConstraint> constraints, Map<String, String> requestHeaders, boolean includeArchived) throws TeamRepositoryException
	{
		ITestcaseExecutionRecordHandle[] ewis = new ITestcaseExecutionRecord[0];
		if (constraints.size() >= 1) {
			IIntegrationService integrationService = this.getService(IIntegrationService.class);
			ITestcaseExecutionRecordService ewiService = this.getService(ITestcaseExecutionRecordService.class);
			// The test case handler is looked up as soon as any constraint is present, even when
			// none of them targets a test case, and its absence aborts the whole query.
			IURIHandler<?> testcaseHandler = integrationService.getHandler("testcase", "GET");
			if (testcaseHandler == null) {
				throw new TeamRepositoryException("required URI Handler not found ");
			}
			for (RelationalConstraint constraint : constraints) {
				if ("testcase".equals(constraint.getTargetType())) {
					String href = constraint.getHref();
					IIntegrationServiceURI tcUri = iuri.resolve("testcase", href);
					// The href is resolved as a test case URI and mapped to a versioned test case.
					// An unknown href is logged at info level and does not clear matches already
					// found by earlier constraints.
					IVersionedTestCaseHandle vtcHandle = (IVersionedTestCaseHandle) testcaseHandler.getItem(tcUri);
					if (vtcHandle == null) {
						log.info("testcase not found " + href);
					} else {
						ewis = ewiService.findAllExecutionWorkItemHandlesByTestCase(vtcHandle, includeArchived, iuri.getProjectArea());
					}
				}
			}
			return ewis;
		}
		return ewis;
	}

	/**
	 * Returns the query-string fragment that opens this record's results view, for example
	 * "&subAction=viewEWIResults&ewiItemId=" followed by the record's UUID value.
	 */
	public String getSubactionURLPart(IItemHandle itemHandle) throws TeamRepositoryException
	{
		StringBuffer sb = new StringBuffer();
		sb.append("&subAction=viewEWIResults&ewiItemId=");
		sb.append(itemHandle.getItemId().getUuidValue());
		return sb.toString();
	}

	/**
	 * Maps a URI id to a record in the URI's project area. An id that begins with the IRI prefix
	 * plus this handler's URI prefix is one that this class generated, so the text after one
	 * separator character is used as the internal id; for prefix text X and id "X:42" the lookup
	 * uses "42". Any other id is looked up as an external id.
	 */
	public IItemHandle getItem(IIntegrationServiceURI iuri) throws TeamRepositoryException
	{
		ITestcaseExecutionRecordRestService.ParametersGetExecWorkItem params = new ITestcaseExecutionRecordRestService.ParametersGetExecWorkItem();
		String externalId = iuri.getId();
		String iriPrefix = this.getIRIPrefix() + getURIPrefix();
		if (externalId.startsWith(iriPrefix)) {
			params.id = externalId.substring(iriPrefix.length() + 1);
		} else {
			params.externalId = externalId;
		}

		params.projectAreaItemId = iuri.getProjectArea().getItemId().getUuidValue();
		ITestcaseExecutionRecord[] ewi = this.getService(ITestcaseExecutionRecordRestService.class).getWorkItem(params);
		// The REST service may return null or several records, and only the first is returned; no
		// match yields null.
		if ((ewi != null) && (ewi.length > 0)) {
			return ewi[0];
		}
		return null;
	}

	/**
	 * Used by the base handler for archived checks; the cast assumes items reaching it are
	 * execution records, as getItemType declares.
	 */
	protected boolean isArchived(IItem item)
	{
		ITestcaseExecutionRecord ewi = (ITestcaseExecutionRecord) item;
		return ewi.isArchived();
	}

	/**
	 * Declares the repository item type this handler serves, which ties it to the records produced
	 * by runQuery and getItem.
	 */
	public IItemType getItemType()
	{
		return ITestcaseExecutionRecord.ITEM_TYPE;
	}
}
