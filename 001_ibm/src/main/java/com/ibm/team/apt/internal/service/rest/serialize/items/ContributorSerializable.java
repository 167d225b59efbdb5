/*
 * Turns a contributor handle into a ContributorDTO for the web UI. The inherited serialize builds
 * the base DTO (through createDTO), then the contributor is fetched with only the PROFILE
 * properties and its user id, email address, archived flag and a photo link are copied onto it.
 * getProperties reports that same PROFILE list.
 */
package com.ibm.team.apt.internal.service.rest.serialize.items;

import com.ibm.team.apt.internal.common.rest.dto.ContributorDTO;
import com.ibm.team.apt.internal.common.rest.dto.RestFactory;
import com.ibm.team.apt.internal.service.rest.serialize.AbstractItemUIItemSerializable;
import com.ibm.team.apt.internal.service.rest.serialize.WebUISerializationContext;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.Location;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.rtc.common.service.IMemberPhotoService;
import com.ibm.team.workitem.common.internal.util.Utils;

import java.net.URI;

public class ContributorSerializable extends AbstractItemUIItemSerializable<IContributorHandle, ContributorDTO> {

	public static final String[] PROFILE = new String[] {
        IContributor.NAME_PROPERTY,
        IContributor.ITEM_ID_PROPERTY,
        IContributor.USERID_PROPERTY,
        IContributor.EMAIL_ADDRESS_PROPERTY,     
        IContributor.ARCHIVED_PROPERTY };
	

	public ContributorSerializable(IContributorHandle contributor) {
		super(contributor);
	}
	
	@Override
	public ContributorDTO serialize(WebUISerializationContext cx) throws TeamRepositoryException {
		
		ContributorDTO contributorDTO = super.serialize(cx);
		// Fetches only the PROFILE properties; the getters used below read nothing outside that
		// list.
		IContributor contributor = (IContributor) cx.fetchItem(fTarget, PROFILE);
		
		// The photo service is addressed by the contributor's item UUID in the query string.
		String memberPhotoParams = "itemId=" + fTarget.getItemId().getUuidValue(); //$NON-NLS-1$
        Location photoServiceLocation = Location.serviceLocation(Utils.getHttpRepositoryUrl(cx.getRepositoryUrl()),
                IMemberPhotoService.class, null, memberPhotoParams);   
        URI photoUri =photoServiceLocation.toAbsoluteUri();
        contributorDTO.setPhotoURL(photoUri.getPath()+"?"+photoUri.getQuery()); //$NON-NLS-1$

        contributorDTO.setUserId(contributor.getUserId());
        contributorDTO.setEmailAddress(contributor.getEmailAddress());
        contributorDTO.setArchived(contributor.isArchived());
		
	    return contributorDTO;
	}

	@Override
	protected ContributorDTO createDTO() {
		return RestFactory.eINSTANCE.createContributorDTO();
	}

	@Override
	public String[] getProperties() {
		return PROFILE;
	}

}
