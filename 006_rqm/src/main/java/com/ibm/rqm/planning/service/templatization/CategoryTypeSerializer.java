/*
 * Converts arrays of category type records to and from template bytes on top of
 * TemplatizationSerializer, passing format version 1 to it. Reading accepts an array of either
 * this package's records or the process templatization package's records. The latter are converted
 * element by element through copy constructors, so the caller always gets this package's type.
 */
package com.ibm.rqm.planning.service.templatization;

import com.ibm.rqm.common.service.util.TemplatizationSerializer;
import com.ibm.rqm.common.service.util.XMLObjectSerializer;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;

public class CategoryTypeSerializer extends TemplatizationSerializer<CategoryTypeSerializable[]> {

	private static final int XML_SERIALIZED_VERSION = 1;

	public CategoryTypeSerializer() {
		super(XML_SERIALIZED_VERSION);
	}
	
	@Override
	protected XMLObjectSerializer initXMLObjectSerializer() {
		// Both record classes are registered because a category type array nests category records.
		XMLObjectSerializer objectSerializer = new XMLObjectSerializer(getClass().getClassLoader());
		objectSerializer.alias(CategoryTypeSerializable.class);
		objectSerializer.alias(CategorySerializable.class);
		return objectSerializer;
	}
	
	@Override
	public CategoryTypeSerializable[] deserializeClass(byte[] data) throws TeamRepositoryException {
		CategoryTypeSerializable[] categoryTypesSerializables = null;
		ByteArrayInputStream byteIn = null;
		try {
			byteIn = new ByteArrayInputStream(data);
			ObjectInputStream in = null;
			try {
				in = new ObjectInputStream(byteIn);
				Object obj = in.readObject();
				if (obj instanceof CategoryTypeSerializable[]) {
					categoryTypesSerializables = (CategoryTypeSerializable[])obj;
				} else if (obj instanceof com.ibm.rqm.process.service.templatization.CategoryTypeSerializable[]) {
					com.ibm.rqm.process.service.templatization.CategoryTypeSerializable[] legacySerializables =
							(com.ibm.rqm.process.service.templatization.CategoryTypeSerializable[])obj;
					// The nested categories of each record are converted by the
					// CategoryTypeSerializable copy constructor.
					categoryTypesSerializables = new CategoryTypeSerializable[(legacySerializables).length];
					for (int i=0; i < categoryTypesSerializables.length; i++)
						categoryTypesSerializables[i] = new CategoryTypeSerializable((legacySerializables)[i]);
				}
			}
			finally {
				// The object stream is closed here, before the outer finally closes the byte
				// stream it wraps.
				if (in != null)
					in.close();
			}
		} catch (Exception e) {
			throw new TeamRepositoryException(e);
		} finally {
			if (byteIn != null) {
				try {
					byteIn.close();
				} catch (IOException e) {
					throw new TeamRepositoryException(e);
				}
			}
		}
		return categoryTypesSerializables;
	}
}
