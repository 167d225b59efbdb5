/*
 * Static helpers that convert between JAXB integration payloads and planning items. They resolve
 * attachment references in path strings to attachment handles or UUID strings. They build JAXB
 * custom attribute lists from a planning item, either by fetching attributes or from prefetched
 * info maps, and turn JAXB attributes back into the JSON array string used by the custom attribute
 * REST service, finding or creating each global attribute on the way. Other helpers convert
 * variables and input parameters between maps, JAXB objects and JSON, and check priority keys
 * against the project's priority configuration.
 */
package com.ibm.rqm.planning.service.integration.jaxb;

import com.ibm.rqm.integration.common.ItemInfo;
import com.ibm.rqm.integration.handler.AbstractGetHandler;
import com.ibm.rqm.integration.service.IIntegrationService;
import com.ibm.rqm.integration.service.IntegrationFrameworkConstants;
import com.ibm.rqm.integration.service.Util;
import com.ibm.rqm.planning.common.IAttachment;
import com.ibm.rqm.planning.common.IAttachmentHandle;
import com.ibm.rqm.planning.common.ICustomAttribute;
import com.ibm.rqm.planning.common.ICustomAttributeHandle;
import com.ibm.rqm.planning.common.ICustomAttributeItem;
import com.ibm.rqm.planning.common.ICustomAttributeValue;
import com.ibm.rqm.planning.common.ICustomAttributeValueHandle;
import com.ibm.rqm.planning.common.IEnumeratedCustomAttributeItem;
import com.ibm.rqm.planning.common.IVariableValue;
import com.ibm.rqm.planning.common.model.CustomAttribute;
import com.ibm.rqm.planning.common.model.CustomAttributeType;
import com.ibm.rqm.planning.common.model.ItemScope;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.rqm.planning.common.model.query.BaseAttachmentQueryModel;
import com.ibm.rqm.planning.common.service.rest.IArtifactPriorityConfigRestService;
import com.ibm.rqm.planning.common.service.rest.ICustomAttributeRestService;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.planning.common.web.rest.dto.ArtifactPriorityDTO;
import com.ibm.rqm.planning.service.internal.rest.IAttachmentRestService;
import com.ibm.rqm.xml.bind.CustomAttributes;
import com.ibm.rqm.xml.bind.InputParameter;
import com.ibm.rqm.xml.bind.Remotescript;
import com.ibm.rqm.xml.bind.Variables;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.json.JSONArray;
import com.ibm.team.repository.common.json.JSONObject;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.sql.Timestamp;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class JaxbUtils
{
    /**
     * Marker for attachment links: with SIGN_FWD_SLASH it forms the "attachment/" link prefix, and
     * with SIGN_COLON it ends the numeric id prefix tested by getAttachment and getAttachmentId.
     */
    public static final String ATTACHMENT = "attachment"; //$NON-NLS-1$

    public static final String SIGN_FWD_SLASH = "/"; //$NON-NLS-1$

    public static final String SIGN_COLON = ":"; //$NON-NLS-1$
    
    /**
     * Returned by the JSON builders when there is nothing to send, so callers get "" rather than
     * "[]".
     */
    public static final String EMPTY = ""; //$NON-NLS-1$

    private static final Log log = LogFactory.getLog(JaxbUtils.class);

    /**
     * Key for the project variable UUID in the object built by createJsonToProjectVariable.
     */
    private static final String JSON_VARIABLEITEMID = "variableitemid"; //$NON-NLS-1$

    /**
     * Key for the optional variable value UUID; it is left out of the object entirely when no
     * value is given.
     */
    private static final String JSON_VALUEITEMID = "valueitemid"; //$NON-NLS-1$

    /**
     * Text searched for in a path during the UUID fallback; whatever follows it plus one separator
     * character is parsed as the attachment UUID.
     */
    private static final String ATTACHMENT_REST_SERVICE = "IAttachmentRestService"; // $NON-NLS-1$

    /**
     * Convert the following to a JSONObject: { "variableitemid": "uuid",
     * "valueitemid": "uuid" }
     * 
     * @param variable The UUID of an IProjectVariableItem
     * @param value The UUID of an IProjectVariableValueItem (optional)
     */
    public static JSONObject createJsonToProjectVariable(UUID variable, UUID value)
    {
        // variable must be non-null because its UUID text is read directly; only value is
        // optional.
        JSONObject obj = new JSONObject();
        obj.put(JSON_VARIABLEITEMID, variable.getUuidValue());
        if (value != null)
            obj.put(JSON_VALUEITEMID, value.getUuidValue());
        return obj;
    }

    /**
     * Resolves a path to an attachment by trying, in order, a numeric id after the id prefix, then
     * an external id after "attachment/", and finally a raw UUID. For iriPreFix "abc", the id
     * prefix is "attachment/abcattachment:", so "attachment/abcattachment:42" queries id 42, while
     * "attachment/report.txt" queries external id "report.txt".
     */
    public static final IAttachmentHandle getAttachment(IQueryService querySvc, IAttachmentRestService attachService,
            String path, String iriPreFix) throws TeamRepositoryException
    {
        // Null or empty paths return null before any query is issued.
        if (path == null || path.length() == 0)
        {
            return null;
        }

        String linkPrefix = JaxbUtils.ATTACHMENT + JaxbUtils.SIGN_FWD_SLASH;

        IItemHandle itemHandle = null;
        String prefix = null;

        // The id prefix embeds the link prefix, so any path matching it also matches the link
        // prefix; the id checks must therefore come first, or numeric ids would be looked up as
        // external ids.
        prefix = linkPrefix + iriPreFix + JaxbUtils.ATTACHMENT + JaxbUtils.SIGN_COLON;
        // A remainder after the id prefix that is not an integer makes getByAttachmentId throw
        // NumberFormatException, which is not caught here and leaves this method.
        if (path.startsWith(prefix))
        {
            // 1. look for Attachments that start with the attachment id prefix
            itemHandle = getByAttachmentId(querySvc, path.substring(prefix.length()));
        }
        else if (path.contains(prefix))
        {
            // 2. look for Attachments that contain the attachment id prefix
            int index = path.lastIndexOf(prefix);
            // lastIndexOf takes the final occurrence, and this guard skips the query when the
            // prefix ends the path and would leave an empty id.
            if ((index + prefix.length()) < path.length())
            {
                itemHandle = getByAttachmentId(querySvc, path.substring(index + prefix.length()));
            }
        }
        else if (path.startsWith(linkPrefix))
        {
            // 3. look for Attachments that start with attachment/
            itemHandle = getByAttachmentExternalId(querySvc, path.substring(linkPrefix.length()));
        }
        else if (path.contains(linkPrefix))
        {
            // 4. look for Attachments that contain attachment/
            int index = path.lastIndexOf(linkPrefix);
            // Same guard for the link prefix: "x/attachment/" ends with the prefix, so no
            // external-id query is made and the UUID fallback runs.
            if ((index + linkPrefix.length()) < path.length())
            {
                itemHandle = getByAttachmentExternalId(querySvc, path.substring(index + linkPrefix.length()));
            }
        }

        if (itemHandle != null)
        {
            // Both lookup helpers return IAttachmentHandle, so this cast restores the type that
            // was widened to IItemHandle.
            return (IAttachmentHandle) itemHandle;
        }

        // 5. check if it's an URI
        IAttachment attachment = null;
        try
        {
            // For ".../IAttachmentRestService/<uuid>" the +1 drops the separator and leaves just
            // "<uuid>"; without the marker the whole path is parsed as a UUID.
            int loc = path.indexOf(ATTACHMENT_REST_SERVICE);
            if (loc > -1)
            {
                path = path.substring(loc + ATTACHMENT_REST_SERVICE.length() + 1);
            }
            // Any failure here, whether an unparsable UUID or a service error, is swallowed by the
            // empty catch, so the method simply returns null.
            attachment = attachService.getAttachment(UUID.valueOf(path));
        }
        catch (Exception e)
        {
        }

        if (attachment != null)
        {
            return attachment;
        }

        return null;
    }

    /**
     * Like getAttachment but returns the attachment's UUID string, and it strips known prefixes up
     * front instead of branching on them. After stripping, text starting with iriPreFix plus
     * "attachment:" is a numeric id; anything else is treated as an external id, and only then as
     * a raw UUID.
     */
    public static String getAttachmentId(IQueryService querySvc, IAttachmentRestService attachService, String path,
            String iriPreFix) throws TeamRepositoryException
    {
        if (path == null || path.length() == 0)
        {
            return null;
        }

        /**
         * 1. Get rid of the IOSLC Attachement IRI, if it exists.
         */
        String cue = "IIntegrationService" + SIGN_FWD_SLASH; //$NON-NLS-1$
        // lastIndexOf drops everything up to and including the last "IIntegrationService/", so a
        // full integration URL reduces to its trailing part before the attachment prefix is
        // considered.
        int temp = path.lastIndexOf(cue);
        if (temp > -1)
        {
            path = path.substring(temp + cue.length());
        }

        /**
         * 2. Get rid of the RQM Attachment prefix if it exists.
         */
        String linkPrefix = JaxbUtils.ATTACHMENT + JaxbUtils.SIGN_FWD_SLASH;
        // After this step "attachment/abcattachment:7" becomes "abcattachment:7", which the
        // iriPreFix check below then matches when iriPreFix is "abc".
        temp = path.lastIndexOf(linkPrefix);
        if (temp > -1)
        {
            path = path.substring(temp + linkPrefix.length());
        }

        /**
         * 3. Query attachment by ID or ExternalID.
         */
        String prefix = null;
        IItemHandle itemHandle = null;

        prefix = iriPreFix + JaxbUtils.ATTACHMENT + JaxbUtils.SIGN_COLON;
        // As in getAttachment, a non-numeric remainder after the prefix throws
        // NumberFormatException out of this method.
        if (path.startsWith(prefix))
        {
            // Search with attachment id
            String strId = path.substring(prefix.length());
            itemHandle = getByAttachmentId(querySvc, strId);
        }
        else
        {
            // Search with external id
            itemHandle = getByAttachmentExternalId(querySvc, path);
        }

        if (itemHandle != null)
        {
            // The UUID string comes from the matched handle's item id, not from the path text.
            return itemHandle.getItemId().getUuidValue();
        }

        /**
         * 4. Is it the attachment uuid.
         */
        IAttachment attachment = null;
        try
        {
            int loc = path.indexOf(ATTACHMENT_REST_SERVICE);
            if (loc > -1)
            {
                // Strips through the REST service marker and its separator, leaving the text that
                // is parsed as a UUID below.
                path = path.substring(loc + ATTACHMENT_REST_SERVICE.length() + 1);
            }
            attachment = attachService.getAttachment(UUID.valueOf(path));
        }
        catch (Exception e)
        {
        }

        if (attachment != null)
        {
            // Returns the stripped path itself, which at this point is the UUID text that parsed
            // and resolved to an attachment.
            return path;
        }

        return null;
    }

    /**
     * Queries attachments whose external id equals the argument, using a string parameter bound
     * through queryParams. At most 512 handles come back in the page, and only the first is used;
     * an empty result gives null.
     */
    private static final IAttachmentHandle getByAttachmentExternalId(IQueryService querySvc, String externalId)
            throws TeamRepositoryException
    {
        BaseAttachmentQueryModel.AttachmentQueryModel model = BaseAttachmentQueryModel.AttachmentQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(model);
        IPredicate predicate = model.externalId()._eq(query.newStringArg());
        Object[] queryParams = new Object[] { externalId };

        query.filter(predicate);
        query.distinct();
        IItemQueryPage queryPage = querySvc.queryItems(query, queryParams, 512);
        if (queryPage.getResultSize() == 0)
        {
            return null;
        }
        List<?> handleList = queryPage.getItemHandles();
        return (IAttachmentHandle) handleList.get(0);
    }

    /**
     * Same query shape as getByAttachmentExternalId but matching the integer id field.
     */
    private static final IAttachmentHandle getByAttachmentId(IQueryService querySvc, String id)
            throws TeamRepositoryException
    {
        BaseAttachmentQueryModel.AttachmentQueryModel model = BaseAttachmentQueryModel.AttachmentQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(model);
        IPredicate predicate = model.id()._eq(query.newIntegerArg());
        // Integer.valueOf throws NumberFormatException for text such as "12a" or "", before any
        // query runs.
        Object[] queryParams = new Object[] { Integer.valueOf(id) };

        query.filter(predicate);
        query.distinct();
        IItemQueryPage queryPage = querySvc.queryItems(query, queryParams, 512);
        if (queryPage.getResultSize() == 0)
        {
            return null;
        }
        List<?> handleList = queryPage.getItemHandles();
        return (IAttachmentHandle) handleList.get(0);
    }

    /**
     * Convenience overload that formats timestamp values with ETL mode off.
     */
    public static final CustomAttributes getJaxbCustomAttributes(IRepositoryItemService itemSvc,
            ICustomAttributeItem planningItem) throws TeamRepositoryException { return getJaxbCustomAttributes(itemSvc, planningItem, false); }

    /**
     * Builds the JAXB list in two passes. The first pass covers the item's own custom attributes
     * with values from planningItem.getValue. The second pass, only for enumerated items, adds one
     * entry per enumeration value, using the value's name. Archived attributes are skipped in both
     * passes.
     */
    public static final CustomAttributes getJaxbCustomAttributes(IRepositoryItemService itemSvc,
            ICustomAttributeItem planningItem, boolean isEtlMode) throws TeamRepositoryException
    {
        CustomAttributes jaxbAttributes = new CustomAttributes();
        List<CustomAttributes.CustomAttribute> jaxbAttList = jaxbAttributes.getCustomAttribute();
        // Only the first pass is wrapped: any exception there, including runtime ones, is rethrown
        // as TeamRepositoryException, while errors in the enumeration pass propagate unchanged.
        try
        {
            List<ICustomAttributeHandle> attributeHList = planningItem.getCustomAttributes();
            for (ICustomAttributeHandle attributeH : attributeHList)
            {
                CustomAttribute attribute = (CustomAttribute) itemSvc.fetchItem(attributeH, null);

                // skip archived objects
                if (attribute.isArchived())
                {
                    continue;
                }

                String identifier, name, type, description, externalURI;
                boolean required;

                identifier = attribute.getIdentifier();
                name = attribute.getName();
                type = attribute.getType().getName();
                required = attribute.isRequired();
                description = attribute.getDescription();
                externalURI = attribute.getExternalURI();

                // get value and format
                Object value = planningItem.getValue(attribute);
                String strValue = null;
                if (value != null)
                {
                    // Timestamps are rendered through Util.getGregorianCalendar, which takes
                    // isEtlMode; every other value uses its toString, and a null value leaves the
                    // JAXB value null.
                    if (value instanceof Timestamp)
                    {
                        strValue = Util.getGregorianCalendar((Timestamp) value, isEtlMode).toString();
                    }
                    else
                    {
                        strValue = value.toString();
                    }
                }

                CustomAttributes.CustomAttribute jaxbAttribute = new CustomAttributes.CustomAttribute();
                jaxbAttribute.setIdentifier(identifier);
                jaxbAttribute.setName(name);
                jaxbAttribute.setType(type);
                jaxbAttribute.setRequired(required);
                // Blank or whitespace-only descriptions and external URIs are left unset rather
                // than copied into the JAXB object.
                if (description != null && description.trim().length() > 0)
                {
                    jaxbAttribute.setDescription(description);
                }
                if (externalURI != null && externalURI.trim().length() > 0)
                {
                    jaxbAttribute.setExternalURI(externalURI);
                }
                jaxbAttribute.setValue(strValue);

                jaxbAttList.add(jaxbAttribute);
            }
        }
        catch (Exception e)
        {
            throw new TeamRepositoryException(e);
        }

        if (planningItem instanceof IEnumeratedCustomAttributeItem)
        {
            // BEGIN: Enumeration Handling
            IEnumeratedCustomAttributeItem enumeratedItem = (IEnumeratedCustomAttributeItem) planningItem;
            List<ICustomAttributeValueHandle> values = enumeratedItem.getEnumeratedCustomAttributeValues();
            for (ICustomAttributeValueHandle valueH : values)
            {
                ICustomAttributeValue value = (ICustomAttributeValue) itemSvc.fetchItem(valueH, null);
                // Each enumeration value points at its owning attribute, which is fetched to
                // supply identifier, name, type and flags for the entry.
                CustomAttribute attribute = (CustomAttribute) itemSvc.fetchItem(value.getCustomAttribute(), null);

                // skip archived objects
                if (attribute.isArchived())
                {
                    continue;
                }

                String identifier, name, type, description, externalURI;
                boolean required;

                identifier = attribute.getIdentifier();
                name = attribute.getName();
                type = attribute.getType().getName();
                required = attribute.isRequired();
                description = attribute.getDescription();
                externalURI = attribute.getExternalURI();

                CustomAttributes.CustomAttribute jaxbAttribute = new CustomAttributes.CustomAttribute();
                jaxbAttribute.setIdentifier(identifier);
                jaxbAttribute.setName(name);
                jaxbAttribute.setType(type);
                jaxbAttribute.setRequired(required);
                if (description != null && description.trim().length() > 0)
                {
                    jaxbAttribute.setDescription(description);
                }
                if (externalURI != null && externalURI.trim().length() > 0)
                {
                    jaxbAttribute.setExternalURI(externalURI);
                }
                // The exported value is the enumeration value's name, not a value read from the
                // item.
                jaxbAttribute.setValue(value.getName());

                jaxbAttList.add(jaxbAttribute);
            }
            // END: Enumeration Handling
        }

        return jaxbAttributes;
    }

    /**
     * 
     * @param itemSvc
     * @param customAttributesMap Map<UUID, CustomAttributesInfo>
     * @param customAttributeValueMap Map<UUID, CustomAttributeValuesInfo>
     * @param planningItem
     * @param isEtlMode
     * @return JAXB custom attributes
     * @throws TeamRepositoryException
     */
    public static final CustomAttributes getJaxbCustomAttributesByPrefetch(IRepositoryItemService itemSvc,
            Map<UUID, ItemInfo> customAttributesMap, Map<UUID, ItemInfo> customAttributeValueMap,
            ICustomAttributeItem planningItem, boolean isEtlMode) throws TeamRepositoryException
    {
        // Null itemSvc or planningItem yields an empty CustomAttributes instead of an exception.
        // customAttributesMap must be non-null, since it is read for every non-null handle.
        if (itemSvc == null || planningItem == null)
            return new CustomAttributes();

        CustomAttributes jaxbAttributes = new CustomAttributes();
        List<CustomAttributes.CustomAttribute> jaxbAttrList = jaxbAttributes.getCustomAttribute();
        List<ICustomAttributeHandle> attributeHandleList = planningItem.getCustomAttributes();
        for (ICustomAttributeHandle attributeHandle : attributeHandleList)
        {
            if (attributeHandle == null)
                continue;
            
            UUID itemUUID = attributeHandle.getItemId();
            // Get ItemInfo from map
            AbstractGetHandler.CustomAttributesInfo customAttrInfo = (AbstractGetHandler.CustomAttributesInfo) customAttributesMap.get(itemUUID);

            // Attributes with no entry in customAttributesMap are skipped entirely, so the map
            // decides which attributes are exported.
            if (customAttrInfo != null)
            {
                String identifier, name, type, description, externalURI;
                boolean required;
                identifier = customAttrInfo.identifier;
                name = customAttrInfo.name;
                required = customAttrInfo.required;
                externalURI = customAttrInfo.externalURI;

                // Only the type and description properties are fetched, because identifier, name,
                // required and externalURI already come from the prefetched info.
                CustomAttribute attr = (CustomAttribute) itemSvc.fetchItem(attributeHandle, new String[] {
                        PlanningPackage.eINSTANCE.getCustomAttribute_Type().getName(),
                        PlanningPackage.eINSTANCE.getCustomAttribute_Description().getName() });
                description = attr.getDescription();
                type = attr.getType().getName();

                CustomAttributes.CustomAttribute jaxbAttribute = new CustomAttributes.CustomAttribute();
                jaxbAttribute.setIdentifier(identifier);
                jaxbAttribute.setName(name);
                jaxbAttribute.setType(type);
                jaxbAttribute.setRequired(required);
                // Unlike getJaxbCustomAttributes, description and externalURI are set even when
                // blank or null.
                jaxbAttribute.setDescription(description);
                jaxbAttribute.setExternalURI(externalURI);

                // Custom Attribute Value
                // - Get value directly from prefetched data
                Object value = null;
                // With a value map, values are found by the planning item's UUID and then by
                // attribute identifier; a missing entry leaves the value null and the JAXB value
                // unset. Without a map, the full attribute is fetched and the item is asked for
                // its value.
                if (customAttributeValueMap != null)
                {
                    AbstractGetHandler.CustomAttributeValuesInfo valuesInfo = (AbstractGetHandler.CustomAttributeValuesInfo) customAttributeValueMap
                            .get(planningItem.getItemId());

                    if (valuesInfo != null && valuesInfo.values != null)
                    {
                        value = valuesInfo.values.get(identifier);
                    }
                }
                // - Get value from DB
                else
                {
                    CustomAttribute attribute = (CustomAttribute) itemSvc.fetchItem(attributeHandle, null);
                    value = planningItem.getValue(attribute);
                }

                // get value and format
                String strVal = null;
                if (value != null)
                {
                    // Same formatting rule as getJaxbCustomAttributes: timestamps go through
                    // Util.getGregorianCalendar with isEtlMode, and other values use toString.
                    if (value instanceof Timestamp)
                    {
                        strVal = Util.getGregorianCalendar((Timestamp) value, isEtlMode).toString();
                    }
                    else
                    {
                        strVal = value.toString();
                    }
                }

                jaxbAttribute.setValue(strVal);

                jaxbAttrList.add(jaxbAttribute);
            }
        }
        return jaxbAttributes;
    }

    /**
     * Turns JAXB attributes into a JSON array of attributeId/attributeValue objects for the
     * project area and scope, finding or creating each global attribute through
     * getCustomAttribute. Each attribute is processed in its own try, so a failing one is logged
     * and skipped without stopping the rest.
     */
    public static final String getCustomAttributeJSON(ICustomAttributeRestService attrService,
            IProjectArea projectArea, ItemScope scope, CustomAttributes jaxbAttributes)
    {
        // Null or empty input returns EMPTY without any service call.
        if (jaxbAttributes == null || jaxbAttributes.getCustomAttribute().size() == 0)
        {
            return EMPTY;
        }

        JSONArray jsonArray = new JSONArray();
        List<CustomAttributes.CustomAttribute> jaxbAttList = jaxbAttributes.getCustomAttribute();
        for (CustomAttributes.CustomAttribute jaxbAttribute : jaxbAttList)
        {
            String identifier = null;
            try
            {
                identifier = jaxbAttribute.getIdentifier();
                String name = jaxbAttribute.getName();
                String description = jaxbAttribute.getDescription();
                String type = jaxbAttribute.getType();
                String value = jaxbAttribute.getValue();
                Boolean required = jaxbAttribute.isRequired();
                String externalURI = jaxbAttribute.getExternalURI();

                // When getCustomAttribute returns null, the type lookup below throws, and the
                // catch logs a warning and skips this entry.
                ICustomAttribute attribute = JaxbUtils.getCustomAttribute(identifier, name, description, type,
                        required, externalURI, projectArea.getItemId(), scope.getName(), log, attrService);

                // Add attribute/value to JSON array
                type = attribute.getType().getName();
                // Blank values are not dropped: timestamps are skipped, while other types are sent
                // as "" so the stored value is replaced by an empty one.
                if (!RestUtils.isParameterSet(value))
                {
                    // Skip empty timestamps; other empty values are sent as empty strings
                    if (type.equals(CustomAttributeType.TIMESTAMP_LITERAL.getName()))
                    {
                        continue;
                    }
                    value = EMPTY;
                }
                jsonArray.add(attributeToJSON(attribute, type, value));
            }
            catch (Exception e)
            {
                log.warn("Error processing custom attribue <" + identifier + ">", e); //$NON-NLS-1$ //$NON-NLS-2$
            }
        }

        // Returns EMPTY when every attribute was skipped or failed, so callers never see "[]".
        return jsonArray.size() > 0 ? jsonArray.toString() : EMPTY;
    }

    /**
     * Convert the following to a JSONObject: { "attributeId": "uuid",
     * "attributeValue": "attribute value" }
     * 
     * @param attribute The custom attribute
     * @param value The new value of the attribute
     */
    public static JSONObject attributeToJSON(ICustomAttribute attribute, String type, String value)
    {
        // Convert date to milliseconds since epoch
        if (CustomAttributeType.TIMESTAMP_LITERAL.getName().equals(type) && RestUtils.isParameterSet(value))
        {
            // A timestamp is sent as epoch milliseconds: a value that Util.parseDate reads as one
            // second after the epoch becomes "1000". Blank values are passed through unchanged.
            value = Long.toString(Util.parseDate(value).getTime());
        }
        JSONObject obj = new JSONObject();
        obj.put("attributeId", attribute.getItemId().getUuidValue());
        obj.put("attributeValue", value);
        return obj;
    }

    /**
     * 
     * @param jaxbVariables - run variables
     * @return JSON representation of produced variables
     */
    public static String toVariablesJson(Variables jaxbVariables)
    {
        // A null argument returns null, but a list with no variables returns EMPTY, so callers can
        // tell the two cases apart.
        if (jaxbVariables == null)
        {
            return null;
        }
        List<Variables.Variable> variableList = jaxbVariables.getVariable();
        JSONArray jsonArray = new JSONArray();
        for (Variables.Variable variable : variableList)
        {
            JSONObject jsonVariable = new JSONObject();
            jsonVariable.put("name", variable.getName()); //$NON-NLS-1$
            String value = variable.getValue();
            // Null variable values are written as "" so every object carries a "value" key.
            jsonVariable.put("value", value != null ? value : EMPTY); //$NON-NLS-1$
            jsonArray.add(jsonVariable);
        }
        return jsonArray.size() > 0 ? jsonArray.toString() : EMPTY;
    }

    public static String toInputParamsJson(List<InputParameter> inputParameterList)
    {
        // Both null and empty lists return null here, unlike toVariablesJson.
        if (inputParameterList == null || inputParameterList.size() == 0)
        {
            return null;
        }
        JSONArray jsonArray = new JSONArray();
        for (InputParameter inputParam : inputParameterList)
        {
            JSONObject jsonInputParameter = new JSONObject();
            jsonInputParameter.put("name", inputParam.getName()); //$NON-NLS-1$
            String value = inputParam.getValue();
            jsonInputParameter.put("value", value != null ? value : EMPTY); //$NON-NLS-1$
            jsonArray.add(jsonInputParameter);
        }
        return jsonArray.size() > 0 ? jsonArray.toString() : EMPTY;
    }

    /**
     * @param variableMap - variable values by name
     * @return JAXB DOM of the variables
     */
    public static Variables toJaxbVariables(Map<String, IVariableValue> variableMap)
    {
        // Always returns a Variables object, possibly empty, never null. Entries follow the map's
        // key iteration order, and each map value must be non-null because its value is read
        // directly.
        Variables jaxbVariables = new Variables();
        if (variableMap == null || variableMap.size() == 0)
        {
            return jaxbVariables;
        }

        // populate
        Set<String> variables = variableMap.keySet();
        for (String variable : variables)
        {
            Variables.Variable jaxbVariable = new Variables.Variable();
            jaxbVariable.setName(variable);
            jaxbVariable.setValue(variableMap.get(variable).getValue());
            jaxbVariables.getVariable().add(jaxbVariable);
        }

        return jaxbVariables;
    }

    /**
     * Appends to the script's existing input parameter list without clearing it, so calling this
     * twice duplicates entries. A null or empty map leaves the script unchanged.
     */
    public static void toJaxbInputParameters(Remotescript script, Map<String, IVariableValue> inputParamMap)
    {
        if (inputParamMap == null || inputParamMap.size() == 0)
        {
            return;
        }

        Set<String> inputParamKeys = inputParamMap.keySet();
        for (String key : inputParamKeys)
        {
            InputParameter jaxbinputParam = new InputParameter();
            jaxbinputParam.setName(key);

            IVariableValue iVariableValue = inputParamMap.get(key);
            jaxbinputParam.setValue(iVariableValue.getValue());
            script.getInputParameter().add(jaxbinputParam);
        }
    }

    /**
     * @param priorityKey
     * @param projectArea
     * @param pSvc
     * @return valid priority key
     * @throws TeamRepositoryException
     */
    public static String computePriorityKey(String priorityKey, String projectArea,
            IArtifactPriorityConfigRestService pSvc) throws TeamRepositoryException
    {
        // priorityKey must be non-null; it is trimmed so " high " and "high" are looked up the
        // same way.
        priorityKey = priorityKey.trim();

        IArtifactPriorityConfigRestService.ParamsGetConfig getParams = new IArtifactPriorityConfigRestService.ParamsGetConfig();
        getParams.projectArea = projectArea;
        getParams.id = priorityKey;
        // Asks the service to answer an unknown id with null, which is the signal checked next.
        getParams.isNullReturnSupported = true;

        if (pSvc.getArtifactPriority(getParams) != null)
        {
            return priorityKey;
        }

        // The same parameters, including the project area, are used to fetch the project's default
        // priority, whose id replaces the invalid key.
        ArtifactPriorityDTO defaultpriority = pSvc.getDefaultPriority(getParams);

        // use default priority
        log.warn(priorityKey + " is not a valid priority. Priority has been reassign to " + defaultpriority.getId()); //$NON-NLS-1$
        return defaultpriority.getId();
    }

    /**
     * @param priorityKey
     * @param projectAreaHandle
     * @param integrationService
     * @return resource link
     * @throws TeamRepositoryException
     */
    public static String computePriorityResource(String priorityKey, IProjectAreaHandle projectAreaHandle,
            IIntegrationService integrationService) throws TeamRepositoryException
    {
        // Delegates to the integration service, passing the key as the single segment of a
        // priority process resource URI.
        String resourceURI = integrationService.createProcessResourceURI(projectAreaHandle,
                IntegrationFrameworkConstants.ProcessResourceType.priority, new String[] { priorityKey });
        return resourceURI;
    }

    /**
     * Obtain an existing custom attribute using the passed in parameters.
     * 
     * If necessary, create the custom attribute using the passed in parameters.
     */
    public static ICustomAttribute getCustomAttribute(String identifier, String attrName, String attrDescription,
            String type, Boolean required, String externalURI, UUID processAreaUUID, String scope, Log log,
            ICustomAttributeRestService attrService) throws TeamRepositoryException
    {
        // Returns an existing global attribute matching identifier and name in the process area
        // and scope, including archived ones. Otherwise it creates one when type names a known
        // CustomAttributeType, and returns null with a warning when name is missing or type is
        // unusable.
        ICustomAttribute attribute = null;

        if (!RestUtils.isParameterSet(attrName))
        {
            log.warn("Skipping custom attribute <" + identifier //$NON-NLS-1$
                    + "> unable to find all required information."); //$NON-NLS-1$
            return attribute;
        }

        // Get corresponding global attribute, if it exists

        ICustomAttributeRestService.ParamsGetCustomAttributes getParams = new ICustomAttributeRestService.ParamsGetCustomAttributes();
        getParams.processAreaUUID = processAreaUUID;
        if (RestUtils.isParameterSet(identifier))
            getParams.identifier = identifier;
        if (RestUtils.isParameterSet(attrName))
            getParams.name = attrName;
        getParams.scope = scope;
        // Archived attributes are included in the lookup so an existing archived attribute is
        // found rather than a duplicate being created.
        getParams.includeArchived = true;

        attribute = attrService.getCustomAttribute(getParams);

        if (attribute != null)
        {
            // Warn about archived attributes
            if (attribute.isArchived())
            {
                log.warn("Skipping processing of archived custom attribute <" + identifier //$NON-NLS-1$
                        + ">."); //$NON-NLS-1$
            }
        }
        else if (RestUtils.isParameterSet(type) && CustomAttributeType.getByName(type) != null)
        {
            // Create the global attribute if it doesn't exist

            ICustomAttributeRestService.ParamsPostCustomAttribute postCustParams = new ICustomAttributeRestService.ParamsPostCustomAttribute();

            postCustParams.processArea = processAreaUUID.getUuidValue();
            postCustParams.newCustomAttribute = true;
            postCustParams.name = attrName;
            postCustParams.identifier = identifier;
            postCustParams.description = attrDescription;
            postCustParams.scope = scope;
            postCustParams.type = type;
            // A null required flag defaults to false, and an empty external URI is sent as null.
            postCustParams.required = (required == null) ? false : required.booleanValue();
            postCustParams.externalURI = (externalURI != null && !externalURI.isEmpty()) ? externalURI : null;
            attribute = attrService.postCustomAttribute(postCustParams);
        }
        else
        {
            log.warn("Skipping custom attribute <" + attrName //$NON-NLS-1$
                    + "> unable to find all required information."); //$NON-NLS-1$
        }

        return attribute;
    }

}
