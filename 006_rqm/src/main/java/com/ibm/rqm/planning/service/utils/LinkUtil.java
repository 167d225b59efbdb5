/*
 * Formats the text shown for a link as "id: name" or "id: (snapshot): name". The name is cut to
 * its first 30 characters, and archived artifacts get a localized suffix in parentheses. For
 * example, id 12, snapshot "S1" and a 40-character name give "12: (S1): " followed by the first 30
 * characters.
 */
package com.ibm.rqm.planning.service.utils;

import com.ibm.rqm.planning.service.internal.Messages;

public class LinkUtil {
	
	public static String createLinkComment(int artifactId, String artifactName, boolean isArchived, String snapshotName){
		String comment;
		if(artifactName != null && artifactName.length() > 30)
			artifactName = artifactName.substring(0, 30);
		if (snapshotName != null){				
			comment = Integer.toString(artifactId) + ": (" + snapshotName+ "): " + artifactName;//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		}else{
			 comment = Integer.toString(artifactId) +": " + artifactName;  //$NON-NLS-1$
		}
		
		if (isArchived)
			comment += " (" + Messages.getServerString("Planning_Deleted")+ ")"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		return comment;
	}
	
	public static String createLinkComment(int artifactId, String artifactName, boolean isArchived){
		return createLinkComment(artifactId, artifactName, isArchived, null);		
	}

}
