/*
 * Serves risk profiles for a project area: it finds and converts them to DTOs, creates or updates
 * one from posted parameters, builds a default profile for an artifact type on demand, and seeds
 * default risk types, factors and profiles. Each public entry point turns the caller's
 * process-area UUID into a project-area handle and then works through the profile, factor, type
 * and repository item services obtained from the service container. Edits are always made on a
 * working copy, which is then saved. Seeding runs in order: the bundled XML is parsed into a map
 * from each created risk type to its factors, the factors are attached to their types and saved,
 * and then default profiles are filled by matching factor keys. createRiskMeasurement supplies the
 * starting values for every measurement these paths create.
 */
package com.ibm.rqm.risk.service.internal.rest;

import com.ibm.logging.icl.Level;
import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmTracer;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.risk.common.IRiskAssessment;
import com.ibm.rqm.risk.common.IRiskFactor;
import com.ibm.rqm.risk.common.IRiskFactorHandle;
import com.ibm.rqm.risk.common.IRiskProfile;
import com.ibm.rqm.risk.common.IRiskType;
import com.ibm.rqm.risk.common.service.IRiskFactorService;
import com.ibm.rqm.risk.common.service.IRiskProfileService;
import com.ibm.rqm.risk.common.service.IRiskService;
import com.ibm.rqm.risk.common.service.IRiskTypeService;
import com.ibm.rqm.risk.common.service.rest.IRiskProfileRestService;
import com.ibm.rqm.risk.common.web.rest.dto.RestFactory;
import com.ibm.rqm.risk.common.web.rest.dto.RiskAssessmentDTO;
import com.ibm.rqm.risk.common.web.rest.dto.RiskProfileDTO;
import com.ibm.rqm.risk.service.internal.RiskConstants;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class RiskProfileRestService extends AbstractService implements IRiskProfileRestService {

	/**
	 * Resolved relative to the root of the com.ibm.rqm.risk.service bundle when
	 * processRiskFactorXML opens it.
	 */
	private static final String SAMPLE_FILE = "sampler-data-risk.xml";
	/**
	 * Element and attribute names that processNode, createRiskType and createRiskFactor look for
	 * in the sample file; other elements are walked but produce nothing.
	 */
	private static final String ELEMENT_RISK_TYPE = "riskType";
	private static final String ELEMENT_RISK_FACTOR = "riskFactor";
	private static final String ATTRIBUTE_KEY = "key";
	private static final String ATTRIBUTE_NAME = "name";
	private static final String ATTRIBUTE_DESCRIPTION = "description";

	private static final Class CLAZZ = RiskProfileRestService.class;
	private static final ITracer log = RlmTracer.getTracer(CLAZZ.getName());
	/**
	 * A static monitor shared by all instances, used only by getDefaultProfile so that its
	 * find-then-create sequence runs for one caller at a time in this JVM and two callers cannot
	 * both create a default profile for the same artifact type.
	 */
	private static byte[] lock = new byte[0];

	/**
	 * Delegates the selection to getRiskProfiles and converts each profile in order; a null or
	 * empty result becomes an empty array rather than null.
	 */
	@Override
	public RiskProfileDTO[] getRiskProfileDTOs(ParametersGetRiskProfile params) throws TeamRepositoryException {
			
		IRiskProfile[] profiles = getRiskProfiles(params);
		
		if(profiles == null || profiles.length == 0)
			return new RiskProfileDTO[0];
		
		RiskProfileDTO[] dtos = new RiskProfileDTO[profiles.length];
		
		for(int i = 0; i < profiles.length; i++) {
		
			dtos[i] = toProfileDTO(profiles[i]);
		}
		
		return dtos;
	}

	@Override
	public IRiskProfile[] getRiskProfiles(ParametersGetRiskProfile params) throws TeamRepositoryException {
		
		// The handle is built from the UUID string only; nothing is fetched, so a project area
		// that does not exist shows up later, in the service calls.
		IProjectAreaHandle projectArea = createProjectAreaHandle(params.processArea);
		IRiskProfile[] profiles = (IRiskProfile[]) null;
		
		//If artifact type is specified
		if(RestUtils.isParameterSet(params.artifactType)) {

			//If get only default profile is asked for
			if(params.defaultProfileOnly){
				IRiskProfile profile = getRiskProfileService().findDefaultRiskProfileByArtifact(
										params.artifactType, 
										projectArea);
				//If a profile is found, return this "default only" profile, else all profiles of the artifact type
				if (profile!=null) {
					profiles = new IRiskProfile[1];
					profiles[0] = getRiskProfileService().findDefaultRiskProfileByArtifact(params.artifactType, 
										projectArea);
				}else{
					profiles = getRiskProfileService().findRiskProfilesByArtifactType(
										params.artifactType, 
										projectArea);
				}
				
			} else {
				profiles = getRiskProfileService().findRiskProfilesByArtifactType(
									params.artifactType, 
									projectArea);
			}
			
		}
		else {
		
			profiles = getRiskProfileService().findAllRiskProfiles(projectArea);
		}
		return profiles;
	}

	@Override
	public RiskProfileDTO postRiskProfile(ParametersPostRiskProfile params) throws TeamRepositoryException {
			
		IRiskProfileService profileSvc = getRiskProfileService();
		IRepositoryItemService itemSvc = getItemService();
		IProjectAreaHandle projectArea = createProjectAreaHandle(params.processArea);
		
		// The profile to edit is found by the first rule that applies: isNew creates one, else
		// itemid, else id, else name combined with targetArtifactType; if none gives a profile the
		// method returns null and saves nothing.
		IRiskProfile profile = null;
		
		//we want to call this service to create a new profile
		if(params.isNew)
			profile = profileSvc.createRiskProfile(params.name, projectArea);
		else if(RestUtils.isParameterSet(params.itemid)) {
			
			profile = (IRiskProfile) itemSvc.fetchItem(
				IRiskProfile.ITEM_TYPE.createItemHandle(params.itemid, null), IRepositoryItemService.COMPLETE);
		} 
		else if(RestUtils.isParameterSet(params.id))
			profile = profileSvc.findRiskProfileById(params.id);
		else if (RestUtils.isParameterSet(params.name))
			profile = profileSvc.findRiskProfileByArtifactTypeAndNameAndProject(params.targetArtifactType, params.name, projectArea);
		if(profile == null)
			return null;
		profile = (IRiskProfile) profile.getWorkingCopy();
		// Archived and default flags are always overwritten, so a caller that leaves them out sets
		// them to false; description and target type change only when supplied.
		profile.setArchived(params.archived);
		profile.setDefaultProfile(params.defaultProfile);
		
		if(RestUtils.isParameterSet(params.description)) 
			profile.setDescription(params.description);
		if(RestUtils.isParameterSet(params.targetArtifactType)) 
			profile.setTargetArtifactType(params.targetArtifactType);
		if(RestUtils.isParameterSet(params.factorsJSON)) {
		
			// Posted factors replace the whole measurement list, so the JSON must carry the
			// complete set; entries whose factor item cannot be fetched are dropped without error.
			profile.getRiskMeasurements().clear();
			List<IRiskService.RiskFactorValue> values = Util.measurementsFromJSON(params.factorsJSON);
			for(IRiskService.RiskFactorValue value : values) {
			
				IRiskFactorHandle handle  = (IRiskFactorHandle)
					IRiskFactor.ITEM_TYPE.createItemHandle(value.riskFactorItemId, null);
				IRiskFactor factor = (IRiskFactor) itemSvc.fetchItem(handle, IRepositoryItemService.COMPLETE);
				if(factor != null) {
			
					// Starts from the defaults in createRiskMeasurement, so any value not
					// overwritten below keeps its default, for example the weight when importance
					// is null.
					IRiskAssessment measurement = createRiskMeasurement(factor);
					if (!Util.isDynamicRisk(measurement)) {
						measurement.setCost(value.impact);
						measurement.setLikelihood(value.likelihood);
						// Marks the current impact as not yet computed, the same value
						// createRiskMeasurement uses for new factors.
						measurement.setCurrentImpact(RiskConstants.UNASSIGNED);
						if (value.importance!=null) {
							measurement.setWeight(value.importance);
						}
					}else{
						// Dynamic values are read by position, very high to very low, so the array
						// needs at least five entries; each one is trimmed before it is stored.
						String[] dynamicValues = value.dynamicRiskValues;
						measurement.setVeryHigh(dynamicValues[0].trim());
						measurement.setHigh(dynamicValues[1].trim());
						measurement.setMedium(dynamicValues[2].trim());
						measurement.setLow(dynamicValues[3].trim());
						measurement.setVeryLow(dynamicValues[4].trim());
					}
					profile.getRiskMeasurements().add(measurement);
				}
			}
		}
		
		// The DTO is built from the working copy that was just saved.
		profileSvc.save(profile);
		
		return toProfileDTO(profile);
	}
	
	@Override
	public void postArchiveRiskProfile(ParamsArchive params) throws TeamRepositoryException {
	}
		
	/**
	 * Find-or-create under the shared lock. When no default exists, a default profile is created
	 * and saved empty, measurements are added only for factors whose key fits the artifact type,
	 * and the profile is saved again. For example, with TestPlan the factor tightSchedule is added
	 * and testCaseWeight is skipped. Any other artifact type gets a saved profile with no
	 * measurements. Keys and artifact types are compared ignoring case.
	 */
	@Override
	public IRiskProfile getDefaultProfile(String artifactType,IProjectAreaHandle projectArea) throws TeamRepositoryException {
		
		IRiskProfile profile = null;
		synchronized(lock) {
			
			profile = getRiskProfileService().findDefaultRiskProfileByArtifact(artifactType, projectArea);
			if(profile == null) {
				
				profile = (IRiskProfile)createDefaultRiskProfile(artifactType, projectArea).getWorkingCopy();
				IRiskType[] riskTypes = getRiskTypeService().findAllRiskTypes(projectArea);
				for(IRiskType riskType:riskTypes){
					List<IRiskFactorHandle> riskFactors = riskType.getRiskFactors();
					for(IRiskFactorHandle factorHandle : riskFactors) {
						IRiskFactor factor = (IRiskFactor) getItemService().fetchItem(factorHandle, null);
						
						IRiskAssessment measurement = null;
						// A measurement is built for every factor, but only the ones matched below
						// are attached to the profile.
						measurement = createRiskMeasurement(factor);
						// Create only local manual risk scale for Test cases and suites
						if(factor.getKey().equalsIgnoreCase("testCaseWeight")) {
							if (artifactType.equalsIgnoreCase("com.ibm.rqm.planning.TestCase")){
								profile.getRiskMeasurements().add(measurement);
							}
						}else{
							if(factor.getKey().equalsIgnoreCase("testSuiteWeight")) {
								if (artifactType.equalsIgnoreCase("com.ibm.rqm.planning.TestSuite")){
									profile.getRiskMeasurements().add(measurement);
								}
							}else{
								// Create only local manual risk scale for test plans
								if(factor.getKey().equalsIgnoreCase("tightSchedule") ||
									factor.getKey().equalsIgnoreCase("lackOfResource") ||
									factor.getKey().equalsIgnoreCase("lackOfConfiguration") ||
									factor.getKey().equalsIgnoreCase("lackOfReview")){
									if (artifactType.equalsIgnoreCase("com.ibm.rqm.planning.TestPlan")){
										profile.getRiskMeasurements().add(measurement);
									}
								}else{
									// Create only local manual risk scale for requirements
									if(factor.getKey().equalsIgnoreCase("newTechnology") ||
										factor.getKey().equalsIgnoreCase("lackOfSkill") ||
										factor.getKey().equalsIgnoreCase("bigTeam") ||
										factor.getKey().equalsIgnoreCase("lackOfTest")){
										if (artifactType.equalsIgnoreCase("com.ibm.rqm.requirement.Requirement")){
											profile.getRiskMeasurements().add(measurement);
										}
									}
								}
							}
						}
					}
				}
				// Save only Risk profiles that are used 
				profile = getRiskProfileService().save(profile);
			}//profile null
		}//synchronized				
		return profile;
	}//method

	/**
	 * Makes two independent checks: factors are seeded only if the project area has none, and the
	 * four default profiles are created only if no default TestPlan profile exists. Factors go
	 * first because deployDefaultRiskProfiles reads them through the risk types.
	 */
	@Override
	public void postDeployRiskFactors(ParamsDeployRiskFactors params) throws TeamRepositoryException {
		log.traceEntry(CLAZZ, "postDeployRiskFactors");
		IRiskFactor[] factors;
		// Filled by the XML parse and then read by createRiskFactors; the two steps share no other
		// state.
		Map<IRiskType, List<IRiskFactor>> riskTypes = new HashMap<IRiskType, List<IRiskFactor>>();
		IProjectAreaHandle projectArea = createProjectAreaHandle(params.processArea);
		factors = getRiskFactorService().findAllRiskFactors(projectArea);
		//Creates default risk factors if none exists yet
		if(factors == null || factors.length == 0) 
			deployDefautRiskFactors(projectArea, riskTypes);
		//Creates default risk profiles if no default test plan profile exists yet
		IRiskProfile defaultProfile = getRiskProfileService().findDefaultRiskProfileByArtifact(
				"com.ibm.rqm.planning.TestPlan", 
				projectArea);	
		if (defaultProfile==null) {
			deployDefaultRiskProfiles(projectArea);
		}
		log.traceExit(CLAZZ, "postDeployRiskFactors");
	}

	//Helper methods
	private RiskProfileDTO toProfileDTO(IRiskProfile profile) throws TeamRepositoryException {
		
		RiskProfileDTO dto = RestFactory.eINSTANCE.createRiskProfileDTO();
		dto.setId(profile.getId());
		dto.setItemId(profile.getItemId().getUuidValue());
		dto.setProfileName(profile.getProfileName());
		dto.setDescription(profile.getDescription());
		dto.setTargetArtifactType(profile.getTargetArtifactType());
		dto.setDefaultProfile(profile.isDefaultProfile());
		RiskAssessmentDTO[] dtos = Util.assessmentsToDTOs(
				getService(IRepositoryItemService.class), 
				profile.getRiskMeasurements());
		dto.getRiskMeasurements().addAll(Arrays.asList(dtos));
		
		return dto;
	}

	private IRiskProfileService getRiskProfileService() {
		
		IRiskProfileService service = getService(IRiskProfileService.class);
		return service;
	}

	private IRiskFactorService getRiskFactorService() {
		
		IRiskFactorService service = getService(IRiskFactorService.class);
		return service;
	}
	
	private IRiskTypeService getRiskTypeService() {
		
		IRiskTypeService service = getService(IRiskTypeService.class);
		return service;
	}
	
	/**
	 * Runs in two phases that must stay in this order: the parse creates the types and factors and
	 * records them in riskTypes, then createRiskFactors attaches each factor list to its type and
	 * saves it. The parameter dump is built only when FINEST tracing is on.
	 */
	private void deployDefautRiskFactors(IProjectAreaHandle projectArea, Map<IRiskType, List<IRiskFactor>> riskTypes) throws TeamRepositoryException {
		log.traceEntry(CLAZZ, "deployDefautRiskFactors");
		if(log.isEnabled(Level.FINEST))
			log.trace(CLAZZ, "deployDefautRiskFactors", Util.paramsToString(projectArea, riskTypes));
		processRiskFactorXML(projectArea, riskTypes);
		createRiskFactors(projectArea, riskTypes);
		log.traceExit(CLAZZ, "deployDefautRiskFactors");
	}

	private void processRiskFactorXML(IProjectAreaHandle projectArea, Map<IRiskType, List<IRiskFactor>> riskTypes)
			throws TeamRepositoryException {
		log.traceEntry(CLAZZ, "processRiskFactorXML");
		// Any failure while configuring, opening or parsing is logged as a warning and rethrown
		// wrapped in a TeamRepositoryException, so the deploy request fails instead of seeding
		// part of the data.
		try {
			DocumentBuilderFactory docBuilderFactory = DocumentBuilderFactory.newInstance();
			// Do not resolve external entities
			docBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			docBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			// XInclude and entity-reference expansion are turned off as well, so the parsed tree
			// holds only what the bundled file itself contains.
			docBuilderFactory.setXIncludeAware(false);
			docBuilderFactory.setExpandEntityReferences(false);
			DocumentBuilder docBuilder = docBuilderFactory.newDocumentBuilder();
			InputStream is = FileLocator.openStream(Platform.getBundle("com.ibm.rqm.risk.service"), new Path(SAMPLE_FILE), false);
			Document doc = docBuilder.parse(is);
						
			// The walk starts at the document node with no parent. A riskFactor element must be a
			// direct child of a riskType element, because only then does it receive an IRiskType
			// as its parent.
			followNode(doc, null, projectArea, riskTypes);
		}
		catch(Exception e) {
		
			getLog().warn(Messages.getServerString("Risk_ErrorFactorXML"), e);
			throw new TeamRepositoryException(e);
		}finally{
			log.traceExit(CLAZZ, "processRiskFactorXML");
		}
		
	}
	
	/**
	 * Each type in the map receives all of its parsed factors on a working copy, which is then
	 * saved. Types with no riskFactor children never enter the map and are not saved again here.
	 */
	private void createRiskFactors(IProjectAreaHandle projectArea, Map<IRiskType, List<IRiskFactor>> riskTypes)
			throws TeamRepositoryException {
		log.traceEntry(CLAZZ, "createRiskFactors");
		Set<IRiskType> types = riskTypes.keySet();
		for(IRiskType riskType : types) {
		
			List<IRiskFactor> factors = riskTypes.get(riskType);

			IRiskType riskTypeWC = (IRiskType) riskType.getWorkingCopy();
			for(IRiskFactor factor : factors) {
				riskTypeWC.getRiskFactors().add(factor);
			}
			getItemService().saveItem(riskTypeWC);
		}
		log.traceExit(CLAZZ, "createRiskFactors");
	}
		
	/**
	 * Creates the TestPlan, TestCase, TestSuite and Requirement default profiles, each saved once
	 * while empty, and then routes every factor of every risk type into one of them by key. Keys
	 * outside the ten listed are ignored. The routing matches getDefaultProfile, so the two must
	 * be changed together. Each profile is then traced and saved.
	 */
	private void deployDefaultRiskProfiles(IProjectAreaHandle projectArea) throws TeamRepositoryException {
		log.traceEntry(CLAZZ, "deployDefaultRiskProfiles");
		
		IRiskProfile planProfile =  (IRiskProfile) createDefaultRiskProfile("com.ibm.rqm.planning.TestPlan", 
																			projectArea).getWorkingCopy();
		IRiskProfile caseProfile = (IRiskProfile)createDefaultRiskProfile("com.ibm.rqm.planning.TestCase", 
																			projectArea).getWorkingCopy();
		IRiskProfile suiteProfile = (IRiskProfile)createDefaultRiskProfile("com.ibm.rqm.planning.TestSuite",
																			projectArea).getWorkingCopy();
		IRiskProfile reqProfile = (IRiskProfile)createDefaultRiskProfile("com.ibm.rqm.requirement.Requirement",
																			projectArea).getWorkingCopy();
		IRepositoryItemService itemSvc = getItemService();		
		
		IRiskType[] riskTypes = getRiskTypeService().findAllRiskTypes(projectArea);		
		for(IRiskType riskType:riskTypes) {

			List<IRiskFactorHandle> riskFactors = riskType.getRiskFactors();
			for(IRiskFactorHandle factorHandle : riskFactors) {
				IRiskFactor factor = (IRiskFactor) itemSvc.fetchItem(factorHandle, null);
				String key = factor.getKey();
				if(key.equalsIgnoreCase("testCaseWeight"))
					caseProfile.getRiskMeasurements().add(createRiskMeasurement(factor));
				else if(key.equalsIgnoreCase("testSuiteWeight"))
					suiteProfile.getRiskMeasurements().add(createRiskMeasurement(factor));
				else if(key.equalsIgnoreCase("tightSchedule") ||
						key.equalsIgnoreCase("lackOfResource") ||
						key.equalsIgnoreCase("lackOfConfiguration") ||
						key.equalsIgnoreCase("lackOfReview"))
					planProfile.getRiskMeasurements().add(createRiskMeasurement(factor));
				else if(key.equalsIgnoreCase("newTechnology") ||
						key.equalsIgnoreCase("lackOfSkill") ||
						key.equalsIgnoreCase("bigTeam") ||
						key.equalsIgnoreCase("lackOfTest"))
					reqProfile.getRiskMeasurements().add(createRiskMeasurement(factor));
			}
		}	
		logNewProfile(planProfile, "deployDefaultRiskProfiles");
		itemSvc.saveItem(planProfile);
		logNewProfile(caseProfile, "deployDefaultRiskProfiles");
		itemSvc.saveItem(caseProfile);
		logNewProfile(suiteProfile, "deployDefaultRiskProfiles");
		itemSvc.saveItem(suiteProfile);
		logNewProfile(reqProfile, "deployDefaultRiskProfiles");
		itemSvc.saveItem(reqProfile);
		log.traceExit(CLAZZ, "deployDefaultRiskProfiles");
	}

	/**
	 * Writes output only when FINEST tracing is on: one line for the profile and one for each
	 * measurement, giving its factor UUID and current impact.
	 */
	private void logNewProfile(IRiskProfile profile, String method) {
		
		if(log.isEnabled(Level.FINEST)) {
			log.trace(CLAZZ, method, "--> Creating IRiskProfile: ");
			log.trace(CLAZZ, method, 
					Messages.getClientString("Risk_LogNewProfile", 
							profile.getItemId().getUuidValue(),
							Integer.valueOf(profile.getId()),
							profile.getProfileName(),
							profile.getDescription()));
			for(IRiskAssessment measurement : profile.getRiskMeasurements()) {
				log.trace(CLAZZ, method,
						Messages.getClientString("Risk_LogNewMeasurement", 
								measurement.getInternalId(),
								measurement.getRiskFactor().getItemId().getUuidValue(),
								Integer.valueOf(measurement.getCurrentImpact())));
			}
		}
	}
	
	/**
	 * Pre-order, depth-first walk. Each node is processed, its first child is followed with the
	 * item it produced as parent, and its next sibling is followed with the same parent as the
	 * node itself. For example, a riskType with two riskFactor children creates the type and then
	 * both factors under it. Siblings are reached by recursion, so the call depth grows with the
	 * number of siblings as well as with nesting.
	 */
	private Object followNode(Node node, Object parent, IProjectAreaHandle projectArea, Map<IRiskType, List<IRiskFactor>> riskTypes) throws TeamRepositoryException {
		
		Object item = processNode(node, parent, projectArea, riskTypes);
		if(node.hasChildNodes()) {

			Node firstChild = node.getFirstChild();
			followNode(firstChild, item, projectArea, riskTypes);
		}
		Node nextNode = node.getNextSibling();
		if(nextNode != null)
			followNode(nextNode, parent, projectArea, riskTypes);
		return item;
	}

	/**
	 * Only element nodes named riskType or riskFactor produce an item; text, comments and other
	 * elements return null, and their children are then handed a null parent.
	 */
	private Object processNode(Node node, Object parent, IProjectAreaHandle projectArea, Map<IRiskType, List<IRiskFactor>> riskTypes) throws TeamRepositoryException {
		
		if(Node.ELEMENT_NODE == node.getNodeType()) {
		
			String nodeName = node.getNodeName();
			
			if(ELEMENT_RISK_TYPE.equals(nodeName)) {
			
				IRiskType riskType = createRiskType((Element) node, projectArea);							
				return riskType;
			} 
			else if(ELEMENT_RISK_FACTOR.equals(nodeName)) {
				
				IRiskType riskType = (IRiskType) parent;
				IRiskFactor riskFactor = createRiskFactor((Element) node, (IRiskType) parent, projectArea);
				// The factor list for a type is created when its first factor arrives; later
				// factors are appended to the same list.
				if(!riskTypes.containsKey(riskType)) {
				
					List<IRiskFactor> factors = new ArrayList<IRiskFactor>();
					riskTypes.put(riskType, factors);
				}
				
				riskTypes.get(riskType).add(riskFactor);
				
				return riskFactor;
			}
		}
		
		return null;
	}

	/**
	 * Name and description come from Util for the given artifact type, and the profile is saved as
	 * a default, unarchived profile. Callers take a fresh working copy of the returned profile
	 * before they add measurements.
	 */
	private IRiskProfile createDefaultRiskProfile(String targetArtifact, IProjectAreaHandle projectArea) throws TeamRepositoryException {
		log.traceEntry(CLAZZ, "createDefaultRiskProfile");
		IRiskProfileService profileSvc = getRiskProfileService();
		String profileName = Util.getPredefinedProfileName(targetArtifact);
		String description = Util.getPredefinedDescription(targetArtifact);
		IRiskProfile profile = (IRiskProfile) profileSvc.createRiskProfile(profileName, projectArea).getWorkingCopy();
		profile.setTargetArtifactType(targetArtifact);
		profile.setDescription(description);
		profile.setArchived(false);
		profile.setDefaultProfile(true);
		profile = profileSvc.save(profile);
		log.traceExit(CLAZZ, "createDefaultRiskProfile");
		return profile;
	}
	
	private IRiskType createRiskType(Element node, IProjectAreaHandle projectArea) throws TeamRepositoryException {
		
		return getRiskTypeService().createRiskType(node.getAttribute(ATTRIBUTE_NAME), projectArea);
	}
	
	private IRiskFactor createRiskFactor(Element node, IRiskType riskType, IProjectAreaHandle projectArea) throws TeamRepositoryException {
		
		// The factor refers to its risk type by the type's name, not by a handle.
		return getRiskFactorService().createRiskFactor(node.getAttribute(ATTRIBUTE_KEY),
			node.getAttribute(ATTRIBUTE_NAME),
			riskType.getName(),
			node.getAttribute(ATTRIBUTE_DESCRIPTION),
			projectArea);
	}

	/**
	 * testCaseWeight and testSuiteWeight get a five-level scale from 200 down to 40 in steps of
	 * 40. All other factors get medium cost and likelihood with the current impact unassigned.
	 * Both kinds get an empty mitigation action and the default weight.
	 */
	private IRiskAssessment createRiskMeasurement(IRiskFactor factor) throws TeamRepositoryException {
		IRiskAssessment measurement = (IRiskAssessment) IRiskAssessment.HELPER_TYPE.createHelper();
		measurement.setRiskFactor(factor);
		if(factor.getKey().equalsIgnoreCase("testCaseWeight") || factor.getKey().equalsIgnoreCase("testSuiteWeight")) {
			
			measurement.setVeryHigh("200");
			measurement.setHigh("160");
			measurement.setMedium("120");
			measurement.setLow("80");
			measurement.setVeryLow("40");
		} 
		else {
			
			measurement.setCost(RiskConstants.RiskValue.MEDIUM.intVal());
			measurement.setLikelihood(RiskConstants.RiskValue.MEDIUM.intVal());
			measurement.setCurrentImpact(RiskConstants.UNASSIGNED);
		}
		measurement.setMitigationAction("");
		measurement.setWeight(RiskConstants.DEFAULT_WEIGHT);
		return measurement;
	}
	
	/**
	 * Builds a handle from the UUID string without contacting the repository.
	 */
	protected static IProjectAreaHandle createProjectAreaHandle(String processAreaUUID) throws TeamRepositoryException {
		
		IProjectAreaHandle projectArea = (IProjectAreaHandle)
			IProjectArea.ITEM_TYPE.createItemHandle(UUID.valueOf(processAreaUUID), null);
		return projectArea;
	}

	/**
	 * Looked up from the service container on each call, like the other service getters, and not
	 * cached.
	 */
	protected IRepositoryItemService getItemService() {
		return getService(IRepositoryItemService.class);
	}
}
