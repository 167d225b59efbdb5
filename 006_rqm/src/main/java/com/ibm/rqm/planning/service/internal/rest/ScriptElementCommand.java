/*
 * Turns a JSON array of script element commands into command objects that create, update or
 * archive the steps of a manual execution script. createMultiple2 parses each entry's cmd and
 * elementObj. The CommandFactory constant named by cmd then builds an anonymous subclass around
 * the parsed ElementObj, and createMultiple2 collapses a create and a remove that share an index
 * into one update. Callers then invoke modify2 on each command with a versioned script handle and
 * a shared audit list. modify2 makes the service calls, appends audit messages and leaves itemId
 * and newIndex describing the result. fromJSON and modifyProperties2 are the shared helpers for
 * parsing one element and for replacing its property list.
 */
package com.ibm.rqm.planning.service.internal.rest;

import com.ibm.rqm.common.service.IMappingContentService;
import com.ibm.rqm.common.service.util.CommonUtils;
import com.ibm.rqm.planning.common.ICustomAttribute;
import com.ibm.rqm.planning.common.IExecutionElement2;
import com.ibm.rqm.planning.common.IPropertyEntry;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.internal.registry.ExecutionElementTypeRegistry;
import com.ibm.rqm.planning.common.service.IExecutionElement2Service;
import com.ibm.rqm.planning.common.service.IManualExecutionScriptService;
import com.ibm.rqm.planning.common.service.rest.ICustomAttributeValueRestService;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.planning.common.web.rest.dto.SimpleExtensionType;
import com.ibm.rqm.planning.service.internal.utils.PlanningRestUtil;
import com.ibm.team.foundation.common.internal.text.HTML2TextReader;
import com.ibm.team.foundation.common.text.PlainTextHandler;
import com.ibm.team.foundation.common.text.XMLString;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.json.JSONArray;
import com.ibm.team.repository.common.json.JSONObject;
import com.ibm.team.repository.service.IContentService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Encapsulates and abstracts all of the commands that can be applied to the
 * elements of a manual execution script.
 * 
 */
public abstract class ScriptElementCommand {

	/**
	 * Values of the cmd key; createMultiple2 passes them to CommandFactory.valueOf, so they must
	 * match the enum constant names exactly.
	 */
	public static final String		CREATE						= "create";

	public static final String		UPDATE						= "update";

	public static final String		REMOVE						= "remove";

	/**
	 * Keys of each object in the command array: cmd holds the command name and elementObj holds
	 * the element data that fromJSON parses.
	 */
	public static final String		CMD							= "cmd";

	public static final String		ELEMENT_OBJ					= "elementObj";

	// The necessary keys in elementObj
	public static final String		ELEMENT_INDEX				= "num";

	public static final String		ELEMENT_ITEM_ID				= "itemId";

	public static final String		ELEMENT_TYPE				= "typeName";

	public static final String		ELEMENT_SUMMARY				= "summary";

	public static final String		ELEMENT_CONTENT				= "content";

	public static final String		ELEMENT_EXPECTED_RESULT		= "expectedResult";

	public static final String		ELEMENT_SCRIPT				= "script";

	/**
	 * Maximum length of a summary that fromJSON derives from content; longer text is cut at this
	 * length and then back to its last space.
	 */
	public static final int			ELEMENT_SUMMARY_LENGTH		= 50;

	public static final String		ELEMENT_PROPERTIES			= "properties";

	public static final String		CUSTOM_ATTRIBUTES			= "customAttributes";

	public static final String		PROPERTY_NAME				= "propertyName";

	public static final String		PROPERTY_VALUE				= "propertyValue";

	public static final String		PROPERTY_TYPE				= "propertyType";

	/**
	 * Array of objects whose itemId strings become attachment UUIDs in ElementObj.
	 */
	public static final String		ELEMENT_ATTACHMENTS			= "attachments";

	public static final String		ELEMENT_KEYWORD_ITEMID		= "keywordItemId";

	public static final String		TYPE_KEYWORD				= "keyword";

	public static final String		TYPE_COMMENT				= "commentView";

	public static final String		TYPE_ATTACHMENT				= "attachmentView";

	public static final String		TYPE_COMPARE				= "compareView";

	public static final String		KEY_KEYWORD_NAME			= "keywordName";

	public static final String		KEY_KEYWORD					= "keywordId";

	public static final String		KEY_KEYWORD_EXTERNALID		= "keywordExternalId";

	public static final String		KEY_COMMENT					= "comment";

	public static final String		KEY_ATTACHMENT				= "attachment";

	public static final String		KEY_COMPARE					= "compare";

	public static final String		KEY_DATAENTRY				= "dataentry";

	public static final String		KEY_SCRIPTID				= "scriptId";

	public static final String		KEY_SCRIPT_STATEID			= "scriptStateId";

	/**
	 * Enum constants are named after the command strings so valueOf can dispatch on them; each
	 * create method parses the element JSON and returns an anonymous ScriptElementCommand whose
	 * modify2 does the matching repository work.
	 */
	private enum CommandFactory {

		create {

			protected ScriptElementCommand create(JSONObject params, List<ICustomAttribute> requiredAttributes,
					IManualExecutionScriptService scriptSvc,
					IExecutionElement2Service element2Svc, IProjectAreaHandle projectHandle,
					IContentService contentSvc, IMappingContentService mapContentSvc,
					IRepositoryItemService rSvc, ICustomAttributeValueRestService customAttrValueSvc)
					throws TeamRepositoryException {
				// Type name is required here, so a create entry without typeName fails while
				// parsing rather than in modify2.
				ElementObj elementObj = ScriptElementCommand.fromJSON(params, true);
				return new ScriptElementCommand(elementObj, scriptSvc, element2Svc, projectHandle,
						contentSvc, mapContentSvc) {

					public boolean isCreateCommand() {
						return true;
					}

					public IExecutionElement2 modify2(IVersionedExecutionScriptHandle vScriptH,
							List<String> auditEvents) throws TeamRepositoryException {
						// Create new element
						oldItemId = elementJsonObj.itemId;
						// oldItemId has just taken the item id sent in the JSON, which stays apart
						// from itemId; itemId is set below to the newly assigned id. The working
						// copy of the created element is what the following steps modify.
						IExecutionElement2 element = (IExecutionElement2)
									element2Svc.createExecutionElement2(vScriptH, elementJsonObj.typeId,
										elementJsonObj.summary, elementJsonObj.strContent,
										elementJsonObj.expectedResult, elementJsonObj.comment,
										elementJsonObj.compare, elementJsonObj.keywordItemId,
										elementJsonObj.attachments.toArray(
												new UUID[elementJsonObj.attachments.size()]),
										projectHandle).getWorkingCopy();

						// apply properties
						List<String> propEvents = modifyProperties2(element, elementJsonObj.properties,
								elementJsonObj.index);
						// modifyProperties2 returns its own audit list, merged here so property
						// messages come before the creation message.
						auditEvents.addAll(propEvents);

						// notate creation
						auditEvents.add(Messages
								.getClientString("Planning_ManualExecutionScriptRestService_Audit_4",
										elementJsonObj.index));

						// process custom attributes
						if (elementJsonObj.customAttributes != null) {
							// Custom attributes arrive as the JSON array text that fromJSON built.
							PlanningRestUtil.processCustomAttributesWithEnumeration(element,
									elementJsonObj.customAttributes, rSvc, customAttrValueSvc);
						}
						// verify all required custom attributes have a value
						if (element.getKeyword() == null) {
							// The required-attribute check runs only when the element has no
							// keyword; a missing value aborts the command, naming the attribute
							// and the step index.
							ICustomAttribute attribute = PlanningRestUtil
								.findMissingRequiredCustomAttribute(element, requiredAttributes, rSvc);
							if (attribute != null) {
								throw new TeamRepositoryException(
										Messages.getClientString(
												"Step_Missing_Required_Custom_Attribute", attribute.getName(),
												elementJsonObj.index));
							}
						}
						// itemId now holds the new element's id and newIndex the requested
						// position; the constructor had seeded both from the JSON.
						itemId = element.getItemId();
						newIndex = elementJsonObj.index;
						return element;
					}
				};
			}

		},

		update {

			protected ScriptElementCommand create(JSONObject params, List<ICustomAttribute> requiredAttributes,
					IManualExecutionScriptService scriptSvc,
					IExecutionElement2Service element2Svc, IProjectAreaHandle projectHandle,
					IContentService contentSvc, IMappingContentService mapContentSvc,
					IRepositoryItemService rSvc, ICustomAttributeValueRestService customAttrValueSvc)
					throws TeamRepositoryException {
				// Update also requires a type name; when createMultiple2 merges a create and a
				// remove, it writes one into the JSON before this parse.
				ElementObj elementObj = ScriptElementCommand.fromJSON(params, true);
				return new ScriptElementCommand(elementObj, scriptSvc, element2Svc, projectHandle,
						contentSvc, mapContentSvc) {

					public boolean isUpdateCommand() {
						return true;
					}

					public IExecutionElement2 modify2(IVersionedExecutionScriptHandle vScriptH,
							List<String> auditEvents) throws TeamRepositoryException {
						// lookup existing
						IExecutionElement2 existing = (IExecutionElement2)
								element2Svc.fetchExecutionElement2ByItemId(elementJsonObj.itemId)
								.getWorkingCopy();
						// A missing element is reported with the item id taken from the JSON.
						if (existing == null) {
							throw new TeamRepositoryException(
									"No existing IManualExecutionScript found for ItemId: "
											+ elementJsonObj.itemId.getUuidValue());
						}

						// A type change is audited with the old and new type before it is applied.
						if (!existing.getElementType().equals(elementJsonObj.typeId)) {
							auditEvents
									.add(Messages
											.getClientString(
													"Planning_ManualExecutionScriptRestService_Audit_1",
													elementJsonObj.index,
													existing.getElementType(), //existing element type
													elementJsonObj.typeId)); //new element type
							existing.setElementType(elementJsonObj.typeId);
						}
						// The summary is replaced only when the sent and stored summaries are both
						// non-null and differ, so a stored null summary is left as it is.
						if ((elementJsonObj.summary != null) && (existing.getSummary() != null) &&
								!existing.getSummary().equals(elementJsonObj.summary)) {
							existing.setSummary(elementJsonObj.summary);
						}

						// audit content changed
						if (elementJsonObj.strContent != null) {
							// Blank or whitespace-only text counts as no content on both sides, so
							// sent "  " against stored null logs no change; the stored text is
							// read through the content services for the comparison.
							String jsonContent = elementJsonObj.strContent;
							if ((jsonContent != null) && jsonContent.trim().equals("")) {
								jsonContent = null;
							}
							String storedContent = CommonUtils.fromIContent(
										contentSvc,
										mapContentSvc,
										existing.getContent());
							if ((storedContent != null) && storedContent.trim().equals("")) {
								storedContent = null;
							}

							// An audit entry is added when exactly one side is null, or when both
							// are set and differ; the content itself is written later by
							// updateExecutionElement.
							if (jsonContent == null ? storedContent != null
									: !jsonContent.equals(storedContent)) {
								auditEvents.add(Messages.getClientString(
										"Planning_ManualExecutionScriptRestService_Audit_2",
										elementJsonObj.index));
							}
						}

						// audit expected result changed
						if (elementJsonObj.expectedResult != null) {
							// Expected result uses the same blank-as-null comparison as content.
							String jsonContent = elementJsonObj.expectedResult;
							if ((jsonContent != null) && jsonContent.trim().equals("")) {
								jsonContent = null;
							}
							String storedContent = CommonUtils.fromIContent(
									contentSvc,
									mapContentSvc,
									existing.getExpectedResult());
							if ((storedContent != null) && storedContent.trim().equals("")) {
								storedContent = null;
							}

							if (jsonContent == null ? storedContent != null
									: !jsonContent.equals(storedContent)) {
								auditEvents.add(Messages.getClientString(
										"Planning_ManualExecutionScriptRestService_Audit_3",
										elementJsonObj.index));
							}
						}

						// audit comment changed
						if (elementJsonObj.comment != null &&
								existing.getComment() != null &&
								!existing.getComment().equals(elementJsonObj.comment)) {
							// Comment, compare and keyword changes are audited only when the sent
							// and stored values both exist and differ; their new values are not
							// set here but passed to updateExecutionElement below.
							auditEvents.add(Messages.getClientString(
									"Planning_ManualExecutionScriptRestService_Audit_10",
									elementJsonObj.index));
						}

						// audit compare changed
						if (elementJsonObj.compare != null &&
								existing.getCompare() != null &&
								!existing.getCompare().equals(elementJsonObj.compare)) {
							auditEvents.add(Messages.getClientString(
									"Planning_ManualExecutionScriptRestService_Audit_11",
									elementJsonObj.index));
						}

						// is keyword the same
						if (elementJsonObj.keywordItemId != null
								&& existing.getKeyword() != null
								&& !existing.getKeyword().getItemId().equals(elementJsonObj.keywordItemId)
								) {
							//keyword is different
							auditEvents.add(Messages.getClientString(
									"Planning_ManualExecutionScriptRestService_Audit_12",
									elementJsonObj.index));
						}

						// The service applies content, expected result, comment, compare, keyword,
						// attachments and custom attributes, and returns the element that the
						// later steps must use.
						existing = element2Svc.updateExecutionElement(vScriptH,
								existing,
								elementJsonObj.strContent,
								elementJsonObj.expectedResult,
								elementJsonObj.comment,
								elementJsonObj.compare,
								elementJsonObj.keywordItemId,
								elementJsonObj.attachments.toArray(
										new UUID[elementJsonObj.attachments.size()]),
								elementJsonObj.customAttributes);


						// Properties are applied after the service update so that they act on the
						// returned element.
						List<String> propEvents = modifyProperties2(existing, elementJsonObj.properties,
								elementJsonObj.index);
						auditEvents.addAll(propEvents);

						// verify all required custom attributes have a value
						if (existing.getKeyword() == null) {
							ICustomAttribute attribute = PlanningRestUtil
								.findMissingRequiredCustomAttribute(existing, requiredAttributes, rSvc);
							if (attribute != null) {
								throw new TeamRepositoryException(
										Messages.getClientString(
												"Step_Missing_Required_Custom_Attribute", attribute.getName(),
												elementJsonObj.index));
							}
						}

						itemId = existing.getItemId();
						newIndex = elementJsonObj.index;
						return existing;
					}
				};
			}

		},

		remove {

			protected ScriptElementCommand create(JSONObject params, List<ICustomAttribute> requiredAttributes,
					IManualExecutionScriptService scriptSvc,
					IExecutionElement2Service element2Svc, IProjectAreaHandle projectHandle,
					IContentService contentSvc, IMappingContentService mapContentSvc,
					IRepositoryItemService rSvc, ICustomAttributeValueRestService customAttrValueSvc)
					throws TeamRepositoryException {
				// The index is read on its own for the audit message; removal does not require a
				// type name, so the parse passes false.
				final Integer index = RestUtils.getInteger(params, ELEMENT_INDEX);
				final ElementObj elementObj = ScriptElementCommand.fromJSON(params, false);
				return new ScriptElementCommand(elementObj, scriptSvc, element2Svc, projectHandle,
							contentSvc, mapContentSvc) {
					public boolean isRemoveCommand() {
						return true;
					}

					public IExecutionElement2 modify2(IVersionedExecutionScriptHandle vScriptH,
							List<String> auditEvents)  throws TeamRepositoryException {
						// lookup existing
						IExecutionElement2 existing = (IExecutionElement2)
								element2Svc.fetchExecutionElement2ByItemId(elementJsonObj.itemId)
										.getWorkingCopy();
						if (existing == null) {
							throw new TeamRepositoryException(
									"No existing IManualExecutionScript found for ItemId: "
											+ elementJsonObj.itemId.getUuidValue());
						}

						// Removal archives the element instead of deleting it, and this command
						// leaves itemId at the value from the JSON.
						existing.setArchived(true);
						auditEvents.add(Messages.getClientString(
								"Planning_ManualExecutionScriptRestService_Audit_5",
								index));
						newIndex = -1; // mark for removal
						return existing;
					}
				};
			}

		};


		/**
		 * Builds the command for one elementObj; the anonymous subclass captures the services for
		 * later modify2 calls.
		 */
		protected abstract ScriptElementCommand create(JSONObject params,
				List<ICustomAttribute> requiredAttributes,
				IManualExecutionScriptService scriptSvc,
				IExecutionElement2Service element2Svc, IProjectAreaHandle projectHandle,
				IContentService contentSvc, IMappingContentService mapContentSvc,
				IRepositoryItemService rSvc, ICustomAttributeValueRestService customAttrValueSvc)
				throws TeamRepositoryException;
	}

	public IManualExecutionScriptService scriptSvc;

	public IExecutionElement2Service element2Svc;

	public IContentService			contentSvc;

	public IMappingContentService	mapContentSvc;

	public IProjectAreaHandle		projectHandle;

	/**
	 * Target position of the element, seeded from the JSON index and set to -1 by remove.
	 */
	public Integer					newIndex;

	/**
	 * Element id: the JSON id at construction, replaced after create or update modify2 by the id
	 * of the created or fetched element.
	 */
	public UUID						itemId;

	/**
	 * Set only by the create command, to the id the JSON carried before creation.
	 */
	public UUID						oldItemId;			// cached from
														// ElementObj

	protected ElementObj			elementJsonObj;


	/**
	 * Orders elements by the index recorded for their item id, and ids absent from the map sort as
	 * index 0. For example, with {A:3, B:1} and C unmapped, the order is C, B, A.
	 */
	public static class ElementComparator2 implements Comparator<IExecutionElement2> {


		private Map<UUID, Integer> indexMap;

		public ElementComparator2(Map<UUID, Integer> indexes) {
			indexMap = indexes;
		}

		public int compare(IExecutionElement2 e1, IExecutionElement2 e2) {
			Integer idx1 = indexMap.get(e1.getItemId());
			if (idx1 == null) {
				idx1 = new Integer(0);
			}
			Integer idx2 = indexMap.get(e2.getItemId());
			if (idx2 == null) {
				idx2 = new Integer(0);
			}
			return idx1.compareTo(idx2);
		}

	}

	private static final Log		log							= LogFactory
																.getLog(ScriptElementCommand.class);

	public static final String		ENCODING_UTF8				= "UTF-8";

	/**
	 * Parses commandsString as a JSON array of {cmd, elementObj} objects. It returns the commands
	 * ordered by index, with unmerged same-index commands appended after them in arrival order.
	 */
	public static ScriptElementCommand[] createMultiple2(IManualExecutionScriptService scriptSvc,
				IExecutionElement2Service element2Svc, IProjectAreaHandle projectArea,
				String commandsString,
				List<ICustomAttribute> requiredAttributes,
				IContentService contentSvc, IMappingContentService mapContentSvc,
				IRepositoryItemService rSvc, ICustomAttributeValueRestService customAttrValueSvc)
				throws TeamRepositoryException {

		try {
			JSONArray arr =
    			JSONArray.parse(new StringReader(commandsString));
    		List<ScriptElementCommand> commands = new ArrayList<ScriptElementCommand>();
    		// The TreeMap keeps commands sorted by newIndex and holds one command per index; a
    		// second command at an index is either merged or moved to moreCommands.
    		Map<Integer, ScriptElementCommand> convertedCommandMap = new TreeMap<Integer, ScriptElementCommand>();
    		List<ScriptElementCommand> moreCommands = new ArrayList<ScriptElementCommand>();
            for (Object jsonObj : arr) {
        		JSONObject commandObject = (JSONObject) jsonObj;
				String command = RestUtils.getString(commandObject, CMD);
        		JSONObject statusObj = (JSONObject)
        				commandObject.get(ScriptElementCommand.ELEMENT_OBJ);
				// valueOf throws for any cmd string that is not exactly create, update or remove.
				ScriptElementCommand commandObj = CommandFactory.valueOf(command).create(
						statusObj, requiredAttributes, scriptSvc, element2Svc, projectArea,
						contentSvc, mapContentSvc, rSvc, customAttrValueSvc);
				// A create and a remove at the same index become one update of the removed
				// element, carrying the created content. For example, remove{num:2,itemId:A}
				// followed by create{num:2} yields an update at 2 whose data is the create's with
				// itemId A.
				if (convertedCommandMap.containsKey(commandObj.newIndex)) {
					ScriptElementCommand fndCmd = convertedCommandMap.get(commandObj.newIndex);
					if ((fndCmd.isCreateCommand() && commandObj.isRemoveCommand()) ||
							(fndCmd.isRemoveCommand() && commandObj.isCreateCommand())) {

						// The type name comes from the earlier command if it has one, else from
						// this one. It is written into this JSON so that the update parse, which
						// requires a type, succeeds; the parsed data is replaced just below.
						String elemType = RestUtils.isParameterSet(fndCmd.elementJsonObj.typeId) ?
								fndCmd.elementJsonObj.typeId : commandObj.elementJsonObj.typeId;

						statusObj.put(ELEMENT_TYPE, elemType);
						ScriptElementCommand convertedUpdateCommand =  CommandFactory.valueOf(
								UPDATE).create(statusObj, requiredAttributes, scriptSvc, element2Svc,
								projectArea, contentSvc, mapContentSvc, rSvc, customAttrValueSvc);

						// Whichever side was the create supplies the element data, and the remove
						// supplies the item id of the existing element.
						if (fndCmd.isCreateCommand() && commandObj.isRemoveCommand()) {
							fndCmd.elementJsonObj.itemId = commandObj.elementJsonObj.itemId;
							convertedUpdateCommand.elementJsonObj = fndCmd.elementJsonObj;
	        			} else if (fndCmd.isRemoveCommand() && commandObj.isCreateCommand()) {
	        				commandObj.elementJsonObj.itemId = fndCmd.elementJsonObj.itemId;
	        				convertedUpdateCommand.elementJsonObj = commandObj.elementJsonObj;
	        			}
						// The merged update replaces the earlier command at that index.
						convertedCommandMap.put(commandObj.newIndex, convertedUpdateCommand);
						continue;
					} else {
						// save for later .. need to handle edge cases
						moreCommands.add(commandObj);
						continue;
					}
				}
				convertedCommandMap.put(commandObj.newIndex, commandObj);
        	}
            // Sorted commands come first, then the leftovers.
            commands.addAll(convertedCommandMap.values());
            commands.addAll(moreCommands);

            return commands.toArray(new ScriptElementCommand[commands.size()]);
		} catch (IOException e) {
			// shouldn't really happen as reading from in memory string
			throw new TeamRepositoryException("Illegal JSON script element command", e);
		}
	}


	ScriptElementCommand(ElementObj elemObj, IManualExecutionScriptService scriptSvc,
								IExecutionElement2Service element2Svc, IProjectAreaHandle projectHandle,
								IContentService contentSvc, IMappingContentService mapContentSvc) {
		elementJsonObj = elemObj;
		// newIndex and itemId start from the parsed JSON, and modify2 may overwrite them.
		this.newIndex = elemObj.index;
		this.scriptSvc = scriptSvc;
		this.element2Svc = element2Svc;
		this.projectHandle = projectHandle;
		this.contentSvc = contentSvc;
		this.mapContentSvc = mapContentSvc;
		this.itemId = elemObj.itemId;
	}

	/**
	 * Applies the command to the script version, appends audit messages to auditEvents, and
	 * returns the working copy it created or changed.
	 */
	public abstract IExecutionElement2 modify2(IVersionedExecutionScriptHandle vScriptH,
			List<String> auditEvents) throws TeamRepositoryException;

	/**
	 * Only the matching anonymous subclass overrides this to return true; createMultiple2 uses
	 * these checks to detect create/remove pairs.
	 */
	public boolean isCreateCommand() {
		return false;
	}

	public boolean isUpdateCommand() {
		return false;
	}

	public boolean isRemoveCommand() {
		return false;
	}

	public static ElementObj fromJSON(JSONObject elementJSON, boolean checkTypeName)
			throws TeamRepositoryException {
		final Integer index = RestUtils.getInteger(elementJSON, ELEMENT_INDEX);
		final String itemId = RestUtils.getString(elementJSON, ELEMENT_ITEM_ID);
		final String typeName = RestUtils.getString(elementJSON, ELEMENT_TYPE);
		// The type is resolved from its name in the registry, and ElementObj stores the type's id,
		// not its name.
		final SimpleExtensionType type =
				ExecutionElementTypeRegistry.getInstance().getTypeByName(typeName);

		String summary = RestUtils.getString(elementJSON, ELEMENT_SUMMARY);

		final String strContent = RestUtils.getString(elementJSON, ELEMENT_CONTENT);
		String expectedResult = RestUtils.getString(elementJSON, ELEMENT_EXPECTED_RESULT);

		final String keywordItemId = RestUtils.getString(elementJSON, ELEMENT_KEYWORD_ITEMID);
		final String comment = RestUtils.getString(elementJSON, KEY_COMMENT);
		final String compare = RestUtils.getString(elementJSON, KEY_COMPARE);
		final JSONArray properties = (JSONArray) elementJSON.get(ELEMENT_PROPERTIES);
		final JSONArray attachments = (JSONArray) elementJSON.get(ELEMENT_ATTACHMENTS);
		// Custom attributes are kept as the text of their JSON array.
		final JSONArray customAttributesArray = (JSONArray) elementJSON.get(CUSTOM_ATTRIBUTES);
		String customAttributes = null;
		if (customAttributesArray != null) {
			customAttributes = customAttributesArray.toString();
		}

		// A missing type name is an error only when checkTypeName is true.
		if (!RestUtils.isParameterSet(typeName)) {
			if (checkTypeName) {
				throw new TeamRepositoryException(
						Messages.getClientString(
								"Planning_ManualExecutionScriptRestService_3", ELEMENT_TYPE));
			}
		}

		// When no summary is sent, one is derived from the content for every type except keyword,
		// whose name is compared ignoring case.
		if (!RestUtils.isParameterSet(summary)) {
			if (checkTypeName && !TYPE_KEYWORD.equalsIgnoreCase(typeName)) {
				if (RestUtils.isParameterSet(strContent)) {
					// Content is unescaped, then Unicode-unescaped, and then its HTML is reduced
					// to plain text and trimmed.
					String unescapedStrContent = CommonUtils
							.unEscapeUnicode(CommonUtils
										.unescape(strContent));
					PlainTextHandler textHandler = new PlainTextHandler();
					HTML2TextReader.parse(XMLString.createFromXMLText(unescapedStrContent),
							textHandler);

					String plainText = textHandler.getText().trim();
					// For example, 60 characters whose last space within the first 50 is at
					// position 47 give a 47-character summary; with no space there, the first 50
					// characters are kept.
					if (plainText.length() <= ELEMENT_SUMMARY_LENGTH) {
						summary = plainText;
					} else {
						summary = plainText.substring(0, ELEMENT_SUMMARY_LENGTH);
						//only show full word if there is a space ...
						int indexOfLastSpace = summary.lastIndexOf(" ");
						if (indexOfLastSpace > -1) {
							summary = summary.substring(0, indexOfLastSpace);
						}
					}
				} else if (itemId == null) {
						// With neither summary nor content, only an element that already has an
						// item id may pass.
						throw new TeamRepositoryException(
								Messages.getClientString(
										"Planning_ManualExecutionScriptRestService_4",
										ELEMENT_CONTENT,
										ELEMENT_SUMMARY));
				}
			}
		}
		// The keyword id string is converted to a UUID when present.
		ElementObj element = new ElementObj(index, itemId, type.getId(), summary, strContent,
				expectedResult, comment, compare, properties,
				(keywordItemId != null) ? UUID.valueOf(keywordItemId) : null, attachments,
				customAttributes);
		return element;
	}

	/**
	 * Makes the element's property list match the given array and returns audit messages for
	 * added, changed and removed properties; a null or empty array removes every existing
	 * property.
	 */
	static List<String> modifyProperties2(IExecutionElement2 element, JSONArray properties,
												Integer elementIndex)
			throws TeamRepositoryException {
		List<String> auditEvents = new ArrayList<String>();
		Map<String, String> propertiesSeen = new HashMap<String, String>();
		if ((properties != null) && (properties.size() > 0)) {
			for (int i = 0; i < properties.size(); i++) {
				String name = (String) ((JSONObject) properties.get(i)).get(PROPERTY_NAME);
				String value = (String) ((JSONObject) properties.get(i)).get(PROPERTY_VALUE);
				String pType = (String) ((JSONObject) properties.get(i)).get(PROPERTY_TYPE);


				// Each entry needs a non-empty name and value, otherwise an exception is thrown,
				// and any entries processed before it stay changed on the element.
				if ((name == null) || (name.length() == 0)) {
					throw new TeamRepositoryException(Messages.getClientString(
							"Planning_ManualExecutionScriptRestService_5", PROPERTY_NAME));
				}

				if ((value == null) || (value.length() == 0)) {
					throw new TeamRepositoryException(Messages.getClientString(
							"Planning_ManualExecutionScriptRestService_6", PROPERTY_VALUE));
				}

				// A name already on the element updates that entry, so a name repeated in the
				// array updates the entry made for its first occurrence.
				IPropertyEntry property = findProperty2(element, name);
				if (property == null) {
					property = (IPropertyEntry) IPropertyEntry.HELPER_TYPE.createHelper();
					property.setKey(name);
					property.setValue(value);
					property.setPropertyType(pType);
					element.getProperties().add(property);
					auditEvents.add(Messages.getServerString(
							"Planning_ManualExecutionScriptRestService_Audit_6", name,
							elementIndex, value));
				} else {
					// Value changes are audited with the old and new value; a type change is
					// applied without an audit entry, and a null type keeps the stored type.
					if (!property.getValue().equals(value)) {
						auditEvents.add(Messages.getServerString(
								"Planning_ManualExecutionScriptRestService_Audit_8", name,
								elementIndex, property.getValue(), value));
						property.setValue(value);
					}

					if (pType != null) {
						if (!property.getPropertyType().equals(pType)) {
							property.setPropertyType(pType);
						}
					}
				}
				// The names recorded here decide which entries survive the cleanup below.
				propertiesSeen.put(name, value);
			}

		}

		// clear out old props
		ListIterator<IPropertyEntry> it = element.getProperties().listIterator();
		// Removal goes through the iterator so the list can change during the loop; each entry
		// whose key was not in the array is dropped and audited.
		while (it.hasNext()) {
			IPropertyEntry prop = it.next();
			if (!propertiesSeen.containsKey(prop.getKey())) {
				it.remove(); // remove from list
				auditEvents.add(Messages.getServerString(
						"Planning_ManualExecutionScriptRestService_Audit_7", prop.getKey(),
						elementIndex));
			}
		}

		return auditEvents;
	}

	/**
	 * Linear scan that returns the first property with an equal key, or null.
	 */
	private static IPropertyEntry findProperty2(IExecutionElement2 element, String name) {
		for (Iterator iterator = element.getProperties().iterator(); iterator.hasNext();) {
			IPropertyEntry p = (IPropertyEntry) iterator.next();
			if (p.getKey().equals(name)) {
				return p;
			}
		}
		return null;
	}

	/**
	 * Parsed form of one elementObj; item, keyword and attachment ids are held as UUIDs.
	 */
	private static class ElementObj {

		Integer						index;

		UUID		itemId;

		String						typeId;

		String						summary;

		String						strContent;

		String								expectedResult;

		UUID								keywordItemId;

		String								comment;

		String								compare;

		/**
		 * Starts empty so that modify2 can always convert it to an array, even when no attachments
		 * were sent.
		 */
		List<UUID>					attachments	= new ArrayList<UUID>();

		JSONArray										properties;
		
		String												customAttributes;


		public ElementObj(Integer anIndex, String anItemId, String aTypeId, String aSummary,
						String aContent, String anExpectedResult,
						String comment, String compare, JSONArray props, UUID keywordItemId,
						JSONArray attachments, String customAttributes) {
			index = anIndex;
			// The item id stays null when none was sent, as for a new element.
			if (anItemId != null) {
				itemId = UUID.valueOf(anItemId);
			}
			typeId = aTypeId;
			summary = aSummary;
			strContent = aContent;
			expectedResult = anExpectedResult;
			this.comment = comment;
			this.compare = compare;
			this.keywordItemId = keywordItemId;
			properties = props;
			this.customAttributes = customAttributes;

			if ((attachments != null) && (attachments.size() > 0)) {
				for (int i = 0; i < attachments.size(); i++) {
					// Each attachment entry is an object whose itemId string becomes a UUID.
					UUID attachmentItemId = UUID.valueOf((String) ((JSONObject) attachments
											.get(i))
									.get("itemId"));
					this.attachments.add(attachmentItemId);
				}
			}
		}
	}
}
