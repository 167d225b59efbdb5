/*
 * Wraps one versioned test suite for the print renderer and exposes its categories and sections as
 * DOM nodes. Construction takes two repository fetches: the versioned suite with just its
 * testSuite reference, then the suite itself with id, project area, collections and sections.
 * getCategories delegates to the inherited category builder with the suite item type. getSections
 * emits a namespaced sections tree. Both getters catch every exception, log it with the suite id
 * and return NULL_NODE, so one failing suite never aborts the document.
 */
package com.ibm.rqm.print.render.fop.extension.proxy;

import com.ibm.rqm.planning.common.ISection;
import com.ibm.rqm.planning.common.ITestSuite;
import com.ibm.rqm.planning.common.IVersionedTestSuite;
import com.ibm.rqm.planning.common.service.rest.ICategoryTypeRestService;
import com.ibm.rqm.planning.service.history.PlanningHistoryUtils;
import com.ibm.rqm.print.common.util.Artifact;
import com.ibm.team.repository.common.TeamRepositoryException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class TestSuiteProxy extends AbstractProxy {
	private final ITestSuite testsuite;
	private final IVersionedTestSuite vTestsuite;
	private final ICategoryTypeRestService catTypeRestService;
	
	/**
	 * Fields loaded on the suite; they match the getters used below, namely id for log messages,
	 * project area and collections for categories, and sections.
	 */
	private static final String[] properties= new String[] {
		"id",
		"projectArea",
		"collections",
		"sections"
	};
	
	private static final String[] vProperties = new String[] {
		"testSuite"
	};
	

	private static final Log logger = LogFactory.getLog(TestplanProxy.class);
	

	public TestSuiteProxy(Object _artifact, Object _repoService, Object _catTypeRestService)
			throws TeamRepositoryException {
		super(_repoService);
		Artifact artifact = (Artifact) _artifact;
		// The versioned suite is fetched only to read its testSuite handle, which the next line
		// needs, so the order of these two fetches cannot be swapped.
		vTestsuite = (IVersionedTestSuite) repoService.fetchItem(artifact.handle, vProperties); 
		testsuite = (ITestSuite) repoService.fetchItem(vTestsuite.getTestSuite(), properties); 
		catTypeRestService = (ICategoryTypeRestService) _catTypeRestService;
	}
	
	
	@Override
	public Node getCategories() {
		try {
			return super.getCategories(ITestSuite.ITEM_TYPE, testsuite.getProjectArea(), catTypeRestService, testsuite.getCollections());
		} catch (Exception e) {
			logger.error(
					new StringBuilder("an error occurred while trying to fetch the categories of the testsuite with id=\"")
					.append(testsuite.getId())
					.append("\".  These categories will be exluded from the resulting document.").toString(),
					 e);
			return NULL_NODE;
		}
	}

	/**
	 * Each suite section becomes one section element carrying its name, appended in the order
	 * getSections yields them; a suite without sections gives an empty sections element rather
	 * than NULL_NODE.
	 */
	public Node getSections() {
		try {
			final Document document = super.getDocumentBuilder().newDocument();
	
			final Element rqm_sections = document.createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "sections");
			for(ISection section : testsuite.getSections()) {
				final Element rqm_section = document.createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "section");
				rqm_section.setAttribute("name", section.getName());
				// Grid sections are marked with type GRID; every other section gets no type
				// attribute at all.
				if (PlanningHistoryUtils.isGridSection(section)) {
					rqm_section.setAttribute("type", "GRID");
				}
				rqm_sections.appendChild(rqm_section);
			}
			
			return rqm_sections;
		} catch (Exception e) {
			logger.error(
					new StringBuilder("an error occurred while trying to fetch the sections of the testsuite with id=\"")
					.append(testsuite.getId())
					.append("\".  These sections will be exluded from the resulting document.").toString(),
					 e);
			return NULL_NODE;
		}
	}
}
