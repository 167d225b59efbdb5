/*
 * Purges an item together with the attachments it references, which are found by walking every
 * structural feature of the item's EMF class. findAttachments collects handles from features typed
 * as attachment handles, from sections across the item's stored states and from XHTML content. It
 * keys them by item id so duplicates collapse. purge takes such a collection and, in one
 * transaction, scrubs a working copy of the item, saves it, purges its remnants and then purges
 * each listed attachment through the attachment service's purge handler.
 */
package com.ibm.rqm.planning.service.purge;

import com.ibm.rqm.planning.common.IAttachment;
import com.ibm.rqm.planning.common.IAttachmentHandle;
import com.ibm.rqm.planning.common.ISection;
import com.ibm.rqm.planning.common.ISectionEnabledItem;
import com.ibm.rqm.planning.service.integration.IAttachmentUtilService;
import com.ibm.rqm.planning.service.internal.rest.TestArtifactRestCommon;
import com.ibm.rqm.service.util.PurgeHandler;
import com.ibm.rqm.service.util.SimplePurgeHandler;
import com.ibm.team.repository.common.IAuditable;
import com.ibm.team.repository.common.IAuditableHandle;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.ITransactionRunnable;
import com.ibm.team.repository.service.vvc.model.IConfiguration;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Purges an item together with the attachments it references.
 */
public abstract class AttachmentEnabledPurgeHandler<I extends IItem> extends
		PurgeHandler<I> {
	
	public AttachmentEnabledPurgeHandler(AbstractService service) {
		super(service);
		this.attachmentUtilService = service.getService(IAttachmentUtilService.class);
		// The attachment service's handler is cast to SimplePurgeHandler. A handler of another
		// class makes construction fail with ClassCastException.
		this.attachmentPurgeHandler = (SimplePurgeHandler<IAttachment>) this.attachmentUtilService.getPurgeHandler();
	}
	protected final IAttachmentUtilService attachmentUtilService;
	protected final SimplePurgeHandler<IAttachment> attachmentPurgeHandler;

	protected static final String STATE_RETIRED = "com.ibm.rqm.planning.common.retired";
	
	/**
	 * The attachments to remove come from the argument; they are not recomputed from the item
	 * here.
	 */
	public I purge( final IConfiguration [] configurations, final I item, 
			final Collection<IAttachmentHandle> attachedAttachents) throws TeamRepositoryException
	{
		// The check runs before the transaction opens, so if it throws, no transaction is started.
		this.assertPurgable(item);
		
		return transactionService.runInTransaction(false, new ITransactionRunnable<I>(){

			public I run() throws TeamRepositoryException {
			      
				// The steps run in order inside the same transaction: scrub the working copy, save
				// it, hand the saved result to purgeRemnants, and purge the attachments last.
				I wip = (I)item.getWorkingCopy();
				// Purge various structural features depending on the EAnnotations
				purgeEMF(wip);
				// save changes in txn and publish changes.
				wip = (I)saveItemInTxn(wip);
				// Purge and publish changes of related items.
				wip = (I)purgeRemnants(configurations, wip);
				
				// Purge the attachments.
				purgeAttachments(configurations, attachedAttachents);

	            // The value returned is the item as returned by purgeRemnants, not the copy from
	            // the first save.
	            return wip;
			}});    
	}
	


	/**
	 * Throws before any search if the item cannot be purged. The result is the values of the map
	 * built by findAttachmentsImpl, one handle per attachment id.
	 */
	public Collection<IAttachmentHandle> findAttachments(I item) 
				throws TeamRepositoryException{
		this.assertPurgable(item);		
		return findAttachmentsImpl(item).values();
	}
	
	
	protected Map<UUID ,IAttachmentHandle> findAttachmentsImpl(I item) 
		throws TeamRepositoryException{
		// Each feature contributes a map, and putAll replaces an earlier handle that has the same
		// id. For example, an attachment referenced both by an attachment feature and inside XHTML
		// content ends up as one entry.
		Map<UUID ,IAttachmentHandle> foundAttachments =new HashMap<UUID ,IAttachmentHandle>();
        Wrapper wrapper = new Wrapper(this, item);
        EClass eclass = wrapper.eObject.eClass();
        Map<UUID ,IAttachmentHandle> attachmentHalndlesFound;
        for (EStructuralFeature feature : eclass.getEAllStructuralFeatures()) {
        	attachmentHalndlesFound = 
        		findAttachments(wrapper, feature);
        	foundAttachments.putAll(attachmentHalndlesFound);
        }
        return foundAttachments;
	}
	
	protected void purgeAttachments(final IConfiguration[] configurations, Collection<IAttachmentHandle> attachedAttachents)
			throws TeamRepositoryException{
		// An empty collection returns at once; a null collection would throw NullPointerException
		// here.
		if(attachedAttachents.isEmpty()) return;
		for(IAttachmentHandle handle:attachedAttachents){			
				// Each attachment is fetched in full before it is purged. If a fetch or a purge
				// throws, the loop stops and the later attachments are not purged in this call.
				IAttachment beforePurge = (IAttachment)this.repoService.fetchItem(handle, IRepositoryItemService.COMPLETE);
				attachmentPurgeHandler.purge(configurations, beforePurge);			
		}
	}
	
	protected Map<UUID ,IAttachmentHandle> findAttachments(
			Wrapper wrapper, EStructuralFeature feature) throws TeamRepositoryException{
		// Features are tested in a fixed order: attachment-handle type, then section type, then
		// XHTML content. The first match decides, and any other feature yields an empty map.
		if(isAttachment(feature)){
	    	// Gathers the references this feature holds across the item's states, then recasts
	    	// each one as an attachment handle under its item id.
	    	Map<UUID ,IItemHandle> matchedStoredReferences = findReferencesFromAllStates(
	        		(IAuditableHandle)wrapper.item, feature);
	          Map<UUID ,IAttachmentHandle> foundAttachments = new HashMap<UUID
	          	,IAttachmentHandle>();
	          for (Map.Entry<UUID, IItemHandle> entries
						: matchedStoredReferences.entrySet()) {
					foundAttachments.put(entries.getKey(), (IAttachmentHandle)entries.getValue());
			}
	    	return foundAttachments;
	    }else if(isSection(feature)){
			// For a section feature the feature's own value is not read; getSectionAttachments
			// scans the states of the whole item instead.
			return getSectionAttachments(wrapper, feature);
		}else if(isXHTMLContent(wrapper, feature)){
	    	// For XHTML content, the feature's value is parsed for attachment references.
	    	return findAttachmentsInContent((IContent)wrapper.eObject.eGet(feature));
	    }
		return Collections.emptyMap();
	}
	
	protected Map<UUID , IAttachmentHandle> findAttachmentsInContent(IContent content) 
			throws TeamRepositoryException{
		Map<UUID , IAttachmentHandle> foundAttachments = new HashMap<UUID
	      		, IAttachmentHandle>();
		List<UUID> itemIds = TestArtifactRestCommon.findAttachmentReferencesInContent(
				this.service, content);
		for(UUID itemId: itemIds){
			// Handles are built from the ids alone and nothing is fetched, so an id is included
			// whether or not that attachment still exists.
			IAttachmentHandle attachmentHandle = (IAttachmentHandle)IAttachment.ITEM_TYPE.
					createItemHandle(itemId, null);
			foundAttachments.put(attachmentHandle.getItemId() ,attachmentHandle);
		}
		return foundAttachments;
	}
	
	/**
	 * Returns true only when the feature holds content, its value is not null, and its content
	 * type equals application/xhtml+xml exactly. Any other type, such as text/html, gives false.
	 */
	protected boolean isXHTMLContent(Wrapper wrapper, EStructuralFeature feature){
		if(this.isContent(feature)){
	    	IContent content =(IContent)wrapper.eObject.eGet(feature);
	  		if (content!=null){
		return content.getContentType().equals("application/xhtml+xml");//$NON-NLS-1$
	    		}	       
		}	
		return false;
	}
	
	
	protected boolean isSection(EStructuralFeature feature){
		// The instance class is compared by identity, so a feature typed as a subtype or
		// implementation of ISection does not count as a section.
		if(feature.getEType().getInstanceClass()==ISection.class)
			return true;
		else
			return false;
	}
	
	protected boolean isAttachment(EStructuralFeature feature){
		 // The same identity test is made against IAttachmentHandle, so features typed as a
		 // subtype of it do not match.
		 if(feature.getEType().getInstanceClass()==IAttachmentHandle.class)
		    	return true;
		    else
		    	return false;
	}
	
	protected Map<UUID , IAttachmentHandle> getSectionAttachments(Wrapper wrapper, 
			EStructuralFeature feature)
		throws TeamRepositoryException{
		Map<UUID , IAttachmentHandle> attachmentHandlesMap = new HashMap<UUID
	      		, IAttachmentHandle>();
    	// Reads the states of the item itself and casts each one to ISectionEnabledItem. The
    	// feature argument is not used, so every section feature of the class repeats the same
    	// scan, and the map deduplicates the result by attachment id.
    	Collection<IAuditable> sections = findAllStates(
		    		(IAuditableHandle) wrapper.item);
		    for (IAuditable auditable2 : sections) {
				ISectionEnabledItem section = (ISectionEnabledItem) auditable2;
				List<IAttachmentHandle> sectionAttachmentHandles =			
						TestArtifactRestCommon.findSectionAttachmentHandles(service, section);
				for( IAttachmentHandle handle :sectionAttachmentHandles){
					attachmentHandlesMap.put(handle.getItemId(), handle);
				}
		    }//end for
    	return attachmentHandlesMap;
	}	

}
