// Stand-in for the test-lab catalog's REST service of saved channels: the channel items of the host's store, answered as channel data objects.
package com.ibm.rational.test.lm.service.internal;

import com.ibm.rational.test.lm.catalog.common.ISavedChannelRestService;
import com.ibm.rational.test.lm.common.model.Channel;
import com.ibm.rational.test.lm.common.rest.dto.ChannelDTO;
import com.ibm.rational.test.lm.common.rest.dto.RestPackage;
import com.ibm.rational.test.lm.common.util.ModeledItemTypes;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.util.EcoreUtil;

public class SavedChannelRestService extends AbstractService implements ISavedChannelRestService {
    public ChannelDTO getChannel(SavedChannelParameters param) throws TeamRepositoryException {
        ChannelDTO[] found = getChannels(new UUID[] { param.id }, param.includeAttributes);
        return found.length == 0 ? null : found[0];
    }

    public ChannelDTO[] getChannels(UUID[] channelIds, boolean includeAttributes) throws TeamRepositoryException {
        IItemHandle[] handles = new IItemHandle[channelIds.length];
        for (int i = 0; i < channelIds.length; i++) {
            handles[i] = ModeledItemTypes.CHANNEL_ITEM_TYPE.createItemHandle(channelIds[i], null);
        }
        List<ChannelDTO> result = new ArrayList<ChannelDTO>();
        for (IItem item : getService(IRepositoryItemService.class).fetchItems(handles, IRepositoryItemService.COMPLETE)) {
            if (item instanceof Channel) {
                ChannelDTO dto = (ChannelDTO) EcoreUtil.create(RestPackage.eINSTANCE.getChannelDTO());
                dto.setId(item.getItemId());
                dto.setName(((Channel) item).getName());
                result.add(dto);
            }
        }
        return result.toArray(new ChannelDTO[result.size()]);
    }
}
