/*
 * Supplies the diff framework with the item id, archived, purged and project area fields of an
 * item summary query by reading them from the versionable item query model that a subclass returns
 * from getQueryModel.
 */
package com.ibm.rqm.planning.service.diff.handlers;

import com.ibm.rqm.common.diff.IDiffHandler;
import com.ibm.rqm.planning.common.model.query.BaseVersionableItemQueryModel;
import com.ibm.team.process.internal.common.query.BaseProcessAreaQueryModel;
import com.ibm.team.repository.common.query.ast.IBooleanField;
import com.ibm.team.repository.common.query.ast.IField;

public abstract class VersionableItemQueryModelInfo
        implements IDiffHandler.ItemSummaryQueryModelInfo {
    /**
     * Subclasses must return a VersionableItemQueryModel from getQueryModel; any other model makes
     * every getter here throw ClassCastException.
     */
    private BaseVersionableItemQueryModel.VersionableItemQueryModel getVersionableItemQueryModel() {
        return (BaseVersionableItemQueryModel.VersionableItemQueryModel) getQueryModel();
    }

    @Override
    public IField getItemIdField() {
        return getVersionableItemQueryModel().itemId();
    }

    @Override
    public IBooleanField getArchivedField() {
        return getVersionableItemQueryModel().archived();
    }

    @Override
    public IBooleanField getPurgedField() {
        return getVersionableItemQueryModel().purged();
    }

    @Override
    public BaseProcessAreaQueryModel.ProcessAreaQueryModel getProjectAreaField() {
        return getVersionableItemQueryModel().processArea();
    }
}
