/*
 * Browses the server file system for a project area. getResourcesInfo accepts a path only if it
 * lies inside one of the shares configured for the project area. It then lists a directory's
 * children, optionally filtered by file suffix, or describes a single file. Shares come from the
 * option service through getAvailableShares, and isWithinShare compares canonical paths so the
 * check still holds after "." and ".." segments are resolved. Every path that does not return a
 * result ends in a TeamRepositoryException with a localised message.
 */
package com.ibm.rqm.executionframework.service.internal.rest;

import com.ibm.rqm.common.service.rest.IOptionRestService;
import com.ibm.rqm.executionframework.common.service.rest.IResourceBrowserRestService;
import com.ibm.rqm.executionframework.common.web.rest.dto.ResourceInfoDTO;
import com.ibm.rqm.executionframework.common.web.rest.dto.RestFactory;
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

public class ResourceBrowserRestService extends TestArtifactRestCommon
		implements IResourceBrowserRestService {

	private String FOLDER = "folder";
	private String FILE = "file";
	
	private static final String MESSAGES_BUNDLE_NAME = "com.ibm.rqm.executionframework.service.internal.rest.messages"; //$NON-NLS-1$
	
	public ResourceInfoDTO[] getResourcesInfo(ParamsGetResourceInfo paramsGet)
			throws TeamRepositoryException {

		if (RestUtils.isParameterSet(paramsGet.dataStorePath)) {
			ParamsGetShares getShareParams = new ParamsGetShares();
			getShareParams.projectArea = paramsGet.projectArea;
			String[] availableShares = getAvailableShares(getShareParams);
			if (availableShares != null && availableShares.length > 0) {
				String prefObject;
				for (int j = 0; j < availableShares.length; j++) {
					prefObject = availableShares[j];
					// The string prefix test is followed by the canonical one. With share /data/s,
					// the path /data/s/../x passes startsWith but is canonically /data/x, so it is
					// rejected; /data/s2 is rejected the same way.
					if (paramsGet.dataStorePath.startsWith(prefObject)
							&& isWithinShare(paramsGet.dataStorePath, prefObject)) {
						SecurityManager securityManager = new SecurityManager();
						File file = new File(paramsGet.dataStorePath);
						try {
							if (file.exists()) {
								if (file.isDirectory()) {
									File[] fileList = file
											.listFiles(getFilter(
													paramsGet.isFilterByExtensionDisabled,
													paramsGet.filterExtension));
									// listFiles returns null when the directory cannot be read,
									// which is reported as not accessible.
									if (fileList == null)
										throw new TeamRepositoryException(paramsGet.dataStorePath
												+ ClientMessages.getString(this, MESSAGES_BUNDLE_NAME, "ResourceBrowserRestService.SHARE_NOT_ACCESSIBLE"));
									List<ResourceInfoDTO> resources = new ArrayList<ResourceInfoDTO>();
									ResourceInfoDTO dto;
									for (int i = 0; i < fileList.length; i++) {
										dto = RestFactory.eINSTANCE
												.createResourceInfoDTO();
										String absolutePath = fileList[i]
												.getAbsolutePath();
										// The relative path is the absolute path minus the length
										// of the requested path. For example, request /data/s/ and
										// child /data/s/a.txt give a.txt. It is left unset when
										// the absolute path is shorter.
										if (absolutePath.length() >= paramsGet.dataStorePath
												.length()) {
											dto.setRelativePath(absolutePath
													.substring(paramsGet.dataStorePath
															.length()));
										}
										dto.setSharePrefix(paramsGet.dataStorePath);
										dto.setResourceURN(absolutePath);
										dto.setResourceName(fileList[i]
												.getName());
										if (fileList[i].isDirectory())
											dto.setResourceType(FOLDER);
										else
											dto.setResourceType(FILE);
										resources.add(dto);
									}
									return resources
											.toArray(new ResourceInfoDTO[resources
													.size()]);
								} else {
									// A plain file yields a single entry with no relative path or
									// share prefix.
									ResourceInfoDTO dto = RestFactory.eINSTANCE
											.createResourceInfoDTO();
									dto.setResourceName(file.getName());
									dto.setResourceURN(file.getAbsolutePath());
									dto.setResourceType(FILE);
									return new ResourceInfoDTO[] { dto };
								}
							}
						} catch (SecurityException e) {
							String message = paramsGet.dataStorePath
									+ ClientMessages
											.getString(
													this,
													MESSAGES_BUNDLE_NAME,
													"ResourceBrowserRestService.NOT_KNOWN_SHARE");
							throw new TeamRepositoryException(e, message);
						}
						// Reached when the path does not exist; the loop ends and the
						// not-known-share error below is thrown.
						break;
					}
				}
			}
		}
		// Also reached when the path is unset, when no shares are configured, or when no share
		// contains the path.
		String message = paramsGet.dataStorePath
				+ ClientMessages.getString(this,
						MESSAGES_BUNDLE_NAME,
						"ResourceBrowserRestService.NOT_KNOWN_SHARE");
		throw new TeamRepositoryException(message);
	}

	public String[] getAvailableShares(ParamsGetShares paramsGet)
			throws TeamRepositoryException {
		IOptionRestService optSvc = getService(IOptionRestService.class);
		UUID projectAreaId;
		// Falls back to the default project area when none is given.
		if (RestUtils.isParameterSet(paramsGet.projectArea))
			projectAreaId = UUID.valueOf(paramsGet.projectArea);
		else
			projectAreaId = UUID.valueOf(getDefaultProjectAreaId());
		String[] availableShares = SharedResourceUtils.getAvailableShares(
				projectAreaId, optSvc);
		return availableShares;
	}

	/**
	 * True when the canonical path equals the share or starts with the share plus a separator. An
	 * IOException during canonicalisation counts as outside the share.
	 */
	private static boolean isWithinShare(String path, String share) {
		try {
			String base = new File(share).getCanonicalPath();
			String target = new File(path).getCanonicalPath();
			if (target.equals(base))
				return true;
			String basePrefix = base.endsWith(File.separator) ? base : base
					+ File.separator;
			return target.startsWith(basePrefix);
		} catch (IOException e) {
			return false;
		}
	}

	private FileFilter getFilter(boolean isFilterByExtensionDisabled,
			String filterExtension) {
		// A null filter makes listFiles return every entry, so a disabled or empty extension means
		// no filtering.
		if (!isFilterByExtensionDisabled && filterExtension != null
				&& filterExtension.length() > 0) {
			MyFileNameFilter filter = new MyFileNameFilter(filterExtension);
			return filter;
		} else
			return null;
	}

	class MyFileNameFilter implements FileFilter {
		private String filterExtension;

		public MyFileNameFilter(String filterExtension) {
			this.filterExtension = filterExtension;
		}

		public boolean accept(File pathname) {
			// Directories always pass so subfolders stay browsable. Files must end with the exact
			// extension text, matched case-sensitively.
			if (pathname.isDirectory()) {
				return true;
			} else if (pathname.isFile()
					&& pathname.getName().endsWith(filterExtension))
				return true;
			else
				return false;
		}
	}

	/**
	 * Returns the server's separator, which clients need in order to build paths in the form the
	 * checks above compare.
	 */
	public char getFileSeparatorChar() {
		return File.separatorChar;
	}
	
	/**
	 * Returns true only for an existing directory. An existing non-directory throws the
	 * not-a-folder message, and a missing or unset path throws the not-accessible message. Both
	 * messages come from the Messages bundle rather than ClientMessages.
	 */
	public boolean getIsShareAccessible(ParamsGetResourceInfo paramsGet)
			throws TeamRepositoryException {

		if (RestUtils.isParameterSet(paramsGet.dataStorePath)) {
				
						File file = new File(paramsGet.dataStorePath);
						if (file.exists()){
							if (file.isDirectory())
								return true;
							else {
								String message = paramsGet.dataStorePath
								+ Messages.getString("ResourceBrowserRestService.SHARE_NOT_FOLDER");
								throw new TeamRepositoryException(message);								
							}
						}											
		}
		String message = paramsGet.dataStorePath
				+ Messages.getString("ResourceBrowserRestService.SHARE_NOT_ACCESSIBLE");
		throw new TeamRepositoryException(message);
	}
}
