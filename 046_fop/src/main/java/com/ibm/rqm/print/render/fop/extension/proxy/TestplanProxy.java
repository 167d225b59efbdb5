/*
 * Wraps one versioned test plan for the print renderer and exposes its categories, sections and
 * test schedule as DOM nodes. The constructor fetches the versioned plan, keeping its project area
 * and plan reference, and then the plan itself with id, project area, collections and sections.
 * getCategories and getSections work as in the other planning proxies. getTestSchedules asks the
 * test phase service for the plan's phases and writes one phase element for each. Every getter
 * logs its failure and returns NULL_NODE instead of throwing.
 */
package com.ibm.rqm.print.render.fop.extension.proxy;

import com.ibm.rqm.integration.service.Util;
import com.ibm.rqm.planning.common.ISection;
import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.service.rest.ICategoryTypeRestService;
import com.ibm.rqm.planning.service.history.PlanningHistoryUtils;
import com.ibm.rqm.print.common.util.Artifact;
import com.ibm.rqm.process.common.ITestPhase;
import com.ibm.rqm.process.common.service.ITestPhaseService;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.util.Date;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class TestplanProxy extends AbstractProxy {
	
	private final ITestPlan testplan;
	private final IVersionedTestPlan vTestplan;
	private final ICategoryTypeRestService catTypeRestService;
	private final ITestPhaseService testPhaseService;
	
	private static final String[] properties= new String[] {
		"id",
		"projectArea",
		"collections",
		"sections"
	};
	
	/**
	 * projectArea is loaded on the versioned plan as well as testPlan, because getTestSchedules
	 * passes vTestplan.getProjectArea() and vTestplan itself to the phase lookup.
	 */
	private static final String[] vProperties = new String[] {
		"projectArea",
		"testPlan"
	};
	

	private static final Log logger = LogFactory.getLog(TestplanProxy.class);
	

	public TestplanProxy(Object _artifact, Object _repoService, Object _catTypeRestService, Object _testPhaseService)
			throws TeamRepositoryException {
		super(_repoService);
		Artifact artifact = (Artifact) _artifact;
		vTestplan = (IVersionedTestPlan) repoService.fetchItem(artifact.handle, vProperties); 
		// The plan handle comes from the versioned fetch above, so this second fetch depends on
		// the first; either one failing aborts construction with TeamRepositoryException.
		testplan = (ITestPlan) repoService.fetchItem(vTestplan.getTestPlan(), properties); 
		catTypeRestService = (ICategoryTypeRestService) _catTypeRestService;
		testPhaseService = (ITestPhaseService) _testPhaseService;
	}

	/**
	 * Treats null and the empty string alike as unset: null and "" give false, while "Smoke" and
	 * even a single space give true.
	 */
	private boolean isSet(String value) {
		if (value != null && value.length() != 0) {
			return true;
		}
		return false;
	}

	@Override
	public Node getCategories() {
		try {
			return super.getCategories(ITestPlan.ITEM_TYPE, testplan.getProjectArea(), catTypeRestService, testplan.getCollections());
		} catch (Exception e) {
			logger.error(
					new StringBuilder("an error occurred while trying to fetch the categories of the testplan with id=\"")
					.append(testplan.getId())
					.append("\".  These categories will be exluded from the resulting document.").toString(),
					 e);
			return NULL_NODE;
		}
	}

	/**
	 * Emits a sections element with one named section child per plan section, in iteration order,
	 * adding type GRID only for grid sections. An empty plan yields an empty sections element. Any
	 * exception is logged with the plan id and NULL_NODE is returned.
	 */
	public Node getSections() {
		try {
			final Document document = super.getDocumentBuilder().newDocument();
	
			final Element rqm_sections = document.createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "sections");
			for(ISection section : testplan.getSections()) {
				final Element rqm_section = document.createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "section");
				rqm_section.setAttribute("name", section.getName());
				if (PlanningHistoryUtils.isGridSection(section)) {
					rqm_section.setAttribute("type", "GRID");
				}
				rqm_sections.appendChild(rqm_section);
			}
			return rqm_sections;
		} catch (Exception e) {
			logger.error(
					new StringBuilder("an error occurred while trying to fetch the sections of the testplan with id=\"")
					.append(testplan.getId())
					.append("\".  These sections will be exluded from the resulting document.").toString(),
					 e);
			return NULL_NODE;
		}
	}
	
	@SuppressWarnings("deprecation")
	public Node getTestSchedules() {
		try {
			Document document = super.getDocumentBuilder().newDocument();
			Element prep_schedule = document.createElementNS("http://com.ibm.rqm.print/prep", "schedule");
			
			// The lookup uses the versioned plan and its project area rather than the plan fetched
			// in the constructor.
			ITestPhase[] phases = testPhaseService.findAllTestPhaseByPlan(vTestplan.getProjectArea(), false, vTestplan);
			
			for (ITestPhase phase : phases) {
				Element prep_phase = document.createElementNS("http://com.ibm.rqm.print/prep", "phase");
				// The name becomes a namespaced attribute, while the description becomes a child
				// element; both are left out when isSet rejects them.
				if (isSet(phase.getName())) {
					Attr prep_name = document.createAttributeNS("http://com.ibm.rqm.print/prep", "name");
					prep_name.setTextContent(phase.getName());
					prep_phase.setAttributeNode(prep_name);
				}
				
				if (isSet(phase.getDescription())) {
					Element prep_description = document.createElementNS("http://com.ibm.rqm.print/prep", "description");
					prep_description.setTextContent(phase.getDescription());
					prep_phase.appendChild(prep_description);
				}
				
				// Each date is copied into a java.util.Date from its millisecond time and written
				// as the string of the calendar Util builds from it; a null date omits that
				// element entirely.
				if (phase.getExpectedStartDate() != null) {
					Element prep_expectedStart = document.createElementNS("http://com.ibm.rqm.print/prep", "expectedStart");
					Date date = new Date(phase.getExpectedStartDate().getTime());
					prep_expectedStart.setTextContent(Util.getGregorianCalendar(date).toString());
					prep_phase.appendChild(prep_expectedStart);
				}
				if (phase.getExpectedEndDate() != null) {
					Element prep_expectedEnd = document.createElementNS("http://com.ibm.rqm.print/prep", "expectedEnd");
					Date date = new Date(phase.getExpectedEndDate().getTime());
					prep_expectedEnd.setTextContent(Util.getGregorianCalendar(date).toString());
					prep_phase.appendChild(prep_expectedEnd);
				}
				
				// Expected duration and points are always written, even when zero, unlike the
				// optional name, description and dates.
				Element prep_expectedDuration = document.createElementNS("http://com.ibm.rqm.print/prep", "expectedDuration");
				prep_expectedDuration.setTextContent(String.valueOf(phase.getExpectedDuration()));
				prep_phase.appendChild(prep_expectedDuration);
				
				Element prep_points = document.createElementNS("http://com.ibm.rqm.print/prep", "points");
				prep_points.setTextContent(String.valueOf(phase.getExpectedTotalPoints()));
				prep_phase.appendChild(prep_points);
				
				// Actual start and end follow the same null rule as the expected dates, so a phase
				// that has not started has neither element.
				if (phase.getStartDate() != null) {
					Element prep_actualStart = document.createElementNS("http://com.ibm.rqm.print/prep", "actualStart");
					Date date = new Date(phase.getStartDate().getTime());
					prep_actualStart.setTextContent(Util.getGregorianCalendar(date).toString());
					prep_phase.appendChild(prep_actualStart);
				}
				
				if (phase.getEndDate() != null) {
					Element prep_actualEnd = document.createElementNS("http://com.ibm.rqm.print/prep", "actualEnd");
					Date date = new Date(phase.getEndDate().getTime());
					prep_actualEnd.setTextContent(Util.getGregorianCalendar(date).toString());
					prep_phase.appendChild(prep_actualEnd);
				}
					
				// The actual duration is always appended last, so every phase ends with
				// expectedDuration, points and actualDuration, whichever optional elements are
				// present.
				Element prep_actualDuration = document.createElementNS("http://com.ibm.rqm.print/prep", "actualDuration");
				prep_actualDuration.setTextContent(String.valueOf(phase.getDuration()));
				prep_phase.appendChild(prep_actualDuration);
				
				prep_schedule.appendChild(prep_phase);
			}
			return prep_schedule;
		} catch (Exception e) {
			logger.error("an error occurred while trying to fetch the test schedule for the testplan with id=\"" + testplan.getId()  + "\".  The test schedule will be excluded from the final document." , e);
		}
		// Reached only after the catch block has logged, so a failed schedule is simply missing
		// from the output.
		return NULL_NODE;
	}
}
