// Stand-in for the test-lab catalog's REST service of saved configurations: the asset configuration items of the host's store (found by item id,
// by project area, by external id), answered as configuration data objects; a created configuration is saved as a new item.
package com.ibm.rational.test.lm.service.internal;

import com.ibm.rational.test.lm.catalog.common.ISavedConfigurationRestService;
import com.ibm.rational.test.lm.common.MultiUUIDParam;
import com.ibm.rational.test.lm.common.ProjectAreaWrapper;
import com.ibm.rational.test.lm.common.model.AssetConfiguration;
import com.ibm.rational.test.lm.common.model.AssetConfigurationHandle;
import com.ibm.rational.test.lm.common.model.query.BaseAssetConfigurationQueryModel.AssetConfigurationQueryModel;
import com.ibm.rational.test.lm.common.rest.dto.AssetConfigurationDTO;
import com.ibm.rational.test.lm.common.rest.dto.RestPackage;
import com.ibm.rational.test.lm.common.util.ModeledItemTypes;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.util.EcoreUtil;

public class SavedConfigurationRestService extends AbstractService implements ISavedConfigurationRestService {
    public AssetConfigurationDTO[] postConfigurationsWithDetails(MultiUUIDParam param) throws TeamRepositoryException {
        IItemHandle[] handles = new IItemHandle[param.uuid.length];
        for (int i = 0; i < handles.length; i++) {
            handles[i] = ModeledItemTypes.ASSET_CONFIG_ITEM_TYPE.createItemHandle(param.uuid[i], null);
        }
        List<AssetConfigurationDTO> result = new ArrayList<AssetConfigurationDTO>();
        for (AssetConfiguration config : fetch(handles)) {
            result.add(dto(config));
        }
        return result.toArray(new AssetConfigurationDTO[result.size()]);
    }

    public AssetConfigurationDTO[] getAllWithDetails(ProjectAreaWrapper param) throws TeamRepositoryException {
        List<AssetConfigurationDTO> result = new ArrayList<AssetConfigurationDTO>();
        for (AssetConfiguration config : configurations((IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(param.projectAreaItemId, null))) {
            if (!config.isDeleted()) {
                result.add(dto(config));
            }
        }
        return result.toArray(new AssetConfigurationDTO[result.size()]);
    }

    public AssetConfigurationDTO postCreateConfiguration(SavedConfigurationParameters param) throws TeamRepositoryException {
        AssetConfiguration config = (AssetConfiguration) ModeledItemTypes.ASSET_CONFIG_ITEM_TYPE.createItem();
        config.setName(param.name);
        config.setProjectArea((IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(param.projectAreaItemId, null));
        config.setConfigHashCode(param.configuration == null ? 0 : param.configuration.hashCode());
        return dto((AssetConfiguration) getService(IRepositoryItemService.class).saveItem(config));
    }

    public AssetConfigurationHandle getByExternalId(IProjectAreaHandle projectArea, String externalId, boolean includeDeleted) throws TeamRepositoryException {
        for (AssetConfiguration config : configurations(projectArea)) {
            if (externalId != null && externalId.equals(config.getId()) && (includeDeleted || !config.isDeleted())) {
                return config;
            }
        }
        return null;
    }

    private List<AssetConfiguration> configurations(IProjectAreaHandle projectArea) throws TeamRepositoryException {
        AssetConfigurationQueryModel model = AssetConfigurationQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(model);
        query.filter(model.projectArea()._eq(query.newItemHandleArg()));
        return fetch(getService(IQueryService.class).queryItems(query, new Object[] { projectArea }, Integer.MAX_VALUE).handlesAsArray());
    }

    private List<AssetConfiguration> fetch(IItemHandle[] handles) throws TeamRepositoryException {
        List<AssetConfiguration> result = new ArrayList<AssetConfiguration>();
        for (IItem item : getService(IRepositoryItemService.class).fetchItems(handles, IRepositoryItemService.COMPLETE)) {
            if (item instanceof AssetConfiguration) {
                result.add((AssetConfiguration) item);
            }
        }
        return result;
    }

    private static AssetConfigurationDTO dto(AssetConfiguration config) {
        AssetConfigurationDTO dto = (AssetConfigurationDTO) EcoreUtil.create(RestPackage.eINSTANCE.getAssetConfigurationDTO());
        dto.setId(config.getItemId());
        dto.setName(config.getName());
        return dto;
    }

    public String getJsonSerializedConfig(AssetConfigurationHandle handle) throws TeamRepositoryException {
        throw new UnsupportedOperationException();
    }

    public AssetConfigurationHandle getByInternalId(IProjectAreaHandle projectArea, String internalId, boolean includeDeleted) throws TeamRepositoryException {
        for (AssetConfiguration config : configurations(projectArea)) {
            if (config.getItemId().getUuidValue().equals(internalId) && (includeDeleted || !config.isDeleted())) {
                return config;
            }
        }
        return null;
    }
}
