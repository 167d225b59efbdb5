/*
 * Resolves and checks the link from a QM project area to the one requirements project it is linked
 * to, finds a test plan's requirement collection with the same name, and offers Jena RDF model and
 * serialization helpers. getRmConnectionInfo and verifyRmConnectionStatus run the same
 * project-link query. Only getRmConnectionInfo goes on to build an RmProxyConnectionInfo from the
 * link's URLs and the proxy credentials held by the requirement service. TagServiceClient builds
 * Jena models, then uses getWriter and serializeModelToString to turn them into the RDF/XML body
 * it posts.
 */
package com.ibm.rqm.requirement.service.rmproxy;

import com.hp.hpl.jena.rdf.model.Model;
import com.hp.hpl.jena.rdf.model.ModelFactory;
import com.hp.hpl.jena.rdf.model.RDFWriter;
import com.hp.hpl.jena.shared.PrefixMapping;
import com.hp.hpl.jena.vocabulary.DC;
import com.hp.hpl.jena.vocabulary.DCTerms;
import com.ibm.rqm.integration.service.Util;
import com.ibm.rqm.requirement.common.service.IRequirementService;
import com.ibm.rqm.requirement.service.rmproxy.util.XmlNamespaces;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.IReference;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.common.IProjectLink;
import com.ibm.team.process.common.IProjectLinkHandle;
import com.ibm.team.process.internal.common.query.BaseProjectLinkQueryModel;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.io.BufferedWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public final class RmProxyUtils {
	/**
	 * Used only by getTestPlansManagedCollection: at debug level when the link lookup fails, and
	 * at error level when a collection fetch fails.
	 */
	private static final Log log = LogFactory
			.getLog(RmProxyUtils.class);

	/**
	 * Separator that getRmConnectionInfo cuts the target services URL at, and the trailing slash
	 * it adds back to the result.
	 */
	private static final char SLASH = '/';

	public static final String EMPTY_STRING = ""; //$NON-NLS-1$

	public static final String UTF8_ENCODING = "UTF-8"; //$NON-NLS-1$
	
	/**
	 * Checks that exactly one RM project is linked to the given QM project area.
	 * @throws TeamRepositoryException if none or more than one RM project is linked
	 */
	public static void verifyRmConnectionStatus(IProjectArea qmProjectArea, IRepositoryItemService rSvc,
			IQueryService qSvc, IRequirementService reqSvc) throws TeamRepositoryException {

		// Matches project links owned by this QM area whose link type is "validates"; distinct
		// keeps repeated rows of one link out of the count.
		BaseProjectLinkQueryModel.ProjectLinkQueryModel projectLinkModel = BaseProjectLinkQueryModel.ProjectLinkQueryModel.ROOT;
		IItemQuery projectLinkQuery = IItemQuery.FACTORY.newInstance(projectLinkModel);
		IPredicate predicate = projectLinkModel.projectArea()._eq(qmProjectArea);
		predicate = predicate._and(projectLinkModel.linkType()._eq("validates")); //$NON-NLS-1$
		projectLinkQuery.filter(predicate);
		projectLinkQuery.distinct();
		// The page holds at most one handle. The checks below rely on the result size to tell
		// none, exactly one and more than one apart.
		IItemQueryPage projectLinkPage = qSvc.queryItems(projectLinkQuery, IQueryService.EMPTY_PARAMETERS, 1);
		int projectLinkResultSize = projectLinkPage.getResultSize();

		if (projectLinkResultSize > 1) {
			throw new TeamRepositoryException(
					"More than one requirements project is linked to the provided QM project: " + qmProjectArea.getName()); //$NON-NLS-1$
		}
		if (projectLinkResultSize == 0) {
			throw new TeamRepositoryException(
					"No requirements project is linked to the provided QM project: " + qmProjectArea.getName()); //$NON-NLS-1$
		}
	}
	/**
	 * Looks up the RM project linked to the QM project area and builds the RM connection info.
	 * @throws TeamRepositoryException
	 */
	public static RmProxyConnectionInfo getRmConnectionInfo(IProjectAreaHandle qmProjectAreaHandle,
			IRepositoryItemService rSvc, IQueryService qSvc, IRequirementService reqSvc) throws TeamRepositoryException {
		
		IProjectArea qmProjectArea = null;
		// Uses the handle's own state when it is already loaded, and otherwise fetches the
		// complete item, because the predicate needs the area and the error messages need its
		// name.
		if(qmProjectAreaHandle.hasFullState()){
			qmProjectArea = (IProjectArea) qmProjectAreaHandle.getFullState();
		}else{
			qmProjectArea = (IProjectArea) rSvc.fetchItem(qmProjectAreaHandle, IRepositoryItemService.COMPLETE);
		}
		
		BaseProjectLinkQueryModel.ProjectLinkQueryModel projectLinkModel = BaseProjectLinkQueryModel.ProjectLinkQueryModel.ROOT;
		IItemQuery projectLinkQuery = IItemQuery.FACTORY.newInstance(projectLinkModel);
		IPredicate predicate = projectLinkModel.projectArea()._eq(qmProjectArea);
		predicate = predicate._and(projectLinkModel.linkType()._eq("validates")); //$NON-NLS-1$
		projectLinkQuery.filter(predicate);
		projectLinkQuery.distinct();
		IItemQueryPage projectLinkPage = qSvc.queryItems(projectLinkQuery, IQueryService.EMPTY_PARAMETERS, 1);
		int projectLinkResultSize = projectLinkPage.getResultSize();

		if (projectLinkResultSize > 1) {
			throw new TeamRepositoryException(
					"More than one requirements project is linked to the provided QM project: " + qmProjectArea.getName()); //$NON-NLS-1$
		}
		if (projectLinkResultSize == 0) {
			throw new TeamRepositoryException(
					"No requirements project is linked to the provided QM project: " + qmProjectArea.getName()); //$NON-NLS-1$
		}

		// Exactly one link is known to exist here, so the first handle is that link. It is fetched
		// complete so its target URLs can be read.
		IProjectLink rmProjectLink = (IProjectLink)rSvc.fetchItem((IProjectLinkHandle) projectLinkPage.getItemHandles().get(0), IRepositoryItemService.COMPLETE);
		String currTargetUrl = rmProjectLink.getTargetServicesUrl();

		// strip the last three path segments to get the repository root
		for (int i = 0; i < 3; i++) {
			// Each pass cuts at the last slash, so ".../root/a/b/c" becomes ".../root". A trailing
			// slash counts as an empty segment. With fewer than three slashes, lastIndexOf returns
			// -1 and substring throws.
			currTargetUrl = currTargetUrl.substring(0, currTargetUrl.lastIndexOf(SLASH));

		}

		// Adds back the slash removed by the last cut, giving ".../root/".
		final String rmRepositoryUrl = currTargetUrl + SLASH;
		final String rmProjectAreaUrl = rmProjectLink.getTargetUrl();

		// Credentials come from the requirement service, not from the link. A null, empty or
		// whitespace-only value fails before any connection info is built.
		final String rmUserId = reqSvc.getRmProxyUserId();
		final String rmPassword = reqSvc.getRmProxyPassword();

		if (rmUserId == null || rmUserId.trim().length() == 0) {
			throw new TeamRepositoryException("Unable to determine user id for requirements project.  Please set the RmProxyUserName advanced property of the Integration Service."); //$NON-NLS-1$
		}

		if (rmPassword == null || rmPassword.trim().length() == 0) {
			throw new TeamRepositoryException("Unable to determine password for requirements project.  Please set the RmProxyUserPassword advanced property of the Integration Service."); //$NON-NLS-1$
		}
		RmProxyConnectionInfo connectionInfo = new RmProxyConnectionInfo(rmRepositoryUrl, rmUserId, rmPassword,
				rmProjectAreaUrl);
		return connectionInfo;
	}
	
	/**
	 * Finds the requirement collection linked to the test plan whose name equals the test plan name.
	 * @return the matching collection, or null if none
	 */
	public static QmCollectionItem getTestPlansManagedCollection(IItemHandle testplanItem, String testPlanName,
			RmProxyGetFacade facade, ILinkService linkSvc) {

		// A null name or item gives null without any link lookup.
		if (testPlanName == null || testplanItem == null) {
			return null;
		}

		QmCollectionItem restManagedCollection = null;
		List<ILink> reqSetLinks = null;

		try {
			// If the link lookup fails, the error is only logged at debug level; reqSetLinks stays
			// null and the method returns null.
			reqSetLinks = Util.findLinksFrom("com.ibm.rqm.planning.linktype.testplan.validatesRequirementSet", testplanItem, //$NON-NLS-1$
					linkSvc);
		} catch (TeamRepositoryException e) {
			log.debug("Error finding links from test plan <" + testPlanName + ", " + testplanItem.getItemId().getUuidValue() //$NON-NLS-1$ //$NON-NLS-2$
					+ "> to requirement collections."); //$NON-NLS-1$
		}

		if (reqSetLinks != null && reqSetLinks.size() > 0) {
			for (ILink link : reqSetLinks) {
				IReference target = link.getTargetRef();
				// Only URI references can be fetched as collections; other targets are skipped.
				if (target.isURIReference()) {
					String collectionUrl = target.createURI().toString();
					try {
						QmCollectionItem collection = facade.getCollection(collectionUrl);
						if (collection != null) {
							// The first collection whose name exactly equals the test plan name is
							// returned, and later links are not fetched.
							if (testPlanName.equals(collection.getName())) {
								restManagedCollection = collection;
								break;
							}
						}
					} catch (TeamRepositoryException e) {
						// A fetch failure removes this facade from the shared manager and logs the
						// message. The loop then goes on to the next link with the same facade
						// object.
						RmProxyFacadeManager.INSTANCE.removeRmProxyFacade(facade);
						log.error(e.getMessage());
					}

				}
			}
		}
		return restManagedCollection;
	}

	public static RDFWriter getWriter(Model model) {
		// RDF/XML-ABBREV writes the compact form. The relativeURIs list lets the writer shorten
		// URIs against the base in each listed way, and allowBadURIs stops it from rejecting URIs
		// it judges malformed.
		RDFWriter w = model.getWriter("RDF/XML-ABBREV"); //$NON-NLS-1$
		w.setProperty("relativeURIs", "same-document, absolute, relative, parent, grandparent"); //$NON-NLS-1$ //$NON-NLS-2$
		w.setProperty("allowBadURIs", "true"); //$NON-NLS-1$ //$NON-NLS-2$
		return w;
	}	

	public static String serializeModelToString(RDFWriter writer, Model model, String base) {
		try {
			StringWriter sw = new StringWriter();
			// Closing the buffered writer flushes it, so the StringWriter holds the whole document
			// before toString. Any failure, checked or unchecked, surfaces as a RuntimeException.
			Writer bw = new BufferedWriter(sw);

			writer.write(model, bw, base);
			bw.close();
			return sw.toString();
		} catch (Exception e) {
			throw new RuntimeException("Error serializing model", e); //$NON-NLS-1$
		}
	}

	
	/**
	 * True for null or "". False for any longer string, including whitespace only such as " ".
	 */
	public static boolean isEmptyString(String str) {
		if (str != null && str.length() > 0) {
			return false;
		}
		return true;
	}

	public static Model initialiseRRMModel() {
		// Registers four namespace prefixes on a fresh default model, so written RDF uses these
		// short prefixes for those namespaces.
		Model rrmModel = ModelFactory.createDefaultModel();
		PrefixMapping RRMPrefixMapping = rrmModel.setNsPrefix(XmlNamespaces.RRMBase.getPrefix(),
				XmlNamespaces.RRMBase.getURL());
		PrefixMapping JFSPrefixMapping = rrmModel.setNsPrefix(XmlNamespaces.Jfs.getPrefix(),
				XmlNamespaces.Jfs.getURL());
		PrefixMapping DCTermsPrefixMapping = rrmModel.setNsPrefix(XmlNamespaces.DcTerms.getPrefix(), DCTerms.getURI());
		PrefixMapping DCPrefixMapping = rrmModel.setNsPrefix(XmlNamespaces.Dc.getPrefix(), DC.getURI());

		rrmModel.setNsPrefixes(DCPrefixMapping);
		rrmModel.setNsPrefixes(DCTermsPrefixMapping);
		rrmModel.setNsPrefixes(RRMPrefixMapping);
		rrmModel.setNsPrefixes(JFSPrefixMapping);
		
		return rrmModel;
	}
		
}
