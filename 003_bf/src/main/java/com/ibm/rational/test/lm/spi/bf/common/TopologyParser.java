package com.ibm.rational.test.lm.spi.bf.common;

import com.ibm.ccl.soa.deploy.core.CoreFactory;
import com.ibm.ccl.soa.deploy.core.DeployCoreRoot;
import com.ibm.ccl.soa.deploy.core.ExtendedAttribute;
import com.ibm.ccl.soa.deploy.core.Topology;
import com.ibm.ccl.soa.deploy.core.Unit;
import com.ibm.ccl.soa.deploy.net.IpInterface;
import com.ibm.ccl.soa.deploy.operation.Operation;
import com.ibm.ccl.soa.deploy.operation.OperationUnit;
import com.ibm.ccl.soa.deploy.os.OperatingSystem;
import com.ibm.ccl.soa.deploy.server.Server;
import com.ibm.ccl.soa.deploy.server.ServerUnit;
import com.ibm.rational.test.lm.spi.common.SPIException;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;

/**
 * Reads the topology XML the lab manager sends (as CreateTopology writes it): job definitions are
 * its operation units, machines the server capabilities of its server units. A machine to add as
 * an agent host carries its host name on its operating system, its address on its IP interface,
 * and the agent's directory, sign-in and port as the extended attributes AgentDirectory, UserName,
 * Password and Port of its units.
 */
public class TopologyParser {

	static {
		// the factory's model registers itself, as the topology must be known before it is read
		CoreFactory.eINSTANCE.getClass();
	}

	/** The operation ids of the job definitions, in document order. */
	public String[] parseToJobDefId(String xml) throws SPIException {
		// Operation units without an operation are skipped. Each call parses the whole XML again.
		List<String> ids = new ArrayList<String>();
		for (Unit unit : load(xml).getUnits()) {
			if (unit instanceof OperationUnit && ((OperationUnit) unit).getOperation() != null) {
				ids.add(((OperationUnit) unit).getOperation().getOperationId());
			}
		}
		return ids.toArray(new String[ids.size()]);
	}

	/** The system ids of the servers, in document order. */
	public String[] parseToServerId(String xml) throws SPIException {
		List<String> ids = new ArrayList<String>();
		for (Unit unit : load(xml).getUnits()) {
			if (unit instanceof ServerUnit) {
				for (EObject capability : unit.getHostingOrAnyCapabilities()) {
					// A server capability without a system id is left out, so the array can be
					// shorter than the list of servers.
					if (capability instanceof Server && ((Server) capability).getSystemId() != null) {
						ids.add(((Server) capability).getSystemId());
					}
				}
			}
		}
		return ids.toArray(new String[ids.size()]);
	}

	/** The parameters of the job definitions that carry a value, by name. */
	public HashMap<String, String> parseToJobParams(String xml) throws SPIException {
		// Parameters with a null value are left out. When two job definitions share a name, the
		// later one's value wins.
		HashMap<String, String> params = new HashMap<String, String>();
		for (Unit unit : load(xml).getUnits()) {
			if (unit instanceof OperationUnit && ((OperationUnit) unit).getOperation() != null) {
				Operation operation = ((OperationUnit) unit).getOperation();
				for (String name : operation.getParameterNames()) {
					String value = operation.getParameterValue(name);
					if (value != null) {
						params.put(name, value);
					}
				}
			}
		}
		return params;
	}

	/**
	 * The first server, operating system and IP interface in document order give the id, host name
	 * and address. An extended attribute of a later unit replaces an earlier one of the same name.
	 */
	public ServerAgent parseToServerAgent(String xml) throws SPIException {
		String serverId = null, hostname = null, ipAddress = null;
		HashMap<String, String> attributes = new HashMap<String, String>();
		for (Unit unit : load(xml).getUnits()) {
			for (ExtendedAttribute attribute : unit.getExtendedAttributes()) {
				// A value that is not a String throws ClassCastException here, which load's catch
				// does not cover.
				attributes.put(attribute.getName(), (String) attribute.getValue());
			}
			for (EObject capability : unit.getHostingOrAnyCapabilities()) {
				// Because of the else chain, a capability sets one field at most, and only while
				// that field is still unset.
				if (capability instanceof Server && serverId == null) {
					serverId = ((Server) capability).getSystemId();
				} else if (capability instanceof OperatingSystem && hostname == null) {
					hostname = ((OperatingSystem) capability).getHostname();
				} else if (capability instanceof IpInterface && ipAddress == null) {
					IpInterface ip = (IpInterface) capability;
					// IPv4 is preferred over IPv6. An interface with neither leaves ipAddress
					// null, so a later interface can still supply one.
					ipAddress = ip.getIpV4Address() != null ? ip.getIpV4Address() : ip.getIpV6Address();
				}
			}
		}
		return new ServerAgent(serverId, hostname, ipAddress, attributes.get("AgentDirectory"), attributes.get("UserName"),
				attributes.get("Password"), attributes.get("Port"));
	}

	/**
	 * A null xml and an XML without a topology both throw SPIException. Any read failure is
	 * wrapped with its message.
	 */
	private Topology load(String xml) throws SPIException {
		if (xml == null) {
			throw new SPIException("No topology was given");
		}
		try {
			// Nothing is read from this URI; the content comes from the stream below.
			Resource res = new ResourceSetImpl().createResource(URI.createURI("resource.extension"));
			HashMap<String, Boolean> options = new HashMap<String, Boolean>();
			options.put("EXTENDED_META_DATA", Boolean.TRUE);
			// Encoded as UTF-8, so characters outside ASCII reach the parser unchanged.
			res.load(new ByteArrayInputStream(xml.getBytes("UTF-8")), options);
			// The first root that holds a topology wins; roots without one are passed over.
			for (EObject content : res.getContents()) {
				if (content instanceof DeployCoreRoot && ((DeployCoreRoot) content).getTopology() != null) {
					return ((DeployCoreRoot) content).getTopology();
				}
			}
		} catch (Exception e) {
			throw new SPIException("The topology cannot be read: " + e.getMessage(), e);
		}
		throw new SPIException("The XML holds no topology");
	}
}
