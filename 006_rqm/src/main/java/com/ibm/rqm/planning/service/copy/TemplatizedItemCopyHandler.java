/*
 * Base for copy handlers of categorized items that reference a template. After categories are
 * copied, it points the copy at the target-area template with the same id and falls back to the
 * area's default template. It then calls copyDeep_AfterTemplates, the hook subclasses override.
 * Because copyDeep_AfterCategories is final, the template step always runs before that hook. The
 * default template is found through a preference whose key joins a fixed prefix with the editor id
 * given to the constructor.
 */
package com.ibm.rqm.planning.service.copy;

import com.ibm.rqm.planning.common.IPreferenceEntry;
import com.ibm.rqm.planning.common.ITemplatePrimedItem;
import com.ibm.rqm.planning.common.service.IColumnMappingService;
import com.ibm.rqm.planning.common.service.IPreferenceService;
import com.ibm.rqm.planning.service.internal.CategorizedItemCopyHandler;
import com.ibm.rqm.process.deployment.CopyCorrelationAlternatives;
import com.ibm.rqm.process.deployment.ICopyContext;
import com.ibm.rqm.template.common.ITemplate;
import com.ibm.rqm.template.common.ITemplateHandle;
import com.ibm.rqm.template.common.model.query.BaseTemplateQueryModel;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IAuditable;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.model.Auditable;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IRepositoryItemService;

public abstract class TemplatizedItemCopyHandler<T extends Auditable & ITemplatePrimedItem, F extends IAuditable>
		extends CategorizedItemCopyHandler<T, F> {

	protected final void copyDeep_AfterCategories(final ICopyContext ctx, final T src, final T dst)
			throws TeamRepositoryException {
		final ITemplateHandle srcTemplateHandle = ((ITemplatePrimedItem) src).getTemplate();
		final IRepositoryItemService rSvc = ctx.getRepoService();
		// With no source template, the destination's template is left untouched, but the hook
		// below still runs.
		if (null != srcTemplateHandle) {
			final ITemplate srcTemplate = (ITemplate) rSvc.fetchItem(srcTemplateHandle, IRepositoryItemService.COMPLETE);

			final BaseTemplateQueryModel.TemplateQueryModel queryModel = BaseTemplateQueryModel.TemplateQueryModel.ROOT;
			final IItemQuery exactQuery = IItemQuery.FACTORY.newInstance(queryModel);
			exactQuery.distinct();
			// The query matches non-archived templates in a project area with a given id; the
			// arguments are bound in that order, target area first, then the source template's id.
			exactQuery.filter(
					queryModel.projectArea()._eq(exactQuery.newItemHandleArg())._and(
							queryModel.id()._eq(exactQuery.newStringArg()))
									._and(queryModel.archived()._isFalse()));

			final IProjectAreaHandle targetProjectArea = ctx.getTargetProjectArea();
			final IQueryService qSvc = ctx.getQueryService();
			final IItemQueryPage page = qSvc.queryItems(exactQuery,
					new Object[] { targetProjectArea, srcTemplate.getId() }, 1);

			ITemplateHandle dstTemplateHandle;
			// Only a result size of exactly one is used directly; any other size falls back to the
			// default template.
			if (page.getResultSize() == 1) {
				dstTemplateHandle = (ITemplateHandle) page.getItemHandles().get(0);
			} else {
				// This can return null when no default preference exists; the copy then has no
				// template.
				dstTemplateHandle = getDefaultTemplate(ctx.getTargetProjectArea());
			}
			((ITemplatePrimedItem) dst).setTemplate(dstTemplateHandle);
			((ITemplatePrimedItem) dst).setTemplateStateId(dstTemplateHandle == null ? null : dstTemplateHandle.getStateId());
		}

		copyDeep_AfterTemplates(ctx, src, dst);
	}

	protected void copyDeep_AfterTemplates(final ICopyContext ctx, final T src, final T dst)
			throws TeamRepositoryException {
	}

	private static final String DEFAULT_PREFERENCE_KEY_PREFIX = "default.template_";

	private final String templateType;

	protected TemplatizedItemCopyHandler(final IItemType itemType, final String editorId,
			final IColumnMappingService.ArtifactType artifactType,
			final CopyCorrelationAlternatives.CorrelationType categoryCorrelationType,
			final CopyCorrelationAlternatives.CorrelationType templateCorrelationType,
			final CopyCorrelationAlternatives.CorrelationType customAttrCorrelationType) {
		super(itemType, artifactType, categoryCorrelationType, customAttrCorrelationType);
		this.templateType = editorId;
	}

	protected ITemplate getDefaultTemplate(final IProjectAreaHandle areaHandle) throws TeamRepositoryException {
		ITemplate template = null;
		// For an editor id of "x", the preference key is "default.template_x".
		final String key = new StringBuilder(DEFAULT_PREFERENCE_KEY_PREFIX).append(this.templateType).toString();
		final IPreferenceService prefService = getService(IPreferenceService.class);
		final IPreferenceEntry preference = prefService.findPreferenceEntry(areaHandle, key);
		if (preference != null) {
			// The preference value is taken as the template's item id, and the template is fetched
			// complete from the repository.
			final String itemId = preference.getValue();
			final ITemplateHandle templateHandle = (ITemplateHandle) ITemplate.ITEM_TYPE.createItemHandle(UUID.valueOf(itemId),
					null);
			template = (ITemplate) (getService(
					IRepositoryItemService.class)).fetchItem(templateHandle, IRepositoryItemService.COMPLETE);
		}
		return template;
	}
}
