/*
 * Adds requirement-related entries to an exported process specification by computing text
 * insertions and in-place swaps against its parsed model, then applying them to the raw
 * specification string. migrateProcess parses the text once, passes one sorted set of Replacement
 * edits through migrateEnumerations and then migratePresentation, and applies all of them
 * together. Each edit is an offset range taken from a model element's start and end offsets, so
 * all offsets refer to the unmodified text. initialize must run before migrateProcess, because it
 * fills the map that supplies the inserted detail-section lines. When no edit is needed, the work
 * passes to the inherited migrateCustomization instead.
 */
package com.ibm.rqm.requirement.service.migration;

import com.ibm.rqm.process.migration.RQMProcessMigrationHelper;
import com.ibm.team.process.common.IProcessConfigurationElement;
import com.ibm.team.process.common.ModelElement;
import com.ibm.team.process.internal.common.model.specification.ConfigurationDataElement;
import com.ibm.team.process.internal.common.model.specification.ProcessSpecificationModel;
import com.ibm.team.process.internal.common.model.specification.ProjectConfigurationElement;
import com.ibm.team.process.internal.service.migration.IProcessMigrationHelper.Replacement;
import com.ibm.team.process.internal.service.migration.IProcessMigrationHelperContext;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.SortedSet;
import java.util.TreeSet;

public class RequirementProcessMigrationHelper extends RQMProcessMigrationHelper {

	private final static String REQUIREMENT_COMPONENT_ID = "com.ibm.rqm.requirement"; //$NON-NLS-1$
	private final static String PRES_TAG_RELATED_REQT_ID = "com.ibm.rqm.workitem.related.requirement"; //$NON-NLS-1$
	private final static String PRES_TAG_RELATED_TESTCASE_ID = "com.ibm.rqm.workitem.related.testCase"; //$NON-NLS-1$
	private final static String PRES_TAG_RELATED_BUILDID_ID = "com.ibm.rqm.workitem.related.buildId"; //$NON-NLS-1$
	private final static String PRES_TAG_RELATED_TESTENV_ID = "com.ibm.rqm.workitem.related.testEnvironment"; //$NON-NLS-1$
	private final static String PRES_TAG_FAILED_VERIFICATION_ID = "com.ibm.rqm.workitem.related.failedVerificationPoint"; //$NON-NLS-1$
	/**
	 * Each related-item presentation below is a complete element line, already indented with five
	 * tabs, and is inserted into the details section as it stands.
	 */
	private final static String PRES_TAG_RELATED_REQT = "\t\t\t\t\t<presentation attributeId=\"com.ibm.rqm.workitem.related.requirement\" kind=\"com.ibm.team.workitem.kind.workItem\"/>"; //$NON-NLS-1$
	private final static String PRES_TAG_RELATED_TESTCASE = "\t\t\t\t\t<presentation attributeId=\"com.ibm.rqm.workitem.related.testCase\" kind=\"com.ibm.team.workitem.kind.string\"/>"; //$NON-NLS-1$
	private final static String PRES_TAG_RELATED_BUILDID = "\t\t\t\t\t<presentation attributeId=\"com.ibm.rqm.workitem.related.buildId\" kind=\"com.ibm.team.workitem.kind.string\"/>"; //$NON-NLS-1$
	private final static String PRES_TAG_RELATED_TESTENV = "\t\t\t\t\t<presentation attributeId=\"com.ibm.rqm.workitem.related.testEnvironment\" kind=\"com.ibm.team.workitem.kind.string\"/>"; //$NON-NLS-1$
	private final static String PRES_TAG_FAILED_VERIFICATION = "\t\t\t\t\t<presentation attributeId=\"com.ibm.rqm.workitem.related.failedVerificationPoint\" kind=\"com.ibm.team.workitem.kind.string\"/>"; //$NON-NLS-1$

	/**
	 * Maps each related-item attribute id to its full presentation line. It stays empty until
	 * initialize runs, and migratePresentation only reads from it.
	 */
	private final HashMap<String, String> detailsPresentations = new HashMap<String, String>();
	/**
	 * The order of these ids sets the order in which missing related-item presentations are
	 * written, so reordering them changes the output text.
	 */
	private static final String detailsPresentationsIds[] = { PRES_TAG_RELATED_REQT_ID, PRES_TAG_RELATED_TESTCASE_ID,
			PRES_TAG_RELATED_BUILDID_ID, PRES_TAG_RELATED_TESTENV_ID, PRES_TAG_FAILED_VERIFICATION_ID };

	private final static String PRES_TAG_RISK_ASSESS_ID = "com.ibm.team.workitem.workItemType.requirement.riskAssessment"; //$NON-NLS-1$
	private final static String PRES_TAG_PACKAGE_ID = "com.ibm.team.workitem.workItemType.requirement.packageInfo"; //$NON-NLS-1$
	private final static String PRES_TAG_PRIORITY_ID = "com.ibm.team.workitem.workItemType.requirement.priority"; //$NON-NLS-1$
	private final static String PRES_TAG_REVIEW_STATUS_ID = "com.ibm.team.workitem.workItemType.requirement.reviewStatus"; //$NON-NLS-1$
	private final static String PRES_TAG_RISK_ASSESS = "\t\t\t\t\t<presentation attributeId=\"com.ibm.team.workitem.workItemType.requirement.riskAssessment\" kind=\"com.ibm.team.workitem.kind.enumeration\"/>"; //$NON-NLS-1$
	private final static String PRES_TAG_PACKAGE = "\t\t\t\t\t<presentation attributeId=\"com.ibm.team.workitem.workItemType.requirement.packageInfo\" kind=\"com.ibm.team.workitem.kind.string\"/>"; //$NON-NLS-1$
	/**
	 * The priority and review-status lines have no leading tabs because they replace an existing
	 * element starting at its start offset, which leaves that element's original indentation in
	 * place.
	 */
	private final static String PRES_TAG_PRIORITY = "<presentation attributeId=\"com.ibm.team.workitem.workItemType.requirement.priority\" kind=\"com.ibm.team.workitem.kind.string\"/>"; //$NON-NLS-1$
	private final static String PRES_TAG_REVIEW_STATUS = "<presentation attributeId=\"com.ibm.team.workitem.workItemType.requirement.reviewStatus\" kind=\"com.ibm.team.workitem.kind.string\"/>"; //$NON-NLS-1$
	private final static String PRES_TAG_OWNER_ID = "com.ibm.team.workitem.attribute.owner"; //$NON-NLS-1$
	private final static String PRES_TAG_ATTR_TAGS_ID = "com.ibm.team.workitem.attribute.tags"; //$NON-NLS-1$

	private final static String ENUM_TAG_RISK_LEVEL_ID = "riskLevel"; //$NON-NLS-1$

	/**
	 * Ids of the two presentation sections that are scanned: the plain details section and the
	 * rqmAuthor details section.
	 */
	private final static String WI_CONFIG_DATA_SECTION_DETAILS = "com.ibm.team.workitem.section.details"; //$NON-NLS-1$
	private final static String WI_CONFIG_DATA_SECTION_DETAILS_RQMAUTHOR = "com.ibm.team.workitem.section.details.rqmAuthor"; //$NON-NLS-1$
	private final static String WI_CONFIG_DATA_SECTION = "section"; //$NON-NLS-1$
	private final static String WI_CONFIG_DATA_PRESENTATIONS = "com.ibm.team.workitem.editor.configuration.presentations"; //$NON-NLS-1$
	private final static String WI_CONFIG_DATA_ENUMERATIONS = "com.ibm.team.workitem.configuration.enumerations"; //$NON-NLS-1$

	/**
	 * Same five-tab indent as the prebuilt presentation lines, used for the riskLevel literal
	 * lines.
	 */
	private final static String TABS = "\t\t\t\t\t"; //$NON-NLS-1$

	private final static String WORKITEM_TYPES_ID = "com.ibm.team.workitem.configuration.workItemTypes"; //$NON-NLS-1$
	private final static String ELEMENT_CUSTOM_ATTRIBUTES = "customAttributes"; //$NON-NLS-1$
	private final static String ELEMENT_CUSTOM_ATTRIBUTE = "customAttribute"; //$NON-NLS-1$

	private final static String CUSTOM_ATTR_CATEGORY_REQTS = "com.ibm.team.workitem.workItemType.requirement"; //$NON-NLS-1$
	private final static String CUSTOM_ATTR_CATEGORY_DEFECT = "com.ibm.team.workitem.workItemType"; //$NON-NLS-1$
	private final static String ATTR_ID = "id"; //$NON-NLS-1$
	private final static String ATTR_TYPE = "type"; //$NON-NLS-1$
	private final static String ATTR_NAME = "name"; //$NON-NLS-1$
	private final static String ATTR_CATEGORY = "category"; //$NON-NLS-1$
	private final static String ATTR_TYPE_ID = "attributeTypeId"; //$NON-NLS-1$
	private final static String ATTR_ATTRIBUTE_ID = "attributeId"; //$NON-NLS-1$
	private final static String CUSTOM_ATTR_TAG_PATTERN = "<customAttribute id=\"{0}\" name=\"{1}\" type=\"{2}\" />"; //$NON-NLS-1$

	/**
	 * Fills the related-item map after the superclass has stored the context. Calling this more
	 * than once puts the same five entries back with the same values.
	 */
	@Override
	public void initialize(IProcessMigrationHelperContext context) {
		super.initialize(context);
		detailsPresentations.put(PRES_TAG_RELATED_REQT_ID, PRES_TAG_RELATED_REQT);
		detailsPresentations.put(PRES_TAG_RELATED_TESTCASE_ID, PRES_TAG_RELATED_TESTCASE);
		detailsPresentations.put(PRES_TAG_RELATED_BUILDID_ID, PRES_TAG_RELATED_BUILDID);
		detailsPresentations.put(PRES_TAG_RELATED_TESTENV_ID, PRES_TAG_RELATED_TESTENV);
		detailsPresentations.put(PRES_TAG_FAILED_VERIFICATION_ID, PRES_TAG_FAILED_VERIFICATION);
	}

	protected String getComponentId() {
		return REQUIREMENT_COMPONENT_ID;
	}

	/**
	 * Returns the migrated specification text. When both passes leave the set empty, the inherited
	 * customization migration runs on the specification and the original spec instead.
	 */
	public String migrateProcess(String exportedDataVersion, String specification, String originalProcessSpec) throws TeamRepositoryException {
		ProcessSpecificationModel psModel = createSpecificationModel(specification);
		ProjectConfigurationElement model = psModel.getProjectConfiguration();
		String newLine = getNewLine(specification);
		String locale = getLocale();

		// A TreeSet keeps the edits ordered by Replacement's own ordering, so the two passes can
		// add edits in any order before they are applied together.
		SortedSet<Replacement> replacements = new TreeSet<Replacement>();
		replacements = migrateEnumerations(model, replacements, newLine, locale);
		replacements = migratePresentation(model, replacements, newLine, locale);
		if (replacements.isEmpty()) {
			return super.migrateCustomization(specification, originalProcessSpec);
		}
		return processReplacements(specification, replacements);
	}

	/**
	 * Adds a riskLevel enumeration when the enumerations data holds none, and anchors it after an
	 * existing enumeration. Returns the same set it was given.
	 */
	private SortedSet<Replacement> migrateEnumerations(ProjectConfigurationElement model, SortedSet<Replacement> replacements, String newLine, String locale)
			throws TeamRepositoryException {
		ModelElement enumTemp = null;
		HashMap<String, ModelElement> enums = new HashMap<String, ModelElement>();
		// enumTemp ends up as the last child seen in the last enumerations group. A later element
		// with a duplicate attributeTypeId replaces the earlier one in the map, which only matters
		// for the lookup below.
		for (ConfigurationDataElement oneDataGroup : model.getData().getConfigurationData()) {
			if (WI_CONFIG_DATA_ENUMERATIONS.equals(oneDataGroup.getId())) {
				for (IProcessConfigurationElement child : oneDataGroup.getElements()) {
					String id = child.getAttribute(ATTR_TYPE_ID);
					enums.put(id, (ModelElement) child);
					enumTemp = (ModelElement) child;
				}
			}
		}
		ModelElement enumesque = enums.get(ENUM_TAG_RISK_LEVEL_ID);
		// An existing enumeration is needed as the anchor, so a specification with no enumerations
		// at all gets no riskLevel block.
		if (enumesque == null && (enumTemp != null)) {
			StringBuilder sb = new StringBuilder();

			// The block begins with newLine, so the new enumeration starts on its own line after
			// the anchor's closing tag.
			sb.append(newLine).append("\t\t\t\t<enumeration attributeTypeId=\"").append(ENUM_TAG_RISK_LEVEL_ID).append("\">").append(newLine); //$NON-NLS-1$ //$NON-NLS-2$
			// Six literals with ids 0 to 5. Only id 0 is marked default and null. Each name comes
			// from getNLS for the locale, with the English text given as the fallback.
			sb.append(TABS).append("<literal default=\"true\" icon=\"platform:/plugin/com.ibm.team.workitem.common/icons/obj16/sev_unassign.gif\" id=\"0\" name=\"").append(getNLS("label.Unassigned", "Unassigned", locale)).append("\" null=\"true\"/>").append(newLine); //$NON-NLS-1$//$NON-NLS-2$ //$NON-NLS-3$
			sb.append(TABS).append("<literal icon=\"platform:/plugin/com.ibm.team.workitem.common/icons/obj16/sev_minor.gif\" id=\"1\" name=\"").append(getNLS("label.VeryLow", "Very Low", locale)).append("\"/>").append(newLine); //$NON-NLS-1$//$NON-NLS-2$ //$NON-NLS-3$
			sb.append(TABS).append("<literal icon=\"platform:/plugin/com.ibm.team.workitem.common/icons/obj16/sev_normal.gif\" id=\"2\" name=\"").append(getNLS("label.Low", "Low", locale)).append("\"/>").append(newLine); //$NON-NLS-1$//$NON-NLS-2$ //$NON-NLS-3$
			sb.append(TABS).append("<literal icon=\"platform:/plugin/com.ibm.team.workitem.common/icons/obj16/sev_major.gif\" id=\"3\" name=\"").append(getNLS("label.Medium", "Medium", locale)).append("\"/>").append(newLine); //$NON-NLS-1$//$NON-NLS-2$ //$NON-NLS-3$
			sb.append(TABS).append("<literal icon=\"platform:/plugin/com.ibm.team.workitem.common/icons/obj16/sev_critical.gif\" id=\"4\" name=\"").append(getNLS("label.High", "High", locale)).append("\"/>").append(newLine); //$NON-NLS-1$//$NON-NLS-2$ //$NON-NLS-3$
			sb.append(TABS).append("<literal icon=\"platform:/plugin/com.ibm.team.workitem.common/icons/obj16/sev_blocker.gif\" id=\"5\" name=\"").append(getNLS("label.VeryHigh", "Very High", locale)).append("\"/>").append(newLine); //$NON-NLS-1$//$NON-NLS-2$ //$NON-NLS-3$
			sb.append("\t\t\t\t</enumeration>"); //$NON-NLS-1$
			// An insertion (start equals end) placed one past the anchor's end offset, that is,
			// right after its last character.
			replacements.add(new Replacement(enumTemp.getEndOffset() + 1, enumTemp.getEndOffset() + 1, sb.toString()));
		}	
		return replacements; 
	}

	/**
	 * Collects the presentations of the rqmAuthor and plain details sections, then adds edits to
	 * insert missing ones or rewrite existing ones. Returns the same set it was given.
	 */
	private SortedSet<Replacement> migratePresentation(ProjectConfigurationElement model, SortedSet<Replacement> replacements, String newLine, String locale) throws TeamRepositoryException {
		ModelElement lastRqmPresentation = null;
		ModelElement lastRqmDetail = null;
		HashMap<String, ModelElement> rqmPresentations = new HashMap<String, ModelElement>();
		HashMap<String, ModelElement> rqmDetails = new HashMap<String, ModelElement>();
		ModelElement first = null;
		for (ConfigurationDataElement oneDataGroup : model.getData().getConfigurationData()) {
			if (WI_CONFIG_DATA_PRESENTATIONS.equals(oneDataGroup.getId())) {
				for (Iterator<IProcessConfigurationElement> iterator = Arrays.asList(oneDataGroup.getElements()).iterator(); iterator.hasNext();) { // NOSONAR
					IProcessConfigurationElement child = iterator.next();
					if (first == null) {
						first = (ModelElement) child;
					}
					if (WI_CONFIG_DATA_SECTION.equals(child.getName())) {
						// Only children that have an attributeId are mapped. lastRqmPresentation
						// tracks the last such child whose kind is not a separator, so a separator
						// is never used as an insertion anchor.
						if (WI_CONFIG_DATA_SECTION_DETAILS_RQMAUTHOR.equals(child.getAttribute(ATTR_ID))) {
							for (IProcessConfigurationElement grandChild : child.getChildren()) {
								String id = grandChild.getAttribute(ATTR_ATTRIBUTE_ID);
								if (id != null) {
									rqmPresentations.put(id, (ModelElement) grandChild);
									String kind = grandChild.getAttribute("kind"); //$NON-NLS-1$
									if (!"com.ibm.team.workitem.kind.separator".equals(kind)) { //$NON-NLS-1$
										lastRqmPresentation = (ModelElement) grandChild;
									}
								}
							}
						}
						// Unlike the rqmAuthor scan, lastRqmDetail takes every child, even one
						// with no attributeId, so inserts go after the section's final child.
						if (WI_CONFIG_DATA_SECTION_DETAILS.equals(child.getAttribute(ATTR_ID))) {
							for (IProcessConfigurationElement grandChild : child.getChildren()) {
								lastRqmDetail = (ModelElement) grandChild;
								String id = grandChild.getAttribute(ATTR_ATTRIBUTE_ID);
								if (id != null) {
									rqmDetails.put(id, (ModelElement) grandChild);
								}
							}
						}
					}
				}
			}
		}
		// All four presentation edits depend on the rqmAuthor section having at least one
		// non-separator presentation with an attributeId. Otherwise none of them is made.
		if (lastRqmPresentation != null) {
			ModelElement riskAssess = rqmPresentations.get(PRES_TAG_RISK_ASSESS_ID);
			if (riskAssess == null) {
				int offset = 0;
				// Risk assessment goes right after the owner presentation when there is one, else
				// after the last non-separator rqmAuthor presentation.
				ModelElement owner = rqmPresentations.get(PRES_TAG_OWNER_ID);
				if (owner != null) {
					offset = owner.getEndOffset() + 1;
				} else {
					offset = lastRqmPresentation.getEndOffset() + 1;
				}
				StringBuilder sb = new StringBuilder(PRES_TAG_RISK_ASSESS).append(newLine);
				replacements.add(new Replacement(offset, offset, sb.toString()));
			}
			ModelElement packageInfo = rqmPresentations.get(PRES_TAG_PACKAGE_ID);
			if (packageInfo == null) {
				int offset = 0;
				// Package info is anchored the same way, but after the tags presentation.
				ModelElement owner = rqmPresentations.get(PRES_TAG_ATTR_TAGS_ID);
				if (owner != null) {
					offset = owner.getEndOffset() + 1;
				} else {
					offset = lastRqmPresentation.getEndOffset() + 1;
				}
				StringBuilder sb = new StringBuilder(PRES_TAG_PACKAGE).append(newLine);
				replacements.add(new Replacement(offset, offset, sb.toString()));
			}
			ModelElement priority = rqmPresentations.get(PRES_TAG_PRIORITY_ID);
			if (priority != null) {
				// Replaces the whole existing element, start offset through its last character,
				// with a string-kind priority presentation.
				replacements.add(new Replacement(priority.getStartOffset(), priority.getEndOffset() + 1, PRES_TAG_PRIORITY));
			}

			// Like priority, an existing review-status element is overwritten as a whole with a
			// string-kind line. A missing one is not added.
			ModelElement reviewStatus = rqmPresentations.get(PRES_TAG_REVIEW_STATUS_ID);
			if (reviewStatus != null) {
				replacements.add(new Replacement(reviewStatus.getStartOffset(), reviewStatus.getEndOffset() + 1,
						PRES_TAG_REVIEW_STATUS));
			}
		}
		// Only a details section with at least one child gets related-item presentations added.
		if (lastRqmDetail != null) {
			StringBuilder sb = new StringBuilder();
			@SuppressWarnings("rawtypes")
			ListIterator iter = Arrays.asList(detailsPresentationsIds).listIterator();
			while (iter.hasNext()) {
				String elem = (String)iter.next();
				// Example: if the section already has related requirement and build id, the
				// testCase, testEnvironment and failedVerificationPoint lines are appended in that
				// order, each followed by newLine.
				if (!rqmDetails.containsKey(elem)) {
					sb.append(detailsPresentations.get(elem));
					sb.append(newLine);
				}
			}
			// When all five are already present, no edit is added for this section.
			if ((sb.length() > 0)) {
				int endOffset = lastRqmDetail.getEndOffset();
				replacements.add(new Replacement(endOffset + 1, endOffset + 1, sb.toString()));
			}
		}

		return replacements;

	}

}
