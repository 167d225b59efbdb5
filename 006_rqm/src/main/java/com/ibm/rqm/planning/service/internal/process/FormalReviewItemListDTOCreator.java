/*
 * Turns a list of test artifact handles into an array of REST ItemDTOs, one per handle and in
 * input order. Each handle is wrapped by TestArtifactFactory using the item service. The DTO is
 * then filled with the artifact's id in string form, its name, its type name and an item UUID.
 */
package com.ibm.rqm.planning.service.internal.process;

import com.ibm.rqm.common.service.util.TestArtifact;
import com.ibm.rqm.common.service.util.TestArtifactFactory;
import com.ibm.rqm.planning.common.web.rest.dto.ItemDTO;
import com.ibm.rqm.planning.common.web.rest.dto.RestFactory;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.ArrayList;
import java.util.List;

public class FormalReviewItemListDTOCreator {
	
	private IRepositoryItemService itemService;
	
	public FormalReviewItemListDTOCreator(IRepositoryItemService itemService){
		this.itemService =  itemService;
	}
	
	public ItemDTO[] createDTOArray(List<IItemHandle> testArtfactHandles) throws TeamRepositoryException{
		List<ItemDTO> items = new ArrayList<ItemDTO>();
		
		for(IItemHandle artifactHandle : testArtfactHandles){
			TestArtifact testArtifact = TestArtifactFactory.INSTANCE.createTestArtifact(artifactHandle, itemService);
			items.add(createItem(testArtifact));
		}
		
		// An empty input list gives a zero-length array.
		return items.toArray(new ItemDTO[0]);
	}
	
	private ItemDTO createItem(TestArtifact testArtifact){
		ItemDTO item = RestFactory.eINSTANCE.createItemDTO();
		
		item.setId(String.valueOf(testArtifact.getId()));
		item.setName(testArtifact.getName());
		item.setItemType(testArtifact.getTypeName());
		// The UUID is taken from whatever item resolveAsVersionableElseItem returns for this
		// artifact.
		item.setItemId(testArtifact.resolveAsVersionableElseItem().getItemId().getUuidValue());
		
		return item;
	}

}
