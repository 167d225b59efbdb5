/*
 * Handles a PUT of an execution result XML document: it turns the bound object into parameters for
 * the execution result REST service, then either posts the whole result or applies a single step
 * to a stored result. handle gives the URI an id built from the Slug header when it has none, then
 * defers to the base handler. unmarshal looks up any stored result by internal id, urn-form id or
 * external id. It then copies scalar fields, resolves categories and linked items, and compares
 * attachments and defects with the stored result so the service gets separate add and remove
 * lists. Step results, including nested keyword steps, are converted one by one by
 * jaxbStepResultToStepResult. Unless a defect link with rel affectedby was seen, a small XML entry
 * carrying the saved ids is written straight to the underlying servlet response.
 */
package com.ibm.rqm.execution.service.integration.jaxb;

import com.ibm.rational.test.lm.common.model.LabResourceHandle;
import com.ibm.rqm.common.service.util.LogUtils;
import com.ibm.rqm.execution.common.IExecutionElementResult;
import com.ibm.rqm.execution.common.IExecutionElementResultHandle;
import com.ibm.rqm.execution.common.IExecutionResult;
import com.ibm.rqm.execution.common.IToolAdapter;
import com.ibm.rqm.execution.common.service.IExecutionResultService;
import com.ibm.rqm.execution.common.service.IToolAdapterRegistrationService;
import com.ibm.rqm.execution.common.service.rest.IExecutionResultRestService;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionElementResultDTO;
import com.ibm.rqm.execution.service.ExecutionRestPathConstants;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IURIHandler;
import com.ibm.rqm.integration.common.IntegrationServiceURIException;
import com.ibm.rqm.integration.service.IIntegrationService;
import com.ibm.rqm.planning.common.IAttachmentHandle;
import com.ibm.rqm.planning.common.ICategory;
import com.ibm.rqm.planning.common.IManualExecutionScript;
import com.ibm.rqm.planning.common.IPropertyEntry;
import com.ibm.rqm.planning.common.editor.PropertyJSONUtil;
import com.ibm.rqm.planning.common.model.ItemScope;
import com.ibm.rqm.planning.common.service.rest.ICustomAttributeRestService;
import com.ibm.rqm.planning.service.integration.jaxb.AbstractPlanningPostHandler;
import com.ibm.rqm.planning.service.integration.jaxb.JaxbUtils;
import com.ibm.rqm.planning.service.internal.rest.IAttachmentRestService;
import com.ibm.rqm.xml.bind.Details;
import com.ibm.rqm.xml.bind.Executionresult;
import com.ibm.rqm.xml.bind.Owner;
import com.ibm.rqm.xml.bind.StepResult;
import com.ibm.team.interop.common.IExternalProxy;
import com.ibm.team.interop.common.service.IInteropService;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.IReference;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.internal.common.service.IProcessRestService;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.internal.marshal.MarshallingException;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.workitem.common.model.IWorkItem;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletResponse;
import javax.servlet.ServletResponseWrapper;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.namespace.QName;

import org.w3c.dom.Element;

/**
 * Binds the execution result XML type to the planning post handler and pulls in the execution REST
 * path constants.
 */
public class ExecutionResultPutHandler extends AbstractPlanningPostHandler<Executionresult> implements ExecutionRestPathConstants {

	public static final String LINK_DEFECT = "defect";
	public static final String ACTUAL_RESULT = "actualResult";

	@Override
	public void handle(IIntegrationServiceURI uri, HttpServletRequest request, HttpServletResponse response)
			throws TeamRepositoryException {
		// Only a PUT whose URI has no id gets one assigned here. The id is the handler's prefix
		// followed by an external id derived from the Slug header and the request, so unmarshal
		// can later match it against stored results.
		if ("PUT".equalsIgnoreCase(request.getMethod()) && uri.getId() == null) {
			String slug = request.getHeader("Slug");
			String id = getExternalId(uri, slug, request);
			uri.setId(new StringBuilder(String.valueOf(getIdPrefix())).append(id).toString());
		}
		super.handle(uri, request, response);
	}

	protected void unmarshal(Executionresult jaxbER, IIntegrationServiceURI iuri, UUID stateID,
			HttpServletResponse response) throws TeamRepositoryException {
		IQueryService querySvc = getService(IQueryService.class);
		IAttachmentRestService attachService = getService(IAttachmentRestService.class);
		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
		IProcessRestService processService = getService(IProcessRestService.class);
		IExecutionResultRestService executionResultRestService = getService(IExecutionResultRestService.class);
		IExecutionResultService resultSvc = getService(IExecutionResultService.class);

		// Every value read from the request is collected into this one parameter object and sent
		// in a single service call near the end of unmarshal.
		IExecutionResultRestService.ParamsPostExecResult postParams = new IExecutionResultRestService.ParamsPostExecResult();

		IProjectArea projectArea = iuri.getProjectArea();
		postParams.projectAreaItemId = projectArea.getItemId().getUuidValue();

		Integer resultId = null;
		String externalId = null;
		// The result key is found in one of three ways: an internal id used as is, an id in the
		// urn:com.ibm.rqm:executionresult: form whose numeric tail is parsed, or any other id used
		// as an external id. For example, the id urn:com.ibm.rqm:executionresult:17 gives resultId
		// 17. A non-numeric tail makes Integer.valueOf throw NumberFormatException.
		if (iuri.hasInternalId()) {
			resultId = Integer.valueOf(iuri.getInternalId());
		} else {
			String id = iuri.getId();
			if (id != null)
				if (id.startsWith("urn:com.ibm.rqm:executionresult:")) {
					String idString = id.substring("urn:com.ibm.rqm:executionresult:".length());
					resultId = Integer.valueOf(idString);
				} else {
					externalId = id;
					postParams.externalId = externalId;
				}
		}
		IExecutionResult result = null;
		// A failed lookup is only logged. The result then stays null and the request is handled as
		// a create.
		try {
			if (resultId != null) {
				result = resultSvc.findExecutionResultWithId(resultId, false, projectArea);
			} else if (externalId != null) {
				result = resultSvc.findExecutionResultWithExternalId(externalId, false, projectArea);
			}

		} catch (TeamRepositoryException e) {
			log.warn(e.getMessage());
		}

		// The status is 201 for a new result and 200 for an update. The adapter branch at the end
		// sets the same code again on the unwrapped response.
		if (result == null) {
			response.setStatus(HttpServletResponse.SC_CREATED);
			postParams.newExecutionResult = true;
		} else {
			response.setStatus(HttpServletResponse.SC_OK);
			postParams.newExecutionResult = false;
			postParams.resultItemId = result.getItemId();

			// The state id passed in by the caller wins. Otherwise a non-blank stateid element
			// from the body is used, and it must be in valid UUID form. It is only set when
			// updating an existing result.
			if (stateID == null) {
				String stateId = jaxbER.getStateid();
				if ((stateId != null) && (stateId.trim().length() > 0)) {
					stateID = UUID.valueOf(jaxbER.getStateid());
				}
			}
			if (stateID != null) {
				postParams.resultStateId = stateID;
			}
		}

		String title = jaxbER.getTitle();
		if (title != null && title.length() >= 60) {
			title = truncateString(title, SHORTSTRING_LENGTH);
		}
		postParams.name = title;
		postParams.state = jaxbER.getState();
		postParams.documentState = jaxbER.getApprovalstate();

		Owner jaxbOwner = jaxbER.getOwner();
		if (jaxbOwner != null) {
			String ownerUserId = jaxbOwner.getContent();
			postParams.owner = isSet(ownerUserId) ? ownerUserId : null;
		}
		// A start time whose XML form is all digits is taken as epoch milliseconds. Any other form
		// goes through parseDate. A missing start time is sent as 0.
		if (jaxbER.getStarttime() != null) {
			String xmlStartDate = jaxbER.getStarttime().toXMLFormat();
			if (xmlStartDate.matches("\\d+"))
				postParams.startTime = Long.valueOf(xmlStartDate);
			else if (xmlStartDate != null)
				postParams.startTime = parseDate(xmlStartDate).getTime();
		} else {
			postParams.startTime = 0L;
		}
		// End time follows the same rules as start time. For example, the digits 1700000000000 are
		// used directly as milliseconds, while an ISO date string is parsed.
		if (jaxbER.getEndtime() != null) {
			String xmlEndDate = jaxbER.getEndtime().toXMLFormat();
			if ((xmlEndDate != null) && (xmlEndDate.matches("\\d+")))
				postParams.endTime = Long.valueOf(xmlEndDate);
			else if (xmlEndDate != null)
				postParams.endTime = parseDate(xmlEndDate).getTime();
		} else {
			postParams.endTime = 0L;
		}

		postParams.variableJson = JaxbUtils.toVariablesJson(jaxbER.getVariables());

		// Custom attributes are resolved against the project area for the test case result scope.
		// If they fail, a warning is logged and the result is still saved without them.
		try {
			postParams.customAttributesJson = JaxbUtils.getCustomAttributeJSON(
					getService(ICustomAttributeRestService.class), projectArea, ItemScope.TESTCASE_RESULT_LITERAL,
					jaxbER.getCustomAttributes());
		} catch (Exception e) {
			log.warn(new StringBuilder("Error creating custom attributes for execution result ")
					.append(postParams.name).toString(), e);
		}

		// Categories are sent as a comma-separated list of category item UUIDs with a trailing
		// comma, for example "u1,u2,". A category that cannot be obtained is logged and left out.
		// An absent or empty list gives the empty string.
		List<Executionresult.Category> categoryList = jaxbER.getCategory();
		String categories;
		if ((categoryList != null) && (categoryList.size() > 0)) {
			StringBuilder categoryBuilder = new StringBuilder();
			postParams.categories = "";
			for (Executionresult.Category category : categoryList) {
				String term = category.getTerm();
				String value = category.getValue();
				ICategory cat = getCategoryCreateIfNecessary(projectArea, term, value, null, IExecutionResult.ITEM_TYPE,
						processService);
				if (cat != null) {
					categoryBuilder.append(cat.getItemId().getUuidValue()).append(",");
				} else {
					log.info(new StringBuilder("Not able to create reference from Testcase result ")
							.append(jaxbER.getTitle()).append(" to category ").append(term).append("/").append(value)
							.append(".  Referenced category is archived.").toString());
				}
			}
			categories = categoryBuilder.toString();

			postParams.categories = categories;
		} else {
			postParams.categories = "";
		}

		Details jaxbDetails = jaxbER.getDetails();

		// Only the first content node of the details element is turned into XHTML rich text.
		if ((jaxbDetails != null) && (jaxbDetails.getContent().size() > 0)) {
			Object richtextNode = jaxbDetails.getContent().get(0);
			String richText = getRichText(richtextNode, "UTF-8");
			postParams.content = richText;
			postParams.contentType = "application/xhtml+xml";
		}

		// When a known tool adapter id is given, the adapter's machine becomes the lab resource. A
		// labresource link resolved later in this method overwrites that value when it resolves.
		String adapterId = jaxbER.getAdapterId();
		if (isSet(adapterId)) {
			IToolAdapterRegistrationService adapterSvc = getService(IToolAdapterRegistrationService.class);
			IToolAdapter adapter = adapterSvc.findToolAdapterByExternalId(adapterId, projectArea);
			if (adapter != null) {
				LabResourceHandle machineH = adapter.getMachine();
				if (machineH != null) {
					postParams.labResourceItemId = machineH.getItemId().getUuidValue();
				}
			}
		}

		postParams.buildId = jaxbER.getBuildid();
		postParams.machine = jaxbER.getMachine();
		postParams.log = jaxbER.getLog();

		// Remote execution and iterations are only copied when present, so the defaults of the
		// parameter object are kept otherwise.
		Boolean isRemote = jaxbER.isRemoteexecution();
		if (isRemote != null) {
			postParams.remoteExecution = isRemote;
		}

		Integer iterations = jaxbER.getIterations();
		if (iterations != null) {
			postParams.iterations = iterations;
		}

		List<StepResult> stepResultList = null;

		// Each top-level step gets a keywordStepType: 0 for an ordinary step, 1 for a keyword step
		// with nested results and 2 for a keyword step without them. Its nested results follow it
		// directly in the flat list, typed 4 if they are keywords themselves and 3 otherwise.
		// Nested results reuse the parent's index, so stored-step lookups for them use the
		// parent's position.
		if (jaxbER.getStepResults() != null) {
			List<IExecutionResultRestService.ParamsPostUpdateStepResult> stepResultsParams = new ArrayList<IExecutionResultRestService.ParamsPostUpdateStepResult>();
			stepResultList = jaxbER.getStepResults().getStepResult();
			try {
				int index = 0;
				String projectAreaItemId = projectArea.getItemId().getUuidValue();
				for (StepResult stepResult : stepResultList) {
					IExecutionResultRestService.ParamsPostUpdateStepResult params = jaxbStepResultToStepResult(
							querySvc, rSvc, attachService, projectAreaItemId, result, postParams, index, stepResult);

					if ((stepResult.getStepType() != null)
							&& (stepResult.getStepType().equals(IManualExecutionScript.KEYWORD_ELEMENT_TYPE))) {
						params.keywordStepType = (stepResult.getStepResults() != null) ? 1 : 2;
					} else {
						params.keywordStepType = 0;
					}
					stepResultsParams.add(params);
					if (stepResult.getStepResults() != null) {
						List<StepResult> keywordStepResults = stepResult.getStepResults()
								.getStepResult();
						for (StepResult jaxbKeywordStepResult : keywordStepResults) {
							IExecutionResultRestService.ParamsPostUpdateStepResult keyParams = jaxbStepResultToStepResult(
									querySvc, rSvc, attachService, projectAreaItemId, result, postParams, index,
									jaxbKeywordStepResult);
							if ((jaxbKeywordStepResult.getStepType() != null) && (jaxbKeywordStepResult.getStepType()
									.equals(IManualExecutionScript.KEYWORD_ELEMENT_TYPE))) {
								keyParams.keywordStepType = 4;
							} else {
								keyParams.keywordStepType = 3;
							}
							stepResultsParams.add(keyParams);
						}
					}
					// The index counts only top-level steps. For example, steps A (with two nested
					// results) and B give the flat list A, A1, A2, B with indexes 0, 0, 0, 1.
					index++;
				}
				postParams.elementResultParams = stepResultsParams
						.toArray(
								new IExecutionResultRestService.ParamsPostUpdateStepResult[stepResultsParams.size()]);
			} catch (Exception e) {
				throw new TeamRepositoryException(e.getMessage(), e);
			}
		} else {
			// No step results element means an empty step array is sent, not null.
			postParams.elementResultParams = new IExecutionResultRestService.ParamsPostUpdateStepResult[0];
		}

		// Each extension element with non-blank text becomes a property keyed by its local name.
		// The property type is the element's namespace, or the fixed execution result namespace
		// when it has none. Elements with blank text are skipped.
		List<IPropertyEntry> props = new ArrayList<IPropertyEntry>();
		for (Element element : jaxbER.getAny()) {
			String localName = element.getLocalName();

			String xmlNameSpace = element.getNamespaceURI();
			if (isSet(element.getTextContent())) {
				if (xmlNameSpace != null) {
					props.add(createProperty(localName, element.getTextContent(), xmlNameSpace));
				} else {
					props.add(createProperty(localName, element.getTextContent(),
							"http://galbenia.net/xmlns/alm/qm/v0.1/executionresult/v0.1"));
				}
			}
		}
		// If the properties cannot be marshalled, the error is logged and propsJsonString is left
		// unset.
		try {
			String propJson = PropertyJSONUtil.createPropertiesJSONString(props);
			postParams.propsJsonString = propJson;
		} catch (MarshallingException e) {
			LogUtils.error("com.ibm.rqm.execution.service", e, "EXEC_RESULT_PUT_HANDLER_MARSHAL_ERROR",
					new Object[] { props });
		}
		List<String> attachmentIds = new ArrayList<String>();
		List<Integer> defectIds = new ArrayList<Integer>();

		// Lookup handlers for each linked item type are fetched once here. Only the lab resource
		// and build record handlers are checked for null before use.
		IIntegrationService integrationService = getService(IIntegrationService.class);
		IURIHandler labResourceGetHandler = integrationService.getHandler("labresource", "GET");

		IURIHandler testcaseGetHandler = integrationService.getHandler("testcase", "GET");
		IURIHandler testscriptGetHandler = integrationService.getHandler("testscript", "GET");
		IURIHandler remotescriptGetHandler = integrationService.getHandler("remotescript", "GET");
		IURIHandler terGetHandler = integrationService.getHandler("executionworkitem", "GET");
		IURIHandler buildRecordGetHandler = integrationService.getHandler("buildrecord", "GET");

		// This flag decides whether a response body is written at the end. It is cleared by any
		// non-CQ defect link whose rel is affectedby, compared without regard to case.
		boolean isProbablyRequesFromAdapter = true;
		try {
			// Attachment hrefs that resolve to an attachment contribute their item UUID.
			// Unresolvable ones are dropped silently. A malformed link stops the loop with only a
			// warning, and ids collected so far are kept.
			if (jaxbER.getAttachment() != null) {
				List<Executionresult.Attachment> attachments = jaxbER.getAttachment();
				for (Executionresult.Attachment attachment : attachments) {
					IAttachmentHandle attachmentH = JaxbUtils.getAttachment(querySvc, attachService, attachment.getHref(),
							getIRIPrefix());
					if (attachmentH != null) {
						attachmentIds.add(attachmentH.getItemId().getUuidValue());
					}
				}
			}
		} catch (IntegrationServiceURIException e) {
			log.warn(new StringBuilder("Invalid link id").append(e).toString());
		}

		try {
			if (jaxbER.getDefect() != null) {
				List<Executionresult.Defect> defects = jaxbER.getDefect();
				for (Executionresult.Defect defect : defects) {
					String defectId;
					String defectURI = defect.getHref();
					// CQ defect hrefs are handled through interop proxies. The substring starts
					// ten characters after "defect/CQ" begins, so "defect/CQ:X1" gives "X1". The
					// @, : and / characters are then percent-encoded before the proxy lookup. If a
					// linked work item is found, its numeric id is used.
					if (defectURI.contains("defect/CQ")) {
						defectId = defectURI
								.substring(defectURI.indexOf("defect/CQ") + "defect".length() + "/CQ".length() + 1);
						if (defectId == null) {
							defectId = defectURI.substring(defectURI.indexOf("defect/CQ") + "defect".length() + 1);
						}
						defectId = defectId.replaceAll("@", "%40");
						defectId = defectId.replaceAll(":", "%3A");
						defectId = defectId.replaceAll("/", "%2F");

						IInteropService sIrvc = getService(IInteropService.class);

						if (sIrvc != null) {
							IExternalProxy proxy = sIrvc.findProxybyUri(defectId);
							if (proxy != null) {
								IItemHandle handle = sIrvc.getTargetItem(proxy);
								IWorkItem wi = (IWorkItem) rSvc.fetchItem(handle, null);
								if (wi != null) {
									defectIds.add(Integer.valueOf(wi.getId()));
								}
							}
						}

						continue;
					}

					// A defect with rel affectedby is skipped here and does not take part in
					// reconciliation. It only clears the response flag.
					if ((defect.getRel() != null) && (defect.getRel().toLowerCase().equals("affectedby"))) {
						isProbablyRequesFromAdapter = false;
						continue;
					}

					// For other defects the href is resolved and its internal id is preferred.
					// Otherwise the text after the IRI prefix plus "workitem:" is kept when that
					// prefix occurs after the start, so "...<prefix>workitem:42" gives 42. An id
					// that is not numeric is logged and skipped.
					IIntegrationServiceURI defectUri = iuri.resolveHref(defectURI);

					defectId = defectUri.getInternalId();

					if (!isSet(defectId)) {
						defectId = defectUri.getId();

						String prefix = new StringBuilder(String.valueOf(getIRIPrefix())).append("workitem:").toString();
						int index = defectId.lastIndexOf(prefix);
						if (index > 0)
							defectId = defectId.substring(index + prefix.length());
					}
					try {
						defectIds.add(Integer.valueOf(defectId));
					} catch (NumberFormatException e) {
						log.warn(new StringBuilder("Invalid workitem id:").append(defectId).toString(), e);
					}
				}
			}
		} catch (IntegrationServiceURIException e) {
			log.warn(new StringBuilder("Invalid link id").append(e).toString());
		}

		// A test script link wins over a remote script link. Either one becomes the script item
		// UUID, or null if the link does not resolve to an item.
		try {
			if (jaxbER.getTestscript() != null) {
				IIntegrationServiceURI linkURI = iuri.resolveHref(jaxbER.getTestscript().getHref());
				IItemHandle testScriptHandle = testscriptGetHandler.getItem(linkURI);
				postParams.script = ((testScriptHandle != null) ? testScriptHandle.getItemId().getUuidValue() : null);
			} else if (jaxbER.getRemotescript() != null) {
				IIntegrationServiceURI linkURI = iuri.resolveHref(jaxbER.getRemotescript().getHref());
				IItemHandle remoteScriptHandle = remotescriptGetHandler.getItem(linkURI);
				postParams.script = ((remoteScriptHandle != null) ? remoteScriptHandle.getItemId().getUuidValue() : null);
			}
		} catch (IntegrationServiceURIException e) {
			log.warn(new StringBuilder("Invalid testscript link ")
					.append((jaxbER.getTestscript() != null) ? jaxbER.getTestscript().getHref()
							: jaxbER.getRemotescript().getHref())
					.toString(), e);
		}

		// The test case UUID is only set when the link resolves to an item. Otherwise the default
		// of the parameter object is kept.
		try {
			if (jaxbER.getTestcase() != null) {
				IIntegrationServiceURI linkURI = iuri.resolveHref(jaxbER.getTestcase().getHref());
				IItemHandle vtestCaseHandle = testcaseGetHandler.getItem(linkURI);
				if (vtestCaseHandle != null) {
					postParams.testCase = ((vtestCaseHandle != null) ? vtestCaseHandle.getItemId().getUuidValue() : null);
				}
			}
		} catch (IntegrationServiceURIException e) {
			log.warn(
					new StringBuilder("Invalid testcase link ").append(jaxbER.getTestcase().getHref()).toString(), e);
		}

		// The execution work item UUID is later copied into the step-apply parameters as well.
		try {
			if (jaxbER.getExecutionworkitem() != null) {
				IIntegrationServiceURI linkURI = iuri.resolveHref(jaxbER.getExecutionworkitem().getHref());
				IItemHandle ewiHandle = terGetHandler.getItem(linkURI);
				postParams.ewiItemId = ((ewiHandle != null) ? ewiHandle.getItemId().getUuidValue() : null);
			}
		} catch (IntegrationServiceURIException e) {
			log.warn(new StringBuilder("Invalid TER link ").append(jaxbER.getExecutionworkitem().getHref()).toString(),
					e);
		}

		// A resolved lab resource link takes the place of any lab resource found through the tool
		// adapter above. An unresolved link only logs a warning and leaves the adapter's value in
		// place.
		try {
			if ((jaxbER.getLabresource() != null) && (labResourceGetHandler != null)) {
				IIntegrationServiceURI linkURI = iuri.resolveHref(jaxbER.getLabresource().getHref());
				IItemHandle resourceHandle = labResourceGetHandler.getItem(linkURI);
				if (resourceHandle != null) {
					postParams.labResourceItemId = resourceHandle.getItemId().getUuidValue();
				} else {
					log.warn(new StringBuilder("no target lab resource found for link ")
							.append(jaxbER.getLabresource().getHref()).append(" from execution result ")
							.append(jaxbER.getTitle()).toString());
				}
			}
		} catch (IntegrationServiceURIException e) {
			log.warn(new StringBuilder("Invalid Labresource link ").append(jaxbER.getLabresource().getHref()).toString(),
					e);
		}

		// Build record links are resolved like lab resource links. A link with no target is logged
		// with its resolved path.
		try {
			if ((jaxbER.getBuildrecord() != null) && (buildRecordGetHandler != null)) {
				IIntegrationServiceURI linkURI = iuri.resolveHref(jaxbER.getBuildrecord().getHref());
				IItemHandle buildRecordHandle = buildRecordGetHandler.getItem(linkURI);
				if (buildRecordHandle != null) {
					postParams.buildRecordItemId = buildRecordHandle.getItemId().getUuidValue();
				} else {
					log.warn(new StringBuilder("no target build record found for link ").append(linkURI.getPath())
							.append(" from execution result ").append(jaxbER.getTitle()).toString());
				}
			}
		} catch (IntegrationServiceURIException e) {
			log.warn(new StringBuilder("Invalid BuildRecord link ").append(jaxbER.getBuildrecord().getHref()).toString(),
					e);
		}

		// Weight is only sent when it is positive. Zero, negative and missing weights all leave
		// the default.
		Integer weight = jaxbER.getWeight();
		if ((weight != null) && (weight.intValue() > 0)) {
			postParams.weight = weight;
		}

		// The point counts are copied as they are, including null when the element is absent.
		postParams.pointsFailed = jaxbER.getPointsfailed();
		postParams.pointsPassed = jaxbER.getPointspassed();
		postParams.pointsAttempted = jaxbER.getPointsattempted();
		postParams.pointsBlocked = jaxbER.getPointsblocked();
		postParams.pointsInconclusive = jaxbER.getPointsinconclusive();

		// Stored attachments missing from the request are removed, and ones in both lists are
		// dropped from the add list. For example, requested A,B against stored B,C gives add A and
		// remove C. For a new result everything requested is added.
		if (attachmentIds != null) {
			List<String> attachmentsToRemove = new ArrayList<String>();
			if (result != null) {
				List<IAttachmentHandle> attachments = result.getAttachments();

				Iterator<IAttachmentHandle> iterator = attachments.iterator();

				while (iterator.hasNext()) {
					IAttachmentHandle attachmentH = iterator.next();
					String itemId = attachmentH.getItemId().getUuidValue();

					if (!attachmentIds.contains(itemId))
						attachmentsToRemove.add(itemId);
					else {
						attachmentIds.remove(itemId);
					}
				}

			}

			postParams.addAttachmentItemIds = attachmentIds.toArray(new String[attachmentIds.size()]);
			postParams.removeAttachmentItemIds = attachmentsToRemove
					.toArray(new String[attachmentsToRemove.size()]);
		}

		// Defects are reconciled the same way against stored result-to-defect links, using work
		// item ids. Because id is an Integer, defectIds.remove(id) removes by value and not by
		// position.
		if (defectIds != null) {
			List<Integer> defectsToRemove = new ArrayList<Integer>();
			if (result != null) {
				ILinkService linkService = getService(ILinkService.class);

				List<ILink> foundLinks = findLinksTo("com.ibm.rqm.execution.linktype.eresultrelatedtodefect",
						result, linkService);

				Iterator<ILink> iterator = foundLinks.iterator();

				while (iterator.hasNext()) {
					ILink foundLink = iterator.next();

					// must convert from IReference to IItemHandle
					IReference ref = foundLink.getSourceRef();
					// The link's source is fetched as a work item with the small profile. A source
					// that is not a work item, or that cannot be fetched, is skipped with a
					// warning, so it is neither kept nor removed.
					IItemHandle itemHandle = (IItemHandle) ref.resolve();
					try {
						IWorkItem defectResolved = (IWorkItem) rSvc.fetchItem(itemHandle,
								IWorkItem.SMALL_PROFILE.getPropertiesArray());
						Integer id = Integer.valueOf(defectResolved.getId());

						if (!defectIds.contains(id))
							defectsToRemove.add(id);
						else {
							defectIds.remove(id);
						}
					} catch (ClassCastException cce) {
						log.warn("skipping defect link", cce);
					} catch (TeamRepositoryException tre) {
						log.warn("skipping defect link", tre);
					}
				}

			}

			postParams.defectIds = defectIds.toArray(new Integer[defectIds.size()]);
			postParams.removeDefectIds = defectsToRemove.toArray(new Integer[defectsToRemove.size()]);
		}

		String stepResultItemId = jaxbER.getStepResultItemId();
		StringBuilder responseMessage;
		OutputStreamWriter osw;

		// A blank or missing step result item id posts the whole execution result. A set id
		// instead applies only that step to the stored result, in the else branch.
		if (stepResultItemId == null || !isSet(stepResultItemId)) {
			IExecutionResult exeResult = executionResultRestService.postExecutionResult(postParams);
			// The response entry carries the numeric id, item UUID and external id of the saved
			// result. A result without an external id reports the urn form instead, such as
			// urn:com.ibm.rqm:executionresult:17, which the id parsing at the top of this method
			// accepts on a later PUT.
			if (isProbablyRequesFromAdapter) {
				externalId = exeResult.getExternalId();
				if ((externalId == null) || (externalId.trim().length() == 0)) {
					externalId = new StringBuilder("urn:com.ibm.rqm:executionresult:").append(exeResult.getId())
							.toString();
				}

				// The body is written to the response inside the wrapper, so the wrapper passed to
				// this method must be a ServletResponseWrapper or the cast throws
				// ClassCastException.
				ServletResponse servletReponse = ((ServletResponseWrapper) response).getResponse();
				((HttpServletResponse) servletReponse)
						.setStatus(postParams.newExecutionResult ? HttpServletResponse.SC_CREATED : HttpServletResponse.SC_OK);
				servletReponse.setContentType("application/xml");
				try {
					osw = new OutputStreamWriter(servletReponse.getOutputStream(),
							Charset.forName("utf-8"));
					responseMessage = new StringBuilder(
							"<entry xmlns:rqm=\"http://schema.ibm.com/rqm/2007#executionresult\" xmlns=\"http://www.w3.org/2005/Atom\"><rqm:resultId xmlns:rqm=\"http://schema.ibm.com/rqm/2007#executionresult\">")
									.append(exeResult.getId()).append("</rqm:resultId>")
									.append("<rqm:resultItemId xmlns:rqm=\"http://schema.ibm.com/rqm/2007#executionresult\">")
									.append(exeResult.getItemId().getUuidValue()).append("</rqm:resultItemId>")
									.append("<rqm:resultExternalId xmlns:rqm=\"http://schema.ibm.com/rqm/2007#executionresult\">")
									.append(externalId)
									.append("</rqm:resultExternalId></entry>");

					osw.write(responseMessage.toString());
					osw.flush();
					osw.close();
				} catch (IOException e) {
					LogUtils.error("com.ibm.rqm.execution.service", "EXEC_RESULT_PUT_HANDLER_RESPONSE_ERROR", e);
				}
			}
		} else {
			// The step-apply parameters reuse the attachment lists, defect ids, times and work
			// item already gathered for the whole result. The body's state becomes the step's
			// result state.
			IExecutionResultRestService.ParamsPostStepExecution params = new IExecutionResultRestService.ParamsPostStepExecution();

			params.projectAreaItemId = projectArea.getItemId().getUuidValue();
			params.ewiItemId = postParams.ewiItemId;
			params.executionResult = result.getItemId().getUuidValue();
			params.stepItemId = stepResultItemId;
			params.resultElementStateTypeId = jaxbER.getState();
			params.addStepAttachmentItemIds = postParams.addAttachmentItemIds;
			params.defectIds = postParams.defectIds;
			params.removeStepAttachmentItemIds = postParams.removeAttachmentItemIds;
			params.startTime = postParams.startTime;
			params.endTime = postParams.endTime;

			ExecutionElementResultDTO stepDto = executionResultRestService.postApplyStep(params);
			// On success the response reports only the step's new result state id, written
			// directly to the wrapped response like the full post.
			if (isProbablyRequesFromAdapter) {
				ServletResponse servletReponse = ((ServletResponseWrapper) response).getResponse();
				servletReponse.setContentType("application/xml");
				try {
					osw = new OutputStreamWriter(servletReponse.getOutputStream(),
							Charset.forName("utf-8"));
					responseMessage = new StringBuilder(
							"<entry xmlns:rqm=\"http://schema.ibm.com/rqm/2007#executionresult\" xmlns=\"http://www.w3.org/2005/Atom\"><rqm:resultStateId xmlns:rqm=\"http://schema.ibm.com/rqm/2007#executionresult\">")
									.append(stepDto.getResultStateId()).append("</rqm:resultStateId></entry>");

					osw.write(responseMessage.toString());
					osw.flush();
					osw.close();
				} catch (IOException e) {
					LogUtils.error("com.ibm.rqm.execution.service", "EXEC_RESULT_PUT_HANDLER_RESPONSE_ERROR", e);
				}
			}
		}
	}

	/**
	 * Returns false for null, empty or whitespace-only strings, so "  " counts as unset.
	 */
	protected boolean isSet(String attribute) {
		if ((null != attribute) && (0 != attribute.trim().length())) {
			return true;
		}
		return false;
	}

	/**
	 * Builds a property entry from a key, a value and a property type, which is a namespace when
	 * called from unmarshal.
	 */
	private IPropertyEntry createProperty(String propertyName, String propertyValue, String propertyType) {
		IPropertyEntry entry = (IPropertyEntry) IPropertyEntry.HELPER_TYPE.createHelper();
		entry.setKey(propertyName);
		entry.setValue(propertyValue);
		entry.setPropertyType(propertyType);
		return entry;
	}

	/**
	 * The item must be an execution result, or the cast throws ClassCastException.
	 */
	protected boolean isArchived(IItem item) {
		com.ibm.rqm.execution.common.IExecutionResult er = (IExecutionResult) item;

		return er.isArchived();
	}

	/**
	 * Converts one bound step result into step parameters. Times, the result state and the actual
	 * result can also come from the element's other attributes. stepNumber picks the stored step
	 * whose attachments are compared with the requested ones, and commonParams is not read here.
	 */
	private IExecutionResultRestService.ParamsPostUpdateStepResult jaxbStepResultToStepResult(
			IQueryService queryService, IRepositoryItemService itemService, IAttachmentRestService attachService,
			String projectAreaItemId, IExecutionResult result,
			IExecutionResultRestService.ParamsPostExecResult commonParams, int stepNumber,
			StepResult jaxbStepResult) throws TeamRepositoryException {
		IExecutionResultRestService.ParamsPostUpdateStepResult params = new IExecutionResultRestService.ParamsPostUpdateStepResult();

		Map<QName, String> attribMap = jaxbStepResult.getOtherAttributes();
		// A step time comes from the element first and then from the startTime or endTime
		// attribute. All-digit values are read as milliseconds, other values are parsed as dates,
		// and a missing time gives 0.
		if ((jaxbStepResult.getStartTime() == null) && (attribMap.get(new QName("startTime")) == null)) {
			params.startTime = 0L;
		} else {
			String xmlStartDate = jaxbStepResult.getStartTime() != null ? jaxbStepResult.getStartTime().toXMLFormat()
					: attribMap.get(new QName("startTime"));
			if (xmlStartDate.matches("\\d+"))
				params.startTime = Long.valueOf(xmlStartDate);
			else if (xmlStartDate != null) {
				params.startTime = parseDate(xmlStartDate).getTime();
			}
		}
		if ((jaxbStepResult.getEndTime() == null) && (attribMap.get(new QName("endTime")) == null)) {
			params.endTime = 0L;
		} else {
			String xmlEndDate = jaxbStepResult.getEndTime() != null ? jaxbStepResult.getEndTime().toXMLFormat()
					: attribMap.get(new QName("endTime"));

			if (xmlEndDate.matches("\\d+"))
				params.endTime = Long.valueOf(xmlEndDate);
			else if (xmlEndDate != null) {
				params.endTime = parseDate(xmlEndDate).getTime();
			}
		}

		// A result attribute, when present, takes precedence over the result element.
		params.resultElementStateTypeId = attribMap.get(new QName("result")) != null ? attribMap.get(new QName("result"))
				: jaxbStepResult.getResult();

		// A step id that is not a valid UUID is ignored, leaving stepResultItemId unset.
		String id = jaxbStepResult.getId();
		if (id != null) {
			try {
				params.stepResultItemId = UUID.valueOf(id);
			} catch (IllegalArgumentException ex) {
			}
		}

		// For expected result, description and actual result, only the first content node is
		// turned into rich text. The actual result falls back to the actualResult attribute when
		// its element is missing or empty.
		StepResult.ExpectedResult expectedResult = jaxbStepResult.getExpectedResult();
		if ((expectedResult != null) && (expectedResult.getContent().size() > 0)) {
			Object richtextNode = expectedResult.getContent().get(0);
			params.expectedResult = getRichText(richtextNode, "UTF-8");
		}

		StepResult.Description stepDescription = jaxbStepResult.getDescription();
		if ((stepDescription != null) && (stepDescription.getContent().size() > 0)) {
			Object richtextNode = stepDescription.getContent().get(0);
			params.description = getRichText(richtextNode, "UTF-8");
		}

		StepResult.ActualResult actualResult = jaxbStepResult.getActualResult();

		if ((actualResult != null) && (actualResult.getContent().size() > 0)) {
			Object richtextNode = actualResult.getContent().get(0);
			params.actualResult = getRichText(richtextNode, "UTF-8");
		} else {
			params.actualResult = attribMap.get(new QName("actualResult"));
		}

		params.compare = jaxbStepResult.getCompare();
		params.comment = jaxbStepResult.getComment();

		// Steps without a type default to the ordinary execution element type.
		if (jaxbStepResult.getStepType() == null)
			params.stepType = IManualExecutionScript.EXECUTION_ELEMENT_TYPE;
		else {
			params.stepType = jaxbStepResult.getStepType();
		}
		List<String> stepAttachmentIds = new ArrayList<String>();
		List<String> removeStepAttachmentIds = new ArrayList<String>();
		try {
			IExecutionElementResult element = null;

			// A stored step exists only when updating a result that has more than stepNumber
			// steps. Otherwise nothing is removed, and every resolved step attachment is added.
			if ((result != null) && (result.getStepResults().size() > stepNumber)) {
				IExecutionElementResultHandle elementH = result.getStepResults()
						.get(stepNumber);
				element = (IExecutionElementResult) itemService.fetchItem(elementH, null);
			}

			List<IAttachmentHandle> resultStepAttachments = null;

			resultStepAttachments = element != null ? element.getStepAttachments() : null;

			if (jaxbStepResult.getStepAttachment() != null) {
				List<StepResult.StepAttachment> stepAttachments = jaxbStepResult
						.getStepAttachment();
				for (StepResult.StepAttachment stepAttachment : stepAttachments) {
					IAttachmentHandle attachmentH = JaxbUtils.getAttachment(queryService, attachService,
							stepAttachment.getHref(), getIRIPrefix());
					if (attachmentH != null) {
						stepAttachmentIds.add(attachmentH.getItemId().getUuidValue());
					}
				}
			}
			// Stored attachments absent from the request are removed; ones present in both are
			// dropped from the add list, so only attachments not already on the stored step are added.
			if (resultStepAttachments != null) {
				for (IAttachmentHandle attachmentHandle : resultStepAttachments) {
					if (!stepAttachmentIds.contains(attachmentHandle.getItemId().getUuidValue())) {
						removeStepAttachmentIds.add(attachmentHandle.getItemId().getUuidValue());
					} else {
						stepAttachmentIds.remove(attachmentHandle.getItemId().getUuidValue());
					}
				}
			}
		} catch (IntegrationServiceURIException e) {
			log.warn(new StringBuilder("Invalid step attachment link ").append(e).toString());
		}
		params.addStepAttachmentItemIds = stepAttachmentIds
				.toArray(new String[stepAttachmentIds.size()]);

		params.removeStepAttachmentItemIds = removeStepAttachmentIds
				.toArray(new String[removeStepAttachmentIds.size()]);

		// Properties are flattened into consecutive triples of type, name and value. For example,
		// two properties give six strings. A blank property value falls back to the element's
		// text, and an empty properties element gives null.
		if (jaxbStepResult.getProperties() != null) {
			List<StepResult.Properties.Property> proprtyList = jaxbStepResult.getProperties().getProperty();
			List<String> properties = new ArrayList<String>();

			for (StepResult.Properties.Property property : proprtyList) {
				String propertyName = property.getPropertyName();
				String propertyType = property.getPropertyType();
				String propertyValue = property.getPropertyValue();
				if (!isSet(propertyValue)) {
					propertyValue = property.getValue();
				}
				properties.add(propertyType);
				properties.add(propertyName);
				properties.add(propertyValue);
			}
			params.addProperties = (properties.size() > 0 ? properties.toArray(new String[properties.size()]) : null);

			return params;
		}

		return params;
	}
}
