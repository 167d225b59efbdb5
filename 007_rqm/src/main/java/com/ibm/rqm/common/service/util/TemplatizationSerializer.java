package com.ibm.rqm.common.service.util;

import com.ibm.team.repository.common.TeamRepositoryException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;

/**
 * Turns the data a process template carries for one kind of artifacts into bytes and back. Data is
 * written as XML by the {@link XMLObjectSerializer} that the subclass sets up; data of templates
 * made before that (Java serialization) is still read, by {@link #deserializeClass(byte[])}.
 */
public abstract class TemplatizationSerializer<T> {

	private final int version;

	/**
	 * @param version the version of the XML form written
	 */
	protected TemplatizationSerializer(int version) {
		this.version = version;
	}

	/** The serializer, with the aliases and CDATA fields of the kind of data. */
	protected abstract XMLObjectSerializer initXMLObjectSerializer();

	public int getVersion() {
		return version;
	}

	public byte[] serialize(T object) throws TeamRepositoryException {
		// A new serializer is set up on every call, so aliases and CDATA names always come from
		// the subclass's current setup.
		return initXMLObjectSerializer().toXMLasBytes(object, version);
	}

	/** Reads data in either form: XML when it starts with markup, else Java serialization. */
	public T deserialize(byte[] data) throws TeamRepositoryException {
		// Null or empty data reads as null rather than failing, so a template that carries nothing
		// for this kind of artifacts yields no object.
		if (data == null || data.length == 0) {
			return null;
		}
		if (isXML(data)) {
			return deserializeXML(data);
		}
		return deserializeClass(data);
	}

	/**
	 * The first byte that is neither whitespace nor one of the UTF-8 byte order mark bytes
	 * decides. The XML this class writes starts with its declaration's '<', and a Java
	 * serialization stream starts with its magic bytes instead. Data that is all whitespace counts
	 * as not XML.
	 */
	private static boolean isXML(byte[] data) {
		for (byte b : data) {
			if (!Character.isWhitespace((char) b) && b != (byte) 0xEF && b != (byte) 0xBB && b != (byte) 0xBF) {
				return b == '<';
			}
		}
		return false;
	}

	@SuppressWarnings("unchecked")
	protected T deserializeXML(byte[] data) throws TeamRepositoryException {
		return (T) initXMLObjectSerializer().fromXML(data).getObject();
	}

	/**
	 * Reads Java-serialized data of older templates; only classes of the packages of the kind's
	 * aliased classes, their arrays, and java.lang/java.util values are admitted.
	 */
	@SuppressWarnings("unchecked")
	public T deserializeClass(byte[] data) throws TeamRepositoryException {
		// Built before the stream, so the class check in resolveClass uses this kind's aliases.
		final XMLObjectSerializer serializer = initXMLObjectSerializer();
		ObjectInputStream in = null;
		try {
			in = new ObjectInputStream(new ByteArrayInputStream(data)) {
				@Override
				protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
					// resolveClass is asked for every class descriptor in the stream, superclasses
					// included, so each one must pass the check.
					String name = desc.getName();
					// Strips array brackets and the object-type marker to check the component
					// class. For example "[[Ljava.util.Date;" becomes "java.util.Date", and "[I"
					// becomes "I".
					String element = name.replaceFirst("^\\[+L?", "").replaceFirst(";$", ""); //$NON-NLS-1$ //$NON-NLS-2$
					// A one-character name is a primitive array's component code such as "I",
					// which needs no check.
					if (element.length() > 1 && !serializer.admits(element)) {
						// The InvalidClassException is an IOException, so a refused class also
						// reaches the caller as a TeamRepositoryException.
						throw new InvalidClassException(name, "Unexpected class in template data"); //$NON-NLS-1$
					}
					return super.resolveClass(desc);
				}
			};
			// The cast is unchecked; data holding some other admitted type fails only where the
			// caller uses the result.
			return (T) in.readObject();
		} catch (IOException e) {
			throw new TeamRepositoryException(e);
		} catch (ClassNotFoundException e) {
			throw new TeamRepositoryException(e);
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					// nothing left to read
				}
			}
		}
	}
}
