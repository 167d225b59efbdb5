/*
 * Builds deployment-model topologies from automation-server data and turns each one into an XML
 * string. Each public create...Topology method makes a new Topology, fills it with units (servers,
 * operating systems, IP interfaces or operation units) and hosting links between them. It then
 * passes the topology to saveTopologyToStream, writes it into an in-memory byte stream and decodes
 * the bytes as UTF-8. The static create...Unit helpers build the operation units that the job and
 * log topologies use, and callers can also use them on their own. Apart from the shared singleton
 * reference, the class keeps no state between calls.
 */
package com.ibm.rational.test.lm.spi.bf.utils;

import com.brinonix.services.client.dbo.Build;
import com.brinonix.services.client.dbo.Manifest;
import com.brinonix.services.client.dbo.Project;
import com.brinonix.services.common.dbo.ServerDBO;
import com.ibm.ccl.soa.deploy.core.CoreFactory;
import com.ibm.ccl.soa.deploy.core.DeployCoreRoot;
import com.ibm.ccl.soa.deploy.core.ExtendedAttribute;
import com.ibm.ccl.soa.deploy.core.HostingLink;
import com.ibm.ccl.soa.deploy.core.InstallState;
import com.ibm.ccl.soa.deploy.core.Topology;
import com.ibm.ccl.soa.deploy.core.Unit;
import com.ibm.ccl.soa.deploy.net.IPv6AddressNotationType;
import com.ibm.ccl.soa.deploy.net.IpInterface;
import com.ibm.ccl.soa.deploy.net.IpInterfaceUnit;
import com.ibm.ccl.soa.deploy.net.NetFactory;
import com.ibm.ccl.soa.deploy.operation.ExitStatus;
import com.ibm.ccl.soa.deploy.operation.Operation;
import com.ibm.ccl.soa.deploy.operation.OperationFactory;
import com.ibm.ccl.soa.deploy.operation.OperationUnit;
import com.ibm.ccl.soa.deploy.operation.RunState;
import com.ibm.ccl.soa.deploy.os.OperatingSystem;
import com.ibm.ccl.soa.deploy.os.OperatingSystemUnit;
import com.ibm.ccl.soa.deploy.os.OsFactory;
import com.ibm.ccl.soa.deploy.server.Server;
import com.ibm.ccl.soa.deploy.server.ServerFactory;
import com.ibm.ccl.soa.deploy.server.ServerUnit;
import com.ibm.rational.test.lm.spi.bf.AutomationService;
import com.ibm.rational.test.lm.spi.bf.common.DiscoveryMapping;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

@SuppressWarnings("deprecation")
public class CreateTopology {

	/**
	 * Used both as the type of every job-definition parameter and as the return type of the
	 * job-definition operation in createJobDefUnit.
	 */
	private final static EDataType STRING_TYPE = XMLTypePackage.eINSTANCE
			.getString();

	private final static EDataType INTEGER_TYPE = XMLTypePackage.eINSTANCE
			.getInt();

	/**
	 * Stays null until the first getInstance call sets it; later calls return the same object.
	 */
	private static CreateTopology instance = null;

	private CreateTopology() {

	}

	public static CreateTopology getInstance() {

		if (instance == null)
			instance = new CreateTopology();
		return instance;
	}

	/**
	 * Builds a ServerUnit whose one hosting capability is a Server filled from the manifest.
	 * Numeric properties that are missing or empty become -1 rather than being left unset, and a
	 * non-numeric value makes BigInteger or Integer.valueOf throw NumberFormatException. The disk
	 * figures are not parsed; they are attached as string extended attributes, which may hold
	 * null.
	 */
	private ServerUnit createServerUnit(String machineName, String machineId,
			Manifest manifest) {

		final ServerUnit serverUnit = ServerFactory.eINSTANCE
				.createServerUnit();
		serverUnit.setInitInstallState(InstallState.UNKNOWN_LITERAL);

		final Server server = ServerFactory.eINSTANCE.createServer();
		server.setName(machineName);
		server.setSystemId(machineId);

		// Copied as is, so a missing CPU_ARCH property leaves the architecture null.
		String cpu_arch = manifest.getPropertyValue("CPU_ARCH");
		server.setCpuArchitecture(cpu_arch);

		String cpu_count = manifest.getPropertyValue("NUM_CPU");

		// For example NUM_CPU "4" gives a CPU count of 4, while null or "" gives -1. MEM_TOTAL and
		// CPU_MHZ follow the same rule below.
		if (cpu_count != null && !"".equals(cpu_count)) {
			server.setCpuCount(new BigInteger(cpu_count));
		} else {
			server.setCpuCount(new BigInteger("-1"));
		}
		String memory_size = manifest.getPropertyValue("MEM_TOTAL");
		if (memory_size != null && !"".equals(memory_size))
			server.setMemorySize(new BigInteger(memory_size));
		else
			server.setMemorySize(new BigInteger("-1"));

		String cpu_manufacture = manifest.getPropertyValue("CPU_MANUFACTURER");
		server.setCpuManufacturer(cpu_manufacture);

		String cpu_speed = manifest.getPropertyValue("CPU_MHZ");
		if (cpu_speed != null && !"".equals(cpu_speed))
			server.setCpuSpeed(Integer.valueOf(cpu_speed));
		else
			server.setCpuSpeed(-1);

		// Map BrinoNix CPU type value to RTLM
		String cpu_type = manifest.getPropertyValue("CPU_MODEL");
		// Translation of the raw model string is left to DiscoveryMapping; the value is not
		// checked here.
		server.setCpuType(DiscoveryMapping
				.getRTLMCpuTypeForBfType(cpu_type));

		serverUnit.getHostingOrAnyCapabilities().add(server);

		// TotalDiskSize and FreeDiskSpace keep the manifest text unchanged, with no -1 default,
		// unlike the CPU and memory fields.
		String diskTotal = manifest.getPropertyValue("DISK_TOTAL");
		ExtendedAttribute diskAttribute0 = CoreFactory.eINSTANCE
				.createExtendedAttribute();
		diskAttribute0.setName("TotalDiskSize");
		diskAttribute0.setValue(diskTotal);
		serverUnit.getExtendedAttributes().add(diskAttribute0);

		String diskFree = manifest.getPropertyValue("DISK_FREE");
		ExtendedAttribute diskAttribute1 = CoreFactory.eINSTANCE
				.createExtendedAttribute();
		diskAttribute1.setName("FreeDiskSpace");
		diskAttribute1.setValue(diskFree);
		serverUnit.getExtendedAttributes().add(diskAttribute1);
		return serverUnit;
	}

	/**
	 * Builds an OperatingSystemUnit hosting one OperatingSystem capability. Every field is copied
	 * straight from a manifest property, so a missing property leaves that field null.
	 */
	private OperatingSystemUnit createOSUnit(Manifest currentManifest) {

		final OperatingSystem os = OsFactory.eINSTANCE
				.createOperatingSystem();
		// NET_FQDN feeds both the hostname and the fqdn fields.
		os.setHostname(currentManifest.getPropertyValue("NET_FQDN"));
		os.setOsDistribution(currentManifest.getPropertyValue("OS_RELEASE"));
		os.setOsServicepack(currentManifest.getPropertyValue("WIN_SERVICEPACK"));
		os.setOsType(currentManifest.getPropertyValue("OS_SYSNAME"));
		os.setOsVersion(currentManifest.getPropertyValue("OS_VERSION"));
		os.setFqdn(currentManifest.getPropertyValue("NET_FQDN"));

		OperatingSystemUnit osUnit = OsFactory.eINSTANCE
				.createOperatingSystemUnit();
		osUnit.setInitInstallState(InstallState.UNKNOWN_LITERAL);
		osUnit.getHostingOrAnyCapabilities().add(os);
		return osUnit;
	}

	/**
	 * The link is stored on the host unit and points at the hosted unit. Its name joins the two
	 * unit names, for example hosts "a" and "b" give "a_hosting_b"; a unit without a name
	 * contributes the text "null".
	 */
	private void createHostLink(Unit host, Unit hostee) {

		final HostingLink hostingLink = CoreFactory.eINSTANCE
				.createHostingLink();
		hostingLink.setHosted(hostee);
		hostingLink.setName(host.getName() + "_hosting_" + hostee.getName());
		host.getHostingLinks().add(hostingLink);
	}

	/**
	 * Each key must have the form "name:id". For example "web1:42" gives name web1 and id 42,
	 * while "web1" or "a:b:c" leave both null and the server is still created. Entries whose
	 * manifest is null are skipped. Every remaining entry adds three units in a hosting chain:
	 * server hosts operating system, which hosts IP interface.
	 */
	public String createServerTopology(HashMap<String, Manifest> assetMapping) {

		Topology top = CoreFactory.eINSTANCE.createTopology();
		top.setDisplayName("Build Forge Server Topology");

		Iterator<String> keyItr = assetMapping.keySet().iterator();

		while (keyItr.hasNext()) {
			String machineInfo = keyItr.next();
			String machineName = null, machineId = null;
			String[] uriArray = machineInfo.toString().split(":");
			if (uriArray.length == 2) {
				machineName = uriArray[0];
				machineId = uriArray[1];
			}
			Manifest currentManifest = assetMapping.get(machineInfo);
			if (currentManifest == null)
				continue;

			ServerUnit server_unit = createServerUnit(machineName, machineId,
					currentManifest);
			top.getUnits().add(server_unit);

			OperatingSystemUnit os_unit = createOSUnit(currentManifest);
			top.getUnits().add(os_unit);

			IpInterfaceUnit ip_unit = createIpInterfaceUnit(currentManifest);
			top.getUnits().add(ip_unit);

			// Both links are needed for the chain. Each link is kept on its host unit, so the
			// server holds one link and the operating system holds the other.
			createHostLink(os_unit, ip_unit);
			createHostLink(server_unit, os_unit);
		}

		// saveTopologyToStream writes into this buffer; if the save fails there, the buffer may be
		// empty and the method returns an empty string rather than null.
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		saveTopologyToStream(top, baos);
		String xml = null;
		try {
			xml = baos.toString("UTF-8");
		} catch (UnsupportedEncodingException e) {
			// Every Java platform must support UTF-8, so this null return is not reached in
			// practice.
			return null;
		}
		return xml;
	}

	/**
	 * The NET_IPV property picks which address property to read. "4" reads NET_IPV4 into the IPv4
	 * field, and "6" reads NET_IPV6 and marks it as colon notation. Any other value, including
	 * null, still returns a unit, but its interface has no address.
	 */
	public static IpInterfaceUnit createIpInterfaceUnit(Manifest manifest) {

		IpInterfaceUnit ipInterfaceUnit = NetFactory.eINSTANCE
				.createIpInterfaceUnit();

		IpInterface ipInterface = NetFactory.eINSTANCE.createIpInterface();
		String netVersion = manifest.getPropertyValue("NET_IPV");

		if ("4".equals(netVersion)) {
			ipInterface.setIpV4Address(manifest.getPropertyValue("NET_IPV"
					+ netVersion));
		} else if ("6".equals(netVersion)) {
			ipInterface.setIpV6Address(manifest.getPropertyValue("NET_IPV"
					+ netVersion));
			ipInterface
					.setIpv6NotationType(IPv6AddressNotationType.IPV6_COLON_NOTATION_LITERAL);
		}
		
		ipInterfaceUnit.getHostingOrAnyCapabilities().add(ipInterface);
		return ipInterfaceUnit;
	}

	/**
	 * Makes one bare ServerUnit per id, each named "Server unit", with only the system id set.
	 * There is no manifest data and there are no hosting links. An empty list yields a topology
	 * with no units.
	 */
	public String createServerTopology(List<String> serverIds) {

		Topology top = CoreFactory.eINSTANCE.createTopology();
		top.setDisplayName("Build Forge Server Topology");

		Iterator<String> iter = serverIds.iterator();

		while (iter.hasNext()) {
			String serverId = iter.next();

			ServerUnit serverUnit = ServerFactory.eINSTANCE
					.createServerUnit();
			serverUnit.setName("Server unit");
			com.ibm.ccl.soa.deploy.server.Server server = ServerFactory.eINSTANCE
					.createServer();
			server.setSystemId(serverId);
			serverUnit.getHostingOrAnyCapabilities().add(server);
			top.getUnits().add(serverUnit);
		}
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		saveTopologyToStream(top, baos);
		String xml = null;
		try {
			xml = baos.toString("UTF-8");
		} catch (UnsupportedEncodingException e) {
			return null;
		}

		return xml;
	}

	/**
	 * err must not be null, since equals is called on it. Error.YES maps to the RUNNING literal,
	 * Error.NO to STOPPED, and any other value to WAITING. The result is stored as the
	 * CurrentRunState extended attribute of a single server unit.
	 */
	public String createServerStatusTopology(String serverId,
			com.brinonix.services.common.dbo.ServerDBO.Error err) {
		Topology top = CoreFactory.eINSTANCE.createTopology();
		top.setDisplayName("Build Forge Server Topology");

		ServerUnit serverUnit = ServerFactory.eINSTANCE
				.createServerUnit();
		serverUnit.setName("Server unit");
		com.ibm.ccl.soa.deploy.server.Server server = ServerFactory.eINSTANCE
				.createServer();
		server.setSystemId(serverId);
		ExtendedAttribute statusAttribute = CoreFactory.eINSTANCE
				.createExtendedAttribute();
		statusAttribute.setName("CurrentRunState");
		if (err.equals(ServerDBO.Error.YES)) {
			statusAttribute.setValue(RunState.RUNNING_LITERAL.getLiteral());
		} else if (err.equals(ServerDBO.Error.NO)) {
			statusAttribute.setValue(RunState.STOPPED_LITERAL.getLiteral());
		} else {
			statusAttribute.setValue(RunState.WAITING_LITERAL.getLiteral());
		}
		serverUnit.getExtendedAttributes().add(statusAttribute);
		serverUnit.getHostingOrAnyCapabilities().add(server);
		top.getUnits().add(serverUnit);

		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		saveTopologyToStream(top, baos);
		String xml = null;
		try {
			xml = baos.toString("UTF-8");
		} catch (UnsupportedEncodingException e) {
			return null;
		}

		return xml;
	}

	/**
	 * A topology that does not yet belong to a resource gets a fresh ResourceSet and resource,
	 * wrapped in a DeployCoreRoot. A topology already in a resource is saved through its existing
	 * resource. Save errors do not propagate: an IOException is printed and an
	 * IllegalArgumentException is swallowed, so callers only see a short or empty stream.
	 */
	private void saveTopologyToStream(Topology topology, OutputStream os) {
		
		Resource res = topology.eResource();
		URI fileURI;
		if (res == null) {
			ResourceSet rs = new ResourceSetImpl();
			// The URI only names the new resource; the save below writes to the given stream, not
			// to this location.
			fileURI = URI.createURI("resource.extension");
			res = rs.createResource(fileURI);
			DeployCoreRoot root = CoreFactory.eINSTANCE.createDeployCoreRoot();
			// The topology goes under a DeployCoreRoot, and that root is what the resource holds
			// as content.
			root.setTopology(topology);
			res.getContents().add(root);
		}
		try {
			HashMap<String, Boolean> options = new HashMap<String, Boolean>();
			// Passed to Resource.save together with the target stream.
			options.put("EXTENDED_META_DATA", Boolean.TRUE);
			res.save(os, options);
		} catch (IOException ex) {
			ex.printStackTrace();
		} catch (java.lang.IllegalArgumentException ie) {

		}
	}

	/**
	 * Each key of params becomes a string-typed parameter name, in the map's iteration order. The
	 * matching values are then set on the operation by name. An empty map gives an operation with
	 * no parameters, and a null map fails at params.size().
	 */
	public static OperationUnit createJobDefUnit(Project project,
			HashMap<String, String> params) {

		EClassifier[] eclassifiers = new EClassifier[params.size()];
		String[] names = new String[params.size()];

		int i = 0;
		Iterator<String> paramNameItr = params.keySet().iterator();
		while (paramNameItr.hasNext()) {

			names[i] = paramNameItr.next();
			eclassifiers[i++] = STRING_TYPE;
		}

		OperationUnit jobDefUnit = OperationFactory.eINSTANCE
				.createOperationUnit("Jobs", eclassifiers, names, STRING_TYPE);

		// Checked only when assertions are enabled with -ea; otherwise a null unit would fail on
		// the next line.
		assert jobDefUnit != null;
		jobDefUnit.getOperation().setOperationName(project.getName());
		jobDefUnit.getOperation().setOperationId(
				String.valueOf(project.getProjectId()));
		for (String name : names) {
			String value = params.get(name);
			jobDefUnit.getOperation().setParameterValue(name, value);
		}
		return jobDefUnit;
	}

	/**
	 * Sets the exit status from the build result, then records the project name and id, the scaled
	 * times, the build id and a numeric run state. StartTime, DurationTime and JobId go on the
	 * operation's parent. CurrentRunState goes on jobResultUnit itself.
	 */
	public static OperationUnit createJobResultOperationUnit(Build build,
			Project project) {

		OperationUnit jobResultUnit = OperationFactory.eINSTANCE
				.createOperationUnit("Build Forge Jobs",
						new EClassifier[] {}, new String[] {}, null);

		assert jobResultUnit != null;

		switch (build.getResult()) {
		case RUNNING:
			jobResultUnit.setExitStatus(ExitStatus.WAITING_LITERAL);
			break;
		case PASSED:
			jobResultUnit.setExitStatus(ExitStatus.SUCCESS_LITERAL);
			break;
		case WARNING_FILTER:
		case WARNING_FAILED_STEP:
			jobResultUnit.setExitStatus(ExitStatus.UNKNOWN_LITERAL);
			break;
		// The cancellation check runs after FAILED has been set, so a cancelled failed build ends
		// up CANCELED and the FAILED value is overwritten.
		case FAILED:
			jobResultUnit.setExitStatus(ExitStatus.FAILED_LITERAL);
			if (build.getCancellation()) {
				jobResultUnit.setExitStatus(ExitStatus.CANCELED_LITERAL);
			}
			break;
		default:
			jobResultUnit.setExitStatus(ExitStatus.UNKNOWN_LITERAL);
			break;
		}
		Operation jobResultOp = jobResultUnit.getOperation();
		jobResultOp.setName(project.getName());
		jobResultOp.setOperationId(String.valueOf(project.getProjectId()));

		// Both values are multiplied by 1000 as longs. For example, fired 1700 and duration 25
		// give 1700000 and 25000.
		Long startTime = (build.getFired() * 1000L);
		Long duration = (build.getDuration() * 1000L);
		String buildId = String.valueOf(build.getBuildId());

		ExtendedAttribute startTimeAttribute = CoreFactory.eINSTANCE
				.createExtendedAttribute();
		startTimeAttribute.setName("StartTime");
		startTimeAttribute.setValue(startTime);
		jobResultOp.getParent().getExtendedAttributes().add(startTimeAttribute);

		ExtendedAttribute durationTimeAttribute = CoreFactory.eINSTANCE
				.createExtendedAttribute();
		durationTimeAttribute.setName("DurationTime");
		durationTimeAttribute.setValue(duration);
		jobResultOp.getParent().getExtendedAttributes()
				.add(durationTimeAttribute);

		ExtendedAttribute jobIdAttribute = CoreFactory.eINSTANCE
				.createExtendedAttribute();
		jobIdAttribute.setName("JobId");
		jobIdAttribute.setValue(buildId);
		jobResultOp.getParent().getExtendedAttributes().add(jobIdAttribute);

		ExtendedAttribute runStateAttribute = CoreFactory.eINSTANCE
				.createExtendedAttribute();
		runStateAttribute.setName("CurrentRunState");
		// Maps build state to a number: WAITING 3, PENDING 0, RUNNING 1, COMPLETED 2. LOCKED,
		// ARCHIVED and any other state fall through to 0, the same as PENDING.
		switch (build.getState()) {
		case WAITING:
			runStateAttribute.setValue(3);
			break;
		case PENDING:
			runStateAttribute.setValue(0);
			break;
		case RUNNING:
			runStateAttribute.setValue(1);
			break;
		case COMPLETED:
			runStateAttribute.setValue(2);
			break;
		case LOCKED:
		case ARCHIVED:
		default:
			runStateAttribute.setValue(0);
			break;
		}
		jobResultUnit.getExtendedAttributes().add(runStateAttribute);

		return jobResultUnit;
	}

	/**
	 * Gets the log text from the shared AutomationService, passing the build and the strings
	 * "EXEC" and "ERROR" as the second argument. The unit has no parameters and no return type.
	 */
	public static OperationUnit createJobLogOperationUnit(Build job) {

		OperationUnit jobLogUnit = OperationFactory.eINSTANCE
				.createOperationUnit("Build Forge Job Log",
						new EClassifier[] {}, new String[] {}, null);

		assert jobLogUnit != null;
		AutomationService autoService = AutomationService.INSTANCE;
		jobLogUnit.setOperationLog(autoService.getJobLog(job, new String[] {
				"EXEC", "ERROR" }));
		return jobLogUnit;
	}

	/**
	 * Wraps the single log unit from createJobLogOperationUnit in a topology and serializes it.
	 */
	public String createJobLogTopology(Build job) {
		Topology top = CoreFactory.eINSTANCE.createTopology();
		top.setDisplayName("Job Definition Topology");
		OperationUnit jobLogUnit = createJobLogOperationUnit(job);
		top.getUnits().add(jobLogUnit);
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		saveTopologyToStream(top, baos);
		String xml = null;
		try {
			xml = baos.toString("UTF-8");
		} catch (UnsupportedEncodingException e) {

			return null;
		}
		return xml;
	}

	/**
	 * Adds one job-definition unit per project key, built by createJobDefUnit. A project mapped to
	 * a null parameter map makes that call fail.
	 */
	@SuppressWarnings("unchecked")
	public String createJobDefinitionTopology(
			HashMap<Project, HashMap<String, String>> projectWithParams) {

		Topology top = CoreFactory.eINSTANCE.createTopology();
		top.setDisplayName("Job Definition Topology");

		Iterator<Project> projectItr = projectWithParams.keySet().iterator();

		while (projectItr.hasNext()) {

			Project currentJob = projectItr.next();
			HashMap<String, String> currentParams = projectWithParams
					.get(currentJob);
			OperationUnit jobDefUnit = createJobDefUnit(currentJob,
					currentParams);
			top.getUnits().add(jobDefUnit);
		}

		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		saveTopologyToStream(top, baos);
		String xml = null;
		try {
			xml = baos.toString("UTF-8");
		} catch (UnsupportedEncodingException e) {
			return null;
		}
		return xml;
	}

	/**
	 * Builds and projects are paired by position, so builds[1] goes with projects[1]. projects
	 * must be at least as long as builds or the loop throws ArrayIndexOutOfBoundsException. Any
	 * extra projects are ignored.
	 */
	public String createJobResultTopology(Build[] builds, Project[] projects) {

		Topology top = CoreFactory.eINSTANCE.createTopology();
		top.setDisplayName("Build Forge Job Result Topology");

		int projectIndex = 0;

		for (Build currentBuild : builds) {

			Project currentProj = projects[projectIndex++];
			OperationUnit jobResultUnit = createJobResultOperationUnit(
					currentBuild, currentProj);
			top.getUnits().add(jobResultUnit);
		}

		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		saveTopologyToStream(top, baos);
		String xml = null;
		try {
			xml = baos.toString("UTF-8");
		} catch (UnsupportedEncodingException e) {
			return null;
		}
		return xml;
	}

	/**
	 * Produces a topology holding one parameterless operation unit whose operation id is the given
	 * id; no run state or servers are added.
	 */
	public String createDiscoveryOperationTopology(String operationId) {
		Topology top = CoreFactory.eINSTANCE.createTopology();
		top.setDisplayName("Build Forge Discovery Operation Topology");
		OperationUnit discoveryOperationUnit = OperationFactory.eINSTANCE
				.createOperationUnit("Build Forge Discovery Operation",
						new EClassifier[] {}, new String[] {}, null);
		Operation operation = discoveryOperationUnit.getOperation();
		operation.setOperationId(operationId);
		top.getUnits().add(discoveryOperationUnit);

		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		saveTopologyToStream(top, baos);
		String xml = null;
		try {
			xml = baos.toString("UTF-8");
		} catch (UnsupportedEncodingException e) {

			return null;
		}
		return xml;
	}

	/**
	 * runState is stored exactly as passed in the CurrentRunState attribute. When externalIds is
	 * non-empty, one ServerUnit is added that holds a Server capability for each id, and the
	 * discovery unit hosts it. A null or empty array leaves only the operation unit.
	 */
	public String createDiscoveryOperationWithRunState(Integer runState,
			String[] externalIds) {
		Topology top = CoreFactory.eINSTANCE.createTopology();
		top.setDisplayName("Build Forge Discovery Operation Topology");
		OperationUnit discoveryOperationUnit = OperationFactory.eINSTANCE
				.createOperationUnit("Build Forge Discovery Operation",
						new EClassifier[] {}, new String[] {}, null);
		ExtendedAttribute runStateAttribute = CoreFactory.eINSTANCE
				.createExtendedAttribute();
		runStateAttribute.setName("CurrentRunState");

		runStateAttribute.setValue(runState);

		discoveryOperationUnit.getExtendedAttributes().add(runStateAttribute);

		top.getUnits().add(discoveryOperationUnit);

		if (externalIds != null && externalIds.length > 0) {
			ServerUnit serverUnit = ServerFactory.eINSTANCE
					.createServerUnit();
			serverUnit.setName("Build Forge Discovery Operation Server Unit");

			for (String externalId : externalIds) {

				Server server = ServerFactory.eINSTANCE.createServer();
				server.setSystemId(externalId);
				serverUnit.getHostingOrAnyCapabilities().add(server);
			}
			top.getUnits().add(serverUnit);
			// The hosting link is stored on the discovery operation unit, so the operation unit is
			// the host and the server unit the hosted side.
			createHostLink(discoveryOperationUnit, serverUnit);
		}
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		saveTopologyToStream(top, baos);
		String xml = null;
		try {
			xml = baos.toString("UTF-8");
		} catch (UnsupportedEncodingException e) {

			return null;
		}
		return xml;
	}
}
