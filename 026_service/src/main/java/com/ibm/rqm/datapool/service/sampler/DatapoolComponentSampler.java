/*
 * Creates one sample datapool for the sampler framework. The sample CSV shipped inside the bundle
 * is stored as content and then attached in a project area that is not named QM. A datapool is
 * then posted through the datapool REST service while impersonating a random contributor. A
 * failure is printed and counted as no datapool rather than thrown, and the count is logged at the
 * end. generateSampleData must run initialize before the load, because the load uses the project
 * area and contributors it provides.
 */
package com.ibm.rqm.datapool.service.sampler;

import com.ibm.rqm.datapool.common.service.rest.IDatapoolRestService;
import com.ibm.rqm.planning.common.IAttachment;
import com.ibm.rqm.planning.service.internal.rest.IAttachmentRestService;
import com.ibm.rqm.planning.service.sampler.AbstractQMComponentSampler;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.internal.common.service.IProcessRestService;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.LineDelimiter;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.utils.HashCode;
import com.ibm.team.repository.service.IContentService;
import com.ibm.team.repository.service.IImpersonationService;

import java.io.File;
import java.io.FileInputStream;
import java.net.URL;
import java.util.concurrent.ExecutionException;

import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.osgi.framework.Bundle;

/**
 * Creates sample data for datapools.
 */
public class DatapoolComponentSampler extends AbstractQMComponentSampler {

	private static final String EXTERNAL_ID = "myDatapool";

	/**
	 * This counter is an instance field, so repeated runs on the same sampler add to the logged
	 * total.
	 */
	private int testDatapools;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void generateSampleData(int scale) throws TeamRepositoryException {

		getLog().warn(
				">> BEGIN COMPONENT SAMPLER: " + this.getClass().getName());

		initialize();
		loadSampleDatapoolData();

		getLog().warn(
				"<< END COMPONENT SAMPLER: " + this.getClass().getName());
	}

	private void loadSampleDatapoolData() {

		FileInputStream fis;
		HashCode hashCode;
		URL fileUrl;

		try {
			// create some sample data
			Bundle bundle = Platform.getBundle("com.ibm.rqm.datapool.service");
			fileUrl = FileLocator.find(bundle, new Path("data/data.csv"), null);
			// The bundle entry URL is converted to a file URL so that a java.io.File can be built
			// from it.
			fileUrl = FileLocator.toFileURL(fileUrl);
			File dataFile = new File(fileUrl.toURI());
			fis = new FileInputStream(dataFile);
			hashCode = HashCode.createHashCode(fis);
			fis.close();
			// The first stream is used up by hashing, so the file is opened again to supply the
			// bytes that get stored.
			fis = new FileInputStream(dataFile);

			// create a new attachment
			IContentService contentService = getService(IContentService.class);
			IContent content = contentService.storeContent3("text/plain","UTF8", LineDelimiter.LINE_DELIMITER_NONE, fis,
					dataFile.length(), null, hashCode);

			IAttachment attachment = getAttachmentService().createAttachment("data.csv",
					"sample data", content, getDefaultProjectAreaId());
			
			// The params refer to the attachment by its UUID. The process area comes from
			// getProjectArea, which may differ from the project area the attachment was created
			// in.
			final IDatapoolRestService.ParamsPostDatapool params = new IDatapoolRestService.ParamsPostDatapool();
			
			params.attachmentId = attachment.getItemHandle().getItemId()
					.getUuidValue();
			params.externalId = EXTERNAL_ID;
			params.name = "RQM Sample Test Data";
			params.description = "This is RQM sample Test Data";
			params.processArea = getProjectArea().getItemId().getUuidValue();

			IImpersonationService impersonationService = getService(IImpersonationService.class);
			
			QMImpersonationRunnable impRunnable = null;

			try {
				impRunnable = new QMImpersonationRunnable() {

					public void run() throws Exception {				
						getDatapoolRestService().postDatapool(params);
					}

					public IItem getItem() {
						return null;
					}
				};
				
				// The post runs as the chosen contributor. The runnable reports no item, since
				// only the post's side effect is needed.
				impersonationService.runAs(getRandomContributor(), impRunnable);

			} catch (final ExecutionException e) {
				// This exception is caught by the outer catch below, so an impersonation failure
				// is printed and the counter is not incremented.
				throw new TeamRepositoryException(e);
			}

			testDatapools++;

		} catch (Exception e) {
			e.printStackTrace();
		}

		// The count is logged even after a failure, so the logged total for a run can be 0.
		getLog().warn(testDatapools + " Datapools Created.");
	}

	private IDatapoolRestService getDatapoolRestService() {
		return this
				.getService(IDatapoolRestService.class);
	}

	private IAttachmentRestService getAttachmentService() {
		return this
				.getService(IAttachmentRestService.class);
	}

	private String getDefaultProjectAreaId() throws TeamRepositoryException {

		String defaultProjectAreaId = null;
		IProcessRestService procUserService = getService(IProcessRestService.class);
		IProjectArea[] projectAreas = procUserService.getProjectAreas();
		assert projectAreas.length > 0;

		// The first project area whose name is not QM, ignoring case, is chosen. If every area is
		// named QM, the result is null, because the assert is checked only when assertions are
		// enabled.
		for (IProjectArea projectArea : projectAreas) {

			if (!"QM".equalsIgnoreCase(projectArea.getName())) { //$NON-NLS-1$
				defaultProjectAreaId = projectArea.getItemId().getUuidValue();
				break;
			}
		}

		return defaultProjectAreaId;
	}
}
