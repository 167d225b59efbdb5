/*
 * Wraps one versioned test case for the print renderer and exposes its categories and sections as
 * DOM nodes. The constructor resolves the artifact handle in two fetches: first the versioned
 * item, then the test case it points to. After that, both getters read only the fields loaded
 * then. getCategories passes the item type, project area and collections to the inherited category
 * builder. getSections builds its own small element tree. Each getter logs a failure and returns
 * NULL_NODE instead of throwing, so a bad artifact drops only that part of the output.
 */
package com.ibm.rqm.print.render.fop.extension.proxy;

import com.ibm.rqm.planning.common.ISection;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.service.rest.ICategoryTypeRestService;
import com.ibm.rqm.planning.service.history.PlanningHistoryUtils;
import com.ibm.rqm.print.common.util.Artifact;
import com.ibm.team.repository.common.TeamRepositoryException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class TestCaseProxy extends AbstractProxy {
	
	private final ITestCase testcase;
	private final IVersionedTestCase vTestcase;
	private final ICategoryTypeRestService catTypeRestService;
	
	/**
	 * Property names given to fetchItem for the test case; they cover exactly what the getters
	 * below read: getId, getProjectArea, getCollections and getSections.
	 */
	private static final String[] properties= new String[] {
		"id",
		"projectArea",
		"collections",
		"sections"
	};
	
	/**
	 * Only the testCase reference is requested on the versioned item, because the constructor uses
	 * it solely to reach the test case.
	 */
	private static final String[] vProperties = new String[] {
		"testCase"
	};
	

	private static final Log logger = LogFactory.getLog(TestCaseProxy.class);
	
	public TestCaseProxy(Object _artifact, Object _repoService, Object _catTypeRestService)
			throws TeamRepositoryException {
		super(_repoService);
		Artifact artifact = (Artifact) _artifact;
		// The versioned fetch must come first, since its testCase handle is the input to the
		// second fetch; a TeamRepositoryException from either call leaves the constructor, so no
		// half-built proxy exists.
		vTestcase = (IVersionedTestCase) repoService.fetchItem(artifact.handle, vProperties); 
		testcase = (ITestCase) repoService.fetchItem(vTestcase.getTestCase(), properties); 
		catTypeRestService = (ICategoryTypeRestService) _catTypeRestService;
	}

	@Override
	public Node getCategories() {
		try {
			return super.getCategories(ITestCase.ITEM_TYPE, testcase.getProjectArea(), catTypeRestService, testcase.getCollections());
		} catch (Exception e) {
			logger.error(
					new StringBuilder("an error occurred while trying to fetch the categories of the testcase with id=\"")
					.append(testcase.getId())
					.append("\".  These categories will be exluded from the resulting document.").toString(),
					 e);
			return NULL_NODE;
		}
	}

	/**
	 * Builds a sections element holding one section child per test case section, in iteration
	 * order, each named by the section name; an empty section list yields an empty sections
	 * element. Any exception, including one from building the document, is logged with the test
	 * case id and NULL_NODE is returned.
	 */
	public Node getSections() {
		try {
			final Document document = super.getDocumentBuilder().newDocument();
	
			final Element rqm_sections = document.createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "sections");
			for(ISection section : testcase.getSections()) {
				final Element rqm_section = document.createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "section");
				rqm_section.setAttribute("name", section.getName());
				// The type attribute is written only for grid sections, so non-grid sections carry
				// a name and nothing else.
				if (PlanningHistoryUtils.isGridSection(section)) {
					rqm_section.setAttribute("type", "GRID");
				}
				rqm_sections.appendChild(rqm_section);
			}
			return rqm_sections;
		} catch (Exception e) {
			logger.error(
					new StringBuilder("an error occurred while trying to fetch the sections of the testcase with id=\"")
					.append(testcase.getId())
					.append("\".  These sections will be exluded from the resulting document.").toString(),
					 e);
			return NULL_NODE;
		}
	}
}
