package com.ibm.rqm.execution.service.internal.rest;

import com.ibm.rqm.datapool.common.IDatapoolHandle;
import com.ibm.rqm.datapool.common.web.rest.dto.RecordDTO;
import com.ibm.rqm.execution.common.service.rest.ITestcaseExecutionRecordRestService;
import com.ibm.rqm.keyword.common.IKeyword;
import com.ibm.rqm.planning.common.IExecutionElement;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.IManualExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.service.IExecutionScriptService;
import com.ibm.rqm.planning.service.internal.rest.TestArtifactRestCommon;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.ILinkCollection;
import com.ibm.team.links.common.IReference;
import com.ibm.team.links.common.factory.IReferenceFactory;
import com.ibm.team.links.service.ILinkServiceLibrary;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.IRepositoryItemService;
import java.util.List;
import java.util.Map;

public class TestcaseExecutionRecordRestService extends TestArtifactRestCommon implements ITestcaseExecutionRecordRestService {

    private enum ItemIdType{
        
        itemId,
        stateId
        
    }

	// Records which elements of the keyword's manual script use a datapool and reports
	// whether the keyword's datapool is the given one.
	private boolean updateDpUseInKeyowrsAndCheckIfMainDpUsedInKeyword(IRepositoryItemService rSvc, ILinkServiceLibrary linkSvc, Map<UUID, boolean[]> keywordDatapoolUseMap, IExecutionElement kwdElement, IDatapoolHandle datapoolH) throws TeamRepositoryException
	{
		IKeyword keyword=null; 
		IExecutionScript  keywordScript=null; 
		boolean datapoolUsed=false;
		int size=0;
		IItemHandle keywordH = kwdElement.getKeyword(); 

		// An element with no keyword leaves the map unchanged and reports false.
		if (keywordH == null) return false;

		keyword = (IKeyword) rSvc.fetchItem(keywordH, IRepositoryItemService.COMPLETE);  
		IVersionedExecutionScriptHandle 	vScriptH = keyword.getVDefaultScript(); 			        
		keywordScript = ((IExecutionScriptService) getService(IExecutionScriptService.class)).getExecutionScriptByHandle(vScriptH);      

		// Only manual scripts are examined; any other script type returns false without touching
		// the map.
		if ((keywordScript instanceof IManualExecutionScript)){                   

			IReference ref = linkSvc.referenceFactory().createReferenceToItem(keywordScript); 

			ILinkCollection links = linkSvc.findLinksBySource("com.ibm.rqm.datapool.linkType.executionScript",                               
			ref).getAllLinksFromHereOn();

			// Only the first link from the keyword's script is taken as the keyword's datapool;
			// any further links are ignored.
			if (links.size() > 0) { 
				ILink link = (ILink) links.iterator().next();
				IDatapoolHandle keyDatapoolH = (IDatapoolHandle) link.getTargetRef().resolve();

				IManualExecutionScript manualScript = (IManualExecutionScript) keywordScript;

				List<IExecutionElement> elements = manualScript.getElements();
				// One flag per script element, in element order, so index i marks whether element
				// i links to a datapool; flags start false.
				boolean[] datapoolUseIndex = new boolean[elements.size()];
				// The map entry is keyed by the keyword's item id and is put before the flags are
				// filled, so callers see the filled array; a later call for the same keyword
				// replaces it.
				keywordDatapoolUseMap.put(keyword.getItemId(), datapoolUseIndex);

				int index = 0;
				for (IExecutionElement element: elements) {
					IReference sourceRef = IReferenceFactory.INSTANCE.createReferenceToItem(element);
					size = linkSvc.findLinksBySource("com.ibm.rqm.datapool.linkType.executionElement", sourceRef).getResultSize();                  
					if (size > 0 ) {
						datapoolUseIndex[index] = true;
						// The result becomes true only when the keyword's datapool matches the
						// given one and at least one element links to a datapool.
						if(keyDatapoolH.sameItemId(datapoolH))
						{
							datapoolUsed=true;
						}
					}
					index +=1;
				}
			}
		}
		return datapoolUsed;
	}
    

    /**
     * Holds a fetched keyword with its script, datapool map and records.
     */
    final class KeywordCache {

        IKeyword keyword;

        IExecutionScript keywordScript;

        Map<String, Integer> keyDatapoolMap;

        List<RecordDTO> keyDatapoolRecords;

    }

}
