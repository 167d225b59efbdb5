/*
 * Restores custom attributes from process template data into a project area.
 * restoreDataFromTemplate checks whether the bytes are Java-serialized or XML and decodes either
 * form into CustomAttributeSerializable entries. It then posts one new custom attribute per entry
 * through the custom attribute REST service. Static helpers convert DTOs into the serializable
 * form and create attributes, optionally recording a map from old to new item ids, so other
 * callers can reuse them. Any failure during restore is logged and rethrown as a
 * TeamRepositoryException.
 */
package com.ibm.rqm.keyword.service.templatization;

import com.ibm.rqm.common.service.util.CommonUtils;
import com.ibm.rqm.common.service.util.ExceptionUtil;
import com.ibm.rqm.common.service.util.LogUtils;
import com.ibm.rqm.common.service.util.XMLObjectSerializer;
import com.ibm.rqm.planning.common.ICustomAttribute;
import com.ibm.rqm.planning.common.service.rest.ICustomAttributeRestService;
import com.ibm.rqm.planning.common.web.rest.dto.CustomAttributeDTO;
import com.ibm.rqm.planning.service.internal.rest.TestArtifactRestCommon;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.service.ITemplatizationParticipant;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class CustomAttributeTemplatization extends TestArtifactRestCommon implements ITemplatizationParticipant {
    /**
     * Version of the XML serialization format of the custom attributes.
     */
    private static final int XML_SERIALIZED_VERSION = 1;

    private static Logger log = Logger.getLogger(CustomAttributeTemplatization.class);

	public CustomAttributeTemplatization() {
		super();
	}

    ICustomAttributeRestService getCustomAtributeRestSrv() {
        return getService(ICustomAttributeRestService.class);
    }

	public byte[] getDataToBeSavedInTemplate(IProjectAreaHandle projectAreaHandle) throws TeamRepositoryException {
		return null;
	}

	public void restoreDataFromTemplate(IProjectAreaHandle projectAreaHandle, byte[] data) throws TeamRepositoryException {
        try {
            CustomAttributeSerializable[] customAtributeSerializables = null;
            // The format is chosen by content: bytes that CommonUtils recognises as a
            // Java-serialized object use deserialize, and everything else is treated as XML.
            if (CommonUtils.isSerializedObject(data)) {
                customAtributeSerializables = deserialize(data);
            } else {
                customAtributeSerializables = deserializeXML(data);
            }

            // Null or empty data creates nothing.
            if (customAtributeSerializables == null || customAtributeSerializables.length == 0) {
                return;
            }

            // Null links means no old-to-new id mapping is kept on restore.
            createCustomAttributes(getCustomAtributeRestSrv(), customAtributeSerializables, projectAreaHandle.getItemId(), null);
        } catch (Throwable e) {
            log.error(LogUtils.getMessage("com.ibm.rqm.planning.service", "PROCESS_ATTACHMENT_IMPORT_ERROR", new Object[0]), e);
            throw ExceptionUtil.wrapAsTeamRepositoryException(e);
        }
	}
	
	private XMLObjectSerializer getXMLSerializer() {
	    // The same serializer setup is used for reading and writing, so both sides agree on class
	    // loader and registered class.
	    XMLObjectSerializer objectSerializer = new XMLObjectSerializer(this.getClass().getClassLoader());
	    objectSerializer.alias(CustomAttributeSerializable.class);
	    return objectSerializer;
	}
	
	private byte[] serializeXML(CustomAttributeSerializable[] customAttributes) throws TeamRepositoryException, UnsupportedEncodingException {
	    XMLObjectSerializer objectSerializer = getXMLSerializer();
	    return objectSerializer.toXMLasBytes(customAttributes, XML_SERIALIZED_VERSION);
	}
	
	private CustomAttributeSerializable[] deserializeXML(byte[] data) throws TeamRepositoryException, UnsupportedEncodingException {
	    XMLObjectSerializer objectSerializer = getXMLSerializer();
        // The top-level object is cast to an array. Other content fails with ClassCastException,
        // which restoreDataFromTemplate wraps.
        return (CustomAttributeSerializable[]) objectSerializer.fromXML(data).getObject();
	}

    /**
     * Reads the custom attributes from Java-serialized data.
     *
     * @param data
     *                     the serialized data representing the custom attributes
     *
     * @returns the custom attributes from the serialized data
     *
     * @throws TeamRepositoryException
     *                     fail on error
     */
    protected CustomAttributeSerializable[] deserialize(byte[] data) throws TeamRepositoryException {
        CustomAttributeSerializable[] customAttributesSerializables = null;
        try {
	        ByteArrayInputStream byteArray = new ByteArrayInputStream(data);
	        // Class resolution accepts only the element class and its array class. Any other class
	        // name in the stream throws InvalidClassException, which is wrapped as a
	        // TeamRepositoryException.
	        ObjectInputStream in = new ObjectInputStream(byteArray) {
	            @Override
	            protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
	                String className = desc.getName();
	                if (CustomAttributeSerializable.class.getName().equals(className)) {
	                    return CustomAttributeSerializable.class;
	                }
	                if (CustomAttributeSerializable[].class.getName().equals(className)) {
	                    return CustomAttributeSerializable[].class;
	                }
	                throw new InvalidClassException(className, "Unexpected class in custom attribute data"); //$NON-NLS-1$
	            }
	        };
	        customAttributesSerializables = (CustomAttributeSerializable[]) in.readObject();
	        in.close();
        } catch (Exception e) {
            throw new TeamRepositoryException(e);
        }
        return customAttributesSerializables;
    }

    /**
     * Converts a list of CustomAttributesDTO to CustomAttributesSerializable
     * @param attributes
     * @return
     * @throws TeamRepositoryException
     */
    public static CustomAttributeSerializable[] toCustomAttributeSerializable(CustomAttributeDTO[] attributes) throws TeamRepositoryException {
        // One serializable is made per DTO in the same order; an empty input gives an empty array.
        List<CustomAttributeSerializable> serializables = new ArrayList<CustomAttributeSerializable> ();
        for (CustomAttributeDTO attribute : attributes) {
            CustomAttributeSerializable serializable = new CustomAttributeSerializable();
            serializable.setFromCustomAttributeDTO(attribute);
            serializables.add(serializable);
        }
        return serializables.toArray(new CustomAttributeSerializable[serializables.size()]);
    }
    
    public static void createCustomAttributes(ICustomAttributeRestService customAttrSvc, CustomAttributeSerializable[] customAttributeSerializables, 
                                              UUID projectArea, Map<String, String> links) throws TeamRepositoryException {
        for (CustomAttributeSerializable serializable : customAttributeSerializables) { 
            // Fresh parameters are built for each entry, and newCustomAttribute is set so that
            // each one is posted as a new attribute.
            final ICustomAttributeRestService.ParamsPostCustomAttribute _params = new ICustomAttributeRestService.ParamsPostCustomAttribute();
            _params.processArea = projectArea.getUuidValue();
            _params.description = serializable.description;
            _params.newCustomAttribute = true;
            _params.name = serializable.name;
            _params.required = serializable.required;
            _params.scope = serializable.scope;
            _params.type = serializable.type;
            _params.externalURI = serializable.externalURI;
            _params.enumerationValueJson = serializable.enumerationValueJson;
            final ICustomAttribute customAttribute = postCustomAttributesImpersonation(customAttrSvc, _params);
            if (links != null && customAttribute != null) {
                // The map is keyed by the source item id and holds the new id's UUID string. A
                // repeated source id overwrites the earlier entry, as Map.put does.
                links.put(serializable.itemId, customAttribute.getItemId().getUuidValue());
            }
        }
    }

    protected static ICustomAttribute postCustomAttributesImpersonation(final ICustomAttributeRestService customAttrSvc, final ICustomAttributeRestService.ParamsPostCustomAttribute _params) throws TeamRepositoryException {
        // Delegates directly to postCustomAttribute. The result may be null, which
        // createCustomAttributes checks before recording a mapping.
        return customAttrSvc.postCustomAttribute(_params);
    }
}
