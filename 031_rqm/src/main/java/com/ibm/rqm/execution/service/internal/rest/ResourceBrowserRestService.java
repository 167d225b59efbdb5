/*
 * Lets the client browse files and folders on the server's file system, limited to the shares
 * configured for a project area. A listing request is checked against the share list, and the path
 * must lie inside one of them once both are resolved to canonical paths. A folder is then listed
 * through an optional extension filter, and each entry becomes a resource DTO; a single file gives
 * one DTO. The share list comes from the project area's options, and the file separator of the
 * server is exposed so the client can build paths.
 */
package com.ibm.rqm.execution.service.internal.rest;

import com.ibm.rqm.common.service.rest.IOptionRestService;
import com.ibm.rqm.execution.common.service.rest.IResourceBrowserRestService;
import com.ibm.rqm.execution.common.web.rest.dto.ResourceInfoDTO;
import com.ibm.rqm.execution.common.web.rest.dto.RestFactory;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.planning.service.internal.rest.TestArtifactRestCommon;
import com.ibm.rqm.service.util.SharedResourceUtils;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.ClientMessages;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ResourceBrowserRestService extends TestArtifactRestCommon implements IResourceBrowserRestService {

	private String FOLDER = "folder";
	private String FILE = "file";
	private static final String MESSAGES_BUNDLE_NAME = "com.ibm.rqm.executionframework.service.internal.rest.messages";
	
	/**
	 * A path that is unset, not under any share, or does not exist falls through to the
	 * not-known-share error, so this never returns null or an empty result for a bad path.
	 */
	public ResourceInfoDTO[] getResourcesInfo(IResourceBrowserRestService.ParamsGetResourceInfo paramsGet) throws TeamRepositoryException {
		// The project area is passed on to the share lookup, so a path is judged only against that
		// project area's shares.
		if (RestUtils.isParameterSet(paramsGet.dataStorePath)) {
			//check to see if real share
			IResourceBrowserRestService.ParamsGetShares getShareParams = new IResourceBrowserRestService.ParamsGetShares();
			getShareParams.projectArea = paramsGet.projectArea;
			String[] availableShares = getAvailableShares(getShareParams);
			if (availableShares != null && availableShares.length > 0) {
				for (int j = 0; j < availableShares.length; j++) {
					String share = availableShares[j];
					// The cheap prefix test runs first; the canonical check then rejects paths
					// that only look like they are under the share, such as ones using ".." to
					// climb out.
					if (paramsGet.dataStorePath.startsWith(share) && isWithinShare(paramsGet.dataStorePath, share)) {

						SecurityManager sm = new SecurityManager();
						File file = null;

						file = new File(paramsGet.dataStorePath);
						try {
							// A path that passes the share check but does not exist leaves the try
							// block and the loop moves on to the next share.
							if (file.exists()) {
								if (file.isDirectory()) {
									// A null filter, from a disabled or empty extension, makes
									// `listFiles` return every entry.
									FileFilter filter = getFilter(paramsGet.isFilterByExtensionDisabled, paramsGet.filterExtension);
									File[] fileList = file.listFiles(filter);
									// `listFiles` gives null when the folder cannot be read, which
									// is reported as an inaccessible share.
									if (fileList == null)
										throw new TeamRepositoryException(paramsGet.dataStorePath + Messages.getClientString("ResourceBrowserRestService.SHARE_NOT_ACCESSIBLE"));
									List<ResourceInfoDTO> resources = new ArrayList<ResourceInfoDTO>();
									ResourceInfoDTO dto = null;
									for (int i = 0; i < fileList.length; i++) {
										dto = RestFactory.eINSTANCE.createResourceInfoDTO();
										String absolutePath = fileList[i].getAbsolutePath();
										String relativePath = "";
										// The relative path is the entry's absolute path minus the
										// requested prefix. For example, "/data/share/a.txt" under
										// "/data/share" gives "/a.txt". If the absolute path is
										// shorter, the relative path stays unset.
										if (absolutePath.length() >= paramsGet.dataStorePath.length()) {
											relativePath = absolutePath.substring(paramsGet.dataStorePath.length());
											dto.setRelativePath(relativePath);
										}
										// Each entry records the requested folder as its prefix,
										// so prefix plus relative path rebuilds the entry path.
										dto.setSharePrefix(paramsGet.dataStorePath);
										dto.setResourceURN(absolutePath);
										dto.setResourceName(fileList[i].getName());
										if (fileList[i].isDirectory()) {
											dto.setResourceType(FOLDER);
										} else {
											dto.setResourceType(FILE);
										}

										resources.add(dto);
									}
									return resources.toArray(new ResourceInfoDTO[resources.size()]);
								} else {
									// A file path gives one DTO with no share prefix or relative
									// path.
									ResourceInfoDTO dto = RestFactory.eINSTANCE.createResourceInfoDTO();
									dto.setResourceName(file.getName());
									dto.setResourceURN(file.getAbsolutePath());
									dto.setResourceType(FILE);
									return new ResourceInfoDTO[] { dto };
								}
							}
						} catch (SecurityException e) {
							// Access denied by the security manager is reported with the same
							// not-known-share message, with the cause kept.
							String message = paramsGet.dataStorePath + ClientMessages.getString(this, MESSAGES_BUNDLE_NAME, "ResourceBrowserRestService.NOT_KNOWN_SHARE");
							throw new TeamRepositoryException(e, message);
						}
					}

				}
			}
		}

		// Also reached when no shares are configured or the path is unset; in that case the
		// message starts with "null".
		String message = paramsGet.dataStorePath + ClientMessages.getString(this, MESSAGES_BUNDLE_NAME, "ResourceBrowserRestService.NOT_KNOWN_SHARE");
		throw new TeamRepositoryException(message);

	}

	/**
	 * Falls back to the default project area when none is given, so the result always belongs to a
	 * single project area.
	 */
	public String[] getAvailableShares(IResourceBrowserRestService.ParamsGetShares paramsGet) throws TeamRepositoryException {
		IOptionRestService optSvc = getService(IOptionRestService.class);
		UUID projectAreaId = null;
		if (RestUtils.isParameterSet(paramsGet.projectArea)) {
			projectAreaId = UUID.valueOf(paramsGet.projectArea);
		} else {
			projectAreaId = UUID.valueOf(getDefaultProjectAreaId());
		}

		return SharedResourceUtils.getAvailableShares(projectAreaId, optSvc);
	}

	/**
	 * Canonical paths resolve ".." and symbolic links before the comparison; an IOException counts
	 * as outside the share.
	 */
	private boolean isWithinShare(String path, String share) {
		try {
			String base = new File(share).getCanonicalPath();
			String target = new File(path).getCanonicalPath();
			// The separator is appended so a share "/data/share" does not match "/data/share2/x",
			// while "/data/share/x" and the share itself still match.
			String basePrefix = base.endsWith(File.separator) ? base : base + File.separator;
			return target.equals(base) || target.startsWith(basePrefix);
		} catch (IOException e) {
			return false;
		}
	}

	/**
	 * Filtering applies only when it is enabled and the extension is non-empty; otherwise null is
	 * returned to mean no filtering.
	 */
	private FileFilter getFilter(boolean isFilterByExtensionDisabled, String filterExtension) {
		FileFilter filter = null;
		if (!isFilterByExtensionDisabled && filterExtension != null && filterExtension.length() > 0) {
			MyFileNameFilter fileNameFilter = new MyFileNameFilter(filterExtension);
			filter = (FileFilter) fileNameFilter;

		}
		return filter;
	}

	class MyFileNameFilter implements FileFilter {
		private String filterExtension;

		public MyFileNameFilter(String filterExtension) {
			this.filterExtension = filterExtension;
		}

		/**
		 * Folders always pass, so the client can still navigate into subfolders whatever the
		 * extension.
		 */
		public boolean accept(File pathname) {
			if (pathname.isDirectory()) {
				return true;
			}
			// The match is a plain, case-sensitive suffix test on the name. With filter "txt",
			// "notes.TXT" is rejected and "mytxt" is accepted.
			if (pathname.isFile() && pathname.getName().endsWith(filterExtension)) {
				return true;
			}
			return false;
		}

	}
	
	public char getFileSeparatorChar() {
		return File.separatorChar; // separator of the server's file system
	}

	/**
	 * Returns true only for an existing folder; every other outcome throws. An existing non-folder
	 * gives the not-a-folder message, and anything else gives the not-accessible message.
	 */
	public boolean getIsShareAccessible(IResourceBrowserRestService.ParamsGetResourceInfo paramsGet) throws TeamRepositoryException {
		 if (RestUtils.isParameterSet(paramsGet.dataStorePath)) {
			 File file = null;
			 file = new File(paramsGet.dataStorePath);
			 if (file.exists()) {
				 if (file.isDirectory()) {
					 return true;
				 } else {
					 String message = paramsGet.dataStorePath + Messages.getClientString("ResourceBrowserRestService.SHARE_NOT_FOLDER");
					 throw new TeamRepositoryException(message);
				 }
			 }
		 }
		 
		 // Also reached for an unset path, which makes the message start with "null".
		 String message = paramsGet.dataStorePath + Messages.getClientString("ResourceBrowserRestService.SHARE_NOT_ACCESSIBLE");
		 throw new TeamRepositoryException(message);
	}
	
}
