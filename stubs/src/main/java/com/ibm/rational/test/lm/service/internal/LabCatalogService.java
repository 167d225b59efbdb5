// Stand-in for the test-lab catalog's services behind the tool adapters' machines: families (family items of the host's store), lab resources imported from an adapter's
// configuration document (kept as items of the host's store, the document in the resource), their configuration parts, providers and
// the provider's asset-to-resource mapping (kept by this service while the server runs).
package com.ibm.rational.test.lm.service.internal;

import com.ibm.rational.test.lm.catalog.configuration.Attribute;
import com.ibm.rational.test.lm.catalog.configuration.ConfigurationPart;
import com.ibm.rational.test.lm.catalog.configuration.ResolvedConfigurationPart;
import com.ibm.rational.test.lm.catalog.configuration.crud.CrudConfiguration;
import com.ibm.rational.test.lm.common.model.Family;
import com.ibm.rational.test.lm.common.model.LabResource;
import com.ibm.rational.test.lm.common.model.LmPackage;
import com.ibm.rational.test.lm.common.model.Provider;
import com.ibm.rational.test.lm.common.model.query.BaseFamilyQueryModel;
import com.ibm.rational.test.lm.common.util.ModeledItemTypes;
import com.ibm.rational.test.lm.service.ConfigUtils;
import com.ibm.rational.test.lm.service.IAssetCatalogService;
import com.ibm.rational.test.lm.service.IAssetToAdapterService;
import com.ibm.rational.test.lm.service.ICatalogUpdateService;
import com.ibm.rational.test.lm.service.IProviderService;
import com.ibm.rational.test.lm.service.IScrudService;
import com.ibm.rational.test.lm.service.VerticalFamily;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.query.ast.IStringField;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;

public class LabCatalogService extends AbstractService
        implements ICatalogUpdateService, IAssetCatalogService, IScrudService, IProviderService, IAssetToAdapterService {
    /** Providers by project area and provider id. */
    private final Map<String, Provider> providers = new HashMap<String, Provider>();

    /** Per provider item id: asset id to lab resource item id. */
    private final Map<UUID, Map<String, UUID>> assets = new HashMap<UUID, Map<String, UUID>>();

    /** The project area's family of that external id; a new one (named so) is saved when the catalog has none. */
    public synchronized Family getTypeByExternalId(IProjectAreaHandle projectArea, String externalId) throws TeamRepositoryException {
        BaseFamilyQueryModel.FamilyQueryModel model = BaseFamilyQueryModel.FamilyQueryModel.ROOT;
        List<Family> found = families(projectArea, model.externalId(), externalId);
        if (!found.isEmpty()) {
            return found.get(0);
        }
        Family family = (Family) ModeledItemTypes.FAMILY_ITEM_TYPE.createItem();
        family.setName(externalId);
        family.setExternalId(externalId);
        family.setProjectArea(projectArea);
        family.setId(VerticalFamily.values().length + families(projectArea, null, null).size() + 1);
        return (Family) getService(IRepositoryItemService.class).saveItem(family);
    }

    /** The project area's family of that name, else as getTypeByExternalId. */
    public Family getFamilyByName(IProjectAreaHandle projectArea, String name) throws TeamRepositoryException {
        List<Family> found = families(projectArea, BaseFamilyQueryModel.FamilyQueryModel.ROOT.name(), name);
        return found.isEmpty() ? getTypeByExternalId(projectArea, name) : found.get(0);
    }

    public synchronized ImportResult[] importAssetsWithProgress(Map<String, CrudConfiguration> configurations, String providerName,
            String providerInstance, IProjectAreaHandle projectArea, IProgressMonitor monitor, boolean update) throws TeamRepositoryException {
        Provider provider = provider(projectArea, getProviderId(providerName, providerInstance), true);
        List<ImportResult> results = new ArrayList<ImportResult>();
        for (Map.Entry<String, CrudConfiguration> entry : configurations.entrySet()) {
            List<ConfigurationPart> parts = entry.getValue().getConfigurationParts();
            if (parts.isEmpty()) {
                continue;
            }
            LabResource resource = (LabResource) ModeledItemTypes.LAB_RESOURCE_ITEM_TYPE.createItem();
            resource.setName(firstValue(parts.get(0), "name")); //$NON-NLS-1$
            resource.setIpAddress(firstValue(parts.get(0), "ipAddress")); //$NON-NLS-1$
            resource.setInternalId(entry.getKey());
            resource.setConfiguration(ConfigUtils.toXmlString(parts));
            resource = (LabResource) getService(IRepositoryItemService.class).saveItem(resource);
            assetsOf(provider).put(entry.getKey(), resource.getItemId());
            ImportResult result = new ImportResult();
            result.assetId = entry.getKey();
            result.rtlmAssetId = resource.getItemId();
            results.add(result);
        }
        return results.toArray(new ImportResult[results.size()]);
    }

    public ResolvedConfigurationPart convertObjectToConfigurationPart(Object item) throws TeamRepositoryException {
        if (!(item instanceof LabResource) || ((LabResource) item).getConfiguration() == null) {
            return null;
        }
        LabResource resource = (LabResource) item;
        List<ConfigurationPart> parts = ConfigUtils.configFromXmlString(this, null, null, null, resource.getConfiguration()).getConfigurationParts();
        if (parts.isEmpty()) {
            return null;
        }
        ResolvedConfigurationPart part = (ResolvedConfigurationPart) parts.get(0);
        part.setInstanceId(resource.getItemId());
        return part;
    }

    public void updateInstance(CrudConfiguration configuration) throws TeamRepositoryException {
        IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
        for (ConfigurationPart part : configuration.getConfigurationParts()) {
            UUID itemId = part instanceof ResolvedConfigurationPart ? ((ResolvedConfigurationPart) part).getInstanceId() : null;
            if (itemId != null) {
                LabResource resource = (LabResource) rSvc.fetchItem(ModeledItemTypes.LAB_RESOURCE_ITEM_TYPE.createItemHandle(itemId, null), null)
                        .getWorkingCopy();
                resource.setConfiguration(ConfigUtils.toXmlString(Collections.singletonList(part)));
                rSvc.saveItem(resource);
            }
        }
    }

    public String getProviderId(String providerName, String providerInstance) {
        return providerName + '/' + providerInstance;
    }

    public synchronized Provider retrieveProviderByIdAndProjectArea(IProjectAreaHandle projectArea, String providerId) {
        return provider(projectArea, providerId, false);
    }

    public synchronized boolean getIsAssetMapped(Provider provider, String assetId, RtlmArtifactType type) {
        return assetsOf(provider).containsKey(assetId);
    }

    public synchronized void deleteByAssetUUID(UUID assetItemId, Provider provider, RtlmArtifactType type) {
        assetsOf(provider).values().remove(assetItemId);
    }

    private Provider provider(IProjectAreaHandle projectArea, String providerId, boolean create) {
        String key = projectArea.getItemId().getUuidValue() + ' ' + providerId;
        Provider provider = this.providers.get(key);
        if (provider == null && create) {
            provider = (Provider) IItemType.IRegistry.INSTANCE.getItemType("Provider", LmPackage.eNS_URI).createItem(); //$NON-NLS-1$
            provider.setName(providerId);
            this.providers.put(key, provider);
        }
        return provider;
    }

    private Map<String, UUID> assetsOf(Provider provider) {
        Map<String, UUID> map = this.assets.get(provider.getItemId());
        if (map == null) {
            map = new HashMap<String, UUID>();
            this.assets.put(provider.getItemId(), map);
        }
        return map;
    }

    /** The families of the project area's catalog, those whose field has the value when a field is given. */
    private List<Family> families(IProjectAreaHandle projectArea, IStringField field, String value) throws TeamRepositoryException {
        BaseFamilyQueryModel.FamilyQueryModel model = BaseFamilyQueryModel.FamilyQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(model);
        IPredicate predicate = model.projectArea()._eq(query.newItemHandleArg());
        List<Object> parameters = new ArrayList<Object>();
        parameters.add(projectArea);
        if (field != null) {
            predicate = predicate._and(field._eq(query.newStringArg()));
            parameters.add(value);
        }
        query.filter(predicate);
        IItemHandle[] handles = getService(IQueryService.class).queryItems(query, parameters.toArray(), Integer.MAX_VALUE).handlesAsArray();
        List<Family> families = new ArrayList<Family>();
        for (IItem item : getService(IRepositoryItemService.class).fetchItems(handles, IRepositoryItemService.COMPLETE)) {
            families.add((Family) item);
        }
        return families;
    }

    private static String firstValue(ConfigurationPart part, String attributeName) {
        Attribute attribute = part.getAttribute(attributeName);
        return attribute == null || attribute.getValueCount() == 0 ? null : String.valueOf(attribute.getValue(0));
    }
}
