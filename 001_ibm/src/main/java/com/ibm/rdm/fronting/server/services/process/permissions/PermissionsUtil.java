/*
 * Resolves the process area URI that governs an artifact, module or folder, using describe
 * queries, SPARQL over a resource's storage location, direct artifact reads and the folder service
 * as fallbacks. The module-structure path describes the requested resource to find its module,
 * then gets the module's process area from either its describe result or an artifact read. The
 * bulk method retrieves the resources of many lock requests in one storage call and falls back to
 * an artifact read when a stored model has no process area. It then writes processArea and ofType
 * parameters onto the original requests and groups them by process area.
 */
package com.ibm.rdm.fronting.server.services.process.permissions;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.Maps;
import com.google.common.collect.Multimap;
import com.hp.hpl.jena.rdf.model.Model;
import com.hp.hpl.jena.rdf.model.Resource;
import com.hp.hpl.jena.rdf.model.Statement;
import com.ibm.rdm.fronting.server.Activator;
import com.ibm.rdm.fronting.server.IServerHelper;
import com.ibm.rdm.fronting.server.common.folder.Folder;
import com.ibm.rdm.fronting.server.common.jena.core.RRMOperation;
import com.ibm.rdm.fronting.server.common.jena.core.RRMType;
import com.ibm.rdm.fronting.server.common.locks.Lock;
import com.ibm.rdm.fronting.server.common.query.DescribeEntry;
import com.ibm.rdm.fronting.server.common.query.DescribeResult;
import com.ibm.rdm.fronting.server.common.query.QueryResults;
import com.ibm.rdm.fronting.server.common.query.Result;
import com.ibm.rdm.fronting.server.common.util.RelativeUriUtil;
import com.ibm.rdm.fronting.server.core.CoreParams;
import com.ibm.rdm.fronting.server.core.CoreServices;
import com.ibm.rdm.fronting.server.core.IServiceExchange;
import com.ibm.rdm.fronting.server.core.IServiceRequest;
import com.ibm.rdm.fronting.server.core.IServiceResponse;
import com.ibm.rdm.fronting.server.core.artifacts.ArtifactParams;
import com.ibm.rdm.fronting.server.core.artifacts.IArtifactService;
import com.ibm.rdm.fronting.server.core.http.RestParams;
import com.ibm.rdm.fronting.server.core.internal.InternalHttpExecutionContext;
import com.ibm.rdm.fronting.server.core.internal.RequestUtils;
import com.ibm.rdm.fronting.server.core.storage.IStorageService;
import com.ibm.rdm.fronting.server.core.storage.StorageParams;
import com.ibm.rdm.fronting.server.exception.GoneException;
import com.ibm.rdm.fronting.server.services.RRCConstants;
import com.ibm.rdm.fronting.server.services.folders.IFolderHelper;
import com.ibm.rdm.fronting.server.services.locks.LockParams;
import com.ibm.rdm.fronting.server.services.query.internal.QueryServiceInternal;
import com.ibm.rdm.fronting.server.services.query.internal.QueryServiceUtil;
import com.ibm.rdm.fronting.server.services.requirements.internal.RequirementCommandHelper;
import com.ibm.rdm.fronting.server.util.RelativeUriHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Utility class for helper methods that are useful when dealing with permission checking
 *
 */
public class PermissionsUtil {
	/**
	 * Used by the bulk method to log a failure for one response without stopping the loop.
	 */
	protected static Log logger = LogFactory.getLog(PermissionsUtil.class);

	/**
	 * 
	 * Looks up the module of the requested resource and returns the process area URI of that module.
	 * Will return null if the resource has no module or no processArea can be found
	 * 
	 * @param context
	 * @return
	 * @throws Exception
	 */
	public static String getProcessAreaForModuleStructure(InternalHttpExecutionContext context) throws Exception{
		
		String resourceURI = RequestUtils.getBaseUri(context.getRequest().getRequestLine().getUri(), false);

		// Describes the requested resource and takes its "module" entry; a missing entry means the
		// resource has no module, and null is returned.
		DescribeEntry entry = QueryServiceUtil.describe(resourceURI,context).getFirstDescribeResult().
        		getFirstDescribeEntry("module");

		if (entry == null){
			return null;
		}
		
		String moduleURI = entry.getValue();
		// A second describe, this time of the module itself, to look for a processArea entry
		// there.
		DescribeResult result = QueryServiceUtil.describe(moduleURI,context).getFirstDescribeResult();
		
		// The describe fallback would read the requested resource, not the module, so the module is read here.
		if (result == null || result.getFirstDescribeEntry("processArea") == null){
			return getProcessAreaForArtifact(moduleURI,context);
		}
		// Here the processArea entry is known to exist, so the overload's fallback read of the
		// request URI is reached only if that entry's value is null.
		return getProcessAreaForArtifact(result,context);
	}
	
	
	/**
	 * Returns the processArea Uri for the given module URI
	 * 
	 * @param moduleUri
	 * @param context
	 * @return
	 * @throws Exception
	 */
	public static String getProcessAreaForModule(String moduleUri,InternalHttpExecutionContext context) throws Exception{
		
		// A null URI, or a module with no known storage location, gives null without running a
		// query.
		if (moduleUri == null){
			return null;
		}
		
		String processArea = null;
		
		IServerHelper serverHelperService = (IServerHelper) Activator.getInstance().getService(IServerHelper.class);
		String storageUrl = serverHelperService.getStorageLocation(moduleUri);
		
		if (storageUrl == null) {
			return null;
		}
		
		// Selects the resource whose resourceLocation is the module's storage URL together with
		// its processArea. The storage URL is spliced into the query between angle brackets.
		String sparql = 	"PREFIX rdf: <http://www.ibm.com/xmlns/rdm/rdf/>\n" + 
		"PREFIX jazz: <http://galbenia.net/xmlns/foundation/1.0/>\n" +
		"SELECT ?processArea ?uri\n" +
		"WHERE {\n" +
		"?uri jazz:resourceLocation <" + storageUrl + "> .\n"+
		"?uri rdf:processArea ?processArea}";
		
		Map<String, String[]> paramMap = new HashMap();
		
		// The project context parameter is added only when the request has one.
		if(context.getProjectContext() != null){
			paramMap.put(QueryServiceInternal.CONTEXT_PARAM, new String[]{context.getProjectContext()});
		}
		
		QueryResults queryResults = QueryServiceUtil.querySparql(sparql,context,paramMap,false,true);

		// Only the first result row is read, so if several resources share the storage location,
		// the first binding wins.
		if (queryResults != null && queryResults.getResults() != null && !queryResults.getResults().isEmpty()) {
			Result result = queryResults.getResults().get(0);
			processArea = result.getBindingByName("processArea").getUri();
		} 
		
		return processArea;
	}

	/**
	 * parse describe to see if processArea is set, if not retrieve the requested artifact's model to get the processArea property
	 * @param describeResult
	 * @param context
	 * @return
	 * @throws Exception
	 */
	public static String getProcessAreaForArtifact(DescribeResult describeResult, InternalHttpExecutionContext context) throws Exception{
		String processArea = null;

		if (describeResult != null){
			DescribeEntry firstDescribeEntry = describeResult.getFirstDescribeEntry("processArea");
			if (firstDescribeEntry != null){
				processArea = firstDescribeEntry.getValue();
			}
		}

		// Falls back to the stored model of the requested URI, not of the resource the describe
		// result was about.
		if (processArea == null) {
			String resourceURI = RequestUtils.getBaseUri(context.getRequest().getRequestLine().getUri(), false);

			Model m = getFromModel(resourceURI);

			Resource resource = m.getResource(resourceURI);
			Statement property = resource.getProperty(RRMOperation.processArea);
			if(property != null){
				processArea = property.getResource().getURI();
			}
		}
		
		// A found value is resolved against the requirement base URL, so relative process-area
		// values come back absolute; with nothing found the result is null.
		if (processArea != null){
			return RelativeUriUtil.resolveRelativeUri(RelativeUriHelper.getRequirementUrl(),processArea);
		}
		return null;
	}

	/**
	 * Reads the existing stored model content for the URI; the fallback in the method above goes
	 * through here.
	 */
	public static Model getFromModel(String resourceURI) throws Exception {
		return RequirementCommandHelper.getExistingModelContent(resourceURI);
	}


	/**
	 * Retrieve the process area URI on the Folder with the given folderUri.
	 * Will return null if one is not specified.
	 * 
	 * @param folderUri
	 * @param context
	 * @return
	 * @throws Exception
	 */
	public static String getProcessAreaForFolder(String folderUri,InternalHttpExecutionContext context) throws Exception{
		if (folderUri == null){
			return null;
		}

		String processArea = null;


		IServerHelper serverHelperService = (IServerHelper) Activator.getInstance().getService(IServerHelper.class);
		String storageUrl = serverHelperService.getStorageLocation(folderUri);
		if (storageUrl == null) {
			return null;
		}
		// Same lookup as the module query, with the matched resource bound as ?folder. Here the
		// context parameter is always set, even when the project context is null.
		String sparql = 	"PREFIX rdf: <http://www.ibm.com/xmlns/rdm/rdf/>\n" + 
		"PREFIX jazz: <http://galbenia.net/xmlns/foundation/1.0/>\n" +
		"SELECT ?processArea ?folder\n" +
		"WHERE {\n" +
		"?folder jazz:resourceLocation <" + storageUrl + ">.\n" +
		"?folder rdf:processArea ?processArea}";

		Map<String, String[]> paramMap = new HashMap();
		paramMap.put(QueryServiceInternal.CONTEXT_PARAM, new String[]{context.getProjectContext()});
		QueryResults queryResults = QueryServiceUtil.querySparql(sparql,context,paramMap,false,true);
		
		if (queryResults != null && queryResults.getResults() != null && !queryResults.getResults().isEmpty()) {
			Result result = queryResults.getResults().get(0);
			processArea = result.getBindingByName("processArea").getUri();
		} 

		// fall back to the process area stored on the folder itself
		if(processArea == null) {
			// Runs only when the query gave no row; a folder the service cannot read leaves the
			// result null.
			IFolderHelper folderService = (IFolderHelper)Activator.getInstance().getService(IFolderHelper.class);
			Folder f = folderService.readFolder(folderUri);
			if(f != null) {
				processArea = f.getProcessArea();	
			}
		}

		return processArea;
	}

	public static Multimap<String, IServiceRequest> bulkGetProcessAreasForArtifacts(List<IServiceRequest> isrList,InternalHttpExecutionContext context){

		// Keyed by process area; a key may map to many requests. Requests whose process area is
		// never found are left out.
		ArrayListMultimap<String, IServiceRequest> multimap = ArrayListMultimap.create();
		Map<String, IServiceRequest> resourceUriToISR = Maps.newHashMap();
		List<IServiceRequest> requests = new ArrayList();
		Iterator<IServiceRequest> iter = isrList.iterator();
		while (iter.hasNext()){
			IServiceRequest isr = iter.next();
			String resourceUri = getResourceUriFromISR(isr);
			// Keyed by resource URI, so when two requests name the same URI, the later one
			// replaces the earlier, and only that one gets the parameters set below.
			resourceUriToISR.put(resourceUri, isr);
			requests.add(IStorageService.RETRIEVE.create(new StorageParams().setPreauthorizedUser().setURI(resourceUri)));
		}
		// One bulk call covers all retrievals; each is pre-authorised, so no permission check
		// happens on this read.
		Collection<IServiceExchange> responses = CoreServices.bulk(new CoreParams().setPreauthorizedUser(),requests);

		for( IServiceExchange ex : responses){

			try {
				String ofType = null;
				String processArea = null; 

				IServiceResponse response = ex.getResponse();
				Model model = (Model) response.getAdapter(Model.class);
				String resourceUri = response.getURI();
				
				// The response URI may carry a query string; cutting at the first "?" makes it
				// match the map key, e.g. ".../res?x=1" becomes ".../res".
				if (resourceUri.contains("?")){
					resourceUri = resourceUri.substring(0,resourceUri.indexOf("?"));
				}

				Resource r = model.getResource(resourceUri);
				Statement typeStatement = r.getProperty(RRMType.ofType);
				if(typeStatement != null){
					ofType = typeStatement.getResource().getURI();
				}

				Statement processAreaStatement  = r.getProperty(RRMOperation.processArea);
				if (processAreaStatement != null) {
					processArea = processAreaStatement.getResource().getURI();
				} else {
					model = (Model) sendAbstractGetRequest(resourceUri,context).getAdapter(Model.class);
					if(model == null){
						continue;
					}
					r = model.getResource(resourceUri);
					typeStatement = r.getProperty(RRMType.ofType);
					if(typeStatement != null){
						ofType = typeStatement.getResource().getURI();
					}

					processAreaStatement  = r.getProperty(RRMOperation.processArea);
					if (processAreaStatement != null) {
						processArea = processAreaStatement.getResource().getURI();
					}
				}

				// ofType is set whether or not a process area was found, but only requests with a
				// process area are grouped.
				if (processArea!=null){
					multimap.put(processArea, resourceUriToISR.get(resourceUri));
					resourceUriToISR.get(resourceUri).getParameters().internalSetParameter("processArea", processArea);
				}
				if (ofType != null) {
					resourceUriToISR.get(resourceUri).getParameters().internalSetParameter("ofType", ofType);
				}
			}
			catch(GoneException e) {
				logger.error("CRRRS4122E Exception while trying to determine process area",e);
			}
			catch(Exception e) {
				logger.error("CRRRS4122E Exception while trying to determine process area",e);
			}
		}
		return multimap;
	}


	/**
	 * Requires the request parameters to be LockParams, as the cast fails otherwise. The URI of
	 * the attached lock is preferred over the parameter's own resource URI.
	 */
	private static String getResourceUriFromISR(IServiceRequest isr) {
		LockParams lockP = (LockParams)isr.getParameters();
		String resourceURI = null;
		Lock l = lockP.getLock();
		if (l != null){
			resourceURI =  l.getResourceURI();
		} else {
			resourceURI = lockP.getResourceURI();
		}

		return resourceURI;
	}


	/**
	 * Reads the artifact with the specified resourceUri and returns its process area URI if one exists.
	 * Will return null if no processArea is specified on the resource
	 * 
	 * @param resourceUri
	 * @param context
	 * @return
	 * @throws Exception
	 */
	public static String getProcessAreaForArtifact(String resourceUri, InternalHttpExecutionContext context) throws Exception{
		
		ProcessAreaDetails details = getProcessAreaDetailsForArtifact(resourceUri, context);
		// Null details mean the read failed or returned no model; a found read with no process
		// area still returns null via getProcessArea.
		if(details == null){
			return null;
		}
		return details.getProcessArea();
	}
	
	
	public static ProcessAreaDetails getProcessAreaDetailsForArtifact(String resourceUri, InternalHttpExecutionContext context) throws Exception {

		Model model = null;
		String processArea = null; 
		String resourceContext = null;
		
		// Any exception from the read is absorbed here and turned into a null result instead of
		// being thrown.
		try{
			IServiceResponse response = sendAbstractGetRequest(resourceUri, context);
			model = (Model) response.getAdapter(Model.class);
			resourceContext = response.getProjectContext();
		}catch(Exception e){
			return null;
		}

		if (model == null){
			return null;
		}

		Resource resource = model.getResource(resourceUri);
		if (resource != null) {
			Statement stmt = resource.getProperty(RRMOperation.processArea);
			if (stmt != null) {
				// Uses the object's string form, so unlike the other lookups the value is not
				// resolved against the requirement URL.
				processArea = stmt.getObject().toString();
			}
		}
		// Details are returned even when processArea is null, so callers still get the project
		// context of the read.
		return new ProcessAreaDetails(processArea, resourceContext);
	}
	
	/**
	 * Pairs a process area with the project context reported by the artifact read that produced
	 * it.
	 */
	public static class ProcessAreaDetails {
		private String processArea;
		private String resourceContext;
		
		public ProcessAreaDetails(String processArea, String resourceContext) {
			this.processArea = processArea;
			this.resourceContext = resourceContext;
		}
		
		public String getProcessArea() {
			return processArea;
		}
		
		public String getResourceContext() {
			return resourceContext;
		}
		
	}
	
	private static IServiceResponse sendAbstractGetRequest(String resourceUri, InternalHttpExecutionContext context) throws Exception{
			// don't check for processArea on Resources resource
			if (RRCConstants.Service.Resources.getServiceURI().getRRSFrontingResourceUrl().equals(resourceUri)) {
				return null;
			}
			RestParams params = context.getRestParams();
			// The artifact read is built from the current request's REST parameters, with only the
			// URI replaced.
			ArtifactParams aparams = (ArtifactParams) params.init(new ArtifactParams());
			aparams.setURI(resourceUri);

			IServiceRequest read = IArtifactService.READ.create(aparams);
			return read.execute();
	}
}
