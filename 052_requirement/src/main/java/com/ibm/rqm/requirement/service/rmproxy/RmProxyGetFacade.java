/*
 * Reads requirement data from an RM server over REST and turns the RDF replies into QM item
 * objects. The constructor builds an RMRepository from the connection info, and each later GET
 * reuses it. getCollection and getRequirement each send a GET for RDF/XML under OSLC 2.0, parse
 * the body into a Jena model using the request URL as the base, and then pick out statements about
 * that URL. When a GET throws an I/O error or returns a status other than 200 (404 and 410
 * excepted for a requirement), they ask RmProxyFacadeManager.INSTANCE to drop this facade, so the
 * next lookup with equal connection info builds a fresh one.
 */
package com.ibm.rqm.requirement.service.rmproxy;

import com.hp.hpl.jena.rdf.model.Model;
import com.hp.hpl.jena.rdf.model.ModelFactory;
import com.hp.hpl.jena.rdf.model.Property;
import com.hp.hpl.jena.rdf.model.RDFNode;
import com.hp.hpl.jena.rdf.model.Resource;
import com.hp.hpl.jena.rdf.model.Statement;
import com.hp.hpl.jena.rdf.model.StmtIterator;
import com.ibm.rqm.requirement.service.rmproxy.util.ClientAPIMessages;
import com.ibm.rqm.requirement.service.rmproxy.util.ClientFactory;
import com.ibm.rqm.requirement.service.rmproxy.util.RMRepository;
import com.ibm.rqm.requirement.service.rmproxy.util.RRCConstants;
import com.ibm.rqm.requirement.service.rmproxy.util.RRCRestClient;
import com.ibm.rqm.requirement.service.rmproxy.util.RRMModel;
import com.ibm.rqm.requirement.service.rmproxy.util.RestResponse;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.commons.httpclient.HttpStatus;

public class RmProxyGetFacade {
	
	private static final Log log = LogFactory.getLog(RmProxyGetFacade.class);
	
	protected final String rmProjectAreaUrl;
	
	protected static final String SLASH = "/";
	
	protected final RMRepository rmRepository;
	
	/**
	 * Unlike the other fields this one is not final, but in this class only the constructor
	 * assigns it; the manager uses it as the key when evicting this facade.
	 */
	protected RmProxyConnectionInfo rmProxyServerInfo;
	
	public RmProxyConnectionInfo getRmProxyServerInfo() {
		return rmProxyServerInfo;
	}

	public RmProxyGetFacade(final RmProxyConnectionInfo rmProxyServerInfo) throws TeamRepositoryException {
		// Must be set, together with rmProjectAreaUrl, before initialRepository runs, because that
		// method reads the repository URL, credentials and project area from them.
		this.rmProxyServerInfo = rmProxyServerInfo;
		this.rmProjectAreaUrl = rmProxyServerInfo.getRmProjectAreaUrl();
		
		rmRepository = initialRepository();
		
		// The model returned here is discarded; getRequirement calls initialiseRRMModel again on
		// each request to get the model it reads into.
		RRMModel.initialiseRRMModel();
		
	}

	protected RMRepository initialRepository() throws TeamRepositoryException {
		String rmRepositoryUrl = rmProxyServerInfo.getRmRepositoryUrl();
		// Ensures exactly one trailing slash: a URL ending in rm becomes rm/, and a URL already
		// ending in a slash is left as is. A null repository URL makes endsWith throw
		// NullPointerException.
		if (!rmRepositoryUrl.endsWith(SLASH)) {
			rmRepositoryUrl += SLASH;
		}
		
		return ClientFactory.INSTANCE.createRepository("RM Get Repository", 
				rmRepositoryUrl, rmProjectAreaUrl, rmProxyServerInfo.getRmUserId(), rmProxyServerInfo.getRmPassword());
	}
	
	/**
	 * Retrieves a requirements collection from the RM server.
	 * @param collectionUrl URL of the collection
	 * @return the collection item, or null if the server does not answer with 200
	 * @throws TeamRepositoryException
	 */
	public synchronized QmCollectionItem getCollection(final String collectionUrl) throws TeamRepositoryException {
		Map<String, String> getRequestHeaderAttributes = new HashMap<String, String>();

		// Asks for RDF/XML under OSLC Core 2.0, the format model.read parses below.
		getRequestHeaderAttributes.put("Accept", "application/rdf+xml");
		getRequestHeaderAttributes.put("OSLC-Core-Version", "2.0");
		
		Model model = ModelFactory.createDefaultModel();
		RRCRestClient readClient = new RRCRestClient();
		
		try {
			RestResponse restResponse = readClient.performGet(rmRepository, collectionUrl, getRequestHeaderAttributes);
			// Any status other than 200 evicts this facade and returns null instead of throwing,
			// so callers must check the result for null.
			if (restResponse.getResponseCode() != HttpStatus.SC_OK) {
				RmProxyFacadeManager.INSTANCE.removeRmProxyFacade(this);
				return null;
			}

			// The collection URL serves as the base for relative URIs and as the subject looked up
			// below, so the statements used must be about exactly this URL.
			model.read(restResponse.getStream(), collectionUrl);

		} catch (IOException e) {
			// An I/O failure also evicts the facade, then throws with the collection, repository
			// and project area in the message.
			RmProxyFacadeManager.INSTANCE.removeRmProxyFacade(this);
			throw new TeamRepositoryException(MessageFormat.format(
					ClientAPIMessages.Get_Collection_Failed_1, collectionUrl, rmRepository.getUrlString(),
					rmRepository.getRmProjectAreaUrl(), e.getMessage()));
		}
		
		log.debug(RmProxyUtils.serializeModelToString(RmProxyUtils.getWriter(model), model, ""));
		
		Resource resource = model.getResource(collectionUrl);
		// Requires a title statement on the collection resource.
		String collectionName = resource.getProperty(RRMModel.title).getString();
		ArrayList<String> requirementUrls = new ArrayList<String>();
		
		Property usesP = model.getProperty(RRCConstants.OPEN_SERVICES_USES);
		
		// Each object of a uses statement must be a resource, not a literal. A Jena model holds
		// each triple once, so a requirement URL appears at most once, in no guaranteed order.
		StmtIterator stmtIter = resource.listProperties(usesP);
		while (stmtIter.hasNext()) {
			Statement stmt = stmtIter.nextStatement();
			Resource reqUriResource = stmt.getResource();
			requirementUrls.add(reqUriResource.getURI());
		}
		
		// ArrayList is a Collection, so numberOfRequirements on the result returns its size
		// without iterating.
		return new QmCollectionItem(collectionUrl, collectionName, requirementUrls);

	}

	/**
	 * Returns null when the requirement answers 404 or 410, which count as deleted and keep the
	 * facade cached; any other status but 200 evicts the facade and throws.
	 */
	public synchronized QmRequirementItem getRequirement(final String requirementUrl) throws TeamRepositoryException{
		Map<String, String> getRequestHeaderAttributes = new HashMap<String, String>();

		getRequestHeaderAttributes.put("Accept", "application/rdf+xml");
		getRequestHeaderAttributes.put("OSLC-Core-Version", "2.0");

		Model model = RRMModel.initialiseRRMModel();
		RRCRestClient readClient = new RRCRestClient();

		try {
			RestResponse restResponse = readClient.performGet(rmRepository, requirementUrl, getRequestHeaderAttributes);
			// 404 and 410 count as deletion on the RM side: the method returns null and, unlike
			// other errors, keeps this facade cached.
			if (restResponse.getResponseCode() == HttpStatus.SC_GONE || restResponse.getResponseCode() == HttpStatus.SC_NOT_FOUND) {
				log.info("The requirement had been deleted from RM");
				return null;
			}
			// Any other status but 200 evicts the facade and throws.
			if (restResponse.getResponseCode() != HttpStatus.SC_OK) {
				RmProxyFacadeManager.INSTANCE.removeRmProxyFacade(this);
				throw new TeamRepositoryException(MessageFormat.format(
						ClientAPIMessages.Get_Requirement_Failed_1, requirementUrl, rmRepository.getUrlString(),
						rmRepository.getRmProjectAreaUrl()));
			}

			model.read(restResponse.getStream(), requirementUrl);

		} catch (IOException e) {
			RmProxyFacadeManager.INSTANCE.removeRmProxyFacade(this);
			throw new TeamRepositoryException(MessageFormat.format(
					ClientAPIMessages.Get_Requirement_Failed_1, requirementUrl, rmRepository.getUrlString(),
					rmRepository.getRmProjectAreaUrl()));
		}
		
		log.debug(RmProxyUtils.serializeModelToString(RmProxyUtils.getWriter(model), model, ""));

		// Only statements whose subject is exactly the requirement URL are examined; each
		// predicate URI is matched first against fixed Dublin Core terms, then against attribute
		// definition URLs the repository resolves by name.
		StmtIterator stmtIter = model.getResource(requirementUrl).listProperties();
		
		QmRequirementItem requirementItem = new QmRequirementItem();
		String qmCreationTime = null;
		String creationTime = null;
		// If several statements share a predicate, the last one iterated wins, and Jena gives no
		// iteration order.
		while (stmtIter.hasNext()) {
			Statement stmt = stmtIter.nextStatement();
			Property predicate = stmt.getPredicate();
			String resourceUri = predicate.toString();
			RDFNode object = stmt.getObject();
			if (RRCConstants.DC_TERMS_TITLE.equals(resourceUri)) {
				requirementItem.setName(object.asLiteral().getString());
			} else if (RRCConstants.DC_TERMS_MODIFIED.equals(resourceUri)) {
				requirementItem.setModified(object.asLiteral().getString());
			} else if (RRCConstants.DC_TERMS_CREATOR.equals(resourceUri)) {
				requirementItem.setCreator(object.asResource().getURI());
			} else if (RRCConstants.DC_TERMS_CREATED.equals(resourceUri)) {
				creationTime = object.asLiteral().getString();
			} else if (RRCConstants.DC_TERMS_DESCRIPTION.equals(resourceUri)) {
				requirementItem.setDescription(object.asLiteral().getString());
			} else if (rmRepository.getAttributeDefinitionURL("Priority", true) != null
					&& rmRepository.getAttributeDefinitionURL("Priority", true).equals(resourceUri)) {
				requirementItem.setPriority(object.asLiteral().getString());
			} else if (rmRepository.getAttributeDefinitionURL("Status", true) != null
					&& rmRepository.getAttributeDefinitionURL("Status", true).equals(resourceUri)) {
				requirementItem.setReviewStatus(object.asLiteral().getString());
			} else if (rmRepository.getAttributeDefinitionURL("Source Tag", true) != null
					&& rmRepository.getAttributeDefinitionURL("Source Tag", true).equals(resourceUri)) {
				requirementItem.setExternalTag(object.asLiteral().getString());
			}

			// Sits outside the else-if chain, so it is tested for every statement whatever branch
			// matched above.
			if (rmRepository.getAttributeDefinitionURL("QM Creation Time", true) != null
					&& rmRepository.getAttributeDefinitionURL("QM Creation Time", true).equals(resourceUri)) {
				try {
					qmCreationTime = object.asLiteral().getString();
					if (qmCreationTime != null && qmCreationTime.length() > 0) {
						requirementItem.setCreationTime(qmCreationTime);
					}
				} catch (Exception e) {
					log.debug("Can not get QM creation time from RM");
				}
			}
		}
		
		// When the qm creation time is returned from RM, use it.
		// if qm creation time is null, use the creation time
		if (qmCreationTime != null) {
			// If neither a QM creation time nor dcterms created was read, this method sets no
			// creation time.
			requirementItem.setCreationTime(qmCreationTime);
		} else if (creationTime != null) {
			requirementItem.setCreationTime(creationTime);
		} 
		
		try {
			// A failed tag lookup is wrapped in TeamRepositoryException but, unlike the GET
			// failures, does not evict the facade.
			requirementItem.setTags(rmRepository.getTagsForResource(requirementUrl));
		} catch (IOException e) {
			throw new TeamRepositoryException(
					MessageFormat.format(ClientAPIMessages.Unable_To_Get_Tag_1, rmRepository.getUrlString(), rmRepository.getRmProjectAreaUrl()));
		}

		return requirementItem;
	}

}
