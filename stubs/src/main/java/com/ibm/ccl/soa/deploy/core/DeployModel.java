// Stands in for the deployment topology model's metadata: one EMF package, built in code, holding the unit, capability, link and operation classes the topology files are written in.
package com.ibm.ccl.soa.deploy.core;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;

public final class DeployModel {

	public static final String NS_URI = "http:///com/ibm/ccl/soa/deploy/topology.ecore";
	public static final EPackage PACKAGE;
	private static final Map<String, Class<? extends DeployModelObject>> CLASSES = new HashMap<String, Class<? extends DeployModelObject>>();

	static {
		EcoreFactory f = EcoreFactory.eINSTANCE;
		PACKAGE = f.createEPackage();
		PACKAGE.setName("deploy");
		PACKAGE.setNsPrefix("deploy");
		PACKAGE.setNsURI(NS_URI);

		EClass extendedAttribute = eClass("ExtendedAttribute", null, "name", "value");
		EClass capability = eClass("Capability", null, "name");
		EClass unit = eClass("Unit", null, "name", "displayName", "initInstallState");
		EClass hostingLink = eClass("HostingLink", null, "name");
		reference(hostingLink, "hosted", unit, false, false);
		many(unit, "extendedAttributes", extendedAttribute);
		many(unit, "hostingOrAnyCapabilities", capability);
		many(unit, "hostingLinks", hostingLink);
		EClass topology = eClass("Topology", null, "displayName");
		many(topology, "units", unit);
		EClass root = eClass("DeployCoreRoot", null);
		reference(root, "topology", topology, true, false);

		eClass("Server", capability, "systemId", "cpuArchitecture", "cpuCount", "memorySize", "cpuManufacturer", "cpuSpeed", "cpuType");
		eClass("OperatingSystem", capability, "hostname", "osDistribution", "osServicepack", "osType", "osVersion", "fqdn");
		eClass("IpInterface", capability, "ipV4Address", "ipV6Address", "ipv6NotationType");
		EClass parameter = eClass("OperationParameter", null, "name", "type", "value");
		EClass operation = eClass("Operation", capability, "operationName", "operationId", "returnType");
		many(operation, "parameters", parameter);
		eClass("ServerUnit", unit);
		eClass("OperatingSystemUnit", unit);
		eClass("IpInterfaceUnit", unit);
		EClass operationUnit = eClass("OperationUnit", unit, "exitStatus", "operationLog");
		reference(operationUnit, "operation", operation, true, false);

		CLASSES.put("DeployCoreRoot", DeployCoreRoot.class);
		CLASSES.put("Topology", Topology.class);
		CLASSES.put("ExtendedAttribute", ExtendedAttribute.class);
		CLASSES.put("HostingLink", HostingLink.class);
		CLASSES.put("Server", com.ibm.ccl.soa.deploy.server.Server.class);
		CLASSES.put("ServerUnit", com.ibm.ccl.soa.deploy.server.ServerUnit.class);
		CLASSES.put("OperatingSystem", com.ibm.ccl.soa.deploy.os.OperatingSystem.class);
		CLASSES.put("OperatingSystemUnit", com.ibm.ccl.soa.deploy.os.OperatingSystemUnit.class);
		CLASSES.put("IpInterface", com.ibm.ccl.soa.deploy.net.IpInterface.class);
		CLASSES.put("IpInterfaceUnit", com.ibm.ccl.soa.deploy.net.IpInterfaceUnit.class);
		CLASSES.put("Operation", com.ibm.ccl.soa.deploy.operation.Operation.class);
		CLASSES.put("OperationUnit", com.ibm.ccl.soa.deploy.operation.OperationUnit.class);

		// objects read from a topology file are made as the model's own classes
		PACKAGE.setEFactoryInstance(new EFactoryImpl() {
			public EObject create(EClass eClass) {
				Class<? extends DeployModelObject> c = CLASSES.get(eClass.getName());
				if (c == null) {
					return super.create(eClass);
				}
				try {
					return c.newInstance();
				} catch (Exception e) {
					throw new IllegalStateException(e);
				}
			}
		});
		EPackage.Registry.INSTANCE.put(NS_URI, PACKAGE);
		Map<String, Object> factories = Resource.Factory.Registry.INSTANCE.getExtensionToFactoryMap();
		if (!factories.containsKey(Resource.Factory.Registry.DEFAULT_EXTENSION)) {
			factories.put(Resource.Factory.Registry.DEFAULT_EXTENSION, new XMIResourceFactoryImpl());
		}
	}

	private DeployModel() {
	}

	public static EClass eClass(String name) {
		return (EClass) PACKAGE.getEClassifier(name);
	}

	private static EClass eClass(String name, EClass superType, String... attributes) {
		EClass c = EcoreFactory.eINSTANCE.createEClass();
		c.setName(name);
		if (superType != null) {
			c.getESuperTypes().add(superType);
		}
		for (String attribute : attributes) {
			EAttribute a = EcoreFactory.eINSTANCE.createEAttribute();
			a.setName(attribute);
			a.setEType(EcorePackage.Literals.ESTRING);
			c.getEStructuralFeatures().add(a);
		}
		PACKAGE.getEClassifiers().add(c);
		return c;
	}

	private static void many(EClass owner, String name, EClass type) {
		reference(owner, name, type, true, true);
	}

	private static void reference(EClass owner, String name, EClass type, boolean containment, boolean many) {
		EReference r = EcoreFactory.eINSTANCE.createEReference();
		r.setName(name);
		r.setEType(type);
		r.setContainment(containment);
		r.setUpperBound(many ? -1 : 1);
		owner.getEStructuralFeatures().add(r);
	}
}
