// Stand-in for the test-lab catalog's ConfigUtils: reads a configuration document (Assets/AssetInstance/AssetType with nested attribute values) into configuration parts, and writes them back.
package com.ibm.rational.test.lm.service;

import com.ibm.rational.test.lm.catalog.configuration.Attribute;
import com.ibm.rational.test.lm.catalog.configuration.Configuration;
import com.ibm.rational.test.lm.catalog.configuration.ConfigurationPart;
import com.ibm.rational.test.lm.catalog.configuration.ResolvedConfigurationPart;
import com.ibm.rational.test.lm.catalog.configuration.crud.CrudConfiguration;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

public final class ConfigUtils {
    private ConfigUtils() {
    }

    /** The configuration of the document (a CrudConfiguration holding one resolved part per top asset instance). */
    public static Configuration configFromXmlString(ICatalogUpdateService catSvc, IQueryService qSvc, IRepositoryItemService rSvc,
            IProjectAreaHandle projectArea, String xml) throws TeamRepositoryException {
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setExpandEntityReferences(false);
            Element root = factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml))).getDocumentElement();
            CrudConfiguration config = new CrudConfiguration();
            for (Element instance : children(root, "AssetInstance")) { //$NON-NLS-1$
                config.addConfigurationPart(readPart(instance));
            }
            return config;
        } catch (Exception e) {
            throw new TeamRepositoryException(e);
        }
    }

    /** As the form above (the execution framework's older callers give the catalog service and project area only). */
    public static Configuration configFromXmlString(ICatalogUpdateService catSvc, IProjectAreaHandle projectArea, String xml) throws TeamRepositoryException {
        return configFromXmlString(catSvc, null, null, projectArea, xml);
    }

    /** The document of the given parts, in the form configFromXmlString reads. */
    public static String toXmlString(List<? extends ConfigurationPart> parts) {
        StringBuilder xml = new StringBuilder("<Assets>"); //$NON-NLS-1$
        for (ConfigurationPart part : parts) {
            writePart(part, xml);
        }
        return xml.append("</Assets>").toString(); //$NON-NLS-1$
    }

    /** The configuration of the catalog's JSON text (not read by this stand-in). */
    public static Configuration configFromJSONString(ICatalogUpdateService catSvc, IQueryService qSvc, IRepositoryItemService rSvc,
            IProjectAreaHandle projectArea, String json) {
        throw new UnsupportedOperationException();
    }

    public static Configuration configFromJSONString(ICatalogUpdateService catSvc, IProjectAreaHandle projectArea, String json) {
        return configFromJSONString(catSvc, null, null, projectArea, json);
    }

    /** The configuration's document, in the form configFromXmlString reads. */
    public static String configToXmlString(ICatalogUpdateService catSvc, IQueryService qSvc, IRepositoryItemService rSvc,
            IProjectAreaHandle projectArea, Configuration config) {
        return toXmlString(config.getConfigurationParts());
    }

    public static String configToXmlString(ICatalogUpdateService catSvc, IProjectAreaHandle projectArea, Configuration config) {
        return toXmlString(config.getConfigurationParts());
    }

    private static ResolvedConfigurationPart readPart(Element instance) {
        Element type = children(instance, "AssetType").get(0); //$NON-NLS-1$
        ResolvedConfigurationPart part = new ResolvedConfigurationPart(text(type, "type"), text(type, "typeId"), text(type, "name")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        for (Element attributes : children(type, "Attributes")) { //$NON-NLS-1$
            for (Element a : children(attributes, "Attribute")) { //$NON-NLS-1$
                Attribute attribute = new Attribute(a.getAttribute("name"), a.getAttribute("type")); //$NON-NLS-1$ //$NON-NLS-2$
                for (Element value : children(a, "value")) { //$NON-NLS-1$
                    for (Element v : children(value, null)) {
                        attribute.addValue("AssetInstance".equals(v.getTagName()) ? readPart(v) : v.getTextContent()); //$NON-NLS-1$
                    }
                }
                part.addAttribute(attribute);
            }
        }
        return part;
    }

    private static void writePart(ConfigurationPart part, StringBuilder xml) {
        xml.append("<AssetInstance><AssetType><type>").append(escape(part.getAssetType())).append("</type><typeId>") //$NON-NLS-1$ //$NON-NLS-2$
                .append(escape(part.getTypeId())).append("</typeId><name>").append(escape(part.getAssetTypeName())).append("</name><Attributes>"); //$NON-NLS-1$ //$NON-NLS-2$
        for (Attribute attribute : part.getAttributes()) {
            xml.append("<Attribute name=\"").append(escape(attribute.getName())).append("\" type=\"").append(escape(attribute.getType())).append("\"><value>"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            for (Object value : attribute.getValues()) {
                if (value instanceof ConfigurationPart) {
                    writePart((ConfigurationPart) value, xml);
                } else {
                    xml.append("<string>").append(escape(String.valueOf(value))).append("</string>"); //$NON-NLS-1$ //$NON-NLS-2$
                }
            }
            xml.append("</value></Attribute>"); //$NON-NLS-1$
        }
        xml.append("</Attributes></AssetType></AssetInstance>"); //$NON-NLS-1$
    }

    private static List<Element> children(Element parent, String tag) {
        List<Element> result = new ArrayList<Element>();
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && (tag == null || tag.equals(((Element) n).getTagName()))) {
                result.add((Element) n);
            }
        }
        return result;
    }

    private static String text(Element parent, String tag) {
        List<Element> found = children(parent, tag);
        return found.isEmpty() ? null : found.get(0).getTextContent().trim();
    }

    private static String escape(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
    }
}
