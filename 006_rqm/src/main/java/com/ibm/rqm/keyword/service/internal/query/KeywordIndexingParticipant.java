/*
 * Connects keywords to the inherited full-text indexing framework. It tells the framework which
 * item type and query model to use and which handles belong to it. It also says how to find
 * keywords that were changed or archived within a time window, and it turns each fetched keyword
 * into a KeywordArtifact. The framework calls these hooks, and the participant keeps no state of
 * its own.
 */
package com.ibm.rqm.keyword.service.internal.query;

import com.ibm.rqm.keyword.common.IKeyword;
import com.ibm.rqm.keyword.common.model.query.BaseKeywordQueryModel;
import com.ibm.rqm.process.deployment.AbstractInformationIndexingParticipant;
import com.ibm.team.fulltext.common.model.IInformationArtifact;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.model.query.BaseItemQueryModel;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.service.IContentService;
import com.ibm.team.repository.service.IRepositoryItemService;

public class KeywordIndexingParticipant extends AbstractInformationIndexingParticipant {

    /**
     * Returns null when either argument is null or the item is not a keyword, so only keywords
     * yield artifacts; the content service is looked up again on every call.
     */
    @Override
    protected IInformationArtifact getItemArtifact(IItem itemHandle, IRepositoryItemService itemService)
            throws TeamRepositoryException {
        if (null != itemHandle && null != itemService) {
            if (itemHandle instanceof IKeyword) {
                IContentService contentService = getService(IContentService.class);
                KeywordArtifact kwArtifact = new KeywordArtifact((IKeyword) itemHandle, itemService, contentService);
                return kwArtifact;
            }
        }
        return null;
    }

    @Override
    protected IItemType getItemType() {
        return IKeyword.ITEM_TYPE;
    }

    @Override
    protected BaseItemQueryModel getQueryModel() {
        return BaseKeywordQueryModel.KeywordQueryModel.ROOT;
    }

    @Override
    protected boolean isItemHandleInScope(IItemHandle itemHandle) {
        return (itemHandle instanceof IKeyword);
    }

    /**
     * Matches keywords whose modified time falls in a half-open window: at or after the first
     * date-time argument and before the second. For a window from t0 to t1, a keyword changed
     * exactly at t1 belongs to the following window, not this one.
     */
    @Override
    protected IPredicate getModifiedPredicate() {
        final BaseKeywordQueryModel.KeywordQueryModel queryModel = BaseKeywordQueryModel.KeywordQueryModel.ROOT;
        final IItemQuery itemQuery = IItemQuery.FACTORY
                .newInstance(BaseKeywordQueryModel.KeywordQueryModel.ROOT);
        IPredicate searchPredicate = queryModel.modified()._gtOrEq(itemQuery.newDateTimeArg());
        searchPredicate = searchPredicate._and(queryModel.modified()._lt(itemQuery.newDateTimeArg()));
        return searchPredicate;
    }

    /**
     * Uses the same window as getModifiedPredicate but only for archived keywords, so an archived
     * keyword is reported in the window in which it was last modified.
     */
    @Override
    protected IPredicate getDeletedPredicate() {
        final BaseKeywordQueryModel.KeywordQueryModel queryModel = BaseKeywordQueryModel.KeywordQueryModel.ROOT;
        final IItemQuery itemQuery = IItemQuery.FACTORY
                .newInstance(BaseKeywordQueryModel.KeywordQueryModel.ROOT);
        IPredicate searchPredicate = queryModel.archived()._isTrue();
        searchPredicate = searchPredicate._and(queryModel.modified()._gtOrEq(itemQuery.newDateTimeArg()));
        searchPredicate = searchPredicate._and(queryModel.modified()._lt(itemQuery.newDateTimeArg()));
        return searchPredicate;
    }

    /**
     * This is an unfiltered query over every keyword.
     */
    @Override
    protected IItemQuery getItemQuery() {
        return IItemQuery.FACTORY
                .newInstance(BaseKeywordQueryModel.KeywordQueryModel.ROOT);
    }
}
