/*
 * Sets up the template serializer for arrays of execution variables and reads them back from
 * bytes. The XML serializer gets aliases for the variable and value classes. deserializeClass
 * reads Java-serialized bytes through an ObjectInputStream that resolves only the four class names
 * in SERIALIZED_CLASS_NAMES.
 */
package com.ibm.rqm.planning.service.templatization;

import com.ibm.rqm.common.service.util.TemplatizationSerializer;
import com.ibm.rqm.common.service.util.XMLObjectSerializer;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class ExecutionVariableSerializer extends TemplatizationSerializer<ExecutionVariableSerializable[]> {

	private static final int XML_SERIALIZED_VERSION = 1;

	/**
	 * Both the element classes and their array types are listed because the stream resolves each
	 * array class by its own name.
	 */
	private static final Set<String> SERIALIZED_CLASS_NAMES = new HashSet<String>(Arrays.asList(
			ExecutionVariableSerializable[].class.getName(),
			ExecutionVariableSerializable.class.getName(),
			ExecutionVariableValueSerializable[].class.getName(),
			ExecutionVariableValueSerializable.class.getName()));

	public ExecutionVariableSerializer() {
		super(XML_SERIALIZED_VERSION);
	}

	protected XMLObjectSerializer initXMLObjectSerializer() {
		XMLObjectSerializer objectSerializer = new XMLObjectSerializer(getClass().getClassLoader());
		objectSerializer.alias(ExecutionVariableSerializable.class);
		objectSerializer.alias(ExecutionVariableValueSerializable.class);
		return objectSerializer;
	}

	@Override
	public ExecutionVariableSerializable[] deserializeClass(byte[] data) throws TeamRepositoryException {
		ExecutionVariableSerializable[] executionVariableSerializables = null;

		ByteArrayInputStream byteIn = null;
		try {
			byteIn = new ByteArrayInputStream(data);
			ObjectInputStream in = null;
			try {
				in = new ObjectInputStream(byteIn) {
					@Override
					protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
						String className = desc.getName();
						// Any other class name in the stream stops reading with
						// InvalidClassException before that class is loaded, and the outer catch
						// wraps it.
						if (!SERIALIZED_CLASS_NAMES.contains(className)) {
							throw new InvalidClassException(className, "Unexpected class in template data"); //$NON-NLS-1$
						}
						return super.resolveClass(desc);
					}
				};
				Object obj = in.readObject();
				// If the top object has another accepted type, such as a single
				// ExecutionVariableSerializable, the method returns null instead of failing on a
				// cast.
				if (obj instanceof ExecutionVariableSerializable[]) {
					executionVariableSerializables = (ExecutionVariableSerializable[]) obj;
				}
			}
			finally {
				if (in != null)
					in.close();
			}
		}
		catch (Exception e) {
			throw new TeamRepositoryException(e);
		}
		finally {
			if (byteIn != null)
				try {
					byteIn.close();
				}
				catch (IOException e) {
					throw new TeamRepositoryException(e);
				}
		}
		return executionVariableSerializables;

	}

}
