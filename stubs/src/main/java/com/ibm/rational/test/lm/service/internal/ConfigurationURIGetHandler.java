// Stand-in for the test-lab catalog's resource handler of saved configurations (GET /resources/<project>/configuration): the
// planning handlers look it up to name a plan's configurations by their external ids; serving a configuration is not stood in for.
package com.ibm.rational.test.lm.service.internal;

import com.ibm.rational.test.lm.common.model.AssetConfiguration;
import com.ibm.rational.test.lm.common.util.ModeledItemTypes;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IURIHandler;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IRepositoryItemService;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class ConfigurationURIGetHandler extends AbstractService implements IURIHandler<Object> {
    public void handle(IIntegrationServiceURI uri, HttpServletRequest request, HttpServletResponse response) throws TeamRepositoryException {
        throw new UnsupportedOperationException();
    }

    public IItemHandle getItem(IIntegrationServiceURI uri) throws TeamRepositoryException {
        throw new UnsupportedOperationException();
    }

    /** The saved configuration's external id. */
    public String getExternalId(IItemHandle itemHandle, boolean forceRefresh) throws TeamRepositoryException {
        return ((AssetConfiguration) getService(IRepositoryItemService.class).fetchItem(itemHandle, IRepositoryItemService.COMPLETE)).getId();
    }

    public IItemType getItemType() {
        return ModeledItemTypes.ASSET_CONFIG_ITEM_TYPE;
    }
}
