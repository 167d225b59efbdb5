/*
 * Copies property entries and rewrites two kinds of values: a keyword id becomes the internal id
 * of the keyword's copy, and a shared-resource path under the context's current resource location
 * is moved onto the correlated target share. The resource location is read from the copy context.
 * RemoteExecutionScriptCopyHandler sets it before copying its properties and clears it afterward.
 * When it is null, path remapping is skipped.
 */
package com.ibm.rqm.planning.service.copy;

import com.ibm.rqm.common.service.rest.IOptionRestService;
import com.ibm.rqm.planning.common.IPropertyEntry;
import com.ibm.rqm.planning.common.model.PropertyEntry;
import com.ibm.rqm.process.deployment.AbstractCopyHandler;
import com.ibm.rqm.process.deployment.CopyCorrelationAlternatives;
import com.ibm.rqm.process.deployment.HelperCopyHandler;
import com.ibm.rqm.process.deployment.ICopyContext;
import com.ibm.rqm.process.deployment.ICopyHandler;
import com.ibm.rqm.process.deployment.StringCorrelationIdentifier;
import com.ibm.rqm.process.deployment.StringKeyValuePair;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.IRepositoryItemService;

public final class PropertyEntryCopyHandler extends HelperCopyHandler<PropertyEntry> {

	/**
	 * Together with KEY2, this names the property keys whose values are treated as shared-resource
	 * paths by containsSharedResource.
	 */
	private static final String KEY = "absolutePath";

	private static final String KEY2 = "command";

	protected void copyDeep(final ICopyContext ctx, final PropertyEntry src, final PropertyEntry dst)
			throws TeamRepositoryException {
		// Copy Keyword ID
		String srcKey = src.getKey();
		if (srcKey.equals("keywordId")) {
			final ICopyHandler handler = getHandler(AbstractCopyHandler.HandlerType.KEYWORD);
			// The value must parse as an integer; otherwise Integer.valueOf throws
			// NumberFormatException before anything is copied.
			final IItemHandle keywordHandle = handler.getHandle(Integer.valueOf(src.getValue()), ctx.getQueryService());
			final IItem keyword = ctx.getRepoService().fetchItem(keywordHandle, IRepositoryItemService.COMPLETE);

			// The keyword is copied through the copy service. If the context does not hold an
			// IItem copy for the source keyword id, the returned handle is fetched complete before
			// its internal id is read.
			IItemHandle handle = ctx.getCopyService().copyItem(keywordHandle, ctx);
			final Object srcKeyword = ctx.getCopy(keyword.getItemId());
			if (!(srcKeyword instanceof IItem)) {
				handle = ctx.getRepoService().fetchItem(handle, IRepositoryItemService.COMPLETE);
			}
			// The destination value becomes the copied keyword's internal id as a string,
			// replacing the source keyword's id.
			dst.setValue(String.valueOf(handler.getInternalId(handle, ctx.getRepoService())));
		}

		// Copy Shared resource path for REX script
		String prefix = ctx.getCurrentResourceLoc();
		String propertyValue = src.getValue();
		// Both a current resource location and one of the two path keys are needed; a keyword
		// entry never matches these keys, so at most one rewrite applies.
		if (null != prefix && containsSharedResource(srcKey)) {
			final IOptionRestService optSvc = getService(IOptionRestService.class);

			String newPrefix = ctx.getCorrelatedItem(new StringKeyValuePair(prefix),
					new SharedResourceAlternativeRetriever(optSvc), CopyCorrelationAlternatives.CorrelationType.SHARED_RESOURCE,
					new StringCorrelationIdentifier());
			// Only a value that starts with the old prefix is remapped; with prefix "/a" and value "/a/x.sh",
			// correlating to "/b" gives "/b/x.sh".
			if (propertyValue.startsWith(prefix)) {
				propertyValue = propertyValue.substring(prefix.length());
				propertyValue = newPrefix.concat(propertyValue);
				dst.setValue(propertyValue);
			}
		}
	}

	/**
	 * True only for exactly "absolutePath" or "command"; the comparison is case-sensitive.
	 */
	private static boolean containsSharedResource(String key) {
		if (key.equals(KEY) || key.equals(KEY2)) {
			return true;
		}
		return false;
	}

	public PropertyEntryCopyHandler() {
		super(IPropertyEntry.HELPER_TYPE);
	}
}
