/*
 * Serves the datapool REST operations: finding datapools and their variables, turning them into
 * DTOs, creating or updating datapools from CSV attachments or caller-given variable lists, and
 * keeping their links to manual scripts and script steps. Lookups go through getDatapools and
 * getDatapoolVaribles, and datapoolToDTO expands each result by fetching its variables and, when
 * asked, reading the CSV attachment through parseCSV and extractData. postDatapool checks create
 * or edit permission, builds variables from the CSV header row or from colon-separated
 * descriptors, saves each variable and then the datapool; save wraps it as a transaction
 * participant. The link methods record audit events, and the last three methods plug the class
 * into paged search.
 */
package com.ibm.rqm.datapool.service.rest.internal;

import com.ibm.logging.icl.Level;
import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmTracer;
import com.ibm.rqm.common.rest.doc.transaction.TransactionItem;
import com.ibm.rqm.common.service.IPagedSearchService;
import com.ibm.rqm.common.service.ISaveParticipant;
import com.ibm.rqm.common.service.rest.IPagedSearchRestService;
import com.ibm.rqm.common.service.save.ITransactionStatus;
import com.ibm.rqm.common.service.save.TransactionStatus;
import com.ibm.rqm.datapool.common.IDatapool;
import com.ibm.rqm.datapool.common.IDatapoolHandle;
import com.ibm.rqm.datapool.common.IDatapoolSuggestedType;
import com.ibm.rqm.datapool.common.IDatapoolVariable;
import com.ibm.rqm.datapool.common.IDatapoolVariableHandle;
import com.ibm.rqm.datapool.common.model.DatapoolFactory;
import com.ibm.rqm.datapool.common.service.IDatapoolService;
import com.ibm.rqm.datapool.common.service.rest.IDatapoolRestService;
import com.ibm.rqm.datapool.common.web.rest.dto.CellDTO;
import com.ibm.rqm.datapool.common.web.rest.dto.DataDTO;
import com.ibm.rqm.datapool.common.web.rest.dto.DatapoolDTO;
import com.ibm.rqm.datapool.common.web.rest.dto.RecordDTO;
import com.ibm.rqm.datapool.common.web.rest.dto.RestFactory;
import com.ibm.rqm.datapool.common.web.rest.dto.VariableDTO;
import com.ibm.rqm.datapool.service.util.CSVParser;
import com.ibm.rqm.history.common.service.IAuditEventService;
import com.ibm.rqm.keyword.common.IKeyword;
import com.ibm.rqm.keyword.common.IKeywordHandle;
import com.ibm.rqm.planning.common.IAttachment;
import com.ibm.rqm.planning.common.IAttachmentHandle;
import com.ibm.rqm.planning.common.IExecutionElement;
import com.ibm.rqm.planning.common.IExecutionElementHandle;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.IExecutionScriptHandle;
import com.ibm.rqm.planning.common.IManualExecutionScript;
import com.ibm.rqm.planning.common.IManualExecutionScriptHandle;
import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.service.rest.IManualExecutionScriptRestService;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.planning.service.internal.rest.IAttachmentRestService;
import com.ibm.rqm.planning.service.internal.rest.TestArtifactRestCommon;
import com.ibm.rqm.process.deployment.IPermissionService;
import com.ibm.team.links.common.IItemReference;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.IReference;
import com.ibm.team.links.common.factory.ILinkFactory;
import com.ibm.team.links.common.factory.IReferenceFactory;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.json.JSONArray;
import com.ibm.team.repository.common.json.JSONObject;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.service.IContentService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.StringTokenizer;

import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.EObject;

/**
 * Implementation class for the datapool REST services.
 */
public class DatapoolRestService extends TestArtifactRestCommon implements IDatapoolRestService,
		ISaveParticipant<IDatapoolRestService.ParamsPostDatapool> {
	/**
	 * Shared tracer for every traceEntry, trace and traceExit call in the class; FINE-level
	 * parameter dumps are built only when isEnabled reports that level on, so Util.paramsToString
	 * is not paid for otherwise.
	 */
	private static final ITracer logger = RlmTracer.getTracer("com.ibm.rqm.datapool.service"); //$NON-NLS-1$
	/**
	 * Passed as the source class to every tracer call.
	 */
	private static final Class<DatapoolRestService> CLAZZ = DatapoolRestService.class;
	/**
	 * Find the datapools matching the given parameters and convert them to Datapool DTO objects.
	 * 
	 * @param paramsGetDatapool
	 *            Query parameters
	 * @return Array of Datapool DTO objects, or null if no datapool was found
	 * @throws TeamRepositoryException
	 */
	public DatapoolDTO[] getDatapoolDTOs(ParamsGetDatapool paramsGetDatapool) throws TeamRepositoryException {
		logger.traceEntry(CLAZZ, "getDatapoolDTOs");
		if ( logger.isEnabled(Level.FINE) ) {
			logger.trace(CLAZZ, "getDatapoolDTOs", Util.paramsToString(paramsGetDatapool));
		}

		// getDatapools returns null rather than an empty array when a single-item lookup finds
		// nothing, so both null and length zero are tested here.
		IDatapool[] datapools = getDatapools(paramsGetDatapool);
		// Stays null when nothing matches, so callers such as getVariableValues must test for null
		// as well as for an empty array.
		DatapoolDTO[] dtos = null;
		if ( datapools != null && datapools.length > 0 ) {
			// Convert from IDatapool to Datapool DTO
			dtos = toDTOs(datapools, paramsGetDatapool);
		}
		logger.traceExit(CLAZZ, "getDatapoolDTOs");
		return dtos;
	}

	/**
	 * Convert an array of IDatapool objects to array of Datapool DTO objects
	 * 
	 * @param datapools
	 *            Array of IDatapool objects
	 * @return Array of Datapool DTO objects
	 * @throws TeamRepositoryException 
	 */
	public DatapoolDTO[] toDTOs(IDatapool[] datapools, ParamsGetDatapool params) throws TeamRepositoryException {
		logger.traceEntry(CLAZZ, "toDTOs");
		if ( logger.isEnabled(Level.FINE) ) {
			logger.trace(CLAZZ, "toDTOs", Util.paramsToString(datapools, params));
		}

		// Unlike getDatapoolDTOs, an empty or null input gives an empty array, which
		// toSearchResultsDTO relies on to build a list without a null check.
		if ( datapools == null || datapools.length == 0 ) {
			logger.trace(CLAZZ, "toDTOs", Util.paramsToString(datapools, params));
			return new DatapoolDTO[0];
		}

		List<DatapoolDTO> dtos = new ArrayList<DatapoolDTO>();
		// Converts one datapool at a time, so the output keeps the input order and has exactly one
		// DTO per input element.
		for ( IDatapool datapool : datapools ) {
			DatapoolDTO datapoolDTO = datapoolToDTO(datapool, params);
			dtos.add(datapoolDTO);
		}

		logger.traceExit(CLAZZ, "toDTOs");
		return dtos.toArray(new DatapoolDTO[dtos.size()]);
	}

	/**
	 * Builds one DTO: identity fields first, then data file metadata, then, unless the iteration
	 * check below returns early, the variables and optionally the CSV records.
	 */
	private DatapoolDTO datapoolToDTO(IDatapool datapool, ParamsGetDatapool params) throws TeamRepositoryException {
		// Fetched once and reused for the script state fetch and passed down to
		// getDatapoolVariablesFromElements for keyword lookups.
		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);

		logger.traceEntry(CLAZZ, "datapoolToDTO");
		if ( logger.isEnabled(Level.FINE) ) {
			logger.trace(CLAZZ, "datapoolToDTO", Util.paramsToString(datapool, params));
		}

		DatapoolDTO datapoolDTO = RestFactory.eINSTANCE.createDatapoolDTO();
		datapoolDTO.setItemId(datapool.getItemId().getUuidValue());
		datapoolDTO.setStateId(datapool.getStateId().getUuidValue());

		datapoolDTO.setName(datapool.getName());
		datapoolDTO.setId(datapool.getExternalId());
		datapoolDTO.setDescription(datapool.getDescription());
		// Only metadata of the attachment is put in the DTO here; the cell values are read later
		// by extractData and only when isDataRequired is set.
		if ( datapool.getData() != null ) {
			try {
				IAttachment csvAttachment = (IAttachment) getItemService().fetchItem(datapool.getData(), null);
				DataDTO dataDTO = parseDataFile(csvAttachment);
				datapoolDTO.setDataAttachment(dataDTO);
			} catch (ItemNotFoundException e) {
				// This catch block can occur for a few reasons:
				// 1) Missing data
				// 2) Corrupt data, where there are multiple data for a given variable
				String msg = new StringBuilder("There is an issue with ") //$NON-NLS-1$
							.append(datapoolDTO.getName())
							.append(". Among the possibilities: it may be missing or data within may be corrupt.") //$NON-NLS-1$
							.toString();
				// A missing data attachment is traced and swallowed, so the DTO comes back without
				// a data attachment instead of failing the whole request.
				logger.trace(CLAZZ, "datapoolToDTO", msg, e); //$NON-NLS-1$
			}
		}

		// Both the script item ID and the state ID are needed because the script is fetched at
		// that exact state; if either is missing the full DTO is built.
		if ( params.isIterationRequired
				&& (params.linkedTestScriptUUID != null && params.linkedTestScriptStateUUID != null) ) {
			// Enter here if we only care about variables that are used within an iteration.
			IManualExecutionScriptRestService.ParamsGetExecutionScripts paramsGetScript = new IManualExecutionScriptRestService.ParamsGetExecutionScripts();
			paramsGetScript.itemId = params.linkedTestScriptUUID;
			paramsGetScript.projectAreaItemId = datapool.getProjectArea().getItemId().getUuidValue();
			// Starts false, so a script state that is not a manual script also takes the early
			// return below with no variables or records.
			boolean includeRecords = false;

			IManualExecutionScriptRestService scriptRS = getService(IManualExecutionScriptRestService.class);
			IVersionedExecutionScript[] vScripts = scriptRS.getExecutionScripts(paramsGetScript);

			// Only a single unambiguous script triggers the filter; zero or several results fall
			// through and the DTO is filled in full.
			if ( vScripts != null && vScripts.length == 1 ) {
				IVersionedExecutionScript vScript = vScripts[0];
				// Builds a handle to the requested state of the script so the steps checked are
				// those of that version, not the latest.
				IExecutionScriptHandle scriptStateH = (IExecutionScriptHandle) IManualExecutionScript.ITEM_TYPE.createItemHandle(vScript.getExecutionScript()
						.getItemId(), UUID.valueOf(params.linkedTestScriptStateUUID));
				IExecutionScript script = (IExecutionScript) rSvc.fetchState(scriptStateH, null);
				if ( script instanceof IManualExecutionScript ) {
					IManualExecutionScript manualScript = (IManualExecutionScript) script;
					IExecutionElementHandle[] elementHandles = manualScript.getElements().toArray(
							new IExecutionElementHandle[manualScript.getElements().size()]);
					includeRecords = getDatapoolVariablesFromElements(elementHandles, params.processArea, rSvc);

				}

				// When no step of the script, nor any keyword script it calls, links to a datapool
				// variable, the DTO is returned with only identity and data file fields, without
				// variables, column count or records.
				if ( includeRecords == false ) {
					logger.traceExit(CLAZZ, "datapoolToDTO");
					return datapoolDTO;
				}
			}
		}
		// The column count always equals the number of variable handles, which extractData also
		// uses as the width of every record.
		datapoolDTO.setNumOfColumns(datapool.getVariables().size());
		for ( IDatapoolVariableHandle variableHandle : datapool.getVariables() ) {
			datapoolDTO.getVariables().add(variableToDTO(variableHandle));
		}
		// Records are read only on request, since that needs the attachment content to be copied
		// and parsed.
		if ( params.isDataRequired ) {
			// Data for Datapool is requested.
			if ( datapool.getData() != null ) {
				List<RecordDTO> records = extractData(datapool);
				datapoolDTO.getRecords().addAll(records);
			}
		}

		logger.traceExit(CLAZZ, "datapoolToDTO");
		return datapoolDTO;
	}

	/**
	 * Returns true as soon as any element, directly or through a keyword's default manual script,
	 * has a variable link; an empty array gives false. Keyword steps recurse into the keyword
	 * script's own elements, so nested keywords are searched to any depth.
	 */
	private boolean getDatapoolVariablesFromElements(IExecutionElementHandle[] elementHandles, String projectAreaUUID,
			IRepositoryItemService rSvc) throws TeamRepositoryException {
		boolean returnVal = false;
		for ( IExecutionElementHandle element : elementHandles ) {
			IItemHandle itemH = ((IExecutionElement) element).getKeyword();
			if ( itemH != null ) {
				// The element is a keyword
				IKeywordHandle keyH = (IKeywordHandle) IKeyword.ITEM_TYPE.createItemHandle(itemH.getItemId(), null);
				// A keyword that no longer exists is skipped rather than failing the check.
				if ( rSvc.itemExists(keyH) ) {
					IKeyword keyword = (IKeyword) rSvc.fetchItem(keyH, null);
					IVersionedExecutionScriptHandle vesh = keyword.getVDefaultScript();
					IVersionedExecutionScript ves = (IVersionedExecutionScript) rSvc.fetchItem(vesh, null);
					IExecutionScriptHandle esh = ves.getExecutionScript();
					// Only manual keyword scripts have elements to inspect; other script kinds add
					// nothing to the result.
					if ( esh instanceof IManualExecutionScriptHandle ) {
						IManualExecutionScript mes = (IManualExecutionScript) getItemService().fetchItem(esh,
								IManualExecutionScript.ELEMENT_PROFILE);
						IExecutionElementHandle[] kwStepsHandles = mes.getElements().toArray(
								new IExecutionElementHandle[mes.getElements().size()]);
						boolean stepUsesVariables = getDatapoolVariablesFromElements(kwStepsHandles, projectAreaUUID,
								rSvc);
						// The loop stops at the first hit because a single linked variable is
						// enough to require the records.
						if ( stepUsesVariables ) {
							returnVal = true;
							break;
						}
					}

				}
			} else {
				// A plain step counts when at least one datapool variable is linked to it by the
				// execution element link type, found through getDatapoolVaribles.
				ParamsGetDatapoolVarible paramsGetDatapoolVarible = new ParamsGetDatapoolVarible();
				paramsGetDatapoolVarible.linkedExecutionElementUUID = element.getItemId().getUuidValue();
				IDatapoolVariable[] variables = getDatapoolVaribles(paramsGetDatapoolVarible);
				if ( variables != null && variables.length > 0 ) {
					returnVal = true;
					break;
				}
			}
		}
		return returnVal;
	}

	/**
	 * Extract the data from csv content. The data will be organized as records, with each row being
	 * a RecordDTO.
	 * 
	 * @param datapool
	 *            Datapool whose data file is read
	 * @return Records to be appended in Datapool DTO object
	 * @throws TeamRepositoryException
	 */
	private List<RecordDTO> extractData(IDatapool datapool) throws TeamRepositoryException {
		logger.traceEntry(CLAZZ, "extractData");
		if ( logger.isEnabled(Level.FINE) ) {
			logger.trace(CLAZZ, "extractData", Util.paramsToString(datapool));
		}

		try {
			// Built and returned inside the try so that both swallowed exceptions below still
			// yield a list, normally empty since fetching and parsing happen before any record is
			// added.
			List<RecordDTO> records = new ArrayList<RecordDTO>();
			IAttachment attachment = null;
			try {
				attachment = getAttachmentService().getAttachment(datapool.getData().getItemId());

				String[][] csvArray = parseCSV(attachment);

				for ( String[] csvRecord : csvArray ) {
					RecordDTO recordDTO = RestFactory.eINSTANCE.createRecordDTO();
					// Every record gets exactly one cell per variable: with three variables, a row
					// "a,b" gives cells a, b and an empty string, and a row with a fourth value
					// drops that value.
					for ( int columnIndex = 0; columnIndex < datapool.getVariables().size(); columnIndex++ ) {
						// If something is wrong with parsing the attachment and we get less cells, simply
						// add blank cell values.
						CellDTO cellDTO = RestFactory.eINSTANCE.createCellDTO();
						if ( columnIndex < csvRecord.length ) {
							cellDTO.setValue(csvRecord[columnIndex]);
						} else {
							cellDTO.setValue(""); //$NON-NLS-1$
						}
						recordDTO.getCells().add(cellDTO);
					}
					records.add(recordDTO);
				}

				// First record is for the header names, which should not be included in the records list.
				if ( records.size() > 0 ) {
					records.remove(0);
				}

			} catch (ItemNotFoundException e) {
				// Means we have a datapool with no variables, so nothing to parse
			} catch (Exception e) {
				// The csv is found but was not parseable. This also means we have no authoritative variables.
			}
			return records;
		} finally {
			logger.traceExit(CLAZZ, "extractData");
		}
	}

	/**
	 * The attachment content is copied to a temporary file and the parser reads it back from
	 * there; each stream is closed in its own finally, and the outer finally deletes the file even
	 * when retrieval or parsing throws.
	 */
	private String[][] parseCSV(IAttachment attachment) throws Exception {
		logger.traceEntry(CLAZZ, "parseCSV");
		if ( logger.isEnabled(Level.FINE) ) {
			logger.trace(CLAZZ, "parseCSV", Util.paramsToString(attachment));
		}

		// The current time in milliseconds is used as the suffix so each call gets its own file.
		File tempFile = File.createTempFile("datapool", System.currentTimeMillis() + "");

		String[][] csvArray;
		try {
			FileOutputStream outputStream = new FileOutputStream(tempFile);
			try {
				getContentService().retrieveContent(attachment.getContent(), outputStream);
			} finally {
				outputStream.close();
			}

			FileInputStream inputStream = new FileInputStream(tempFile);
			try {
				// Rows come back as arrays of cell strings; the first row is the header that
				// postDatapool reads variable names from and extractData drops.
				csvArray = CSVParser.csv2Array(inputStream);
			} finally {
				inputStream.close();
			}
		} finally {
			tempFile.delete();
		}
		
		logger.traceExit(CLAZZ, "parseCSV");
		return csvArray;
	}

	/**
	 * Create a DataDTO object with data file information.
	 * 
	 * @param csvAttachment
	 *            IAttachment object
	 * @return DataDTO object
	 */
	private DataDTO parseDataFile(IAttachment csvAttachment) {
		logger.traceEntry(CLAZZ, "parseDataFile");
		if ( logger.isEnabled(Level.FINE) ) {
			logger.trace(CLAZZ, "parseDataFile", Util.paramsToString(csvAttachment));
		}

		DataDTO dataDTO = RestFactory.eINSTANCE.createDataDTO();
		dataDTO.setId(csvAttachment.getId());
		dataDTO.setFileName(csvAttachment.getName());
		dataDTO.setSize(csvAttachment.getContent().getRawLength());
		dataDTO.setUuid(csvAttachment.getItemId().getUuidValue());

		logger.traceExit(CLAZZ, "parseDataFile");
		return dataDTO;
	}

	/**
	 * Create a VariableDTO object for a IDatapoolVariableHandle.
	 * 
	 * @param variableHandle
	 *            IDatapoolVariableHandle object
	 * @return VariableDTO object
	 * @throws TeamRepositoryException
	 */
	private VariableDTO variableToDTO(IDatapoolVariableHandle variableHandle) throws TeamRepositoryException {
		logger.traceEntry(CLAZZ, "variableToDTO");
		if ( logger.isEnabled(Level.FINE) ) {
			logger.trace(CLAZZ, "variableToDTO", Util.paramsToString(variableHandle));
		}

		IDatapoolVariable variable = (IDatapoolVariable) getItemService().fetchItem(variableHandle, null);

		VariableDTO variableDTO = RestFactory.eINSTANCE.createVariableDTO();
		variableDTO.setItemId(variable.getItemId().getUuidValue());

		variableDTO.setId(variable.getExternalId());
		variableDTO.setName(variable.getName());
		// The numeric suggested type is turned into its decimal text, so a type of 1 is sent as
		// "1", the same text parseVariableType accepts back.
		variableDTO.setSuggestedType(variable.getSuggestedType().getSuggestedType() + ""); //$NON-NLS-1$
		variableDTO.setDescription(variable.getDescription());

		logger.traceExit(CLAZZ, "variableToDTO");
		return variableDTO;
	}

	/**
	 * Creates or updates a datapool: an existing one is found by item ID, state ID, external ID or
	 * name, in that order of precedence, and edited as a working copy; otherwise a new item is
	 * created. Variables may come from a new CSV attachment and then be replaced by an explicit
	 * variable list, and each variable is saved before the datapool itself is saved.
	 */
	public IDatapool postDatapool(ParamsPostDatapool params) throws TeamRepositoryException {
		logger.traceEntry(CLAZZ, "postDatapool");
		if ( logger.isEnabled(Level.FINE) ) {
			logger.trace(CLAZZ, "postDatapool", Util.paramsToString(params));
		}

		IDatapool datapool = null;
		ParamsGetDatapool paramsGetDatapool = new ParamsGetDatapool();
		paramsGetDatapool.itemId = params.itemId;
		paramsGetDatapool.stateId = params.stateId;
		paramsGetDatapool.id = params.externalId;
		paramsGetDatapool.name = params.name;
		paramsGetDatapool.processArea = params.processArea;

		IDatapool[] datapools = getDatapools(paramsGetDatapool);

		IProjectAreaHandle projectArea = createProjectAreaHandle(params.processArea);

		// Only an unambiguous single match means update; zero or several results lead to creating
		// a new datapool.
		if ( datapools != null && datapools.length == 1 ) {
			datapool = datapools[0];
		}

		if ( datapool != null ) {
			// Mode is update
			IPermissionService perm = getService(IPermissionService.class);
			// The permission check throws when the caller lacks the edit action, so nothing is
			// changed in that case.
			perm.assertPermissionProcessArea(params.processArea, "com.ibm.rqm.datapool.datapool.save", "edit"); //$NON-NLS-1$ //$NON-NLS-2$

			// Changes are made on a working copy; the repository item itself is only changed by
			// saveDatapool at the end.
			datapool = (IDatapool) datapool.getWorkingCopy();
		} else {

			IPermissionService perm = getService(IPermissionService.class);
			perm.assertPermissionProcessArea(params.processArea, "com.ibm.rqm.datapool.datapool.save", "create"); //$NON-NLS-1$ //$NON-NLS-2$

			// Mode is create
			datapool = (IDatapool) IDatapool.ITEM_TYPE.createItem();
		}
		// With no external ID given, the item UUID is used, so a new datapool always has an
		// external ID that later prefixes its variables' IDs.
		datapool.setExternalId(params.externalId != null ? params.externalId : datapool.getItemId().getUuidValue());
		datapool.setName(params.name);
		datapool.setDescription(params.description);
		datapool.setProjectArea(projectArea);

		if ( params.attachmentId != null ) {

			IAttachment attachment = null;
			try {
				// An unknown attachment ID is swallowed here; attachment stays null and the CSV
				// step below is skipped without error.
				attachment = getAttachmentService().getAttachment(UUID.valueOf(params.attachmentId));
			} catch (ItemNotFoundException e) {
			}
			IAttachmentHandle data = datapool.getData();
			// Comparing UUID text means posting the same attachment again keeps the existing
			// variables; only a first attachment or a different one rebuilds them.
			if ( data == null || !data.getItemId().getUuidValue().equals(params.attachmentId) ) {
				// Only need to update the variable list when things have changed - either when there's no data or the
				// caller is replacing the data with an update.
				if ( attachment != null ) {

					// New mode - we can infer variables from .csv
					String[][] csvArray = null;
					try {
						csvArray = parseCSV(attachment);
					} catch (IOException e) {
						logger.trace(CLAZZ, "postDatapool", e.getMessage());
						throw new TeamRepositoryException(e.getMessage());
					} catch (SecurityException e) {
						logger.trace(CLAZZ, "postDatapool", e.getMessage());
						throw new TeamRepositoryException(e.getMessage());
					} catch (Exception e) {
						String msg = Messages.getClientString("Datapool_DatapoolRestService_1");
						logger.trace(CLAZZ, "postDatapool", msg);
						throw new TeamRepositoryException(msg);
					}

					// An empty CSV leaves the current variables in place but still attaches the
					// file.
					if ( csvArray.length > 0 ) {
						datapool.getVariables().clear();

						for ( String variable : csvArray[0] ) {
							// Each header cell is "name" or "name:type"; for example "Age:1" gives
							// a variable Age of type NUMBER with external ID "<datapool id>_Age".
							// StringTokenizer skips empty pieces, so "Age:" counts as one token
							// and "a:b:c" has three and is rejected below.
							StringTokenizer tokenizer = new StringTokenizer(variable, ":"); //$NON-NLS-1$
							if ( tokenizer.countTokens() == 2 ) {
								String name = tokenizer.nextToken().trim();
								IDatapoolSuggestedType type = parseVariableType(tokenizer.nextToken().trim());

								IDatapoolVariable datapoolVariable = (IDatapoolVariable) IDatapoolVariable.ITEM_TYPE.createItem();
								datapoolVariable.setName(name);
								datapoolVariable.setSuggestedType(type);
								datapoolVariable.setExternalId(datapool.getExternalId() + "_" + name); //$NON-NLS-1$
								datapoolVariable.setProjectArea(projectArea);
								// The variable is saved on its own first so the datapool can hold
								// the handle of a stored item.
								datapool.getVariables().add(
										(IDatapoolVariableHandle) getDatapoolService()
												.saveDatapoolVariable(datapoolVariable).getItemHandle());

							} else if ( tokenizer.countTokens() == 1 ) {
								String name = tokenizer.nextToken().trim();
								IDatapoolSuggestedType type = parseVariableType("STRING"); //$NON-NLS-1$

								IDatapoolVariable datapoolVariable = (IDatapoolVariable) IDatapoolVariable.ITEM_TYPE.createItem();
								datapoolVariable.setName(name);
								datapoolVariable.setSuggestedType(type);
								datapoolVariable.setExternalId(datapool.getExternalId() + "_" + name); //$NON-NLS-1$
								datapoolVariable.setProjectArea(projectArea);
								datapool.getVariables().add(
										(IDatapoolVariableHandle) getDatapoolService()
												.saveDatapoolVariable(datapoolVariable).getItemHandle());

							} else {
								// Any header cell that is empty or has more than one colon aborts
								// the whole post, although variables saved for earlier cells stay
								// saved.
								throw new TeamRepositoryException(Messages.getClientString("Datapool_DatapoolRestService_4")); //$NON-NLS-1$
							}
						}
					}

					datapool.setData((IAttachmentHandle) attachment.getItemHandle());
				}
			}
		}

		// Caller-given variables replace whatever the CSV step produced, and they need not match
		// the CSV header.
		if ( params.variablesJsonString != null || params.variables != null ) {
			// Old mode - when variables are specified, use these variables to replace the ones found from the
			// datapool .csv. They don't have to match exactly.
			// TODO: reduce duplication and extract variable table population.
			String[] variables = null;
			if ( params.variablesJsonString != null ) {
				try {
					JSONArray jsonArray = JSONArray.parse(new StringReader(params.variablesJsonString));
					Object[] array = jsonArray.toArray(new String[jsonArray.size()]);
					variables = (String[]) array;
				} catch (IOException e) {
					throw new TeamRepositoryException(Messages.getClientString("Datapool_DatapoolRestService_2")); //$NON-NLS-1$
				}
			}
			// When both forms are given, the plain array wins over the JSON string.
			if ( params.variables != null ) {
				variables = params.variables;
			}

			if ( variables != null ) {
				datapool.getVariables().clear();

				for ( String variable : variables ) {

					IDatapoolVariable datapoolVariable = null;

					// Each descriptor is colon-separated fields: external ID, name, type,
					// description and a fifth field; the literal NONE leaves a field unset. For
					// "NONE:City:0:Town:x" a new variable named City of type STRING with
					// description Town is created. Because empty fields are skipped by
					// StringTokenizer, "a::b:c:d" gives four tokens and is rejected.
					StringTokenizer tokenizer = new StringTokenizer(variable, ":"); //$NON-NLS-1$
					String token = null;
					if ( 5 != tokenizer.countTokens() ) {

						throw new TeamRepositoryException(Messages.getClientString("Datapool_DatapoolRestService_2")); //$NON-NLS-1$
					}

					token = tokenizer.nextToken();
					if ( token != null && !token.equals("NONE") ) { //$NON-NLS-1$

						// A matching external ID makes the descriptor update that variable as a
						// working copy instead of creating another one with the same ID.
						IDatapoolVariable existVariable = getDatapoolService().findDatapoolVariableByExternalId(token);

						if ( existVariable != null ) {
							datapoolVariable = (IDatapoolVariable) existVariable.getWorkingCopy();
						} else {
							datapoolVariable = (IDatapoolVariable) IDatapoolVariable.ITEM_TYPE.createItem();
						}

						datapoolVariable.setExternalId(token);
					} else {
						datapoolVariable = (IDatapoolVariable) IDatapoolVariable.ITEM_TYPE.createItem();
					}

					token = tokenizer.nextToken();
					if ( token != null && !token.equals("NONE") ) { //$NON-NLS-1$
						datapoolVariable.setName(token);
					}

					token = tokenizer.nextToken();
					if ( token != null && !token.equals("NONE") ) { //$NON-NLS-1$
						datapoolVariable.setSuggestedType(parseVariableType(token));
					}

					token = tokenizer.nextToken();
					if ( token != null && !token.equals("NONE") ) { //$NON-NLS-1$
						datapoolVariable.setDescription(token);
					}

					datapoolVariable.setProjectArea(projectArea);
					datapool.getVariables().add(
							(IDatapoolVariableHandle) getDatapoolService().saveDatapoolVariable(datapoolVariable)
									.getItemHandle());

				}
			}
		}
		// The returned value is the saved datapool, which save uses for the item ID and DTO in its
		// transaction status.
		datapool = getDatapoolService().saveDatapool(datapool);

		logger.traceExit(CLAZZ, "postDatapool");
		return datapool;
	}

	/**
	 * Maps the text "0", "1", "2" and "3" to STRING, NUMBER, BOOLEAN and ENUMERATION; any other
	 * text leaves the type object as the factory created it, with setSuggestedType not called.
	 */
	private IDatapoolSuggestedType parseVariableType(String type) {
		logger.traceEntry(CLAZZ, "parseVariableType");
		if ( logger.isEnabled(Level.FINE) ) {
			logger.trace(CLAZZ, "parseVariableType", Util.paramsToString(type));
		}

		IDatapoolSuggestedType variableType = DatapoolFactory.eINSTANCE.createDatapoolSuggestedType();
		if ( type.equals("0") ) { //$NON-NLS-1$
			variableType.setSuggestedType(IDatapoolSuggestedType.TYPE_STRING);
		} else if ( type.equals("1") ) { //$NON-NLS-1$
			variableType.setSuggestedType(IDatapoolSuggestedType.TYPE_NUMBER);
		} else if ( type.equals("3") ) { //$NON-NLS-1$
			variableType.setSuggestedType(IDatapoolSuggestedType.TYPE_ENUMERATION);
		} else if ( type.equals("2") ) { //$NON-NLS-1$
			variableType.setSuggestedType(IDatapoolSuggestedType.TYPE_BOOLEAN);
		}

		logger.traceExit(CLAZZ, "parseVariableType");
		return variableType;
	}

	/* Service helpers */
	protected IDatapoolService getDatapoolService() {
		return getService(IDatapoolService.class);
	}

	protected IAttachmentRestService getAttachmentService() {
		return getService(IAttachmentRestService.class);
	}

	protected IContentService getContentService() {
		return getService(IContentService.class);
	}

	protected IRepositoryItemService getItemService() {
		return getService(IRepositoryItemService.class);
	}

	protected ILinkService getLinkService() {
		return getService(ILinkService.class);
	}

	/**
	 * Chooses one lookup by the first parameter set, in this order: linked test plan, linked
	 * script, item ID, external ID, name, else every datapool in the process area. The link
	 * lookups return an empty array when nothing is linked, while the single-item lookups return
	 * null when nothing matches.
	 */
	public IDatapool[] getDatapools(ParamsGetDatapool paramsGetDatapool) throws TeamRepositoryException {
		logger.traceEntry(CLAZZ, "getDatapools");
		if ( logger.isEnabled(Level.FINE) ) {
			logger.trace(CLAZZ, "getDatapools", Util.paramsToString(paramsGetDatapool));
		}

		IDatapool[] results = null;
		if ( paramsGetDatapool.linkedTestPlanUUID != null ) {
			List<IItem> items = findTargetItemsByLink(ITestPlan.ITEM_TYPE, paramsGetDatapool.linkedTestPlanUUID, null,
					"com.ibm.rqm.datapool.linkType.executionScript"); //$NON-NLS-1$
			results = items.toArray(new IDatapool[items.size()]);
		} else if ( paramsGetDatapool.linkedTestScriptUUID != null ) {
			List<IItem> items = findTargetItemsByLink(IManualExecutionScript.ITEM_TYPE,
					paramsGetDatapool.linkedTestScriptUUID, paramsGetDatapool.linkedTestScriptStateUUID,
					"com.ibm.rqm.datapool.linkType.executionScript"); //$NON-NLS-1$
			results = items.toArray(new IDatapool[items.size()]);
		} else if ( paramsGetDatapool.itemId != null ) {
			IDatapoolHandle handle = (IDatapoolHandle) getItemHandle(IDatapool.ITEM_TYPE,
					paramsGetDatapool.itemId, paramsGetDatapool.stateId);

			IDatapool datapool = null;
			// A set state ID fetches that exact historical state; otherwise the current state is
			// read.
			if ( RestUtils.isParameterSet(paramsGetDatapool.stateId) ) {
				// Fetch a specific state of the item
				datapool = (IDatapool) getItemService().fetchState(handle, IRepositoryItemService.COMPLETE);
			} else {
				// Fetch latest state of the item
				datapool = (IDatapool) getItemService().fetchItem(handle, IRepositoryItemService.COMPLETE);
			}
			// Only the item ID path filters archived datapools, keeping them only when
			// includeArchived is set.
			if ( datapool != null && (paramsGetDatapool.includeArchived || !datapool.isArchived()) ) {
				results = new IDatapool[] { datapool };
			}
		} else if ( paramsGetDatapool.id != null ) {
			IProjectAreaHandle projectArea = createProjectAreaHandle(paramsGetDatapool.processArea);
			IDatapool datapool = getDatapoolService().findDatapoolByExternalId(projectArea, paramsGetDatapool.id, false);
			if ( datapool != null ) {
				results = new IDatapool[] { datapool };
			}
		} else if ( paramsGetDatapool.name != null ) {
			IProjectAreaHandle projectArea = createProjectAreaHandle(paramsGetDatapool.processArea);
			IDatapool datapool = getDatapoolService().findDatapoolByName(projectArea, paramsGetDatapool.name, false);
			if ( datapool != null ) {
				results = new IDatapool[] { datapool };
			}
		} else {
			IProjectAreaHandle projectArea = createProjectAreaHandle(paramsGetDatapool.processArea);
			results = getDatapoolService().findAllDatapools(projectArea, false);
		}

		logger.traceExit(CLAZZ, "getDatapools");
		return results;
	}

	/**
	 * Finds links of the given type whose source is the item (at the given state when a state ID
	 * is passed) and fetches each target in full; the list has one entry per link, in link order,
	 * and is empty when there are no links.
	 */
	private List<IItem> findTargetItemsByLink(IItemType itemType, String sourceItemUUID, String sourceItemStateUUID,
			String linkType) throws TeamRepositoryException {
		logger.traceEntry(CLAZZ, "findTargetItemsByLink");
		if ( logger.isEnabled(Level.FINE) ) {
			logger.trace(CLAZZ, "findTargetItemsByLink", Util.paramsToString(itemType, sourceItemUUID,
					sourceItemStateUUID, linkType));
		}

		IItemHandle itemHandle = itemType.createItemHandle(UUID.valueOf(sourceItemUUID),
				sourceItemStateUUID != null ? UUID.valueOf(sourceItemStateUUID) : null);
		IReference sourceRef = IReferenceFactory.INSTANCE.createReferenceToItem(itemHandle);
		ILink[] links = getLinkService().findAuditableLinksByNamesBySource(new String[] { linkType }, sourceRef);

		List<IItem> items = new ArrayList<IItem>();
		for ( ILink link : links ) {
			IItemHandle handle = (IItemHandle) link.getTargetRef().resolve();
			IItem item = getItemService().fetchItem(handle, IRepositoryItemService.COMPLETE);
			items.add(item);
		}
		logger.traceExit(CLAZZ, "findTargetItemsByLink");
		return items;
	}

	/**
	 * Saves the datapool described by the wrapper and returns the transaction status.
	 * 
	 * @param item
	 *            transaction item as delimited in business logic, should describe command of item
	 * @param wrapper
	 *            parameters to create or update the datapool
	 * @return status holding the saved datapool's item ID and its DatapoolDTO
	 */
	public ITransactionStatus save(TransactionItem item, ParamsPostDatapool wrapper) throws TeamRepositoryException {
		logger.traceEntry(CLAZZ, "save");
		if ( logger.isEnabled(Level.FINE) ) {
			logger.trace(CLAZZ, "save", Util.paramsToString(item, wrapper));
		}

		IDatapool result = postDatapool(wrapper);
		ITransactionStatus status = new TransactionStatus(Status.OK_STATUS, result.getItemId(),
				(EObject) datapoolToDTO(result, new ParamsGetDatapool()));

		logger.traceExit(CLAZZ, "save");
		return status;
	}

	public void linkAdded(IReference source) throws TeamRepositoryException {
		// Not used at the moment
	}

	/**
	 * Makes the given datapool the one linked to a manual script. Links to any other datapool are
	 * deleted; a link is added when one was removed or none existed. For example, a script linked
	 * to A and a request for B deletes the A link, adds a B link and, with a versionable ID,
	 * writes two audit events. A null dataItemUUID deletes every link and adds none.
	 */
	public void postDatapoolLink(ParamsDatapoolLink params) throws TeamRepositoryException {
		logger.traceEntry(CLAZZ, "postDatapoolLink");
		if ( logger.isEnabled(Level.FINE) ) {
			logger.trace(CLAZZ, "postDatapoolLink", Util.paramsToString(params));
		}

		if ( params.execItemUUID != null ) {
			IItemHandle sourceItem = IManualExecutionScript.ITEM_TYPE.createItemHandle(
					UUID.valueOf(params.execItemUUID),
					params.execItemStateUUID != null ? UUID.valueOf(params.execItemStateUUID) : null);
			IItemReference source = IReferenceFactory.INSTANCE.createReferenceToItem(sourceItem);

			// Handle any existing links of this type for the given item
			boolean removed = false;
			boolean added = false;
			IDatapool oldDatapool = null;
			IDatapool newDatapool = null;
			ILink[] links = getLinkService().findAuditableLinksByNamesBySource(
					new String[] { "com.ibm.rqm.datapool.linkType.executionScript" }, source); //$NON-NLS-1$
			for ( ILink link : links ) {
				IDatapoolHandle dpHandle = (IDatapoolHandle) link.getTargetRef().resolve();
				oldDatapool = (IDatapool) getService(IRepositoryItemService.class).fetchItem(dpHandle,
						IDatapool.NAME_PROFILE);
				// A link already pointing at the requested datapool is kept, so a repeated request
				// changes nothing.
				if ( params.dataItemUUID == null || !params.dataItemUUID.equals(oldDatapool.getItemId().getUuidValue()) ) {
					// Destination link doesn't match so delete the link. If the destination matches we should not
					// delete it because we would create a duplicate link.
					getLinkService().deleteAuditableLink(link);
					removed = true;
				}
			}

			if ( params.dataItemUUID != null ) {
				// Not deleting links in previous step and not cleared so add it
				if ( removed || oldDatapool == null ) {
					IItemHandle targetItem = IDatapool.ITEM_TYPE.createItemHandle(UUID.valueOf(params.dataItemUUID),
							params.dataItemStateUUID != null ? UUID.valueOf(params.dataItemStateUUID) : null);
					IItemReference target = IReferenceFactory.INSTANCE.createReferenceToItem(targetItem);

					ILink link = ILinkFactory.INSTANCE.createLink("com.ibm.rqm.datapool.linkType.executionScript", source, target); //$NON-NLS-1$
					getLinkService().saveAuditableLink(link);
					// Fetched only for its name, used in the added audit event.
					newDatapool = (IDatapool) getService(IRepositoryItemService.class).fetchItem(
							(IDatapoolHandle) targetItem, IDatapool.NAME_PROFILE);
					added = true;
				}
			}

			// Audit events are written only when the caller names the versioned script they belong
			// to.
			if ( RestUtils.isParameterSet(params.scriptVersionableItemId) ) {
				IVersionedExecutionScriptHandle vScriptHandle = (IVersionedExecutionScriptHandle) IVersionedExecutionScript.ITEM_TYPE.createItemHandle(UUID.valueOf(params.scriptVersionableItemId),
						null);

				if ( removed ) {
					// When several links were removed, oldDatapool holds the last one fetched, so
					// the event names that datapool.
					getService(IAuditEventService.class).createEvent(vScriptHandle,
							Messages.getClientString("Datapool_DatapoolRestService_5", new Object[] { oldDatapool.getName() })); //$NON-NLS-1$
				}
				if ( added ) {
					getService(IAuditEventService.class).createEvent(
							vScriptHandle,
							Messages.getClientString("Datapool_DatapoolRestService_6", new Object[] { newDatapool.getName() })); //$NON-NLS-1$
				}
			}
		}
		logger.traceExit(CLAZZ, "postDatapoolLink");
	}

	public void postDatapoolVariableLink(ParamsDatapoolLink params) throws TeamRepositoryException {
		logger.traceEntry(CLAZZ, "postDatapoolVariableLink");
		if ( logger.isEnabled(Level.FINE) ) {
			logger.trace(CLAZZ, "postDatapoolVariableLink", Util.paramsToString(params));
		}

		// Both UUIDs are required; otherwise the method does nothing. It only adds a link and
		// never removes existing ones, which postDatapoolVariableLink2 does before calling it.
		if ( params.dataItemUUID != null && params.execItemUUID != null ) {
			IItemHandle sourceItem = IExecutionElement.ITEM_TYPE.createItemHandle(UUID.valueOf(params.execItemUUID),
					null);
			IItemReference source = IReferenceFactory.INSTANCE.createReferenceToItem(sourceItem);
			
			IItemHandle targetItem = IDatapoolVariable.ITEM_TYPE.createItemHandle(
					UUID.valueOf(params.dataItemUUID), null);
			IItemReference target = IReferenceFactory.INSTANCE.createReferenceToItem(targetItem);

			ILink link = ILinkFactory.INSTANCE.createLink("com.ibm.rqm.datapool.linkType.executionElement", source, target); //$NON-NLS-1$
			getLinkService().saveAuditableLink(link);
		}
		logger.traceExit(CLAZZ, "postDatapoolVariableLink");
	}

	/**
	 * Each parameter that is set runs its own lookup, and a later one overwrites the result of an
	 * earlier one, so the variable item ID wins over the external ID, which wins over the linked
	 * element, which wins over the datapool ID. Returns null when nothing is found.
	 */
	public IDatapoolVariable[] getDatapoolVaribles(ParamsGetDatapoolVarible params) throws TeamRepositoryException {
		logger.traceEntry(CLAZZ, "getDatapoolVaribles");
		if ( logger.isEnabled(Level.FINE) ) {
			logger.trace(CLAZZ, "getDatapoolVaribles", Util.paramsToString(params));
		}

		IDatapoolVariable[] results = null;
		
		if ( params.datapoolUUID != null ) {
			ParamsGetDatapool paramsGetDatapool = new ParamsGetDatapool();
			paramsGetDatapool.itemId = params.datapoolUUID;
			// Archived datapools are included so their variables can still be listed.
			paramsGetDatapool.includeArchived = true;
			IDatapool[] datapools = getDatapools(paramsGetDatapool);
			if ( datapools != null && datapools.length > 0 ) {
				List<IDatapoolVariableHandle> variables = datapools[0].getVariables();
				IItemHandle[] handleArray = new IItemHandle[variables.size()];
				IItemHandle[] itemHandles = variables.toArray(handleArray);
				// One bulk fetch for all handles; the loop relies on the results being in the same
				// order as the handles.
				IItem[] items = fetchItemsBulk(itemHandles);
				results = new IDatapoolVariable[itemHandles.length];
				for ( int i = 0; i < itemHandles.length; i++ ) {
					results[i] = (IDatapoolVariable) items[i];
				}
			}
		}
		if ( params.linkedExecutionElementUUID != null ) {
			List<IItem> items = findTargetItemsByLink(IExecutionElement.ITEM_TYPE, params.linkedExecutionElementUUID,
					null, "com.ibm.rqm.datapool.linkType.executionElement"); //$NON-NLS-1$
			results = items.toArray(new IDatapoolVariable[items.size()]);
		}
		if ( params.externalId != null ) {
			IDatapoolVariable variable = getDatapoolService().findDatapoolVariableByExternalId(params.externalId);
			if ( variable != null ) {
				results = new IDatapoolVariable[] { variable };
			}
		}
		if ( params.variableItemUUID != null ) {
			IDatapoolVariable variable = getDatapoolService().findDatapoolVariableByItemId(params.variableItemUUID);
			if ( variable != null ) {
				results = new IDatapoolVariable[] { variable };
			}
		}

		logger.traceExit(CLAZZ, "getDatapoolVaribles");
		return results;
	}

	/**
	 * Returns one value per data record for the given variable, taken from the column at that
	 * variable's position; a variable that is not found gives an empty array.
	 */
	public String[] getVariableValues(ParamsGetVariableValue params) throws TeamRepositoryException {
		logger.traceEntry(CLAZZ, "getVariableValues");
		if ( logger.isEnabled(Level.FINE) ) {
			logger.trace(CLAZZ, "getVariableValues", Util.paramsToString(params));
		}

		String[] result = null;

		// User can find by variable item ID or external ID.
		assert params.variableItemId != null;

		ParamsGetDatapoolVarible paramsGetDatapoolVarible = new ParamsGetDatapoolVarible();
		paramsGetDatapoolVarible.variableItemUUID = params.variableItemId;
		paramsGetDatapoolVarible.externalId = params.externalId;
		IDatapoolVariable[] variables = getDatapoolVaribles(paramsGetDatapoolVarible);
		// Zero or several matches are treated as not found, yielding an empty array rather than
		// null.
		if ( variables == null || variables.length != 1 ) {
			// A variable with the ID could not be found so no records found - return empty array
			result = new String[0];
		} else {
			IDatapoolVariable variable = variables[0];
			IDatapool datapool = getDatapoolService().findDatapoolByVariableItem(variable.getItemHandle(), true);

			ParamsGetDatapool paramsGetDatapool = new ParamsGetDatapool();
			// Records are requested so the DTO carries the parsed CSV rows to read the column
			// from.
			paramsGetDatapool.isDataRequired = true;
			paramsGetDatapool.itemId = datapool.getItemId().getUuidValue();

			DatapoolDTO[] dtos = getDatapoolDTOs(paramsGetDatapool);
			if ( dtos != null && dtos.length > 0 ) {
				DatapoolDTO dto = dtos[0];

				int index = 0;
				// The variable's position in the datapool's variable list gives its column, since
				// extractData builds cells in that same order; index stays 0 when no item ID
				// matches, so the first column is read.
				for ( int i = 0; i < dto.getVariables().size(); i++ ) {
					VariableDTO vDTO = dto.getVariables().get(i);
					if ( vDTO.getItemId().equals(params.variableItemId) ) {
						index = i;
						break;
					}
				}

				// Records already exclude the header row, so the result has one entry per data
				// row.
				result = new String[dto.getRecords().size()];
				int index2 = 0;
				for ( Object obj : dto.getRecords() ) {
					RecordDTO recordDTO = (RecordDTO) obj;
					result[index2++] = recordDTO.getCells().get(index).getValue();
				}
			}
		}
		logger.traceExit(CLAZZ, "getVariableValues");
		return result;
	}

	/**
	 * Takes a JSON array of objects with stepItemId and variables; for each step every existing
	 * variable link is deleted and one link per listed variable ID is added, so the listed
	 * variables become the step's full set. Steps without stepItemId are skipped.
	 */
	public void postDatapoolVariableLink2(ParamsDatapoolLink2 params) throws TeamRepositoryException {
		logger.traceEntry(CLAZZ, "postDatapoolVariableLink2");
		if ( logger.isEnabled(Level.FINE) ) {
			logger.trace(CLAZZ, "postDatapoolVariableLink2", Util.paramsToString(params));
		}

		try {
			if ( params.jsonString != null ) {
				JSONArray stepArray = null;
				try {
					// Unparseable JSON fails the call before any link is changed.
					stepArray = JSONArray.parse(new StringReader(params.jsonString));
				} catch (IOException e) {
					logger.trace(this.getClass(), "postDatapoolVariableLink2", e.getMessage(), e);
					throw new TeamRepositoryException(Messages.getClientString("Datapool_DatapoolRestService_3",
							new Object[] { e.getMessage() }));
				}
				for ( Object aStep : stepArray ) {
					JSONObject aStepJson = (JSONObject) aStep;
					String stepItemId = (String) aStepJson.get("stepItemId"); //$NON-NLS-1$
					JSONArray variableArray = (JSONArray) aStepJson.get("variables"); //$NON-NLS-1$

					if ( stepItemId != null ) {

						// Step links to the exact variable can be removed if they do not match
						IItemHandle sourceItem = IExecutionElement.ITEM_TYPE.createItemHandle(
								UUID.valueOf(stepItemId), null);
						IItemReference source = IReferenceFactory.INSTANCE.createReferenceToItem(sourceItem);
						ILink[] links = getLinkService().findAuditableLinksByNamesBySource(
								new String[] { "com.ibm.rqm.datapool.linkType.executionElement" }, source); //$NON-NLS-1$
						// Deleting all links first means a variable listed again is relinked
						// rather than linked twice.
						for ( ILink link : links ) {
							getLinkService().deleteAuditableLink(link);
						}

						// Now add all the specified links
						for ( Object variable : variableArray ) {
							String variableItemId = (String) variable;
							// For each variable, call postDatapoolVariableLink to link it to the specified element
							ParamsDatapoolLink params2 = new ParamsDatapoolLink();
							params2.dataItemUUID = variableItemId;
							params2.execItemUUID = stepItemId;
							postDatapoolVariableLink(params2);
						}
					}
				}
			}
		} finally {
			logger.traceExit(CLAZZ, "postDatapoolVariableLink2");
		}
	}

	/**
	 * Counts datapools that have at least one linked script, not the number of links: with three
	 * IDs where one has five script links and another has one, the result is 2.
	 */
	public int getAssociatedScripts(ParamsGetDatapoolReferences params) throws TeamRepositoryException {
		int count = 0;
		for ( UUID dpItemId : params.itemIds ) {
			IItemHandle targetItem = IDatapool.ITEM_TYPE.createItemHandle(dpItemId, null);
			IItemReference target = IReferenceFactory.INSTANCE.createReferenceToItem(targetItem);
			ILink[] links = getLinkService().findAuditableLinksByNamesByTarget(
					new String[] { "com.ibm.rqm.datapool.linkType.executionScript" }, target); //$NON-NLS-1$
			if ( links.length > 0 ) {
				count++;
			}
		}
		return count;
	}

	/**
	 * Archives or restores a datapool after checking the archive permission; it saves and writes
	 * an audit event only when the requested flag differs from the current one.
	 */
	public void postArchiveDatapool(ParamsArchive params) throws TeamRepositoryException {
		logger.traceEntry(CLAZZ, "postArchiveDatapool");
		if ( logger.isEnabled(Level.FINE) ) {
			logger.trace(CLAZZ, "postArchiveDatapool", Util.paramsToString(params));
		}

		IPermissionService perm = getService(IPermissionService.class);
		perm.assertPermissionProcessArea(params.processArea, "com.ibm.rqm.datapool.datapool.save", "archive"); //$NON-NLS-1$ //$NON-NLS-2$

		if ( RestUtils.isParameterSet(params.itemId) ) {
			IDatapool datapool = (IDatapool) getItemService().fetchItem(
					getItemHandle(IDatapool.ITEM_TYPE, params.itemId, params.stateId),
					IRepositoryItemService.COMPLETE);
			if ( params.archive != datapool.isArchived() ) {
				datapool = (IDatapool) datapool.getWorkingCopy();
				datapool.setArchived(params.archive);
				getItemService().saveItem(datapool);

				getService(IAuditEventService.class).createItemArchivedEvent(datapool,
						datapool.getName());
				// Only archiving removes the item from the index; restoring does not add it back
				// here.
				if ( params.archive ) {
					removeFromIndex(datapool);
				}
			}
		}

		logger.traceExit(CLAZZ, "postArchiveDatapool");
	}

	public void postDeleteDataFile(ParamsDeleteFile params) throws TeamRepositoryException {
		logger.traceEntry(CLAZZ, "postDeleteDataFile");
		if ( logger.isEnabled(Level.FINE) ) {
			logger.trace(CLAZZ, "postDeleteDataFile", Util.paramsToString(params));
		}

		// An unset UUID makes the call do nothing.
		if ( RestUtils.isParameterSet(params.dataItemUUID) ) {
			UUID itemId = UUID.valueOf(params.dataItemUUID);
			// be very careful with that bombshell
			IAttachmentHandle attachment = getService(IAttachmentRestService.class).getAttachment(itemId);
			getService(IAttachmentRestService.class).delete(attachment);
		}

		logger.traceExit(CLAZZ, "postDeleteDataFile");
	}

	/**
	 * Builds the paged search filter; a project area is required, and blank name or description
	 * are passed as null to the datapool service.
	 */
	@Override
	public IPredicate buildQueryPredicate(IPagedSearchRestService.PagedSearchParamWrapper params) throws TeamRepositoryException {
		logger.traceEntry(CLAZZ, "getSearchDatapools");
		if ( logger.isEnabled(Level.FINE) ) {
			logger.trace(CLAZZ, "getSearchDatapools", Util.paramsToString(params));
		}
		if ( !RestUtils.isParameterSet(params.projectArea) ) {
			throw new TeamRepositoryException(Messages.getClientString("Datapool_DatapoolRestService_7")); //$NON-NLS-1$
		}
		IProjectAreaHandle paHandle = createProjectAreaHandle(params.projectArea);
		String name = RestUtils.isParameterSet(params.name) ? params.name : null;
		String description = RestUtils.isParameterSet(params.description) ? params.description : null;
		logger.traceExit(CLAZZ, "getSearchDatapools");
		return getDatapoolService().getDatapoolFilterPredicate(paHandle, params.includeArchived, name, description);
	}

	/**
	 * Converts a page of search hits to DTOs, passing the search's archive flag and project area;
	 * isDataRequired is not set here, so the DTOs carry no records.
	 */
	@Override
	public List<?> toSearchResultsDTO(List<IItemHandle> results, IPagedSearchRestService.PagedSearchParamWrapper params)
			throws TeamRepositoryException {
		ParamsGetDatapool paramsGetDatapool = new ParamsGetDatapool();
		paramsGetDatapool.includeArchived = params.includeArchived;
		paramsGetDatapool.processArea = params.projectArea;
		return Arrays.<DatapoolDTO> asList(toDTOs(results.toArray(new IDatapool[results.size()]), paramsGetDatapool));
	}

	/**
	 * The datapool service runs the paged query built from buildQueryPredicate, whose hits come
	 * back through toSearchResultsDTO.
	 */
	@Override
	public IPagedSearchService getPagedSearchService() {
		return getDatapoolService();
	}
}
