/*
 * Adds an element for each rich-text section to the generated XML schema, under the content
 * sequence of the testplan, testcase, testscript, testsuite and keyword elements. enhance collects
 * every project area the permission service walks, then for each editor id finds the target
 * sequence by XPath, queries the non-archived sections allowed in that editor in those areas, and
 * inserts a qm:richtext element for each section judged rich text. Section lookup takes two
 * queries: a data query picks one item id per section id, then an item query fetches those items
 * in full. XPath failures are rethrown as TeamRepositoryException.
 */
package com.ibm.rqm.planning.service.integration;

import com.ibm.rqm.common.service.util.CommonUtils;
import com.ibm.rqm.integration.common.ISchemaEnhancer;
import com.ibm.rqm.integration.common.RqmNamespaceContext;
import com.ibm.rqm.planning.common.editor.EditorExtensionRegistry;
import com.ibm.rqm.planning.service.internal.Messages;
import com.ibm.rqm.process.deployment.IPermissionService;
import com.ibm.rqm.template.common.IDynamicSection;
import com.ibm.rqm.template.common.ISection;
import com.ibm.rqm.template.common.model.Attribute;
import com.ibm.rqm.template.common.model.query.BaseSectionQueryModel;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.IDataQuery;
import com.ibm.team.repository.common.query.IDataQueryPage;
import com.ibm.team.repository.common.query.IDataRow;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Add rich text section elements to generated schemas, for section content.
 */
public class PlanningSchemaEnhancer extends AbstractService implements ISchemaEnhancer {

	public PlanningSchemaEnhancer() {
		super();
	}

	/* (non-Javadoc)
	 * @see com.ibm.rqm.integration.common.ISchemaEnhancer#enhance(org.w3c.dom.Document)
	 */
	@Override
	public void enhance(Document schema) throws TeamRepositoryException {
		XPathFactory xpFactory = XPathFactory.newInstance();
		XPath xpath = xpFactory.newXPath();
		// The namespace context resolves the xs prefix used in the path that findElement compiles.
		xpath.setNamespaceContext(RqmNamespaceContext.instance());
		
		IPermissionService permissionSvc = getService(IPermissionService.class);

		//Find authorized projects
		final List<UUID> projectAreaIds = new ArrayList<UUID>();
		// Every project area passed to the callback is collected; the name argument is ignored.
		permissionSvc.forEachProjectArea2(new IPermissionService.IProjectAreaCallback2() {
			@Override
			public void handle(UUID projectAreaUuid, String projectAreaName) throws TeamRepositoryException {
				projectAreaIds.add(projectAreaUuid);
			}
		});
				
		enhanceForSections(projectAreaIds.toArray(new UUID[projectAreaIds.size()]), schema, xpath);
	}
	
	private void enhanceForSections(UUID[] projectAreaUuids, Document schema, XPath xpath) throws TeamRepositoryException  {

		// Each editor id maps to one top-level schema element name below; an id with no mapping
		// would leave the name null and be skipped.
		String[] editorIds = new String[] {
				"com.ibm.rqm.planning.editor.testplan",
				"com.ibm.rqm.planning.editor.testcase",
				"com.ibm.rqm.planning.editor.testScript",
				"com.ibm.rqm.planning.editor.testsuite",
				"com.ibm.rqm.keyword.editor.keyword"
			};
		
		for (String editorId: editorIds) {
			String schemaElementName = null;
			if ("com.ibm.rqm.planning.editor.testplan".equals(editorId)) {
				schemaElementName = "testplan";
			} else if ("com.ibm.rqm.planning.editor.testcase".equals(editorId)) {
				schemaElementName = "testcase";
			} else if ("com.ibm.rqm.planning.editor.testScript".equals(editorId)) {
				schemaElementName = "testscript";
			} else if ("com.ibm.rqm.planning.editor.testsuite".equals(editorId)) {
				schemaElementName = "testsuite";
			} else if ("com.ibm.rqm.keyword.editor.keyword".equals(editorId)) {
				schemaElementName = "keyword";
			}
			if (schemaElementName != null) {
				try {
					final Element e = findElement(schemaElementName, schema, xpath);
					// If the schema has no such element or sequence, that editor is skipped
					// without running any section query.
					if (e != null) {
						IItem[] sections = getSections(projectAreaUuids, editorId);
						for (IItem item: sections) {
							ISection section = (ISection)item;
							// True when the section's item type name equals the dynamic section
							// item type name.
							boolean dynamicConditional = IDynamicSection.ITEM_TYPE.getName().equals(section.getItemType().getName());
							boolean gridConditional = false;
							boolean richTextConditional = false;
							if (section instanceof IDynamicSection) {
								IDynamicSection dsection = (IDynamicSection)section;
								List<Attribute> attributes = dsection.getAttributes();
								for (Attribute attribute: attributes) {
									String attributeType = attribute.getAttributeType().getName();
									// One GRID attribute is enough to rule a dynamic section out
									// as rich text.
									if ("GRID".equals(attributeType)) {
										gridConditional = true;
									}
								}
							} else {
								// Non-dynamic sections are judged by their registered
								// configuration: they count as rich text when it declares an
								// attribute named content of type richtext.
								EditorExtensionRegistry.SectionDef def = EditorExtensionRegistry.getInstance().getSectionExtensionConfiguration(section.getId());
								List<EditorExtensionRegistry.ConfiguraionAttribute> attributeDefs = def.attributes;
								for (EditorExtensionRegistry.ConfiguraionAttribute attributeDef: attributeDefs) {
									String attributeType = attributeDef.type;
									String attributeName = attributeDef.name;
									if ("content".equals(attributeName) && "richtext".equals(attributeType)) {
										richTextConditional = true;
									}
								}
							}
							// Example: a dynamic section with no GRID attribute gives true; a
							// dynamic section with one gives false, since richTextConditional is
							// set only in the non-dynamic branch.
							boolean isRichtext = richTextConditional || (dynamicConditional && !gridConditional);
							if (isRichtext) {
								addSectionElement(section, e);
							}
						}
					}
				} catch (XPathExpressionException e) {
					throw new TeamRepositoryException(e);
				}
			}
		}
	}
		
	private void addSectionElement(ISection section, Element schemaElement) {		
		Document document = schemaElement.getOwnerDocument();
		
		// Existing children whose name attribute equals the section id are removed first, so
		// enhancing the same schema again replaces the element instead of adding a second one.
		removeElements(section.getId(), schemaElement);
		
		// Created with the XML Schema namespace and the xs prefix so the new element matches the
		// schema's own elements.
		Element sectionElement = document.createElementNS("http://www.w3.org/2001/XMLSchema", "xs:element");
		sectionElement.setAttribute("name", section.getId());
		// The section element is optional and may appear at most once.
		sectionElement.setAttribute("minOccurs", "0");
		sectionElement.setAttribute("maxOccurs", "1");
		
		Element annotationElement = document.createElementNS("http://www.w3.org/2001/XMLSchema", "xs:annotation");
		sectionElement.appendChild(annotationElement);
		
		Element documentationElement = document.createElementNS("http://www.w3.org/2001/XMLSchema", "xs:documentation");
		String description = section.getDescription();
		// The documentation element is appended even when the description is null; it is then left
		// empty.
		if (description != null) {
			documentationElement.setTextContent(description);
		}
		annotationElement.appendChild(documentationElement);

		String name = section.getName();
		if (name != null) {
			Element appinfoElement = document.createElementNS("http://www.w3.org/2001/XMLSchema", "xs:appinfo");
			annotationElement.appendChild(appinfoElement);
			Element labelElement = document.createElement("label");
			// When the name is a message key, the localized client string becomes the label;
			// otherwise the name itself is used.
			if (Messages.hasKey(name)) {
				labelElement.setTextContent(Messages.getClientString(name));
			} else {
				labelElement.setTextContent(name);
			}
			appinfoElement.appendChild(labelElement);
		}
		
		//Set the type to qm:richtext, so the section content is treated as rich text
		sectionElement.setAttribute("type", "qm:richtext");
		
		// Inserted as first child, so section elements come before the sequence's existing
		// members; with several sections each new one lands before the previous, reversing the
		// query order.
		schemaElement.insertBefore(sectionElement, schemaElement.getFirstChild());
	}
	
	/*
	 * Remove the given element(s) if found
	 */
	private void removeElements(String elementName, Element parentElement) {
		// A section without an id has nothing to match, so no element is removed.
		if (elementName == null) {
			return;
		}
		NodeList childNodes = parentElement.getChildNodes();
		for (int i = 0; i < childNodes.getLength(); i++) {
			Node childNode = childNodes.item(i);
			// Only element children are compared, by their name attribute; text and comment nodes
			// are passed over.
			if (childNode.getNodeType() == Node.ELEMENT_NODE &&
					elementName.equals(((Element)childNode).getAttribute("name"))) {
				parentElement.removeChild(childNode);
			}
		}

	}
	
	private Element findElement(String schemaElementName, Document schema, XPath xpath) throws XPathExpressionException {
		// Builds a union of two paths: the sequence directly under the element's complexType, or
		// the one under a complexContent extension. Example: for "testcase" it matches
		// /xs:schema/xs:element[@name='testcase']/xs:complexType/xs:sequence or the extension
		// form.
		StringBuffer sb = new StringBuffer("/xs:schema/xs:element[@name='");
		sb.append(schemaElementName);
		sb.append("']/xs:complexType/xs:sequence");
		sb.append("|/xs:schema/xs:element[@name='");
		sb.append(schemaElementName);
		sb.append("']/xs:complexType/xs:complexContent/xs:extension/xs:sequence");

		XPathExpression xpathExpression = xpath.compile(sb.toString());
		// With NODE as the result type, the first match in document order is returned, or null
		// when nothing matches.
		return (Element)xpathExpression.evaluate(schema, XPathConstants.NODE);
	}
	
	/*
	 * Get the non-archived sections allowed in the given editor in the given project areas
	 */
	private IItem[] getSections(UUID[] projectAreaIds, String editorId) throws TeamRepositoryException {
		// The first query reduces the candidates to one item id per section id, so the same
		// section is not fetched twice.
		UUID[] sectionItemIds = getSectionItemIds(projectAreaIds, editorId);
		
		//Query sections from the DB
		BaseSectionQueryModel.SectionQueryModel queryModel = BaseSectionQueryModel.SectionQueryModel.ROOT;
		
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		List<Object> args = new ArrayList<Object>();
		// Binds the item ids as an in-list predicate; its bound values are collected into args,
		// which are passed with the query.
		IPredicate predicate = CommonUtils.getBoundInListUUIDPredicate(queryModel.itemId(), sectionItemIds, args, query);
		// Archived sections are excluded here as well as in getSectionItemIds.
		IPredicate excludeArchivedPredicate = queryModel.archived()._eq(false);
		predicate = predicate._and(excludeArchivedPredicate);
		query.distinct();
		// Results come newest modified first, which sets the order in which sections are inserted.
		query.orderByDsc(queryModel.modified());			
		query.filter(predicate);
		
		// The first page holds up to 512 handles; later pages are fetched with Integer.MAX_VALUE
		// as page size.
		IItemQueryPage page = getService(IQueryService.class).queryItems(query, args.toArray(new Object[args.size()]), 512);
		
		List<IItemHandle> results = page.getItemHandles();
		
		while (page.hasNext()) {
			page = (IItemQueryPage)(getService(IQueryService.class)).fetchPage(page.getToken(), page.getNextStartPosition(), Integer.MAX_VALUE);
			// Handles from each further page are appended to the first page's list until no page
			// remains.
			results.addAll(page.getItemHandles());
		}
		
		// COMPLETE fetches full items, since the type, attributes, id, name and description of
		// each section are read afterwards.
		IItem[] items = getService(IRepositoryItemService.class).fetchItems(results.toArray(new IItemHandle[results.size()]),IRepositoryItemService.COMPLETE);
		
		return items;		
	}
	
	/*
	 * Get the item ids of the non-archived sections allowed in the given editor, one per section id
	 */
	private UUID[] getSectionItemIds(UUID[] projectAreaIds, String editorId) throws TeamRepositoryException {
		BaseSectionQueryModel.SectionQueryModel queryModel = BaseSectionQueryModel.SectionQueryModel.ROOT;
		
		IDataQuery dQuery = IDataQuery.FACTORY.newInstance(queryModel);
		List<Object> args = new ArrayList<Object>();
		
		// Restricts sections to the given project areas; the in-list's bound values are pushed
		// onto args first.
		IPredicate predicate = CommonUtils.getBoundInListUUIDPredicate(queryModel.projectArea().itemId(), projectAreaIds, args, dQuery);
		
		IPredicate excludeArchivedPredicate = queryModel.archived()._isFalse();
		predicate = predicate._and(excludeArchivedPredicate);
		
		//Expecting multiple rows to be returned if cross project section is defined
		predicate = predicate._and(queryModel.editorsAllowed().id()._eq(dQuery.newStringArg()));
		// The editor id argument is added after the in-list arguments, matching the order of
		// parameters in the predicate.
		args.add(editorId);
		
		dQuery.select(queryModel.id());
		dQuery.select(queryModel.itemId());

		// Ordering by section id keeps rows for the same id together and makes the pick of the
		// first row deterministic per page sequence.
		dQuery.orderByAsc(queryModel.id());
		
		dQuery.filter(predicate);

		IDataQueryPage page = getService(IQueryService.class).queryData(dQuery, args.toArray(new Object[args.size()]), 512);

		// Keeps the first item id seen for each section id. Example: rows (S1, u1), (S1, u2), (S2,
		// u3) give {S1: u1, S2: u3}.
		Map<String, UUID> idmap = new TreeMap<String, UUID>();
		
		// Reads every page of 512 rows until hasNext reports no more.
		while(true) {
			for (int i = 0; i < page.getSize(); i++) {
				final IDataRow row = page.getRow(i);
				final String id = row.getString(0);
				if (!idmap.containsKey(id)) {
					idmap.put(id, row.getUUID(1));
				}
			}
			if (page.hasNext()) {
				page = (IDataQueryPage)(getService(IQueryService.class)).fetchPage(page.getToken(), page.getNextStartPosition(), 512);
			} else {
				break;
			}
		};
		
		// Values come out in ascending section id order because the map is a TreeMap.
		return idmap.values().toArray(new UUID[idmap.values().size()]);
	}
}
