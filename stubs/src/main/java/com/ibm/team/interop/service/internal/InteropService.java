// Stand-in for the team-server platform's interop service: proxies and their states kept in the item store, proxies found by URI.
package com.ibm.team.interop.service.internal;

import com.ibm.team.interop.common.IExternalProxy;
import com.ibm.team.interop.common.IExternalProxyHandle;
import com.ibm.team.interop.common.IExternalState;
import com.ibm.team.interop.common.IExternalStateHandle;
import com.ibm.team.interop.common.internal.ExternalProxyQueryModel;
import com.ibm.team.interop.common.service.IInteropService;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IRepositoryItemService;

public class InteropService extends AbstractService implements IInteropService {

    private IRepositoryItemService items() {
        return getService(IRepositoryItemService.class);
    }

    public IExternalProxy findProxybyUri(String uri) throws TeamRepositoryException {
        ExternalProxyQueryModel model = ExternalProxyQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(model);
        query.filter(model.uri()._eq(query.newStringArg()));
        IItemQueryPage page = getService(IQueryService.class).queryItems(query, new Object[] { uri }, 1);
        return page.getItemHandles().isEmpty() ? null
                : (IExternalProxy) items().fetchItem(page.getItemHandles().get(0), IRepositoryItemService.COMPLETE);
    }

    public IExternalProxy fetchProxy(IExternalProxyHandle proxy, String[] properties) throws TeamRepositoryException {
        return (IExternalProxy) items().fetchItem(proxy, properties);
    }

    public IExternalProxy saveProxy(IExternalProxy proxy) throws TeamRepositoryException {
        return (IExternalProxy) items().saveItem(proxy);
    }

    public IExternalProxy saveProxyWithUri(IExternalProxy proxy, String uri) throws TeamRepositoryException {
        proxy.setUri(uri);
        return saveProxy(proxy);
    }

    public IExternalState getExternalState(IExternalProxy proxy) throws TeamRepositoryException {
        IExternalStateHandle state = proxy.getExternalStateItemHandle();
        return state == null ? null : fetchExternalState(state);
    }

    public IExternalState fetchExternalState(IExternalStateHandle state) throws TeamRepositoryException {
        return (IExternalState) items().fetchItem(state, IRepositoryItemService.COMPLETE);
    }

    public IExternalState saveExternalState(IExternalState state) throws TeamRepositoryException {
        return (IExternalState) items().saveItem(state);
    }

    /** No proxy is synchronized with an item here. */
    public com.ibm.team.repository.common.IItemHandle getTargetItem(IExternalProxy proxy) {
        return null;
    }
}
