/*
 * Shared helpers for planning post handlers: they turn incoming section XML into section objects
 * or JSON, resolve attachment references to item UUIDs, and look up default templates, editor ids
 * and typed links. Section data takes one of three paths: parsed <section> elements become dynamic
 * section items; whole section documents are escaped to ASCII, wrapped as XHTML content and
 * serialized to JSON; and DOM elements become custom sections whose attributes are stripped and
 * whose content is stored as plain text, JSON text or serialized XHTML. An attachment path selects
 * an internal-id or an external-id repository query according to its prefix. Services and the DOM
 * serializer are obtained through getService and getLsimpl.
 */
package com.ibm.rqm.planning.service.integration.jaxb;

import com.ibm.rqm.common.xml.XMLParsers;
import com.ibm.rqm.integration.handler.AbstractPostHandler;
import com.ibm.rqm.planning.common.IAttachmentHandle;
import com.ibm.rqm.planning.common.IPropertyEntry;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.ITestSuite;
import com.ibm.rqm.planning.common.editor.SectionJSONUtil;
import com.ibm.rqm.planning.common.model.query.BaseAttachmentQueryModel;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.template.common.IDynamicSection;
import com.ibm.rqm.template.common.ISection;
import com.ibm.rqm.template.common.service.ITemplateRestService;
import com.ibm.rqm.template.common.web.rest.dto.TemplateDTO;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.ILinkCollection;
import com.ibm.team.links.common.IReference;
import com.ibm.team.links.common.registry.ILinkType;
import com.ibm.team.links.common.registry.ILinkTypeRegistry;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.links.service.ILinkServiceLibrary;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.internal.marshal.MarshallingException;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IContentService;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.ls.LSOutput;
import org.w3c.dom.ls.LSSerializer;
import org.xml.sax.SAXException;

public abstract class AbstractPlanningPostHandler<T> extends AbstractPostHandler<T> {

    /**
     * Editor ids returned by getEditorId; the test suite editor id is written inline in that
     * method.
     */
    private static final String TEST_PLAN_EDITOR_ID = "com.ibm.rqm.planning.editor.testplan";
    private static final String TEST_CASE_EDITOR_ID = "com.ibm.rqm.planning.editor.testcase";

    /**
     * Parses the XML as UTF-8 and makes one dynamic section item for each <section> element at any
     * depth under the root, in document order; a missing id, name or description attribute becomes
     * an empty string, because DOM getAttribute returns "" for absent attributes.
     */
    protected List<ISection> parseSections(final String sectionXml) throws ParserConfigurationException, SAXException,
                       IOException {
        List<ISection> sections = new ArrayList<ISection>();
        DocumentBuilder db = XMLParsers.createDocumentBuilder();
        ByteArrayInputStream bas = new ByteArrayInputStream(sectionXml.getBytes("UTF-8"));
        Document contentDoc = db.parse(bas);
        NodeList divs = contentDoc.getDocumentElement().getElementsByTagName("section");
        for (int i = 0; i < divs.getLength(); i++) {
            IDynamicSection section = (IDynamicSection) IDynamicSection.ITEM_TYPE.createItem();
            Element div = (Element) divs.item(i);
            section.setId(div.getAttribute("id"));
            section.setName(div.getAttribute("name"));
            section.setDescription(div.getAttribute("description"));
            sections.add(section);
        }
        return sections;
    }



    /**
     * Escapes each section XML string, parses it, wraps it as a section helper whose content is
     * the escaped XML, and then serializes the whole list into one JSON string. A string that
     * fails to parse is logged and left out, so the JSON can hold fewer sections than the input
     * list.
     */
    protected String createSectionsJSON(final List<String> sectionXmls) throws ParserConfigurationException, SAXException,
                       IOException, TeamRepositoryException, MarshallingException {

        IContentService service = getService(IContentService.class);



        List<com.ibm.rqm.planning.common.ISection> sections = new ArrayList<>();

        // One document builder is reused for every string in the loop.
        DocumentBuilder db = XMLParsers.createDocumentBuilder();
        for (String sectionXml : sectionXmls) {

            // Converts every character above ASCII 127 into a numeric character entity.

            sectionXml = escapeSectionXml(sectionXml);

            // After escaping, every character is ASCII, so each one becomes a single byte here.
            ByteArrayInputStream bas = new ByteArrayInputStream(sectionXml.getBytes("UTF-8"));
            Document contentDoc = null;

            // Only SAXException is caught; an IOException from parse still propagates to the
            // caller.
            try {
                contentDoc = db.parse(bas);
            } catch (SAXException e) {
                // the xml wasn't valid - just log and continue
                log.warn("failed to parse section XML", e);
            }
            if (contentDoc != null) {
                com.ibm.rqm.planning.common.ISection section = (com.ibm.rqm.planning.common.ISection) com.ibm.rqm.planning.common.ISection.HELPER_TYPE
                        .createHelper();
                // The section id is the root element's local name, and the name falls back to it
                // when extensionDisplayName is missing or blank; for example, <myExt
                // extensionDisplayName=" "> gives "myExt" as both id and name.
                String id = contentDoc.getDocumentElement().getLocalName();
                String name = contentDoc.getDocumentElement().getAttribute("extensionDisplayName");
                if (name == null || name.trim().length() == 0) {
                    name = id;
                }
                // Converting the section XML into content so that it can be serialized to JSON
                IContent jazzContent = createIContentObject(sectionXml, "application/xhtml+xml");


                // The stored content is the escaped XML, not the original string, so non-ASCII
                // characters remain in it as numeric entities.
                section.setId(id);
                section.setName(name);
                section.setContent(jazzContent);
                sections.add(section);
            }
        }

        String sectionsJson = SectionJSONUtil.createSectionsJSONString(sections);

        return sectionsJson;
    }



    /**
     * Asks the template service for the project area's default template for the editor that
     * matches itemType, and returns that template's item id; an item type other than plan, case or
     * suite sends a null editor id.
     */
    protected String getDefaultTemplateId(IProjectAreaHandle projectArea, IItemType itemType) throws TeamRepositoryException {

        ITemplateRestService templateRestService = getService(ITemplateRestService.class);
        ITemplateRestService.GetDefaultParms parms = new ITemplateRestService.GetDefaultParms();
        parms.editorId = getEditorId(itemType);
        parms.processAreaUUID = projectArea.getItemId().getUuidValue();

        TemplateDTO template = templateRestService.getDefaultTemplate(parms);

        return template.getItemId();
    }



    /**
     * Maps the three planning item types to editor ids by equality; any other type gives null.
     */
    protected String getEditorId(final IItemType itemType) {

        if (ITestPlan.ITEM_TYPE.equals(itemType)) {
            return TEST_PLAN_EDITOR_ID;
        } else if (ITestCase.ITEM_TYPE.equals(itemType)) {
            return TEST_CASE_EDITOR_ID;
        } else if (ITestSuite.ITEM_TYPE.equals(itemType)) {
            return "com.ibm.rqm.planning.editor.testsuite";
        } else {
            return null;
        }
    }



    /**
     * Resolves an attachment reference to its item UUID. For example,
     * ".../attachment/urn:com.ibm.rqm:attachment:42" is looked up by internal id 42,
     * ".../attachment/ABC" is looked up by external id "ABC", and a path that does not contain
     * "attachment" is returned unchanged.
     */
    protected String getAttachmentId(final String path) throws TeamRepositoryException {
        if (path != null && path.length() != 0) {
            int loc = path.indexOf("attachment");
            if (loc == -1) {
                return path;
            }
            // Skips the ten letters of "attachment" and the one separator character that follows
            // them.
            final String externalId = path.substring(loc + 11);
            IAttachmentHandle attHandle = null;
            final String prefix = "urn:com.ibm.rqm:attachment:";
            loc = externalId.indexOf(prefix);

            if (loc != -1) {
                final String strId = externalId.substring(loc + prefix.length());
                // Integer.parseInt throws NumberFormatException when anything other than an int
                // follows the prefix.
                final int internalId = Integer.parseInt(strId);
                attHandle = getByAttachmentInternalId(internalId);
            } else {
                attHandle = getByAttachmentExternalId(externalId);
            }
            // Neither lookup found a match, so the caller gets a NullPointerException whose
            // message holds the external id text.
            if (attHandle == null) {
                throw new NullPointerException("No attachment for id: " + externalId);
            }
            return attHandle.getItemId().getUuidValue();
        }
        // Reached only for a null or empty path.
        throw new NullPointerException("Attachments must have either an externalId or a uuid.");
    }



    /**
     *
     * Gets an IAttachmentHandle with the given external id.  Queries
     * all the attachments in this system, and returns the first one
     * with the externalId match.
     *
     * @param externalId - the external id with which to query.
     * @return IAttachmentHandle, or null if none is found.
     */
    public IAttachmentHandle getByAttachmentExternalId(final String externalId) throws TeamRepositoryException {
        final IQueryService queryService = getService(IQueryService.class);

            final BaseAttachmentQueryModel.AttachmentQueryModel model = BaseAttachmentQueryModel.AttachmentQueryModel.ROOT;

            @SuppressWarnings("unchecked")
            final IItemQuery query = IItemQuery.FACTORY.newInstance(model);
            // The external id is bound as the single string argument of this equality predicate,
            // through queryParams in the same position.
            final IPredicate predicate = model.externalId()._eq(query.newStringArg());


            // parms corresponding to predicate query arguments
            Object[] queryParams = new Object[]{externalId};



            query.filter(predicate);
            query.distinct();
            // Only the first handle of the returned page is used, so when several attachments
            // share the external id, the one returned depends on the service's result order.
            IItemQueryPage queryPage = queryService.queryItems(query, queryParams, 512);
            if (queryPage.getResultSize() == 0) {
                return null;
            }
            List<?> handleList = queryPage.getItemHandles();
            return (IAttachmentHandle) handleList.get(0);

    }

    /**
     *
     * Gets an IAttachmentHandle with the given internal id.  Queries
     * all the attachments in this system, and returns the first one
     * with the internalId match.
     *
     * @param interalId - the internal id with which to query.
     * @return IAttachmentHandle, or null if none is found.
     */
    public IAttachmentHandle getByAttachmentInternalId(final int interalId) throws TeamRepositoryException {
        final IQueryService queryService = getService(IQueryService.class);

            final BaseAttachmentQueryModel.AttachmentQueryModel model = BaseAttachmentQueryModel.AttachmentQueryModel.ROOT;
            @SuppressWarnings("unchecked")
            final IItemQuery query = IItemQuery.FACTORY.newInstance(model);
            // Same query shape as the external-id lookup, but it filters on the integer id field
            // with an integer argument.
            final IPredicate predicate = model.id()._eq(query.newIntegerArg());

            Object[] queryParams = new Object[]{interalId};

            query.filter(predicate);
            query.distinct();

            IItemQueryPage queryPage = queryService.queryItems(query, queryParams, 512);
            if (queryPage.getResultSize() == 0) {
                return null;
            }
            List<?> handleList = queryPage.getItemHandles();
            return (IAttachmentHandle) handleList.get(0);

    }



    /**
     * Creates a ReqPro URL for the requirement from its external id.
     *
     * @param externalId ReqPro external id.
     * @return ReqPro url, or externalId, if it doesn't match what we expect.
     */
    public String createReqProSrcId(final String externalId) {
        // externalIds for ReqPro Requirements look like this:
        // rpserver://host:port/project/requirementKey

        final StringTokenizer st = new StringTokenizer(externalId, "/");
        if (st.countTokens() != 4) {
            log.warn("externalId pattern for ReqPro requirement has wrong number of elements");
            return externalId;
        }

        // throw away the "rpserver:" piece
        st.nextToken();
        // take the host
        final String host = st.nextToken();
        // take the project name
        final String projectName = st.nextToken();
        // take the requirement key
        final String reqKey = st.nextToken();

        final StringBuffer sb = new StringBuffer("http://");
        sb.append(host);
        sb.append("/ReqWeb/ReqTabbedProp_Page.jsp?ReqKey=");
        sb.append(reqKey);
        sb.append("&shortCut=true&showMainFrame=true&txtProject=");
        // only spaces in the project name are encoded
        sb.append(projectName.replaceAll(" ", "%20"));
        // The user id and password parameters are fixed placeholder text, not values taken from
        // the input.
        sb.append("&txtUID=<TypeYourUserID>&txtPWD=<TypeYourPassword>");
        return sb.toString();
    }

    /**
     * Returns the links that target the item and whose type matches the registered type for
     * linkTypeID. When no links target the item, an empty list is returned and the registry is not
     * consulted.
     */
    public Collection<ILink> findLinks(final IItemHandle item, final String linkTypeID) throws TeamRepositoryException {

        final ILinkService linkService = getService(ILinkService.class);
        final ILinkServiceLibrary linkServiceLibrary = linkService.getServiceLibrary(ILinkServiceLibrary.class);

        final IReference reference = linkServiceLibrary.referenceFactory().createReferenceToItem(item);

        ILinkCollection allLinks = null;

        // all links that target the item
        allLinks = linkServiceLibrary.findLinksByTarget(reference).getAllLinksFromHereOn();
        if (allLinks != null && allLinks.size() > 0) {
            final ILinkType linkType = ILinkTypeRegistry.INSTANCE.getLinkType(linkTypeID);
            return allLinks.getLinksById(linkType.getLinkTypeId());
        }
        return new ArrayList<ILink>();

    }


    /*
     * Escapes every character above 127 into its corresponding "&#????;" entity.
     * @return section xml with "escaped" character entities.
     */
    protected String escapeSectionXml(String unescaped) {

        // Works on UTF-16 units: for a value above 127, the full code point at i is read, so a
        // surrogate pair becomes one entity and the index skips the pair's second unit. For
        // example, "é" becomes "&#233;" and U+1F600 becomes "&#128512;", while ASCII characters,
        // including & and <, are copied as they are.
        char[] chars = unescaped.toCharArray();

        StringBuffer escaped = new StringBuffer();

        for ( int i = 0 ; i < chars.length ; i++ )
        {
            if (chars[i] > 127) {
                int cp = Character.codePointAt(chars, i);
                escaped.append("&#");
                escaped.append(Integer.toString(cp));
                escaped.append(';');
                i += Character.charCount(cp) - 1;
            } else {
                escaped.append(chars[i]);
            }
        }

        return escaped.toString();
    }
    /**
     * Finds a section with the given section id in the list of sections. Returns null if that section id is missing.
     * @param sections The sections to search.
     * @param sectionId The id to look for.
     * @return The matching section, or null.
     */
    protected com.ibm.rqm.planning.common.ISection findSection(final List<com.ibm.rqm.planning.common.ISection> sections, final String sectionId) {
        // Linear search in which the first section whose id equals sectionId exactly wins; a null
        // sectionId matches nothing.
        for (com.ibm.rqm.planning.common.ISection s : sections) {
            if (s.getId().equals(sectionId)) {
                return s;
            }
        }
        return null;
    }
    /**
     * Returns a comma-separated list of the ids of dynamic sections in existingSections
     * that are missing from newSections, or null if there are none.
     *
     */
    protected String resolveCustomSectionsRemovedParameter(final List<com.ibm.rqm.planning.common.ISection> existingSections, final List<com.ibm.rqm.planning.common.ISection> newSections) {

        // A null or empty list of existing sections gives null rather than an empty string.
        if (existingSections == null || existingSections.isEmpty()) {
            return null;
        }

        final StringBuilder removedSectionIds = new StringBuilder();
        // For example, existing ids "dynamicSection_1", "summary" and "dynamicGridSection_2"
        // checked against new ids "dynamicSection_1" give "dynamicGridSection_2"; "summary" is
        // never reported, because only ids with the four dynamic prefixes are checked.
        for (final com.ibm.rqm.planning.common.ISection existingSection : existingSections) {

            if (existingSection == null) {
                continue;
            }

            final String existingSectionId = existingSection.getId();
            if (existingSectionId == null) {
                continue;
            }

            // A dynamic section that is not among the new sections has been removed.
            if (existingSectionId.startsWith("dynamicSection_") ||
                existingSectionId.startsWith("dynamicGridSection_") ||
                existingSectionId.startsWith("com.ibm.rqm.planning.editor.section.dynamicSection_") ||
                existingSectionId.startsWith("com.ibm.rqm.planning.editor.section.dynamicGridSection_")) {

                // If newSections is null or empty, every dynamic existing id is reported as
                // removed; the ids keep the existing order and are joined by commas without
                // spaces.
                if (!containsSectionId(newSections, existingSectionId)) {
                    if (removedSectionIds.length() > 0) {
                        removedSectionIds.append(",");
                    }
                    removedSectionIds.append(existingSectionId);
                }
            }
        }

        if (removedSectionIds.length() > 0) {
            return removedSectionIds.toString();
        }

        return null;
    }

    /**
     * Blank ids never match on either side, so a blank id cannot make a section count as present.
     */
    private static boolean containsSectionId(final List<com.ibm.rqm.planning.common.ISection> sections, final String sectionId) {

        if (sections == null || sections.isEmpty() || sectionId == null || sectionId.trim().isEmpty()) {
            return false;
        }

        for (final com.ibm.rqm.planning.common.ISection section : sections) {
            final String currentSectionId = section.getId();
            if (currentSectionId != null && !currentSectionId.trim().isEmpty() && currentSectionId.equals(sectionId)) {
                return true;
            }
        }

        return false;
    }
    protected List<com.ibm.rqm.planning.common.ISection> createCustomSections(final IContentService contentService, final List<Element> sectionElements) throws Exception {

        final List<com.ibm.rqm.planning.common.ISection> sections = new ArrayList<>();

        // One serializer is shared by all sections; turning off the XML declaration keeps each
        // serialized fragment free of a leading <?xml ...?> line.
        if (sectionElements.size() > 0) {
            LSSerializer lsWriter = getLsimpl().createLSSerializer();
            lsWriter.getDomConfig().setParameter("xml-declaration", false);

            for (Element element : sectionElements) {

                // Skip elements without any content

                if (!element.hasChildNodes()) {
                    continue;
                }

                // The element's local name becomes the section id.
                final String id = element.getLocalName();

                // These element names will be returned but they have info we'd like to ignore.

                if (id.equals("com.ibm.rqm.defects.web.RmColLinks") || id.equals("com.ibm.rqm.defects.web.RmLinks")) {
                    continue;
                }

                final String name = element.getAttribute("extensionDisplayName");
                final String desc = element.getAttribute("extensionDescription");
                final String type = element.getAttribute("type");

                final NamedNodeMap attributeNodes = element.getAttributes();
                // Only the first child is passed as content; any later children are not used.
                final Node sectionContent = element.getFirstChild();

                // createCustomSection strips attributes from this element, so the DOM that was
                // passed in is changed.
                com.ibm.rqm.planning.common.ISection section = createCustomSection(contentService, id, name, desc, type, attributeNodes, sectionContent, lsWriter);
                sections.add(section);
            }
        }
        return sections;
    }



    /**
     * Builds one section helper: the name falls back to the id and the description to "", a
     * non-blank type becomes a "type" string property, and the content node is stored as IContent
     * in one of three forms: raw text, a JSON text node, or serialized XHTML.
     */
    protected com.ibm.rqm.planning.common.ISection createCustomSection(final IContentService contentService, final String id, final String name, final String desc, final String type, final NamedNodeMap attributeNodes, Node contentNode, final LSSerializer lsWriter) throws Exception {

        final com.ibm.rqm.planning.common.ISection section = (com.ibm.rqm.planning.common.ISection) com.ibm.rqm.planning.common.ISection.HELPER_TYPE
                .createHelper();

        // Set section id, name, description and type
        section.setId(id);
        section.setName(RestUtils.isParameterSet(name) ? name : id);
        section.setDescription(RestUtils.isParameterSet(desc) ? desc : "");

        if (RestUtils.isParameterSet(type)) {
            // Clearing before adding leaves "type" as the only property at this point; an xmlns
            // property may be added after it.
            section.getProperties().clear();
            IPropertyEntry property = (IPropertyEntry) IPropertyEntry.HELPER_TYPE.createHelper();
            property.setKey("type");
            property.setPropertyType("string");
            property.setValue(type);
            section.getProperties().add(property);
        }

        // Strip every attribute except extensionDisplayName from the element;
        // the xmlns value is kept as a section property.

        int length = attributeNodes != null ? attributeNodes.getLength() : 0;
        List<String> nameList = new ArrayList<String>();
        // For example, with the attributes extensionDisplayName, type and xmlns, both type and
        // xmlns are removed, the xmlns value is kept as a property, and only extensionDisplayName
        // remains on the element.
        for (int i = 0; i < length; i++) {
            final String nodeName = attributeNodes.item(i).getNodeName();
            // extensionDisplayName stays on the element
            if (!"extensionDisplayName".equals(nodeName)) {
                nameList.add(nodeName);
            }
            // Save off the default namespace
            if ("xmlns".equals(nodeName)) {
                IPropertyEntry property = (IPropertyEntry) IPropertyEntry.HELPER_TYPE.createHelper();
                property.setKey("xmlns");
                property.setPropertyType("string");
                property.setValue(attributeNodes.item(i).getNodeValue());
                section.getProperties().add(property);
            }
        }

        // The names are gathered first and removed afterwards because a NamedNodeMap is live, and
        // removing entries while iterating would shift the indexes and skip some of them.
        for (String nodeName : nameList) {
            attributeNodes.removeNamedItem((nodeName));
        }

        // This returns after the attributes have been stripped, so a section without content still
        // has its name, description and properties.
        if (contentNode == null) {
            return section;
        }

        /* Tasks:
        A) If the content is plain text (no xhtml content), then just set the plain text
        B) If the content contains json markup ([{....}] or {....]}) then just set that text
        C) Otherwise serialize the content node as xhtml into the jazz content.
        */

        final XPath xpath = XPathFactory.newInstance().newXPath();
        // Finds the first text node anywhere under the content node, in document order, or null if
        // there is none.
        Node textNode = (Node) xpath.evaluate("descendant::text()", contentNode, XPathConstants.NODE);

        boolean isTextNode = contentNode.getNodeType() == Node.TEXT_NODE;
        // When there is no descendant text and the content node is not a text node, the node's
        // text content is reparsed as XML to look for text there; a parse failure is only logged,
        // and textNode stays null.
        if (textNode == null && !isTextNode) {
                DocumentBuilder db = XMLParsers.createDocumentBuilder(false);

                Document doc;
                try {
                    doc = db.parse(new ByteArrayInputStream(contentNode.getTextContent().getBytes("UTF-8")));
                    textNode = (Node) xpath.evaluate("descendant::text()", doc.getFirstChild(), XPathConstants.NODE);


                } catch (Exception e) {
                    getLog().warn("Unable to parse incoming shared resource", e);
                }
        }

        if (textNode != null) {
            // Use the text node directly when it holds JSON markup.
            String text = textNode.getTextContent();
            // For example, the text [{"a":1}] matches this pattern and {"rows":[1]} matches the
            // second one, so the text node replaces the content node; because . excludes line
            // terminators, text that spans several lines matches neither pattern.
            Pattern p = Pattern.compile("^\\[\\{.*\\}\\]$");
            Matcher m = p.matcher(text);
            if (m.find()) {
                contentNode = textNode;
            } else {
                p = Pattern.compile("^\\{.*\\]\\}$");
                m = p.matcher(text);
                if (m.find()) {
                    contentNode = textNode;
                }
            }
        }

        final IContent jazzContent;
        // isTextNode was computed from the original node, so a JSON text node found under an
        // element goes to the serializer branch below rather than to this raw-value branch.
        if (isTextNode) {
            String textContent = (contentNode).getNodeValue();

            jazzContent = createIContentObject(textContent, "application/xhtml+xml");
        } else {
            // The serializer writes UTF-8 bytes and they are decoded with the same charset, so
            // characters survive the round trip.
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            LSOutput lsOutput = getLsimpl().createLSOutput();
            lsOutput.setEncoding("UTF-8");
            lsOutput.setByteStream(baos);
            lsWriter.write(contentNode, lsOutput);

            jazzContent = createIContentObject(baos.toString("UTF-8"), "application/xhtml+xml");
        }

        section.setContent(jazzContent);

        return section;
    }

}
