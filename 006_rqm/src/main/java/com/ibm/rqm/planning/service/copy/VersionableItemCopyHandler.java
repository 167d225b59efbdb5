/*
 * Base for copy handlers of versionable items that act as proxies for a referent managed item. It
 * feeds the base proxy handler the query model's project area and snapshot fields, and it
 * registers the shared versionable attributes as deferred. It resolves a referent handle to its
 * full item before handing it to the subclass's typed setReferent. setCopiedStatus records
 * copied-from and copied-root links, but only in copy mode and only within one project area or
 * between projects where neither has PLE enabled.
 */
package com.ibm.rqm.planning.service.copy;

import com.ibm.rqm.common.service.ISettingsService;
import com.ibm.rqm.planning.common.IVersionableItem;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.rqm.planning.common.model.VersionableItem;
import com.ibm.rqm.planning.common.model.query.BaseVersionableItemQueryModel;
import com.ibm.rqm.process.deployment.ICopyContext;
import com.ibm.rqm.process.deployment.ProxyItemCopyHandler;
import com.ibm.team.process.common.IProcessAreaHandle;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.IManagedItem;
import com.ibm.team.repository.common.IManagedItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.ast.INumericField;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.query.ast.IStringField;
import com.ibm.team.repository.service.IRepositoryItemService;

abstract class VersionableItemCopyHandler<T extends VersionableItem, F extends IVersionableItem, Q extends BaseVersionableItemQueryModel, H extends IManagedItemHandle, R extends IManagedItem>
                extends ProxyItemCopyHandler<T, F, Q, H, R> {

        /**
         * Query model kept from the constructor so that getSecondaryNamePredicate can build its
         * archived filter.
         */
        private final Q m_model;

        /**
         * Returns the item's process area.
         */
        protected final IProcessAreaHandle getProjectArea(T item) {
                return item.getProcessArea();
        }

        @Override
        protected final void setTargetProjectArea(IProjectAreaHandle targetProcessArea, T newItem) {
                newItem.setProjectArea(targetProcessArea);
        }

        @SuppressWarnings("unused")
        protected final IPredicate getSecondaryNamePredicate(IItemQuery query) {
                // Restricts the secondary name match to items whose archived flag is false.
                return m_model.archived()._isFalse();
        }

        @Override
        protected final void setReferent(ICopyContext context, T proxy, H referentHandle) throws TeamRepositoryException {
                // Uses the handle's full state when it already has one; otherwise the referent is
                // fetched in full from the repository.
                R referent = referentHandle.hasFullState() ? (R) referentHandle.getFullState() : (R) context.getRepoService().fetchItem(referentHandle,
                                IRepositoryItemService.COMPLETE);
                setReferent(proxy, referent);
        }

        /**
         * Subclasses store the resolved referent on the proxy.
         */
        protected abstract void setReferent(T proxy, R referent);

        public void setCopiedStatus(IVersionableItem sourceItem, IVersionableItem newItem, ICopyContext context) throws TeamRepositoryException {
                if (context.inCopyMode())
                        if (context.isSameProjectArea() || this.isNonPLEProjects(context)) {
                                newItem.setCopiedFrom(sourceItem);
                                // The root always points at the first item in a copy chain. For
                                // example, when A is copied to B, B's root is A. When B is then
                                // copied to C, C's from is B and C's root is still A.
                                if (sourceItem.getCopiedRoot() == null) {
                                        newItem.setCopiedRoot(sourceItem);
                                } else {
                                        newItem.setCopiedRoot(sourceItem.getCopiedRoot());
                                }
                        }
        }

        private boolean isNonPLEProjects(ICopyContext context) throws TeamRepositoryException {
                IProjectAreaHandle targetProjectArea = context.getTargetProjectArea();
                IProjectAreaHandle sourceProjectArea = context.getSourceProjectArea();

                ISettingsService service = getService(ISettingsService.class);
                // True only when PLE is enabled in neither the source nor the target project area;
                // if either has it, the result is false.
                return (service.isPLEEnabledInProject(sourceProjectArea) || service.isPLEEnabledInProject(targetProjectArea)) ? false : true;

        }

        protected VersionableItemCopyHandler(IItemType itemType, Q queryModel, INumericField intIdField, String referenceFieldName,
                        IStringField nameField) {
                // The base handler receives the process area's project area field and the snapshot
                // field from the query model, plus the given id, reference and name fields.
                super(itemType, queryModel, queryModel.processArea().projectArea(), queryModel.snapshot(), intIdField, referenceFieldName, nameField);
                m_model = queryModel;
                PlanningPackage pkg = PlanningPackage.eINSTANCE;

                // The seven versionable attributes, including the copied-from and copied-root
                // links that setCopiedStatus sets, are registered as deferred with the base class.
                registerDeferredAttribute(pkg.getVersionableItem_ProjectArea());
                registerDeferredAttribute(pkg.getVersionableItem_Revision());
                registerDeferredAttribute(pkg.getVersionableItem_VersionStateId());
                registerDeferredAttribute(pkg.getVersionableItem_OriginItem());
                registerDeferredAttribute(pkg.getVersionableItem_Snapshot());
                registerDeferredAttribute(pkg.getVersionableItem_CopiedFrom());
                registerDeferredAttribute(pkg.getVersionableItem_CopiedRoot());
        }
}
