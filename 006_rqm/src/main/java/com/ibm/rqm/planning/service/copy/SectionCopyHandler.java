/*
 * Copies plan sections, duplicating their content and property entries. For the plan resources
 * section, it rewrites each resource path in the JSON content onto a correlated target share.
 * copyAlways duplicates content except when the plan resources section is copied across project
 * areas, and it copies properties through the copy service. copyDeep parses the plan resources
 * content as a JSON array and strips the Test-Plan and Test-Milestone markers from each
 * resolvedPath before correlation. It re-appends them afterward and stores the result as new
 * content. Content and properties are registered as deferred attributes.
 */
package com.ibm.rqm.planning.service.copy;

import com.ibm.rqm.common.service.rest.IOptionRestService;
import com.ibm.rqm.planning.common.IPropertyEntry;
import com.ibm.rqm.planning.common.ISection;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.rqm.planning.common.model.Section;
import com.ibm.rqm.planning.service.utils.SharedResourceUtil;
import com.ibm.rqm.process.deployment.CopyCorrelationAlternatives;
import com.ibm.rqm.process.deployment.HelperCopyHandler;
import com.ibm.rqm.process.deployment.ICopyContext;
import com.ibm.rqm.process.deployment.ICopyService;
import com.ibm.rqm.process.deployment.StringCorrelationIdentifier;
import com.ibm.rqm.process.deployment.StringKeyValuePair;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.json.JSONArray;
import com.ibm.team.repository.common.json.JSONObject;
import com.ibm.team.repository.service.IContentService;

import java.io.ByteArrayOutputStream;
import java.io.StringReader;
import java.util.List;

public final class SectionCopyHandler extends HelperCopyHandler<Section> {
	private static final String EMPTY = "";

	private static final String KEY = "resolvedPath";

	/**
	 * Each pair holds a literal marker to look for and a regular expression that matches that same
	 * marker text, used to strip it from a path.
	 */
	private static final String[][] CONTENT_REGEX_PAIRS = { { "\\($Test-Plan)", "\\\\\\(\\$Test-Plan\\)" },
			{ "\\($Test-Milestone)", "\\\\\\(\\$Test-Milestone\\)" } };

	protected void copyAlways(final ICopyContext ctx, final Section src, final Section dst) throws TeamRepositoryException {
		// Across project areas, plan resources content is not duplicated here; copyDeep instead
		// stores content built from correlated paths.
		if (ctx.isSameProjectArea()
				|| !src.getId().equals("com.ibm.rqm.planning.editor.section.planResources")) {
			dst.setContent(duplicate(ctx, src.getContent()));
		}
		final ICopyService cpSvc = ctx.getCopyService();
		final List<IPropertyEntry> dstProps = dst.getProperties();
		dstProps.clear();
		for (final Object elem : src.getProperties()) {
			dstProps.add(cpSvc.copyHelper((IPropertyEntry)elem, ctx));
		}
	}

	protected void copyDeep(final ICopyContext ctx, final Section src, final Section dst) throws TeamRepositoryException {
		final IContent content = src.getContent();
		if (src.getId().equals("com.ibm.rqm.planning.editor.section.planResources") && content != null) {
			final IContentService cntSvc = ctx.getContentService();
			final ByteArrayOutputStream stream = new ByteArrayOutputStream();
			cntSvc.retrieveContent(src.getContent(), stream);
			JSONArray jsonArray;
			try {
				final String contentStr = new String(stream.toByteArray(), content.getCharacterEncoding());
				// Blank content ends the method without a rewrite, so no destination content is
				// stored here.
				if (contentStr.trim().length() == 0) {
					return;
				}
				jsonArray = JSONArray.parse(new StringReader(SharedResourceUtil.maybeFixData(contentStr)));
			} catch (Exception e) {
				throw new TeamRepositoryException(e);
			}
			final IOptionRestService optSvc = getService(IOptionRestService.class);
			for (final Object object : jsonArray) {
				final JSONObject jsonObject = (JSONObject)object;
				String resourceLoc = (String) jsonObject.get(KEY);

				String concatStr = EMPTY;
				// For resolvedPath "/s/p\($Test-Plan)", resourceLoc becomes "/s/p" and concatStr
				// becomes "\($Test-Plan)"; correlating "/s/p" to "/t" yields "/t\($Test-Plan)".
				// Markers are re-appended at the end in pair order, wherever they first stood.
				for (String[] regexPair : CONTENT_REGEX_PAIRS) {
					String searchVal = regexPair[0];
					if (resourceLoc.indexOf(searchVal) >= 0) {
						resourceLoc = resourceLoc.replaceAll(regexPair[1], EMPTY);
						concatStr = concatStr.concat(searchVal);
					}
				}

				String correlatedResourceLoc = ctx.getCorrelatedItem(new StringKeyValuePair(resourceLoc),
						new SharedResourceAlternativeRetriever(optSvc),
						CopyCorrelationAlternatives.CorrelationType.SHARED_RESOURCE, new StringCorrelationIdentifier());
				jsonObject.put(KEY, correlatedResourceLoc.concat(concatStr));

			}
			// The rewritten array is stored as new content with the source content type, replacing
			// the destination's content.
			dst.setContent(cntSvc.storeText(content.getContentType(), jsonArray.toString(false), null));
		}
	}

	protected String getNameFromTypedItem(final ICopyContext ctx, final Section src) {
		return src.getName();
	}

	public SectionCopyHandler() {
		super(ISection.HELPER_TYPE);
		final PlanningPackage pkg = PlanningPackage.eINSTANCE;
		registerDeferredAttribute(pkg.getSection_Content());
		registerDeferredAttribute(pkg.getSection_Properties());
	}
}
