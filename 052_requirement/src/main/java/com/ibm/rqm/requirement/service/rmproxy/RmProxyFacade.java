/*
 * Creates, updates and links requirement and collection artifacts on an RM server by exchanging
 * RDF/XML over HTTP, using inherited connection state (rmRepository, rmProjectAreaUrl,
 * rmProxyServerInfo). Creation goes through two inner creator objects: each builds a fresh Jena
 * model, POSTs it to a creation factory, and runs a hook with the URL from the Location header.
 * Updates follow a GET, edit the parsed model, then PUT the whole model back. The test case and
 * test plan linking methods fetch the QM item's OSLC resource and call fetchAndUpdateItemViaOSLC
 * to add or remove a validatedBy back-link on the RM artifact. They then change the forward link
 * locally and send the QM item back through oslcService.update. A 401 or 403 answer to a GET or
 * PUT removes this facade from RmProxyFacadeManager before the error is raised.
 */
package com.ibm.rqm.requirement.service.rmproxy;

import com.hp.hpl.jena.rdf.model.Model;
import com.hp.hpl.jena.rdf.model.Property;
import com.hp.hpl.jena.rdf.model.ReifiedStatement;
import com.hp.hpl.jena.rdf.model.Resource;
import com.hp.hpl.jena.rdf.model.SimpleSelector;
import com.hp.hpl.jena.rdf.model.Statement;
import com.hp.hpl.jena.rdf.model.StmtIterator;
import com.ibm.rqm.common.service.IInternalOslcService;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.IVersionableItemHandle;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.requirement.service.migration.RmArtifact;
import com.ibm.rqm.requirement.service.rmproxy.util.ClientAPIMessages;
import com.ibm.rqm.requirement.service.rmproxy.util.ClientFactory;
import com.ibm.rqm.requirement.service.rmproxy.util.HttpContentTypes;
import com.ibm.rqm.requirement.service.rmproxy.util.RMRepository;
import com.ibm.rqm.requirement.service.rmproxy.util.RRCConstants;
import com.ibm.rqm.requirement.service.rmproxy.util.RRCRestClient;
import com.ibm.rqm.requirement.service.rmproxy.util.RRMCollection;
import com.ibm.rqm.requirement.service.rmproxy.util.RRMModel;
import com.ibm.rqm.requirement.service.rmproxy.util.RRMRequirements;
import com.ibm.rqm.requirement.service.rmproxy.util.RestResponse;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IAuditableHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.commons.httpclient.HttpStatus;

/**
 * Public operations are synchronized on the facade instance, so two of them never interleave their
 * request sequences on the same facade.
 */
public final class RmProxyFacade extends RmProxyGetFacade {
    /**
     * Builds the RDF body for a new requirement collection: one subject of the collection type
     * carrying a title, the instance shape and one uses statement per requirement URL.
     */
    private final class CollectionArtifactCreator extends PrivateRmApiArtifactCreator<QmCollectionItem> {
        /**
         * The base constructor resolves the creation factory URL and instance shape for
         * RmArtifact.COLLECTION.
         */
        public CollectionArtifactCreator(final String factoryType) throws TeamRepositoryException {
            super(RmArtifact.COLLECTION);
        }

        @Override
        protected void updateArtifactPriorToModelCreation(final QmCollectionItem qmItem, final Model model)
                throws TeamRepositoryException {
            super.updateArtifactPriorToModelCreation(qmItem, model);
            // The subject has the empty relative URI, so the POSTed document describes itself. The
            // real URL comes back in the Location header that create() reads.
            final Resource reqResource = model.createResource("", RRMCollection.requirementCollectionType);
            // addPropertyToResource leaves the title out when the name is empty.
            addPropertyToResource(reqResource, RRCConstants.DC_TERMS_TITLE, qmItem.getName());
            reqResource.addProperty(model.getProperty(RRCConstants.OSLC_CORE_INSTANCE_SHAPE), model
                    .createResource(instanceShapeURL));
            final Property usesP = model.getProperty(RRCConstants.OPEN_SERVICES_USES);
            // Each URL becomes a resource object rather than a literal. A URL that is listed twice
            // yields a single statement, because a Jena model holds a set of statements.
            for (final String requirementUrl : qmItem.getRequirementUrls()) {
                reqResource.addProperty(usesP, model.createResource(requirementUrl));
            }
        }
    }

    /**
     * Maps a QmRequirementItem onto requirement RDF for the POST and then, once the created URL is
     * known, attaches the item's comma-separated tags.
     */
    private final class RequirementArtifactCreator extends PrivateRmApiArtifactCreator<QmRequirementItem> {

        /**
         * The base constructor resolves the creation factory URL and instance shape for
         * RmArtifact.REQUIREMENT.
         */
        public RequirementArtifactCreator(final String factoryType) throws TeamRepositoryException {
            super(RmArtifact.REQUIREMENT);
        }

        @Override
        protected void updateArtifactPriorToModelCreation(final QmRequirementItem qmItem, final Model model)
                throws TeamRepositoryException {
            super.updateArtifactPriorToModelCreation(qmItem, model);
            final Resource reqResource = model.createResource("", RRMRequirements.requirementType);
            addPropertyToResource(reqResource, RRCConstants.DC_TERMS_TITLE, qmItem.getName());
            // Created, creator and modified values are written as plain string literals, and empty
            // ones are skipped by addPropertyToResource.
            addPropertyToResource(reqResource, RRCConstants.DC_TERMS_CREATED, qmItem.getCreationTime());
            addPropertyToResource(reqResource, RRCConstants.DC_TERMS_CREATOR, qmItem.getCreator());
            addPropertyToResource(reqResource, RRCConstants.DC_TERMS_DESCRIPTION, qmItem.getDescription());
            addPropertyToResource(reqResource, RRCConstants.DC_TERMS_MODIFIED, qmItem.getModified());

            // Priority, Status and Source Tag are looked up by display name in rmRepository. When
            // a lookup yields null, that value is left out of the body instead of failing the
            // creation.
            String attributeURL = rmRepository.getAttributeDefinitionURL("Priority", true);
            if (attributeURL != null) {
                addPropertyToResource(reqResource, rmRepository.getAttributeDefinitionURL("Priority", true),
                        qmItem.getPriority());
            }

            attributeURL = rmRepository.getAttributeDefinitionURL("Status", true);
            if (attributeURL != null) {
                addPropertyToResource(reqResource, rmRepository.getAttributeDefinitionURL("Status", true),
                        qmItem.getReviewStatus());
            }

            attributeURL = rmRepository.getAttributeDefinitionURL("Source Tag", true);
            if (attributeURL != null) {
                addPropertyToResource(reqResource, rmRepository.getAttributeDefinitionURL("Source Tag", true),
                        qmItem.getExternalTag());
            }

            // instanceShapeURL was resolved once in the base constructor and is reused for every
            // requirement this creator makes.
            reqResource.addProperty(model.getProperty(RRCConstants.OSLC_CORE_INSTANCE_SHAPE), model
                    .createResource(instanceShapeURL));
        }

        /**
         * Tags can only be attached once the resource URL exists, so they are handled here after
         * the POST has succeeded.
         */
        @Override
        protected void updateModelAfterCreation(final QmRequirementItem item, final Model model, final String resourceUrl)
                throws TeamRepositoryException {
            super.updateModelAfterCreation(item, model, resourceUrl);

            // trim removes only the outer spaces. For example, " a,b " yields the tags "a" and
            // "b", while "a, b" yields "a" and " b".
            if (!RmProxyUtils.isEmptyString(item.getTags())) {
                final String[] tags = item.getTags().trim().split(",");
                for (final String tag : tags) {
                    try {
                        // Each tag is its own request. An IOException on one tag is logged and the
                        // loop goes on, so a tag failure never makes the creation fail.
                        rmRepository.addTag2Resource(tag, resourceUrl);
                    } catch (final IOException e) {
                        log.error("Failed to create Tag in RM");
                    }
                }
            }
        }
    }

    private final static Log log = LogFactory.getLog(RmProxyFacade.class);

	/**
	 * Builds the repository used for every request this facade sends, using the RM user id and
	 * password from rmProxyServerInfo.
	 */
	@Override
	protected RMRepository initialRepository() throws TeamRepositoryException {
		String rmRepositoryUrl = rmProxyServerInfo.getRmRepositoryUrl();

		// A trailing slash is appended when missing, so a URL ending in "/rm" becomes one ending
		// in "/rm/". A URL that already ends with a slash is left as is.
		if (!rmRepositoryUrl.endsWith("/")) {
			rmRepositoryUrl += "/";
		}
		return ClientFactory.INSTANCE.createRepository("RM POST Repository",
				rmRepositoryUrl, rmProjectAreaUrl, rmProxyServerInfo.getRmUserId(), rmProxyServerInfo
						.getRmPassword());
	}

	/**
	 * Namespace joined by createProperty with the two local names below to form the full URIs of
	 * the QM-side link predicates.
	 */
	private static final String QM_OSLC_NAMESPACE = "http://open-services.net/ns/qm#";

	/**
	 * Local name of the predicate that links a test case to a requirement it validates.
	 */
	private static final String OSLC_TEST_CASE_TO_REQUIREMENT_LINK = "validatesRequirement";

	/**
	 * Local name of the predicate that links a test plan to a requirement collection.
	 */
	private static final String OSLC_TEST_PLAN_TO_COLLECTION_LINK = "validatesRequirementCollection";

	/**
	 * Field initializers run after super(rmProxyServerInfo) returns, so both creators read
	 * rmRepository as the superclass constructor left it. Their lookups happen once per facade,
	 * and any failure aborts the construction.
	 */
	private final RequirementArtifactCreator requirementArtifactCreator = new RequirementArtifactCreator("Requirement");

	private final CollectionArtifactCreator collectionArtifactCreator = new CollectionArtifactCreator("Collection");

	public RmProxyFacade(final RmProxyConnectionInfo rmProxyServerInfo) throws TeamRepositoryException {
		super(rmProxyServerInfo);
	}

	/**
	 * Returns the URL taken from the Location header of the 201 response.
	 */
	public synchronized String createRequirement(final QmRequirementItem requirementItem) throws TeamRepositoryException {
		final String requirementUrl = requirementArtifactCreator.create(requirementItem);
		return requirementUrl;
	}

	/**
	 * The collection's initial members are sent in the same POST as uses statements, so no
	 * separate membership update is needed.
	 */
	public synchronized String createCollection(final QmCollectionItem collectionItem) throws TeamRepositoryException {
		final String collectionUrl = collectionArtifactCreator.create(collectionItem);
		return collectionUrl;
	}

    /**
     * A null value leaves the property untouched, so absent QM fields never erase server values.
     * Otherwise the object of one existing statement for prop is replaced, or a new literal is
     * added when there is none.
     */
    private void updatePropertyValue(final Resource res, final Property prop, final String newValue) {
        if (newValue != null) {
            if (res.getProperty(prop) != null) {
                res.getProperty(prop).changeObject(newValue);
            } else {
                res.addProperty(prop, newValue);
            }
        }
    }
	
    /**
     * Reads the artifact's current RDF, edits its title, description and three named attributes,
     * replaces its tags through a separate call, and PUTs the whole model back. Properties this
     * method does not touch are sent back as they were fetched.
     */
    public synchronized void updateRequirement(final QmRequirementItem requirementItem, final String requirementUrl)
            throws TeamRepositoryException {
        // The same header map serves both the GET and the PUT below.
        final Map<String, String> getRequestHeaderAttributes = new HashMap<String, String>();
        getRequestHeaderAttributes.put("Accept", "application/rdf+xml");
        getRequestHeaderAttributes.put("OSLC-Core-Version", "2.0");

        Model model = RRMModel.initialiseRRMModel();
        InputStream is = null;
        
        RRCRestClient readClient = new RRCRestClient();
        RestResponse restResponse;
        try {
            restResponse = readClient.performGet(rmRepository, requirementUrl, getRequestHeaderAttributes);
            final int responseCode = restResponse.getResponseCode();
            // Only 200 leads to an update; any other status is raised to the caller, and 401 or 403
            // also drops this facade from the manager.
            if (responseCode == HttpStatus.SC_OK) {
                is = restResponse.getStream();
                // Parsing with requirementUrl as the base resolves relative URIs in the response
                // against the artifact, so getResource(requirementUrl) below finds the fetched
                // subject.
                model.read(is, requirementUrl);
            } else {
                if (responseCode == HttpStatus.SC_FORBIDDEN || responseCode == HttpStatus.SC_UNAUTHORIZED) {
                    RmProxyFacadeManager.INSTANCE.removeRmProxyFacade(this);
                }
                throw new TeamRepositoryException(MessageFormat.format(ClientAPIMessages.Get_Requirement_Failed_1,
                        requirementUrl, rmRepository.getUrlString(), rmRepository.getRmProjectAreaUrl()));
            }
        } catch (final IOException e) {
            // A transport failure on the GET is handled like an authorization failure: the facade
            // is dropped before the exception is raised.
            RmProxyFacadeManager.INSTANCE.removeRmProxyFacade(this);
            throw new TeamRepositoryException(MessageFormat.format(ClientAPIMessages.Get_Requirement_Failed_1,
                    requirementUrl, rmRepository.getUrlString(), rmRepository.getRmProjectAreaUrl()));
        }

		// The resource all edits below are applied to.
		final Resource requirementResource = model.getResource(requirementUrl);

        /*
         * TODO Consider if we can POST a change of title (as it is hard when it is not only known at this point and any
         * change would have to be rejected back to the user). Remove the following line if no, leave it there if yes.
         */
        updatePropertyValue(requirementResource, RRMModel.title, requirementItem.getName());

		updatePropertyValue(requirementResource, RRMModel.description, requirementItem.getDescription());

		//priority update
        String attributeURL = rmRepository.getAttributeDefinitionURL("Priority", true);
        // The looked-up attribute URL serves as the property in the fetched model. When the lookup
        // returns null, the server keeps its current value.
        if (attributeURL != null) {
            final Property priortyP = model.getProperty(attributeURL);
            updatePropertyValue(requirementResource, priortyP, requirementItem.getPriority());
        }

        //review status update
        attributeURL = rmRepository.getAttributeDefinitionURL("Status", true);
        if (attributeURL != null) {
            final Property reviewStatusP = model.getProperty(attributeURL);
            updatePropertyValue(requirementResource, reviewStatusP, requirementItem.getReviewStatus());
        }

        //externalTag update
        attributeURL = rmRepository.getAttributeDefinitionURL("Source Tag", true);
        if (attributeURL != null) {
            final Property externalTagP = model.getProperty(attributeURL);
            updatePropertyValue(requirementResource, externalTagP, requirementItem.getExternalTag());
        }

        try {
            // Tags are sent before the PUT, so a tag failure raises here and the attribute edits
            // are never sent.
            rmRepository.updateTagsForResource(requirementUrl, requirementItem.getTags());
        } catch (final IOException e1) {
            throw new TeamRepositoryException(MessageFormat.format(ClientAPIMessages.Update_Tag_1, requirementItem
                    .getTags(), requirementUrl), e1);
        }
   
        final RRCRestClient client = new RRCRestClient();
        // The full edited model, including every statement from the GET, is serialized to form the
        // PUT body.
        final String newModelContentString = RmProxyUtils.serializeModelToString(
                RmProxyUtils.getWriter(model), 
                model, 
                "");
        log.debug("The updated requirement request content is /n" + newModelContentString);
        
        try {
            final InputStream content = new ByteArrayInputStream(newModelContentString.getBytes("UTF-8"));

            // Sent with the same Accept and OSLC-Core-Version headers as the GET, and with
            // application/rdf+xml as the content type.
            restResponse = client.performPut(
                    rmRepository, 
                    requirementUrl, 
                    content,
                    "application/rdf+xml",
                    getRequestHeaderAttributes);

            final int responseCode = restResponse.getResponseCode();
            // Only 200 counts as success for the PUT.
            if (responseCode != HttpStatus.SC_OK) {
                if (responseCode == HttpStatus.SC_FORBIDDEN || responseCode == HttpStatus.SC_UNAUTHORIZED) {
                    RmProxyFacadeManager.INSTANCE.removeRmProxyFacade(this);
                }
                throw new TeamRepositoryException(MessageFormat.format(ClientAPIMessages.Update_Tag_1, requirementItem
                        .getTags(), requirementUrl));
            }
        } catch (final UnsupportedEncodingException e) {
            // An UnsupportedEncodingException is only logged, so the caller sees a normal return.
            // Java requires every platform to support UTF-8.
            log.error(MessageFormat.format(ClientAPIMessages.Update_Artifact_Failed_1, requirementUrl), e);
        } catch (final IOException e) {
            // Unlike an IOException on the GET, an IOException on the PUT is wrapped without
            // dropping the facade.
            throw new TeamRepositoryException(MessageFormat.format(ClientAPIMessages.Update_Artifact_Failed_1, requirementUrl), e);
        }
    }

	/**
	 * Add RM Requirements to a Collection, if a requirement is already added, the old one remains.
	 * 
	 * @param collectionUrl
	 * @param requirementUrls
	 * @throws TeamRepositoryException
	 */
	public synchronized void addRequirementsToCollection(final String collectionUrl,
			List<String> requirementUrls)
			throws TeamRepositoryException {

		// A null or blank collection URL, or a null or empty list, returns without sending any
		// request.
		if (collectionUrl == null || collectionUrl.trim().length() == 0 ||
				requirementUrls == null || requirementUrls.size() == 0) {
			return;
		}

		final Map<String, String> getRequestHeaderAttributes = new HashMap<String, String>();
        getRequestHeaderAttributes.put("Accept", "application/rdf+xml");
        getRequestHeaderAttributes.put("OSLC-Core-Version", "2.0");

		// This method builds its model with RRMCollection, while updateRequirement and
		// removeRequirementsFromCollection use RRMModel.
		Model model = RRMCollection.initialiseRRMModel();
		InputStream is = null;
		
		RRCRestClient readClient = new RRCRestClient();
		RestResponse restResponse;
		Resource collectionResource = null;
		try {
			restResponse = readClient.performGet(rmRepository, collectionUrl, getRequestHeaderAttributes);
			is = restResponse.getStream();
			// The response is parsed before its status is examined; the check below decides
			// whether the method continues.
			model.read(is, collectionUrl);			
			log.debug(RmProxyUtils.serializeModelToString(RmProxyUtils.getWriter(model), model, ""));
			
			collectionResource = model.getResource(collectionUrl);
			
			final int resonseCode = restResponse.getResponseCode();
			// The failure message for a non-200 status includes the status code, and 401 or 403
			// also drops the facade.
			if (resonseCode != HttpStatus.SC_OK) {
				if (resonseCode == HttpStatus.SC_FORBIDDEN || resonseCode == HttpStatus.SC_UNAUTHORIZED) {
					RmProxyFacadeManager.INSTANCE.removeRmProxyFacade(this);
				}			
				throw new TeamRepositoryException(MessageFormat.format(
						ClientAPIMessages.Get_Collection_Failed_2,
						collectionUrl, rmRepository.getUrlString(), rmRepository.getRmProjectAreaUrl(), restResponse.getResponseCode()));
			}
		} catch (final IOException e) {
			// Any IOException from the GET drops the facade, and the message carries the exception
			// text.
			RmProxyFacadeManager.INSTANCE.removeRmProxyFacade(this);
			throw new TeamRepositoryException(MessageFormat.format(
					ClientAPIMessages.Get_Collection_Failed_1, collectionUrl, rmRepository.getUrlString(), rmRepository
							.getRmProjectAreaUrl(), e.getMessage()));
		}
		
		// Now get the requirements URIs that already exist
		ArrayList<String> reqsAllInCollection = new ArrayList<String>();
		// uses is the membership predicate. Every object of it on the collection subject is
		// gathered as a current member URI.
		final Property usesP = model.getProperty(RRCConstants.OPEN_SERVICES_USES);
		StmtIterator stmtIter = collectionResource.listProperties(usesP);
		while( stmtIter.hasNext() ){
			Statement stmt = stmtIter.nextStatement();
			// getResource expects each uses object to be a resource rather than a literal.
			Resource reqUriResource = stmt.getResource();
			reqsAllInCollection.add(reqUriResource.getURI());
		}
		
		if( reqsAllInCollection.size() > 0 ){
			// Drop the requirements that are already in the collection so
			// that none of them is added to it a second time.
			requirementUrls = new ArrayList<String>(requirementUrls);
			// Copying first leaves the caller's list unchanged. removeAll uses exact string
			// equality and drops every occurrence, so a caller list [A,B,B,C] against a collection
			// holding B becomes [A,C].
			requirementUrls.removeAll(reqsAllInCollection);
		}
		
		// With the "safe" requirementUrls ...
		for( String reqUrlToAdd : requirementUrls ){
			// Each remaining URL adds one uses statement. Repeats within the caller's list
			// collapse into one statement, because the model is a set.
			collectionResource.addProperty(usesP, model.createResource(reqUrlToAdd));		
		}
		
		// The whole collection model, old members and new ones alike, is serialized as the PUT
		// body.
		final String newModelContentString = RmProxyUtils.serializeModelToString(RmProxyUtils.getWriter(model), model, "");
		log.debug("Posting collection update request to RM, the content is: " + newModelContentString);
		
		try {
			final InputStream content = new ByteArrayInputStream(newModelContentString.getBytes("UTF-8"));
			
			// The PUT reuses the GET's client and header map.
			restResponse = readClient.performPut(
					rmRepository,
					collectionUrl, 
					content,
					"application/rdf+xml", 
					getRequestHeaderAttributes);
		} catch (final IOException e) {
			// A transport failure on the PUT drops the facade before the exception is raised.
			RmProxyFacadeManager.INSTANCE.removeRmProxyFacade(this);
			throw new TeamRepositoryException(e);
		}

		final int responseCode = restResponse.getResponseCode();
		// A non-200 PUT is an error; 401 or 403 also drops the facade.
		if (responseCode != HttpStatus.SC_OK) {
			if(responseCode == HttpStatus.SC_FORBIDDEN || responseCode == HttpStatus.SC_UNAUTHORIZED) {
				RmProxyFacadeManager.INSTANCE.removeRmProxyFacade(this);
			}
			throw new TeamRepositoryException(MessageFormat.format(ClientAPIMessages.Update_Artifact_Failed_1,
					collectionUrl));
		}
	}

  /**
	 * Remove RM Requirements from a Collection
	 * 
	 * @param collectionUrl
	 * @param requirementUrls
	 * @throws TeamRepositoryException
	 */
	public synchronized void removeRequirementsFromCollection(final String collectionUrl,
			List<String> requirementUrls)
			throws TeamRepositoryException {

		// The same no-op guard as addRequirementsToCollection: nothing is sent for a blank
		// collection URL or an empty list.
		if (collectionUrl == null || collectionUrl.trim().length() == 0 ||
				requirementUrls == null || requirementUrls.size() == 0) {
			return;
		}
		
		final Map<String, String> getRequestHeaderAttributes = new HashMap<String, String>();
        getRequestHeaderAttributes.put("Accept", "application/rdf+xml");
        getRequestHeaderAttributes.put("OSLC-Core-Version", "2.0");

        Model model = null;
		model = RRMModel.initialiseRRMModel();
		InputStream is = null;
		
		RRCRestClient readClient = new RRCRestClient();
		RestResponse restResponse;
		Resource collectionResource = null;
		try {
			restResponse = readClient.performGet(rmRepository, collectionUrl, getRequestHeaderAttributes);
			is = restResponse.getStream();
			model.read(is, collectionUrl);
			final int responseCode = restResponse.getResponseCode();
			// Here the status is checked before the model is logged and used.
			if(responseCode != HttpStatus.SC_OK) {
				if(responseCode == HttpStatus.SC_FORBIDDEN || responseCode == HttpStatus.SC_UNAUTHORIZED) {
				    RmProxyFacadeManager.INSTANCE.removeRmProxyFacade(this);
				}
				throw new TeamRepositoryException(MessageFormat.format(
						ClientAPIMessages.Get_Collection_Failed_2,
						collectionUrl, rmRepository.getUrlString(), rmRepository.getRmProjectAreaUrl(), restResponse.getResponseCode()));
			}
			log.debug(RmProxyUtils.serializeModelToString(RmProxyUtils.getWriter(model), model, ""));
			
			collectionResource = model.getResource(collectionUrl);		
			if( collectionResource == null ){
			    throw new TeamRepositoryException(MessageFormat.format(
						ClientAPIMessages.Get_Collection_Failed_2,
						collectionUrl, rmRepository.getUrlString(), rmRepository.getRmProjectAreaUrl(), restResponse.getResponseCode()));
			}
		} catch (final IOException e) {			
			// Unlike addRequirementsToCollection, an IOException on this GET does not remove the
			// facade.
			throw new TeamRepositoryException(MessageFormat.format(
					ClientAPIMessages.Get_Collection_Failed_1, collectionUrl, rmRepository.getUrlString(), rmRepository
							.getRmProjectAreaUrl(), e.getMessage()));
		}
		
		// Matching statements are gathered first and removed after the loop, because a Jena
		// StmtIterator fails if the model changes during iteration.
		ArrayList<Statement> stmtsToRemove = new ArrayList<Statement>(0);
		final Property usesP = model.getProperty(RRCConstants.OPEN_SERVICES_USES);
		StmtIterator stmtIter = collectionResource.listProperties(usesP);
		while( stmtIter.hasNext() ){
			Statement stmt = stmtIter.nextStatement();
			Resource reqUriResource = stmt.getResource();
			String reqResourceUri = reqUriResource.getURI();
			// Matching is exact string equality against the caller's list. URLs that are not
			// members are ignored, yet the model is still PUT back.
			if( requirementUrls.contains(reqResourceUri) ){
				stmtsToRemove.add(stmt);
			}
		}
		
		// Removing only the matched uses statements keeps every other collection property for the
		// PUT.
		model.remove( stmtsToRemove.toArray(new Statement[0]) );		
		final String newModelContentString = RmProxyUtils.serializeModelToString(RmProxyUtils.getWriter(model), model, "");
		
		try {
			final InputStream content = new ByteArrayInputStream(newModelContentString.getBytes("UTF-8"));
			
			restResponse = readClient.performPut(
					rmRepository,
					collectionUrl, 
					content,
					"application/rdf+xml", 
					getRequestHeaderAttributes);
		} catch (final IOException e) {			
			// An IOException on the PUT is wrapped without dropping the facade.
			throw new TeamRepositoryException(e);
		}

		final int responseCode = restResponse.getResponseCode();
		// A non-200 PUT is an error; 401 or 403 also drops the facade.
		if (responseCode != HttpStatus.SC_OK) {
			if(responseCode == HttpStatus.SC_FORBIDDEN || responseCode == HttpStatus.SC_UNAUTHORIZED) {
				RmProxyFacadeManager.INSTANCE.removeRmProxyFacade(this);
			}
			throw new TeamRepositoryException(MessageFormat.format(ClientAPIMessages.Update_Artifact_Failed_1,
					collectionUrl));
		}
	}

	/**
	 * Creates links between Requirements in RM and a Qm Test Case.  Bi-directional
	 * links are created from RM side.
	 * 
	 * @param testCase
	 * @param requirementUrlList
	 * @throws TeamRepositoryException
	 */
    public synchronized void addRequirementsToTestCase(
    		IVersionedTestCase testCase,
            List<String> requirementUrlList,
            IInternalOslcService oslcService,
            IRepositoryItemService repoService)
            throws TeamRepositoryException {

        // A null test case or OSLC service, or an empty list, returns with nothing changed. A null
        // list throws NullPointerException at isEmpty.
        if (testCase == null || requirementUrlList.isEmpty() || oslcService == null) {
            return;
        }

		// The same id is used to fetch the test case and, after every requirement has been
		// handled, to update it.
		IInternalOslcService.IOslcId tcOslcId = oslcService.createId(testCase.getProjectArea(), testCase);
		
		// Get the OSLC representation of the Test Case 
		Resource tcResource = oslcService.fetch(tcOslcId);
		// Statements added to this model become part of the resource passed to oslcService.update
		// at the end.
		Model model = tcResource.getModel();
		
		// Setup some Title Strings that are needed for the reification
		Property linkProperty = model.createProperty(QM_OSLC_NAMESPACE,OSLC_TEST_CASE_TO_REQUIREMENT_LINK);
		Property titleProperty = model.createProperty(RRCConstants.DC_TERMS_TITLE);
		Property idProperty = model.createProperty(RRCConstants.DC_TERMS_IDENTIFIER);
		// A one-element list, since fetchAndUpdateItemViaOSLC takes an Iterable of link sources.
		List<IVersionedTestCase> tcList = new ArrayList<IVersionedTestCase>();
		tcList.add(testCase);

		// Iterate over all the RM requirement URLs
		for (String reqUrl : requirementUrlList) {				
			// Each requirement first gets its validatedBy back-link written and PUT on the RM
			// side. A failed first GET is retried once after the indexing wait. An exception on a
			// later URL leaves the earlier back-links in place and skips the test case update.
			Resource requirement = fetchAndUpdateItemViaOSLC(
					reqUrl,
					"Requirement",
					testCase.getProjectArea(),
					oslcService,
					repoService,
					tcList,
					true,
					true);
			
			// Null means RM answered 200 but returned no resource typed as Requirement, so nothing
			// was written to it.
			if (requirement == null) {
				throw new TeamRepositoryException(MessageFormat.format(
						ClientAPIMessages.Get_Requirement_Failed_1, reqUrl,
						rmRepository.getUrlString(), rmRepository.getRmProjectAreaUrl()));
			}

			// The label is identifier and title joined by a colon. For example, identifier 42 and
			// title Login give "42:Login".
			String linkLabel = requirement.getProperty(idProperty).getString() + ":"
						+ requirement.getProperty(titleProperty).getString();

			// The forward link runs from the test case to the requirement URL as a resource
			// object.
			Statement linkStmt = model.createStatement(tcResource, linkProperty, model.createResource(reqUrl));
			model.add(linkStmt);
			// Reification added for the link label
			ReifiedStatement reified = linkStmt.createReifiedStatement();
			reified.addProperty(titleProperty, linkLabel);								
		}
				
		// Everything went OK, so now update the test case itself.
		oslcService.update(tcOslcId, tcResource);
	}

	/**
	 * Mirror of addRequirementsToTestCase: each requirement loses its validatedBy back-link to
	 * this test case on the RM side. Then every forward link to that URL is removed locally, and
	 * the test case is updated once.
	 */
	public synchronized void removeRequirementsFromTestCase(
			IVersionedTestCase testCase,
			List<String> requirementUrlList,
			IInternalOslcService oslcService) throws TeamRepositoryException {
		if (testCase == null || requirementUrlList.isEmpty() || oslcService == null) {
			return;
		}
		
		IInternalOslcService.IOslcId tcOslcId = oslcService.createId(testCase.getProjectArea(), testCase);

		// Get the OSLC representation of the test case
		Resource tcResource = oslcService.fetch(tcOslcId);
		Model model = tcResource.getModel();
		
		Property linkProperty = model.createProperty(QM_OSLC_NAMESPACE,
				OSLC_TEST_CASE_TO_REQUIREMENT_LINK);
		List<IVersionedTestCase> tcList = new ArrayList<IVersionedTestCase>();
		tcList.add(testCase);

		for (String reqUrl : requirementUrlList) {
			// repoService is passed as null because only the add branch of
			// fetchAndUpdateItemViaOSLC fetches items for labels. The returned resource is not
			// needed here.
			fetchAndUpdateItemViaOSLC(reqUrl, "Requirement",
					testCase.getProjectArea(), oslcService, null, tcList,
					true, false);
			// removeAll with fixed subject, predicate and object deletes that link statement
			// wherever it appears in the test case model.
			model.removeAll(tcResource, linkProperty,
					model.createResource(reqUrl));
		}

		// Everything went OK, so now update the test case itself.
		oslcService.update(tcOslcId, tcResource);
	}

    /**
     * Single-collection counterpart of addRequirementsToTestCase, linking a test plan to one RM
     * collection on both sides.
     */
    public synchronized void addCollectionToTestPlan(
    		IVersionedTestPlan testPlan,
            String collectionUrl,
            IInternalOslcService oslcService,
            IRepositoryItemService repoService)
            throws TeamRepositoryException {
        // A null plan, URL or service returns without any request.
        if (testPlan == null || collectionUrl == null|| oslcService == null) {
            return;
        }

		IInternalOslcService.IOslcId tpOslcId = oslcService.createId(testPlan.getProjectArea(), testPlan);
		
		// Get the OSLC representation of the Test Plan 
		Resource tpResource = oslcService.fetch(tpOslcId);
		Model model = tpResource.getModel();
		
		// See comment in addRequirementsToTestCase about these reification titles
		Property linkProperty = model.createProperty(QM_OSLC_NAMESPACE,OSLC_TEST_PLAN_TO_COLLECTION_LINK);
		Property titleProperty = model.createProperty(RRCConstants.DC_TERMS_TITLE);
		Property idProperty = model.createProperty(RRCConstants.DC_TERMS_IDENTIFIER);
		List<IVersionedTestPlan> tpList = new ArrayList<IVersionedTestPlan>();
		tpList.add(testPlan);

		// Fetch the RM collection and link it back to the test plan
		Resource reqCollection = fetchAndUpdateItemViaOSLC(
				collectionUrl,
				"RequirementCollection",
				testPlan.getProjectArea(),
				oslcService,
				repoService,
				tpList,
				true,
				true);
		
		if (reqCollection == null) {
			throw new TeamRepositoryException(MessageFormat.format(
					ClientAPIMessages.Get_Requirement_Failed_1, collectionUrl,
					rmRepository.getUrlString(), rmRepository.getRmProjectAreaUrl()));
		}

		// The same identifier:title label format as for requirements, read from the fetched
		// collection.
		String linkLabel = reqCollection.getProperty(idProperty).getString() + ":"
					+ reqCollection.getProperty(titleProperty).getString();

		// Forward link from the test plan to the collection, labelled through the reified
		// statement below.
		Statement linkStmt = model.createStatement(tpResource, linkProperty, model.createResource(collectionUrl));
		model.add(linkStmt);
		// Reification added for the link label
		ReifiedStatement reified = linkStmt.createReifiedStatement();
		reified.addProperty(titleProperty, linkLabel);								
		
				
		// Everything went OK, so now update the test plan itself.
		oslcService.update(tpOslcId, tpResource);
	}

    // Wait 30 seconds to give the RM JFS some time to perform indexing; the sleep is retried up to three times if interrupted
    private static void waitForRmJfsIndexing() { 
        // At most three sleeps of 30000 ms. The first sleep that completes ends the loop, and an
        // interrupt only starts the next attempt, so the pause lasts at most about 90 seconds.
        for(int i=0; i<3; i++) {
            
            try {
                Thread.sleep(30000L);
                break;  // no interruption, so we are done
            } catch( InterruptedException e ) {
            }
        }
    }
    
    /**
     * Property lists for repoService.fetchItem. The versioned item is fetched only for its
     * pointer, and the plain item only for the id and name used in link labels.
     */
    static final String[] VTEST_PLAN_FETCH_PROPS = { IVersionedTestPlan.TEST_PLAN_PROPERTY };
    static final String[] TEST_PLAN_FETCH_PROPS = { ITestPlan.ID_PROPERTY, ITestPlan.NAME_PROPERTY };
    /**
     * The same pair of lists as for test plans, used when the link source is a versioned test
     * case.
     */
    static final String[] VTEST_CASE_FETCH_PROPS = { IVersionedTestCase.TEST_CASE_PROPERTY };
    static final String[] TEST_CASE_FETCH_PROPS = { ITestCase.ID_PROPERTY, ITestCase.NAME_PROPERTY };
    
    /**
     * Fetches a given element (requirement, collection, etc.) from RRC via OSLC and adds OSLC attirbutes to related QM
     * items. The source of the elements must already exist in the Qm Repository.
     * 
     * @param rmItemUrl The full URL of the desired RM item to fetch. This can be gotten from RRC when navigating to the
     *            artifact.
     * @param desiredResourceName This should match the local name of the RM type of the resource to fetch, such as
     *            'Requirement' or 'RequirementCollection'.
     * @param qmProjectArea This is the JTS project area to which the linked Qm items live.
     * @param oslcService This should be a copy of the QM internal OSLC service.
     * @param linkSources The list of Qm items to update with the added OSLC attributes.
     * @param waitOnFetchFail Used for retrying on fetch failures.
     * @param addToResource Set to true if an 'add' operation is being performed.  This is needed for reification util.
     * @return Resource The updated resource at rmItemUrl, or null if no resource of the desired type is found
     * @throws TeamRepositoryException
     */
	private Resource fetchAndUpdateItemViaOSLC(
			String rmItemUrl,
			String desiredResourceName,
			IProjectAreaHandle qmProjectArea,
			IInternalOslcService oslcService,
			IRepositoryItemService repoService,
			Iterable<? extends IVersionableItemHandle> linkSources,
			boolean waitOnFetchFail,
			boolean addToResource) throws TeamRepositoryException {

		// Get the RM representation of the item to be updated
		final Map<String, String> getRequestHeaderAttributes = new HashMap<String, String>();
		// This GET sends only an Accept header, without the OSLC-Core-Version header the other
		// GETs add.
		getRequestHeaderAttributes.put("Accept",
				"application/rdf+xml");

		Model oslcModel = RmProxyUtils.initialiseRRMModel();
		InputStream is = null;

		RRCRestClient readClient = new RRCRestClient(false);
		RestResponse restResponse;

		try {
			restResponse = readClient.performGet(rmRepository, rmItemUrl,
					getRequestHeaderAttributes);
		} catch (IOException e) {
			// A transport failure is neither retried nor followed by removal of the facade.
			throw new TeamRepositoryException(MessageFormat.format(
					ClientAPIMessages.Get_Requirement_Failed_1, rmItemUrl,
					rmRepository.getUrlString(), rmRepository
							.getRmProjectAreaUrl()));
		}

		final int responseCode = restResponse.getResponseCode();
		// Only a 200 response is parsed; every other status goes to the retry or error branch.
		if (responseCode == HttpStatus.SC_OK) {
			is = restResponse.getStream();

			// Get the OSLC representation of the RM Item
			oslcModel.read(is, rmItemUrl);
		} else {
			// Any non-200 status, 401 and 403 included, waits once and then calls this method
			// again with waitOnFetchFail false. A second failure therefore throws, and the
			// recursion is at most one level deep.
			if (waitOnFetchFail) {
				waitForRmJfsIndexing();
				return fetchAndUpdateItemViaOSLC(rmItemUrl, desiredResourceName,
						qmProjectArea, oslcService, repoService, linkSources, false, addToResource);
			} else {
				if (responseCode == HttpStatus.SC_FORBIDDEN
						|| responseCode == HttpStatus.SC_UNAUTHORIZED) {
					RmProxyFacadeManager.INSTANCE.removeRmProxyFacade(this);
				}
				throw new TeamRepositoryException(MessageFormat.format(
						ClientAPIMessages.Get_Requirement_Failed_1, rmItemUrl,
						rmRepository.getUrlString(), rmRepository
								.getRmProjectAreaUrl()));
			}
		}
		
		// Predicate built from RM_RDF_NAMESPACE and "type". Every statement with it is scanned,
		// whatever its subject.
		Property property = oslcModel.createProperty(RRCConstants.RM_RDF_NAMESPACE, "type");

		StmtIterator stmtIter = oslcModel.listStatements(new SimpleSelector(null, property, (com.hp.hpl.jena.rdf.model.RDFNode) null));

		Statement stmt;
		while (stmtIter.hasNext()) {
			stmt = stmtIter.next();
			Resource resource = stmt.getObject().asResource();
			// The object must lie in RM_OSLC_NAMESPACE with exactly the desired local name. Only
			// the first match the iterator yields is updated and returned, and Jena defines no
			// order for it.
			if (RRCConstants.RM_OSLC_NAMESPACE.equals(resource.getNameSpace())
					&& desiredResourceName.equals(resource.getLocalName())) {
				Resource reqResource = stmt.getSubject();

				// Back-link predicate written on the RM artifact, pointing at each QM source.
				Property validatedByProp = oslcModel
						.createProperty(RRCConstants.RM_OSLC_NAMESPACE,
								"validatedBy");
				// Now iterate over all the Qm URLs passed in
				for (IAuditableHandle handle : (Iterable<IAuditableHandle>) (Iterable) linkSources) {
					// Each link target is the QM item's OSLC URI in the given project area, the
					// same id form the callers use on the QM side.
					IInternalOslcService.IOslcId linkId = oslcService.createId(qmProjectArea, handle);
					String linkUri = linkId.toUriString();
					Resource linkResource = oslcModel.createResource(linkUri);
					if (addToResource) {
                        Statement linkStmt = oslcModel.createStatement(reqResource, validatedByProp, linkResource);
                        oslcModel.add(linkStmt);
                        // Reification added for the link label
                        ReifiedStatement reified = linkStmt.createReifiedStatement();
                        Property titleProperty = oslcModel.createProperty(RRCConstants.DC_TERMS_TITLE);
                        // The label falls back to the OSLC URI for handles that are neither test
                        // cases nor test plans. Test case id 12 named Login gives the item type
                        // name followed by " 12 - Login".
                        String linkLabel = linkUri;
                        if(handle instanceof IVersionedTestCaseHandle) {
                            // Two fetches are needed: the versioned item yields the test case
                            // handle, and that handle yields the id and name. repoService must be
                            // non-null on this branch.
                            IVersionedTestCase vtc = (IVersionedTestCase)repoService.fetchItem(handle, VTEST_CASE_FETCH_PROPS);
                            ITestCase  tc = (ITestCase)repoService.fetchItem(vtc.getTestCase(), TEST_CASE_FETCH_PROPS);
                            linkLabel = ITestCase.ITEM_TYPE.getName() + " " + tc.getId() + " - " + tc.getName();
                        } else if(handle instanceof IVersionedTestPlanHandle) {
                            IVersionedTestPlan vtp = (IVersionedTestPlan)repoService.fetchItem(handle, VTEST_PLAN_FETCH_PROPS);
                            ITestPlan  tp = (ITestPlan)repoService.fetchItem(vtp.getTestPlan(), TEST_PLAN_FETCH_PROPS);
                            linkLabel = ITestPlan.ITEM_TYPE.getName() + " " + tp.getId() + " - " + tp.getName();
                        }
                        reified.addProperty(titleProperty, linkLabel);	
					} else {
					    // Removal deletes every validatedBy statement from this artifact to the QM
					    // URI and builds no label.
					    oslcModel.removeAll(reqResource, validatedByProp, linkResource);
					}
				}

				// The whole fetched model plus the change is written back, so the PUT carries
				// every statement the GET returned.
				final RRCRestClient writeClient = new RRCRestClient(false);
				RestResponse response;
				try {
                    StringWriter sw = new StringWriter();
                    oslcModel.write(sw);
                    // Content-Length is computed from the UTF-8 byte count rather than the
                    // character count, so multibyte titles are measured correctly.
                    byte[] contents = sw.toString().getBytes("UTF-8");
                    
                    final Map<String, String> putRequestHeaderAttributes = new HashMap<String, String>();
                    putRequestHeaderAttributes.put("Content-Type", "application/rdf+xml");
                    putRequestHeaderAttributes.put("OSLC-Core-Version", "2.0");
                    putRequestHeaderAttributes.put("Content-Length", String.valueOf(contents.length));

                    response = writeClient.performPut(
                            rmRepository,
                            rmItemUrl,
                            new ByteArrayInputStream(contents),
                            "application/rdf+xml", 
                            putRequestHeaderAttributes);
                    
                } catch (Exception e) {
                    // Any failure while serializing or sending is wrapped here without dropping
                    // the facade.
                    throw new TeamRepositoryException("Error attempting to update item " + rmItemUrl, e);
                }

				final int statusCode = response.getResponseCode();
				// A non-200 PUT is an error; 401 or 403 also drops the facade.
				if (statusCode != HttpStatus.SC_OK) {
					if (statusCode == HttpStatus.SC_FORBIDDEN
							|| statusCode == HttpStatus.SC_UNAUTHORIZED) {
						RmProxyFacadeManager.INSTANCE
								.removeRmProxyFacade(this);
					}
					throw new TeamRepositoryException(MessageFormat.format(
							ClientAPIMessages.Update_Artifact_Failed_1,
							rmItemUrl));
				}
				// Returns the matched subject of oslcModel. Callers read its dcterms identifier
				// and title to build link labels.
				return reqResource;
			}
		}
		// Null when no rdf type statement matched, in which case nothing was PUT.
		return null;
	}

    /**
     * create is final and fixes the order of steps: fresh model, subclass fills it, serialize,
     * POST, then the subclass hook with the created URL. The factory and shape URLs are resolved
     * once, when the creator is built.
     */
    private abstract class PrivateRmApiArtifactCreator<T extends IQmItem> {
		private String creationFactoryURL;
		protected String instanceShapeURL;

		/**
		 * A TeamRepositoryException from either lookup propagates out of the facade's
		 * construction, since both creators are field initializers.
		 */
		protected PrivateRmApiArtifactCreator(final RmArtifact rmArtifact) throws TeamRepositoryException {
			creationFactoryURL = rmRepository.getCreationFactoryUrl(rmArtifact);
			instanceShapeURL = rmRepository.getInstanceShape(rmArtifact.getFactoryType());
		}

		/**
		 * Values are always added as string literals, and an empty value or a null property URL
		 * adds nothing.
		 */
		protected void addPropertyToResource(final Resource reqResource, final String propertyUrl, final String value) {
			if (!RmProxyUtils.isEmptyString(value) && propertyUrl != null) {
				final Property newProperty = reqResource.getModel().createProperty(propertyUrl);
				reqResource.addProperty(newProperty, value);
			}
		}

		/**
		 * Constructs a RRM model and populates it using the passed in QM Item, then calls update methods that
		 * allow the RRM model to be further modified by the child classes prior to calling the REST API to create a new requirement artifact.
		 * 
		 * @param qmItem The QM requirement item.
		 * @return The URL of the created RM Requirement.
		 * @throws TeamRepositoryException 
		 */
		public final String create(final T qmItem) throws TeamRepositoryException {
			// A new model per call means no RDF is carried between creations; only the two URL
			// fields are shared.
			final Model model = RRMModel.initialiseRRMModel();

			updateArtifactPriorToModelCreation(qmItem, model);

			final String newModelContentString = RmProxyUtils.serializeModelToString(
					RmProxyUtils.getWriter(model),
					model,
					"");

			log.debug(newModelContentString);

			String requirementUrl = null;

			try {
				final InputStream content = new ByteArrayInputStream(newModelContentString.getBytes("UTF-8"));
				final RRCRestClient client = new RRCRestClient();

				final String contentType = HttpContentTypes.TextPlain.getMimeType();
				final Map<String, String> requestHeaderAttributes = new HashMap<String, String>();

				// The owning-context header carries rmProjectAreaUrl with the POST.
				requestHeaderAttributes.put("net.galbenia.jfs.owning-context", rmProjectAreaUrl);
				requestHeaderAttributes.put("Content-Type", "application/rdf+xml");
				requestHeaderAttributes.put("OSLC-Core-Version", "2.0");

				
				final RestResponse restResponse = client.performPost(
						rmRepository,
						creationFactoryURL,
						content, 
						contentType, 
						requestHeaderAttributes);

				final int responseCode = restResponse.getResponseCode();
				// Only 201 Created counts as success. Unlike the GET and PUT paths, a 401 or 403
				// here does not drop the facade.
				if (responseCode != HttpStatus.SC_CREATED) {
					throw new TeamRepositoryException(ClientAPIMessages.Create_Artifact_Failed_1);
				}

				// The Location header supplies the new artifact's URL, which goes both to the hook
				// and to the caller.
				requirementUrl = restResponse.getLocation().toString();
				log.debug("Post succecced, the requirementUrl is: " + requirementUrl);

				// If the hook throws, create throws too, although the POST has already created the
				// artifact.
				updateModelAfterCreation(qmItem, model, requirementUrl);

				return requirementUrl;

			} catch (final UnsupportedEncodingException e) {
				throw new TeamRepositoryException(ClientAPIMessages.Create_Artifact_Failed_1, e);
			} catch (final IOException e) {
				throw new TeamRepositoryException(ClientAPIMessages.Create_Artifact_Failed_1, e);
			} catch (final Exception e) {
				// This also catches the TeamRepositoryException thrown for a non-201 status and
				// rewraps it with the same message.
				throw new TeamRepositoryException(ClientAPIMessages.Create_Artifact_Failed_1, e);
			}
		}

		/**
		 * 
		 * @param qmItem the artifact we will create
		 * @param model that we are to modify
		 */
		protected void updateArtifactPriorToModelCreation(final T qmItem, final Model model)
				throws TeamRepositoryException {
			// nothing to do ...
		}

		/**
		 * 
		 * @param item that has just been created in the backend
		 * @param model used to create the artifact, modify accordingly
		 * @param resourceUrl pointing to the artifact that has been created
		 * 
		 */
		protected void updateModelAfterCreation(final T item, final Model model, final String resourceUrl)
				throws TeamRepositoryException {
			// nothing to do ...
		}
	}
}
