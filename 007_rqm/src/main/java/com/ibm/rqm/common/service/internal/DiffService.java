package com.ibm.rqm.common.service.internal;

import com.ibm.rqm.common.service.IDiffService;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.vvc.model.IConfiguration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;

/**
 * Copies items between configurations. Each project area has one configuration (see the
 * configuration service), so source and target are usually the same and nothing is copied.
 */
public class DiffService extends AbstractService implements IDiffService {

    /** The namespace the item types of the project's artifacts start with. */
    private static final String ARTIFACT_NAMESPACE = "com.ibm.rqm"; //$NON-NLS-1$

    public void copyItems(IItemHandle referrer, List<IItemHandle> items, IProjectAreaHandle projectArea,
            IItemHandle parentScopingItem, IConfiguration source, IConfiguration target, boolean copyReferences)
            throws TeamRepositoryException {
        // When both configurations are null, the identity test already returns.
        if (source == target || (source != null && target != null && source.sameItemId(target))) {
            return;
        }
        final IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
        // The states to copy, by item id; with copyReferences the referred items join the list.
        Map<Object, IItem> states = new LinkedHashMap<Object, IItem>();
        // A copy of the list, so the caller's list is not changed when items are taken off it.
        List<IItemHandle> pending = new ArrayList<IItemHandle>(items);
        while (!pending.isEmpty()) {
            final IItemHandle handle = pending.remove(0);
            // Items are keyed by id, so duplicates, and references looping back to an item already
            // taken, are fetched only once; null handles are skipped.
            if (handle == null || states.containsKey(handle.getItemId())) {
                continue;
            }
            IItem state = runWithActiveConfiguration(new Callable<IItem>() {
                public IItem call() throws Exception {
                    return rSvc.fetchItem(handle, IRepositoryItemService.COMPLETE);
                }
            }, source);
            // Every state is fetched from the source before any is saved, so a failed fetch leaves
            // the target untouched.
            states.put(handle.getItemId(), state);
            if (copyReferences) {
                pending.addAll(referredItems(state));
            }
        }
        for (final IItem state : states.values()) {
            runWithActiveConfiguration(new Callable<IItem>() {
                public IItem call() throws Exception {
                    return rSvc.saveItem(state.getWorkingCopy());
                }
            }, target);
        }
    }

    /**
     * The artifacts the state refers to through its references (items of the host, such as
     * process areas and contributors, are not copied).
     */
    private static List<IItemHandle> referredItems(IItem state) {
        List<IItemHandle> referred = new ArrayList<IItemHandle>();
        EObject object = (EObject) state;
        for (EReference reference : object.eClass().getEAllReferences()) {
            Object value = object.eGet(reference);
            // A single-valued reference is wrapped in a one-element list; an unset one gives null,
            // which fails the handle test.
            List<?> values = value instanceof List<?> ? (List<?>) value : Collections.singletonList(value);
            for (Object element : values) {
                // A handle without an item type is skipped; otherwise only types in the artifact
                // namespace are followed.
                if (element instanceof IItemHandle && ((IItemHandle) element).getItemType() != null
                        && ((IItemHandle) element).getItemType().getNamespaceURI().startsWith(ARTIFACT_NAMESPACE)) {
                    referred.add((IItemHandle) element);
                }
            }
        }
        return referred;
    }
}
