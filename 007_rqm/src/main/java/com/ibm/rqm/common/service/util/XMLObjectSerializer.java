/*
 * Serializes object graphs to a small XML dialect and back by reflection. write picks an element
 * by the value's kind (null, string, boxed value, array, properties, collection, map, else an
 * object whose non-static, non-transient fields become child elements), and read reverses that
 * choice from the element name. Both directions share the alias and CDATA settings, which must be
 * registered before writing or reading because the XML carries no record of them. Every class name
 * met while reading passes through resolve, which limits it to aliases, primitives, strings, boxed
 * types, java.util and the packages of aliased classes; admits offers the same check to
 * TemplatizationSerializer for Java-serialized data.
 */
package com.ibm.rqm.common.service.util;

import com.ibm.team.repository.common.TeamRepositoryException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import org.jdom.CDATA;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

/**
 * Writes a graph of plain serializable objects (their fields, arrays, lists, maps, properties,
 * strings and primitive values) as XML and reads it back. Objects are written under their alias
 * (simple class name) when their class was registered with {@link #alias(Class)}. Reading only
 * makes objects of the built-in kinds, of registered classes and of classes of their packages, so
 * a template can name no other class. Strings inside the elements named by
 * {@link #setFieldAsCDATA(String)} are written as CDATA.
 */
public class XMLObjectSerializer {

	private static final String ROOT = "serialized"; //$NON-NLS-1$
	private static final String VERSION = "version"; //$NON-NLS-1$
	private static final String TYPE = "type"; //$NON-NLS-1$
	private static final String NAME = "name"; //$NON-NLS-1$
	private static final String NULL = "null"; //$NON-NLS-1$
	private static final String STRING = "string"; //$NON-NLS-1$
	private static final String ARRAY = "array"; //$NON-NLS-1$
	private static final String LIST = "list"; //$NON-NLS-1$
	private static final String MAP = "map"; //$NON-NLS-1$
	private static final String ENTRY = "entry"; //$NON-NLS-1$
	private static final String PROPERTIES = "properties"; //$NON-NLS-1$
	private static final String PROPERTY = "property"; //$NON-NLS-1$
	private static final String OBJECT = "object"; //$NON-NLS-1$

	/** The value elements of the boxed types, by element name (integer, long, ...). */
	private static final Map<String, Class<?>> BOXED = new HashMap<String, Class<?>>();
	/** The primitive types, by name (as array component types). */
	private static final Map<String, Class<?>> PRIMITIVES = new HashMap<String, Class<?>>();
	static {
		// Keys are lower-cased simple names, giving the element names integer, long, short, byte,
		// boolean, double, float and character that write emits and read recognises.
		for (Class<?> c : new Class<?>[] { Integer.class, Long.class, Short.class, Byte.class, Boolean.class, Double.class,
				Float.class, Character.class }) {
			BOXED.put(c.getSimpleName().toLowerCase(), c);
		}
		for (Class<?> c : new Class<?>[] { int.class, long.class, short.class, byte.class, boolean.class, double.class,
				float.class, char.class }) {
			// Keys are the Java names int, long and so on, which is what typeName writes for a
			// primitive array component, e.g. an int[] gives array type="int".
			PRIMITIVES.put(c.getName(), c);
		}
	}

	/** An object read back, with the version it was written with. */
	public static class DeserializedObject {
		private final Object object;
		/**
		 * The version attribute of the root, 0 when the XML has none.
		 */
		private final int version;

		DeserializedObject(Object object, int version) {
			this.object = object;
			this.version = version;
		}

		public Object getObject() {
			return object;
		}

		public int getVersion() {
			return version;
		}
	}

	/**
	 * Used only to load classes that resolve has already allowed, without initializing them.
	 */
	private final ClassLoader classLoader;
	/**
	 * Alias to class, consulted by read for element names and by resolve; aliasOf is its inverse,
	 * consulted by write.
	 */
	private final Map<String, Class<?>> aliases = new HashMap<String, Class<?>>();
	private final Map<Class<?>, String> aliasOf = new HashMap<Class<?>, String>();
	/**
	 * Names of field elements whose string contents become CDATA; the name property also switches
	 * every value of a Properties object to CDATA.
	 */
	private final Set<String> cdataNames = new HashSet<String>();

	/**
	 * @param classLoader loads the classes the XML names
	 */
	public XMLObjectSerializer(ClassLoader classLoader) {
		this.classLoader = classLoader;
	}

	/** Writes and reads objects of the class under its simple name. */
	public void alias(Class<?> type) {
		aliases.put(type.getSimpleName(), type);
		aliasOf.put(type, type.getSimpleName());
	}

	/** Strings inside elements of this name (fields, properties) are written as CDATA. */
	public void setFieldAsCDATA(String name) {
		cdataNames.add(name);
	}

	public String toXML(Object object, int version) throws TeamRepositoryException {
		Element root = new Element(ROOT);
		root.setAttribute(VERSION, Integer.toString(version));
		// The value becomes the single child of the root, the only child fromXML reads back; a
		// null value gives a null element.
		root.addContent(write(object, false));
		return new XMLOutputter(Format.getPrettyFormat()).outputString(new Document(root));
	}

	public byte[] toXMLasBytes(Object object, int version) throws TeamRepositoryException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		Element root = new Element(ROOT);
		root.setAttribute(VERSION, Integer.toString(version));
		root.addContent(write(object, false));
		try {
			new XMLOutputter(Format.getPrettyFormat()).output(new Document(root), out);
		} catch (IOException e) {
			throw new TeamRepositoryException(e);
		}
		return out.toByteArray();
	}

	public DeserializedObject fromXML(byte[] data) throws TeamRepositoryException {
		try {
			SAXBuilder builder = new SAXBuilder();
			// Documents with a DOCTYPE declaration are refused by the parser, and entity
			// references stay unexpanded.
			builder.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true); //$NON-NLS-1$
			builder.setExpandEntities(false);
			Element root = builder.build(new ByteArrayInputStream(data)).getRootElement();
			if (!ROOT.equals(root.getName())) {
				throw new TeamRepositoryException("Not serialized object data: " + root.getName()); //$NON-NLS-1$
			}
			// A missing version attribute reads as 0; a non-numeric one raises
			// NumberFormatException, wrapped below together with the number errors from primitive
			// and date parsing inside read.
			int version = Integer.parseInt(root.getAttributeValue(VERSION, "0")); //$NON-NLS-1$
			List<?> children = root.getChildren();
			// An empty root element stands for null.
			Object object = children.isEmpty() ? null : read((Element) children.get(0));
			return new DeserializedObject(object, version);
		} catch (JDOMException e) {
			throw new TeamRepositoryException(e);
		} catch (IOException e) {
			throw new TeamRepositoryException(e);
		} catch (NumberFormatException e) {
			throw new TeamRepositoryException(e);
		}
	}

	// writing

	private String typeName(Class<?> type) {
		String alias = aliasOf.get(type);
		// An alias wins over the class name, so aliased types are written by simple name and
		// others by the binary name from getName.
		return alias != null ? alias : type.getName();
	}

	private Element write(Object value, boolean cdata) throws TeamRepositoryException {
		if (value == null) {
			return new Element(NULL);
		}
		Class<?> type = value.getClass();
		if (value instanceof String) {
			Element e = new Element(STRING);
			// The cdata flag comes from the enclosing field's name and stays on for every string
			// nested in that field's value, through arrays, lists and maps, until a nested object
			// starts its own fields.
			if (cdata) {
				e.addContent(new CDATA((String) value));
			} else {
				e.setText((String) value);
			}
			return e;
		}
		// Identity comparison accepts only the eight boxed classes themselves: an Integer maps to
		// integer and matches, while a class of another package also named Integer does not.
		if (BOXED.get(type.getSimpleName().toLowerCase()) == type) {
			return new Element(type.getSimpleName().toLowerCase()).setText(value.toString());
		}
		if (type.isArray()) {
			// The component type names the array kind, e.g. a String[] gives type
			// java.lang.String, which resolve accepts when reading.
			Element e = new Element(ARRAY).setAttribute(TYPE, typeName(type.getComponentType()));
			for (int i = 0; i < Array.getLength(value); i++) {
				e.addContent(write(Array.get(value, i), cdata));
			}
			return e;
		}
		// Properties is tested before Collection and Map because it is itself a Map; only keys
		// that stringPropertyNames yields are written, defaults included.
		if (value instanceof Properties) {
			Element e = new Element(PROPERTIES);
			Properties properties = (Properties) value;
			for (String key : properties.stringPropertyNames()) {
				Element p = new Element(PROPERTY).setAttribute(NAME, key);
				if (cdataNames.contains(PROPERTY)) {
					p.addContent(new CDATA(properties.getProperty(key)));
				} else {
					p.setText(properties.getProperty(key));
				}
				e.addContent(p);
			}
			return e;
		}
		if (value instanceof Collection) {
			// The concrete class name is kept so read can rebuild the same kind, e.g.
			// java.util.LinkedList.
			Element e = new Element(LIST).setAttribute(TYPE, type.getName());
			for (Object item : (Collection<?>) value) {
				e.addContent(write(item, cdata));
			}
			return e;
		}
		if (value instanceof Map) {
			Element e = new Element(MAP).setAttribute(TYPE, type.getName());
			for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
				// Each entry element holds exactly two children, key first then value, the layout
				// read relies on.
				e.addContent(new Element(ENTRY).addContent(write(entry.getKey(), cdata)).addContent(write(entry.getValue(), cdata)));
			}
			return e;
		}
		String alias = aliasOf.get(type);
		// Aliased classes are written under their alias with no type attribute; others under
		// object with the class name in type.
		Element e = alias != null ? new Element(alias) : new Element(OBJECT).setAttribute(TYPE, type.getName());
		if (value instanceof Date) {
			// A Date's instant is its text, in milliseconds since the epoch.
			e.setText(Long.toString(((Date) value).getTime()));
		}
		for (Field field : fields(type)) {
			try {
				field.setAccessible(true);
				Element f = new Element(field.getName());
				// Each field element wraps one value element, so a field holding null gets an
				// empty null element inside it.
				f.addContent(write(field.get(value), cdataNames.contains(field.getName())));
				e.addContent(f);
			} catch (IllegalAccessException x) {
				throw new TeamRepositoryException(x);
			}
		}
		return e;
	}

	/** The instance fields to write, of the class and its superclasses. */
	private static List<Field> fields(Class<?> type) {
		List<Field> fields = new ArrayList<Field>();
		// Subclass fields come before superclass fields; read walks the same list, so both sides
		// look for the same field elements.
		for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
			for (Field field : c.getDeclaredFields()) {
				int m = field.getModifiers();
				if (!Modifier.isStatic(m) && !Modifier.isTransient(m) && !field.isSynthetic()) {
					fields.add(field);
				}
			}
		}
		return fields;
	}

	// reading

	/** Whether data may name the class (of the given name) when read. */
	boolean admits(String name) {
		// resolve refuses these two names, as they are neither boxed types nor in java.util or an
		// aliased package, so they are admitted here by name.
		if ("java.lang.Number".equals(name) || "java.lang.Enum".equals(name)) { //$NON-NLS-1$ //$NON-NLS-2$
			return true;
		}
		try {
			// Any refusal by resolve, including a class the loader cannot find, answers false.
			resolve(name);
			return true;
		} catch (TeamRepositoryException e) {
			return false;
		}
	}

	/**
	 * The class the name stands for: an alias, a primitive, or a class the serializer may make
	 * (one of the aliased classes' packages, or a collection of java.util).
	 */
	private Class<?> resolve(String name) throws TeamRepositoryException {
		Class<?> type = aliases.get(name);
		if (type != null) {
			return type;
		}
		type = PRIMITIVES.get(name);
		if (type != null) {
			return type;
		}
		if (String.class.getName().equals(name)) {
			return String.class;
		}
		for (Class<?> boxed : BOXED.values()) {
			if (boxed.getName().equals(name)) {
				return boxed;
			}
		}
		// Beyond the fixed types, a name is allowed under java.util. or directly in the package of
		// an aliased class: with a.b.Foo aliased, a.b.Bar and a.b.Foo$Inner pass but a.b.c.Baz
		// fails, since a dot follows the package prefix.
		boolean allowed = name.startsWith("java.util."); //$NON-NLS-1$
		for (Class<?> aliased : aliases.values()) {
			String pkg = aliased.getName().substring(0, aliased.getName().lastIndexOf('.') + 1);
			allowed |= name.startsWith(pkg) && name.indexOf('.', pkg.length()) < 0;
		}
		if (!allowed) {
			throw new TeamRepositoryException("Unexpected class in serialized data: " + name); //$NON-NLS-1$
		}
		try {
			// Loading with initialize set to false runs no static initializer of a class named by
			// the data.
			type = Class.forName(name, false, classLoader);
		} catch (ClassNotFoundException e) {
			throw new TeamRepositoryException(e);
		}
		// Interfaces pass so that a list or map typed as java.util.List or java.util.Map can be
		// read; read then falls back to a concrete class.
		if (!Serializable.class.isAssignableFrom(type) && !type.isInterface()) {
			throw new TeamRepositoryException("Unexpected class in serialized data: " + name); //$NON-NLS-1$
		}
		return type;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private Object read(Element e) throws TeamRepositoryException {
		String name = e.getName();
		if (NULL.equals(name)) {
			return null;
		}
		if (STRING.equals(name)) {
			return e.getText();
		}
		Class<?> primitive = BOXED.get(name);
		// An aliased class whose simple name equals one of these element names is read as that
		// class instead.
		if (primitive != null && !aliases.containsKey(name)) {
			return primitive(primitive, e.getText());
		}
		List<Element> children = e.getChildren();
		if (ARRAY.equals(name)) {
			// Elements are read one by one and stored through Array.set, which unboxes into a
			// primitive array.
			Class<?> component = resolve(e.getAttributeValue(TYPE));
			Object array = Array.newInstance(component, children.size());
			for (int i = 0; i < children.size(); i++) {
				Array.set(array, i, read(children.get(i)));
			}
			return array;
		}
		if (PROPERTIES.equals(name)) {
			Properties properties = new Properties();
			for (Element p : children) {
				// Property values are read as plain text whether they were written as text or as
				// CDATA.
				properties.setProperty(p.getAttributeValue(NAME), p.getText());
			}
			return properties;
		}
		if (LIST.equals(name) || MAP.equals(name)) {
			Class<?> containerType = resolve(e.getAttributeValue(TYPE));
			// Interfaces, abstract classes and classes without a no-argument constructor, such as
			// java.util.Arrays$ArrayList, fall back to HashMap, to HashSet for set types, or to
			// ArrayList.
			Object container = hasNoArgConstructor(containerType) ? instantiate(containerType)
					: MAP.equals(name) ? new HashMap() : Set.class.isAssignableFrom(containerType) ? new HashSet() : new ArrayList();
			for (Element child : children) {
				if (MAP.equals(name)) {
					List<Element> kv = child.getChildren();
					((Map) container).put(read(kv.get(0)), read(kv.get(1)));
				} else {
					((Collection) container).add(read(child));
				}
			}
			return container;
		}
		// Anything else is an object: element object names its class in type, and any other
		// element name must be an alias or a class name resolve allows.
		Class<?> type = OBJECT.equals(name) ? resolve(e.getAttributeValue(TYPE)) : resolve(name);
		// A Date starts at the time of creation and is then set from the text when there is any.
		Object object = instantiate(type);
		if (object instanceof Date && e.getTextTrim().length() > 0) {
			((Date) object).setTime(Long.parseLong(e.getTextTrim()));
		}
		for (Field field : fields(type)) {
			Element f = e.getChild(field.getName());
			// A missing or empty field element leaves the value the constructor gave.
			if (f == null || f.getChildren().isEmpty()) {
				continue;
			}
			try {
				field.setAccessible(true);
				Object value = read((Element) f.getChildren().get(0));
				// A null read for a primitive field is skipped, so the field keeps its default,
				// e.g. 0 for an int.
				if (value != null || !field.getType().isPrimitive()) {
					field.set(object, value);
				}
			} catch (IllegalAccessException x) {
				throw new TeamRepositoryException(x);
			} catch (IllegalArgumentException x) {
				throw new TeamRepositoryException(x);
			}
		}
		return object;
	}

	private static Object primitive(Class<?> type, String text) {
		// The text goes through the valueOf parsers, so a boolean element with text yes reads as
		// false, while non-numeric text makes the numeric ones throw NumberFormatException.
		if (type == Integer.class || type == int.class) return Integer.valueOf(text);
		if (type == Long.class || type == long.class) return Long.valueOf(text);
		if (type == Short.class || type == short.class) return Short.valueOf(text);
		if (type == Byte.class || type == byte.class) return Byte.valueOf(text);
		if (type == Boolean.class || type == boolean.class) return Boolean.valueOf(text);
		if (type == Double.class || type == double.class) return Double.valueOf(text);
		if (type == Float.class || type == float.class) return Float.valueOf(text);
		// A character takes the first char of the text.
		return Character.valueOf(text.charAt(0));
	}

	/** A new instance through the class's constructor without arguments (of any visibility). */
	private static Object instantiate(Class<?> type) throws TeamRepositoryException {
		try {
			// getDeclaredConstructor also finds a private constructor, which setAccessible lets be
			// called; any failure, including a missing constructor or an abstract class, becomes a
			// TeamRepositoryException.
			Constructor<?> constructor = type.getDeclaredConstructor();
			constructor.setAccessible(true);
			return constructor.newInstance();
		} catch (Exception e) {
			throw new TeamRepositoryException(e);
		}
	}

	/** Whether the class is concrete and has a constructor without arguments. */
	private static boolean hasNoArgConstructor(Class<?> type) {
		// Interfaces count as abstract here, as their modifiers carry ABSTRACT.
		if (Modifier.isAbstract(type.getModifiers())) {
			return false;
		}
		try {
			type.getDeclaredConstructor();
			return true;
		} catch (NoSuchMethodException e) {
			return false;
		}
	}
}
